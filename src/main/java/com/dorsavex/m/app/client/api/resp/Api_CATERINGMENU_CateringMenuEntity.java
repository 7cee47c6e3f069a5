/*
 * Converts one menu record between a Gson JSON tree and plain public fields, and nests the menu's
 * products by handing each list element to Api_CATERINGMENU_CateringMenuProductEntity. The String
 * overload of deserialize parses the text and forwards the object to the JsonObject overload,
 * which fills a fresh instance field by field. serialize walks the same fields in the other
 * direction. A key that is absent or JSON null on input leaves the Java default, and null
 * references are left out of the output, so such values come back unchanged after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

//菜单
public class Api_CATERINGMENU_CateringMenuEntity implements JsonSerializable {
  //系统id
  public int id;
  //菜单id
  public String menuId;
  //父级菜单id
  public String parentId;
  //所属商户id
  public int storeId;
  //菜单名称
  public String menuName;
  //菜单图标
  public String menuIcoUrl;
  //是否展示
  public boolean isDisplay;
  //排序号
  public int sortNo;
  //菜单商品
  public List<Api_CATERINGMENU_CateringMenuProductEntity> productEntityList;

  public static Api_CATERINGMENU_CateringMenuEntity deserialize(String srcJson) {
    // Null or zero-length text yields null rather than an empty instance. Malformed text makes the
    // parser throw, and text whose top level is not a JSON object makes getAsJsonObject throw.
    if(srcJson == null || srcJson.length() == 0) return null;
    JsonObject object = new JsonParser().parse(srcJson).getAsJsonObject();
    return deserialize(object);
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // Primitive fields are written unconditionally, so an unset id goes out as 0. Each String is
    // written only when it is non-null.
    object.addProperty("id",this.id);
    if(this.menuId != null)object.addProperty("menuId",this.menuId);
    if(this.parentId != null)object.addProperty("parentId",this.parentId);
    object.addProperty("storeId",this.storeId);
    if(this.menuName != null)object.addProperty("menuName",this.menuName);
    if(this.menuIcoUrl != null)object.addProperty("menuIcoUrl",this.menuIcoUrl);
    object.addProperty("isDisplay",this.isDisplay);
    object.addProperty("sortNo",this.sortNo);
    // A null list leaves the key out entirely, while an empty list is written as []. Null elements
    // are skipped, so a three-element list holding one null becomes a two-element array.
    if(this.productEntityList != null) {
      JsonArray productEntityList_array = new JsonArray();
      for(Api_CATERINGMENU_CateringMenuProductEntity element: this.productEntityList) {
        if(element == null) continue;
        productEntityList_array.add(element.serialize());
      }
      object.add("productEntityList",productEntityList_array);
    }
    return object;
  }

  /**
   * Each key is read on its own, and a missing key or JSON null leaves the field at 0, false or
   * null. A value of the wrong shape makes the matching getAs call throw, which ends the whole
   * deserialization. getAsInt also accepts a numeric string, so "7" becomes 7.
   */
  public static Api_CATERINGMENU_CateringMenuEntity deserialize(JsonObject object) {
    if(object == null || object.isJsonNull()) return null;
    Api_CATERINGMENU_CateringMenuEntity instance = new Api_CATERINGMENU_CateringMenuEntity();
    JsonElement id_element = object.get("id");
    if(id_element != null && !id_element.isJsonNull()) {
      instance.id = id_element.getAsInt();
    }
    JsonElement menuId_element = object.get("menuId");
    if(menuId_element != null && !menuId_element.isJsonNull()) {
      instance.menuId = menuId_element.getAsString();
    }
    JsonElement parentId_element = object.get("parentId");
    if(parentId_element != null && !parentId_element.isJsonNull()) {
      instance.parentId = parentId_element.getAsString();
    }
    JsonElement storeId_element = object.get("storeId");
    if(storeId_element != null && !storeId_element.isJsonNull()) {
      instance.storeId = storeId_element.getAsInt();
    }
    JsonElement menuName_element = object.get("menuName");
    if(menuName_element != null && !menuName_element.isJsonNull()) {
      instance.menuName = menuName_element.getAsString();
    }
    JsonElement menuIcoUrl_element = object.get("menuIcoUrl");
    if(menuIcoUrl_element != null && !menuIcoUrl_element.isJsonNull()) {
      instance.menuIcoUrl = menuIcoUrl_element.getAsString();
    }
    JsonElement isDisplay_element = object.get("isDisplay");
    if(isDisplay_element != null && !isDisplay_element.isJsonNull()) {
      // getAsBoolean reads a JSON true or false directly. A string element goes through
      // Boolean.parseBoolean, so "yes" or the number 1 becomes false.
      instance.isDisplay = isDisplay_element.getAsBoolean();
    }
    JsonElement sortNo_element = object.get("sortNo");
    if(sortNo_element != null && !sortNo_element.isJsonNull()) {
      instance.sortNo = sortNo_element.getAsInt();
    }
    JsonElement productEntityList_element = object.get("productEntityList");
    if(productEntityList_element != null && !productEntityList_element.isJsonNull()) {
      JsonArray productEntityList_array = productEntityList_element.getAsJsonArray();
      int productEntityList_size = productEntityList_array.size();
      // The list is sized to the array length up front, and entries are appended in array order,
      // so sortNo plays no part in the ordering here.
      instance.productEntityList = new ArrayList<>(productEntityList_size);
      for(int i = 0; i < productEntityList_size ; i++) {
        JsonElement productEntityList_value_element = productEntityList_array.get(i);
        JsonObject productEntityList_value_jobject = productEntityList_value_element.getAsJsonObject();
        if(productEntityList_value_jobject == null || productEntityList_value_jobject.isJsonNull()) continue;
        instance.productEntityList.add(Api_CATERINGMENU_CateringMenuProductEntity.deserialize(productEntityList_value_jobject));
      }
    }
    return instance;
  }
}
