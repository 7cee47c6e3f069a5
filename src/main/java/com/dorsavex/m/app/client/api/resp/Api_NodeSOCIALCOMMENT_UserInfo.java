/*
 * Describes a user profile and converts it to and from a Gson JsonObject: identity and display
 * strings, six activity counters, two flags and a nested list of domain records. serialize writes
 * every primitive unconditionally and each reference only when it is non-null, and it hands list
 * elements to the domain record's serialize. The JsonObject deserializer reads each key on its own
 * and leaves primitives at zero or false when a key is absent or null, so afterwards a missing
 * counter and a zero counter look the same. The String overload only parses the text into an
 * object and forwards it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALCOMMENT_UserInfo implements JsonSerializable {
    public long id;
    public String nickname;
    public String avatar;
    public String signature;
    public long followeeCount;
    public long followerCount;
    public long likeCount;
    public long likedCount;
    public long collectedCount;
    public long postCount;
    public String userType;
    /**
     * Stays null when the key is absent or null, and serialize then leaves the key out instead of
     * writing an empty array.
     */
    public List<Api_NodeSOCIALCOMMENT_DomainInfo> domainInfoList;
    public String linkUrl;
    public boolean isOld;
    public String verifiedTitle;
    /**
     * Kept as a string, not a boolean, and passed through unchanged in both directions.
     */
    public String followed;
    public boolean isRecommended;

    public static Api_NodeSOCIALCOMMENT_UserInfo deserialize(String value) {
        // Only null or zero-length text returns null; text holding a JSON value other than an
        // object makes getAsJsonObject throw.
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // Because id and the counters are always written, the object produced here is never empty,
        // so deserialize on it returns an instance.
        object.addProperty("id", id);
        if (nickname != null) object.addProperty("nickname", nickname);
        if (avatar != null) object.addProperty("avatar", avatar);
        if (signature != null) object.addProperty("signature", signature);
        object.addProperty("followeeCount", followeeCount);
        object.addProperty("followerCount", followerCount);
        object.addProperty("likeCount", likeCount);
        object.addProperty("likedCount", likedCount);
        object.addProperty("collectedCount", collectedCount);
        object.addProperty("postCount", postCount);
        if (userType != null) object.addProperty("userType", userType);

        if (domainInfoList != null) {
            JsonArray array = new JsonArray();

            // Null list elements are dropped, so a list of three with one null serializes to an
            // array of two.
            for (Api_NodeSOCIALCOMMENT_DomainInfo item : domainInfoList) {
                if (item != null) array.add(item.serialize());
            }

            object.add("domainInfoList", array);
        }

        if (linkUrl != null) object.addProperty("linkUrl", linkUrl);
        object.addProperty("isOld", isOld);
        if (verifiedTitle != null) object.addProperty("verifiedTitle", verifiedTitle);
        if (followed != null) object.addProperty("followed", followed);
        object.addProperty("isRecommended", isRecommended);

        return object;
    }

    public static Api_NodeSOCIALCOMMENT_UserInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodeSOCIALCOMMENT_UserInfo object = new Api_NodeSOCIALCOMMENT_UserInfo();
        JsonElement element;
        JsonObject jb;
        JsonArray ja;


        element = jsonObject.get("id");
        // getAsLong also accepts a JSON string of digits, such as "42", and parses it, but a
        // non-numeric string throws NumberFormatException.
        if (element != null && !element.isJsonNull())
            object.id = element.getAsLong();

        element = jsonObject.get("nickname");
        if (element != null && !element.isJsonNull())
            object.nickname = element.getAsString();

        element = jsonObject.get("avatar");
        if (element != null && !element.isJsonNull())
            object.avatar = element.getAsString();

        element = jsonObject.get("signature");
        if (element != null && !element.isJsonNull())
            object.signature = element.getAsString();

        element = jsonObject.get("followeeCount");
        if (element != null && !element.isJsonNull())
            object.followeeCount = element.getAsLong();

        element = jsonObject.get("followerCount");
        if (element != null && !element.isJsonNull())
            object.followerCount = element.getAsLong();

        element = jsonObject.get("likeCount");
        if (element != null && !element.isJsonNull())
            object.likeCount = element.getAsLong();

        element = jsonObject.get("likedCount");
        if (element != null && !element.isJsonNull())
            object.likedCount = element.getAsLong();

        element = jsonObject.get("collectedCount");
        if (element != null && !element.isJsonNull())
            object.collectedCount = element.getAsLong();

        element = jsonObject.get("postCount");
        if (element != null && !element.isJsonNull())
            object.postCount = element.getAsLong();

        element = jsonObject.get("userType");
        if (element != null && !element.isJsonNull())
            object.userType = element.getAsString();

        element = jsonObject.get("domainInfoList");
        if (element != null && !element.isJsonNull()) {
            // The list is presized to the array length n, but its final size can be smaller
            // because JSON null elements are skipped.
            int n = (ja = element.getAsJsonArray()).size();
            object.domainInfoList = new ArrayList<Api_NodeSOCIALCOMMENT_DomainInfo>(n);
            for (int i = 0; i < n; i++) {
                // An empty object element {} gets past the check below, and the domain
                // deserializer returns null for it, so the list can hold null entries.
                jb = ja.get(i).isJsonNull() ? null : ja.get(i).getAsJsonObject();
                // null entries are skipped rather than added
                if (jb != null && !jb.isJsonNull())
                    object.domainInfoList.add(Api_NodeSOCIALCOMMENT_DomainInfo.deserialize(jb));
            }
        }

        element = jsonObject.get("linkUrl");
        if (element != null && !element.isJsonNull())
            object.linkUrl = element.getAsString();

        element = jsonObject.get("isOld");
        // On a JSON string getAsBoolean returns true only for "true" in any letter case, and a
        // number such as 1 gives false.
        if (element != null && !element.isJsonNull())
            object.isOld = element.getAsBoolean();

        element = jsonObject.get("verifiedTitle");
        if (element != null && !element.isJsonNull())
            object.verifiedTitle = element.getAsString();

        element = jsonObject.get("followed");
        if (element != null && !element.isJsonNull())
            object.followed = element.getAsString();

        element = jsonObject.get("isRecommended");
        if (element != null && !element.isJsonNull())
            object.isRecommended = element.getAsBoolean();

        return object;
    }
}
