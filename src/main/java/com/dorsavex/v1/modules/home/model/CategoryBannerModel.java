package com.dorsavex.v1.modules.home.model;

import com.dorsavex.m.app.client.api.entity.CategoryItem;
import com.dorsavex.modules.cms.view.banner.BannerItem;

/**
 * The category page's banners.
 */
public class CategoryBannerModel {

    /** One banner page: its picture and link, and the height ratio that the banner shows it at. */
    public static class BannerData extends BannerItem {

        public CategoryItem banner;
        public float ratio;

        public BannerData(CategoryItem banner) {
            this.banner = banner;
        }
    }
}
