package com.dorsavex.modules.v3.widget.banner;

import android.view.View;

import androidx.annotation.NonNull;

import com.milania.common.widgets.looper.BannerBinder;

/**
 * Makes and fills the pages of a v3 CMS banner: bindItem fills a page made by createView.
 */
public abstract class BannerAdapter2 extends BannerBinder<BannerItem> {

    public abstract void bindItem(@NonNull View view, @NonNull BannerItem bannerItem, int position);

    @Override
    public void bindView(@NonNull View view, @NonNull BannerItem data, int position) {
        bindItem(view, data, position);
    }
}
