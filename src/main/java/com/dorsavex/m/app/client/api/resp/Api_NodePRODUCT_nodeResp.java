/*
 * Holds the combined product-detail response as twelve optional sub-responses and converts it to
 * and from Gson trees. The string deserialize parses the text and passes the resulting object to
 * the JsonObject deserialize. That method creates an instance and fills each field by calling the
 * matching type's own deserialize on the key of the same name. serialize walks the fields in the
 * same order and writes a key only for fields that are set, so after a round trip an unset field
 * and an explicit JSON null both come back as absent. Callers read and write the public fields
 * directly.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_nodeResp implements JsonSerializable {

    /**
     * The JSON key for each field is the literal string written in serialize and deserialize,
     * which matches the field name here; renaming a field means changing both strings, or existing
     * payloads stop mapping onto it.
     */
    public Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo mixer_ProductMixer_productHttp_getProductDetailV4;
    public Api_NodeRESTRICTIONS_ProductDetailRestrictionsResponse restrictions_getProductDetailRestrictionInfo;
    public Api_NodeAMCLIENT_SpuEffectiveActivityInfo amClient_getEffectiveActivityInfo;
    public Api_NodeVIP_PersuadeCopyWriting vip_getPersuadeCopyWriting;
    public Api_NodeCOUPON_GetProductCouponInfoResponse coupon_getProductCouponInfoV3;
    public Api_NodeURDM_ResourceContentResponse urdm_getResourceContent;
    public Api_NodeORDERS_ProductDetailCommentResponse orders_getCommentInProductDetail;
    public Api_NodeVIP_VipInfoV2 vip_getVipInfoV2;
    public Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse orderActivityV3_getProductGiftActivityInfo;
    /**
     * Although its type name ends in ArrayResp, this field is read with getAsJsonObject, so the
     * key must hold a JSON object, not a bare array.
     */
    public Api_NodeCOMBO_ComboItemInfo_ArrayResp combo_queryComboInfoListForProductDetail;
    public Api_NodeTRIAL_TrialSpuReviewResp trial_getOriginalSpuReviewList;
    public Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse collectThumb_getProductCollectThumbInfo;
    /**
     * The no-argument constructor leaves all twelve fields null; deserialize builds on that and
     * assigns only the keys it finds.
     */
    public Api_NodePRODUCT_nodeResp() {
    }

    /**
     * Returns null for a null or zero-length string without parsing; JsonParser throws on
     * malformed text, and getAsJsonObject throws if the top level is an array or primitive.
     */
    public static Api_NodePRODUCT_nodeResp deserialize(String json) {
        if(json == null) return null;
        if(json.length() == 0) return null;
        // A whitespace-only string passes both checks but parses to JsonNull, on which
        // getAsJsonObject throws instead of returning null.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (mixer_ProductMixer_productHttp_getProductDetailV4 != null) {
            obj.add("mixer_ProductMixer_productHttp_getProductDetailV4", mixer_ProductMixer_productHttp_getProductDetailV4.serialize());
        }
        if (restrictions_getProductDetailRestrictionInfo != null) {
            obj.add("restrictions_getProductDetailRestrictionInfo", restrictions_getProductDetailRestrictionInfo.serialize());
        }
        if (amClient_getEffectiveActivityInfo != null) {
            obj.add("amClient_getEffectiveActivityInfo", amClient_getEffectiveActivityInfo.serialize());
        }
        if (vip_getPersuadeCopyWriting != null) {
            obj.add("vip_getPersuadeCopyWriting", vip_getPersuadeCopyWriting.serialize());
        }
        if (coupon_getProductCouponInfoV3 != null) {
            obj.add("coupon_getProductCouponInfoV3", coupon_getProductCouponInfoV3.serialize());
        }
        if (urdm_getResourceContent != null) {
            obj.add("urdm_getResourceContent", urdm_getResourceContent.serialize());
        }
        if (orders_getCommentInProductDetail != null) {
            obj.add("orders_getCommentInProductDetail", orders_getCommentInProductDetail.serialize());
        }
        if (vip_getVipInfoV2 != null) {
            obj.add("vip_getVipInfoV2", vip_getVipInfoV2.serialize());
        }
        if (orderActivityV3_getProductGiftActivityInfo != null) {
            obj.add("orderActivityV3_getProductGiftActivityInfo", orderActivityV3_getProductGiftActivityInfo.serialize());
        }
        if (combo_queryComboInfoListForProductDetail != null) {
            obj.add("combo_queryComboInfoListForProductDetail", combo_queryComboInfoListForProductDetail.serialize());
        }
        if (trial_getOriginalSpuReviewList != null) {
            obj.add("trial_getOriginalSpuReviewList", trial_getOriginalSpuReviewList.serialize());
        }
        if (collectThumb_getProductCollectThumbInfo != null) {
            obj.add("collectThumb_getProductCollectThumbInfo", collectThumb_getProductCollectThumbInfo.serialize());
        }
        return obj;
    }

    /**
     * Returns null for a null tree and for an object with no members, so {} yields null; otherwise
     * it returns a new instance even if none of the known keys are present.
     */
    public static Api_NodePRODUCT_nodeResp deserialize(JsonObject jsonObj) {
        if(jsonObj == null) return null;
        if(jsonObj.isJsonNull()) return null;
        if(jsonObj.size() == 0) return null;
        Api_NodePRODUCT_nodeResp obj = new Api_NodePRODUCT_nodeResp();
        JsonElement element;

        element = jsonObj.get("mixer_ProductMixer_productHttp_getProductDetailV4");
        // A missing key and an explicit JSON null both leave the field null. A present value that
        // is not an object makes getAsJsonObject throw, and the whole call fails, losing the
        // sub-responses that were already read.
        if(element != null && !element.isJsonNull()) {
            obj.mixer_ProductMixer_productHttp_getProductDetailV4 = Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("restrictions_getProductDetailRestrictionInfo");
        if(element != null && !element.isJsonNull()) {
            obj.restrictions_getProductDetailRestrictionInfo = Api_NodeRESTRICTIONS_ProductDetailRestrictionsResponse.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("amClient_getEffectiveActivityInfo");
        if(element != null && !element.isJsonNull()) {
            obj.amClient_getEffectiveActivityInfo = Api_NodeAMCLIENT_SpuEffectiveActivityInfo.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("vip_getPersuadeCopyWriting");
        if(element != null && !element.isJsonNull()) {
            obj.vip_getPersuadeCopyWriting = Api_NodeVIP_PersuadeCopyWriting.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("coupon_getProductCouponInfoV3");
        if(element != null && !element.isJsonNull()) {
            obj.coupon_getProductCouponInfoV3 = Api_NodeCOUPON_GetProductCouponInfoResponse.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("urdm_getResourceContent");
        if(element != null && !element.isJsonNull()) {
            obj.urdm_getResourceContent = Api_NodeURDM_ResourceContentResponse.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("orders_getCommentInProductDetail");
        if(element != null && !element.isJsonNull()) {
            obj.orders_getCommentInProductDetail = Api_NodeORDERS_ProductDetailCommentResponse.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("vip_getVipInfoV2");
        if(element != null && !element.isJsonNull()) {
            obj.vip_getVipInfoV2 = Api_NodeVIP_VipInfoV2.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("orderActivityV3_getProductGiftActivityInfo");
        if(element != null && !element.isJsonNull()) {
            obj.orderActivityV3_getProductGiftActivityInfo = Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("combo_queryComboInfoListForProductDetail");
        if(element != null && !element.isJsonNull()) {
            obj.combo_queryComboInfoListForProductDetail = Api_NodeCOMBO_ComboItemInfo_ArrayResp.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("trial_getOriginalSpuReviewList");
        if(element != null && !element.isJsonNull()) {
            obj.trial_getOriginalSpuReviewList = Api_NodeTRIAL_TrialSpuReviewResp.deserialize(element.getAsJsonObject());
        }

        element = jsonObj.get("collectThumb_getProductCollectThumbInfo");
        if(element != null && !element.isJsonNull()) {
            obj.collectThumb_getProductCollectThumbInfo = Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse.deserialize(element.getAsJsonObject());
        }

        return obj;
    }

}
