package com.milania.common.modules.backendmsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One CRM push pop-up (_BACKENDMSG_CRM_PUSH): a coupon (msgType push_coupon) or a product
 * (push_product), with its greeting, button, link and the end of its countdown. Prices in cents.
 */
public class CRMPushBean {
    public String msgType;
    public String greeting;
    public String title;
    public String content;
    public String buttonText;
    public String jumpUrl;
    public long endTime;
    public long couponPrice;
    public String imageUrl;
    public String productName;
    public long price;
    public long originalPrice;

    public static CRMPushBean parse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        CRMPushBean bean = new CRMPushBean();
        bean.msgType = json.optString("msgType");
        bean.greeting = json.optString("greeting");
        bean.title = json.optString("title");
        bean.content = json.optString("content");
        bean.buttonText = json.optString("buttonText");
        bean.jumpUrl = json.optString("jumpUrl");
        bean.endTime = json.optLong("endTime");
        bean.couponPrice = json.optLong("couponPrice");
        bean.imageUrl = json.optString("imageUrl");
        bean.productName = json.optString("productName");
        bean.price = json.optLong("price");
        bean.originalPrice = json.optLong("originalPrice");
        return bean;
    }
}
