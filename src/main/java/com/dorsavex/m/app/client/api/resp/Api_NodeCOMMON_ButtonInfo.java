/*
 * Converts a flat record of button settings between its public fields and a Gson JsonObject, one
 * property per field under the field's own name. Text arrives through deserialize(String), which
 * parses it and hands the object to deserialize(JsonObject); serialize goes the other way, and its
 * output can be read back by that overload. No state is kept beyond the public fields, so callers
 * may set them in any order before calling serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOMMON_ButtonInfo implements JsonSerializable{
    
    /**
     * Null or zero-length input yields null without parsing; otherwise malformed text or a
     * top-level value that is not an object makes Gson throw rather than return null.
     */
    public static Api_NodeCOMMON_ButtonInfo deserialize(String json) {
        if(json == null || json.length()==0) {
            return null;
        }else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public String action;
    public String pageLink;
    /**
     * Stays false when the key is missing or JSON null, and serialize always writes it, so an
     * input without disabled comes back out as disabled false.
     */
    public boolean disabled;
    public String text;
    public String fontSize;
    public String textColor;
    public String bgColor;
    
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if(action != null) {
            result.addProperty("action", action);
        }
        if(pageLink != null) {
            result.addProperty("pageLink", pageLink);
        }
        result.addProperty("disabled", disabled);
        if(text != null) {
            result.addProperty("text", text);
        }
        if(fontSize != null) {
            result.addProperty("fontSize", fontSize);
        }
        if(textColor != null) {
            result.addProperty("textColor", textColor);
        }
        if(bgColor != null) {
            result.addProperty("bgColor", bgColor);
        }
        return result;
    }
    public static Api_NodeCOMMON_ButtonInfo deserialize(JsonObject json) {
        // An empty object such as {} also returns null, not an instance holding default values.
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_NodeCOMMON_ButtonInfo ret = new Api_NodeCOMMON_ButtonInfo();
        JsonElement _action= json.get("action");
        if(_action != null && !_action.isJsonNull()) {
            ret.action = _action.getAsString();
        }
    
        JsonElement _pageLink= json.get("pageLink");
        if(_pageLink != null && !_pageLink.isJsonNull()) {
            ret.pageLink = _pageLink.getAsString();
        }
    
        JsonElement _disabled= json.get("disabled");
        if(_disabled != null && !_disabled.isJsonNull()) {
            ret.disabled = _disabled.getAsBoolean();
        }
    
        JsonElement _text= json.get("text");
        if(_text != null && !_text.isJsonNull()) {
            ret.text = _text.getAsString();
        }
    
        JsonElement _fontSize= json.get("fontSize");
        if(_fontSize != null && !_fontSize.isJsonNull()) {
            ret.fontSize = _fontSize.getAsString();
        }
    
        JsonElement _textColor= json.get("textColor");
        if(_textColor != null && !_textColor.isJsonNull()) {
            ret.textColor = _textColor.getAsString();
        }
    
        JsonElement _bgColor= json.get("bgColor");
        if(_bgColor != null && !_bgColor.isJsonNull()) {
            ret.bgColor = _bgColor.getAsString();
        }
    
        return ret;
    }
}
