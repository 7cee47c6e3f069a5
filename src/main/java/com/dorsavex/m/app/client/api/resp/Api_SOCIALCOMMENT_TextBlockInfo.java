/*
 * Maps a block of text nodes to and from Gson JSON. Each node is handled by
 * Api_SOCIALCOMMENT_TextInfo's own serialize and deserialize. The string overload parses and
 * defers to the object overload, which fills textInfoList element by element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALCOMMENT_TextBlockInfo implements JsonSerializable {

    /**
     * 文本节点列表
     */
    public List<Api_SOCIALCOMMENT_TextInfo> textInfoList;


    public static Api_SOCIALCOMMENT_TextBlockInfo deserialize(String data) {
        if (data != null && data.length() != 0) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        // A null list omits the key. Null entries are skipped, so the array may be shorter than
        // the list.
        if (textInfoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_SOCIALCOMMENT_TextInfo info : textInfoList) {
                if (info != null) {
                    arr.add(info.serialize());
                }
            }
            data.add("textInfoList", arr);
        }
        return data;
    }

    public static Api_SOCIALCOMMENT_TextBlockInfo deserialize(JsonObject jsonObject) {
        // An empty object also maps to null, so an instance with a null list serializes to {} and
        // reads back as null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_SOCIALCOMMENT_TextBlockInfo instance = new Api_SOCIALCOMMENT_TextBlockInfo();

        JsonElement _textInfoList = jsonObject.get("textInfoList");
        if (_textInfoList != null && !_textInfoList.isJsonNull()) {
            JsonArray jsonArr = _textInfoList.getAsJsonArray();
            int length = jsonArr.size();
            instance.textInfoList = new ArrayList<Api_SOCIALCOMMENT_TextInfo>(length);
            for (int i = 0; i < length; i++) {
                // JSON nulls are dropped. A {} entry reaches TextInfo.deserialize, which returns
                // null, and that null is kept: [{"text":"a"}, null, {}] yields a list of two, the
                // node for "a" and null.
                final JsonObject _o = jsonArr.get(i).isJsonNull() ? null : jsonArr.get(i).getAsJsonObject();
                if (_o != null && !_o.isJsonNull()) {
                    Api_SOCIALCOMMENT_TextInfo _v = Api_SOCIALCOMMENT_TextInfo.deserialize(_o);
                    instance.textInfoList.add(_v);
                }
            }
        }

        return instance;
    }
}
