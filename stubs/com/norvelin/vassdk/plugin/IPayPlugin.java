// Stand-in for VasSDK's pay plug-in type.
package com.norvelin.vassdk.plugin;

import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;

public interface IPayPlugin {
    String getPayParams();

    void pay(VasOrderInfo orderInfo, VasRoleInfo roleInfo);
}
