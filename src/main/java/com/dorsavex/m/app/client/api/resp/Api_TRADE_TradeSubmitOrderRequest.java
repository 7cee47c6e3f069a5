/*
 * Carries the parameters of an order submission between the Java object and its JSON form.
 * serialize writes every field into a new Gson JsonObject, and the two static deserialize methods
 * rebuild an instance from text or from a parsed object. The String overload only parses and then
 * delegates to the JsonObject overload. That overload reads each key on its own, so keys may
 * arrive in any order, and a missing or JSON-null key leaves the field at its Java default. Nested
 * comment and combo entries are converted one element at a time through their own serialize and
 * deserialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 提交订单
 */
public class Api_TRADE_TradeSubmitOrderRequest implements JsonSerializable {
	/**
	 * 使用优惠券ID，可选
	 */
	public int[] shopUserCouponIds;
	/**
	 * 使用优惠券ID，可选
	 */
	public int userCouponId;
	/**
	 * Api_TRADE_VoucherInfoResponse.userVoucherId
	 * 使用代金券ID，可选
	 */
	public int userVoucherId;
	/**
	 * Optional text. Unlike the int and boolean fields, it is left out of the JSON when null
	 * instead of being written with a default.
	 */
	public String sdpChannel;
	/**
	 * 是否使用积分抵扣
	 */
	public boolean isConsumePoint;
	/**
	 * 使用抵扣的积分抵扣的金额
	 */
	public int consumePointAmount;
	/**
	 * 提交订单的实际金额
	 */
	public double actualPrice;
	/**
	 * vip专属活动id
	 */
	public int vipActivityId;
	/**
	 * Always written, so an unset value goes out as 0, and a missing key reads back as 0.
	 */
	public int customClearanceId;
	/**
	 * 好友赠送vip的祝福语
	 */
	public String friendGiftGreeting;
	/**
	 * 商品评价
	 */
	public List<Api_TRADE_SubmitOrderSkuCommentRequest> submitOrderSkuCommentRequestList;
	/**
	 * 套装id
	 */
	public int comboId;
	/**
	 * 套装商品信息
	 */
	public List<Api_TRADE_ComboSkuInfo> comboSkuInfoList;
	/**
	 * 定制类的商品下单: 1表示定制类
	 */
	public int customize;
	/**
	 * 邀请好友后传此参数
	 */
	public String shareKey;
	
	/**
	 * Like the other primitives, these are written on every serialize call and stay false or 0
	 * when absent on input. The JSON therefore does not distinguish an unset value from an
	 * explicit false or 0.
	 */
	public boolean persuadeVip;

	/**
	 * 业务id
	 */
	public int bizId;
	
	public boolean isOrdering;
	
	public boolean takeOut;
	
	public int gradeId;
	
	public int postId;

	/**
	 * Returns null for a null or zero-length string. Any other text must parse as a JSON object:
	 * Gson's parser throws on malformed text, and getAsJsonObject throws IllegalStateException for
	 * an array or primitive.
	 */
	public static Api_TRADE_TradeSubmitOrderRequest deserialize(String json) {
        if(json == null || json.length() == 0 ) {
            return null;
        } else {
            return deserialize((JsonObject)(new JsonParser()).parse(json).getAsJsonObject());
        }
    }

    /**
     * Builds the JSON field by field in declaration order, which is also the key order of the
     * result because Gson's JsonObject keeps insertion order. Reference fields are skipped when
     * null, but every int, boolean and double is written, so the result always has keys. For
     * example, a fresh instance yields userCouponId 0, isConsumePoint false and actualPrice 0.0.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        JsonArray jsonArray;
        // A null array leaves the key out, while an empty array writes [], so the two cases stay
        // distinct after a round trip. For example, {3, 7} becomes [3,7].
        if(this.shopUserCouponIds != null) {
            jsonArray = new JsonArray();
            
            for (int couponId : shopUserCouponIds) {
            	jsonArray.add(new JsonPrimitive(couponId));
			}
            json.add("shopUserCouponIds", jsonArray);
        }

        json.addProperty("userCouponId", Integer.valueOf(this.userCouponId));
        json.addProperty("userVoucherId", Integer.valueOf(this.userVoucherId));
        if(this.sdpChannel != null) {
            json.addProperty("sdpChannel", this.sdpChannel);
        }

        json.addProperty("isConsumePoint", Boolean.valueOf(this.isConsumePoint));
        json.addProperty("consumePointAmount", Integer.valueOf(this.consumePointAmount));
        json.addProperty("actualPrice", Double.valueOf(this.actualPrice));
        json.addProperty("vipActivityId", Integer.valueOf(this.vipActivityId));
        json.addProperty("customClearanceId", Integer.valueOf(this.customClearanceId));
        if(this.friendGiftGreeting != null) {
            json.addProperty("friendGiftGreeting", this.friendGiftGreeting);
        }

        JsonObject jsonObject;
        Iterator iterator;
        Api_TRADE_SubmitOrderSkuCommentRequest item;
        Api_TRADE_ComboSkuInfo comboItem;
        // Null list entries are dropped and the rest keep their order, so a list [a, null, b] is
        // written as a two-element array. A null list leaves the key out, and an empty list writes
        // [].
        if(this.submitOrderSkuCommentRequestList != null) {
            jsonArray = new JsonArray();
            iterator = this.submitOrderSkuCommentRequestList.iterator();

            while(iterator.hasNext()) {
                item = (Api_TRADE_SubmitOrderSkuCommentRequest)iterator.next();
                if(item != null) {
                    jsonObject = item.serialize();
                    jsonArray.add(jsonObject);
                }
            }

            json.add("submitOrderSkuCommentRequestList", jsonArray);
        }

        json.addProperty("comboId", Integer.valueOf(this.comboId));
        // Same pattern as the comment list: null entries are skipped, a null list omits the key,
        // and each combo entry supplies its own JSON object.
        if(this.comboSkuInfoList != null) {
            jsonArray = new JsonArray();
            iterator = this.comboSkuInfoList.iterator();

            while(iterator.hasNext()) {
                comboItem = (Api_TRADE_ComboSkuInfo)iterator.next();
                if(comboItem != null) {
                    jsonObject = comboItem.serialize();
                    jsonArray.add(jsonObject);
                }
            }

            json.add("comboSkuInfoList", jsonArray);
        }

        json.addProperty("customize", Integer.valueOf(this.customize));
        if(this.shareKey != null) {
            json.addProperty("shareKey", this.shareKey);
        }

        json.addProperty("persuadeVip", Boolean.valueOf(this.persuadeVip));
        json.addProperty("bizId", Integer.valueOf(this.bizId));
        json.addProperty("isOrdering", Boolean.valueOf(this.isOrdering));
        json.addProperty("takeOut", Boolean.valueOf(this.takeOut));
        json.addProperty("gradeId", Integer.valueOf(this.gradeId));
        json.addProperty("postId", Integer.valueOf(this.postId));
        return json;
    }

    /**
     * Returns null for null, JSON null or an object with no keys, so {} gives null rather than an
     * all-default instance. A value of the wrong JSON type makes the matching getAs call throw,
     * which aborts the whole parse.
     */
    public static Api_TRADE_TradeSubmitOrderRequest deserialize(JsonObject json) {
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            Api_TRADE_TradeSubmitOrderRequest model = new Api_TRADE_TradeSubmitOrderRequest();
            JsonElement jsonElement = json.get("shopUserCouponIds");
            JsonArray jsonArray;
            int size;
            // An empty JSON array yields a zero-length int[], not null. Every entry must be
            // numeric, since each is converted with getAsInt and JSON null entries are not skipped
            // here as they are in the object lists below.
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                jsonArray = jsonElement.getAsJsonArray();
                size = jsonArray.size();
                model.shopUserCouponIds = new int[size];

                for(int i = 0; i < size; ++i) {
                    model.shopUserCouponIds[i] = jsonArray.get(i).getAsInt();
                }
            }

            jsonElement = json.get("userCouponId");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.userCouponId = jsonElement.getAsInt();
            }

            jsonElement = json.get("userVoucherId");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.userVoucherId = jsonElement.getAsInt();
            }

            jsonElement = json.get("sdpChannel");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.sdpChannel = jsonElement.getAsString();
            }

            jsonElement = json.get("isConsumePoint");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.isConsumePoint = jsonElement.getAsBoolean();
            }

            jsonElement = json.get("consumePointAmount");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.consumePointAmount = jsonElement.getAsInt();
            }

            jsonElement = json.get("actualPrice");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.actualPrice = jsonElement.getAsDouble();
            }

            jsonElement = json.get("vipActivityId");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.vipActivityId = jsonElement.getAsInt();
            }

            jsonElement = json.get("customClearanceId");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.customClearanceId = jsonElement.getAsInt();
            }

            jsonElement = json.get("friendGiftGreeting");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.friendGiftGreeting = jsonElement.getAsString();
            }

            JsonElement json2;
            // The list is presized to the array length, but JSON null entries are skipped, so it
            // can end up shorter: [{..}, null, {..}] gives two elements. Each non-null entry must
            // be an object, otherwise getAsJsonObject throws.
            if((jsonElement = json.get("submitOrderSkuCommentRequestList")) != null && !jsonElement.isJsonNull()) {
                jsonArray = jsonElement.getAsJsonArray();
                size = jsonArray.size();
                model.submitOrderSkuCommentRequestList = new ArrayList(size);

                for(int i = 0; i < size; ++i) {
                    if(jsonArray.get(i).isJsonNull()) {
                        json2 = null;
                    } else {
                        json2 = jsonArray.get(i).getAsJsonObject();
                    }

                    if(json2 != null && !((JsonObject)json2).isJsonNull()) {
                        model.submitOrderSkuCommentRequestList.add(Api_TRADE_SubmitOrderSkuCommentRequest.deserialize((JsonObject)json2));
                    }
                }
            }

            jsonElement = json.get("comboId");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.comboId = jsonElement.getAsInt();
            }

            // Built the same way as the comment list above, with each object handed to the combo
            // type's own deserialize.
            if((jsonElement = json.get("comboSkuInfoList")) != null && !jsonElement.isJsonNull()) {
                jsonArray = jsonElement.getAsJsonArray();
                size = jsonArray.size();
                model.comboSkuInfoList = new ArrayList(size);

                for(int i = 0; i < size; ++i) {
                    if(jsonArray.get(i).isJsonNull()) {
                        json2 = null;
                    } else {
                        json2 = jsonArray.get(i).getAsJsonObject();
                    }

                    if(json2 != null && !((JsonObject)json2).isJsonNull()) {
                        model.comboSkuInfoList.add(Api_TRADE_ComboSkuInfo.deserialize((JsonObject)json2));
                    }
                }
            }

            jsonElement = json.get("customize");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.customize = jsonElement.getAsInt();
            }

            jsonElement = json.get("shareKey");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.shareKey = jsonElement.getAsString();
            }

            jsonElement = json.get("persuadeVip");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.persuadeVip = jsonElement.getAsBoolean();
            }

            jsonElement = json.get("bizId");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.bizId = jsonElement.getAsInt();
            }

            jsonElement = json.get("isOrdering");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.isOrdering = jsonElement.getAsBoolean();
            }

            jsonElement = json.get("takeOut");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.takeOut = jsonElement.getAsBoolean();
            }

            jsonElement = json.get("gradeId");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.gradeId = jsonElement.getAsInt();
            }

            jsonElement = json.get("postId");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.postId = jsonElement.getAsInt();
            }

            return model;
        } else {
            return null;
        }
    }
}
