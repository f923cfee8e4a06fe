/*
 * Plays one whole session through the three channel plug-ins under Robolectric and prints each
 * callback the game receives. The game's callbacks are registered with VasSDK first, and only then
 * are the plug-ins built on a real activity. After that the lifecycle listener is driven and the
 * player signs in, enters the game with a role, pays and exits. The shared channel object takes
 * the sign-in account, token and exit-dialog button as plain fields, so each must be set before
 * the call that reads it.
 */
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

import java.util.function.Consumer;

/** The start: plays VasSDK and the game around the plug-in (mvn -B test -Dtest=XianTu2Example). */
@RunWith(RobolectricTestRunner.class)
public class XianTu2Example {
    @Test
    public void run() {
        // Routes android.util.Log output, such as the statistic lines, to the console.
        ShadowLog.stream = System.out;
        // setup() runs the activity through create, start and resume, so the plug-ins get a live
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        initVasSDK(activity, event -> System.out.println("game: " + event));
        XianTu2UserPlugin user = new XianTu2UserPlugin(activity);
        XianTu2PayPlugin pay = new XianTu2PayPlugin(activity);
        XianTu2SettingPlugin setting = new XianTu2SettingPlugin(activity);
        // Read only after the plug-ins exist, because VasSDK holds no listener until one is set.
        ActivityAdapter lifecycle = VasSDK.getInstance().getActivityListener();
        lifecycle.onStart();
        lifecycle.onResume();

        MCApi channel = MCApiFactory.getMCApi();
        // With account non-null, the channel's sign-in answers code 1 with these three values, so
        // the game gets "login 10001 player".
        channel.accountNo = "10001";
        channel.account = "player";
        channel.token = "token-1";
        user.login();
        VasRoleInfo role = new VasRoleInfo("s1", "hero");
        user.setGameRoleInfo(role, RoleType.ENTERGAME);
        // The amount is 6 yuan; the tests show it reaches the channel as 600.
        pay.pay(new VasOrderInfo("cp-1", 6f, "gems", "60 gems", "extra"), role);
        // This is the button value that, per confirmedExitGoesHome, sends the app home and ends in
        // the game's "exit" callback.
        channel.exitButton = -2;
        setting.exit();
        // Per the lifecycle test, onStop hides the floating window that onResume showed.
        lifecycle.onStop();
        lifecycle.onDestroy();
    }

    /** VasSDK's part: the game's activity and its five callbacks, each telling the game what it receives. */
    static void initVasSDK(Activity activity, Consumer<String> game) {
        // The five callbacks go in the order init, login, pay, logout, exit. The single-method
        // ones are lambdas, and the two-method ones are anonymous classes.
        VasSDK.getInstance().init(activity, () -> game.accept("init"),
                new VasSDK.LoginCallback() {
                    public void onSuccess(VasUserInfo info) {
                        // The event is "login <uid> <userName>", for example "login 10001 player".
                        game.accept("login " + info.getUid() + " " + info.getUserName());
                    }

                    public void onFailed(String message, String trace) {
                        // The trace is dropped, so the event carries only the message.
                        game.accept("login failed " + message);
                    }
                },
                new VasSDK.PayCallback() {
                    public void onSuccess(String orderId, String cpOrderId, String extras) {
                        // orderId is the id given to this payment, which the tests find again in
                        // the channel order's extend info.
                        game.accept("pay " + orderId + " " + cpOrderId + " " + extras);
                    }

                    public void onFailed(String cpOrderId, String message, String trace) {
                        // cpOrderId is the game's own order id, such as "cp-1", so the game can
                        // tell which order failed.
                        game.accept("pay failed " + cpOrderId + " " + message);
                    }
                },
                () -> game.accept("logout"), () -> game.accept("exit"));
    }
}
