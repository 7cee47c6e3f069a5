/*
 * Converts one play-method record to and from Gson JSON trees: serialize writes each field under
 * its own key, and the two static deserialize methods rebuild an instance from text or from a
 * JsonObject. Date fields travel as local-time text in the pattern yyyy-MM-dd HH:mm:ss. The
 * dynamic-parameter block is handed to Api_DynamicEntity, and its nested entity object is then
 * decoded again into one of nine concrete classes picked by the block's typeName. Tag data is
 * delegated to Api_NodeAMCLIENT_Tag in both directions, and every call builds its own formatters
 * and objects.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description: SpuPlayMethodVO
 */
public class Api_NodeAMCLIENT_SpuPlayMethodVO implements JsonSerializable {
   /** 活动id */
   public int activityId;
   /** playMethodId */
   public int playMethodId;
   /** 玩法类型 */
   public String playMethodType;
   /** 玩法状态 */
   public String playMethodState;
   /** 玩法预热时间 */
   public Date playMethodWarmUpTime;
   /** 玩法开始时间 */
   public Date playMethodStartTime;
   /** 玩法结束时间 */
   public Date playMethodEndTime;
   /** 玩法实际开始时间 */
   public Date playMethodRealStartTime;
   /** 动态参数 */
   public Api_DynamicEntity dynamicEntityList;
   /** 跳转链接 */
   public String pageLink;
   /** 玩法标签 */
   public Api_NodeAMCLIENT_Tag tag;
   /** 预热标题 */
   public String warmUpTitle;
   /** 是否设置提醒 */
   public boolean setRemind;
   /** 设置提醒后的权益文案 */
   public String buyVipTextAfterSetRemind;
   /** 是否已展示到大促 */
   public boolean isShowOnPromotion;
   
   /**
    * Null or empty text returns null without parsing; otherwise the text is parsed and passed to
    * the JsonObject overload, which holds all per-field rules. Malformed JSON
    * (JsonSyntaxException) or a non-object top level such as an array (IllegalStateException from
    * getAsJsonObject) is thrown, not caught.
    */
   public static Api_NodeAMCLIENT_SpuPlayMethodVO deserialize(String jsonString) {
      if (jsonString == null || jsonString.length() == 0) return null;
      JsonElement element = new JsonParser().parse(jsonString);
      return deserialize(element.getAsJsonObject());
   }
   
   /**
    * Builds a fresh JsonObject on every call. Primitive fields are always written, so an unset int
    * goes out as 0 and an unset boolean as false, while null strings, dates and nested objects are
    * left out rather than written as JSON null.
    */
   @Override
   public JsonObject serialize() {
      JsonObject $result = new JsonObject();
      $result.addProperty("activityId", activityId);

      $result.addProperty("playMethodId", playMethodId);

      if (playMethodType != null) $result.addProperty("playMethodType", playMethodType);

      if (playMethodState != null) $result.addProperty("playMethodState", playMethodState);

      // SimpleDateFormat formats in the JVM's default time zone and has no millisecond part, so a
      // time of 10:00:00.750 is written as 10:00:00 and reads back 750 ms earlier.
      if (playMethodWarmUpTime != null) $result.addProperty("playMethodWarmUpTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(playMethodWarmUpTime));

      if (playMethodStartTime != null) $result.addProperty("playMethodStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(playMethodStartTime));

      if (playMethodEndTime != null) $result.addProperty("playMethodEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(playMethodEndTime));

      if (playMethodRealStartTime != null) $result.addProperty("playMethodRealStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(playMethodRealStartTime));

      // The nested block's own serialize produces this subtree; no typeName handling happens on
      // the way out, unlike in deserialize.
      if (dynamicEntityList != null) $result.add("dynamicEntityList", dynamicEntityList.serialize());

      if (pageLink != null) $result.addProperty("pageLink", pageLink);

      if (tag != null) $result.add("tag", tag.serialize());

      if (warmUpTitle != null) $result.addProperty("warmUpTitle", warmUpTitle);

      $result.addProperty("setRemind", setRemind);

      if (buyVipTextAfterSetRemind != null) $result.addProperty("buyVipTextAfterSetRemind", buyVipTextAfterSetRemind);

      $result.addProperty("isShowOnPromotion", isShowOnPromotion);

      return $result;
   }
   
   /**
    * Reads each known key on its own: a key that is absent or JSON null leaves the field at 0,
    * false or null, and unknown keys are ignored. Type mismatches are not caught; getAsInt on
    * "abc" throws NumberFormatException and aborts the whole decode.
    */
   public static Api_NodeAMCLIENT_SpuPlayMethodVO deserialize(JsonObject object) {
      // An empty object {} yields null rather than an all-default instance, so callers must
      // null-check even when the key was present.
      if (object == null || object.isJsonNull() || object.size() == 0) return null;
      Api_NodeAMCLIENT_SpuPlayMethodVO $result = new Api_NodeAMCLIENT_SpuPlayMethodVO();
      JsonElement jsonElement;

      jsonElement = object.get("activityId");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.activityId = jsonElement.getAsInt();
      }

      jsonElement = object.get("playMethodId");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.playMethodId = jsonElement.getAsInt();
      }

      jsonElement = object.get("playMethodType");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.playMethodType = jsonElement.getAsString();
      }

      jsonElement = object.get("playMethodState");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.playMethodState = jsonElement.getAsString();
      }

      // A date that does not match the pattern is only logged: the ParseException stack trace is
      // printed, the field stays null, and decoding carries on with the next key.
      jsonElement = object.get("playMethodWarmUpTime");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         try {
            $result.playMethodWarmUpTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }

      jsonElement = object.get("playMethodStartTime");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         try {
            $result.playMethodStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }

      jsonElement = object.get("playMethodEndTime");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         try {
            $result.playMethodEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }

      jsonElement = object.get("playMethodRealStartTime");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         try {
            $result.playMethodRealStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }

      // Decoding here takes two steps: Api_DynamicEntity first builds the wrapper, whose typeName
      // then picks a concrete class for the raw entity subobject read again from the same JSON.
      jsonElement = object.get("dynamicEntityList");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.dynamicEntityList = Api_DynamicEntity.deserialize(jsonElement.getAsJsonObject());
         jsonElement = jsonElement.getAsJsonObject().get("entity");
         // typeName is compared with equals against exact strings, so a difference in case or
         // spacing matches no branch; when nothing matches, entity is not reassigned here and
         // keeps whatever the wrapper's deserialize left in it.
         if (jsonElement != null && !jsonElement.isJsonNull()) {
            // entity 的具体类型由 typeName 决定
            if ("SpuFlashSaleSpecificVO".equals($result.dynamicEntityList.typeName)) {
               $result.dynamicEntityList.entity = Api_NodeAMCLIENT_SpuFlashSaleSpecificVO.deserialize(jsonElement.getAsJsonObject());
            }
            else if ("SpuOrderActivitySpecificVO".equals($result.dynamicEntityList.typeName)) {
               $result.dynamicEntityList.entity = Api_NodeAMCLIENT_SpuOrderActivitySpecificVO.deserialize(jsonElement.getAsJsonObject());
            }
            else if ("SpuGroupBuyPlayMethodVO".equals($result.dynamicEntityList.typeName)) {
               $result.dynamicEntityList.entity = Api_NodeAMCLIENT_SpuGroupBuyPlayMethodVO.deserialize(jsonElement.getAsJsonObject());
            }
            else if ("SpuPreSaleSpecificVO".equals($result.dynamicEntityList.typeName)) {
               $result.dynamicEntityList.entity = Api_NodeAMCLIENT_SpuPreSaleSpecificVO.deserialize(jsonElement.getAsJsonObject());
            }
            else if ("SpuGradedPreSaleSpecificVO".equals($result.dynamicEntityList.typeName)) {
               $result.dynamicEntityList.entity = Api_NodeAMCLIENT_SpuGradedPreSaleSpecificVO.deserialize(jsonElement.getAsJsonObject());
            }
            else if ("SpuCollectThumbSpecificVO".equals($result.dynamicEntityList.typeName)) {
               $result.dynamicEntityList.entity = Api_NodeAMCLIENT_SpuCollectThumbSpecificVO.deserialize(jsonElement.getAsJsonObject());
            }
            else if ("SpuTrialPlayMethodVO".equals($result.dynamicEntityList.typeName)) {
               // SpuTrialPlayMethodVO has no fields, so this stores a bare instance, or null when
               // the entity is {}.
               $result.dynamicEntityList.entity = Api_NodeAMCLIENT_SpuTrialPlayMethodVO.deserialize(jsonElement.getAsJsonObject());
            }
            else if ("SpuCrowdFundingSpecificVO".equals($result.dynamicEntityList.typeName)) {
               $result.dynamicEntityList.entity = Api_NodeAMCLIENT_SpuCrowdFundingSpecificVO.deserialize(jsonElement.getAsJsonObject());
            }
            else if ("SpuAuctionSpecificVO".equals($result.dynamicEntityList.typeName)) {
               $result.dynamicEntityList.entity = Api_NodeAMCLIENT_SpuAuctionSpecificVO.deserialize(jsonElement.getAsJsonObject());
            }
         }
      }

      jsonElement = object.get("pageLink");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.pageLink = jsonElement.getAsString();
      }

      jsonElement = object.get("tag");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.tag = Api_NodeAMCLIENT_Tag.deserialize(jsonElement.getAsJsonObject());
      }

      jsonElement = object.get("warmUpTitle");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.warmUpTitle = jsonElement.getAsString();
      }

      jsonElement = object.get("setRemind");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         // For a JSON string, getAsBoolean uses Boolean.parseBoolean, so "TRUE" becomes true and
         // any other text, such as "yes", becomes false.
         $result.setRemind = jsonElement.getAsBoolean();
      }

      jsonElement = object.get("buyVipTextAfterSetRemind");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.buyVipTextAfterSetRemind = jsonElement.getAsString();
      }

      jsonElement = object.get("isShowOnPromotion");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.isShowOnPromotion = jsonElement.getAsBoolean();
      }
      return $result;
   }
}
