/*
 * Turns each CMS module of a native page into the DelegateAdapter sections that render it, found
 * by the module's type string. The constructor registers one lambda per type. Each lambda pulls
 * the module's entities out of its body data through the shared CMSPageModel, wraps them in row
 * items, builds one or more body adapters and hands them to floor. floor puts the module's header,
 * footer and divider around the body and attaches every section to the activity and fragment. When
 * there is no body, floor returns an empty list, so the module takes no space. Callers reach the
 * one instance through getInstance, then call findBinder or findFactory.
 */
package com.dorsavex.modules.cms.module;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BannerRule;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BrandFlashSale;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CarouselArticle;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Category;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Category_CategoryChild;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ClusterSubject;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CouponBanner;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Crowdfunding;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_DailyNewDeal;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_DailyNewDeal_DailyNewDealIndex;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleForBrand;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfoOfPT;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_HeaderStyle;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ImageComposeInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleStyleV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_NewbornArea;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_NodeSignIn;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_NodeSmallGuess;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_NodeYitGuess;
import com.dorsavex.m.app.client.api.resp.Api_NodeRECOMMENDATION_ProductSimpleIPInfo;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BaseImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Label;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TimeBarInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_SubModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_YitTopic;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_YitVideo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ActivityProductsInfoEntry;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CardEntrance;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CardEntranceSetting;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TodaySelectionCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TodaySelectionItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutArticle;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutCouponCenter;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutCrowdFounding;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_NodeCoupon4App;
import com.dorsavex.modules.cms.adapter.ArtisanAdapter;
import com.dorsavex.modules.cms.adapter.CouponNewAdapter;
import com.dorsavex.modules.cms.adapter.H5CompositionAdapter;
import com.dorsavex.modules.cms.config.CmsConfigManager;
import com.dorsavex.modules.cms.data.item.entity.CMSItemEntity;
import com.dorsavex.modules.cms.model.item.CompositionItem;
import com.dorsavex.modules.cms.model.item.CouponItem;
import com.dorsavex.modules.cms.adapter.BrandSliderNewAdapter;
import com.dorsavex.modules.cms.adapter.CardEntranceAdapter;
import com.dorsavex.modules.cms.adapter.FlashBuyAdapter;
import com.dorsavex.modules.cms.adapter.TodayProductAdapter;
import com.dorsavex.modules.cms.adapter.VideoLiveSelectionAdapter;
import com.dorsavex.modules.cms.adapter.YitVideoAdapter;
import com.dorsavex.modules.cms.model.bean.LiveVideoItem;
import com.dorsavex.modules.cms.model.item.VideoCmsItem;
import com.dorsavex.modules.cms.adapter.TodaySelectionAdapter;
import com.dorsavex.modules.cms.adapter.TodaySelectionBannerAdapter;
import com.dorsavex.modules.cms.data.item.entity.CardEntranceEntity;
import com.dorsavex.modules.cms.data.item.entity.CommonPictureEntity;
import com.dorsavex.modules.cms.model.bean.CardEntranceItem;
import com.dorsavex.modules.cms.model.bean.CmsPageData;
import com.dorsavex.modules.cms.model.bean.ProductItem;
import com.dorsavex.modules.cms.model.data.TodayProductData;
import com.dorsavex.modules.cms.model.item.CommonPictureData;
import com.dorsavex.modules.cms.adapter.BrandSliderAdapter;
import com.dorsavex.modules.cms.adapter.CMSAdapter;
import com.dorsavex.modules.cms.adapter.CategoryFineCategoryAdapter;
import com.dorsavex.modules.cms.adapter.CategoryFineHeaderAdapter;
import com.dorsavex.modules.cms.adapter.CouponNewUserAdapter;
import com.dorsavex.modules.cms.adapter.CouponNewUserAreaAdapter;
import com.dorsavex.modules.cms.adapter.CouponOldAdapter;
import com.dorsavex.modules.cms.adapter.CrowdFundingAdapter;
import com.dorsavex.modules.cms.adapter.CrowdFundingSimpleAdapter;
import com.dorsavex.modules.cms.adapter.CrowdListAdapter;
import com.dorsavex.modules.cms.adapter.CrowdListAdapter2;
import com.dorsavex.modules.cms.adapter.DayUpdateAdapter;
import com.dorsavex.modules.cms.adapter.DividerAdapter;
import com.dorsavex.modules.cms.adapter.FlashSaleNewAdapter;
import com.dorsavex.modules.cms.adapter.FlashSaleOldAdapter;
import com.dorsavex.modules.cms.adapter.FooterAdapter;
import com.dorsavex.modules.cms.adapter.H5SignInAdapter;
import com.dorsavex.modules.cms.adapter.HeaderAdapter;
import com.dorsavex.modules.cms.adapter.ImageAlbumAdapter;
import com.dorsavex.modules.cms.adapter.ImageDoubleStrokeAdapter;
import com.dorsavex.modules.cms.adapter.ImageGifBannerAdapter;
import com.dorsavex.modules.cms.adapter.ImageLoopAdapter;
import com.dorsavex.modules.cms.adapter.ImageLoopRoundAdapter;
import com.dorsavex.modules.cms.adapter.ImageMultipleAdapter;
import com.dorsavex.modules.cms.adapter.ImageQuadraAdapter;
import com.dorsavex.modules.cms.adapter.ImageSingleRoundAdapter;
import com.dorsavex.modules.cms.adapter.ImageSingleRuleAdapter;
import com.dorsavex.modules.cms.adapter.ImageVipAreaAdapter;
import com.dorsavex.modules.cms.adapter.ProductDoubleAdapter;
import com.dorsavex.modules.cms.adapter.ProductLoopAdapter;
import com.dorsavex.modules.cms.adapter.TimeBarAdapter;
import com.dorsavex.modules.cms.adapter.TimeLimitAdapter;
import com.dorsavex.modules.cms.adapter.TwoColumnWidgetAdapter;
import com.dorsavex.modules.cms.adapter.YitGroup280Adapter;
import com.dorsavex.modules.cms.adapter.YitGuess280Adapter;
import com.dorsavex.modules.cms.adapter.YitH5SmallGuessAdapter;
import com.dorsavex.modules.cms.adapter.YitPic280Adapter;
import com.dorsavex.modules.cms.adapter.YitSpecialAdapter;
import com.dorsavex.modules.cms.adapter.YitVideo280Adapter;
import com.dorsavex.modules.cms.adapter.PictureAdapter;
import com.dorsavex.modules.cms.adapter.PictureAdapter2;
import com.dorsavex.modules.cms.adapter.ProductPageAdapter;
import com.dorsavex.modules.cms.adapter.ProductRecommendAdapter;
import com.dorsavex.modules.cms.adapter.ProductSingleAdapter;
import com.dorsavex.modules.cms.adapter.ProductTripleAdapter;
import com.dorsavex.modules.cms.adapter.ImageDoubleSolidAdapter;
import com.dorsavex.modules.cms.adapter.ImageSingleAdapter;
import com.dorsavex.modules.cms.data.item.entity.CategoryItemEntity;
import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;
import com.dorsavex.modules.cms.data.item.entity.CouponOldEntity;
import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.data.item.entity.DayUpdateEntity;
import com.dorsavex.modules.cms.data.item.entity.Group280Entity;
import com.dorsavex.modules.cms.data.item.entity.ImageAlbumEntity;
import com.dorsavex.modules.cms.data.item.entity.ImageDoubleItemEntity;
import com.dorsavex.modules.cms.data.item.entity.LoopEntity;
import com.dorsavex.modules.cms.data.item.entity.PicEntity;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.data.item.entity.QuadraEntity;
import com.dorsavex.modules.cms.data.item.entity.SignInItemEntity;
import com.dorsavex.modules.cms.data.item.entity.LabelEntity;
import com.dorsavex.modules.cms.data.item.entity.LinkEntity;
import com.dorsavex.modules.cms.data.item.entity.LogoEntity;
import com.dorsavex.modules.cms.data.item.entity.TimeLimitEntity;
import com.dorsavex.modules.cms.data.item.entity.VideoEntity;
import com.dorsavex.modules.cms.data.item.entity.RoundEntity;
import com.dorsavex.modules.cms.data.item.entity.RuleEntity;
import com.dorsavex.modules.cms.model.CMSPageModel;
import com.dorsavex.modules.cms.model.bean.CrowdFundingItem;
import com.dorsavex.modules.cms.model.bean.CrowdListItem;
import com.dorsavex.modules.cms.model.bean.Group280Item;
import com.dorsavex.modules.cms.model.bean.ImageComposeGroup;
import com.dorsavex.modules.cms.model.bean.ImageLoopItem;
import com.dorsavex.modules.cms.model.bean.TwoColumnItem;
import com.dorsavex.modules.cms.model.bean.ImageLoopRoundItem;
import com.dorsavex.modules.cms.model.bean.ImageMultipleItem;
import com.dorsavex.modules.cms.model.bean.ImageQuadraItem;
import com.dorsavex.modules.cms.model.bean.ImageSingleItem;
import com.dorsavex.modules.cms.model.item.BrandFlashSaleItem;
import com.dorsavex.modules.cms.model.item.CouponNewUserAreaData;
import com.dorsavex.modules.cms.model.item.CouponNewUserData;
import com.dorsavex.modules.cms.model.item.CouponOldData;
import com.dorsavex.modules.cms.model.item.DayUpdateData;
import com.dorsavex.modules.cms.model.item.FineCategoryData;
import com.dorsavex.modules.cms.model.item.FineHeaderData;
import com.dorsavex.modules.cms.model.item.FooterData;
import com.dorsavex.modules.cms.model.item.GuessItem;
import com.dorsavex.modules.cms.model.item.HeaderItemData;
import com.dorsavex.modules.cms.model.item.ImageAlbumItemData;
import com.dorsavex.modules.cms.model.item.ImageDoubleStrokeItemData;
import com.dorsavex.modules.cms.model.item.ImageGifBannerItemData;
import com.dorsavex.modules.cms.model.item.ImageSingleRoundItem;
import com.dorsavex.modules.cms.model.item.ImageSingleRuleItem;
import com.dorsavex.modules.cms.model.item.ImageVipAreaItem;
import com.dorsavex.modules.cms.model.item.DoubleProductItem;
import com.dorsavex.modules.cms.model.item.LoopProductItem;
import com.dorsavex.modules.cms.model.item.NewFlashSaleData;
import com.dorsavex.modules.cms.model.item.OldFlashSaleData;
import com.dorsavex.modules.cms.model.item.PageProductItem;
import com.dorsavex.modules.cms.model.item.PicItem;
import com.dorsavex.modules.cms.model.item.ProductRecommendItem;
import com.dorsavex.modules.cms.model.item.ProductSingleItem;
import com.dorsavex.modules.cms.model.item.ProductTripleItem;
import com.dorsavex.modules.cms.model.item.SpecialEntityListItem;
import com.dorsavex.modules.cms.model.item.TimeBarItem;
import com.dorsavex.modules.cms.model.item.TimeLimitItem;
import com.dorsavex.modules.cms.model.item.VideoItem;
import com.dorsavex.modules.cms.model.item.ImageDoubleSolidItemData;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.dorsavex.modules.cms.CmsDimens;
import com.milania.utils.DensityUtils;
import com.milania.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which binder or factory renders each CMS module type of a native page. A type with neither is
 * not shown. Each floor a binder builds is its header (when titled), its body, its footer (when it
 * links somewhere) and the gap after it.
 */
public final class CMSModuleRegistry {

    /** One image a row, each opening its link. */
    public static final String TYPE_IMAGE_SINGLE = "h5ImageSingle";
    /** Two images a row, with a title and subtitle under each. */
    public static final String TYPE_IMAGE_DOUBLE = "h5ImageDoubleSolid";

    /** One rounded image a row. */
    public static final String TYPE_IMAGE_SINGLE_ROUND = "h5ImageSingleRound";
    /** One image a row, with the floor's rule under a tap on its rule text. */
    public static final String TYPE_IMAGE_SINGLE_RULE = "h5ImageSingleRule";
    /** The VIP area: one wide image a row. */
    public static final String TYPE_IMAGE_VIP_AREA = "h5ImageVipArea";
    /** Banner images (png or gif), one a row. */
    public static final String TYPE_IMAGE_GIF_BANNER = "h5ImageGifBanner";
    /** Two framed images a row, with a title and subtitle under each and a line between rows. */
    public static final String TYPE_IMAGE_DOUBLE_STROKE = "h5ImageDoubleStroke";
    /** Four images a row, each with its title. */
    public static final String TYPE_IMAGE_QUADRA = "h5ImageQuadra";
    /** One image a row, with its title under it. */
    public static final String TYPE_IMAGE_ALBUM = "h5ImageAlbum";
    /** All images in one row, sharing it by their widths. */
    public static final String TYPE_IMAGE_MULTIPLE = "h5ImageMultiple";

    /** One product a row: image, titles, tags and the price that came with the page. */
    public static final String TYPE_PRODUCT_SINGLE = "h5ProductSingle";
    /** Three products a row, each loading its price. */
    public static final String TYPE_PRODUCT_TRIPLE = "h5ProductTriple";

    /** Two products a row, each with its video (or cover), titles, tags and loaded price. */
    public static final String TYPE_PRODUCT_DOUBLE = "h5ProductDouble";
    /** Products in a carousel, one a page, with the page number under it. */
    public static final String TYPE_PRODUCT_LOOP = "h5ProductLoop";
    /** Products in pages of six, two rows of three a page. */
    public static final String TYPE_PRODUCT_PAGE = "h5ProductPage";
    /** Recommended products, one a row with a wide image. */
    public static final String TYPE_PRODUCT_RECOMMEND = "h5ProductRecommend";

    /** The time-limited purchase with its countdown beside the group entry, two products each. */
    public static final String TYPE_TIME_LIMIT = "h5TimeLimit";

    /** The flash sale, old style: a tab a sale date over that date's products in a sliding row. */
    public static final String TYPE_FLASH_SALE_OLD = "h5FlashSaleOld";

    /** The flash sale, new style: the same tabs and sliding row, a line under the chosen tab. */
    public static final String TYPE_FLASH_SALE_NEW = "h5FlashSaleNew";
    /** Two columns of pictures (the first sub-module's on the left, the second's on the right). */
    public static final String TYPE_PIC_280 = "h5Pic280";
    /** Videos, one card a row: cover, duration and title; a tap opens the video page. */
    public static final String TYPE_VIDEO_280 = "h5Video280";
    /** The old-user coupon: its images; a tap receives the coupon, and the floor goes once it is received. */
    public static final String TYPE_COUPON_OLD = "h5CouponOld";
    /** The time bar: its logo, the day's sale times (the one on now marked) and a link to their pop-up. */
    public static final String TYPE_TIME_BAR = "h5TimeBar";
    /** A special topic: its posts in a sliding row, then "more" when it has a page of its own. */
    public static final String TYPE_YIT_SPECIAL = "h5YitSpecial";

    /** New-user coupon images, one a row. */
    public static final String TYPE_COUPON_NEW_USER = "h5CouponNewUser";
    /** Daily new articles, three a page, with "换一批" turning the page. */
    public static final String TYPE_DAY_UPDATE = "h5DayUpdate";
    /** Categories: each one's title bar, then its sub-categories four a row. */
    public static final String TYPE_CATEGORY_FINE = "h5CategoryFine";

    /** The check-in floor: its cover and the check-in button with today's state. */
    public static final String TYPE_SIGN_IN = "h5SignIn";

    /** A banner of sliding images (carousel articles), with its corner label. */
    public static final String TYPE_IMAGE_LOOP = "h5ImageLoop";

    /** A banner of sliding images inset from the screen's edges. */
    public static final String TYPE_IMAGE_LOOP_ROUND = "h5ImageLoopRound";

    /** Image-and-text groups, one a row: the cover and up to three products (two when the group is
     * laid out horizontally: display type "HORIZONTAL", the stand-in's own name). */
    public static final String TYPE_GROUP_280 = "h5YitGroup280";

    /** The artisan floor: a topic's posts, the first as a wide card, the others as rows. */
    public static final String TYPE_ARTISAN = "h5Artisan";
    /** Guessed products, two a row. */
    public static final String TYPE_GUESS_280 = "h5YitGuess280";

    /** Guessed products as images, three a row, each marked when it has a video. */
    public static final String TYPE_SMALL_GUESS = "h5YitSmallGuess";

    /** Crowd-funding projects, one card a row: progress, backers, the product's price and a button. */
    public static final String TYPE_CROWD_FUNDING = "h5CrowdFunding";
    /** Crowd-funding projects, one simple card a row: progress and backers. */
    public static final String TYPE_CROWD_FUNDING_SIMPLE = "h5CrowdFundingSimple";

    /** The new-user area: its title, three products (price loaded) or pictures, and a picture under them. */
    public static final String TYPE_COUPON_NEW_USER_AREA = "h5CouponNewUserArea";

    /** One to four pictures side by side, spaced by the module's margins. */
    public static final String TYPE_PICTURE = "h5Picture";
    /** Pictures in a row that slides sideways, about one and a half on screen. */
    public static final String TYPE_PICTURE_SLIDE = "h5PictureSlide";

    /** Crowd-funding projects, their full cards one under another in one row. */
    public static final String TYPE_CROWD_LIST = "h5CrowdList";

    /** Brands' flash sales as a stack of cards (each with three products), turning every four seconds. */
    public static final String TYPE_BRAND_SLIDER = "h5BrandSlider";

    /** Two columns: the brands' flash sale (its products' pictures turning) beside a crowd-funding project. */
    public static final String TYPE_TWO_COLUMN = "h5TwoColumnWidget";

    /** Today's products: selection cards over products, three of each a page. */
    public static final String TYPE_TODAY_PRODUCT = "h5TodayProduct";
    /** Today's selections, one card a row: its image, name, price range, a buy button and its products' pictures. */
    public static final String TYPE_TODAY_SELECTION = "h5TodaySelection";
    /** Today's selections as a banner, one a page, turning every three seconds. */
    public static final String TYPE_TODAY_SELECTION_BANNER = "h5TodaySelectionBanner";
    /** Card entrances: a column of cards on the left (and one on the right), each column titled. */
    public static final String TYPE_CARD_ENTRANCE = "h5CardEntrance";
    /** The new brand slider: an activity's background image and its products as a stack of cards. */
    public static final String TYPE_BRAND_SLIDER_NEW = "h5BrandSliderNew";
    /** Flash buy: pictures in a sliding row, each opening its link. */
    public static final String TYPE_FLASH_BUY = "h5FlashBuy";
    /** Videos that play in the list (their covers in landscape), one a row with the title; a tap opens the video page. */
    public static final String TYPE_YIT_VIDEO = "h5YitVideo";
    /** Crowd-funding projects in a pager, one card a page, with a tab a project (its tag) above. */
    public static final String TYPE_CROWD_TABS = "h5CrowdListTab";
    /** Live rooms (today-selections whose feature is a live video): the cover with the room's state, its products in a row. */
    public static final String TYPE_VIDEO_LIVE_SELECTION = "h5VideoLiveSelection";

    /** Compositions, two a row: pictures, an article, a crowd-funding project, a shop or a coupon center each. */
    public static final String TYPE_COMPOSITION = "h5Composition";
    /** Coupon images, one a row; a tap opens the coupon link that the page's settings hold (its first coupon's). */
    public static final String TYPE_COUPON_NEW = "h5CouponNew";

    /**
     * Built eagerly when the class loads, so every binder is registered before the first lookup
     * and all callers share one registry and one page model.
     */
    private static final CMSModuleRegistry INSTANCE = new CMSModuleRegistry();

    /**
     * Maps a module type string to the lambda that builds its sections; it is filled only in the
     * constructor, keyed by the TYPE_ constants above.
     */
    private final Map<String, ModuleBinder> binders = new HashMap<>();
    /**
     * Maps a module type string to an adapter factory; findFactory reads it.
     */
    private final Map<String, ModuleAdapterFactory> factories = new HashMap<>();
    /**
     * One page model shared by all binders. It extracts images, products, typed entities and rules
     * from body data, and builds the header, footer and divider of each floor.
     */
    private final CMSPageModel model = new CMSPageModel();

    /**
     * Registers the binders. Each lambda receives the module data, the page identity, the
     * activity, the fragment and the page's DelegateAdapter, and returns the sections to add. Most
     * use only the data and the two hosts. The page identity reaches the product loop, product
     * page and the two image loop binders, and the DelegateAdapter reaches only the old-user
     * coupon.
     */
    private CMSModuleRegistry() {
        binders.put(TYPE_IMAGE_SINGLE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ImageSingleItem> items = new ArrayList<>();
            for (Api_NodeCMS_ImageComposeInfo image : model.images(data.bodyData)) {
                // The flag is false for the first image and true for each later one, because the
                // list is still empty when the first item is built: three images give false, true,
                // true.
                items.add(new ImageSingleItem(new CouponNewUserEntity(image.imgUrl, image.h5link, image._vid), !items.isEmpty()));
            }
            // With no images the body is null, so floor returns an empty list and neither header,
            // footer nor divider appears.
            return floor(data, items.isEmpty() ? null : ImageSingleAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_IMAGE_DOUBLE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            // The images are read once and reused below both for counting rows and for slicing
            // them.
            List<Api_NodeCMS_ImageComposeInfo> images = model.images(data.bodyData);
            List<ImageDoubleSolidItemData> rows = new ArrayList<>();
            // Rounds up so an odd last image gets its own row: 5 images give (5+1)/2 = 3 rows, 1
            // image gives 1, and 0 gives none.
            int rowCount = (images.size() + 1) / 2;
            for (int row = 0; row < rowCount; row++) {
                List<ImageDoubleItemEntity> entities = new ArrayList<>();
                // Row r takes images 2r and 2r+1, clamped to the list's end; with 5 images, row 2
                // holds only image 4.
                for (Api_NodeCMS_ImageComposeInfo image : images.subList(row * 2, Math.min(images.size(), row * 2 + 2))) {
                    entities.add(new ImageDoubleItemEntity(image.imgUrl, image.h5link, image._vid, image.title, null));
                }
                // Sets the row's place in the floor. A single row is ONLY; otherwise the first row
                // is FIRST, the last is LAST and the rest are MIDDLE. With 3 rows this gives
                // FIRST, MIDDLE, LAST; with 2 rows, FIRST then LAST.
                int position = rowCount == 1 ? ImageDoubleSolidItemData.POSITION_ONLY
                        : row == 0 ? ImageDoubleSolidItemData.POSITION_FIRST
                        : row == rowCount - 1 ? ImageDoubleSolidItemData.POSITION_LAST
                        : ImageDoubleSolidItemData.POSITION_MIDDLE;
                rows.add(new ImageDoubleSolidItemData(entities, position));
            }
            return floor(data, rows.isEmpty() ? null : ImageDoubleSolidAdapter.create(rows), activity, fragment);
        });
        binders.put(TYPE_IMAGE_SINGLE_ROUND, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ImageSingleRoundItem> items = new ArrayList<>();
            for (Api_NodeCMS_ImageComposeInfo image : model.images(data.bodyData)) {
                // The flag is the reverse of the single-image binder's: it is true only for the
                // first image.
                items.add(new ImageSingleRoundItem(entity(image), items.isEmpty()));
            }
            return floor(data, items.isEmpty() ? null : ImageSingleRoundAdapter.ofItems(items), activity, fragment);
        });
        binders.put(TYPE_IMAGE_SINGLE_RULE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            // The floor's rule is read once, and its name and html are copied into every image's
            // entity; with no rule, both are null for every image.
            Api_NodeCMS_BannerRule rule = model.rule(data.bodyData);
            List<ImageSingleRuleItem> items = new ArrayList<>();
            for (Api_NodeCMS_ImageComposeInfo image : model.images(data.bodyData)) {
                items.add(new ImageSingleRuleItem(new RuleEntity(image.imgUrl, image.h5link, image._vid,
                        rule == null ? null : rule.name, rule == null ? null : rule.html), items.isEmpty()));
            }
            return floor(data, items.isEmpty() ? null : ImageSingleRuleAdapter.ofItems(items), activity, fragment);
        });
        binders.put(TYPE_IMAGE_VIP_AREA, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ImageVipAreaItem> items = new ArrayList<>();
            for (Api_NodeCMS_ImageComposeInfo image : model.images(data.bodyData)) {
                // True only for the first image, as in the rounded-image binder.
                items.add(new ImageVipAreaItem(entity(image), items.isEmpty()));
            }
            return floor(data, items.isEmpty() ? null : ImageVipAreaAdapter.ofItems(items), activity, fragment);
        });
        binders.put(TYPE_IMAGE_GIF_BANNER, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ImageGifBannerItemData> items = new ArrayList<>();
            for (Api_NodeCMS_ImageComposeInfo image : model.images(data.bodyData)) {
                // Each image becomes its own banner item, carrying no first-row flag.
                items.add(new ImageGifBannerItemData(entity(image)));
            }
            return floor(data, items.isEmpty() ? null : ImageGifBannerAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_IMAGE_DOUBLE_STROKE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_ImageComposeInfo> images = model.images(data.bodyData);
            List<ImageDoubleStrokeItemData> rows = new ArrayList<>();
            // Steps two images at a time. The flag start > 0 is false only for the first row, so 5
            // images give rows starting at 0, 2 and 4, flagged false, true, true.
            for (int start = 0; start < images.size(); start += 2) {
                List<ImageDoubleItemEntity> entities = new ArrayList<>();
                for (Api_NodeCMS_ImageComposeInfo image : images.subList(start, Math.min(images.size(), start + 2))) {
                    entities.add(new ImageDoubleItemEntity(image.imgUrl, image.h5link, image._vid, image.title, null));
                }
                rows.add(new ImageDoubleStrokeItemData(entities, start > 0));
            }
            return floor(data, rows.isEmpty() ? null : ImageDoubleStrokeAdapter.create(rows), activity, fragment);
        });
        binders.put(TYPE_IMAGE_QUADRA, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_ImageComposeInfo> images = model.images(data.bodyData);
            List<ImageQuadraItem> rows = new ArrayList<>();
            // Groups of four, with the last group holding the remainder: 10 images give rows of 4,
            // 4 and 2, and start == 0 marks only the first.
            for (int start = 0; start < images.size(); start += 4) {
                List<QuadraEntity> entities = new ArrayList<>();
                for (Api_NodeCMS_ImageComposeInfo image : images.subList(start, Math.min(images.size(), start + 4))) {
                    entities.add(new QuadraEntity(image.imgUrl, image.h5link, image._vid, image.title));
                }
                rows.add(new ImageQuadraItem(entities, start == 0));
            }
            return floor(data, rows.isEmpty() ? null : ImageQuadraAdapter.create(rows), activity, fragment);
        });
        binders.put(TYPE_IMAGE_ALBUM, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ImageAlbumItemData> items = new ArrayList<>();
            for (Api_NodeCMS_ImageComposeInfo image : model.images(data.bodyData)) {
                // Each image, with its title, becomes one album row; no row is flagged.
                items.add(new ImageAlbumItemData(new ImageAlbumEntity(image.imgUrl, image.h5link, image._vid, image.title, null)));
            }
            return floor(data, items.isEmpty() ? null : ImageAlbumAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_IMAGE_MULTIPLE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<CouponNewUserEntity> entities = new ArrayList<>();
            for (Api_NodeCMS_ImageComposeInfo image : model.images(data.bodyData)) {
                entities.add(entity(image));
            }
            // All images go into one item, so the adapter gets a single row however many images
            // there are.
            return floor(data, entities.isEmpty() ? null : ImageMultipleAdapter.create(new ImageMultipleItem(entities)), activity, fragment);
        });
        binders.put(TYPE_PRODUCT_SINGLE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_Product> products = model.products(data.bodyData);
            List<ProductSingleItem> items = new ArrayList<>();
            for (Api_NodeCMS_Product product : products) {
                // Counts before adding, so the flag is true only for the last product. With 3
                // products, the item counts 0, 1 and 2 are each compared against 2.
                items.add(new ProductSingleItem(new ProductEntity(product), items.size() == products.size() - 1));
            }
            return floor(data, items.isEmpty() ? null : ProductSingleAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_PRODUCT_TRIPLE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_Product> products = model.products(data.bodyData);
            List<ProductTripleItem> rows = new ArrayList<>();
            // Rows of three: 7 products give rows of 3, 3 and 1, and the first row is marked by
            // start == 0.
            for (int start = 0; start < products.size(); start += 3) {
                List<ProductEntity> entities = new ArrayList<>();
                for (Api_NodeCMS_Product product : products.subList(start, Math.min(products.size(), start + 3))) {
                    entities.add(new ProductEntity(product));
                }
                rows.add(new ProductTripleItem(entities, start == 0));
            }
            return floor(data, rows.isEmpty() ? null : ProductTripleAdapter.create(rows), activity, fragment);
        });
        binders.put(TYPE_PRODUCT_DOUBLE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<DoubleProductItem> items = new ArrayList<>();
            for (ProductEntity entity : productEntities(data)) {
                // True for the first two items, the top row when products sit two to a row: with 5
                // products, only items 0 and 1 are flagged.
                items.add(new DoubleProductItem(entity, items.size() < 2));
            }
            return floor(data, items.isEmpty() ? null : ProductDoubleAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_PRODUCT_LOOP, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ProductEntity> entities = productEntities(data);
            // The whole product list becomes one loop item, passed with the page identity; an
            // empty list shows nothing.
            return floor(data, entities.isEmpty() ? null
                    : ProductLoopAdapter.create(new LoopProductItem(entities, true), pageIdentity), activity, fragment);
        });
        binders.put(TYPE_PRODUCT_PAGE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ProductEntity> entities = productEntities(data);
            // As with the loop, all products go into one item; the adapter gets the page identity
            // alongside it.
            return floor(data, entities.isEmpty() ? null
                    : ProductPageAdapter.create(new PageProductItem(entities), pageIdentity), activity, fragment);
        });
        binders.put(TYPE_PRODUCT_RECOMMEND, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ProductRecommendItem> items = new ArrayList<>();
            for (ProductEntity entity : productEntities(data)) {
                // True only for the first recommended product.
                items.add(new ProductRecommendItem(entity, items.isEmpty()));
            }
            return floor(data, items.isEmpty() ? null : ProductRecommendAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_TIME_LIMIT, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            // Read once, so every entity of the floor measures its countdown from the same moment.
            long now = TimeUtils.getCurrentTime();
            List<TimeLimitEntity> entities = new ArrayList<>();
            for (Api_NodeCMS_FlashSaleInfoOfPT info : model.entitiesOf(data.bodyData, Api_NodeCMS_FlashSaleInfoOfPT.class)) {
                entities.add(new TimeLimitEntity(info, now));
            }
            return floor(data, entities.isEmpty() ? null
                    : TimeLimitAdapter.create(new TimeLimitItem(entities), false), activity, fragment);
        });
        binders.put(TYPE_FLASH_SALE_OLD, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_FlashSaleInfo> sales = model.entitiesOf(data.bodyData, Api_NodeCMS_FlashSaleInfo.class);
            // Only the first flash-sale entity is used; any others are ignored.
            return floor(data, sales.isEmpty() ? null : FlashSaleOldAdapter.create(new OldFlashSaleData(sales.get(0))), activity, fragment);
        });
        binders.put(TYPE_FLASH_SALE_NEW, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_FlashSaleInfo> sales = model.entitiesOf(data.bodyData, Api_NodeCMS_FlashSaleInfo.class);
            // Same selection as the old style: only the first sale entity, with a different
            // adapter.
            return floor(data, sales.isEmpty() ? null : FlashSaleNewAdapter.create(new NewFlashSaleData(sales.get(0))), activity, fragment);
        });
        binders.put(TYPE_PIC_280, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<List<PicEntity>> columns = new ArrayList<>();
            // Each sub-module becomes a column in order. An empty column is kept in place, so the
            // first two sub-modules stay the left and right columns even when one has no pictures.
            if (data.bodyData != null && data.bodyData.subModuleDataList != null) {
                for (Api_NodeCMS_SubModuleDataV2 subModule : data.bodyData.subModuleDataList) {
                    List<PicEntity> column = new ArrayList<>();
                    for (Api_DynamicEntity entity : subModule.entityList == null ? new ArrayList<Api_DynamicEntity>() : subModule.entityList) {
                        // Entities other than images are skipped; a sub-module with a null entity
                        // list gives an empty column.
                        if (entity.entity instanceof Api_NodeCMS_ImageComposeInfo) {
                            Api_NodeCMS_ImageComposeInfo image = (Api_NodeCMS_ImageComposeInfo) entity.entity;
                            column.add(new PicEntity(image.imgUrl, image.h5link, image._vid));
                        }
                    }
                    columns.add(column);
                }
            }
            // Shown only when there are at least two columns and the first two both hold a
            // picture. A third sub-module and any later ones are ignored.
            boolean both = columns.size() >= 2 && !columns.get(0).isEmpty() && !columns.get(1).isEmpty();
            return floor(data, both ? YitPic280Adapter.create(new PicItem(columns.get(0), columns.get(1))) : null, activity, fragment);
        });
        binders.put(TYPE_GROUP_280, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Group280Item> items = new ArrayList<>();
            for (Api_NodeCMS_ClusterSubject subject : model.entitiesOf(data.bodyData, Api_NodeCMS_ClusterSubject.class)) {
                // The group is laid out horizontally only when its display type is exactly
                // "HORIZONTAL"; the literal comes first, so a null display type gives the default
                // layout.
                items.add(new Group280Item(new Group280Entity(subject), "HORIZONTAL".equals(subject.displayType)));
            }
            // The adapter is built directly with the list rather than through a create method.
            return floor(data, items.isEmpty() ? null : new YitGroup280Adapter(items), activity, fragment);
        });
        binders.put(TYPE_ARTISAN, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_YitTopic> topics = model.entitiesOf(data.bodyData, Api_NodeCMS_YitTopic.class);
            // Only the first topic is shown; the special-topic binder below builds the same item
            // type with a different adapter.
            return floor(data, topics.isEmpty() ? null : ArtisanAdapter.create(new SpecialEntityListItem(topics.get(0))), activity, fragment);
        });
        binders.put(TYPE_GUESS_280, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> products = new ArrayList<>();
            // Products of every guess entity are pooled before pairing, so two entities of 3
            // products each give one list of 6. Entities with a null list add nothing.
            for (Api_NodeCMS_NodeYitGuess guess : model.entitiesOf(data.bodyData, Api_NodeCMS_NodeYitGuess.class)) {
                if (guess.productSimpleIPInfoList != null) {
                    products.addAll(guess.productSimpleIPInfoList);
                }
            }
            List<GuessItem> rows = new ArrayList<>();
            for (int start = 0; start < products.size(); start += 2) {
                // Takes pairs of products, copied out of subList, which would otherwise stay a
                // view of the pooled list. 5 products give rows of 2, 2 and 1, with only the first
                // row flagged.
                rows.add(new GuessItem(new ArrayList<>(products.subList(start, Math.min(products.size(), start + 2))), start == 0));
            }
            return floor(data, rows.isEmpty() ? null : YitGuess280Adapter.create(rows), activity, fragment);
        });
        binders.put(TYPE_SMALL_GUESS, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> products = new ArrayList<>();
            for (Api_NodeCMS_NodeSmallGuess guess : model.entitiesOf(data.bodyData, Api_NodeCMS_NodeSmallGuess.class)) {
                if (guess.productSimpleIPInfoList != null) {
                    products.addAll(guess.productSimpleIPInfoList);
                }
            }
            // All pooled products go to one adapter, which lays them out three a row itself.
            return floor(data, products.isEmpty() ? null : new YitH5SmallGuessAdapter(products), activity, fragment);
        });
        binders.put(TYPE_CROWD_FUNDING, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            // Uses the same entity extraction as the simple, list and tab floors; only the view
            // type and the adapter differ.
            List<CrowdFundingItem> items = crowdFundingItems(data, CrowdFundingItem.VIEW_TYPE_FULL);
            return floor(data, items.isEmpty() ? null : CrowdFundingAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_CROWD_FUNDING_SIMPLE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<CrowdFundingItem> items = crowdFundingItems(data, CrowdFundingItem.VIEW_TYPE_SIMPLE);
            return floor(data, items.isEmpty() ? null : CrowdFundingSimpleAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_COUPON_NEW_USER_AREA, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<CouponNewUserAreaData> items = new ArrayList<>();
            for (Api_NodeCMS_NewbornArea area : model.entitiesOf(data.bodyData, Api_NodeCMS_NewbornArea.class)) {
                // True only for the first new-user area.
                items.add(new CouponNewUserAreaData(area, items.isEmpty()));
            }
            return floor(data, items.isEmpty() ? null : CouponNewUserAreaAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_PICTURE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            ImageComposeGroup group = imageComposeGroup(data);
            // The module's pictures become one group, given to the adapter as a one-element list;
            // a null group shows nothing.
            return floor(data, group == null ? null : PictureAdapter.create(java.util.Collections.singletonList(group)), activity, fragment);
        });
        binders.put(TYPE_PICTURE_SLIDE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            ImageComposeGroup group = imageComposeGroup(data);
            // Builds the same group as the picture binder, rendered by the sliding adapter.
            return floor(data, group == null ? null : PictureAdapter2.create(java.util.Collections.singletonList(group), 0), activity, fragment);
        });
        binders.put(TYPE_CROWD_LIST, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<CrowdFundingItem> items = crowdFundingItems(data, CrowdFundingItem.VIEW_TYPE_FULL);
            // All projects go into one list item, so the whole floor is one row with the full
            // cards inside it.
            return floor(data, items.isEmpty() ? null
                    : CrowdListAdapter2.create(java.util.Collections.singletonList(new CrowdListItem(items))), activity, fragment);
        });
        binders.put(TYPE_BRAND_SLIDER, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_BrandFlashSale> brands = model.entitiesOf(data.bodyData, Api_NodeCMS_BrandFlashSale.class);
            // All brand sales go into one item, which the adapter shows as its stack of cards.
            return floor(data, brands.isEmpty() ? null
                    : BrandSliderAdapter.create(java.util.Collections.singletonList(new BrandFlashSaleItem(brands))), activity, fragment);
        });
        binders.put(TYPE_TODAY_PRODUCT, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_TodaySelectionCard> cards = model.entitiesOf(data.bodyData, Api_NodeCMS_TodaySelectionCard.class);
            List<Api_NodeCMS_Product> products = model.products(data.bodyData);
            // Shown when there is either a selection card or a product; both lists, possibly one
            // of them empty, go into one data item.
            return floor(data, cards.isEmpty() && products.isEmpty() ? null
                    : TodayProductAdapter.create(java.util.Collections.singletonList(new TodayProductData(cards, products))), activity, fragment);
        });
        binders.put(TYPE_TODAY_SELECTION, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ProductItem> items = todaySelections(data);
            // Uses the same selection items as the banner binder below; only the adapter differs.
            return floor(data, items.isEmpty() ? null : TodaySelectionAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_TODAY_SELECTION_BANNER, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ProductItem> items = todaySelections(data);
            return floor(data, items.isEmpty() ? null : TodaySelectionBannerAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_CARD_ENTRANCE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_CardEntrance> entrances = model.entitiesOf(data.bodyData, Api_NodeCMS_CardEntrance.class);
            // Returns directly with nothing to show, the same result floor gives for an empty
            // body.
            if (entrances.isEmpty()) {
                return new ArrayList<>();
            }
            Api_NodeCMS_CardEntranceSetting setting = null;
            // Scans every sub-module and keeps the last card-entrance setting found; with none
            // found, the entity gets a null setting.
            for (Api_NodeCMS_SubModuleDataV2 subModule : data.bodyData.subModuleDataList) {
                if (subModule != null && subModule.setting != null && subModule.setting.entity instanceof Api_NodeCMS_CardEntranceSetting) {
                    setting = (Api_NodeCMS_CardEntranceSetting) subModule.setting.entity;
                }
            }
            // All entrances and the setting form one item, so the floor is a single row.
            CardEntranceItem item = new CardEntranceItem(new CardEntranceEntity(entrances, setting));
            return floor(data, CardEntranceAdapter.create(java.util.Collections.singletonList(item), 0, 0), activity, fragment);
        });
        binders.put(TYPE_BRAND_SLIDER_NEW, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_ActivityProductsInfoEntry> entries = new ArrayList<>();
            for (Api_NodeCMS_ActivityProductsInfoEntry entry : model.entitiesOf(data.bodyData, Api_NodeCMS_ActivityProductsInfoEntry.class)) {
                // Entries without a product list are dropped; an entry with an empty list is kept.
                if (entry.productList != null) {
                    entries.add(entry);
                }
            }
            return floor(data, entries.isEmpty() ? null
                    : BrandSliderNewAdapter.create(java.util.Collections.singletonList(new CmsPageData(entries)), 0, 0), activity, fragment);
        });
        binders.put(TYPE_FLASH_BUY, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<CommonPictureEntity> pictures = new ArrayList<>();
            for (Api_NodeCMS_ImageComposeInfo image : model.images(data.bodyData)) {
                // Each image becomes a picture carrying its url, link and spm; all of them form
                // one sliding row.
                pictures.add(new CommonPictureEntity(image.imgUrl, image.h5link, image._vid));
            }
            return floor(data, pictures.isEmpty() ? null
                    : FlashBuyAdapter.create(java.util.Collections.singletonList(new CommonPictureData(pictures))), activity, fragment);
        });
        binders.put(TYPE_YIT_VIDEO, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<VideoCmsItem> items = new ArrayList<>();
            for (Api_NodeCMS_YitVideo video : model.entitiesOf(data.bodyData, Api_NodeCMS_YitVideo.class)) {
                // True only for the first video, the one given the top gap.
                items.add(new VideoCmsItem(new VideoEntity(video), items.isEmpty()));
            }
            return floor(data, items.isEmpty() ? null : YitVideoAdapter.newInstance(items), activity, fragment);
        });
        binders.put(TYPE_CROWD_TABS, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<CrowdFundingItem> items = crowdFundingItems(data, CrowdFundingItem.VIEW_TYPE_FULL);
            return floor(data, items.isEmpty() ? null
                    : CrowdListAdapter.create(java.util.Collections.singletonList(new CrowdListItem(items))), activity, fragment);
        });
        binders.put(TYPE_VIDEO_LIVE_SELECTION, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<LiveVideoItem> items = new ArrayList<>();
            for (Api_NodeCMS_TodaySelectionItem item : model.entitiesOf(data.bodyData, Api_NodeCMS_TodaySelectionItem.class)) {
                // Every today-selection entity of the module becomes a live item, with no
                // filtering here.
                items.add(new LiveVideoItem(item));
            }
            return floor(data, items.isEmpty() ? null : VideoLiveSelectionAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_TWO_COLUMN, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_FlashSaleForBrand> sales = new ArrayList<>();
            for (Api_NodeCMS_FlashSaleForBrand sale : model.entitiesOf(data.bodyData, Api_NodeCMS_FlashSaleForBrand.class)) {
                // Brand sales whose brand list is null or empty are dropped before choosing one.
                if (sale.brandInfoWithProductsList != null && !sale.brandInfoWithProductsList.isEmpty()) {
                    sales.add(sale);
                }
            }
            List<Api_NodeCMS_Crowdfunding> crowds = model.entitiesOf(data.bodyData, Api_NodeCMS_Crowdfunding.class);
            // The floor shows when either column has data; the missing side is passed as null
            // below.
            if (sales.isEmpty() && crowds.isEmpty()) {
                return new ArrayList<>();
            }
            // Uses only the first remaining sale and the first project. One sale with no project
            // gives a TwoColumnItem whose second side is null.
            return floor(data, new TwoColumnWidgetAdapter(new TwoColumnItem(sales.isEmpty() ? null : sales.get(0),
                    crowds.isEmpty() ? null : new CrowdFundingEntity(crowds.get(0)))), activity, fragment);
        });
        binders.put(TYPE_VIDEO_280, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<VideoItem> items = new ArrayList<>();
            for (Api_NodeCMS_YitVideo video : model.entitiesOf(data.bodyData, Api_NodeCMS_YitVideo.class)) {
                // True only for the first video card, as in the playing-video binder.
                items.add(new VideoItem(new VideoEntity(video), items.isEmpty()));
            }
            return floor(data, items.isEmpty() ? null : YitVideo280Adapter.create(items), activity, fragment);
        });
        binders.put(TYPE_COUPON_OLD, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<CouponOldData> items = new ArrayList<>();
            for (Api_NodeCMS_CouponBanner banner : model.entitiesOf(data.bodyData, Api_NodeCMS_CouponBanner.class)) {
                // False for the first banner and true for each later one, since the flag is read
                // before the item is added.
                items.add(new CouponOldData(new CouponOldEntity(banner.imgUrl, banner.extImgUrl, banner.h5link, banner._vid), !items.isEmpty()));
            }
            if (items.isEmpty()) {
                return new ArrayList<>();
            }
            CouponOldAdapter adapter = CouponOldAdapter.create(items);
            // Gives the coupon adapter the page's DelegateAdapter; no other binder passes it on.
            adapter.setMergeAdapter(delegateAdapter);
            return floor(data, adapter, activity, fragment);
        });
        binders.put(TYPE_TIME_BAR, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<LabelEntity> labels = new ArrayList<>();
            for (Api_NodeCMS_TimeBarInfo info : model.entitiesOf(data.bodyData, Api_NodeCMS_TimeBarInfo.class)) {
                labels.add(new LabelEntity(info));
            }
            // Without any time entity the floor is not shown, even when a logo or a link exists.
            if (labels.isEmpty()) {
                return new ArrayList<>();
            }
            List<Api_NodeCMS_BaseImageInfo> logos = model.entitiesOf(data.bodyData, Api_NodeCMS_BaseImageInfo.class);
            List<Api_NodeCMS_Label> links = model.entitiesOf(data.bodyData, Api_NodeCMS_Label.class);
            // The logo uses the first image entity's url, or null, and the module's static spm
            // rather than any entity's.
            LogoEntity logo = new LogoEntity(logos.isEmpty() ? null : logos.get(0).url, data.staticModuleSpm);
            // The link is the first label entity. When there is none, a LinkEntity is still built
            // around null; the same entity also serves as the pop-up title.
            return floor(data, TimeBarAdapter.create(new TimeBarItem(logo, labels, new LinkEntity(links.isEmpty() ? null : links.get(0)))),
                    activity, fragment);
        });
        binders.put(TYPE_YIT_SPECIAL, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_YitTopic> topics = model.entitiesOf(data.bodyData, Api_NodeCMS_YitTopic.class);
            // Only the first topic is used; its posts and an optional "more" cell fill the sliding
            // row.
            return floor(data, topics.isEmpty() ? null : YitSpecialAdapter.create(new SpecialEntityListItem(topics.get(0))), activity, fragment);
        });
        binders.put(TYPE_COUPON_NEW_USER, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<CouponNewUserData> items = new ArrayList<>();
            for (Api_NodeCMS_ImageComposeInfo image : model.images(data.bodyData)) {
                // False for the first image and true for later ones, matching the old-user coupon.
                items.add(new CouponNewUserData(entity(image), !items.isEmpty()));
            }
            return floor(data, items.isEmpty() ? null : CouponNewUserAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_DAY_UPDATE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<DayUpdateEntity> items = new ArrayList<>();
            for (Api_NodeCMS_DailyNewDeal deal : model.entitiesOf(data.bodyData, Api_NodeCMS_DailyNewDeal.class)) {
                // Posts of every deal are flattened in order. A deal with null details adds none,
                // and a post without a thumb gets a null image url.
                for (Api_NodeCMS_DailyNewDeal_DailyNewDealIndex post : deal.details == null
                        ? new ArrayList<Api_NodeCMS_DailyNewDeal_DailyNewDealIndex>() : deal.details) {
                    items.add(new DayUpdateEntity(post.thumb == null ? null : post.thumb.url, post.link, post._vid, post.postTitle));
                }
            }
            // The module's identity travels with the articles in the one data item.
            return floor(data, items.isEmpty() ? null : DayUpdateAdapter.create(new DayUpdateData(data.identity, items)), activity, fragment);
        });
        binders.put(TYPE_CATEGORY_FINE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            // The header style is read once, and its colours are given to each category's title
            // bar; without header data or a style, both colours are null.
            Api_NodeCMS_HeaderStyle style = data.headerData == null ? null : data.headerData.style;
            List<CMSAdapter<?>> bodies = new ArrayList<>();
            for (Api_NodeCMS_Category category : model.entitiesOf(data.bodyData, Api_NodeCMS_Category.class)) {
                FineHeaderData header = new FineHeaderData(category.title, null, category.h5link,
                        style == null ? null : style.backgroundColor, style == null ? null : style.titleColor);
                // Each category's title bar carries that category's own spm.
                header.setSpm(category._vid);
                bodies.add(CategoryFineHeaderAdapter.create(header));
                // A category without children still gets its title bar, but no rows below it.
                List<Api_NodeCMS_Category_CategoryChild> children = category.categoryChildList == null
                        ? new ArrayList<>() : category.categoryChildList;
                List<FineCategoryData> rows = new ArrayList<>();
                // Four children a row: 9 children give rows of 4, 4 and 1.
                for (int start = 0; start < children.size(); start += 4) {
                    List<CategoryItemEntity> entities = new ArrayList<>();
                    for (Api_NodeCMS_Category_CategoryChild child : children.subList(start, Math.min(children.size(), start + 4))) {
                        entities.add(new CategoryItemEntity(child.imgUrl, child.h5link, child._vid, child.title));
                    }
                    rows.add(new FineCategoryData(entities));
                }
                if (!rows.isEmpty()) {
                    bodies.add(CategoryFineCategoryAdapter.create(rows));
                }
            }
            // With no categories the list is empty and nothing is shown. Otherwise the floor's own
            // header, when built, comes above all the category title bars.
            return floor(data, bodies, activity, fragment);
        });
        binders.put(TYPE_SIGN_IN, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_NodeSignIn> signIns = model.entitiesOf(data.bodyData, Api_NodeCMS_NodeSignIn.class);
            if (signIns.isEmpty()) {
                return new ArrayList<>();
            }
            // Only the first sign-in entity is used; its cover and its button each keep their own
            // spm.
            Api_NodeCMS_NodeSignIn signIn = signIns.get(0);
            return floor(data, H5SignInAdapter.create(new SignInItemEntity(signIn.coverImgUrl, signIn.coverLink,
                    signIn._vid_cover, signIn._vid_signIn)), activity, fragment);
        });
        binders.put(TYPE_IMAGE_LOOP, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_CarouselArticle> slides = model.entitiesOf(data.bodyData, Api_NodeCMS_CarouselArticle.class);
            List<LoopEntity> entities = new ArrayList<>();
            for (Api_NodeCMS_CarouselArticle slide : slides) {
                entities.add(new LoopEntity(slide.imgUrl, slide.h5link, slide._vid, slide.h5link2Name, slide.h5link2,
                        slide.monitoringUrl, slide.fixed));
            }
            if (entities.isEmpty()) {
                return new ArrayList<>();
            }
            // Rotation and md5 come from the first slide only and apply to the whole banner, along
            // with the module's and the page's identities.
            ImageLoopItem item = new ImageLoopItem(entities, slides.get(0).enableRotation, slides.get(0).md5,
                    data.identity, pageIdentity);
            return floor(data, ImageLoopAdapter.create(item, pageIdentity), activity, fragment);
        });
        binders.put(TYPE_IMAGE_LOOP_ROUND, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<RoundEntity> entities = new ArrayList<>();
            for (Api_NodeCMS_CarouselArticle slide : model.entitiesOf(data.bodyData, Api_NodeCMS_CarouselArticle.class)) {
                // Each slide keeps only its image, link, spm and monitoring url.
                entities.add(new RoundEntity(slide.imgUrl, slide.h5link, slide._vid, slide.monitoringUrl));
            }
            return floor(data, entities.isEmpty() ? null
                    : ImageLoopRoundAdapter.create(new ImageLoopRoundItem(entities), pageIdentity, 0, 0), activity, fragment);
        });
        binders.put(TYPE_COMPOSITION, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<CompositionItem> items = new ArrayList<>();
            // Asks for entities of any class and sorts them by instanceof; anything that is not
            // one of the three layouts below is dropped.
            for (Object entity : model.entitiesOf(data.bodyData, Object.class)) {
                if (entity instanceof Api_NodeCMS_FullLayoutArticle) {
                    Api_NodeCMS_FullLayoutArticle article = (Api_NodeCMS_FullLayoutArticle) entity;
                    // Articles are kept whatever their fields, with their view type taken from
                    // compositionViewType.
                    items.add(new CompositionItem(compositionViewType(article.type), article.header, article.body, null, null));
                } else if (entity instanceof Api_NodeCMS_FullLayoutCrowdFounding && ((Api_NodeCMS_FullLayoutCrowdFounding) entity).body != null) {
                    Api_NodeCMS_FullLayoutCrowdFounding crowd = (Api_NodeCMS_FullLayoutCrowdFounding) entity;
                    items.add(new CompositionItem(CompositionItem.VIEW_TYPE_CROWD_FUNDING, crowd.header, null,
                            new CrowdFundingItem(new CrowdFundingEntity(crowd.body), CrowdFundingItem.VIEW_TYPE_SIMPLE), null));
                } else if (entity instanceof Api_NodeCMS_FullLayoutCouponCenter && ((Api_NodeCMS_FullLayoutCouponCenter) entity).header != null
                        && ((Api_NodeCMS_FullLayoutCouponCenter) entity).body != null) {
                    Api_NodeCMS_FullLayoutCouponCenter coupon = (Api_NodeCMS_FullLayoutCouponCenter) entity;
                    items.add(new CompositionItem(CompositionItem.VIEW_TYPE_COUPON_CENTER, coupon.header, null, null, coupon.body));
                }
            }
            List<CMSAdapter<?>> rows = new ArrayList<>();
            // Each pair of items gets its own adapter: 5 items give three adapters holding 2, 2
            // and 1.
            for (int i = 0; i < items.size(); i += 2) {
                H5CompositionAdapter row = new H5CompositionAdapter();
                row.setItemBases(new ArrayList<>(items.subList(i, Math.min(items.size(), i + 2))));
                rows.add(row);
            }
            // floor lists the row adapters in order; with no items there are none, and nothing is
            // shown.
            return floor(data, rows, activity, fragment);
        });
        binders.put(TYPE_COUPON_NEW, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<CouponItem> items = new ArrayList<>();
            for (Api_NodeCMS_NodeCoupon4App coupon : model.entitiesOf(data.bodyData, Api_NodeCMS_NodeCoupon4App.class)) {
                // Coupons that are not shown are skipped entirely, both from the list and from the
                // stored url.
                if (coupon.isShow) {
                    if (items.isEmpty()) {
                        // The first shown coupon's link is stored in the shared config. A later
                        // shown coupon never replaces it, and with none shown the stored url is
                        // left unchanged.
                        CmsConfigManager.getInstance().setUrl(coupon.h5link);
                    }
                    // The flag is read before the add, so it is true only for the first shown
                    // coupon.
                    items.add(new CouponItem(new CMSItemEntity(coupon.imgUrl, coupon.h5link, coupon._vid), items.isEmpty()));
                }
            }
            return floor(data, items.isEmpty() ? null : CouponNewAdapter.create(items), activity, fragment);
        });
    }

    /** A composition article's view type by its type: the flash sale's and the video's are the gateway's names, the others the stand-in's. */
    static int compositionViewType(String type) {
        // Each type is compared as a literal's equals, so a null type falls through to SINGLE like
        // any unknown value: "SHOP" gives VIEW_TYPE_SHOP, while "BANNER" gives VIEW_TYPE_SINGLE.
        if ("FLASHSALE".equals(type)) return CompositionItem.VIEW_TYPE_FLASH_SALE;
        if ("GROUP".equals(type)) return CompositionItem.VIEW_TYPE_GROUP;
        if ("RECOMMEND".equals(type)) return CompositionItem.VIEW_TYPE_RECOMMEND;
        if ("ARTICLE".equals(type)) return CompositionItem.VIEW_TYPE_ARTICLE;
        if ("NEWPRODUCT".equals(type)) return CompositionItem.VIEW_TYPE_NEW_PRODUCTS;
        if ("VIDEO".equals(type)) return CompositionItem.VIEW_TYPE_VIDEO;
        if ("MULTIPLE".equals(type)) return CompositionItem.VIEW_TYPE_MULTIPLE;
        if ("SHOP".equals(type)) return CompositionItem.VIEW_TYPE_SHOP;
        return CompositionItem.VIEW_TYPE_SINGLE;
    }

    /**
     * Wraps each product that the model finds in the body as a ProductEntity, keeping their order;
     * the double, loop, page and recommend binders share it.
     */
    private List<ProductEntity> productEntities(Api_NodeCMS_ModuleDataV2 data) {
        List<ProductEntity> entities = new ArrayList<>();
        for (Api_NodeCMS_Product product : model.products(data.bodyData)) {
            entities.add(new ProductEntity(product));
        }
        return entities;
    }

    /**
     * Wraps each today-selection entity of the body as a ProductItem, in order; the selection list
     * and banner binders share it.
     */
    private List<ProductItem> todaySelections(Api_NodeCMS_ModuleDataV2 data) {
        List<ProductItem> items = new ArrayList<>();
        for (Api_NodeCMS_TodaySelectionItem item : model.entitiesOf(data.bodyData, Api_NodeCMS_TodaySelectionItem.class)) {
            items.add(new ProductItem(item));
        }
        return items;
    }

    /**
     * Wraps each crowd-funding entity of the body in an entity and an item of the given view type.
     * The full-card, list and tab binders pass the full view type; the simple binder passes the
     * simple one.
     */
    private List<CrowdFundingItem> crowdFundingItems(Api_NodeCMS_ModuleDataV2 data, int viewType) {
        List<CrowdFundingItem> items = new ArrayList<>();
        for (Api_NodeCMS_Crowdfunding crowdfunding : model.entitiesOf(data.bodyData, Api_NodeCMS_Crowdfunding.class)) {
            items.add(new CrowdFundingItem(new CrowdFundingEntity(crowdfunding), viewType));
        }
        return items;
    }

    /** The module's pictures as one row: up to four slots, item spacing between them, its margins (dp) around. */
    private ImageComposeGroup imageComposeGroup(Api_NodeCMS_ModuleDataV2 data) {
        List<Api_NodeCMS_ImageComposeInfo> images = model.images(data.bodyData);
        // A null group tells both picture binders to show nothing.
        if (images.isEmpty()) {
            return null;
        }
        // A module without styleV2 uses a freshly built default style, so its margins come from
        // that object's defaults.
        Api_NodeCMS_ModuleStyleV2 style = data.styleV2 == null ? new Api_NodeCMS_ModuleStyleV2() : data.styleV2;
        // The slot count is capped at four: 6 images give 4 slots, while all 6 images are passed.
        // Spacing is CmsDimens.itemSpacing in both directions, and each margin is converted from
        // dp to px.
        return new ImageComposeGroup(images, Math.min(images.size(), 4), CmsDimens.itemSpacing, CmsDimens.itemSpacing,
                DensityUtils.dp2px(style.marginLeft), DensityUtils.dp2px(style.marginRight),
                DensityUtils.dp2px(style.marginTop), DensityUtils.dp2px(style.marginBottom));
    }

    /**
     * Copies an image's url, link and spm into the entity that several image and coupon binders
     * share.
     */
    private static CouponNewUserEntity entity(Api_NodeCMS_ImageComposeInfo image) {
        return new CouponNewUserEntity(image.imgUrl, image.h5link, image._vid);
    }

    /**
     * Returns the one instance built when the class loaded.
     */
    public static CMSModuleRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the binder registered for a type. A null or unregistered type gives null, and such a
     * module is not shown.
     */
    public ModuleBinder findBinder(String type) {
        return type == null ? null : binders.get(type);
    }

    /**
     * Does the same lookup in the factory map, giving null for a null type.
     */
    public ModuleAdapterFactory findFactory(String type) {
        return type == null ? null : factories.get(type);
    }

    /** The sections of one floor around its body; a floor without a body shows nothing. */
    private List<DelegateAdapter.Adapter> floor(Api_NodeCMS_ModuleDataV2 data, CMSAdapter<?> body,
                                                BaseActivity activity, BaseFragment fragment) {
        // A null body leaves the list empty, so the floor below returns nothing.
        List<CMSAdapter<?>> bodies = new ArrayList<>();
        if (body != null) {
            bodies.add(body);
        }
        return floor(data, bodies, activity, fragment);
    }

    /** A floor whose body is several sections, in order. */
    private List<DelegateAdapter.Adapter> floor(Api_NodeCMS_ModuleDataV2 data, List<CMSAdapter<?>> bodies,
                                                BaseActivity activity, BaseFragment fragment) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // No body means no header, footer or divider either.
        if (bodies.isEmpty()) {
            return adapters;
        }
        // The model may return null for the header, and then no header section is added.
        HeaderItemData header = model.createHeader(data.headerData);
        if (header != null) {
            // The header adapter gets both the built item and the raw header data.
            adapters.add(attach(HeaderAdapter.create(header, data.headerData), activity, fragment));
        }
        // Bodies are added in the order given, after the header and before the footer.
        for (CMSAdapter<?> body : bodies) {
            adapters.add(attach(body, activity, fragment));
        }
        // The footer works like the header: it is added only when the model builds one.
        FooterData footer = model.createFooter(data.footerData);
        if (footer != null) {
            adapters.add(attach(FooterAdapter.create(footer), activity, fragment));
        }
        // The divider is always last and is added for every shown floor, with its look taken from
        // the model's reading of the module data.
        adapters.add(attach(DividerAdapter.create(model.createDivider(data)), activity, fragment));
        return adapters;
    }

    /**
     * Attaches the adapter to both hosts and returns it, so the call can sit inside an add.
     */
    private static CMSAdapter<?> attach(CMSAdapter<?> adapter, BaseActivity activity, BaseFragment fragment) {
        adapter.attach(activity, fragment);
        return adapter;
    }
}
