// Stand-in for the XianTu2 channel SDK's entry point.
package com.mchsdk.open;

public class MCApiFactory {
    private static final MCApi api = new MCApi();

    public static MCApi getMCApi() {
        return api;
    }
}
