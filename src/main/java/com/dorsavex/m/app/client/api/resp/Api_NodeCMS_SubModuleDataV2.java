/*
 * Converts one sub-module payload between Gson JSON trees and a plain Java object with public
 * fields, in both directions. The string entry point parses text and hands the resulting object to
 * the JsonObject reader, which fills scalar fields directly and turns each element of the
 * "entityList" array, and the single "setting" object, into an Api_DynamicEntity. For those
 * dynamic entities the reader then checks the wrapper's typeName and, through a long chain of
 * string comparisons, re-parses the nested "entity" object with the matching Api_NodeCMS_* class,
 * so the concrete payload type is picked at runtime. serialize goes the other way and writes the
 * fields back, leaving out null strings and null objects. The only state is the instance's own
 * public fields, plus one JsonElement local that the reader reuses as a cursor while it reads the
 * keys in turn.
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
 * Mutable data holder: every field is public and written directly by deserialize, and callers may
 * set fields themselves before calling serialize. No field is validated, so any combination is
 * representable, including an empty entityList or a setting with no concrete entity.
 */
public class Api_NodeCMS_SubModuleDataV2 implements JsonSerializable {
    /**
     * Defaults to 0 when the "listId" key is absent or JSON null, so after reading, a real id of 0
     * cannot be told apart from a missing id.
     */
    public int listId;
    /**
     * Built by deserialize with one Api_DynamicEntity per non-null array element, in array order.
     * It stays null when the key is missing and becomes an empty list when the JSON array is
     * empty.
     */
    public List<Api_DynamicEntity> entityList;
    /**
     * Reads as false when the key is missing, and serialize writes it every time, so a round trip
     * always produces an explicit value.
     */
    public boolean hasMore;
    /**
     * This field and the two string fields below it are copied as strings with no format check,
     * and serialize omits each one while it is null.
     */
    public String subModelDesc;
    /**
     * Its concrete entity is chosen from the setting type names only (TabSetting, GuessLikeSetting
     * and the like), a list kept separate from the one used for entityList items.
     */
    public Api_DynamicEntity setting;
    public String shenceEventId;
    public String thirdSpm;

      /**
       * Text entry point: it returns null for null or empty input and otherwise hands all field
       * handling to the JsonObject overload. Parse errors are not caught, so malformed JSON
       * reaches the caller as a Gson exception.
       */
      public static Api_NodeCMS_SubModuleDataV2 deserialize(String json) {
        // Only null and the zero-length string are screened here; whitespace-only text or any
        // other text goes on to the parser.
        if (json == null || json.length() == 0) return null;
        Api_NodeCMS_SubModuleDataV2 data = null;
        JsonParser parser = new JsonParser();
        // getAsJsonObject requires the top level to be a JSON object, so text such as "[1,2]"
        // parses but then throws IllegalStateException here instead of returning null. Input "{}"
        // gets through parsing and then comes back as null from the overload, because it has no
        // keys.
        data = deserialize(parser.parse(json).getAsJsonObject());
        return data;
    }

    @Override
    public JsonObject serialize() {
        // Keys are added in a fixed order: listId, entityList, hasMore, subModelDesc, setting,
        // shenceEventId, thirdSpm. Gson's JsonObject keeps insertion order when the tree is
        // printed.
        JsonObject data = new JsonObject();

        
        // Integer.valueOf boxes the primitive because addProperty takes a Number. listId is
        // written every time, even while it is still the default 0.
        data.addProperty("listId", Integer.valueOf(listId));                     
        
        // A null list leaves the key out entirely, while an empty list writes "entityList":[].
        // deserialize reads these back as null and as an empty list, so the difference survives a
        // round trip.
        if (entityList != null) {
            JsonArray entityListEntityListItems = new JsonArray();
            for (Api_DynamicEntity v : entityList) {
                // Null items are skipped, so a list of three entries with one null serializes to a
                // two-element array.
                if (v != null)
                    entityListEntityListItems.add(v.serialize());
            }
            // The array is attached after the loop, so the key is present even when every item was
            // null, and then holds an empty array.
            data.add("entityList", entityListEntityListItems);
        }                
        
        // Like listId, hasMore is written unconditionally, boxed as a Boolean.
        data.addProperty("hasMore", Boolean.valueOf(hasMore));                     
        
        // Null strings are left out rather than written as JSON null. The reader treats a missing
        // key and a JSON null the same way, so either form reads back as null.
        if (subModelDesc != null)
            data.addProperty("subModelDesc", subModelDesc);
        
        // The nested setting is written through its own serialize call. On reading, the concrete
        // entity class is chosen again from setting's typeName.
        if (setting != null)
            data.add("setting", setting.serialize());
        
        if (shenceEventId != null)
            data.addProperty("shenceEventId", shenceEventId);
        
        if (thirdSpm != null)
            data.addProperty("thirdSpm", thirdSpm);

        // Each call builds a new JsonObject from the field values as they are at that moment.
        return data;
    }
    /**
     * Tree entry point, where all field mapping happens. Each key is read on its own: a missing
     * key or a JSON null leaves the field at its Java default (0, false or null), while a value of
     * the wrong JSON kind makes the matching getAs* call throw and stops the whole read.
     */
    public static Api_NodeCMS_SubModuleDataV2 deserialize(JsonObject data) {
        if (data == null) return null;
        if (data.isJsonNull()) return null;
        // An object with no keys yields null rather than an empty instance. serialize always
        // writes listId and hasMore, so its own output never takes this path.
        if (data.size() == 0) return null;

        // Example: {"listId":7,"hasMore":true,"entityList":[{...},null]} produces listId 7,
        // hasMore true, an entityList holding one item, and null for subModelDesc, setting,
        // shenceEventId and thirdSpm.
        Api_NodeCMS_SubModuleDataV2 result = new Api_NodeCMS_SubModuleDataV2();
        // Single cursor reused for every key, including inside the entityList loop and the setting
        // block. Each later section assigns it again before testing it, so the reassignments
        // inside those blocks do not carry over into the next field.
        JsonElement jsonResult;
        
        
        jsonResult = data.get("listId");
        if (jsonResult != null && !jsonResult.isJsonNull()) {
            // getAsInt takes a JSON number, and Gson also converts a numeric string such as "12".
            // A fractional number is truncated, so 3.7 becomes 3, and non-numeric text throws
            // NumberFormatException.
            result.listId = jsonResult.getAsInt();
        }
        
        
        jsonResult = data.get("entityList");
        if (jsonResult != null && !jsonResult.isJsonNull()) {
            // The value must be a JSON array; an object or a string here throws
            // IllegalStateException.
            JsonArray array = jsonResult.getAsJsonArray();
            int len = array.size();
            // Capacity is the raw array length, which is only an upper bound: null elements are
            // dropped below, so the final size can be smaller.
            result.entityList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                JsonObject jsonObject = null;
                // A JSON null element leaves jsonObject null, and the element is skipped. Any
                // other element that is not an object, such as a number, throws on
                // getAsJsonObject. Example: [{...}, null, {...}] yields a list of two items in
                // their original order.
                if (!array.get(i).isJsonNull())
                    jsonObject = array.get(i).getAsJsonObject();
                // Declared inside the loop, so each element starts with no nested payload and
                // never picks up the previous element's one.
                JsonObject originalData = null;
                if (jsonObject != null && !jsonObject.isJsonNull()) {
                    // The generic wrapper is built first because its typeName decides which
                    // concrete class parses the nested "entity" object below.
                    Api_DynamicEntity item = Api_DynamicEntity.deserialize(jsonObject);
                    
                    // The raw "entity" object is taken from the element itself, so the concrete
                    // class works on the JSON as it arrived. If the key is missing or null, the
                    // item is still added, just without this second parse.
                    jsonResult = jsonObject.getAsJsonObject().get("entity");
                    if (jsonResult !=null && !jsonResult.isJsonNull()) {
                        // A non-object "entity" value throws IllegalStateException here and stops
                        // the whole read.
                        originalData = jsonResult.getAsJsonObject();
                        
                        // Dispatch is by exact, case-sensitive string equality, with the literal
                        // on the left so that a null typeName matches nothing instead of throwing.
                        // The first matching branch replaces item.entity with the concrete
                        // Api_NodeCMS_* object. A typeName outside this list runs no branch and
                        // leaves item.entity as Api_DynamicEntity.deserialize set it.
                        if ("NodeSearchBar".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeSearchBar.deserialize(originalData);
                        }
                        else if ("NodeVipFreeUse".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeVipFreeUse.deserialize(originalData);
                        }
                        else if ("NodeYitGuess".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeYitGuess.deserialize(originalData);
                        }
                        else if ("NodeSmallGuess".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeSmallGuess.deserialize(originalData);
                        }
                        else if ("NodeGuessLike".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeGuessLike.deserialize(originalData);
                        }
                        else if ("NodeCoupon4App".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeCoupon4App.deserialize(originalData);
                        }
                        else if ("NodeBuyVip".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeBuyVip.deserialize(originalData);
                        }
                        else if ("NodeCoupon".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeCoupon.deserialize(originalData);
                        }
                        else if ("NodeOneCoupon".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeOneCoupon.deserialize(originalData);
                        }
                        else if ("NodeCouponBanner".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeCouponBanner.deserialize(originalData);
                        }
                        else if ("NodeLadderGroupInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeLadderGroupInfo.deserialize(originalData);
                        }
                        else if ("NodeVipInfoBanner".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeVipInfoBanner.deserialize(originalData);
                        }
                        else if ("NodeSignIn".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeSignIn.deserialize(originalData);
                        }
                        else if ("NodeVipCardPrdAndSaveMoneyInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeVipCardPrdAndSaveMoneyInfo.deserialize(originalData);
                        }
                        else if ("NodeVipAndVipCard".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeVipAndVipCard.deserialize(originalData);
                        }
                        else if ("NodeArtProduct".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NodeArtProduct.deserialize(originalData);
                        }
                        else if ("Product".equals(item.typeName)) {
                            // Matching is on the whole string, so "Product" does not catch
                            // "SimpleProduct", "WxProduct" or "AuctionProduct"; each of those has
                            // its own branch.
                            item.entity = Api_NodeCMS_Product.deserialize(originalData);
                        }
                        else if ("AuctionProduct".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_AuctionProduct.deserialize(originalData);
                        }
                        else if ("AdvertisementEntity".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_AdvertisementEntity.deserialize(originalData);
                        }
                        else if ("ClusterSubjectCollection".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_ClusterSubjectCollection.deserialize(originalData);
                        }
                        else if ("ClusterSubject".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_ClusterSubject.deserialize(originalData);
                        }
                        else if ("Coupon".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_Coupon.deserialize(originalData);
                        }
                        else if ("Crowdfunding".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_Crowdfunding.deserialize(originalData);
                        }
                        else if ("FlashSaleInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FlashSaleInfo.deserialize(originalData);
                        }
                        else if ("FlashSaleInfoOfPT".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FlashSaleInfoOfPT.deserialize(originalData);
                        }
                        else if ("FoodMenu".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FoodMenu.deserialize(originalData);
                        }
                        else if ("LadderGroupInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_LadderGroupInfo.deserialize(originalData);
                        }
                        else if ("ActivityProductsInfoEntry".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_ActivityProductsInfoEntry.deserialize(originalData);
                        }
                        else if ("PreparationSaleInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_PreparationSaleInfo.deserialize(originalData);
                        }
                        else if ("YitVideo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_YitVideo.deserialize(originalData);
                        }
                        else if ("CouponBanner".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_CouponBanner.deserialize(originalData);
                        }
                        else if ("GoodsShelf".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_GoodsShelf.deserialize(originalData);
                        }
                        else if ("OneCoupon".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_OneCoupon.deserialize(originalData);
                        }
                        else if ("BrandActivityDeal".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_BrandActivityDeal.deserialize(originalData);
                        }
                        else if ("BrandNewDeal".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_BrandNewDeal.deserialize(originalData);
                        }
                        else if ("DailyNewDeal".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_DailyNewDeal.deserialize(originalData);
                        }
                        else if ("NewbornArea".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NewbornArea.deserialize(originalData);
                        }
                        else if ("TabProduct".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_TabProduct.deserialize(originalData);
                        }
                        else if ("YitTopic".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_YitTopic.deserialize(originalData);
                        }
                        else if ("Article".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_Article.deserialize(originalData);
                        }
                        else if ("AppLaunchInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_AppLaunchInfo.deserialize(originalData);
                        }
                        else if ("ArticleListOfCertainUserType".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_ArticleListOfCertainUserType.deserialize(originalData);
                        }
                        else if ("GuessLike".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_GuessLike.deserialize(originalData);
                        }
                        else if ("ArticleWithColor".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_ArticleWithColor.deserialize(originalData);
                        }
                        else if ("CarouselArticle".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_CarouselArticle.deserialize(originalData);
                        }
                        else if ("FullRichHtml".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FullRichHtml.deserialize(originalData);
                        }
                        else if ("RichHtml".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_RichHtml.deserialize(originalData);
                        }
                        else if ("Label".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_Label.deserialize(originalData);
                        }
                        else if ("Navigation".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_Navigation.deserialize(originalData);
                        }
                        else if ("CategoryTabAndBanner".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_CategoryTabAndBanner.deserialize(originalData);
                        }
                        else if ("TabBarItem".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_TabBarItem.deserialize(originalData);
                        }
                        else if ("TimeBarInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_TimeBarInfo.deserialize(originalData);
                        }
                        else if ("VipInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_VipInfo.deserialize(originalData);
                        }
                        else if ("BannerRule".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_BannerRule.deserialize(originalData);
                        }
                        else if ("VipBanner".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_VipBanner.deserialize(originalData);
                        }
                        else if ("ActivityTimer".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_ActivityTimer.deserialize(originalData);
                        }
                        else if ("BaseImageInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_BaseImageInfo.deserialize(originalData);
                        }
                        else if ("FullLayoutArticle".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FullLayoutArticle.deserialize(originalData);
                        }
                        else if ("FullLayoutCrowdFounding".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FullLayoutCrowdFounding.deserialize(originalData);
                        }
                        else if ("VipCardPrdAndSaveMoneyInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_VipCardPrdAndSaveMoneyInfo.deserialize(originalData);
                        }
                        else if ("NavigationContainer".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_NavigationContainer.deserialize(originalData);
                        }
                        else if ("FlashSaleForBrand".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FlashSaleForBrand.deserialize(originalData);
                        }
                        else if ("TodaySelectionItem".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_TodaySelectionItem.deserialize(originalData);
                        }
                        else if ("TodaySelectionCard".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_TodaySelectionCard.deserialize(originalData);
                        }
                        else if ("Category".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_Category.deserialize(originalData);
                        }
                        else if ("CategoryChild".equals(item.typeName)) {
                            // The wire name "CategoryChild" maps to the class
                            // Api_NodeCMS_Category_CategoryChild, so here the class name does not
                            // follow the prefix-plus-name pattern of the other branches.
                            item.entity = Api_NodeCMS_Category_CategoryChild.deserialize(originalData);
                        }
                        else if ("Shop".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_Shop.deserialize(originalData);
                        }
                        else if ("CouponClientInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_CouponClientInfo.deserialize(originalData);
                        }
                        else if ("TabItem".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_TabItem.deserialize(originalData);
                        }
                        else if ("CouponItem".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_CouponItem.deserialize(originalData);
                        }
                        else if ("FixedIcon".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FixedIcon.deserialize(originalData);
                        }
                        else if ("BrandFlashSale".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_BrandFlashSale.deserialize(originalData);
                        }
                        else if ("SimpleProduct".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_SimpleProduct.deserialize(originalData);
                        }
                        else if ("FlashBuyWall".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FlashBuyWall.deserialize(originalData);
                        }
                        else if ("FullLayoutCouponCenter".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FullLayoutCouponCenter.deserialize(originalData);
                        }
                        else if ("CouponCenter".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_CouponCenter.deserialize(originalData);
                        }
                        else if ("ImageComposeInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_ImageComposeInfo.deserialize(originalData);
                        }
                        else if ("ArtisanInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_ArtisanInfo.deserialize(originalData);
                        }
                        else if ("TabCoupon".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_TabCoupon.deserialize(originalData);
                        }
                        else if ("TabCouponClientInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_TabCouponClientInfo.deserialize(originalData);
                        }
                        else if ("CardEntrance".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_CardEntrance.deserialize(originalData);
                        }
                        else if ("PictureCouponCardInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_PictureCouponCardInfo.deserialize(originalData);
                        }
                        else if ("IconConfigInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_IconConfigInfo.deserialize(originalData);
                        }
                        else if ("FullLayoutWorthBuy".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FullLayoutWorthBuy.deserialize(originalData);
                        }
                        else if ("FullLayoutBrandFlashSale".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_FullLayoutBrandFlashSale.deserialize(originalData);
                        }
                        else if ("CrowdfundingOfSpecial".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_CrowdfundingOfSpecial.deserialize(originalData);
                        }
                        else if ("CustomerShareMoment".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_CustomerShareMoment.deserialize(originalData);
                        }
                        else if ("WxProduct".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_WxProduct.deserialize(originalData);
                        }
                        else if ("AuctionVenueInfo".equals(item.typeName)) {
                            item.entity = Api_NodeCMS_AuctionVenueInfo.deserialize(originalData);
                        }
                        else if ("AuctionInfoFlow".equals(item.typeName)) {
                            // Last entity branch. No else follows, so unknown names fall through
                            // without any error.
                            item.entity = Api_NodeCMS_AuctionInfoFlow.deserialize(originalData);
                        }
                        
                        
                    }
                    
                    // Added whether or not a concrete class matched, so entityList holds one entry
                    // per non-null array element.
                    result.entityList.add(item);
                }
            }
        }
    
        
        jsonResult = data.get("hasMore");
        if (jsonResult != null && !jsonResult.isJsonNull()) {
            // For a string value, getAsBoolean uses Boolean.parseBoolean, so "true" gives true and
            // any other text, such as "1" or "yes", gives false instead of throwing.
            result.hasMore = jsonResult.getAsBoolean();
        }
    
        
        jsonResult = data.get("subModelDesc");
        if (jsonResult != null && !jsonResult.isJsonNull()) {
            // getAsString returns a number in its string form, while an object value throws.
            result.subModelDesc = jsonResult.getAsString();
        }
    
        
        // setting is a single object, not a list, so at most one wrapper is built per sub-module.
        jsonResult = data.get("setting");
        if (jsonResult != null && !jsonResult.isJsonNull()) {
            // Same two-step pattern as the entityList items: build the wrapper, then read "entity"
            // again from the raw JSON. A non-object setting value throws here.
            result.setting = Api_DynamicEntity.deserialize(jsonResult.getAsJsonObject());
            JsonObject originalData = null;
            
            // The cursor moves to the nested "entity" value. The setting wrapper is already built
            // at this point, and the next section assigns the cursor again before using it.
            jsonResult = jsonResult.getAsJsonObject().get("entity");
            if (jsonResult !=null && !jsonResult.isJsonNull()) {
                originalData = jsonResult.getAsJsonObject();
                
                // Setting type names form their own list, so an entity type name such as "Product"
                // placed in setting matches nothing here and keeps the wrapper's own entity. The
                // literal comes first again, so a null typeName causes no exception in equals.
                if ("TabSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_TabSetting.deserialize(originalData);
                }
                else if ("TabProductSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_TabProductSetting.deserialize(originalData);
                }
                else if ("DefaultStyleSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_DefaultStyleSetting.deserialize(originalData);
                }
                else if ("CouponStyleSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_CouponStyleSetting.deserialize(originalData);
                }
                else if ("ShopRecommendSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_ShopRecommendSetting.deserialize(originalData);
                }
                else if ("CrowdfundingListSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_CrowdfundingListSetting.deserialize(originalData);
                }
                else if ("FlashSaleInfoOfPTSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_FlashSaleInfoOfPTSetting.deserialize(originalData);
                }
                else if ("ImageComposeSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_ImageComposeSetting.deserialize(originalData);
                }
                else if ("ElevatorSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_ElevatorSetting.deserialize(originalData);
                }
                else if ("GuessLikeSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_GuessLikeSetting.deserialize(originalData);
                }
                else if ("TodaySelectionItemSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_TodaySelectionItemSetting.deserialize(originalData);
                }
                else if ("YitTopicSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_YitTopicSetting.deserialize(originalData);
                }
                else if ("CardEntranceSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_CardEntranceSetting.deserialize(originalData);
                }
                else if ("BrandActivitySetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_BrandActivitySetting.deserialize(originalData);
                }
                else if ("ActivityTimerSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_ActivityTimerSetting.deserialize(originalData);
                }
                else if ("GroupBuyListProductSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_GroupBuyListProductSetting.deserialize(originalData);
                }
                else if ("ActivityDataListSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_ActivityDataListSetting.deserialize(originalData);
                }
                else if ("ArtProductSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_ArtProductSetting.deserialize(originalData);
                }
                else if ("PictureSliderSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_PictureSliderSetting.deserialize(originalData);
                }
                else if ("OneRowTwoProductSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_OneRowTwoProductSetting.deserialize(originalData);
                }
                else if ("ManualClusterSubjectSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_ManualClusterSubjectSetting.deserialize(originalData);
                }
                else if ("BannerSliderSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_BannerSliderSetting.deserialize(originalData);
                }
                else if ("PreparationSaleSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_PreparationSaleSetting.deserialize(originalData);
                }
                else if ("OneRowThreeProductSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_OneRowThreeProductSetting.deserialize(originalData);
                }
                else if ("RankOneRowThreeProductSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_RankOneRowThreeProductSetting.deserialize(originalData);
                }
                else if ("AuctionOneRowThreeSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_AuctionOneRowThreeSetting.deserialize(originalData);
                }
                else if ("FlashSaleSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_FlashSaleSetting.deserialize(originalData);
                }
                else if ("NewRankSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_NewRankSetting.deserialize(originalData);
                }
                else if ("AuctionProductSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_AuctionProductSetting.deserialize(originalData);
                }
                else if ("PrdScrollProductSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_PrdScrollProductSetting.deserialize(originalData);
                }
                else if ("SingleProductSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_SingleProductSetting.deserialize(originalData);
                }
                else if ("ContentProductSetting".equals(result.setting.typeName)) {
                    result.setting.entity = Api_NodeCMS_ContentProductSetting.deserialize(originalData);
                }
                else if ("BrandActivityTwoSetting".equals(result.setting.typeName)) {
                    // Last setting branch. As with entityList, there is no else, so unmatched
                    // names are not reported.
                    result.setting.entity = Api_NodeCMS_BrandActivityTwoSetting.deserialize(originalData);
                }
                
                
            }
            
        }
    
        
        jsonResult = data.get("shenceEventId");
        if (jsonResult != null && !jsonResult.isJsonNull()) {
            // Read with getAsString like subModelDesc. If the key is absent or null, the field
            // stays null, and serialize then leaves it out.
            result.shenceEventId = jsonResult.getAsString();
        }
    
        
        // Last key read. Keys this method does not name are ignored, so extra fields in the
        // payload do not cause a failure.
        jsonResult = data.get("thirdSpm");
        if (jsonResult != null && !jsonResult.isJsonNull()) {
            result.thirdSpm = jsonResult.getAsString();
        }
    
        
        // Returned even when none of the known keys were present, as long as the object had at
        // least one key. For example, {"other":1} yields an instance with listId 0, hasMore false
        // and every reference field null.
        return result;
    }
}
