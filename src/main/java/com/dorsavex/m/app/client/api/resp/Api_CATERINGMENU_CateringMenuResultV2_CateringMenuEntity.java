/*
 * Models one menu node of a catering store's menu, with its ids, name, icon address, display flag,
 * sort number and the products listed under it, and converts it to and from a gson tree. The
 * string deserialize parses text and hands the object to the JsonObject overload, which copies
 * each known key into a fresh instance and passes each product element to the product entity's own
 * deserialize. serialize walks the same fields back out under the same key names, nesting each
 * product's serialized tree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CATERINGMENU_CateringMenuResultV2_CateringMenuEntity implements JsonSerializable {
		/**
	 *菜单主键id
	 */
	public int id;

		/**
	 *菜单id
	 */
	public String menuId;

		/**
	 *父级菜单id
	 */
	public String parentId;

		/**
	 *店铺id
	 */
	public int storeId;

		/**
	 *菜单名称
	 */
	public String menuName;

		/**
	 *菜单icon地址
	 */
	public String menuIcoUrl;

		/**
	 *是否可展示
	 */
	public boolean isDisplay;

		/**
	 *排序字段
	 */
	public int sortNo;

		/**
	 *商品列表
	 */
	public List<Api_CATERINGMENU_CateringMenuResultV2_CateringMenuProductEntity> productEntityList;

	public Api_CATERINGMENU_CateringMenuResultV2_CateringMenuEntity(){
	}

	/**
	 * Returns null for null or empty text. Any other text must parse to a JSON object, because
	 * getAsJsonObject throws on an array or a primitive.
	 */
	public static Api_CATERINGMENU_CateringMenuResultV2_CateringMenuEntity deserialize(String json){
		if(json == null || json.length() == 0){return null;}
		JsonParser p = new JsonParser();
		JsonElement e = p.parse(json);
		return deserialize(e.getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject map = new JsonObject();
		// Primitive fields are always written. An id, storeId, isDisplay or sortNo that was
		// missing from the input therefore comes back out as 0 or false, while null strings are
		// left out.
		map.addProperty("id", this.id);
		if(this.menuId != null){ map.addProperty("menuId", this.menuId); }
		if(this.parentId != null){ map.addProperty("parentId", this.parentId); }
		map.addProperty("storeId", this.storeId);
		if(this.menuName != null){ map.addProperty("menuName", this.menuName); }
		if(this.menuIcoUrl != null){ map.addProperty("menuIcoUrl", this.menuIcoUrl); }
		map.addProperty("isDisplay", this.isDisplay);
		map.addProperty("sortNo", this.sortNo);
		// Null products are skipped, so a three-entry list holding one null serializes to a
		// two-element array.
		if (this.productEntityList != null) {
			JsonArray array = new JsonArray();
			for(Api_CATERINGMENU_CateringMenuResultV2_CateringMenuProductEntity v:productEntityList){
				if(v != null){array.add(v.serialize());}
			}
			map.add("productEntityList", array);
		}
		return map;
	}

	public static Api_CATERINGMENU_CateringMenuResultV2_CateringMenuEntity deserialize(JsonObject jo){
		if(jo==null || jo.isJsonNull()){return null;}
		Api_CATERINGMENU_CateringMenuResultV2_CateringMenuEntity r = new Api_CATERINGMENU_CateringMenuResultV2_CateringMenuEntity();
		JsonElement e;
		JsonArray a;
		e = jo.get("id");
		// A key that is missing or JSON null leaves its field at the default (0, false or null),
		// and the same rule applies to every field read below.
		if( e != null && !e.isJsonNull()){ r.id = e.getAsInt(); }
		e = jo.get("menuId");
		if( e != null && !e.isJsonNull()){ r.menuId = e.getAsString(); }
		e = jo.get("parentId");
		if( e != null && !e.isJsonNull()){ r.parentId = e.getAsString(); }
		e = jo.get("storeId");
		if( e != null && !e.isJsonNull()){ r.storeId = e.getAsInt(); }
		e = jo.get("menuName");
		if( e != null && !e.isJsonNull()){ r.menuName = e.getAsString(); }
		e = jo.get("menuIcoUrl");
		if( e != null && !e.isJsonNull()){ r.menuIcoUrl = e.getAsString(); }
		e = jo.get("isDisplay");
		if( e != null && !e.isJsonNull()){ r.isDisplay = e.getAsBoolean(); }
		e = jo.get("sortNo");
		if( e != null && !e.isJsonNull()){ r.sortNo = e.getAsInt(); }
		e = jo.get("productEntityList");
		if( e != null && !e.isJsonNull()){
			a = e.getAsJsonArray();
			int count;
			count=a.size();
			// count only sets the initial capacity. Elements that are skipped make the list
			// shorter than the array.
			r.productEntityList = new ArrayList<>(count);
			for(int i=0;i<count;i++){
				JsonObject jo2=a.get(i).getAsJsonObject();
				if(jo2==null || jo2.isJsonNull()){continue;}
				r.productEntityList.add(Api_CATERINGMENU_CateringMenuResultV2_CateringMenuProductEntity.deserialize(jo2));
			}
		}
		return r;
	}

}
