/*
 * Singleton that inserts WenDateBean rows through the shared greenDAO session. FragmentLGInfo
 * later reads this table back, ordered by Id.
 */
package com.example.wx100_10.db;

public class WenDateManager {




        private static volatile WenDateManager INSTANCE;

        public static WenDateManager getINSTANCE() {
            // Double-checked locking on the volatile field makes concurrent first calls share one
            // instance.
            if (INSTANCE == null) {
                synchronized (WenDateManager.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new WenDateManager();
                    }
                }
            }
            return INSTANCE;
        }

        /**
         * 添加数据到 聊天文章 表
         */
        public long insert(WenDateBean bean) {
            return GreenDaoManager.getINSTANCE().getDaoSession().getWenDateBeanDao().insert(bean);
        }
    }
