/*
 * Maps one carousel entry between its public fields and a Gson JsonObject. Text goes through
 * deserialize(String), which parses it and hands the object to deserialize(JsonObject), while
 * serialize builds the reverse object. Null string fields are left out of the output. The long,
 * boolean and int fields are always written, so a key missing on input comes back out as 0 or
 * false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 轮播图Item
 */
public class Api_CMS_CarouselArticle implements JsonSerializable {
	
	/**
	 *  h5链接
	 */
	public String h5link;
	
	/**
	 *  图片链接
	 */
	public String imgUrl;
	
	/**
	 *  监控链接
	 */
	public String monitoringUrl;
	
	/**
	 *  标记
	 */
	public String flag;
	
	/**
	 *  开始时间
	 */
	public long startTime;
	
	/**
	 *  结束时间
	 */
	public long endTime;
	
	/**
	 *  业务校验串
	 */
	public String _vid;
	
	/**
	 *  h5link2
	 */
	public String h5link2;
	
	/**
	 *  h5link2Name
	 */
	public String h5link2Name;
	
	/**
	 *  是否开启自动轮播图
	 */
	public boolean enableRotation;
	
	/**
	 *  活动页面的id
	 */
	public String pageIdentity;
	
	/**
	 *  md5
	 */
	public String md5;
	
	/**
	 *  锁定广告
	 */
	public boolean fixed;
	
	/**
	 *  显示在第几个
	 */
	public int index;
	
	/**
	 *  会员类型
	 */
	public String vipType;
	
	/**
	 *  用户类型
	 */
	public String userType;
	
	/**
	 * 轮播区域的背景色
	 */
	public String indexBackgroundColor;
	
	/**
	 * Returns null for null or empty text. Otherwise Gson parses the text, so malformed JSON
	 * throws a parse exception. A top level that is not an object, such as an array, makes
	 * getAsJsonObject throw IllegalStateException.
	 */
	public static Api_CMS_CarouselArticle deserialize(String content){
		if(content == null || content.length() == 0){
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject jsonObj = jsonParser.parse(content).getAsJsonObject();
		if(jsonObj == null){
			return null;
		}
		return Api_CMS_CarouselArticle.deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject data = new JsonObject();
		
		if (this.h5link != null) {
			data.addProperty("h5link", this.h5link);
		}
		if (this.imgUrl != null) {
			data.addProperty("imgUrl", this.imgUrl);
		}
		if (this.monitoringUrl != null) {
			data.addProperty("monitoringUrl", this.monitoringUrl);
		}
		if (this.flag != null) {
			data.addProperty("flag", this.flag);
		}
		// Primitives have no null state, so these two keys are written every time; an entry read
		// without startTime serializes with "startTime": 0.
		data.addProperty("startTime",startTime);
		data.addProperty("endTime",endTime);
		if (this._vid != null) {
			data.addProperty("_vid", this._vid);
		}
		if (this.h5link2 != null) {
			data.addProperty("h5link2", this.h5link2);
		}
		if (this.h5link2Name != null) {
			data.addProperty("h5link2Name", this.h5link2Name);
		}
		data.addProperty("enableRotation",enableRotation);
		if (this.pageIdentity != null) {
			data.addProperty("pageIdentity", this.pageIdentity);
		}
		if (this.md5 != null) {
			data.addProperty("md5", this.md5);
		}
		data.addProperty("fixed",fixed);
		data.addProperty("index",index);
		if (this.vipType != null){
			data.addProperty("vipType", this.vipType);
		}
		if (this.userType != null){
			data.addProperty("userType", this.userType);
		}
		if (this.indexBackgroundColor != null){
			data.addProperty("indexBackgroundColor", this.indexBackgroundColor);
		}
		return data;
	}
	
	/**
	 * A null argument or an object with no keys returns null, not an entry full of defaults, so {}
	 * and a missing entry look the same to callers.
	 */
	public static Api_CMS_CarouselArticle deserialize(JsonObject jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size()==0){
			return null;
		}
		Api_CMS_CarouselArticle obj = new Api_CMS_CarouselArticle();
		{
			// Each block reads one key. A missing key or a JSON null leaves the field at its
			// default. A value of the wrong kind, such as an object where a string is expected,
			// makes the getAs call throw.
			JsonElement field = jsonObject.get("h5link");
			if(field!=null && !field.isJsonNull()){
				obj.h5link = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("imgUrl");
			if(field!=null && !field.isJsonNull()){
				obj.imgUrl = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("monitoringUrl");
			if(field!=null && !field.isJsonNull()){
				obj.monitoringUrl = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("flag");
			if(field!=null && !field.isJsonNull()){
				obj.flag = field.getAsString();
			}
		}
		{
			// getAsLong accepts a JSON number or a string of digits; a non-numeric string throws
			// NumberFormatException.
			JsonElement field = jsonObject.get("startTime");
			if(field!=null && !field.isJsonNull()){
				obj.startTime = field.getAsLong();
			}
		}
		{
			JsonElement field = jsonObject.get("endTime");
			if(field!=null && !field.isJsonNull()){
				obj.endTime = field.getAsLong();
			}
		}
		{
			JsonElement field = jsonObject.get("_vid");
			if(field!=null && !field.isJsonNull()){
				obj._vid = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("h5link2");
			if(field!=null && !field.isJsonNull()){
				obj.h5link2 = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("h5link2Name");
			if(field!=null && !field.isJsonNull()){
				obj.h5link2Name = field.getAsString();
			}
		}
		{
			// getAsBoolean on a JSON string compares it with "true" ignoring case, so "yes" or the
			// number 1 yields false instead of failing.
			JsonElement field = jsonObject.get("enableRotation");
			if(field!=null && !field.isJsonNull()){
				obj.enableRotation = field.getAsBoolean();
			}
		}
		{
			JsonElement field = jsonObject.get("pageIdentity");
			if(field!=null && !field.isJsonNull()){
				obj.pageIdentity = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("md5");
			if(field!=null && !field.isJsonNull()){
				obj.md5 = field.getAsString();
			}
		}
		{
			JsonElement field = jsonObject.get("fixed");
			if(field!=null && !field.isJsonNull()){
				obj.fixed = field.getAsBoolean();
			}
		}
		{
			// An absent index stays 0, which serialize then writes out, so after a round trip an
			// entry with no position reads as position 0.
			JsonElement field = jsonObject.get("index");
			if(field!=null && !field.isJsonNull()){
				obj.index = field.getAsInt();
			}
		}
		{
			JsonElement field = jsonObject.get("vipType");
			if(field!=null && !field.isJsonNull()){
				obj.vipType = field.getAsString();
			}
		}
		{
			JsonElement filed = jsonObject.get("userType");
			if (filed != null && !filed.isJsonNull()){
				obj.userType = filed.getAsString();
			}
		}
		{
			JsonElement filed = jsonObject.get("indexBackgroundColor");
			if (filed != null && !filed.isJsonNull()){
				obj.indexBackgroundColor = filed.getAsString();
			}
		}
		// Keys that match no field are ignored.
		return obj;
	}
	

}
