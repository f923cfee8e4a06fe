/*
 * Checks each flow through the three plug-ins and records every game callback as a string in
 * events, mostly comparing the last one. The channel is one shared instance, so setUp clears its
 * account, pay result, order and role, rebuilds the activity and re-registers the callbacks before
 * making fresh plug-ins. tearDown turns the static VasConstant switches back on, because two tests
 * turn them off. Each test sets channel fields before the call that reads them, then asserts on
 * events, the channel's recorded state or the latest toast.
 */
package com.norvelin.xiantu2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.MCApi;
import com.mchsdk.open.MCApiFactory;
import com.norvelin.vassdk.VasSDK;
import com.norvelin.vassdk.VasSDKConfig;
import com.norvelin.vassdk.apiadapter.ActivityAdapter;
import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.util.VasConstant;
import com.norvelin.xiantu2.plugin.XianTu2PayPlugin;
import com.norvelin.xiantu2.plugin.XianTu2SettingPlugin;
import com.norvelin.xiantu2.plugin.XianTu2UserPlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Each flow through the plug-ins, joined as VasSDK joins them; the game's callbacks are recorded in events. */
@RunWith(RobolectricTestRunner.class)
public class XianTu2Test {
    /**
     * After setUp this holds just "init", as initHandsSettingsToChannel checks; later calls append
     * in order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The factory returns the same object on every call, so its fields outlive each test unless
     * reset.
     */
    private final MCApi channel = MCApiFactory.getMCApi();
    private final VasRoleInfo role = new VasRoleInfo("s1", "hero");
    private final VasOrderInfo order = new VasOrderInfo("cp-1", 6f, "gems", "60 gems", "extra");
    private Activity activity;
    private XianTu2UserPlugin user;
    private XianTu2PayPlugin pay;
    private XianTu2SettingPlugin setting;

    @Before
    public void setUp() {
        // A fresh activity per test keeps started intents and toasts from leaking between tests.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This must run before the plug-ins are built, since they report to the callbacks
        // registered here.
        XianTu2Example.initVasSDK(activity, events::add);
        // Clears accountNo, account and token, so sign-in answers -1 until a test calls login().
        channel.loginout(activity);
        // "-1" is the unpaid result, which payRefusals expects to end in a pay failure.
        channel.payCode = "-1";
        // Cleared so the assertNull checks see only the current test's calls.
        channel.order = null;
        channel.roleInfo = null;
        user = new XianTu2UserPlugin(activity);
        pay = new XianTu2PayPlugin(activity);
        setting = new XianTu2SettingPlugin(activity);
    }

    @After
    public void tearDown() {
        // These switches are static; restoring them here keeps a failed assertion from leaving
        // later tests refused.
        VasConstant.isAsscessLogin = true;
        VasConstant.isAsscessPay = true;
    }

    /**
     * The channel answers code 1 with these values, and the token is non-empty so the server login
     * succeeds. That gives uid "10001" and name "player".
     */
    private void login() {
        channel.accountNo = "10001";
        channel.account = "player";
        channel.token = "token-1";
        user.login();
    }

    @Test
    public void initHandsSettingsToChannel() {
        // These are the seven setParams values in order: channelId, channelName, gameId, gameName,
        // gameAppId, secretKey and address.
        assertArrayEquals(new String[]{"1", "XianTu2", "1", "XianTu2", "1", "secret", "http://localhost:8080/"}, channel.params);
        // Building the plug-ins fires the init callback exactly once and nothing else.
        assertEquals(List.of("init"), events);
    }

    @Test
    public void loginReachesGame() {
        login();
        assertEquals("login 10001 player", events.get(events.size() - 1));
    }

    @Test
    public void logoutForgetsUserSoPayLogsInAgain() {
        login();
        user.logout();
        assertEquals("logout", events.get(events.size() - 1));
        pay.pay(order, role);
        // With no signed-in user, paying goes back through login, which fails, and no order
        // reaches the channel.
        assertEquals("login failed 渠道登录失败", events.get(events.size() - 1));
        assertNull(channel.order);
    }

    @Test
    public void paidOrderReachesGame() {
        login();
        // "0" is the pay result this test treats as paid.
        channel.payCode = "0";
        pay.pay(order, role);
        // The order id the game receives is the one stored in the channel order's extend info.
        String orderId = channel.order.getExtendInfo();
        assertEquals("pay " + orderId + " cp-1 extra", events.get(events.size() - 1));
        // 6 yuan times 100 gives 600.
        assertEquals(600, channel.order.getAmount());
    }

    @Test
    public void enterGameUploadsRoleAndShowsAntiAddictionNotice() {
        login();
        // The fields are accountNo, serverId, roleName, then gameId "1" and channelId "1", the
        // third and first values of the channel params.
        String[] uploaded = {"10001", "s1", "hero", "1", "1"};
        // The boolean overload with false uploads the same role as ENTERGAME.
        user.setGameRoleInfo(role, false);
        assertArrayEquals(uploaded, channel.roleInfo);
        // Reset so the next assertion proves the RoleType overload uploads on its own.
        channel.roleInfo = null;
        user.setGameRoleInfo(role, RoleType.ENTERGAME);
        assertArrayEquals(uploaded, channel.roleInfo);
        // Fires whatever notice callback was registered with the channel; with "3" it shows this
        // toast.
        channel.announceTimeCallBack.callback("3");
        assertEquals("时间到，停止计时。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedExitGoesHome() {
        channel.exitButton = -2;
        setting.exit();
        // The plug-in leaves by starting the home screen, so the next started intent carries
        // CATEGORY_HOME.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals("exit", events.get(events.size() - 1));
    }

    @Test
    public void lifecycleOpensAndClosesFloatingWindowAndBackAsksToExit() {
        ActivityAdapter lifecycle = VasSDK.getInstance().getActivityListener();
        lifecycle.onResume();
        assertTrue(channel.floatingShown);
        lifecycle.onStop();
        assertFalse(channel.floatingShown);
        channel.exitButton = -2;
        // Back goes through the exit dialog, so button -2 again ends in "exit".
        lifecycle.onBackPressed();
        assertEquals("exit", events.get(events.size() - 1));
    }

    @Test
    public void subPlatformIdIsParsedOrMinusOne() {
        // The configured value parses to 1.
        assertEquals(1, setting.getSubPlatformId());
        String configured = VasSDKConfig.VAS_SUBPLATFORMID;
        VasSDKConfig.VAS_SUBPLATFORMID = "sub";
        try {
            // A non-numeric value gives -1 instead of an exception.
            assertEquals(-1, setting.getSubPlatformId());
        } finally {
            // VAS_SUBPLATFORMID is static, so it is restored even if the assertion fails.
            VasSDKConfig.VAS_SUBPLATFORMID = configured;
        }
    }

    @Test
    public void loginRefusals() {
        int callbacks = events.size();
        VasConstant.isAsscessLogin = false;
        login();
        assertEquals("渠道禁止登录！", ShadowToast.getTextOfLatestToast());
        // A refused login shows only a toast; the game gets no callback at all.
        assertEquals(callbacks, events.size());
        VasConstant.isAsscessLogin = true;
        // An empty token makes the server login fail with the message checked below.
        channel.token = "";
        user.login();
        assertEquals("login failed token为空", events.get(events.size() - 1));
    }

    @Test
    public void payRefusals() {
        login();
        int callbacks = events.size();
        VasConstant.isAsscessPay = false;
        pay.pay(order, role);
        assertEquals("渠道禁止登录!", ShadowToast.getTextOfLatestToast());
        VasConstant.isAsscessPay = true;
        // Pay result "2" gives the game neither success nor failure, so the event count stays the
        // same.
        channel.payCode = "2";
        pay.pay(order, role);
        assertEquals(callbacks, events.size());
        // A null role fails before any order is placed.
        pay.pay(order, null);
        assertEquals("pay failed cp-1 请查看支付参数...", events.get(events.size() - 1));
        // An amount of 0 fails the server's amount > 0 check.
        pay.pay(new VasOrderInfo("cp-0", 0f, "gems", "none", "extra"), role);
        assertEquals("pay failed cp-0 金额错误", events.get(events.size() - 1));
        channel.payCode = "-1";
        pay.pay(order, role);
        // "-1" turns into a pay failure carrying the game's cpOrderId.
        assertEquals("pay failed cp-1 支付失败", events.get(events.size() - 1));
    }

    @Test
    public void creatingRoleReportsNothingAndPersonalCentreLogoutLogsOut() {
        login();
        // Creating a role uploads nothing; only entering the game does.
        user.setGameRoleInfo(role, true);
        assertNull(channel.roleInfo);
        // The exit observer registered with the channel gets result -5 here, and that ends in the
        // game's logout callback.
        channel.exitObsv.onExitFinish(new GPExitResult(-5));
        assertEquals("logout", events.get(events.size() - 1));
    }
}
