/*
 * Holds a snapshot of deposit amounts, bid quota, lot counts, permission flags, display texts and
 * web links, and converts it to and from Gson's JSON tree. deserialize(String) parses text and
 * passes the resulting object to deserialize(JsonObject), which copies each known key into a fresh
 * instance. serialize() walks the same fields in the same order with the same key names. Number
 * and boolean fields are always written, while string and list fields are written only when
 * non-null, so a missing key and a null field map onto each other in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONCLIENT_MyAuctionBriefInfo implements JsonSerializable {
    /**
     * 可用保证金总额
     */
    public int totalValidDeposit;
    /**
     * 余额
     */
    public int paidValidDeposit;
    /**
     * 赠币
     */
    public int giftValidDeposit;
    /**
     * 补缴保证金基准金额
     */
    public int payBaseDeposit;
    /**
     * 补退保证金基准金额
     */
    public int refundBaseDeposit;
    /**
     * 锁定保证金
     */
    public int lockDeposit;
    /**
     * 现金锁定保证金
     */
    public int paidLockDeposit;
    /**
     * 赠币锁定保证金
     */
    public int giftLockDeposit;
    /**
     * 解锁保证金
     */
    public int unlockDeposit;
    /**
     * 现金解锁保证金
     */
    public int paidUnlockDeposit;
    /**
     * 还可以竞价多少金额
     */
    public int remainBidPriceQuota;
    /**
     * 已经占用的竞价额度
     */
    public int usedBidPriceQuota;
    /**
     * 保证金与竞价倍数
     */
    public int factor;
    /**
     * 倍数描述
     */
    public String factorDesc;
    /**
     * 不受倍数限制
     */
    public boolean unLimitedBidPriceQuota;
    /**
     * 未付款拍品数
     */
    public int unPaidLotOrderCount;
    /**
     * 领先的拍品数量
     */
    public int aheadLotCount;
    /**
     * 委托竞价数量
     */
    public int proxyBidLotCount;
    /**
     * 是否达到领先拍品数上限
     */
    public boolean hasMaxAheadLotCount;
    /**
     * 是否达到违约次数上限
     */
    public boolean hasMaxDefaultTimes;
    /**
     * 竞买编号
     */
    public String biddingNumber;
    /**
     * 是否可补缴保证金
     */
    public boolean canPayDeposit;
    /**
     * 不能补缴保证金的描述文本
     */
    public String forbidPayDepositDesc;
    /**
     * 是否可竞拍
     */
    public boolean canBid;
    /**
     * 不能竞拍描述文本
     */
    public String forbidBidDesc;
    /**
     * 是否显示补缴保证金弹窗
     */
    public boolean showPayDepositWindow;
    /**
     * 是否可点击补缴保证金按钮
     */
    public boolean clickPayDepositButton;
    /**
     * 补缴保证金按钮文字
     */
    public String payDepositButtonDesc;
    /**
     * 补缴保证金按钮副文字
     */
    public String subPayDepositButtonDesc;
    /**
     * 是否可点击退保证金
     */
    public boolean clickRefundDepositButton;
    /**
     * 提示信息
     */
    public String noticeTip;
    /**
     * 保证金规则描述
     */
    public String depositRuleDesc;
    /**
     * 我的竞拍web 链接
     */
    public String myAuctionUrl;
    /**
     * 我的账户web 链接
     */
    public String myAccountUrl;
    /**
     * 我的补缴保证金web 链接
     */
    public String payDepositUrl;
    /**
     * 查看保证金冻结金额变动明细web链接
     */
    public String lockDepositDetailUrl;
    /**
     * 保证金账单明细web链接
     */
    public String depositDetailUrl;
    /**
     * 申请退保证金链接
     */
    public String refundDepositUrl;
    /**
     * 我的账户APP 链接
     */
    public String myAccountAppUrl;
    /**
     * 我的账户小程序 链接
     */
    public String myAccountXCXUrl;
    /**
     * 补缴保证金弹窗提示文字
     */
    @Deprecated
    public List<String> warnTips;
    /**
     * 底部补缴保证金按钮描述
     */
    @Deprecated
    public String payButtonDescForBid;
    /**
     * 底部补缴保证金按钮副描述
     */
    @Deprecated
    public String subPayButtonDescForBid;
    /**
     * 展示的可用保证金总额
     */
    @Deprecated
    public int displayTotalValidDeposit;
    /**
     * 申请退保证金Tips
     */
    @Deprecated
    public String refundDepositDesc;

    /**
     * Null or zero-length text returns null without parsing, and text of only spaces passes that
     * check and goes to the parser. Malformed text makes Gson throw a JsonSyntaxException. Valid
     * text that is not an object, such as "[]" or "null", throws IllegalStateException from
     * getAsJsonObject.
     */
    public static Api_AUCTIONCLIENT_MyAuctionBriefInfo deserialize(String jsonString) {
        if (null != jsonString && jsonString.length() != 0) {
            // The parsed tree is used only for this call, and every value is copied out of it into
            // the new instance.
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Int fields are written even when zero. As a result, the output is never an empty object,
        // and feeding it back to deserialize(JsonObject) never hits the empty-object null return.
        json.addProperty("totalValidDeposit", totalValidDeposit);
        json.addProperty("paidValidDeposit", paidValidDeposit);
        json.addProperty("giftValidDeposit", giftValidDeposit);
        json.addProperty("payBaseDeposit", payBaseDeposit);
        json.addProperty("refundBaseDeposit", refundBaseDeposit);
        json.addProperty("lockDeposit", lockDeposit);
        json.addProperty("paidLockDeposit", paidLockDeposit);
        json.addProperty("giftLockDeposit", giftLockDeposit);
        json.addProperty("unlockDeposit", unlockDeposit);
        json.addProperty("paidUnlockDeposit", paidUnlockDeposit);
        json.addProperty("remainBidPriceQuota", remainBidPriceQuota);
        json.addProperty("usedBidPriceQuota", usedBidPriceQuota);
        json.addProperty("factor", factor);
        // A null string leaves its key out rather than writing JSON null, and deserialize then
        // leaves the field null again. An empty string is still written, as "".
        if (null != factorDesc) {
            json.addProperty("factorDesc", factorDesc);
        }
        // Booleans are always written as true or false, so a false flag and an unset flag produce
        // the same output.
        json.addProperty("unLimitedBidPriceQuota", unLimitedBidPriceQuota);
        json.addProperty("unPaidLotOrderCount", unPaidLotOrderCount);
        json.addProperty("aheadLotCount", aheadLotCount);
        json.addProperty("proxyBidLotCount", proxyBidLotCount);
        json.addProperty("hasMaxAheadLotCount", hasMaxAheadLotCount);
        json.addProperty("hasMaxDefaultTimes", hasMaxDefaultTimes);
        if (null != biddingNumber) {
            json.addProperty("biddingNumber", biddingNumber);
        }
        json.addProperty("canPayDeposit", canPayDeposit);
        if (null != forbidPayDepositDesc) {
            json.addProperty("forbidPayDepositDesc", forbidPayDepositDesc);
        }
        json.addProperty("canBid", canBid);
        if (null != forbidBidDesc) {
            json.addProperty("forbidBidDesc", forbidBidDesc);
        }
        json.addProperty("showPayDepositWindow", showPayDepositWindow);
        json.addProperty("clickPayDepositButton", clickPayDepositButton);
        if (null != payDepositButtonDesc) {
            json.addProperty("payDepositButtonDesc", payDepositButtonDesc);
        }
        if (null != subPayDepositButtonDesc) {
            json.addProperty("subPayDepositButtonDesc", subPayDepositButtonDesc);
        }
        json.addProperty("clickRefundDepositButton", clickRefundDepositButton);
        if (null != noticeTip) {
            json.addProperty("noticeTip", noticeTip);
        }
        if (null != depositRuleDesc) {
            json.addProperty("depositRuleDesc", depositRuleDesc);
        }
        if (null != myAuctionUrl) {
            json.addProperty("myAuctionUrl", myAuctionUrl);
        }
        if (null != myAccountUrl) {
            json.addProperty("myAccountUrl", myAccountUrl);
        }
        if (null != payDepositUrl) {
            json.addProperty("payDepositUrl", payDepositUrl);
        }
        if (null != lockDepositDetailUrl) {
            json.addProperty("lockDepositDetailUrl", lockDepositDetailUrl);
        }
        if (null != depositDetailUrl) {
            json.addProperty("depositDetailUrl", depositDetailUrl);
        }
        if (null != refundDepositUrl) {
            json.addProperty("refundDepositUrl", refundDepositUrl);
        }
        if (null != myAccountAppUrl) {
            json.addProperty("myAccountAppUrl", myAccountAppUrl);
        }
        if (null != myAccountXCXUrl) {
            json.addProperty("myAccountXCXUrl", myAccountXCXUrl);
        }
        // The list is written in order as a JSON array of strings. An empty list still gives
        // "warnTips": [], which deserialize turns back into an empty list rather than null, so the
        // empty-versus-null distinction survives a round trip.
        if (null != warnTips) {
            JsonArray jsonArray2 = new JsonArray();
            for (String warnTipsItem2 : warnTips) {
                jsonArray2.add(new JsonPrimitive(warnTipsItem2));
            }
            json.add("warnTips", jsonArray2);
        }
        if (null != payButtonDescForBid) {
            json.addProperty("payButtonDescForBid", payButtonDescForBid);
        }
        if (null != subPayButtonDescForBid) {
            json.addProperty("subPayButtonDescForBid", subPayButtonDescForBid);
        }
        // This deprecated field is an int, so unlike the deprecated strings around it, it is
        // always written.
        json.addProperty("displayTotalValidDeposit", displayTotalValidDeposit);
        if (null != refundDepositDesc) {
            json.addProperty("refundDepositDesc", refundDepositDesc);
        }
        return json;
    }

    /**
     * Returns null for a null reference or an object with no keys such as {}, so callers must
     * check the result. An object holding only unknown keys, such as {"foo":1}, passes the check
     * and yields an instance with every field at its default, because keys not named below are
     * ignored.
     */
    public static Api_AUCTIONCLIENT_MyAuctionBriefInfo deserialize(JsonObject json) {
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        // A new instance is made on each call, so results never share state with one another or
        // with earlier results.
        Api_AUCTIONCLIENT_MyAuctionBriefInfo ret = new Api_AUCTIONCLIENT_MyAuctionBriefInfo();
        // Every key follows one pattern. json.get returns null for an absent key and a JsonNull
        // for an explicit null, and both skip the assignment. A value of the wrong JSON kind is
        // not skipped: the getter throws, and one bad value aborts the whole call.
        JsonElement totalValidDepositElement = json.get("totalValidDeposit");
        if (null != totalValidDepositElement && !totalValidDepositElement.isJsonNull()) {
            // getAsInt reads a JSON number by dropping any fraction, so 2.5 becomes 2. A number
            // beyond int range goes through a long and wraps, so 3000000000 becomes -1294967296. A
            // quoted value goes through Integer.parseInt: "7" gives 7, while "7.5" or "abc" throws
            // NumberFormatException.
            ret.totalValidDeposit = totalValidDepositElement.getAsInt();
        }
        JsonElement paidValidDepositElement = json.get("paidValidDeposit");
        if (null != paidValidDepositElement && !paidValidDepositElement.isJsonNull()) {
            ret.paidValidDeposit = paidValidDepositElement.getAsInt();
        }
        JsonElement giftValidDepositElement = json.get("giftValidDeposit");
        if (null != giftValidDepositElement && !giftValidDepositElement.isJsonNull()) {
            ret.giftValidDeposit = giftValidDepositElement.getAsInt();
        }
        JsonElement payBaseDepositElement = json.get("payBaseDeposit");
        if (null != payBaseDepositElement && !payBaseDepositElement.isJsonNull()) {
            ret.payBaseDeposit = payBaseDepositElement.getAsInt();
        }
        JsonElement refundBaseDepositElement = json.get("refundBaseDeposit");
        if (null != refundBaseDepositElement && !refundBaseDepositElement.isJsonNull()) {
            ret.refundBaseDeposit = refundBaseDepositElement.getAsInt();
        }
        JsonElement lockDepositElement = json.get("lockDeposit");
        if (null != lockDepositElement && !lockDepositElement.isJsonNull()) {
            ret.lockDeposit = lockDepositElement.getAsInt();
        }
        JsonElement paidLockDepositElement = json.get("paidLockDeposit");
        if (null != paidLockDepositElement && !paidLockDepositElement.isJsonNull()) {
            ret.paidLockDeposit = paidLockDepositElement.getAsInt();
        }
        JsonElement giftLockDepositElement = json.get("giftLockDeposit");
        if (null != giftLockDepositElement && !giftLockDepositElement.isJsonNull()) {
            ret.giftLockDeposit = giftLockDepositElement.getAsInt();
        }
        JsonElement unlockDepositElement = json.get("unlockDeposit");
        if (null != unlockDepositElement && !unlockDepositElement.isJsonNull()) {
            ret.unlockDeposit = unlockDepositElement.getAsInt();
        }
        JsonElement paidUnlockDepositElement = json.get("paidUnlockDeposit");
        if (null != paidUnlockDepositElement && !paidUnlockDepositElement.isJsonNull()) {
            ret.paidUnlockDeposit = paidUnlockDepositElement.getAsInt();
        }
        JsonElement remainBidPriceQuotaElement = json.get("remainBidPriceQuota");
        if (null != remainBidPriceQuotaElement && !remainBidPriceQuotaElement.isJsonNull()) {
            // The quota values and factor are stored exactly as sent. Nothing here recomputes one
            // from another or checks that they agree.
            ret.remainBidPriceQuota = remainBidPriceQuotaElement.getAsInt();
        }
        JsonElement usedBidPriceQuotaElement = json.get("usedBidPriceQuota");
        if (null != usedBidPriceQuotaElement && !usedBidPriceQuotaElement.isJsonNull()) {
            ret.usedBidPriceQuota = usedBidPriceQuotaElement.getAsInt();
        }
        JsonElement factorElement = json.get("factor");
        if (null != factorElement && !factorElement.isJsonNull()) {
            // factor is kept as sent, including 0 or a negative value. Nothing in this class
            // divides by it or multiplies with it.
            ret.factor = factorElement.getAsInt();
        }
        JsonElement factorDescElement = json.get("factorDesc");
        if (null != factorDescElement && !factorDescElement.isJsonNull()) {
            // getAsString returns the text of any primitive, so a JSON number 12 becomes "12" and
            // a boolean becomes "true" or "false". An object value throws.
            ret.factorDesc = factorDescElement.getAsString();
        }
        JsonElement unLimitedBidPriceQuotaElement = json.get("unLimitedBidPriceQuota");
        if (null != unLimitedBidPriceQuotaElement && !unLimitedBidPriceQuotaElement.isJsonNull()) {
            // getAsBoolean takes a JSON boolean as is and reads any other primitive from its text
            // through Boolean.parseBoolean. So the string "TRUE" gives true, while the number 1
            // gives false.
            ret.unLimitedBidPriceQuota = unLimitedBidPriceQuotaElement.getAsBoolean();
        }
        JsonElement unPaidLotOrderCountElement = json.get("unPaidLotOrderCount");
        if (null != unPaidLotOrderCountElement && !unPaidLotOrderCountElement.isJsonNull()) {
            ret.unPaidLotOrderCount = unPaidLotOrderCountElement.getAsInt();
        }
        JsonElement aheadLotCountElement = json.get("aheadLotCount");
        if (null != aheadLotCountElement && !aheadLotCountElement.isJsonNull()) {
            ret.aheadLotCount = aheadLotCountElement.getAsInt();
        }
        JsonElement proxyBidLotCountElement = json.get("proxyBidLotCount");
        if (null != proxyBidLotCountElement && !proxyBidLotCountElement.isJsonNull()) {
            ret.proxyBidLotCount = proxyBidLotCountElement.getAsInt();
        }
        JsonElement hasMaxAheadLotCountElement = json.get("hasMaxAheadLotCount");
        if (null != hasMaxAheadLotCountElement && !hasMaxAheadLotCountElement.isJsonNull()) {
            ret.hasMaxAheadLotCount = hasMaxAheadLotCountElement.getAsBoolean();
        }
        JsonElement hasMaxDefaultTimesElement = json.get("hasMaxDefaultTimes");
        if (null != hasMaxDefaultTimesElement && !hasMaxDefaultTimesElement.isJsonNull()) {
            ret.hasMaxDefaultTimes = hasMaxDefaultTimesElement.getAsBoolean();
        }
        JsonElement biddingNumberElement = json.get("biddingNumber");
        if (null != biddingNumberElement && !biddingNumberElement.isJsonNull()) {
            ret.biddingNumber = biddingNumberElement.getAsString();
        }
        // Each permission flag and its matching description text are read independently. Nothing
        // here requires a text to accompany a false flag.
        JsonElement canPayDepositElement = json.get("canPayDeposit");
        if (null != canPayDepositElement && !canPayDepositElement.isJsonNull()) {
            ret.canPayDeposit = canPayDepositElement.getAsBoolean();
        }
        JsonElement forbidPayDepositDescElement = json.get("forbidPayDepositDesc");
        if (null != forbidPayDepositDescElement && !forbidPayDepositDescElement.isJsonNull()) {
            ret.forbidPayDepositDesc = forbidPayDepositDescElement.getAsString();
        }
        JsonElement canBidElement = json.get("canBid");
        if (null != canBidElement && !canBidElement.isJsonNull()) {
            ret.canBid = canBidElement.getAsBoolean();
        }
        JsonElement forbidBidDescElement = json.get("forbidBidDesc");
        if (null != forbidBidDescElement && !forbidBidDescElement.isJsonNull()) {
            ret.forbidBidDesc = forbidBidDescElement.getAsString();
        }
        JsonElement showPayDepositWindowElement = json.get("showPayDepositWindow");
        if (null != showPayDepositWindowElement && !showPayDepositWindowElement.isJsonNull()) {
            ret.showPayDepositWindow = showPayDepositWindowElement.getAsBoolean();
        }
        JsonElement clickPayDepositButtonElement = json.get("clickPayDepositButton");
        if (null != clickPayDepositButtonElement && !clickPayDepositButtonElement.isJsonNull()) {
            ret.clickPayDepositButton = clickPayDepositButtonElement.getAsBoolean();
        }
        JsonElement payDepositButtonDescElement = json.get("payDepositButtonDesc");
        if (null != payDepositButtonDescElement && !payDepositButtonDescElement.isJsonNull()) {
            ret.payDepositButtonDesc = payDepositButtonDescElement.getAsString();
        }
        JsonElement subPayDepositButtonDescElement = json.get("subPayDepositButtonDesc");
        if (null != subPayDepositButtonDescElement && !subPayDepositButtonDescElement.isJsonNull()) {
            ret.subPayDepositButtonDesc = subPayDepositButtonDescElement.getAsString();
        }
        JsonElement clickRefundDepositButtonElement = json.get("clickRefundDepositButton");
        if (null != clickRefundDepositButtonElement && !clickRefundDepositButtonElement.isJsonNull()) {
            ret.clickRefundDepositButton = clickRefundDepositButtonElement.getAsBoolean();
        }
        JsonElement noticeTipElement = json.get("noticeTip");
        if (null != noticeTipElement && !noticeTipElement.isJsonNull()) {
            ret.noticeTip = noticeTipElement.getAsString();
        }
        JsonElement depositRuleDescElement = json.get("depositRuleDesc");
        if (null != depositRuleDescElement && !depositRuleDescElement.isJsonNull()) {
            ret.depositRuleDesc = depositRuleDescElement.getAsString();
        }
        JsonElement myAuctionUrlElement = json.get("myAuctionUrl");
        if (null != myAuctionUrlElement && !myAuctionUrlElement.isJsonNull()) {
            ret.myAuctionUrl = myAuctionUrlElement.getAsString();
        }
        JsonElement myAccountUrlElement = json.get("myAccountUrl");
        if (null != myAccountUrlElement && !myAccountUrlElement.isJsonNull()) {
            ret.myAccountUrl = myAccountUrlElement.getAsString();
        }
        JsonElement payDepositUrlElement = json.get("payDepositUrl");
        if (null != payDepositUrlElement && !payDepositUrlElement.isJsonNull()) {
            ret.payDepositUrl = payDepositUrlElement.getAsString();
        }
        JsonElement lockDepositDetailUrlElement = json.get("lockDepositDetailUrl");
        if (null != lockDepositDetailUrlElement && !lockDepositDetailUrlElement.isJsonNull()) {
            ret.lockDepositDetailUrl = lockDepositDetailUrlElement.getAsString();
        }
        JsonElement depositDetailUrlElement = json.get("depositDetailUrl");
        if (null != depositDetailUrlElement && !depositDetailUrlElement.isJsonNull()) {
            ret.depositDetailUrl = depositDetailUrlElement.getAsString();
        }
        JsonElement refundDepositUrlElement = json.get("refundDepositUrl");
        if (null != refundDepositUrlElement && !refundDepositUrlElement.isJsonNull()) {
            ret.refundDepositUrl = refundDepositUrlElement.getAsString();
        }
        JsonElement myAccountAppUrlElement = json.get("myAccountAppUrl");
        if (null != myAccountAppUrlElement && !myAccountAppUrlElement.isJsonNull()) {
            ret.myAccountAppUrl = myAccountAppUrlElement.getAsString();
        }
        JsonElement myAccountXCXUrlElement = json.get("myAccountXCXUrl");
        if (null != myAccountXCXUrlElement && !myAccountXCXUrlElement.isJsonNull()) {
            ret.myAccountXCXUrl = myAccountXCXUrlElement.getAsString();
        }
        JsonElement warnTipsElement = json.get("warnTips");
        if (null != warnTipsElement && !warnTipsElement.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException if warnTips holds anything but an array,
            // for example a lone string. The new list is sized to the array, and each entry keeps
            // its position, because JSON null entries are stored as null rather than dropped.
            JsonArray jsonArray = warnTipsElement.getAsJsonArray();
            final int size = jsonArray.size();
            ret.warnTips = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                if (!(jsonArray.get(i).isJsonNull())) {
                    // A non-null entry goes through getAsString, so a number entry 3 becomes "3",
                    // while an object entry throws.
                    ret.warnTips.add(jsonArray.get(i).getAsString());
                } else {
                    // At this point the list already holds exactly i items, so add(i, null)
                    // appends at the end. For example, ["a", null, "b"] becomes a, null, b.
                    ret.warnTips.add(i, null);
                }
            }
        }
        JsonElement payButtonDescForBidElement = json.get("payButtonDescForBid");
        if (null != payButtonDescForBidElement && !payButtonDescForBidElement.isJsonNull()) {
            ret.payButtonDescForBid = payButtonDescForBidElement.getAsString();
        }
        JsonElement subPayButtonDescForBidElement = json.get("subPayButtonDescForBid");
        if (null != subPayButtonDescForBidElement && !subPayButtonDescForBidElement.isJsonNull()) {
            ret.subPayButtonDescForBid = subPayButtonDescForBidElement.getAsString();
        }
        // An object with other keys but no displayTotalValidDeposit, or with it set to null, gives
        // 0, the same as a sent 0.
        JsonElement displayTotalValidDepositElement = json.get("displayTotalValidDeposit");
        if (null != displayTotalValidDepositElement && !displayTotalValidDepositElement.isJsonNull()) {
            ret.displayTotalValidDeposit = displayTotalValidDepositElement.getAsInt();
        }
        JsonElement refundDepositDescElement = json.get("refundDepositDesc");
        if (null != refundDepositDescElement && !refundDepositDescElement.isJsonNull()) {
            ret.refundDepositDesc = refundDepositDescElement.getAsString();
        }
        // The instance is fully filled before it is returned, and no other reference to it is
        // kept.
        return ret;
    }
}
