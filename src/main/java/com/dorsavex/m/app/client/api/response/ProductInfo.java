package com.dorsavex.m.app.client.api.response;

import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_SkuStockInfo;
import com.dorsavex.m.app.client.api.resp.RestrictionInfo;
import java.util.List;

/**
 * A product of a collect-thumb round. status: notStart, processing, soldOut or end; remindStatus: REMIND, CANCEL_REMIND or IMMEDIATELY_START. Prices in cents.
 */
public class ProductInfo {
    public int id;
    public int collectId;
    public String name;
    public String desc;
    public String imageUrl;
    public String url;
    public String status;
    public String remindStatus;
    public int startPrice;
    public int starterPrice;
    public int lowestPrice;
    public int marketPrice;
    public int listPrice;
    public int stock;
    public int supportCount;
    public RestrictionInfo restriction;
    public RestrictionInfo restrictionInfo;
    public List<Api_COLLECTTHUMB_SkuStockInfo> skuList;
}
