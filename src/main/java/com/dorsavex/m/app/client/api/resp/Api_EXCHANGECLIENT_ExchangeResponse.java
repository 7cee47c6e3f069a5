/*
 * Reads an exchange result whose payload class depends on a type name. deserialize first builds
 * the Api_DynamicEntity to get typeName. It then reads the sibling entity key from the same JSON
 * object and passes it to one of three result classes chosen by that name. serialize just writes
 * the dynamic entity back, which carries typeName and the entity's own serialized form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_EXCHANGECLIENT_ExchangeResponse implements JsonSerializable {

    public Api_DynamicEntity exchangeResult;  //兑换结果  Api_DynamicEntity
public static Api_EXCHANGECLIENT_ExchangeResponse deserialize(String jsonString) {
	if (jsonString == null || jsonString.length() == 0) {
		return null;
	}
	return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
}
@Override public JsonObject serialize() {
	Api_EXCHANGECLIENT_ExchangeResponse obj = this;
	JsonObject jsonObject = new JsonObject();
	if (obj.exchangeResult != null) {
		jsonObject.add("exchangeResult", obj.exchangeResult.serialize());
	}
	return jsonObject;
}
public static Api_EXCHANGECLIENT_ExchangeResponse deserialize(JsonObject jsonObject) {
	if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
		return null;
	}
	Api_EXCHANGECLIENT_ExchangeResponse obj = new Api_EXCHANGECLIENT_ExchangeResponse();
	{
		JsonElement e = jsonObject.get("exchangeResult");
		if (e != null && !e.isJsonNull()) {
			// This has to run before the dispatch below, because the dispatch reads typeName from
			// the result.
			obj.exchangeResult = Api_DynamicEntity.deserialize(e.getAsJsonObject());
			{
				// the concrete entity type is chosen by typeName
				JsonElement p = e.getAsJsonObject().get("entity");

				// If exchangeResult was {}, the nested call returned null, but entity is then
				// absent as well. This check therefore also keeps the typeName lookup from running
				// on null.
				if (p != null && !p.isJsonNull()) {
	                // Matching is exact and case-sensitive. An unknown or missing typeName leaves
	                // entity null, and an empty entity object also gives null from the chosen
	                // deserializer.
	                if ("VipCardExchangeResult".equals(obj.exchangeResult.typeName)) {
                        obj.exchangeResult.entity = Api_EXCHANGECLIENT_VipCardExchangeResult.deserialize(p.getAsJsonObject());
                    } else if ("VipExperienceExchangeResult".equals(obj.exchangeResult.typeName)) {
                        obj.exchangeResult.entity = Api_EXCHANGECLIENT_VipExperienceExchangeResult.deserialize(p.getAsJsonObject());
                    } else if ("GeneralPrizeCodeExchangeResult".equals(obj.exchangeResult.typeName)) {
                        obj.exchangeResult.entity = Api_EXCHANGECLIENT_GeneralPrizeCodeExchangeResult.deserialize(p.getAsJsonObject());
                    }
	            }
			}
		}
	}
	return obj;
}
}
