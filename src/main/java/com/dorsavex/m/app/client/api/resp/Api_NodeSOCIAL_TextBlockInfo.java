/*
 * Wraps a single list of text info entities for JSON exchange through Gson. serialize turns the
 * list into an array under "textInfoList", calling serialize on each entry. The JsonObject
 * deserialize rebuilds the list by passing each array element to the text info type's deserialize,
 * and the String overload parses the text and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 *  文本组件数据结构
 */

public class Api_NodeSOCIAL_TextBlockInfo implements JsonSerializable {

    /** 文本组件列表*/
    public List<Api_NodeSOCIAL_TextInfo> textInfoList;



    public static Api_NodeSOCIAL_TextBlockInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // With a null list the result is {}, which deserialize reads back as null rather than as
        // an empty block.
        JsonObject jsonObject = new JsonObject();
        if (textInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIAL_TextInfo item : textInfoList) {
                // Null entries are not written, so only non-null text infos reach the array.
                if (item != null) array.add(item.serialize());
            }
            jsonObject.add("textInfoList", array);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_TextBlockInfo deserialize(JsonObject jsonObject) {
        // {"textInfoList":[]} has one key and gives an instance with an empty list, while {} gives
        // null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_TextBlockInfo data = new Api_NodeSOCIAL_TextBlockInfo();
        JsonElement _textInfoList = jsonObject.get("textInfoList");
        if (_textInfoList != null && !_textInfoList.isJsonNull()) {
            JsonArray _textInfoList__array = _textInfoList.getAsJsonArray();
            final int len_textInfoList = _textInfoList__array.size();
            data.textInfoList = new ArrayList<Api_NodeSOCIAL_TextInfo>(len_textInfoList);
            for (int i_textInfoList = 0;i_textInfoList < len_textInfoList; ++i_textInfoList) {
                // An array element that is not an object or null makes getAsJsonObject throw and
                // ends the parse.
                JsonObject _textInfoList_e = (_textInfoList__array.get(i_textInfoList).isJsonNull() ? null : _textInfoList__array.get(i_textInfoList).getAsJsonObject());
                if (_textInfoList_e == null || _textInfoList_e.isJsonNull()) {
                    // JSON null elements are dropped, so [x, null, y] becomes a list of two.
                    continue;
                }
                data.textInfoList.add(Api_NodeSOCIAL_TextInfo.deserialize(_textInfoList_e));
            }
        }
        return data;
    }

}
