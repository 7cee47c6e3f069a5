/*
 * Holds a link message's text, title, image URL and several target URLs, and converts them to and
 * from a Gson JsonObject. Api_INSTANTMESSAGING_Message builds this class for a payload whose
 * typeName is Link. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * All seven fields are strings with no defaults, so every key is optional in both directions.
 */
public class Api_INSTANTMESSAGING_Message_Link implements JsonSerializable {

    public String text;

    public String title;

    public String imageUrl;

    public String h5Url;

    /**
     * The JSON key is the literal andriodUrl in both serialize and deserialize; a payload that
     * uses any other key leaves this null.
     */
    public String andriodUrl;

    public String iosUrl;

    public String xcxUrl;


    /**
     * Null or empty text returns null. Text that is not a JSON object makes getAsJsonObject throw.
     */
    public static Api_INSTANTMESSAGING_Message_Link deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }else{
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        // Each key is written only when its field is not null. So a Link with only a title
        // serializes to {"title":...}, and one with nothing set serializes to {}.
        JsonObject obj = new JsonObject();
        if (null != text) {
            obj.addProperty("text", text);
        }
        if (null != title) {
            obj.addProperty("title", title);
        }
        if (null != imageUrl) {
            obj.addProperty("imageUrl", imageUrl);
        }
        if (null != h5Url) {
            obj.addProperty("h5Url", h5Url);
        }
        if (null != andriodUrl) {
            obj.addProperty("andriodUrl", andriodUrl);
        }
        if (null != iosUrl) {
            obj.addProperty("iosUrl", iosUrl);
        }
        if (null != xcxUrl) {
            obj.addProperty("xcxUrl", xcxUrl);
        }
        return obj;
    }

    /**
     * An empty object returns null rather than an all-null Link, so a Link with nothing set
     * round-trips to null. A numeric value under any key is kept as its text, because getAsString
     * on a number returns its string form.
     */
    public static Api_INSTANTMESSAGING_Message_Link deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() ==0){
            return null;
        }else{
            Api_INSTANTMESSAGING_Message_Link obj = new Api_INSTANTMESSAGING_Message_Link();

            JsonElement element = jsonObject.get("text");
            if(element != null && !element.isJsonNull()){
                obj.text = element.getAsString();
            }

            element = jsonObject.get("title");
            if(element != null && !element.isJsonNull()){
                obj.title = element.getAsString();
            }

            element = jsonObject.get("imageUrl");
            if(element != null && !element.isJsonNull()){
                obj.imageUrl = element.getAsString();
            }

            element = jsonObject.get("h5Url");
            if(element != null && !element.isJsonNull()){
                obj.h5Url = element.getAsString();
            }

            element = jsonObject.get("andriodUrl");
            if(element != null && !element.isJsonNull()){
                obj.andriodUrl = element.getAsString();
            }

            element = jsonObject.get("iosUrl");
            if(element != null && !element.isJsonNull()){
                obj.iosUrl = element.getAsString();
            }

            element = jsonObject.get("xcxUrl");
            if(element != null && !element.isJsonNull()){
                obj.xcxUrl = element.getAsString();
            }

            return obj;
        }

    }
}
