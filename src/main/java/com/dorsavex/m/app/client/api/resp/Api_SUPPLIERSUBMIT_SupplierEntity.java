/*
 * Carries one supplier record and maps it field by field to and from a Gson JsonObject whose keys
 * match the field names. serialize always writes the three long fields and writes each String
 * field only when it is non-null. The JsonObject deserialize copies back each key that is present
 * and not JSON null, and otherwise leaves the Java default. The string deserialize only parses
 * text and delegates to it, so both deserialize paths follow the same rules.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSUBMIT_SupplierEntity implements JsonSerializable {
    /**
     * Written even when 0, so an absent "id" and an explicit 0 both come back as 0 after
     * deserialize.
     */
    public long id;
    public String supplierId;
    public String supplierName;
    /**
     * Kept as text even when the payload sends a number, because getAsString turns a JSON number
     * such as 2 into "2".
     */
    public String supplierLevel;
    public String supplierSource;
    public String mainProductType;
    public String isSupportAgent;
    public String mainClassify;
    public String mainBrand;
    public String bdId;
    public String bdName;
    public String supplierStatus;
    public String createdByName;
    /**
     * Like id and updatedTime, this is always serialized; an entity built from {} serializes as
     * {"id":0,"createdTime":0,"updatedTime":0}.
     */
    public long createdTime;
    public String updatedByName;
    public long updatedTime;

    /**
     * Deserialize entity from json string.
     */
    public static Api_SUPPLIERSUBMIT_SupplierEntity deserialize(String jsonString) {
        // Empty or null text gives null; malformed JSON or a root that is not an object throws
        // from the parser or from getAsJsonObject.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject model = new JsonObject();
        // Primitive fields have no null state, so they skip the null checks used for the String
        // fields below.
        model.addProperty("id", id);
        if (supplierId != null) {
            model.addProperty("supplierId", supplierId);
        }
        if (supplierName != null) {
            model.addProperty("supplierName", supplierName);
        }
        if (supplierLevel != null) {
            model.addProperty("supplierLevel", supplierLevel);
        }
        if (supplierSource != null) {
            model.addProperty("supplierSource", supplierSource);
        }
        if (mainProductType != null) {
            model.addProperty("mainProductType", mainProductType);
        }
        if (isSupportAgent != null) {
            model.addProperty("isSupportAgent", isSupportAgent);
        }
        if (mainClassify != null) {
            model.addProperty("mainClassify", mainClassify);
        }
        if (mainBrand != null) {
            model.addProperty("mainBrand", mainBrand);
        }
        if (bdId != null) {
            model.addProperty("bdId", bdId);
        }
        if (bdName != null) {
            model.addProperty("bdName", bdName);
        }
        if (supplierStatus != null) {
            model.addProperty("supplierStatus", supplierStatus);
        }
        if (createdByName != null) {
            model.addProperty("createdByName", createdByName);
        }
        model.addProperty("createdTime", createdTime);
        if (updatedByName != null) {
            model.addProperty("updatedByName", updatedByName);
        }
        model.addProperty("updatedTime", updatedTime);
        return model;
    }

    /**
     * Deserialize entity from JsonObject.
     */
    public static Api_SUPPLIERSUBMIT_SupplierEntity deserialize(JsonObject jsonModel) {
        // Returns null only for a null argument; any JsonObject yields a new entity, even when
        // none of its keys match.
        if (jsonModel == null || jsonModel.isJsonNull()) {
            return null;
        }

        Api_SUPPLIERSUBMIT_SupplierEntity entity = new Api_SUPPLIERSUBMIT_SupplierEntity();
        {
            JsonElement idJsonElement = jsonModel.get("id");
            if (idJsonElement != null && !idJsonElement.isJsonNull()) {
                // getAsLong accepts a JSON number or a numeric string such as "42"; a non-numeric
                // value throws and aborts the whole deserialize.
                entity.id = idJsonElement.getAsLong();
            }
        }
        {
            JsonElement supplierIdJsonElement = jsonModel.get("supplierId");
            if (supplierIdJsonElement != null && !supplierIdJsonElement.isJsonNull()) {
                // A nested JSON object under a string key makes getAsString throw, so each text
                // field expects a primitive value.
                entity.supplierId = supplierIdJsonElement.getAsString();
            }
        }
        {
            JsonElement supplierNameJsonElement = jsonModel.get("supplierName");
            if (supplierNameJsonElement != null && !supplierNameJsonElement.isJsonNull()) {
                entity.supplierName = supplierNameJsonElement.getAsString();
            }
        }
        {
            JsonElement supplierLevelJsonElement = jsonModel.get("supplierLevel");
            if (supplierLevelJsonElement != null && !supplierLevelJsonElement.isJsonNull()) {
                entity.supplierLevel = supplierLevelJsonElement.getAsString();
            }
        }
        {
            JsonElement supplierSourceJsonElement = jsonModel.get("supplierSource");
            if (supplierSourceJsonElement != null && !supplierSourceJsonElement.isJsonNull()) {
                entity.supplierSource = supplierSourceJsonElement.getAsString();
            }
        }
        {
            JsonElement mainProductTypeJsonElement = jsonModel.get("mainProductType");
            if (mainProductTypeJsonElement != null && !mainProductTypeJsonElement.isJsonNull()) {
                entity.mainProductType = mainProductTypeJsonElement.getAsString();
            }
        }
        {
            JsonElement isSupportAgentJsonElement = jsonModel.get("isSupportAgent");
            if (isSupportAgentJsonElement != null && !isSupportAgentJsonElement.isJsonNull()) {
                entity.isSupportAgent = isSupportAgentJsonElement.getAsString();
            }
        }
        {
            JsonElement mainClassifyJsonElement = jsonModel.get("mainClassify");
            if (mainClassifyJsonElement != null && !mainClassifyJsonElement.isJsonNull()) {
                entity.mainClassify = mainClassifyJsonElement.getAsString();
            }
        }
        {
            JsonElement mainBrandJsonElement = jsonModel.get("mainBrand");
            if (mainBrandJsonElement != null && !mainBrandJsonElement.isJsonNull()) {
                entity.mainBrand = mainBrandJsonElement.getAsString();
            }
        }
        {
            JsonElement bdIdJsonElement = jsonModel.get("bdId");
            if (bdIdJsonElement != null && !bdIdJsonElement.isJsonNull()) {
                // bdId is a String here, so a numeric id in the JSON is kept in its text form,
                // e.g. 15 becomes "15".
                entity.bdId = bdIdJsonElement.getAsString();
            }
        }
        {
            JsonElement bdNameJsonElement = jsonModel.get("bdName");
            if (bdNameJsonElement != null && !bdNameJsonElement.isJsonNull()) {
                entity.bdName = bdNameJsonElement.getAsString();
            }
        }
        {
            JsonElement supplierStatusJsonElement = jsonModel.get("supplierStatus");
            if (supplierStatusJsonElement != null && !supplierStatusJsonElement.isJsonNull()) {
                entity.supplierStatus = supplierStatusJsonElement.getAsString();
            }
        }
        {
            JsonElement createdByNameJsonElement = jsonModel.get("createdByName");
            if (createdByNameJsonElement != null && !createdByNameJsonElement.isJsonNull()) {
                entity.createdByName = createdByNameJsonElement.getAsString();
            }
        }
        {
            JsonElement createdTimeJsonElement = jsonModel.get("createdTime");
            if (createdTimeJsonElement != null && !createdTimeJsonElement.isJsonNull()) {
                // Time values are copied as raw longs with no unit conversion, so they round-trip
                // unchanged through serialize.
                entity.createdTime = createdTimeJsonElement.getAsLong();
            }
        }
        {
            JsonElement updatedByNameJsonElement = jsonModel.get("updatedByName");
            if (updatedByNameJsonElement != null && !updatedByNameJsonElement.isJsonNull()) {
                entity.updatedByName = updatedByNameJsonElement.getAsString();
            }
        }
        {
            JsonElement updatedTimeJsonElement = jsonModel.get("updatedTime");
            if (updatedTimeJsonElement != null && !updatedTimeJsonElement.isJsonNull()) {
                entity.updatedTime = updatedTimeJsonElement.getAsLong();
            }
        }

        // Keys absent from the payload leave their fields at null or 0, and a later serialize
        // writes no key for those String fields.
        return entity;
    }


}
