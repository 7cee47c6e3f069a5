/*
 * Carries a product's image data: two optional URLs plus lists of image and video entries, each
 * entry converted by its own class's serialize and deserialize. deserialize(String) parses text
 * and delegates to deserialize(JsonObject), which builds both lists element by element, while
 * serialize writes the URLs when set and each list as a JSON array of its non-null entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT2_Product_ImageInfo implements JsonSerializable{
    public String mainImageUrl;
    public String thumbnailUrl;
    public List<Api_PRODUCT2_Product_ImageMedia> images;
    public List<Api_PRODUCT2_Product_ImageInfo_Video> videos;

    public static Api_PRODUCT2_Product_ImageInfo deserialize(String json){
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();

        if(this.mainImageUrl != null)
            obj.addProperty("mainImageUrl", this.mainImageUrl);
        if(this.thumbnailUrl != null)
            obj.addProperty("thumbnailUrl", this.thumbnailUrl);
        // A null list omits its key and an empty list writes [], so reading back keeps null and
        // empty apart; null entries inside a list are dropped, shrinking the array.
        if(this.images != null){
            JsonArray imagesArray = new JsonArray();
            for(Api_PRODUCT2_Product_ImageMedia e : this.images){
                if(e != null)
                    imagesArray.add(e.serialize());
            }
            obj.add("images", imagesArray);
        }
        if(this.videos != null){
            JsonArray videosArray = new JsonArray();
            for(Api_PRODUCT2_Product_ImageInfo_Video e : this.videos){
                if(e != null)
                    videosArray.add(e.serialize());
            }
            obj.add("videos", videosArray);
        }

        return obj;
    }

    public static Api_PRODUCT2_Product_ImageInfo deserialize(JsonObject obj){
        // Returns null for {} as well as for null input, so an instance with both URLs and both
        // lists null reads back as null after a round trip.
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;
        Api_PRODUCT2_Product_ImageInfo instance = new Api_PRODUCT2_Product_ImageInfo();

        JsonElement jsonPropertyMainImageUrl;
        JsonElement jsonPropertyThumbnailUrl;
        JsonElement jsonPropertyImages;
        JsonElement jsonPropertyVideos;

        jsonPropertyMainImageUrl = obj.get("mainImageUrl");
        if(jsonPropertyMainImageUrl != null && !jsonPropertyMainImageUrl.isJsonNull())
            instance.mainImageUrl = jsonPropertyMainImageUrl.getAsString();

        jsonPropertyThumbnailUrl = obj.get("thumbnailUrl");
        if(jsonPropertyThumbnailUrl != null && !jsonPropertyThumbnailUrl.isJsonNull())
            instance.thumbnailUrl = jsonPropertyThumbnailUrl.getAsString();

        jsonPropertyImages = obj.get("images");
        if(jsonPropertyImages != null && !jsonPropertyImages.isJsonNull()){
            // The key, if present, must hold a JSON array; any other type makes getAsJsonArray
            // throw.
            int imagesSize = jsonPropertyImages.getAsJsonArray().size();
            instance.images = new ArrayList<>(imagesSize);
            for(int i = 0; i < imagesSize; i++){
                // JSON null elements become null and are skipped, so [x, null, y] yields a
                // two-entry list; any other non-object element still makes getAsJsonObject throw.
                JsonObject e = jsonPropertyImages.getAsJsonArray().get(i).isJsonNull() ? null : jsonPropertyImages.getAsJsonArray().get(i).getAsJsonObject();
                if(e == null || e.isJsonNull())
                    continue;

                instance.images.add(Api_PRODUCT2_Product_ImageMedia.deserialize(e));
            }
        }

        jsonPropertyVideos = obj.get("videos");
        if(jsonPropertyVideos != null && !jsonPropertyVideos.isJsonNull()){
            int videosSize = jsonPropertyVideos.getAsJsonArray().size();
            instance.videos = new ArrayList<>(videosSize);
            for(int i = 0; i < videosSize; i++){
                // Videos follow the same rule as images: null entries are skipped and the list
                // size counts only the entries kept.
                JsonObject e = jsonPropertyVideos.getAsJsonArray().get(i).isJsonNull() ? null : jsonPropertyVideos.getAsJsonArray().get(i).getAsJsonObject();
                if(e == null || e.isJsonNull())
                    continue;

                instance.videos.add(Api_PRODUCT2_Product_ImageInfo_Video.deserialize(e));
            }
        }

        return instance;
    }
}
