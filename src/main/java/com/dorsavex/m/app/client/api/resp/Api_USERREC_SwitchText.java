/*
 * Holds the texts and image address for a page built around one on/off switch and its agreement,
 * plus whether that switch starts on. It converts them to and from Gson JSON. String fields are
 * written only when non-null and stay null when their key is missing or JSON null. isOpen is
 * always written and defaults to false. Deserializing treats an empty JSON object as no data and
 * returns null, while the other records in this package return an all-default instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USERREC_SwitchText implements JsonSerializable
{

    //图片地址
    public String imgUrl;
    //页面标题
    public String pageTitle;
    //协议标题
    public String agreementTitle;
    //协议内容
    public String agreementText;
    //开关标题
    public String switchTitle;
    //开关说明
    public String switchText;
    //是否默认打开
    public boolean isOpen;

    public static Api_USERREC_SwitchText deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObj = jsonParser.parse(json).getAsJsonObject();
        return deserialize(jsonObj);
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();

        if (imgUrl != null)
        {
            json.addProperty("imgUrl", imgUrl);
        }
        if (pageTitle != null)
        {
            json.addProperty("pageTitle", pageTitle);
        }
        if (agreementTitle != null)
        {
            json.addProperty("agreementTitle", agreementTitle);
        }
        if (agreementText != null)
        {
            json.addProperty("agreementText", agreementText);
        }
        if (switchTitle != null)
        {
            json.addProperty("switchTitle", switchTitle);
        }
        if (switchText != null)
        {
            json.addProperty("switchText", switchText);
        }
        // Written even when false, so the output always carries an explicit value for the switch's
        // starting state.
        json.addProperty("isOpen", isOpen);

        return json;
    }

    /**
     * Because {} returns null, a caller must null-check even when an object arrived. A non-empty
     * object with none of the known keys still yields an instance with every string null and
     * isOpen false.
     */
    public static Api_USERREC_SwitchText deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }

        Api_USERREC_SwitchText obj = new Api_USERREC_SwitchText();

        JsonElement imgUrlJsonElement = json.get("imgUrl");
        if (imgUrlJsonElement != null && !imgUrlJsonElement.isJsonNull())
        {
            // getAsString also accepts numbers and booleans and returns their text form, but it
            // throws for a nested object.
            obj.imgUrl = imgUrlJsonElement.getAsString();
        }
        JsonElement pageTitleJsonElement = json.get("pageTitle");
        if (pageTitleJsonElement != null && !pageTitleJsonElement.isJsonNull())
        {
            obj.pageTitle = pageTitleJsonElement.getAsString();
        }
        JsonElement agreementTitleJsonElement = json.get("agreementTitle");
        if (agreementTitleJsonElement != null && !agreementTitleJsonElement.isJsonNull())
        {
            obj.agreementTitle = agreementTitleJsonElement.getAsString();
        }
        JsonElement agreementTextJsonElement = json.get("agreementText");
        if (agreementTextJsonElement != null && !agreementTextJsonElement.isJsonNull())
        {
            obj.agreementText = agreementTextJsonElement.getAsString();
        }
        JsonElement switchTitleJsonElement = json.get("switchTitle");
        if (switchTitleJsonElement != null && !switchTitleJsonElement.isJsonNull())
        {
            obj.switchTitle = switchTitleJsonElement.getAsString();
        }
        JsonElement switchTextJsonElement = json.get("switchText");
        if (switchTextJsonElement != null && !switchTextJsonElement.isJsonNull())
        {
            obj.switchText = switchTextJsonElement.getAsString();
        }
        JsonElement isOpenJsonElement = json.get("isOpen");
        if (isOpenJsonElement != null && !isOpenJsonElement.isJsonNull())
        {
            obj.isOpen = isOpenJsonElement.getAsBoolean();
        }

        return obj;
    }

}
