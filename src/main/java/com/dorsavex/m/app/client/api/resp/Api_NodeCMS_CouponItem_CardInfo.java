/*
 * Carries the details of one coupon card and converts them to and from a Gson JsonObject: text
 * labels, numeric ids, amounts, two receive times, store ids and a progress value.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject). That method copies
 * each present, non-null key into its field by type and leaves absent keys at the Java default.
 * serialize writes strings and collections only when non-null, but writes every numeric field
 * unconditionally. Coupon items reach this class through their cardInfoResponse key.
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
 * Of the 29 public fields, the 8 int, long and double ones are always serialized. The 19 strings,
 * the list and the int array appear only when non-null. deserialize treats all fields alike and
 * skips absent or JSON null keys.
 */
public class Api_NodeCMS_CouponItem_CardInfo implements JsonSerializable {
    public String cardName;
    public int cardId;
    public String cardType;
    public String cardStatus;
    public String couponSourceType;
    public String referentialMode;
    public String timeDesc;
    public String useTimeRemindDesc;
    public String amountDesc;
    public String description;
    public String additionalDescription;
    public String cardRemark;
    public String cardMark;
    public List<String> cardMarkList;
    /**
     * The receive times are longs, so a value beyond int range such as 5000000000 survives the
     * round trip. A missing key leaves 0, and serialize then writes 0.
     */
    public long cardReceiveStartTime;
    public long cardReceiveEndTime;
    public int cardAmount;
    public int cardThreshold;
    public String platFromDesc;
    public String cardCode;
    public String url;
    public String availableProductUrl;
    /**
     * Stored as a primitive array, sized exactly from the JSON array length rather than grown.
     */
    public int[] availableStoreIds;
    public String availableStoreUrl;
    public int supplierId;
    public String supplierName;
    public int shopId;
    public String shopName;
    public double receiveProgress;
    public static Api_NodeCMS_CouponItem_CardInfo deserialize(String json) {
      // Null or zero-length text returns null. Malformed text, or a top level that is not an
      // object, makes Gson throw.
      if (json == null || json.length() == 0) {
        return null;
      }
      JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
      return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
      JsonObject jsonObject = new JsonObject();
      if (cardName != null) {
        jsonObject.addProperty("cardName", cardName);
      }
      // cardId is always written, so an instance with no id set serializes as 0 instead of
      // omitting the key, and a reader cannot tell unset from zero.
      jsonObject.addProperty("cardId", cardId);
      if (cardType != null) {
        jsonObject.addProperty("cardType", cardType);
      }
      if (cardStatus != null) {
        jsonObject.addProperty("cardStatus", cardStatus);
      }
      if (couponSourceType != null) {
        jsonObject.addProperty("couponSourceType", couponSourceType);
      }
      if (referentialMode != null) {
        jsonObject.addProperty("referentialMode", referentialMode);
      }
      if (timeDesc != null) {
        jsonObject.addProperty("timeDesc", timeDesc);
      }
      if (useTimeRemindDesc != null) {
        jsonObject.addProperty("useTimeRemindDesc", useTimeRemindDesc);
      }
      if (amountDesc != null) {
        jsonObject.addProperty("amountDesc", amountDesc);
      }
      if (description != null) {
        jsonObject.addProperty("description", description);
      }
      if (additionalDescription != null) {
        jsonObject.addProperty("additionalDescription", additionalDescription);
      }
      if (cardRemark != null) {
        jsonObject.addProperty("cardRemark", cardRemark);
      }
      if (cardMark != null) {
        jsonObject.addProperty("cardMark", cardMark);
      }
      if (cardMarkList != null) {
        // Strings are written in list order and read back in the same order, so ["A", "B"]
        // round-trips unchanged.
        JsonArray strArray0 = new JsonArray();
        for (String str0:cardMarkList){
          strArray0.add(new JsonPrimitive(str0));
        }
        jsonObject.add("cardMarkList", strArray0);
      }
      // These four numeric fields, like cardId, supplierId, shopId and receiveProgress, are
      // emitted even at their default value.
      jsonObject.addProperty("cardReceiveStartTime", cardReceiveStartTime);
      jsonObject.addProperty("cardReceiveEndTime", cardReceiveEndTime);
      jsonObject.addProperty("cardAmount", cardAmount);
      jsonObject.addProperty("cardThreshold", cardThreshold);
      if (platFromDesc != null) {
        jsonObject.addProperty("platFromDesc", platFromDesc);
      }
      if (cardCode != null) {
        jsonObject.addProperty("cardCode", cardCode);
      }
      if (url != null) {
        jsonObject.addProperty("url", url);
      }
      if (availableProductUrl != null) {
        jsonObject.addProperty("availableProductUrl", availableProductUrl);
      }
      if (availableStoreIds != null) {
        JsonArray intArray0 = new JsonArray();
        // Each int is boxed into a JsonPrimitive in array order. An empty array serializes as []
        // rather than being omitted, since only a null array is skipped.
        for (int int0:availableStoreIds){
          intArray0.add(new JsonPrimitive(int0));
        }
        jsonObject.add("availableStoreIds", intArray0);
      }
      if (availableStoreUrl != null) {
        jsonObject.addProperty("availableStoreUrl", availableStoreUrl);
      }
      jsonObject.addProperty("supplierId", supplierId);
      if (supplierName != null) {
        jsonObject.addProperty("supplierName", supplierName);
      }
      jsonObject.addProperty("shopId", shopId);
      if (shopName != null) {
        jsonObject.addProperty("shopName", shopName);
      }
      // The double is written as a JSON number, so 0.5 stays 0.5 and an unset field writes 0.0.
      jsonObject.addProperty("receiveProgress", receiveProgress);

      return jsonObject;
    }

    public static Api_NodeCMS_CouponItem_CardInfo deserialize(JsonObject jsonObject) {
      // Null or empty input returns null, which is also what a coupon item gets for an empty
      // cardInfoResponse object.
      if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
        return null;
      }
      Api_NodeCMS_CouponItem_CardInfo object = new Api_NodeCMS_CouponItem_CardInfo();

      JsonElement jsonElement_cardName = jsonObject.get("cardName");
      if (jsonElement_cardName != null && !jsonElement_cardName.isJsonNull()) {
        // Every string key is read with getAsString, which also accepts a JSON number or boolean
        // and stores its text, so 12 becomes "12".
        object.cardName = jsonElement_cardName.getAsString();

      }


      JsonElement jsonElement_cardId = jsonObject.get("cardId");
      if (jsonElement_cardId != null && !jsonElement_cardId.isJsonNull()) {
        // On a string primitive, getAsInt parses the text, so "42" gives 42, while a non-numeric
        // string throws NumberFormatException.
        object.cardId = jsonElement_cardId.getAsInt();

      }


      JsonElement jsonElement_cardType = jsonObject.get("cardType");
      if (jsonElement_cardType != null && !jsonElement_cardType.isJsonNull()) {
        object.cardType = jsonElement_cardType.getAsString();

      }


      JsonElement jsonElement_cardStatus = jsonObject.get("cardStatus");
      if (jsonElement_cardStatus != null && !jsonElement_cardStatus.isJsonNull()) {
        object.cardStatus = jsonElement_cardStatus.getAsString();

      }


      JsonElement jsonElement_couponSourceType = jsonObject.get("couponSourceType");
      if (jsonElement_couponSourceType != null && !jsonElement_couponSourceType.isJsonNull()) {
        object.couponSourceType = jsonElement_couponSourceType.getAsString();

      }


      JsonElement jsonElement_referentialMode = jsonObject.get("referentialMode");
      if (jsonElement_referentialMode != null && !jsonElement_referentialMode.isJsonNull()) {
        object.referentialMode = jsonElement_referentialMode.getAsString();

      }


      JsonElement jsonElement_timeDesc = jsonObject.get("timeDesc");
      if (jsonElement_timeDesc != null && !jsonElement_timeDesc.isJsonNull()) {
        object.timeDesc = jsonElement_timeDesc.getAsString();

      }


      JsonElement jsonElement_useTimeRemindDesc = jsonObject.get("useTimeRemindDesc");
      if (jsonElement_useTimeRemindDesc != null && !jsonElement_useTimeRemindDesc.isJsonNull()) {
        object.useTimeRemindDesc = jsonElement_useTimeRemindDesc.getAsString();

      }


      JsonElement jsonElement_amountDesc = jsonObject.get("amountDesc");
      if (jsonElement_amountDesc != null && !jsonElement_amountDesc.isJsonNull()) {
        object.amountDesc = jsonElement_amountDesc.getAsString();

      }


      JsonElement jsonElement_description = jsonObject.get("description");
      if (jsonElement_description != null && !jsonElement_description.isJsonNull()) {
        object.description = jsonElement_description.getAsString();

      }


      JsonElement jsonElement_additionalDescription = jsonObject.get("additionalDescription");
      if (jsonElement_additionalDescription != null && !jsonElement_additionalDescription.isJsonNull()) {
        object.additionalDescription = jsonElement_additionalDescription.getAsString();

      }


      JsonElement jsonElement_cardRemark = jsonObject.get("cardRemark");
      if (jsonElement_cardRemark != null && !jsonElement_cardRemark.isJsonNull()) {
        object.cardRemark = jsonElement_cardRemark.getAsString();

      }


      JsonElement jsonElement_cardMark = jsonObject.get("cardMark");
      if (jsonElement_cardMark != null && !jsonElement_cardMark.isJsonNull()) {
        object.cardMark = jsonElement_cardMark.getAsString();

      }


      JsonElement jsonElement_cardMarkList = jsonObject.get("cardMarkList");
      if (jsonElement_cardMarkList != null && !jsonElement_cardMarkList.isJsonNull()) {
        JsonArray jArray0 = jsonElement_cardMarkList.getAsJsonArray();
        int size0 = jArray0.size();
        object.cardMarkList = new ArrayList<String>(size0);
        for (int i0=0; i0 < size0; i0++) {
          // JSON null entries stay in place as null. Adding at index i0 is the same as appending,
          // because each earlier pass added exactly one item, so ["A", null] gives a two-element
          // list.
          if (jArray0.get(i0).isJsonNull()) {
            object.cardMarkList.add(i0, null);
            continue;
          }
          object.cardMarkList.add(jArray0.get(i0).getAsString());
        }

      }


      JsonElement jsonElement_cardReceiveStartTime = jsonObject.get("cardReceiveStartTime");
      if (jsonElement_cardReceiveStartTime != null && !jsonElement_cardReceiveStartTime.isJsonNull()) {
        // getAsLong keeps the full 64-bit value. Reading into an int field would lose values above
        // 2147483647.
        object.cardReceiveStartTime = jsonElement_cardReceiveStartTime.getAsLong();

      }


      JsonElement jsonElement_cardReceiveEndTime = jsonObject.get("cardReceiveEndTime");
      if (jsonElement_cardReceiveEndTime != null && !jsonElement_cardReceiveEndTime.isJsonNull()) {
        object.cardReceiveEndTime = jsonElement_cardReceiveEndTime.getAsLong();

      }


      JsonElement jsonElement_cardAmount = jsonObject.get("cardAmount");
      if (jsonElement_cardAmount != null && !jsonElement_cardAmount.isJsonNull()) {
        object.cardAmount = jsonElement_cardAmount.getAsInt();

      }


      JsonElement jsonElement_cardThreshold = jsonObject.get("cardThreshold");
      if (jsonElement_cardThreshold != null && !jsonElement_cardThreshold.isJsonNull()) {
        // cardAmount and cardThreshold are plain ints with no unit conversion, so whatever number
        // the JSON holds, such as 500, is stored and written back as 500.
        object.cardThreshold = jsonElement_cardThreshold.getAsInt();

      }


      JsonElement jsonElement_platFromDesc = jsonObject.get("platFromDesc");
      if (jsonElement_platFromDesc != null && !jsonElement_platFromDesc.isJsonNull()) {
        object.platFromDesc = jsonElement_platFromDesc.getAsString();

      }


      JsonElement jsonElement_cardCode = jsonObject.get("cardCode");
      if (jsonElement_cardCode != null && !jsonElement_cardCode.isJsonNull()) {
        object.cardCode = jsonElement_cardCode.getAsString();

      }


      // The three URL strings are copied as plain text, with no parsing or validation.
      JsonElement jsonElement_url = jsonObject.get("url");
      if (jsonElement_url != null && !jsonElement_url.isJsonNull()) {
        object.url = jsonElement_url.getAsString();

      }


      JsonElement jsonElement_availableProductUrl = jsonObject.get("availableProductUrl");
      if (jsonElement_availableProductUrl != null && !jsonElement_availableProductUrl.isJsonNull()) {
        object.availableProductUrl = jsonElement_availableProductUrl.getAsString();

      }


      JsonElement jsonElement_availableStoreIds = jsonObject.get("availableStoreIds");
      if (jsonElement_availableStoreIds != null && !jsonElement_availableStoreIds.isJsonNull()) {
        // getAsJsonArray throws if availableStoreIds holds an object or scalar rather than an
        // array.
        JsonArray jArray0 = jsonElement_availableStoreIds.getAsJsonArray();
        int size0 = jArray0.size();
        // The array is allocated at the JSON length and filled by index, so [3, 7] becomes
        // int[]{3, 7}. Each entry must be a number or a numeric string for getAsInt to succeed.
        object.availableStoreIds = new int[size0];
        for (int i0=0; i0 < size0; i0++) {
          object.availableStoreIds[i0] = jArray0.get(i0).getAsInt();

        }

      }


      JsonElement jsonElement_availableStoreUrl = jsonObject.get("availableStoreUrl");
      if (jsonElement_availableStoreUrl != null && !jsonElement_availableStoreUrl.isJsonNull()) {
        object.availableStoreUrl = jsonElement_availableStoreUrl.getAsString();

      }


      JsonElement jsonElement_supplierId = jsonObject.get("supplierId");
      if (jsonElement_supplierId != null && !jsonElement_supplierId.isJsonNull()) {
        object.supplierId = jsonElement_supplierId.getAsInt();

      }


      JsonElement jsonElement_supplierName = jsonObject.get("supplierName");
      if (jsonElement_supplierName != null && !jsonElement_supplierName.isJsonNull()) {
        object.supplierName = jsonElement_supplierName.getAsString();

      }


      JsonElement jsonElement_shopId = jsonObject.get("shopId");
      if (jsonElement_shopId != null && !jsonElement_shopId.isJsonNull()) {
        // A missing supplierId or shopId leaves 0, and serialize writes that 0 back, so after a
        // round trip an absent id and an id of 0 look the same.
        object.shopId = jsonElement_shopId.getAsInt();

      }


      JsonElement jsonElement_shopName = jsonObject.get("shopName");
      if (jsonElement_shopName != null && !jsonElement_shopName.isJsonNull()) {
        object.shopName = jsonElement_shopName.getAsString();

      }


      JsonElement jsonElement_receiveProgress = jsonObject.get("receiveProgress");
      if (jsonElement_receiveProgress != null && !jsonElement_receiveProgress.isJsonNull()) {
        // getAsDouble accepts integer JSON numbers too, so a progress of 1 reads as 1.0. A missing
        // key leaves 0.0.
        object.receiveProgress = jsonElement_receiveProgress.getAsDouble();

      }

      return object;
    }
}
