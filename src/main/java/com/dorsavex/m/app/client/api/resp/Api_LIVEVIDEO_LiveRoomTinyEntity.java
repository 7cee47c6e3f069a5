/*
 * Converts a live room's compact record between JSON and Java fields: two room identifiers, three
 * timestamps, the room's product list, the current product id, the anchor's user id and a title.
 * Timestamps travel as text in the pattern yyyy-MM-dd HH:mm:ss, formatted and parsed by a new
 * SimpleDateFormat at each use, in the JVM's default time zone. Each product list element is
 * converted by Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo, and this entity is the element
 * type of Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp. The string overload of deserialize parses
 * the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_LIVEVIDEO_LiveRoomTinyEntity implements JsonSerializable {
	
	/**
	 * 直播间id
	 */
	public String roomNo;
	
	/**
	 * 直播间小程序码
	 */
	public String xcxRoomNo;
	
	/**
	 * 直播开始预热时间
	 */
	public Date warmedTime;
	
	/**
	 * 直播开始时间
	 */
	public Date startTime;
	
	/**
	 * 直播结束时间
	 */
	public Date endTime;
	
	/**
	 * 直播商品列表
	 */
	public List<Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo> spuInfoList;
	
	/**
	 * 当前直播商品spuId
	 */
	public int curLiveSpuId;
	
	/**
	 * 主播id
	 */
	public long userId;

	/**
	 * 直播标题
	 */
	public String title;

	public static Api_LIVEVIDEO_LiveRoomTinyEntity deserialize(String body) {
		if(body == null || body.length() == 0){
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonObject jsonobj = parser.parse(body).getAsJsonObject();
		Api_LIVEVIDEO_LiveRoomTinyEntity ret = deserialize(jsonobj);
		return ret;
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject jsonobj = new JsonObject();
		if (roomNo != null)
			jsonobj.addProperty("roomNo", roomNo);
		if (xcxRoomNo != null)
			jsonobj.addProperty("xcxRoomNo", xcxRoomNo);
		if (warmedTime != null)
			jsonobj.addProperty("warmedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.warmedTime));
		if (startTime != null)
			jsonobj.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
		if (endTime != null)
			jsonobj.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
		// Null list elements are dropped, so a list of three entries with one null serializes as a
		// two-element array.
		if (spuInfoList != null){
			JsonArray jsarr = new JsonArray();
			for(Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo item : spuInfoList){
				if (item != null)
					jsarr.add(item.serialize());
			}
			jsonobj.add("spuInfoList", jsarr);
		}
		// The two primitive fields are always written, even at 0, so any serialized instance has
		// at least two keys and never deserializes to null.
		jsonobj.addProperty("curLiveSpuId", curLiveSpuId);
		jsonobj.addProperty("userId", userId);
		if (title != null)
			jsonobj.addProperty("title", title);
		return jsonobj;
	}
	
	public static Api_LIVEVIDEO_LiveRoomTinyEntity deserialize(JsonObject jsobject) {

		if (jsobject == null
				|| jsobject.isJsonNull()
				|| jsobject.size() == 0)
			return null;

		Api_LIVEVIDEO_LiveRoomTinyEntity obj = new Api_LIVEVIDEO_LiveRoomTinyEntity();

		JsonElement elem;
		elem = jsobject.get("roomNo");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.roomNo = elem.getAsString();
		}
		elem = jsobject.get("xcxRoomNo");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.xcxRoomNo = elem.getAsString();
		}
		elem = jsobject.get("warmedTime");;
		if (!(elem == null || elem.isJsonNull())) {
			// Text that does not match the pattern throws ParseException, which is caught here:
			// the stack trace is printed, warmedTime stays null and the remaining fields still
			// load; startTime and endTime are handled the same way.
			try {
				obj.warmedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elem.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		elem = jsobject.get("startTime");;
		if (!(elem == null || elem.isJsonNull())) {
			try {
				obj.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elem.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		elem = jsobject.get("endTime");;
		if (!(elem == null || elem.isJsonNull())) {
			try {
				obj.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elem.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		elem = jsobject.get("spuInfoList");;
		if (!(elem == null || elem.isJsonNull())) {
			// The value must be a JSON array, since getAsJsonArray throws for any other type;
			// capacity is sized to the array length, though skipped elements can make the final
			// list shorter.
			JsonArray arrval = elem.getAsJsonArray();
			int cnt = arrval.size();
			obj.spuInfoList = new java.util.ArrayList<>(cnt);
			for(int i = 0; i < cnt; i++){
				// JSON null elements are skipped, but an element that is an empty object still
				// adds a null entry, because the element's deserialize returns null for {}.
				JsonObject itemobj = arrval.get(i) == null || arrval.get(i).isJsonNull()? null : arrval.get(i).getAsJsonObject();
				if (itemobj == null || itemobj.isJsonNull())
					continue;
				obj.spuInfoList.add(Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo.deserialize(itemobj));
			}
		}
		elem = jsobject.get("curLiveSpuId");;
		if (!(elem == null || elem.isJsonNull())) {
			// An absent key leaves curLiveSpuId at 0 and userId at 0, which cannot be told apart
			// from an explicit 0 in the JSON.
			obj.curLiveSpuId  = elem.getAsInt();
		}
		elem = jsobject.get("userId");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.userId = elem.getAsLong();
		}
		elem = jsobject.get("title");
		if (!(elem == null || elem.isJsonNull())) {
			obj.title = elem.getAsString();
        }
		return obj;
	}

}
