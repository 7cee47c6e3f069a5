package com.dorsavex.lib.modules.post.model;

/**
 * One row of the daily-news list (DailyNewListActivity): a post of the day's or the earlier deals,
 * or the title row that stands between the two.
 */
public class DailyListBean {
    private final boolean title;
    private String id;
    private String titleText;
    private String subTitle;
    private String imgUrl;
    private String time;

    private DailyListBean(boolean title) {
        this.title = title;
    }

    /** The row that heads the earlier deals. */
    public static DailyListBean titleRow() {
        return new DailyListBean(true);
    }

    public static DailyListBean post(String id, String title, String subTitle, String imgUrl, String time) {
        DailyListBean bean = new DailyListBean(false);
        bean.id = id;
        bean.titleText = title;
        bean.subTitle = subTitle;
        bean.imgUrl = imgUrl;
        bean.time = time;
        return bean;
    }

    public boolean isTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return titleText;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTime() {
        return time;
    }
}
