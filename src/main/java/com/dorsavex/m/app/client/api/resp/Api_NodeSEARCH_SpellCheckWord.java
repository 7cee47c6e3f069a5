/*
 * Holds a spell-check suggestion (a word, an spm string and a float score) and converts it to and
 * from a Gson JsonObject. The String deserializer parses the text and defers to the JsonObject
 * one, which fills only the keys that are present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_SpellCheckWord implements JsonSerializable {

    public String word;
    public String spm;
    public float score;


    public static Api_NodeSEARCH_SpellCheckWord deserialize(String jsonString) {
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (null != word) {
            ret.addProperty("word", word);
        }
        if (null != spm) {
            ret.addProperty("spm", spm);
        }
        // score is a float primitive, so it is always emitted, as 0.0 when unset, while the two
        // strings are left out when null.
        ret.addProperty("score", score);
        return ret;
    }

    public static Api_NodeSEARCH_SpellCheckWord deserialize(JsonObject json) {
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEARCH_SpellCheckWord ret = new Api_NodeSEARCH_SpellCheckWord();
        JsonElement word = json.get("word");
        if (null != word && !word.isJsonNull()) {
            ret.word = word.getAsString();
        }
        JsonElement spm = json.get("spm");
        if (null != spm && !spm.isJsonNull()) {
            ret.spm = spm.getAsString();
        }
        JsonElement score = json.get("score");
        if (null != score && !score.isJsonNull()) {
            // getAsFloat narrows the JSON number to float precision. For example, a score of
            // 0.1234567891 is stored as roughly 0.12345679.
            ret.score = score.getAsFloat();
        }
        return ret;
    }

}
