/*
 * Describes one tab bar entry with an int icon id, display strings, links and a login flag, and
 * converts it to and from a Gson object. deserialize(String) parses text and passes it to
 * deserialize(JsonObject), which reads each key on its own. serialize writes each string only when
 * non-null and always writes iconId and needLogin.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  Container clazz
*/
public class Api_NodeCMS_TabBarItem implements JsonSerializable {


    public int iconId;
    public String text;
    public String h5link;
    public String imgUrl;
    public String spm;
    /**
     * need login
     * 是否需要登录
    */
    public boolean needLogin;
    public String extImgUrl;
    public String color;

    /**
     * Returns null for null or zero-length text. Text whose top level is not an object makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodeCMS_TabBarItem deserialize(String param) {
        if (param == null || param.length() == 0) return null;
        return deserialize(new JsonParser().parse(param).getAsJsonObject());
    }

    /**
     * Because iconId and needLogin are always written, the result always has at least two keys and
     * reads back as an instance, not null. An item with every string null yields
     * {"iconId":0,"needLogin":false}.
     */
    @Override
    public JsonObject serialize() {
            JsonObject result = new JsonObject();
            result.addProperty("iconId",this.iconId);
        if(this.text != null) {
            result.addProperty("text",this.text);
        }
        if(this.h5link != null) {
            result.addProperty("h5link",this.h5link);
        }
        if(this.imgUrl != null) {
            result.addProperty("imgUrl",this.imgUrl);
        }
        if(this.spm != null) {
            result.addProperty("spm",this.spm);
        }
            result.addProperty("needLogin",this.needLogin);
        if(this.extImgUrl != null) {
            result.addProperty("extImgUrl",this.extImgUrl);
        }
        if(this.color != null) {
            result.addProperty("color",this.color);
        }
        return result;
    }

    public static Api_NodeCMS_TabBarItem deserialize(JsonObject json) {
        // An object with no keys yields null. Any missing or JSON-null key leaves 0, false or null
        // in place.
        if (json == null || json.isJsonNull() || json.size() == 0) {return null;}
        final Api_NodeCMS_TabBarItem result = new Api_NodeCMS_TabBarItem();

        JsonElement _iconId = json.get("iconId");
        // getAsInt accepts a numeric string such as "3". A non-numeric string throws
        // NumberFormatException.
        if (_iconId != null && !_iconId.isJsonNull()) {result.iconId = _iconId.getAsInt();}
        JsonElement _text = json.get("text");
        if (_text != null && !_text.isJsonNull()) {result.text = _text.getAsString();}
        JsonElement _h5link = json.get("h5link");
        if (_h5link != null && !_h5link.isJsonNull()) {result.h5link = _h5link.getAsString();}
        JsonElement _imgUrl = json.get("imgUrl");
        if (_imgUrl != null && !_imgUrl.isJsonNull()) {result.imgUrl = _imgUrl.getAsString();}
        JsonElement _spm = json.get("spm");
        if (_spm != null && !_spm.isJsonNull()) {result.spm = _spm.getAsString();}
        JsonElement _needLogin = json.get("needLogin");
        // A JSON boolean is used as it is. A string such as "True" is parsed case-insensitively to
        // true, while other values such as 1 give false.
        if (_needLogin != null && !_needLogin.isJsonNull()) {result.needLogin = _needLogin.getAsBoolean();}
        JsonElement _extImgUrl = json.get("extImgUrl");
        if (_extImgUrl != null && !_extImgUrl.isJsonNull()) {result.extImgUrl = _extImgUrl.getAsString();}
        JsonElement _color = json.get("color");
        if (_color != null && !_color.isJsonNull()) {result.color = _color.getAsString();}
        return result;
    }


}
