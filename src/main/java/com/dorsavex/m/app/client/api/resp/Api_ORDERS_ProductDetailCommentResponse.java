/*
 * Maps one product review summary, with counts, rating, tag list, reviewer details and official
 * reply, between Java fields and a JSON object. serialize always writes the int, double and
 * boolean fields and writes reference fields only when they are non-null. deserialize reads each
 * key on its own, so a missing key leaves its default of 0, 0.0, false or null. The object
 * overload has no key-count check, so {} yields an instance with all defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_ProductDetailCommentResponse implements JsonSerializable {
	/**
	测评Id
	*/
	public int commentId;
	/**
	总评论数
	*/
	public int totalCount;
	/**
	总好评率
	*/
	public String veryGoodCommentRate;
	/**
	图片
	*/
	public String imgUrl;
	/**
	标签
	*/
	public List<String> attributeList;
	/**
	评分
	*/
	public double rating;
	/**
	评论文字内容
	*/
	public String comment;
	/**
	是否VIP
	*/
	public boolean isCustomerVip;
	/**
	昵称
	*/
	public String nickname;
	/**
	头像Url
	*/
	public String headImgUrl;
	/**
	yes表示界面中显示评论  no表示隐藏
	*/
	public boolean showComment;
	/**
	品牌的官方系统名称
	*/
	public String officialName;
	/**
	官方回复评论内容
	*/
	public String officialReplyContext;

	
	public static Api_ORDERS_ProductDetailCommentResponse deserialize(String text) {
		if (text != null && text.length() != 0)
			return deserialize(new JsonParser().parse(text).getAsJsonObject());
		return null;
	}
	@Override
	public JsonObject serialize() {
		JsonObject out = new JsonObject();
		// commentId and totalCount are written even when 0, so the output cannot tell an unset
		// value from a real zero.
		out.addProperty("commentId", commentId);
		out.addProperty("totalCount", totalCount);
		if (veryGoodCommentRate!=null) {
			out.addProperty("veryGoodCommentRate", veryGoodCommentRate);
		}
		if (imgUrl!=null) {
			out.addProperty("imgUrl", imgUrl);
		}
		// The tags are written as a JSON array in list order. Null entries become JSON null, so
		// their positions are kept. An empty list is written as [], while a null list leaves out
		// the key.
		if (attributeList!=null) {
			JsonArray _attributeList = new JsonArray();
			for (String v : attributeList) {
				_attributeList.add(v == null ? JsonNull.INSTANCE : new JsonPrimitive(v));
			}
			out.add("attributeList", _attributeList);
		}
		out.addProperty("rating", rating);
		if (comment!=null) {
			out.addProperty("comment", comment);
		}
		out.addProperty("isCustomerVip", isCustomerVip);
		if (nickname!=null) {
			out.addProperty("nickname", nickname);
		}
		if (headImgUrl!=null) {
			out.addProperty("headImgUrl", headImgUrl);
		}
		out.addProperty("showComment", showComment);
		if (officialName!=null) {
			out.addProperty("officialName", officialName);
		}
		if (officialReplyContext!=null) {
			out.addProperty("officialReplyContext", officialReplyContext);
		}
		return out;
	}
	public static Api_ORDERS_ProductDetailCommentResponse deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_ORDERS_ProductDetailCommentResponse out = new Api_ORDERS_ProductDetailCommentResponse();
		JsonElement e;
		e = json.get("commentId");
		if (e != null && !e.isJsonNull()) {
			out.commentId = e.getAsInt();
		}
		e = json.get("totalCount");
		if (e != null && !e.isJsonNull()) {
			out.totalCount = e.getAsInt();
		}
		e = json.get("veryGoodCommentRate");
		if (e != null && !e.isJsonNull()) {
			out.veryGoodCommentRate = e.getAsString();
		}
		e = json.get("imgUrl");
		if (e != null && !e.isJsonNull()) {
			out.imgUrl = e.getAsString();
		}
		e = json.get("attributeList");
		// Each array slot is copied in order. A JSON null slot becomes a null element at the same
		// index, because the list size equals i at that point and add(i, null) appends. For
		// ["a",null,"b"] the list is [a, null, b]. A value that is not an array makes
		// getAsJsonArray throw.
		if (e != null && !e.isJsonNull()) {
			JsonArray _attributeList = e.getAsJsonArray();
			final int _attributeList_Len = _attributeList.size();
			out.attributeList = new ArrayList<String>(_attributeList_Len);
			for (int i=0; i<_attributeList_Len; ++i) {
				if (!_attributeList.get(i).isJsonNull())
					out.attributeList.add(_attributeList.get(i).getAsString());
				else out.attributeList.add(i, null);
			}
		}
		// getAsDouble accepts an integer such as 4 as well as a numeric string such as "4.5".
		e = json.get("rating");
		if (e != null && !e.isJsonNull()) {
			out.rating = e.getAsDouble();
		}
		e = json.get("comment");
		if (e != null && !e.isJsonNull()) {
			out.comment = e.getAsString();
		}
		// isCustomerVip and showComment stay false when absent, and serialize then writes them out
		// explicitly as false.
		e = json.get("isCustomerVip");
		if (e != null && !e.isJsonNull()) {
			out.isCustomerVip = e.getAsBoolean();
		}
		e = json.get("nickname");
		if (e != null && !e.isJsonNull()) {
			out.nickname = e.getAsString();
		}
		e = json.get("headImgUrl");
		if (e != null && !e.isJsonNull()) {
			out.headImgUrl = e.getAsString();
		}
		e = json.get("showComment");
		if (e != null && !e.isJsonNull()) {
			out.showComment = e.getAsBoolean();
		}
		e = json.get("officialName");
		if (e != null && !e.isJsonNull()) {
			out.officialName = e.getAsString();
		}
		e = json.get("officialReplyContext");
		if (e != null && !e.isJsonNull()) {
			out.officialReplyContext = e.getAsString();
		}
		return out;
	}
}
