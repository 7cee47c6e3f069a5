/*
 * Holds one auction product card as public fields and converts it to and from a Gson JsonObject
 * keyed by the field names. Text input goes through deserialize(String), which parses it and hands
 * the object to deserialize(JsonObject), and serialize builds the reverse object. Nested images
 * and tags are converted by their own types' serialize and deserialize methods. The two date
 * fields travel as text in the pattern yyyy-MM-dd HH:mm:ss. Nothing is shared between calls apart
 * from the instance's own fields.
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

/**
 * Fields that deserialize leaves unset keep Java defaults: null for strings, dates and lists, 0
 * for ints and false for booleans. After parsing, a missing key therefore cannot be told apart
 * from an explicit 0 or false.
 */
public class Api_NodeUSERREC_AuctionProductCard implements JsonSerializable {
    public String cardType;
    public String imageUrl;
    public boolean setRemind;
    public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image> images;
    public String lotRecommendUrl;
    public int id;
    public int skuId;
    public int activityId;
    public String categoryLevel1Name;
    public boolean artDisplayProduct;
    public boolean hasDetailVideo;// 是否显示视频
    public String videoUrl;
    public String title;
    public String auctionState;
    /**
     * Parsed and formatted in the JVM default time zone, because the SimpleDateFormat used here
     * sets no zone. A text that fails to parse leaves this field null.
     */
    public Date startTime;
    public Date expectEndTime;
    public String referencePriceDesc;
    public int pv;
    public String auctionResultState;
    public int bidCount;
    /**
     * Prices are plain ints read with getAsInt. serialize always writes them, even when they are
     * zero.
     */
    public int startingPrice;
    public int currentPrice;
    public String option;
    public String linkUrl;
    public List<Api_NodeAMCLIENT_BriefTag> tagList;
    public boolean enableDislike;
    public boolean enableSimilarty;
    public boolean hasSimilarity;

    public String trackingEventMore;

    public String visibility;// 卡片可见性

    public String detailVideoUrl;// 详情视频地址
    public String detailVideoThumbnailUrl;// 详情视频封面
    public String secondTitle;// 二级标题
    public String topDesc;// 上部描述信息

    /**
     * Returns null for null or empty text. Otherwise the text must parse to a JSON object:
     * malformed text makes Gson throw JsonSyntaxException, and valid JSON of another kind, such as
     * an array, makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodeUSERREC_AuctionProductCard deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject jo = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if (null != cardType) {
            jo.addProperty("cardType", cardType);
        }
        if (null != imageUrl) {
            jo.addProperty("imageUrl", imageUrl);
        }
        jo.addProperty("setRemind", setRemind);
        if (images != null) {
            JsonArray images_arr = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image object : images) {
                // Null list entries are dropped, so a list of [img, null, img] becomes a
                // two-element array and its null does not round-trip.
                if (object != null) {
                    images_arr.add(object.serialize());
                }
            }
            jo.add("images", images_arr);
        }
        if (null != lotRecommendUrl) {
            jo.addProperty("lotRecommendUrl", lotRecommendUrl);
        }
        jo.addProperty("id", id);
        jo.addProperty("skuId", skuId);
        jo.addProperty("activityId", activityId);
        if (null != categoryLevel1Name) {
            jo.addProperty("categoryLevel1Name", categoryLevel1Name);
        }
        jo.addProperty("artDisplayProduct", artDisplayProduct);
        jo.addProperty("hasDetailVideo", hasDetailVideo);
        if (null != videoUrl) {
            jo.addProperty("videoUrl", videoUrl);
        }
        if (null != title) {
            jo.addProperty("title", title);
        }
        if (null != auctionState) {
            jo.addProperty("auctionState", auctionState);
        }
        if (startTime != null) {
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared.
            // The pattern must stay identical to the one deserialize parses with, or a serialized
            // card would not read back.
            jo.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    .format(startTime));
        }
        if (expectEndTime != null) {
            jo.addProperty("expectEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    .format(expectEndTime));
        }
        if (null != referencePriceDesc) {
            jo.addProperty("referencePriceDesc", referencePriceDesc);
        }
        jo.addProperty("pv", pv);
        if (null != auctionResultState) {
            jo.addProperty("auctionResultState", auctionResultState);
        }
        jo.addProperty("bidCount", bidCount);
        jo.addProperty("startingPrice", startingPrice);
        jo.addProperty("currentPrice", currentPrice);
        if (null != option) {
            jo.addProperty("option", option);
        }
        if (null != linkUrl) {
            jo.addProperty("linkUrl", linkUrl);
        }
        if (tagList != null) {
            JsonArray tagList_arr = new JsonArray();
            for (Api_NodeAMCLIENT_BriefTag object : tagList) {
                if (object != null) {
                    tagList_arr.add(object.serialize());
                }
            }
            jo.add("tagList", tagList_arr);
        }
        jo.addProperty("enableDislike", enableDislike);
        jo.addProperty("enableSimilarty", enableSimilarty);
        jo.addProperty("hasSimilarity", hasSimilarity);
        if (null != trackingEventMore) {
            jo.addProperty("trackingEventMore", trackingEventMore);
        }
        if (null != visibility) {
            jo.addProperty("visibility", visibility);
        }
        if (null != detailVideoUrl) {
            jo.addProperty("detailVideoUrl", detailVideoUrl);
        }
        if (null != detailVideoThumbnailUrl) {
            jo.addProperty("detailVideoThumbnailUrl", detailVideoThumbnailUrl);
        }
        if (null != secondTitle) {
            jo.addProperty("secondTitle", secondTitle);
        }
        if (null != topDesc) {
            jo.addProperty("topDesc", topDesc);
        }

        return jo;
    }

    public static Api_NodeUSERREC_AuctionProductCard deserialize(JsonObject jo) {
        // An empty object {} yields null rather than a card with default fields, so callers must
        // check the result for null even when JSON was present.
        if (null == jo || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }

        Api_NodeUSERREC_AuctionProductCard object = new Api_NodeUSERREC_AuctionProductCard();
        // je is reused for every key. Each block below reads one key and assigns only when the key
        // exists and is not JSON null.
        JsonElement je = null;

        je = jo.get("cardType");
        if (je != null && !je.isJsonNull())
            object.cardType = je.getAsString();

        je = jo.get("imageUrl");
        if (je != null && !je.isJsonNull())
            object.imageUrl = je.getAsString();

        je = jo.get("setRemind");
        if (je != null && !je.isJsonNull())
            object.setRemind = je.getAsBoolean();

        je = jo.get("images");
        if (je != null && !je.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException when images is present but is not an
            // array.
            JsonArray array = je.getAsJsonArray();
            int size = array.size();
            object.images = new ArrayList<Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image>(size);
            JsonObject tmp = null;
            for (int i = 0; i < size; ++i) {
                // JSON null elements are skipped, so the list can be shorter than the array and
                // indexes no longer line up: [obj, null, obj] gives two images. A non-object
                // element, such as a string, throws from getAsJsonObject.
                tmp = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (tmp != null && !tmp.isJsonNull()) {
                    object.images.add(Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image.deserialize(tmp));
                }
            }
        }

        je = jo.get("lotRecommendUrl");
        if (je != null && !je.isJsonNull())
            object.lotRecommendUrl = je.getAsString();

        je = jo.get("id");
        if (je != null && !je.isJsonNull())
            object.id = je.getAsInt();

        je = jo.get("skuId");
        if (je != null && !je.isJsonNull())
            object.skuId = je.getAsInt();

        je = jo.get("activityId");
        if (je != null && !je.isJsonNull())
            object.activityId = je.getAsInt();

        je = jo.get("categoryLevel1Name");
        if (je != null && !je.isJsonNull())
            object.categoryLevel1Name = je.getAsString();

        je = jo.get("artDisplayProduct");
        if (je != null && !je.isJsonNull())
            object.artDisplayProduct = je.getAsBoolean();

        je = jo.get("hasDetailVideo");
        if (je != null && !je.isJsonNull())
            object.hasDetailVideo = je.getAsBoolean();

        je = jo.get("videoUrl");
        if (je != null && !je.isJsonNull())
            object.videoUrl = je.getAsString();

        je = jo.get("title");
        if (je != null && !je.isJsonNull())
            object.title = je.getAsString();

        je = jo.get("auctionState");
        if (je != null && !je.isJsonNull())
            object.auctionState = je.getAsString();

        je = jo.get("startTime");
        if (je != null && !je.isJsonNull()) {
            try {
                // SimpleDateFormat.parse only needs a matching prefix, so characters after the
                // seconds are ignored. Its default lenient mode rolls out-of-range values forward,
                // so minute 61 becomes one minute past the next hour. A mismatch is caught and
                // printed, startTime stays null, and the rest of the card still loads.
                object.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        je = jo.get("expectEndTime");
        if (je != null && !je.isJsonNull()) {
            try {
                // Same rules as startTime: a failure leaves expectEndTime null and does not stop
                // the remaining fields from loading.
                object.expectEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        je = jo.get("referencePriceDesc");
        if (je != null && !je.isJsonNull())
            object.referencePriceDesc = je.getAsString();

        je = jo.get("pv");
        if (je != null && !je.isJsonNull())
            object.pv = je.getAsInt();

        je = jo.get("auctionResultState");
        if (je != null && !je.isJsonNull())
            object.auctionResultState = je.getAsString();

        je = jo.get("bidCount");
        if (je != null && !je.isJsonNull())
            object.bidCount = je.getAsInt();

        je = jo.get("startingPrice");
        if (je != null && !je.isJsonNull())
            object.startingPrice = je.getAsInt();

        je = jo.get("currentPrice");
        if (je != null && !je.isJsonNull())
            object.currentPrice = je.getAsInt();

        je = jo.get("option");
        if (je != null && !je.isJsonNull())
            object.option = je.getAsString();

        je = jo.get("linkUrl");
        if (je != null && !je.isJsonNull())
            object.linkUrl = je.getAsString();

        je = jo.get("tagList");
        if (je != null && !je.isJsonNull()) {
            JsonArray array = je.getAsJsonArray();
            int size = array.size();
            object.tagList = new ArrayList<Api_NodeAMCLIENT_BriefTag>(size);
            JsonObject tmp = null;
            for (int i = 0; i < size; ++i) {
                // Same null-skipping as images, so JSON null tags shorten the list, and a
                // non-object tag entry throws IllegalStateException.
                tmp = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (tmp != null && !tmp.isJsonNull()) {
                    object.tagList.add(Api_NodeAMCLIENT_BriefTag.deserialize(tmp));
                }
            }
        }

        je = jo.get("enableDislike");
        if (je != null && !je.isJsonNull())
            object.enableDislike = je.getAsBoolean();

        je = jo.get("enableSimilarty");
        if (je != null && !je.isJsonNull())
            object.enableSimilarty = je.getAsBoolean();

        je = jo.get("hasSimilarity");
        if (je != null && !je.isJsonNull())
            object.hasSimilarity = je.getAsBoolean();

        je = jo.get("trackingEventMore");
        if (je != null && !je.isJsonNull())
            object.trackingEventMore = je.getAsString();

        je = jo.get("visibility");
        if (je != null && !je.isJsonNull())
            object.visibility = je.getAsString();

        je = jo.get("detailVideoUrl");
        if (je != null && !je.isJsonNull())
            object.detailVideoUrl = je.getAsString();

        je = jo.get("detailVideoThumbnailUrl");
        if (je != null && !je.isJsonNull())
            object.detailVideoThumbnailUrl = je.getAsString();

        je = jo.get("secondTitle");
        if (je != null && !je.isJsonNull())
            object.secondTitle = je.getAsString();

        je = jo.get("topDesc");
        if (je != null && !je.isJsonNull())
            object.topDesc = je.getAsString();

        // Keys in the JSON that none of the blocks above read are ignored.
        return object;
    }


}
