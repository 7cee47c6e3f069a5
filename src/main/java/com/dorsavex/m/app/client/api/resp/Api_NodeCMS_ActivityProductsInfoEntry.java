/*
 * Groups a style object, a list of products, a link string and _vid, and converts the whole tree
 * to and from Gson JSON. deserialize(String) parses text and delegates to deserialize(JsonObject),
 * which reads the style through Api_NodeCMS_CommonStyle.deserialize and builds the product list
 * element by element through Api_NodeCMS_Product.deserialize. serialize mirrors this, calling
 * serialize on the style and on each product and emitting only non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_ActivityProductsInfoEntry implements JsonSerializable{

		/**
	 * style
	 */

  public Api_NodeCMS_CommonStyle style;

		/**
	 * 商品列表
	 */

  public List<Api_NodeCMS_Product> productList;

		/**
	 * h5链接
	 */

  public String h5link;

  public String _vid;

  public static Api_NodeCMS_ActivityProductsInfoEntry deserialize(String jsonString) {
      if (jsonString==null || jsonString.length() == 0) {
          return null;
      }
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
      JsonObject __jsonObject = new JsonObject();
        if(style!=null) {
            __jsonObject.add("style", style.serialize());
        }

        // A null list is omitted, but an empty list is written as [], so the two stay distinct
        // after a round trip.
        if(productList!=null) {
            JsonArray __productListJsonArray = new JsonArray();
            for (Api_NodeCMS_Product __productListValues : productList) {
                // Null entries are dropped, so a list [a, null, b] serializes to a two-element
                // array.
                if(__productListValues!=null) {
                    __productListJsonArray.add(__productListValues.serialize());
                }
            }
            __jsonObject.add("productList", __productListJsonArray);
        }

        if(h5link!=null) {
            __jsonObject.addProperty("h5link", h5link);
        }

        if(_vid!=null) {
            __jsonObject.addProperty("_vid", _vid);
        }

      return __jsonObject;
  }

  public static Api_NodeCMS_ActivityProductsInfoEntry deserialize(JsonObject __jsonObject) {
      if(__jsonObject==null || __jsonObject.isJsonNull() || __jsonObject.size()==0) {
          return null;
      }

      Api_NodeCMS_ActivityProductsInfoEntry __item = new Api_NodeCMS_ActivityProductsInfoEntry();

      JsonElement ___style = __jsonObject.get("style");
      if(___style!=null && !___style.isJsonNull()) {
          // A style value that is not a JSON object makes getAsJsonObject throw.
          __item.style=Api_NodeCMS_CommonStyle.deserialize(___style.getAsJsonObject());
      }

      JsonElement ___productList = __jsonObject.get("productList");
      if(___productList!=null && !___productList.isJsonNull()) {
          JsonArray __productListJsonArray = ___productList.getAsJsonArray();
          int __productListJsonArraySize=__productListJsonArray.size();
          // Capacity is the array size, but null entries are skipped below, so for [p1, null, p2]
          // the list ends with size 2 and later indices shift down.
          __item.productList = new ArrayList<>(__productListJsonArraySize);
          for(int i=0;i<__productListJsonArraySize;i++) {
              JsonObject __productListJsonArrayValues =null;
              // An element that is neither null nor an object, such as a number, makes
              // getAsJsonObject throw IllegalStateException.
              if (__productListJsonArray.get(i).isJsonNull()){
                  __productListJsonArrayValues=null;
              }else{
                  __productListJsonArrayValues = __productListJsonArray.get(i).getAsJsonObject();
              }
              if(__productListJsonArrayValues!=null && !__productListJsonArrayValues.isJsonNull()) {
                  // Whatever Api_NodeCMS_Product.deserialize returns is added as is, in array
                  // order.
                  __item.productList.add(Api_NodeCMS_Product.deserialize(__productListJsonArrayValues));
              }
          }
      }

      JsonElement ___h5link = __jsonObject.get("h5link");
      if(___h5link!=null && !___h5link.isJsonNull()) {
          __item.h5link=___h5link.getAsString();
      }

      JsonElement ___vid = __jsonObject.get("_vid");
      if(___vid!=null && !___vid.isJsonNull()) {
          __item._vid=___vid.getAsString();
      }

      return __item;
  }
}
