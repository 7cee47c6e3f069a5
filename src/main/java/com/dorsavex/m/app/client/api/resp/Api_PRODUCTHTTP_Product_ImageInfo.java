/*
 * Holds a product's media: a main image, a thumbnail, an image list, a single video and a video
 * list. Each item's conversion is handed to Api_PRODUCTHTTP_Media or Api_PRODUCTHTTP_VideoInfo, so
 * this class only checks presence and builds lists. Serialize omits null fields and drops null
 * list items; the JsonObject deserialize leaves absent or JSON-null keys as null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTHTTP_Product_ImageInfo implements JsonSerializable {

  /**
   * Each field is read on its own, so the single video and the video list can be set in any
   * combination, including neither.
   */
  public Api_PRODUCTHTTP_Media mainImage;
  public Api_PRODUCTHTTP_Media thumbnail;
  public List<Api_PRODUCTHTTP_Media> images;
  public Api_PRODUCTHTTP_VideoInfo video;
  public List<Api_PRODUCTHTTP_VideoInfo> videos;
  public static Api_PRODUCTHTTP_Product_ImageInfo deserialize(String json){
    if(json == null || json.length() == 0){
      return null;
    }
    JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(obj);
  }

  @Override
  public JsonObject serialize(){
    JsonObject obj = new JsonObject();
    if (mainImage != null) {
      obj.add("mainImage", mainImage.serialize());
    }
    if (thumbnail != null) {
      obj.add("thumbnail", thumbnail.serialize());
    }
    if (images != null) {
      JsonArray array0 = new JsonArray();
      // Null items are skipped, so the serialized array can be shorter than the list and later
      // items move to lower indexes.
      for (Api_PRODUCTHTTP_Media item0 : images) {
        if(item0 == null) continue;
        array0.add(item0.serialize());
      }
      obj.add("images", array0);
    }
    if (video != null) {
      obj.add("video", video.serialize());
    }
    if (videos != null) {
      JsonArray array0 = new JsonArray();
      for (Api_PRODUCTHTTP_VideoInfo item0 : videos) {
        if(item0 == null) continue;
        array0.add(item0.serialize());
      }
      obj.add("videos", array0);
    }
    return obj;
  }

  public static Api_PRODUCTHTTP_Product_ImageInfo deserialize(JsonObject sourcesObj){
    if(sourcesObj == null || sourcesObj.isJsonNull()){
      return null;
    }

    Api_PRODUCTHTTP_Product_ImageInfo model = new Api_PRODUCTHTTP_Product_ImageInfo();

    JsonElement mainImage1 = sourcesObj.get("mainImage");
    if(!(mainImage1 == null || mainImage1.isJsonNull())){
      // A present value must be a JSON object; getAsJsonObject throws for strings, numbers or
      // arrays.
      model.mainImage = Api_PRODUCTHTTP_Media.deserialize(mainImage1.getAsJsonObject());
    }
    JsonElement thumbnail2 = sourcesObj.get("thumbnail");
    if(!(thumbnail2 == null || thumbnail2.isJsonNull())){
      model.thumbnail = Api_PRODUCTHTTP_Media.deserialize(thumbnail2.getAsJsonObject());
    }
    JsonElement images3 = sourcesObj.get("images");
    if(!(images3 == null || images3.isJsonNull())){
      JsonArray array4 = images3.getAsJsonArray();
      int length0 = array4.size();
      // An empty JSON array gives an empty list, not null, which lets callers tell [] apart from a
      // missing key.
      model.images = new ArrayList<Api_PRODUCTHTTP_Media>(length0);
      for(int i0 = 0; i0 < length0; i0++){
        // Each element must itself be a JSON object; getAsJsonObject throws on any other kind.
        JsonObject obj5 = array4.get(i0).getAsJsonObject();
        if(obj5 == null || obj5.isJsonNull()) continue;
        model.images.add(Api_PRODUCTHTTP_Media.deserialize(obj5));
      }
    }
    JsonElement video6 = sourcesObj.get("video");
    if(!(video6 == null || video6.isJsonNull())){
      model.video = Api_PRODUCTHTTP_VideoInfo.deserialize(video6.getAsJsonObject());
    }
    JsonElement videos7 = sourcesObj.get("videos");
    if(!(videos7 == null || videos7.isJsonNull())){
      JsonArray array8 = videos7.getAsJsonArray();
      int length1 = array8.size();
      model.videos = new ArrayList<Api_PRODUCTHTTP_VideoInfo>(length1);
      for(int i1 = 0; i1 < length1; i1++){
        // Same rule as the image list: every element has to be a JSON object.
        JsonObject obj9 = array8.get(i1).getAsJsonObject();
        if(obj9 == null || obj9.isJsonNull()) continue;
        model.videos.add(Api_PRODUCTHTTP_VideoInfo.deserialize(obj9));
      }
    }
    return model;
  }


}
