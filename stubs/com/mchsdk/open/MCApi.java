// Stand-in for the XianTu2 channel SDK, a sign-in and billing service. Its user (the example or a test)
// enters the account to sign in, presses the exit dialog's button and, only by its own call, pays.
package com.mchsdk.open;

import android.content.Context;

public class MCApi {
    public boolean floatingIsClose;
    public boolean floatingShown;
    public String[] params;
    public String[] roleInfo;
    public OrderInfo order;
    public IGPExitObsv exitObsv;
    public AnnounceTimeCallBack announceTimeCallBack;
    /** The account the user enters at sign-in (null when none is entered), its channel uid and its token. */
    public String accountNo;
    public String account;
    public String token;
    /** The button the user presses in the exit dialog (0: none). */
    public int exitButton;
    /** The pay result: unpaid until a test's own call sets it. */
    public String payCode = "-1";

    public void setParams(String channelId, String channelName, String gameId, String gameName, String gameAppId,
                          String secretKey, String address) {
        params = new String[]{channelId, channelName, gameId, gameName, gameAppId, secretKey, address};
    }

    public void init(Context context, IGPSDKInitObsv obsv, boolean isDebug) {
        obsv.onInitFinish(new GPSDKInitResult());
    }

    public void initExitFromPersonInfoParams(IGPExitObsv obsv) {
        exitObsv = obsv;
    }

    public void startFloating(Context context) {
        floatingShown = true;
    }

    public void stopFloating(Context context) {
        floatingShown = false;
    }

    public void onResume() {
    }

    public void onStop(Context context) {
    }

    public void startlogin(Context context, IGPUserObsv obsv) {
        obsv.onFinish(account == null ? new GPUserResult(-1, null, null, null)
                : new GPUserResult(1, accountNo, account, token));
    }

    public void loginout(Context context) {
        accountNo = null;
        account = null;
        token = null;
    }

    public void exitDialog(Context context, IGPExitObsv obsv) {
        obsv.onExitFinish(new GPExitResult(exitButton));
    }

    public void pay(Context context, OrderInfo orderInfo, PayCallback callback) {
        order = orderInfo;
        callback.callback(payCode);
    }

    public void uploadRoleInfo(String accountNo, String serverId, String roleName, String gameId, String channelId) {
        roleInfo = new String[]{accountNo, serverId, roleName, gameId, channelId};
    }

    public void initAnnounceTimeCallBack(AnnounceTimeCallBack callBack) {
        announceTimeCallBack = callBack;
    }
}
