/*
 * Holds a banner image link, three target links and a display window, and maps them to and from a
 * Gson JsonObject. The strings are copied as they are. The two Date fields travel as text in the
 * pattern yyyy-MM-dd HH:mm:ss, formatted and parsed in the JVM's default time zone. The String
 * overload of deserialize parses the text and delegates to the JsonObject overload. serialize
 * writes the same keys, so dates survive a round trip only to whole seconds.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.Date;

public class Api_AMCLIENT_CrowdFundingPlayMethodBanner implements JsonSerializable {
    public String bannerUrl;

    public String h5LinkUrl;

    public String xcxLinkUrl;

    public String appLinkUrl;

    public Date displayStartTime;

    public Date displayEndTime;

    /**
     * Returns null for a null or empty string. Text that is not a JSON object makes
     * getAsJsonObject throw.
     */
    public static Api_AMCLIENT_CrowdFundingPlayMethodBanner deserialize(String jsonStr){
        if(jsonStr == null || jsonStr.length() == 0){
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonStr);
        return deserialize(json.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        // Null fields are omitted, so only the links and times that are set appear in the output.
        if(this.bannerUrl != null) {
            _json.addProperty("bannerUrl",this.bannerUrl);
        }
        if(this.h5LinkUrl != null) {
            _json.addProperty("h5LinkUrl",this.h5LinkUrl);
        }
        if(this.xcxLinkUrl != null) {
            _json.addProperty("xcxLinkUrl",this.xcxLinkUrl);
        }
        if(this.appLinkUrl != null) {
            _json.addProperty("appLinkUrl",this.appLinkUrl);
        }
        if(this.displayStartTime != null) {
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between threads. The pattern has no millisecond field, so sub-second parts are
            // dropped here.
            _json.addProperty("displayStartTime",new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",java.util.Locale.ENGLISH).format(this.displayStartTime));
        }
        if(this.displayEndTime != null) {
            _json.addProperty("displayEndTime",new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",java.util.Locale.ENGLISH).format(this.displayEndTime));
        }
        return _json;
    }

    public static Api_AMCLIENT_CrowdFundingPlayMethodBanner deserialize(JsonObject __json) {
        // Null, JSON null or an empty object gives null, not an instance with every field unset.
        if(__json == null || __json.isJsonNull() || __json.size() == 0) {
            return null;
        }
        Api_AMCLIENT_CrowdFundingPlayMethodBanner _inst = new Api_AMCLIENT_CrowdFundingPlayMethodBanner();
        JsonElement bannerUrl_json= __json.get("bannerUrl");
        if(bannerUrl_json != null && !bannerUrl_json.isJsonNull()) {
            _inst.bannerUrl = bannerUrl_json.getAsString();
        }
        JsonElement h5LinkUrl_json= __json.get("h5LinkUrl");
        if(h5LinkUrl_json != null && !h5LinkUrl_json.isJsonNull()) {
            _inst.h5LinkUrl = h5LinkUrl_json.getAsString();
        }
        JsonElement xcxLinkUrl_json= __json.get("xcxLinkUrl");
        if(xcxLinkUrl_json != null && !xcxLinkUrl_json.isJsonNull()) {
            _inst.xcxLinkUrl = xcxLinkUrl_json.getAsString();
        }
        JsonElement appLinkUrl_json= __json.get("appLinkUrl");
        if(appLinkUrl_json != null && !appLinkUrl_json.isJsonNull()) {
            _inst.appLinkUrl = appLinkUrl_json.getAsString();
        }
        JsonElement displayStartTime_json= __json.get("displayStartTime");
        if(displayStartTime_json != null && !displayStartTime_json.isJsonNull()) {
            // If the text does not match the pattern, the stack trace is printed and
            // displayStartTime stays null, but the rest of the object is still returned.
            // SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
            // rolls over into the next year instead of failing.
            try {
            _inst.displayStartTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",java.util.Locale.ENGLISH).parse(displayStartTime_json.getAsString());
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement displayEndTime_json= __json.get("displayEndTime");
        if(displayEndTime_json != null && !displayEndTime_json.isJsonNull()) {
            // This is handled the same way as the start time. A bad value leaves displayEndTime
            // null without affecting displayStartTime, so a caller can get a window with only one
            // end set.
            try {
            _inst.displayEndTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",java.util.Locale.ENGLISH).parse(displayEndTime_json.getAsString());
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }
        return _inst;
    }
}
