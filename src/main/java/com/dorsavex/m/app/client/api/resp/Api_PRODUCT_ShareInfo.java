/*
 * Holds the sharing content for one SPU (a title, body texts and an image) and converts it to and
 * from a Gson object. serialize omits null strings and a null image but always writes spuId. The
 * JsonObject deserializer fills only the keys present and leaves the rest at their defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_ShareInfo implements JsonSerializable {
    public int spuId;
    public String title; // 标题
    public String content; // 内容
    public String weiboContent; // 微博分享
    public Api_PRODUCT_Media image; // 图片

    public static Api_PRODUCT_ShareInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // spuId is a primitive and always appears in the output, so an instance with nothing set
        // still serializes to {"spuId":0}.
        o.addProperty("spuId",spuId);
        if (this.title != null) {
            o.addProperty("title",this.title);
        }
        if (this.content != null) {
            o.addProperty("content",this.content);
        }
        if (this.weiboContent != null) {
            o.addProperty("weiboContent",this.weiboContent);
        }
        if (image != null) {
            o.add("image", this.image.serialize());
        }
        return o;
    }

    public static Api_PRODUCT_ShareInfo deserialize(JsonObject o) {
        // There is no empty-object check here: {} produces an instance with spuId 0 and null
        // fields, not null.
        if (o == null || o.isJsonNull()) {
            return null;
        }
        Api_PRODUCT_ShareInfo data = new Api_PRODUCT_ShareInfo();

        JsonElement spuId = o.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) {
            data.spuId = spuId.getAsInt();
        }
        JsonElement title = o.get("title");
        if (title != null && !title.isJsonNull()) {
            data.title = title.getAsString();
        }
        JsonElement content = o.get("content");
        if (content != null && !content.isJsonNull()) {
            data.content = content.getAsString();
        }
        JsonElement weiboContent = o.get("weiboContent");
        if (weiboContent != null && !weiboContent.isJsonNull()) {
            data.weiboContent = weiboContent.getAsString();
        }
        JsonElement image = o.get("image");
        // The image is read by Api_PRODUCT_Media.deserialize and must be a JSON object; a missing
        // key or a JSON null leaves image null.
        if (image != null && !image.isJsonNull()) {
            data.image = Api_PRODUCT_Media.deserialize(image.getAsJsonObject());
        }

        return data;
    }
}
