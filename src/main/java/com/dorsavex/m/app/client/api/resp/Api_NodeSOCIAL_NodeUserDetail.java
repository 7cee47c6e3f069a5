/*
 * Holds one user's profile as public fields and converts it to and from Gson JSON trees, under
 * keys that match the field names. The string deserialize parses text into a JsonObject and passes
 * it to the JsonObject deserialize, which reads each key into a fresh instance; serialize walks
 * the fields the other way. Nested profile parts (domain, shop, growth, tag, VIP and achievement
 * data) are handed to their own classes' serialize and deserialize methods, so changes to those
 * types carry through here. Number and boolean fields fall back to 0 or false when a key is
 * missing or null, so after a round trip an absent value looks the same as a real zero.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情，用于展示用户信息
 */
public class Api_NodeSOCIAL_NodeUserDetail implements JsonSerializable {
    /**
     * Read with getAsLong and always written by serialize, so 0 both marks a missing id and is
     * sent out as "id":0.
     */
    public long id;
    public String nickname;
    public String imUid;
    public String avatar;
    public String signature;
    /**
     * The counters from here through postCount follow the same rule as id: each is written on
     * every serialize and stays 0 when its key is absent or JSON null.
     */
    public long followeeCount;
    public long followerCount;
    public long likedCount;
    public long collectedCount;
    public long likedAndCollectedCount;
    public long postCount;
    public String userType;
    /**
     * Travels as a JSON array of objects; null entries are dropped in both directions, so the list
     * can hold fewer items than the source array.
     */
    public List<Api_NodeSOCIAL_DomainInfo> domainInfoList;
    public String linkUrl;
    public String secondJumpLinkUrl;
    /**
     * Booleans in this class are always serialized, so false is sent even when the server never
     * supplied the key.
     */
    public boolean isOld;
    public String verifiedTitle;
    public String verifyingUrl;
    public String shopType;
    public String userVipType;
    public boolean isVerified;
    /**
     * Nested objects such as this one are omitted from the output when null and rebuilt through
     * their own deserialize on input.
     */
    public Api_NodeSOCIAL_ShopInfo shopInfo;
    public Api_NodeSOCIAL_GrowthInfo growthInfo;
    public String followed;
    /**
     * Unlike the object lists, null strings are kept in both directions: as JSON null on output
     * and as null elements on input, so positions match the source array.
     */
    public List<String> userTag;
    public List<Api_NodeSOCIAL_UserTagInfoForC> userTagInfoList;
    public boolean userLiveStatus;
    public Api_NodeSOCIAL_UserVipInfo userVipInfo;
    public String userOrganizationType;
    public boolean isRegistered;
    public boolean isEncyclopedias;
    public List<Api_NodeSOCIAL_ShopInfo> shopInfoList;
    public String englishName;
    public String displayType;
    public List<Api_NodeSOCIAL_TextBlockInfo> userAchievements;
    /**
     * Read with getAsInt; 0 is both the default and what serialize writes when nothing was set.
     */
    public int yearOfBirth;
    public String nationality;
    public String certificationMark;
    public String verifiedType;
    public String countriesAndRegions;
    public String brandCertificationPageLink;

    /**
     * 将json字符串格式化为实体对象
     *
     * @param jsonStr
     * @return 获得Api_NodeSOCIAL_NodeUserDetail
     */
    public static Api_NodeSOCIAL_NodeUserDetail deserialize(String jsonStr) {
        // A null or empty string returns null before any parsing; any other text must parse to a
        // JSON object, since getAsJsonObject throws on an array or primitive at the top level.
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Starts from an empty object and adds one key per field; string and object fields are
        // left out when null, while numbers and booleans are always present.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", this.id);
        if (this.nickname != null)
            jsonObject.addProperty("nickname", this.nickname);
        if (this.imUid != null)
            jsonObject.addProperty("imUid", this.imUid);
        if (this.avatar != null)
            jsonObject.addProperty("avatar", this.avatar);
        if (this.signature != null)
            jsonObject.addProperty("signature", this.signature);
        jsonObject.addProperty("followeeCount", this.followeeCount);
        jsonObject.addProperty("followerCount", this.followerCount);
        jsonObject.addProperty("likedCount", this.likedCount);
        jsonObject.addProperty("collectedCount", this.collectedCount);
        jsonObject.addProperty("likedAndCollectedCount", this.likedAndCollectedCount);
        jsonObject.addProperty("postCount", this.postCount);
        if (this.userType != null)
            jsonObject.addProperty("userType", this.userType);
        // The array is built even when the list is empty, so an empty list serializes as [] while
        // a null list leaves the key out entirely.
        if (this.domainInfoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeSOCIAL_DomainInfo v : this.domainInfoList) {
                // Null entries are skipped rather than written as JSON null, so a list of [a,
                // null, b] serializes to a two-element array.
                if (v != null)
                    arr.add(v.serialize());
            }
            jsonObject.add("domainInfoList", arr);
        }
        if (this.linkUrl != null)
            jsonObject.addProperty("linkUrl", this.linkUrl);
        if (this.secondJumpLinkUrl != null)
            jsonObject.addProperty("secondJumpLinkUrl", this.secondJumpLinkUrl);
        jsonObject.addProperty("isOld", this.isOld);
        if (this.verifiedTitle != null)
            jsonObject.addProperty("verifiedTitle", this.verifiedTitle);
        if (this.verifyingUrl != null)
            jsonObject.addProperty("verifyingUrl", this.verifyingUrl);
        if (this.shopType != null)
            jsonObject.addProperty("shopType", this.shopType);
        if (this.userVipType != null)
            jsonObject.addProperty("userVipType", this.userVipType);
        jsonObject.addProperty("isVerified", this.isVerified);
        // Delegates to the nested type's own serialize, so which keys appear inside depends on
        // that class.
        if (this.shopInfo != null)
            jsonObject.add("shopInfo", this.shopInfo.serialize());
        if (this.growthInfo != null)
            jsonObject.add("growthInfo", this.growthInfo.serialize());
        if (this.followed != null)
            jsonObject.addProperty("followed", this.followed);
        if (this.userTag != null) {
            JsonArray arr = new JsonArray();
            for (String v : this.userTag) {
                // A null string becomes JsonNull rather than being dropped, so ["x", null] stays a
                // two-element array.
                arr.add(v == null ? JsonNull.INSTANCE : new JsonPrimitive(v));
            }
            jsonObject.add("userTag", arr);
        }
        if (this.userTagInfoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeSOCIAL_UserTagInfoForC v : this.userTagInfoList) {
                if (v != null)
                    arr.add(v.serialize());
            }
            jsonObject.add("userTagInfoList", arr);
        }
        // Like the other booleans, userLiveStatus is written on every call, whether or not it was
        // ever set.
        jsonObject.addProperty("userLiveStatus", this.userLiveStatus);
        if (this.userVipInfo != null)
            jsonObject.add("userVipInfo", this.userVipInfo.serialize());
        if (this.userOrganizationType != null)
            jsonObject.addProperty("userOrganizationType", this.userOrganizationType);
        jsonObject.addProperty("isRegistered", this.isRegistered);
        jsonObject.addProperty("isEncyclopedias", this.isEncyclopedias);
        if (this.shopInfoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeSOCIAL_ShopInfo v : this.shopInfoList) {
                if (v != null)
                    arr.add(v.serialize());
            }
            jsonObject.add("shopInfoList", arr);
        }
        if (this.englishName != null)
            jsonObject.addProperty("englishName", this.englishName);
        if (this.displayType != null)
            jsonObject.addProperty("displayType", this.displayType);
        if (this.userAchievements != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeSOCIAL_TextBlockInfo v : this.userAchievements) {
                if (v != null)
                    arr.add(v.serialize());
            }
            jsonObject.add("userAchievements", arr);
        }
        jsonObject.addProperty("yearOfBirth", this.yearOfBirth);
        if (this.nationality != null)
            jsonObject.addProperty("nationality", this.nationality);
        if (this.certificationMark != null)
            jsonObject.addProperty("certificationMark", this.certificationMark);
        if (this.verifiedType != null)
            jsonObject.addProperty("verifiedType", this.verifiedType);
        if (this.countriesAndRegions != null)
            jsonObject.addProperty("countriesAndRegions", this.countriesAndRegions);
        if (this.brandCertificationPageLink != null)
            jsonObject.addProperty("brandCertificationPageLink", this.brandCertificationPageLink);
        // Each call builds a new tree from the current field values; the fields themselves are not
        // changed.
        return jsonObject;
    }

    /**
     * 将json对象格式化为实体对象
     *
     * @param jsonObj
     * @return 获得Api_NodeSOCIAL_NodeUserDetail
     */
    public static Api_NodeSOCIAL_NodeUserDetail deserialize(JsonObject jsonObj) {

        // An empty object {} is treated like null and yields null, not an instance full of
        // defaults, so callers must null-check the result.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0)
            return null;
        Api_NodeSOCIAL_NodeUserDetail result_ = new Api_NodeSOCIAL_NodeUserDetail();
        // Scratch variables shared by every field block below; each block reassigns them before
        // use, so the blocks can be reordered without affecting each other.
        JsonElement je_ = null, item_ = null;
        JsonArray ja_ = null;
        int itemLen = 0;
        je_ = jsonObj.get("id");
        // The null check keeps the primitive default when the key is missing or explicitly null; a
        // non-numeric value makes getAsLong throw.
        if (je_ != null && !je_.isJsonNull())
            result_.id = je_.getAsLong();
        je_ = jsonObj.get("nickname");
        if (je_ != null && !je_.isJsonNull())
            result_.nickname = je_.getAsString();
        je_ = jsonObj.get("imUid");
        if (je_ != null && !je_.isJsonNull())
            result_.imUid = je_.getAsString();
        je_ = jsonObj.get("avatar");
        if (je_ != null && !je_.isJsonNull())
            result_.avatar = je_.getAsString();
        je_ = jsonObj.get("signature");
        if (je_ != null && !je_.isJsonNull())
            result_.signature = je_.getAsString();
        je_ = jsonObj.get("followeeCount");
        if (je_ != null && !je_.isJsonNull())
            result_.followeeCount = je_.getAsLong();
        je_ = jsonObj.get("followerCount");
        if (je_ != null && !je_.isJsonNull())
            result_.followerCount = je_.getAsLong();
        je_ = jsonObj.get("likedCount");
        if (je_ != null && !je_.isJsonNull())
            result_.likedCount = je_.getAsLong();
        je_ = jsonObj.get("collectedCount");
        if (je_ != null && !je_.isJsonNull())
            result_.collectedCount = je_.getAsLong();
        je_ = jsonObj.get("likedAndCollectedCount");
        if (je_ != null && !je_.isJsonNull())
            result_.likedAndCollectedCount = je_.getAsLong();
        je_ = jsonObj.get("postCount");
        if (je_ != null && !je_.isJsonNull())
            result_.postCount = je_.getAsLong();
        je_ = jsonObj.get("userType");
        if (je_ != null && !je_.isJsonNull())
            result_.userType = je_.getAsString();
        je_ = jsonObj.get("domainInfoList");
        if (je_ != null && !je_.isJsonNull()) {
            // getAsJsonArray throws if the key holds an object or primitive instead of an array,
            // which aborts the whole deserialize.
            ja_ = je_.getAsJsonArray();
            itemLen = ja_.size();
            // Capacity is the array length, but the final size can be smaller because null
            // elements are skipped below.
            result_.domainInfoList = new ArrayList<Api_NodeSOCIAL_DomainInfo>(itemLen);
            for (int i = 0; i < itemLen; i++) {
                item_ = null;
                // A JSON null element leaves item_ null so the check below skips it; any other
                // element that is not an object throws in getAsJsonObject.
                if (ja_.get(i).isJsonNull())
                    item_ = null;
                else
                    item_ = ja_.get(i).getAsJsonObject();
                if (item_ == null || item_.isJsonNull())
                    continue;
                // Each non-null element is handed to the nested deserialize, and whatever it
                // returns is added unchanged.
                result_.domainInfoList.add(Api_NodeSOCIAL_DomainInfo.deserialize(item_.getAsJsonObject()));
            }
        }
        je_ = jsonObj.get("linkUrl");
        if (je_ != null && !je_.isJsonNull())
            result_.linkUrl = je_.getAsString();
        je_ = jsonObj.get("secondJumpLinkUrl");
        if (je_ != null && !je_.isJsonNull())
            result_.secondJumpLinkUrl = je_.getAsString();
        je_ = jsonObj.get("isOld");
        // getAsBoolean reads the JSON value; a missing or null key keeps false, the same as an
        // explicit false.
        if (je_ != null && !je_.isJsonNull())
            result_.isOld = je_.getAsBoolean();
        je_ = jsonObj.get("verifiedTitle");
        if (je_ != null && !je_.isJsonNull())
            result_.verifiedTitle = je_.getAsString();
        je_ = jsonObj.get("verifyingUrl");
        if (je_ != null && !je_.isJsonNull())
            result_.verifyingUrl = je_.getAsString();
        je_ = jsonObj.get("shopType");
        if (je_ != null && !je_.isJsonNull())
            result_.shopType = je_.getAsString();
        je_ = jsonObj.get("userVipType");
        if (je_ != null && !je_.isJsonNull())
            result_.userVipType = je_.getAsString();
        je_ = jsonObj.get("isVerified");
        if (je_ != null && !je_.isJsonNull())
            result_.isVerified = je_.getAsBoolean();
        je_ = jsonObj.get("shopInfo");
        if (je_ != null && !je_.isJsonNull())
            result_.shopInfo = Api_NodeSOCIAL_ShopInfo.deserialize(je_.getAsJsonObject());
        je_ = jsonObj.get("growthInfo");
        if (je_ != null && !je_.isJsonNull())
            result_.growthInfo = Api_NodeSOCIAL_GrowthInfo.deserialize(je_.getAsJsonObject());
        je_ = jsonObj.get("followed");
        if (je_ != null && !je_.isJsonNull())
            result_.followed = je_.getAsString();
        je_ = jsonObj.get("userTag");
        if (je_ != null && !je_.isJsonNull()) {
            ja_ = je_.getAsJsonArray();
            itemLen = ja_.size();
            result_.userTag = new ArrayList<String>(itemLen);
            for (int i = 0; i < itemLen; i++) {
                // For a null element, add(i, null) appends, because every earlier index has
                // already added exactly one item and the list size equals i; e.g. ["a", null] has
                // size 1 when the null goes in at index 1.
                if (!ja_.get(i).isJsonNull())
                    result_.userTag.add(ja_.get(i).getAsString());
                else
                    result_.userTag.add(i, null);
            }
        }
        je_ = jsonObj.get("userTagInfoList");
        if (je_ != null && !je_.isJsonNull()) {
            ja_ = je_.getAsJsonArray();
            itemLen = ja_.size();
            result_.userTagInfoList = new ArrayList<Api_NodeSOCIAL_UserTagInfoForC>(itemLen);
            for (int i = 0; i < itemLen; i++) {
                item_ = null;
                if (ja_.get(i).isJsonNull())
                    item_ = null;
                else
                    item_ = ja_.get(i).getAsJsonObject();
                if (item_ == null || item_.isJsonNull())
                    continue;
                // Same skipping rule as domainInfoList: null tag entries vanish, so indexes here
                // need not match the source array.
                result_.userTagInfoList.add(Api_NodeSOCIAL_UserTagInfoForC.deserialize(item_.getAsJsonObject()));
            }
        }
        je_ = jsonObj.get("userLiveStatus");
        if (je_ != null && !je_.isJsonNull())
            result_.userLiveStatus = je_.getAsBoolean();
        je_ = jsonObj.get("userVipInfo");
        if (je_ != null && !je_.isJsonNull())
            result_.userVipInfo = Api_NodeSOCIAL_UserVipInfo.deserialize(je_.getAsJsonObject());
        je_ = jsonObj.get("userOrganizationType");
        if (je_ != null && !je_.isJsonNull())
            result_.userOrganizationType = je_.getAsString();
        je_ = jsonObj.get("isRegistered");
        if (je_ != null && !je_.isJsonNull())
            result_.isRegistered = je_.getAsBoolean();
        je_ = jsonObj.get("isEncyclopedias");
        if (je_ != null && !je_.isJsonNull())
            result_.isEncyclopedias = je_.getAsBoolean();
        je_ = jsonObj.get("shopInfoList");
        if (je_ != null && !je_.isJsonNull()) {
            ja_ = je_.getAsJsonArray();
            itemLen = ja_.size();
            result_.shopInfoList = new ArrayList<Api_NodeSOCIAL_ShopInfo>(itemLen);
            for (int i = 0; i < itemLen; i++) {
                item_ = null;
                if (ja_.get(i).isJsonNull())
                    item_ = null;
                else
                    item_ = ja_.get(i).getAsJsonObject();
                if (item_ == null || item_.isJsonNull())
                    continue;
                result_.shopInfoList.add(Api_NodeSOCIAL_ShopInfo.deserialize(item_.getAsJsonObject()));
            }
        }
        je_ = jsonObj.get("englishName");
        if (je_ != null && !je_.isJsonNull())
            result_.englishName = je_.getAsString();
        je_ = jsonObj.get("displayType");
        if (je_ != null && !je_.isJsonNull())
            result_.displayType = je_.getAsString();
        je_ = jsonObj.get("userAchievements");
        if (je_ != null && !je_.isJsonNull()) {
            ja_ = je_.getAsJsonArray();
            itemLen = ja_.size();
            result_.userAchievements = new ArrayList<Api_NodeSOCIAL_TextBlockInfo>(itemLen);
            for (int i = 0; i < itemLen; i++) {
                item_ = null;
                if (ja_.get(i).isJsonNull())
                    item_ = null;
                else
                    item_ = ja_.get(i).getAsJsonObject();
                if (item_ == null || item_.isJsonNull())
                    continue;
                result_.userAchievements.add(Api_NodeSOCIAL_TextBlockInfo.deserialize(item_.getAsJsonObject()));
            }
        }
        je_ = jsonObj.get("yearOfBirth");
        if (je_ != null && !je_.isJsonNull())
            result_.yearOfBirth = je_.getAsInt();
        je_ = jsonObj.get("nationality");
        if (je_ != null && !je_.isJsonNull())
            result_.nationality = je_.getAsString();
        je_ = jsonObj.get("certificationMark");
        if (je_ != null && !je_.isJsonNull())
            result_.certificationMark = je_.getAsString();
        je_ = jsonObj.get("verifiedType");
        if (je_ != null && !je_.isJsonNull())
            result_.verifiedType = je_.getAsString();
        je_ = jsonObj.get("countriesAndRegions");
        if (je_ != null && !je_.isJsonNull())
            result_.countriesAndRegions = je_.getAsString();
        je_ = jsonObj.get("brandCertificationPageLink");
        if (je_ != null && !je_.isJsonNull())
            result_.brandCertificationPageLink = je_.getAsString();
        // An instance is returned once the object has at least one key, even if none of the keys
        // is known; unknown keys are ignored.
        return result_;
    }

}
