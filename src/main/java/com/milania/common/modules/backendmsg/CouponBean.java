/*
 * Reads and writes the gift-bag message as JSON. parse fills the fields from a text, and toJson
 * writes the same eight keys back, so its output can be parsed again with the same names.
 */
package com.milania.common.modules.backendmsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The gift-bag message (_BACKENDMSG_COUPON) as kept on the device: the gift activity, its pictures
 * and link, and whether it still pops up (visible).
 */
public class CouponBean {
    public int cardActivityId;
    public String title;
    public String type;
    public String image;
    public String icon;
    public String h5LinkUrl;
    public boolean isFirstReturn;
    /**
     * Starts true, and parse keeps true when the key is absent, so a text without "visible" still
     * pops up.
     */
    public boolean visible = true;

    /**
     * Missing keys read as 0, "" or false, except visible; text that is not a JSON object throws
     * JSONException.
     */
    public static CouponBean parse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        CouponBean bean = new CouponBean();
        bean.cardActivityId = json.optInt("cardActivityId");
        bean.title = json.optString("title");
        bean.type = json.optString("type");
        bean.image = json.optString("image");
        bean.icon = json.optString("icon");
        bean.h5LinkUrl = json.optString("h5LinkUrl");
        bean.isFirstReturn = json.optBoolean("isFirstReturn");
        bean.visible = json.optBoolean("visible", true);
        return bean;
    }

    /**
     * On Android's org.json, put with a null value removes the key, so a null field is left out
     * and reads back as "".
     */
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cardActivityId", cardActivityId);
        json.put("title", title);
        json.put("type", type);
        json.put("image", image);
        json.put("icon", icon);
        json.put("h5LinkUrl", h5LinkUrl);
        json.put("isFirstReturn", isFirstReturn);
        json.put("visible", visible);
        return json.toString();
    }
}
