/*
 * Holds a banner's two titles, an image link and two target links, and maps them to and from a
 * Gson JsonObject. The String overload of deserialize parses the text and delegates to the
 * JsonObject overload. That overload fills a new instance from each key that is present and not
 * JSON null. serialize writes back only the non-null fields, under the same key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AMCLIENT_FlashSalePlayMethodBanner implements JsonSerializable {
    public String mainTitle;

    public String subTitle;

    public String imgUrl;

    public String h5Url;

    public String xcxUrl;

    /**
     * Returns null for a null or empty string. Any other text must be a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_AMCLIENT_FlashSalePlayMethodBanner deserialize(String jsonStr){
        if(jsonStr == null || jsonStr.length() == 0){
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonStr);
        return deserialize(json.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        // Null fields are skipped, so an instance with nothing set becomes an empty object, and
        // that empty object deserializes back to null.
        if(this.mainTitle != null) {
            _json.addProperty("mainTitle",this.mainTitle);
        }
        if(this.subTitle != null) {
            _json.addProperty("subTitle",this.subTitle);
        }
        if(this.imgUrl != null) {
            _json.addProperty("imgUrl",this.imgUrl);
        }
        if(this.h5Url != null) {
            _json.addProperty("h5Url",this.h5Url);
        }
        if(this.xcxUrl != null) {
            _json.addProperty("xcxUrl",this.xcxUrl);
        }
        return _json;
    }

    public static Api_AMCLIENT_FlashSalePlayMethodBanner deserialize(JsonObject __json) {
        // An empty or null object yields null, so an all-null banner cannot be told apart from a
        // missing one.
        if(__json == null || __json.isJsonNull() || __json.size() == 0) {
            return null;
        }
        Api_AMCLIENT_FlashSalePlayMethodBanner _inst = new Api_AMCLIENT_FlashSalePlayMethodBanner();
        JsonElement mainTitle_json= __json.get("mainTitle");
        // Key names are matched exactly, including case. A value of another JSON kind, such as a
        // number, is turned into a string by getAsString.
        if(mainTitle_json != null && !mainTitle_json.isJsonNull()) {
            _inst.mainTitle = mainTitle_json.getAsString();
        }
        JsonElement subTitle_json= __json.get("subTitle");
        if(subTitle_json != null && !subTitle_json.isJsonNull()) {
            _inst.subTitle = subTitle_json.getAsString();
        }
        JsonElement imgUrl_json= __json.get("imgUrl");
        if(imgUrl_json != null && !imgUrl_json.isJsonNull()) {
            _inst.imgUrl = imgUrl_json.getAsString();
        }
        JsonElement h5Url_json= __json.get("h5Url");
        if(h5Url_json != null && !h5Url_json.isJsonNull()) {
            _inst.h5Url = h5Url_json.getAsString();
        }
        JsonElement xcxUrl_json= __json.get("xcxUrl");
        if(xcxUrl_json != null && !xcxUrl_json.isJsonNull()) {
            _inst.xcxUrl = xcxUrl_json.getAsString();
        }
        return _inst;
    }
}
