/*
 * Serializable holder for one audio evaluation result: five strings and an int, set once by the
 * constructor and read only through getters.
 */
package com.example.wx100_10.db;

import java.io.Serializable;

/**
 * @Description: 音频测评数据类
 */
public class TestResultMode implements Serializable {
    private String bzd;    //标准度
    private String sl;    //识别
    private String ys;    //音色
    private String xdz;    //相对值
    private String mlz;    //魅力值
    /**
     * Only zhzs is numeric; the other values stay strings even when they hold digits, such as bzd
     * "80".
     */
    private int zhzs;//分享壁纸张数

    public TestResultMode(String bzd, String sl, String ys, String xdz, String mlz, int zhzs) {
        this.bzd = bzd;
        this.sl = sl;
        this.ys = ys;
        this.xdz = xdz;
        this.mlz = mlz;
        this.zhzs = zhzs;
    }

    public String getBzd() {
        return bzd;
    }

    public String getSl() {
        return sl;
    }

    public String getYs() {
        return ys;
    }

    public String getXdz() {
        return xdz;
    }

    public String getMlz() {
        return mlz;
    }

    public int getZhzs() {
        return zhzs;
    }
}
