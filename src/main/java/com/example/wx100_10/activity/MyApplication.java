/*
 * Keeps the application context in a static field set in onCreate. getContext returns null if
 * called before the application has been created.
 */
package com.example.wx100_10.activity;

import android.app.Application;
import android.content.Context;

/**
 * The application the manifest names. It keeps its context for code that has none at hand:
 * GreenDaoManager, CircleFragment and FragmentLGInfo.
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
