// Stand-in for VasSDK's statistics server: logs each event.
package com.norvelin.vassdk.util;

import android.util.Log;

public class VasStatisticUtil {
    public static void sendStatistic(String uid, String event) {
        Log.i("vassdk", "statistic:uid=" + uid + ",event=" + event);
    }
}
