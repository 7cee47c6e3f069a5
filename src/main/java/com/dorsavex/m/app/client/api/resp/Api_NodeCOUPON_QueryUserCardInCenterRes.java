/*
 * Carries the coupon-center reply: a list of resource content entries, three lists of user card
 * entries, an availability flag and three counts, converted to and from Gson JSON. serialize turns
 * each non-null list into a JSON array of its non-null elements' serialized objects and always
 * writes the flag and the counts. deserialize does the reverse, building one ArrayList for each
 * array present, and the String overload parses text before deferring to it. The counts are
 * separate fields that neither method derives from the list sizes or checks against them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class  Api_NodeCOUPON_QueryUserCardInCenterRes implements JsonSerializable {
    /**
     * A null list leaves its key out of the JSON, while an empty list still writes an empty array,
     * so the two states survive a round trip as different values.
     */
    public List<Api_NodeURDM_ResourceContentEntity> resourceContentEntityList;
    
    public List<Api_NodeCOUPON_UserCardInfoResponse> yitiaoCouponList;
    
    public List<Api_NodeCOUPON_UserCardInfoResponse> shopCouponList;
    
    public List<Api_NodeCOUPON_UserCardInfoResponse> yitiaoVoucherList;
    
    /**
     * Primitive fields stay false or 0 when their key is missing, so a missing key and an explicit
     * false or 0 read back the same.
     */
    public  boolean isCouponCenterAvailable;
    
    public  int yitCouponQty;
    
    public  int shopCouponQty;
    
    public  int yitVoucherQty;
    
    public static Api_NodeCOUPON_QueryUserCardInCenterRes deserialize(String data) {
    	if (data == null || data.length() == 0) {
    		return null;
    	}
    	return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
    	JsonObject json = new JsonObject();
    	
    	if (resourceContentEntityList != null) {
    		JsonArray a = new JsonArray();
    		for (Api_NodeURDM_ResourceContentEntity i: resourceContentEntityList) {
    			// Null entries are dropped, so the array can be shorter than the list; for
    			// example, a list of [a, null, b] serializes to a two-element array.
    			if (i != null) {
    				a.add(i.serialize());
    			}
    		}
    		json.add("resourceContentEntityList", a);
    	}
    	
    	if (yitiaoCouponList != null) {
    		JsonArray a = new JsonArray();
    		for (Api_NodeCOUPON_UserCardInfoResponse i: yitiaoCouponList) {
    			if (i != null) {
    				a.add(i.serialize());
    			}
    		}
    		json.add("yitiaoCouponList", a);
    	}
    	
    	if (shopCouponList != null) {
    		JsonArray a = new JsonArray();
    		for (Api_NodeCOUPON_UserCardInfoResponse i: shopCouponList) {
    			if (i != null) {
    				a.add(i.serialize());
    			}
    		}
    		json.add("shopCouponList", a);
    	}
    	
    	if (yitiaoVoucherList != null) {
    		JsonArray a = new JsonArray();
    		for (Api_NodeCOUPON_UserCardInfoResponse i: yitiaoVoucherList) {
    			if (i != null) {
    				a.add(i.serialize());
    			}
    		}
    		json.add("yitiaoVoucherList", a);
    	}
    	
    	json.addProperty("isCouponCenterAvailable", isCouponCenterAvailable);
    	
    	json.addProperty("yitCouponQty", yitCouponQty);
    	
    	json.addProperty("shopCouponQty", shopCouponQty);
    	
    	json.addProperty("yitVoucherQty", yitVoucherQty);
    	
        return json;
    }
    
    public static Api_NodeCOUPON_QueryUserCardInCenterRes deserialize(JsonObject json) {
    	// Null or an empty object gives null instead of an instance, so a reply of {} reads as no
    	// reply at all.
    	if (json == null || json.isJsonNull() || json.size() == 0) {
    		return null;
    	}
    	
    	Api_NodeCOUPON_QueryUserCardInCenterRes out = new Api_NodeCOUPON_QueryUserCardInCenterRes();
    	
    	JsonElement json_resourceContentEntityList = json.get("resourceContentEntityList");
    	if (json_resourceContentEntityList != null && !json_resourceContentEntityList.isJsonNull()) {
    		JsonArray a = json_resourceContentEntityList.getAsJsonArray();
    		// Presized to the array length, though skipped JSON-null elements can leave the list
    		// shorter.
    		out.resourceContentEntityList = new ArrayList<Api_NodeURDM_ResourceContentEntity>(a.size());
    		for (JsonElement i: a) {
    			// JSON-null elements are skipped; any other element that is not an object, such as
    			// a number, makes getAsJsonObject throw.
    			JsonObject o = i.isJsonNull() ? null : i.getAsJsonObject();
    			if (o != null && !o.isJsonNull()) {
    				out.resourceContentEntityList.add(Api_NodeURDM_ResourceContentEntity.deserialize(o));
    			}
    		}
    	}
    	
    	JsonElement json_yitiaoCouponList = json.get("yitiaoCouponList");
    	if (json_yitiaoCouponList != null && !json_yitiaoCouponList.isJsonNull()) {
    		JsonArray a = json_yitiaoCouponList.getAsJsonArray();
    		out.yitiaoCouponList = new ArrayList<Api_NodeCOUPON_UserCardInfoResponse>(a.size());
    		for (JsonElement i: a) {
    			JsonObject o = i.isJsonNull() ? null : i.getAsJsonObject();
    			if (o != null && !o.isJsonNull()) {
    				// An element that is an empty object passes both null checks, and
    				// UserCardInfoResponse.deserialize returns null for it, so [{}, {...}] yields
    				// a list whose first entry is null.
    				out.yitiaoCouponList.add(Api_NodeCOUPON_UserCardInfoResponse.deserialize(o));
    			}
    		}
    	}
    	
    	JsonElement json_shopCouponList = json.get("shopCouponList");
    	if (json_shopCouponList != null && !json_shopCouponList.isJsonNull()) {
    		JsonArray a = json_shopCouponList.getAsJsonArray();
    		out.shopCouponList = new ArrayList<Api_NodeCOUPON_UserCardInfoResponse>(a.size());
    		for (JsonElement i: a) {
    			JsonObject o = i.isJsonNull() ? null : i.getAsJsonObject();
    			if (o != null && !o.isJsonNull()) {
    				out.shopCouponList.add(Api_NodeCOUPON_UserCardInfoResponse.deserialize(o));
    			}
    		}
    	}
    	
    	JsonElement json_yitiaoVoucherList = json.get("yitiaoVoucherList");
    	if (json_yitiaoVoucherList != null && !json_yitiaoVoucherList.isJsonNull()) {
    		JsonArray a = json_yitiaoVoucherList.getAsJsonArray();
    		out.yitiaoVoucherList = new ArrayList<Api_NodeCOUPON_UserCardInfoResponse>(a.size());
    		for (JsonElement i: a) {
    			JsonObject o = i.isJsonNull() ? null : i.getAsJsonObject();
    			if (o != null && !o.isJsonNull()) {
    				out.yitiaoVoucherList.add(Api_NodeCOUPON_UserCardInfoResponse.deserialize(o));
    			}
    		}
    	}
    	
    	JsonElement json_isCouponCenterAvailable = json.get("isCouponCenterAvailable");
    	if (json_isCouponCenterAvailable != null && !json_isCouponCenterAvailable.isJsonNull()) {
    		out.isCouponCenterAvailable = json_isCouponCenterAvailable.getAsBoolean();
    	}
    	
    	// Each count is read with getAsInt only when its key is present and not JSON null;
    	// otherwise the field stays 0.
    	JsonElement json_yitCouponQty = json.get("yitCouponQty");
    	if (json_yitCouponQty != null && !json_yitCouponQty.isJsonNull()) {
    		out.yitCouponQty = json_yitCouponQty.getAsInt();
    	}
    	
    	JsonElement json_shopCouponQty = json.get("shopCouponQty");
    	if (json_shopCouponQty != null && !json_shopCouponQty.isJsonNull()) {
    		out.shopCouponQty = json_shopCouponQty.getAsInt();
    	}
    	
    	JsonElement json_yitVoucherQty = json.get("yitVoucherQty");
    	if (json_yitVoucherQty != null && !json_yitVoucherQty.isJsonNull()) {
    		out.yitVoucherQty = json_yitVoucherQty.getAsInt();
    	}
    	
        return out;
    }
}
