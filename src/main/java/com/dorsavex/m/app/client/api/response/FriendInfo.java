package com.dorsavex.m.app.client.api.response;

/**
 * A friend who gave a thumb, and the amount (cents) it took off.
 */
public class FriendInfo {
    public String avatar;
    public String nickname;
    public String tag;
    public int discount;
}
