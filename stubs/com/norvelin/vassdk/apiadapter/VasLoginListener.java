// Stand-in for VasSDK's answer to its server login.
package com.norvelin.vassdk.apiadapter;

import com.norvelin.vassdk.bean.VasUserInfo;

public interface VasLoginListener {
    void loginSuccess(VasUserInfo vasUserInfo);

    void loginFail(String message);
}
