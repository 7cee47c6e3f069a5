/*
 * Shows a bottom share panel built from a JSON page config passed in the fragment arguments. Each
 * configured channel becomes a grid entry that shares to WeChat, Weibo or QQ, copies a link,
 * starts the poster flow, opens a URL or swaps the grid for a list of report reasons. initViews
 * runs loadArguments before setupViews, because the adapter and the moment row need the parsed
 * config and the item list. Share images start as bundled placeholders, and Glide replaces them
 * asynchronously, so a share uses whichever bitmap is current when it is tapped. Opening and
 * closing use 250 ms slide and fade animations posted to the main thread, and the real dismissal
 * waits for the exit animation.
 */
package com.dorsavex.modules.share.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareChannel;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareInfo;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.activity.ReportAdapter;
import com.dorsavex.modules.share.activity.WBEntryActivity;
import com.dorsavex.modules.share.adapter.ShareAdapter;
import com.dorsavex.modules.share.helper.BitmapSaver;
import com.dorsavex.modules.share.helper.QqShareHelper;
import com.dorsavex.modules.share.model.ShareItem;
import com.milania.common.storage.pref.OnceShowHelper;
import com.milania.common.share.platform.ShareHelper;
import com.milania.common.platform.qq.QqInstallChecker;
import com.milania.common.platform.weibo.WeiboInstallChecker;
import com.milania.common.service.ShareCodeService;
import com.milania.common.theme.ThemeColors;
import com.milania.utils.ActivityUtils;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.util.UrlUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.common.utils.ClipboardUtils;
import com.milania.yitbridge.DebugFlags;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 分享页面
 */
public class ShareFragment extends ShareBaseFragment implements View.OnClickListener {

    /**
     * Raw config from the "sharePageConfigJson" argument; it is deserialized into pageConfig in
     * loadArguments.
     */
    public String shareConfigJson;
    /**
     * Passed unchanged to share() when the poster or QR-code flow is started.
     */
    public boolean closeAfterLaunch;
    private View shadowView;
    private LinearLayout contentView;
    private RecyclerView itemsView;
    private TextView cancelView;
    // 微信朋友圈布局
    private ConstraintLayout momentLayout;
    private TextView momentTitle;
    private YitIconTextView momentSelectIcon;
    // 微信朋友圈引导
    private ConstraintLayout momentGuideLayout;
    private ImageView momentGuideCorner;
    private YitIconTextView closeButton;
    /**
     * Filled in loadArguments; it stays null when pageConfig or its shareInfo is null, because the
     * method returns before creating the list.
     */
    private ArrayList<ShareItem> shareItems;
    /**
     * Set true in loadArguments and cleared on the first onResume, so the entry animation runs
     * only once per instance.
     */
    private boolean firstResume;
    /**
     * Starts as the bundled placeholder and is replaced by the loaded h5 share image; it is the
     * thumbnail for WeChat web shares and the source image for Weibo.
     */
    private Bitmap holderBitmap;
    /**
     * Mini-program thumbnail: the small placeholder first, then either a crop of holderBitmap or
     * the dedicated mini-program image.
     */
    private Bitmap thumbnailBitmap;
    /**
     * Set once the mini-program image arrives, so a later h5 image load does not overwrite
     * thumbnailBitmap with a crop.
     */
    private boolean miniImageLoaded;
    /**
     * Toggled by the moment row and passed to trackShareResult by every sharing entry.
     */
    private boolean momentSelected;
    private Api_SHARE_PageConfig pageConfig;

    /**
     * With no live activity the fragment closes at once, without animating. Otherwise the 250 ms
     * exit animations run, and dismissAllowingStateLoss is posted with the same delay so the sheet
     * closes as they end. The state-loss variant lets this still work after the host saved its
     * state.
     */
    @Override
    public void dismiss() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            super.dismissAllowingStateLoss();
        } else {
            Animation slideOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_out);
            slideOut.setDuration(250);
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.common_fade_out);
            fadeOut.setDuration(250);
            shadowView.startAnimation(fadeOut);
            contentView.startAnimation(slideOut);
            momentGuideLayout.setVisibility(View.GONE);
            momentGuideCorner.setVisibility(View.GONE);
            ThreadUtils.getMain().postDelayed(() -> {
                shadowView.setVisibility(View.INVISIBLE);
                contentView.setVisibility(View.INVISIBLE);
                super.dismissAllowingStateLoss();
            }, 250);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews() {
        // All views are looked up under the root layout; loadArguments must run before setupViews,
        // which reads pageConfig and shareItems.
        RelativeLayout rootView = this.rootView.findViewById(R.id.rl_share_root);
        shadowView = rootView.findViewById(R.id.v_share_shadow);
        contentView = rootView.findViewById(R.id.ll_share_content);
        itemsView = rootView.findViewById(R.id.rv_share_items);
        cancelView = rootView.findViewById(R.id.tv_share_cancel);
        momentLayout = rootView.findViewById(R.id.cl_share_moment);
        momentTitle = rootView.findViewById(R.id.tv_share_moment_title);
        momentSelectIcon = rootView.findViewById(R.id.itv_select_share_moment);
        momentGuideLayout = rootView.findViewById(R.id.cl_share_moment_guide);
        momentGuideCorner = rootView.findViewById(R.id.iv_share_moment_guide_corner);
        closeButton = rootView.findViewById(R.id.itv_close);
        loadArguments();
        setupViews();
    }

    /**
     * The moment row is hidden by default and shown only when canShareToMoment is exactly 1, which
     * also preselects momentSelected. The grid has four columns with 10 dp vertical padding; the
     * report entry later clears that padding.
     */
    private void setupViews() {
        // 是否显示微信朋友圈分享
        momentLayout.setVisibility(View.GONE);
        if (pageConfig != null) {
            Api_SHARE_ShareInfo share = pageConfig.shareInfo;
            boolean showMoment = share != null && share.canShareToMoment == 1;
            if (showMoment) {
                SAStat.exposeView(itemsView, "e_2022052621475908");
                momentLayout.setVisibility(View.VISIBLE);
                momentTitle.getPaint().setFakeBoldText(true);
                momentSelected = true;
            }
        }
        itemsView.setPadding(0, DisplayUtils.dp2px(10.0F), 0, DisplayUtils.dp2px(10.0F));
        itemsView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        itemsView.setAdapter(new ShareAdapter(getActivity(), shareItems));
        cancelView.setText("取消");

        shadowView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // The event id logged depends on the state before the toggle; the flag is then flipped and
        // the icon redrawn to match.
        momentLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                if (momentSelected) {
                    SAStat.clickView(v, "e_2022052621500077");
                } else {
                    SAStat.clickView(v, "e_2022052621503665");
                }
                momentSelected = !momentSelected;
                updateMomentIcon(momentSelected);
            }
        });

        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                momentGuideLayout.setVisibility(View.GONE);
            }
        });

        SAStat.exposeView(itemsView, "e_69202104011447");
    }

    /**
     * Both guide views are hidden first, then shown only if the moment row is visible and the
     * once-only key is unrecorded. The key is recorded immediately, so the guide appears at most
     * once, even if this is called again.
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

    /**
     * shareType, shareData, firstResume and both placeholder bitmaps are set before any null
     * check, so they hold even when the config is missing or unparsable.
     */
    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            shareConfigJson = args.getString("sharePageConfigJson");
            closeAfterLaunch = args.getBoolean("mCloseSharePageAfterLaunch");
        }
        shareType = "SHARE_ACTIVITY";
        shareData = "";
        firstResume = true;
        pageConfig = Api_SHARE_PageConfig.deserialize(shareConfigJson);
        holderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_holder);
        thumbnailBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_holder_mini);

        if (pageConfig == null) {
            return;
        }

        // Both image URLs come from the first channel only, while isQrCode becomes true if any
        // channel is named "qr_code".
        String imgUrl = "", xcxImgUrl = "";
        boolean isQrCode = false;

        Api_SHARE_ShareInfo shareInfo = pageConfig.shareInfo;
        if (shareInfo == null) {
            return;
        }
        if (!StringUtils.isEmptyList(shareInfo.channelList)) {
            imgUrl = shareInfo.channelList.get(0).h5ImageUrl;
            xcxImgUrl = shareInfo.channelList.get(0).xcxImageUrl;
            for (int i = 0; i < shareInfo.channelList.size(); i++) {
                Api_SHARE_ShareChannel shareChannel = shareInfo.channelList.get(i);
                if ("qr_code".equals(shareChannel.name)) {
                    isQrCode = true;
                    break;
                }
            }
        }

        // 加载分享图，并居中裁剪出缩略图
        if (!StringUtils.isEmpty(imgUrl) && getActivity() != null) {
            ((RequestBuilder) Glide.with(getActivity()).load(imgUrl)).into(new SimpleTarget<Drawable>(480, 480) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Drawables that are not BitmapDrawable are ignored, so the placeholders stay
                    // in use.
                    if (resource instanceof BitmapDrawable) {
                        holderBitmap = ((BitmapDrawable) resource).getBitmap();
                        // A mini-program image that has loaded already is kept.
                        if (miniImageLoaded) {
                            return;
                        }
                        // Takes a centre crop of up to 480x375, shrinking each side that is too
                        // small. Example 800x600: x = 400-240 = 160, y = 300-187 = 113, and the
                        // crop covers 160..640 by 113..488. Example 480x300: x = 0, y = 0, and the
                        // crop is 480x300. An image smaller on both sides is used whole.
                        int w = holderBitmap.getWidth();
                        int h = holderBitmap.getHeight();
                        if (w >= 480) {
                            if (h >= 375) {
                                thumbnailBitmap = Bitmap.createBitmap(holderBitmap, w / 2 - 240, h / 2 - 187, 480, 375);
                            } else {
                                thumbnailBitmap = Bitmap.createBitmap(holderBitmap, w / 2 - 240, 0, 480, h);
                            }
                        } else {
                            if (h >= 375) {
                                thumbnailBitmap = Bitmap.createBitmap(holderBitmap, 0, h / 2 - 187, w, 375);
                            } else {
                                thumbnailBitmap = holderBitmap;
                            }
                        }
                    }
                }
            });
        }
        // Whichever load finishes last decides the thumbnail: if this image arrives first, the h5
        // handler skips cropping; if it arrives later, it overwrites the crop.
        if (!StringUtils.isEmpty(xcxImgUrl) && getActivity() != null) {
            ((RequestBuilder) Glide.with(getActivity()).load(xcxImgUrl)).into(new SimpleTarget<Drawable>(500, 400) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource instanceof BitmapDrawable) {
                        thumbnailBitmap = ((BitmapDrawable) resource).getBitmap();
                        miniImageLoaded = true;
                    }
                }
            });
        }
        // Entries follow channelList order. Each channel matches at most one name, and the WeChat,
        // Weibo and QQ entries are added only when that app is installed.
        shareItems = new ArrayList<>();
        if (!StringUtils.isEmptyList(shareInfo.channelList)) {
            for (Api_SHARE_ShareChannel channel : shareInfo.channelList) {
                final String name = channel.name;
                if ("wx_chat".equals(name) && wxApi.isWXAppInstalled()) {
                    // A channel without xcxUrl is shared as a web page; one with xcxUrl is shared
                    // as a mini program.
                    shareItems.add(new ShareItem(R.drawable.ic_share_weixin_chat, "微信好友", viewItm -> {
                        if (StringUtils.isEmpty(channel.xcxUrl)) {
                            notifyShareProgress();
                            shareWechatFriend(channel);
                        } else {
                            notifyShareProgress();
                            shareMiniProgram(channel);
                        }
                        trackShareResult(momentSelected);
                    }));
                }
                if ("wx_friend".equals(name) && wxApi.isWXAppInstalled()) {
                    // isQrCode is reassigned above, so the lambda needs an effectively final copy.
                    final boolean isQrCodeCopy = isQrCode;
                    shareItems.add(new ShareItem(R.drawable.ic_share_weixin_friend, "微信朋友圈", viewItm -> {
                        // When the channel list contains "qr_code" and a share code exists, the
                        // moments entry goes to the poster flow instead of WeChat.
                        if (isQrCodeCopy && shareInfo.shareCode != null) {
                            shareByCode();
                        } else {
                            notifyShareProgress();
                            shareWechatMoments(channel);
                        }
                        trackShareResult(momentSelected);
                    }));
                }
                if ("sina_wb".equals(name) && WeiboInstallChecker.isInstalled(getActivity())) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_weibo, "新浪微博", viewItm -> {
                        notifyShareProgress();
                        shareWeibo(channel);
                        trackShareResult(momentSelected);
                    }));
                }
                if ("qq".equals(name) && QqInstallChecker.isInstalled(getActivity())) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_qq_chat, "QQ", viewItm -> {
                        notifyShareProgress();
                        shareQq(channel);
                        trackShareResult(momentSelected);
                    }));
                }
                if ("copy_link".equals(name)) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_link, "复制链接", viewItm -> {
                        notifyShareProgress();
                        copyLink(channel);
                        trackShareResult(momentSelected);
                    }));
                }
                if ("generate_post".equals(name)) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_create_code, "生成海报", viewItm -> {
                        shareByCode();
                        trackShareResult(momentSelected);
                    }));
                }
                // Added only when an h5Url exists; unlike the sharing entries, it does not call
                // trackShareResult.
                if ("check_certification".equals(name) && !StringUtils.isEmpty(channel.h5Url)) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_certification, "查看资质", viewItm -> {
                        openUrl(channel.h5Url);
                    }));
                }
                // Tapping this entry keeps the sheet open. It replaces the grid with a vertical
                // list of report reasons and hands dismiss to the adapter as its close callback.
                if ("report".equals(name) && null != shareInfo.reportInfo && !StringUtils.isEmptyList(shareInfo.reportInfo.reportReasonType)) {
                    shareItems.add(new ShareItem(R.drawable.ic_share_report, "举报", viewItm -> {
                        itemsView.setPadding(0, 0, 0, 0);
                        List<String> reportReasonTypes = shareInfo.reportInfo.reportReasonType;
                        itemsView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        itemsView.setAdapter(new ReportAdapter(this::dismiss, reportReasonTypes, shareInfo));
                    }));
                }
            }
        } else {
            // A config with no channels cannot show anything, so the user gets an error toast and
            // the panel closes.
            ToastUtils.showError("分享内容有误~");
            dismiss();
        }
    }

    /**
     * The built share URL is both the tracked id and the page link. Compared with
     * shareWechatMoments, only the description and the final int argument differ (0 here, 1
     * there).
     */
    private void shareWechatFriend(Api_SHARE_ShareChannel channel) {
        try {
            showLoadingWithTimeout();
            shareData = "FRIENDS";
            trackId = UrlUtils.buildShareUrl(channel.h5Url);
            BitmapSaver.shareWeb(channel.title, channel.content, trackId, holderBitmap, 0, wxApi);
        } catch (Exception e) {
            onShareError(e);
        }
    }

    /**
     * For mini programs, the tracked id is the mini-program path, and the built h5 URL goes along
     * as the web fallback; the thumbnail is thumbnailBitmap, not holderBitmap.
     */
    private void shareMiniProgram(Api_SHARE_ShareChannel channel) {
        try {
            showLoadingWithTimeout();
            shareData = "FRIENDS";
            trackId = channel.xcxUrl;
            BitmapSaver.shareMiniProgram(channel.title, channel.content, UrlUtils.buildShareUrl(channel.h5Url), channel.xcxUrl, thumbnailBitmap, wxApi);
        } catch (Exception e) {
            onShareError(e);
        }
    }

    /**
     * Moments shares send an empty description, only the title, link and holderBitmap.
     */
    private void shareWechatMoments(Api_SHARE_ShareChannel channel) {
        try {
            showLoadingWithTimeout();
            shareData = "SOCIAL";
            trackId = UrlUtils.buildShareUrl(channel.h5Url);
            BitmapSaver.shareWeb(channel.title, "", trackId, holderBitmap, 1, wxApi);
        } catch (Exception e) {
            onShareError(e);
        }
    }

    /**
     * The share itself runs as a posted main-thread task. When the channel has no h5ImageUrl, a
     * fixed default image URL is sent instead.
     */
    private void shareQq(Api_SHARE_ShareChannel channel) {
        try {
            ThreadUtils.getMain().post(() -> {
                showLoadingWithTimeout();
                shareData = "QQ";
                trackId = UrlUtils.buildShareUrl(channel.h5Url);
                QqShareHelper.shareWeb(
                        getActivity(), channel.title, channel.content, trackId,
                        StringUtils.isEmpty(channel.h5ImageUrl) ? "https://asset.cdn.example/h5/image/ic_share_default_201710201756.jpg" : channel.h5ImageUrl,
                        tencent, uiListener);
            });
        } catch (Exception e) {
            onShareError(e);
        }
    }

    /**
     * The selected state uses a fixed red colour; the unselected state uses the theme's unselected
     * colour.
     */
    private void updateMomentIcon(boolean select) {
        if (select) {
            momentSelectIcon.setText(R.string.icon_selected);
            momentSelectIcon.setTextColor(StringUtils.parseColor("#C03B38"));
        } else {
            momentSelectIcon.setText(R.string.icon_unselect);
            momentSelectIcon.setTextColor(ThemeColors.COLOR_UNSELECTED);
        }
    }

    /**
     * The panel closes only if Navigator.open returns normally; a thrown error goes through
     * onShareError, which also closes it.
     */
    private void openUrl(String h5Url) {
        try {
            Navigator.open(getActivity(), h5Url);
            dismiss();
        } catch (Exception e) {
            onShareError(e);
        }
    }

    /**
     * Copying needs no external app, so success is reported and the panel closed synchronously,
     * with no loading indicator.
     */
    private void copyLink(Api_SHARE_ShareChannel channel) {
        try {
            shareData = "LINK";
            trackId = UrlUtils.buildShareUrl(channel.h5Url);
            if (getContext() != null) {
                ClipboardUtils.copyText(trackId, getContext());
            }
            ToastUtils.show("复制成功");
            onShareSuccess();
            dismiss();
        } catch (Exception e) {
            onShareError(e);
        }
    }

    /**
     * The panel starts closing at once, and share() runs 250 ms later, after the exit animation. A
     * missing shareCode becomes "", and since shareMsg is also "", share() then only shows the
     * missing-info toast. If getActivity() is null by then, share() shows the failure toast
     * instead.
     */
    private void shareByCode() {
        try {
            Api_SHARE_ShareInfo shareInfo = pageConfig.shareInfo;
            if (shareInfo != null) {
                ThreadUtils.getMain().postDelayed(() -> {
                    share(getActivity(), shareInfo.shareCode == null ? "" : shareInfo.shareCode.serialize().toString(), "", ShareHelper.getListener("SHARE_ACTIVITY"), closeAfterLaunch);
                }, 250);
            }
            dismiss();
        } catch (Exception e) {
            onShareError(e);
        }
    }

    /**
     * The share runs in WBEntryActivity, started for a result with request code 1000; it gets the
     * content text and a compressed copy of holderBitmap.
     */
    private void shareWeibo(Api_SHARE_ShareChannel channel) {
        try {
            showLoadingWithTimeout();
            shareData = "WEIBO";
            trackId = UrlUtils.buildShareUrl(channel.h5Url);
            Intent intent = new Intent(getActivity(), WBEntryActivity.class);
            intent.putExtra("CONTENT", channel.content);
            intent.putExtra("THUMB", BitmapBlurUtils.compress(holderBitmap));
            startActivityForResult(intent, 1000);
        } catch (Exception e) {
            onShareError(e);
        }
    }

    /**
     * Common failure path for every action: hide the loader, show a toast, report the failure, log
     * it, then close the panel.
     */
    private void onShareError(Exception e) {
        hideLoading();
        ToastUtils.show("分享失败");
        onShareFail();
        Logger.error("ShareActivity.doError", e);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the shadow and the cancel text are registered here; both close the panel, and only
        // cancel logs a click event.
        int id = v.getId();
        if (id == R.id.v_share_shadow) {
            dismiss();
        } else if (id == R.id.tv_share_cancel) {
            SAStat.clickView(v, "e_69202104011448");
            dismiss();
        }
    }

    /**
     * Loading is hidden on every resume, for example on returning from an external share app. On
     * the first resume the views are hidden, then animated in after 250 ms. They are made visible
     * even if the activity is gone by then, though the animations are skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        if (firstResume) {
            firstResume = false;
            contentView.setVisibility(View.INVISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            ThreadUtils.getMain().postDelayed(() -> {
                if (getActivity() != null) {
                    Animation slideIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_in);
                    slideIn.setDuration(250);
                    Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.common_fade_in);
                    fadeIn.setDuration(250);
                    slideIn.setAnimationListener(new SlideInAnimationListener(ShareFragment.this));
                    contentView.startAnimation(slideIn);
                    shadowView.startAnimation(fadeIn);
                }
                contentView.setVisibility(View.VISIBLE);
                shadowView.setVisibility(View.VISIBLE);
            }, 250);
        }
    }

    /**
     * The argument keys must match those read in loadArguments.
     */
    public static ShareFragment newInstance(String config, boolean closeAfterLaunch) {
        ShareFragment fragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sharePageConfigJson", config);
        bundle.putBoolean("mCloseSharePageAfterLaunch", closeAfterLaunch);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null context, or an empty shareCode and shareMsg together, ends with a toast. The listener
     * is stored under "SHARE_CODE_ACTIVITY" before the service opens; without the service nothing
     * happens. The context must be an AppCompatActivity, because it is cast.
     */
    public static void share(Context context, String shareCode, String shareMsg, ShareHelper.ShareListener listener, boolean closeAfterLaunch) {
        if (context == null) {
            ToastUtils.show("分享失败");
            return;
        }
        if (StringUtils.isEmpty(shareCode) && StringUtils.isEmpty(shareMsg)) {
            ToastUtils.show("缺少分享信息");
            return;
        }
        ShareCodeService service = DebugFlags.getService(ShareCodeService.class);
        if (null != service) {
            ShareHelper.putListener("SHARE_CODE_ACTIVITY", listener);
            service.openShareCode((AppCompatActivity) context, shareCode, shareMsg, closeAfterLaunch);
        }
    }
}
