/*
 * Maps a record holding a name, an int amount and two nested objects between Gson's JSON tree and
 * public fields. deserialize(String) parses text and passes the root object to
 * deserialize(JsonObject). The nested vipCardProduct and vipSaveMoneyDetail are built and written
 * by their own deserialize and serialize methods, and are left out of the output when null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_VipCardPrdAndSaveMoneyInfo implements JsonSerializable {
    public String name;
    public int amount;
    public Api_CMS_Product vipCardProduct;
    public Api_CMS_VipSaveMoneyDetail vipSaveMoneyDetail;

    public static Api_CMS_VipCardPrdAndSaveMoneyInfo deserialize(String srcString) {
        if (srcString == null || srcString.length() == 0)
            return null;

        return Api_CMS_VipCardPrdAndSaveMoneyInfo.deserialize(new JsonParser().parse(srcString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (name != null)
            o.addProperty("name", name);

        // amount has no null state and is always written, so a missing amount reads as 0 and is
        // then written back as 0.
        o.addProperty("amount", amount);

        if (vipCardProduct != null)
            o.add("vipCardProduct", vipCardProduct.serialize());

        if (vipSaveMoneyDetail != null)
            o.add("vipSaveMoneyDetail", vipSaveMoneyDetail.serialize());

        return o;
    }

    /**
     * An empty object {} returns null; a missing or JSON-null key keeps the field's default of
     * null or 0.
     */
    public static Api_CMS_VipCardPrdAndSaveMoneyInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0)
            return null;

        Api_CMS_VipCardPrdAndSaveMoneyInfo r = new Api_CMS_VipCardPrdAndSaveMoneyInfo();
        JsonElement __json_name = o.get("name");
        if (__json_name != null && !__json_name.isJsonNull())
            r.name = __json_name.getAsString();

        JsonElement __json_amount = o.get("amount");
        if (__json_amount != null && !__json_amount.isJsonNull())
            r.amount = __json_amount.getAsInt();

        // A nested value that is not a JSON object, such as a string, makes getAsJsonObject throw,
        // and whatever the nested deserialize returns is stored without a null check.
        JsonElement __json_vipCardProduct = o.get("vipCardProduct");
        if (__json_vipCardProduct != null && !__json_vipCardProduct.isJsonNull())
            r.vipCardProduct = Api_CMS_Product.deserialize(__json_vipCardProduct.getAsJsonObject());

        JsonElement __json_vipSaveMoneyDetail = o.get("vipSaveMoneyDetail");
        if (__json_vipSaveMoneyDetail != null && !__json_vipSaveMoneyDetail.isJsonNull())
            r.vipSaveMoneyDetail = Api_CMS_VipSaveMoneyDetail.deserialize(__json_vipSaveMoneyDetail.getAsJsonObject());

        return r;
    }
}
