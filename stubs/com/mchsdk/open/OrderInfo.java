// Stand-in for the XianTu2 channel SDK's order.
package com.mchsdk.open;

public class OrderInfo {
    private int amount;
    private String extendInfo;
    private String productName;
    private String productDesc;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }
}
