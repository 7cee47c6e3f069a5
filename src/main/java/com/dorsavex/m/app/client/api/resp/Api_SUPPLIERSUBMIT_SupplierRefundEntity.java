/*
 * Holds one supplier return-address record: id, names, phone, address, the freight flag and a
 * remark. It maps the record to and from a flat JSON object with keys named like the fields. Text
 * input goes through Gson parsing into deserialize(JsonObject), which copies each key only when it
 * is present and not JSON null. serialize does the reverse, leaving out null strings but always
 * writing the two primitive fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 供应商退货地址信息
 */
public class Api_SUPPLIERSUBMIT_SupplierRefundEntity implements JsonSerializable { 
    /**
     * id
     */
    public long id;	
	/**
     * 退货姓名
     */
    public String refundName;	
	/**
     * 联系人姓名
     */
    public String contactName;	
	/**
     * 联系人电话
     */
    public String cellphone;	
	/**
     * 退货地址
     */
    public String refundAddress;	
	/**
     * 是否支持到付
     */
    public int isSupportFreight;	
	/**
     * 退货备注说明
     */
    public String refundRemark;	
	
	
	public Api_SUPPLIERSUBMIT_SupplierRefundEntity(){
	    
	}
	
	/**
	 * A null or empty string returns null. Malformed JSON, or JSON whose top level is not an
	 * object, makes Gson throw.
	 */
	public static Api_SUPPLIERSUBMIT_SupplierRefundEntity deserialize(String data) {
		if (data == null || data.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonObject jsonObj = parser.parse(data).getAsJsonObject();
		return deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// id is a primitive and always written, as 0 for a record never given one. After a round
		// trip, an absent id and an id of 0 look the same.
		result.addProperty("id", id);
		// Each string field is written only when non-null, so a blank record serializes to just id
		// and isSupportFreight.
		if (this.refundName != null) {
			result.addProperty("refundName", this.refundName);
		}
		if (this.contactName != null) {
			result.addProperty("contactName", this.contactName);
		}
		if (this.cellphone != null) {
			result.addProperty("cellphone", this.cellphone);
		}
		if (this.refundAddress != null) {
			result.addProperty("refundAddress", this.refundAddress);
		}
		// The flag is written as a number every time, 0 when unset. The code puts no bounds on its
		// value.
		result.addProperty("isSupportFreight", isSupportFreight);
		if (this.refundRemark != null) {
			result.addProperty("refundRemark", this.refundRemark);
		}
		return result;
	}

	public static Api_SUPPLIERSUBMIT_SupplierRefundEntity deserialize(JsonObject data) {
		if (data == null || data.isJsonNull()) return null;
		Api_SUPPLIERSUBMIT_SupplierRefundEntity obj = new Api_SUPPLIERSUBMIT_SupplierRefundEntity();
		JsonElement data_id = data.get("id");
		// Missing keys keep their defaults, so {"refundName":"A"} gives id 0, isSupportFreight 0
		// and null for the other strings.
		if (data_id != null && !data_id.isJsonNull()) {
			obj.id = data_id.getAsLong();
		}
		JsonElement data_refundName = data.get("refundName");
		if (data_refundName != null && !data_refundName.isJsonNull()) {
			obj.refundName = data_refundName.getAsString();
		}
		JsonElement data_contactName = data.get("contactName");
		if (data_contactName != null && !data_contactName.isJsonNull()) {
			obj.contactName = data_contactName.getAsString();
		}
		JsonElement data_cellphone = data.get("cellphone");
		if (data_cellphone != null && !data_cellphone.isJsonNull()) {
			obj.cellphone = data_cellphone.getAsString();
		}
		JsonElement data_refundAddress = data.get("refundAddress");
		if (data_refundAddress != null && !data_refundAddress.isJsonNull()) {
			obj.refundAddress = data_refundAddress.getAsString();
		}
		JsonElement data_isSupportFreight = data.get("isSupportFreight");
		if (data_isSupportFreight != null && !data_isSupportFreight.isJsonNull()) {
			// Read with getAsInt, so the flag must arrive as a number or numeric string, not as a
			// JSON boolean.
			obj.isSupportFreight = data_isSupportFreight.getAsInt();
		}
		JsonElement data_refundRemark = data.get("refundRemark");
		if (data_refundRemark != null && !data_refundRemark.isJsonNull()) {
			obj.refundRemark = data_refundRemark.getAsString();
		}
		return obj;
	}
}
