// Stand-in for VasSDK's setting plug-in type.
package com.norvelin.vassdk.plugin;

public interface ISettingPlugin {
    boolean isFunctionSupported(int functionType);

    String callFunction(int functionType);

    void setDebug(boolean debug);

    void exit();

    void setIsLandScape(boolean isLandScape);

    String getExtrasConfig(String key);

    void setShowExitDialog(boolean show);

    boolean isSDKShowExitDialog();

    int getSubPlatformId();
}
