// Stand-in for VasSDK's signed-in user.
package com.norvelin.vassdk.bean;

public class VasUserInfo {
    private final String uid;
    private final String userName;

    public VasUserInfo(String uid, String userName) {
        this.uid = uid;
        this.userName = userName;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }
}
