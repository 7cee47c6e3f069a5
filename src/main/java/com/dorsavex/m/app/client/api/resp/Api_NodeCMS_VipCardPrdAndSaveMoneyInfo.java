/*
 * Describes a VIP benefit: a name, a saved amount, a VIP card product and a savings breakdown,
 * converted to and from a Gson JsonObject. The two nested values are handed to Api_NodeCMS_Product
 * and Api_NodeCMS_VipSaveMoneyDetail, whose own serialize and deserialize shape their parts.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//-- ViP专属权益模块信息
public class Api_NodeCMS_VipCardPrdAndSaveMoneyInfo implements JsonSerializable {

  public String name; //权益名称
  public int amount; //节省金额
  public Api_NodeCMS_Product vipCardProduct; //vip会员卡
  public Api_NodeCMS_VipSaveMoneyDetail vipSaveMoneyDetail; //省钱明细

  public static Api_NodeCMS_VipCardPrdAndSaveMoneyInfo deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    // amount is always written, even as 0, while a null name or null nested value is omitted.
    JsonObject obj = new JsonObject();
    if (name != null) obj.addProperty("name", name);
    obj.addProperty("amount", amount);
    if (vipCardProduct != null) obj.add("vipCardProduct", vipCardProduct.serialize());
    if (vipSaveMoneyDetail != null) obj.add("vipSaveMoneyDetail", vipSaveMoneyDetail.serialize());
    return obj;
  }

  @SuppressWarnings("deprecation")
  public static Api_NodeCMS_VipCardPrdAndSaveMoneyInfo deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull() || obj.size() == 0) {
      return null;
    }
    Api_NodeCMS_VipCardPrdAndSaveMoneyInfo ret = new Api_NodeCMS_VipCardPrdAndSaveMoneyInfo();
    JsonElement je;
    je = obj.get("name");
    if (je != null && !je.isJsonNull()) ret.name = je.getAsString();
    je = obj.get("amount");
    // amount stays 0 when absent or JSON null, the same as an explicit 0.
    if (je != null && !je.isJsonNull()) ret.amount = je.getAsInt();
    je = obj.get("vipCardProduct");
    // The value must be a JSON object, or getAsJsonObject throws. Whatever the product
    // deserializer returns is stored as is.
    if (je != null && !je.isJsonNull()) ret.vipCardProduct = Api_NodeCMS_Product.deserialize(je.getAsJsonObject());
    je = obj.get("vipSaveMoneyDetail");
    if (je != null && !je.isJsonNull()) ret.vipSaveMoneyDetail = Api_NodeCMS_VipSaveMoneyDetail.deserialize(je.getAsJsonObject());
    return ret;
  }

}
