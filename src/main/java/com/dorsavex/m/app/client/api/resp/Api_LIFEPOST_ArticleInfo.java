/*
 * Describes one post and converts it to and from a Gson JsonObject. The post holds an id, cover
 * image, titles, tags, an optional head video, share, comment and collect counts, the author id, a
 * collected flag and an spm string. Nested values go through the serialize and deserialize of
 * Api_LIFEPOST_HeadImageInfo, Api_LIFEPOST_TagBrief and Api_LIFEPOST_HeadVideoInfo, so this class
 * only sets keys, presence and nesting. Output leaves out null references but always writes every
 * primitive, and input leaves missing or JSON-null keys at their defaults.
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
 * 帖子信息
 */
public class Api_LIFEPOST_ArticleInfo implements JsonSerializable{
    
    /**
     * 帖子id
     */
    public int postId;
    /**
     * 封面图
     */
    public Api_LIFEPOST_HeadImageInfo thumb;
    /**
     * 标题
     */
    public String title;
    /**
     * 副标题
     */
    public String subTitle;
    /**
     * 标签
     */
    public List<Api_LIFEPOST_TagBrief> tagBriefs;
    /**
     * 视频
     */
    public Api_LIFEPOST_HeadVideoInfo headVideoInfo;
    /**
     * 分享数
     */
    public long shareCount;
    /**
     * 评论数
     */
    public long commentCount;
    /**
     * 收藏数
     */
    public long collectCount;
    /**
     * 发布用户id
     */
    public long userId;
    /**
     * 是否已收藏
     */
    public boolean isCollect;
    /**
     * spm
     */
    public String spm;
    
    
    @Override
	public JsonObject serialize(){
        JsonObject object = new JsonObject();
        
        // postId is an int while userId and the three counts are long. All five, plus isCollect,
        // are written even when zero or false.
        object.addProperty("postId", postId);
        if(thumb != null){
            object.add("thumb", thumb.serialize());
        }
        if(title != null){
            object.addProperty("title", title);
        }
        if(subTitle != null){
            object.addProperty("subTitle", subTitle);
        }
        // A null tagBriefs leaves the key out, an empty list writes [], and null elements are
        // skipped.
        if(tagBriefs != null){
            JsonArray array = new JsonArray();
            for(Api_LIFEPOST_TagBrief obj : tagBriefs){
                if(obj != null)array.add(obj.serialize());
            }
            object.add("tagBriefs", array);
        }
        // headVideoInfo is optional: when null the key is absent, not written as JSON null.
        if(headVideoInfo!= null) {
            object.add("headVideoInfo", headVideoInfo.serialize());
        }
        object.addProperty("shareCount", shareCount);
        object.addProperty("commentCount", commentCount);
        object.addProperty("collectCount", collectCount);
        object.addProperty("userId", userId);
        object.addProperty("isCollect", isCollect);
        if(spm != null){
            object.addProperty("spm", spm);
        }

    
        return object;
    }
    
    /**
     * Null or empty text returns null. Text that parses to something other than an object throws
     * IllegalStateException.
     */
    public static Api_LIFEPOST_ArticleInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0)return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
        
    public static Api_LIFEPOST_ArticleInfo deserialize(JsonObject jsonObject) {
        // {} yields an instance with postId 0, counts 0, isCollect false and every reference null.
        if(jsonObject == null || jsonObject.isJsonNull())return null;
        
        Api_LIFEPOST_ArticleInfo structObject = new Api_LIFEPOST_ArticleInfo();

        JsonElement element;

        element = jsonObject.get("postId");
        if(element != null && !element.isJsonNull()){
            structObject.postId = element.getAsInt();
        }
        element = jsonObject.get("thumb");
        if(element != null && !element.isJsonNull()){
            structObject.thumb = Api_LIFEPOST_HeadImageInfo.deserialize(element.getAsJsonObject());
        }
        element = jsonObject.get("title");
        if(element != null && !element.isJsonNull()){
            structObject.title = element.getAsString();
        }
        element = jsonObject.get("subTitle");
        if(element != null && !element.isJsonNull()){
            structObject.subTitle = element.getAsString();
        }
        element = jsonObject.get("tagBriefs");
        if(element != null && !element.isJsonNull()){
            JsonArray array = element.getAsJsonArray();
            structObject.tagBriefs = new ArrayList<>(array.size());
            for(int i=0,j=array.size();i<j;i++){
                // Each array entry must be a JSON object, since getAsJsonObject throws
                // IllegalStateException for any other entry.
                JsonObject itemObject = array.get(i).getAsJsonObject();
                if(itemObject == null || itemObject.isJsonNull())continue;
                structObject.tagBriefs.add(Api_LIFEPOST_TagBrief.deserialize(itemObject));
            }
        }
        element = jsonObject.get("headVideoInfo");
        if(element != null && !element.isJsonNull()){
            structObject.headVideoInfo = Api_LIFEPOST_HeadVideoInfo.deserialize(element.getAsJsonObject());
        }
        element = jsonObject.get("shareCount");
        if(element != null && !element.isJsonNull()){
            // getAsLong reads a count above the int range, such as 3000000000, without loss. A
            // numeric string is accepted too.
            structObject.shareCount = element.getAsLong();
        }
        element = jsonObject.get("commentCount");
        if(element != null && !element.isJsonNull()){
            structObject.commentCount = element.getAsLong();
        }
        element = jsonObject.get("collectCount");
        if(element != null && !element.isJsonNull()){
            structObject.collectCount= element.getAsLong();
        }
        element = jsonObject.get("userId");
        if(element != null && !element.isJsonNull()){
            structObject.userId= element.getAsLong();
        }
        element = jsonObject.get("isCollect");
        if(element != null && !element.isJsonNull()){
            // A string value goes through Boolean.parseBoolean, so only "true", in any letter
            // case, gives true.
            structObject.isCollect= element.getAsBoolean();
        }
        element = jsonObject.get("spm");
        if(element != null && !element.isJsonNull()){
            structObject.spm = element.getAsString();
        }
        return structObject;
    }
    
}
