/*
 * Creates the shared Session at process start, before any activity reads MyApplication.session.
 */
package com.lordevel.app.activity;

import android.app.Application;

import com.lordevel.app.utils.Session;

public class MyApplication extends Application {

    public static Session session;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new Session(this);
    }
}
