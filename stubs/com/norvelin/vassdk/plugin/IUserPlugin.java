// Stand-in for VasSDK's user plug-in type.
package com.norvelin.vassdk.plugin;

import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;

public interface IUserPlugin {
    void login();

    void logout();

    VasUserInfo getUserInfo();

    void setGameRoleInfo(VasRoleInfo vasRoleInfo, boolean isCreate);

    void setGameRoleInfo(VasRoleInfo vasRoleInfo, RoleType roleType);
}
