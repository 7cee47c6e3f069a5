/*
 * Converts a series detail response between a Gson JSON tree and public fields: text and count
 * fields plus three nested objects, each handled by its own type's serialize and deserialize.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), which reads each
 * key on its own. serialize() writes the same keys back, leaving out null references but always
 * writing the two int counts.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("unused")
public class Api_NodeNFT_GetSeriesDetailResult implements JsonSerializable {
    /**
     * 系列id
     */
    public String seriesId;

    /**
     * 艺术家用户信息
     */
    public Api_NodeDIGITALART_UserSimpleInfo artistUserInfo;

    /**
     * 系列名称
     */
    public String seriesName;

    /**
     * 系列描述
     */
    public String seriesDesc;

    /**
     * 产品总数
     */
    public int nftGalleryItemTotal;

    /**
     * 拥有空间数已集藏
     */
    public int ownNum;

    /**
     * 产品详情信息
     */
    public Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp seriesAtlasListInfo;

    /**
     * 封面
     */
    public Api_NodeNFT_ImageVO imageVO;

    /**
     * 节目页面链接
     */
    public String nftProgrammePageLink;

    /**
     * 版本号
     */
    public String _vid;

    /**
     * Null or empty text returns null; other text must parse to a JSON object, or Gson throws.
     */
    public static Api_NodeNFT_GetSeriesDetailResult deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        Api_NodeNFT_GetSeriesDetailResult __result;
        JsonParser __parser = new JsonParser();

        JsonObject __object = __parser.parse(data).getAsJsonObject();
        __result = Api_NodeNFT_GetSeriesDetailResult.deserialize(__object);

        return __result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Each String and nested field is written only when non-null, so an absent key means null
        // and is never written as JSON null.
        if (seriesId != null) {
            object.addProperty("seriesId", seriesId);
        }

        if (artistUserInfo != null) {
            // The nested object is built by its own serialize(), and its tree is embedded under
            // this key.
            object.add("artistUserInfo", artistUserInfo.serialize());
        }

        if (seriesName != null) {
            object.addProperty("seriesName", seriesName);
        }

        if (seriesDesc != null) {
            object.addProperty("seriesDesc", seriesDesc);
        }

        // The int counts are always written, 0 included, so a reader cannot tell an unset count
        // from a real zero.
        if (true) {
            object.addProperty("nftGalleryItemTotal", nftGalleryItemTotal);
        }

        if (true) {
            object.addProperty("ownNum", ownNum);
        }

        if (seriesAtlasListInfo != null) {
            object.add("seriesAtlasListInfo", seriesAtlasListInfo.serialize());
        }

        if (imageVO != null) {
            object.add("imageVO", imageVO.serialize());
        }

        if (nftProgrammePageLink != null) {
            object.addProperty("nftProgrammePageLink", nftProgrammePageLink);
        }

        if (_vid != null) {
            object.addProperty("_vid", _vid);
        }
        return object;
    }

    public static Api_NodeNFT_GetSeriesDetailResult deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) return null;
        // An empty object returns null; because serialize always writes both counts, its output
        // never reaches this case.
        if (object.size() == 0) return null;
        Api_NodeNFT_GetSeriesDetailResult o = new Api_NodeNFT_GetSeriesDetailResult();

        {
            JsonElement e = object.get("seriesId");
            if (e != null && !e.isJsonNull()) {
                // getAsString also accepts a JSON number primitive and returns its text, so a
                // numeric id still reads as a String.
                o.seriesId = e.getAsString();
            }
        }

        {
            JsonElement e = object.get("artistUserInfo");
            if (e != null && !e.isJsonNull()) {
                // A value that is not a JSON object makes getAsJsonObject throw; the nested
                // deserialize result is stored as it is.
                o.artistUserInfo = Api_NodeDIGITALART_UserSimpleInfo.deserialize(e.getAsJsonObject());
            }
        }

        {
            JsonElement e = object.get("seriesName");
            if (e != null && !e.isJsonNull()) {
                o.seriesName = e.getAsString();
            }
        }

        {
            JsonElement e = object.get("seriesDesc");
            if (e != null && !e.isJsonNull()) {
                o.seriesDesc = e.getAsString();
            }
        }

        {
            JsonElement e = object.get("nftGalleryItemTotal");
            if (e != null && !e.isJsonNull()) {
                // A missing or null count leaves 0, the same as an explicit 0, and a string
                // primitive such as "5" is parsed by getAsInt.
                o.nftGalleryItemTotal = e.getAsInt();
            }
        }

        {
            JsonElement e = object.get("ownNum");
            if (e != null && !e.isJsonNull()) {
                o.ownNum = e.getAsInt();
            }
        }

        {
            JsonElement e = object.get("seriesAtlasListInfo");
            if (e != null && !e.isJsonNull()) {
                // Like artistUserInfo, this object is read only when present and non-null;
                // otherwise the field stays null.
                o.seriesAtlasListInfo = Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp.deserialize(e.getAsJsonObject());
            }
        }

        {
            JsonElement e = object.get("imageVO");
            if (e != null && !e.isJsonNull()) {
                o.imageVO = Api_NodeNFT_ImageVO.deserialize(e.getAsJsonObject());
            }
        }

        {
            JsonElement e = object.get("nftProgrammePageLink");
            if (e != null && !e.isJsonNull()) {
                o.nftProgrammePageLink = e.getAsString();
            }
        }

        {
            JsonElement e = object.get("_vid");
            if (e != null && !e.isJsonNull()) {
                // _vid is copied as text with no further checks.
                o._vid = e.getAsString();
            }
        }

        return o;

    }
}
