/*
 * Settings plugin that reports no optional functions and ignores debug, orientation and
 * exit-dialog settings. It forwards exit to the XianTu2SDK singleton and derives the sub-platform
 * id from configuration.
 */
package com.norvelin.xiantu2.plugin;

import android.app.Activity;

import com.norvelin.vassdk.VasSDKConfig;
import com.norvelin.vassdk.plugin.ISettingPlugin;
import com.norvelin.xiantu2.XianTu2SDK;

public class XianTu2SettingPlugin implements ISettingPlugin {
    private Activity mActivity;


    public XianTu2SettingPlugin(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean isFunctionSupported(int functionType) {
        // Every function type is reported unsupported, consistent with callFunction returning
        // null.
        return false;
    }

    @Override
    public String callFunction(int functionType) {
        return null;
    }

    @Override
    public void setDebug(boolean debug) {

    }

    @Override
    public void exit() {
        XianTu2SDK.getInstance().exit();
    }

    @Override
    public void setIsLandScape(boolean isLandScape) {

    }

    @Override
    public String getExtrasConfig(String key) {
        return null;
    }

    @Override
    public void setShowExitDialog(boolean show) {

    }

    @Override
    public boolean isSDKShowExitDialog() {
        // Always true, even after setShowExitDialog(false), because that setter stores nothing.
        return true;
    }

    @Override
    public int getSubPlatformId() {
        // Stays -1 when VAS_SUBPLATFORMID does not parse as an integer; for example "12" yields 12
        // but "abc" yields -1.
        int subPlatformId = -1;
        try {
            subPlatformId = Integer.parseInt(VasSDKConfig.VAS_SUBPLATFORMID);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return subPlatformId;
    }
}
