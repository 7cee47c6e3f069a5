/*
 * Maps one store record between Java fields and a Gson JsonObject, in both directions, using JSON
 * keys spelled exactly like the field names. serialize builds a fresh object from the current
 * field values, and the two static deserialize overloads build a fresh instance from text or from
 * a parsed object. The text overload only parses and then delegates to the object overload, so
 * every field rule lives in one place. Nested environment pictures go through
 * Api_STORE_StoreEnvPicture's own serialize and deserialize. No state is shared between calls, and
 * the only ordering is field order in the output.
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
 * Holds plain public fields with no validation or defaults beyond Java's own, so a freshly built
 * instance has null strings and dates, 0 for the ints and false for the booleans until the caller
 * or deserialize sets them.
 */
public class Api_STORE_StoreEntity implements JsonSerializable {

    /** 主键ID */
    public int id;
    /** 门店名称 */
    public String name;
    /** 门店名称简称 */
    public String nameAbbreviation;
    /** 门店代码 */
    public String code;
    /** 门店封面图URL */
    public String thumbImgUrl;
    /** 咖啡区图片地址 */
    public String coffeeAreaImageUrl;
    /** 详细地址 */
    public String address;
    /** 省 */
    public String province;
    /** 省编码 */
    public String provinceCode;
    /** 市 */
    public String city;
    /** 市编码 */
    public String cityCode;
    /** 区 */
    public String region;
    /** 区县编码 */
    public String regionCode;
    /** 经纬度 */
    public String location;
    /** 交通指引 */
    public String trafficDirections;
    /** 开业时间 */
    public Date startBusinessTime;
    /** 营业开始时间 */
    public String openingTime;
    /** 营业结束时间 */
    public String closingTime;
    /** 营业时间 */
    public String openingHours;
    /** 咖啡开门时间 */
    public String coffeeOpeningTime;
    /** 咖啡关门时间 */
    public String coffeeClosingTime;
    /** 是否营业中 */
    public boolean duringBusiness;
    /** 咖啡区是否营业中 */
    public boolean coffeeDuringBusiness;
    /** 渠道来源 */
    public String utmSource;
    /** 渠道 */
    public String channel;
    /** 媒介投放渠道 */
    public String utmMedium;
    /** price tag path后缀（用于数据跟踪） */
    public String priceTagPathTrackSuffix;
    /** receipt path 路径后缀（用于数据跟踪） */
    public String receiptPathTrackSuffix;
    /** 小程序二维码 */
    public String receiptXcxQrcode;
    /** app下载二维码 */
    public String receiptAppDownloadQrcode;
    /**
     * Treated like the other string fields: written only when non-null and read back as a string.
     */
    public String productLabelTrackSuffix;
    /**
     * Like the other booleans, this is always written by serialize and stays false when the key is
     * absent on input.
     */
    public boolean showInAestheticLaboratory;
    /** 是否顾客可见 */
    public boolean customerVisible;
    /** 门店环境曲面图图片 */
    public List<Api_STORE_StoreEnvPicture> storeEnvPictures;
    /** 门店平面图URL */
    public String storeMapUrl;
    /** IP */
    public String ip;
    /** 门店teamviewId */
    public String teamviewId;
    /** 组织Id */
    public int organizationId;

    /**
     * Null reference fields are left out of the output, while the primitive fields (id, the four
     * booleans and organizationId) are always present. A receiver therefore cannot tell an unset
     * id from an id of 0.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Written unconditionally, so an instance that never had its id set still produces "id":
        // 0.
        jsonObject.addProperty("id", this.id);
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        if (this.nameAbbreviation != null) {
            jsonObject.addProperty("nameAbbreviation", this.nameAbbreviation);
        }
        if (this.code != null) {
            jsonObject.addProperty("code", this.code);
        }
        if (this.thumbImgUrl != null) {
            jsonObject.addProperty("thumbImgUrl", this.thumbImgUrl);
        }
        if (this.coffeeAreaImageUrl != null) {
            jsonObject.addProperty("coffeeAreaImageUrl", this.coffeeAreaImageUrl);
        }
        if (this.address != null) {
            jsonObject.addProperty("address", this.address);
        }
        if (this.province != null) {
            jsonObject.addProperty("province", this.province);
        }
        if (this.provinceCode != null) {
            jsonObject.addProperty("provinceCode", this.provinceCode);
        }
        if (this.city != null) {
            jsonObject.addProperty("city", this.city);
        }
        if (this.cityCode != null) {
            jsonObject.addProperty("cityCode", this.cityCode);
        }
        if (this.region != null) {
            jsonObject.addProperty("region", this.region);
        }
        if (this.regionCode != null) {
            jsonObject.addProperty("regionCode", this.regionCode);
        }
        if (this.location != null) {
            jsonObject.addProperty("location", this.location);
        }
        if (this.trafficDirections != null) {
            jsonObject.addProperty("trafficDirections", this.trafficDirections);
        }
        if (this.startBusinessTime != null) {
            // Uses the pattern yyyy-MM-dd HH:mm:ss in the JVM's default time zone, so milliseconds
            // are dropped. For example, a time of 09:30:15.250 is written as 09:30:15 and reads
            // back without the 250 ms. A new formatter is built on each call, so none is shared
            // between threads.
            jsonObject.addProperty("startBusinessTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startBusinessTime));
        }
        if (this.openingTime != null) {
            jsonObject.addProperty("openingTime", this.openingTime);
        }
        if (this.closingTime != null) {
            jsonObject.addProperty("closingTime", this.closingTime);
        }
        if (this.openingHours != null) {
            jsonObject.addProperty("openingHours", this.openingHours);
        }
        if (this.coffeeOpeningTime != null) {
            jsonObject.addProperty("coffeeOpeningTime", this.coffeeOpeningTime);
        }
        if (this.coffeeClosingTime != null) {
            jsonObject.addProperty("coffeeClosingTime", this.coffeeClosingTime);
        }
        // Booleans have no null state, so both business flags are always emitted, false included.
        jsonObject.addProperty("duringBusiness", this.duringBusiness);
        jsonObject.addProperty("coffeeDuringBusiness", this.coffeeDuringBusiness);
        if (this.utmSource != null) {
            jsonObject.addProperty("utmSource", this.utmSource);
        }
        if (this.channel != null) {
            jsonObject.addProperty("channel", this.channel);
        }
        if (this.utmMedium != null) {
            jsonObject.addProperty("utmMedium", this.utmMedium);
        }
        if (this.priceTagPathTrackSuffix != null) {
            jsonObject.addProperty("priceTagPathTrackSuffix", this.priceTagPathTrackSuffix);
        }
        if (this.receiptPathTrackSuffix != null) {
            jsonObject.addProperty("receiptPathTrackSuffix", this.receiptPathTrackSuffix);
        }
        if (this.receiptXcxQrcode != null) {
            jsonObject.addProperty("receiptXcxQrcode", this.receiptXcxQrcode);
        }
        if (this.receiptAppDownloadQrcode != null) {
            jsonObject.addProperty("receiptAppDownloadQrcode", this.receiptAppDownloadQrcode);
        }
        if (this.productLabelTrackSuffix != null) {
            jsonObject.addProperty("productLabelTrackSuffix", this.productLabelTrackSuffix);
        }
        jsonObject.addProperty("showInAestheticLaboratory", this.showInAestheticLaboratory);
        jsonObject.addProperty("customerVisible", this.customerVisible);
        // A null list leaves the key out entirely, but an empty list writes "storeEnvPictures":
        // [], and deserialize turns that back into an empty list.
        if (this.storeEnvPictures != null) {
            JsonArray jsonArrayStoreEnvPictures = new JsonArray();
            for (Api_STORE_StoreEnvPicture item : this.storeEnvPictures) {
                // Null entries are skipped, so the array can be shorter than the list. For
                // example, a list of three with one null entry serializes to two elements.
                if (item != null) {
                    jsonArrayStoreEnvPictures.add(item.serialize());
                }
            }
            jsonObject.add("storeEnvPictures", jsonArrayStoreEnvPictures);
        }
        if (this.storeMapUrl != null) {
            jsonObject.addProperty("storeMapUrl", this.storeMapUrl);
        }
        if (this.ip != null) {
            jsonObject.addProperty("ip", this.ip);
        }
        if (this.teamviewId != null) {
            jsonObject.addProperty("teamviewId", this.teamviewId);
        }
        // Always emitted, like id, with 0 when unset.
        jsonObject.addProperty("organizationId", this.organizationId);

        return jsonObject;
    }

    /**
     * Null or zero-length text returns null before any parsing. Any other text must parse to a
     * JSON object, or getAsJsonObject throws IllegalStateException; whitespace-only text is one
     * such case.
     */
    public static Api_STORE_StoreEntity deserialize(String jsonObjectText) {
        if (jsonObjectText == null || jsonObjectText.length() == 0)
            return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonObjectText).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /**
     * Returns null not only for a missing or JSON-null object but also for {}, so an empty payload
     * yields no entity rather than a blank one.
     */
    public static Api_STORE_StoreEntity deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        // Starts from Java defaults. Each absent or JSON-null key below simply leaves its field at
        // that default.
        Api_STORE_StoreEntity p = new Api_STORE_StoreEntity();
        JsonElement jsonElement;

        jsonElement = jsonObject.get("id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsInt also accepts a numeric string, so "id": "7" and "id": 7 both give 7.
            p.id = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsString also accepts JSON numbers and booleans and returns their text, so
            // "name": 42 becomes the string "42".
            p.name = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("nameAbbreviation");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.nameAbbreviation = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("code");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.code = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("thumbImgUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.thumbImgUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("coffeeAreaImageUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.coffeeAreaImageUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("address");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.address = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("province");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.province = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("provinceCode");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.provinceCode = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("city");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.city = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("cityCode");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.cityCode = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("region");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.region = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("regionCode");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.regionCode = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("location");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.location = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("trafficDirections");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.trafficDirections = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("startBusinessTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                // Parsing uses the same pattern and default time zone as serialize.
                // SimpleDateFormat is lenient by default, so an out-of-range field such as minute
                // 75 rolls over into the next hour instead of failing.
                p.startBusinessTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                // A string that does not match the pattern is reported on the error stream and
                // leaves startBusinessTime null, and the remaining keys are still read.
                e.printStackTrace();
            }
        }
        jsonElement = jsonObject.get("openingTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.openingTime = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("closingTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.closingTime = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("openingHours");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.openingHours = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("coffeeOpeningTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.coffeeOpeningTime = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("coffeeClosingTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.coffeeClosingTime = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("duringBusiness");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A JSON boolean is taken as is, while a string value goes through
            // Boolean.parseBoolean. So "TRUE" gives true, and "yes" or "1" gives false.
            p.duringBusiness = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("coffeeDuringBusiness");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.coffeeDuringBusiness = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("utmSource");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.utmSource = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("channel");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.channel = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("utmMedium");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.utmMedium = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("priceTagPathTrackSuffix");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.priceTagPathTrackSuffix = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("receiptPathTrackSuffix");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.receiptPathTrackSuffix = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("receiptXcxQrcode");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.receiptXcxQrcode = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("receiptAppDownloadQrcode");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.receiptAppDownloadQrcode = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("productLabelTrackSuffix");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.productLabelTrackSuffix = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("showInAestheticLaboratory");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.showInAestheticLaboratory = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("customerVisible");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.customerVisible = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("storeEnvPictures");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // The value must be a JSON array, or getAsJsonArray throws.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int length = jsonArray.size();
            // The list is sized to the array length up front, because at most one entry is added
            // per element.
            p.storeEnvPictures = new ArrayList<Api_STORE_StoreEnvPicture>(length);
            for (int i = 0; i < length; i++){
                // Each element must itself be a JSON object, or getAsJsonObject throws.
                JsonObject jsonObjectValue = jsonArray.get(i).getAsJsonObject();
                if (jsonObjectValue != null && !jsonObjectValue.isJsonNull()) {
                    // An element that is {} comes back from the picture deserialize as null and is
                    // still added. Such a list can therefore hold nulls, which serialize later
                    // skips.
                    p.storeEnvPictures.add(Api_STORE_StoreEnvPicture.deserialize(jsonObjectValue));
                }
            }
        }

        jsonElement = jsonObject.get("storeMapUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.storeMapUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("ip");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.ip = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("teamviewId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.teamviewId = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("organizationId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Read the same way as id; left at 0 when the key is absent or JSON null.
            p.organizationId = jsonElement.getAsInt();
        }

        // The same instance is returned whether or not any keys matched, provided the input object
        // was non-empty.
        return p;
    }

}
