/*
 * Holds a product's core attributes, a set of integer ids and counts, two optional strings and a
 * group of boolean flags, and converts them to and from a Gson JSON object. deserialize(String)
 * parses text and hands the object to deserialize(JsonObject), which reads each key on its own and
 * leaves missing ones at Java defaults; serialize writes every primitive unconditionally and the
 * two strings only when non-null. Because of that asymmetry a read-then-write round trip fills in
 * absent ints as 0 and absent flags as false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT2_Product_BasicInfo implements JsonSerializable{
    /**
     * Numeric ids are plain ints with no sentinel; 0 is both the default and what an absent key
     * reads as.
     */
    public int supplierId;
    public int level1categoryId;
    public int level2categoryId;
    public int level3categoryId;
    public int brandId;
    public int channelId;
    public int trialFromSpuId;
    /**
     * visibility and pageLink are the only fields that can be null, and the only ones serialize
     * may omit.
     */
    public String visibility;
    public int minimumSellUnits;
    public boolean canAddCart;
    public String pageLink;
    public boolean isGift;
    public boolean isCrowdfunding;
    public boolean isOverseas;
    public boolean isNoVip;
    public boolean isOnline;
    public boolean isRetailStore;
    public boolean isVirtualProduct;
    public boolean is500Pencil;

    public static Api_PRODUCT2_Product_BasicInfo deserialize(String json){
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();

        // All int and boolean fields go out even when unset, so a fresh instance serializes to an
        // object with 17 keys, every int 0 and every flag false.
        obj.addProperty("supplierId", this.supplierId);
        obj.addProperty("level1categoryId", this.level1categoryId);
        obj.addProperty("level2categoryId", this.level2categoryId);
        obj.addProperty("level3categoryId", this.level3categoryId);
        obj.addProperty("brandId", this.brandId);
        obj.addProperty("channelId", this.channelId);
        obj.addProperty("trialFromSpuId", this.trialFromSpuId);
        // visibility is copied as free text; no set of allowed values is checked here.
        if(this.visibility != null)
            obj.addProperty("visibility", this.visibility);
        obj.addProperty("minimumSellUnits", this.minimumSellUnits);
        obj.addProperty("canAddCart", this.canAddCart);
        if(this.pageLink != null)
            obj.addProperty("pageLink", this.pageLink);
        obj.addProperty("isGift", this.isGift);
        obj.addProperty("isCrowdfunding", this.isCrowdfunding);
        obj.addProperty("isOverseas", this.isOverseas);
        obj.addProperty("isNoVip", this.isNoVip);
        obj.addProperty("isOnline", this.isOnline);
        obj.addProperty("isRetailStore", this.isRetailStore);
        obj.addProperty("isVirtualProduct", this.isVirtualProduct);
        obj.addProperty("is500Pencil", this.is500Pencil);

        return obj;
    }

    public static Api_PRODUCT2_Product_BasicInfo deserialize(JsonObject obj){
        // An empty object {} is treated as absent and returns null; any other object, even one
        // with no known keys, yields an instance.
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;
        Api_PRODUCT2_Product_BasicInfo instance = new Api_PRODUCT2_Product_BasicInfo();

        JsonElement jsonPropertySupplierId;
        JsonElement jsonPropertyLevel1categoryId;
        JsonElement jsonPropertyLevel2categoryId;
        JsonElement jsonPropertyLevel3categoryId;
        JsonElement jsonPropertyBrandId;
        JsonElement jsonPropertyChannelId;
        JsonElement jsonPropertyTrialFromSpuId;
        JsonElement jsonPropertyVisibility;
        JsonElement jsonPropertyMinimumSellUnits;
        JsonElement jsonPropertyCanAddCart;
        JsonElement jsonPropertyPageLink;
        JsonElement jsonPropertyIsGift;
        JsonElement jsonPropertyIsCrowdfunding;
        JsonElement jsonPropertyIsOverseas;
        JsonElement jsonPropertyIsNoVip;
        JsonElement jsonPropertyIsOnline;
        JsonElement jsonPropertyIsRetailStore;
        JsonElement jsonPropertyIsVirtualProduct;
        JsonElement jsonPropertyIs500Pencil;

        jsonPropertySupplierId = obj.get("supplierId");
        // Each key is looked up and applied on its own, so keys may appear in any order, unknown
        // keys are ignored and a missing key does not stop the others from being read.
        if(jsonPropertySupplierId != null && !jsonPropertySupplierId.isJsonNull())
            instance.supplierId = jsonPropertySupplierId.getAsInt();

        // The three category levels are read independently; nothing checks that they form a
        // consistent chain or that deeper levels are set only with shallower ones.
        jsonPropertyLevel1categoryId = obj.get("level1categoryId");
        if(jsonPropertyLevel1categoryId != null && !jsonPropertyLevel1categoryId.isJsonNull())
            instance.level1categoryId = jsonPropertyLevel1categoryId.getAsInt();

        jsonPropertyLevel2categoryId = obj.get("level2categoryId");
        if(jsonPropertyLevel2categoryId != null && !jsonPropertyLevel2categoryId.isJsonNull())
            instance.level2categoryId = jsonPropertyLevel2categoryId.getAsInt();

        jsonPropertyLevel3categoryId = obj.get("level3categoryId");
        if(jsonPropertyLevel3categoryId != null && !jsonPropertyLevel3categoryId.isJsonNull())
            instance.level3categoryId = jsonPropertyLevel3categoryId.getAsInt();

        jsonPropertyBrandId = obj.get("brandId");
        if(jsonPropertyBrandId != null && !jsonPropertyBrandId.isJsonNull())
            instance.brandId = jsonPropertyBrandId.getAsInt();

        jsonPropertyChannelId = obj.get("channelId");
        if(jsonPropertyChannelId != null && !jsonPropertyChannelId.isJsonNull())
            instance.channelId = jsonPropertyChannelId.getAsInt();

        jsonPropertyTrialFromSpuId = obj.get("trialFromSpuId");
        if(jsonPropertyTrialFromSpuId != null && !jsonPropertyTrialFromSpuId.isJsonNull())
            instance.trialFromSpuId = jsonPropertyTrialFromSpuId.getAsInt();

        jsonPropertyVisibility = obj.get("visibility");
        // A JSON null for a string key leaves the field null, which serialize then omits, so
        // "visibility": null and a missing key read and write back the same way.
        if(jsonPropertyVisibility != null && !jsonPropertyVisibility.isJsonNull())
            instance.visibility = jsonPropertyVisibility.getAsString();

        jsonPropertyMinimumSellUnits = obj.get("minimumSellUnits");
        // getAsInt on a fractional number truncates, so 2.9 is stored as 2; non-numeric text makes
        // Gson throw.
        if(jsonPropertyMinimumSellUnits != null && !jsonPropertyMinimumSellUnits.isJsonNull())
            instance.minimumSellUnits = jsonPropertyMinimumSellUnits.getAsInt();

        jsonPropertyCanAddCart = obj.get("canAddCart");
        // getAsBoolean returns a JSON boolean as is and otherwise parses the text with
        // Boolean.parseBoolean, so "true" in any letter case reads as true while 1 or "yes" read
        // as false.
        if(jsonPropertyCanAddCart != null && !jsonPropertyCanAddCart.isJsonNull())
            instance.canAddCart = jsonPropertyCanAddCart.getAsBoolean();

        jsonPropertyPageLink = obj.get("pageLink");
        if(jsonPropertyPageLink != null && !jsonPropertyPageLink.isJsonNull())
            instance.pageLink = jsonPropertyPageLink.getAsString();

        jsonPropertyIsGift = obj.get("isGift");
        if(jsonPropertyIsGift != null && !jsonPropertyIsGift.isJsonNull())
            instance.isGift = jsonPropertyIsGift.getAsBoolean();

        jsonPropertyIsCrowdfunding = obj.get("isCrowdfunding");
        if(jsonPropertyIsCrowdfunding != null && !jsonPropertyIsCrowdfunding.isJsonNull())
            instance.isCrowdfunding = jsonPropertyIsCrowdfunding.getAsBoolean();

        jsonPropertyIsOverseas = obj.get("isOverseas");
        if(jsonPropertyIsOverseas != null && !jsonPropertyIsOverseas.isJsonNull())
            instance.isOverseas = jsonPropertyIsOverseas.getAsBoolean();

        jsonPropertyIsNoVip = obj.get("isNoVip");
        if(jsonPropertyIsNoVip != null && !jsonPropertyIsNoVip.isJsonNull())
            instance.isNoVip = jsonPropertyIsNoVip.getAsBoolean();

        jsonPropertyIsOnline = obj.get("isOnline");
        if(jsonPropertyIsOnline != null && !jsonPropertyIsOnline.isJsonNull())
            instance.isOnline = jsonPropertyIsOnline.getAsBoolean();

        jsonPropertyIsRetailStore = obj.get("isRetailStore");
        if(jsonPropertyIsRetailStore != null && !jsonPropertyIsRetailStore.isJsonNull())
            instance.isRetailStore = jsonPropertyIsRetailStore.getAsBoolean();

        jsonPropertyIsVirtualProduct = obj.get("isVirtualProduct");
        if(jsonPropertyIsVirtualProduct != null && !jsonPropertyIsVirtualProduct.isJsonNull())
            instance.isVirtualProduct = jsonPropertyIsVirtualProduct.getAsBoolean();

        // The last flag follows the same rule; a JSON null here, as for every key, keeps the false
        // default rather than throwing.
        jsonPropertyIs500Pencil = obj.get("is500Pencil");
        if(jsonPropertyIs500Pencil != null && !jsonPropertyIs500Pencil.isJsonNull())
            instance.is500Pencil = jsonPropertyIs500Pencil.getAsBoolean();

        return instance;
    }
}
