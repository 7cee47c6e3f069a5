/*
 * Models one trial review: text, image URLs, a thumbnail, creation time, and like, collect and
 * share counters with the viewer's flags. It converts to and from a Gson JsonObject. The thumbnail
 * goes through Api_NodeTRIAL_ImageInfo's serialize and deserialize, and the URL list maps to a
 * JSON array of strings. createTime is written and read as text in the pattern yyyy-MM-dd
 * HH:mm:ss. Both directions use that same pattern, so a timestamp survives a round trip only to
 * the whole second.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_NodeTRIAL_TrialReview implements JsonSerializable {

    //        评价ID
    public int id;
    //        评论内容
    public String content;
    //        评论图片
    public List<String> urls;
    //        缩略图
    public Api_NodeTRIAL_ImageInfo thumb;
    //        评论创建时间
    public Date createTime;
    //        被点赞数
    public int likeCount;
    //        是否已点赞
    public boolean isLike;
    //        收藏数
    public long collectCount;
    //        是否已收藏
    public boolean isCollect;
    //        分享数
    public long shareCount;

    /**
     * Null or empty text returns null. Otherwise the text must parse to a JSON object.
     */
    public static Api_NodeTRIAL_TrialReview deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        if(content != null) {
            json.addProperty("content", content);
        }
        if(urls != null) {
            JsonArray tmp = new JsonArray();
            for(String node: urls) {
                tmp.add(new JsonPrimitive(node));
            }
            json.add("urls", tmp);
        }
        if(thumb != null) {
            json.add("thumb", thumb.serialize());
        }
        // A new formatter is made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between threads. It formats in the JVM's default time zone, and
        // Locale.ENGLISH keeps the output from varying with the default locale.
        if(createTime != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String dateStr = simpleDateFormat.format(createTime);
            json.addProperty("createTime", dateStr);
        }
        json.addProperty("likeCount", likeCount);
        json.addProperty("isLike", isLike);
        json.addProperty("collectCount", collectCount);
        json.addProperty("isCollect", isCollect);
        json.addProperty("shareCount", shareCount);
        return json;
    }

    /**
     * An empty object returns null. Missing or JSON-null keys keep the defaults, and the counters
     * read as 0.
     */
    public static Api_NodeTRIAL_TrialReview deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeTRIAL_TrialReview node = new Api_NodeTRIAL_TrialReview();
        JsonElement element;
        element = json.get("id");
        if(element != null && !element.isJsonNull()) {
            node.id = element.getAsInt();
        }
        element = json.get("content");
        if(element != null && !element.isJsonNull()) {
            node.content = element.getAsString();
        }
        // The list is sized to the array length and filled in array order. Each element is read
        // with getAsString, so a numeric element such as 5 becomes "5".
        element = json.get("urls");
        if(element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int length = jsonArray.size();
            node.urls = new ArrayList<String>(length);
            for(int i = 0; i < length; i++) {
                if(jsonArray.get(i) != null) {
                    node.urls.add(jsonArray.get(i).getAsString());
                } else {
                    node.urls.add(i, null);
                }
            }
        }
        element = json.get("thumb");
        if(element != null && !element.isJsonNull()) {
            node.thumb = Api_NodeTRIAL_ImageInfo.deserialize(element.getAsJsonObject());
        }
        // Parsing uses the same pattern and default time zone as serialize. Text that does not
        // match is printed as a stack trace and leaves createTime null, while the remaining keys
        // are still read.
        element = json.get("createTime");
        if(element != null && !element.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                node.createTime = simpleDateFormat2.parse(element.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        element = json.get("likeCount");
        if(element != null && !element.isJsonNull()) {
            node.likeCount = element.getAsInt();
        }
        element = json.get("isLike");
        if(element != null && !element.isJsonNull()) {
            node.isLike = element.getAsBoolean();
        }
        element = json.get("collectCount");
        if(element != null && !element.isJsonNull()) {
            node.collectCount = element.getAsLong();
        }
        element = json.get("isCollect");
        if(element != null && !element.isJsonNull()) {
            node.isCollect = element.getAsBoolean();
        }
        element = json.get("shareCount");
        if(element != null && !element.isJsonNull()) {
            node.shareCount = element.getAsLong();
        }
        return node;
    }
    
}
