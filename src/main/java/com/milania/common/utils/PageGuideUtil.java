/*
 * Keeps the page guides still to be shown as one space-separated string in preference
 * "yit_user_default_guide". saveGuides and saveGuidesExcept overwrite the whole string, and
 * setIsShowPageGuide removes one guide's value after it has been shown.
 */
package com.milania.common.utils;

import com.milania.utils.SpUtils;

public class PageGuideUtil {
    public enum PageGuide {
        HomeTabGuide("tab_bar"), //tab 栏(首页 分类 我的等)
        ProductDetailStoreGuide("produt_detail"), //商品详情
        MineCodeGuide("user_center_qrcode"), //我的页面 二维码
        VideoListGuide("video"), //视频
        LABORATORY("laboratory"),//实验室
        MineServiceStoreGuide("user_center_offline_store"); //我的页面 线下门店
        /**
         * Token written to and searched for in the preference string.
         */
        String value;

        PageGuide(String value) {
            this.value = value;
        }
    }

    /**
     * Guides that saveGuidesExcept leaves out after an update; it currently lists the same entries
     * as defaultGuides.
     */
    public static PageGuide[] guides = {
            PageGuide.HomeTabGuide,
            PageGuide.ProductDetailStoreGuide,
            PageGuide.MineCodeGuide,
            PageGuide.VideoListGuide,
            PageGuide.MineServiceStoreGuide,
            PageGuide.LABORATORY
    };

    /**
     * Full set stored on a fresh install.
     */
    public static PageGuide[] defaultGuides = {
            PageGuide.HomeTabGuide,
            PageGuide.ProductDetailStoreGuide,
            PageGuide.MineCodeGuide,
            PageGuide.VideoListGuide,
            PageGuide.MineServiceStoreGuide,
            PageGuide.LABORATORY
    };

    public static void saveGuides(PageGuide[] guides) {
        StringBuilder sps = new StringBuilder();
        // Tokens are joined with single spaces: HomeTabGuide and MineCodeGuide give "tab_bar
        // user_center_qrcode"; an empty array stores "".
        for (int i = 0; i < guides.length; i++) {
            PageGuide guide = guides[i];
            String value = guide.value;
            if (i > 0) {
                sps.append(" ");
            }
            sps.append(value);
        }
        SpUtils.putString("yit_user_default_guide", sps.toString());
    }

    public static void setIsShowPageGuide(PageGuide removeGuide) {
        String sp = SpUtils.getString("yit_user_default_guide", "");
        // contains is a plain substring test, and replace drops every occurrence of the value.
        if (sp.contains(removeGuide.value)) {
            // A leading token is removed without its space, so "tab_bar video" minus tab_bar gives
            // " video"; otherwise " " + value goes, so "tab_bar video laboratory" minus video
            // gives "tab_bar laboratory".
            String result = sp.startsWith(removeGuide.value) ? sp.replace(removeGuide.value, "") : sp.replace(" " + removeGuide.value, "");
            SpUtils.putString("yit_user_default_guide", result);
        }
    }

    // 保存除exceptGuides之外的所有Guide
    public static void saveGuidesExcept(PageGuide[] guides, PageGuide[] exceptGuides) {
        StringBuilder sps = new StringBuilder();
        for (PageGuide guide : guides) {
            boolean isExcept = false;
            for (PageGuide exceptGuide : exceptGuides) {
                // Matches by token string, scanning the whole exclusion array for each guide.
                if (exceptGuide.value.equals(guide.value)) {
                    isExcept = true;
                    break;
                }
            }
            if (!isExcept) {
                // Adds a space only between kept tokens, so no leading or trailing space and ""
                // when all are excluded.
                if (sps.length() > 0) {
                    sps.append(" ");
                }
                sps.append(guide.value);
            }
        }
        SpUtils.putString("yit_user_default_guide", sps.toString());
    }

}
