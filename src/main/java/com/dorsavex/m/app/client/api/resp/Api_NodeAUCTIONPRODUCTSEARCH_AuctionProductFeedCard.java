/*
 * Converts one auction lot card between Java fields and a JSON object, in both directions, using
 * keys that equal the field names. serialize writes each set field. The JsonObject deserialize
 * reads those keys into a new instance, and the String overload only screens the text before
 * handing it over. Dates travel as text in the pattern yyyy-MM-dd HH:mm:ss. Each images entry is
 * converted by Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedCard implements JsonSerializable {
    public String imageUrl;

    public String categoryLevel1Name;

    public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image> images;

    public String auctionState;

    /**
     * Whole seconds only on the wire: serialize drops milliseconds, and both directions use the
     * JVM's default time zone, so two sides with different zones read the same text as different
     * instants.
     */
    public Date startTime;

    public Date expectEndTime;

    public String referencePriceDesc;

    public String title;

    public boolean hasDetailVideo;

    public int pv;

    public String auctionResultState;

    public int bidCount;

    public int startingPrice;

    public int currentPrice;

    public String linkUrl;

    public static Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedCard deserialize(String content) {
        // Null or zero-length text gives null without parsing; other text must parse to a JSON
        // object, or the parser or getAsJsonObject throws.
        if (content == null || content.length() == 0) return null;
        return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Null references are left out rather than written as JSON null, so deserialize sees them
        // as absent and leaves the field null.
        JsonObject object = new JsonObject();
        if (this.imageUrl != null) {
            object.addProperty("imageUrl", this.imageUrl);
        }
        if (this.categoryLevel1Name != null) {
            object.addProperty("categoryLevel1Name", this.categoryLevel1Name);
        }
        if (this.images != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image element : this.images) {
                // Null list entries are skipped, so a list of [img, null, img] serializes to an
                // array of two.
                if (element == null) continue;
                array.add(element.serialize());
            }
            object.add("images", array);
        }
        if (this.auctionState != null) {
            object.addProperty("auctionState", this.auctionState);
        }
        if (this.startTime != null) {
            // A new formatter is built for each use, so no SimpleDateFormat instance is shared
            // between calls; this pattern must match the one in deserialize, or stored text stops
            // parsing back.
            object.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
        }
        if (this.expectEndTime != null) {
            object.addProperty("expectEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.expectEndTime));
        }
        if (this.referencePriceDesc != null) {
            object.addProperty("referencePriceDesc", this.referencePriceDesc);
        }
        if (this.title != null) {
            object.addProperty("title", this.title);
        }
        // Primitive fields are always written, 0 and false included, so this output is never {}
        // and never deserializes to null.
        object.addProperty("hasDetailVideo", this.hasDetailVideo);
        object.addProperty("pv", this.pv);
        if (this.auctionResultState != null) {
            object.addProperty("auctionResultState", this.auctionResultState);
        }
        object.addProperty("bidCount", this.bidCount);
        object.addProperty("startingPrice", this.startingPrice);
        object.addProperty("currentPrice", this.currentPrice);
        if (this.linkUrl != null) {
            object.addProperty("linkUrl", this.linkUrl);
        }
        return object;
    }

    public static Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedCard deserialize(JsonObject jsonObject) {
        // An empty object {} returns null rather than an instance with defaults.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedCard returnObject = new Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedCard();
        JsonElement imageUrl = jsonObject.get("imageUrl");
        // Every key follows this rule: missing or JSON null leaves the Java default (null, 0 or
        // false), and a value that cannot convert makes the getAs call throw, aborting the whole
        // read.
        if (imageUrl != null && !imageUrl.isJsonNull()) {
            returnObject.imageUrl = imageUrl.getAsString();
        }
        JsonElement categoryLevel1Name = jsonObject.get("categoryLevel1Name");
        if (categoryLevel1Name != null && !categoryLevel1Name.isJsonNull()) {
            returnObject.categoryLevel1Name = categoryLevel1Name.getAsString();
        }
        JsonElement images = jsonObject.get("images");
        if (images != null && !images.isJsonNull()) {
            JsonArray array = images.getAsJsonArray();
            int size = array.size();
            // Sized to the JSON array, but null entries are skipped below, so [{..}, null, {..}]
            // yields a list of 2; an empty array gives an empty list, while a missing key leaves
            // images null.
            returnObject.images = new ArrayList<>(size);
            for (int i=0; i<size; i++) {
                // Non-null entries must be objects, or getAsJsonObject throws; the element
                // deserializer's result is added without a null check.
                JsonObject element = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (element == null || element.isJsonNull()) continue;
                returnObject.images.add(Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image.deserialize(element));
            }
        }
        JsonElement auctionState = jsonObject.get("auctionState");
        if (auctionState != null && !auctionState.isJsonNull()) {
            returnObject.auctionState = auctionState.getAsString();
        }
        JsonElement startTime = jsonObject.get("startTime");
        if (startTime != null && !startTime.isJsonNull()) {
            try {
                returnObject.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement expectEndTime = jsonObject.get("expectEndTime");
        if (expectEndTime != null && !expectEndTime.isJsonNull()) {
            try {
                returnObject.expectEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(expectEndTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement referencePriceDesc = jsonObject.get("referencePriceDesc");
        if (referencePriceDesc != null && !referencePriceDesc.isJsonNull()) {
            returnObject.referencePriceDesc = referencePriceDesc.getAsString();
        }
        JsonElement title = jsonObject.get("title");
        if (title != null && !title.isJsonNull()) {
            returnObject.title = title.getAsString();
        }
        JsonElement hasDetailVideo = jsonObject.get("hasDetailVideo");
        if (hasDetailVideo != null && !hasDetailVideo.isJsonNull()) {
            returnObject.hasDetailVideo = hasDetailVideo.getAsBoolean();
        }
        JsonElement pv = jsonObject.get("pv");
        if (pv != null && !pv.isJsonNull()) {
            returnObject.pv = pv.getAsInt();
        }
        JsonElement auctionResultState = jsonObject.get("auctionResultState");
        if (auctionResultState != null && !auctionResultState.isJsonNull()) {
            returnObject.auctionResultState = auctionResultState.getAsString();
        }
        JsonElement bidCount = jsonObject.get("bidCount");
        if (bidCount != null && !bidCount.isJsonNull()) {
            returnObject.bidCount = bidCount.getAsInt();
        }
        JsonElement startingPrice = jsonObject.get("startingPrice");
        if (startingPrice != null && !startingPrice.isJsonNull()) {
            returnObject.startingPrice = startingPrice.getAsInt();
        }
        JsonElement currentPrice = jsonObject.get("currentPrice");
        if (currentPrice != null && !currentPrice.isJsonNull()) {
            returnObject.currentPrice = currentPrice.getAsInt();
        }
        JsonElement linkUrl = jsonObject.get("linkUrl");
        if (linkUrl != null && !linkUrl.isJsonNull()) {
            returnObject.linkUrl = linkUrl.getAsString();
        }
        return returnObject;
    }
}
