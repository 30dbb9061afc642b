/*
 * Holds one audit record as a Java-serializable bean with plain getters and setters. It carries
 * ids for the record, type, levels, recommender, brand, account and auditor, plus identity
 * document fields, address, times, state, and display strings for the member and the current and
 * next level. A nested ReferrerBean carries only a real name. Nothing here checks or converts
 * values: each setter stores its argument, and each getter returns the stored reference or
 * primitive.
 */
package com.velvilin.library_user.bean;

import java.io.Serializable;

public class AuditDetails implements Serializable {

    /**
     * The int ids and codes read 0 until they are set, so a 0 cannot be told apart from a value
     * that was never filled in.
     */
    private int id;
    private int type;
    private int nowLevelId;
    private int recommendId;
    private int brandId;
    /**
     * Kept as a single unparsed String, unlike the int brandId.
     */
    private String sonBrandIds;
    private int nextLevelId;
    private int accountId;
    private String idNo;
    /**
     * The image fields hold strings as received; no host is joined to them here.
     */
    private String idFrontImage;
    private String idBackImage;
    private String address;
    private String createTime;
    private int auditorId;
    /**
     * Typed as Object, so callers must check its runtime type before use, and Java serialization
     * of this bean throws NotSerializableException if the stored object is not serializable.
     */
    private Object auditTime;
    private int state;
    private String mobile;
    private String nick;
    /**
     * nowLevel and nextLevel are display strings kept beside nowLevelId and nextLevelId; the
     * setters do not keep the name and id of a pair in step.
     */
    private String nowLevel;
    /**
     * ReferrerBean also implements Serializable, which Java serialization needs for this
     * non-transient field whenever it is not null.
     */
    private ReferrerBean referrer;
    private String nextLevel;

    public int getNowLevelId() {
        return nowLevelId;
    }

    public void setNowLevelId(int nowLevelId) {
        this.nowLevelId = nowLevelId;
    }

    public int getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(int recommendId) {
        this.recommendId = recommendId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNowLevel() {
        return nowLevel;
    }

    public void setNowLevel(String nowLevel) {
        this.nowLevel = nowLevel;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public int getNextLevelId() {
        return nextLevelId;
    }

    public void setNextLevelId(int nextLevelId) {
        this.nextLevelId = nextLevelId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getSonBrandIds() {
        return sonBrandIds;
    }

    public void setSonBrandIds(String sonBrandIds) {
        this.sonBrandIds = sonBrandIds;
    }

    public ReferrerBean getReferrer() {
        return referrer;
    }

    public void setReferrer(ReferrerBean referrer) {
        this.referrer = referrer;
    }

    public String getIdBackImage() {
        return idBackImage;
    }

    public void setIdBackImage(String idBackImage) {
        this.idBackImage = idBackImage;
    }

    public int getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(int auditorId) {
        this.auditorId = auditorId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Object auditTime) {
        this.auditTime = auditTime;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getIdFrontImage() {
        return idFrontImage;
    }

    public void setIdFrontImage(String idFrontImage) {
        this.idFrontImage = idFrontImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class ReferrerBean implements Serializable {

        private String realName;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
