/*
 * Carries a supplier id and a licence image URL and maps them to and from a Gson JsonObject, with
 * the string deserialize delegating to the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NEWSUPPLIER_SupplierLicenseInfo implements JsonSerializable {
    public static Api_NEWSUPPLIER_SupplierLicenseInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * 卖家id
     */
    public int supplierId;
    /**
     * 卖家营业执照图片url
     */
    public String supplierLicenseUrl;

    @Override
    public JsonObject serialize() {
        JsonObject __result = new JsonObject();
        // supplierId is a primitive int, so it is always written, as 0 when unset.
        __result.addProperty("supplierId", supplierId);
        if (supplierLicenseUrl != null) {
            __result.addProperty("supplierLicenseUrl", supplierLicenseUrl);
        }
        return __result;
    }

    public static Api_NEWSUPPLIER_SupplierLicenseInfo deserialize(JsonObject __valueParent) {
        // Unlike the other classes here, an empty object is not turned away: {} yields an instance
        // with supplierId 0 and a null URL.
        if (__valueParent == null || __valueParent.isJsonNull()) {
            return null;
        }
        final Api_NEWSUPPLIER_SupplierLicenseInfo __result = new Api_NEWSUPPLIER_SupplierLicenseInfo();
        JsonElement __value;
        __value = __valueParent.get("supplierId");
        if (__value != null && !__value.isJsonNull()) {
            __result.supplierId = __value.getAsInt();
        }
        __value = __valueParent.get("supplierLicenseUrl");
        if (__value != null && !__value.isJsonNull()) {
            __result.supplierLicenseUrl = __value.getAsString();
        }
        return __result;
    }
}
