/*
 * Holds one order make-up search response as public fields and converts it to and from a Gson
 * JsonObject. serialize writes each field under its own name. It skips null strings and lists, but
 * always writes the int and boolean fields, and hands each list element to that element's own
 * serialize. The two deserialize overloads run the other way: the String one parses the text and
 * passes the object to the JsonObject one, which copies each present, non-null key into a new
 * instance. Nested list entries are built through the element types' own deserialize, and product
 * entries get a typed entity chosen by their typeName.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public, mutable and unvalidated. A field left unset keeps its Java default, and
 * serialize treats only reference-type defaults as absent.
 */
public class Api_NodeSEARCH_OrderMakeUpSearchResponse implements JsonSerializable {
    public String type;

    public String couponSourceType;

    public String referentialMode;

    //优惠卷标题
    public String couponTitle;

    //凑单商品数量
    public int couponNum;

    //优惠描述
    public String allowanceDes;

    //优惠详情
    public String playMethodDesc;

    public String orderGiftDesc;

    //开始时间
    public String timeStart;

    //结束时间
    public String timeEnd;

    //文案
    public List<String> makeUpDes;

    //总数量
    public int totalCount;

    public String source;

    //搜索用的id
    public String searchUid;

    //实验id
    public String expId;

    //traceid
    public String traceId;

    //搜商品返回分类树
    public List<Api_NodeCOMMON_FCategoryBriefTreeItem> fCategories;

    /**
     * Each entry is an Api_DynamicEntity wrapper whose entity deserialize replaces with an
     * Api_NodePRODUCT_SpuSimpleInfo only when typeName is SpuSimpleInfo.
     */
    public List<Api_DynamicEntity> productList;

    public String sessionId;

    //是否有下一页
    public boolean hasMore;

    /**
     * Kept position for position in both directions, null elements included, the same as
     * makeUpDes.
     */
    public List<String> settlementDes;

    public String extrapayload;

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (this.type != null) {
            result.addProperty("type", this.type);
        }
        if (this.couponSourceType != null) {
            result.addProperty("couponSourceType", this.couponSourceType);
        }
        if (this.referentialMode != null) {
            result.addProperty("referentialMode", this.referentialMode);
        }
        if (this.couponTitle != null) {
            result.addProperty("couponTitle", this.couponTitle);
        }
        // couponNum is a primitive, so it is written even when 0, and a reader cannot tell an
        // unset count from a real zero; totalCount behaves the same.
        result.addProperty("couponNum", this.couponNum);
        if (this.allowanceDes != null) {
            result.addProperty("allowanceDes", this.allowanceDes);
        }
        if (this.playMethodDesc != null) {
            result.addProperty("playMethodDesc", this.playMethodDesc);
        }
        if (this.orderGiftDesc != null) {
            result.addProperty("orderGiftDesc", this.orderGiftDesc);
        }
        if (this.timeStart != null) {
            result.addProperty("timeStart", this.timeStart);
        }
        if (this.timeEnd != null) {
            result.addProperty("timeEnd", this.timeEnd);
        }
        if (this.makeUpDes != null) {
            // A null element becomes JSON null instead of being dropped, so ["a", null] serializes
            // with both positions kept, matching deserialize, which restores null at the same
            // index.
            JsonArray jarray = new JsonArray();
            for (String item : this.makeUpDes) {
                jarray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            result.add("makeUpDes", jarray);
        }
        result.addProperty("totalCount", this.totalCount);
        if (this.source != null) {
            result.addProperty("source", this.source);
        }
        if (this.searchUid != null) {
            result.addProperty("searchUid", this.searchUid);
        }
        if (this.expId != null) {
            result.addProperty("expId", this.expId);
        }
        if (this.traceId != null) {
            result.addProperty("traceId", this.traceId);
        }
        if (this.fCategories != null) {
            JsonArray jarray = new JsonArray();
            for (Api_NodeCOMMON_FCategoryBriefTreeItem item : this.fCategories) {
                // Unlike the string lists, null category objects are skipped, so a three-entry
                // list with one null becomes a two-element array.
                if (item != null) {
                    jarray.add(item.serialize());
                }
            }
            result.add("fCategories", jarray);
        }
        if (this.productList != null) {
            JsonArray jarray = new JsonArray();
            for (Api_DynamicEntity item : this.productList) {
                if (item != null) {
                    jarray.add(item.serialize());
                }
            }
            result.add("productList", jarray);
        }
        if (this.sessionId != null) {
            result.addProperty("sessionId", this.sessionId);
        }
        // Always written, so an instance that never set hasMore still reports false.
        result.addProperty("hasMore", this.hasMore);
        if (this.settlementDes != null) {
            JsonArray jarray = new JsonArray();
            for (String item : this.settlementDes) {
                jarray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            result.add("settlementDes", jarray);
        }
        if (this.extrapayload != null) {
            result.addProperty("extrapayload", this.extrapayload);
        }
        return result;
    }

    public static Api_NodeSEARCH_OrderMakeUpSearchResponse deserialize(String jsonString) {
        // Null or empty text gives null without parsing. Malformed text makes Gson throw, and
        // valid JSON that is not an object, such as an array, throws from getAsJsonObject.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    public static Api_NodeSEARCH_OrderMakeUpSearchResponse deserialize(JsonObject json) {
        // An empty object {} returns null rather than an all-default instance, so callers must
        // null-check even when the key was present.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSEARCH_OrderMakeUpSearchResponse result = new Api_NodeSEARCH_OrderMakeUpSearchResponse();
        JsonElement jtype = json.get("type");
        if (jtype != null && !jtype.isJsonNull()) {
            // getAsString accepts any JSON primitive, so a number such as 5 is stored as the
            // string "5"; a nested object here throws.
            result.type = jtype.getAsString();
        }
        JsonElement jcouponSourceType = json.get("couponSourceType");
        if (jcouponSourceType != null && !jcouponSourceType.isJsonNull()) {
            result.couponSourceType = jcouponSourceType.getAsString();
        }
        JsonElement jreferentialMode = json.get("referentialMode");
        if (jreferentialMode != null && !jreferentialMode.isJsonNull()) {
            result.referentialMode = jreferentialMode.getAsString();
        }
        JsonElement jcouponTitle = json.get("couponTitle");
        if (jcouponTitle != null && !jcouponTitle.isJsonNull()) {
            result.couponTitle = jcouponTitle.getAsString();
        }
        JsonElement jcouponNum = json.get("couponNum");
        if (jcouponNum != null && !jcouponNum.isJsonNull()) {
            // A non-numeric string here makes getAsInt throw NumberFormatException, while a
            // missing or null key leaves couponNum at 0.
            result.couponNum = jcouponNum.getAsInt();
        }
        JsonElement jallowanceDes = json.get("allowanceDes");
        if (jallowanceDes != null && !jallowanceDes.isJsonNull()) {
            result.allowanceDes = jallowanceDes.getAsString();
        }
        JsonElement jplayMethodDesc = json.get("playMethodDesc");
        if (jplayMethodDesc != null && !jplayMethodDesc.isJsonNull()) {
            result.playMethodDesc = jplayMethodDesc.getAsString();
        }
        JsonElement jorderGiftDesc = json.get("orderGiftDesc");
        if (jorderGiftDesc != null && !jorderGiftDesc.isJsonNull()) {
            result.orderGiftDesc = jorderGiftDesc.getAsString();
        }
        JsonElement jtimeStart = json.get("timeStart");
        if (jtimeStart != null && !jtimeStart.isJsonNull()) {
            result.timeStart = jtimeStart.getAsString();
        }
        JsonElement jtimeEnd = json.get("timeEnd");
        if (jtimeEnd != null && !jtimeEnd.isJsonNull()) {
            result.timeEnd = jtimeEnd.getAsString();
        }
        JsonElement jmakeUpDes = json.get("makeUpDes");
        if (jmakeUpDes != null && !jmakeUpDes.isJsonNull()) {
            // getAsJsonArray throws if the key holds anything other than an array.
            JsonArray jarray = jmakeUpDes.getAsJsonArray();
            int len = jarray.size();
            result.makeUpDes = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                if (!jarray.get(i).isJsonNull()) {
                    result.makeUpDes.add(jarray.get(i).getAsString());
                } else {
                    // Here i always equals the list's current size, so add(i, null) appends and
                    // each null keeps its original position: ["x", null, "y"] gives a
                    // three-element list with null at index 1.
                    result.makeUpDes.add(i, null);
                }
            }
        }
        JsonElement jtotalCount = json.get("totalCount");
        if (jtotalCount != null && !jtotalCount.isJsonNull()) {
            result.totalCount = jtotalCount.getAsInt();
        }
        JsonElement jsource = json.get("source");
        if (jsource != null && !jsource.isJsonNull()) {
            result.source = jsource.getAsString();
        }
        JsonElement jsearchUid = json.get("searchUid");
        if (jsearchUid != null && !jsearchUid.isJsonNull()) {
            result.searchUid = jsearchUid.getAsString();
        }
        JsonElement jexpId = json.get("expId");
        if (jexpId != null && !jexpId.isJsonNull()) {
            result.expId = jexpId.getAsString();
        }
        JsonElement jtraceId = json.get("traceId");
        if (jtraceId != null && !jtraceId.isJsonNull()) {
            result.traceId = jtraceId.getAsString();
        }
        JsonElement jfCategories = json.get("fCategories");
        if (jfCategories != null && !jfCategories.isJsonNull()) {
            JsonArray jarray = jfCategories.getAsJsonArray();
            int len = jarray.size();
            result.fCategories = new ArrayList<Api_NodeCOMMON_FCategoryBriefTreeItem>(len);
            for (int i = 0; i < len; i++) {
                // A JSON null element becomes a Java null and is skipped below; a non-object
                // element such as a string makes getAsJsonObject throw.
                JsonObject json_jarray_i = jarray.get(i).isJsonNull() ? null : jarray.get(i).getAsJsonObject();
                if (json_jarray_i == null || json_jarray_i.isJsonNull()) continue;
                // Skipped elements shift the later ones down, so indexes in fCategories need not
                // match the source array.
                result.fCategories.add(Api_NodeCOMMON_FCategoryBriefTreeItem.deserialize(json_jarray_i));
            }
        }
        JsonElement jproductList = json.get("productList");
        if (jproductList != null && !jproductList.isJsonNull()) {
            JsonArray jarray = jproductList.getAsJsonArray();
            int len = jarray.size();
            result.productList = new ArrayList<Api_DynamicEntity>(len);
            for (int i = 0; i < len; i++) {
                JsonObject json_jarray_i = jarray.get(i).isJsonNull() ? null : jarray.get(i).getAsJsonObject();
                if (json_jarray_i == null || json_jarray_i.isJsonNull()) continue;
                // The wrapper is built from the whole element first, and its entity is overwritten
                // below once the type name is checked.
                Api_DynamicEntity item = Api_DynamicEntity.deserialize(json_jarray_i);
                JsonElement jitem_entity = json_jarray_i.getAsJsonObject().get("entity");
                // An entry whose entity key is missing or null is dropped entirely and never
                // reaches productList.
                if (jitem_entity == null || jitem_entity.isJsonNull()) continue;
                // The constant-first equals keeps a null typeName from throwing. Type names other
                // than SpuSimpleInfo keep whatever entity Api_DynamicEntity.deserialize set.
                if ("SpuSimpleInfo".equals(item.typeName)) {
                    item.entity = Api_NodePRODUCT_SpuSimpleInfo.deserialize(jitem_entity.getAsJsonObject());
                }
                result.productList.add(item);
            }
        }
        JsonElement jsessionId = json.get("sessionId");
        if (jsessionId != null && !jsessionId.isJsonNull()) {
            result.sessionId = jsessionId.getAsString();
        }
        JsonElement jhasMore = json.get("hasMore");
        if (jhasMore != null && !jhasMore.isJsonNull()) {
            // A missing or null key leaves hasMore false, the same value serialize writes for an
            // unset instance.
            result.hasMore = jhasMore.getAsBoolean();
        }
        JsonElement jsettlementDes = json.get("settlementDes");
        if (jsettlementDes != null && !jsettlementDes.isJsonNull()) {
            JsonArray jarray = jsettlementDes.getAsJsonArray();
            int len = jarray.size();
            result.settlementDes = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                if (!jarray.get(i).isJsonNull()) {
                    result.settlementDes.add(jarray.get(i).getAsString());
                } else {
                    result.settlementDes.add(i, null);
                }
            }
        }
        JsonElement jextrapayload = json.get("extrapayload");
        if (jextrapayload != null && !jextrapayload.isJsonNull()) {
            result.extrapayload = jextrapayload.getAsString();
        }
        // Keys in json that are not named above are ignored.
        return result;
    }
}
