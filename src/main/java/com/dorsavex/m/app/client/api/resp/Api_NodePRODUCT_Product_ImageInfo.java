/*
 * Maps a product's media block between Gson trees and Java objects. The block holds two single
 * media entries, a list of media, one video and a list of videos. serialize writes each non-null
 * member under its field name and hands nested entries to Api_NodePRODUCT_Media and
 * Api_NodePRODUCT_VideoInfo. The static deserialize overloads read the same keys back: the String
 * form parses text and passes the resulting object to the JsonObject form. A member that is
 * missing or JSON null stays null, so callers must null-check every field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_Product_ImageInfo implements JsonSerializable {
    public Api_NodePRODUCT_Media mainImage;
    public Api_NodePRODUCT_Media thumbnail;
    public List<Api_NodePRODUCT_Media> images;
    public Api_NodePRODUCT_VideoInfo video;
    public List<Api_NodePRODUCT_VideoInfo> videos;

    /**
     * Null or zero-length text returns null without parsing. Other text must parse to a JSON
     * object, because Gson's parse throws on malformed input and getAsJsonObject throws when the
     * top level is an array, a primitive or the literal null.
     */
    public static Api_NodePRODUCT_Product_ImageInfo deserialize(String json) {
        if(json == null || json.length()==0){
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobject = new JsonObject();
        if(this.mainImage != null){
            jobject.add("mainImage", this.mainImage.serialize());
        }
        if(this.thumbnail != null){
            jobject.add("thumbnail", this.thumbnail.serialize());
        }

        // Null items are skipped, so a list of three entries with one null serializes to a
        // two-element array. An empty list still writes "images": [].
        if(this.images != null){
            JsonArray arrImages = new JsonArray();
            for(Api_NodePRODUCT_Media item:this.images) {
                if(item !=null ){
                    arrImages .add(item.serialize());
                }
            }
            jobject.add("images", arrImages);
        }
        if(this.video != null){
            jobject.add("video", this.video.serialize());
        }

        if(this.videos != null){
            JsonArray arrVideos = new JsonArray();
            for(Api_NodePRODUCT_VideoInfo item:this.videos) {
                if(item !=null ){
                    arrVideos .add(item.serialize());
                }
            }
            jobject.add("videos", arrVideos);
        }
        return jobject;
    }

    public static Api_NodePRODUCT_Product_ImageInfo deserialize(JsonObject jobject) {
        // An empty object also yields null. So an instance whose five fields are all null
        // serializes to {}, and reading that back gives null rather than an empty instance.
        if (jobject == null || jobject.isJsonNull() || jobject.size()==0) {
            return null;
        }
        Api_NodePRODUCT_Product_ImageInfo ret = new Api_NodePRODUCT_Product_ImageInfo();
        JsonElement field_mainImage = jobject.get("mainImage");
        if(field_mainImage != null && !field_mainImage.isJsonNull()){
            JsonObject value_mainImage = field_mainImage.getAsJsonObject();
            ret.mainImage = Api_NodePRODUCT_Media.deserialize(value_mainImage);
        }
        JsonElement field_thumbnail = jobject.get("thumbnail");
        if(field_thumbnail != null && !field_thumbnail.isJsonNull()){
            JsonObject value_thumbnail = field_thumbnail.getAsJsonObject();
            ret.thumbnail = Api_NodePRODUCT_Media.deserialize(value_thumbnail);
        }
        JsonElement field_images = jobject.get("images");
        if(field_images != null && !field_images.isJsonNull()){
            JsonArray array = field_images.getAsJsonArray();
            int len = array.size();
            // Every array element must be a JSON object, because getAsJsonObject throws on
            // anything else. An element of {} deserializes to null and that null is still added,
            // so the list can hold nulls that serialize later drops.
            ret.images = new ArrayList<>(len);
            for(int i=0;i<len;i++) {
                JsonObject obj = array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()){
                    continue;
                }
                ret.images.add(Api_NodePRODUCT_Media.deserialize(obj));
            }
        }
        JsonElement field_video = jobject.get("video");
        if(field_video != null && !field_video.isJsonNull()){
            JsonObject value_video = field_video.getAsJsonObject();
            ret.video = Api_NodePRODUCT_VideoInfo.deserialize(value_video);
        }
        JsonElement field_videos = jobject.get("videos");
        if(field_videos != null && !field_videos.isJsonNull()){
            JsonArray array = field_videos.getAsJsonArray();
            int len = array.size();
            ret.videos = new ArrayList<>(len);
            for(int i=0;i<len;i++) {
                JsonObject obj = array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()){
                    continue;
                }
                ret.videos.add(Api_NodePRODUCT_VideoInfo.deserialize(obj));
            }
        }
        return ret;
    }
}
