/*
 * Carries a supplier's settlement details: beneficiary bank data, an optional currency object and
 * billing contact data. It maps them to and from a Gson JsonObject keyed by field name. Text
 * fields are written only when non-null and read only when present and not JSON null. currency is
 * handed to Api_SUPPLIERSUBMIT_SimpleConstantEntity's own serialize and deserialize. The string
 * deserialize parses text and forwards the root object to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 供应商结算信息
 */
public class Api_SUPPLIERSUBMIT_SupplierFinanceEntity implements JsonSerializable {
    /**
     * The only primitive field, so it is always serialized, as 0 when never set.
     */
    public long sId;
    public String beneficiaryBankAccount;
    public String beneficiaryAccountName;
    public String beneficiaryCardNumber;
    public String beneficiaryType;
    public String swiftCode;
    public String iban;
    /**
     * A nested entity rather than a string; it is the one field whose JSON value is an object.
     */
    public Api_SUPPLIERSUBMIT_SimpleConstantEntity currency;
    public String billingBankAccount;
    public String billingAccountName;
    public String billingCardNumber;
    public String billingRegisterCellphone;
    public String billingInvoiceAddress;

    /**
     * Deserialize entity from json string.
     */
    public static Api_SUPPLIERSUBMIT_SupplierFinanceEntity deserialize(String jsonString) {
        // Null or empty text returns null; text that fails to parse, or whose root is not an
        // object, throws.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject model = new JsonObject();
        // Written without a check because a long cannot be null, unlike the String fields that
        // follow.
        model.addProperty("sId", sId);
        if (beneficiaryBankAccount != null) {
            model.addProperty("beneficiaryBankAccount", beneficiaryBankAccount);
        }
        if (beneficiaryAccountName != null) {
            model.addProperty("beneficiaryAccountName", beneficiaryAccountName);
        }
        if (beneficiaryCardNumber != null) {
            model.addProperty("beneficiaryCardNumber", beneficiaryCardNumber);
        }
        if (beneficiaryType != null) {
            model.addProperty("beneficiaryType", beneficiaryType);
        }
        if (swiftCode != null) {
            model.addProperty("swiftCode", swiftCode);
        }
        if (iban != null) {
            model.addProperty("iban", iban);
        }
        // The nested entity produces its own JsonObject, which is embedded under "currency"; a
        // null currency omits the key.
        if (currency != null) {
            model.add("currency", currency.serialize());
        }
        if (billingBankAccount != null) {
            model.addProperty("billingBankAccount", billingBankAccount);
        }
        if (billingAccountName != null) {
            model.addProperty("billingAccountName", billingAccountName);
        }
        if (billingCardNumber != null) {
            model.addProperty("billingCardNumber", billingCardNumber);
        }
        if (billingRegisterCellphone != null) {
            model.addProperty("billingRegisterCellphone", billingRegisterCellphone);
        }
        if (billingInvoiceAddress != null) {
            model.addProperty("billingInvoiceAddress", billingInvoiceAddress);
        }
        return model;
    }

    /**
     * Deserialize entity from JsonObject.
     */
    public static Api_SUPPLIERSUBMIT_SupplierFinanceEntity deserialize(JsonObject jsonModel) {
        // Only a null argument gives null; a JsonObject with none of the expected keys still
        // yields an entity with sId 0 and every other field null.
        if (jsonModel == null || jsonModel.isJsonNull()) {
            return null;
        }

        Api_SUPPLIERSUBMIT_SupplierFinanceEntity entity = new Api_SUPPLIERSUBMIT_SupplierFinanceEntity();
        {
            JsonElement sIdJsonElement = jsonModel.get("sId");
            if (sIdJsonElement != null && !sIdJsonElement.isJsonNull()) {
                // Reads a JSON number or a numeric string; a non-numeric value such as "abc"
                // throws, and no entity is returned.
                entity.sId = sIdJsonElement.getAsLong();
            }
        }
        {
            JsonElement beneficiaryBankAccountJsonElement = jsonModel.get("beneficiaryBankAccount");
            if (beneficiaryBankAccountJsonElement != null && !beneficiaryBankAccountJsonElement.isJsonNull()) {
                // Card and account numbers are held as text, so a JSON number is converted by
                // getAsString, e.g. 123 becomes "123".
                entity.beneficiaryBankAccount = beneficiaryBankAccountJsonElement.getAsString();
            }
        }
        {
            JsonElement beneficiaryAccountNameJsonElement = jsonModel.get("beneficiaryAccountName");
            if (beneficiaryAccountNameJsonElement != null && !beneficiaryAccountNameJsonElement.isJsonNull()) {
                entity.beneficiaryAccountName = beneficiaryAccountNameJsonElement.getAsString();
            }
        }
        {
            JsonElement beneficiaryCardNumberJsonElement = jsonModel.get("beneficiaryCardNumber");
            if (beneficiaryCardNumberJsonElement != null && !beneficiaryCardNumberJsonElement.isJsonNull()) {
                entity.beneficiaryCardNumber = beneficiaryCardNumberJsonElement.getAsString();
            }
        }
        {
            JsonElement beneficiaryTypeJsonElement = jsonModel.get("beneficiaryType");
            if (beneficiaryTypeJsonElement != null && !beneficiaryTypeJsonElement.isJsonNull()) {
                entity.beneficiaryType = beneficiaryTypeJsonElement.getAsString();
            }
        }
        {
            JsonElement swiftCodeJsonElement = jsonModel.get("swiftCode");
            if (swiftCodeJsonElement != null && !swiftCodeJsonElement.isJsonNull()) {
                entity.swiftCode = swiftCodeJsonElement.getAsString();
            }
        }
        {
            JsonElement ibanJsonElement = jsonModel.get("iban");
            if (ibanJsonElement != null && !ibanJsonElement.isJsonNull()) {
                entity.iban = ibanJsonElement.getAsString();
            }
        }
        {
            JsonElement currencyJsonElement = jsonModel.get("currency");
            if (currencyJsonElement != null && !currencyJsonElement.isJsonNull()) {
                // The value must be a JSON object, since getAsJsonObject throws on a string or
                // number, so a flat string under "currency" is rejected.
                entity.currency = Api_SUPPLIERSUBMIT_SimpleConstantEntity.deserialize(currencyJsonElement.getAsJsonObject());
            }
        }
        {
            JsonElement billingBankAccountJsonElement = jsonModel.get("billingBankAccount");
            if (billingBankAccountJsonElement != null && !billingBankAccountJsonElement.isJsonNull()) {
                entity.billingBankAccount = billingBankAccountJsonElement.getAsString();
            }
        }
        {
            JsonElement billingAccountNameJsonElement = jsonModel.get("billingAccountName");
            if (billingAccountNameJsonElement != null && !billingAccountNameJsonElement.isJsonNull()) {
                entity.billingAccountName = billingAccountNameJsonElement.getAsString();
            }
        }
        {
            JsonElement billingCardNumberJsonElement = jsonModel.get("billingCardNumber");
            if (billingCardNumberJsonElement != null && !billingCardNumberJsonElement.isJsonNull()) {
                entity.billingCardNumber = billingCardNumberJsonElement.getAsString();
            }
        }
        {
            JsonElement billingRegisterCellphoneJsonElement = jsonModel.get("billingRegisterCellphone");
            if (billingRegisterCellphoneJsonElement != null && !billingRegisterCellphoneJsonElement.isJsonNull()) {
                entity.billingRegisterCellphone = billingRegisterCellphoneJsonElement.getAsString();
            }
        }
        {
            JsonElement billingInvoiceAddressJsonElement = jsonModel.get("billingInvoiceAddress");
            if (billingInvoiceAddressJsonElement != null && !billingInvoiceAddressJsonElement.isJsonNull()) {
                // Each key is read independently, so a payload that carries only billing data
                // leaves every beneficiary field null.
                entity.billingInvoiceAddress = billingInvoiceAddressJsonElement.getAsString();
            }
        }

        return entity;
    }


}
