/*
 * Converts one sub-module JSON payload to a plain object and back. The string overload parses the
 * text and passes the resulting object to the JsonObject overload. That overload copies listId,
 * hasMore and subModelDesc directly, and builds setting and each entityList item as an
 * Api_DynamicEntity. For each of those, the nested "entity" object is decoded a second time into a
 * concrete Api_CMS_ class, chosen by comparing the entity's typeName with a fixed list of names.
 * serialize walks the same fields in reverse, hands nested objects to their own serialize methods
 * and leaves out null references.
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
 * deserialize fills the public fields in place. A key that is missing or JSON null leaves the Java
 * default, so listId stays 0, hasMore stays false and the reference fields stay null.
 */
public class Api_CMS_SubModuleDataV2 implements JsonSerializable{
    
    /**
     * serialize always writes this, even when it is 0. A payload without the key therefore comes
     * back from a read-then-write cycle with an explicit "listId": 0.
     */
    public int listId;
    /**
     * Holds the generic wrapper. When its typeName is one of the setting names checked in
     * deserialize, its entity field holds a concrete Api_CMS_ setting object. For any other
     * typeName, the entity is left as Api_DynamicEntity.deserialize produced it.
     */
    public Api_DynamicEntity setting;
    /**
     * Null when the payload has no "entityList" key, but an empty list when the key holds an empty
     * array. It can hold fewer items than the JSON array, because null elements and items without
     * an "entity" object are dropped while reading.
     */
    public List<Api_DynamicEntity> entityList;
    /**
     * serialize always writes this. Reading a payload without the key and writing it back yields
     * "hasMore": false.
     */
    public boolean hasMore;
    /**
     * Optional text. serialize omits it when null, and deserialize leaves it null when the key is
     * absent.
     */
    public String subModelDesc;

    /**
     * Null or zero-length input returns null without parsing. If the top-level value is not an
     * object, for example "[]" or "null", getAsJsonObject throws IllegalStateException instead of
     * returning null.
     */
    public static Api_CMS_SubModuleDataV2 deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        jo.addProperty("listId", listId);
        // The nested object is built by the setting's own serialize. Whatever concrete entity
        // deserialize placed in it is written only as far as that method writes it.
        if (setting != null) jo.add("setting", setting.serialize());
        if (entityList != null) {
            JsonArray jArray = new JsonArray();
            // Null elements are skipped rather than written as JSON null. A list [a, null, b]
            // becomes a two-element array, so b moves from index 2 to index 1.
            for (Api_DynamicEntity node : entityList) {
                if (node != null) {
                    jArray.add(node.serialize());
                }
            }
            // An empty or all-null list still produces "entityList": [], which deserialize reads
            // back as an empty list rather than null.
            jo.add("entityList", jArray);
        }
        jo.addProperty("hasMore", hasMore);
        if (subModelDesc != null) jo.addProperty("subModelDesc", subModelDesc);

        return jo;
    }

    /**
     * An empty object {} returns null, not an instance with default fields, so callers get null
     * both for null input and for a payload with no keys. Each key is read on its own, and a
     * missing or JSON-null key is simply skipped.
     */
    public static Api_CMS_SubModuleDataV2 deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;

        Api_CMS_SubModuleDataV2 node = new Api_CMS_SubModuleDataV2();

        JsonElement e_listId = jo.get("listId");
        if (e_listId != null && !e_listId.isJsonNull())  {
            // getAsInt converts through Gson's number handling. A value that cannot be read as a
            // number throws instead of leaving listId at 0.
            node.listId = e_listId.getAsInt();
        }

        JsonElement e_setting = jo.get("setting");
        // The setting object is decoded twice. First Api_DynamicEntity.deserialize fills the
        // generic fields. Then its "entity" member is read again, so a concrete type can replace
        // the entity once typeName is known.
        if(e_setting != null && !e_setting.isJsonNull()){
            // If "setting" is present but is not an object, getAsJsonObject throws
            // IllegalStateException. The same holds for a non-object "entity" in any matched
            // branch below.
            node.setting = Api_DynamicEntity.deserialize(e_setting.getAsJsonObject());
            JsonElement e_typeSettingEntity = e_setting.getAsJsonObject().get("entity");
            // If "entity" is missing or JSON null, or if typeName matches none of the branches,
            // setting.entity keeps whatever Api_DynamicEntity.deserialize assigned to it.
            if (e_typeSettingEntity != null && !e_typeSettingEntity.isJsonNull()) {
                // Each branch maps a typeName to the class named Api_CMS_ followed by the same
                // name, so "TabSetting" decodes into Api_CMS_TabSetting. Because the string
                // literal is the receiver of equals, a null typeName matches nothing. A new
                // setting type is decoded concretely only after a branch for it is added to this
                // chain.
                if ("TabSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_TabSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("TabProductSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_TabProductSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("DefaultStyleSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_DefaultStyleSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("CouponStyleSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_CouponStyleSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("ShopRecommendSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_ShopRecommendSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("CrowdfundingListSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_CrowdfundingListSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("FlashSaleInfoOfPTSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_FlashSaleInfoOfPTSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("ImageComposeSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_ImageComposeSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("ElevatorSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_ElevatorSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("GuessLikeSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_GuessLikeSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("TodaySelectionItemSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_TodaySelectionItemSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("YitTopicSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_YitTopicSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("CardEntranceSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_CardEntranceSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("BrandActivitySetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_BrandActivitySetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("ActivityTimerSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_ActivityTimerSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("GroupBuyListProductSetting".equals(node.setting.typeName)){
                    node.setting.entity = Api_CMS_GroupBuyListProductSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("ActivityDataListSetting".equals(node.setting.typeName)){
                    node.setting.entity = Api_CMS_ActivityDataListSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("ArtProductSetting".equals(node.setting.typeName)){
                    node.setting.entity = Api_CMS_ArtProductSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("PictureSliderSetting".equals(node.setting.typeName)){
                    node.setting.entity = Api_CMS_PictureSliderSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("OneRowTwoProductSetting".equals(node.setting.typeName)){
                    node.setting.entity = Api_CMS_OneRowTwoProductSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                } else if ("ManualClusterSubjectSetting".equals(node.setting.typeName)) {
                    node.setting.entity = Api_CMS_ManualClusterSubjectSetting.deserialize(e_typeSettingEntity.getAsJsonObject());
                }
            }
        }

        // Missing or JSON null leaves entityList null. This differs from an empty array, which
        // produces an empty list.
        JsonElement e_entityList = jo.get("entityList");
        if(e_entityList != null && !e_entityList.isJsonNull()){
            // If "entityList" is present but is not an array, getAsJsonArray throws
            // IllegalStateException.
            JsonArray arrayEntityList = e_entityList.getAsJsonArray();
            // The list is sized to the JSON array length up front. The final list may hold fewer
            // items because of the skips below, and the items that remain keep their array order.
            node.entityList = new ArrayList<>(arrayEntityList.size());
            // The size is read once before the loop. The array is not modified inside it, so the
            // bound stays valid.
            for(int i = 0, size = arrayEntityList.size(); i < size; i++) {
                // A JSON null element becomes null here and is skipped on the next line. A
                // non-null element that is not an object, such as a number or a string, makes
                // getAsJsonObject throw.
                JsonObject jsonObject = arrayEntityList.get(i).isJsonNull() ? null : arrayEntityList.get(i).getAsJsonObject();
                if (jsonObject == null || jsonObject.isJsonNull()) continue;
                // Api_DynamicEntity.deserialize supplies the generic fields, including the
                // typeName that picks a branch below. The "entity" member is then fetched from the
                // same object so the concrete payload can be built.
                Api_DynamicEntity _entity = Api_DynamicEntity.deserialize(jsonObject);
                // This lookup and the skip below run before typeName is read. An element with no
                // "entity" never reaches the branch chain.
                JsonElement entityLabel = jsonObject.getAsJsonObject().get("entity");
                // items without an "entity" payload are not added to the list
                if (entityLabel == null || entityLabel.isJsonNull()) continue;
                // Uses the same naming rule as the setting chain: typeName "Product" becomes
                // Api_CMS_Product, "WxProduct" becomes Api_CMS_WxProduct, and so on. Example: take
                // three elements, one with typeName Coupon and an entity object, one JSON null,
                // and one with typeName Coupon but no entity. They yield a one-element list
                // holding an Api_CMS_Coupon payload.
                if ("Product".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_Product.deserialize(entityLabel.getAsJsonObject());
                } else if ("AuctionProduct".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_AuctionProduct.deserialize(entityLabel.getAsJsonObject());
                } else if ("AdvertisementEntity".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_AdvertisementEntity.deserialize(entityLabel.getAsJsonObject());
                } else if ("ClusterSubjectCollection".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_ClusterSubjectCollection.deserialize(entityLabel.getAsJsonObject());
                } else if ("ClusterSubject".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_ClusterSubject.deserialize(entityLabel.getAsJsonObject());
                } else if ("Coupon".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_Coupon.deserialize(entityLabel.getAsJsonObject());
                } else if ("Crowdfunding".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_Crowdfunding.deserialize(entityLabel.getAsJsonObject());
                } else if ("FlashSaleInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FlashSaleInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("FlashSaleInfoOfPT".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FlashSaleInfoOfPT.deserialize(entityLabel.getAsJsonObject());
                } else if ("FoodMenu".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FoodMenu.deserialize(entityLabel.getAsJsonObject());
                } else if ("LadderGroupInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_LadderGroupInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("ActivityProductsInfoEntry".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_ActivityProductsInfoEntry.deserialize(entityLabel.getAsJsonObject());
                } else if ("PreparationSaleInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_PreparationSaleInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("YitVideo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_YitVideo.deserialize(entityLabel.getAsJsonObject());
                } else if ("CouponBanner".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_CouponBanner.deserialize(entityLabel.getAsJsonObject());
                } else if ("GoodsShelf".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_GoodsShelf.deserialize(entityLabel.getAsJsonObject());
                } else if ("OneCoupon".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_OneCoupon.deserialize(entityLabel.getAsJsonObject());
                } else if ("BrandActivityDeal".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_BrandActivityDeal.deserialize(entityLabel.getAsJsonObject());
                } else if ("BrandNewDeal".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_BrandNewDeal.deserialize(entityLabel.getAsJsonObject());
                } else if ("DailyNewDeal".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_DailyNewDeal.deserialize(entityLabel.getAsJsonObject());
                } else if ("NewbornArea".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_NewbornArea.deserialize(entityLabel.getAsJsonObject());
                } else if ("TabProduct".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_TabProduct.deserialize(entityLabel.getAsJsonObject());
                } else if ("YitTopic".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_YitTopic.deserialize(entityLabel.getAsJsonObject());
                } else if ("Article".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_Article.deserialize(entityLabel.getAsJsonObject());
                } else if ("ArticleListOfCertainUserType".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_ArticleListOfCertainUserType.deserialize(entityLabel.getAsJsonObject());
                } else if ("GuessLike".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_GuessLike.deserialize(entityLabel.getAsJsonObject());
                } else if ("ArticleWithColor".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_ArticleWithColor.deserialize(entityLabel.getAsJsonObject());
                } else if ("CarouselArticle".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_CarouselArticle.deserialize(entityLabel.getAsJsonObject());
                } else if ("FullRichHtml".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FullRichHtml.deserialize(entityLabel.getAsJsonObject());
                } else if ("RichHtml".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_RichHtml.deserialize(entityLabel.getAsJsonObject());
                } else if ("Label".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_Label.deserialize(entityLabel.getAsJsonObject());
                } else if ("Navigation".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_Navigation.deserialize(entityLabel.getAsJsonObject());
                } else if ("CategoryTabAndBanner".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_CategoryTabAndBanner.deserialize(entityLabel.getAsJsonObject());
                } else if ("TabBarItem".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_TabBarItem.deserialize(entityLabel.getAsJsonObject());
                } else if ("TimeBarInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_TimeBarInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("VipInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_VipInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("BannerRule".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_BannerRule.deserialize(entityLabel.getAsJsonObject());
                } else if ("VipBanner".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_VipBanner.deserialize(entityLabel.getAsJsonObject());
                } else if ("ActivityTimer".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_ActivityTimer.deserialize(entityLabel.getAsJsonObject());
                } else if ("BaseImageInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_BaseImageInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("FullLayoutArticle".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FullLayoutArticle.deserialize(entityLabel.getAsJsonObject());
                } else if ("FullLayoutCrowdFounding".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FullLayoutCrowdFounding.deserialize(entityLabel.getAsJsonObject());
                } else if ("VipCardPrdAndSaveMoneyInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_VipCardPrdAndSaveMoneyInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("NavigationContainer".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_NavigationContainer.deserialize(entityLabel.getAsJsonObject());
                } else if ("FlashSaleForBrand".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FlashSaleForBrand.deserialize(entityLabel.getAsJsonObject());
                } else if ("TodaySelectionItem".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_TodaySelectionItem.deserialize(entityLabel.getAsJsonObject());
                } else if ("TodaySelectionCard".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_TodaySelectionCard.deserialize(entityLabel.getAsJsonObject());
                } else if ("Shop".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_Shop.deserialize(entityLabel.getAsJsonObject());
                } else if ("TabItem".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_TabItem.deserialize(entityLabel.getAsJsonObject());
                } else if ("CouponClientInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_CouponClientInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("CouponItem".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_CouponItem.deserialize(entityLabel.getAsJsonObject());
                } else if ("FixedIcon".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FixedIcon.deserialize(entityLabel.getAsJsonObject());
                } else if ("BrandFlashSale".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_BrandFlashSale.deserialize(entityLabel.getAsJsonObject());
                } else if ("SimpleProduct".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_SimpleProduct.deserialize(entityLabel.getAsJsonObject());
                } else if ("FlashBuyWall".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FlashBuyWall.deserialize(entityLabel.getAsJsonObject());
                } else if ("FullLayoutCouponCenter".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FullLayoutCouponCenter.deserialize(entityLabel.getAsJsonObject());
                } else if ("CouponCenter".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_CouponCenter.deserialize(entityLabel.getAsJsonObject());
                } else if ("CouponCardInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_CouponCardInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("ImageComposeInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_ImageComposeInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("ArtisanInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_ArtisanInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("TabCoupon".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_TabCoupon.deserialize(entityLabel.getAsJsonObject());
                } else if ("TabCouponClientInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_TabCouponClientInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("CardEntrance".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_CardEntrance.deserialize(entityLabel.getAsJsonObject());
                } else if ("PictureCouponCardInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_PictureCouponCardInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("IconConfigInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_IconConfigInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("FullLayoutWorthBuy".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FullLayoutWorthBuy.deserialize(entityLabel.getAsJsonObject());
                } else if ("FullLayoutBrandFlashSale".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_FullLayoutBrandFlashSale.deserialize(entityLabel.getAsJsonObject());
                } else if ("CrowdfundingOfSpecial".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_CrowdfundingOfSpecial.deserialize(entityLabel.getAsJsonObject());
                } else if ("ArtProduct".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_ArtProduct.deserialize(entityLabel.getAsJsonObject());
                } else if ("AppLaunchInfo".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_AppLaunchInfo.deserialize(entityLabel.getAsJsonObject());
                } else if ("CustomerShareMoment".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_CustomerShareMoment.deserialize(entityLabel.getAsJsonObject());
                } else if ("WxProduct".equals(_entity.typeName)) {
                    _entity.entity = Api_CMS_WxProduct.deserialize(entityLabel.getAsJsonObject());
                }

                // Reached for every item that has an entity object, whether or not its typeName
                // matched a branch. Unmatched items are still added and keep the entity value that
                // Api_DynamicEntity.deserialize left on them.
                node.entityList.add(_entity);
            }
        }

        JsonElement e_hasMore = jo.get("hasMore");
        if (e_hasMore != null && !e_hasMore.isJsonNull())  {
            // A string value goes through Gson's text-to-boolean conversion, so only "true" in any
            // letter case reads as true. Other strings give false rather than throwing.
            node.hasMore = e_hasMore.getAsBoolean();
        }

        JsonElement e_subModelDesc = jo.get("subModelDesc");
        if (e_subModelDesc != null && !e_subModelDesc.isJsonNull())  {
            // A number or boolean here is turned into its text form. An object or array makes
            // getAsString throw.
            node.subModelDesc = e_subModelDesc.getAsString();
        }
        // Returns the filled instance. Fields whose keys were absent keep their defaults, and
        // entityList holds only the items that survived the skips.
        return node;
    }
}
