/*
 * Models a menu item with an id, name, access flag, open source string and a nested list of child
 * menus of the same type. Both serialize and deserialize(JsonObject) call themselves on each
 * child, so one call converts the whole subtree. The menus must form a tree; a menu reachable from
 * its own subMenu would recurse without end. Text input is parsed and then passed to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单信息
 */
public class Api_SUPPLIERUSER_Menu implements JsonSerializable { 
    public int id;	
	public String name;	
	/**
     * 是否能访问
     */
    public boolean enabled;	
	public String openSrc;	
	/**
	 * A null subMenu and an empty one are kept apart in JSON: null omits the key, while empty
	 * writes [].
	 */
	public List<Api_SUPPLIERUSER_Menu> subMenu;	
	
	
	public Api_SUPPLIERUSER_Menu(){
	    
	}
	
	public static Api_SUPPLIERUSER_Menu deserialize(String data) {
		if (data == null || data.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonObject jsonObj = parser.parse(data).getAsJsonObject();
		return deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// id and enabled are primitives and are always written, as 0 and false when never set.
		result.addProperty("id", id);
		if (this.name != null) {
			result.addProperty("name", this.name);
		}
		result.addProperty("enabled", enabled);
		if (this.openSrc != null) {
			result.addProperty("openSrc", this.openSrc);
		}
		if (this.subMenu != null) {
		    JsonArray array = new JsonArray();
		    for (Api_SUPPLIERUSER_Menu v : this.subMenu) {
			    if (v==null) continue;
		    	// Each child is serialized recursively, and null children are skipped. The output
		    	// depth equals the depth of nesting.
		    	array.add(v.serialize());
		    }
		    result.add("subMenu", array);
		}
		return result;
	}

	public static Api_SUPPLIERUSER_Menu deserialize(JsonObject data) {
		if (data == null || data.isJsonNull()) return null;
		Api_SUPPLIERUSER_Menu obj = new Api_SUPPLIERUSER_Menu();
		JsonElement data_id = data.get("id");
		if (data_id != null && !data_id.isJsonNull()) {
			obj.id = data_id.getAsInt();
		}
		JsonElement data_name = data.get("name");
		if (data_name != null && !data_name.isJsonNull()) {
			obj.name = data_name.getAsString();
		}
		JsonElement data_enabled = data.get("enabled");
		if (data_enabled != null && !data_enabled.isJsonNull()) {
			// A missing "enabled" leaves the flag false. The menu then reads as not accessible.
			obj.enabled = data_enabled.getAsBoolean();
		}
		JsonElement data_openSrc = data.get("openSrc");
		if (data_openSrc != null && !data_openSrc.isJsonNull()) {
			obj.openSrc = data_openSrc.getAsString();
		}
		JsonElement data_subMenu = data.get("subMenu");
		if (data_subMenu != null && !data_subMenu.isJsonNull()) {
			JsonArray array = data_subMenu.getAsJsonArray();
			obj.subMenu = new ArrayList<Api_SUPPLIERUSER_Menu>(array.size());
			for (int i=0, count=array.size(); i < count; ++i) {
			    JsonObject obj0 = array.get(i).getAsJsonObject();
				if (obj0 == null || obj0.isJsonNull()) continue;
	
			    // Rebuilds each child through this same method, so a leaf in JSON without
			    // "subMenu" ends up with a null subMenu.
			    obj.subMenu.add(Api_SUPPLIERUSER_Menu.deserialize(obj0));
			}
		}
		return obj;
	}
}
