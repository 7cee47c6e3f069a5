/*
 * Groups facet attribute entries and address entries into two lists and converts the pair to and
 * from JSON. deserialize(String) parses text and passes the object to deserialize(JsonObject).
 * That method builds each list by handing every non-null array element to
 * Api_SEARCH_FacetItem_Node or Api_SEARCH_RecAddressInfo_Node, and serialize() reverses this
 * element by element. The class has no primitive fields, so an instance with both lists null
 * serializes to {}, and {} deserializes to null.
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
 * 筛选条件列表, 收件人简介列表
 */
public class Api_SEARCH_FacetItems_Node implements JsonSerializable {

    public static Api_SEARCH_FacetItems_Node deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
            // A null list omits the key and an empty list writes []; null entries are skipped, so
            // list positions are not preserved.
            if (this.facetItems != null) {
                JsonArray cp_facetItems = new JsonArray();
                for (Api_SEARCH_FacetItem_Node val : this.facetItems) {
                    if (val != null) {
                        cp_facetItems.add(val.serialize());
                    }
                }
                json.add("facetItems", cp_facetItems);
            }
            // Follows the same rule as facetItems: the key is omitted when the list is null, and
            // null entries are skipped.
            if (this.userRecAddresses != null) {
                JsonArray cp_userRecAddresses = new JsonArray();
                for (Api_SEARCH_RecAddressInfo_Node val : this.userRecAddresses) {
                    if (val != null) {
                        cp_userRecAddresses.add(val.serialize());
                    }
                }
                json.add("userRecAddresses", cp_userRecAddresses);
            }
        return json;
    }

    public static Api_SEARCH_FacetItems_Node deserialize(JsonObject json) {
        // Returns null for {}; a present key holding [] yields an empty list, not null.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_SEARCH_FacetItems_Node obj = new Api_SEARCH_FacetItems_Node();
            JsonElement el_facetItems = json.get("facetItems");
            if (el_facetItems != null && !el_facetItems.isJsonNull()) {
                JsonArray arr_facetItems = el_facetItems.getAsJsonArray();
                int arr_facetItems_size = arr_facetItems.size();
                obj.facetItems = new ArrayList<Api_SEARCH_FacetItem_Node>(arr_facetItems_size);
                for (int i = 0; i < arr_facetItems_size; i++) {
                    // Non-object elements throw; JSON nulls are skipped, so [null, {...}] produces
                    // a one-element list.
                    JsonObject arr_facetItems_item_object = (arr_facetItems.get(i).isJsonNull()? null : arr_facetItems.get(i).getAsJsonObject());
                    if (arr_facetItems_item_object != null && !arr_facetItems_item_object.isJsonNull()) {
                        // Whatever the child deserialize returns is added, including null for an
                        // empty object {}.
                        Api_SEARCH_FacetItem_Node val = Api_SEARCH_FacetItem_Node.deserialize(arr_facetItems_item_object);
                        obj.facetItems.add(val);
                    }
                }
            }
            JsonElement el_userRecAddresses = json.get("userRecAddresses");
            if (el_userRecAddresses != null && !el_userRecAddresses.isJsonNull()) {
                JsonArray arr_userRecAddresses = el_userRecAddresses.getAsJsonArray();
                int arr_userRecAddresses_size = arr_userRecAddresses.size();
                obj.userRecAddresses = new ArrayList<Api_SEARCH_RecAddressInfo_Node>(arr_userRecAddresses_size);
                for (int i = 0; i < arr_userRecAddresses_size; i++) {
                    JsonObject arr_userRecAddresses_item_object = (arr_userRecAddresses.get(i).isJsonNull()? null : arr_userRecAddresses.get(i).getAsJsonObject());
                    if (arr_userRecAddresses_item_object != null && !arr_userRecAddresses_item_object.isJsonNull()) {
                        Api_SEARCH_RecAddressInfo_Node val = Api_SEARCH_RecAddressInfo_Node.deserialize(arr_userRecAddresses_item_object);
                        obj.userRecAddresses.add(val);
                    }
                }
            }
        return obj;
    }

    public List<Api_SEARCH_FacetItem_Node> facetItems;
    /**
     * Null when the key is missing or JSON null; JSON null entries inside the array are not kept.
     */
    public List<Api_SEARCH_RecAddressInfo_Node> userRecAddresses;

}
