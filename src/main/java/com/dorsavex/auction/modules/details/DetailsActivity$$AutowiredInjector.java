/*
 * Copies route parameters from the launching Intent into the public fields of DetailsActivity.
 * Every value arrives as a string extra: ids are converted with ParseUtils.toInt, flags with
 * ParseUtils.toBoolean, and the two stream URLs are stored as given.
 */
package com.dorsavex.auction.modules.details;

import com.milania.utils.ParseUtils;

import router.core.autowired.api.AutowiredInjector;
public class DetailsActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object obj) {
        // The cast means this injector accepts only a DetailsActivity. onCreate there hands
        // activityId, spuId and skuId to the view model, so injection has to finish before that
        // body runs.
        DetailsActivity target = (DetailsActivity) obj;

        target.activityId = ParseUtils.toInt(target.getIntent().getStringExtra("activityId"));
        target.spuId = ParseUtils.toInt(target.getIntent().getStringExtra("spuId"));
        target.skuId = ParseUtils.toInt(target.getIntent().getStringExtra("skuId"));
        target.showBidDialog = ParseUtils.toBoolean(target.getIntent().getStringExtra("showBidDialog"));

        target.liveStreamUrl = target.getIntent().getStringExtra("liveStreamUrl");
        target.aucLiveStreamUrl = target.getIntent().getStringExtra("aucLiveStreamUrl");
        target.isVideoPortrait = ParseUtils.toBoolean(target.getIntent().getStringExtra("isVideoPortrait"));
        target.isMute = ParseUtils.toBoolean(target.getIntent().getStringExtra("isMute"));

        target.isFromAuctionEntrance = ParseUtils.toBoolean(target.getIntent().getStringExtra("isFromAuctionEntrance"));
    }
}
