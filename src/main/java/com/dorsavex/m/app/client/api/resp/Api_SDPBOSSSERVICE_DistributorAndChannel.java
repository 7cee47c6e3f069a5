/*
 * Models a distributor entry that combines its own fields (id, name, profit share, status,
 * operator and staff ids and names, account quota, version, type) with three nested records for
 * personal, company and channel details. deserialize(String) parses text into a tree for
 * deserialize(JsonObject), which reads each key on its own and passes each nested object to the
 * matching type's deserialize; serialize calls each nested record's serialize in turn. Numbers are
 * always written, strings and nested records only when non-null, so after a round trip an absent
 * number becomes 0 while an absent string or record stays null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分销商及渠道信息
 */
public class Api_SDPBOSSSERVICE_DistributorAndChannel implements JsonSerializable {
  /**
   * 主键id
   */
  public int id;

  /**
   * 分销商名称
   */
  public String distributorName;

  /**
   * 分润比例
   */
  public double profitPercent;

  /**
   * 状态
   */
  public String distributorStatus;

  /**
   * 最新操作人
   */
  public String operatorName;

  /**
   * 最新操作人Id
   */
  public int operatorId;

  /**
   * 最新运营
   */
  public String bdName;

  /**
   * 最新运营Id
   */
  public int bdId;

  /**
   * 可绑定公众号数量
   */
  public int weChatAccountNum;

  /**
   * 版本号
   */
  public int version;

  /**
   * 类型
   */
  public String distributorType;

  /**
   * 个人信息
   */
  public Api_SDPBOSSSERVICE_PersonalInfo personalInfo;

  /**
   * 公司信息
   */
  public Api_SDPBOSSSERVICE_CompanyInfo companyInfo;

  /**
   * 渠道信息
   */
  public Api_SDPBOSSSERVICE_SdpChannelInfo sdpChannelInfo;

  /**
   * Null or empty text returns null; malformed text or a non-object top level makes Gson throw.
   */
  public static Api_SDPBOSSSERVICE_DistributorAndChannel deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("id", id);
    if (distributorName != null) {
      jsonObject.addProperty("distributorName", distributorName);
    }
    // profitPercent is written as held, with no rounding or scaling, so 12.5 goes out as 12.5.
    jsonObject.addProperty("profitPercent", profitPercent);
    if (distributorStatus != null) {
      jsonObject.addProperty("distributorStatus", distributorStatus);
    }
    if (operatorName != null) {
      jsonObject.addProperty("operatorName", operatorName);
    }
    jsonObject.addProperty("operatorId", operatorId);
    if (bdName != null) {
      jsonObject.addProperty("bdName", bdName);
    }
    jsonObject.addProperty("bdId", bdId);
    jsonObject.addProperty("weChatAccountNum", weChatAccountNum);
    // version is written even when unset, so a record never filled from a response goes out with
    // version 0.
    jsonObject.addProperty("version", version);
    if (distributorType != null) {
      jsonObject.addProperty("distributorType", distributorType);
    }
    if (personalInfo != null) {
      jsonObject.add("personalInfo", personalInfo.serialize());
    }
    if (companyInfo != null) {
      jsonObject.add("companyInfo", companyInfo.serialize());
    }
    // Nested records are written only when set; an unset one is omitted rather than written as
    // JSON null.
    if (sdpChannelInfo != null) {
      jsonObject.add("sdpChannelInfo", sdpChannelInfo.serialize());
    }
    return jsonObject;
  }

  public static Api_SDPBOSSSERVICE_DistributorAndChannel deserialize(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) return null;
    Api_SDPBOSSSERVICE_DistributorAndChannel obj = new Api_SDPBOSSSERVICE_DistributorAndChannel();
    JsonElement _id = jsonObject.get("id");
    if (_id != null && !_id.isJsonNull()) obj.id = _id.getAsInt();
    JsonElement _distributorName = jsonObject.get("distributorName");
    if (_distributorName != null && !_distributorName.isJsonNull()) obj.distributorName = _distributorName.getAsString();
    JsonElement _profitPercent = jsonObject.get("profitPercent");
    // getAsDouble accepts JSON numbers and numeric text alike, so the string "12.5" also reads as
    // 12.5; other text throws NumberFormatException.
    if (_profitPercent != null && !_profitPercent.isJsonNull()) obj.profitPercent = _profitPercent.getAsDouble();
    JsonElement _distributorStatus = jsonObject.get("distributorStatus");
    if (_distributorStatus != null && !_distributorStatus.isJsonNull()) obj.distributorStatus = _distributorStatus.getAsString();
    JsonElement _operatorName = jsonObject.get("operatorName");
    if (_operatorName != null && !_operatorName.isJsonNull()) obj.operatorName = _operatorName.getAsString();
    JsonElement _operatorId = jsonObject.get("operatorId");
    if (_operatorId != null && !_operatorId.isJsonNull()) obj.operatorId = _operatorId.getAsInt();
    JsonElement _bdName = jsonObject.get("bdName");
    if (_bdName != null && !_bdName.isJsonNull()) obj.bdName = _bdName.getAsString();
    JsonElement _bdId = jsonObject.get("bdId");
    if (_bdId != null && !_bdId.isJsonNull()) obj.bdId = _bdId.getAsInt();
    JsonElement _weChatAccountNum = jsonObject.get("weChatAccountNum");
    if (_weChatAccountNum != null && !_weChatAccountNum.isJsonNull()) obj.weChatAccountNum = _weChatAccountNum.getAsInt();
    JsonElement _version = jsonObject.get("version");
    // A missing version key leaves version at 0 rather than marking it absent.
    if (_version != null && !_version.isJsonNull()) obj.version = _version.getAsInt();
    JsonElement _distributorType = jsonObject.get("distributorType");
    if (_distributorType != null && !_distributorType.isJsonNull()) obj.distributorType = _distributorType.getAsString();
    JsonElement _personalInfo = jsonObject.get("personalInfo");
    // Each nested record is read only when its key holds a non-null value; a non-object value
    // throws from getAsJsonObject, while an absent key leaves the field null.
    if (_personalInfo != null && !_personalInfo.isJsonNull())
      obj.personalInfo = Api_SDPBOSSSERVICE_PersonalInfo.deserialize(_personalInfo.getAsJsonObject());
    JsonElement _companyInfo = jsonObject.get("companyInfo");
    if (_companyInfo != null && !_companyInfo.isJsonNull())
      obj.companyInfo = Api_SDPBOSSSERVICE_CompanyInfo.deserialize(_companyInfo.getAsJsonObject());
    JsonElement _sdpChannelInfo = jsonObject.get("sdpChannelInfo");
    if (_sdpChannelInfo != null && !_sdpChannelInfo.isJsonNull())
      obj.sdpChannelInfo = Api_SDPBOSSSERVICE_SdpChannelInfo.deserialize(_sdpChannelInfo.getAsJsonObject());

    return obj;
  }
}
