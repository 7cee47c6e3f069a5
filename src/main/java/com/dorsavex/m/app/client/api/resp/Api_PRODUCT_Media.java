/*
 * Describes one uploaded image (id, type, width, height, size, download url, uploader, creation
 * time, note) and converts it to and from a Gson JsonObject. The String overload of deserialize
 * parses text and passes the object to the JsonObject overload. Null String and Date fields are
 * omitted on write, and on read any missing key keeps its default of 0 or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 商品上架管理资质图、营业者执照图等
 */
public class Api_PRODUCT_Media implements JsonSerializable {
    /** 资质图的id */
    public int id ;

    /** 类型 */
    public String type ;

    /** 图片宽度 */
    public int width ;

    /** 图片高度 */
    public int height ;

    /** 图片大小 */
    public int size ;

    /** 图片下载地址 */
    public String url ;

    /** 上传人 */
    public String uploader ;

    /** 上传时间 */
    public Date createdTime ;

    /** 备注信息 */
    public String note ;

    public static Api_PRODUCT_Media deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        {
            // id, width, height and size are primitives with no null state, so they are written
            // unconditionally; a 0 in the JSON cannot be told apart from a field that was never
            // set.
            root.addProperty("id", id);
        }
        if(type != null) {
            root.addProperty("type", type);
        }
        {
            root.addProperty("width", width);
        }
        {
            root.addProperty("height", height);
        }
        {
            root.addProperty("size", size);
        }
        if(url != null) {
            root.addProperty("url", url);
        }
        if(uploader != null) {
            root.addProperty("uploader", uploader);
        }
        if(createdTime != null) {
            // createdTime is written as yyyy-MM-dd HH:mm:ss in the default time zone, so
            // milliseconds are lost on a round trip.
            root.addProperty("createdTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(createdTime));
        }
        if(note != null) {
            root.addProperty("note", note);
        }
        return root;
    }

    public static Api_PRODUCT_Media deserialize(JsonObject root) {
        // Unlike Api_PRODUCT_Indicator and Api_PRODUCT_PageParameter, there is no size check, so
        // {} returns a Media with id, width, height and size 0 and every other field null.
        if (root == null || root.isJsonNull()) return null;
        Api_PRODUCT_Media rt = new Api_PRODUCT_Media();
        JsonElement json;
        json = root.get("id");
        if (json != null && !json.isJsonNull()) {
            // getAsInt throws for a value that cannot be read as an int, which ends the whole
            // deserialize call.
            rt.id = json.getAsInt();
        }
        json = root.get("type");
        if (json != null && !json.isJsonNull()) {
            rt.type = json.getAsString();
        }
        json = root.get("width");
        if (json != null && !json.isJsonNull()) {
            rt.width = json.getAsInt();
        }
        json = root.get("height");
        if (json != null && !json.isJsonNull()) {
            rt.height = json.getAsInt();
        }
        json = root.get("size");
        if (json != null && !json.isJsonNull()) {
            rt.size = json.getAsInt();
        }
        json = root.get("url");
        if (json != null && !json.isJsonNull()) {
            rt.url = json.getAsString();
        }
        json = root.get("uploader");
        if (json != null && !json.isJsonNull()) {
            rt.uploader = json.getAsString();
        }
        json = root.get("createdTime");
        if (json != null && !json.isJsonNull()) {
            try {
                // An unparsable createdTime is printed by printStackTrace and left null; note is
                // still read afterwards.
                rt.createdTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(json.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        json = root.get("note");
        if (json != null && !json.isJsonNull()) {
            rt.note = json.getAsString();
        }
        return rt;
    }
}
