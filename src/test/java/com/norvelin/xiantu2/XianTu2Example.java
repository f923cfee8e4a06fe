package com.norvelin.xiantu2;

import android.app.Activity;

import com.mchsdk.open.MCApi;
import com.mchsdk.open.MCApiFactory;
import com.norvelin.vassdk.VasSDK;
import com.norvelin.vassdk.apiadapter.ActivityAdapter;
import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;
import com.norvelin.xiantu2.plugin.XianTu2PayPlugin;
import com.norvelin.xiantu2.plugin.XianTu2SettingPlugin;
import com.norvelin.xiantu2.plugin.XianTu2UserPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: plays VasSDK and the game around the plug-in (mvn -B test -Dtest=XianTu2Example). */
@RunWith(RobolectricTestRunner.class)
public class XianTu2Example {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VasSDK.getInstance().init(activity,
                () -> System.out.println("game: init success"),
                new VasSDK.LoginCallback() {
                    public void onSuccess(VasUserInfo user) {
                        System.out.println("game: login success uid=" + user.getUid() + " name=" + user.getUserName());
                    }

                    public void onFailed(String message, String trace) {
                        System.out.println("game: login failed " + message);
                    }
                },
                new VasSDK.PayCallback() {
                    public void onSuccess(String orderId, String cpOrderId, String extras) {
                        System.out.println("game: pay success order=" + orderId + " cpOrder=" + cpOrderId);
                    }

                    public void onFailed(String cpOrderId, String message, String trace) {
                        System.out.println("game: pay failed cpOrder=" + cpOrderId + " " + message);
                    }
                },
                () -> System.out.println("game: logout success"),
                () -> System.out.println("game: exit success"));
        XianTu2UserPlugin user = new XianTu2UserPlugin(activity);
        XianTu2PayPlugin pay = new XianTu2PayPlugin(activity);
        XianTu2SettingPlugin setting = new XianTu2SettingPlugin(activity);
        ActivityAdapter lifecycle = VasSDK.getInstance().getActivityListener();
        lifecycle.onStart();
        lifecycle.onResume();

        MCApi channel = MCApiFactory.getMCApi();
        channel.accountNo = "10001";
        channel.account = "player";
        user.login();
        VasRoleInfo role = new VasRoleInfo("s1", "hero");
        user.setGameRoleInfo(role, RoleType.ENTERGAME);
        pay.pay(new VasOrderInfo("cp-1", 6f, "gems", "60 gems", "extra"), role);
        channel.exitButton = -2;
        setting.exit();
        lifecycle.onStop();
        lifecycle.onDestroy();
    }
}
