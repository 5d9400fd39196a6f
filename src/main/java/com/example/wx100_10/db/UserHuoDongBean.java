package com.example.wx100_10.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserHuoDongBean {
    /**
     主鍵ID
     */
    @Id(autoincrement = true)
    Long Id;
    /**
     * 用戶名
     */
    private String name;

    /**
     * 性別  0 男 1女
     */
    private int sex;
    /**
      時長
     */
    private Long time;

    /**
     * 婚姻情況
     */
    private String hunyin;
    /**
     * 費用
     */
    private String feiyong;
    private int num;//人数
    @Generated(hash = 81929025)
    public UserHuoDongBean(Long Id, String name, int sex, Long time, String hunyin,
            String feiyong, int num) {
        this.Id = Id;
        this.name = name;
        this.sex = sex;
        this.time = time;
        this.hunyin = hunyin;
        this.feiyong = feiyong;
        this.num = num;
    }
    @Generated(hash = 100234775)
    public UserHuoDongBean() {
    }
    public Long getId() {
        return this.Id;
    }
    public void setId(Long Id) {
        this.Id = Id;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getSex() {
        return this.sex;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public Long getTime() {
        return this.time;
    }
    public void setTime(Long time) {
        this.time = time;
    }
    public String getHunyin() {
        return this.hunyin;
    }
    public void setHunyin(String hunyin) {
        this.hunyin = hunyin;
    }
    public String getFeiyong() {
        return this.feiyong;
    }
    public void setFeiyong(String feiyong) {
        this.feiyong = feiyong;
    }
    public int getNum() {
        return this.num;
    }
    public void setNum(int num) {
        this.num = num;
    }
}
