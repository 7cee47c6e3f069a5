/*
 * Carries one search discovery entry and converts it to and from a Gson JsonObject. The entry
 * holds display text, a link, a short state value, hot-badge settings, monitoring links and
 * tracking values. serialize writes every non-null string under its field name and always writes
 * the two booleans and the short. The two static deserialize methods read the same keys back: the
 * String form parses text and hands the object to the JsonObject form. Because the primitives are
 * always written, a serialized instance is never an empty object, so deserialize turns it back
 * into an instance rather than null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_SearchDiscoveryItem implements JsonSerializable{

    /** 
	 * 
	 * 文字 
	 */
	public String name;
	
    /** 
	 * 
	 * 是否为搜索关键词 
	 */
	public boolean isSearchKeyword;
	
    /** 
	 * 
	 * 链接地址 
	 */
	public String link;
	
    /** 
	 * 
	 * 状态 
	 */
	public short state;
	
    /** 
	 * 
	 * 是否显示热度标识 
	 */
	public boolean showHot;
	
    /** 
	 * 
	 * 热度标识链接地址 
	 */
	public String hotIconLink;
	
    /** 
	 * 
	 * 点击监控地址 
	 */
	public String clickMonitorLink;
	
    /** 
	 * 
	 * 曝光监控地址 
	 */
	public String exposureMonitorLink;
	
    /** 
	 * 
	 * SPM 
	 */
	public String spm;
	
    /** 
	 * 
	 * 来源类型 
	 */
	public String sourceType;
	
    /** 
	 * 
	 * 附加数据 
	 */
	public String extrapayload;
	
    /** 
	 * 
	 * 实验ID 
	 */
	public String expId;
	
    /** 
	 * 
	 * 追踪ID 
	 */
	public String traceId;
		
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

		if (name != null) {
            json.addProperty("name", name);
        }

		json.addProperty("isSearchKeyword", isSearchKeyword);
		
		if (link != null) {
            json.addProperty("link", link);
        }

		json.addProperty("state", state);
		
		json.addProperty("showHot", showHot);
		
		if (hotIconLink != null) {
            json.addProperty("hotIconLink", hotIconLink);
        }

		if (clickMonitorLink != null) {
            json.addProperty("clickMonitorLink", clickMonitorLink);
        }

		if (exposureMonitorLink != null) {
            json.addProperty("exposureMonitorLink", exposureMonitorLink);
        }

		if (spm != null) {
            json.addProperty("spm", spm);
        }

		if (sourceType != null) {
            json.addProperty("sourceType", sourceType);
        }

		if (extrapayload != null) {
            json.addProperty("extrapayload", extrapayload);
        }

		if (expId != null) {
            json.addProperty("expId", expId);
        }

		if (traceId != null) {
            json.addProperty("traceId", traceId);
        }

        return json;
    }

    public static Api_SEARCH_SearchDiscoveryItem deserialize(String value) {
		// Null or empty text yields null without parsing; any other text must hold a JSON object
		// at its root, since getAsJsonObject throws for an array or bare value.
		if (value == null || value.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject json = jsonParser.parse(value).getAsJsonObject();
		return deserialize(json);
    }

    public static Api_SEARCH_SearchDiscoveryItem deserialize(JsonObject json) {
	    // An object with no keys, such as {}, also yields null, so callers must handle null even
	    // for well-formed input.
	    if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
		Api_SEARCH_SearchDiscoveryItem instance = new Api_SEARCH_SearchDiscoveryItem();

        // Each key below is optional: when it is missing or JSON null the field keeps its default
        // (null, false or 0), and when it is present but of the wrong shape the getAs call throws,
        // for example getAsString on a nested object.
        JsonElement key_name = json.get("name");
        if (key_name != null && !key_name.isJsonNull()) {

			

		    instance.name = key_name.getAsString();
        }
        JsonElement key_isSearchKeyword = json.get("isSearchKeyword");
        if (key_isSearchKeyword != null && !key_isSearchKeyword.isJsonNull()) {

			

		    // getAsBoolean reads a JSON boolean directly but parses anything else as text, so the
		    // string "TRUE" gives true while the number 1 gives false.
		    instance.isSearchKeyword = key_isSearchKeyword.getAsBoolean();
        }
        JsonElement key_link = json.get("link");
        if (key_link != null && !key_link.isJsonNull()) {

			

		    instance.link = key_link.getAsString();
        }
        JsonElement key_state = json.get("state");
        if (key_state != null && !key_state.isJsonNull()) {

			

		    // Numbers are narrowed to short rather than range-checked: 70000 comes back as 4464,
		    // that is 70000 minus 65536.
		    instance.state = key_state.getAsShort();
        }
        JsonElement key_showHot = json.get("showHot");
        if (key_showHot != null && !key_showHot.isJsonNull()) {

			

		    instance.showHot = key_showHot.getAsBoolean();
        }
        JsonElement key_hotIconLink = json.get("hotIconLink");
        if (key_hotIconLink != null && !key_hotIconLink.isJsonNull()) {

			

		    instance.hotIconLink = key_hotIconLink.getAsString();
        }
        JsonElement key_clickMonitorLink = json.get("clickMonitorLink");
        if (key_clickMonitorLink != null && !key_clickMonitorLink.isJsonNull()) {

			

		    instance.clickMonitorLink = key_clickMonitorLink.getAsString();
        }
        JsonElement key_exposureMonitorLink = json.get("exposureMonitorLink");
        if (key_exposureMonitorLink != null && !key_exposureMonitorLink.isJsonNull()) {

			

		    instance.exposureMonitorLink = key_exposureMonitorLink.getAsString();
        }
        JsonElement key_spm = json.get("spm");
        if (key_spm != null && !key_spm.isJsonNull()) {

			

		    instance.spm = key_spm.getAsString();
        }
        JsonElement key_sourceType = json.get("sourceType");
        if (key_sourceType != null && !key_sourceType.isJsonNull()) {

			

		    instance.sourceType = key_sourceType.getAsString();
        }
        JsonElement key_extrapayload = json.get("extrapayload");
        if (key_extrapayload != null && !key_extrapayload.isJsonNull()) {

			

		    instance.extrapayload = key_extrapayload.getAsString();
        }
        JsonElement key_expId = json.get("expId");
        if (key_expId != null && !key_expId.isJsonNull()) {

			

		    instance.expId = key_expId.getAsString();
        }
        JsonElement key_traceId = json.get("traceId");
        if (key_traceId != null && !key_traceId.isJsonNull()) {

			

		    instance.traceId = key_traceId.getAsString();
        }
        return instance;
    }

}
