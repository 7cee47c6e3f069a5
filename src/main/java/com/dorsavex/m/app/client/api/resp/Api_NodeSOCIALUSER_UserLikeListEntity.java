/*
 * Pairs a like record's id and time with a nested Api_NodeSOCIALUSER_UserDetailCell and converts
 * all three to and from Gson JSON. serialize writes likeTime as yyyy-MM-dd HH:mm:ss text in the
 * default time zone and delegates userInfo to the nested class. deserialize reverses both steps,
 * so the nested class's own serialize and deserialize decide the shape under the userInfo key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodeSOCIALUSER_UserLikeListEntity implements JsonSerializable{
    public long id;

    /**
     * Stored as a whole nested object; it is omitted from the output when null and left null when
     * the key is absent or a JSON null.
     */
    public Api_NodeSOCIALUSER_UserDetailCell userInfo;

    /**
     * Only whole seconds survive a round trip, because the text format carries no milliseconds.
     */
    public Date likeTime;

    public static Api_NodeSOCIALUSER_UserLikeListEntity deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);

        if (likeTime != null) {
            object.addProperty("likeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(likeTime));
        }

        if (userInfo != null) {
            object.add("userInfo", userInfo.serialize());
        }

        return object;
    }

    public static Api_NodeSOCIALUSER_UserLikeListEntity deserialize(JsonObject object) {
        // {} returns null. A likeTime that does not match the pattern is printed and skipped,
        // which leaves it null. A userInfo value that is not a JSON object makes getAsJsonObject
        // throw.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        } else {
            Api_NodeSOCIALUSER_UserLikeListEntity instance = new Api_NodeSOCIALUSER_UserLikeListEntity();

            JsonElement jsonId = object.get("id");
            if (jsonId != null && !jsonId.isJsonNull()) {
                instance.id = jsonId.getAsLong();
            }

            JsonElement jsonLikeTime = object.get("likeTime");
            if (jsonLikeTime != null && !jsonLikeTime.isJsonNull()) {
                try {
                    instance.likeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonLikeTime.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            JsonElement jsonUserInfo = object.get("userInfo");
            if (jsonUserInfo != null && !jsonUserInfo.isJsonNull()) {
                instance.userInfo = Api_NodeSOCIALUSER_UserDetailCell.deserialize(jsonUserInfo.getAsJsonObject());
            }

            return instance;
        }
    }
}
