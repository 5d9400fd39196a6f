package com.example.wx100_10.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 活动信息
 */
@Entity
public class HuoDongBean {
    /**
     主鍵ID
     */
    @Id(autoincrement = true)
    Long Id;
    @Generated
    public HuoDongBean(Long Id) {
        this.Id = Id;
    }
    @Generated
    public HuoDongBean() {
    }
    public Long getId() {
        return this.Id;
    }
    public void setId(Long Id) {
        this.Id = Id;
    }
}
