/*
 * Converts one schedule record, with its nested goods and tag lists, between public fields and a
 * Gson JsonObject. serialize walks the fields in declaration order, writing the seven primitive
 * fields every time, each String only when non-null, and each list as an array of its elements'
 * own serialize output. deserialize(JsonObject) reads the same keys back, leaving any absent or
 * JSON-null key at its Java default. The String overload parses text and delegates to the
 * JsonObject overload, and Api_SCHEDULE_ScheduleEntity_ArrayResp calls that overload for every
 * element of its array.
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
 * Field names double as JSON keys, spelling included, so renaming a field means changing its key
 * string in both serialize and deserialize, or payloads will silently stop mapping to it.
 */
public class Api_SCHEDULE_ScheduleEntity implements JsonSerializable
{

    public long articleId;

    public String articleTitle;

    public String articleAuthor;

    public long photographyId;

    public String photographyer;

    public String accountsCode;

    public String articleType;

    public String articleStatus;

    public int articlePosition;

    public long articleDate;

    public boolean containGoods;

    public String isColletion;

    public String features;

    public int goodsNumber;

    public String mediaId;

    public String remark;

    public String contentStatus;

    public String module;

    public boolean isInteraction;

    public String directorId;

    public String director;

    public String cutter;

    public String assistant;

    public String art;

    public String music;

    public String soundMix;

    public String management;

    public String planEditorId;

    public String planEditor;

    public String contentType;

    public String creativeDirector;

    public String saler;

    /**
     * Elements are written through Api_SCHEDULE_GoodsEntity.serialize and read through its
     * deserialize(JsonObject). Null means the key was absent or JSON null, while an empty list
     * means the payload held [].
     */
    public List<Api_SCHEDULE_GoodsEntity> goodsEntityList;

    /**
     * Handled like goodsEntityList, but each element goes through Api_SCHEDULE_TagEntity's
     * serialize and deserialize.
     */
    public List<Api_SCHEDULE_TagEntity> tagsList;


/**
 * Returns null for null or zero-length text; malformed text, or a top level that is not a JSON
 * object, makes the parse or getAsJsonObject throw instead.
 */
public static Api_SCHEDULE_ScheduleEntity deserialize(String json){
     
    if (json == null || json.length() == 0) {
             return null;
         } 
	else {
	        return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

}


@Override
public JsonObject serialize(){
	JsonObject jsonObj = new JsonObject();

		// Primitives have no null state, so they are written unconditionally; a new, untouched
		// instance still emits articleId 0, containGoods false, goodsNumber 0 and the like.
		jsonObj.addProperty("articleId", this.articleId);
	    if ( this.articleTitle != null)
	{
		jsonObj.addProperty("articleTitle", this.articleTitle);
	}
	
	    if ( this.articleAuthor != null)
	{
		jsonObj.addProperty("articleAuthor", this.articleAuthor);
	}
	
		jsonObj.addProperty("photographyId", this.photographyId);
	    if ( this.photographyer != null)
	{
		jsonObj.addProperty("photographyer", this.photographyer);
	}
	
	    if ( this.accountsCode != null)
	{
		jsonObj.addProperty("accountsCode", this.accountsCode);
	}
	
	    if ( this.articleType != null)
	{
		jsonObj.addProperty("articleType", this.articleType);
	}
	
	    if ( this.articleStatus != null)
	{
		jsonObj.addProperty("articleStatus", this.articleStatus);
	}
	
		jsonObj.addProperty("articlePosition", this.articlePosition);
	    
		// The long passes through as a raw number with no conversion in either direction, so its
		// unit is whatever the sender used.
		jsonObj.addProperty("articleDate", this.articleDate);
	    
		// Written on its own; nothing here keeps containGoods, goodsNumber and the size of
		// goodsEntityList in agreement with each other.
		jsonObj.addProperty("containGoods", this.containGoods);
	    if ( this.isColletion != null)
	{
		jsonObj.addProperty("isColletion", this.isColletion);
	}
	
	    if ( this.features != null)
	{
		jsonObj.addProperty("features", this.features);
	}
	
		jsonObj.addProperty("goodsNumber", this.goodsNumber);
	    if ( this.mediaId != null)
	{
		jsonObj.addProperty("mediaId", this.mediaId);
	}
	
	    if ( this.remark != null)
	{
		jsonObj.addProperty("remark", this.remark);
	}
	
	    if ( this.contentStatus != null)
	{
		jsonObj.addProperty("contentStatus", this.contentStatus);
	}
	
	    if ( this.module != null)
	{
		jsonObj.addProperty("module", this.module);
	}
	
		jsonObj.addProperty("isInteraction", this.isInteraction);
	    if ( this.directorId != null)
	{
		jsonObj.addProperty("directorId", this.directorId);
	}
	
	    if ( this.director != null)
	{
		jsonObj.addProperty("director", this.director);
	}
	
	    if ( this.cutter != null)
	{
		jsonObj.addProperty("cutter", this.cutter);
	}
	
	    if ( this.assistant != null)
	{
		jsonObj.addProperty("assistant", this.assistant);
	}
	
	    if ( this.art != null)
	{
		jsonObj.addProperty("art", this.art);
	}
	
	    if ( this.music != null)
	{
		jsonObj.addProperty("music", this.music);
	}
	
	    if ( this.soundMix != null)
	{
		jsonObj.addProperty("soundMix", this.soundMix);
	}
	
	    if ( this.management != null)
	{
		jsonObj.addProperty("management", this.management);
	}
	
	    if ( this.planEditorId != null)
	{
		jsonObj.addProperty("planEditorId", this.planEditorId);
	}
	
	    if ( this.planEditor != null)
	{
		jsonObj.addProperty("planEditor", this.planEditor);
	}
	
	    if ( this.contentType != null)
	{
		jsonObj.addProperty("contentType", this.contentType);
	}
	
	    if ( this.creativeDirector != null)
	{
		jsonObj.addProperty("creativeDirector", this.creativeDirector);
	}
	
	    if ( this.saler != null)
	{
		jsonObj.addProperty("saler", this.saler);
	}
	
	   
	// A null list adds no key while an empty one adds [], and null elements are skipped. A list
	// [g1, null, g2] therefore becomes a two-entry array and later deserializes to a list of size
	// 2.
	if ( this.goodsEntityList != null)
	{
		   JsonArray array = new JsonArray();
		   for (Api_SCHEDULE_GoodsEntity item : this.goodsEntityList) {
		       if (item != null) {
		           array.add(item.serialize());
		       }
		  }
		jsonObj.add("goodsEntityList", array);
	}
	
	   
	// Mirrors the goodsEntityList branch; a null tag element is dropped the same way, so the
	// written array can be shorter than the list.
	if ( this.tagsList != null)
	{
		   JsonArray array = new JsonArray();
		   for (Api_SCHEDULE_TagEntity item : this.tagsList) {
		       if (item != null) {
		           array.add(item.serialize());
		       }
		  }
		jsonObj.add("tagsList", array);
	}
	
	return jsonObj;
}

/**
 * Builds a fresh instance and fills it key by key; a key that is missing or JSON null leaves its
 * field at 0, false or null. A value of the wrong JSON kind, such as an object where a string is
 * expected, makes its getter throw and abandons the whole record.
 */
public static Api_SCHEDULE_ScheduleEntity deserialize(JsonObject obj){

	if (obj == null || obj.isJsonNull())
	      return null;
	
	Api_SCHEDULE_ScheduleEntity dataObj = new Api_SCHEDULE_ScheduleEntity();

	JsonElement element = null;
	// Because an absent key leaves 0, a missing articleId cannot be told apart from an explicit 0
	// once deserialized.
	element = obj.get("articleId");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.articleId = element.getAsLong();
	}
	element = obj.get("articleTitle");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.articleTitle = element.getAsString();
	}
	element = obj.get("articleAuthor");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.articleAuthor = element.getAsString();
	}
	element = obj.get("photographyId");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.photographyId = element.getAsLong();
	}
	element = obj.get("photographyer");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.photographyer = element.getAsString();
	}
	element = obj.get("accountsCode");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.accountsCode = element.getAsString();
	}
	element = obj.get("articleType");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.articleType = element.getAsString();
	}
	element = obj.get("articleStatus");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.articleStatus = element.getAsString();
	}
	element = obj.get("articlePosition");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.articlePosition = element.getAsInt();
	}
	element = obj.get("articleDate");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.articleDate = element.getAsLong();
	}
	element = obj.get("containGoods");
	 if (element != null && !element.isJsonNull())
	{
		// Gson's getAsBoolean reads a JSON boolean directly and otherwise parses the value's text,
		// so the string "true" gives true but the number 1 gives false.
		dataObj.containGoods = element.getAsBoolean();
	}
	element = obj.get("isColletion");
	 if (element != null && !element.isJsonNull())
	{
		// Kept as a String, unlike containGoods; a JSON boolean true arriving here is stored as
		// the text "true".
		dataObj.isColletion = element.getAsString();
	}
	element = obj.get("features");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.features = element.getAsString();
	}
	element = obj.get("goodsNumber");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.goodsNumber = element.getAsInt();
	}
	element = obj.get("mediaId");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.mediaId = element.getAsString();
	}
	element = obj.get("remark");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.remark = element.getAsString();
	}
	element = obj.get("contentStatus");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.contentStatus = element.getAsString();
	}
	element = obj.get("module");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.module = element.getAsString();
	}
	element = obj.get("isInteraction");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.isInteraction = element.getAsBoolean();
	}
	element = obj.get("directorId");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.directorId = element.getAsString();
	}
	element = obj.get("director");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.director = element.getAsString();
	}
	element = obj.get("cutter");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.cutter = element.getAsString();
	}
	element = obj.get("assistant");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.assistant = element.getAsString();
	}
	element = obj.get("art");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.art = element.getAsString();
	}
	element = obj.get("music");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.music = element.getAsString();
	}
	element = obj.get("soundMix");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.soundMix = element.getAsString();
	}
	element = obj.get("management");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.management = element.getAsString();
	}
	element = obj.get("planEditorId");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.planEditorId = element.getAsString();
	}
	element = obj.get("planEditor");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.planEditor = element.getAsString();
	}
	element = obj.get("contentType");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.contentType = element.getAsString();
	}
	element = obj.get("creativeDirector");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.creativeDirector = element.getAsString();
	}
	element = obj.get("saler");
	 if (element != null && !element.isJsonNull())
	{
		dataObj.saler = element.getAsString();
	}
	// The list is created only when the key holds a non-null value. It is sized to the array
	// length, and each entry is converted through Api_SCHEDULE_GoodsEntity.deserialize in array
	// order.
	element = obj.get("goodsEntityList");
	if (element != null && !element.isJsonNull())
	{
		  final JsonArray array = element.getAsJsonArray();
		  final int count = array.size();
		  dataObj.goodsEntityList = new ArrayList<Api_SCHEDULE_GoodsEntity>(count);
		  for (int i = 0; i < count; i++) {
		      JsonObject item = array.get(i).getAsJsonObject();
		      if (item != null && !item.isJsonNull()) {
		          dataObj.goodsEntityList.add(Api_SCHEDULE_GoodsEntity.deserialize(item));
		      }
		  }
	}
	// Same steps as goodsEntityList, so a present "tagsList": [] yields an empty, non-null list.
	element = obj.get("tagsList");
	if (element != null && !element.isJsonNull())
	{
		  final JsonArray array = element.getAsJsonArray();
		  final int count = array.size();
		  dataObj.tagsList = new ArrayList<Api_SCHEDULE_TagEntity>(count);
		  for (int i = 0; i < count; i++) {
		      JsonObject item = array.get(i).getAsJsonObject();
		      if (item != null && !item.isJsonNull()) {
		          dataObj.tagsList.add(Api_SCHEDULE_TagEntity.deserialize(item));
		      }
		  }
	}
	
	return dataObj;
	}

}
