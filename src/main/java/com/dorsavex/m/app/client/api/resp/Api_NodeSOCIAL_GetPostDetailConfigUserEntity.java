/*
 * Maps post-detail configuration for a user: two nested user records, a flag and a list of posts,
 * each nested type converted by its own serialize and deserialize. The string overload parses the
 * text and calls the JsonObject overload; serialize builds the reverse object, always writing the
 * flag and writing other keys only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetPostDetailConfigUserEntity implements JsonSerializable {
    public Api_NodeSOCIALUSER_UserDetailCell socialUserInfo;
    public Api_NodeSOCIALPOST_RecommendUserInfo userInfo;
    public boolean isSocialUser;
    public List<Api_NodeSOCIALRECOMMEND_Post> postList;

    public static Api_NodeSOCIAL_GetPostDetailConfigUserEntity deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (socialUserInfo != null) {
            jsonObject.add("socialUserInfo", socialUserInfo.serialize());
        }
        if (userInfo != null) {
            jsonObject.add("userInfo", userInfo.serialize());
        }
        jsonObject.addProperty("isSocialUser", isSocialUser);
        // A null list omits the key, while an empty list writes []; null elements are dropped, so
        // a list of [a, null, b] serializes to a two-element array.
        if (postList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIALRECOMMEND_Post v : postList) {
                if (v == null) continue;
                jsonArray.add(v.serialize());
            }
            jsonObject.add("postList", jsonArray);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetPostDetailConfigUserEntity deserialize(JsonObject jsonObject) {
        // Returns null for an empty object; missing keys leave the references null and
        // isSocialUser false.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_GetPostDetailConfigUserEntity item = new Api_NodeSOCIAL_GetPostDetailConfigUserEntity();
        JsonElement tmp;
        tmp = jsonObject.get("socialUserInfo");
        if (tmp != null && !tmp.isJsonNull()) {
            item.socialUserInfo = Api_NodeSOCIALUSER_UserDetailCell.deserialize(tmp.getAsJsonObject());
        }
        tmp = jsonObject.get("userInfo");
        if (tmp != null && !tmp.isJsonNull()) {
            item.userInfo = Api_NodeSOCIALPOST_RecommendUserInfo.deserialize(tmp.getAsJsonObject());
        }
        tmp = jsonObject.get("isSocialUser");
        if (tmp != null && !tmp.isJsonNull()) {
            item.isSocialUser = tmp.getAsBoolean();
        }
        tmp = jsonObject.get("postList");
        if (tmp != null && !tmp.isJsonNull()) {
            // Throws if postList is present but not an array. Capacity is the array length, but
            // JSON null entries are skipped, so the list can end up shorter; [{...}, null] yields
            // one post. An element that is neither null nor an object makes getAsJsonObject throw.
            JsonArray array = tmp.getAsJsonArray();
            item.postList = new ArrayList<>(array.size());
            for (int i = 0, n = array.size(); i < n; i++) {
                JsonObject child = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (child == null || child.isJsonNull()) continue;
                item.postList.add(Api_NodeSOCIALRECOMMEND_Post.deserialize(child));
            }
        }

        return item;
    }
}
