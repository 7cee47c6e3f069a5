/*
 * Converts the deposit paying info, including three optional nested deposit blocks, to and from
 * Gson JSON trees. The string deserialize parses text and delegates to the JsonObject overload,
 * which reads the top-level keys one by one and passes each nested object to the matching nested
 * class's deserialize. serialize mirrors this by calling each nested object's serialize and
 * attaching the result. Ints and booleans are written on every call, while strings, the warning
 * list and nested objects are written only when non-null. The top-level isLimitedBidPriceQuota and
 * the one inside the global ladder block are separate fields that neither method keeps in step.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are plain mutable holders with public fields. Nothing is validated, so a value such as
 * a negative unPaidLotOrderCount passes through both directions unchanged.
 */
public class Api_AUCTIONCLIENT_DepositPayingInfoV2 implements JsonSerializable{
    /**
     * 拍卖活动ID
     */
    public int amActivityId;

    /**
     * spu id
     */
    public int depositSpuId;

    /**
     * sku id
     */
    public int depositSkuId;

    /**
     * 保证金类型
     */
    public String auctionDepositType;

    /**
     * 基本保证金
     */
    public int baseDeposit;

    /**
     * 竞买号
     */
    public String biddingNumber;

    /**
     * 是否可以参与竞价
     */
    public boolean canBid;

    /**
     * 是否可以缴纳保证金
     */
    public boolean canPayDeposit;

    /**
     * 未支付拍品订单数量
     */
    public int unPaidLotOrderCount;

    /**
     * 标题
     */
    public String title;

    /**
     * 警告文案
     */
    public List<String> warningTip;

    /**
     * 竞价额度是否受限
     */
    public boolean isLimitedBidPriceQuota;

    /**
     * 定额保证金信息
     */
    public Api_AUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo fixDepositPayingInfo;

    /**
     * 阶梯支付保证金信息
     */
    public Api_AUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo ladderPayDepositInfo;

    /**
     * 全场阶梯保证金信息
     */
    public Api_AUCTIONCLIENT_DepositPayingInfoV2_GlobalLadderDepositPayingInfo globalLadderDepositPayingInfo;


    public static Api_AUCTIONCLIENT_DepositPayingInfoV2 deserialize(String json){
        // Null or zero-length text returns null; any other input must be a JSON object at the top
        // level, otherwise getAsJsonObject throws instead of returning null.
        if(json == null || json.length() == 0){
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        // The ids are written unconditionally, so an instance built from {"title":"x"} serializes
        // with amActivityId, depositSpuId and depositSkuId all 0.
        json.addProperty("amActivityId",amActivityId);

        json.addProperty("depositSpuId",depositSpuId);

        json.addProperty("depositSkuId",depositSkuId);

        if(auctionDepositType != null){
            json.addProperty("auctionDepositType",auctionDepositType);
        }

        json.addProperty("baseDeposit",baseDeposit);

        if(biddingNumber != null){
            json.addProperty("biddingNumber",biddingNumber);
        }

        json.addProperty("canBid",canBid);

        json.addProperty("canPayDeposit",canPayDeposit);

        json.addProperty("unPaidLotOrderCount",unPaidLotOrderCount);

        if(title != null){
            json.addProperty("title",title);
        }

        // A null list omits the key, while an empty list writes an empty array, so the two cases
        // stay distinguishable after a round trip.
        if(warningTip != null){
            JsonArray array = new JsonArray();
            for(String item : warningTip){
                array.add(new JsonPrimitive(item));
            }

            json.add("warningTip",array);
        }

        json.addProperty("isLimitedBidPriceQuota",isLimitedBidPriceQuota);

        // Each nested block is serialized by its own class and attached only when set. Every
        // nested class writes at least one primitive key, so a set block never serializes as {}
        // and reads back as a non-null instance.
        if(fixDepositPayingInfo != null){
            JsonObject jsonFixDepositPayingInfo = fixDepositPayingInfo.serialize();
            json.add("fixDepositPayingInfo",jsonFixDepositPayingInfo);
        }
        if(ladderPayDepositInfo != null){
            JsonObject jsonLadderPayDepositInfo = ladderPayDepositInfo.serialize();
            json.add("ladderPayDepositInfo",jsonLadderPayDepositInfo);
        }
        if(globalLadderDepositPayingInfo != null){
            JsonObject jsonGlobalLadderDepositPayingInfo = globalLadderDepositPayingInfo.serialize();
            json.add("globalLadderDepositPayingInfo",jsonGlobalLadderDepositPayingInfo);
        }

        return json;
    }

    public static Api_AUCTIONCLIENT_DepositPayingInfoV2 deserialize(JsonObject json){
        // Returns null for a null or key-less object; keys that are missing or JSON null leave the
        // field at its Java default of 0, false or null.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_AUCTIONCLIENT_DepositPayingInfoV2 object = new Api_AUCTIONCLIENT_DepositPayingInfoV2();
        JsonElement jsonAmActivityId = json.get("amActivityId");
        if(jsonAmActivityId != null && !jsonAmActivityId.isJsonNull()){
            object.amActivityId = jsonAmActivityId.getAsInt();
        }
        JsonElement jsonDepositSpuId = json.get("depositSpuId");
        if(jsonDepositSpuId != null && !jsonDepositSpuId.isJsonNull()){
            object.depositSpuId = jsonDepositSpuId.getAsInt();
        }
        JsonElement jsonDepositSkuId = json.get("depositSkuId");
        if(jsonDepositSkuId != null && !jsonDepositSkuId.isJsonNull()){
            object.depositSkuId = jsonDepositSkuId.getAsInt();
        }
        JsonElement jsonAuctionDepositType = json.get("auctionDepositType");
        if(jsonAuctionDepositType != null && !jsonAuctionDepositType.isJsonNull()){
            object.auctionDepositType = jsonAuctionDepositType.getAsString();
        }
        JsonElement jsonBaseDeposit = json.get("baseDeposit");
        if(jsonBaseDeposit != null && !jsonBaseDeposit.isJsonNull()){
            object.baseDeposit = jsonBaseDeposit.getAsInt();
        }
        JsonElement jsonBiddingNumber = json.get("biddingNumber");
        if(jsonBiddingNumber != null && !jsonBiddingNumber.isJsonNull()){
            object.biddingNumber = jsonBiddingNumber.getAsString();
        }
        JsonElement jsonCanBid = json.get("canBid");
        // An absent canBid reads as false, the same as an explicit false.
        if(jsonCanBid != null && !jsonCanBid.isJsonNull()){
            object.canBid = jsonCanBid.getAsBoolean();
        }
        JsonElement jsonCanPayDeposit = json.get("canPayDeposit");
        if(jsonCanPayDeposit != null && !jsonCanPayDeposit.isJsonNull()){
            object.canPayDeposit = jsonCanPayDeposit.getAsBoolean();
        }
        JsonElement jsonUnPaidLotOrderCount = json.get("unPaidLotOrderCount");
        if(jsonUnPaidLotOrderCount != null && !jsonUnPaidLotOrderCount.isJsonNull()){
            object.unPaidLotOrderCount = jsonUnPaidLotOrderCount.getAsInt();
        }
        JsonElement jsonTitle = json.get("title");
        if(jsonTitle != null && !jsonTitle.isJsonNull()){
            object.title = jsonTitle.getAsString();
        }
        JsonElement jsonWarningTip = json.get("warningTip");
        if(jsonWarningTip != null && !jsonWarningTip.isJsonNull()){
            JsonArray jsonArray = jsonWarningTip.getAsJsonArray();
            int size = jsonArray.size();
            object.warningTip = new ArrayList<>(size);
            for(int i=0;i < size;i++){
                JsonElement item = jsonArray.get(i);
                if(!item.isJsonNull()){
                    object.warningTip.add(jsonArray.get(i).getAsString());
                }else{
                    // The loop adds one item per pass, so i is always the current size and add(i,
                    // null) keeps each JSON null at its original index.
                    object.warningTip.add(i,null);
                }
            }
        }
        JsonElement jsonIsLimitedBidPriceQuota = json.get("isLimitedBidPriceQuota");
        if(jsonIsLimitedBidPriceQuota != null && !jsonIsLimitedBidPriceQuota.isJsonNull()){
            object.isLimitedBidPriceQuota = jsonIsLimitedBidPriceQuota.getAsBoolean();
        }

        // Nested blocks are parsed by their own classes. A value that is not a JSON object makes
        // getAsJsonObject throw, and an empty object {} yields a null field because the nested
        // deserialize returns null for it.
        JsonElement jsonFixDepositPayingInfo = json.get("fixDepositPayingInfo");
        if(jsonFixDepositPayingInfo != null && !jsonFixDepositPayingInfo.isJsonNull()){
            object.fixDepositPayingInfo = Api_AUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo.deserialize(jsonFixDepositPayingInfo.getAsJsonObject());
        }

        JsonElement jsonLadderPayDepositInfo = json.get("ladderPayDepositInfo");
        if(jsonLadderPayDepositInfo != null && !jsonLadderPayDepositInfo.isJsonNull()){
            object.ladderPayDepositInfo = Api_AUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo.deserialize(jsonLadderPayDepositInfo.getAsJsonObject());
        }

        JsonElement jsonGlobalLadderDepositPayingInfo = json.get("globalLadderDepositPayingInfo");
        if(jsonGlobalLadderDepositPayingInfo != null && !jsonGlobalLadderDepositPayingInfo.isJsonNull()){
            // The three nested blocks are read independently; nothing requires exactly one of
            // them, so any combination, including none, can be set.
            object.globalLadderDepositPayingInfo = Api_AUCTIONCLIENT_DepositPayingInfoV2_GlobalLadderDepositPayingInfo.deserialize(jsonGlobalLadderDepositPayingInfo.getAsJsonObject());
        }

        return object;
    }
}
