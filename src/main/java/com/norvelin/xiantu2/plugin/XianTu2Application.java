/*
 * Implements the application lifecycle listener with empty handlers. Creation, base-context
 * attachment and configuration changes of the host Application therefore do nothing here.
 */
package com.norvelin.xiantu2.plugin;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.norvelin.vassdk.apiadapter.IApplicationListener;

public class XianTu2Application implements IApplicationListener {

    @Override
    public void onProxyCreate(Application application) {

    }

    @Override
    public void onProxyAttachBaseContext(Application application, Context base) {

    }

    @Override
    public void onProxyConfigurationChanged(Application application, Configuration configuration) {

    }
}
