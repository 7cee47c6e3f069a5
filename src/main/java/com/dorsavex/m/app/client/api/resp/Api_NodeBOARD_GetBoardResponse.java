/*
 * Maps a board response with scalar fields and two nested lists between Gson JSON and public
 * fields. The String overload parses text, then the JsonObject overload reads each key and passes
 * category and product array elements to Api_NodeBOARD_BoardCategoryItem.deserialize and
 * Api_NodePRODUCT_SpuSimpleInfo.deserialize. serialize reverses this through each element's
 * serialize. Every call builds new objects and keeps no shared state.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeBOARD_GetBoardResponse implements JsonSerializable {
    public int boardId;
    public int rootCategoryId;
    public String rootTagName;
    public String boardType;
    public String title;
    public int buyCount;
    public int shareCount;
    public List<Api_NodeBOARD_BoardCategoryItem> categoryList;
    public List<Api_NodePRODUCT_SpuSimpleInfo> productList;
    /**
     * Like the other int fields, this stays 0 when its key is missing or JSON null, and serialize
     * writes it back as 0, so after a round trip a zero nextBoardId looks the same as an absent
     * one.
     */
    public int nextBoardId;

    public static Api_NodeBOARD_GetBoardResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Scalars go first, then strings only when non-null, then the lists, then nextBoardId;
        // Gson's JsonObject keeps that insertion order in the output.
        obj.addProperty("boardId", this.boardId);
        obj.addProperty("rootCategoryId", this.rootCategoryId);
        if (rootTagName != null) {
            obj.addProperty("rootTagName", rootTagName);
        }
        if (boardType != null) {
            obj.addProperty("boardType", boardType);
        }
        if (title != null) {
            obj.addProperty("title", title);
        }
        obj.addProperty("buyCount", this.buyCount);
        obj.addProperty("shareCount", this.shareCount);
        if (categoryList != null) {
            JsonArray categoryListArray = new JsonArray();
            // Null entries are skipped, so serialize drops any nulls that deserialize stored for
            // empty category objects.
            for (Api_NodeBOARD_BoardCategoryItem categoryListItem : categoryList) {
                if (categoryListItem != null) {
                    categoryListArray.add(categoryListItem.serialize());
                }
            }
            obj.add("categoryList", categoryListArray);
        }
        if (productList != null) {
            JsonArray productListArray = new JsonArray();
            for (Api_NodePRODUCT_SpuSimpleInfo productListItem : productList) {
                if (productListItem != null) {
                    productListArray.add(productListItem.serialize());
                }
            }
            obj.add("productList", productListArray);
        }
        obj.addProperty("nextBoardId", this.nextBoardId);
        return obj;
    }

    public static Api_NodeBOARD_GetBoardResponse deserialize(JsonObject jsonObject) {
        // A null or empty object returns null, so "{}" gives no instance at all.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeBOARD_GetBoardResponse ret = new Api_NodeBOARD_GetBoardResponse();
        JsonElement boardIdTmp = jsonObject.get("boardId");
        if (boardIdTmp != null && !boardIdTmp.isJsonNull()) {
            ret.boardId = boardIdTmp.getAsInt();
        }
        JsonElement rootCategoryIdTmp = jsonObject.get("rootCategoryId");
        if (rootCategoryIdTmp != null && !rootCategoryIdTmp.isJsonNull()) {
            ret.rootCategoryId = rootCategoryIdTmp.getAsInt();
        }
        JsonElement rootTagNameTmp = jsonObject.get("rootTagName");
        if (rootTagNameTmp != null && !rootTagNameTmp.isJsonNull()) {
            ret.rootTagName = rootTagNameTmp.getAsString();
        }
        JsonElement boardTypeTmp = jsonObject.get("boardType");
        if (boardTypeTmp != null && !boardTypeTmp.isJsonNull()) {
            ret.boardType = boardTypeTmp.getAsString();
        }
        JsonElement titleTmp = jsonObject.get("title");
        if (titleTmp != null && !titleTmp.isJsonNull()) {
            ret.title = titleTmp.getAsString();
        }
        JsonElement buyCountTmp = jsonObject.get("buyCount");
        if (buyCountTmp != null && !buyCountTmp.isJsonNull()) {
            ret.buyCount = buyCountTmp.getAsInt();
        }
        JsonElement shareCountTmp = jsonObject.get("shareCount");
        if (shareCountTmp != null && !shareCountTmp.isJsonNull()) {
            ret.shareCount = shareCountTmp.getAsInt();
        }
        JsonElement categoryListTmp = jsonObject.get("categoryList");
        if (categoryListTmp != null && !categoryListTmp.isJsonNull()) {
            JsonArray categoryListTmpArray = categoryListTmp.getAsJsonArray();
            int categoryListTmpArrayLength = categoryListTmpArray.size();
            // Capacity counts every element, including those skipped below.
            ret.categoryList = new ArrayList<>(categoryListTmpArrayLength);
            for (int categoryListTmpIndex = 0; categoryListTmpIndex < categoryListTmpArrayLength; categoryListTmpIndex += 1) {
                // For [{"id":1}, null, {}] the first element becomes an item with id 1 and the
                // JSON null is skipped. The {} passes the check below, but
                // Api_NodeBOARD_BoardCategoryItem.deserialize returns null for it, so categoryList
                // ends as [item, null]. Serializing again then writes only one element.
                JsonObject categoryListItemTmp = categoryListTmpArray.get(categoryListTmpIndex).isJsonNull() ? null : categoryListTmpArray.get(categoryListTmpIndex).getAsJsonObject();
                if (categoryListItemTmp != null && !categoryListItemTmp.isJsonNull()) {
                    ret.categoryList.add(Api_NodeBOARD_BoardCategoryItem.deserialize(categoryListItemTmp));
                }
            }
        }
        JsonElement productListTmp = jsonObject.get("productList");
        if (productListTmp != null && !productListTmp.isJsonNull()) {
            JsonArray productListTmpArray = productListTmp.getAsJsonArray();
            int productListTmpArrayLength = productListTmpArray.size();
            ret.productList = new ArrayList<>(productListTmpArrayLength);
            for (int productListTmpIndex = 0; productListTmpIndex < productListTmpArrayLength; productListTmpIndex += 1) {
                // Product elements follow the same rules, and whatever
                // Api_NodePRODUCT_SpuSimpleInfo.deserialize returns, null included, is added as
                // is.
                JsonObject productListItemTmp = productListTmpArray.get(productListTmpIndex).isJsonNull() ? null : productListTmpArray.get(productListTmpIndex).getAsJsonObject();
                if (productListItemTmp != null && !productListItemTmp.isJsonNull()) {
                    ret.productList.add(Api_NodePRODUCT_SpuSimpleInfo.deserialize(productListItemTmp));
                }
            }
        }
        JsonElement nextBoardIdTmp = jsonObject.get("nextBoardId");
        if (nextBoardIdTmp != null && !nextBoardIdTmp.isJsonNull()) {
            // A missing or JSON null nextBoardId leaves 0.
            ret.nextBoardId = nextBoardIdTmp.getAsInt();
        }
        return ret;
    }
}
