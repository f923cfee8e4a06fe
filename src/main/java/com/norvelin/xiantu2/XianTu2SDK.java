/*
 * Bridges the game-facing VasSDK layer to the MCApi channel SDK, covering startup, login, payment,
 * logout, exit, role reporting and anti-addiction notices. init must run first: it reads the
 * channel settings from VasSDKConfig, captures the Activity, starts the channel SDK and hooks
 * lifecycle events that show or hide the channel's floating window. login runs the channel login
 * and then exchanges its account and token through VasModel.vasLogin for the mUid that pay needs.
 * pay creates a VasModel order first, then hands its id to the channel payment. Every result is
 * reported back through the matching VasSDK callback.
 */
package com.norvelin.xiantu2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.mchsdk.open.AnnounceTimeCallBack;
import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.GPSDKInitResult;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.IGPExitObsv;
import com.mchsdk.open.IGPSDKInitObsv;
import com.mchsdk.open.IGPUserObsv;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.OrderInfo;
import com.mchsdk.open.PayCallback;
import com.norvelin.vassdk.VasSDK;
import com.norvelin.vassdk.VasSDKConfig;
import com.norvelin.vassdk.apiadapter.ActivityAdapter;
import com.norvelin.vassdk.apiadapter.VasLoginListener;
import com.norvelin.vassdk.apiadapter.VasPayListener;
import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;
import com.norvelin.vassdk.model.VasModel;
import com.norvelin.vassdk.util.VasConstant;
import com.norvelin.vassdk.util.VasStatisticUtil;

public class XianTu2SDK {
    /**
     * Created on the first getInstance call and reused afterwards, so the fields below are shared
     * by every caller.
     */
    private static XianTu2SDK instance;
    /**
     * These channel settings are read once in init and stay null until it runs.
     */
    private String mXianTu2_ChannelId;
    private String mXianTu2_ChannelName;
    private String mXianTu2_GameId;
    private String mXianTu2_GameName;
    private String mXianTu2_GameAppId;
    private String mXianTu2_SDKSecretKey;
    private String mXianTu2_SDKAddress;
    private String mXianTu2_PayRate;

    /**
     * Set in init from VasSDK, and used by every channel call, Toast and the home Intent
     * afterwards.
     */
    private Activity mActivity;
    /**
     * Set by a successful vasLogin and cleared to "" by logout; pay treats an empty value as not
     * logged in.
     */
    private String mUid;
    private String mAccount;
    /**
     * Channel account number from the channel login result; uploadRoleInfo sends it along with the
     * role.
     */
    private String mXianTu2Uid;

    private XianTu2SDK() {
    }

    public static XianTu2SDK getInstance() {
        if (instance == null) {
            instance = new XianTu2SDK();
        }
        return instance;
    }

    /**
     * Must run before login, pay or exit, since they all use mActivity and the settings loaded
     * here.
     */
    public void init() {
        mActivity = VasSDK.getInstance().getActivity();
        mXianTu2_PayRate = VasSDKConfig.getInstance().getConfig("XianTu2_PayRate");
        mXianTu2_ChannelId = VasSDKConfig.getInstance().getConfig("XianTu2_ChannelId");
        mXianTu2_ChannelName = VasSDKConfig.getInstance().getConfig("XianTu2_ChannelName");
        mXianTu2_GameId = VasSDKConfig.getInstance().getConfig("XianTu2_GameId");
        mXianTu2_GameName = VasSDKConfig.getInstance().getConfig("XianTu2_GameName");
        mXianTu2_GameAppId = VasSDKConfig.getInstance().getConfig("XianTu2_GameAppId");
        mXianTu2_SDKSecretKey = VasSDKConfig.getInstance().getConfig("XianTu2_SDKSecretKey");
        mXianTu2_SDKAddress = VasSDKConfig.getInstance().getConfig("XianTu2_SDKAddress");
        // The channel parameters are set before init so the channel SDK starts with them.
        MCApiFactory.getMCApi().setParams(mXianTu2_ChannelId, mXianTu2_ChannelName, mXianTu2_GameId,
                mXianTu2_GameName, mXianTu2_GameAppId, mXianTu2_SDKSecretKey, mXianTu2_SDKAddress);
        // VasSDK's init success is only reported from this callback; the result object itself is
        // not inspected.
        MCApiFactory.getMCApi().init(mActivity, new IGPSDKInitObsv() {
            @Override
            public void onInitFinish(GPSDKInitResult initResult) {
                Log.i("xiantu2sdk", "init");
                // 渠道SDK初始化完成
                VasSDK.getInstance().getVasInitCallback().onSuccess();
            }
        }, true);
        // Lets the channel's personal info screen send its exit and logout events to the same
        // observer that exit() uses.
        MCApiFactory.getMCApi().initExitFromPersonInfoParams(mExitObsv);
        // SDK监听Activity生命周期
        VasSDK.getInstance().setActivityListener(new ActivityAdapter() {
            @Override
            public void onStart() {
                Log.i("xiantu2sdk", "onStart");
                // 下方代码为打开悬浮框
                MCApiFactory.getMCApi().floatingIsClose = false;
            }

            @Override
            public void onPause() {
                Log.i("xiantu2sdk", "onPause");
            }

            @Override
            public void onResume() {
                Log.i("xiantu2sdk", "onResume");
                // The floating window is shown on every resume and hidden on stop and destroy, so
                // it is only visible while the game is in front.
                MCApiFactory.getMCApi().startFloating(mActivity);
                MCApiFactory.getMCApi().onResume();
            }

            @Override
            public void onStop() {
                Log.i("xiantu2sdk", "onStop");
                MCApiFactory.getMCApi().stopFloating(mActivity);
                MCApiFactory.getMCApi().onStop(mActivity);
            }

            @Override
            public void onDestroy() {
                Log.i("xiantu2sdk", "onDestory");
                MCApiFactory.getMCApi().stopFloating(mActivity);
            }

            @Override
            public boolean onBackPressed() {
                Log.i("xiantu2sdk", "onBackPressed");
                // Back opens the channel exit dialog; the actual quit happens later in mExitObsv
                // on code -2.
                exit();
                return false;
            }
        });
    }

    /**
     * Handles the result codes -2, -4 and -5; any other code is ignored without a callback.
     */
    IGPExitObsv mExitObsv = new IGPExitObsv() {
        @Override
        public void onExitFinish(GPExitResult exitResult) {

            switch (exitResult.mResultCode) {
                case -2: // 退出方法回调
                    Log.i("xiantu2sdk", "退出回调:退出方法回调");
                    MCApiFactory.getMCApi().stopFloating(mActivity); // 关了悬浮框
                    // 游戏退出:回到系统桌面
                    Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                    homeIntent.addCategory(Intent.CATEGORY_HOME);
                    mActivity.startActivity(homeIntent);
                    VasSDK.getInstance().getVasExitCallback().onSuccess();
                    break;
                // Logging out from the personal center is only logged here; the -5 branch below is
                // the one that clears the session.
                case -4: // 个人中心的退出帐号的回调
                    Log.i("xiantu2sdk", "个人中心的退出帐号的回调");
                    break;
                case -5: // 注销回调:执行SDK注销方法
                    Log.i("xiantu2sdk", "注销回调：执行SDK注销方法");
                    MCApiFactory.getMCApi().stopFloating(mActivity); // 关悬浮框
                    // Hides the floating window first, then goes through logout so the stored ids
                    // are cleared and VasSDK is told.
                    logout();
                    break;
            }
        }
    };

    /**
     * Clears mUid and mXianTu2Uid but keeps mAccount, so the next pay call starts a fresh login.
     */
    public void logout() {
        MCApiFactory.getMCApi().loginout(mActivity);
        mUid = "";
        mXianTu2Uid = "";
        VasSDK.getInstance().getVasLogoutCallback().onSuccess();
    }

    /**
     * Only shows the channel dialog; the outcome comes back through mExitObsv.
     */
    public void exit() {
        MCApiFactory.getMCApi().exitDialog(mActivity, mExitObsv);
    }

    /**
     * Anti-addiction timer notices registered by setGameRoleInfo: "1" and "2" are the first and
     * second time-up warnings and "3" stops the timer; each shows a Toast.
     */
    AnnounceTimeCallBack announceTimeCallBack = new AnnounceTimeCallBack() {

        @Override
        public void callback(String result) {
            Log.i("xiantu2sdk", "防沉迷-result: " + result);
            // An empty result is logged and then dropped; values other than "1", "2" and "3" are
            // only logged.
            if (TextUtils.isEmpty(result)) {
                return;
            }
            if ("1".equals(result)) {
                Log.i("xiantu2sdk", "防沉迷:第一次到时通知");
                Toast.makeText(mActivity, "第一次到时通知", Toast.LENGTH_LONG).show();
            }
            if ("2".equals(result)) {
                Log.i("xiantu2sdk", "防沉迷:第二次到时通知");
                Toast.makeText(mActivity, "第二次到时通知", Toast.LENGTH_LONG).show();
            }
            if ("3".equals(result)) {
                Log.e("xiantu2sdk", "防沉迷:时间到，停止计时。");
                Toast.makeText(mActivity, "时间到，停止计时。", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Two steps: the channel login, then vasLogin to get the mUid that pay checks.
     */
    public void login() {
        // 渠道不允许登录时直接返回
        if (!VasConstant.isAsscessLogin) {
            Toast.makeText(mActivity, "渠道禁止登录！", Toast.LENGTH_SHORT).show();
            return;
        }
        MCApiFactory.getMCApi().startlogin(mActivity, new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult userResult) {
                // Only -1 and 1 are handled; any other code gives no callback to VasSDK.
                switch (userResult.getmErrCode()) {
                    case -1: // 登录失败
                        Log.i("xiantu2sdk", "login-fail");
                        VasSDK.getInstance().getVasLoginCallback().onFailed("渠道登录失败", "");
                        break;
                    case 1: // 登录成功
                        MCApiFactory.getMCApi().startFloating(mActivity);
                        // Stored before vasLogin finishes, so role reporting has the channel id
                        // even if vasLogin fails.
                        mXianTu2Uid = userResult.getAccountNo(); // 用户id
                        String xianTu2Token = userResult.getToken(); // token
                        String xianTu2Account = userResult.getAccount(); // 账户名
                        Log.i("xiantu2sdk", "login-success:xiantuUid=" + mXianTu2Uid + ",xiantuAccount=" + xianTu2Account);
                        // The channel token is passed in both token positions.
                        VasModel.getInstance(mActivity).vasLogin(mXianTu2Uid, xianTu2Account, xianTu2Token, xianTu2Token, new VasLoginListener() {

                            @Override
                            public void loginSuccess(VasUserInfo vasUserInfo) {
                                mUid = vasUserInfo.getUid();
                                mAccount = vasUserInfo.getUserName();
                                Log.i("vassdk", "login-success:uid=" + mUid + ",mAccount=" + mAccount);
                                VasSDK.getInstance().getVasLoginCallback().onSuccess(vasUserInfo);
                            }

                            @Override
                            public void loginFail(String message) {
                                Log.i("vassdk", "login-fail:message=" + message);
                                VasSDK.getInstance().getVasLoginCallback().onFailed(message, "");
                            }
                        });
                        break;

                }
            }
        });
    }

    /**
     * Order: permission check, login check, argument check, then the VasModel order and after it
     * the channel payment.
     */
    public void pay(final VasOrderInfo vasOrderInfo, final VasRoleInfo vasRoleInfo) {
        if (!VasConstant.isAsscessPay) {
            Toast.makeText(mActivity, "渠道禁止登录!", Toast.LENGTH_SHORT).show();
            return;
        }

        // With no mUid, login is started and this payment is dropped; the game must call pay again
        // after login.
        if (TextUtils.isEmpty(mUid)) {
            login();
            return;
        }

        // A null order reports failure with an empty cp order id, since there is none to read.
        if (vasOrderInfo == null || vasRoleInfo == null) {
            String cpOrderId = vasOrderInfo == null ? "" : vasOrderInfo.getCpOrderId();
            VasSDK.getInstance().getVasPayCallback().onFailed(cpOrderId, "请查看支付参数...", "");
            return;
        }
        VasModel.getInstance(mActivity).vasPay(mUid, mAccount, vasOrderInfo, vasRoleInfo, new VasPayListener() {

            @Override
            public void onSuccess(String vasOrderId) {
                Log.i("vassdk", "pay-success:vasOrderId=" + vasOrderId);

                // The VasModel order id is written back into the caller's VasOrderInfo and passed
                // to the channel as extendInfo, so the two orders can be matched.
                vasOrderInfo.setOrderId(vasOrderId);
                OrderInfo orderInfo = new OrderInfo(); //下单信息 OrderInfo
                // The amount is multiplied by the configured rate, for example 6 with rate 100
                // gives 600, and any fractional part is dropped by the int cast; a missing or
                // non-numeric rate makes parseInt throw.
                orderInfo.setAmount((int) (vasOrderInfo.getAmount() * Integer.parseInt(mXianTu2_PayRate)));
                orderInfo.setExtendInfo(vasOrderInfo.getOrderId());
                orderInfo.setProductName(vasOrderInfo.getGoodsName());
                orderInfo.setProductDesc(vasOrderInfo.getGoodsDesc());

                MCApiFactory.getMCApi().pay(mActivity, orderInfo, new PayCallback() {

                    @Override
                    public void callback(String errorCode) {
                        // An empty error code gives no callback at all.
                        if (TextUtils.isEmpty(errorCode)) {
                            return;
                        }
                        Log.i("xiantu2sdk", "pay:errorCode=" + errorCode);
                        // Both "0" and "1" count as success; "2" means still processing and gives
                        // no callback.
                        if ("0".equals(errorCode) || "1".equals(errorCode)) {
                            Log.i("xiantu2sdk", "pay-success:errorCode=" + errorCode);
                            VasSDK.getInstance().getVasPayCallback().onSuccess(vasOrderInfo.getOrderId(), vasOrderInfo.getCpOrderId(), vasOrderInfo.getExtrasParams());
                        } else if ("2".equals(errorCode)) {
                            Log.i("xiantu2sdk", "pay-wait:errorCode=" + errorCode);
                            // 支付处理中
                        } else {
                            // Every other code is reported as a failure with the cp order id.
                            Log.i("xiantu2sdk", "pay-fail:errorCode=" + errorCode);
                            VasSDK.getInstance().getVasPayCallback().onFailed(vasOrderInfo.getCpOrderId(), "支付失败", "");
                        }
                    }
                });
            }

            @Override
            public void onFail(String message) {
                Log.i("vassdk", "pay-fail:message=" + message);
                VasSDK.getInstance().getVasPayCallback().onFailed(vasOrderInfo.getCpOrderId(), message, "");
            }
        });

    }

    public void setGameRoleInfo(VasRoleInfo vasRoleInfo, boolean isCreateRole) {
        // Only a non-create call reports the role and registers the anti-addiction callback; a
        // role creation does nothing here.
        if (!isCreateRole) {
            //## 上报角色
            VasStatisticUtil.sendStatistic(mUid, "504");
            MCApiFactory.getMCApi().uploadRoleInfo(mXianTu2Uid, vasRoleInfo.getServerId(), vasRoleInfo.getRoleName(), mXianTu2_GameId, mXianTu2_ChannelId);
            // 注册防沉迷回调
            MCApiFactory.getMCApi().initAnnounceTimeCallBack(announceTimeCallBack);
        }
    }

    public void setGameRoleInfo(VasRoleInfo vasRoleInfo, RoleType roleType) {
        // Only ENTERGAME is handled, the same way as the boolean overload; any other RoleType does
        // nothing.
        switch (roleType) {
            case ENTERGAME:
                //## 上报角色
                VasStatisticUtil.sendStatistic(mUid, "504");
                MCApiFactory.getMCApi().uploadRoleInfo(mXianTu2Uid, vasRoleInfo.getServerId(), vasRoleInfo.getRoleName(), mXianTu2_GameId, mXianTu2_ChannelId);
                // 注册防沉迷回调
                MCApiFactory.getMCApi().initAnnounceTimeCallBack(announceTimeCallBack);
                break;
        }
    }
}
