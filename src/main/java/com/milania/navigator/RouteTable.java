/*
 * Maps the app's link paths to screen classes that are loaded by name at run time, so a path still
 * resolves whichever of its alternative classes the build contains. The static block fills one
 * shared map when the class is first used. Each add or addFragment call registers a single Route
 * object under all of its paths, so those paths share a login flag and a target. find looks a path
 * up, retrying once without a trailing slash, and targetOf turns the Route into a class through
 * target, which tries each "|"-separated name with load. browser, login, webHost and isShortLink
 * give the rest of the package the fallback screens, the web host and the short-link test.
 */
package com.milania.navigator;

import android.text.TextUtils;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.navigator.util.RegexpKeyedMap;

/**
 * The app's screens under the link paths the code opens them by. A path may name two classes
 * ("a|b": the same screen in two versions of the code); the first one that is built is opened.
 * Paths that no screen takes go to the in-app browser.
 */
public class RouteTable {
    /**
     * A single class name with no "|", loaded directly by browser(); it is null when that class is
     * not in the build.
     */
    static final String BROWSER = "com.dorsavex.lib.browser.modules.x5web.activity.WebViewActivity";
    /**
     * Two alternatives in preference order. login() wraps them in a throwaway Route so the same
     * split-and-load rule picks whichever one exists, and the static block also registers them
     * under "/r/login".
     */
    static final String LOGIN = "com.dorsavex.lib.modules.login.activity.PhoneNumberAuthActivity|com.dorsavex.lib.modules.login.activity.PreLoginActivity";
    /**
     * The activity that every addFragment route opens; the Fragment to show is stored on the
     * Route, not in this name.
     */
    static final String FRAGMENT_HOST = "com.milania.common.base.FragmentHostActivity";

    /**
     * className and needLogin are fixed when the Route is built, while fragment is set afterwards
     * and only by addFragment.
     */
    public static final class Route {
        final String className;
        /**
         * Set per route by the second argument of add and addFragment; this class stores the flag
         * but does not act on it.
         */
        final boolean needLogin;
        /** A Fragment that FragmentHostActivity shows (its "className" extra), or null. */
        String fragment;

        /**
         * className may hold several full class names joined by "|"; target() splits them.
         */
        Route(String className, boolean needLogin) {
            this.className = className;
            this.needLogin = needLogin;
        }

        /** The first named class that is built, or null. */
        Class<?> target() {
            // A route that carries a fragment is unusable unless the fragment class loads too. The
            // check comes before the host activity is tried, so a missing fragment yields null
            // rather than an empty host screen.
            if (fragment != null && load(fragment) == null) return null;
            // The pattern escapes the bar because split takes a regex, where a bare "|" would mean
            // alternation. Names are tried left to right, so for PRODUCT the detail.ui.activity
            // version wins over the activity version whenever both are present.
            for (String name : className.split("\\|")) {
                Class<?> c = load(name);
                if (c != null) return c;
            }
            // Reached when no name loads; callers see the same null as for an unknown path.
            return null;
        }
    }

    /**
     * Written only by the private add and addFragment during static initialization, and only read
     * after that. Keys are stored exactly as given, including the two at the article route written
     * with ^, \d+ and $; how a lookup matches such keys is decided by RegexpKeyedMap.
     */
    private static final RegexpKeyedMap<Route> ROUTES = new RegexpKeyedMap<>();

    private static final String PRODUCT = "com.dorsavex.modules.productinfo.detail.ui.activity.ProductDetailsActivity|com.dorsavex.modules.productinfo.activity.ProductDetailsActivity";
    private static final String HOME = "com.dorsavex.v1.modules.home.activity.HomeActivity|com.dorsavex.v1.home.activity.HomeActivity";
    /**
     * MINE, LOGIN_PKG and NFT end in a dot, so appending a simple name forms a full class name;
     * for example, MINE + "order.OrderDetailActivity" yields
     * com.dorsavex.lib.modules.mine.order.OrderDetailActivity.
     */
    private static final String MINE = "com.dorsavex.lib.modules.mine.";
    private static final String LOGIN_PKG = "com.dorsavex.lib.modules.login.activity.";
    private static final String NFT = "com.dorsavex.modules.social.nft.ui.";

    static {
        // Both paths get the same Route, so either link opens whichever HOME class loads first.
        add(HOME, false, "/index.html", "/apponly_index.html");
        add("com.dorsavex.v1.modules.home.activity.WelcomeActivity|com.milania.module.shell.welcome.WelcomeActivity", false, "/apponly_welcome.html");
        add("com.dorsavex.v1.modules.home.activity.GuideActivity", false, "/apponly_guide.html");
        // Three links share one product Route, so changing its className or needLogin changes all
        // three.
        add(PRODUCT, false, "/r/product", "/r/superGrouponProduct", "/product.html");
        add("com.dorsavex.modules.productinfo.activity.ProductBannerPreviewActivity", false, "/apponly_product_banner_preview.html");
        add("com.dorsavex.modules.productinfo.activity.SelectSpecForDetailActivity", false, "/apponly_selectspec_details.html", "/apponly_selectspec_details");
        add("com.dorsavex.modules.productinfo.activity.SelectSpecActivity", false, "/apponly_selectspec.html");
        add("com.dorsavex.modules.productinfo.activity.SelectSpecOrderActivity", false, "/apponly_selectspec_fororder.html");
        add("com.dorsavex.modules.productinfo.detailselect.activity.ProductDetailSelectActivity", false, "/apponly_product_select_details.html");
        add("com.dorsavex.modules.productinfo.activity.CouponReceiveActivity|com.milania.common.widgets.coupon.CouponActivity", false, "/apponly_coupon_receive.html");
        add("com.dorsavex.modules.productinfo.activity.TrialExperienceListActivity", false, "/r/trialExperienceList");
        add("com.dorsavex.modules.productinfo.activity.YitStoreListActivity", false, "/r/storeList", "/r/offlineStoreSalesInfo");
        add("com.dorsavex.modules.productinfo.activity.RecommendCollectActivity", false, "/r/combined-commodity");
        add("com.dorsavex.modules.productinfo.activity.ProductCommentListActivity", false, "/r/product/comment/list", "/apponly_product_evaluate.html");
        add("com.dorsavex.modules.similarity.activity.FindSimilarityActivity|com.dorsavex.v1.modules.home.activity.FindSimilarityActivity", false, "/find_similarity.html");
        add("com.dorsavex.modules.search.activity.SearchActivity", false, "/r/search", "/social/search");
        add("com.dorsavex.modules.search.activity.SearchResultActivity", false, "/r/search/list", "/social/s_result");
        add("com.dorsavex.modules.search.activity.BrandSearchActivity", false, "/r/search/brand");
        add("com.dorsavex.modules.search.activity.OrderSearchActivity", true, "/apponly_searchorder_term.html");
        add("com.dorsavex.lib.modules.order.activity.OrderSearchResultActivity|com.dorsavex.lib.modules.mine.order.OrderSearchResultActivity", true, "/searchorder_results.html");
        add("com.dorsavex.modules.search.activity.AuctionSearchActivity", false, "/auction/searchPre");
        add("com.dorsavex.modules.search.activity.AuctionSearchResultActivity", false, "/auction/searchResult");
        add("com.dorsavex.modules.search.activity.AuctionOrderSearchResultActivity", true, "/auction/order_search_result");
        add("com.dorsavex.modules.category.CategoryActivity", false, "/r/category");
        add("com.dorsavex.modules.shop.home.ui.ShopHomeActivity", false, "/r/shop", "/r/shop/detail");
        add("com.dorsavex.module.cart.activity.CartActivity|com.dorsavex.module.cart.CartActivity", true, "/r/shopping");
        add("com.dorsavex.module.food.FoodActivity", false, "/catering.html");
        add("com.dorsavex.module.activity.CraftManChannelActivity", false, "/r/craftsChannel");
        add("com.dorsavex.module.activity.CraftManCategoryActivity", false, "/r/craftsClass");
        add("com.dorsavex.imagepicker.view.ImagePickerTransferActivity", false, "/image_picker.html");
        add("com.dorsavex.modules.share.activity.ShareActivity", false, "/apponly_share.html");
        add("com.dorsavex.modules.share.activity.ShareCodeActivity", false, "/apponly_share_code.html");
        add("com.dorsavex.modules.share.activity.ShareOrderActivity", false, "/apponly_multi_share.html");
        add("com.dorsavex.lib.modules.order.activity.CashierActivity", true, "/r/cashier", "/cashier.html");
        add("com.dorsavex.lib.modules.order.activity.OrderListActivity|com.dorsavex.lib.modules.mine.order.OrderListActivity", true, "/orderlist.html");
        add(MINE + "order.OrderDetailActivity", true, "/order_detail.html");
        // The concatenation yields two full names around a "|": MINE + "setting.SettingActivity|"
        // + MINE + "activity.SettingActivity" tries the setting package first.
        add(MINE + "setting.SettingActivity|" + MINE + "activity.SettingActivity", false, "/apponly_setting.html");
        add(MINE + "activity.AboutUsActivity", false, "/apponly_aboutus.html");
        add(MINE + "activity.VersionActivity", false, "/apponly_version.html");
        add(MINE + "address.AddressListActivity|" + MINE + "activity.AddressListActivity", true, "/apponly_addresslist.html");
        add(MINE + "address.AddressProvinceActivity|" + MINE + "activity.AddressProvinceActivity", false, "/apponly_addressprovince.html");
        add(MINE + "advice.ProductAdviceActivity|" + MINE + "activity.ProductAdviceActivity", true, "/apponly_product_advice.html");
        add(MINE + "messagebox.MessageInteractActivity|" + MINE + "activity.MessageInteractActivity", true, "/apponly_pushmessage_interact.html");
        add(MINE + "messagebox.MessageLogisticsActivity|" + MINE + "activity.MessageLogisticsActivity", true, "/apponly_pushmessage_logistics.html");
        add(MINE + "messagebox.MessageNoticeActivity|" + MINE + "activity.MessageNoticeActivity", true, "/apponly_pushmessage_notice.html");
        add(MINE + "messagebox.MessageReminderActivity|" + MINE + "activity.MessageReminderActivity", true, "/apponly_pushmessagelist.html");
        add(MINE + "messagebox.MessageSettingActivity|" + MINE + "activity.MessageSettingActivity", false, "/apponly_pushmessage_setting.html");
        add(MINE + "activity.UserProfileGenderActivity", true, "/r/userProfile");
        add(MINE + "activity.UserProfileInterestActivity", false, "/apponly_user_profile_interest.html");
        add(MINE + "activity.UserProfileCouponActivity", false, "/apponly_user_profile_coupon.html");
        add(MINE + "collection.MyCollectionNewActivity|" + MINE + "modules.collection.activity.MyCollectionNewActivity", true, "/r/collect");
        add(MINE + "checkin.CheckInActivity", true, "/r/signIn");
        add(MINE + "footprint.FootPrintActivity|" + MINE + "activity.FootPrintActivity", true, "/footmark.html");
        add(MINE + "activity.MineFollowActivity", true, "/my_attentions");
        add("com.dorsavex.lib.modules.qr.activity.CaptureActivity", false, "/apponly_qr.html");
        add(LOGIN, false, "/r/login");
        add(LOGIN_PKG + "LoginActivity", false, "/apponly_logininput.html");
        add(LOGIN_PKG + "ThirdLoginActivity", false, "/apponly_thirdlogin.html");
        add(LOGIN_PKG + "AccountConflictActivity", false, "/apponly_account_conflict.html");
        add(LOGIN_PKG + "AuthenticationActivity", false, "/apponly_validation_mobile.html");
        add(LOGIN_PKG + "LoginValidateActivity", false, "/apponly_validation_smscode.html");
        // TopicPostListActivity appears twice: here it is the fallback for "/social/topic/detail"
        // when TopicPostInfoActivity is absent, and on the next line it is the only class for
        // "/social/topic/post".
        add("com.dorsavex.lib.modules.topic.activity.TopicPostInfoActivity|com.dorsavex.lib.modules.topic.activity.TopicPostListActivity", false, "/social/topic/detail");
        add("com.dorsavex.lib.modules.topic.activity.TopicPostListActivity", false, "/social/topic/post");
        add("com.dorsavex.lib.modules.topic.activity.PostPublishActivity", true, "/r/lifePosted/topicPublish");
        add("com.dorsavex.module.im.chat.ChatActivity", true, "/social/chat");
        add("com.dorsavex.module.live.room.ui.YitLiveActivity|com.dorsavex.module.live.activity.LiveActivity", false, "/live_player.html");
        add("com.dorsavex.auction.modules.details.AuctionSortActivity", false, "/apponly_auction_category.html");
        add("com.dorsavex.modules.video.activity.FloorVideoDetailsActivity", false, "/floor_video_detail.html", "/r/secondfloor");
        add("com.dorsavex.lib.modules.post.ui.PostCommentActivity|com.dorsavex.lib.modules.post.ui.PostCommentTActivity", false, "/post_comments.html", "/r/comment/list");
        add("com.dorsavex.modules.social.article.ui.LongArticleActivity", false, "/social/long_article.html");
        // These keys are written as anchored patterns with a numeric id segment, unlike the plain
        // paths elsewhere in the table.
        add("com.dorsavex.lib.modules.article.activity.ArticleDetailsActivity", false, "^/r/today-news/detail/\\d+$", "^/r/topic/detail/\\d+$");
        add("com.dorsavex.modules.social.user.BusinessApplyActivity", true, "/apponly_business_apply.html");
        add("com.dorsavex.modules.collect_thumb.activity.CollectThumbActivity", false, "/r/activity/kitty/main/index", "/r/activity/kitty/main/mine");
        add("com.dorsavex.modules.collect_thumb.activity.CollectThumbDetailActivity", false, "/r/activity/kitty/share");
        add("com.dorsavex.modules.collect_thumb.activity.CollectThumbRuleActivity", false, "/r/activity/kitty/rules");
        add(NFT + "NftCollectionActivity", false, "/digitArt/collection/hall");
        add(NFT + "NftCollectionDetailActivity", false, "/digitArt/collection/detail");
        add(NFT + "NftCollectionSettingActivity", true, "/digitArt/collection/setting");
        add(NFT + "NftCollectionUserListActivity", false, "/digitArt/collection/user_list");
        add(NFT + "NftExchangeActivity", true, "/digitArt/exchange");
        add(NFT + "NftExchangeHistoryActivity", true, "/digitArt/history/exchange");
        add(NFT + "NftCardSearchActivity", false, "/r/digitArt/project/search");
        add("com.dorsavex.auction.modules.entrance.ui.AuctionEntranceActivity", false, "/apponly_auction.html");
        add("com.dorsavex.auction.modules.details.AuctionDetailsActivity", false, "/apponly_lot_detail.html");
        add("com.dorsavex.auction.modules.deposit.ui.PayDepositActivity", true, "/apponly_auction_paydeposit.html");
        add("com.dorsavex.auction.modules.deposit.ui.MyDepositAccountActivity", true, "/apponly_auction_my_deposit_account.html");
        add("com.dorsavex.auction.modules.channel.AuctionChannelActivity", false, "/r/saleAuction/channel");
        add("com.dorsavex.auction.modules.deposit.ui.MyDepositListActivity", true, "/apponly_auction_my_deposit_list.html");
        add("com.dorsavex.auction.modules.deposit.ui.RefundDepositActivity", true, "/apponly_auction_refund_deposit.html");
        add("com.dorsavex.auction.modules.deposit.ui.BiddingNumberActivity", true, "/apponly_auction_bidding_number.html");
        add("com.dorsavex.auction.modules.mine.ui.MyAuctionActivity", true, "/apponly_my_auction.html");
        add("com.dorsavex.modules.v3.activity.CMSAuctionHomeActivity", false, "/auction/cms");
        add("com.dorsavex.modules.v3.activity.CMSArtLifeActivity", false, "/r/artLife");
        add("com.milania.common.modules.updateapp.UpdateAppActivity|com.milania.module.shell.updateapp.UpdateAppActivity", false, "/apponly_updateapp.html");
        add("com.milania.common.modules.safety.SafetyActivity|com.milania.module.shell.SafetyActivity", false, "/apponly_safety.html");
        add("com.milania.common.modules.ad.ui.activity.FullScreenAdActivity|com.dorsavex.v1.home.activity.FullScreenAdActivity", false, "/apponly_fullscreenad.html");
        add("com.milania.common.modules.popup.PopupActivity", false, "/apponly_crmpush_alert.html");
        add("com.milania.common.utils.ArtUpgradeActivity", false, "/digitArt/upgrade");
        add("com.dorsavex.v1.modules.debug.activity.DebugActivity|com.milania.module.shell.debug.DebugActivity", false, "/apponly_debug.html");
        // "/apponly_msg.html" is the path RouteRequest.setEmptyPage builds, so the message page
        // opens whichever of these two classes loads.
        add("com.dorsavex.v1.modules.home.activity.EmptyActivity|com.milania.module.shell.EmptyActivity", false, "/apponly_msg.html");
        add("com.milania.module.flutterlib.YitFlutterMineActivity", false, "/social/mine");
        add("com.milania.module.flutterlib.YitFlutterActivity", false, "/auction/previousList", "/social/user/edit");
        // The only Fragment route; "/r/liveChannel" opens FRAGMENT_HOST with the
        // LiveChannelFragment name on the Route.
        addFragment("com.dorsavex.module.live.channel.ui.LiveChannelFragment", false, "/r/liveChannel");
    }

    /** Paths whose screen is a Fragment: FragmentHostActivity shows it. */
    private static void addFragment(String fragmentClass, boolean needLogin, String... paths) {
        // The Route is built with the host activity, and the fragment is attached before any path
        // can reach it.
        Route r = new Route(FRAGMENT_HOST, needLogin);
        r.fragment = fragmentClass;
        for (String p : paths) ROUTES.put(p, r);
    }

    /**
     * One Route instance is shared by all given paths; a call with no paths builds a Route that
     * nothing can find.
     */
    private static void add(String className, boolean needLogin, String... paths) {
        Route r = new Route(className, needLogin);
        for (String p : paths) ROUTES.put(p, r);
    }

    /** Short-link hosts: their links are resolved by ShortUrlActivity first. */
    static final String[] SHORT_LINK_HOSTS = {"s.shop.example", "surl-dev.shop.example"};
    /**
     * The class name of the screen that resolves links whose host passes isShortLink.
     */
    static final String SHORT_URL = "com.milania.navigator.ShortUrlActivity";

    static boolean isShortLink(String host) {
        if (host == null) return false;
        // Compares the host, ignoring case, against each listed entry in full, so a host that
        // merely contains an entry or is a subdomain of one does not match; a null host is
        // rejected before the loop.
        for (String h : SHORT_LINK_HOSTS) if (h.equalsIgnoreCase(host)) return true;
        return false;
    }

    /** The screen for a link path ("/r/product"), or null. */
    public static Route find(String path) {
        // A null or empty path never reaches the map.
        if (TextUtils.isEmpty(path)) return null;
        Route r = ROUTES.get(path);
        // One retry with a single trailing slash removed: "/r/product/" misses, then "/r/product"
        // is found. The length check keeps "/" from becoming an empty lookup, and "/r/product//"
        // is tried only as itself and as "/r/product/".
        if (r == null && path.length() > 1 && path.endsWith("/")) r = ROUTES.get(path.substring(0, path.length() - 1));
        return r;
    }

    /** The class a link path opens when built, else null. */
    public static Class<?> targetOf(String path) {
        Route r = find(path);
        // Returns null both for an unknown path and for a known path whose classes are all absent,
        // and callers cannot tell the two apart.
        return r == null ? null : r.target();
    }

    static Class<?> browser() { return load(BROWSER); }

    /**
     * Builds a fresh Route on each call, so the LOGIN alternatives are split and loaded every time
     * rather than cached.
     */
    static Class<?> login() { return new Route(LOGIN, false).target(); }

    /** Host put before relative paths that open in the browser. */
    static String webHost() {
        // Read on every call, so a change to UrlConfig.webBaseUrl takes effect for later links; a
        // null value is treated as empty.
        String host = UrlConfig.webBaseUrl;
        if (host == null) host = "";
        if (!host.startsWith("http")) host = "https://" + host;
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    static Class<?> load(String name) {
        try {
            // The name is trimmed so spaces around a "|" do not stop a class from loading.
            // Class.forName(String) also initializes the class, running its static initializers on
            // first load.
            return Class.forName(name.trim());
        } catch (Throwable e) {
            return null;
        }
    }
}
