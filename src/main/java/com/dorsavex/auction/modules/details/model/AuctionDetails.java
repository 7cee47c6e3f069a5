package com.dorsavex.auction.modules.details.model;

import android.text.TextUtils;

import com.dorsavex.auction.data.BidRecordWrapper;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_SpmCollective;
import com.dorsavex.m.app.client.api.resp.Api_NodeINSTANTMESSAGING_MyImUser;
import com.milania.common.utils.SAStat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A lot as its page shows it (AuctionDetailRepository builds it from the gateway's lot detail):
 * the product, its auction state and times, prices (in cents), the user's reminder, proxy bid and
 * deposit, the bid history and the auction it belongs to.
 */
public class AuctionDetails {
    public int activityId;
    public int spuId;
    public int skuId;
    public String productName;
    public String productThumbnailUrl;
    public List<MediaItem> images = new ArrayList<>();
    public String referencePrice;
    public String referencePriceDesc;
    /** The lot page's share path. */
    public String shareInfo;

    /** INIT, BIDDING or FINISHED (AuctionStates). */
    public String auctionStatus;
    /** SOLD or PASS once finished. */
    public String auctionResultState;
    /** The user's part in the result (LEAD when the user won), or null. */
    public String resultInfo;
    public Date startTime;
    public Date expectEndTime;
    public int extendCount;
    public int bidCount;

    public int currentPrice;
    public int startPrice;
    /** The lowest price a bid can be now: the next valid price. */
    public int minPrice;
    /** The lot's markup step. */
    public int increasePrice;
    public String priceAmount;
    public boolean fixedPrice;
    public boolean hasReservePrice;
    public String reservePriceState;
    public double discountRate;
    public String remark;
    public int bidInfo;

    public boolean hasReminders;
    public Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo lotDetailWithUserInfo;
    public Api_NodeINSTANTMESSAGING_MyImUser imUserInfo;
    public Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo artRelatedInfo;
    public UserVerifiedInfo userVerifiedInfo;

    public AuctionActivityInfo activityInfo;
    public AuctionActivityInfo auctionInfo;
    public String auctionUrl;
    public String ruleImageUrl;

    public String auctionDepositType;
    public boolean depositRequired;
    public String depositId;
    public String depositTipDesc;
    public LadderDepositInfo ladderDepositPayingInfo;
    public GeneralDepositInfo generalDepositPayingInfo;

    public BidRecordWrapper bidRecords;

    public int categoryId;
    public String categoryName;
    public String lotCategoryUrl;
    public int l3CategorySpuNum;
    public String customerServiceLink;
    public boolean showSimilarAuction;
    public boolean showSimilarArt;

    /** The lot's title block: its name, brand and the brand's description. */
    public String title;
    public String subTitle;
    public String titleDesc;
    /** The lot's description (rich text) and its attributes, as the live lot sheet lists them. */
    public String detailsInfo;
    public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute> productAttributes;
    /** The gallery's two parts: the lot's videos, shown first, and its pictures. */
    public List<MediaItem> productImages = new ArrayList<>();
    public List<MediaItem> detailImages = new ArrayList<>();
    public boolean showProductImages;
    public boolean showDetailImages;
    public Api_NodeAUCTIONCLIENT_SpmCollective spmCollective;

    public String getStatus() {
        return auctionStatus;
    }

    public String getAuctionState() {
        return auctionStatus;
    }

    public String getAuctionDepositType() {
        return auctionDepositType;
    }

    public boolean isDepositRequired() {
        return depositRequired;
    }

    public LadderDepositInfo getLadderDepositPayingInfo() {
        return ladderDepositPayingInfo;
    }

    public GeneralDepositInfo getGeneralDepositPayingInfo() {
        return generalDepositPayingInfo;
    }

    public boolean hasSimilarAuction() {
        return showSimilarAuction;
    }

    public boolean hasSimilarArt() {
        return showSimilarArt;
    }

    /** A merchant's own customer service answers for the lot. */
    public boolean hasMerchantService() {
        return !TextUtils.isEmpty(customerServiceLink);
    }

    /** A lot the gateway answered for. */
    public boolean isValid() {
        return skuId > 0 && !TextUtils.isEmpty(auctionStatus);
    }

    /** The lot's analytics parameters: its auction, product and sku. */
    public static SAStat.EventMore buildEventParams(AuctionDetails details) {
        SAStat.EventMore params = SAStat.EventMore.build();
        if (details != null) {
            params.putKv("event_activity_id", String.valueOf(details.activityId));
            params.putKv("event_spu_id", String.valueOf(details.spuId));
            params.putKv("event_sku_id", String.valueOf(details.skuId));
        }
        return params;
    }

    public static SAStat.EventMore toEventMore(AuctionDetails details) {
        return buildEventParams(details);
    }
}
