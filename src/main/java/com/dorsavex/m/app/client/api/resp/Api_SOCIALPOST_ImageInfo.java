/*
 * Converts an image record, with an int id, width and height, an optional url and a list of tags,
 * between a Java object and a Gson JsonObject. The string overload parses and delegates to the
 * object overload. Each tag goes through Api_SOCIALPOST_TagInfo's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALPOST_ImageInfo implements JsonSerializable {

    /**
     * 图片ID
     */
    public int id;

    /**
     * 图片地址
     */
    public String url;

    /**
     * 图片宽度
     */
    public int width;

    /**
     * 图片高度
     */
    public int height;

    /**
     * 商品标注列表
     */
    public List<Api_SOCIALPOST_TagInfo> tagInfoList;


    public static Api_SOCIALPOST_ImageInfo deserialize(String data) {
        if (data != null && data.length() != 0) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        // id, width and height are always written, 0 included, so serialize output is never {} and
        // never reads back as null.
        data.addProperty("id", id);
        if (url != null) {
            data.addProperty("url", url);
        }
        data.addProperty("width", width);
        data.addProperty("height", height);
        // A null list omits the key and an empty list writes []. Null entries are skipped, so a
        // list of a tag followed by null writes a one-item array.
        if (tagInfoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_SOCIALPOST_TagInfo info : tagInfoList) {
                if (info != null) {
                    arr.add(info.serialize());
                }
            }
            data.add("tagInfoList", arr);
        }
        return data;
    }

    public static Api_SOCIALPOST_ImageInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_SOCIALPOST_ImageInfo instance = new Api_SOCIALPOST_ImageInfo();

        JsonElement _id = jsonObject.get("id");
        if (_id != null && !_id.isJsonNull()) {
            instance.id = _id.getAsInt();
        }

        JsonElement _url = jsonObject.get("url");
        if (_url != null && !_url.isJsonNull()) {
            instance.url = _url.getAsString();
        }

        JsonElement _width = jsonObject.get("width");
        if (_width != null && !_width.isJsonNull()) {
            // A missing width or height stays 0, the same as an explicit 0.
            instance.width = _width.getAsInt();
        }

        JsonElement _height = jsonObject.get("height");
        if (_height != null && !_height.isJsonNull()) {
            instance.height = _height.getAsInt();
        }

        JsonElement _tagInfoList = jsonObject.get("tagInfoList");
        if (_tagInfoList != null && !_tagInfoList.isJsonNull()) {
            // A present non-array value makes getAsJsonArray throw and stops the whole parse.
            JsonArray jsonArr = _tagInfoList.getAsJsonArray();
            int length = jsonArr.size();
            // Sized to the array, though JSON null entries are skipped and can leave the list
            // shorter.
            instance.tagInfoList = new ArrayList<Api_SOCIALPOST_TagInfo>(length);
            for (int i = 0; i < length; i++) {
                // JSON null entries are dropped and a non-object entry throws. Whatever
                // TagInfo.deserialize returns, null included, is added as is.
                final JsonObject _o = jsonArr.get(i).isJsonNull() ? null : jsonArr.get(i).getAsJsonObject();
                if (_o != null && !_o.isJsonNull()) {
                    Api_SOCIALPOST_TagInfo _v = Api_SOCIALPOST_TagInfo.deserialize(_o);
                    instance.tagInfoList.add(_v);
                }
            }
        }

        return instance;
    }
}
