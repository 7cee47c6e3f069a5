/*
 * Converts bank-transfer refund details to and from a Gson JSON tree. Most fields are plain
 * strings, a double and an int. refundDate is the one field that is converted: it is written as
 * text in the pattern "yyyy-MM-dd HH:mm:ss" and parsed back with the same pattern. Both directions
 * build a new SimpleDateFormat, which uses the JVM default time zone, so a round trip gives the
 * same instant only when both sides use the same zone.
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

public class Api_NEWRMACSIDE_TransferAccountInfo implements JsonSerializable {
    /**
     * Null or empty text returns null; other text must be a JSON object, or getAsJsonObject
     * throws.
     */
    public static Api_NEWRMACSIDE_TransferAccountInfo deserialize(String json) {
        if (json==null||json.length()==0){
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject object = new JsonObject();

        if ( userName != null )
            object.addProperty("userName", userName);
        if ( accountNo != null )
            object.addProperty("accountNo", accountNo);
        if ( bank != null )
            object.addProperty("bank", bank);
        // Both refundMoney and refundAmount are primitives and are always written, 0 included.
        object.addProperty("refundMoney", refundMoney);
        if ( refundDate != null )
        {
            // The pattern holds whole seconds in 24-hour time with no zone, so any milliseconds in
            // refundDate are lost on serialize and are 0 after a parse.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            object.addProperty("refundDate", dateFormat.format(refundDate));
        }
        if ( bankTradeNo != null )
            object.addProperty("bankTradeNo", bankTradeNo);
        object.addProperty("refundAmount", refundAmount);

        return object;
    }

    public static Api_NEWRMACSIDE_TransferAccountInfo deserialize(JsonObject json) {
        // An empty object returns null, the same as a missing one.
        if (json==null ||json.isJsonNull() || json.size()==0) {
            return null;
        }
        Api_NEWRMACSIDE_TransferAccountInfo instance = new Api_NEWRMACSIDE_TransferAccountInfo();
        JsonElement element;
        element = json.get("userName");
        if ( element != null && !element.isJsonNull() )
            instance.userName = element.getAsString();
        element = json.get("accountNo");
        if ( element != null && !element.isJsonNull() )
            instance.accountNo = element.getAsString();
        element = json.get("bank");
        if ( element != null && !element.isJsonNull() )
            instance.bank = element.getAsString();
        element = json.get("refundMoney");
        // Read as a double, so a JSON integer such as 5 becomes 5.0.
        if ( element != null && !element.isJsonNull() )
            instance.refundMoney = element.getAsDouble();
        element = json.get("refundDate");
        if ( element != null && !element.isJsonNull() )
        {
            try
            {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                instance.refundDate = dateFormat.parse(element.getAsString());
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        element = json.get("bankTradeNo");
        if ( element != null && !element.isJsonNull() )
            instance.bankTradeNo = element.getAsString();
        element = json.get("refundAmount");
        // A fractional value such as 5.7 is truncated to 5 by Number.intValue.
        if ( element != null && !element.isJsonNull() )
            instance.refundAmount = element.getAsInt();
        return instance;
    }

    public String userName;

    public String accountNo;

    public String bank;

    public double refundMoney;

    /**
     * Null when the key was missing, JSON null or unparseable; serialize then omits the key.
     */
    public Date refundDate;

    public String bankTradeNo;

    public int refundAmount;
}
