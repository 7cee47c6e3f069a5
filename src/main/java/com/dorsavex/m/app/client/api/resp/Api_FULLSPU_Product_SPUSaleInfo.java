/*
 * Converts a product's sale data (three prices, listing flags, weight, first listing time and a
 * list of indicators) between Gson JSON trees and a plain object with public fields. The string
 * overload of deserialize parses text and passes the resulting object to the JsonObject overload.
 * That overload copies each known key into a new instance and hands each element of indicatorList
 * to Api_FULLSPU_Indicator.deserialize. serialize writes the same keys back, turning
 * firstOnSaleTime into the same text pattern used for reading.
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

public class Api_FULLSPU_Product_SPUSaleInfo implements JsonSerializable {
    public double price;//商品销售价
    public double marketPrice;//商品市场价
    public double dailyPrice;//商品日常价
    public boolean onSale;//是否上架
    public String visibility;
    public int weight;//权重
    public boolean canAddCart;//是否可加入购物车
    public boolean isCrowdfunding;
    /**
     * In JSON this is text in the pattern yyyy-MM-dd HH:mm:ss, read and written in the JVM's
     * default time zone; it stays null when the key is absent, JSON null or unparseable.
     */
    public Date firstOnSaleTime;//首次上架时间
    public boolean isGift;//是否是赠品
    /**
     * Null when the key is absent or JSON null, and serialize then omits it; an empty JSON array
     * gives an empty list, written back as [].
     */
    public List<com.dorsavex.m.app.client.api.resp.Api_FULLSPU_Indicator> indicatorList;

    /**
     * 把 Json 字符串解析为 {@link Api_FULLSPU_Product_SPUSaleInfo}
     *
     * @param jsonData Json 字符串
     * @return {@link Api_FULLSPU_Product_SPUSaleInfo}
     */
    public static Api_FULLSPU_Product_SPUSaleInfo deserialize(String jsonData) {
        // Only null and the empty string return null here; any other text, whitespace included,
        // goes to the parser and must be a JSON object, or the parser or getAsJsonObject throws.
        if (jsonData != null && jsonData.length() != 0) {
            return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
        }
        return null;
    }

    public static Api_FULLSPU_Product_SPUSaleInfo deserialize(JsonObject jsonData) {
        if (jsonData != null && !jsonData.isJsonNull()) {
            Api_FULLSPU_Product_SPUSaleInfo object = new Api_FULLSPU_Product_SPUSaleInfo();
            JsonElement member = null;

            // Every key is optional: a missing or JSON-null member leaves the field at its Java
            // default, so an absent price reads as 0.0, the same as a real zero.
            member = jsonData.get("price");
            if (member != null && !member.isJsonNull()) {
                object.price = member.getAsDouble();
            }

            member = jsonData.get("marketPrice");
            if (member != null && !member.isJsonNull()) {
                object.marketPrice = member.getAsDouble();
            }

            member = jsonData.get("dailyPrice");
            if (member != null && !member.isJsonNull()) {
                object.dailyPrice = member.getAsDouble();
            }

            member = jsonData.get("onSale");
            if (member != null && !member.isJsonNull()) {
                // For a non-boolean primitive Gson parses the text with Boolean.parseBoolean, so
                // "TRUE" reads as true but a number 1 reads as false.
                object.onSale = member.getAsBoolean();
            }

            member = jsonData.get("visibility");
            if (member != null && !member.isJsonNull()) {
                object.visibility = member.getAsString();
            }

            member = jsonData.get("weight");
            if (member != null && !member.isJsonNull()) {
                object.weight = member.getAsInt();
            }

            member = jsonData.get("canAddCart");
            if (member != null && !member.isJsonNull()) {
                object.canAddCart = member.getAsBoolean();
            }

            member = jsonData.get("isCrowdfunding");
            if (member != null && !member.isJsonNull()) {
                object.isCrowdfunding = member.getAsBoolean();
            }

            member = jsonData.get("firstOnSaleTime");
            if (member != null && !member.isJsonNull()) {
                // A new formatter per call keeps the non-thread-safe SimpleDateFormat from being
                // shared; parse ignores text after the seconds, but text that ends before the time
                // part throws ParseException.
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    object.firstOnSaleTime = formatter.parse(member.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            member = jsonData.get("isGift");
            if (member != null && !member.isJsonNull()) {
                object.isGift = member.getAsBoolean();
            }

            member = jsonData.get("indicatorList");
            if (member != null && !member.isJsonNull()) {
                // Each element must be a JSON object; a primitive, array or JSON null element
                // makes getAsJsonObject throw and aborts the whole call.
                JsonArray jsonArrayList = member.getAsJsonArray();
                int count = jsonArrayList.size();
                object.indicatorList = new ArrayList<>(count);
                for (int index = 0; index < count; ++index) {
                    JsonObject entry = jsonArrayList.get(index).getAsJsonObject();
                    if (entry != null && !entry.isJsonNull()) {
                        object.indicatorList.add(Api_FULLSPU_Indicator.deserialize(entry));
                    }
                }
            }

            return object;
        }
        return null;
    }

    /**
     * 把 {@link Api_FULLSPU_Product_SPUSaleInfo} 序列化为 {@link JsonObject}
     *
     * @return {@link JsonObject}
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Primitives are always written, even when zero or false, so a round trip turns a missing
        // key into an explicit default.
        object.addProperty("price", price);
        object.addProperty("marketPrice", marketPrice);
        object.addProperty("dailyPrice", dailyPrice);
        object.addProperty("onSale", onSale);
        if (visibility != null) {
            object.addProperty("visibility", visibility);
        }
        object.addProperty("weight", weight);
        object.addProperty("canAddCart", canAddCart);
        object.addProperty("isCrowdfunding", isCrowdfunding);
        if (firstOnSaleTime != null) {
            // The pattern matches deserialize, so the value reads back to the same second;
            // milliseconds are lost.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            object.addProperty("firstOnSaleTime", simpleDateFormat.format(firstOnSaleTime));
        }
        object.addProperty("isGift", isGift);
        if (indicatorList != null) {
            JsonArray jsonArrayList = new JsonArray();
            for (Api_FULLSPU_Indicator item : indicatorList) {
                // Null items are skipped, so the written array can be shorter than the list.
                if (item != null) {
                    jsonArrayList.add(item.serialize());
                }
            }
            object.add("indicatorList", jsonArrayList);
        }
        return object;
    }
}
