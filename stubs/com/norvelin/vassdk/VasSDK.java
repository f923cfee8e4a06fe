// Stand-in for VasSDK, the aggregation SDK's host that loads the channel plug-in: it keeps the game's activity and callbacks.
package com.norvelin.vassdk;

import android.app.Activity;

import com.norvelin.vassdk.apiadapter.ActivityAdapter;
import com.norvelin.vassdk.bean.VasUserInfo;

public class VasSDK {
    private static final VasSDK instance = new VasSDK();
    private Activity mActivity;
    private InitCallback mInitCallback;
    private LoginCallback mLoginCallback;
    private PayCallback mPayCallback;
    private LogoutCallback mLogoutCallback;
    private ExitCallback mExitCallback;
    private ActivityAdapter mActivityListener;

    public interface InitCallback {
        void onSuccess();
    }

    public interface LoginCallback {
        void onSuccess(VasUserInfo userInfo);

        void onFailed(String message, String trace);
    }

    public interface PayCallback {
        void onSuccess(String orderId, String cpOrderId, String extrasParams);

        void onFailed(String cpOrderId, String message, String trace);
    }

    public interface LogoutCallback {
        void onSuccess();
    }

    public interface ExitCallback {
        void onSuccess();
    }

    public static VasSDK getInstance() {
        return instance;
    }

    /** What the game hands VasSDK before the plug-ins are created. */
    public void init(Activity activity, InitCallback initCallback, LoginCallback loginCallback, PayCallback payCallback,
                     LogoutCallback logoutCallback, ExitCallback exitCallback) {
        mActivity = activity;
        mInitCallback = initCallback;
        mLoginCallback = loginCallback;
        mPayCallback = payCallback;
        mLogoutCallback = logoutCallback;
        mExitCallback = exitCallback;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public InitCallback getVasInitCallback() {
        return mInitCallback;
    }

    public LoginCallback getVasLoginCallback() {
        return mLoginCallback;
    }

    public PayCallback getVasPayCallback() {
        return mPayCallback;
    }

    public LogoutCallback getVasLogoutCallback() {
        return mLogoutCallback;
    }

    public ExitCallback getVasExitCallback() {
        return mExitCallback;
    }

    public void setActivityListener(ActivityAdapter activityListener) {
        mActivityListener = activityListener;
    }

    /** The listener that VasSDK forwards the activity's lifecycle to. */
    public ActivityAdapter getActivityListener() {
        return mActivityListener;
    }
}
