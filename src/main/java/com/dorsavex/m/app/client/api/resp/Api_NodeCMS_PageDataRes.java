/*
 * Holds a page's data: an id and md5, text fields, flags, share and style objects, a list of
 * module objects, VIP, popup and new-user data. It converts all of this between JSON text, a Gson
 * JsonObject and this class. deserialize(String) parses the text and hands the object to
 * deserialize(JsonObject), which reads each key in turn and delegates every nested object to that
 * type's static deserialize(JsonObject). serialize mirrors this by calling each nested object's
 * serialize. Strings, nested objects and the list are written only when non-null, while the int
 * and boolean fields are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_PageDataRes implements JsonSerializable {
    /**
    页面id
     */
    public int pageId;
    /**
    页面md5
     */
    public String pageMD5;
    /**
    标题
     */
    public String title;
    /**
    描述
     */
    public String description;
    /**
    是否支持native模块
     */
    public boolean supportNative;
    /**
    是否过期
     */
    public boolean topicExpired;
    /**
    分享
     */
    public Api_NodeCMS_ShareData shareData;
    /**
    样式
     */
    public Api_NodeCMS_PageStyle style;
    /**
    Cms模块信息
     */
    public List<Api_NodeCMS_ModuleDataV2> moduleDataList;
    /**
    所有spuId的md5
     */
    public String pageSpuIdsMD5;
    /**
    是否还有更多模块
     */
    public boolean hasMore;
    /**
    VIP信息
     */
    public Api_NodeVIP_VipInfoV2 vipInfoData;
    /**
    弹窗信息
     */
    public Api_NodeCOUPON_GiftActivityResponse popupInfo;
    /**
    VIP价格信息
     */
    public Api_NodePRODUCT_SPUPriceInfo priceInfoOfVIP;
    /**
    是否新用户
     */
    public boolean isNewUser;
    /**
    新用户信息
     */
    public Api_NodeCMS_CmsNewUserInfo newUserInfo;
    /**
    首页图标H5地址
     */
    public String indexIconH5Link;

    public static Api_NodeCMS_PageDataRes deserialize(String json)
    {
        if(json == null || json.length() == 0)
        {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        // JsonObject keeps insertion order, so the emitted keys follow the order of the statements
        // below.
        JsonObject json = new JsonObject();
        // Primitives have no null state, so pageId and the four booleans appear in every output,
        // as 0 or false when unset.
        json.addProperty("pageId", pageId);
        if(pageMD5 != null)
        {
            json.addProperty("pageMD5", pageMD5);
        }
        if(title != null)
        {
            json.addProperty("title", title);
        }
        if(description != null)
        {
            json.addProperty("description", description);
        }
        json.addProperty("supportNative", supportNative);
        json.addProperty("topicExpired", topicExpired);
        if(shareData != null)
        {
            json.add("shareData", shareData.serialize());
        }
        if(style != null)
        {
            json.add("style", style.serialize());
        }
        // A null list is left out entirely, while an empty list is written as []. The two differ
        // on read: a missing key keeps the field null, but [] yields an empty list.
        if(moduleDataList != null)
        {
            JsonArray array = new JsonArray();
            for (Api_NodeCMS_ModuleDataV2 item : moduleDataList) {
                // Null entries are dropped, so a list of [a, null, b] is written as an array of
                // two objects and the indices shift on the way back.
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            json.add("moduleDataList", array);
        }
        if(pageSpuIdsMD5 != null)
        {
            json.addProperty("pageSpuIdsMD5", pageSpuIdsMD5);
        }
        json.addProperty("hasMore", hasMore);
        if(vipInfoData != null)
        {
            json.add("vipInfoData", vipInfoData.serialize());
        }
        if(popupInfo != null)
        {
            json.add("popupInfo", popupInfo.serialize());
        }
        if(priceInfoOfVIP != null)
        {
            json.add("priceInfoOfVIP", priceInfoOfVIP.serialize());
        }
        json.addProperty("isNewUser", isNewUser);
        if(newUserInfo != null)
        {
            json.add("newUserInfo", newUserInfo.serialize());
        }
        if(indexIconH5Link != null)
        {
            json.addProperty("indexIconH5Link", indexIconH5Link);
        }
        return json;
    }

    /**
     * Returns null for null or {}, so callers must check the result before reading fields. Any
     * non-empty object yields an instance, with missing keys left at their defaults.
     */
    public static Api_NodeCMS_PageDataRes deserialize(JsonObject json)
    {
        if(json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_NodeCMS_PageDataRes obj;
        obj = new Api_NodeCMS_PageDataRes();
        JsonElement jsonElement;
        jsonElement = json.get("pageId");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // getAsInt also accepts a numeric string, so "42" reads as 42. A non-numeric string
            // throws NumberFormatException.
            obj.pageId = jsonElement.getAsInt();
        }
        jsonElement = json.get("pageMD5");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.pageMD5 = jsonElement.getAsString();
        }
        jsonElement = json.get("title");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.title = jsonElement.getAsString();
        }
        jsonElement = json.get("description");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.description = jsonElement.getAsString();
        }
        jsonElement = json.get("supportNative");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.supportNative = jsonElement.getAsBoolean();
        }
        jsonElement = json.get("topicExpired");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.topicExpired = jsonElement.getAsBoolean();
        }
        jsonElement = json.get("shareData");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // Each nested object value must be a JSON object. Any other kind of value makes
            // getAsJsonObject throw IllegalStateException.
            obj.shareData = Api_NodeCMS_ShareData.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = json.get("style");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.style = Api_NodeCMS_PageStyle.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = json.get("moduleDataList");
        // The list is built only when the key is present and not JSON null. A value that is not an
        // array makes getAsJsonArray throw IllegalStateException.
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            // Capacity is set to the array size, which is the upper bound on items kept, since
            // null entries are skipped below.
            obj.moduleDataList = new ArrayList<Api_NodeCMS_ModuleDataV2>(size);
            for (int i = 0; i < size; i++) {
                // A JSON null entry becomes null and is skipped, so [{...}, null, {...}] gives a
                // list of two. An entry that is a number or string makes getAsJsonObject throw and
                // stops the parse.
                JsonObject json2 = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (json2 != null && !json2.isJsonNull()) {
                    obj.moduleDataList.add(Api_NodeCMS_ModuleDataV2.deserialize(json2));
                }
            }
        }
        jsonElement = json.get("pageSpuIdsMD5");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.pageSpuIdsMD5 = jsonElement.getAsString();
        }
        jsonElement = json.get("hasMore");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.hasMore = jsonElement.getAsBoolean();
        }
        jsonElement = json.get("vipInfoData");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.vipInfoData = Api_NodeVIP_VipInfoV2.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = json.get("popupInfo");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.popupInfo = Api_NodeCOUPON_GiftActivityResponse.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = json.get("priceInfoOfVIP");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.priceInfoOfVIP = Api_NodePRODUCT_SPUPriceInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = json.get("isNewUser");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // Booleans given as strings go through Boolean.parseBoolean, so only a
            // case-insensitive "true" reads as true.
            obj.isNewUser = jsonElement.getAsBoolean();
        }
        jsonElement = json.get("newUserInfo");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.newUserInfo = Api_NodeCMS_CmsNewUserInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = json.get("indexIconH5Link");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.indexIconH5Link = jsonElement.getAsString();
        }
        return obj;
    }

}
