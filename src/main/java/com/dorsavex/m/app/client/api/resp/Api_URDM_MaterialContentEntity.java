/*
 * Maps one material record to and from a Gson JsonObject, field by field, using each field name as
 * its key. serialize writes every non-null reference field and always writes elementIndex; it
 * turns the two Date fields into text and nested material objects into their own serialize output.
 * deserialize reads the same keys back and leaves absent or JSON-null keys at their defaults. The
 * String overload parses text with JsonParser and hands the result to the JsonObject overload, so
 * both follow one set of rules. Because elementIndex is always emitted, serialize never returns an
 * empty object, and passing its result back to deserialize yields a model rather than null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_URDM_MaterialContentEntity implements JsonSerializable {

    public String taskName;

    public String materialId;

    public String _vid;

    public Date startTime;

    public Date endTime;

    /**
     * Deprecated, yet serialize and deserialize still copy this field and the two link fields
     * after it exactly like the others, so removing any of them changes the JSON this class writes
     * and reads.
     */
    @Deprecated
    public String h5Link;

    @Deprecated
    public String xcxLink;

    @Deprecated
    public String appLink;

    public String link;

    public String spm;

    public String spm345;

    public String needLogin;

    public String spuId;

    /**
     * A primitive, so it can never be absent: a model built without it, or read from JSON lacking
     * the key, holds 0, and serialize writes that 0.
     */
    public int elementIndex;

    public String deliveryType;

    public String clickMonitorLink;

    public String exposureMonitorLink;

    public String xcxApplication;

    public String isDefault;

    public String materialAttrObjectName;

    public Api_URDM_DisplayStrategyEntity displayStrategyEntity;

    public Api_URDM_ImageMaterial imageMaterialContent;

    public Api_URDM_PositionBannerMaterial positionBannerMaterialContent;

    public Api_URDM_LaunchScreenMaterial launchScreenMaterialContent;

    public Api_URDM_SearchMaterial searchMaterialContent;

    public List<String> keyWordList;

    public String userType;

    public String shopId;

    public Api_URDM_MaterialContentEntity() {
    }

    /**
     * Returns null for null or zero-length text without parsing; otherwise JsonParser builds the
     * tree and getAsJsonObject throws IllegalStateException when the top-level value is an array
     * or primitive, so callers must pass a JSON object.
     */
    public static Api_URDM_MaterialContentEntity deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Each reference field is written only when non-null, so a null field and an unset field
        // look the same in the output: the key is simply missing.
        if (this.taskName != null) {
            json.addProperty("taskName", this.taskName);
        }

        if (this.materialId != null) {
            json.addProperty("materialId", this.materialId);
        }

        if (this._vid != null) {
            json.addProperty("_vid", this._vid);
        }

        if (this.startTime != null) {
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between calls. The pattern keeps whole seconds only, so a time of 12:30:45.678 is
            // written with :45 and the .678 milliseconds are lost. The formatter uses the JVM's
            // default time zone.
            json.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
        }

        if (this.endTime != null) {
            json.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
        }

        if (this.h5Link != null) {
            json.addProperty("h5Link", this.h5Link);
        }

        if (this.xcxLink != null) {
            json.addProperty("xcxLink", this.xcxLink);
        }

        if (this.appLink != null) {
            json.addProperty("appLink", this.appLink);
        }

        if (this.link != null) {
            json.addProperty("link", this.link);
        }

        if (this.spm != null) {
            json.addProperty("spm", this.spm);
        }

        if (this.spm345 != null) {
            json.addProperty("spm345", this.spm345);
        }

        if (this.needLogin != null) {
            json.addProperty("needLogin", this.needLogin);
        }

        if (this.spuId != null) {
            json.addProperty("spuId", this.spuId);
        }

        // Written without a null check, since an int has no null; 0 is written both when it was
        // set to 0 and when it was never set, and the output cannot tell these apart.
        json.addProperty("elementIndex", this.elementIndex);

        if (this.deliveryType != null) {
            json.addProperty("deliveryType", this.deliveryType);
        }

        if (this.clickMonitorLink != null) {
            json.addProperty("clickMonitorLink", this.clickMonitorLink);
        }

        if (this.exposureMonitorLink != null) {
            json.addProperty("exposureMonitorLink", this.exposureMonitorLink);
        }

        if (this.xcxApplication != null) {
            json.addProperty("xcxApplication", this.xcxApplication);
        }

        if (this.isDefault != null) {
            json.addProperty("isDefault", this.isDefault);
        }

        if (this.materialAttrObjectName != null) {
            json.addProperty("materialAttrObjectName", this.materialAttrObjectName);
        }

        if (this.displayStrategyEntity != null) {
            // Nested entities are emitted as child objects built by their own serialize, so the
            // keys and omissions inside them follow that type's rules, not this one's.
            json.add("displayStrategyEntity", this.displayStrategyEntity.serialize());
        }

        if (this.imageMaterialContent != null) {
            json.add("imageMaterialContent", this.imageMaterialContent.serialize());
        }

        if (this.positionBannerMaterialContent != null) {
            json.add("positionBannerMaterialContent", this.positionBannerMaterialContent.serialize());
        }

        if (this.launchScreenMaterialContent != null) {
            json.add("launchScreenMaterialContent", this.launchScreenMaterialContent.serialize());
        }

        if (this.searchMaterialContent != null) {
            json.add("searchMaterialContent", this.searchMaterialContent.serialize());
        }

        if (this.keyWordList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String item : this.keyWordList) {
                // Null entries are kept as JSON null rather than dropped, so list positions
                // survive: ["a", null, "b"] becomes a three-element array.
                jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            json.add("keyWordList", jsonArray);
        }

        if (this.userType != null) {
            json.addProperty("userType", this.userType);
        }

        if (this.shopId != null) {
            json.addProperty("shopId", this.shopId);
        }

        return json;
    }

    public static Api_URDM_MaterialContentEntity deserialize(JsonObject json) {
        // Returns null, not an empty model, for a null or empty object, so a caller that passes {}
        // receives null and must check for it.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_URDM_MaterialContentEntity model = new Api_URDM_MaterialContentEntity();
        JsonElement taskName = json.get("taskName");
        if (taskName != null && !taskName.isJsonNull()) {
            // getAsString also accepts a JSON number or boolean and returns its text, so
            // {"taskName": 5} yields "5"; an object value makes it throw, and the same holds for
            // every string field below.
            model.taskName = taskName.getAsString();
        }

        JsonElement materialId = json.get("materialId");
        if (materialId != null && !materialId.isJsonNull()) {
            model.materialId = materialId.getAsString();
        }

        JsonElement _vid = json.get("_vid");
        if (_vid != null && !_vid.isJsonNull()) {
            model._vid = _vid.getAsString();
        }

        JsonElement startTime = json.get("startTime");
        if (startTime != null && !startTime.isJsonNull()) {
            // A malformed timestamp is caught here: the stack trace is printed, startTime stays
            // null, and parsing continues with the remaining keys, so one bad date does not reject
            // the whole record.
            try {
                // parse reads from the start of the string and ignores trailing characters, and
                // the formatter is lenient by default, so out-of-range fields roll over instead of
                // failing.
                model.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement endTime = json.get("endTime");
        if (endTime != null && !endTime.isJsonNull()) {
            try {
                model.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement h5Link = json.get("h5Link");
        if (h5Link != null && !h5Link.isJsonNull()) {
            model.h5Link = h5Link.getAsString();
        }

        JsonElement xcxLink = json.get("xcxLink");
        if (xcxLink != null && !xcxLink.isJsonNull()) {
            model.xcxLink = xcxLink.getAsString();
        }

        JsonElement appLink = json.get("appLink");
        if (appLink != null && !appLink.isJsonNull()) {
            model.appLink = appLink.getAsString();
        }

        JsonElement link = json.get("link");
        if (link != null && !link.isJsonNull()) {
            model.link = link.getAsString();
        }

        JsonElement spm = json.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            model.spm = spm.getAsString();
        }

        JsonElement spm345 = json.get("spm345");
        if (spm345 != null && !spm345.isJsonNull()) {
            model.spm345 = spm345.getAsString();
        }

        JsonElement needLogin = json.get("needLogin");
        if (needLogin != null && !needLogin.isJsonNull()) {
            model.needLogin = needLogin.getAsString();
        }

        JsonElement spuId = json.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) {
            model.spuId = spuId.getAsString();
        }

        JsonElement elementIndex = json.get("elementIndex");
        if (elementIndex != null && !elementIndex.isJsonNull()) {
            // getAsInt also parses a numeric string, so "3" and 3 both give 3; a non-numeric
            // string throws NumberFormatException, which is not caught here and ends the whole
            // deserialize.
            model.elementIndex = elementIndex.getAsInt();
        }

        JsonElement deliveryType = json.get("deliveryType");
        if (deliveryType != null && !deliveryType.isJsonNull()) {
            model.deliveryType = deliveryType.getAsString();
        }

        JsonElement clickMonitorLink = json.get("clickMonitorLink");
        if (clickMonitorLink != null && !clickMonitorLink.isJsonNull()) {
            model.clickMonitorLink = clickMonitorLink.getAsString();
        }

        JsonElement exposureMonitorLink = json.get("exposureMonitorLink");
        if (exposureMonitorLink != null && !exposureMonitorLink.isJsonNull()) {
            model.exposureMonitorLink = exposureMonitorLink.getAsString();
        }

        JsonElement xcxApplication = json.get("xcxApplication");
        if (xcxApplication != null && !xcxApplication.isJsonNull()) {
            model.xcxApplication = xcxApplication.getAsString();
        }

        JsonElement isDefault = json.get("isDefault");
        if (isDefault != null && !isDefault.isJsonNull()) {
            model.isDefault = isDefault.getAsString();
        }

        JsonElement materialAttrObjectName = json.get("materialAttrObjectName");
        if (materialAttrObjectName != null && !materialAttrObjectName.isJsonNull()) {
            model.materialAttrObjectName = materialAttrObjectName.getAsString();
        }

        JsonElement displayStrategyEntity = json.get("displayStrategyEntity");
        if (displayStrategyEntity != null && !displayStrategyEntity.isJsonNull()) {
            // getAsJsonObject throws if the value is a string, number or array, so nested entities
            // must arrive as JSON objects; the nested type's deserialize decides what an empty
            // object becomes.
            model.displayStrategyEntity = Api_URDM_DisplayStrategyEntity.deserialize(displayStrategyEntity.getAsJsonObject());
        }

        JsonElement imageMaterialContent = json.get("imageMaterialContent");
        if (imageMaterialContent != null && !imageMaterialContent.isJsonNull()) {
            model.imageMaterialContent = Api_URDM_ImageMaterial.deserialize(imageMaterialContent.getAsJsonObject());
        }

        JsonElement positionBannerMaterialContent = json.get("positionBannerMaterialContent");
        if (positionBannerMaterialContent != null && !positionBannerMaterialContent.isJsonNull()) {
            model.positionBannerMaterialContent = Api_URDM_PositionBannerMaterial.deserialize(positionBannerMaterialContent.getAsJsonObject());
        }

        JsonElement launchScreenMaterialContent = json.get("launchScreenMaterialContent");
        if (launchScreenMaterialContent != null && !launchScreenMaterialContent.isJsonNull()) {
            model.launchScreenMaterialContent = Api_URDM_LaunchScreenMaterial.deserialize(launchScreenMaterialContent.getAsJsonObject());
        }

        JsonElement searchMaterialContent = json.get("searchMaterialContent");
        if (searchMaterialContent != null && !searchMaterialContent.isJsonNull()) {
            model.searchMaterialContent = Api_URDM_SearchMaterial.deserialize(searchMaterialContent.getAsJsonObject());
        }

        JsonElement keyWordList = json.get("keyWordList");
        if (keyWordList != null && !keyWordList.isJsonNull()) {
            JsonArray jsonArrayKeyWordList = keyWordList.getAsJsonArray();
            int keyWordListLength = jsonArrayKeyWordList.size();
            // Presized to the array length; each iteration adds exactly one element, so after the
            // loop the list length equals the array length.
            model.keyWordList = new ArrayList<>(keyWordListLength);
            for (int i = 0; i < keyWordListLength; i++) {
                if (!jsonArrayKeyWordList.get(i).isJsonNull()) {
                    model.keyWordList.add(jsonArrayKeyWordList.get(i).getAsString());
                } else {
                    // At this point the list already holds exactly i items, so inserting at index
                    // i appends, and the null keeps the position it had in the array: ["a", null]
                    // gives a list of "a" then null.
                    model.keyWordList.add(i, null);
                }
            }
        }

        JsonElement userType = json.get("userType");
        if (userType != null && !userType.isJsonNull()) {
            model.userType = userType.getAsString();
        }

        JsonElement shopId = json.get("shopId");
        if (shopId != null && !shopId.isJsonNull()) {
            model.shopId = shopId.getAsString();
        }

        // Keys not listed above are ignored, so extra properties in the input are dropped and will
        // not reappear when this model is serialized again.
        return model;
    }
}
