/*
 * Represents one catering order record: ids for the order, store, device and user, status and
 * payment fields (each status with a CN-suffixed companion), several flags, an int total and the
 * list of order lines. The string deserialize parses text and delegates to the JsonObject
 * overload, which fills a new instance key by key and builds each line through
 * Api_CATERING_CateringDetailEntity.deserialize. serialize mirrors this, nesting each non-null
 * line's serialized tree under cateringDetailList.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CATERING_CateringEntity implements JsonSerializable {
		/**
	 *流水号
	 */
	public String cateringId;

		/**
	 *店铺Id
	 */
	public int storeId;

		/**
	 *设备号
	 */
	public String deviceId;

		/**
	 *叫号单号
	 */
	public String scheduleNumber;

		/**
	 *点餐状态
	 */
	public String cateringStatus;

		/**
	 *点餐状态中文
	 */
	public String cateringStatusCN;

		/**
	 *用户ID
	 */
	public long userId;

		/**
	 *  订单ID
	 */
	public String orderNumber;

		/**
	 *支付状态
	 */
	public String payStatus;

		/**
	 *支付状态中文
	 */
	public String payStatusCN;

		/**
	 *支付时间
	 */
	public String payTime;

		/**
	 *配送方式
	 */
	public String deliveryWay;

		/**
	 *点餐点单总价
	 */
	public int payAmountAble;

		/**
	 *页面上是否展示点餐信息
	 */
	public boolean isVisible;

		/**
	 *是否打印
	 */
	public boolean printFlag;

		/**
	 *支付取消时间
	 */
	public String payCancelTime;

		/**
	 *剩余支付时间
	 */
	public String remainingPaymentTime;

		/**
	 *订单来源
	 */
	public String orderSource;

		/**
	 *是否会员
	 */
	public boolean isVip;

		/**
	 *点餐点单地址
	 */
	public String appCateringDetailUrl;

		/**
	 *点餐商品明细
	 */
	public List<Api_CATERING_CateringDetailEntity> cateringDetailList;

	public Api_CATERING_CateringEntity(){
	}

	/**
	 * Null or empty text returns null. Text that parses to anything other than a JSON object makes
	 * getAsJsonObject throw.
	 */
	public static Api_CATERING_CateringEntity deserialize(String json){
		if(json == null || json.length() == 0){return null;}
		JsonParser p = new JsonParser();
		JsonElement e = p.parse(json);
		return deserialize(e.getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject map = new JsonObject();
		if(this.cateringId != null){ map.addProperty("cateringId", this.cateringId); }
		// storeId, userId, payAmountAble, isVisible, printFlag and isVip are always written, as 0
		// or false when unset. Each String field is written only when it is non-null.
		map.addProperty("storeId", this.storeId);
		if(this.deviceId != null){ map.addProperty("deviceId", this.deviceId); }
		if(this.scheduleNumber != null){ map.addProperty("scheduleNumber", this.scheduleNumber); }
		if(this.cateringStatus != null){ map.addProperty("cateringStatus", this.cateringStatus); }
		if(this.cateringStatusCN != null){ map.addProperty("cateringStatusCN", this.cateringStatusCN); }
		map.addProperty("userId", this.userId);
		if(this.orderNumber != null){ map.addProperty("orderNumber", this.orderNumber); }
		if(this.payStatus != null){ map.addProperty("payStatus", this.payStatus); }
		if(this.payStatusCN != null){ map.addProperty("payStatusCN", this.payStatusCN); }
		if(this.payTime != null){ map.addProperty("payTime", this.payTime); }
		if(this.deliveryWay != null){ map.addProperty("deliveryWay", this.deliveryWay); }
		map.addProperty("payAmountAble", this.payAmountAble);
		map.addProperty("isVisible", this.isVisible);
		map.addProperty("printFlag", this.printFlag);
		if(this.payCancelTime != null){ map.addProperty("payCancelTime", this.payCancelTime); }
		if(this.remainingPaymentTime != null){ map.addProperty("remainingPaymentTime", this.remainingPaymentTime); }
		if(this.orderSource != null){ map.addProperty("orderSource", this.orderSource); }
		map.addProperty("isVip", this.isVip);
		if(this.appCateringDetailUrl != null){ map.addProperty("appCateringDetailUrl", this.appCateringDetailUrl); }
		if (this.cateringDetailList != null) {
			JsonArray array = new JsonArray();
			// Null lines are skipped, including any produced by deserializing an empty object.
			// Such a line is lost when a record is read and written back.
			for(Api_CATERING_CateringDetailEntity v:cateringDetailList){
				if(v != null){array.add(v.serialize());}
			}
			map.add("cateringDetailList", array);
		}
		return map;
	}

	public static Api_CATERING_CateringEntity deserialize(JsonObject jo){
		if(jo==null || jo.isJsonNull()){return null;}
		Api_CATERING_CateringEntity r = new Api_CATERING_CateringEntity();
		JsonElement e;
		JsonArray a;
		e = jo.get("cateringId");
		if( e != null && !e.isJsonNull()){ r.cateringId = e.getAsString(); }
		e = jo.get("storeId");
		if( e != null && !e.isJsonNull()){ r.storeId = e.getAsInt(); }
		e = jo.get("deviceId");
		if( e != null && !e.isJsonNull()){ r.deviceId = e.getAsString(); }
		e = jo.get("scheduleNumber");
		if( e != null && !e.isJsonNull()){ r.scheduleNumber = e.getAsString(); }
		e = jo.get("cateringStatus");
		if( e != null && !e.isJsonNull()){ r.cateringStatus = e.getAsString(); }
		e = jo.get("cateringStatusCN");
		if( e != null && !e.isJsonNull()){ r.cateringStatusCN = e.getAsString(); }
		e = jo.get("userId");
		// userId is read with getAsLong, so ids beyond the int range are kept, unlike the int
		// storeId.
		if( e != null && !e.isJsonNull()){ r.userId = e.getAsLong(); }
		e = jo.get("orderNumber");
		if( e != null && !e.isJsonNull()){ r.orderNumber = e.getAsString(); }
		e = jo.get("payStatus");
		if( e != null && !e.isJsonNull()){ r.payStatus = e.getAsString(); }
		e = jo.get("payStatusCN");
		if( e != null && !e.isJsonNull()){ r.payStatusCN = e.getAsString(); }
		e = jo.get("payTime");
		// payTime, payCancelTime and remainingPaymentTime stay as the raw JSON strings. Nothing
		// here parses them into a date or duration type.
		if( e != null && !e.isJsonNull()){ r.payTime = e.getAsString(); }
		e = jo.get("deliveryWay");
		if( e != null && !e.isJsonNull()){ r.deliveryWay = e.getAsString(); }
		e = jo.get("payAmountAble");
		if( e != null && !e.isJsonNull()){ r.payAmountAble = e.getAsInt(); }
		e = jo.get("isVisible");
		if( e != null && !e.isJsonNull()){ r.isVisible = e.getAsBoolean(); }
		e = jo.get("printFlag");
		if( e != null && !e.isJsonNull()){ r.printFlag = e.getAsBoolean(); }
		e = jo.get("payCancelTime");
		if( e != null && !e.isJsonNull()){ r.payCancelTime = e.getAsString(); }
		e = jo.get("remainingPaymentTime");
		if( e != null && !e.isJsonNull()){ r.remainingPaymentTime = e.getAsString(); }
		e = jo.get("orderSource");
		if( e != null && !e.isJsonNull()){ r.orderSource = e.getAsString(); }
		e = jo.get("isVip");
		if( e != null && !e.isJsonNull()){ r.isVip = e.getAsBoolean(); }
		e = jo.get("appCateringDetailUrl");
		if( e != null && !e.isJsonNull()){ r.appCateringDetailUrl = e.getAsString(); }
		e = jo.get("cateringDetailList");
		if( e != null && !e.isJsonNull()){
			a = e.getAsJsonArray();
			int count;
			count=a.size();
			// count only sets the initial capacity. The list ends up shorter when elements are
			// skipped.
			r.cateringDetailList = new ArrayList<>(count);
			for(int i=0;i<count;i++){
				JsonObject jo2=a.get(i).getAsJsonObject();
				if(jo2==null || jo2.isJsonNull()){continue;}
				// The detail parser returns null for an empty object, and that null is added as it
				// is, so this list can contain null entries.
				r.cateringDetailList.add(Api_CATERING_CateringDetailEntity.deserialize(jo2));
			}
		}
		return r;
	}

}
