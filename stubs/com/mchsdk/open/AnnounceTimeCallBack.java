// Stand-in for the XianTu2 channel SDK's anti-addiction notice callback.
package com.mchsdk.open;

public interface AnnounceTimeCallBack {
    void callback(String result);
}
