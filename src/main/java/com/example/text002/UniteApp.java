/*
 * Opens the shared database once at app start, before any activity uses DBManager.
 */
package com.example.text002;

import android.app.Application;

import db.DBManager;

public class UniteApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DBManager.initDB(getApplicationContext());
    }
}
