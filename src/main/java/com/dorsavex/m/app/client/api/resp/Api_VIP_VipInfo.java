/*
 * Holds a user's membership snapshot as public fields and converts it to and from a Gson
 * JsonObject, with one fixed key per field. The string deserialize parses the text and passes the
 * resulting object to the JsonObject deserialize. That method copies each key that is present and
 * not JSON null into a new instance, and hands the nested mainCardShareInfo object to its own
 * class. serialize walks the same fields in the same order, always writing primitives and skipping
 * null references. It renders the three Date fields as text in the same pattern that deserialize
 * reads, so dates written here can be read back. No state is shared between calls, and each
 * conversion builds a new object.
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

public class Api_VIP_VipInfo implements JsonSerializable {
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
    public String sVipType;
    public int vipExperienceStatus;
    public int vipShareStatus;
    public Api_VIP_VipInfo_MainCardShareInfo mainCardShareInfo;
    /**
     * The three Date fields travel as text in the pattern yyyy-MM-dd HH:mm:ss. That text is read
     * and written in the JVM default time zone, since no zone is set on the formatter. A date
     * field stays null when its key is absent or its text cannot be parsed.
     */
    public Date expireDate;
    public Date cleanDate;
    public Date recentlyBecomeVipTime;
    public String vipTag;
    public String discountLevel;
    public int mainCardDiscount;
    public boolean keepVip;
    public boolean frostVip;
    public String renewCopyWriting;
    public String frostVipCopyWriting;

    /**
     * Returns null for null or empty text. Otherwise Gson parses the text, and the root must be a
     * JSON object or getAsJsonObject throws instead of returning null. Malformed text surfaces as
     * Gson's parse exception.
     */
    public static Api_VIP_VipInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(jsonString);
        return deserialize(el.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        ret.addProperty("userId", userId);
        ret.addProperty("frozenPoints", frozenPoints);
        ret.addProperty("availablePoints", availablePoints);
        ret.addProperty("expirePoints", expirePoints);
        // Null strings are left out instead of being written as JSON null. Primitive fields are
        // always written, so even a default instance yields userId 0, isVip false and every other
        // primitive at its default.
        if (vipLevel != null)
            ret.addProperty("vipLevel", vipLevel);
        if (nextVipLevel != null)
            ret.addProperty("nextVipLevel", nextVipLevel);
        ret.addProperty("growthValue", growthValue);
        ret.addProperty("nextLevelAsNeededGrowthValue", nextLevelAsNeededGrowthValue);
        ret.addProperty("isVip", isVip);
        ret.addProperty("isSVip", isSVip);
        if (sVipType != null)
            ret.addProperty("sVipType", sVipType);
        ret.addProperty("vipExperienceStatus", vipExperienceStatus);
        ret.addProperty("vipShareStatus", vipShareStatus);
        if (mainCardShareInfo != null)
            ret.add("mainCardShareInfo", mainCardShareInfo.serialize());
        if (expireDate != null) {
            // Each date field gets a new SimpleDateFormat, so this method shares no formatter
            // between calls, since that class keeps mutable state while it formats. Locale.ENGLISH
            // keeps the output independent of the device's default locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            ret.addProperty("expireDate", format.format(expireDate));
        }
        if (cleanDate != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            ret.addProperty("cleanDate", format.format(cleanDate));
        }
        if (recentlyBecomeVipTime != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            ret.addProperty("recentlyBecomeVipTime", format.format(recentlyBecomeVipTime));
        }
        if (vipTag != null)
            ret.addProperty("vipTag", vipTag);
        if (discountLevel != null)
            ret.addProperty("discountLevel", discountLevel);
        ret.addProperty("mainCardDiscount", mainCardDiscount);
        ret.addProperty("keepVip", keepVip);
        ret.addProperty("frostVip", frostVip);
        if (renewCopyWriting != null)
            ret.addProperty("renewCopyWriting", renewCopyWriting);
        if (frostVipCopyWriting != null)
            ret.addProperty("frostVipCopyWriting", frostVipCopyWriting);
        return ret;
    }

    public static Api_VIP_VipInfo deserialize(JsonObject jsonObject) {
        // An object with no keys counts as absent and yields null, so callers must null-check the
        // result even when the value was present. For example, the text {} passed to the string
        // overload returns null, not an empty instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_VIP_VipInfo ret = new Api_VIP_VipInfo();
        // Every field below follows the same rule: a missing key or JSON null leaves the Java
        // default (0, false or null), so a zero here cannot be told apart from an absent key. A
        // value of the wrong kind, such as non-numeric text where an int is expected, makes the
        // getAs call throw.
        JsonElement userIdEl = jsonObject.get("userId");
        if (userIdEl != null && !userIdEl.isJsonNull())
            ret.userId = userIdEl.getAsLong();
        JsonElement frozenPointsEl = jsonObject.get("frozenPoints");
        if (frozenPointsEl != null && !frozenPointsEl.isJsonNull())
            ret.frozenPoints = frozenPointsEl.getAsInt();
        JsonElement availablePointsEl = jsonObject.get("availablePoints");
        if (availablePointsEl != null && !availablePointsEl.isJsonNull())
            ret.availablePoints = availablePointsEl.getAsInt();
        JsonElement expirePointsEl = jsonObject.get("expirePoints");
        if (expirePointsEl != null && !expirePointsEl.isJsonNull())
            ret.expirePoints = expirePointsEl.getAsInt();
        JsonElement vipLevelEl = jsonObject.get("vipLevel");
        if (vipLevelEl != null && !vipLevelEl.isJsonNull())
            ret.vipLevel = vipLevelEl.getAsString();
        JsonElement nextVipLevelEl = jsonObject.get("nextVipLevel");
        if (nextVipLevelEl != null && !nextVipLevelEl.isJsonNull())
            ret.nextVipLevel = nextVipLevelEl.getAsString();
        JsonElement growthValueEl = jsonObject.get("growthValue");
        if (growthValueEl != null && !growthValueEl.isJsonNull())
            ret.growthValue = growthValueEl.getAsInt();
        JsonElement nextLevelAsNeededGrowthValueEl = jsonObject.get("nextLevelAsNeededGrowthValue");
        if (nextLevelAsNeededGrowthValueEl != null && !nextLevelAsNeededGrowthValueEl.isJsonNull())
            ret.nextLevelAsNeededGrowthValue = nextLevelAsNeededGrowthValueEl.getAsInt();
        JsonElement isVipEl = jsonObject.get("isVip");
        if (isVipEl != null && !isVipEl.isJsonNull())
            ret.isVip = isVipEl.getAsBoolean();
        JsonElement isSVipEl = jsonObject.get("isSVip");
        if (isSVipEl != null && !isSVipEl.isJsonNull())
            ret.isSVip = isSVipEl.getAsBoolean();
        JsonElement sVipTypeEl = jsonObject.get("sVipType");
        if (sVipTypeEl != null && !sVipTypeEl.isJsonNull())
            ret.sVipType = sVipTypeEl.getAsString();
        JsonElement vipExperienceStatusEl = jsonObject.get("vipExperienceStatus");
        if (vipExperienceStatusEl != null && !vipExperienceStatusEl.isJsonNull())
            ret.vipExperienceStatus = vipExperienceStatusEl.getAsInt();
        JsonElement vipShareStatusEl = jsonObject.get("vipShareStatus");
        if (vipShareStatusEl != null && !vipShareStatusEl.isJsonNull())
            ret.vipShareStatus = vipShareStatusEl.getAsInt();
        JsonElement mainCardShareInfoEl = jsonObject.get("mainCardShareInfo");
        // The nested object goes through its own deserialize, which, unlike this one, does not
        // turn an empty object into null. A value here that is not an object makes getAsJsonObject
        // throw.
        if (mainCardShareInfoEl != null && !mainCardShareInfoEl.isJsonNull())
            ret.mainCardShareInfo = Api_VIP_VipInfo_MainCardShareInfo.deserialize(mainCardShareInfoEl.getAsJsonObject());
        JsonElement expireDateEl = jsonObject.get("expireDate");
        // A date that does not match the pattern is reported through printStackTrace and leaves
        // the field null, so one bad date does not stop the rest of the parse. A later serialize
        // then leaves that key out entirely.
        if (expireDateEl != null && !expireDateEl.isJsonNull())
            try {
                SimpleDateFormat f0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                ret.expireDate = f0.parse(expireDateEl.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        JsonElement cleanDateEl = jsonObject.get("cleanDate");
        if (cleanDateEl != null && !cleanDateEl.isJsonNull())
            try {
                SimpleDateFormat f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                ret.cleanDate = f1.parse(cleanDateEl.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        JsonElement recentlyBecomeVipTimeEl = jsonObject.get("recentlyBecomeVipTime");
        if (recentlyBecomeVipTimeEl != null && !recentlyBecomeVipTimeEl.isJsonNull())
            try {
                SimpleDateFormat f2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                ret.recentlyBecomeVipTime = f2.parse(recentlyBecomeVipTimeEl.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        JsonElement vipTagEl = jsonObject.get("vipTag");
        if (vipTagEl != null && !vipTagEl.isJsonNull())
            ret.vipTag = vipTagEl.getAsString();
        JsonElement discountLevelEl = jsonObject.get("discountLevel");
        if (discountLevelEl != null && !discountLevelEl.isJsonNull())
            ret.discountLevel = discountLevelEl.getAsString();
        JsonElement mainCardDiscountEl = jsonObject.get("mainCardDiscount");
        if (mainCardDiscountEl != null && !mainCardDiscountEl.isJsonNull())
            ret.mainCardDiscount = mainCardDiscountEl.getAsInt();
        JsonElement keepVipEl = jsonObject.get("keepVip");
        if (keepVipEl != null && !keepVipEl.isJsonNull())
            ret.keepVip = keepVipEl.getAsBoolean();
        JsonElement frostVipEl = jsonObject.get("frostVip");
        if (frostVipEl != null && !frostVipEl.isJsonNull())
            ret.frostVip = frostVipEl.getAsBoolean();
        JsonElement renewCopyWritingEl = jsonObject.get("renewCopyWriting");
        if (renewCopyWritingEl != null && !renewCopyWritingEl.isJsonNull())
            ret.renewCopyWriting = renewCopyWritingEl.getAsString();
        JsonElement frostVipCopyWritingEl = jsonObject.get("frostVipCopyWriting");
        if (frostVipCopyWritingEl != null && !frostVipCopyWritingEl.isJsonNull())
            ret.frostVipCopyWriting = frostVipCopyWritingEl.getAsString();
        return ret;
    }
}
