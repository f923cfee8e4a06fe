// Stand-in for the XianTu2 channel SDK's sign-in result.
package com.mchsdk.open;

public class GPUserResult {
    private final int mErrCode;
    private final String accountNo;
    private final String account;
    private final String token;

    public GPUserResult(int errCode, String accountNo, String account, String token) {
        this.mErrCode = errCode;
        this.accountNo = accountNo;
        this.account = account;
        this.token = token;
    }

    public int getmErrCode() {
        return mErrCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
