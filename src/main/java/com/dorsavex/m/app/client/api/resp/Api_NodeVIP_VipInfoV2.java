/*
 * Wraps a full VIP info object together with a discount, a discount level, VIP types, two reminder
 * flags and a day count, and converts all of it to and from Gson JSON. The nested vipInfo is
 * serialized and deserialized by delegating to the Api_NodeVIP_VipInfo methods. The remaining
 * fields follow the same rule as there: primitives are always written and default to 0 or false,
 * and strings are skipped when null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeVIP_VipInfoV2 implements JsonSerializable {
	/**  vip详情 */
	public Api_NodeVIP_VipInfo vipInfo;

	/**  折扣 */
	public int discount;

	/**  vip专享折扣 */
	public String discountLevel;

	/**  vip类型 */
	public String vipType;

	/**  per的vip类型 */
	public String perVipType;

	/**  待到期的vip提醒 */
	public boolean dueRemind;

	/**  已到期vip提醒 */
	public boolean expiredRemind;

	/**  VIP有效期   */
	public int vipDayNum;

	public static Api_NodeVIP_VipInfoV2 deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject elem = parser.parse(json).getAsJsonObject();

		return deserialize(elem);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();

		// vipInfo's own serialize always emits its primitive keys, so whenever vipInfo is set the
		// child object is non-empty and reads back as an instance.
		if(this.vipInfo != null) obj.add("vipInfo", this.vipInfo.serialize());
		obj.addProperty("discount", this.discount);
		if(this.discountLevel != null) obj.addProperty("discountLevel", this.discountLevel);
		if(this.vipType != null) obj.addProperty("vipType", this.vipType);
		if(this.perVipType != null) obj.addProperty("perVipType", this.perVipType);
		obj.addProperty("dueRemind", this.dueRemind);
		obj.addProperty("expiredRemind", this.expiredRemind);
		obj.addProperty("vipDayNum", this.vipDayNum);

		return obj;
	}

	public static Api_NodeVIP_VipInfoV2 deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeVIP_VipInfoV2 obj = new Api_NodeVIP_VipInfoV2();
		JsonElement elem;

		elem = json.get("vipInfo");
		// An empty "vipInfo":{} comes back as a null vipInfo, because
		// Api_NodeVIP_VipInfo.deserialize treats an empty object as absent; a non-object value
		// throws at getAsJsonObject.
		if (elem != null && !elem.isJsonNull()) obj.vipInfo = Api_NodeVIP_VipInfo.deserialize(elem.getAsJsonObject());

		elem = json.get("discount");
		if (elem != null && !elem.isJsonNull()) obj.discount = elem.getAsInt();

		elem = json.get("discountLevel");
		if (elem != null && !elem.isJsonNull()) obj.discountLevel = elem.getAsString();

		elem = json.get("vipType");
		if (elem != null && !elem.isJsonNull()) obj.vipType = elem.getAsString();

		elem = json.get("perVipType");
		if (elem != null && !elem.isJsonNull()) obj.perVipType = elem.getAsString();

		elem = json.get("dueRemind");
		if (elem != null && !elem.isJsonNull()) obj.dueRemind = elem.getAsBoolean();

		elem = json.get("expiredRemind");
		if (elem != null && !elem.isJsonNull()) obj.expiredRemind = elem.getAsBoolean();

		elem = json.get("vipDayNum");
		if (elem != null && !elem.isJsonNull()) obj.vipDayNum = elem.getAsInt();

		return obj;
	}
}
