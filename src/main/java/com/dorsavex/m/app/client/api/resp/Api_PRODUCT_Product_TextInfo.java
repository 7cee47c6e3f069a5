/*
 * Holds a product's text content (names, titles, descriptions, attributes and tags) and converts
 * it to and from Gson JSON trees. The String entry point parses text and passes the resulting
 * object to the JsonObject overload, which fills a fresh instance key by key. Nested media,
 * attribute and tag values are handed to those types' own serialize and deserialize methods.
 * serialize walks the same fields in the same order to rebuild an object, so the two methods must
 * be changed together whenever a field is added or renamed.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_Product_TextInfo implements JsonSerializable {
    public String originalName;
    public String name;
    public String name2;
    public String secondTitle;
    public String promotionDescription;
    public Api_PRODUCT_Media productDescription;
    public Api_PRODUCT_Media specsDescription;
    public boolean isStructurizedAttribute;
    public List<Api_PRODUCT_Product_ProductAttribute> productAttributes;
    public Api_PRODUCT_Media supportDescription;
    public int version;

    public List<Api_PRODUCT_Tag> allTagList;

    /**
     * Returns null for null or empty text instead of parsing. Any other text must parse to a JSON
     * object, because getAsJsonObject throws for arrays or primitives, so a body like [] fails
     * here rather than returning null.
     */
    public static Api_PRODUCT_Product_TextInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Null strings and null nested objects are left out entirely, so an absent key and a null
        // field look the same in the output. The boolean and int fields have no null state and are
        // always written.
        JsonObject o = new JsonObject();
        if (this.originalName != null) {
            o.addProperty("originalName",this.originalName);
        }
        if (this.name != null) {
            o.addProperty("name",this.name);
        }
        if (this.name2 != null) {
            o.addProperty("name2",this.name2);
        }
        if (this.secondTitle != null) {
            o.addProperty("secondTitle",this.secondTitle);
        }
        if (this.promotionDescription != null) {
            o.addProperty("promotionDescription",this.promotionDescription);
        }
        if (productDescription != null) {
            o.add("productDescription", this.productDescription.serialize());
        }
        if (specsDescription != null) {
            o.add("specsDescription", this.specsDescription.serialize());
        }
        // Always written, so a default instance still serializes as
        // {"isStructurizedAttribute":false,"version":0}.
        o.addProperty("isStructurizedAttribute",isStructurizedAttribute);
        if(productAttributes != null){
            JsonArray _productAttributes = new JsonArray();
            for (Api_PRODUCT_Product_ProductAttribute x :productAttributes) {
                // Null list entries are dropped rather than written as JSON null, so a list [a,
                // null, b] is written as a two-element array and comes back with two elements.
                if(x==null)
                    continue;
                _productAttributes.add(x.serialize());
            }
            o.add("productAttributes", _productAttributes);
        }
        if (supportDescription != null) {
            o.add("supportDescription", this.supportDescription.serialize());
        }
        o.addProperty("version",version);
        if(allTagList != null){
            JsonArray _allTagList = new JsonArray();
            for (Api_PRODUCT_Tag x :allTagList) {
                if(x==null)
                    continue;
                _allTagList.add(x.serialize());
            }
            o.add("allTagList", _allTagList);
        }
        return o;
    }

    public static Api_PRODUCT_Product_TextInfo deserialize(JsonObject o) {
        // Unlike the price-info types, an empty object is not mapped to null here: {} yields an
        // instance with null strings and lists, false and 0.
        if (o == null || o.isJsonNull()) {
            return null;
        }
        Api_PRODUCT_Product_TextInfo data = new Api_PRODUCT_Product_TextInfo();

        // Every key follows the same rule: a missing key or a JSON null leaves the field at its
        // Java default, and only a present value is converted, so partial responses are accepted.
        JsonElement originalName = o.get("originalName");
        if (originalName != null && !originalName.isJsonNull()) {
            data.originalName = originalName.getAsString();
        }
        JsonElement name = o.get("name");
        if (name != null && !name.isJsonNull()) {
            data.name = name.getAsString();
        }
        JsonElement name2 = o.get("name2");
        if (name2 != null && !name2.isJsonNull()) {
            data.name2 = name2.getAsString();
        }
        JsonElement secondTitle = o.get("secondTitle");
        if (secondTitle != null && !secondTitle.isJsonNull()) {
            data.secondTitle = secondTitle.getAsString();
        }
        JsonElement promotionDescription = o.get("promotionDescription");
        if (promotionDescription != null && !promotionDescription.isJsonNull()) {
            data.promotionDescription = promotionDescription.getAsString();
        }
        JsonElement productDescription = o.get("productDescription");
        if (productDescription != null && !productDescription.isJsonNull()) {
            data.productDescription = Api_PRODUCT_Media.deserialize(productDescription.getAsJsonObject());
        }
        JsonElement specsDescription = o.get("specsDescription");
        if (specsDescription != null && !specsDescription.isJsonNull()) {
            data.specsDescription = Api_PRODUCT_Media.deserialize(specsDescription.getAsJsonObject());
        }
        JsonElement isStructurizedAttribute = o.get("isStructurizedAttribute");
        if (isStructurizedAttribute != null && !isStructurizedAttribute.isJsonNull()) {
            data.isStructurizedAttribute = isStructurizedAttribute.getAsBoolean();
        }
        JsonElement productAttributes = o.get("productAttributes");
        if (productAttributes != null && !productAttributes.isJsonNull()) {
            JsonArray array = productAttributes.getAsJsonArray();
            int length = array.size();
            // The list is sized to the array length up front, and entries are converted in array
            // order; each entry must be a JSON object, since getAsJsonObject throws for a
            // non-object element.
            data.productAttributes = new ArrayList<Api_PRODUCT_Product_ProductAttribute>(length);
            for (int i = 0; i < length; i++) {
                JsonObject item = array.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) {
                continue;
                }
                data.productAttributes.add(Api_PRODUCT_Product_ProductAttribute.deserialize(item));
            }
        }
        JsonElement supportDescription = o.get("supportDescription");
        if (supportDescription != null && !supportDescription.isJsonNull()) {
            data.supportDescription = Api_PRODUCT_Media.deserialize(supportDescription.getAsJsonObject());
        }
        JsonElement version = o.get("version");
        if (version != null && !version.isJsonNull()) {
            data.version = version.getAsInt();
        }
        JsonElement allTagList = o.get("allTagList");
        if (allTagList != null && !allTagList.isJsonNull()) {
            JsonArray array = allTagList.getAsJsonArray();
            int length = array.size();
            // Built the same way as productAttributes, with Api_PRODUCT_Tag.deserialize applied to
            // each element in order.
            data.allTagList = new ArrayList<Api_PRODUCT_Tag>(length);
            for (int i = 0; i < length; i++) {
                JsonObject item = array.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) {
                continue;
                }
                data.allTagList.add(Api_PRODUCT_Tag.deserialize(item));
            }
        }

        return data;
    }
}
