/*
 * Wraps one page of joined-auction records plus a cursor and converts it to and from a Gson
 * JsonObject. Each list entry is handed to the record type's own serialize or deserialize. The two
 * ints are always written, and they default to 0 when the key was absent on read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_NodeAUCTIONCLIENT_JoinedAuctionRecordResp implements JsonSerializable {
	
	/**
	 * Null when the key is absent or JSON null, which is distinct from an empty list when the key
	 * holds [].
	 */
	public List<Api_NodeAUCTIONCLIENT_JoinedAuctionRecord> joinedAuctionRecordList;
	
	/**
	 * 下一个游标
	 */
	public int cursor;
	
	/**
	 * 最新一次成员参与的专场id
	 */
	public int latestActivityId;

	public static Api_NodeAUCTIONCLIENT_JoinedAuctionRecordResp deserialize(final String string) {
		if(string == null || string.length() == 0) return null;
		return deserialize(new JsonParser().parse(string).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
			JsonObject data = new JsonObject();
			{
				com.google.gson.JsonArray jsonElems;
				// Null records are skipped, so the written array can be shorter than the list.
				if (this.joinedAuctionRecordList != null) {
					jsonElems = new com.google.gson.JsonArray();
					for (Api_NodeAUCTIONCLIENT_JoinedAuctionRecord item : this.joinedAuctionRecordList) {
						if (item != null) {
							jsonElems.add(item.serialize());
						}
					}
					data.add("joinedAuctionRecordList", jsonElems);
				}
			}
			data.addProperty("cursor",this.cursor);
			data.addProperty("latestActivityId",this.latestActivityId);
			return data;
	}

	public static Api_NodeAUCTIONCLIENT_JoinedAuctionRecordResp deserialize(final JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		final Api_NodeAUCTIONCLIENT_JoinedAuctionRecordResp self = new Api_NodeAUCTIONCLIENT_JoinedAuctionRecordResp();

		JsonElement jsonElem;
		if ((jsonElem = json.get("joinedAuctionRecordList")) != null
				&& !jsonElem.isJsonNull()) {
			com.google.gson.JsonArray jsonArr;
			self.joinedAuctionRecordList = new java.util.ArrayList<Api_NodeAUCTIONCLIENT_JoinedAuctionRecord>((jsonArr = jsonElem.getAsJsonArray()).size());
			for (int i = 0, s=jsonArr.size(); i < s; i++) {
				// JSON null entries are skipped, but an empty object passes this check and the
				// record deserialize returns null for it. Input like [{}] therefore still puts a
				// null into the list.
				com.google.gson.JsonObject jsonObj = jsonArr.get(i).isJsonNull() ? null : jsonArr.get(i).getAsJsonObject();
				if (jsonObj != null && !jsonObj.isJsonNull()) {
					self.joinedAuctionRecordList.add(Api_NodeAUCTIONCLIENT_JoinedAuctionRecord.deserialize(jsonObj));
				}
			}
		}
		if ((jsonElem = json.get("cursor")) != null
				&& !jsonElem.isJsonNull()) {
			self.cursor = jsonElem.getAsInt();
		}
		if ((jsonElem = json.get("latestActivityId")) != null
				&& !jsonElem.isJsonNull()) {
			self.latestActivityId = jsonElem.getAsInt();
		}

		return self;
	}
}
