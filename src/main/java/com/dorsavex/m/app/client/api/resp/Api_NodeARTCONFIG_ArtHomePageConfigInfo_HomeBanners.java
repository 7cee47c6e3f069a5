/*
 * Carries the home page banner image list and converts it to and from a Gson JSON tree under the
 * key imageInfoList. Each image entry is converted by the image type's own serialize and
 * deserialize. The string overload parses and forwards to the JsonObject overload, which handles
 * missing and null input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners
        implements JsonSerializable {
    //首页banner图信息
    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ImageInfo> imageInfoList;

    /**
     * Null or empty text returns null. Blank text or any non-object JSON makes getAsJsonObject
     * throw.
     */
    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // A null list writes {}, which reads back as null. An empty list writes [] and reads back
        // as an empty list. Null images are skipped on output.
        if (imageInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeARTCONFIG_ImageInfo item : imageInfoList) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("imageInfoList", array);
        }

        return object;
    }

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners deserialize(JsonObject object) {

        // {} returns null rather than an instance with a null list.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners item = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners();

        JsonElement jsonElementimageInfoList = object.get("imageInfoList");
        if (jsonElementimageInfoList != null && !jsonElementimageInfoList.isJsonNull()) {
            JsonArray jsonArray = jsonElementimageInfoList.getAsJsonArray();
            int count = jsonArray.size();
            if (null == item.imageInfoList) {
                item.imageInfoList = new ArrayList<Api_NodeARTCONFIG_ImageInfo>(count);
            }
            for (int i = 0; i < count; ++i) {
                // JSON null entries are dropped, so three array slots with one null give two
                // images. A non-object entry throws.
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) {
                    item.imageInfoList.add(Api_NodeARTCONFIG_ImageInfo.deserialize(jsonObject));
                }
            }
        }

        return item;
    }
}
