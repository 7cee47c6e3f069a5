/*
 * Maps one tiered group-buy listing, with its deposit and balance time windows, prices, a nested
 * price object and a nested item object, between public fields and Gson JSON. deserialize(String)
 * parses text and delegates to deserialize(JsonObject), which reads each key only when it is
 * present and not JSON null, so absent keys keep Java defaults (0, 0L, false, null). serialize
 * always emits every int, long and boolean field, and emits each string or nested object only when
 * non-null. The two nested types are converted through their own serialize and
 * deserialize(JsonObject), so a change to their formats changes this object's JSON too.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMSLADDER_LadderGroupInfoList implements JsonSerializable{

		/**
	 * 阶梯拼团id
	 */

  public int activityId;

		/**
	 * 阶梯拼团状态
	 */

  public String activityStatus;

		/**
	 * 预售定金开始时间
	 */

  public long depositStartTime;

		/**
	 * 预售定金结束时间
	 */

  public long depositEndTime;

		/**
	 * 预售尾款开始时间
	 */

  public long tailMoneyStartTime;

		/**
	 * 预售尾款结束时间
	 */

  public long tailMoneyEndTime;

		/**
	 * 商品id
	 */

  public int spuId;

		/**
	 * 商品名称
	 */

  public String name;

		/**
	 * 商品副标题（长）
	 */

  public String secondTitle;

		/**
	 * 图片地址
	 */

  public String imgUrl;

		/**
	 * h5链接
	 */

  public String h5link;

		/**
	 * 成团数量
	 */

  public int joinGroupCount;

		/**
	 * 定金金额
	 */

  public int depositAmount;

		/**
	 * 最低的拼团价格
	 */

  public int lowestPrice;

		/**
	 * 最高价格的阶梯拼团数量
	 */

  public int highestLadderQty;

		/**
	 * vip最低的拼团价格
	 */

  public int vipLowestPrice;

		/**
	 * 价格
	 */

  public Api_NodeCMS_LadderGroupInfo_PriceFen priceFen;

  /**
   * Kept under the literal key "_vid"; it is written only when non-null and read back into this
   * field unchanged.
   */
  public String _vid;

		/**
	 * 阶梯拼团商品详情
	 */

  public Api_NodeLADDERGROUP_LadderGroupSpuDetailSimple ladderGroupItem;

  /**
   * Read with getAsBoolean and always serialized, so an absent key and an explicit false both end
   * up as false.
   */
  public boolean isSoldOut;

  public static Api_NodeCMSLADDER_LadderGroupInfoList deserialize(String jsonString) {
      // Null or zero-length text returns null; any other text must parse as a JSON object or Gson
      // throws.
      if (jsonString==null || jsonString.length() == 0) {
          return null;
      }
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
      JsonObject __jsonObject = new JsonObject();
        __jsonObject.addProperty("activityId", activityId);

        if(activityStatus!=null) {
            __jsonObject.addProperty("activityStatus", activityStatus);
        }

        // The four long time fields are written even when 0, so a time missing from the input
        // comes back out as 0 after a round trip.
        __jsonObject.addProperty("depositStartTime", depositStartTime);

        __jsonObject.addProperty("depositEndTime", depositEndTime);

        __jsonObject.addProperty("tailMoneyStartTime", tailMoneyStartTime);

        __jsonObject.addProperty("tailMoneyEndTime", tailMoneyEndTime);

        __jsonObject.addProperty("spuId", spuId);

        if(name!=null) {
            __jsonObject.addProperty("name", name);
        }

        if(secondTitle!=null) {
            __jsonObject.addProperty("secondTitle", secondTitle);
        }

        if(imgUrl!=null) {
            __jsonObject.addProperty("imgUrl", imgUrl);
        }

        if(h5link!=null) {
            __jsonObject.addProperty("h5link", h5link);
        }

        __jsonObject.addProperty("joinGroupCount", joinGroupCount);

        __jsonObject.addProperty("depositAmount", depositAmount);

        __jsonObject.addProperty("lowestPrice", lowestPrice);

        __jsonObject.addProperty("highestLadderQty", highestLadderQty);

        __jsonObject.addProperty("vipLowestPrice", vipLowestPrice);

        // A nested object is added as the JsonObject its own serialize returns, and the key is
        // left out entirely when the field is null.
        if(priceFen!=null) {
            __jsonObject.add("priceFen", priceFen.serialize());
        }

        if(_vid!=null) {
            __jsonObject.addProperty("_vid", _vid);
        }

        if(ladderGroupItem!=null) {
            __jsonObject.add("ladderGroupItem", ladderGroupItem.serialize());
        }

        __jsonObject.addProperty("isSoldOut", isSoldOut);

      return __jsonObject;
  }

  public static Api_NodeCMSLADDER_LadderGroupInfoList deserialize(JsonObject __jsonObject) {
      // Returns null for {}, so callers must null-check even when the server sent an object.
      if(__jsonObject==null || __jsonObject.isJsonNull() || __jsonObject.size()==0) {
          return null;
      }

      Api_NodeCMSLADDER_LadderGroupInfoList __item = new Api_NodeCMSLADDER_LadderGroupInfoList();

      JsonElement ___activityId = __jsonObject.get("activityId");
      if(___activityId!=null && !___activityId.isJsonNull()) {
          __item.activityId=___activityId.getAsInt();
      }

      JsonElement ___activityStatus = __jsonObject.get("activityStatus");
      if(___activityStatus!=null && !___activityStatus.isJsonNull()) {
          __item.activityStatus=___activityStatus.getAsString();
      }

      JsonElement ___depositStartTime = __jsonObject.get("depositStartTime");
      if(___depositStartTime!=null && !___depositStartTime.isJsonNull()) {
          // Read as long, so a value such as 3000000000, past the 32-bit range of the int fields,
          // is kept whole.
          __item.depositStartTime=___depositStartTime.getAsLong();
      }

      JsonElement ___depositEndTime = __jsonObject.get("depositEndTime");
      if(___depositEndTime!=null && !___depositEndTime.isJsonNull()) {
          __item.depositEndTime=___depositEndTime.getAsLong();
      }

      JsonElement ___tailMoneyStartTime = __jsonObject.get("tailMoneyStartTime");
      if(___tailMoneyStartTime!=null && !___tailMoneyStartTime.isJsonNull()) {
          __item.tailMoneyStartTime=___tailMoneyStartTime.getAsLong();
      }

      JsonElement ___tailMoneyEndTime = __jsonObject.get("tailMoneyEndTime");
      if(___tailMoneyEndTime!=null && !___tailMoneyEndTime.isJsonNull()) {
          __item.tailMoneyEndTime=___tailMoneyEndTime.getAsLong();
      }

      JsonElement ___spuId = __jsonObject.get("spuId");
      if(___spuId!=null && !___spuId.isJsonNull()) {
          __item.spuId=___spuId.getAsInt();
      }

      JsonElement ___name = __jsonObject.get("name");
      if(___name!=null && !___name.isJsonNull()) {
          __item.name=___name.getAsString();
      }

      JsonElement ___secondTitle = __jsonObject.get("secondTitle");
      if(___secondTitle!=null && !___secondTitle.isJsonNull()) {
          __item.secondTitle=___secondTitle.getAsString();
      }

      JsonElement ___imgUrl = __jsonObject.get("imgUrl");
      if(___imgUrl!=null && !___imgUrl.isJsonNull()) {
          __item.imgUrl=___imgUrl.getAsString();
      }

      JsonElement ___h5link = __jsonObject.get("h5link");
      if(___h5link!=null && !___h5link.isJsonNull()) {
          __item.h5link=___h5link.getAsString();
      }

      JsonElement ___joinGroupCount = __jsonObject.get("joinGroupCount");
      if(___joinGroupCount!=null && !___joinGroupCount.isJsonNull()) {
          __item.joinGroupCount=___joinGroupCount.getAsInt();
      }

      JsonElement ___depositAmount = __jsonObject.get("depositAmount");
      if(___depositAmount!=null && !___depositAmount.isJsonNull()) {
          __item.depositAmount=___depositAmount.getAsInt();
      }

      JsonElement ___lowestPrice = __jsonObject.get("lowestPrice");
      if(___lowestPrice!=null && !___lowestPrice.isJsonNull()) {
          // Stored unchanged as an int; this class applies no unit conversion to any price or
          // amount.
          __item.lowestPrice=___lowestPrice.getAsInt();
      }

      JsonElement ___highestLadderQty = __jsonObject.get("highestLadderQty");
      if(___highestLadderQty!=null && !___highestLadderQty.isJsonNull()) {
          __item.highestLadderQty=___highestLadderQty.getAsInt();
      }

      JsonElement ___vipLowestPrice = __jsonObject.get("vipLowestPrice");
      if(___vipLowestPrice!=null && !___vipLowestPrice.isJsonNull()) {
          __item.vipLowestPrice=___vipLowestPrice.getAsInt();
      }

      JsonElement ___priceFen = __jsonObject.get("priceFen");
      if(___priceFen!=null && !___priceFen.isJsonNull()) {
          // A priceFen value that is not a JSON object, such as a string, makes getAsJsonObject
          // throw IllegalStateException instead of being skipped.
          __item.priceFen=Api_NodeCMS_LadderGroupInfo_PriceFen.deserialize(___priceFen.getAsJsonObject());
      }

      JsonElement ___vid = __jsonObject.get("_vid");
      // The local name has one leading underscore fewer, but the key read is still "_vid",
      // matching serialize.
      if(___vid!=null && !___vid.isJsonNull()) {
          __item._vid=___vid.getAsString();
      }

      JsonElement ___ladderGroupItem = __jsonObject.get("ladderGroupItem");
      if(___ladderGroupItem!=null && !___ladderGroupItem.isJsonNull()) {
          // Same pattern as priceFen: the nested result is stored as returned, with no further
          // check here.
          __item.ladderGroupItem=Api_NodeLADDERGROUP_LadderGroupSpuDetailSimple.deserialize(___ladderGroupItem.getAsJsonObject());
      }

      JsonElement ___isSoldOut = __jsonObject.get("isSoldOut");
      if(___isSoldOut!=null && !___isSoldOut.isJsonNull()) {
          // A missing or null key leaves false, so the listing reads as not sold out unless the
          // JSON says true.
          __item.isSoldOut=___isSoldOut.getAsBoolean();
      }

      return __item;
  }
}
