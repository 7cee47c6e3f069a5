/*
 * Describes a deposit order for an auction activity: the amounts owed and paid, the order number,
 * a cashier link, instruction lines, a rule picture link and a payment deadline. Each field maps
 * to a key of the same name. Strings, the list and the date are written only when non-null, and
 * ints are always written. The deadline is the only field that needs conversion, and it passes as
 * text in the yyyy-MM-dd HH:mm:ss pattern.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class Api_NodeAUCTIONCLIENT_GetDepositOrderInfoResponse implements JsonSerializable {
    /** 活动id */
    public int amActivityId;
    
    /** 活动名称 */
    public String activityName;
    
    /** 拍品购买数量限制 */
    public int purchasedLimitNum;
    
    /** 保证金订单号 */
    public String depositOrderNum;
    
    /** 基准保证金 */
    public int baseDeposit;
    
    /** 用户保证金 */
    public int userDeposit;
    
    /** 交保证金倍数 */
    public int depositMultiple;
    
    /** 用户已缴纳的保证金 */
    public int paidDeposit;
    
    /** 用户未缴纳的保证金 */
    public int unpaidDeposit;
    
    /** 收银台链接 */
    public String checkstandUrl;
    
    /** 缴纳保证金须知 */
    public List<String> depositInstructionList;
    
    /** 拍卖规则图片 */
    public String auctionRulePictureUrl;
    
    /** 付款期限 */
    public Date paymentValidateTime;
    
    public static Api_NodeAUCTIONCLIENT_GetDepositOrderInfoResponse deserialize(String json) {
        // Null or empty text returns null; any other text must parse to a JSON object or the Gson
        // calls throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    /** json序列化 */
    @Override
    public JsonObject serialize() {
        JsonObject __jo = new JsonObject();
        __jo.addProperty("amActivityId", this.amActivityId);
        if (this.activityName != null) {
            __jo.addProperty("activityName", this.activityName);
        }
        __jo.addProperty("purchasedLimitNum", this.purchasedLimitNum);
        if (this.depositOrderNum != null) {
            __jo.addProperty("depositOrderNum", this.depositOrderNum);
        }
        // The five deposit ints are copied as stored; no relation among them is computed or
        // enforced here.
        __jo.addProperty("baseDeposit", this.baseDeposit);
        __jo.addProperty("userDeposit", this.userDeposit);
        __jo.addProperty("depositMultiple", this.depositMultiple);
        __jo.addProperty("paidDeposit", this.paidDeposit);
        __jo.addProperty("unpaidDeposit", this.unpaidDeposit);
        if (this.checkstandUrl != null) {
            __jo.addProperty("checkstandUrl", this.checkstandUrl);
        }
        if (this.depositInstructionList != null) {
            JsonArray __ja = new JsonArray();
            for (String __item : this.depositInstructionList) {
                // Null elements become JSON null rather than being dropped, so positions are kept;
                // for example ["a", null] is written as ["a", null].
                __ja.add(__item == null ? JsonNull.INSTANCE : new JsonPrimitive(__item));
            }
            __jo.add("depositInstructionList", __ja);
        }
        if (this.auctionRulePictureUrl != null) {
            __jo.addProperty("auctionRulePictureUrl", this.auctionRulePictureUrl);
        }
        if (this.paymentValidateTime != null) {
            // A new formatter is made on each call, so no instance is shared between calls. The
            // pattern has no zone, so the text is written and read in the JVM default time zone.
            __jo.addProperty("paymentValidateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.paymentValidateTime));
        }
        return __jo;
    }
    
    /** json反序列化 */
    public static Api_NodeAUCTIONCLIENT_GetDepositOrderInfoResponse deserialize(JsonObject __jsonObject) {
        JsonObject __jo = __jsonObject;
        // An empty object returns null rather than an instance with default values.
        if (__jo == null || __jo.isJsonNull() || __jo.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_GetDepositOrderInfoResponse __obj = new Api_NodeAUCTIONCLIENT_GetDepositOrderInfoResponse();
        JsonElement __je;
        __je = __jo.get("amActivityId");
        if (__je != null && !__je.isJsonNull()) {
            __obj.amActivityId = __je.getAsInt();
        }
        __je = __jo.get("activityName");
        if (__je != null && !__je.isJsonNull()) {
            __obj.activityName = __je.getAsString();
        }
        __je = __jo.get("purchasedLimitNum");
        if (__je != null && !__je.isJsonNull()) {
            __obj.purchasedLimitNum = __je.getAsInt();
        }
        __je = __jo.get("depositOrderNum");
        if (__je != null && !__je.isJsonNull()) {
            __obj.depositOrderNum = __je.getAsString();
        }
        __je = __jo.get("baseDeposit");
        if (__je != null && !__je.isJsonNull()) {
            __obj.baseDeposit = __je.getAsInt();
        }
        __je = __jo.get("userDeposit");
        if (__je != null && !__je.isJsonNull()) {
            __obj.userDeposit = __je.getAsInt();
        }
        __je = __jo.get("depositMultiple");
        if (__je != null && !__je.isJsonNull()) {
            __obj.depositMultiple = __je.getAsInt();
        }
        __je = __jo.get("paidDeposit");
        if (__je != null && !__je.isJsonNull()) {
            __obj.paidDeposit = __je.getAsInt();
        }
        __je = __jo.get("unpaidDeposit");
        if (__je != null && !__je.isJsonNull()) {
            __obj.unpaidDeposit = __je.getAsInt();
        }
        __je = __jo.get("checkstandUrl");
        if (__je != null && !__je.isJsonNull()) {
            __obj.checkstandUrl = __je.getAsString();
        }
        __je = __jo.get("depositInstructionList");
        if (__je != null && !__je.isJsonNull()) {
            JsonArray __ja = __je.getAsJsonArray();
            // When the array is present the list is always created, so [] reads back as an empty
            // list while a missing key leaves the field null.
            __obj.depositInstructionList = new ArrayList<>(__ja.size());
            for(int i = 0;i < __ja.size();i++) {
                if (!__ja.get(i).isJsonNull()) {
                    // Primitive elements such as numbers are stored as their text form.
                    __obj.depositInstructionList.add(__ja.get(i).getAsString());
                } else {
                    // Exactly i items have been added by this point, one per earlier index, so
                    // add(i, null) appends and keeps order: ["a", null, "b"] reads back as ["a",
                    // null, "b"].
                    __obj.depositInstructionList.add(i, null);
                }
            }
        }
        __je = __jo.get("auctionRulePictureUrl");
        if (__je != null && !__je.isJsonNull()) {
            __obj.auctionRulePictureUrl = __je.getAsString();
        }
        __je = __jo.get("paymentValidateTime");
        if (__je != null && !__je.isJsonNull()) {
            // Text that does not match the pattern prints a stack trace and leaves the deadline
            // null. The read still returns the object, so a malformed deadline and a missing one
            // look alike to callers.
            try {
                __obj.paymentValidateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(__je.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return __obj;
    }
}
