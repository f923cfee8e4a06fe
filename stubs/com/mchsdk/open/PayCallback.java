// Stand-in for the XianTu2 channel SDK's pay callback.
package com.mchsdk.open;

public interface PayCallback {
    void callback(String errorCode);
}
