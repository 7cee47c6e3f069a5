/*
 * Maps an account profile (name, ids, fan figures, feature flags, first article time, description)
 * to and from Gson trees. deserialize(String) parses text and passes the object to
 * deserialize(JsonObject), which reads each key on its own and leaves a field at its default when
 * the key is absent or JSON null. serialize writes strings and the date only when set but always
 * writes the numeric and boolean fields, so a missing count comes back as 0 and a missing flag as
 * false after a round trip. The date travels as text in one fixed pattern used on both sides.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_SDPAGENTOPENAPI_WechatOfficialAccountInfo implements JsonSerializable {
  /**
   * 名称
   */
  public String name;

  /**
   * 公众号ID
   */
  public String accountId;

  /**
   * 官方账号类型
   */
  public String accountType;

  /**
   * 粉丝数量
   */
  public int numberOfFans;

  /**
   * 女性粉丝占比
   */
  public int femaleRate;

  /**
   * 推送频率
   */
  public String pushFrequency;

  /**
   * 推送文章次数
   */
  public int pushedArticleCount;

  /**
   * 原文外链功能
   */
  public boolean originalFuncEnable;

  /**
   * 外链内容功能
   */
  public boolean externalLinkFuncEnable;

  /**
   * 白名单文章功能
   */
  public boolean whiteListFuncEnable;

  /**
   * 自建小店
   */
  public boolean eCommerceEnable;

  /**
   * 第一篇文章创建时间
   */
  public Date firstArticleCreateTime;

  /**
   * 公众号描述
   */
  public String desc;

  /**
   * Null or empty input returns null; malformed text or a non-object top-level value makes Gson
   * throw.
   */
  public static Api_SDPAGENTOPENAPI_WechatOfficialAccountInfo deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    if (name != null) {
      jsonObject.addProperty("name", name);
    }
    if (accountId != null) {
      jsonObject.addProperty("accountId", accountId);
    }
    if (accountType != null) {
      jsonObject.addProperty("accountType", accountType);
    }
    // Primitive fields are written unconditionally, so an int that was never set goes out as 0 and
    // cannot be told apart from a real zero.
    jsonObject.addProperty("numberOfFans", numberOfFans);
    jsonObject.addProperty("femaleRate", femaleRate);
    if (pushFrequency != null) {
      jsonObject.addProperty("pushFrequency", pushFrequency);
    }
    jsonObject.addProperty("pushedArticleCount", pushedArticleCount);
    jsonObject.addProperty("originalFuncEnable", originalFuncEnable);
    jsonObject.addProperty("externalLinkFuncEnable", externalLinkFuncEnable);
    jsonObject.addProperty("whiteListFuncEnable", whiteListFuncEnable);
    jsonObject.addProperty("eCommerceEnable", eCommerceEnable);
    if (firstArticleCreateTime != null) {
      // A fresh formatter per call keeps SimpleDateFormat, which is not thread-safe, from being
      // shared; with no zone set it uses the JVM default time zone, and milliseconds are dropped
      // because the pattern stops at seconds.
      DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      jsonObject.addProperty("firstArticleCreateTime", dateFormat.format(firstArticleCreateTime));
    }
    if (desc != null) {
      jsonObject.addProperty("desc", desc);
    }
    return jsonObject;
  }

  public static Api_SDPAGENTOPENAPI_WechatOfficialAccountInfo deserialize(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) return null;
    Api_SDPAGENTOPENAPI_WechatOfficialAccountInfo obj = new Api_SDPAGENTOPENAPI_WechatOfficialAccountInfo();
    JsonElement _name = jsonObject.get("name");
    if (_name != null && !_name.isJsonNull()) obj.name = _name.getAsString();
    JsonElement _accountId = jsonObject.get("accountId");
    if (_accountId != null && !_accountId.isJsonNull()) obj.accountId = _accountId.getAsString();
    JsonElement _accountType = jsonObject.get("accountType");
    if (_accountType != null && !_accountType.isJsonNull()) obj.accountType = _accountType.getAsString();
    JsonElement _numberOfFans = jsonObject.get("numberOfFans");
    // getAsInt truncates a JSON number with a fraction, so 12.9 reads as 12, and throws on
    // non-numeric text, which aborts the whole object.
    if (_numberOfFans != null && !_numberOfFans.isJsonNull()) obj.numberOfFans = _numberOfFans.getAsInt();
    JsonElement _femaleRate = jsonObject.get("femaleRate");
    if (_femaleRate != null && !_femaleRate.isJsonNull()) obj.femaleRate = _femaleRate.getAsInt();
    JsonElement _pushFrequency = jsonObject.get("pushFrequency");
    if (_pushFrequency != null && !_pushFrequency.isJsonNull()) obj.pushFrequency = _pushFrequency.getAsString();
    JsonElement _pushedArticleCount = jsonObject.get("pushedArticleCount");
    if (_pushedArticleCount != null && !_pushedArticleCount.isJsonNull()) obj.pushedArticleCount = _pushedArticleCount.getAsInt();
    JsonElement _originalFuncEnable = jsonObject.get("originalFuncEnable");
    // getAsBoolean gives true only for JSON true or the text "true" in any case; a number 1 or the
    // text "yes" reads as false.
    if (_originalFuncEnable != null && !_originalFuncEnable.isJsonNull()) obj.originalFuncEnable = _originalFuncEnable.getAsBoolean();
    JsonElement _externalLinkFuncEnable = jsonObject.get("externalLinkFuncEnable");
    if (_externalLinkFuncEnable != null && !_externalLinkFuncEnable.isJsonNull()) obj.externalLinkFuncEnable = _externalLinkFuncEnable.getAsBoolean();
    JsonElement _whiteListFuncEnable = jsonObject.get("whiteListFuncEnable");
    if (_whiteListFuncEnable != null && !_whiteListFuncEnable.isJsonNull()) obj.whiteListFuncEnable = _whiteListFuncEnable.getAsBoolean();
    JsonElement _eCommerceEnable = jsonObject.get("eCommerceEnable");
    if (_eCommerceEnable != null && !_eCommerceEnable.isJsonNull()) obj.eCommerceEnable = _eCommerceEnable.getAsBoolean();
    JsonElement _firstArticleCreateTime = jsonObject.get("firstArticleCreateTime");
    if (_firstArticleCreateTime != null && !_firstArticleCreateTime.isJsonNull()) {
      // Uses the same pattern and default zone as serialize so that a value written there parses
      // back to the same second.
      DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      try {
        obj.firstArticleCreateTime = dateFormat.parse(_firstArticleCreateTime.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
    JsonElement _desc = jsonObject.get("desc");
    if (_desc != null && !_desc.isJsonNull()) obj.desc = _desc.getAsString();

    return obj;
  }
}
