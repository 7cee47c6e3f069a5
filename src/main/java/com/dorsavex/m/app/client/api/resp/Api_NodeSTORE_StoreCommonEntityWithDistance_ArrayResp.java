/*
 * Wraps a list of store records and a list of resource entries, converting both to and from a Gson
 * JSON object under the keys value and resourceList. Each element goes through its own type's
 * serialize or deserialize, so the per-store rules of Api_NodeSTORE_StoreCommonEntityWithDistance
 * apply to every element of value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp implements JsonSerializable{
	public List<Api_NodeSTORE_StoreCommonEntityWithDistance> value;
	public List<Api_Node_resourceList> resourceList;

	public Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp() {
	}

public static Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp deserialize(String json) {
// Null or zero-length text gives null. A root that is not an object throws from getAsJsonObject.
if (json == null || json.length() == 0) {
return null;
}
JsonElement element = new JsonParser().parse(json);
return deserialize(element.getAsJsonObject());
}

@Override
public JsonObject serialize() {
    JsonObject jsonObj = new JsonObject();

if (this.value != null) {
JsonArray valueJsonArr = new JsonArray();
// Null stores are skipped when writing, so a list of three stores with one null becomes a
// two-element array.
for (Api_NodeSTORE_StoreCommonEntityWithDistance tmpvalue : this.value) {
if (tmpvalue != null) {
valueJsonArr.add(tmpvalue.serialize());
}
}
jsonObj.add("value", valueJsonArr);
}

if (this.resourceList != null) {
JsonArray resourceListJsonArr = new JsonArray();
for (Api_Node_resourceList tmpresourceList : this.resourceList) {
if (tmpresourceList != null) {
resourceListJsonArr.add(tmpresourceList.serialize());
}
}
jsonObj.add("resourceList", resourceListJsonArr);
}

return jsonObj;
}

public static Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp deserialize(JsonObject jsonObj) {
// {} returns null, so a response with neither key gives null rather than an instance with two null
// lists. A response with "value": [] gives an empty list.
if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
return null;
}

    Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp result = new Api_NodeSTORE_StoreCommonEntityWithDistance_ArrayResp();
{
JsonElement tmpElement = jsonObj.get("value");
if (tmpElement != null && !tmpElement.isJsonNull()) {
JsonArray valueJsonArr = tmpElement.getAsJsonArray();
int valueJsonArrSize = valueJsonArr.size();
result.value = new ArrayList<Api_NodeSTORE_StoreCommonEntityWithDistance>(valueJsonArrSize);
for (int i = 0; i < valueJsonArrSize; i++) {
JsonObject tmpJsonObj = null;
// JSON null elements are skipped, and a non-object element throws. A store given as {} still adds
// a null, because the store type returns null for empty objects.
if (!valueJsonArr.get(i).isJsonNull()) {
tmpJsonObj = valueJsonArr.get(i).getAsJsonObject();
}

if (tmpJsonObj != null && !tmpJsonObj.isJsonNull()) {
Api_NodeSTORE_StoreCommonEntityWithDistance tmpvalue = Api_NodeSTORE_StoreCommonEntityWithDistance.deserialize(tmpJsonObj);
result.value.add(tmpvalue);
}
}
}
}

{
JsonElement tmpElement = jsonObj.get("resourceList");
if (tmpElement != null && !tmpElement.isJsonNull()) {
JsonArray resourceListJsonArr = tmpElement.getAsJsonArray();
int resourceListJsonArrSize = resourceListJsonArr.size();
result.resourceList = new ArrayList<Api_Node_resourceList>(resourceListJsonArrSize);
for (int i = 0; i < resourceListJsonArrSize; i++) {
JsonObject tmpJsonObj = null;
if (!resourceListJsonArr.get(i).isJsonNull()) {
tmpJsonObj = resourceListJsonArr.get(i).getAsJsonObject();
}

// Entries are added exactly as Api_Node_resourceList.deserialize returns them.
if (tmpJsonObj != null && !tmpJsonObj.isJsonNull()) {
Api_Node_resourceList tmpresourceList = Api_Node_resourceList.deserialize(tmpJsonObj);
result.resourceList.add(tmpresourceList);
}
}
}
}

return result;
}
}
