// Stand-in for VasSDK's application hooks, which a plug-in implements.
package com.norvelin.vassdk.apiadapter;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {
    void onProxyCreate(Application application);

    void onProxyAttachBaseContext(Application application, Context base);

    void onProxyConfigurationChanged(Application application, Configuration configuration);
}
