/*
 * Converts a card record between Gson's JSON tree and public fields, in both directions, using the
 * field names as the JSON property names. Text input goes through deserialize(String), which
 * parses it and passes the root object to deserialize(JsonObject), while serialize builds the
 * reverse tree. String fields are written only when non-null, but the four int fields are always
 * written, so an absent int key reads back as 0 and is then written out as 0. Instances share no
 * state, and each call that returns an object builds a new one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_TodaySelectionCard implements JsonSerializable {
    public String entityId;
    public String h5link;
    public String _vid;
    public String name;
    public int minPennyPrice;
    public int maxPennyPrice;
    public String imgUrl;
    public int productNum;
    public int spuId;
    public String selectionItemText;
    public String drawingImgUrl;
    public String drawingH5Link;

    /**
     * Returns null for null or zero-length text before any parsing; any other text must have a
     * JSON object at its root, because getAsJsonObject throws for an array, a primitive or JSON
     * null.
     */
    public static Api_CMS_TodaySelectionCard deserialize(String srcString) {
        if (srcString == null || srcString.length() == 0)
            return null;

        return Api_CMS_TodaySelectionCard.deserialize(new JsonParser().parse(srcString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (entityId != null)
            o.addProperty("entityId", entityId);

        if (h5link != null)
            o.addProperty("h5link", h5link);

        if (_vid != null)
            o.addProperty("_vid", _vid);

        if (name != null)
            o.addProperty("name", name);

        o.addProperty("minPennyPrice", minPennyPrice);

        o.addProperty("maxPennyPrice", maxPennyPrice);

        if (imgUrl != null)
            o.addProperty("imgUrl", imgUrl);

        o.addProperty("productNum", productNum);

        o.addProperty("spuId", spuId);

        if (selectionItemText != null)
            o.addProperty("selectionItemText", selectionItemText);

        if (drawingImgUrl != null)
            o.addProperty("drawingImgUrl", drawingImgUrl);

        if (drawingH5Link != null)
            o.addProperty("drawingH5Link", drawingH5Link);

        return o;
    }

    /**
     * An empty object {} returns null instead of an empty card, so callers must handle null even
     * for well-formed input.
     */
    public static Api_CMS_TodaySelectionCard deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0)
            return null;

        Api_CMS_TodaySelectionCard r = new Api_CMS_TodaySelectionCard();
        // Every key follows the same rule: a missing key or JSON null leaves the field at its Java
        // default (null or 0), and any other value is converted with getAsString or getAsInt,
        // which throw if Gson cannot convert it, for example an object where a string is expected
        // or non-numeric text where an int is expected.
        JsonElement __json_entityId = o.get("entityId");
        if (__json_entityId != null && !__json_entityId.isJsonNull())
            r.entityId = __json_entityId.getAsString();

        JsonElement __json_h5link = o.get("h5link");
        if (__json_h5link != null && !__json_h5link.isJsonNull())
            r.h5link = __json_h5link.getAsString();

        JsonElement __json__vid = o.get("_vid");
        if (__json__vid != null && !__json__vid.isJsonNull())
            r._vid = __json__vid.getAsString();

        JsonElement __json_name = o.get("name");
        if (__json_name != null && !__json_name.isJsonNull())
            r.name = __json_name.getAsString();

        // A numeric JSON string such as "250" is also accepted here, since getAsInt on a string
        // primitive parses its text.
        JsonElement __json_minPennyPrice = o.get("minPennyPrice");
        if (__json_minPennyPrice != null && !__json_minPennyPrice.isJsonNull())
            r.minPennyPrice = __json_minPennyPrice.getAsInt();

        JsonElement __json_maxPennyPrice = o.get("maxPennyPrice");
        if (__json_maxPennyPrice != null && !__json_maxPennyPrice.isJsonNull())
            r.maxPennyPrice = __json_maxPennyPrice.getAsInt();

        JsonElement __json_imgUrl = o.get("imgUrl");
        if (__json_imgUrl != null && !__json_imgUrl.isJsonNull())
            r.imgUrl = __json_imgUrl.getAsString();

        JsonElement __json_productNum = o.get("productNum");
        if (__json_productNum != null && !__json_productNum.isJsonNull())
            r.productNum = __json_productNum.getAsInt();

        JsonElement __json_spuId = o.get("spuId");
        if (__json_spuId != null && !__json_spuId.isJsonNull())
            r.spuId = __json_spuId.getAsInt();

        JsonElement __json_selectionItemText = o.get("selectionItemText");
        if (__json_selectionItemText != null && !__json_selectionItemText.isJsonNull())
            r.selectionItemText = __json_selectionItemText.getAsString();

        JsonElement __json_drawingImgUrl = o.get("drawingImgUrl");
        if (__json_drawingImgUrl != null && !__json_drawingImgUrl.isJsonNull())
            r.drawingImgUrl = __json_drawingImgUrl.getAsString();

        JsonElement __json_drawingH5Link = o.get("drawingH5Link");
        if (__json_drawingH5Link != null && !__json_drawingH5Link.isJsonNull())
            r.drawingH5Link = __json_drawingH5Link.getAsString();

        return r;
    }
}
