/*
 * Holds one series block of an NFT gallery programme and converts it to and from Gson trees. Text
 * enters through deserialize(String), which parses it and hands the resulting object to
 * deserialize(JsonObject). That method copies each present, non-null key into a fresh instance and
 * passes every object entry of nftGalleryItems to
 * Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem.deserialize. serialize() goes the other way: it
 * writes strings and the list only when non-null, but writes the three int fields unconditionally.
 * Instances are plain mutable holders with no shared state.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgrammeResp_SeriesNftGallery implements JsonSerializable {
/**
 * Stays 0 when the key is missing or null, so an absent id and a real 0 cannot be told apart, and
 * serialize() then writes 0 either way.
 */
public int nftGalleryProgrammeId;
public String nftGalleryProgrammeName;
public String seriesId;
public String artistName;
 //底部系列名称
public String seriesName;
 //底部总计
public int total;
 //NFT列表，可能多个
public List<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem> nftGalleryItems;
 //底部查看全部链接
public String pageLink;
 //楼层位置
public int position;
 public String _vid;

    /**
     * Returns null for null or empty text; otherwise the text must parse to a JSON object, because
     * getAsJsonObject on an array or primitive throws rather than returning null.
     */
    public
 static Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgrammeResp_SeriesNftGallery deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        // Output key order follows the order of these statements, since a Gson JsonObject keeps
        // insertion order.
        JsonObject result = new JsonObject();
        result.addProperty("nftGalleryProgrammeId", nftGalleryProgrammeId);
        if (nftGalleryProgrammeName != null) {
            result.addProperty("nftGalleryProgrammeName", nftGalleryProgrammeName);
         }
        if (seriesId != null) {
            result.addProperty("seriesId", seriesId);
         }
        if (artistName != null) {
            result.addProperty("artistName", artistName);
         }
        if (seriesName != null) {
            result.addProperty("seriesName", seriesName);
         }
        result.addProperty("total", total);
        // A null list leaves the key out entirely, while an empty list is written as []; null
        // entries are dropped, so a list of [a, null, b] serializes to a two-element array.
        if (nftGalleryItems != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem obj : nftGalleryItems) {
                if (obj != null) {
                    jsonArray.add(obj.serialize());
                }
            }
            result.add("nftGalleryItems", jsonArray);
         }
        if (pageLink != null) {
            result.addProperty("pageLink", pageLink);
         }
        result.addProperty("position", position);
        if (_vid != null) {
            result.addProperty("_vid", _vid);
         }
        return result;
    }

    public static Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgrammeResp_SeriesNftGallery deserialize(JsonObject jo) {
        // An empty object such as {} yields null instead of an instance with default fields, so
        // callers must null-check the result.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }

        Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgrammeResp_SeriesNftGallery result = new Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgrammeResp_SeriesNftGallery();
        JsonElement jo_nftGalleryProgrammeId = jo.get("nftGalleryProgrammeId");
        if (jo_nftGalleryProgrammeId != null && !jo_nftGalleryProgrammeId.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "12", and truncates a number like
            // 12.7 to 12; a non-numeric value throws and aborts the whole parse.
            result.nftGalleryProgrammeId = jo_nftGalleryProgrammeId.getAsInt();
         }
        JsonElement jo_nftGalleryProgrammeName = jo.get("nftGalleryProgrammeName");
        if (jo_nftGalleryProgrammeName != null && !jo_nftGalleryProgrammeName.isJsonNull()) {
            result.nftGalleryProgrammeName = jo_nftGalleryProgrammeName.getAsString();
         }
        JsonElement jo_seriesId = jo.get("seriesId");
        if (jo_seriesId != null && !jo_seriesId.isJsonNull()) {
            result.seriesId = jo_seriesId.getAsString();
         }
        JsonElement jo_artistName = jo.get("artistName");
        if (jo_artistName != null && !jo_artistName.isJsonNull()) {
            result.artistName = jo_artistName.getAsString();
         }
        JsonElement jo_seriesName = jo.get("seriesName");
        if (jo_seriesName != null && !jo_seriesName.isJsonNull()) {
            result.seriesName = jo_seriesName.getAsString();
         }
        JsonElement jo_total = jo.get("total");
        if (jo_total != null && !jo_total.isJsonNull()) {
            result.total = jo_total.getAsInt();
         }
        JsonElement jo_nftGalleryItems = jo.get("nftGalleryItems");
        if (jo_nftGalleryItems != null && !jo_nftGalleryItems.isJsonNull()) {
            JsonArray _ja = jo_nftGalleryItems.getAsJsonArray();
            // JSON null entries are skipped rather than stored as null, so indexes can shift: [x,
            // null, y] gives a list of size 2 with y at index 1. An entry that is not an object
            // makes getAsJsonObject throw.
            result.nftGalleryItems = new ArrayList<>(_ja.size());
            for (int _i = 0, _end = _ja.size(); _i < _end; _i++) {
                JsonObject _jo = _ja.get(_i).isJsonNull() ? null : _ja.get(_i).getAsJsonObject();
                if (_jo != null && !_jo.isJsonNull()) {
                    result.nftGalleryItems.add(Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem.deserialize(_jo));
                }
            }
         }
        JsonElement jo_pageLink = jo.get("pageLink");
        if (jo_pageLink != null && !jo_pageLink.isJsonNull()) {
            result.pageLink = jo_pageLink.getAsString();
         }
        JsonElement jo_position = jo.get("position");
        if (jo_position != null && !jo_position.isJsonNull()) {
            result.position = jo_position.getAsInt();
         }
        JsonElement jo__vid = jo.get("_vid");
        if (jo__vid != null && !jo__vid.isJsonNull()) {
            result._vid = jo__vid.getAsString();
         }

        return result;
    }

}
