/*
 * Carries an energy-share pair between JSON and two int fields: a percent numerator and an
 * exhibited count used as the denominator. The String deserialize parses the text and delegates to
 * the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 能量占比
 */
public class Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents implements JsonSerializable {

	/**
	 * 分子%
	 */
	public int percents;

	/**
	 * 分母
	 */
	public int exhibitedNum;


	public Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents() {
	}

	public static Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject json = jsonParser.parse(data).getAsJsonObject();
		return deserialize(json);
	}

	public static Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents deserialize(JsonObject json) {
		// Null, JSON null or {} gives null. Otherwise each absent or null key leaves its int at 0,
		// so {"percents":40} gives percents 40 and exhibitedNum 0.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents ds = new Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents();
		JsonElement temp = null;

		temp = json.get("percents");
		if (temp != null && !temp.isJsonNull()) {
			ds.percents = temp.getAsInt();
		}

		temp = json.get("exhibitedNum");
		if (temp != null && !temp.isJsonNull()) {
			ds.exhibitedNum = temp.getAsInt();
		}

		return ds;
	}


	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		// Both ints are always written, so the output cannot distinguish an unset value from a
		// real 0.
		json.addProperty("percents", percents);
		json.addProperty("exhibitedNum", exhibitedNum);
		return json;
	}
}
