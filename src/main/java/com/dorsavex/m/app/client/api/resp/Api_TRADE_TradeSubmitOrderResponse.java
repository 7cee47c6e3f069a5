/*
 * Holds the result of an order submission and converts it to and from Gson JSON, mirroring the
 * request type. serialize writes every primitive and each non-null reference, and the static
 * deserialize overloads rebuild an instance, the String overload parsing and then delegating to
 * the JsonObject overload. Besides order identifiers and status flags, it carries two lists of SKU
 * entries and two nested objects, restriction info and store info, each converted through that
 * type's own serialize and deserialize. Reading goes key by key, so missing or JSON-null keys
 * leave Java defaults, and keys may arrive in any order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 提交订单
 */
public class Api_TRADE_TradeSubmitOrderResponse implements JsonSerializable {
	/**
	 * 提交订单的实际金额
	 */
	public double totalActualPrice;
	/**
	 * 不再使用此字段, 使用orderNumber
	 */
	@Deprecated
	public long orderId;
	/**
	 * 提交订单生成的订单编号
	 */
	public String orderNumber;
	/**
	 * SkuResponse  提交订单的时候，出错的商品（例如，商品已下架）
	 */
	public List<Api_TRADE_SkuResponse> skuResponseList;
	/**
	 * 所有的sku是否验证通过
	 */
	public boolean isAllSkuValidate;
	/**
	 * 提交订单结果
	 */
	public boolean isSuccess;
	/**
	 * 错误信息
	 */
	public String errorMessage;
	/**
	 * 有效的套装内商品数量
	 */
	public int groupValid;
	/**
	 * Sku是否符合套组购买限制
	 */
	public boolean groupQualifications;
	/**
	 * 是否是团购
	 */
	public boolean isGroup;
	/**
	 * 商品的自定义副标题
	 */
	public String productSubTitle;
	/**
	 * 如果当前是提交的团订单，同时已经存在未支付的团订单，那么需要Toast并且引导用户去未支付订单页签
	 */
	public boolean existsUnGroupPaidOrder;
	/**
	 * 前一项为true时，引导用户去未支付订单
	 */
	public boolean needGuideToUnPaidOrderTab;
	/**
	 * 团购相关提醒消息，需要弹窗提示 , existsUnGroupPaidOrder = true的时候使用
	 */
	public String groupBuyTipMessage;
	/**
	 * 是否海淘额度
	 * */
	public boolean haitaoQuota;
	/**
	 * 是否需要支付
	 */
	public boolean needPay;
	/**
	 * 是否是退税订单，当且仅当用户下单包含退税商品时，该标记为TRUE
	 */
	@Deprecated
	public boolean isTuike;
	/**
	 * 该标记为TRUE时，isTuike也为TRUE，而且用户有还没支付的订单
	 */
	public boolean hasNeedPayForTuike;
	/**
	 * 当hasNeedPayForTuike标识为TRUE时，后台会同时返回订单号，供客户端结账时使用
	 */
	public String hasNeedPayOrderNumber;
	/**
	 * 限购信息
	 */
	public Api_TRADE_RestrictionInfoResponse restrictionInfo;
	/**
	 * 是否外卖
	 */
	public boolean isOrdering;
	
	/**
	 * 仅外卖有值
	 */
	public Api_TRADE_OrderingStoreInfo storeInfo;
	/**
	 * Handled exactly like skuResponseList: it has its own key, null entries are dropped, and it
	 * is written after storeInfo.
	 */
	public List<Api_TRADE_SkuResponse> stockNotEnoughOfSkuResponseList;
	/**
	 * 目前的支付方式，在外卖下单时有用
	 */
	public String payType;
	
	/**
	 * Always written, and 0 when unset or absent from the input.
	 */
	public int userViptrialId;
	
	/**
	 * Left out of the JSON when null.
	 */
	public String vipTrialOrderNumber;

	/**
	 * Null or zero-length text gives null. Anything else must parse to a JSON object, or the Gson
	 * call throws before the JsonObject overload is reached.
	 */
	public static Api_TRADE_TradeSubmitOrderResponse deserialize(String json) {
        if(json == null || json.length() == 0 ) {
            return null;
        } else {
            return deserialize((JsonObject)(new JsonParser()).parse(json).getAsJsonObject());
        }
    }

    /**
     * Writes keys in a fixed order that Gson's JsonObject preserves. The deprecated orderId is
     * still written, as 0 when unset, alongside orderNumber, which is written only when set.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("totalActualPrice", Double.valueOf(this.totalActualPrice));
        json.addProperty("orderId", Long.valueOf(this.orderId));
        if(this.orderNumber != null) {
            json.addProperty("orderNumber", this.orderNumber);
        }

        JsonObject jsonObject;
        Iterator iterator;
        Api_TRADE_SkuResponse item;
        // A null list omits the key, and an empty list writes []. Null entries are skipped, so
        // [s1, null, s2] writes two objects.
        if(this.skuResponseList != null) {
            JsonArray jsonArray = new JsonArray();
            iterator = this.skuResponseList.iterator();

            while(iterator.hasNext()) {
                item = (Api_TRADE_SkuResponse)iterator.next();
                if(item != null) {
                    jsonObject = item.serialize();
                    jsonArray.add(jsonObject);
                }
            }

            json.add("skuResponseList", jsonArray);
        }

        json.addProperty("isAllSkuValidate", Boolean.valueOf(this.isAllSkuValidate));
        // isSuccess and isAllSkuValidate are separate keys, and both are written as false when
        // unset. JSON from a default instance therefore reads back with isSuccess false.
        json.addProperty("isSuccess", Boolean.valueOf(this.isSuccess));
        if(this.errorMessage != null) {
            json.addProperty("errorMessage", this.errorMessage);
        }

        json.addProperty("groupValid", Integer.valueOf(this.groupValid));
        json.addProperty("groupQualifications", Boolean.valueOf(this.groupQualifications));
        json.addProperty("isGroup", Boolean.valueOf(this.isGroup));
        if(this.productSubTitle != null) {
            json.addProperty("productSubTitle", this.productSubTitle);
        }

        json.addProperty("existsUnGroupPaidOrder", Boolean.valueOf(this.existsUnGroupPaidOrder));
        json.addProperty("needGuideToUnPaidOrderTab", Boolean.valueOf(this.needGuideToUnPaidOrderTab));
        if(this.groupBuyTipMessage != null) {
            json.addProperty("groupBuyTipMessage", this.groupBuyTipMessage);
        }

        json.addProperty("haitaoQuota", Boolean.valueOf(this.haitaoQuota));
        json.addProperty("needPay", Boolean.valueOf(this.needPay));
        // Deprecated but still carried both ways, written and read like the other flags.
        json.addProperty("isTuike", Boolean.valueOf(this.isTuike));
        json.addProperty("hasNeedPayForTuike", Boolean.valueOf(this.hasNeedPayForTuike));
        if(this.hasNeedPayOrderNumber != null) {
            json.addProperty("hasNeedPayOrderNumber", this.hasNeedPayOrderNumber);
        }

        // Nested objects are written through their own serialize and left out entirely when null.
        // restrictionInfo and storeInfo are the only non-list object fields handled this way.
        if(this.restrictionInfo != null) {
            json.add("restrictionInfo", this.restrictionInfo.serialize());
        }

        json.addProperty("isOrdering", Boolean.valueOf(this.isOrdering));
        if(this.storeInfo != null) {
            json.add("storeInfo", this.storeInfo.serialize());
        }

        // Built like skuResponseList, but into a separate JsonArray, so the two lists keep their
        // own entries.
        if(this.stockNotEnoughOfSkuResponseList != null) {
            JsonArray jsonArray = new JsonArray();
            iterator = this.stockNotEnoughOfSkuResponseList.iterator();

            while(iterator.hasNext()) {
                item = (Api_TRADE_SkuResponse)iterator.next();
                if(item != null) {
                    jsonObject = item.serialize();
                    jsonArray.add(jsonObject);
                }
            }

            json.add("stockNotEnoughOfSkuResponseList", jsonArray);
        }

        if(this.payType != null) {
            json.addProperty("payType", this.payType);
        }

        json.addProperty("userViptrialId", Integer.valueOf(this.userViptrialId));
        if(this.vipTrialOrderNumber != null) {
            json.addProperty("vipTrialOrderNumber", this.vipTrialOrderNumber);
        }

        return json;
    }

    /**
     * Returns null for null, JSON null or a keyless object, so {} gives null rather than a default
     * instance. Output from serialize is never keyless, because totalActualPrice and the other
     * primitives are always written, so feeding it back here yields an instance.
     */
    public static Api_TRADE_TradeSubmitOrderResponse deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_TRADE_TradeSubmitOrderResponse model = new Api_TRADE_TradeSubmitOrderResponse();
        JsonElement jsonElement = json.get("totalActualPrice");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            // Read with getAsDouble, so an integer value such as 30 becomes 30.0.
            model.totalActualPrice = jsonElement.getAsDouble();
        }

        jsonElement = json.get("orderId");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            // Read with getAsLong, so identifiers beyond the int range keep their full value.
            model.orderId = jsonElement.getAsLong();
        }

        jsonElement = json.get("orderNumber");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.orderNumber = jsonElement.getAsString();
        }

        JsonArray jsonArray;
        int size;
        // Presized to the array length, yet JSON null entries are skipped, so a three-entry array
        // with one null yields two SkuResponse objects. A non-null entry that is not an object
        // makes getAsJsonObject throw.
        if((jsonElement = json.get("skuResponseList")) != null && !jsonElement.isJsonNull()) {
            jsonArray = jsonElement.getAsJsonArray();
            size = jsonArray.size();
            model.skuResponseList = new ArrayList(size);

            for(int i = 0; i < size; ++i) {
                JsonElement json2;
                if(jsonArray.get(i).isJsonNull()) {
                    json2 = null;
                } else {
                    json2 = jsonArray.get(i).getAsJsonObject();
                }

                if(json2 != null && !((JsonObject)json2).isJsonNull()) {
                    model.skuResponseList.add(Api_TRADE_SkuResponse.deserialize((JsonObject)json2));
                }
            }
        }

        jsonElement = json.get("isAllSkuValidate");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.isAllSkuValidate = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("isSuccess");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.isSuccess = jsonElement.getAsBoolean();
        }

        // Stays null when the key is absent or JSON null, independently of the isSuccess value
        // read above.
        jsonElement = json.get("errorMessage");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.errorMessage = jsonElement.getAsString();
        }

        jsonElement = json.get("groupValid");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.groupValid = jsonElement.getAsInt();
        }

        jsonElement = json.get("groupQualifications");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.groupQualifications = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("isGroup");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.isGroup = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("productSubTitle");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.productSubTitle = jsonElement.getAsString();
        }

        jsonElement = json.get("existsUnGroupPaidOrder");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.existsUnGroupPaidOrder = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("needGuideToUnPaidOrderTab");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.needGuideToUnPaidOrderTab = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("groupBuyTipMessage");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.groupBuyTipMessage = jsonElement.getAsString();
        }

        jsonElement = json.get("haitaoQuota");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.haitaoQuota = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("needPay");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.needPay = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("isTuike");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.isTuike = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("hasNeedPayForTuike");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.hasNeedPayForTuike = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("hasNeedPayOrderNumber");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.hasNeedPayOrderNumber = jsonElement.getAsString();
        }

        // The value must be a JSON object; getAsJsonObject throws on a primitive or an array.
        jsonElement = json.get("restrictionInfo");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.restrictionInfo = Api_TRADE_RestrictionInfoResponse.deserialize((JsonObject)jsonElement.getAsJsonObject());
        }

        jsonElement = json.get("isOrdering");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.isOrdering = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("storeInfo");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.storeInfo = Api_TRADE_OrderingStoreInfo.deserialize((JsonObject)jsonElement.getAsJsonObject());
        }

        // Same handling as skuResponseList, filling the separate stock list.
        if((jsonElement = json.get("stockNotEnoughOfSkuResponseList")) != null && !jsonElement.isJsonNull()) {
            jsonArray = jsonElement.getAsJsonArray();
            size = jsonArray.size();
            model.stockNotEnoughOfSkuResponseList = new ArrayList(size);

            for(int i = 0; i < size; ++i) {
                JsonElement json2;
                if(jsonArray.get(i).isJsonNull()) {
                    json2 = null;
                } else {
                    json2 = jsonArray.get(i).getAsJsonObject();
                }

                if(json2 != null && !((JsonObject)json2).isJsonNull()) {
                    model.stockNotEnoughOfSkuResponseList.add(Api_TRADE_SkuResponse.deserialize((JsonObject)json2));
                }
            }
        }

        jsonElement = json.get("payType");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.payType = jsonElement.getAsString();
        }

        jsonElement = json.get("userViptrialId");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.userViptrialId = jsonElement.getAsInt();
        }

        jsonElement = json.get("vipTrialOrderNumber");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            model.vipTrialOrderNumber = jsonElement.getAsString();
        }

        return model;
    }
}
