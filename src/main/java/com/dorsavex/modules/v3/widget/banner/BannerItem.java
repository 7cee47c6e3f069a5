package com.dorsavex.modules.v3.widget.banner;

/**
 * One page's data in a v3 CMS banner (com.milania.common.widgets.looper.BannerView); each adapter
 * wraps its own entity in one.
 */
public interface BannerItem {
}
