package com.dorsavex.auction.modules.details.model;

/** The auction (venue) a lot belongs to, as the lot page shows it. */
public class AuctionActivityInfo {
    public int activityId;
    public String activityName;
    public String activityState;
    public String auctionWay;
    public String conversationGroupId;
    public String venuePageUrl;
    public boolean dailyActivity;
    public String bidRulesUrl;

    public String getBidRulesUrl() {
        return bidRulesUrl;
    }

    public String getConversationGroupId() {
        return conversationGroupId;
    }

    /** An auction the gateway knows (a lot of no auction is shown without the venue's parts). */
    public boolean isAvailable() {
        return activityId > 0;
    }

    public boolean isVenueHidden() {
        return dailyActivity;
    }
}
