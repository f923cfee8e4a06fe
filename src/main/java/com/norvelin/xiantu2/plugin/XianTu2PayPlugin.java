/*
 * Payment plugin that passes every pay request, with its order and role info, to the XianTu2SDK
 * singleton. It reports no pay parameters of its own.
 */
package com.norvelin.xiantu2.plugin;

import android.app.Activity;

import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.plugin.IPayPlugin;
import com.norvelin.xiantu2.XianTu2SDK;

public class XianTu2PayPlugin implements IPayPlugin {
    private Activity mActivity;

    public XianTu2PayPlugin(Activity activity) {
        this.mActivity = activity;
    }


    @Override
    public String getPayParams() {
        // Callers always receive null, so no extra pay parameters are supplied.
        return null;
    }

    @Override
    public void pay(VasOrderInfo orderInfo, VasRoleInfo roleInfo) {
        XianTu2SDK.getInstance().pay(orderInfo, roleInfo);
    }
}
