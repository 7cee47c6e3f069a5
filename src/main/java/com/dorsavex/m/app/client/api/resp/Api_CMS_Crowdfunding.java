/*
 * Converts one crowdfunding entry between its Java fields and a Gson JSON tree, in both
 * directions. The string form of deserialize parses text and passes the resulting object to the
 * JsonObject form, which builds a fresh instance key by key. Serialize walks the same fields in
 * the same order and writes one key per field. Nested link, price and product values are handed to
 * their own serialize and deserialize methods. The two timestamps use one fixed text pattern in
 * both directions so they can be read back. Instances share no state and need no particular call
 * order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.Date;

public class Api_CMS_Crowdfunding implements JsonSerializable {
    public String crowdfundingId;
    
    public String title;
    
    public String titleImgUrl;
    
    public String imgUrl;
    
    /**
     * Unlike the h5link keys of the sibling types in this package, which are plain strings, this
     * one is a nested object handled by Api_CMS_Link's own serialize and deserialize.
     */
    public Api_CMS_Link h5link;
    
    /**
     * Because this is a plain int, it is always written, and it reads back as 0 when the key is
     * absent or JSON null, so a missing value cannot be told apart from a real zero.
     */
    public int percent;
    
    /**
     * Although deprecated, this field is still written on every serialize and read whenever
     * present, so output always carries an spuId key, with 0 when it is unset.
     */
    @Deprecated
    public int spuId;
    
    /**
     * Held as text rather than a number and copied through exactly as received, with no parsing or
     * rounding in this class.
     */
    public String currentAmount;
    
    @Deprecated
    public int customerCount;
    
    public String customerCountText;
    
    @Deprecated
    public Api_PRODUCT_StockPrice3 price;
    
    /**
     * Written and parsed with the pattern yyyy-MM-dd HH:mm:ss in the JVM's default time zone, so
     * milliseconds are dropped, and a value written under one zone reads back shifted under
     * another.
     */
    public Date startTime;
    
    public Date endTime;
    
    public boolean hasVideo;
    
    public boolean soldOut;
    
    public Api_CMS_Product product;
    
    public String _vid;
    
    public String headerImgUrl;
    
    public String headerImgUrlHorizontal;
    
    public String crowdfundingTag;
    
    public boolean isSpecial;
    
    public String priceSuffixText;
    
    public String productImgUrl;
    
    /**
     * Serialize writes this as a JSON array of numbers only when the field is non-null; an empty
     * array stays an empty JSON array rather than being left out.
     */
    public int[] spuIds;
    
    public String crowdfundingType;
    
    public String initialText;

    /**
     * Returns null for null or empty text. Any other input must parse as a JSON object, because
     * Gson throws on malformed text and on a top-level array or primitive. The object then goes
     * through the JsonObject overload, so the text {} also yields null.
     */
    public static Api_CMS_Crowdfunding deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * Builds a new JsonObject on every call. Reference fields that are null are left out, while
     * int and boolean fields are always written. A freshly constructed instance therefore
     * serializes to an object with percent, spuId, customerCount, hasVideo, soldOut and isSpecial
     * set to 0 or false. As a result the output is never empty and is never turned into null by
     * deserialize's empty-object check.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject;
        jsonObject = new JsonObject();
        {
            String serializedMember = this.crowdfundingId;
            if (serializedMember != null) {
                jsonObject.addProperty("crowdfundingId", serializedMember);
            }
        }
        {
            String serializedMember = this.title;
            if (serializedMember != null) {
                jsonObject.addProperty("title", serializedMember);
            }
        }
        {
            String serializedMember = this.titleImgUrl;
            if (serializedMember != null) {
                jsonObject.addProperty("titleImgUrl", serializedMember);
            }
        }
        {
            String serializedMember = this.imgUrl;
            if (serializedMember != null) {
                jsonObject.addProperty("imgUrl", serializedMember);
            }
        }
        {
            Api_CMS_Link serializedMember = this.h5link;
            if (serializedMember != null) {
                jsonObject.add("h5link", serializedMember.serialize());
            }
        }
        {
            int serializedMember = this.percent;
            jsonObject.addProperty("percent", serializedMember);
        }
        {
            int serializedMember = this.spuId;
            jsonObject.addProperty("spuId", serializedMember);
        }
        {
            String serializedMember = this.currentAmount;
            if (serializedMember != null) {
                jsonObject.addProperty("currentAmount", serializedMember);
            }
        }
        {
            int serializedMember = this.customerCount;
            jsonObject.addProperty("customerCount", serializedMember);
        }
        {
            String serializedMember = this.customerCountText;
            if (serializedMember != null) {
                jsonObject.addProperty("customerCountText", serializedMember);
            }
        }
        {
            Api_PRODUCT_StockPrice3 serializedMember = this.price;
            if (serializedMember != null) {
                jsonObject.add("price", serializedMember.serialize());
            }
        }
        // A new SimpleDateFormat is created for each use, so no formatter instance is shared
        // between threads. Its pattern must stay identical to the one used for parsing below, or
        // read-back fails.
        if (this.startTime != null) {
            jsonObject.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.startTime));
        }
        if (this.endTime != null) {
            jsonObject.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.endTime));
        }
        {
            boolean serializedMember = this.hasVideo;
            jsonObject.addProperty("hasVideo", serializedMember);
        }
        {
            boolean serializedMember = this.soldOut;
            jsonObject.addProperty("soldOut", serializedMember);
        }
        {
            Api_CMS_Product serializedMember = this.product;
            if (serializedMember != null) {
                jsonObject.add("product", serializedMember.serialize());
            }
        }
        {
            String serializedMember = this._vid;
            if (serializedMember != null) {
                jsonObject.addProperty("_vid", serializedMember);
            }
        }
        {
            String serializedMember = this.headerImgUrl;
            if (serializedMember != null) {
                jsonObject.addProperty("headerImgUrl", serializedMember);
            }
        }
        {
            String serializedMember = this.headerImgUrlHorizontal;
            if (serializedMember != null) {
                jsonObject.addProperty("headerImgUrlHorizontal", serializedMember);
            }
        }
        {
            String serializedMember = this.crowdfundingTag;
            if (serializedMember != null) {
                jsonObject.addProperty("crowdfundingTag", serializedMember);
            }
        }
        {
            boolean serializedMember = this.isSpecial;
            jsonObject.addProperty("isSpecial", serializedMember);
        }
        {
            String serializedMember = this.priceSuffixText;
            if (serializedMember != null) {
                jsonObject.addProperty("priceSuffixText", serializedMember);
            }
        }
        {
            String serializedMember = this.productImgUrl;
            if (serializedMember != null) {
                jsonObject.addProperty("productImgUrl", serializedMember);
            }
        }
        if (this.spuIds != null) {
            JsonArray jsonArray = new JsonArray();
            // Each int becomes a JsonPrimitive in array order; for example {3, 7} is written as
            // [3,7].
            for (int part : this.spuIds) {
                {
                    int encodedElement = part;
                    jsonArray.add(new JsonPrimitive(encodedElement));
                }
            }
            jsonObject.add("spuIds", jsonArray);
        }
        {
            String serializedMember = this.crowdfundingType;
            if (serializedMember != null) {
                jsonObject.addProperty("crowdfundingType", serializedMember);
            }
        }
        {
            String serializedMember = this.initialText;
            if (serializedMember != null) {
                jsonObject.addProperty("initialText", serializedMember);
            }
        }
        return jsonObject;
    }

    /**
     * Returns null when given null or an object with no keys, and otherwise a new instance. Each
     * key is read only if it is present and not JSON null, so missing keys leave Java defaults:
     * null for references and 0 or false for primitives. A value of the wrong shape, such as
     * non-numeric text in an int field, makes Gson throw and abandons the whole call instead of
     * skipping that field.
     */
    public static Api_CMS_Crowdfunding deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_CMS_Crowdfunding instance = new Api_CMS_Crowdfunding();
        {
            JsonElement jsonElement = jsonObject.get("crowdfundingId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // getAsString also accepts a JSON number or boolean and returns its text; for
                // example an id sent as 123 is stored as "123".
                instance.crowdfundingId = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("title");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.title = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("titleImgUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.titleImgUrl = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("imgUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.imgUrl = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("h5link");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // The nested value must be a JSON object, or getAsJsonObject throws. Whatever
                // Api_CMS_Link.deserialize returns is stored unchanged.
                instance.h5link = Api_CMS_Link.deserialize(jsonElement.getAsJsonObject());
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("percent");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // A quoted numeral is accepted as well, so both 12 and "12" set percent to 12.
                instance.percent = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("spuId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.spuId = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("currentAmount");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.currentAmount = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("customerCount");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.customerCount = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("customerCountText");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.customerCountText = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("price");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.price = Api_PRODUCT_StockPrice3.deserialize(jsonElement.getAsJsonObject());
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("startTime");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                try {
                    // A string that does not match the pattern is caught here: the stack trace is
                    // printed, startTime stays null, and the remaining keys are still read.
                    instance.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(jsonElement.getAsString());
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("endTime");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                try {
                    // Handled the same way as startTime: a malformed value leaves endTime null
                    // without stopping the rest of the parse.
                    instance.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(jsonElement.getAsString());
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("hasVideo");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // A JSON boolean is taken as is. A string is read as true only when it equals
                // "true", ignoring case, so "yes" or "1" give false.
                instance.hasVideo = jsonElement.getAsBoolean();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("soldOut");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.soldOut = jsonElement.getAsBoolean();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("product");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.product = Api_CMS_Product.deserialize(jsonElement.getAsJsonObject());
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("_vid");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance._vid = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("headerImgUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.headerImgUrl = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("headerImgUrlHorizontal");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.headerImgUrlHorizontal = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("crowdfundingTag");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.crowdfundingTag = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("isSpecial");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.isSpecial = jsonElement.getAsBoolean();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("priceSuffixText");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.priceSuffixText = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("productImgUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.productImgUrl = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("spuIds");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // The int array is sized from the JSON array and filled by index. Every element
                // must be numeric, because getAsInt on a JSON null or on non-numeric text throws.
                // For example [3,7] yields {3, 7}, and [] yields an empty array that is not null.
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                int size = jsonArray.size();
                instance.spuIds = new int[size];
                for (int i = 0; i < size; i++) {
                    instance.spuIds[i] = jsonArray.get(i).getAsInt();
                }
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("crowdfundingType");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.crowdfundingType = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("initialText");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.initialText = jsonElement.getAsString();
            }
        }
        return instance;
    }
}
