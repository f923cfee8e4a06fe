// Stand-in for VasSDK's switches: whether the channel allows login and pay.
package com.norvelin.vassdk.util;

public class VasConstant {
    public static boolean isAsscessLogin = true;
    public static boolean isAsscessPay = true;
}
