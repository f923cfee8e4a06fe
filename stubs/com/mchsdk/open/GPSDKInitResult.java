// Stand-in for the XianTu2 channel SDK's init result.
package com.mchsdk.open;

public class GPSDKInitResult {
}
