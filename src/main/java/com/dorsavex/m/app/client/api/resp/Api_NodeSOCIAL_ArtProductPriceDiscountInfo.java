/*
 * Converts a price-and-discount payload between Gson trees and public fields. The payload holds an
 * estimated price, a range flag, three lists of nested nodes and a coupon link. The string
 * deserialize parses the text and passes the resulting object to the JsonObject overload. That
 * overload reads each key in turn and hands list elements to the element types' own deserialize
 * methods. serialize walks the same fields in the same order and calls each element's serialize,
 * so the nested types handle both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_ArtProductPriceDiscountInfo implements JsonSerializable {
    /**
     * Kept as a string, so a numeric JSON value such as 12.5 is read back as the text "12.5", not
     * as a number.
     */
    public String estimatedPrice;
    /**
     * Defaults to false when the key is absent or null. Because it is a primitive, serialize
     * always writes it, so an absent key comes back out as false.
     */
    public boolean isRangePrice;   	//isRangePrice
    public List<Api_NodeSOCIAL_ArtProductPromotionItem> promotionList;
    public List<Api_NodeSOCIAL_ArtProductPromotionDetail> promotionDetailList;    // 价格计算明细
    public List<Api_NodePRODUCT_GetSkusPromotionInfoList> skuPromotionInfoList;
    public String couponPageLink;        //优惠券页面地址

    /**
     * Returns null only for null or zero-length input. Malformed text makes Gson throw while
     * parsing, and valid JSON that is not an object, such as an array, throws from getAsJsonObject
     * instead of returning null.
     */
    public static Api_NodeSOCIAL_ArtProductPriceDiscountInfo deserialize(String json) {
        if(json == null || json.length() == 0)return null;
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement  = jsonParser.parse(json);
        JsonObject jsonNode = jsonElement.getAsJsonObject();
        return deserialize(jsonNode);
    }

    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        if(estimatedPrice != null)jsonObject.addProperty("estimatedPrice", estimatedPrice);
        jsonObject.addProperty("isRangePrice", isRangePrice);

        // Each list is written only when non-null. A non-null but empty list still produces an
        // empty array, so null and empty stay distinguishable on output.
        if(promotionList != null){
            JsonArray tempJsonArray = new JsonArray();
            for(Api_NodeSOCIAL_ArtProductPromotionItem node : promotionList){
                // Null entries are dropped, so a list of three with one null serializes as an
                // array of two, and positions are not kept.
                if(node != null) {
                    JsonObject jsonElement_node = node.serialize();
                    tempJsonArray.add(jsonElement_node);
                }
            }
            jsonObject.add("promotionList", tempJsonArray);
        }

        if(promotionDetailList != null){
            JsonArray tempJsonArray = new JsonArray();
            for(Api_NodeSOCIAL_ArtProductPromotionDetail node : promotionDetailList){
                if(node != null) {
                    JsonObject jsonElement_node = node.serialize();
                    tempJsonArray.add(jsonElement_node);
                }
            }
            jsonObject.add("promotionDetailList", tempJsonArray);
        }

        if(skuPromotionInfoList != null){
            JsonArray tempJsonArray = new JsonArray();
            for(Api_NodePRODUCT_GetSkusPromotionInfoList node : skuPromotionInfoList){
                if(node != null) {
                    JsonObject jsonElement_node = node.serialize();
                    tempJsonArray.add(jsonElement_node);
                }
            }
            jsonObject.add("skuPromotionInfoList", tempJsonArray);
        }

        if(couponPageLink != null) jsonObject.addProperty("couponPageLink", couponPageLink);

        return jsonObject;
    }


    public static Api_NodeSOCIAL_ArtProductPriceDiscountInfo deserialize(JsonObject rootJsonObject){
        // An empty object such as {} yields null, not an instance with default fields.
        if(rootJsonObject == null || rootJsonObject.isJsonNull() || rootJsonObject.size() == 0)return null;

        Api_NodeSOCIAL_ArtProductPriceDiscountInfo mNode = new Api_NodeSOCIAL_ArtProductPriceDiscountInfo();
        //estimatedPrice:string
        JsonElement jsonElement = rootJsonObject.get("estimatedPrice");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.estimatedPrice = jsonElement.getAsString();
        //isRangePrice:boolean
        jsonElement = rootJsonObject.get("isRangePrice");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.isRangePrice = jsonElement.getAsBoolean();
        //promotionList:Api_NodeSOCIAL_ArtProductPromotionItem
        jsonElement = rootJsonObject.get("promotionList");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            // A non-array value under this key throws from getAsJsonArray instead of being
            // ignored.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            // Capacity is the raw array size. JSON null elements are skipped below, so the final
            // list may be shorter: [null, {...}] gives one entry.
            mNode.promotionList = new ArrayList<Api_NodeSOCIAL_ArtProductPromotionItem>(size);

            JsonObject temp;
            for(int index = 0;index < size; index++){
                // A non-null element that is not an object, such as a string, throws from
                // getAsJsonObject and aborts the whole deserialize.
                temp = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
                if(temp != null && !temp.isJsonNull()){
                    // That deserialize returns null for an empty object, and the null is still
                    // added. So [{}, {"type":"a"}] gives a two-element list whose first entry is
                    // null, and serialize later drops it.
                    Api_NodeSOCIAL_ArtProductPromotionItem _bean = Api_NodeSOCIAL_ArtProductPromotionItem.deserialize(temp);
                    mNode.promotionList.add(_bean);
                }
            }
        }

        jsonElement = rootJsonObject.get("promotionDetailList");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            mNode.promotionDetailList = new ArrayList<Api_NodeSOCIAL_ArtProductPromotionDetail>(size);

            JsonObject temp;
            for(int index = 0;index < size; index++){
                temp = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
                if(temp != null && !temp.isJsonNull()){
                    Api_NodeSOCIAL_ArtProductPromotionDetail _bean = Api_NodeSOCIAL_ArtProductPromotionDetail.deserialize(temp);
                    mNode.promotionDetailList.add(_bean);
                }
            }
        }

        jsonElement = rootJsonObject.get("skuPromotionInfoList");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            mNode.skuPromotionInfoList = new ArrayList<Api_NodePRODUCT_GetSkusPromotionInfoList>(size);

            JsonObject temp;
            for(int index = 0;index < size; index++){
                temp = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
                if(temp != null && !temp.isJsonNull()){
                    // Whatever that class's deserialize returns, including null, is added as-is.
                    Api_NodePRODUCT_GetSkusPromotionInfoList _bean = Api_NodePRODUCT_GetSkusPromotionInfoList.deserialize(temp);
                    mNode.skuPromotionInfoList.add(_bean);
                }
            }
        }

        jsonElement = rootJsonObject.get("couponPageLink");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.couponPageLink = jsonElement.getAsString();

        return mNode;
    }

}
