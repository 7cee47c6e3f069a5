/*
 * Shows a share-code popup: it reads share JSON from the fragment arguments, builds one tap option
 * per usable channel, loads a preview image into a card, and on each tap loads a channel image and
 * hands it to WeChat, Weibo, QQ or the photo album. The preview comes from a local screenshot when
 * one is given, otherwise from a share code fetched for the channel URL. `imageState` and
 * `codeBitmap`, set by the preview load, gate every channel tap and choose how later images are
 * built. The entry and exit animations both run on 250 ms delays, and `dismiss` closes only after
 * the exit animation.
 */
package com.dorsavex.modules.share.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareChannel;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareCodeV3;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.activity.WBEntryActivity;
import com.dorsavex.modules.share.adapter.ShareCodeAdapter;
import com.dorsavex.modules.share.screenshot.ShareScreenshot;
import com.dorsavex.modules.share.image.ShareHelper;
import com.dorsavex.modules.share.helper.BitmapSaver;
import com.dorsavex.modules.share.helper.QqShareHelper;
import com.dorsavex.modules.share.model.ShareItem;
import com.milania.common.platform.qq.QqInstallChecker;
import com.milania.common.platform.weibo.WeiboInstallChecker;
import com.milania.common.utils.PermissionTipUtils;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.util.UrlUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.Logger;
import com.milania.utils.ActivityUtils;

import java.io.File;
import java.util.ArrayList;

//分享码弹窗
public class ShareCodeFragment extends ShareBaseFragment implements View.OnClickListener {
    //分享选项定义
    private ArrayList<ShareItem> shareOptions;
    //背景阴影
    private View shadowView;
    //弹窗内容布局
    private RelativeLayout contentLayout;
    //图片容器最大宽高
    private int imageMaxWidth;
    /**
     * Largest size the image card may take, set in initShareData from the display size minus fixed
     * margins. Both the loaded-image and the error layouts scale the card to fit inside this box.
     */
    private int imageMaxHeight;
    //关闭图片
    private ImageView closeImageView;
    //分享码图片容器
    private CardView imageCard;
    //分享码图片
    private ImageView codeImageView;
    //分享渠道列表
    private RecyclerView channelRecycler;
    //是否在保存海报中
    boolean isSavingPoster;
    //分享码图片下载状态:0无效，1下载中，2下载失败，3下载成功
    private int imageState;
    //分享数据模型
    private Api_SHARE_ShareCodeV3 shareCodeInfo;
    /**
     * Raw JSON for the share-code model, read from the "mJsonShareCodeInfo" argument and
     * deserialized into shareCodeInfo.
     */
    public String shareCodeJson;

    /**
     * Request code passed with the intent that opens WBEntryActivity in shareToWeibo.
     */
    private static final int JUMP_WEI_BO = 1000;
    /**
     * Raw screenshot JSON from the "mJsonShareScreenshotInfo" argument; when it carries a local
     * image path, loadAndShare takes the screenshot branch instead of fetching a share code.
     */
    public String screenshotJson;
    //截图数据模型
    private ShareScreenshot screenshot;
    //是否待执行入场动画
    private boolean pendingEntryAnimation;
    //已加载的分享码图片
    private Bitmap codeBitmap;
    //分享后是否关闭分享页
    public boolean closeAfterLaunch;

    /**
     * Layout inflated for the popup; initViews looks up every view by id inside its
     * rl_share_code_root.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_code;
    }

    /**
     * Only the close icon registers this listener, so this id check is the only path into dismiss
     * from a click here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_share_code_close) {
            dismiss();
        }
    }

    /**
     * Runs the entry animation on the first resume after initShareData set the flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before animating, so a later resume (for example after returning
        // from a share app) does not replay the entry animation.
        if (pendingEntryAnimation) {
            pendingEntryAnimation =
            false;
            playEntryAnimation();
        }
    }

    /**
     * Binds views, prepares data and options, then starts the first image load whose result fills
     * the card. initShareData must run before the recycler setup, because it creates shareOptions
     * and fills imageMaxWidth/imageMaxHeight.
     */
    @Override
    protected void initViews() {
        RelativeLayout root = rootView.findViewById(R.id.rl_share_code_root);
        shadowView = root.findViewById(R.id.v_share_code_shadow);
        contentLayout = root.findViewById(R.id.rl_share_code_content);
        channelRecycler = root.findViewById(R.id.rv_share_code_channel);
        imageCard = root.findViewById(R.id.cv_share_code_image);
        codeImageView = root.findViewById(R.id.iv_share_code_image);
        closeImageView = root.findViewById(R.id.iv_share_code_close);
        initShareData();
        // One grid column per option keeps all channels on a single row. GridLayoutManager rejects
        // a span count below one, so at least one column is used.
        channelRecycler.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, shareOptions.size())));
        channelRecycler.setAdapter(new ShareCodeAdapter(getActivity(), shareOptions));
        closeImageView.setOnClickListener(this);
        // Raises the image card above its siblings in the same parent so the card is drawn on top.
        imageCard.bringToFront();
        // initShareData adds default channels when the list is empty, so index 0 exists here. This
        // first load's result sets imageState and codeBitmap, which later taps depend on.
        this.loadAndShare(this.shareCodeInfo.channelList.get(0), new ImageCallback() {
            public void onLoaded(Bitmap imageBitmap) {
                if (imageBitmap == null) {
                    ShareCodeFragment.this.showImageError();
                } else {
                    // State 3 lets isImageReady pass; keeping the bitmap makes loadPosterImage
                    // compose on later taps instead of reloading the local file.
                    imageState = 3;
                    codeBitmap = imageBitmap;
                    // Aspect ratio as height over width, e.g. a 750x1500 image gives 2.0.
                    float rate = (float) imageBitmap.getHeight() * 1.0F / (float) imageBitmap.getWidth();
                    int cardWidth;
                    int cardHeight;
                    // Fit inside the max box: with a 1010x1700 box (ratio ~1.683), a rate of 2.0
                    // is taller, so height is 1700 and width 1700/2.0 = 850; a 750x1000 image
                    // (rate ~1.333) is wider, so width is 1010 and height 1010*1.333 = 1346.
                    if (rate > (float) imageMaxHeight * 1.0F / (float) imageMaxWidth) {
                        cardHeight = imageMaxHeight;
                        cardWidth = (int)((float) imageMaxHeight / rate);
                    } else {
                        cardWidth = imageMaxWidth;
                        cardHeight = (int)((float)imageMaxWidth * rate);
                    }

                    // Card and image view get the same size so the bitmap fills the card.
                    imageCard.getLayoutParams().width = cardWidth;
                    imageCard.getLayoutParams().height = cardHeight;
                    codeImageView.getLayoutParams().width = cardWidth;
                    codeImageView.getLayoutParams().height = cardHeight;
                    codeImageView.setImageBitmap(imageBitmap);
                    ShareCodeFragment.this.showImageCard();
                }
            }

            // Covers load failures from the fetch or local load; a null bitmap is handled in
            // onLoaded too, so both end in the error card.
            public void onLoadFailed() {
                ShareCodeFragment.this.showImageError();
            }
        });
    }

    //展示图片错误
    private void showImageError() {
        // Marks the load as failed (state 2), so channel taps show a retry toast, and lays out the
        // card for the fallback drawable.
        imageState = 2;
        ToastUtils.show("图片加载失败");
        int cardWidth = imageMaxWidth;
        int cardHeight = imageMaxHeight;
        // Same fit rule as a loaded image but with a fixed height/width ratio of 1.7027028: with a
        // 1010x1700 box (~1.683) the fixed ratio is taller, so height stays 1700 and width becomes
        // (int)(1700/1.7027028) = 998.
        if (1.7027028F > (float)imageMaxHeight * 1.0F / (float)imageMaxWidth) {
            cardWidth = (int)((float)imageMaxHeight / 1.7027028F);
        } else {
            cardHeight = (int)((float)imageMaxWidth * 1.7027028F);
        }

        imageCard.getLayoutParams().width = cardWidth;
        imageCard.getLayoutParams().height = cardHeight;
        codeImageView.getLayoutParams().width = cardWidth;
        codeImageView.getLayoutParams().height = cardHeight;
        codeImageView.setImageResource(R.drawable.bg_share_code_error);
        this.showImageCard();
    }

    /**
     * Hides all parts first, then 250 ms later reveals the content, channel list and shadow with
     * slide and fade. The image card and close icon stay hidden here; showImageCard reveals them
     * once the preview load ends.
     */
    private void playEntryAnimation() {
        shadowView.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.INVISIBLE);
        channelRecycler.setVisibility(View.INVISIBLE);
        imageCard.setVisibility(View.INVISIBLE);
        closeImageView.setVisibility(View.INVISIBLE);
        // The lambda touches views and getActivity() after the delay, so it relies on the fragment
        // still being attached at that time.
        ThreadUtils.getMain().postDelayed(() -> {
            Animation slideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_in);
            slideAnim.setDuration(250L);
            Animation fadeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.common_fade_in);
            fadeAnim.setDuration(250L);
            contentLayout.setVisibility(View.VISIBLE);
            channelRecycler.setVisibility(View.VISIBLE);
            channelRecycler.startAnimation(slideAnim);
            shadowView.setVisibility(View.VISIBLE);
            shadowView.startAnimation(fadeAnim);
        }, 250L);
    }

    /**
     * Called from both the success and error paths of the preview load; the card and close icon
     * share one animation instance so they slide in together.
     */
    private void showImageCard() {
        Animation slideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_in);
        slideAnim.setDuration(250L);
        imageCard.setVisibility(View.VISIBLE);
        closeImageView.setVisibility(View.VISIBLE);
        imageCard.startAnimation(slideAnim);
        closeImageView.startAnimation(slideAnim);
    }

    //关闭弹窗
    //带动画关闭弹窗
    @Override
    public void dismiss() {
        // Dismisses only after the 250 ms exit animation, using the state-loss-tolerant dismiss
        // because the callback runs from a delayed post.
        this.playExitAnimation(() -> {
            super.dismissAllowingStateLoss();
        });
    }

    //检查分享图片状态
    private boolean isImageReady() {
        // State 1 (loading) and 2 (failed) toast before refusing; state 0 refuses silently.
        if (imageState == 3) {
            return true;
        } else {
            if (imageState == 1) {
                ToastUtils.show("图片正在加载中，请稍后");
            } else if (imageState == 2) {
                ToastUtils.show("图片加载失败，请稍后再试");
            }
            return false;
        }
    }

    //准备分享码数据（用于初始化）
    private void initShareData() {
        // Reads arguments, builds shareCodeInfo and screenshot, resets load state, sizes the image
        // box and turns each channel into a ShareItem. Argument keys must match those written in
        // newInstance.
        Bundle args = this.getArguments();
        if (args != null) {
            shareCodeJson = args.getString("mJsonShareCodeInfo");
            screenshotJson = args.getString("mJsonShareScreenshotInfo");
            closeAfterLaunch = args.getBoolean("mCloseSharePageAfterLaunch");
        }
        // With neither JSON present, a toast is shown and dismiss is requested; since dismiss
        // waits for the exit animation, the rest of this method still runs.
        if (StringUtils.isEmpty(shareCodeJson) && StringUtils.isEmpty(screenshotJson)) {
            ToastUtils.show("缺少分享信息");
            dismiss();
        }
        // These inherited fields are overwritten per channel later: shareData becomes FRIENDS,
        // SOCIAL, WEIBO or QQ in the share methods.
        shareType = "SHARE_CODE_ACTIVITY";
        shareData = "";
        shareCodeInfo = Api_SHARE_ShareCodeV3.deserialize(shareCodeJson);
        screenshot = new ShareScreenshot(screenshotJson);
        // Consumed by the first onResume to start the entry animation.
        pendingEntryAnimation = true;
        imageState = 1;
        // Example: on a 1080 px wide display where 70 dp is 210 px, the image may be at most 870
        // px wide; the height margin is 220 dp.
        imageMaxWidth = DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(70.0F);
        imageMaxHeight = DisplayUtils.getDisplayHeight() - DisplayUtils.dpToPx(220.0F);
        codeBitmap = null;
        // A null model or empty channel list falls back to two channels, "wx_friend" and
        // "download", which also guarantees initViews has an element at index 0.
        if (shareCodeInfo == null || StringUtils.isEmptyList(shareCodeInfo.channelList)) {
            if (shareCodeInfo == null) {
                shareCodeInfo = new Api_SHARE_ShareCodeV3();
            }

            shareCodeInfo.channelList = new ArrayList<>();
            Api_SHARE_ShareChannel channelWx = new Api_SHARE_ShareChannel();
            channelWx.name = "wx_friend";
            shareCodeInfo.channelList.add(channelWx);
            Api_SHARE_ShareChannel download = new Api_SHARE_ShareChannel();
            download.name = "download";
            shareCodeInfo.channelList.add(download);
        }

        // One option per recognized channel name, in channel-list order; unknown names and
        // channels whose app is not installed are skipped, so the list may be empty.
        shareOptions = new ArrayList<>();
        for (Api_SHARE_ShareChannel channel : shareCodeInfo.channelList) {
            String name = channel.name;
            // "wx_chat" is labelled as a WeChat friend share and routes to shareToFriends via
            // WxChatShareCallback.
            if ("wx_chat".equals(name) && wxApi.isWXAppInstalled()) {
                shareOptions.add(new ShareItem(R.drawable.ic_share_weixin_chat, "微信好友", (view) -> {
                    if (isImageReady()) {
                        this.notifyShareProgress();
                        this.loadAndShare(channel, new WxChatShareCallback(ShareCodeFragment.this));
                        this.trackShareSuccess();
                    }
                }));
            }

            // "wx_friend" is labelled as Moments and routes to shareToSocial via
            // WxMomentsShareCallback.
            if ("wx_friend".equals(name) && wxApi.isWXAppInstalled()) {
                shareOptions.add(new ShareItem(R.drawable.ic_share_weixin_friend, "朋友圈", (view) -> {
                    if (isImageReady()) {
                        this.notifyShareProgress();
                        this.loadAndShare(channel, new WxMomentsShareCallback(ShareCodeFragment.this));
                        this.trackShareSuccess();
                    }
                }));
            }

            // Weibo takes the channel as well, because shareToWeibo builds its text from
            // channel.content.
            if ("sina_wb".equals(name) && WeiboInstallChecker.isInstalled(getActivity())) {
                shareOptions.add(new ShareItem(R.drawable.ic_share_weibo, "新浪微博", (view) -> {
                    if (isImageReady()) {
                        this.notifyShareProgress();
                        this.loadAndShare(channel, new WeiboShareCallback(ShareCodeFragment.this, channel));
                        this.trackShareSuccess();
                    }
                }));
            }

            // QQ shares from a saved file, so this path goes through the storage-permission save
            // in shareToQq.
            if ("qq".equals(name) && QqInstallChecker.isInstalled(getActivity())) {
                shareOptions.add(new ShareItem(R.drawable.ic_share_qq_chat, "QQ", (view) -> {
                    if (isImageReady()) {
                        this.notifyShareProgress();
                        this.loadAndShare(channel, new QqShareCallback(ShareCodeFragment.this));
                        this.trackShareSuccess();
                    }
                }));
            }

            // Offered regardless of installed apps; it saves the channel image to storage instead
            // of sending it to an app.
            if ("download".equals(name)) {
                shareOptions.add(new ShareItem(R.drawable.ic_share_download, "保存海报", (view) -> {
                    if (isImageReady()) {
                        // Guards against starting a second save; once the flag is set, later taps
                        // only show a toast.
                        if (isSavingPoster) {
                            ToastUtils.show("正在保存海报中，请稍后");
                        } else {
                            isSavingPoster = true;
                            this.notifyShareProgress();
                            this.loadAndShare(channel, new PosterDownloadCallback(ShareCodeFragment.this));
                            // As in the other options, success is recorded as soon as the load
                            // starts, before the image is loaded or saved.
                            this.trackShareSuccess();
                        }
                    }
                }));
            }
        }
    }

    /**
     * Common failure exit used by the share methods and the nested callbacks: toast, report
     * failure, then close with animation.
     */
    final void showErrorAndDismiss(String message) {
        ToastUtils.show(message);
        this.onShareFail();
        this.dismiss();
    }

    //分享图片给微信好友
    private void shareToFriends(Bitmap bitmap) {
        try {
            // Differs from shareToSocial only in the shareData tag and the scene argument 0 passed
            // to BitmapSaver.share; any exception becomes a failure exit.
            this.shareData = "FRIENDS";
            BitmapSaver.share(bitmap, 0, wxApi);
        } catch (Exception error) {
            this.showShareError(error);
        }
    }

    //分享图片到微信朋友圈
    private void shareToSocial(Bitmap bitmap) {
        try {
            this.shareData = "SOCIAL";
            // Scene argument 1, with shareData set to SOCIAL.
            BitmapSaver.share(bitmap, 1, wxApi);
        } catch (Exception error) {
            this.showShareError(error);
        }

    }

    //显示分享错误并关闭弹窗
    private void showShareError(Exception error) {
        // Logs the exception before the generic failure toast and dismiss.
        Logger.error("ShareCodeActivity.doError", error);
        this.showErrorAndDismiss("分享失败");
    }

    //创建分享码弹窗实例
    public static ShareCodeFragment newInstance(String json, String js, boolean closeAfterLaunch) {
        // The three bundle keys here are the ones initShareData reads; changing one side alone
        // loses that argument.
        ShareCodeFragment fragment = new ShareCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mJsonShareCodeInfo", json);
        bundle.putString("mJsonShareScreenshotInfo", js);
        bundle.putBoolean("mCloseSharePageAfterLaunch", closeAfterLaunch);
        fragment.setArguments(bundle);
        return fragment;
    }

    //播放弹窗退出动画
    private void playExitAnimation(ShareCodeFragment.ExitCallback callback) {
        // Only the shadow and content layout animate out; after 250 ms both are made invisible and
        // the callback runs, which dismiss uses to close the dialog.
        Animation slideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_out);
        slideAnim.setDuration(250L);
        Animation fadeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.common_fade_out);
        fadeAnim.setDuration(250L);
        shadowView.startAnimation(fadeAnim);
        contentLayout.startAnimation(slideAnim);
        // The delay equals the animation duration so the views are hidden right as the animation
        // ends.
        ThreadUtils.getMain().postDelayed(() -> {
            shadowView.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            if (callback != null) {
                callback.onFinish();
            }

        }, 250L);
    }

    //加载分享图片
    private void loadAndShare(Api_SHARE_ShareChannel channel, ShareCodeFragment.ImageCallback imageCallback) {
        // Chooses the image source: with no local screenshot path, a share code is generated from
        // the channel URLs; otherwise the screenshot branch is used. Either way trackId is set
        // before loading starts.
        if (StringUtils.isEmpty(this.screenshot.getLocalImagePath())) {
            String h5Url = UrlUtils.convertUrl(channel == null ? "" : channel.h5Url);
            String xcxUrl = UrlUtils.convertUrl(channel == null ? "" : channel.xcxUrl);
            // The mini-program URL wins when present, for trackId here and for the share URL in
            // shareProduct; e.g. both set means trackId is the converted xcxUrl.
            if (StringUtils.isEmpty(xcxUrl)) {
                trackId = h5Url;
            } else {
                trackId = xcxUrl;
            }

            shareProduct(h5Url, xcxUrl, imageCallback);
        } else {
            // The converted source path is stored as trackId and also passed on as the poster
            // URL.
            String sourcePath = trackId = UrlUtils.convertUrl(this.screenshot.getSourcePath());
            // On the first call codeBitmap is still null, so the local screenshot is loaded; later
            // calls compose using sourcePath.
            loadPosterImage(sourcePath, imageCallback);
        }
    }


    //退出动画结束回调
    private interface ExitCallback {
        /**
         * Run by playExitAnimation once its delay has passed; a null callback is skipped.
         */
        void onFinish();
    }

    //图片下载回调（用于分享）
    interface ImageCallback {
        /**
         * Result of an image load; every loader here calls onLoadFailed instead of onLoaded with
         * null.
         */
        void onLoaded(Bitmap image);

        void onLoadFailed();
    }

    //保存本地图片回调
    interface SaveCallback {
        /**
         * Result of saveBitmapWithPermission; onSuccess gets the saved file as directory +
         * separator + file name.
         */
        void onSuccess(String localPath);

        void onFailure();
    }

    //根据分享链接生成分享码图片
    private void shareProduct(String h5Url, String xcxUrl, final ShareCodeFragment.ImageCallback callback) {
        // Fetches a share-code bitmap for the product and URL, preferring xcxUrl over h5Url. This
        // runs again on every channel tap, not only for the preview.
        String shareUrl = h5Url;
        if (!StringUtils.isEmpty(xcxUrl)) {
            shareUrl = xcxUrl;
        }

        // onStart/onEnd show and hide the loading indicator around the request; a null callback
        // makes results ignored but loading is still shown and hidden.
        ShareHelper.fetchShareCode(this.getActivity(), this.shareCodeInfo.productId, this.shareCodeInfo.shareType, shareUrl, new ApiCallback2<Bitmap>() {
            public void onSuccess(Bitmap bitmap) {
                if (callback == null) {
                    return;
                }

                if (bitmap == null) {
                    callback.onLoadFailed();
                } else {
                    callback.onLoaded(bitmap);
                }
            }

            public void onFailure(SimpleMsg msg) {
                if (callback == null) {
                    return;
                }

                callback.onLoadFailed();
            }

            public void onEnd() {
                ShareCodeFragment.this.hideLoading();
            }

            public void onStart() {
                ShareCodeFragment.this.showLoadingWithTimeout();
            }
        });
    }

    //加载截图海报图片
    private void loadPosterImage(String url, final ShareCodeFragment.ImageCallback callback) {
        // With no stored bitmap (the preview load from initViews) it decodes the local screenshot;
        // afterwards it composes a share image from the url and the stored codeBitmap, so channel
        // taps get the composed image rather than the raw screenshot.
        if (codeBitmap == null) {
            ShareHelper.loadLocalImage(getActivity(), screenshot.getLocalImagePath(), new ApiCallback2<Bitmap>() {
                public void onSuccess(Bitmap bitmap) {
                    if (callback == null) {
                        return;
                    }

                    if (bitmap == null) {
                        callback.onLoadFailed();
                    } else {
                        callback.onLoaded(bitmap);
                    }
                }

                public void onFailure(SimpleMsg msg) {
                    if (callback == null) {
                        return;
                    }

                    callback.onLoadFailed();
                }

                public void onEnd() {
                    ShareCodeFragment.this.hideLoading();
                }

                public void onStart() {
                    ShareCodeFragment.this.showLoadingWithTimeout();
                }
            });
        } else {
            // codeBitmap is the image stored by the preview load, so this branch needs that load
            // to have succeeded, which isImageReady ensures before taps get here.
            ShareHelper.composeShareImage(this.getActivity(), url, codeBitmap, new ApiCallback2<Bitmap>() {
                public void onSuccess(Bitmap bitmap) {
                    if (callback == null) {
                        return;
                    }

                    if (bitmap == null) {
                        callback.onLoadFailed();
                    } else {
                        callback.onLoaded(bitmap);
                    }
                }

                public void onFailure(SimpleMsg msg) {
                    if (callback == null) {
                        return;
                    }

                    callback.onLoadFailed();
                }

                public void onEnd() {
                    ShareCodeFragment.this.hideLoading();
                }

                public void onStart() {
                    ShareCodeFragment.this.showLoadingWithTimeout();
                }
            });
        }
    }

    //申请存储权限后保存图片到本地
    @SuppressLint("CheckResult")
    private void saveBitmapWithPermission(Bitmap bitmap, final ShareCodeFragment.SaveCallback callback) {
        // Needs a valid activity; otherwise nothing runs and the callback is never called. A tip
        // about storage use is shown before the request and dismissed when the result arrives.
        if (ActivityUtils.isActivityValid(this.getActivity())) {
            PermissionTipUtils.show(this.getActivity(), "存储权限使用说明", "用于拍照、分享、头像上传及安全认证中的校验等场景");
            (new RxPermissions(this.getActivity())).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                // The tip is removed for both granted and denied results; a denial ends in the
                // failure exit without calling the callback.
                PermissionTipUtils.dismiss(ShareCodeFragment.this.getActivity());
                if (!granted) {
                    showErrorAndDismiss("您还未授权读写手机存储权限");
                } else {
                    // File name and directory come from BitmapBlurUtils; the same pair builds the
                    // path given to onSuccess.
                    String directoryName = BitmapBlurUtils.getBitmapSaveDirectory();
                    String fileName = BitmapBlurUtils.getBitmapSaveFileName();
                    boolean saved = BitmapBlurUtils.saveBitmap(ShareCodeFragment.this.getActivity(), directoryName, fileName, bitmap);
                    if (saved) {
                        if (callback != null) {
                            // The path given to onSuccess is what shareToQq passes on to the QQ
                            // share.
                            callback.onSuccess(directoryName + File.separator + fileName);
                        }
                    } else if (callback != null) {
                        callback.onFailure();
                    }

                }
            });
        }
    }

    //分享到新浪微博
    private void shareToWeibo(Api_SHARE_ShareChannel channel, Bitmap bitmap) {
        // Builds share text from channel.content and a compressed thumbnail, then opens
        // WBEntryActivity for a result. A null content throws inside the try and ends in
        // showShareError.
        try {
            shareData = "WEIBO";
            String content = channel.content;
            if (content.contains("http")) {
                int index = content.lastIndexOf("http");
                String text = content.substring(0, index);
                String url = content.substring(index);
                url = UrlUtils.convertUrl(url);
                content = text + url;
            }

            Intent intent = new Intent(getActivity(), WBEntryActivity.class);
            intent.putExtra("CONTENT", content);
            // The bitmap is passed as compressed bytes in the intent extra instead of the Bitmap
            // object itself.
            byte[] compressedData = BitmapBlurUtils.compress(bitmap);
            intent.putExtra("THUMB", compressedData);
            startActivityForResult(intent,JUMP_WEI_BO);
        } catch (Exception error) {
            showShareError(error);
        }

    }

    //保存图片后分享到QQ
    private void shareToQq(Bitmap bitmap) {
        try {
             // Saves the bitmap first because the QQ share takes a local file path; a save failure
             // becomes the generic failure exit.
             saveBitmapWithPermission(bitmap, new ShareCodeFragment.SaveCallback() {
                 public void onSuccess(final String localPath) {
                     // shareData and the QQ call are posted through ThreadUtils instead of running
                     // directly inside the permission result callback.
                     ThreadUtils.post(()->{
                         shareData = "QQ";
                         QqShareHelper.shareImage(getActivity(), localPath, tencent, uiListener);
                     });
                }

                 public void onFailure() {
                    showErrorAndDismiss("分享失败");
                }
            });
        } catch (Exception error) {
            showShareError(error);
        }

    }

    //供各渠道回调类调用
    static void access$11400(ShareCodeFragment fragment, Bitmap bitmap) {
        // Static bridges the nested callback classes use to reach the private share and save
        // methods; each forwards its arguments unchanged.
        fragment.shareToSocial(bitmap);
    }

    static void access$11500(ShareCodeFragment fragment, Bitmap bitmap) {
        fragment.shareToFriends(bitmap);
    }

    static void access$12000(ShareCodeFragment fragment, Bitmap bitmap, SaveCallback callback) {
        fragment.saveBitmapWithPermission(bitmap, callback);
    }

    static void access$12500(ShareCodeFragment fragment, Bitmap bitmap) {
        fragment.shareToQq(bitmap);
    }

    static void access$12600(ShareCodeFragment fragment, Api_SHARE_ShareChannel channel, Bitmap bitmap) {
        fragment.shareToWeibo(channel, bitmap);
    }

    //各渠道的图片回调：图片到手后分享到该渠道，取图失败则提示并关闭
    private abstract static class ChannelShareCallback implements ImageCallback {
        /**
         * The popup the callback reports to; held for the lifetime of the callback object.
         */
        final ShareCodeFragment fragment;

        ChannelShareCallback(ShareCodeFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Shared by every channel: any image-load failure ends the share with the failure toast
         * and closes the popup.
         */
        @Override
        public void onLoadFailed() {
            fragment.showErrorAndDismiss("分享失败");
        }
    }

    static class WxChatShareCallback extends ChannelShareCallback {
        WxChatShareCallback(ShareCodeFragment fragment) {
            super(fragment);
        }

        /**
         * Loaded image goes to shareToFriends through access$11500.
         */
        @Override
        public void onLoaded(Bitmap image) {
            access$11500(fragment, image);
        }
    }

    static class WxMomentsShareCallback extends ChannelShareCallback {
        WxMomentsShareCallback(ShareCodeFragment fragment) {
            super(fragment);
        }

        /**
         * Loaded image goes to shareToSocial through access$11400.
         */
        @Override
        public void onLoaded(Bitmap image) {
            access$11400(fragment, image);
        }
    }

    static class WeiboShareCallback extends ChannelShareCallback {
        private final Api_SHARE_ShareChannel channel;

        /**
         * Keeps the channel because Weibo's share text comes from channel.content.
         */
        WeiboShareCallback(ShareCodeFragment fragment, Api_SHARE_ShareChannel channel) {
            super(fragment);
            this.channel = channel;
        }

        /**
         * Loaded image goes to shareToWeibo through access$12600 with the stored channel.
         */
        @Override
        public void onLoaded(Bitmap image) {
            access$12600(fragment, channel, image);
        }
    }

    static class QqShareCallback extends ChannelShareCallback {
        QqShareCallback(ShareCodeFragment fragment) {
            super(fragment);
        }

        /**
         * Loaded image goes to shareToQq through access$12500, which saves the file before
         * sharing.
         */
        @Override
        public void onLoaded(Bitmap image) {
            access$12500(fragment, image);
        }
    }

    //保存海报：存入相册后提示并关闭
    static class PosterDownloadCallback extends ChannelShareCallback {
        PosterDownloadCallback(ShareCodeFragment fragment) {
            super(fragment);
        }

        @Override
        public void onLoaded(Bitmap image) {
            // Saves via the permission flow; success reports a share success and closes the popup,
            // failure takes the common failure exit.
            access$12000(fragment, image, new SaveCallback() {
                @Override
                public void onSuccess(String localPath) {
                    ToastUtils.show("保存成功");
                    fragment.onShareSuccess();
                    fragment.dismiss();
                }

                @Override
                public void onFailure() {
                    fragment.showErrorAndDismiss("保存失败");
                }
            });
        }
    }
}
