/*
 * Holds one bid record as public fields and converts it to and from a Gson JsonObject keyed by the
 * field names. The string deserialize parses text into a JsonObject and passes it to the object
 * deserialize, which copies each present, non-null key into a fresh instance; serialize goes the
 * other way. Ints and booleans are always written, while the four strings and bidTime are written
 * only when non-null. bidTime travels as text in the pattern yyyy-MM-dd HH:mm:ss. Each call builds
 * its own SimpleDateFormat, and instances hold no state beyond their fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.Date;

/**
 * 竞拍记录
 */
public class Api_AUCTIONCLIENT_BidRecord implements JsonSerializable {

    
    /**
    * groupIdentifier
    */
    public String groupIdentifier;
    
    /**
    * 竞拍记录Id
    */
    public int id;
    
    /**
    * 拍卖活动ID
    */
    public int amActivityId;
    
    /**
    * SPU ID
    */
    public int spuId;
    
    /**
    * SKU ID
    */
    public int skuId;
    
    /**
    * 买家ID
    */
    public int bidUserId;
    
    /**
    * 투찰번호
    */
    public String biddingNumber;
    
    /**
    * 입찰시간
    */
    public Date bidTime;
    
    /**
    * 입찰가
    */
    public int bidPrice;
    
    /**
    * 입찰후 가격
    */
    public int afterBiddingPrice;
    
    /**
    * 가장 높은 가격으로 입찰
    */
    public boolean ahead;
    
    /**
    * 가격 배율
    */
    public int markupMultiple;
    
    /**
    * valid
    */
    public boolean valid;
    
    /**
    * 입찰경로
    */
    public String bidSource;
    
    /**
    * 대리입찰 설명
    */
    public String proxyBidDesc;
    
    /**
     * <p>构造函数</p>
     */
    public Api_AUCTIONCLIENT_BidRecord() {
    }

    /**
     * 将JSON字符串反序列化
     * @param jsonStr 需要反序列化的JSON字符串
     * @return 序列化后的{@link Api_AUCTIONCLIENT_BidRecord}对象
     */
    public static Api_AUCTIONCLIENT_BidRecord deserialize(String jsonStr) {
        // Null or zero-length text returns null without parsing. Other text goes through Gson's
        // JsonParser. Malformed JSON makes it throw, and so does valid JSON whose top level is not
        // an object, such as an array, because getAsJsonObject throws rather than returning null.
        // Text of only spaces passes the length check and reaches the parser.
        return (jsonStr == null || jsonStr.length() == 0) ? null: deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    /* (non-Javadoc)
     * @see JsonSerializable#serialize
     */
    @Override
    public JsonObject serialize() {
        // Every primitive field is emitted even when it still holds its default. A fresh instance
        // therefore serializes with id 0, every price 0 and both flags false, while the null
        // strings and bidTime are left out.
        JsonObject result = new JsonObject();
        if (groupIdentifier != null) {
            result.addProperty("groupIdentifier", groupIdentifier);
        }
        result.addProperty("id", id);
        result.addProperty("amActivityId", amActivityId);
        result.addProperty("spuId", spuId);
        result.addProperty("skuId", skuId);
        result.addProperty("bidUserId", bidUserId);
        if (biddingNumber != null) {
            result.addProperty("biddingNumber", biddingNumber);
        }
        if (bidTime != null) {
            // Formatting uses the JVM's default time zone and second precision, so milliseconds
            // are dropped. A bidTime carrying 500 ms comes back from deserialize 500 ms earlier.
            result.addProperty("bidTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(bidTime));
        }
        result.addProperty("bidPrice", bidPrice);
        result.addProperty("afterBiddingPrice", afterBiddingPrice);
        result.addProperty("ahead", ahead);
        result.addProperty("markupMultiple", markupMultiple);
        result.addProperty("valid", valid);
        if (bidSource != null) {
            result.addProperty("bidSource", bidSource);
        }
        if (proxyBidDesc != null) {
            result.addProperty("proxyBidDesc", proxyBidDesc);
        }
        return result;
    }

    /**
     * 将JSON对象反序列化
     * @param jsonObject 需要反序列化的JSON对象
     * @return 序列化后的{@link Api_AUCTIONCLIENT_BidRecord}对象
     */
    public static Api_AUCTIONCLIENT_BidRecord deserialize(JsonObject jsonObject) {
        // An empty object {} returns null rather than an instance with default values, so callers
        // must null-check the result even for valid JSON.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        // In each block below, a missing key or a JSON null leaves the field at its Java default
        // of 0, false or null, so an absent id and an id of 0 look the same afterwards. A value of
        // the wrong kind, such as a non-numeric string for an int, makes the getAs call throw.
        Api_AUCTIONCLIENT_BidRecord object = new Api_AUCTIONCLIENT_BidRecord();
        {
            JsonElement objectElement = jsonObject.get("groupIdentifier");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.groupIdentifier = objectElement.getAsString();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("id");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.id = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("amActivityId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.amActivityId = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("spuId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.spuId = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("skuId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.skuId = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("bidUserId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.bidUserId = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("biddingNumber");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.biddingNumber = objectElement.getAsString();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("bidTime");
            if (objectElement != null && !objectElement.isJsonNull()) {
                try {
                    // Parsing uses the default time zone, the same as serialize. The text must
                    // begin with the yyyy-MM-dd HH:mm:ss layout or a ParseException follows.
                    object.bidTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(objectElement.getAsString());
                } catch (java.text.ParseException e) {
                    // A parse failure is only printed. bidTime stays null and the remaining keys
                    // are still read, so one bad timestamp does not fail the whole record.
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement objectElement = jsonObject.get("bidPrice");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.bidPrice = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("afterBiddingPrice");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.afterBiddingPrice = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("ahead");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.ahead = objectElement.getAsBoolean();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("markupMultiple");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.markupMultiple = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("valid");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.valid = objectElement.getAsBoolean();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("bidSource");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.bidSource = objectElement.getAsString();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("proxyBidDesc");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.proxyBidDesc = objectElement.getAsString();
            }
        }
        return object;
    }
}
