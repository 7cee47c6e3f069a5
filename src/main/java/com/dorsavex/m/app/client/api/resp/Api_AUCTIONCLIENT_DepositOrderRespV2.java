/*
 * Carries the data for a deposit order: activity info, a participation limit, the deposit payment
 * type, instruction lines, a rule picture URL, a payment deadline, three optional payment blocks
 * (fixed, ladder and global ladder) and four deprecated fields that are still read and written.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), which fills each
 * field from its own key independently of the others. serialize writes the fields back and leaves
 * out null references. Each payment block is converted by its own type, so which blocks are
 * present depends only on which keys the JSON carries.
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
import java.util.ArrayList;

public class Api_AUCTIONCLIENT_DepositOrderRespV2 implements JsonSerializable {
    /**
     * 分会场id
     */
    public int amActivityId;
    /**
     * 活动名
     */
    public String activityName;
    /**
     * 竞拍用户限制参拍数量
     */
    public int purchasedLimitNum;
    /**
     * 竞拍保证金支付方式
     */
    public String auctionDepositType;
    /**
     * 缴纳保证金流程说明
     */
    public java.util.List<String> depositInstructionList;
    /**
     * 拍卖规则图片
     */
    public String auctionRulePictureUrl;
    /**
     * 保证金支付有效时间
     */
    public java.util.Date paymentValidateTime;
    /**
     * 固定保证金支付信息
     */
    public Api_AUCTIONCLIENT_DepositOrderRespV2_FixPayDepositOrderInfo fixPayDepositOrderInfo;
    /**
     * ladder支付信息
     */
    public Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo ladderPayDepositOrderInfo;
    /**
     * global ladder支付信息
     */
    public Api_AUCTIONCLIENT_DepositOrderRespV2_GlobalLadderPayDepositOrderInfo globalLadderPayDepositOrderInfo;
    /**
     * 代理介绍URL
     */
    public String proxyIntroductionUrl;
    /**
     * 已废弃字段
     deprecated
     */
    @Deprecated
    public String submitKey;
    /**
     * 已废弃字段
     deprecated
     */
    @Deprecated
    public int totalActualPrice;
    /**
     * 已废弃字段
     deprecated
     */
    @Deprecated
    public long userCouponId;
    /**
     * 已废弃字段
     deprecated
     */
    @Deprecated
    public String offAmountDesc;
    public Api_AUCTIONCLIENT_DepositOrderRespV2() {
    }

    /**
     * Null or empty text returns null. Otherwise the text must parse to a JSON object, or
     * getAsJsonObject throws IllegalStateException.
     */
    public static Api_AUCTIONCLIENT_DepositOrderRespV2 deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        final JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Int and long fields are always written, so a missing key on input is written back as 0.
        jsonObject.addProperty("amActivityId", amActivityId);
        if (activityName != null) {
            jsonObject.addProperty("activityName", activityName);
        }
        jsonObject.addProperty("purchasedLimitNum", purchasedLimitNum);
        if (auctionDepositType != null) {
            jsonObject.addProperty("auctionDepositType", auctionDepositType);
        }
        // Unlike the object lists, null strings are kept here and written as JSON null, so each
        // instruction line stays at its index.
        if (depositInstructionList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String item : depositInstructionList) {
                jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("depositInstructionList", jsonArray);
        }
        if (auctionRulePictureUrl != null) {
            jsonObject.addProperty("auctionRulePictureUrl", auctionRulePictureUrl);
        }
        if (paymentValidateTime != null) {
            // The date is formatted in the JVM's default time zone with no zone marker and no
            // milliseconds, so a time of 09:30:15.250 is written as 09:30:15. The reader must use
            // the same zone to get the same instant. A new SimpleDateFormat is built on every
            // call, so no formatter instance is shared between threads.
            jsonObject.addProperty("paymentValidateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(paymentValidateTime));
        }
        if (fixPayDepositOrderInfo != null) {
            jsonObject.add("fixPayDepositOrderInfo", fixPayDepositOrderInfo.serialize());
        }
        if (ladderPayDepositOrderInfo != null) {
            jsonObject.add("ladderPayDepositOrderInfo", ladderPayDepositOrderInfo.serialize());
        }
        if (globalLadderPayDepositOrderInfo != null) {
            jsonObject.add("globalLadderPayDepositOrderInfo", globalLadderPayDepositOrderInfo.serialize());
        }
        if (proxyIntroductionUrl != null) {
            jsonObject.addProperty("proxyIntroductionUrl", proxyIntroductionUrl);
        }
        // The deprecated fields are still written. totalActualPrice and userCouponId are
        // primitives, so they always appear, as 0 when never set.
        if (submitKey != null) {
            jsonObject.addProperty("submitKey", submitKey);
        }
        jsonObject.addProperty("totalActualPrice", totalActualPrice);
        jsonObject.addProperty("userCouponId", userCouponId);
        if (offAmountDesc != null) {
            jsonObject.addProperty("offAmountDesc", offAmountDesc);
        }
        return jsonObject;
    }

    public static Api_AUCTIONCLIENT_DepositOrderRespV2 deserialize(JsonObject jsonObject) {
        // An empty object {} returns null, so the order screen gets no response object at all
        // rather than one full of defaults.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_DepositOrderRespV2 object = new Api_AUCTIONCLIENT_DepositOrderRespV2();
        //分会场id
        {
            JsonElement item_ = jsonObject.get("amActivityId");
            if (item_ != null && !item_.isJsonNull()) {
                object.amActivityId = item_.getAsInt();
            }
        }
        //活动名
        {
            JsonElement item_ = jsonObject.get("activityName");
            if (item_ != null && !item_.isJsonNull()) {
                object.activityName = item_.getAsString();
            }
        }
        //竞拍用户限制参拍数量
        {
            JsonElement item_ = jsonObject.get("purchasedLimitNum");
            if (item_ != null && !item_.isJsonNull()) {
                object.purchasedLimitNum = item_.getAsInt();
            }
        }
        //竞拍保证金支付方式
        {
            JsonElement item_ = jsonObject.get("auctionDepositType");
            if (item_ != null && !item_.isJsonNull()) {
                object.auctionDepositType = item_.getAsString();
            }
        }
        //缴纳保证金流程说明
        {
            JsonElement item_ = jsonObject.get("depositInstructionList");
            if (item_ != null && !item_.isJsonNull()) {
                // A non-array value makes getAsJsonArray throw IllegalStateException and aborts
                // the whole deserialize.
                JsonArray jsonArray = (JsonArray) item_.getAsJsonArray();
                int length = jsonArray.size();
                object.depositInstructionList = new ArrayList<String>(length);
                for (int i=0;i<length;i++) {
                    String ___array_item;
                    if (jsonArray.get(i).isJsonNull()) {
                        ___array_item = null;
                    } else {
                        // getAsString also accepts numbers and booleans, so 5 becomes "5". It
                        // throws for a nested object or array.
                        ___array_item = jsonArray.get(i).getAsString();
                    }
                    // Each iteration adds exactly one element, so the list has size i when add(i,
                    // null) runs and the null is appended at the end. For example, ["a", null,
                    // "b"] reads back as three entries with null in the middle.
                    if (___array_item != null) {
                        object.depositInstructionList.add(___array_item);
                    } else {
                        object.depositInstructionList.add(i, null);
                    }
                }
            }
        }
        //拍卖规则图片
        {
            JsonElement item_ = jsonObject.get("auctionRulePictureUrl");
            if (item_ != null && !item_.isJsonNull()) {
                object.auctionRulePictureUrl = item_.getAsString();
            }
        }
        //保证金支付有效时间
        {
            JsonElement item_ = jsonObject.get("paymentValidateTime");
            if (item_ != null && !item_.isJsonNull()) {
                // A date that fails to parse does not fail the response: the stack trace is
                // printed and paymentValidateTime stays null.
                try {
                    // The pattern must match the one serialize uses. SimpleDateFormat is lenient
                    // by default and parse(String) stops at the end of the matching prefix, so
                    // out-of-range parts roll over and trailing text is ignored.
                    object.paymentValidateTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(item_.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        //固定保证金支付信息
        {
            // The nested types return null for {}, so an empty payment block reads the same as a
            // missing one. A non-object value makes getAsJsonObject throw.
            JsonElement item_ = jsonObject.get("fixPayDepositOrderInfo");
            if (item_ != null && !item_.isJsonNull()) {
                object.fixPayDepositOrderInfo = Api_AUCTIONCLIENT_DepositOrderRespV2_FixPayDepositOrderInfo.deserialize(item_.getAsJsonObject());
            }
        }
        //ladder支付信息
        {
            JsonElement item_ = jsonObject.get("ladderPayDepositOrderInfo");
            if (item_ != null && !item_.isJsonNull()) {
                object.ladderPayDepositOrderInfo = Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo.deserialize(item_.getAsJsonObject());
            }
        }
        //global ladder支付信息
        {
            JsonElement item_ = jsonObject.get("globalLadderPayDepositOrderInfo");
            if (item_ != null && !item_.isJsonNull()) {
                object.globalLadderPayDepositOrderInfo = Api_AUCTIONCLIENT_DepositOrderRespV2_GlobalLadderPayDepositOrderInfo.deserialize(item_.getAsJsonObject());
            }
        }
        //代理介绍URL
        {
            JsonElement item_ = jsonObject.get("proxyIntroductionUrl");
            if (item_ != null && !item_.isJsonNull()) {
                object.proxyIntroductionUrl = item_.getAsString();
            }
        }
        //已废弃字段
        //deprecated
        {
            JsonElement item_ = jsonObject.get("submitKey");
            if (item_ != null && !item_.isJsonNull()) {
                object.submitKey = item_.getAsString();
            }
        }
        //已废弃字段
        //deprecated
        {
            JsonElement item_ = jsonObject.get("totalActualPrice");
            if (item_ != null && !item_.isJsonNull()) {
                object.totalActualPrice = item_.getAsInt();
            }
        }
        //已废弃字段
        //deprecated
        {
            JsonElement item_ = jsonObject.get("userCouponId");
            if (item_ != null && !item_.isJsonNull()) {
                // userCouponId is the only long field and is read with getAsLong, so ids beyond
                // the int range survive.
                object.userCouponId = item_.getAsLong();
            }
        }
        //已废弃字段
        //deprecated
        {
            JsonElement item_ = jsonObject.get("offAmountDesc");
            if (item_ != null && !item_.isJsonNull()) {
                object.offAmountDesc = item_.getAsString();
            }
        }
        return object;
    }
}
