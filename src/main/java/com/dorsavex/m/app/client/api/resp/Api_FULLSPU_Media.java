/*
 * Describes one media item and converts it to and from Gson JSON. The string deserialize parses
 * text and forwards the root object to the JsonObject deserialize, which fills a new instance key
 * by key. serialize writes the same keys and formats createdTime with the same pattern that is
 * used to parse it.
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

public class Api_FULLSPU_Media implements JsonSerializable {
    public int id;
    public String type;
    public int width;
    public int height;
    public int size;
    public String url;
    public String uploader;
    public Date createdTime;
    public String note;

    public static Api_FULLSPU_Media deserialize(String jsonString) {
        if (jsonString == null||jsonString.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id, width, height and size are ints and are always written. A media object read without
        // width serializes with width 0, so a real 0 and an absent value look the same in the
        // output.
        jsonObject.addProperty("id",this.id);
        if (this.type!=null) jsonObject.addProperty("type",this.type);
        jsonObject.addProperty("width",this.width);
        jsonObject.addProperty("height",this.height);
        jsonObject.addProperty("size",this.size);
        // Strings are omitted when null, unlike the ints, so absent text keys stay absent when the
        // object is written back out.
        if (this.url!=null) jsonObject.addProperty("url",this.url);
        if (this.uploader!=null) jsonObject.addProperty("uploader",this.uploader);
        // A new SimpleDateFormat per call keeps formatter state out of shared fields. The output
        // is local time in the JVM default zone at second precision.
        if (this.createdTime!=null) jsonObject.addProperty("createdTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createdTime));
        if (this.note!=null) jsonObject.addProperty("note",this.note);
        return jsonObject;
    }

    public static Api_FULLSPU_Media deserialize(JsonObject jsonObject) {
        if (jsonObject==null||jsonObject.isJsonNull()) return null;
        Api_FULLSPU_Media item = new Api_FULLSPU_Media();
        JsonElement jsonElement = null;
        jsonElement = jsonObject.get("id");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.id=jsonElement.getAsInt();
        jsonElement = jsonObject.get("type");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.type=jsonElement.getAsString();
        jsonElement = jsonObject.get("width");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.width=jsonElement.getAsInt();
        jsonElement = jsonObject.get("height");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.height=jsonElement.getAsInt();
        jsonElement = jsonObject.get("size");
        // getAsInt throws on non-numeric text, and that exception leaves deserialize instead of
        // being caught the way date errors are.
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.size=jsonElement.getAsInt();
        jsonElement = jsonObject.get("url");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.url=jsonElement.getAsString();
        jsonElement = jsonObject.get("uploader");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.uploader=jsonElement.getAsString();
        jsonElement = jsonObject.get("createdTime");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            try {
                // An unparseable createdTime prints its stack trace and leaves the field null;
                // parsing then continues with note.
                item.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        jsonElement = jsonObject.get("note");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.note=jsonElement.getAsString();
        return item;
    }
}
