/*
 * A posted item: author account id, avatar and nick, text, creation time, nine fixed image slots
 * and an optional video, with itemType for a multi-type adapter. zanCount and zan are the only
 * fields with setters, so a row can be changed in place without reloading the item.
 */
package com.velvilin.library_home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MaterialPageBean implements MultiItemEntity {
    private int id;
    private int accountId;
    private String avatar;
    private String nick;
    private String content;
    private String createTime;
    private int zanCount;
    private boolean zan;
    /**
     * Images sit in nine separate slots, img1 to img9, each with its own getter; a slot the data
     * leaves out stays null.
     */
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String img5;
    private String img6;
    private String img7;
    private String img8;
    private String img9;
    private String video;
    /**
     * Has no setter; only the data the object is filled from sets it, otherwise it stays 0.
     */
    private int itemType;

    public int getId() {
        return id;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getZanCount() {
        return zanCount;
    }

    /**
     * Does not touch zan; the two setters are independent, so a caller changing one must change
     * the other itself.
     */
    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getImg5() {
        return img5;
    }

    public String getImg6() {
        return img6;
    }

    public String getImg7() {
        return img7;
    }

    public String getImg8() {
        return img8;
    }

    public String getImg9() {
        return img9;
    }

    public String getVideo() {
        return video;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
