/*
 * Describes a coupon card with a title, an image, three integer amounts (price, priceUnderline,
 * restNum), a nested button and a pageLink, converted to and from Gson JSON. Strings and the
 * nested button are written only when non-null, and read only when present and not JSON null. The
 * three integers are always written and default to 0 when read from a missing key. The button goes
 * through Api_NodeCOMMON_ButtonInfo's own serialize and deserialize, so its JSON shape is defined
 * there.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOPPINGCART_VipUpgradeActivityAwardCouponCard implements JsonSerializable {
    /**
     * Entry point for raw text: null or "" gives null; otherwise the text is parsed and must be a
     * JSON object.
     */
    public static Api_NodeSHOPPINGCART_VipUpgradeActivityAwardCouponCard deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement json_root = new JsonParser().parse(json);
        return deserialize(json_root.getAsJsonObject());
    }
    
    public String title;
    public String image;
    public int price;
    public int priceUnderline;
    public int restNum;
    public Api_NodeCOMMON_ButtonInfo buttonInfo;
    public String pageLink;

    @Override
    public JsonObject serialize() {
        JsonObject json_object_obj = new JsonObject();
        if (title != null) {
            json_object_obj.addProperty("title", title);
        }
        if (image != null) {
            json_object_obj.addProperty("image", image);
        }
        // These three primitives are emitted even when they are 0, so an unset restNum is sent as
        // 0 rather than left out.
        json_object_obj.addProperty("price", price);
        json_object_obj.addProperty("priceUnderline", priceUnderline);
        json_object_obj.addProperty("restNum", restNum);
        if (buttonInfo != null) {
            // The button is stored under buttonInfo as a nested JsonObject subtree, not as a
            // string.
            json_object_obj.add("buttonInfo", buttonInfo.serialize());
        }
        if (pageLink != null) {
            json_object_obj.addProperty("pageLink", pageLink);
        }
        return json_object_obj;
    }

    public static Api_NodeSHOPPINGCART_VipUpgradeActivityAwardCouponCard deserialize(JsonObject json_object) {
        if (json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            // Since price, priceUnderline and restNum are always serialized, output from this
            // class's own serialize never reaches this null result.
            return null;
        }
        Api_NodeSHOPPINGCART_VipUpgradeActivityAwardCouponCard obj = new Api_NodeSHOPPINGCART_VipUpgradeActivityAwardCouponCard();
        JsonElement json_object_title = json_object.get("title");
        if (json_object_title != null && !json_object_title.isJsonNull()) {
            obj.title = json_object_title.getAsString();
        }
        JsonElement json_object_image = json_object.get("image");
        if (json_object_image != null && !json_object_image.isJsonNull()) {
            obj.image = json_object_image.getAsString();
        }
        JsonElement json_object_price = json_object.get("price");
        if (json_object_price != null && !json_object_price.isJsonNull()) {
            obj.price = json_object_price.getAsInt();
        }
        JsonElement json_object_priceUnderline = json_object.get("priceUnderline");
        if (json_object_priceUnderline != null && !json_object_priceUnderline.isJsonNull()) {
            obj.priceUnderline = json_object_priceUnderline.getAsInt();
        }
        JsonElement json_object_restNum = json_object.get("restNum");
        if (json_object_restNum != null && !json_object_restNum.isJsonNull()) {
            obj.restNum = json_object_restNum.getAsInt();
        }
        JsonElement json_object_buttonInfo = json_object.get("buttonInfo");
        if (json_object_buttonInfo != null && !json_object_buttonInfo.isJsonNull()) {
            // A buttonInfo value that is a string or a number rather than an object makes
            // getAsJsonObject throw, which aborts reading the whole card.
            obj.buttonInfo = Api_NodeCOMMON_ButtonInfo.deserialize(json_object_buttonInfo.getAsJsonObject());
        }
        JsonElement json_object_pageLink = json_object.get("pageLink");
        if (json_object_pageLink != null && !json_object_pageLink.isJsonNull()) {
            obj.pageLink = json_object_pageLink.getAsString();
        }
        return obj;
    }
}
