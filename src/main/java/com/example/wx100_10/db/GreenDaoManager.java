/*
 * Lazily opens the app's greenDAO database with a DevOpenHelper on the application context and
 * keeps one DaoSession for the process. The DAO manager classes all reach their tables through
 * getINSTANCE().getDaoSession().
 */
package com.example.wx100_10.db;

import com.example.wx100_10.activity.MyApplication;
import com.example.wx100_10.greendao.db.DaoMaster;
import com.example.wx100_10.greendao.db.DaoSession;

public class GreenDaoManager {
    private static GreenDaoManager INSTANCE;
    private DaoSession daoSession;


    private GreenDaoManager() {
        // The name string selects the database file, so changing it opens a separate file without
        // the earlier rows.
        DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(MyApplication.getContext(), "wx100_10-db", null);
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    public static GreenDaoManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new GreenDaoManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
