/*
 * Holds a decoded server response describing one user: a message, a code and a single data object.
 * The data object carries account, identity, contact, balance, VIP, invitation and tenancy fields,
 * a nested level object and a list of role ids. Gson fills every field from the JSON key in its
 * annotation and recurses into the nested level type. Every getter returns the stored reference
 * without unboxing, so absent keys come back as null rather than throwing.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfoResults extends BaseModel {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private Integer code;
    /**
     * A single object rather than a list; null when the data key is absent or JSON null.
     */
    @SerializedName("data")
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Level details nested inside the user record; Gson builds it from the object under the level
     * key. It does not override toString, so DataDTO's toString prints it as the class name and
     * hash code, or null.
     */
    public static class level {

        @SerializedName("levelId")
        private Integer levelId;
        @SerializedName("levelName")
        private String levelName;
        @SerializedName("levelHint")
        private String levelHint;
        @SerializedName("levelIcon")
        private String levelIcon;
        @SerializedName("levelRemark")
        private String levelRemark;
        /**
         * vitalityMin and vitalityMax are stored as given. Nothing here checks that the minimum is
         * at most the maximum, or that a user's vitality falls between them.
         */
        @SerializedName("vitalityMin")
        private Integer vitalityMin;
        @SerializedName("vitalityMax")
        private Integer vitalityMax;
        /**
         * Boxed like the other numbers in this class, so null stands for a missing key.
         */
        @SerializedName("vitalitySort")
        private Integer vitalitySort;
        /**
         * Kept as text, so a caller that needs the discount as a number must parse it and handle
         * text that does not parse.
         */
        @SerializedName("levelDiscount")
        private String levelDiscount;

        public Integer getLevelId() {
            return levelId;
        }

        public void setLevelId(Integer levelId) {
            this.levelId = levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevelHint() {
            return levelHint;
        }

        public void setLevelHint(String levelHint) {
            this.levelHint = levelHint;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }

        public String getLevelRemark() {
            return levelRemark;
        }

        public void setLevelRemark(String levelRemark) {
            this.levelRemark = levelRemark;
        }

        public Integer getVitalityMin() {
            return vitalityMin;
        }

        public void setVitalityMin(Integer vitalityMin) {
            this.vitalityMin = vitalityMin;
        }

        public Integer getVitalityMax() {
            return vitalityMax;
        }

        public void setVitalityMax(Integer vitalityMax) {
            this.vitalityMax = vitalityMax;
        }

        public Integer getVitalitySort() {
            return vitalitySort;
        }

        public void setVitalitySort(Integer vitalitySort) {
            this.vitalitySort = vitalitySort;
        }

        /**
         * Returns the raw text exactly as received.
         */
        public String getLevelDiscount() {
            return levelDiscount;
        }

        public void setLevelDiscount(String levelDiscount) {
            this.levelDiscount = levelDiscount;
        }
    }

    /**
     * The user record. It is a static nested class so Gson can construct it without an outer
     * UserInfoResults instance.
     */
    public static class DataDTO {

        @SerializedName("userId")
        private String userId;
        @SerializedName("username")
        private String username;
        @SerializedName("password")
        private String password;
        @SerializedName("name")
        private String name;
        @SerializedName("idCard")
        private String idCard;
        /**
         * sex, realStatus, userStatus, isVip, vipAutoRenewal and isEnableInvite are boxed integers
         * whose values pass through unchanged. Null means the key was missing, so a caller should
         * check for null before unboxing or comparing with ==.
         */
        @SerializedName("sex")
        private Integer sex;
        @SerializedName("realStatus")
        private Integer realStatus;
        @SerializedName("idCardPhotoFront")
        private String idCardPhotoFront;
        @SerializedName("idCardPhotoReverse")
        private String idCardPhotoReverse;
        @SerializedName("zfbAccount")
        private String zfbAccount;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("userStatus")
        private Integer userStatus;
        @SerializedName("remark")
        private String remark;
        @SerializedName("tenancyId")
        private String tenancyId;
        @SerializedName("integral")
        private Integer integral;
        /**
         * Double, so amounts use binary floating point and arithmetic on them can round; for
         * example, 0.1 plus 0.2 gives 0.30000000000000004.
         */
        @SerializedName("balance")
        private Double balance;
        /**
         * The time fields here, including createTime, vipExpirTime, lastLoginTime and
         * vipSubscriberTime, are plain strings; nothing in this class parses or orders them.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("vitality")
        private Integer vitality;
        @SerializedName("levelId")
        private Integer levelId;
        @SerializedName("isVip")
        private Integer isVip;
        @SerializedName("vipExpirTime")
        private String vipExpirTime;
        @SerializedName("vipAutoRenewal")
        private Integer vipAutoRenewal;
        @SerializedName("lastLoginTime")
        private String lastLoginTime;
        @SerializedName("photoUrl")
        private String photoUrl;
        @SerializedName("wxOpenId")
        private String wxOpenId;
        @SerializedName("tenancyName")
        private String tenancyName;
        @SerializedName("beinviteUserId")
        private String beinviteUserId;
        @SerializedName("inviteCode")
        private String inviteCode;
        @SerializedName("isEnableInvite")
        private Integer isEnableInvite;
        @SerializedName("ua")
        private String ua;
        @SerializedName("regionInfo")
        private String regionInfo;
        @SerializedName("nickname")
        private String nickname;
        /**
         * The type and the field share the name level. Java takes it as the class in type
         * positions and as the field in expressions, so getLevel and setLevel compile unchanged.
         */
        @SerializedName("level")
        private level level;
        @SerializedName("vipSubscriberTime")
        private String vipSubscriberTime;
        @SerializedName("uid")
        private String uid;
        /**
         * Public, unlike every other field in this class, so other code can read or replace it
         * directly without the getter or setter. Because the element type is declared as Long,
         * Gson reads the JSON numbers into Long values.
         */
        @SerializedName("roleIdList")
        public List<Long> roleIdList;

        /**
         * Writes every field on one line, starting with roleIdList and ending with level. level is
         * printed through its own toString, which it does not override, so it shows as a class
         * name and hash code.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "roleIdList=" + roleIdList +
                    ", userId='" + userId + '\'' +
                    ", username='" + username + '\'' +
                    ", password='" + password + '\'' +
                    ", name='" + name + '\'' +
                    ", idCard='" + idCard + '\'' +
                    ", sex=" + sex +
                    ", realStatus=" + realStatus +
                    ", idCardPhotoFront='" + idCardPhotoFront + '\'' +
                    ", idCardPhotoReverse='" + idCardPhotoReverse + '\'' +
                    ", zfbAccount='" + zfbAccount + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", userStatus=" + userStatus +
                    ", remark='" + remark + '\'' +
                    ", integral=" + integral +
                    ", vitality=" + vitality +
                    ", balance=" + balance +
                    ", levelId=" + levelId +
                    ", isVip=" + isVip +
                    ", vipExpirTime='" + vipExpirTime + '\'' +
                    ", vipAutoRenewal=" + vipAutoRenewal +
                    ", lastLoginTime='" + lastLoginTime + '\'' +
                    ", photoUrl='" + photoUrl + '\'' +
                    ", wxOpenId='" + wxOpenId + '\'' +
                    ", tenancyId='" + tenancyId + '\'' +
                    ", tenancyName='" + tenancyName + '\'' +
                    ", beinviteUserId='" + beinviteUserId + '\'' +
                    ", inviteCode='" + inviteCode + '\'' +
                    ", isEnableInvite=" + isEnableInvite +
                    ", ua='" + ua + '\'' +
                    ", regionInfo='" + regionInfo + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", vipSubscriberTime='" + vipSubscriberTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", uid='" + uid + '\'' +
                    ", level=" + level +
                    '}';
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public Integer getRealStatus() {
            return realStatus;
        }

        public void setRealStatus(Integer realStatus) {
            this.realStatus = realStatus;
        }

        public String getIdCardPhotoFront() {
            return idCardPhotoFront;
        }

        public void setIdCardPhotoFront(String idCardPhotoFront) {
            this.idCardPhotoFront = idCardPhotoFront;
        }

        public String getIdCardPhotoReverse() {
            return idCardPhotoReverse;
        }

        public void setIdCardPhotoReverse(String idCardPhotoReverse) {
            this.idCardPhotoReverse = idCardPhotoReverse;
        }

        public String getZfbAccount() {
            return zfbAccount;
        }

        public void setZfbAccount(String zfbAccount) {
            this.zfbAccount = zfbAccount;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Integer getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(Integer userStatus) {
            this.userStatus = userStatus;
        }

        public String getVipExpirTime() {
            return vipExpirTime;
        }

        public void setVipExpirTime(String vipExpirTime) {
            this.vipExpirTime = vipExpirTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTenancyId() {
            return tenancyId;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }

        public Integer getIntegral() {
            return integral;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }

        /**
         * Returns null when balance is absent; assigning the result to a primitive double at the
         * call site throws NullPointerException in that case.
         */
        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns a raw List, so callers get elements typed as Object and must cast each one to
         * Long. Assigning the result to a List<Long> compiles only with an unchecked warning.
         */
        public List getRoleIdList() {
            return roleIdList;
        }

        public Integer getVitality() {
            return vitality;
        }

        public void setVitality(Integer vitality) {
            this.vitality = vitality;
        }

        public Integer getLevelId() {
            return levelId;
        }

        public void setLevelId(Integer levelId) {
            this.levelId = levelId;
        }

        /**
         * Boxed flag returned as stored. Unboxing a null here, for example in isVip == 1, throws
         * NullPointerException.
         */
        public Integer getIsVip() {
            return isVip;
        }

        public void setIsVip(Integer isVip) {
            this.isVip = isVip;
        }

        public Integer getVipAutoRenewal() {
            return vipAutoRenewal;
        }

        public void setVipAutoRenewal(Integer vipAutoRenewal) {
            this.vipAutoRenewal = vipAutoRenewal;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getWxOpenId() {
            return wxOpenId;
        }

        public void setWxOpenId(String wxOpenId) {
            this.wxOpenId = wxOpenId;
        }

        public String getTenancyName() {
            return tenancyName;
        }

        public void setTenancyName(String tenancyName) {
            this.tenancyName = tenancyName;
        }

        /**
         * Returned unchanged; nothing in this class links this id to userId or to inviteCode.
         */
        public String getBeinviteUserId() {
            return beinviteUserId;
        }

        public void setBeinviteUserId(String beinviteUserId) {
            this.beinviteUserId = beinviteUserId;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public Integer getIsEnableInvite() {
            return isEnableInvite;
        }

        public void setIsEnableInvite(Integer isEnableInvite) {
            this.isEnableInvite = isEnableInvite;
        }

        public String getUa() {
            return ua;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }

        public String getRegionInfo() {
            return regionInfo;
        }

        public void setRegionInfo(String regionInfo) {
            this.regionInfo = regionInfo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Returns the nested object itself rather than a copy, so setters called on the result
         * change this record's level.
         */
        public level getLevel() {
            return level;
        }

        public void setLevel(level level) {
            this.level = level;
        }

        /**
         * Replaces the list reference. Since the field is public, assigning it directly has the
         * same effect.
         */
        public void setRoleIdList(List<Long> roleIdList) {
            this.roleIdList = roleIdList;
        }

        /**
         * Kept apart from vipExpirTime; nothing here checks which comes first or keeps the two
         * consistent with isVip.
         */
        public String getVipSubscriberTime() {
            return vipSubscriberTime;
        }

        public void setVipSubscriberTime(String vipSubscriberTime) {
            this.vipSubscriberTime = vipSubscriberTime;
        }

        /**
         * uid is a separate string from userId; this class keeps both unchanged and never derives
         * one from the other.
         */
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
