/*
 * Holds a supplier submission form and converts it to and from a Gson JsonObject keyed by field
 * name. The form keeps numeric codes as ints beside their name strings, plus an int array of
 * classify ids and a list of brand strings. serialize always writes the int fields and writes the
 * String fields and the two collections only when non-null. The JsonObject deserialize reverses
 * this and skips keys that are missing or JSON null. The string deserialize parses text and
 * forwards the root object to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SupplierForm implements JsonSerializable {
    public String supplierName;
    /**
     * A numeric code sent as a JSON number; 0 is both the default and what an absent key
     * deserializes to.
     */
    public int supplierSource;
    public String sourceName;
    /**
     * supplierLevel and levelName are serialized and read independently, and nothing here checks
     * that they agree.
     */
    public int supplierLevel;
    public String levelName;
    /**
     * Unlike the String isSupportAgent of Api_SUPPLIERSUBMIT_SupplierEntity, the form holds this
     * value as an int, so a JSON string here must be numeric to be read.
     */
    public int isSupportAgent;
    public int distributionType;
    public String logisticsBusiness;
    public int mainProductType;
    /**
     * Serialized as a JSON array of numbers in array order; null omits the key and an empty array
     * writes [].
     */
    public int[] mainClassifyList;
    /**
     * Unlike mainClassifyList, null entries survive in both directions, so each brand keeps its
     * position.
     */
    public List<String> mainBrandList;
    public String businessAddress;
    public String companyWebsite;
    /**
     * bdId travels as text in both directions, matching the String bdId of
     * Api_SUPPLIERSUBMIT_SupplierEntity.
     */
    public String bdId;
    public String realName;
    public String cellphone;
    public String email;
    public String reconciliationContact;
    public String reconciliationCellphone;
    /**
     * Matched by the exact key "reconciliationemail"; JsonObject keys are case-sensitive, so any
     * other spelling in the payload leaves this field null.
     */
    public String reconciliationemail;

    /**
     * Deserialize entity from json string.
     */
    public static Api_SUPPLIERSUBMIT_SupplierForm deserialize(String jsonString) {
        // Null or empty text returns null; malformed text or a root that is not an object throws.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject model = new JsonObject();
        if (supplierName != null) {
            model.addProperty("supplierName", supplierName);
        }
        // A primitive int, so it is written without a null check, and an unset form sends 0.
        model.addProperty("supplierSource", supplierSource);
        if (sourceName != null) {
            model.addProperty("sourceName", sourceName);
        }
        model.addProperty("supplierLevel", supplierLevel);
        if (levelName != null) {
            model.addProperty("levelName", levelName);
        }
        model.addProperty("isSupportAgent", isSupportAgent);
        model.addProperty("distributionType", distributionType);
        if (logisticsBusiness != null) {
            model.addProperty("logisticsBusiness", logisticsBusiness);
        }
        model.addProperty("mainProductType", mainProductType);
        // The classify ids become JSON numbers, e.g. {3, 7} writes [3,7].
        if (mainClassifyList != null) {
            JsonArray array = new JsonArray();
            for (int tmp : mainClassifyList) {
                array.add(new JsonPrimitive(tmp));
            }
            model.add("mainClassifyList", array);
        }
        // A null brand list omits the key, while an empty list writes [].
        if (mainBrandList != null) {
            JsonArray array = new JsonArray();
            // Each brand becomes a JSON string (a null one JSON null), keeping list order.
            for (String tmp : mainBrandList) {
                array.add(tmp == null ? JsonNull.INSTANCE : new JsonPrimitive(tmp));
            }
            model.add("mainBrandList", array);
        }
        if (businessAddress != null) {
            model.addProperty("businessAddress", businessAddress);
        }
        if (companyWebsite != null) {
            model.addProperty("companyWebsite", companyWebsite);
        }
        if (bdId != null) {
            model.addProperty("bdId", bdId);
        }
        if (realName != null) {
            model.addProperty("realName", realName);
        }
        if (cellphone != null) {
            model.addProperty("cellphone", cellphone);
        }
        if (email != null) {
            model.addProperty("email", email);
        }
        if (reconciliationContact != null) {
            model.addProperty("reconciliationContact", reconciliationContact);
        }
        if (reconciliationCellphone != null) {
            model.addProperty("reconciliationCellphone", reconciliationCellphone);
        }
        if (reconciliationemail != null) {
            model.addProperty("reconciliationemail", reconciliationemail);
        }
        return model;
    }

    /**
     * Deserialize entity from JsonObject.
     */
    public static Api_SUPPLIERSUBMIT_SupplierForm deserialize(JsonObject jsonModel) {
        // Returns null only for a null argument; any JsonObject yields a form, with absent keys
        // left at 0 or null.
        if (jsonModel == null || jsonModel.isJsonNull()) {
            return null;
        }

        Api_SUPPLIERSUBMIT_SupplierForm entity = new Api_SUPPLIERSUBMIT_SupplierForm();
        {
            JsonElement supplierNameJsonElement = jsonModel.get("supplierName");
            if (supplierNameJsonElement != null && !supplierNameJsonElement.isJsonNull()) {
                entity.supplierName = supplierNameJsonElement.getAsString();
            }
        }
        {
            JsonElement supplierSourceJsonElement = jsonModel.get("supplierSource");
            if (supplierSourceJsonElement != null && !supplierSourceJsonElement.isJsonNull()) {
                // getAsInt accepts a number or a numeric string; a non-numeric string throws and
                // aborts the whole deserialize.
                entity.supplierSource = supplierSourceJsonElement.getAsInt();
            }
        }
        {
            JsonElement sourceNameJsonElement = jsonModel.get("sourceName");
            if (sourceNameJsonElement != null && !sourceNameJsonElement.isJsonNull()) {
                entity.sourceName = sourceNameJsonElement.getAsString();
            }
        }
        {
            JsonElement supplierLevelJsonElement = jsonModel.get("supplierLevel");
            if (supplierLevelJsonElement != null && !supplierLevelJsonElement.isJsonNull()) {
                entity.supplierLevel = supplierLevelJsonElement.getAsInt();
            }
        }
        {
            JsonElement levelNameJsonElement = jsonModel.get("levelName");
            if (levelNameJsonElement != null && !levelNameJsonElement.isJsonNull()) {
                entity.levelName = levelNameJsonElement.getAsString();
            }
        }
        {
            JsonElement isSupportAgentJsonElement = jsonModel.get("isSupportAgent");
            if (isSupportAgentJsonElement != null && !isSupportAgentJsonElement.isJsonNull()) {
                entity.isSupportAgent = isSupportAgentJsonElement.getAsInt();
            }
        }
        {
            JsonElement distributionTypeJsonElement = jsonModel.get("distributionType");
            if (distributionTypeJsonElement != null && !distributionTypeJsonElement.isJsonNull()) {
                // A 0 written by serialize reads back as 0, which cannot be told apart from a
                // missing key.
                entity.distributionType = distributionTypeJsonElement.getAsInt();
            }
        }
        {
            JsonElement logisticsBusinessJsonElement = jsonModel.get("logisticsBusiness");
            if (logisticsBusinessJsonElement != null && !logisticsBusinessJsonElement.isJsonNull()) {
                entity.logisticsBusiness = logisticsBusinessJsonElement.getAsString();
            }
        }
        {
            JsonElement mainProductTypeJsonElement = jsonModel.get("mainProductType");
            if (mainProductTypeJsonElement != null && !mainProductTypeJsonElement.isJsonNull()) {
                entity.mainProductType = mainProductTypeJsonElement.getAsInt();
            }
        }
        {
            JsonElement mainClassifyListJsonElement = jsonModel.get("mainClassifyList");
            if (mainClassifyListJsonElement != null && !mainClassifyListJsonElement.isJsonNull()) {
                // A value that is not an array makes getAsJsonArray throw.
                JsonArray array = mainClassifyListJsonElement.getAsJsonArray();
                int len = array.size();
                // The array is sized to the JSON length, and every element must be convertible by
                // getAsInt, so a JSON null element throws because it has no int value.
                entity.mainClassifyList = new int[len];
                for (int i = 0; i < len; i++) {
                    entity.mainClassifyList[i] = array.get(i).getAsInt();
                }
            }
        }
        {
            JsonElement mainBrandListJsonElement = jsonModel.get("mainBrandList");
            if (mainBrandListJsonElement != null && !mainBrandListJsonElement.isJsonNull()) {
                JsonArray array = mainBrandListJsonElement.getAsJsonArray();
                int len = array.size();
                // Each iteration adds exactly one entry, so when the else branch runs the list
                // size equals i and add(i, null) appends; ["a", null, "b"] comes back as ["a",
                // null, "b"].
                entity.mainBrandList = new ArrayList<String>(len);
                for (int i = 0; i < len; i++) {
                    if (array.get(i) != null && !array.get(i).isJsonNull()) {
                        // Non-null elements go through getAsString, so a numeric brand 5 is stored
                        // as "5".
                        entity.mainBrandList.add(array.get(i).getAsString());
                    } else {
                        entity.mainBrandList.add(i, null);
                    }
                }
            }
        }
        {
            // The remaining address, website and contact fields are plain strings, each read
            // independently of the others.
            JsonElement businessAddressJsonElement = jsonModel.get("businessAddress");
            if (businessAddressJsonElement != null && !businessAddressJsonElement.isJsonNull()) {
                entity.businessAddress = businessAddressJsonElement.getAsString();
            }
        }
        {
            JsonElement companyWebsiteJsonElement = jsonModel.get("companyWebsite");
            if (companyWebsiteJsonElement != null && !companyWebsiteJsonElement.isJsonNull()) {
                entity.companyWebsite = companyWebsiteJsonElement.getAsString();
            }
        }
        {
            JsonElement bdIdJsonElement = jsonModel.get("bdId");
            if (bdIdJsonElement != null && !bdIdJsonElement.isJsonNull()) {
                entity.bdId = bdIdJsonElement.getAsString();
            }
        }
        {
            JsonElement realNameJsonElement = jsonModel.get("realName");
            if (realNameJsonElement != null && !realNameJsonElement.isJsonNull()) {
                entity.realName = realNameJsonElement.getAsString();
            }
        }
        {
            JsonElement cellphoneJsonElement = jsonModel.get("cellphone");
            if (cellphoneJsonElement != null && !cellphoneJsonElement.isJsonNull()) {
                entity.cellphone = cellphoneJsonElement.getAsString();
            }
        }
        {
            JsonElement emailJsonElement = jsonModel.get("email");
            if (emailJsonElement != null && !emailJsonElement.isJsonNull()) {
                entity.email = emailJsonElement.getAsString();
            }
        }
        {
            JsonElement reconciliationContactJsonElement = jsonModel.get("reconciliationContact");
            if (reconciliationContactJsonElement != null && !reconciliationContactJsonElement.isJsonNull()) {
                entity.reconciliationContact = reconciliationContactJsonElement.getAsString();
            }
        }
        {
            JsonElement reconciliationCellphoneJsonElement = jsonModel.get("reconciliationCellphone");
            if (reconciliationCellphoneJsonElement != null && !reconciliationCellphoneJsonElement.isJsonNull()) {
                entity.reconciliationCellphone = reconciliationCellphoneJsonElement.getAsString();
            }
        }
        {
            JsonElement reconciliationemailJsonElement = jsonModel.get("reconciliationemail");
            if (reconciliationemailJsonElement != null && !reconciliationemailJsonElement.isJsonNull()) {
                entity.reconciliationemail = reconciliationemailJsonElement.getAsString();
            }
        }

        // The returned form is built fresh on each call, with a new int array and a new list, so
        // it does not share them with the JsonObject it was read from.
        return entity;
    }


}
