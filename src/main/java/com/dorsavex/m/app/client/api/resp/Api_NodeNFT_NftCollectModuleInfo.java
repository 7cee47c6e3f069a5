/*
 * Pairs a title with a list of text entries and converts them to and from Gson JSON. Each entry is
 * handled by Api_NodeNFT_NftCollectModuleTextInfo's own serialize and deserialize.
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
 * nft藏品信息列表展示
 */
public class Api_NodeNFT_NftCollectModuleInfo implements JsonSerializable {
    /**
     * 标题
     */
    public String title;
    /**
     * 文本信息展示列表
     */
    public List<Api_NodeNFT_NftCollectModuleTextInfo> textList;

    /**
     * Null or empty text yields null. Non-empty text must parse to a JSON object, or Gson throws.
     */
    public static Api_NodeNFT_NftCollectModuleInfo deserialize(String str) {
        return (str == null || str.length() == 0) ? null :
                deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    /**
     * Null entries in textList are skipped, so [a, null, b] becomes a two-element JSON array.
     * Entries after the null shift down one position.
     */
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (title != null) root.addProperty("title", title);
        // java.util.List<Api_NodeNFT_NftCollectModuleTextInfo>
        if (textList != null) {
            JsonArray textListArr = new JsonArray();
            for (Api_NodeNFT_NftCollectModuleTextInfo textList_item : textList) {
                if (textList_item != null) textListArr.add(textList_item.serialize());
            }
            root.add("textList", textListArr);
        }
        return root;
    }

    /**
     * Returns null for a null or empty object. A textList key holding anything other than an array
     * makes getAsJsonArray throw.
     */
    public static Api_NodeNFT_NftCollectModuleInfo deserialize(JsonObject root) {
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_NodeNFT_NftCollectModuleInfo api_node_nftcollectmoduleinfo = new Api_NodeNFT_NftCollectModuleInfo();
        JsonElement title = root.get("title");
        if (title != null && !title.isJsonNull()) {
            api_node_nftcollectmoduleinfo.title = title.getAsString();
        }
        JsonElement textList = root.get("textList");
        if (textList != null && !textList.isJsonNull()) {
            JsonArray textListArr = textList.getAsJsonArray();
            int textListLen = textListArr.size();
            ArrayList<Api_NodeNFT_NftCollectModuleTextInfo> textListList = new ArrayList<>(textListLen);
            for (int i = 0; i < textListLen; i++) {
                // JSON null items are dropped rather than kept as null, so the list can be shorter
                // than the array. An item that is not an object throws from getAsJsonObject.
                // Whatever the item's deserialize returns is added as is.
                JsonObject textListItem = textListArr.get(i).isJsonNull() ? null : textListArr.get(i).getAsJsonObject();
                if (textListItem != null && !textListItem.isJsonNull()) {
                    // com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCollectModuleTextInfo
                    textListList.add(Api_NodeNFT_NftCollectModuleTextInfo.deserialize(textListItem));
                }
            }
            api_node_nftcollectmoduleinfo.textList = textListList;
        }
        return api_node_nftcollectmoduleinfo;
    }
}
