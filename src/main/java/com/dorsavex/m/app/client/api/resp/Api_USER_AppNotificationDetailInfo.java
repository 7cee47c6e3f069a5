/*
 * Describes one notification entry by title, description and an integer open flag, and converts it
 * to and from Gson JSON. Api_USER_AppNotificationResp builds its list from these records. Null
 * strings are left out of the output, and isOpen is always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_AppNotificationDetailInfo implements JsonSerializable
{

    /** 小标题 **/
    public String title;
    /** 副标题 **/
    public String description;
    /** 是否开启（1：开启；0：关闭） **/
    public int isOpen;

    public static Api_USER_AppNotificationDetailInfo deserialize(String json)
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

        if (title != null)
        {
            json.addProperty("title", title);
        }
        if (description != null)
        {
            json.addProperty("description", description);
        }
        json.addProperty("isOpen", isOpen);

        return json;
    }

    /**
     * Only absent or JSON-null keys are skipped. An empty object gives an instance with null title
     * and description and isOpen 0, which reads as closed under the field's 1/0 convention.
     */
    public static Api_USER_AppNotificationDetailInfo deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull())
        {
            return null;
        }

        Api_USER_AppNotificationDetailInfo obj = new Api_USER_AppNotificationDetailInfo();

        JsonElement titleJsonElement = json.get("title");
        if (titleJsonElement != null && !titleJsonElement.isJsonNull())
        {
            obj.title = titleJsonElement.getAsString();
        }
        JsonElement descriptionJsonElement = json.get("description");
        if (descriptionJsonElement != null && !descriptionJsonElement.isJsonNull())
        {
            obj.description = descriptionJsonElement.getAsString();
        }
        JsonElement isOpenJsonElement = json.get("isOpen");
        if (isOpenJsonElement != null && !isOpenJsonElement.isJsonNull())
        {
            // getAsInt on JSON true or false throws, so the flag must arrive as a number or a
            // numeric string.
            obj.isOpen = isOpenJsonElement.getAsInt();
        }

        return obj;
    }

}
