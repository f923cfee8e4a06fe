/*
 * User plugin that initializes the XianTu2SDK singleton when it is constructed. It then forwards
 * login, logout and role updates to the SDK, and returns no user info.
 */
package com.norvelin.xiantu2.plugin;

import android.app.Activity;

import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;
import com.norvelin.vassdk.plugin.IUserPlugin;
import com.norvelin.xiantu2.XianTu2SDK;

public class XianTu2UserPlugin implements IUserPlugin {
    private Activity mActivity;

    public XianTu2UserPlugin(Activity activity) {
        // Running init here means the SDK is initialized before this instance can forward any
        // login or logout.
        XianTu2SDK.getInstance().init();
    }

    @Override
    public void login() {
        XianTu2SDK.getInstance().login();
    }

    @Override
    public void logout() {
        XianTu2SDK.getInstance().logout();
    }

    @Override
    public VasUserInfo getUserInfo() {
        // Callers always receive null because this plugin keeps no user state.
        return null;
    }

    @Override
    public void setGameRoleInfo(VasRoleInfo vasRoleInfo, boolean isCreate) {
          // Boolean overload that passes whether the role was just created.
          XianTu2SDK.getInstance().setGameRoleInfo(vasRoleInfo, isCreate);
    }

    @Override
    public void setGameRoleInfo(VasRoleInfo vasRoleInfo, RoleType roleType) {
          // Overload that passes the role kind as a RoleType instead of a flag.
          XianTu2SDK.getInstance().setGameRoleInfo(vasRoleInfo, roleType);
    }
}
