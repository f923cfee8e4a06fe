// Stand-in for the XianTu2 channel SDK's exit observer.
package com.mchsdk.open;

public interface IGPExitObsv {
    void onExitFinish(GPExitResult exitResult);
}
