/*
 * Maps one auction lot's summary between a Gson JsonObject and public fields, in both directions.
 * serialize always writes every primitive field and writes reference fields only when they are
 * non-null. The two deserialize overloads read each key on its own, so a missing or JSON-null key
 * leaves the field at its Java default of 0, false or null. The string overload parses raw text
 * and hands the resulting object to the JsonObject overload. All three Date fields travel as text
 * in the pattern yyyy-MM-dd HH:mm:ss, formatted and parsed in the JVM's default time zone, so
 * whole seconds survive a round trip but milliseconds are dropped.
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

/**
 * Instances carry no invariants: any field may be set directly, and a freshly constructed one
 * serializes with 0 or false under every primitive key.
 */
public class Api_AUCTIONCLIENT_LotAuctionBriefInfo implements JsonSerializable {
    /**
     专场ID.
     */
    public int amActivityId;
    /**
     商品ID.
     */
    public int spuId;
    /**
     规格ID.
     */
    public int skuId;
    /**
     缩略图Url.
     */
    public String thumbnailUrl;
    /**
     商品名称.
     */
    public String productName;
    /**
     商品规格.
     */
    public String option;
    /**
     现价 (分).
     */
    public int currentPrice;
    /**
     保证金金额 (分).
     */
    public int lockDeposit;
    /**
     起拍价 (分).
     */
    public int startingPrice;
    /**
     参考价描述.
     */
    public String referencePriceDesc;
    /**
     拍卖状态: PUBLISH/NOT_STARTED/STARTED/DELAYED/COMPLETE//CANCELED.
     */
    public String auctionState;
    /**
     拍卖结果状态: UNKNOWN 未知, SOLD 成交, NO_DEAL 流拍, IN_REPOSITORY, REPURCHASE, COMMISSIONED.
     */
    public String auctionResultState;
    /**
     拍卖开始时间.
     */
    public Date startTime;
    /**
     预计时间结束时间.
     */
    public Date expectEndTime;
    /**
     预计结束时间倒计时，单位:毫秒；未开始或结束为0.
     */
    public long expectEndTimeCountdown;
    /**
     当前用户是否设置了提醒（只对未开始有效).
     */
    public boolean setRemind;
    /**
     是否已生成竞价结果.
     */
    public boolean hasGenerateAuctionResult;
    /**
     出价次数.
     */
    public int bidCount;
    /**
     页面浏览次数.
     */
    public int pv;
    /**
     延时次数.
     */
    public int delayTimes;
    /**
     拍品详情URL.
     */
    public String lotDetailUrl;
    /**
     小程序拍品详情H5 URL.
     */
    public String xcxLotDetailUrl;
    /**
     拍品编号.
     */
    public int lotNo;
    /**
     已认证用户的提示内容.
     */
    public String userVerifiedTip;
    /**
     是否数字藏品.
     */
    @Deprecated
    public boolean digitalCollection;
    /**
     是否关注.
     */
    public boolean isKeepWatch;
    /**
     是否显示视频标签.
     */
    public boolean isShowVideoTag;
    /**
     佣金比例(必须是百分比数值).
     */
    public double commissionRatio;
    /**
     代理目标出价，底价.
     */
    public long proxyTargetPrice;
    /**
     代理出价取消时间.
     */
    public Date cancelProxyEndTime;
    /**
     是否设置保留价.
     */
    public boolean hasReservePrice;
    /**
     参考价（市价）,单位：分.
     */
    public int marketPrice;
    /**
     目前代理竞价状态：NONE 未成功提交过代理出价，ALL_SUCCESS 代理出价均成功，PARTIAL_SUCCESS 多次代理出价部分成功.
     */
    public String proxyBidState;

    /**
     * Returns null for a null or zero-length body without parsing; any other text, including
     * whitespace only, goes to the parser.
     */
    public static Api_AUCTIONCLIENT_LotAuctionBriefInfo deserialize(String body) {
        if (body == null || body.length() == 0) return null;
        // Malformed JSON makes Gson throw JsonSyntaxException, and a top-level array, primitive,
        // literal null or blank input makes getAsJsonObject throw IllegalStateException, so only a
        // JSON object reaches the overload below.
        JsonObject json = new JsonParser().parse(body).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        // A new JsonObject is built on each call, so callers may add to or change it without
        // affecting this instance.
        JsonObject json = new JsonObject();

        // Primitive ids are always written, so an unset id appears as 0 and cannot be told apart
        // from a real 0 after a round trip.
        json.addProperty("amActivityId", amActivityId);
        json.addProperty("spuId", spuId);
        json.addProperty("skuId", skuId);
        // Null strings are left out rather than written as JSON null; deserialize treats an absent
        // key and a JSON null alike, so either way the field comes back null.
        if (thumbnailUrl != null) json.addProperty("thumbnailUrl", thumbnailUrl);
        if (productName != null) json.addProperty("productName", productName);
        if (option != null) json.addProperty("option", option);
        json.addProperty("currentPrice", currentPrice);
        json.addProperty("lockDeposit", lockDeposit);
        json.addProperty("startingPrice", startingPrice);
        if (referencePriceDesc != null) json.addProperty("referencePriceDesc", referencePriceDesc);
        if (auctionState != null) json.addProperty("auctionState", auctionState);
        if (auctionResultState != null) json.addProperty("auctionResultState", auctionResultState);
        // A fresh SimpleDateFormat is built for each field because that class is not thread-safe;
        // the pattern has no zone or millisecond part, so a time of 10:00:00.750 is written to the
        // second and reads back as 10:00:00.000.
        if (startTime != null) json.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(startTime));
        if (expectEndTime != null) json.addProperty("expectEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(expectEndTime));
        // Written even when 0, which by the field's note also covers a lot that has not started or
        // has already ended.
        json.addProperty("expectEndTimeCountdown", expectEndTimeCountdown);
        json.addProperty("setRemind", setRemind);
        json.addProperty("hasGenerateAuctionResult", hasGenerateAuctionResult);
        json.addProperty("bidCount", bidCount);
        json.addProperty("pv", pv);
        json.addProperty("delayTimes", delayTimes);
        if (lotDetailUrl != null) json.addProperty("lotDetailUrl", lotDetailUrl);
        if (xcxLotDetailUrl != null) json.addProperty("xcxLotDetailUrl", xcxLotDetailUrl);
        json.addProperty("lotNo", lotNo);
        if (userVerifiedTip != null) json.addProperty("userVerifiedTip", userVerifiedTip);
        // The deprecated flag is still written and read, so its key stays in the JSON as false
        // when unset.
        json.addProperty("digitalCollection", digitalCollection);
        json.addProperty("isKeepWatch", isKeepWatch);
        json.addProperty("isShowVideoTag", isShowVideoTag);
        // A double is written as a JSON number, so a ratio of 5 appears as 5.0.
        json.addProperty("commissionRatio", commissionRatio);
        json.addProperty("proxyTargetPrice", proxyTargetPrice);
        // Uses the same pattern and default time zone as startTime, so deserialize can read it
        // back.
        if (cancelProxyEndTime != null) json.addProperty("cancelProxyEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(cancelProxyEndTime));
        json.addProperty("hasReservePrice", hasReservePrice);
        json.addProperty("marketPrice", marketPrice);
        if (proxyBidState != null) json.addProperty("proxyBidState", proxyBidState);
        return json;
    }

    /**
     * Copies each known key onto a new instance; unknown keys are ignored and the order of keys in
     * the JSON does not matter.
     */
    static public Api_AUCTIONCLIENT_LotAuctionBriefInfo deserialize(JsonObject json) {
        // An empty object {} yields null rather than an all-default instance, so callers must
        // check for null even after a successful parse.
        if (json == null || json.isJsonNull() || json.size() == 0 ) return null;
        Api_AUCTIONCLIENT_LotAuctionBriefInfo __out_source = new Api_AUCTIONCLIENT_LotAuctionBriefInfo();
        // __out and __out_source refer to the same object; the one returned at the end is the one
        // filled in here.
        Api_AUCTIONCLIENT_LotAuctionBriefInfo __out = __out_source;
        JsonElement __entry = json.get("amActivityId");
        // Each block runs only when the key exists and is not JSON null; otherwise the field keeps
        // its default, here 0.
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            // getAsInt accepts a JSON number or a numeric string such as "42", but throws on text
            // like "abc" or on an object or array, which aborts the whole call with no partial
            // result.
            __value = __entry.getAsInt();
            __out.amActivityId = __value;
        }
        __entry = json.get("spuId");
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            __value = __entry.getAsInt();
            __out.spuId = __value;
        }
        __entry = json.get("skuId");
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            __value = __entry.getAsInt();
            __out.skuId = __value;
        }
        __entry = json.get("thumbnailUrl");
        if (__entry != null && !__entry.isJsonNull()) {
            String __value ;
            // getAsString also accepts a number or boolean primitive, turning 12 into "12".
            __value = __entry.getAsString();
            __out.thumbnailUrl = __value;
        }
        __entry = json.get("productName");
        if (__entry != null && !__entry.isJsonNull()) {
            String __value ;
            __value = __entry.getAsString();
            __out.productName = __value;
        }
        __entry = json.get("option");
        if (__entry != null && !__entry.isJsonNull()) {
            String __value ;
            __value = __entry.getAsString();
            __out.option = __value;
        }
        __entry = json.get("currentPrice");
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            __value = __entry.getAsInt();
            __out.currentPrice = __value;
        }
        __entry = json.get("lockDeposit");
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            __value = __entry.getAsInt();
            __out.lockDeposit = __value;
        }
        __entry = json.get("startingPrice");
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            __value = __entry.getAsInt();
            __out.startingPrice = __value;
        }
        __entry = json.get("referencePriceDesc");
        if (__entry != null && !__entry.isJsonNull()) {
            String __value ;
            __value = __entry.getAsString();
            __out.referencePriceDesc = __value;
        }
        __entry = json.get("auctionState");
        if (__entry != null && !__entry.isJsonNull()) {
            String __value ;
            __value = __entry.getAsString();
            __out.auctionState = __value;
        }
        __entry = json.get("auctionResultState");
        if (__entry != null && !__entry.isJsonNull()) {
            String __value ;
            __value = __entry.getAsString();
            __out.auctionResultState = __value;
        }
        __entry = json.get("startTime");
        if (__entry != null && !__entry.isJsonNull()) {
            Date __value ;
            try {
                // parse reads from the start of the string and ignores trailing text, and the
                // default lenient mode rolls out-of-range parts over, so an hour of 25 becomes 01
                // on the next day.
                __value = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(__entry.getAsString());
            } catch (ParseException e) {
                // Text that cannot be parsed from its start, such as a date with no time part,
                // leaves the field null after printing the stack trace, instead of failing the
                // whole object.
                __value = null;
                e.printStackTrace();
            }
            __out.startTime = __value;
        }
        __entry = json.get("expectEndTime");
        if (__entry != null && !__entry.isJsonNull()) {
            Date __value ;
            try {
                __value = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(__entry.getAsString());
            } catch (ParseException e) {
                __value = null;
                e.printStackTrace();
            }
            __out.expectEndTime = __value;
        }
        __entry = json.get("expectEndTimeCountdown");
        if (__entry != null && !__entry.isJsonNull()) {
            long __value ;
            // Read as a long, so counts beyond the int limit of 2147483647 ms, roughly 24.8 days,
            // are kept.
            __value = __entry.getAsLong();
            __out.expectEndTimeCountdown = __value;
        }
        __entry = json.get("setRemind");
        if (__entry != null && !__entry.isJsonNull()) {
            boolean __value ;
            // getAsBoolean on a string primitive uses Boolean.parseBoolean, so "TRUE" in any case
            // gives true, while other text or a number such as 1 gives false instead of throwing.
            __value = __entry.getAsBoolean();
            __out.setRemind = __value;
        }
        __entry = json.get("hasGenerateAuctionResult");
        if (__entry != null && !__entry.isJsonNull()) {
            boolean __value ;
            __value = __entry.getAsBoolean();
            __out.hasGenerateAuctionResult = __value;
        }
        __entry = json.get("bidCount");
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            __value = __entry.getAsInt();
            __out.bidCount = __value;
        }
        __entry = json.get("pv");
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            __value = __entry.getAsInt();
            __out.pv = __value;
        }
        __entry = json.get("delayTimes");
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            __value = __entry.getAsInt();
            __out.delayTimes = __value;
        }
        __entry = json.get("lotDetailUrl");
        if (__entry != null && !__entry.isJsonNull()) {
            String __value ;
            __value = __entry.getAsString();
            __out.lotDetailUrl = __value;
        }
        __entry = json.get("xcxLotDetailUrl");
        if (__entry != null && !__entry.isJsonNull()) {
            String __value ;
            __value = __entry.getAsString();
            __out.xcxLotDetailUrl = __value;
        }
        __entry = json.get("lotNo");
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            __value = __entry.getAsInt();
            __out.lotNo = __value;
        }
        __entry = json.get("userVerifiedTip");
        if (__entry != null && !__entry.isJsonNull()) {
            String __value ;
            __value = __entry.getAsString();
            __out.userVerifiedTip = __value;
        }
        __entry = json.get("digitalCollection");
        if (__entry != null && !__entry.isJsonNull()) {
            boolean __value ;
            __value = __entry.getAsBoolean();
            // Still filled even though the field is deprecated, keeping the read side symmetric
            // with serialize.
            __out.digitalCollection = __value;
        }
        __entry = json.get("isKeepWatch");
        if (__entry != null && !__entry.isJsonNull()) {
            boolean __value ;
            __value = __entry.getAsBoolean();
            __out.isKeepWatch = __value;
        }
        __entry = json.get("isShowVideoTag");
        if (__entry != null && !__entry.isJsonNull()) {
            boolean __value ;
            __value = __entry.getAsBoolean();
            __out.isShowVideoTag = __value;
        }
        __entry = json.get("commissionRatio");
        if (__entry != null && !__entry.isJsonNull()) {
            double __value ;
            // getAsDouble also accepts an integer JSON number, so 5 is read as 5.0.
            __value = __entry.getAsDouble();
            __out.commissionRatio = __value;
        }
        __entry = json.get("proxyTargetPrice");
        if (__entry != null && !__entry.isJsonNull()) {
            long __value ;
            // proxyTargetPrice is the only price read as a long; the other prices go through
            // getAsInt.
            __value = __entry.getAsLong();
            __out.proxyTargetPrice = __value;
        }
        __entry = json.get("cancelProxyEndTime");
        if (__entry != null && !__entry.isJsonNull()) {
            Date __value ;
            try {
                // Same pattern and parse rules as startTime; a failure here nulls only this field.
                __value = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(__entry.getAsString());
            } catch (ParseException e) {
                __value = null;
                e.printStackTrace();
            }
            __out.cancelProxyEndTime = __value;
        }
        __entry = json.get("hasReservePrice");
        if (__entry != null && !__entry.isJsonNull()) {
            boolean __value ;
            __value = __entry.getAsBoolean();
            __out.hasReservePrice = __value;
        }
        __entry = json.get("marketPrice");
        if (__entry != null && !__entry.isJsonNull()) {
            int __value ;
            // Read as int like the other prices in fen.
            __value = __entry.getAsInt();
            __out.marketPrice = __value;
        }
        __entry = json.get("proxyBidState");
        if (__entry != null && !__entry.isJsonNull()) {
            String __value ;
            __value = __entry.getAsString();
            // Stored as the raw string with no check against the listed states, so an unknown
            // value passes through unchanged.
            __out.proxyBidState = __value;
        }
        // Every field absent from the input keeps its default, so the result can be only partly
        // filled.
        return __out_source;
    }
}
