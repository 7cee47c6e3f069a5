/*
 * Maps a user membership record between Gson's JSON tree and a plain object with public fields, in
 * both directions. Text input is parsed into a JsonObject and handed to the tree deserializer,
 * which copies each known key onto a new instance. serialize walks the same fields in the same
 * order into a fresh JsonObject. Three fields are dates carried as formatted text, and one is a
 * nested share-info object whose conversion is delegated to its own class. The static methods keep
 * no state between calls, so they can be called in any order.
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

public class Api_USER_VipInfo implements JsonSerializable {

    /**
     * Null or zero-length text yields null without parsing. Other text must parse to a JSON
     * object, since getAsJsonObject throws on an array or primitive, and malformed JSON surfaces
     * as Gson's parse exception.
     */
    public static Api_USER_VipInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Read with getAsLong, so ids beyond the int range survive a round trip.
     */
    public long userId;
    public int frozenPoints;
    public int availablePoints;
    public int expirePoints;
    public String vipLevel;
    public String nextVipLevel;
    public int growthValue;
    public int nextLevelAsNeededGrowthValue;
    public boolean isVip;
    public boolean isSVip;
    /**
     * Deprecated, yet serialize and deserialize still handle it like any other field, as they do
     * the three deprecated fields further down, so the key stays in the JSON both ways.
     */
    @Deprecated
    public String sVipType;
    public String realSVipType;
    public int vipExperienceStatus;
    /**
     * The three dates are written and read as text in the pattern yyyy-MM-dd HH:mm:ss in the JVM's
     * default time zone. Milliseconds are not in the pattern, so they are lost on a round trip,
     * and a reader in another zone gets a shifted instant.
     */
    public Date expireDate;
    public Date cleanDate;
    public Date recentlyBecomeVipTime;
    public String vipTag;
    public String discountLevel;
    public int pointMultiple;
    public boolean keepVip;
    public boolean frostVip;
    public String renewCopyWriting;
    public String frostVipCopyWriting;
    public int diamondVipRecalculateAmount;
    public int diamondVipKeepLevelAmount;
    @Deprecated
    public int vipShareStatus;
    @Deprecated
    public Api_USER_VipInfo_MainCardShareInfo mainCardShareInfo;
    @Deprecated
    public int mainCardDiscount;

    @Override
    public JsonObject serialize() {
        // Built fresh on each call with nothing cached, so field changes show up in the next call.
        JsonObject _this = new JsonObject();
        // Primitive fields are written unconditionally, so a zero or false is sent explicitly
        // rather than omitted.
        _this.addProperty("userId", userId);
        _this.addProperty("frozenPoints", frozenPoints);
        _this.addProperty("availablePoints", availablePoints);
        _this.addProperty("expirePoints", expirePoints);
        // Null strings are skipped instead of written as JSON null. deserialize treats a missing
        // key and a JSON null alike, so both come back as null.
        if (vipLevel != null) _this.addProperty("vipLevel", vipLevel);
        if (nextVipLevel != null) _this.addProperty("nextVipLevel", nextVipLevel);
        _this.addProperty("growthValue", growthValue);
        _this.addProperty("nextLevelAsNeededGrowthValue", nextLevelAsNeededGrowthValue);
        _this.addProperty("isVip", isVip);
        _this.addProperty("isSVip", isSVip);
        if (sVipType != null) _this.addProperty("sVipType", sVipType);
        if (realSVipType != null) _this.addProperty("realSVipType", realSVipType);
        _this.addProperty("vipExperienceStatus", vipExperienceStatus);
        // A new SimpleDateFormat for each use, because that class keeps mutable state and is not
        // thread-safe, and no instance is shared here.
        if (expireDate != null) _this.addProperty("expireDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(expireDate));
        if (cleanDate != null) _this.addProperty("cleanDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(cleanDate));
        if (recentlyBecomeVipTime != null) _this.addProperty("recentlyBecomeVipTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(recentlyBecomeVipTime));
        if (vipTag != null) _this.addProperty("vipTag", vipTag);
        if (discountLevel != null) _this.addProperty("discountLevel", discountLevel);
        _this.addProperty("pointMultiple", pointMultiple);
        _this.addProperty("keepVip", keepVip);
        _this.addProperty("frostVip", frostVip);
        if (renewCopyWriting != null) _this.addProperty("renewCopyWriting", renewCopyWriting);
        if (frostVipCopyWriting != null) _this.addProperty("frostVipCopyWriting", frostVipCopyWriting);
        _this.addProperty("diamondVipRecalculateAmount", diamondVipRecalculateAmount);
        _this.addProperty("diamondVipKeepLevelAmount", diamondVipKeepLevelAmount);
        _this.addProperty("vipShareStatus", vipShareStatus);
        // Delegates to the nested object's serialize and embeds the resulting tree as a child
        // object.
        if (mainCardShareInfo != null) _this.add("mainCardShareInfo", mainCardShareInfo.serialize());
        _this.addProperty("mainCardDiscount", mainCardDiscount);
        return _this;
    }

    public static Api_USER_VipInfo deserialize(JsonObject _this) {
        // An empty object {} returns null rather than an instance with defaults, so even a
        // successful parse can give null.
        if (_this == null || _this.isJsonNull()||_this.size()==0) return null;
        Api_USER_VipInfo ret = new Api_USER_VipInfo();
        JsonElement $userId = _this.get("userId");
        // Every field follows this pattern: a missing key or JSON null leaves the Java default (0,
        // false or null). A value of the wrong kind throws from the getAs call; for example,
        // getAsInt on the string "abc" throws NumberFormatException.
        if ($userId != null && !$userId.isJsonNull()) ret.userId = $userId.getAsLong();
        JsonElement $frozenPoints = _this.get("frozenPoints");
        if ($frozenPoints != null && !$frozenPoints.isJsonNull()) ret.frozenPoints = $frozenPoints.getAsInt();
        JsonElement $availablePoints = _this.get("availablePoints");
        if ($availablePoints != null && !$availablePoints.isJsonNull()) ret.availablePoints = $availablePoints.getAsInt();
        JsonElement $expirePoints = _this.get("expirePoints");
        if ($expirePoints != null && !$expirePoints.isJsonNull()) ret.expirePoints = $expirePoints.getAsInt();
        JsonElement $vipLevel = _this.get("vipLevel");
        if ($vipLevel != null && !$vipLevel.isJsonNull()) ret.vipLevel = $vipLevel.getAsString();
        JsonElement $nextVipLevel = _this.get("nextVipLevel");
        if ($nextVipLevel != null && !$nextVipLevel.isJsonNull()) ret.nextVipLevel = $nextVipLevel.getAsString();
        JsonElement $growthValue = _this.get("growthValue");
        if ($growthValue != null && !$growthValue.isJsonNull()) ret.growthValue = $growthValue.getAsInt();
        JsonElement $nextLevelAsNeededGrowthValue = _this.get("nextLevelAsNeededGrowthValue");
        if ($nextLevelAsNeededGrowthValue != null && !$nextLevelAsNeededGrowthValue.isJsonNull()) ret.nextLevelAsNeededGrowthValue = $nextLevelAsNeededGrowthValue.getAsInt();
        JsonElement $isVip = _this.get("isVip");
        // For a non-boolean value, getAsBoolean falls back to Boolean.parseBoolean on its text, so
        // the string "true" gives true while the number 1 gives false.
        if ($isVip != null && !$isVip.isJsonNull()) ret.isVip = $isVip.getAsBoolean();
        JsonElement $isSVip = _this.get("isSVip");
        if ($isSVip != null && !$isSVip.isJsonNull()) ret.isSVip = $isSVip.getAsBoolean();
        JsonElement $sVipType = _this.get("sVipType");
        if ($sVipType != null && !$sVipType.isJsonNull()) ret.sVipType = $sVipType.getAsString();
        JsonElement $realSVipType = _this.get("realSVipType");
        if ($realSVipType != null && !$realSVipType.isJsonNull()) ret.realSVipType = $realSVipType.getAsString();
        JsonElement $vipExperienceStatus = _this.get("vipExperienceStatus");
        if ($vipExperienceStatus != null && !$vipExperienceStatus.isJsonNull()) ret.vipExperienceStatus = $vipExperienceStatus.getAsInt();
        JsonElement $expireDate = _this.get("expireDate");
        // A date that does not match the pattern prints a stack trace to stderr and leaves the
        // field null. Parsing then continues with the remaining fields rather than failing the
        // whole object.
        if ($expireDate != null && !$expireDate.isJsonNull()) {
            try {
                // SimpleDateFormat is lenient by default, so out-of-range parts such as month 13
                // roll over instead of failing. Text after the seconds is ignored.
                ret.expireDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse($expireDate.getAsString());
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        JsonElement $cleanDate = _this.get("cleanDate");
        if ($cleanDate != null && !$cleanDate.isJsonNull()) {
            try {
                ret.cleanDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse($cleanDate.getAsString());
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        JsonElement $recentlyBecomeVipTime = _this.get("recentlyBecomeVipTime");
        if ($recentlyBecomeVipTime != null && !$recentlyBecomeVipTime.isJsonNull()) {
            try {
                ret.recentlyBecomeVipTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse($recentlyBecomeVipTime.getAsString());
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        JsonElement $vipTag = _this.get("vipTag");
        if ($vipTag != null && !$vipTag.isJsonNull()) ret.vipTag = $vipTag.getAsString();
        JsonElement $discountLevel = _this.get("discountLevel");
        if ($discountLevel != null && !$discountLevel.isJsonNull()) ret.discountLevel = $discountLevel.getAsString();
        JsonElement $pointMultiple = _this.get("pointMultiple");
        if ($pointMultiple != null && !$pointMultiple.isJsonNull()) ret.pointMultiple = $pointMultiple.getAsInt();
        JsonElement $keepVip = _this.get("keepVip");
        if ($keepVip != null && !$keepVip.isJsonNull()) ret.keepVip = $keepVip.getAsBoolean();
        JsonElement $frostVip = _this.get("frostVip");
        if ($frostVip != null && !$frostVip.isJsonNull()) ret.frostVip = $frostVip.getAsBoolean();
        JsonElement $renewCopyWriting = _this.get("renewCopyWriting");
        if ($renewCopyWriting != null && !$renewCopyWriting.isJsonNull()) ret.renewCopyWriting = $renewCopyWriting.getAsString();
        JsonElement $frostVipCopyWriting = _this.get("frostVipCopyWriting");
        if ($frostVipCopyWriting != null && !$frostVipCopyWriting.isJsonNull()) ret.frostVipCopyWriting = $frostVipCopyWriting.getAsString();
        JsonElement $diamondVipRecalculateAmount = _this.get("diamondVipRecalculateAmount");
        if ($diamondVipRecalculateAmount != null && !$diamondVipRecalculateAmount.isJsonNull()) ret.diamondVipRecalculateAmount = $diamondVipRecalculateAmount.getAsInt();
        JsonElement $diamondVipKeepLevelAmount = _this.get("diamondVipKeepLevelAmount");
        if ($diamondVipKeepLevelAmount != null && !$diamondVipKeepLevelAmount.isJsonNull()) ret.diamondVipKeepLevelAmount = $diamondVipKeepLevelAmount.getAsInt();
        JsonElement $vipShareStatus = _this.get("vipShareStatus");
        if ($vipShareStatus != null && !$vipShareStatus.isJsonNull()) ret.vipShareStatus = $vipShareStatus.getAsInt();
        JsonElement $mainCardShareInfo = _this.get("mainCardShareInfo");
        // getAsJsonObject throws if the value is not an object.
        if ($mainCardShareInfo != null && !$mainCardShareInfo.isJsonNull()) ret.mainCardShareInfo = Api_USER_VipInfo_MainCardShareInfo.deserialize($mainCardShareInfo.getAsJsonObject());
        JsonElement $mainCardDiscount = _this.get("mainCardDiscount");
        if ($mainCardDiscount != null && !$mainCardDiscount.isJsonNull()) ret.mainCardDiscount = $mainCardDiscount.getAsInt();
        return ret;
    }
}
