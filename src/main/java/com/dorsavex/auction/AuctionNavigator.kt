/*
 * Maps each auction destination to one of a fixed set of page links on a single host, then hands
 * the link, with any values added through withString, to the Navigator. Most methods are aliases
 * that forward to a few core openers: openAuctionChannel, openPayDeposit, openDepositPage,
 * openLotDetail, openRules, openDepositRule, openAuctionAgreement, openMyAuction and login.
 * Changing a core opener therefore changes every alias that calls it, and overloads with the same
 * name can lead to different pages.
 */
package com.dorsavex.auction

import android.content.Context
import com.milania.common.utils.LoginHelper
import com.milania.navigator.Navigator

/**
 * Where the auction screens lead: the auction (venue) page, a lot's page, the deposit pages, my
 * auctions, the rules, and sign-in. Each goes by its link through the Navigator, which opens the
 * screen that takes the link's path (the rule pages are web pages).
 */
object AuctionNavigator {
    /**
     * Every page link below is this host plus a path, so moving the screens to another host means
     * changing only this constant.
     */
    private const val HOST = "https://h5app.mall.example"
    const val AUCTION_URL = "$HOST/apponly_auction.html"
    const val LOT_URL = "$HOST/apponly_lot_detail.html"
    const val PAY_DEPOSIT_URL = "$HOST/apponly_auction_paydeposit.html"
    const val DEPOSIT_ACCOUNT_URL = "$HOST/apponly_auction_my_deposit_account.html"
    const val DEPOSIT_LIST_URL = "$HOST/apponly_auction_my_deposit_list.html"
    const val REFUND_DEPOSIT_URL = "$HOST/apponly_auction_refund_deposit.html"
    const val MY_AUCTION_URL = "$HOST/apponly_my_auction.html"
    /**
     * Unlike the other links, the channel path has no .html page name.
     */
    const val CHANNEL_URL = "$HOST/r/saleAuction/channel"
    const val RULE_URL = "$HOST/apponly_auction_rule.html"
    const val DEPOSIT_RULE_URL = "$HOST/apponly_auction_deposit_rule.html"
    const val AGREEMENT_URL = "$HOST/apponly_auction_agreement.html"

    // ---- auctions and lots ----

    /** The deposit page of an auction: the venue's deposit row pays its deposit there. */
    @JvmStatic
    fun openAuction(context: Context, activityId: Int) = openPayDeposit(context, activityId)

    /** An auction's page scrolled to one of its lots. */
    @JvmStatic
    fun openAuction(context: Context, activityId: Int, spuId: Int, skuId: Int) {
        // Only activityId and skuId go into the link.
        Navigator.build(AUCTION_URL).withString("activityId", activityId).withString("skuId", skuId).navigate(context)
    }

    @JvmStatic
    fun openAuctionActivity(context: Context, activityId: Int, fromDetail: Boolean) {
        Navigator.build(AUCTION_URL).withString("activityId", activityId).navigate(context)
    }

    @JvmStatic
    fun openAuctionPage(context: Context) {
        openAuctionChannel(context)
    }

    /** A lot's deposit page: the bid sheet opens it when the user must pay the deposit first. */
    @JvmStatic
    fun openAuctionPage(context: Context, activityId: Int, skuId: Int) = openPayDeposit(context, activityId, skuId)

    @JvmStatic
    fun openAuctionVenue(context: Context, url: String?, fromDetail: Boolean) {
        // A null or empty url falls back to CHANNEL_URL; any other url is opened as it is.
        Navigator.navigate(context, if (url.isNullOrEmpty()) CHANNEL_URL else url)
    }

    @JvmStatic
    fun openAuctionEntrance(context: Context) = openAuctionChannel(context)

    @JvmStatic
    fun openAuctionHome(context: Context) = openAuctionChannel(context)

    /**
     * The channel aliases all forward here: openAuctionPage with no ids, openAuctionEntrance,
     * openAuctionHome, goAuctionChannel and navigateToChannel.
     */
    @JvmStatic
    fun openAuctionChannel(context: Context) {
        Navigator.navigate(context, CHANNEL_URL)
    }

    @JvmStatic
    fun goAuctionChannel(context: Context) = openAuctionChannel(context)

    @JvmStatic
    fun navigateToChannel(context: Context) = openAuctionChannel(context)

    @JvmStatic
    @JvmOverloads
    fun openLotDetail(context: Context, activityId: Int, spuId: Int, skuId: Int, showBidDialog: Boolean = false,
                      fromAuctionEntrance: Boolean = false) {
        // Each Int or Boolean value is added under its own key. fromAuctionEntrance travels under
        // the key isFromAuctionEntrance, so the lot page sees that key, not the parameter name.
        Navigator.build(LOT_URL)
            .withString("activityId", activityId)
            .withString("spuId", spuId)
            .withString("skuId", skuId)
            .withString("showBidDialog", showBidDialog)
            .withString("isFromAuctionEntrance", fromAuctionEntrance)
            .navigate(context)
    }

    /** A lot from the lot-group list; [autoBid] opens its bid dialog at once. */
    @JvmStatic
    fun openLot(context: Context, activityId: Int, spuId: Int, skuId: Int, fromLive: Boolean, autoBid: Boolean) {
        // autoBid fills the showBidDialog slot and fromAuctionEntrance keeps its default of false.
        // For example, autoBid true opens the lot with showBidDialog true.
        openLotDetail(context, activityId, spuId, skuId, autoBid)
    }

    @JvmStatic
    fun openProductDetail(context: Context, activityId: Int, spuId: Int, skuId: Int) {
        // With both defaults, the lot opens with showBidDialog and isFromAuctionEntrance set to
        // false.
        openLotDetail(context, activityId, spuId, skuId)
    }

    @JvmStatic
    fun openBidInfoPage(context: Context, activityId: Int, spuId: Int, skuId: Int) {
        openLotDetail(context, activityId, spuId, skuId)
    }

    // ---- deposits ----

    @JvmStatic
    @JvmOverloads
    fun openPayDeposit(context: Context, activityId: Int, skuId: Int = 0) {
        // When called with activityId alone, as openAuction(context, activityId) does, skuId
        // defaults to 0 and is still sent.
        Navigator.build(PAY_DEPOSIT_URL).withString("activityId", activityId).withString("skuId", skuId).navigate(context)
    }

    @JvmStatic
    fun openDepositPage(context: Context) {
        // Opens the deposit page with no ids, unlike openPayDeposit. Every no-argument pay alias
        // below ends here.
        Navigator.navigate(context, PAY_DEPOSIT_URL)
    }

    @JvmStatic
    fun openDepositPage(context: Context, activityId: Int) = openPayDeposit(context, activityId)

    @JvmStatic
    fun openPayPage(context: Context) = openDepositPage(context)

    @JvmStatic
    fun openPayment(context: Context) = openDepositPage(context)

    @JvmStatic
    fun goToPay(context: Context) = openDepositPage(context)

    @JvmStatic
    fun navigateToPay(context: Context) = openDepositPage(context)

    @JvmStatic
    fun openPayList(context: Context) {
        Navigator.navigate(context, DEPOSIT_LIST_URL)
    }

    @JvmStatic
    fun openDepositDetail(context: Context) {
        Navigator.navigate(context, DEPOSIT_ACCOUNT_URL)
    }

    /**
     * This overload opens the pay-deposit page with both ids, while the one-argument form opens
     * the account page. The overload chosen decides the destination.
     */
    @JvmStatic
    fun openDepositDetail(context: Context, activityId: Int, skuId: Int) = openPayDeposit(context, activityId, skuId)

    /** The refund's outcome: the account page, which shows the balance after it. */
    @JvmStatic
    fun toRefundResult(context: Context, refundDeposit: Int, handleTime: String?) {
        // handleTime may be null and is handed to withString unchanged.
        Navigator.build(DEPOSIT_ACCOUNT_URL)
            .withString("refundDeposit", refundDeposit)
            .withString("handleTime", handleTime)
            .navigate(context)
    }

    // ---- my auctions ----

    @JvmStatic
    fun openMyAuction(context: Context) {
        Navigator.navigate(context, MY_AUCTION_URL)
    }

    @JvmStatic
    fun openMyAuctionList(context: Context) = openMyAuction(context)

    // ---- rules ----

    @JvmStatic
    fun openRules(context: Context) {
        Navigator.navigate(context, RULE_URL)
    }

    @JvmStatic
    fun openRulePage(context: Context) = openRules(context)

    @JvmStatic
    fun openRule(context: Context, activityId: Int, spuId: Int, skuId: Int) {
        // The rule link carries activityId here, while openRules opens it bare.
        Navigator.build(RULE_URL).withString("activityId", activityId).navigate(context)
    }

    @JvmStatic
    fun openDepositRule(context: Context) {
        Navigator.navigate(context, DEPOSIT_RULE_URL)
    }

    @JvmStatic
    fun openRegulations(context: Context) = openDepositRule(context)

    @JvmStatic
    fun openAuctionAgreement(context: Context) {
        Navigator.navigate(context, AGREEMENT_URL)
    }

    @JvmStatic
    fun showAgreementRule(context: Context) = openAuctionAgreement(context)

    // ---- sign-in ----

    @JvmStatic
    fun login(context: Context, toastMsg: String?, callback: LoginHelper.LoginCallback?) {
        // Every sign-in alias below ends here. toastMsg and callback may be null and are handed to
        // LoginHelper unchanged.
        LoginHelper.login(context, toastMsg, callback)
    }

    @JvmStatic
    fun requireLogin(context: Context, toastMsg: String?, callback: LoginHelper.LoginCallback?) =
        login(context, toastMsg, callback)

    @JvmStatic
    fun navigateToLogin(context: Context, toastMsg: String?, callback: LoginHelper.LoginCallback?) =
        login(context, toastMsg, callback)

    @JvmStatic
    @JvmOverloads
    fun openLogin(context: Context, toastMsg: String? = null, callback: LoginHelper.LoginCallback? = null) =
        login(context, toastMsg, callback)
}
