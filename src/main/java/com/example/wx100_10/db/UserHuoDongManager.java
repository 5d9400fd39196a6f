/*
 * Singleton that inserts UserHuoDongBean rows through the shared GreenDaoManager session and
 * returns the row id from greenDAO.
 */
package com.example.wx100_10.db;

public class UserHuoDongManager {



    private static volatile UserHuoDongManager INSTANCE;

    public static UserHuoDongManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (UserHuoDongManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserHuoDongManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 添加数据到 活动人员信息 表
     */
    public long insert(UserHuoDongBean bean) {
        // The first call through this chain makes GreenDaoManager open the database.
        return GreenDaoManager.getINSTANCE().getDaoSession().getUserHuoDongBeanDao().insert(bean);
    }
}
