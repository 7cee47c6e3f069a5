package com.dorsavex.lib.modules.mine.checkin.data.entity;

import com.dorsavex.lib.modules.mine.checkin.data.bean.LectureItem;

import java.util.List;

/**
 * The aesthetics lecture section of the check-in page.
 */
public class LectureInfo {
    public String title;
    public String moreText;
    public List<LectureItem> items;
}
