/*
 * Carries four optional String fields to and from a Gson JsonObject, keyed by the field names,
 * with deserialize(String) parsing text for deserialize(JsonObject). Because every field is a
 * String, serialize writes only the non-null ones, so serializing a fresh instance gives {} and
 * deserializing that {} returns null rather than an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOMMON_TextInfo implements JsonSerializable{
    
    public static Api_NodeCOMMON_TextInfo deserialize(String json) {
        if(json == null || json.length()==0) {
            return null;
        }else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public String text;
    public String textColor;
    /**
     * Kept as a string exactly as received; getAsString also accepts a JSON number, so 14 arrives
     * as "14" and is written back as a string.
     */
    public String textSize;
    public String bgColor;
    
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if(text != null) {
            result.addProperty("text", text);
        }
        if(textColor != null) {
            result.addProperty("textColor", textColor);
        }
        if(textSize != null) {
            result.addProperty("textSize", textSize);
        }
        if(bgColor != null) {
            result.addProperty("bgColor", bgColor);
        }
        return result;
    }
    public static Api_NodeCOMMON_TextInfo deserialize(JsonObject json) {
        // Returns null for a missing or memberless object; keys other than the four read below are
        // ignored.
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_NodeCOMMON_TextInfo ret = new Api_NodeCOMMON_TextInfo();
        JsonElement _text= json.get("text");
        if(_text != null && !_text.isJsonNull()) {
            ret.text = _text.getAsString();
        }
    
        JsonElement _textColor= json.get("textColor");
        if(_textColor != null && !_textColor.isJsonNull()) {
            ret.textColor = _textColor.getAsString();
        }
    
        JsonElement _textSize= json.get("textSize");
        if(_textSize != null && !_textSize.isJsonNull()) {
            ret.textSize = _textSize.getAsString();
        }
    
        JsonElement _bgColor= json.get("bgColor");
        if(_bgColor != null && !_bgColor.isJsonNull()) {
            ret.bgColor = _bgColor.getAsString();
        }
    
        return ret;
    }
}
