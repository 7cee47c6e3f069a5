/*
 * Wraps a list of menus and converts it between a Gson JSON object with a single menuList key and
 * a Java list. Each element is typed as Api_CATERINGMENU_CateringMenuResultV2_CateringMenuEntity
 * rather than Api_CATERINGMENU_CateringMenuEntity. Each element is handed to that class's
 * serialize or deserialize. The String overload parses the text and forwards to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CATERINGMENU_CateringMenuResultV2 implements JsonSerializable {
  public List<Api_CATERINGMENU_CateringMenuResultV2_CateringMenuEntity> menuList;

  public static Api_CATERINGMENU_CateringMenuResultV2 deserialize(String srcJson) {
    // Null or empty text returns null, not an instance with an empty list.
    if(srcJson == null || srcJson.length() == 0) return null;
    JsonObject object = new JsonParser().parse(srcJson).getAsJsonObject();
    return deserialize(object);
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // A null menuList writes {} and an empty one writes {"menuList":[]}. Reading these back gives
    // null and an empty list respectively, so the two cases stay distinct.
    if(this.menuList != null) {
      JsonArray menuList_array = new JsonArray();
      for(Api_CATERINGMENU_CateringMenuResultV2_CateringMenuEntity element: this.menuList) {
        if(element == null) continue;
        menuList_array.add(element.serialize());
      }
      object.add("menuList",menuList_array);
    }
    return object;
  }

  public static Api_CATERINGMENU_CateringMenuResultV2 deserialize(JsonObject object) {
    if(object == null || object.isJsonNull()) return null;
    Api_CATERINGMENU_CateringMenuResultV2 instance = new Api_CATERINGMENU_CateringMenuResultV2();
    JsonElement menuList_element = object.get("menuList");
    if(menuList_element != null && !menuList_element.isJsonNull()) {
      JsonArray menuList_array = menuList_element.getAsJsonArray();
      int menuList_size = menuList_array.size();
      // The list is presized to the array length and filled in array order, one entry per element.
      instance.menuList = new ArrayList<>(menuList_size);
      for(int i = 0; i < menuList_size ; i++) {
        JsonElement menuList_value_element = menuList_array.get(i);
        JsonObject menuList_value_jobject = menuList_value_element.getAsJsonObject();
        if(menuList_value_jobject == null || menuList_value_jobject.isJsonNull()) continue;
        instance.menuList.add(Api_CATERINGMENU_CateringMenuResultV2_CateringMenuEntity.deserialize(menuList_value_jobject));
      }
    }
    return instance;
  }
}
