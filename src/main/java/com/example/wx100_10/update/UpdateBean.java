/*
 * Holds the answer's values behind getters only, with no setters or constructors. code is a plain
 * int, so it reads 0 when unset, and data is null when absent, so getData() needs a null check
 * before its status is read.
 */
package com.example.wx100_10.update;

/**
 * The update service's answer: code 1000 with app_channel_status "2" offers data as an update.
 */
public class UpdateBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String description;
        private String app_download_url;
        private String app_channel_status;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getApp_download_url() {
            return app_download_url;
        }

        public String getApp_channel_status() {
            return app_channel_status;
        }
    }
}
