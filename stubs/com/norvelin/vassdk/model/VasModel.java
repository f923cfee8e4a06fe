// Stand-in for VasSDK's sign-in and order server: answers from what it is given.
package com.norvelin.vassdk.model;

import android.content.Context;
import android.text.TextUtils;

import com.norvelin.vassdk.apiadapter.VasLoginListener;
import com.norvelin.vassdk.apiadapter.VasPayListener;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;

import java.util.UUID;

public class VasModel {
    private static final VasModel instance = new VasModel();

    public static VasModel getInstance(Context context) {
        return instance;
    }

    public void vasLogin(String channelUid, String channelAccount, String token, String extra, VasLoginListener listener) {
        if (TextUtils.isEmpty(token)) {
            listener.loginFail("token为空");
            return;
        }
        listener.loginSuccess(new VasUserInfo(channelUid, channelAccount));
    }

    public void vasPay(String uid, String account, VasOrderInfo orderInfo, VasRoleInfo roleInfo, VasPayListener listener) {
        if (!(orderInfo.getAmount() > 0)) {
            listener.onFail("金额错误");
            return;
        }
        listener.onSuccess(UUID.randomUUID().toString());
    }
}
