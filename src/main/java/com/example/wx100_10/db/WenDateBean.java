package com.example.wx100_10.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 聊天文章
 */
@Entity
public class WenDateBean {
    /**
     主鍵ID
     */
    @Id(autoincrement = true)
    Long Id;
    /**
     * 标题
     */
    private String title;
    /**
     * 正文
     */
    private String context;
    /**
     * 图片: a drawable resource id, as text
     */
    private String img;
    @Generated
    public WenDateBean(Long Id, String title, String context, String img) {
        this.Id = Id;
        this.title = title;
        this.context = context;
        this.img = img;
    }
    @Generated
    public WenDateBean() {
    }
    public Long getId() {
        return this.Id;
    }
    public void setId(Long Id) {
        this.Id = Id;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getContext() {
        return this.context;
    }
    public void setContext(String context) {
        this.context = context;
    }
    public String getImg() {
        return this.img;
    }
    public void setImg(String img) {
        this.img = img;
    }
}
