// Stand-in for VasSDK's answer to its server order.
package com.norvelin.vassdk.apiadapter;

public interface VasPayListener {
    void onSuccess(String vasOrderId);

    void onFail(String message);
}
