/*
 * Holds one banner's image address and its H5, mini-program and App link addresses, and converts
 * it to and from a Gson JsonObject. All four fields are strings, so serialize writes only the
 * non-null ones. deserialize sets only those whose key is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientBanner implements JsonSerializable{

    /**
     * 图片地址
     */
    public String bannerImageUrl;

    /**
     * H5链接地址
     */
    public String bannerLinkUrlH5;

    /**
     * 小程序链接地址
     */
    public String bannerLinkUrlXcx;

    /**
     * 对接App的地址
     */
    public String bannerLinkUrlApp;

    
    /**
     * Null or empty text returns null. Otherwise the text is parsed and must have a JSON object at
     * the top level, or the call throws.
     */
    public static Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientBanner deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientBanner.deserialize(
            new JsonParser().parse(jsonString).getAsJsonObject()
        );
    }

    @Override
    public JsonObject serialize() {
        // Because unset fields are skipped, a banner with nothing set serializes to {}. That reads
        // back as a banner with every field null, not as null.
        final JsonObject json = new JsonObject();

        if (this.bannerImageUrl != null) {
            json.addProperty("bannerImageUrl", this.bannerImageUrl);
        }

        if (this.bannerLinkUrlH5 != null) {
            json.addProperty("bannerLinkUrlH5", this.bannerLinkUrlH5);
        }

        if (this.bannerLinkUrlXcx != null) {
            json.addProperty("bannerLinkUrlXcx", this.bannerLinkUrlXcx);
        }

        if (this.bannerLinkUrlApp != null) {
            json.addProperty("bannerLinkUrlApp", this.bannerLinkUrlApp);
        }

        return json;
    }

    /**
     * Returns null only for a null argument. An object with none of the four keys still yields a
     * non-null banner.
     */
    public static Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientBanner deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull()) {
            return null;
        }

        final Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientBanner resp = new Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientBanner();
        JsonElement element;

        element = jsonObj.get("bannerImageUrl");
        if (element != null && !element.isJsonNull()) {
            // getAsString also accepts a JSON number or boolean and returns its text, while an
            // object value throws.
            resp.bannerImageUrl = element.getAsString();
        }

        element = jsonObj.get("bannerLinkUrlH5");
        if (element != null && !element.isJsonNull()) {
            resp.bannerLinkUrlH5 = element.getAsString();
        }

        element = jsonObj.get("bannerLinkUrlXcx");
        if (element != null && !element.isJsonNull()) {
            resp.bannerLinkUrlXcx = element.getAsString();
        }

        element = jsonObj.get("bannerLinkUrlApp");
        if (element != null && !element.isJsonNull()) {
            resp.bannerLinkUrlApp = element.getAsString();
        }

        return resp;
    }

}
