// Stand-in for the XianTu2 channel SDK's exit result.
package com.mchsdk.open;

public class GPExitResult {
    public int mResultCode;

    public GPExitResult(int resultCode) {
        mResultCode = resultCode;
    }
}
