/*
 * Plain mutable holder for one message row's sender and text; the no-argument constructor plus
 * setters let it be filled field by field, and the full constructor fills it at once.
 */
package com.dorsavex.module.live.adapter.model;

/**
 * One line of the live room's message list. userType is NOTICE, ANCHOR, OPERATOR or NORMAL;
 * vipLevel and socialVipType pick the sender's badges.
 */
public class ChatMessage {
    /**
     * Free text; nothing here checks it against the four kinds named above, and any other value is
     * stored as is.
     */
    private String userType;
    /**
     * Held as a string, so a numeric level is kept in its text form.
     */
    private String vipLevel;
    private String socialVipType;
    private String userName;
    private String message;

    /**
     * Leaves every field null until a setter runs.
     */
    public ChatMessage() {
    }

    /**
     * Stores each argument as given, in the same order as the fields, with no check; nulls are
     * kept.
     */
    public ChatMessage(String userType, String vipLevel, String socialVipType, String userName, String message) {
        this.userType = userType;
        this.vipLevel = vipLevel;
        this.socialVipType = socialVipType;
        this.userName = userName;
        this.message = message;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getSocialVipType() {
        return socialVipType;
    }

    public void setSocialVipType(String socialVipType) {
        this.socialVipType = socialVipType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
