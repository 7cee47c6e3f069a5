/*
 * Carries a text label and four destination strings, all optional, and converts them to and from a
 * JSON object. The keys are the literal field names, so renaming a field changes the wire format
 * unless its string literal is kept. The string overload parses and passes the result to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeINSTANTMESSAGING_Message_Link
        implements JsonSerializable
{
    /**
     * 文本
     */
    public String text;

    /**
     * H5路径
     */
    public String h5Url;

    /**
     * 安卓路径
     */
    public String andriodUrl;

    /**
     * IOS路径
     */
    public String iosUrl;

    /**
     * 小程序路径
     */
    public String xcxUrl;

    public static Api_NodeINSTANTMESSAGING_Message_Link deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Every field is a String, so serialize returns {} when all of them are null, and that empty
     * object reads back as null rather than as an empty Link.
     */
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if(this.text != null) {
            obj.addProperty("text", this.text);
        }

        if(this.h5Url != null) {
            obj.addProperty("h5Url", this.h5Url);
        }

        if(this.andriodUrl != null) {
            obj.addProperty("andriodUrl", this.andriodUrl);
        }

        if(this.iosUrl != null) {
            obj.addProperty("iosUrl", this.iosUrl);
        }

        if(this.xcxUrl != null) {
            obj.addProperty("xcxUrl", this.xcxUrl);
        }


        return obj;
    }

    /**
     * A key that is absent or JSON null leaves its field null. A number is returned as its text,
     * so {"text":7} gives text "7", while a nested object makes getAsString throw.
     */
    public static Api_NodeINSTANTMESSAGING_Message_Link deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeINSTANTMESSAGING_Message_Link u = new Api_NodeINSTANTMESSAGING_Message_Link();

        JsonElement text = obj.get("text");
        if(text != null && !text.isJsonNull()){
            u.text = text.getAsString();
        }

        JsonElement h5Url = obj.get("h5Url");
        if(h5Url != null && !h5Url.isJsonNull()){
            u.h5Url = h5Url.getAsString();
        }

        JsonElement andriodUrl = obj.get("andriodUrl");
        if(andriodUrl != null && !andriodUrl.isJsonNull()){
            u.andriodUrl = andriodUrl.getAsString();
        }

        JsonElement iosUrl = obj.get("iosUrl");
        if(iosUrl != null && !iosUrl.isJsonNull()){
            u.iosUrl = iosUrl.getAsString();
        }

        JsonElement xcxUrl = obj.get("xcxUrl");
        if(xcxUrl != null && !xcxUrl.isJsonNull()){
            u.xcxUrl = xcxUrl.getAsString();
        }

        return u;
    }
}
