/*
 * Converts a group-buy product summary between Java fields and a Gson JsonObject. It holds titles,
 * image links, several int prices, discount strings, stock flags, an indicator list and a string
 * tag list. serialize writes every primitive but only the strings and lists that are not null.
 * deserialize fills a new instance only from keys that are present and non-null, leaving other
 * fields at their defaults. Indicator entries are handed to Api_NodeGROUPBUY_ProductIndicator,
 * while tags are plain strings copied in order.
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

public class Api_NodeGROUPBUY_GroupBuyProductBaseInfoV2 implements JsonSerializable {

    public static Api_NodeGROUPBUY_GroupBuyProductBaseInfoV2 deserialize(String string) {
        // Null or empty text returns null; text whose top level is not a JSON object makes
        // getAsJsonObject throw IllegalStateException.
        if(string == null || string.length() == 0) {return null;}

        JsonElement element = new JsonParser().parse(string);
        return deserialize(element.getAsJsonObject());
    }

    public Api_NodeGROUPBUY_GroupBuyProductBaseInfoV2() {
    }

    /**
     * spuId is an int that defaults to 0 when the key is missing, so after deserializing a 0
     * cannot be told apart from an absent id.
     */
    public int spuId;
    public String spuTitle;
    public String subSpuTitle;
    public String desc;
    public String imageUrl;
    public String whiteBgThumbnail;
    public String dynamicThumbnailUrl;
    public String sceneImage;
    /**
     * All six prices are ints read with getAsInt and kept with no scaling; a fractional JSON
     * number such as 19.9 is truncated to 19 by Number.intValue.
     */
    public int tagPrice;
    public int dailyPrice;
    public int price;
    public int vipPrice;
    /**
     * groupBuyPrice and groupBuyVipPrice are stored as separate values next to price and vipPrice;
     * nothing here compares them or computes one from another.
     */
    public int groupBuyPrice;
    public int groupBuyVipPrice;
    /**
     * Discounts are kept as strings and are never derived from the price fields here.
     */
    public String discount;
    public String vipDiscount;
    /**
     * Both stock flags are written on every serialize, so a false value looks the same as a flag
     * that was never sent.
     */
    public boolean hasActivityStock;
    public boolean hasStock;
    public List<Api_NodeGROUPBUY_ProductIndicator> indicatorList;
    public List<String> spuGroupTags;

    @Override
    public JsonObject serialize() {
        JsonObject node = new JsonObject();
        {
            node.addProperty("spuId", spuId);
        }
        {
            if (this.spuTitle != null) {
                node.addProperty("spuTitle", spuTitle);
            }
        }
        {
            if (this.subSpuTitle != null) {
                node.addProperty("subSpuTitle", subSpuTitle);
            }
        }
        {
            if (this.desc != null) {
                node.addProperty("desc", desc);
            }
        }
        {
            if (this.imageUrl != null) {
                node.addProperty("imageUrl", imageUrl);
            }
        }
        {
            if (this.whiteBgThumbnail != null) {
                node.addProperty("whiteBgThumbnail", whiteBgThumbnail);
            }
        }
        {
            if (this.dynamicThumbnailUrl != null) {
                node.addProperty("dynamicThumbnailUrl", dynamicThumbnailUrl);
            }
        }
        {
            if (this.sceneImage != null) {
                node.addProperty("sceneImage", sceneImage);
            }
        }
        {
            // Prices are always written, so a record parsed without a price key is written back
            // with 0 for it.
            node.addProperty("tagPrice", tagPrice);
        }
        {
            node.addProperty("dailyPrice", dailyPrice);
        }
        {
            node.addProperty("price", price);
        }
        {
            node.addProperty("vipPrice", vipPrice);
        }
        {
            node.addProperty("groupBuyPrice", groupBuyPrice);
        }
        {
            node.addProperty("groupBuyVipPrice", groupBuyVipPrice);
        }
        {
            if (this.discount != null) {
                node.addProperty("discount", discount);
            }
        }
        {
            if (this.vipDiscount != null) {
                node.addProperty("vipDiscount", vipDiscount);
            }
        }
        {
            node.addProperty("hasActivityStock", hasActivityStock);
        }
        {
            node.addProperty("hasStock", hasStock);
        }
        {
            if (this.indicatorList != null) {
                // Null indicators are skipped, so the output array can be shorter than the list.
                JsonArray array = new JsonArray();
                for(Api_NodeGROUPBUY_ProductIndicator objectT : this.indicatorList) {
                    if(objectT != null) {
                        array.add(objectT.serialize());
                    }
                }
                node.add("indicatorList", array);
            }
        }
        {
            if (this.spuGroupTags != null) {
                // Each tag is wrapped in a JsonPrimitive in list order, so ["a","b"] becomes a
                // JSON string array in that same order.
                JsonArray array = new JsonArray();
                for(String objectT : this.spuGroupTags) {
                    array.add(new JsonPrimitive(objectT));
                }
                node.add("spuGroupTags", array);
            }
        }
        return node;
    }

    public static Api_NodeGROUPBUY_GroupBuyProductBaseInfoV2 deserialize(JsonObject node) {
        // An object with no keys yields null rather than an empty product.
        if(node == null || node.isJsonNull() || node.size() == 0) {return null;}

        Api_NodeGROUPBUY_GroupBuyProductBaseInfoV2 object = new Api_NodeGROUPBUY_GroupBuyProductBaseInfoV2();
        {
            JsonElement fieldNode = node.get("spuId");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.spuId = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("spuTitle");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.spuTitle = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("subSpuTitle");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.subSpuTitle = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("desc");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.desc = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("imageUrl");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.imageUrl = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("whiteBgThumbnail");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.whiteBgThumbnail = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("dynamicThumbnailUrl");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.dynamicThumbnailUrl = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("sceneImage");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.sceneImage = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("tagPrice");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.tagPrice = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("dailyPrice");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.dailyPrice = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("price");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.price = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("vipPrice");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.vipPrice = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("groupBuyPrice");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.groupBuyPrice = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("groupBuyVipPrice");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.groupBuyVipPrice = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("discount");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.discount = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("vipDiscount");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.vipDiscount = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("hasActivityStock");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                // getAsBoolean on a string primitive uses Boolean.parseBoolean, so "true" becomes
                // true and any other text, including "1", becomes false.
                object.hasActivityStock = fieldNode.getAsBoolean();
            }
        }

        {
            JsonElement fieldNode = node.get("hasStock");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.hasStock = fieldNode.getAsBoolean();
            }
        }

        {
            JsonElement fieldNode = node.get("indicatorList");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                JsonArray array = fieldNode.getAsJsonArray();
                int size = array.size();
                object.indicatorList = new ArrayList<>(size);
                for (int index = 0; index < size; ++index) {
                    // Each element is read as an object and passed to
                    // Api_NodeGROUPBUY_ProductIndicator.deserialize in JSON order; an element that
                    // is not an object, such as a bare number, makes getAsJsonObject throw.
                    JsonObject objectT = array.get(index).getAsJsonObject();
                    if(objectT != null && !objectT.isJsonNull()) {
                        object.indicatorList.add(Api_NodeGROUPBUY_ProductIndicator.deserialize(objectT));
                    }
                }
            }
        }

        {
            JsonElement fieldNode = node.get("spuGroupTags");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                JsonArray array = fieldNode.getAsJsonArray();
                int size = array.size();
                // The tag list is created with the array's size and filled at matching indexes, so
                // ["x","y"] puts x at index 0 and y at index 1.
                object.spuGroupTags = new ArrayList<>(size);
                for (int index = 0; index < size; ++index) {
                    // getAsString also accepts numbers and booleans, so a tag sent as 5 is stored
                    // as the string "5".
                    String objectT = array.get(index) != null ? array.get(index).getAsString() : null;
                    object.spuGroupTags.add(index, objectT);
                }
            }
        }

        // Keys that are not present leave strings and lists null, ints 0 and booleans false.
        return object;
    }
}
