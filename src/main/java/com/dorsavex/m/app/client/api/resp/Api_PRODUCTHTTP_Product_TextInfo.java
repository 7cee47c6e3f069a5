/*
 * Converts a product's text data between JSON and a field object. The data covers several optional
 * name and description strings, three media blocks, an attribute list, a tag list, a
 * structured-attribute flag and an integer version. Strings, media blocks and lists are written
 * only when not null, while the flag and version are always written. Nested media, attribute and
 * tag values are serialized and parsed by their own types, so this class only decides key names
 * and whether a key is present. The three media fields share one type, so the product, specs and
 * support descriptions all use the same JSON shape.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品文本信息，包括商品名称等
 */
public class Api_PRODUCTHTTP_Product_TextInfo implements JsonSerializable {
  /**
   * 商品原始名称
   */
  public String originalName;

  /**
   * 商品名称
   */
  public String name;

  /**
   * 商品第二名称
   */
  public String name2;

  /**
   * 商品副标题
   */
  public String secondTitle;

  /**
   * 促销描述
   */
  public String promotionDescription;

  /**
   * 商品描述
   */
  public Api_PRODUCTHTTP_Media productDescription;

  /**
   * 套餐描述
   */
  public Api_PRODUCTHTTP_Media specsDescription;

  /**
   * 规格是否为结构化规格
   */
  public boolean isStructurizedAttribute;

  /**
   * 属性描述列表
   */
  public List<Api_PRODUCTHTTP_Product_ProductAttribute> productAttributes;

  /**
   * 服务支持说明
   */
  public Api_PRODUCTHTTP_Media supportDescription;

  /**
   * 文本的版本号
   */
  public int version;

  /**
   * 商品标签列表
   */
  public List<Api_PRODUCTHTTP_Tag> allTagList;


  /**
   * Null or empty text returns null straight away. Otherwise the whole text must parse to a single
   * JSON object.
   */
  public static Api_PRODUCTHTTP_Product_TextInfo deserialize(String json) {
    if (json == null || json.length() == 0)
      return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject target = new JsonObject();

    if (originalName != null) {
      target.addProperty("originalName", originalName);
    }

    if (name != null) {
      target.addProperty("name", name);
    }

    if (name2 != null) {
      target.addProperty("name2", name2);
    }

    if (secondTitle != null) {
      target.addProperty("secondTitle", secondTitle);
    }

    if (promotionDescription != null) {
      target.addProperty("promotionDescription", promotionDescription);
    }

    // The media object is embedded as a nested JSON object under its own key, not merged into this
    // one, and deserialize reads it back from the same key.
    if (productDescription != null) {
      target.add("productDescription", productDescription.serialize());
    }

    if (specsDescription != null) {
      target.add("specsDescription", specsDescription.serialize());
    }

    // The flag and version are primitives with no unset state, so a text block that was never
    // given a version is written with version 0.
    target.addProperty("isStructurizedAttribute", isStructurizedAttribute);

    // Null attributes are dropped and the rest keep their relative order. When the list holds
    // nulls, array indexes can therefore differ from list indexes.
    if (productAttributes != null) {
      JsonArray array = new JsonArray();
      target.add("productAttributes", array);

      for (Api_PRODUCTHTTP_Product_ProductAttribute value : productAttributes) {
        if (value != null) {
          array.add(value.serialize());
        }
      }
    }

    if (supportDescription != null) {
      target.add("supportDescription", supportDescription.serialize());
    }

    target.addProperty("version", version);

    if (allTagList != null) {
      JsonArray array = new JsonArray();
      target.add("allTagList", array);

      for (Api_PRODUCTHTTP_Tag value : allTagList) {
        if (value != null) {
          array.add(value.serialize());
        }
      }
    }

    return target;
  }

  public static Api_PRODUCTHTTP_Product_TextInfo deserialize(JsonObject json) {
    if (json == null || json.isJsonNull())
      return null;

    Api_PRODUCTHTTP_Product_TextInfo instance = new Api_PRODUCTHTTP_Product_TextInfo();

    JsonElement originalNameElement = json.get("originalName");
    if (originalNameElement != null && !originalNameElement.isJsonNull()
       ) {
      // getAsString also accepts a number or boolean primitive and returns its text, so a numeric
      // originalName such as 123 is read as "123".
      instance.originalName = (originalNameElement.getAsString());
    }

    JsonElement nameElement = json.get("name");
    if (nameElement != null && !nameElement.isJsonNull()
       ) {
      instance.name = (nameElement.getAsString());
    }

    JsonElement name2Element = json.get("name2");
    if (name2Element != null && !name2Element.isJsonNull()
       ) {
      instance.name2 = (name2Element.getAsString());
    }

    JsonElement secondTitleElement = json.get("secondTitle");
    if (secondTitleElement != null && !secondTitleElement.isJsonNull()
       ) {
      instance.secondTitle = (secondTitleElement.getAsString());
    }

    JsonElement promotionDescriptionElement = json.get("promotionDescription");
    if (promotionDescriptionElement != null && !promotionDescriptionElement.isJsonNull()
       ) {
      instance.promotionDescription = (promotionDescriptionElement.getAsString());
    }

    JsonElement productDescriptionElement = json.get("productDescription");
    if (productDescriptionElement != null && !productDescriptionElement.isJsonNull()
       ) {
      // If a media key holds anything other than a JSON object, getAsJsonObject throws. This stops
      // the whole deserialize instead of skipping the field.
      instance.productDescription = Api_PRODUCTHTTP_Media.deserialize(productDescriptionElement.getAsJsonObject());
    }

    JsonElement specsDescriptionElement = json.get("specsDescription");
    if (specsDescriptionElement != null && !specsDescriptionElement.isJsonNull()
       ) {
      instance.specsDescription = Api_PRODUCTHTTP_Media.deserialize(specsDescriptionElement.getAsJsonObject());
    }

    JsonElement isStructurizedAttributeElement = json.get("isStructurizedAttribute");
    if (isStructurizedAttributeElement != null && !isStructurizedAttributeElement.isJsonNull()
       ) {
      instance.isStructurizedAttribute = isStructurizedAttributeElement.getAsBoolean();
    }

    JsonElement productAttributesElement = json.get("productAttributes");
    if (productAttributesElement != null && !productAttributesElement.isJsonNull()
       ) {
      // Each attribute element must be a JSON object. An empty array yields an empty list rather
      // than null.
      JsonArray productAttributesJsonArray = productAttributesElement.getAsJsonArray();
      int len = productAttributesJsonArray.size();
      instance.productAttributes = new ArrayList<>(len);
      for (int i = 0; i < len; ++i) {
        JsonObject child = productAttributesJsonArray.get(i).getAsJsonObject();
        if (child != null && !child.isJsonNull()                )
          instance.productAttributes.add(Api_PRODUCTHTTP_Product_ProductAttribute.deserialize(child));
      }
    }

    JsonElement supportDescriptionElement = json.get("supportDescription");
    if (supportDescriptionElement != null && !supportDescriptionElement.isJsonNull()
       ) {
      instance.supportDescription = Api_PRODUCTHTTP_Media.deserialize(supportDescriptionElement.getAsJsonObject());
    }

    JsonElement versionElement = json.get("version");
    if (versionElement != null && !versionElement.isJsonNull()
       ) {
      // A version sent as a JSON string such as "3" is also accepted, since getAsInt parses string
      // primitives.
      instance.version = versionElement.getAsInt();
    }

    JsonElement allTagListElement = json.get("allTagList");
    if (allTagListElement != null && !allTagListElement.isJsonNull()
       ) {
      // Tags follow the same rules as attributes: every element must be a JSON object, and order
      // is kept.
      JsonArray allTagListJsonArray = allTagListElement.getAsJsonArray();
      int len = allTagListJsonArray.size();
      instance.allTagList = new ArrayList<>(len);
      for (int i = 0; i < len; ++i) {
        JsonObject child = allTagListJsonArray.get(i).getAsJsonObject();
        if (child != null && !child.isJsonNull()                )
          instance.allTagList.add(Api_PRODUCTHTTP_Tag.deserialize(child));
      }
    }

    return instance;

  }

}
