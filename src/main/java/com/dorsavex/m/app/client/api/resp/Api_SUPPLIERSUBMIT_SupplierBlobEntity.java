/*
 * Holds one supplier's profile record and converts it to and from a flat Gson JsonObject whose
 * keys repeat the field names. deserialize(String) returns null for null or empty text, parses the
 * rest and passes the object to deserialize(JsonObject), which copies each present key into a new
 * instance. serialize walks the same fields in the same order to rebuild the object. Two fields
 * are JSON arrays, an int array of classify codes and a list of brand strings, and they treat null
 * entries differently. Every other field is a scalar string, int or long.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SupplierBlobEntity implements JsonSerializable {

  /**
   * Written as a JSON number on every serialize. A response without an id leaves it at 0.
   */
  public long id;

  public String supplierId;

  public String supplierName;

  public int supplierLevel;

  public String supplierLevelStr;

  public int supplierSource;

  public String supplierSourceStr;

  public int mainProductType;

  /**
   * Stored as an int, not a boolean, so deserialize expects a JSON number or numeric string. A
   * JSON true or false here makes getAsInt throw.
   */
  public int isSupportAgent;

  public String mainClassify;

  /**
   * Kept as a primitive int array, so every JSON element must convert through getAsInt and no slot
   * can hold null.
   */
  public int[] mainClassifyList;

  public String mainBrand;

  /**
   * 主营品牌列表
   */
  public List<String> mainBrandList;

  public String bdId;

  public String bdName;

  public String supplierStatus;

  public String createName;

  /**
   * Like updateTime, this is a long that is always serialized and reads as 0 when its key is
   * absent. The code does not interpret its unit.
   */
  public long createTime;

  public String updateName;

  public long updateTime;

  /**
   * 配送方式
   */
  public int distributionType;

  /**
   * 物流商
   */
  public String logisticsBusiness;

  /**
   * 公司名称
   */
  public String companyName;

  /**
   * 法人
   */
  public String legalPerson;

  /**
   * 纳税人识别号
   */
  public String taxpayerIdentificationNo;

  /**
   * 注册地址
   */
  public String registeredAddress;

  /**
   * 营业地址
   */
  public String businessAddress;

  /**
   * 企业官网
   */
  public String companyWebsite;

  /**
   * Null or empty text returns null. Anything that does not parse to a JSON object throws from the
   * Gson parse or getAsJsonObject call instead.
   */
  public static Api_SUPPLIERSUBMIT_SupplierBlobEntity deserialize(String json) {
    if (json != null && json.length() != 0) {
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    // Primitive fields (id, the int codes and both times) are written unconditionally. Each String
    // and each array is written only when not null, so the set of output keys depends on which
    // references are set.
    JsonObject data = new JsonObject();
    data.addProperty("id", id);
    if (supplierId != null) {
      data.addProperty("supplierId", supplierId);
    }
    if (supplierName != null) {
      data.addProperty("supplierName", supplierName);
    }
    data.addProperty("supplierLevel", supplierLevel);
    if (supplierLevelStr != null) {
      data.addProperty("supplierLevelStr", supplierLevelStr);
    }
    data.addProperty("supplierSource", supplierSource);
    if (supplierSourceStr != null) {
      data.addProperty("supplierSourceStr", supplierSourceStr);
    }
    data.addProperty("mainProductType", mainProductType);
    data.addProperty("isSupportAgent", isSupportAgent);
    if (mainClassify != null) {
      data.addProperty("mainClassify", mainClassify);
    }
    // Each int is wrapped in its own JsonPrimitive. An empty array still produces
    // "mainClassifyList":[], while a null array omits the key.
    if (mainClassifyList != null) {
      JsonArray mainClassifyList_ = new JsonArray();
      for (int element: mainClassifyList) {
        mainClassifyList_.add(new JsonPrimitive(element));
      }
      data.add("mainClassifyList", mainClassifyList_);
    }
    if (mainBrand != null) {
      data.addProperty("mainBrand", mainBrand);
    }
    // Null brand entries are written as JSON null instead of being skipped, unlike the ArrayResp
    // wrappers. ["A", null, "B"] keeps three slots, so indices survive a round trip.
    if (mainBrandList != null) {
      JsonArray mainBrandList_ = new JsonArray();
      for (String element: mainBrandList) {
        mainBrandList_.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
      }
      data.add("mainBrandList", mainBrandList_);
    }
    if (bdId != null) {
      data.addProperty("bdId", bdId);
    }
    if (bdName != null) {
      data.addProperty("bdName", bdName);
    }
    if (supplierStatus != null) {
      data.addProperty("supplierStatus", supplierStatus);
    }
    if (createName != null) {
      data.addProperty("createName", createName);
    }
    // Both times are emitted even when zero. An object with neither time set writes "createTime":0
    // and "updateTime":0.
    data.addProperty("createTime", createTime);
    if (updateName != null) {
      data.addProperty("updateName", updateName);
    }
    data.addProperty("updateTime", updateTime);
    // distributionType is always written as an int, with 0 when it was never set.
    data.addProperty("distributionType", distributionType);
    if (logisticsBusiness != null) {
      data.addProperty("logisticsBusiness", logisticsBusiness);
    }
    if (companyName != null) {
      data.addProperty("companyName", companyName);
    }
    if (legalPerson != null) {
      data.addProperty("legalPerson", legalPerson);
    }
    if (taxpayerIdentificationNo != null) {
      data.addProperty("taxpayerIdentificationNo", taxpayerIdentificationNo);
    }
    if (registeredAddress != null) {
      data.addProperty("registeredAddress", registeredAddress);
    }
    if (businessAddress != null) {
      data.addProperty("businessAddress", businessAddress);
    }
    if (companyWebsite != null) {
      data.addProperty("companyWebsite", companyWebsite);
    }
    return data;
  }

  /**
   * Reads every key independently, in declaration order. A missing or JSON-null key leaves the
   * field at its Java default (null, 0 or 0L), so a partial response still yields an object. A
   * present key of the wrong shape, such as an object where a string belongs, makes the matching
   * getAs call throw, and then no object is returned.
   */
  public static Api_SUPPLIERSUBMIT_SupplierBlobEntity deserialize(JsonObject data) {
    if (data != null && !data.isJsonNull()) {
      Api_SUPPLIERSUBMIT_SupplierBlobEntity __value__ = new Api_SUPPLIERSUBMIT_SupplierBlobEntity();
      JsonElement id_ = data.get("id");
      if (id_ != null && !id_.isJsonNull()) {
        // getAsLong also parses a numeric string, so "id":"42" gives 42.
        long id = id_.getAsLong();
        __value__.id = id;
      }
      JsonElement supplierId_ = data.get("supplierId");
      if (supplierId_ != null && !supplierId_.isJsonNull()) {
        String supplierId = supplierId_.getAsString();
        __value__.supplierId = supplierId;
      }
      JsonElement supplierName_ = data.get("supplierName");
      if (supplierName_ != null && !supplierName_.isJsonNull()) {
        String supplierName = supplierName_.getAsString();
        __value__.supplierName = supplierName;
      }
      JsonElement supplierLevel_ = data.get("supplierLevel");
      if (supplierLevel_ != null && !supplierLevel_.isJsonNull()) {
        // supplierLevel and supplierLevelStr are read separately, and nothing here checks that
        // they agree.
        int supplierLevel = supplierLevel_.getAsInt();
        __value__.supplierLevel = supplierLevel;
      }
      JsonElement supplierLevelStr_ = data.get("supplierLevelStr");
      if (supplierLevelStr_ != null && !supplierLevelStr_.isJsonNull()) {
        String supplierLevelStr = supplierLevelStr_.getAsString();
        __value__.supplierLevelStr = supplierLevelStr;
      }
      JsonElement supplierSource_ = data.get("supplierSource");
      if (supplierSource_ != null && !supplierSource_.isJsonNull()) {
        int supplierSource = supplierSource_.getAsInt();
        __value__.supplierSource = supplierSource;
      }
      JsonElement supplierSourceStr_ = data.get("supplierSourceStr");
      if (supplierSourceStr_ != null && !supplierSourceStr_.isJsonNull()) {
        String supplierSourceStr = supplierSourceStr_.getAsString();
        __value__.supplierSourceStr = supplierSourceStr;
      }
      JsonElement mainProductType_ = data.get("mainProductType");
      if (mainProductType_ != null && !mainProductType_.isJsonNull()) {
        int mainProductType = mainProductType_.getAsInt();
        __value__.mainProductType = mainProductType;
      }
      JsonElement isSupportAgent_ = data.get("isSupportAgent");
      if (isSupportAgent_ != null && !isSupportAgent_.isJsonNull()) {
        int isSupportAgent = isSupportAgent_.getAsInt();
        __value__.isSupportAgent = isSupportAgent;
      }
      JsonElement mainClassify_ = data.get("mainClassify");
      if (mainClassify_ != null && !mainClassify_.isJsonNull()) {
        String mainClassify = mainClassify_.getAsString();
        __value__.mainClassify = mainClassify;
      }
      JsonElement mainClassifyList_ = data.get("mainClassifyList");
      if (mainClassifyList_ != null && !mainClassifyList_.isJsonNull()) {
        JsonArray mainClassifyList_array = mainClassifyList_.getAsJsonArray();
        int mainClassifyList_length = mainClassifyList_array.size();
        // The array is sized from the JSON array and filled by index, so its length always equals
        // the JSON array's. A JSON null element makes getAsInt throw.
        int mainClassifyList[] = new int[mainClassifyList_length];
        for (int i = 0; i < mainClassifyList_length; i++) {
          int element = mainClassifyList_array.get(i).getAsInt();
          mainClassifyList[i] = element;
        }
        __value__.mainClassifyList = mainClassifyList;
      }
      JsonElement mainBrand_ = data.get("mainBrand");
      if (mainBrand_ != null && !mainBrand_.isJsonNull()) {
        String mainBrand = mainBrand_.getAsString();
        __value__.mainBrand = mainBrand;
      }
      JsonElement mainBrandList_ = data.get("mainBrandList");
      if (mainBrandList_ != null && !mainBrandList_.isJsonNull()) {
        JsonArray mainBrandList_array = mainBrandList_.getAsJsonArray();
        int mainBrandList_length = mainBrandList_array.size();
        List<String> mainBrandList = new ArrayList<>(mainBrandList_length);
        for (int i = 0; i < mainBrandList_length; i++) {
          // A JSON null element becomes a null String at the same index instead of being dropped,
          // matching how serialize writes null entries. add(i, element) appends, because the list
          // already holds exactly i items.
          String element = mainBrandList_array.get(i).isJsonNull() ? null : mainBrandList_array.get(i).getAsString();
          mainBrandList.add(i, element);
        }
        __value__.mainBrandList = mainBrandList;
      }
      JsonElement bdId_ = data.get("bdId");
      if (bdId_ != null && !bdId_.isJsonNull()) {
        String bdId = bdId_.getAsString();
        __value__.bdId = bdId;
      }
      JsonElement bdName_ = data.get("bdName");
      if (bdName_ != null && !bdName_.isJsonNull()) {
        String bdName = bdName_.getAsString();
        __value__.bdName = bdName;
      }
      JsonElement supplierStatus_ = data.get("supplierStatus");
      if (supplierStatus_ != null && !supplierStatus_.isJsonNull()) {
        String supplierStatus = supplierStatus_.getAsString();
        __value__.supplierStatus = supplierStatus;
      }
      JsonElement createName_ = data.get("createName");
      if (createName_ != null && !createName_.isJsonNull()) {
        String createName = createName_.getAsString();
        __value__.createName = createName;
      }
      JsonElement createTime_ = data.get("createTime");
      if (createTime_ != null && !createTime_.isJsonNull()) {
        // Read with getAsLong, so a value such as 5000000000, above the int maximum of 2147483647,
        // is kept intact.
        long createTime = createTime_.getAsLong();
        __value__.createTime = createTime;
      }
      JsonElement updateName_ = data.get("updateName");
      if (updateName_ != null && !updateName_.isJsonNull()) {
        String updateName = updateName_.getAsString();
        __value__.updateName = updateName;
      }
      JsonElement updateTime_ = data.get("updateTime");
      if (updateTime_ != null && !updateTime_.isJsonNull()) {
        long updateTime = updateTime_.getAsLong();
        __value__.updateTime = updateTime;
      }
      JsonElement distributionType_ = data.get("distributionType");
      if (distributionType_ != null && !distributionType_.isJsonNull()) {
        // Read as an int like the other codes; a JSON null here leaves the default 0.
        int distributionType = distributionType_.getAsInt();
        __value__.distributionType = distributionType;
      }
      JsonElement logisticsBusiness_ = data.get("logisticsBusiness");
      if (logisticsBusiness_ != null && !logisticsBusiness_.isJsonNull()) {
        String logisticsBusiness = logisticsBusiness_.getAsString();
        __value__.logisticsBusiness = logisticsBusiness;
      }
      JsonElement companyName_ = data.get("companyName");
      if (companyName_ != null && !companyName_.isJsonNull()) {
        String companyName = companyName_.getAsString();
        __value__.companyName = companyName;
      }
      JsonElement legalPerson_ = data.get("legalPerson");
      if (legalPerson_ != null && !legalPerson_.isJsonNull()) {
        String legalPerson = legalPerson_.getAsString();
        __value__.legalPerson = legalPerson;
      }
      JsonElement taxpayerIdentificationNo_ = data.get("taxpayerIdentificationNo");
      if (taxpayerIdentificationNo_ != null && !taxpayerIdentificationNo_.isJsonNull()) {
        String taxpayerIdentificationNo = taxpayerIdentificationNo_.getAsString();
        __value__.taxpayerIdentificationNo = taxpayerIdentificationNo;
      }
      JsonElement registeredAddress_ = data.get("registeredAddress");
      if (registeredAddress_ != null && !registeredAddress_.isJsonNull()) {
        String registeredAddress = registeredAddress_.getAsString();
        __value__.registeredAddress = registeredAddress;
      }
      JsonElement businessAddress_ = data.get("businessAddress");
      if (businessAddress_ != null && !businessAddress_.isJsonNull()) {
        String businessAddress = businessAddress_.getAsString();
        __value__.businessAddress = businessAddress;
      }
      JsonElement companyWebsite_ = data.get("companyWebsite");
      // companyWebsite is the last key read. The instance is returned only after every key has
      // been handled, so one bad key aborts the whole result.
      if (companyWebsite_ != null && !companyWebsite_.isJsonNull()) {
        String companyWebsite = companyWebsite_.getAsString();
        __value__.companyWebsite = companyWebsite;
      }
      return __value__;
    }
    return null;
  }
}
