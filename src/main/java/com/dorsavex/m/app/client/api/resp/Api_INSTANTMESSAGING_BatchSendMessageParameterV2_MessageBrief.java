/*
 * Describes one message in a batch, a type string plus text and imageUrl, and converts it to and
 * from a Gson JsonObject. All three fields are strings written only when non-null, so an instance
 * with every field null serializes to {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_BatchSendMessageParameterV2_MessageBrief implements JsonSerializable {
    /**
     * 说明：消息体内容类型
     */
    public String type;
    /**
     * 说明：文本内容
     */
    public String text;
    public String imageUrl;

    /**
     * Null or empty text returns null before any parsing.
     */
    public static Api_INSTANTMESSAGING_BatchSendMessageParameterV2_MessageBrief deserialize(String json) {
        if(json==null || json.length()==0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if(type!=null) {
            json.addProperty("type", type);
        }

        if(text!=null) {
            json.addProperty("text", text);
        }

        if(imageUrl!=null) {
            json.addProperty("imageUrl", imageUrl);
        }

        return json;
    }

    /**
     * An empty object returns null, so an all-null instance serialized to {} reads back as null.
     * Any non-empty object gives an instance, even one whose keys are all unknown, such as
     * {"x":1}.
     */
    public static Api_INSTANTMESSAGING_BatchSendMessageParameterV2_MessageBrief deserialize(JsonObject json) {
        if(json==null || json.isJsonNull() || json.size()==0) {
            return null;
        }

        Api_INSTANTMESSAGING_BatchSendMessageParameterV2_MessageBrief bean = new Api_INSTANTMESSAGING_BatchSendMessageParameterV2_MessageBrief();

        JsonElement type = json.get("type");
        if(type!=null && !type.isJsonNull()) {
            bean.type = type.getAsString();
        }

        JsonElement text = json.get("text");
        if(text!=null && !text.isJsonNull()) {
            bean.text = text.getAsString();
        }

        JsonElement imageUrl = json.get("imageUrl");
        if(imageUrl!=null && !imageUrl.isJsonNull()) {
            bean.imageUrl = imageUrl.getAsString();
        }

        return bean;
    }
}
