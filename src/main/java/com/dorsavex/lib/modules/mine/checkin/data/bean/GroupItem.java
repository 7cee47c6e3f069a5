/*
 * Plain data for one group-buy product of the check-in page: its tracking code, the product's id,
 * image, title, price label, both prices and tags, and its activity ids with the grouped count.
 */
package com.dorsavex.lib.modules.mine.checkin.data.bean;

import java.util.List;

/**
 * One group-buy product of the check-in page (prices in fen).
 */
public class GroupItem {
    public String spm;
    public Product product;
    public Activity activity;

    public static class Product {
        public int id;
        public String imageUrl;
        public String title;
        public String priceLabel;
        public long originalPrice;
        public long groupPrice;
        public List<String> tags;
    }

    public static class Activity {
        public int activityId;
        public int amActivityId;
        public int groupedCount;
    }
}
