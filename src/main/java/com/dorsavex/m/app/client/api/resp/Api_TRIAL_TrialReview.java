/*
 * Models one review as an int id, its text, a list of image address strings and a creation time,
 * and converts these to and from a Gson JsonObject. The string deserializer parses the text, then
 * defers to the JsonObject deserializer. That method copies the list element by element and parses
 * the time from text. serialize writes the same keys, renders the time with the same pattern the
 * reader expects, and leaves out null reference fields.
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

public class Api_TRIAL_TrialReview implements JsonSerializable {

    public int id;

    // 评论内容
    public String content;

    // 图片url list
    public List<String> urls;

    // 评论时间
    public Date createTime;

    public static Api_TRIAL_TrialReview deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id is always written, so an unset review still produces "id":0.
        jsonObject.addProperty("id", id);
        if (content != null) {
            jsonObject.addProperty("content", content);
        }
        // The list is written as a JSON array of strings in list order. An empty list still yields
        // an empty array rather than no key.
        if (urls != null) {
            JsonArray jsonArray = new JsonArray();
            for (String _urls : urls) {
                jsonArray.add(new JsonPrimitive(_urls));
            }
            jsonObject.add("urls", jsonArray);
        }
        if (createTime != null) {
            // The pattern has no milliseconds and uses the JVM default time zone. A round trip
            // therefore keeps only whole seconds, and both sides must use the same zone to get
            // back the same instant.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            jsonObject.addProperty("createTime", format.format(createTime));
        }
        return jsonObject;
    }

    public static Api_TRIAL_TrialReview deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_TRIAL_TrialReview ret = new Api_TRIAL_TrialReview();
        JsonElement _id = jsonObject.get("id");
        if (_id != null && !_id.isJsonNull()) {
            ret.id = (_id.getAsInt());
        }
        JsonElement _content = jsonObject.get("content");
        if (_content != null && !_content.isJsonNull()) {
            ret.content = (_content.getAsString());
        }
        JsonElement _urls = jsonObject.get("urls");
        if (_urls != null && !_urls.isJsonNull()) {
            {
                // A urls value that is not a JSON array makes getAsJsonArray throw. Otherwise the
                // new list is sized to the array and filled in order.
                JsonArray ja = _urls.getAsJsonArray();
                int length = ja.size();
                ret.urls = new ArrayList<>(length);
                for (int _i = 0; _i < length; _i++) {
                    if (ja.get(_i) != null) {
                        ret.urls.add(ja.get(_i).getAsString());
                    } else {
                        ret.urls.add(_i, null);
                    }
                }
            }
        }
        JsonElement _createTime = jsonObject.get("createTime");
        if (_createTime != null && !_createTime.isJsonNull()) {
            try {
                // A new formatter is made on each call, so no SimpleDateFormat instance is shared
                // between calls. The text must match the pattern used in serialize.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                ret.createTime = format.parse(_createTime.getAsString());
            } catch (ParseException e) {
                // A parse failure is only printed. createTime stays null, and the rest of the
                // object is still returned.
                e.printStackTrace();
            }
        }
        return ret;
    }
}
