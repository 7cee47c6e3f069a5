/*
 * Shows a bottom share sheet built from the page config JSON kept in DataStore under
 * "sharePageConfig". onCreate first finds the views, then builds the share items and starts the
 * image loads, then sets up the grid and listeners; initViews needs the items list that
 * loadShareConfig builds. Each channel in the config becomes a ShareItem whose click runs one
 * share path. That path sets the callbackData and shareId fields held by ShareBaseActivity and
 * hands the content to the target app or page. Entry and exit use 250 ms slide and fade
 * animations, and finish delays the real close until the exit animation has run.
 */
package com.dorsavex.modules.share.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareChannel;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareInfo;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.adapter.ShareAdapter;
import com.dorsavex.modules.share.helper.BitmapSaver;
import com.dorsavex.modules.share.helper.QqShareHelper;
import com.dorsavex.modules.share.model.ShareItem;
import com.milania.common.theme.ThemeColors;
import com.milania.common.storage.pref.OnceShowHelper;
import com.milania.common.share.platform.ShareHelper;
import com.milania.common.platform.qq.QqInstallChecker;
import com.milania.common.platform.weibo.WeiboInstallChecker;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.navigator.data.DataStore;
import com.milania.navigator.data.NavigateCallback;
import com.milania.navigator.util.UrlHelper;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享页面
 */
public class ShareActivity extends ShareBaseActivity implements View.OnClickListener {
    /**
     * Raw config JSON as read from DataStore. It is kept after pageConfig has been parsed from it.
     */
    public String sharePageConfigJson;
    /**
     * Set in loadShareConfig and cleared by the first onResume, so the entry animation plays once
     * and not again when the user comes back from a share target app.
     */
    private boolean entryAnimationPending;
    private Api_SHARE_PageConfig pageConfig;
    /**
     * Stays null when pageConfig or its shareInfo is missing, because loadShareConfig returns
     * before creating it.
     */
    private ArrayList<ShareItem> shareItems;
    /**
     * Starts as the bundled placeholder and is replaced by the loaded share image. The web,
     * moments and weibo paths read it at click time, so they send whichever image is present then.
     */
    private Bitmap shareBitmap;
    /**
     * Starts as the bundled mini placeholder; the share image's crop replaces it, and the
     * mini-program image, once loaded, replaces that and stays.
     */
    private Bitmap shareThumbBitmap;
    /**
     * Once true, the share-image callback still updates shareBitmap but stops writing its crop
     * over shareThumbBitmap.
     */
    private boolean miniImageLoaded;

    private LinearLayout contentLayout;
    private View shadowView;
    private RecyclerView itemsRecycler;
    private TextView cancelText;
    private ConstraintLayout momentLayout;
    private TextView momentTitle;
    private YitIconTextView momentCheckIcon;
    private ConstraintLayout momentGuideLayout;
    private ImageView momentGuideCorner;
    private YitIconTextView closeIcon;

    /**
     * Starts false and is set true in initViews only when the moment row is shown. Every tracked
     * channel click passes its current value to trackShareResult.
     */
    private boolean momentSelected;
    /**
     * Filled from the intent by the generated injector and passed on to launchShareCodePage.
     */
    public boolean closeAfterLaunch;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: loadShareConfig can call finish, which animates views that only
        // findViews assigns, and initViews reads the shareItems built by loadShareConfig.
        findViews();
        loadShareConfig();
        initViews();
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }


    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
    }

    private void loadShareConfig() {
        callbackKey = "SHARE_ACTIVITY";
        callbackData = "";
        entryAnimationPending = true;
        // A missing or unparsable value gives a null pageConfig. The sheet then opens with no
        // items and no image bitmaps.
        sharePageConfigJson = DataStore.getInstance().get("sharePageConfig", String.class);
        pageConfig = Api_SHARE_PageConfig.deserialize(sharePageConfigJson);
        if (pageConfig == null) {
            return;
        }
        Api_SHARE_ShareInfo shareInfo = pageConfig.shareInfo;
        if (shareInfo == null) {
            return;
        }
        // Placeholders are decoded first so a share tapped before Glide finishes still has a
        // bitmap to send.
        shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_holder);
        shareThumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_holder_mini);

        boolean hasQrCode = false;
        // hasQrCode only changes what the wx_friend item does. A "qr_code" channel adds no item of
        // its own.
        for (int i = 0; shareInfo.channelList != null && i < shareInfo.channelList.size(); i++) {
            Api_SHARE_ShareChannel shareChannel = shareInfo.channelList.get(i);
            if ("qr_code".equals(shareChannel.name)) {
                hasQrCode = true;
                break;
            }
        }

        String shareImageUrl = "";
        String shareMiniImageUrl = "";
        // The image URLs come only from the first channel, and every channel's share uses those
        // images.
        if (!StringUtils.isListEmpty(shareInfo.channelList)) {
            shareImageUrl = shareInfo.channelList.get(0).h5ImageUrl;
            shareMiniImageUrl = shareInfo.channelList.get(0).xcxImageUrl;
        }

        if (!StringUtils.isEmpty(shareImageUrl)) {
            Glide.with(activityRef).load(shareImageUrl).into(new SimpleTarget<Drawable>(480, 480) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource instanceof BitmapDrawable) {
                        shareBitmap = ((BitmapDrawable) resource).getBitmap();
                        // shareBitmap has already been updated above, so the full image is still
                        // used even when the mini image keeps the thumbnail.
                        if (miniImageLoaded) {
                            return;
                        }
                        // The thumbnail is a centred crop of at most 480x375. For example, 800x600
                        // gives x = 400 - 240 = 160 and y = 300 - 187 = 113, which cuts a 480x375
                        // region.
                        int width = shareBitmap.getWidth();
                        int height = shareBitmap.getHeight();
                        // 居中裁剪出不超过 480x375 的缩略图
                        if (width >= 480) {
                            if (height >= 375) {
                                shareThumbBitmap = Bitmap.createBitmap(shareBitmap, width / 2 - 240, height / 2 - 187, 480, 375);
                            } else {
                                // A wide but short image, such as 600x300, keeps its full height
                                // and takes 480 columns starting at x = 60.
                                shareThumbBitmap = Bitmap.createBitmap(shareBitmap, width / 2 - 240, 0, 480, height);
                            }
                        } else {
                            if (height >= 375) {
                                shareThumbBitmap = Bitmap.createBitmap(shareBitmap, 0, height / 2 - 187, width, 375);
                            } else {
                                // An image smaller than 480x375 in both sides is used whole,
                                // without a crop.
                                shareThumbBitmap = shareBitmap;
                            }
                        }
                    }
                }
            });
        }

        if (!StringUtils.isEmpty(shareMiniImageUrl)) {
            Glide.with(activityRef).load(shareMiniImageUrl).into(new SimpleTarget<Drawable>(500, 400) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource instanceof BitmapDrawable) {
                        // This callback overwrites the thumbnail whenever it fires, and the flag
                        // it sets stops any later share-image crop from replacing it.
                        shareThumbBitmap = ((BitmapDrawable) resource).getBitmap();
                        miniImageLoaded = true;
                    }
                }
            });
        }

        // Items follow the order of the channel list. A channel with an unknown name, or whose app
        // is not installed, adds nothing.
        shareItems = new ArrayList<>();
        if (!StringUtils.isListEmpty(shareInfo.channelList)) {
            for (Api_SHARE_ShareChannel shareChannel : shareInfo.channelList) {
                String name = shareChannel.name;
                if ("wx_chat".equals(name) && wxApi.isWXAppInstalled()) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_weixin_chat, "微信好友", v -> {
                        // An empty xcxUrl sends a web page; otherwise the mini-program path is
                        // taken.
                        if (StringUtils.isEmpty(shareChannel.xcxUrl)) {
                            handleStart();
                            shareToWxFriends(shareChannel);
                        } else {
                            handleStart();
                            shareToMiniProgram(shareChannel);
                        }
                        trackShareResult(momentSelected);
                    }));
                }

                if ("wx_friend".equals(name) && wxApi.isWXAppInstalled()) {
                    // hasQrCode is reassigned above, so it has to be copied into an effectively
                    // final local before the lambda can capture it.
                    boolean finalHasQrCode = hasQrCode;
                    shareItems.add(new ShareItem(R.drawable.ic_share_weixin_friend, "微信朋友圈", v -> {
                        // When the config has both a qr_code channel and a shareCode, the moments
                        // button opens the poster flow instead of a direct web share.
                        if (finalHasQrCode && shareInfo.shareCode != null) {
                            shareByShareCode();
                        } else {
                            handleStart();
                            shareToWxMoments(shareChannel);
                        }
                        trackShareResult(momentSelected);
                    }));
                }

                if ("sina_wb".equals(name) && WeiboInstallChecker.isInstalled(activityRef)) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_weibo, "新浪微博", v -> {
                        handleStart();
                        shareToWeibo(shareChannel);
                        trackShareResult(momentSelected);
                    }));
                }

                if ("qq".equals(name) && QqInstallChecker.isInstalled(activityRef)) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_qq_chat, "QQ", v -> {
                        handleStart();
                        shareToQq(shareChannel);
                        trackShareResult(momentSelected);
                    }));
                }

                if ("copy_link".equals(name)) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_link, "复制链接", v -> {
                        handleStart();
                        copyLink(shareChannel);
                        trackShareResult(momentSelected);
                    }));
                }

                if ("generate_post".equals(name)) {
                    // Unlike the other share buttons, this one does not call handleStart;
                    // shareByShareCode closes the sheet and opens another page.
                    shareItems.add(new ShareItem(R.drawable.ic_share_create_code, "生成海报", v -> {
                        shareByShareCode();
                        trackShareResult(momentSelected);
                    }));
                }

                // This item is added only when h5Url is non-empty, and its click records no share
                // result.
                if ("check_certification".equals(name) && !StringUtils.isEmpty(shareChannel.h5Url)) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_certification, "查看资质", v -> {
                        openCertificationPage(shareChannel.h5Url);
                    }));
                }

                if ("report".equals(name) && shareInfo.reportInfo != null &&
                        !StringUtils.isListEmpty(shareInfo.reportInfo.reportReasonType)) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_report, "举报", v -> {
                        // The same RecyclerView is switched from the 4-column grid to a one-column
                        // list of report reasons, and the grid's 10 dp padding is removed, so the
                        // share items are no longer shown.
                        itemsRecycler.setPadding(0, 0, 0, 0);
                        List<String > reasonList = shareInfo.reportInfo.reportReasonType;
                        itemsRecycler.setLayoutManager(new LinearLayoutManager(activityRef));
                        ReportAdapter reportAdapter = new ReportAdapter(this, reasonList, shareInfo);
                        itemsRecycler.setAdapter(reportAdapter);
                    }));
                }
            }
        } else {
            // An empty or null channel list closes the sheet. finish works here because findViews
            // has already assigned the views it animates.
            ToastUtils.warn("分享内容有误~");
            finish();
        }

    }

    private void initViews() {
        // The moment row stays hidden unless canShareToMoment equals 1, and showing it also makes
        // it selected by default.
        momentLayout.setVisibility(View.GONE);
        if (pageConfig != null && pageConfig.shareInfo != null && pageConfig.shareInfo.canShareToMoment == 1) {
            SAStat.exposeActivity(this, "e_2022052621475908");
            momentLayout.setVisibility(View.VISIBLE);
            momentTitle.getPaint().setFakeBoldText(true);
            momentSelected = true;
        }
        // 初始化视图
        itemsRecycler.setPadding(0, DisplayUtils.dpToPx(10.0F), 0, DisplayUtils.dpToPx(10.0F));
        itemsRecycler.setLayoutManager(new GridLayoutManager(activityRef, 4));
        ShareAdapter adapter = new ShareAdapter(activityRef, shareItems);
        itemsRecycler.setAdapter(adapter);

        cancelText.setText("取消");
        SAStat.exposeActivity(activityRef, "e_69202104011447");

        shadowView.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        // The click event id is chosen from the state before toggling, and the check icon is then
        // redrawn to match the new state.
        momentLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                if (momentSelected) {
                    SAStat.clickView(v, "e_2022052621500077");
                } else {
                    SAStat.clickView(v, "e_2022052621503665");
                }
                momentSelected = !momentSelected;
                updateMomentCheck(momentSelected);
            }
        });
        closeIcon.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                momentGuideLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the guide and its corner, then shows them only while the moment row is visible and the
     * "SHARE_MOMENT_SHOW_GUIDE" key has not been recorded. It records the key, so the guide
     * appears once.
     */
    final void updateMomentGuide() {
        momentGuideLayout.setVisibility(View.GONE);
        momentGuideCorner.setVisibility(View.GONE);

        if (momentLayout.getVisibility() == View.VISIBLE && !OnceShowHelper.isShown("SHARE_MOMENT_SHOW_GUIDE")) {
            momentGuideLayout.setVisibility(View.VISIBLE);
            momentGuideCorner.setVisibility(View.VISIBLE);
            OnceShowHelper.setOnceShow("SHARE_MOMENT_SHOW_GUIDE");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from a share target app.
        dismissPendingShare();
        if (entryAnimationPending) {
            entryAnimationPending = false;
            // Both views are hidden at once and revealed 250 ms later with their animations, so
            // the sheet does not flash in its final position before sliding in.
            contentLayout.setVisibility(View.INVISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            ThreadUtils.getMain().postDelayed(() -> {
                Animation contentAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
                contentAnim.setDuration(250);
                Animation shadowAnim = AnimationUtils.loadAnimation(this, R.anim.common_fade_in);
                shadowAnim.setDuration(250);
                contentAnim.setAnimationListener(new EntryAnimationListener(this));
                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.startAnimation(contentAnim);
                shadowView.setVisibility(View.VISIBLE);
                shadowView.startAnimation(shadowAnim);
            }, 250);
        }
    }

    @Override
    public void finish() {
        // Every close path in this class goes through this override. It plays the exit animations
        // and only calls super.finish after 250 ms. overridePendingTransition(0, 0) then stops a
        // system transition from playing on top of them.
        Animation contentAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        contentAnim.setDuration(250);
        Animation shadowAnim = AnimationUtils.loadAnimation(this, R.anim.common_fade_out);
        shadowAnim.setDuration(250);
        shadowView.startAnimation(shadowAnim);
        contentLayout.startAnimation(contentAnim);
        momentGuideLayout.setVisibility(View.GONE);
        momentGuideCorner.setVisibility(View.GONE);
        ThreadUtils.getMain().postDelayed(() -> {
            shadowView.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            super.finish();
            overridePendingTransition(0, 0);
        }, 250);
    }

    private void findViews() {
        setContentView(R.layout.activity_share);
        RelativeLayout rootView = findViewById(R.id.rl_share_root);
        shadowView = rootView.findViewById(R.id.v_share_shadow);
        // A semi-transparent black scrim behind the sheet. Tapping it closes the page through
        // onClick.
        shadowView.setBackgroundColor(Color.parseColor("#90000000"));
        contentLayout = rootView.findViewById(R.id.ll_share_content);
        itemsRecycler = rootView.findViewById(R.id.rv_share_items);
        cancelText = rootView.findViewById(R.id.tv_share_cancel);
        momentLayout = rootView.findViewById(R.id.cl_share_moment);
        momentTitle = rootView.findViewById(R.id.tv_share_moment_title);
        momentCheckIcon = rootView.findViewById(R.id.itv_select_share_moment);
        momentGuideLayout = rootView.findViewById(R.id.cl_share_moment_guide);
        momentGuideCorner = rootView.findViewById(R.id.iv_share_moment_guide_corner);
        closeIcon = rootView.findViewById(R.id.itv_close);

        // The root is stretched to the full display width whatever the window width is.
        rootView.getLayoutParams().width = DisplayUtils.getDisplayWidth();
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Tapping the scrim or Cancel both close the sheet, but only Cancel logs a click event.
        if (id == R.id.v_share_shadow) {
            finish();
        } else if (id == R.id.tv_share_cancel) {
            SAStat.clickActivity(activityRef, "e_69202104011448");
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateMomentCheck(boolean momentSelected) {
        if (momentSelected) {
            momentCheckIcon.setText(R.string.icon_selected);
            momentCheckIcon.setTextColor(StringUtils.parseColor("#C03B38"));
        } else {
            momentCheckIcon.setText(R.string.icon_unselect);
            momentCheckIcon.setTextColor(ThemeColors.unselectColor);
        }
    }

    /**
     * Unlike the web paths, shareId is set to xcxUrl here, and the image sent is shareThumbBitmap
     * instead of shareBitmap.
     */
    private void shareToMiniProgram(Api_SHARE_ShareChannel shareChannel) {
        try {
            startShareWait();
            callbackData = "FRIENDS";
            shareId = shareChannel.xcxUrl;
            String miniUrl = UrlHelper.toShareUrl(shareChannel.h5Url);
            BitmapSaver.shareMiniProgram(shareChannel.title, shareChannel.content,
                    miniUrl, shareChannel.xcxUrl,
                    shareThumbBitmap, wxApi);

        } catch (Exception e) {
            handleShareError(e);
        }
    }

    private void shareToWxFriends(Api_SHARE_ShareChannel shareChannel) {
        try {
            startShareWait();
            callbackData = "FRIENDS";
            shareId = UrlHelper.toShareUrl(shareChannel.h5Url);
            // The 0 passed here and the 1 in shareToWxMoments are the only difference in the call
            // besides the description, which moments sends empty.
            BitmapSaver.shareWeb(shareChannel.title, shareChannel.content,
                    shareId, shareBitmap, 0, wxApi);
        } catch (Exception e) {
            handleShareError(e);
        }
    }

    private void shareToWxMoments(Api_SHARE_ShareChannel shareChannel) {
        try {
            startShareWait();
            callbackData = "SOCIAL";
            shareId = UrlHelper.toShareUrl(shareChannel.h5Url);
            BitmapSaver.shareWeb(shareChannel.title, "", shareId,
                    shareBitmap, 1, wxApi);
        } catch (Exception e) {
            handleShareError(e);
        }
    }

    private void shareToWeibo(Api_SHARE_ShareChannel shareChannel) {
        try {
            startShareWait();
            callbackData = "WEIBO";
            shareId = UrlHelper.toShareUrl(shareChannel.h5Url);
            // Weibo sharing goes through WBEntryActivity with request code 1000 and a compressed
            // copy of shareBitmap instead of a URL image.
            Intent weiboIntent = new Intent(activityRef, WBEntryActivity.class);
            weiboIntent.putExtra("CONTENT", shareChannel.content);
            weiboIntent.putExtra("THUMB", BitmapBlurUtils.compress(shareBitmap));
            startActivityForResult(weiboIntent, 1000);
        } catch (Exception e) {
            handleShareError(e);
        }
    }

    private void shareToQq(Api_SHARE_ShareChannel shareChannel) {
        try {
            // The share itself runs inside the posted block, so exceptions thrown there happen
            // outside this try.
            runOnUiThread(() -> {
                startShareWait();
                callbackData = "QQ";
                shareId = UrlHelper.toShareUrl(shareChannel.h5Url);
                String imageUrl = shareChannel.h5ImageUrl;
                // QQ receives an image URL, not a bitmap. When the first channel has no
                // h5ImageUrl, a fixed default image URL is used.
                if (StringUtils.isEmpty(imageUrl)) {
                    imageUrl = "https://asset.store.example/h5/image/ic_share_default_201710201756.jpg";
                }
                QqShareHelper.shareWeb(activityRef, shareChannel.title,
                        shareChannel.content, shareId, imageUrl,
                        tencent, uiListener);
            });
        } catch (Exception e) {
            handleShareError(e);
        }
    }

    private void copyLink(Api_SHARE_ShareChannel shareChannel) {
        try {
            callbackData = "LINK";
            shareId = UrlHelper.toShareUrl(shareChannel.h5Url);
            ActivityUtils.copyToClipboard(shareId, activityRef);
            ToastUtils.show("复制成功");
            // No external app is involved here, so success is reported right away and the sheet
            // closes.
            handleSuccess();
            finish();
        } catch (Exception e) {
            handleShareError(e);
        }
    }

    private void shareByShareCode() {
        try {
            Api_SHARE_ShareInfo shareInfo = pageConfig.shareInfo;
            if (shareInfo != null) {
                // The sheet starts closing straight away. The code page opens after 250 ms, the
                // same length as the exit animation. A null shareCode is sent as "", which
                // launchShareCodePage rejects with a toast because the screenshot info is also "".
                ThreadUtils.getMain().postDelayed(() -> {
                    launchShareCodePage(activityRef, shareInfo.shareCode == null ? "" : shareInfo.shareCode.serialize().toString(),
                            "", ShareHelper.getListener("SHARE_ACTIVITY"), closeAfterLaunch);
                }, 250L);
            }
            finish();
        } catch (Exception e) {
            handleShareError(e);
        }
    }

    /**
     * Static, so other screens can open the share-code page too. The listener is stored under
     * "SHARE_CODE_ACTIVITY" only when navigation succeeds. The listener passed in is the one
     * registered under "SHARE_ACTIVITY".
     */
    public static void launchShareCodePage(Context context, String mJsonShareCodeInfo,
                                           String mJsonShareScreenshotInfo, ShareHelper.ShareListener shareListener, final boolean closeAfterLaunch) {
        if (context == null) {
            ToastUtils.show("分享失败");
            return;
        }
        // At least one of the two JSON strings must be non-empty. Otherwise no page is opened.
        if (StringUtils.isEmpty(mJsonShareCodeInfo) && StringUtils.isEmpty(mJsonShareScreenshotInfo)) {
            ToastUtils.show("缺少分享信息");
            return;
        }
        RouteRequest routeRequest = Navigator.create("https://h5app.store.example/apponly_share_code.html", new String[0]);
        routeRequest.put("mJsonShareCodeInfo", mJsonShareCodeInfo);
        routeRequest.put("mJsonShareScreenshotInfo", mJsonShareScreenshotInfo);
        routeRequest.put("mCloseSharePageAfterLaunch", closeAfterLaunch);
        routeRequest.setAnimation(0, 0);
        routeRequest.navigate(context, new NavigateCallback() {

            @Override
            public void onSuccess() {
                //跳转成功回调
                ShareHelper.putListener("SHARE_CODE_ACTIVITY",shareListener);
            }
            @Override
            public void onFailure(String message) {
                //跳转失败回调
            }
        });
    }

    private void openCertificationPage(String h5Url) {
        try {
            // Opens the certification page, then closes the sheet. Any exception takes the
            // share-error path, which also closes it.
            Navigator.open(activityRef, h5Url);
            finish();
        } catch (Exception e) {
            handleShareError(e);
        }
    }

    private void handleShareError(Exception e) {
        // The pending share state is cleared before the failure is reported and logged, and the
        // sheet closes with its exit animation.
        dismissPendingShare();
        ToastUtils.show("分享失败");
        handleWarning();
        Logger.error("ShareActivity.doError", e);
        finish();
    }
}
