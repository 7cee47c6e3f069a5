/*
 * Maps one recommended SPU entry to and from a Gson JsonObject. The spuId and sequence ints are
 * always written. The cover URL, page link and spm34 are written only when non-null, and the
 * nested spuInfo is converted through Api_NodePRODUCTCARD_SpuRecommendInfo's own serialize and
 * deserialize. Template lists build their entries through deserialize(JsonObject), so that
 * method's null result for {} becomes a null element in those lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOP_ShopRecommendSpuInfo implements JsonSerializable {
	public int spuId;
	public int sequence;
	public String spuCoverPicUrl;
	public String pageLink;
	public Api_NodePRODUCTCARD_SpuRecommendInfo spuInfo;
	/**
	 *spm码
	 */
	public String spm34;

	public static Api_NodeSHOP_ShopRecommendSpuInfo deserialize(String jsonstring) {
		if(jsonstring == null || jsonstring.length() == 0) {
			return null;
		}
		return deserialize((new JsonParser().parse(jsonstring).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();
		// Both ints are written even when unset, so 0 goes out for missing data. A missing key on
		// read likewise leaves 0.
		root.addProperty("spuId", spuId);
		root.addProperty("sequence", sequence);
		if(spuCoverPicUrl != null) {
			root.addProperty("spuCoverPicUrl", spuCoverPicUrl);
		}
		if(pageLink != null) {
			root.addProperty("pageLink", pageLink);
		}
		if(spuInfo != null) {
			// The nested object's JSON shape comes entirely from
			// Api_NodePRODUCTCARD_SpuRecommendInfo.serialize.
			root.add("spuInfo", spuInfo.serialize());
		}
		if(spm34 != null) {
			root.addProperty("spm34", spm34);
		}
		return root;
	}

	public static Api_NodeSHOP_ShopRecommendSpuInfo deserialize(JsonObject jsonobj) {
		// An empty object {} returns null, not an instance with defaults.
		if(jsonobj == null || jsonobj.isJsonNull() || jsonobj.size() == 0) {
			return null;
		}
		Api_NodeSHOP_ShopRecommendSpuInfo plainObj = new Api_NodeSHOP_ShopRecommendSpuInfo();
		JsonElement spuId = jsonobj.get("spuId");
		if(spuId != null && !spuId.isJsonNull()) {
			plainObj.spuId = spuId.getAsInt();
		}
		JsonElement sequence = jsonobj.get("sequence");
		if(sequence != null && !sequence.isJsonNull()) {
			plainObj.sequence = sequence.getAsInt();
		}
		JsonElement spuCoverPicUrl = jsonobj.get("spuCoverPicUrl");
		if(spuCoverPicUrl != null && !spuCoverPicUrl.isJsonNull()) {
			plainObj.spuCoverPicUrl = spuCoverPicUrl.getAsString();
		}
		JsonElement pageLink = jsonobj.get("pageLink");
		if(pageLink != null && !pageLink.isJsonNull()) {
			plainObj.pageLink = pageLink.getAsString();
		}
		JsonElement spuInfo = jsonobj.get("spuInfo");
		if(spuInfo != null && !spuInfo.isJsonNull()) {
			// A spuInfo value that is not an object throws IllegalStateException before the nested
			// deserialize runs.
			plainObj.spuInfo = Api_NodePRODUCTCARD_SpuRecommendInfo.deserialize(spuInfo.getAsJsonObject());
		}
		JsonElement spm34 = jsonobj.get("spm34");
		if(spm34 != null && !spm34.isJsonNull()) {
			plainObj.spm34 = spm34.getAsString();
		}
		return plainObj;
	}
}
