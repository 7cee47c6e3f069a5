/*
 * Holds a user's profile, account, audit and partner-account data and converts it to and from
 * JSON. deserialize(String) parses text and passes the object to deserialize(JsonObject), which
 * copies each present, non-null key into a new instance; serialize writes the same keys back.
 * Three Date fields travel as text in the pattern yyyy-MM-dd HH:mm:ss, and the infos list is built
 * element by element through Api_USER_PartnerAccountInfo's own serialize and deserialize.
 * Api_USER_UserInfoV2 and Api_USER_UserInfo_ArrayResp reuse both directions for nested users.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Instances carry no state beyond these public fields, so a caller may fill them directly and call
 * serialize without any setup.
 */
public class Api_USER_UserInfo implements JsonSerializable {
    /**
     * 用户ID
     */
    public long id;
    /**
     * 手机号
     */
    public java.lang.String mobile;
    /**
     * 手机号md5值
     */
    public java.lang.String mobileMd5;
    /**
     * 昵称
     */
    public java.lang.String nick;
    /**
     * 性别
     */
    public java.lang.String gender;
    /**
     * 头像URL
     */
    public java.lang.String headImgUrl;
    /**
     * 签名
     */
    public java.lang.String signature;
    /**
     * 邮箱
     */
    public java.lang.String email;
    /**
     * 账号
     */
    public java.lang.String account;
    /**
     * 创建时间
     */
    public java.util.Date createdTime;
    /**
     * 最新登录时间
     */
    @Deprecated
    public java.lang.String latestLoginTime;
    /**
     * 第二邮箱,已废弃
     */
    @Deprecated
    public java.lang.String email2;
    /**
     * 第二手机号,已废弃
     */
    @Deprecated
    public java.lang.String mobile2;
    /**
     * 用户组id
     */
    public short groupId;
    /**
     * 合作伙伴账号信息
     */
    public java.util.List<Api_USER_PartnerAccountInfo> infos;
    /**
     * 真实昵称
     */
    public java.lang.String realNick;
    /**
     * 用户在哪些app无权限
     */
    @Deprecated
    public java.lang.String denyAppIds;
    /**
     * 特征字段
     */
    public java.lang.String feature;
    /**
     * 生日
     */
    public java.util.Date birthday;
    /**
     * 省份
     */
    public java.lang.String provinceName;
    /**
     * 城市
     */
    public java.lang.String cityName;
    /**
     * 用户状态
     */
    public int status;
    /**
     * 用户认证标签
     */
    public java.lang.String certificationMark;
    /**
     * 审核中的昵称
     */
    public java.lang.String auditingNick;
    /**
     * 审核中的头像URL
     */
    public java.lang.String auditingHeadImgUrl;
    /**
     * 审核中的签名
     */
    public java.lang.String auditingSignature;
    /**
     * 用户身份类型
     */
    public java.lang.String userIdentityType;
    /**
     * 是否为艺术合作伙伴
     */
    public boolean isArtPartner;
    /**
     * 注销时间
     */
    public java.util.Date writeOffDate;

    /**
     * Null or zero-length text returns null; malformed text or a JSON value that is not an object
     * throws from the parser or from getAsJsonObject.
     */
    public static Api_USER_UserInfo deserialize(java.lang.String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id, groupId, status and isArtPartner are always written, even at their zero or false
        // defaults, so serialize never returns an empty object and its output never deserializes
        // to null.
        json.addProperty("id", this.id);
        if(this.mobile != null)
            json.addProperty("mobile", this.mobile);
        if(this.mobileMd5 != null)
            json.addProperty("mobileMd5", this.mobileMd5);
        if(this.nick != null)
            json.addProperty("nick", this.nick);
        if(this.gender != null)
            json.addProperty("gender", this.gender);
        if(this.headImgUrl != null)
            json.addProperty("headImgUrl", this.headImgUrl);
        if(this.signature != null)
            json.addProperty("signature", this.signature);
        if(this.email != null)
            json.addProperty("email", this.email);
        if(this.account != null)
            json.addProperty("account", this.account);
        if(this.createdTime != null)
            json.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createdTime));
        if(this.latestLoginTime != null)
            json.addProperty("latestLoginTime", this.latestLoginTime);
        if(this.email2 != null)
            json.addProperty("email2", this.email2);
        if(this.mobile2 != null)
            json.addProperty("mobile2", this.mobile2);
        json.addProperty("groupId", this.groupId);
        // A null list is omitted, an empty list is written as [], and null entries are skipped, so
        // a list of three with one null entry is written as an array of two.
        if(this.infos != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_USER_PartnerAccountInfo e : this.infos) {
                if (e != null)
                    jsonArray.add(e.serialize());
            }
            json.add("infos", jsonArray);
        }
        if(this.realNick != null)
            json.addProperty("realNick", this.realNick);
        if(this.denyAppIds != null)
            json.addProperty("denyAppIds", this.denyAppIds);
        if(this.feature != null)
            json.addProperty("feature", this.feature);
        if(this.birthday != null)
            json.addProperty("birthday", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.birthday));
        if(this.provinceName != null)
            json.addProperty("provinceName", this.provinceName);
        if(this.cityName != null)
            json.addProperty("cityName", this.cityName);
        json.addProperty("status", this.status);
        if(this.certificationMark != null)
            json.addProperty("certificationMark", this.certificationMark);
        if(this.auditingNick != null)
            json.addProperty("auditingNick", this.auditingNick);
        if(this.auditingHeadImgUrl != null)
            json.addProperty("auditingHeadImgUrl", this.auditingHeadImgUrl);
        if(this.auditingSignature != null)
            json.addProperty("auditingSignature", this.auditingSignature);
        if(this.userIdentityType != null)
            json.addProperty("userIdentityType", this.userIdentityType);
        json.addProperty("isArtPartner", this.isArtPartner);
        if(this.writeOffDate != null)
            json.addProperty("writeOffDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.writeOffDate));
        return json;
    }

    public static Api_USER_UserInfo deserialize(JsonObject json) {
        // An empty object {} returns null, so callers such as Api_USER_UserInfoV2 receive null for
        // a nested {} user.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_USER_UserInfo result = new Api_USER_UserInfo();
        JsonElement f_id = json.get("id");
        if (f_id != null && !f_id.isJsonNull()) {
            // getAsLong takes a JSON number or a numeric string; a non-numeric string throws
            // NumberFormatException and aborts the whole deserialize.
            result.id = f_id.getAsLong();
        }
        JsonElement f_mobile = json.get("mobile");
        if (f_mobile != null && !f_mobile.isJsonNull()) {
            // getAsString returns the text of any primitive, so a mobile sent as a number is kept
            // as its digits; a JSON object value throws UnsupportedOperationException.
            result.mobile = f_mobile.getAsString();
        }
        JsonElement f_mobileMd5 = json.get("mobileMd5");
        if (f_mobileMd5 != null && !f_mobileMd5.isJsonNull()) {
            result.mobileMd5 = f_mobileMd5.getAsString();
        }
        JsonElement f_nick = json.get("nick");
        if (f_nick != null && !f_nick.isJsonNull()) {
            result.nick = f_nick.getAsString();
        }
        JsonElement f_gender = json.get("gender");
        if (f_gender != null && !f_gender.isJsonNull()) {
            result.gender = f_gender.getAsString();
        }
        JsonElement f_headImgUrl = json.get("headImgUrl");
        if (f_headImgUrl != null && !f_headImgUrl.isJsonNull()) {
            result.headImgUrl = f_headImgUrl.getAsString();
        }
        JsonElement f_signature = json.get("signature");
        if (f_signature != null && !f_signature.isJsonNull()) {
            result.signature = f_signature.getAsString();
        }
        JsonElement f_email = json.get("email");
        if (f_email != null && !f_email.isJsonNull()) {
            result.email = f_email.getAsString();
        }
        JsonElement f_account = json.get("account");
        if (f_account != null && !f_account.isJsonNull()) {
            result.account = f_account.getAsString();
        }
        JsonElement f_createdTime = json.get("createdTime");
        if (f_createdTime != null && !f_createdTime.isJsonNull()) {
            // A text that does not match the pattern is caught here: the stack trace is printed,
            // createdTime stays null and the remaining keys are still read. parse ignores trailing
            // text after the seconds, and the default lenient mode rolls out-of-range fields over,
            // such as month 13 into the next year, instead of failing.
            try {
                result.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(f_createdTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The deprecated fields latestLoginTime, email2, mobile2 and denyAppIds are still read
        // here and written by serialize, so they keep round-tripping unchanged.
        JsonElement f_latestLoginTime = json.get("latestLoginTime");
        if (f_latestLoginTime != null && !f_latestLoginTime.isJsonNull()) {
            result.latestLoginTime = f_latestLoginTime.getAsString();
        }
        JsonElement f_email2 = json.get("email2");
        if (f_email2 != null && !f_email2.isJsonNull()) {
            result.email2 = f_email2.getAsString();
        }
        JsonElement f_mobile2 = json.get("mobile2");
        if (f_mobile2 != null && !f_mobile2.isJsonNull()) {
            result.mobile2 = f_mobile2.getAsString();
        }
        JsonElement f_groupId = json.get("groupId");
        if (f_groupId != null && !f_groupId.isJsonNull()) {
            // getAsShort narrows a number outside the short range instead of failing, so 40000
            // becomes -25536, that is 40000 minus 65536.
            result.groupId = f_groupId.getAsShort();
        }
        JsonElement f_infos = json.get("infos");
        if (f_infos != null && !f_infos.isJsonNull()) {
            // infos must be an array; any other non-null value makes getAsJsonArray throw
            // IllegalStateException.
            JsonArray jsonArray = f_infos.getAsJsonArray();
            result.infos = new ArrayList<Api_USER_PartnerAccountInfo>(jsonArray.size());
            for (int i = 0, l = jsonArray.size(); i < l; i++) {
                // JSON null elements are skipped, so an array of a null and one object yields a
                // one-element list; a non-object element such as a number throws
                // IllegalStateException, and whatever Api_USER_PartnerAccountInfo.deserialize
                // returns for an object is added as is.
                JsonObject o = (jsonArray.get(i).isJsonNull())?null:jsonArray.get(i).getAsJsonObject();
                if (o != null && !o.isJsonNull()) {
                    result.infos.add(Api_USER_PartnerAccountInfo.deserialize(o));
                }
            }
        }
        JsonElement f_realNick = json.get("realNick");
        if (f_realNick != null && !f_realNick.isJsonNull()) {
            result.realNick = f_realNick.getAsString();
        }
        JsonElement f_denyAppIds = json.get("denyAppIds");
        if (f_denyAppIds != null && !f_denyAppIds.isJsonNull()) {
            result.denyAppIds = f_denyAppIds.getAsString();
        }
        JsonElement f_feature = json.get("feature");
        if (f_feature != null && !f_feature.isJsonNull()) {
            result.feature = f_feature.getAsString();
        }
        JsonElement f_birthday = json.get("birthday");
        if (f_birthday != null && !f_birthday.isJsonNull()) {
            try {
                // Same handling as createdTime: a non-matching value is logged, birthday stays
                // null and reading continues with the next key.
                result.birthday = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(f_birthday.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement f_provinceName = json.get("provinceName");
        if (f_provinceName != null && !f_provinceName.isJsonNull()) {
            result.provinceName = f_provinceName.getAsString();
        }
        JsonElement f_cityName = json.get("cityName");
        if (f_cityName != null && !f_cityName.isJsonNull()) {
            result.cityName = f_cityName.getAsString();
        }
        JsonElement f_status = json.get("status");
        if (f_status != null && !f_status.isJsonNull()) {
            // getAsInt accepts a numeric string as well as a number; a non-numeric string throws
            // NumberFormatException and aborts the whole deserialize.
            result.status = f_status.getAsInt();
        }
        JsonElement f_certificationMark = json.get("certificationMark");
        if (f_certificationMark != null && !f_certificationMark.isJsonNull()) {
            result.certificationMark = f_certificationMark.getAsString();
        }
        JsonElement f_auditingNick = json.get("auditingNick");
        if (f_auditingNick != null && !f_auditingNick.isJsonNull()) {
            result.auditingNick = f_auditingNick.getAsString();
        }
        JsonElement f_auditingHeadImgUrl = json.get("auditingHeadImgUrl");
        if (f_auditingHeadImgUrl != null && !f_auditingHeadImgUrl.isJsonNull()) {
            result.auditingHeadImgUrl = f_auditingHeadImgUrl.getAsString();
        }
        JsonElement f_auditingSignature = json.get("auditingSignature");
        if (f_auditingSignature != null && !f_auditingSignature.isJsonNull()) {
            result.auditingSignature = f_auditingSignature.getAsString();
        }
        JsonElement f_userIdentityType = json.get("userIdentityType");
        if (f_userIdentityType != null && !f_userIdentityType.isJsonNull()) {
            result.userIdentityType = f_userIdentityType.getAsString();
        }
        JsonElement f_isArtPartner = json.get("isArtPartner");
        if (f_isArtPartner != null && !f_isArtPartner.isJsonNull()) {
            // A string value is parsed with Boolean.parseBoolean semantics, so only the text true
            // in any letter case gives true.
            result.isArtPartner = f_isArtPartner.getAsBoolean();
        }
        JsonElement f_writeOffDate = json.get("writeOffDate");
        if (f_writeOffDate != null && !f_writeOffDate.isJsonNull()) {
            try {
                // Like createdTime, a failed parse only leaves writeOffDate null and does not stop
                // the method from returning the result.
                result.writeOffDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(f_writeOffDate.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Absent keys keep Java defaults: null for object fields, 0 for id, groupId and status,
        // and false for isArtPartner.
        return result;
    }
}
