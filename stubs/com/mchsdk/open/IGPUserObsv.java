// Stand-in for the XianTu2 channel SDK's sign-in observer.
package com.mchsdk.open;

public interface IGPUserObsv {
    void onFinish(GPUserResult userResult);
}
