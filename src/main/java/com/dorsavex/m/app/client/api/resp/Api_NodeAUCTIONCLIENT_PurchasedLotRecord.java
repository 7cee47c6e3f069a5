/*
 * Converts one purchased lot record to and from Gson JSON. The record holds ids and amounts as
 * ints, text fields as strings, a nested Api_NodeAUCTIONCLIENT_LotAuctionInfo, and two Date fields
 * carried as text. serialize writes every primitive field and only the non-null reference fields.
 * deserialize(JsonObject) reads each key into the field of the same name and leaves missing or
 * null keys at their defaults. Both dates use the pattern yyyy-MM-dd HH:mm:ss in both directions,
 * so milliseconds are lost. Api_NodeAUCTIONCLIENT_PurchasedLotRecordResp builds its record list
 * through these methods.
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

public class Api_NodeAUCTIONCLIENT_PurchasedLotRecord implements JsonSerializable {
    //上去一个返回的字段int amActivityId
    public int amActivityId;

    //上去一个返回的字段int spuId;
    public int spuId;

    //上去一个返回的字段int skuId
    public int skuId;

    //上去一个返回的字段 Api_NodeAUCTIONCLIENT_LotAuctionInfo lotAuctionInfo
    public Api_NodeAUCTIONCLIENT_LotAuctionInfo lotAuctionInfo;

    //上去一个返回的字段String orderNumber
    public String orderNumber;

    //上去一个返回的字段String desc
    public String desc;

    //上去一个返回的字段String payingState
    public String payingState;

    //上去一个返回的字段Date payTime
    public Date payTime;

    //上去一个返回的字段 int paidAmount
    public int paidAmount;

    //上去一个返回的字段 int unpaidAmount
    public int unpaidAmount;

    //上去一个返回的字段 Date payDeadline
    public Date payDeadline;

    //上去一个返回的字段 long payDeadlineCountdown
    public long payDeadlineCountdown;

    //上去一个返回的字段 String checkstandUrl
    public String checkstandUrl;

    //上去一个返回的字段 String orderDetailUrl
    public String orderDetailUrl;

    //上去一个返回的字段 String productSpm
    public String productSpm;

    //上去一个返回的字段 int payableCommission
    public int payableCommission;


    /**
     * Null or empty text gives null, and a top-level value that is not a JSON object makes
     * getAsJsonObject throw.
     */
    public static Api_NodeAUCTIONCLIENT_PurchasedLotRecord deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) {
    return null;
    }
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // The three ids are always written, even when 0.
        o.addProperty("amActivityId",amActivityId);
        o.addProperty("spuId",spuId);
        o.addProperty("skuId",skuId);
        // lotAuctionInfo is nested as the object its own serialize builds, and a null value leaves
        // the key out.
        if (lotAuctionInfo == null) {
        } else {
            o.add("lotAuctionInfo",lotAuctionInfo.serialize());
        }
        if (orderNumber==null){
        }else {
            o.addProperty("orderNumber",orderNumber);
        }
        if (desc==null){
        }else {
            o.addProperty("desc",desc);
        }

        if (payingState==null){
        }else {
            o.addProperty("payingState",payingState);
        }
        if (payTime ==null){
        }else {
            // A new SimpleDateFormat is made on each call, so no formatter state is shared between
            // calls. The pattern carries no zone, so the JVM default time zone is used on both
            // write and read.
            o.addProperty("payTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(payTime));
        }
        // Amounts are written even when 0, so an unset amount looks the same as a zero amount in
        // the output.
        o.addProperty("paidAmount",paidAmount);
        o.addProperty("unpaidAmount",unpaidAmount);
        if (payDeadline ==null){
        }else {
            o.addProperty("payDeadline",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(payDeadline));
        }
        // The countdown is a long and is always written, independently of payDeadline.
        o.addProperty("payDeadlineCountdown",payDeadlineCountdown);
        if (checkstandUrl==null){
        }else {
            o.addProperty("checkstandUrl",checkstandUrl);
        }
        if (orderDetailUrl==null){
        }else {
            o.addProperty("orderDetailUrl",orderDetailUrl);
        }
        if (productSpm==null){
        }else {
            o.addProperty("productSpm",productSpm);
        }
        o.addProperty("payableCommission",payableCommission);
        return o;
    }

    public static Api_NodeAUCTIONCLIENT_PurchasedLotRecord deserialize(JsonObject o) {
        // An empty object {} gives null rather than an instance with all defaults.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_PurchasedLotRecord v = new Api_NodeAUCTIONCLIENT_PurchasedLotRecord();
        JsonElement e;
        // Each primitive key that is missing or null keeps the Java default of 0.
        e = o.get("amActivityId");
        if (e == null || e.isJsonNull()) {
        } else {
            v.amActivityId = e.getAsInt();
        }
        e = o.get("spuId");
        if (e == null || e.isJsonNull()) {
        } else {
            v.spuId = e.getAsInt();
        }
        e = o.get("skuId");
        if (e == null || e.isJsonNull()) {
        } else {
            v.skuId = e.getAsInt();
        }
        e = o.get("lotAuctionInfo");
        if (e == null || e.isJsonNull()) {
        } else {
            // A value that is not an object makes getAsJsonObject throw, which stops the whole
            // read.
            v.lotAuctionInfo = Api_NodeAUCTIONCLIENT_LotAuctionInfo.deserialize(e.getAsJsonObject());
        }
        e = o.get("orderNumber");
        if (e == null || e.isJsonNull()) {
        } else {
            v.orderNumber = e.getAsString();
        }
        e = o.get("desc");
        if (e == null || e.isJsonNull()) {
        } else {
            v.desc = e.getAsString();
        }
        e = o.get("payingState");
        if (e == null || e.isJsonNull()) {
        } else {
            v.payingState = e.getAsString();
        }
        e = o.get("payTime");
        if (e == null || e.isJsonNull()) {
        } else {
            try {
                // Text that does not match the pattern throws ParseException. It is caught and
                // printed, payTime stays null, and reading goes on with the following keys.
                v.payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(e.getAsString());
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        e = o.get("paidAmount");
        if (e == null || e.isJsonNull()) {
        } else {
            v.paidAmount = e.getAsInt();
        }
        e = o.get("unpaidAmount");
        if (e == null || e.isJsonNull()) {
        } else {
            v.unpaidAmount = e.getAsInt();
        }
        e = o.get("payDeadline");
        if (e == null || e.isJsonNull()) {
        } else {
            try {
                // This date follows the same handling as payTime: a mismatch leaves payDeadline
                // null while payDeadlineCountdown is still read on its own.
                v.payDeadline = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(e.getAsString());
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        e = o.get("payDeadlineCountdown");
        if (e == null || e.isJsonNull()) {
        } else {
            // getAsLong lets the countdown hold values beyond the int range.
            v.payDeadlineCountdown = e.getAsLong();
        }
        e = o.get("checkstandUrl");
        if (e == null || e.isJsonNull()) {
        } else {
            v.checkstandUrl = e.getAsString();
        }
        e = o.get("orderDetailUrl");
        if (e == null || e.isJsonNull()) {
        } else {
            v.orderDetailUrl = e.getAsString();
        }
        e = o.get("productSpm");
        if (e == null || e.isJsonNull()) {
        } else {
            v.productSpm = e.getAsString();
        }
        e = o.get("payableCommission");
        if (e == null || e.isJsonNull()) {
        } else {
            v.payableCommission = e.getAsInt();
        }
        return v;
    }
}
