/*
 * Converts an image record with id, type, dimensions, size, url, uploader, note and upload time to
 * and from Gson JSON. deserialize(String) parses the text and passes it to
 * deserialize(JsonObject), which copies each present, non-null key into a new instance. serialize
 * always writes id, width, height and size, and writes the text fields and createdTime only when
 * they are non-null. createdTime travels as "yyyy-MM-dd HH:mm:ss" text in the JVM default time
 * zone.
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
 * 图片信息
 */
public class Api_Node_ImageInfo implements JsonSerializable {

    /**
     * 图片id
     */
    public int id;
    /**
     * 分类
     */
    public String type;
    /**
     * 宽度
     */
    public int width;
    /**
     * 高度
     */
    public int height;
    /**
     * 大小
     */
    public int size;
    /**
     * 图片地址
     */
    public String url;
    /**
     * 上传者
     */
    public String uploader;
    /**
     * 上传时间
     */
    public Date createdTime;
    /**
     * 图片备注
     */
    public String note;

    public static Api_Node_ImageInfo deserialize(String json) {
        // Null or empty text yields null. Malformed text or a top-level value other than an object
        // makes Gson throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("id", this.id);
        if (this.type != null) {
            json.addProperty("type", this.type);
        }
        json.addProperty("width", this.width);
        json.addProperty("height", this.height);
        json.addProperty("size", this.size);
        if (this.url != null) {
            json.addProperty("url", this.url);
        }
        if (this.uploader != null) {
            json.addProperty("uploader", this.uploader);
        }
        if (this.createdTime != null) {
            // The pattern drops milliseconds, so a round trip keeps whole seconds only. A new
            // SimpleDateFormat per call keeps its mutable state unshared between threads.
            json.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createdTime));
        }
        if (this.note != null) {
            json.addProperty("note", this.note);
        }
        return json;
    }

    public static Api_Node_ImageInfo deserialize(JsonObject json) {
        // There is no empty-object check, so {} yields an instance with every field at its default
        // instead of null.
        if (json == null || json.isJsonNull()) return null;
        Api_Node_ImageInfo val = new Api_Node_ImageInfo();
        JsonElement id = json.get("id");
        if (id != null && !id.isJsonNull()) {
            val.id = id.getAsInt();
        }
        JsonElement type = json.get("type");
        if (type != null && !type.isJsonNull()) {
            val.type = type.getAsString();
        }
        JsonElement width = json.get("width");
        if (width != null && !width.isJsonNull()) {
            val.width = width.getAsInt();
        }
        JsonElement height = json.get("height");
        if (height != null && !height.isJsonNull()) {
            val.height = height.getAsInt();
        }
        JsonElement size = json.get("size");
        if (size != null && !size.isJsonNull()) {
            // size is an int in this type, so getAsInt narrows a larger number instead of
            // rejecting it: 3000000000 reads as -1294967296.
            val.size = size.getAsInt();
        }
        JsonElement url = json.get("url");
        if (url != null && !url.isJsonNull()) {
            val.url = url.getAsString();
        }
        JsonElement uploader = json.get("uploader");
        if (uploader != null && !uploader.isJsonNull()) {
            val.uploader = uploader.getAsString();
        }
        JsonElement createdTime = json.get("createdTime");
        if (createdTime != null && !createdTime.isJsonNull()) {
            try {
                // Text that does not match the pattern raises ParseException, which is printed and
                // swallowed. createdTime stays null and note is still read.
                val.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createdTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement note = json.get("note");
        if (note != null && !note.isJsonNull()) {
            val.note = note.getAsString();
        }
        return val;
    }
}
