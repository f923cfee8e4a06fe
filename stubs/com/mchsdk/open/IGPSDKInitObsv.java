// Stand-in for the XianTu2 channel SDK's init observer.
package com.mchsdk.open;

public interface IGPSDKInitObsv {
    void onInitFinish(GPSDKInitResult initResult);
}
