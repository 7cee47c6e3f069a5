/*
 * Describes one operation button shown for an order: its name and text, whether it is shown, its
 * type, a tail-payment flag, and a nested link object. serialize writes non-null strings and the
 * nested link, and always writes the primitives. deserialize reads them back, and its String
 * overload parses and delegates to the JsonObject form. The link is converted through the link
 * type's own serialize and deserialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_ButtonOperationInfo implements JsonSerializable {
    public String buttonName;
    public String buttonText;
    public Api_ORDERS_ButtonOperationInfo_Link link; // 按钮操作跳转H5或小程序地址
    public boolean isShowButton; // 是否展示该按钮，true展示，false不展示
    public int buttonType; // 按钮类型
    public boolean confirmedTailMoney; // 当前订单尾款是否已完成过支付
    /**
     * Deprecated fields are still written and read like the others, so payloads that carry them
     * keep round-tripping.
     */
    @Deprecated
    public String buttonLink; // 按钮操作跳转URL地址
    @Deprecated
    public String buttonLinkText; // 按钮操作跳转操作按钮名称

    public static Api_ORDERS_ButtonOperationInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (buttonName != null)
            json.addProperty("buttonName", buttonName);
        if (buttonText != null)
            json.addProperty("buttonText", buttonText);
        if (link != null) {
            // The nested link is embedded as an object, not as a string.
            json.add("link", link.serialize());
        }
        // Written even when unset, so a default instance sends isShowButton false, buttonType 0
        // and confirmedTailMoney false.
        json.addProperty("isShowButton", isShowButton);
        json.addProperty("buttonType", buttonType);
        json.addProperty("confirmedTailMoney", confirmedTailMoney);
        if (buttonLink != null)
            json.addProperty("buttonLink", buttonLink);
        if (buttonLinkText != null)
            json.addProperty("buttonLinkText", buttonLinkText);

        return json;
    }

    public static Api_ORDERS_ButtonOperationInfo deserialize(JsonObject json) {
        // An empty object {} returns null here, unlike a plain missing-field check, so callers
        // must handle null for both a missing and an empty button.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_ORDERS_ButtonOperationInfo result = new Api_ORDERS_ButtonOperationInfo();

        JsonElement buttonName = json.get("buttonName");
        if (buttonName != null && !buttonName.isJsonNull())
        result.buttonName = buttonName.getAsString();
        JsonElement buttonText = json.get("buttonText");
        if (buttonText != null && !buttonText.isJsonNull())
        result.buttonText = buttonText.getAsString();
        JsonElement link = json.get("link");
        if (link != null && !link.isJsonNull()) {
            // The link value must be a JSON object. An empty link object {} leaves link null
            // because the link deserializer returns null for it.
            result.link = Api_ORDERS_ButtonOperationInfo_Link.deserialize(link.getAsJsonObject());
        }
        JsonElement isShowButton = json.get("isShowButton");
        if (isShowButton != null && !isShowButton.isJsonNull())
        result.isShowButton = isShowButton.getAsBoolean();
        JsonElement buttonType = json.get("buttonType");
        if (buttonType != null && !buttonType.isJsonNull())
        result.buttonType = buttonType.getAsInt();
        JsonElement confirmedTailMoney = json.get("confirmedTailMoney");
        if (confirmedTailMoney != null && !confirmedTailMoney.isJsonNull())
        result.confirmedTailMoney = confirmedTailMoney.getAsBoolean();
        JsonElement buttonLink = json.get("buttonLink");
        if (buttonLink != null && !buttonLink.isJsonNull())
        result.buttonLink = buttonLink.getAsString();
        JsonElement buttonLinkText = json.get("buttonLinkText");
        if (buttonLinkText != null && !buttonLinkText.isJsonNull())
        result.buttonLinkText = buttonLinkText.getAsString();

        return result;
    }

}
