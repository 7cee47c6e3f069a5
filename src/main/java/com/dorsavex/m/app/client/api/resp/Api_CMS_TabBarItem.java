/*
 * Maps one tab-bar item between a flat JSON object and public fields. The string overload parses
 * the text and passes it to the JsonObject overload, and each field is a direct key-to-field copy
 * with no nested types.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_TabBarItem implements JsonSerializable{
    
    public int             iconId;
    public String          text;
    public String          h5link;
    public String          imgUrl;
    public String          spm;
    /**
     * 是否需要登陆
     * */
    public boolean         needLogin;
    public String          extImgUrl;
    public String          color;

    /**
     * Null or empty text returns null. Non-object JSON such as "[]" makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_CMS_TabBarItem deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        jo.addProperty("iconId", iconId);
        if (text != null) jo.addProperty("text", text);
        if (h5link != null) jo.addProperty("h5link", h5link);
        if (imgUrl != null) jo.addProperty("imgUrl", imgUrl);
        if (spm != null) jo.addProperty("spm", spm);
        jo.addProperty("needLogin", needLogin);
        if (extImgUrl != null) jo.addProperty("extImgUrl", extImgUrl);
        if (color != null) jo.addProperty("color", color);

        return jo;
    }

    public static Api_CMS_TabBarItem deserialize(JsonObject jo) {
        // An empty object returns null rather than an all-default item. Any missing or JSON-null
        // key leaves its field at 0, false or null.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;

        Api_CMS_TabBarItem node = new Api_CMS_TabBarItem();

        JsonElement e_iconId = jo.get("iconId");
        if (e_iconId != null && !e_iconId.isJsonNull())  {
            node.iconId = e_iconId.getAsInt();
        }

        JsonElement e_text = jo.get("text");
        if (e_text != null && !e_text.isJsonNull())  {
            node.text = e_text.getAsString();
        }

        JsonElement e_h5link = jo.get("h5link");
        if (e_h5link != null && !e_h5link.isJsonNull())  {
            node.h5link = e_h5link.getAsString();
        }

        JsonElement e_imgUrl = jo.get("imgUrl");
        if (e_imgUrl != null && !e_imgUrl.isJsonNull())  {
            node.imgUrl = e_imgUrl.getAsString();
        }

        JsonElement e_spm = jo.get("spm");
        if (e_spm != null && !e_spm.isJsonNull())  {
            node.spm = e_spm.getAsString();
        }

        JsonElement e_needLogin = jo.get("needLogin");
        if (e_needLogin != null && !e_needLogin.isJsonNull())  {
            // A string value goes through Gson's text-to-boolean conversion, so only "true" in any
            // letter case sets needLogin.
            node.needLogin = e_needLogin.getAsBoolean();
        }

        JsonElement e_extImgUrl = jo.get("extImgUrl");
        if (e_extImgUrl != null && !e_extImgUrl.isJsonNull())  {
            node.extImgUrl = e_extImgUrl.getAsString();
        }

        JsonElement e_color = jo.get("color");
        if (e_color != null && !e_color.isJsonNull())  {
            node.color = e_color.getAsString();
        }
        return node;
    }
}
