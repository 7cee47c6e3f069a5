/*
 * Holds one store record with location, business hours, service items and environment pictures,
 * and maps it to and from a Gson JSON object. deserialize(String) parses the text and hands the
 * root object to deserialize(JsonObject), which reads each key on its own. Nested list entries are
 * built through the deserialize methods of Api_NodeSTORE_StoreServeItem and
 * Api_NodeSTORE_StoreEnvPicture, and serialize calls their serialize methods in turn.
 * startBusinessTime is the only field converted between a Date and text, and both directions use
 * the same pattern, so a written value can be read back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_NodeSTORE_StoreCommonEntityWithDistance implements JsonSerializable{
	/**
	 * Primitive fields like this one stay 0 or false when the key is absent or null, and serialize
	 * always writes them. A value the server never sent therefore comes back as an explicit 0.
	 */
	public int id;
	public String name;
	public String nameAbbreviation;
	public String thumbImgUrl;
	public String address;
	public String province;
	public String provinceCode;
	public String city;
	public String cityCode;
	public String region;
	public String regionCode;
	public String location;
	public int distance;
	public String trafficDirections;
	/**
	 * Formatted and parsed with the pattern yyyy-MM-dd HH:mm:ss in the JVM's default time zone.
	 * The text carries no zone, so the same text maps to a different instant on a device set to
	 * another zone.
	 */
	public Date startBusinessTime;
	public String openingTime;
	public String closingTime;
	public boolean showInAestheticLaboratory;
	public List<Api_NodeSTORE_StoreServeItem> storeServeItems;
	public List<Api_NodeSTORE_StoreEnvPicture> storeEnvPictures;
	public String storeMapUrl;
	public String surfacePlotUrl;
	public int storeEnvPictureTotal;
	public String ip;
	public int organizationId;
	public int sortedIndex;
	public String h5LinkUrl;
	public String spm;

	public Api_NodeSTORE_StoreCommonEntityWithDistance() {
	}

public static Api_NodeSTORE_StoreCommonEntityWithDistance deserialize(String json) {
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

// id is written unconditionally, as are distance, showInAestheticLaboratory, storeEnvPictureTotal,
// organizationId and sortedIndex. A default 0 or false cannot be told apart from a value that was
// really received.
jsonObj.addProperty("id", this.id);

if (this.name != null) {
jsonObj.addProperty("name", this.name);
}

if (this.nameAbbreviation != null) {
jsonObj.addProperty("nameAbbreviation", this.nameAbbreviation);
}

if (this.thumbImgUrl != null) {
jsonObj.addProperty("thumbImgUrl", this.thumbImgUrl);
}

if (this.address != null) {
jsonObj.addProperty("address", this.address);
}

if (this.province != null) {
jsonObj.addProperty("province", this.province);
}

if (this.provinceCode != null) {
jsonObj.addProperty("provinceCode", this.provinceCode);
}

if (this.city != null) {
jsonObj.addProperty("city", this.city);
}

if (this.cityCode != null) {
jsonObj.addProperty("cityCode", this.cityCode);
}

if (this.region != null) {
jsonObj.addProperty("region", this.region);
}

if (this.regionCode != null) {
jsonObj.addProperty("regionCode", this.regionCode);
}

if (this.location != null) {
jsonObj.addProperty("location", this.location);
}

jsonObj.addProperty("distance", this.distance);

if (this.trafficDirections != null) {
jsonObj.addProperty("trafficDirections", this.trafficDirections);
}

if (this.startBusinessTime != null) {
// Each call creates a fresh SimpleDateFormat, so no formatter instance is shared between threads.
// Locale.ENGLISH keeps the output independent of the device locale.
jsonObj.addProperty("startBusinessTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(this.startBusinessTime));
}

if (this.openingTime != null) {
jsonObj.addProperty("openingTime", this.openingTime);
}

if (this.closingTime != null) {
jsonObj.addProperty("closingTime", this.closingTime);
}

jsonObj.addProperty("showInAestheticLaboratory", this.showInAestheticLaboratory);

if (this.storeServeItems != null) {
JsonArray storeServeItemsJsonArr = new JsonArray();
// Null entries are dropped, so a list holding item, null, item serializes to a two-element array.
// A non-null empty list still writes [].
for (Api_NodeSTORE_StoreServeItem tmpstoreServeItems : this.storeServeItems) {
if (tmpstoreServeItems != null) {
storeServeItemsJsonArr.add(tmpstoreServeItems.serialize());
}
}
jsonObj.add("storeServeItems", storeServeItemsJsonArr);
}

if (this.storeEnvPictures != null) {
JsonArray storeEnvPicturesJsonArr = new JsonArray();
for (Api_NodeSTORE_StoreEnvPicture tmpstoreEnvPictures : this.storeEnvPictures) {
if (tmpstoreEnvPictures != null) {
storeEnvPicturesJsonArr.add(tmpstoreEnvPictures.serialize());
}
}
jsonObj.add("storeEnvPictures", storeEnvPicturesJsonArr);
}

if (this.storeMapUrl != null) {
jsonObj.addProperty("storeMapUrl", this.storeMapUrl);
}

if (this.surfacePlotUrl != null) {
jsonObj.addProperty("surfacePlotUrl", this.surfacePlotUrl);
}

jsonObj.addProperty("storeEnvPictureTotal", this.storeEnvPictureTotal);

if (this.ip != null) {
jsonObj.addProperty("ip", this.ip);
}

jsonObj.addProperty("organizationId", this.organizationId);

jsonObj.addProperty("sortedIndex", this.sortedIndex);

if (this.h5LinkUrl != null) {
jsonObj.addProperty("h5LinkUrl", this.h5LinkUrl);
}

if (this.spm != null) {
jsonObj.addProperty("spm", this.spm);
}

return jsonObj;
}

public static Api_NodeSTORE_StoreCommonEntityWithDistance deserialize(JsonObject jsonObj) {
// An object with no keys gives null, not an empty store. The same check makes {} list elements
// turn into null entries in the lists below.
if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
return null;
}

    Api_NodeSTORE_StoreCommonEntityWithDistance result = new Api_NodeSTORE_StoreCommonEntityWithDistance();
{
JsonElement tmpElement = jsonObj.get("id");
if (tmpElement != null && !tmpElement.isJsonNull()) {
// getAsInt accepts a numeric string, so "42" gives 42. A non-numeric string throws
// NumberFormatException, which ends the whole read.
result.id = tmpElement.getAsInt();
}
}

{
JsonElement tmpElement = jsonObj.get("name");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.name = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("nameAbbreviation");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.nameAbbreviation = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("thumbImgUrl");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.thumbImgUrl = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("address");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.address = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("province");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.province = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("provinceCode");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.provinceCode = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("city");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.city = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("cityCode");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.cityCode = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("region");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.region = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("regionCode");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.regionCode = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("location");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.location = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("distance");
if (tmpElement != null && !tmpElement.isJsonNull()) {
// getAsInt truncates a fractional number, so 1250.9 becomes 1250.
result.distance = tmpElement.getAsInt();
}
}

{
JsonElement tmpElement = jsonObj.get("trafficDirections");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.trafficDirections = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("startBusinessTime");
if (tmpElement != null && !tmpElement.isJsonNull()) {
try {
// On a ParseException the stack trace is printed and the field stays null, while the remaining
// keys are still read. An object or array value throws from getAsString instead and is not caught
// here.
result.startBusinessTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(tmpElement.getAsString());
} catch (ParseException e) {
        e.printStackTrace();
}
}
}

{
JsonElement tmpElement = jsonObj.get("openingTime");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.openingTime = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("closingTime");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.closingTime = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("showInAestheticLaboratory");
if (tmpElement != null && !tmpElement.isJsonNull()) {
// For a non-boolean primitive, getAsBoolean parses its text with Boolean.parseBoolean. So "true"
// in any letter case gives true, while the number 1 gives false.
result.showInAestheticLaboratory = tmpElement.getAsBoolean();
}
}

{
JsonElement tmpElement = jsonObj.get("storeServeItems");
if (tmpElement != null && !tmpElement.isJsonNull()) {
JsonArray storeServeItemsJsonArr = tmpElement.getAsJsonArray();
int storeServeItemsJsonArrSize = storeServeItemsJsonArr.size();
// The list is sized to the JSON array, but elements that are JSON null are skipped, so [obj, null,
// obj] yields two entries. An element that is not an object makes getAsJsonObject throw.
result.storeServeItems = new ArrayList<Api_NodeSTORE_StoreServeItem>(storeServeItemsJsonArrSize);
for (int i = 0; i < storeServeItemsJsonArrSize; i++) {
JsonObject tmpJsonObj = null;
if (!storeServeItemsJsonArr.get(i).isJsonNull()) {
tmpJsonObj = storeServeItemsJsonArr.get(i).getAsJsonObject();
}

if (tmpJsonObj != null && !tmpJsonObj.isJsonNull()) {
// An element that is an empty object {} deserializes to null, and that null is still added. The
// list can therefore hold null entries, which serialize later drops.
Api_NodeSTORE_StoreServeItem tmpstoreServeItems = Api_NodeSTORE_StoreServeItem.deserialize(tmpJsonObj);
result.storeServeItems.add(tmpstoreServeItems);
}
}
}
}

{
JsonElement tmpElement = jsonObj.get("storeEnvPictures");
if (tmpElement != null && !tmpElement.isJsonNull()) {
JsonArray storeEnvPicturesJsonArr = tmpElement.getAsJsonArray();
int storeEnvPicturesJsonArrSize = storeEnvPicturesJsonArr.size();
result.storeEnvPictures = new ArrayList<Api_NodeSTORE_StoreEnvPicture>(storeEnvPicturesJsonArrSize);
for (int i = 0; i < storeEnvPicturesJsonArrSize; i++) {
JsonObject tmpJsonObj = null;
if (!storeEnvPicturesJsonArr.get(i).isJsonNull()) {
tmpJsonObj = storeEnvPicturesJsonArr.get(i).getAsJsonObject();
}

if (tmpJsonObj != null && !tmpJsonObj.isJsonNull()) {
// The same rules as the service-item list apply here: JSON null elements are skipped, and {}
// elements are added as null.
Api_NodeSTORE_StoreEnvPicture tmpstoreEnvPictures = Api_NodeSTORE_StoreEnvPicture.deserialize(tmpJsonObj);
result.storeEnvPictures.add(tmpstoreEnvPictures);
}
}
}
}

{
JsonElement tmpElement = jsonObj.get("storeMapUrl");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.storeMapUrl = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("surfacePlotUrl");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.surfacePlotUrl = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("storeEnvPictureTotal");
if (tmpElement != null && !tmpElement.isJsonNull()) {
// Read separately from the picture list, so nothing here makes it equal storeEnvPictures.size().
result.storeEnvPictureTotal = tmpElement.getAsInt();
}
}

{
JsonElement tmpElement = jsonObj.get("ip");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.ip = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("organizationId");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.organizationId = tmpElement.getAsInt();
}
}

{
JsonElement tmpElement = jsonObj.get("sortedIndex");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.sortedIndex = tmpElement.getAsInt();
}
}

{
JsonElement tmpElement = jsonObj.get("h5LinkUrl");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.h5LinkUrl = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("spm");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.spm = tmpElement.getAsString();
}
}

return result;
}
}
