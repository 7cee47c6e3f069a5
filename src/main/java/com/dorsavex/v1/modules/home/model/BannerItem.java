package com.dorsavex.v1.modules.home.model;

import com.milania.common.adapter.model.CategoryListItem;

import java.util.List;

/**
 * The category page's banner row (view type 0): the selected top category's banners.
 */
public class BannerItem extends CategoryListItem {

    public List<CategoryBannerModel.BannerData> banners;

    public BannerItem(List<CategoryBannerModel.BannerData> banners) {
        super(0);
        this.banners = banners;
    }
}
