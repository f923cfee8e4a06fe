// Stand-in for VasSDK's activity lifecycle listener, which a plug-in overrides.
package com.norvelin.vassdk.apiadapter;

public class ActivityAdapter {
    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public boolean onBackPressed() {
        return false;
    }
}
