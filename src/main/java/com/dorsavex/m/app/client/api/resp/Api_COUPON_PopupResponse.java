/*
 * Converts a coupon popup response between Gson JSON and an object with public fields. Four
 * boolean flags and the int customerId are always written, while the four strings, including
 * pic_v13, are written only when non-null. The JsonObject deserialize overload reads all nine keys
 * independently, so any subset may be present and the rest keep their defaults. The String
 * overload only guards against null or empty text before parsing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COUPON_PopupResponse implements JsonSerializable {
    /**
     * Serialized and read under the key "popup"; false when the key is absent.
     */
    public boolean popup;

    public boolean effective;

    public boolean qualify;

    public boolean received;

    /**
     * 用户id
     */
    public int customerId;

    /**
     * 礼包主图
     */
    public String pic;

    /**
     * 礼包小图
     */
    public String smallPic;

    /**
     * 客户点击后跳转url
     */
    public String url;

    /**
     * Written and read under the key "pic_v13" exactly as named; treated like the other optional
     * strings.
     */
    public String pic_v13;

    /**
     * Malformed text makes the Gson parser throw rather than return null.
     */
    public static Api_COUPON_PopupResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(
                "popup",
                this.popup
        );
        jsonObject.addProperty(
                "effective",
                this.effective
        );
        jsonObject.addProperty(
                "qualify",
                this.qualify
        );
        jsonObject.addProperty(
                "received",
                this.received
        );
        // Written even when 0, so an unset id and id 0 produce the same JSON.
        jsonObject.addProperty(
                "customerId",
                this.customerId
        );
        if (this.pic != null) {
            jsonObject.addProperty(
                    "pic",
                    this.pic
            );
        }
        if (this.smallPic != null) {
            jsonObject.addProperty(
                    "smallPic",
                    this.smallPic
            );
        }
        if (this.url != null) {
            jsonObject.addProperty(
                    "url",
                    this.url
            );
        }
        // Omitted when null, so readers see a missing key instead of JSON null.
        if (this.pic_v13 != null) {
            jsonObject.addProperty(
                    "pic_v13",
                    this.pic_v13
            );
        }
        return jsonObject;
    }

    /**
     * An empty object {} still returns an instance with all flags false, customerId 0 and null
     * strings.
     */
    public static Api_COUPON_PopupResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_COUPON_PopupResponse sm = new Api_COUPON_PopupResponse();
        JsonElement e_popup = jsonObject.get("popup");
        if (e_popup != null && !e_popup.isJsonNull()) {
            sm.popup = e_popup.getAsBoolean();
        }
        JsonElement e_effective = jsonObject.get("effective");
        if (e_effective != null && !e_effective.isJsonNull()) {
            sm.effective = e_effective.getAsBoolean();
        }
        JsonElement e_qualify = jsonObject.get("qualify");
        if (e_qualify != null && !e_qualify.isJsonNull()) {
            sm.qualify = e_qualify.getAsBoolean();
        }
        JsonElement e_received = jsonObject.get("received");
        if (e_received != null && !e_received.isJsonNull()) {
            sm.received = e_received.getAsBoolean();
        }
        JsonElement e_customerId = jsonObject.get("customerId");
        if (e_customerId != null && !e_customerId.isJsonNull()) {
            // Gson narrows the number to int, so an id outside the int range does not fit this
            // field.
            sm.customerId = e_customerId.getAsInt();
        }
        JsonElement e_pic = jsonObject.get("pic");
        if (e_pic != null && !e_pic.isJsonNull()) {
            sm.pic = e_pic.getAsString();
        }
        JsonElement e_smallPic = jsonObject.get("smallPic");
        if (e_smallPic != null && !e_smallPic.isJsonNull()) {
            sm.smallPic = e_smallPic.getAsString();
        }
        JsonElement e_url = jsonObject.get("url");
        if (e_url != null && !e_url.isJsonNull()) {
            sm.url = e_url.getAsString();
        }
        JsonElement e_pic_v13 = jsonObject.get("pic_v13");
        if (e_pic_v13 != null && !e_pic_v13.isJsonNull()) {
            sm.pic_v13 = e_pic_v13.getAsString();
        }
        return sm;
    }

}
