/*
 * Carries the outcome of saving proxy-sale orders: a list of per-order results plus three counts,
 * converted to and from Gson trees. The string overload parses text and delegates to the
 * JsonObject overload. Nested results go through the deserialize and serialize methods of
 * Api_ORDERS_ProxySaleResponse. Each count is read and written on its own, and nothing here ties
 * totalNum to successNum plus failNum.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 保存代客下单的结果 */
public class Api_ORDERS_SaveProxySaleOrderResponse implements JsonSerializable {
	/** 下单成功或失败的订单结果 */
	public List<Api_ORDERS_ProxySaleResponse> resultList;
	/** 订单总条数 */
	public int totalNum;
	/** 成功总条数 */
	public int successNum;
	/** 失败总条数 */
	public int failNum;

	public static Api_ORDERS_SaveProxySaleOrderResponse deserialize(String paramString) {
		if (paramString == null) {
			return null;
		}

		if (paramString.length() == 0) {
			return null;
		}

		JsonParser jp = new JsonParser();
		JsonObject json = jp.parse(paramString).getAsJsonObject();

		return deserialize(json);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		// A null list omits the key. Null entries are dropped rather than written as JSON null.
		if (resultList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_ORDERS_ProxySaleResponse tempObject : resultList) {
				if (tempObject != null) {
					jsonArray.add(tempObject.serialize());
				}
			}

			json.add("resultList", jsonArray);
		}

		// The counts are always written, so an unset count appears as 0.
		json.addProperty("totalNum", totalNum);

		json.addProperty("successNum", successNum);

		json.addProperty("failNum", failNum);

		return json;
	}

	public static Api_ORDERS_SaveProxySaleOrderResponse deserialize(JsonObject json) {
		if (json == null) {
			return null;
		}

		if (json.isJsonNull()) {
			return null;
		}

		// There is no empty-object check here, so {} yields an instance with a null list and zero
		// counts rather than null.
		Api_ORDERS_SaveProxySaleOrderResponse result = new Api_ORDERS_SaveProxySaleOrderResponse();
		JsonElement jsonElement;

		jsonElement = json.get("resultList");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			JsonArray jsonArray = jsonElement.getAsJsonArray();
			int jsonLength = jsonArray.size();
			result.resultList = new ArrayList<Api_ORDERS_ProxySaleResponse>(jsonLength);

			for (int i = 0; i < jsonLength; i++) {
				// JSON null elements are skipped, so resultList can be shorter than the array it
				// came from. A non-object element makes getAsJsonObject throw.
				JsonObject value = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();

				if (value == null) {
					continue;
				}

				if (value.isJsonNull()) {
					continue;
				}

				result.resultList.add(Api_ORDERS_ProxySaleResponse.deserialize(value));
			}
		}

		jsonElement = json.get("totalNum");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.totalNum = jsonElement.getAsInt();
		}

		jsonElement = json.get("successNum");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.successNum = jsonElement.getAsInt();
		}

		jsonElement = json.get("failNum");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.failNum = jsonElement.getAsInt();
		}

		return result;
	}
}
