/*
 * Holds one related video post (id, type, titles, author, cover image or video, link) and converts
 * it to and from a Gson object. The String deserialize parses the text and delegates to the
 * JsonObject deserialize. Author, image and video parts are each handed to their own type's
 * serialize and deserialize, so this class only decides which keys are present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeSOCIALPOSTARTICLE_RelatedVideoList implements JsonSerializable{
	/**
	 * 帖子id
	*/
	
	public int id;
	
	/**
	 * Kept as free text; no set of allowed values is checked here or in deserialize.
	 */
	public String type;
	/**
	 * 帖子标题
	*/
	
	public String title;
	/**
	 * 帖子副标题
	*/
	
	public String subTitle;
	
	/**
	 * Read and written through the user type's own methods, and left null when the key is absent
	 * or JSON null.
	 */
	public Api_NodeSOCIAL_UserInfo userInfo;
	/**
	 * 帖子封面是否视频
	*/
	
	public boolean hasVideo;
	/**
	 * 帖子封面图片
	*/
	
	public Api_NodeSOCIALPOST_ImageInfo coverImage;
	/**
	 * 帖子封面视频
	*/
	
	public Api_NodeSOCIALPOST_VideoInfo coverVideo;
	/**
	 * 视频详情链接
	*/
	
	public String linkUrl;
	
/**
 * Null or empty text gives null; text that is not a JSON object makes Gson throw.
 */
public static Api_NodeSOCIALPOSTARTICLE_RelatedVideoList deserialize(String json) {
    if (json == null || json.length()==0) {
        return null;
    }
    else { 
        JsonObject root = new JsonParser().parse(json).getAsJsonObject(); 
        return deserialize(root);
    }
}
/**
 * id and hasVideo are always written, as 0 and false by default, while the strings and nested
 * objects appear only when non-null.
 */
@Override
public JsonObject serialize(){
     JsonObject obj = new JsonObject(); 
    obj.addProperty("id", this.id);
    if(this.type!=null)
    {
    	obj.addProperty("type", this.type);
    }

    if(this.title!=null)
    {
    	obj.addProperty("title", this.title);
    }

    if(this.subTitle!=null)
    {
    	obj.addProperty("subTitle", this.subTitle);
    }

    if(userInfo != null)
    {
        obj.add("userInfo", userInfo.serialize());
    }
    
    obj.addProperty("hasVideo", this.hasVideo);
    
    if(coverImage != null)
    {
        obj.add("coverImage", coverImage.serialize());
    }
    
    if(coverVideo != null)
    {
        obj.add("coverVideo", coverVideo.serialize());
    }
    
    if(this.linkUrl!=null)
    {
    	obj.addProperty("linkUrl", this.linkUrl);
    }

    return obj;
}
public static Api_NodeSOCIALPOSTARTICLE_RelatedVideoList deserialize(JsonObject json) {
    // An empty object returns null, so a default instance whose strings and nested parts are all
    // null still serializes to two keys and reads back as an instance.
    if(json == null || json.isJsonNull() || json.size()==0)
    {
        return null;
    }

    Api_NodeSOCIALPOSTARTICLE_RelatedVideoList item = new Api_NodeSOCIALPOSTARTICLE_RelatedVideoList();
    
    final JsonElement elementContentid = json.get("id");
    if(elementContentid != null && !elementContentid.isJsonNull())
    {
        item.id = elementContentid.getAsInt();
    }
    
    final JsonElement elementContenttype = json.get("type");
    if(elementContenttype != null && !elementContenttype.isJsonNull())
    {
        item.type = elementContenttype.getAsString();
    }
    
    final JsonElement elementContenttitle = json.get("title");
    if(elementContenttitle != null && !elementContenttitle.isJsonNull())
    {
        item.title = elementContenttitle.getAsString();
    }
    
    final JsonElement elementContentsubTitle = json.get("subTitle");
    if(elementContentsubTitle != null && !elementContentsubTitle.isJsonNull())
    {
        item.subTitle = elementContentsubTitle.getAsString();
    }
    
    final JsonElement elementContentuserInfo = json.get("userInfo");
    if(elementContentuserInfo != null && !elementContentuserInfo.isJsonNull())
    {
        // A non-object value throws here before the nested deserialize is called.
        item.userInfo = Api_NodeSOCIAL_UserInfo.deserialize(elementContentuserInfo.getAsJsonObject());
    }
    
    final JsonElement elementContenthasVideo = json.get("hasVideo");
    if(elementContenthasVideo != null && !elementContenthasVideo.isJsonNull())
    {
        // Gson reads a non-boolean primitive through its text, so "true" gives true while the
        // number 1 gives false.
        item.hasVideo = elementContenthasVideo.getAsBoolean();
    }
    
    final JsonElement elementContentcoverImage = json.get("coverImage");
    if(elementContentcoverImage != null && !elementContentcoverImage.isJsonNull())
    {
        item.coverImage = Api_NodeSOCIALPOST_ImageInfo.deserialize(elementContentcoverImage.getAsJsonObject());
    }
    
    final JsonElement elementContentcoverVideo = json.get("coverVideo");
    if(elementContentcoverVideo != null && !elementContentcoverVideo.isJsonNull())
    {
        // coverImage and coverVideo are read independently, so both, one or neither may be set
        // regardless of hasVideo.
        item.coverVideo = Api_NodeSOCIALPOST_VideoInfo.deserialize(elementContentcoverVideo.getAsJsonObject());
    }
    
    final JsonElement elementContentlinkUrl = json.get("linkUrl");
    if(elementContentlinkUrl != null && !elementContentlinkUrl.isJsonNull())
    {
        item.linkUrl = elementContentlinkUrl.getAsString();
    }
    

    
    // Keys that were missing leave their fields at null, 0 or false.
    return item;
}
}
