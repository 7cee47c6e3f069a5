package com.dorsavex.lib.modules.mine.checkin.data.entity;

import com.dorsavex.lib.modules.mine.checkin.data.bean.GroupItem;

import java.util.List;

/**
 * The group-buy section of the check-in page.
 */
public class GroupInfo {
    public String title;
    public String subTitle;
    public String moreText;
    public List<GroupItem> items;
}
