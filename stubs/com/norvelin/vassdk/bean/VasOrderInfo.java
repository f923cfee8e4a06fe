// Stand-in for VasSDK's order, as the game gives it; the amount is in yuan.
package com.norvelin.vassdk.bean;

public class VasOrderInfo {
    private final String cpOrderId;
    private final float amount;
    private final String goodsName;
    private final String goodsDesc;
    private final String extrasParams;
    private String orderId;

    public VasOrderInfo(String cpOrderId, float amount, String goodsName, String goodsDesc, String extrasParams) {
        this.cpOrderId = cpOrderId;
        this.amount = amount;
        this.goodsName = goodsName;
        this.goodsDesc = goodsDesc;
        this.extrasParams = extrasParams;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public float getAmount() {
        return amount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
