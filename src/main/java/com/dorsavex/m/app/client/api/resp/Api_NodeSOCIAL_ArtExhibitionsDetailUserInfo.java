/*
 * Holds one user record as public mutable fields and converts it to and from a Gson JsonObject.
 * The string deserialize parses the text and hands the object to the JsonObject deserialize, which
 * builds a fresh instance and reads each key on its own. A key that is absent or JSON null leaves
 * its field at the Java default (0, false or null). serialize writes the same keys in the same
 * order: the long and boolean fields every time, and reference fields only when non-null.
 * boardInfo and userAchievements convert through their own types' serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
* 用户信息
*/
@SuppressWarnings("all")
public class Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo implements JsonSerializable {

    /**
     * Nested object converted through its own type. serialize embeds that type's serialize()
     * result only when this field is non-null. deserialize calls that type's deserialize only for
     * a present, non-null value, and that value must be a JSON object or Gson's getAsJsonObject
     * throws.
     */
    public Api_NodeARTDATA_RankInfo boardInfo;

    /**
    * 用户ID
    */
    public long id;

    /**
    * 昵称
    */
    public String nickname;

    /**
    * 头像
    */
    public String avatar;

    /**
    * 个性签名
    */
    public String signature;

    /**
    * 用户类型
    */
    public String userType;

    /**
    * 跳转链接
    */
    public String linkUrl;

    /**
    * 关注信息
    */
    public String followed;

    /**
    * 会员等级标识
    */
    public String userVipType;

    /**
     * Primitive, so serialize always writes it. A missing or null isVerified key leaves it false,
     * and it then serializes back as false rather than being left out.
     */
    public boolean isVerified;

    /**
    * 用户标签
    */
    public List<String> userTag;

    public String trackingEventMore;

    /**
     * Null entries are dropped in both directions, so positions are not kept. A JSON array [{…},
     * null, {…}] deserializes to a list of two, with the third element at index 1.
     */
    public List<Api_NodeSOCIAL_TextBlockInfo> userAchievements;

    /**
     * Plain string copied as is: read with getAsString, and left out of the output when null.
     */
    public String _vid;

    /**
    * 英文名
    */
    public String englishName;

    /**
     * Null or empty text returns null without parsing. Malformed JSON makes the Gson parser throw,
     * and valid JSON that is not an object, such as [1], makes getAsJsonObject throw before the
     * JsonObject overload runs.
     */
    public static Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(text).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject __node_json_obj = new JsonObject();
        if (boardInfo != null) {
            __node_json_obj.add("boardInfo", boardInfo.serialize());
        }
        // id is a long and is always written. An unset record therefore still serializes with
        // "id": 0, and together with the always-written isVerified the output is never an empty
        // object.
        __node_json_obj.addProperty("id", id);
        if (nickname != null) {
            __node_json_obj.addProperty("nickname", nickname);
        }
        if (avatar != null) {
            __node_json_obj.addProperty("avatar", avatar);
        }
        if (signature != null) {
            __node_json_obj.addProperty("signature", signature);
        }
        if (userType != null) {
            __node_json_obj.addProperty("userType", userType);
        }
        if (linkUrl != null) {
            __node_json_obj.addProperty("linkUrl", linkUrl);
        }
        if (followed != null) {
            __node_json_obj.addProperty("followed", followed);
        }
        if (userVipType != null) {
            __node_json_obj.addProperty("userVipType", userVipType);
        }
        __node_json_obj.addProperty("isVerified", isVerified);
        if (userTag != null) {
            JsonArray __node_items = new JsonArray();
            for (String it : userTag) {
                // Null tags are kept as JsonNull so list positions survive. A list of "a" and null
                // serializes as ["a", null], and deserialize puts the null back at index 1.
                __node_items.add(it == null ? com.google.gson.JsonNull.INSTANCE : new JsonPrimitive(it));
            }
            __node_json_obj.add("userTag", __node_items);
        }
        if (trackingEventMore != null) {
            __node_json_obj.addProperty("trackingEventMore", trackingEventMore);
        }
        if (userAchievements != null) {
            JsonArray __node_items = new JsonArray();
            for (Api_NodeSOCIAL_TextBlockInfo it : userAchievements) {
                // Unlike userTag, null achievements are skipped rather than written as JsonNull,
                // so the output array can be shorter than the list.
                if (it == null) {
                    continue;
                }
                __node_items.add(it.serialize());
            }
            __node_json_obj.add("userAchievements", __node_items);
        }
        if (_vid != null) {
            __node_json_obj.addProperty("_vid", _vid);
        }
        if (englishName != null) {
            __node_json_obj.addProperty("englishName", englishName);
        }
        return __node_json_obj;
    }

    public static Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo deserialize(JsonObject node_json) {
        // An empty object returns null, not an instance holding defaults, so callers must
        // null-check even when the nested key was present as {}.
        if (node_json == null || node_json.isJsonNull() || node_json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo node = new Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo();
        com.google.gson.JsonElement boardInfo_je = node_json.get("boardInfo");
        if (boardInfo_je != null && !boardInfo_je.isJsonNull()) {
            node.boardInfo = Api_NodeARTDATA_RankInfo.deserialize(boardInfo_je.getAsJsonObject());
        }
        com.google.gson.JsonElement id_je = node_json.get("id");
        if (id_je != null && !id_je.isJsonNull()) {
            // getAsLong accepts a JSON number or a numeric string such as "42". Any other value
            // throws, which ends the whole call and discards the fields already read into the
            // local node.
            node.id = id_je.getAsLong();
        }
        com.google.gson.JsonElement nickname_je = node_json.get("nickname");
        if (nickname_je != null && !nickname_je.isJsonNull()) {
            node.nickname = nickname_je.getAsString();
        }
        com.google.gson.JsonElement avatar_je = node_json.get("avatar");
        if (avatar_je != null && !avatar_je.isJsonNull()) {
            node.avatar = avatar_je.getAsString();
        }
        com.google.gson.JsonElement signature_je = node_json.get("signature");
        if (signature_je != null && !signature_je.isJsonNull()) {
            node.signature = signature_je.getAsString();
        }
        com.google.gson.JsonElement userType_je = node_json.get("userType");
        if (userType_je != null && !userType_je.isJsonNull()) {
            node.userType = userType_je.getAsString();
        }
        com.google.gson.JsonElement linkUrl_je = node_json.get("linkUrl");
        if (linkUrl_je != null && !linkUrl_je.isJsonNull()) {
            node.linkUrl = linkUrl_je.getAsString();
        }
        com.google.gson.JsonElement followed_je = node_json.get("followed");
        if (followed_je != null && !followed_je.isJsonNull()) {
            node.followed = followed_je.getAsString();
        }
        com.google.gson.JsonElement userVipType_je = node_json.get("userVipType");
        if (userVipType_je != null && !userVipType_je.isJsonNull()) {
            node.userVipType = userVipType_je.getAsString();
        }
        com.google.gson.JsonElement isVerified_je = node_json.get("isVerified");
        if (isVerified_je != null && !isVerified_je.isJsonNull()) {
            node.isVerified = isVerified_je.getAsBoolean();
        }
        com.google.gson.JsonElement userTag_je = node_json.get("userTag");
        if (userTag_je != null && !userTag_je.isJsonNull()) {
            JsonArray userTag_node_arr = userTag_je.getAsJsonArray();
            int __len0 = userTag_node_arr.size();
            // Capacity equals the JSON length because every element, null or not, adds exactly one
            // entry.
            node.userTag = new ArrayList<>(__len0);
            for (int i0 = 0; i0 < __len0; i0++) {
                if (!userTag_node_arr.get(i0).isJsonNull()) {
                    node.userTag.add(userTag_node_arr.get(i0).getAsString());
                } else {
                    // Each earlier pass added exactly one entry, so i0 equals the current size
                    // here and add(i0, null) appends. For ["a", null, "b"], the null goes in at
                    // index 1 when the size is 1, giving a, null, b.
                    node.userTag.add(i0, null);
                }
            }
        }
        com.google.gson.JsonElement trackingEventMore_je = node_json.get("trackingEventMore");
        if (trackingEventMore_je != null && !trackingEventMore_je.isJsonNull()) {
            node.trackingEventMore = trackingEventMore_je.getAsString();
        }
        com.google.gson.JsonElement userAchievements_je = node_json.get("userAchievements");
        if (userAchievements_je != null && !userAchievements_je.isJsonNull()) {
            JsonArray userAchievements_node_arr = userAchievements_je.getAsJsonArray();
            int __len0 = userAchievements_node_arr.size();
            node.userAchievements = new ArrayList<>(__len0);
            for (int i0 = 0; i0 < __len0; i0++) {
                // A JSON null element becomes null and is skipped below. A non-object element,
                // such as a string, makes getAsJsonObject throw.
                JsonObject userAchievements_node_json = userAchievements_node_arr.get(i0).isJsonNull() ? null : userAchievements_node_arr.get(i0).getAsJsonObject();
                if (userAchievements_node_json != null && !userAchievements_node_json.isJsonNull()) {
                    // The delegate's result is added without a null check, so the list holds
                    // whatever Api_NodeSOCIAL_TextBlockInfo.deserialize returns for each object.
                    node.userAchievements.add(Api_NodeSOCIAL_TextBlockInfo.deserialize(userAchievements_node_json));
                }
            }
        }
        com.google.gson.JsonElement _vid_je = node_json.get("_vid");
        if (_vid_je != null && !_vid_je.isJsonNull()) {
            node._vid = _vid_je.getAsString();
        }
        com.google.gson.JsonElement englishName_je = node_json.get("englishName");
        if (englishName_je != null && !englishName_je.isJsonNull()) {
            node.englishName = englishName_je.getAsString();
        }
        return node;
    }
}
