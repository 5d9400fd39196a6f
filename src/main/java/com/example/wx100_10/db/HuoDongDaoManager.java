/*
 * Singleton wrapper that inserts HuoDongBean rows through the shared greenDAO session held by
 * GreenDaoManager.
 */
package com.example.wx100_10.db;

public class HuoDongDaoManager {
    private static volatile HuoDongDaoManager INSTANCE;

    public static HuoDongDaoManager getINSTANCE() {
        // With the volatile field, the second null check inside the lock makes concurrent first
        // calls share one instance.
        if (INSTANCE==null){
            synchronized (HuoDongDaoManager.class){
                if (INSTANCE==null){
                    INSTANCE=new HuoDongDaoManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 添加数据到 活动信息 表
     */
    public long insert(HuoDongBean bean){
        return GreenDaoManager.getINSTANCE().getDaoSession().getHuoDongBeanDao().insert(bean);
    }
}
