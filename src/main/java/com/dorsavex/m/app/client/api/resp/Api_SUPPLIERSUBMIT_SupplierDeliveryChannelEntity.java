/*
 * Converts a supplier delivery channel record between Gson JSON and a public-field object: an id,
 * an int crossBorderStatus, ten text fields and two nested lists of contact records. Scalars are
 * mapped key by key, while the two contact lists become JSON arrays by calling the contact class's
 * serialize on each entry and are read back through its JsonObject deserialize. The String
 * overload parses and forwards to the JsonObject overload, which creates the object and fills each
 * field only when its key is present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain mutable holder: every field is public and assigned directly by deserialize, with no
 * checks on values such as crossBorderStatus.
 */
public class Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity implements JsonSerializable {
    public long id;
    public String deliveryChannelName;
    public String deliveryGoodsDetail;
    public String merchantRestDetail;
    public String invoiceContent;
    public String invoiceExpress;
    public String deliveryPlace;
    public int crossBorderStatus;
    public String onshoreExpress;
    public String offshoreExpress;
    public String wechatGroup;
    public String deliveryRemark;
    /**
     * Both lists hold the same contact type under separate keys; null means the key was absent or
     * JSON null on input, while an empty list means an empty array was present.
     */
    public List<Api_SUPPLIERSUBMIT_SupplierContactEntity> deliveryContactList;
    public List<Api_SUPPLIERSUBMIT_SupplierContactEntity> reconciliationContactList;

    public static Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity deserialize(String json) {
        if(json == null || json.length() == 0) {return null;}
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // id and crossBorderStatus are primitives and always emitted; each string is emitted only
        // when non-null, so an empty string "" is kept but a null field disappears from the
        // output.
        json.addProperty("id", this.id);
        if (this.deliveryChannelName != null) {json.addProperty("deliveryChannelName", this.deliveryChannelName);}
        if (this.deliveryGoodsDetail != null) {json.addProperty("deliveryGoodsDetail", this.deliveryGoodsDetail);}
        if (this.merchantRestDetail != null) {json.addProperty("merchantRestDetail", this.merchantRestDetail);}
        if (this.invoiceContent != null) {json.addProperty("invoiceContent", this.invoiceContent);}
        if (this.invoiceExpress != null) {json.addProperty("invoiceExpress", this.invoiceExpress);}
        if (this.deliveryPlace != null) {json.addProperty("deliveryPlace", this.deliveryPlace);}
        json.addProperty("crossBorderStatus", this.crossBorderStatus);
        if (this.onshoreExpress != null) {json.addProperty("onshoreExpress", this.onshoreExpress);}
        if (this.offshoreExpress != null) {json.addProperty("offshoreExpress", this.offshoreExpress);}
        if (this.wechatGroup != null) {json.addProperty("wechatGroup", this.wechatGroup);}
        if (this.deliveryRemark != null) {json.addProperty("deliveryRemark", this.deliveryRemark);}
        // Null contacts inside the list are skipped, so [c1, null] serializes as a one-element
        // array; a null list omits the key.
        if(this.deliveryContactList != null){
            JsonArray jArray = new JsonArray();
            int size = this.deliveryContactList.size();
            for(int i = 0; i<size; i++){
                Api_SUPPLIERSUBMIT_SupplierContactEntity d_v = this.deliveryContactList.get(i);
                if(d_v != null){jArray.add(d_v.serialize());}
            }
            json.add("deliveryContactList", jArray);
        }
        // Same conversion as the delivery contacts but into its own array under a separate key;
        // jArray and size are scoped to each block, so the two blocks share no state.
        if(this.reconciliationContactList != null){
            JsonArray jArray = new JsonArray();
            int size = this.reconciliationContactList.size();
            for(int i = 0; i<size; i++){
                Api_SUPPLIERSUBMIT_SupplierContactEntity r_v = this.reconciliationContactList.get(i);
                if(r_v != null){jArray.add(r_v.serialize());}
            }
            json.add("reconciliationContactList", jArray);
        }

        return json;
    }

    public static Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) {return null;}
        Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity value = new Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity();

        // Fields are filled one key at a time and any other keys in the input are ignored; a
        // missing key leaves the field's default, 0 or null.
        JsonElement id = json.get("id");
        if(id != null && !id.isJsonNull()){value.id = id.getAsLong();}
        JsonElement deliveryChannelName = json.get("deliveryChannelName");
        if(deliveryChannelName != null && !deliveryChannelName.isJsonNull()){value.deliveryChannelName = deliveryChannelName.getAsString();}
        JsonElement deliveryGoodsDetail = json.get("deliveryGoodsDetail");
        if(deliveryGoodsDetail != null && !deliveryGoodsDetail.isJsonNull()){value.deliveryGoodsDetail = deliveryGoodsDetail.getAsString();}
        JsonElement merchantRestDetail = json.get("merchantRestDetail");
        if(merchantRestDetail != null && !merchantRestDetail.isJsonNull()){value.merchantRestDetail = merchantRestDetail.getAsString();}
        JsonElement invoiceContent = json.get("invoiceContent");
        if(invoiceContent != null && !invoiceContent.isJsonNull()){value.invoiceContent = invoiceContent.getAsString();}
        JsonElement invoiceExpress = json.get("invoiceExpress");
        if(invoiceExpress != null && !invoiceExpress.isJsonNull()){value.invoiceExpress = invoiceExpress.getAsString();}
        JsonElement deliveryPlace = json.get("deliveryPlace");
        if(deliveryPlace != null && !deliveryPlace.isJsonNull()){value.deliveryPlace = deliveryPlace.getAsString();}
        JsonElement crossBorderStatus = json.get("crossBorderStatus");
        // A string-valued crossBorderStatus such as "1" is parsed to 1 by Gson; a non-numeric one
        // throws NumberFormatException.
        if(crossBorderStatus != null && !crossBorderStatus.isJsonNull()){value.crossBorderStatus = crossBorderStatus.getAsInt();}
        JsonElement onshoreExpress = json.get("onshoreExpress");
        if(onshoreExpress != null && !onshoreExpress.isJsonNull()){value.onshoreExpress = onshoreExpress.getAsString();}
        JsonElement offshoreExpress = json.get("offshoreExpress");
        if(offshoreExpress != null && !offshoreExpress.isJsonNull()){value.offshoreExpress = offshoreExpress.getAsString();}
        JsonElement wechatGroup = json.get("wechatGroup");
        if(wechatGroup != null && !wechatGroup.isJsonNull()){value.wechatGroup = wechatGroup.getAsString();}
        JsonElement deliveryRemark = json.get("deliveryRemark");
        if(deliveryRemark != null && !deliveryRemark.isJsonNull()){value.deliveryRemark = deliveryRemark.getAsString();}
        // An absent or JSON-null list key leaves the field null; an empty array gives an empty
        // ArrayList with capacity 0.
        JsonElement deliveryContactList = json.get("deliveryContactList");
        if(deliveryContactList != null && !deliveryContactList.isJsonNull()){
            JsonArray d_arr = deliveryContactList.getAsJsonArray();
            int d_arr_len = d_arr.size();
            value.deliveryContactList = new ArrayList<>(d_arr_len);
            for(int d_i = 0; d_i < d_arr_len; d_i++){
                // Each element must be a JSON object, otherwise getAsJsonObject throws
                // IllegalStateException and the whole channel fails to deserialize.
                JsonObject d_arr_item = d_arr.get(d_i).getAsJsonObject();
                if(d_arr_item == null || d_arr_item.isJsonNull()) continue;
                value.deliveryContactList.add(Api_SUPPLIERSUBMIT_SupplierContactEntity.deserialize(d_arr_item));
            }
        }
        // Parsed exactly like deliveryContactList but into an independent ArrayList, so changing
        // one list never affects the other.
        JsonElement reconciliationContactList = json.get("reconciliationContactList");
        if(reconciliationContactList != null && !reconciliationContactList.isJsonNull()){
            JsonArray r_arr = reconciliationContactList.getAsJsonArray();
            int r_arr_len = r_arr.size();
            value.reconciliationContactList = new ArrayList<>(r_arr_len);
            for(int r_i = 0; r_i < r_arr_len; r_i++){
                JsonObject r_arr_item = r_arr.get(r_i).getAsJsonObject();
                if(r_arr_item == null || r_arr_item.isJsonNull()) continue;
                value.reconciliationContactList.add(Api_SUPPLIERSUBMIT_SupplierContactEntity.deserialize(r_arr_item));
            }
        }

        return value;
    }
}
