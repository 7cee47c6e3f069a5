/*
 * Wraps a list of topic detail records under the JSON key "value". Each element is converted with
 * the detail type's own serialize and deserialize. The string entry point parses the text and
 * passes the object to the JsonObject overload. A missing or JSON null "value" leaves the list
 * null, while an empty array gives an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp implements JsonSerializable {
    /**
     * Stays null unless a non-null "value" array is read or the field is set directly.
     */
    public List<Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO> value;

    public static Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp deserialize(String text) {
        if (text == null || text.length() == 0) { return null; }
        JsonObject v = new JsonParser().parse(text).getAsJsonObject();
        return deserialize(v);
    }

    @Override
    public JsonObject serialize() {
        JsonObject v = new JsonObject();
        if (this.value != null) {
            JsonArray o = new JsonArray();
            for (Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO it : this.value) {
                // Null elements are skipped, so the output array can be shorter than the list.
                if (it != null) { o.add(it.serialize()); }
            }
            v.add("value", o);
        }
        return v;
    }

    public static Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp deserialize(JsonObject v) {
        if (v == null || v.isJsonNull()) { return null; }
        Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp ret = new Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp();
        JsonElement o;
        o = v.get("value");
        if (o != null && !o.isJsonNull()) {
            JsonArray oAry = o.getAsJsonArray();
            int len = oAry.size();
            // Presized to the JSON element count, so five topics allocate room for five, and
            // elements keep the JSON array's order.
            ret.value = new ArrayList<Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO>(len);
            for (int i = 0; i < len; i ++) {
                JsonObject it = oAry.get(i).getAsJsonObject();
                if (it == null || it.isJsonNull()) { continue; }
                ret.value.add(Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO.deserialize(it));
            }
        }
        return ret;
    }
}
