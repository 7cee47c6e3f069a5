/*
 * Converts a coupon center layout block to and from JSON: an optional type string, a header, a
 * single Api_CMS_CouponCenter body object and a footer. Each nested part is converted by its own
 * class. Here body is one object rather than a list, so a JSON array under "body" makes
 * getAsJsonObject throw. The string overload parses text and forwards it to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FullLayoutCouponCenter implements JsonSerializable {
    public String type;

    public Api_CMS_Header header;

    public Api_CMS_CouponCenter body;

    public Api_CMS_Footer footer;

    public static Api_CMS_FullLayoutCouponCenter deserialize(String serialized) {
        return serialized == null || serialized.length() == 0 ? null : deserialize((new JsonParser()).parse(serialized).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (type != null) out.addProperty("type", type);
        if (header != null) out.add("header", header.serialize());
        // Keys are written in the order type, header, body, footer. A null field simply leaves its
        // key out.
        if (body != null) out.add("body", body.serialize());
        if (footer != null) out.add("footer", footer.serialize());
        return out;
    }

    public static Api_CMS_FullLayoutCouponCenter deserialize(JsonObject json) {
        // {} returns null, so a block with no fields at all reads the same as a missing block.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_CMS_FullLayoutCouponCenter instance = new Api_CMS_FullLayoutCouponCenter();
        JsonElement tmpType = json.get("type");
        if (tmpType != null && ! tmpType.isJsonNull()) {
            instance.type = tmpType.getAsString();
        }

        JsonElement tmpHeader = json.get("header");
        if (tmpHeader != null && ! tmpHeader.isJsonNull()) {
            instance.header = Api_CMS_Header.deserialize(tmpHeader.getAsJsonObject());
        }

        JsonElement tmpBody = json.get("body");
        if (tmpBody != null && ! tmpBody.isJsonNull()) {
            instance.body = Api_CMS_CouponCenter.deserialize(tmpBody.getAsJsonObject());
        }

        JsonElement tmpFooter = json.get("footer");
        if (tmpFooter != null && ! tmpFooter.isJsonNull()) {
            instance.footer = Api_CMS_Footer.deserialize(tmpFooter.getAsJsonObject());
        }

        return instance;
    }
}
