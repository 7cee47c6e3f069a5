/*
 * Holds a product's text content and converts it to and from Gson JSON. The content is several
 * name and title strings, three description fields of one shared media type, a
 * structured-attribute flag, an attribute list, a version number and a tag list. Text is parsed
 * and passed to deserialize(JsonObject), which creates a bean and fills only the keys that exist
 * and are not JSON null. serialize writes strings, nested media and lists only when non-null, but
 * always writes isStructurizedAttribute and version. So a bean read from JSON lacking those two
 * keys is written back with false and 0.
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
 *  商品原始文本相关信息
 */
public class Api_NodePRODUCT_Product_TextInfo implements JsonSerializable {

    /**
     * 商品原始名称
     */
    public String originalName;

    /**
     * 商品名称
     */
    public String name;

    /**
     * Copied under the key name2 as a plain string, independently of name; neither method derives
     * one from the other.
     */
    public String name2;

    /**
     * 副标题
     */
    public String secondTitle;

    /**
     * 商品促销描述
     */
    public String promotionDescription;


    /**
     * productDescription, specsDescription and supportDescription share one nested type, and each
     * is converted through that type's serialize and object deserialize.
     */
    public Api_NodePRODUCT_Media productDescription;

    public Api_NodePRODUCT_Media specsDescription;

    /**
     * Stored and sent as given; neither method checks it against the contents of
     * productAttributes.
     */
    public boolean isStructurizedAttribute;

    public List<Api_NodePRODUCT_Product_ProductAttribute> productAttributes;

    public Api_NodePRODUCT_Media supportDescription;

    /**
     * Plain integer copied under the key version; absent or null input leaves 0.
     */
    public int version;

    public List<Api_NodePRODUCT_Tag> allTagList;

    /**
     * Null or empty text returns null. Any other text must be a JSON object, or getAsJsonObject
     * throws.
     */
    public static Api_NodePRODUCT_Product_TextInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if(this.originalName != null) {
            object.addProperty("originalName", this.originalName);
        }
        if(this.name != null) {
            object.addProperty("name", this.name);
        }
        if(this.name2 != null) {
            object.addProperty("name2", this.name2);
        }
        if(this.secondTitle != null) {
            object.addProperty("secondTitle", this.secondTitle);
        }
        if(this.promotionDescription != null) {
            object.addProperty("promotionDescription", this.promotionDescription);
        }
        // Nested values are delegated to their own serialize. A null field drops the key entirely
        // rather than writing JSON null.
        if(this.productDescription != null) {
            object.add("productDescription", this.productDescription.serialize());
        }
        if(this.specsDescription != null) {
            object.add("specsDescription", this.specsDescription.serialize());
        }
        object.addProperty("isStructurizedAttribute", this.isStructurizedAttribute);
        // Both lists follow the same rule: a null list means no key, and null entries are skipped.
        // For example, [a, null, b] serializes to a two-element array.
        if(this.productAttributes != null) {
            JsonArray array = new JsonArray();
            for (Api_NodePRODUCT_Product_ProductAttribute item : this.productAttributes) {
                if (item == null)
                    continue;
                array.add(item.serialize());
            }
            object.add("productAttributes", array);
        }
        if(this.supportDescription != null) {
            object.add("supportDescription", this.supportDescription.serialize());
        }
        object.addProperty("version", this.version);
        if(this.allTagList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodePRODUCT_Tag item : this.allTagList) {
                if (item == null)
                    continue;
                array.add(item.serialize());
            }
            object.add("allTagList", array);
        }
        return object;
    }

    public static Api_NodePRODUCT_Product_TextInfo deserialize(JsonObject object) {
        // An empty object {} yields null rather than a bean with defaults.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodePRODUCT_Product_TextInfo bean = new Api_NodePRODUCT_Product_TextInfo();

        JsonElement originalNameElement = object.get("originalName");
        if(originalNameElement != null && !originalNameElement.isJsonNull()) {
            bean.originalName = originalNameElement.getAsString();
        }

        JsonElement nameElement = object.get("name");
        if(nameElement != null && !nameElement.isJsonNull()) {
            bean.name = nameElement.getAsString();
        }

        JsonElement name2Element = object.get("name2");
        if(name2Element != null && !name2Element.isJsonNull()) {
            bean.name2 = name2Element.getAsString();
        }

        JsonElement secondTitleElement = object.get("secondTitle");
        if(secondTitleElement != null && !secondTitleElement.isJsonNull()) {
            bean.secondTitle = secondTitleElement.getAsString();
        }

        JsonElement promotionDescriptionElement = object.get("promotionDescription");
        if(promotionDescriptionElement != null && !promotionDescriptionElement.isJsonNull()) {
            bean.promotionDescription = promotionDescriptionElement.getAsString();
        }

        JsonElement productDescriptionElement = object.get("productDescription");
        if(productDescriptionElement != null && !productDescriptionElement.isJsonNull()) {
            // The value must be a JSON object; a string or array here makes getAsJsonObject throw.
            bean.productDescription = Api_NodePRODUCT_Media.deserialize(productDescriptionElement.getAsJsonObject());
        }

        JsonElement specsDescriptionElement = object.get("specsDescription");
        if(specsDescriptionElement != null && !specsDescriptionElement.isJsonNull()) {
            bean.specsDescription = Api_NodePRODUCT_Media.deserialize(specsDescriptionElement.getAsJsonObject());
        }

        JsonElement isStructurizedAttributeElement = object.get("isStructurizedAttribute");
        if(isStructurizedAttributeElement != null && !isStructurizedAttributeElement.isJsonNull()) {
            bean.isStructurizedAttribute = isStructurizedAttributeElement.getAsBoolean();
        }

        JsonElement productAttributesElement = object.get("productAttributes");
        if(productAttributesElement != null && !productAttributesElement.isJsonNull()) {
            // The list is sized to the JSON array and filled in array order. Each element is
            // turned into a JSON object before delegation.
            JsonArray array = productAttributesElement.getAsJsonArray();
            bean.productAttributes = new ArrayList<>(array.size());
            for (int i = 0, size = array.size(); i < size; i++) {
                JsonObject obj = array.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull())
                    continue;
                bean.productAttributes.add(Api_NodePRODUCT_Product_ProductAttribute.deserialize(obj));
            }
        }

        JsonElement supportDescriptionElement = object.get("supportDescription");
        if(supportDescriptionElement != null && !supportDescriptionElement.isJsonNull()) {
            bean.supportDescription = Api_NodePRODUCT_Media.deserialize(supportDescriptionElement.getAsJsonObject());
        }

        JsonElement versionElement = object.get("version");
        if(versionElement != null && !versionElement.isJsonNull()) {
            bean.version = versionElement.getAsInt();
        }

        JsonElement allTagListElement = object.get("allTagList");
        if(allTagListElement != null && !allTagListElement.isJsonNull()) {
            JsonArray array = allTagListElement.getAsJsonArray();
            bean.allTagList = new ArrayList<>(array.size());
            // Same pattern as productAttributes: elements are read as objects in order, and each
            // is handed to the tag type's deserialize.
            for (int i = 0, size = array.size(); i < size; i++) {
                JsonObject obj = array.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull())
                    continue;
                bean.allTagList.add(Api_NodePRODUCT_Tag.deserialize(obj));
            }
        }

        return bean;
    }
}
