/*
 * Converts a picture coupon card between a Gson JsonObject and public fields, including a list of
 * simple products that each convert themselves. The String entry point parses text and hands off
 * to the JsonObject one. Serialize always writes cardId and cardAmount and writes every other
 * field only when non-null. Deserialize sets only keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_PictureCouponCardInfo implements JsonSerializable {

	/**
	 * cardId and cardAmount default to 0 when absent, so an absent amount and a zero amount look
	 * the same.
	 */
	public int cardId;
	public String cardCode;
	public int cardAmount;
	public String amountDesc;
	public String couponSourceType;
	public String h5link;
	public List<Api_CMS_SimpleProduct> productList;
	public String _vid;

	public static Api_CMS_PictureCouponCardInfo deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		return Api_CMS_PictureCouponCardInfo.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		result.addProperty("cardId", this.cardId);
		if(this.cardCode!=null)
			result.addProperty("cardCode", this.cardCode);
		result.addProperty("cardAmount", this.cardAmount);
		if(this.amountDesc!=null)
			result.addProperty("amountDesc", this.amountDesc);
		if(this.couponSourceType!=null)
			result.addProperty("couponSourceType", this.couponSourceType);
		if(this.h5link!=null)
			result.addProperty("h5link", this.h5link);
		// productList is written only when non-null. An empty list writes [] and null items are
		// left out.
		JsonArray productList = new JsonArray();
		if(this.productList!=null) {
			for(Api_CMS_SimpleProduct item : this.productList) {
				if(item!=null)
					productList.add(item.serialize());
			}
			result.add("productList", productList);
		}
		if(this._vid!=null)
			result.addProperty("_vid", this._vid);
		return result;
	}

	public static Api_CMS_PictureCouponCardInfo deserialize(JsonObject jobj) {
		// Both the text {} and an empty object yield null rather than a card with defaults.
		if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
			return null;
		}
        Api_CMS_PictureCouponCardInfo obj = new Api_CMS_PictureCouponCardInfo();

		JsonElement jEl_cardId = jobj.get("cardId");
		if (jEl_cardId != null && !jEl_cardId.isJsonNull()) {
			// getAsInt accepts a numeric string such as "12" and truncates a JSON number such as
			// 12.5 to 12. Non-numeric text throws NumberFormatException.
			obj.cardId = jEl_cardId.getAsInt();
		}
		JsonElement jEl_cardCode = jobj.get("cardCode");
		if (jEl_cardCode != null && !jEl_cardCode.isJsonNull()) {
			obj.cardCode = jEl_cardCode.getAsString();
		}
		JsonElement jEl_cardAmount = jobj.get("cardAmount");
		if (jEl_cardAmount != null && !jEl_cardAmount.isJsonNull()) {
			obj.cardAmount = jEl_cardAmount.getAsInt();
		}
		JsonElement jEl_amountDesc = jobj.get("amountDesc");
		if (jEl_amountDesc != null && !jEl_amountDesc.isJsonNull()) {
			obj.amountDesc = jEl_amountDesc.getAsString();
		}
		JsonElement jEl_couponSourceType = jobj.get("couponSourceType");
		if (jEl_couponSourceType != null && !jEl_couponSourceType.isJsonNull()) {
			obj.couponSourceType = jEl_couponSourceType.getAsString();
		}
		JsonElement jEl_h5link = jobj.get("h5link");
		if (jEl_h5link != null && !jEl_h5link.isJsonNull()) {
			obj.h5link = jEl_h5link.getAsString();
		}
		JsonElement jEl_productList = jobj.get("productList");
		if (jEl_productList != null && !jEl_productList.isJsonNull()) {
            JsonArray jEl_productList_arr = jEl_productList.getAsJsonArray();
            int productList_size = jEl_productList_arr.size();
            obj.productList = new ArrayList<Api_CMS_SimpleProduct>(productList_size);
            for (int i = 0; i < productList_size; i++) {
                // JSON null entries are skipped. An entry that is not an object makes
                // getAsJsonObject throw and stops the whole parse.
                JsonObject jobj_of_productList = jEl_productList_arr.get(i).isJsonNull() ? null : jEl_productList_arr.get(i).getAsJsonObject();
               if (jobj_of_productList == null || jobj_of_productList.isJsonNull()) {
                   continue;
               }
               // Whatever the nested deserialize returns is added without a null check.
               obj.productList.add(Api_CMS_SimpleProduct.deserialize(jobj_of_productList));
            }
        }
		JsonElement jEl__vid = jobj.get("_vid");
		if (jEl__vid != null && !jEl__vid.isJsonNull()) {
			obj._vid = jEl__vid.getAsString();
		}

	    return obj;
	}
}
