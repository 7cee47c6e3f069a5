/*
 * Converts one supplier invoice record between Gson JSON and public fields. The string deserialize
 * parses the text and passes the object to the JsonObject overload, which fills a fresh instance
 * key by key. serialize builds the reverse mapping with the same key names and the same date
 * pattern, so its output can be read back by deserialize. The int and boolean fields are always
 * written and default to 0 or false when a key is missing. String and Date fields are written only
 * when non-null and stay null when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_SUPPLIERINVOICE_InvoiceItem implements JsonSerializable {
    /**
     * Written on every serialize even when never set, so a default instance sends an invoiceId of
     * 0; deserialize leaves it 0 when the key is missing or JSON null.
     */
    public int invoiceId; //发票Id
    public String invoiceNumber;
    public String supplierName; //供应商名称
    public String logisticsCode; //物流单号
    public int logisticsCompanyId; //物流公司Id
    public String logisticsCompanyName; //物流公司名称
    public String applicant; //申请人
    public String phone; //手机号码
    public String invoiceDeliveryAddress; //地址
    public String note;
    /**
     * Sent as text in the pattern yyyy-MM-dd HH:mm:ss, which keeps whole seconds only, so
     * milliseconds are lost on a serialize and deserialize round trip.
     */
    public Date applyTime; //申请日期
    public Date deliveryTime;
    public boolean isElectronicInvoice; //是否电子发票

    public static Api_SUPPLIERINVOICE_InvoiceItem deserialize(String s) {
        // Null or zero-length text yields null without parsing; other text must hold a JSON
        // object, since Gson throws on malformed input and getAsJsonObject throws when the
        // top-level value is an array or primitive.
        if (s == null || s.length() == 0)
            return null;
        return Api_SUPPLIERINVOICE_InvoiceItem.deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("invoiceId", this.invoiceId);
        // Reference fields are added only when non-null, so the reader sees a missing key rather
        // than a JSON null for unset strings and dates.
        if (this.invoiceNumber != null)
            jsonObject.addProperty("invoiceNumber", this.invoiceNumber);
        if (this.supplierName != null)
            jsonObject.addProperty("supplierName", this.supplierName);
        if (this.logisticsCode != null)
            jsonObject.addProperty("logisticsCode", this.logisticsCode);
        jsonObject.addProperty("logisticsCompanyId", this.logisticsCompanyId);
        if (this.logisticsCompanyName != null)
            jsonObject.addProperty("logisticsCompanyName", this.logisticsCompanyName);
        if (this.applicant != null)
            jsonObject.addProperty("applicant", this.applicant);
        if (this.phone != null)
            jsonObject.addProperty("phone", this.phone);
        if (this.invoiceDeliveryAddress != null)
            jsonObject.addProperty("invoiceDeliveryAddress", this.invoiceDeliveryAddress);
        if (this.note != null)
            jsonObject.addProperty("note", this.note);
        if (this.applyTime != null)
            jsonObject.addProperty("applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.applyTime));
        if (this.deliveryTime != null)
            jsonObject.addProperty("deliveryTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.deliveryTime));
        jsonObject.addProperty("isElectronicInvoice", this.isElectronicInvoice);
        return jsonObject;
    }

    public static Api_SUPPLIERINVOICE_InvoiceItem deserialize(JsonObject jsonObject) {
        // Null input gives null; otherwise each field keeps its Java default unless its key is
        // present and not JSON null, and keys not listed here are ignored.
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_SUPPLIERINVOICE_InvoiceItem v = new Api_SUPPLIERINVOICE_InvoiceItem();
        JsonElement jsonInvoiceIdElement_invoiceId = jsonObject.get("invoiceId");
        if (jsonInvoiceIdElement_invoiceId != null && !jsonInvoiceIdElement_invoiceId.isJsonNull())
            v.invoiceId = jsonInvoiceIdElement_invoiceId.getAsInt();
        JsonElement jsonInvoiceNumberElement_invoiceNumber = jsonObject.get("invoiceNumber");
        if (jsonInvoiceNumberElement_invoiceNumber != null && !jsonInvoiceNumberElement_invoiceNumber.isJsonNull())
            v.invoiceNumber = jsonInvoiceNumberElement_invoiceNumber.getAsString();
        JsonElement jsonSupplierNameElement_supplierName = jsonObject.get("supplierName");
        if (jsonSupplierNameElement_supplierName != null && !jsonSupplierNameElement_supplierName.isJsonNull())
            v.supplierName = jsonSupplierNameElement_supplierName.getAsString();
        JsonElement jsonLogisticsCodeElement_logisticsCode = jsonObject.get("logisticsCode");
        if (jsonLogisticsCodeElement_logisticsCode != null && !jsonLogisticsCodeElement_logisticsCode.isJsonNull())
            v.logisticsCode = jsonLogisticsCodeElement_logisticsCode.getAsString();
        JsonElement jsonLogisticsCompanyIdElement_logisticsCompanyId = jsonObject.get("logisticsCompanyId");
        if (jsonLogisticsCompanyIdElement_logisticsCompanyId != null && !jsonLogisticsCompanyIdElement_logisticsCompanyId.isJsonNull())
            v.logisticsCompanyId = jsonLogisticsCompanyIdElement_logisticsCompanyId.getAsInt();
        JsonElement jsonLogisticsCompanyNameElement_logisticsCompanyName = jsonObject.get("logisticsCompanyName");
        if (jsonLogisticsCompanyNameElement_logisticsCompanyName != null && !jsonLogisticsCompanyNameElement_logisticsCompanyName.isJsonNull())
            v.logisticsCompanyName = jsonLogisticsCompanyNameElement_logisticsCompanyName.getAsString();
        JsonElement jsonApplicantElement_applicant = jsonObject.get("applicant");
        if (jsonApplicantElement_applicant != null && !jsonApplicantElement_applicant.isJsonNull())
            v.applicant = jsonApplicantElement_applicant.getAsString();
        JsonElement jsonPhoneElement_phone = jsonObject.get("phone");
        if (jsonPhoneElement_phone != null && !jsonPhoneElement_phone.isJsonNull())
            v.phone = jsonPhoneElement_phone.getAsString();
        JsonElement jsonInvoiceDeliveryAddressElement_invoiceDeliveryAddress = jsonObject.get("invoiceDeliveryAddress");
        if (jsonInvoiceDeliveryAddressElement_invoiceDeliveryAddress != null && !jsonInvoiceDeliveryAddressElement_invoiceDeliveryAddress.isJsonNull())
            v.invoiceDeliveryAddress = jsonInvoiceDeliveryAddressElement_invoiceDeliveryAddress.getAsString();
        JsonElement jsonNoteElement_note = jsonObject.get("note");
        if (jsonNoteElement_note != null && !jsonNoteElement_note.isJsonNull())
            v.note = jsonNoteElement_note.getAsString();
        JsonElement jsonApplyTimeElement_applyTime = jsonObject.get("applyTime");
        if (jsonApplyTimeElement_applyTime != null && !jsonApplyTimeElement_applyTime.isJsonNull())
            try {
                // Text that does not match the pattern throws ParseException, which is printed and
                // swallowed, so applyTime stays null and the remaining keys are still read.
                v.applyTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonApplyTimeElement_applyTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        JsonElement jsonDeliveryTimeElement_deliveryTime = jsonObject.get("deliveryTime");
        if (jsonDeliveryTimeElement_deliveryTime != null && !jsonDeliveryTimeElement_deliveryTime.isJsonNull())
            try {
                // Same handling as applyTime: a bad value leaves deliveryTime null without
                // stopping the read.
                v.deliveryTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonDeliveryTimeElement_deliveryTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        JsonElement jsonIsElectronicInvoiceElement_isElectronicInvoice = jsonObject.get("isElectronicInvoice");
        if (jsonIsElectronicInvoiceElement_isElectronicInvoice != null && !jsonIsElectronicInvoiceElement_isElectronicInvoice.isJsonNull())
            v.isElectronicInvoice = jsonIsElectronicInvoiceElement_isElectronicInvoice.getAsBoolean();
        return v;
    }
}
