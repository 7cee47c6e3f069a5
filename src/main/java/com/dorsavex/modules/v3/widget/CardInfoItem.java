package com.dorsavex.modules.v3.widget;

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_DailyRecommendArtProductCardInfo;
import com.dorsavex.modules.v3.widget.banner.BannerItem;

/**
 * One daily-recommended art card as a page of ArtRecommendDailyView's banner.
 */
public class CardInfoItem implements BannerItem {
    public final Api_NodeSOCIAL_DailyRecommendArtProductCardInfo cardInfo;

    public CardInfoItem(Api_NodeSOCIAL_DailyRecommendArtProductCardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }
}
