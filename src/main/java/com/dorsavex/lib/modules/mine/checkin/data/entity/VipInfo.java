package com.dorsavex.lib.modules.mine.checkin.data.entity;

/**
 * The VIP banner of the check-in page.
 */
public class VipInfo {
    public String imageUrl;
    public String title;
    public String linkUrl;
}
