package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CustomerDetailedOrderResponse_BankTransferInfo implements JsonSerializable{
    /**
     * 是否显示汇款单
     */
    public boolean showBankTransferInfo;
    /**
     * 汇款单
     */
    public java.lang.String bankTransfer;
    /**
     * 微信Qrcode
     */
    public java.lang.String yitWeChatAccountQRCode;

    public static Api_ORDERS_CustomerDetailedOrderResponse_BankTransferInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // The flag is written even when false, so a serialized instance is never {} and reads back
        // as an instance, not as null.
        jsonObject.addProperty("showBankTransferInfo", showBankTransferInfo);

        if (bankTransfer != null) {
            jsonObject.addProperty("bankTransfer", bankTransfer);
        }

        if (yitWeChatAccountQRCode != null) {
            jsonObject.addProperty("yitWeChatAccountQRCode", yitWeChatAccountQRCode);
        }

        return jsonObject;
    }

    public static Api_ORDERS_CustomerDetailedOrderResponse_BankTransferInfo deserialize(JsonObject jsonObject) {
        // An empty object {} gives null here rather than an instance, so a caller gets null both
        // for a missing object and for one with no keys.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_ORDERS_CustomerDetailedOrderResponse_BankTransferInfo me = new Api_ORDERS_CustomerDetailedOrderResponse_BankTransferInfo();

        JsonElement showBankTransferInfoJson = jsonObject.get("showBankTransferInfo");
        if (showBankTransferInfoJson != null && !showBankTransferInfoJson.isJsonNull()) {
            me.showBankTransferInfo = showBankTransferInfoJson.getAsBoolean();
        }

        JsonElement bankTransferJson = jsonObject.get("bankTransfer");
        if (bankTransferJson != null && !bankTransferJson.isJsonNull()) {
            me.bankTransfer = bankTransferJson.getAsString();
        }

        JsonElement yitWeChatAccountQRCodeJson = jsonObject.get("yitWeChatAccountQRCode");
        if (yitWeChatAccountQRCodeJson != null && !yitWeChatAccountQRCodeJson.isJsonNull()) {
            // The QR code value is kept as the string given; nothing here decodes or checks it.
            me.yitWeChatAccountQRCode = yitWeChatAccountQRCodeJson.getAsString();
        }

        return me;
    }
}
