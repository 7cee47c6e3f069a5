/*
 * Carries a single answer text and an integer marker for whether it is the "other" choice, and
 * converts it to and from Gson JSON. A null answer is omitted from the output. isOtherAnswer is
 * always written and defaults to 0 when absent on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_AnswerRequest implements JsonSerializable
{

    /** 回答内容 **/
    public String answer;
    /** 是否是其他（1：其他；0：不是） **/
    public int isOtherAnswer;

    public static Api_USER_AnswerRequest deserialize(String json)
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

        if (answer != null)
        {
            json.addProperty("answer", answer);
        }
        // No range check is made, so values other than 1 and 0 pass through unchanged in both
        // directions.
        json.addProperty("isOtherAnswer", isOtherAnswer);

        return json;
    }

    public static Api_USER_AnswerRequest deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull())
        {
            return null;
        }

        Api_USER_AnswerRequest obj = new Api_USER_AnswerRequest();

        JsonElement answerJsonElement = json.get("answer");
        if (answerJsonElement != null && !answerJsonElement.isJsonNull())
        {
            // A numeric answer such as 42 is stored as the text "42".
            obj.answer = answerJsonElement.getAsString();
        }
        JsonElement isOtherAnswerJsonElement = json.get("isOtherAnswer");
        if (isOtherAnswerJsonElement != null && !isOtherAnswerJsonElement.isJsonNull())
        {
            obj.isOtherAnswer = isOtherAnswerJsonElement.getAsInt();
        }

        return obj;
    }

}
