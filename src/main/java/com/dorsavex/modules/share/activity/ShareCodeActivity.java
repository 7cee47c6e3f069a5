/*
 * Shows a share sheet: a poster preview on a card above one row of share channels. initData turns
 * the injected JSON into shareCode and shareScreenshot, then builds one ShareItem per channel name
 * it knows, keeping a channel only when its app check passes (the download channel has no check).
 * initViews binds that row and loads the first channel's poster, and each later tap reloads
 * through loadShareImage. imageState is set by that preview load and gates every channel tap
 * through isImageReady. finish is overridden so that closing plays a 250 ms slide-out and fade
 * before the page goes away.
 */
package com.dorsavex.modules.share.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareChannel;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareCodeV3;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.adapter.ShareCodeAdapter;
import com.dorsavex.modules.share.image.ShareHelper;
import com.dorsavex.modules.share.model.ShareItem;
import com.dorsavex.modules.share.helper.BitmapSaver;
import com.dorsavex.modules.share.helper.QqShareHelper;
import com.dorsavex.modules.share.screenshot.ShareScreenshot;
import com.milania.common.platform.qq.QqInstallChecker;
import com.milania.common.platform.weibo.WeiboInstallChecker;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.common.utils.PermissionTipUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.util.UrlUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;

public class ShareCodeActivity
        extends ShareBaseActivity implements View.OnClickListener{

    public String shareCodeJson;                // 序列化后的分享码数据
    public String screenshotJson;               // 序列化后的截屏分享数据
    public boolean closeAfterLaunch;            // 启动后关闭分享页的标记


    private RelativeLayout contentLayout;
    private RecyclerView channelView;
    private CardView imageCard;
    private ImageView imageView, closeView;
    private View shadowView;
    /**
     * Set when a download tap starts, and it makes later download taps show a toast and return.
     * The shown code never clears it.
     */
    boolean isSaving;


    private ShareScreenshot shareScreenshot;    // 截屏分享的数据
    private Api_SHARE_ShareCodeV3 shareCode;        // 分享码的数据
    private ArrayList<ShareItem> shareItems;    // 当前显示的分享渠道列表
    private int maxImageWidth, maxImageHeight;  // 海报图片的最大宽高
    /**
     * Holds 1 from initData until the preview load ends, 2 once showErrorImage runs, and 3 once
     * the preview bitmap is shown.
     */
    private int imageState;                     // 当前海报图片的加载状态
    private boolean needsEnterAnimation;        // 是否需要播放入场动画
    private Bitmap qrBitmap;                    // 首次加载成功的图片，用于复用

    /**
     * Only state 3 lets a channel tap go on. States 1 and 2 show a toast and return false, and any
     * other value returns false silently.
     */
    private boolean isImageReady() {
        if (imageState == 3) {
            return true;
        } else if (imageState == 1) {
            ToastUtils.show("图片正在加载中，请稍后");
        } else if (imageState == 2) {
            ToastUtils.show("");
        }
        return false;
    }


    /**
     * 初始化数据
     */
    private void initData() {
        if (StringUtils.isEmpty(shareCodeJson)
                && StringUtils.isEmpty(screenshotJson)) {
            ToastUtils.show("");
            // No view is built yet for finish()'s closing animation.
            super.finish();
        }
        // Sets the key and the empty data that later share steps overwrite in callbackData.
        callbackKey = "SHARE_CODE_ACTIVITY";
        callbackData = "";

        // If shareCodeJson is empty but screenshotJson is not, the result may be null, and the
        // fallback block below replaces it with a fresh object.
        shareCode = Api_SHARE_ShareCodeV3.deserialize(this.shareCodeJson);
        // Its local image path picks which loader loadShareImage uses later.
        shareScreenshot = new ShareScreenshot(this.screenshotJson);
        // onResume reads this once and clears it, so the enter animation runs only on the first
        // resume.
        needsEnterAnimation = true;
        // 初始化配置
        imageState = 1;
        // The preview card may use the screen minus 70 dp across and minus 220 dp down. For
        // example, 1080 px wide at 3 px/dp gives 1080 - 210 = 870 px.
        maxImageWidth = DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(70.0f);
        maxImageHeight = DisplayUtils.getDisplayHeight() - DisplayUtils.dp2px(220.0f);
        qrBitmap = null;

        // 兼容处理：如果未提供分享渠道，显示朋友圈和下载
        if (shareCode == null || StringUtils.isEmpty(shareCode.channelList)) {
            if (shareCode == null) {
                shareCode = new Api_SHARE_ShareCodeV3();
            }
            shareCode.channelList = new ArrayList<>();

            Api_SHARE_ShareChannel wxChannel = new Api_SHARE_ShareChannel();
            wxChannel.name = "wx_friend";
            shareCode.channelList.add(wxChannel);

            Api_SHARE_ShareChannel downloadChannel = new Api_SHARE_ShareChannel();
            downloadChannel.name = "download";
            shareCode.channelList.add(downloadChannel);
        }

        // 转换数据源
        shareItems = new ArrayList<>();
        // The order of channelList sets the order of the row, and names that match none of the
        // checks below add no item. Each lambda captures its own channel, so a tap loads that
        // channel's URLs.
        for (Api_SHARE_ShareChannel channel : shareCode.channelList) {
            String name = channel.name;
            // 微信好友
            if ("wx_chat".equals(name)
                    && wxApi.isWXAppInstalled()) {
                // A tap here shows the start state, reloads the poster for this channel and passes
                // it to saveToAlbum. trackShareResultPage runs right after the load starts, not
                // when it ends.
                shareItems.add(new ShareItem(R.drawable.ic_share_weixin_chat, "", view -> {
                    if (isImageReady()) {
                        handleStart();
                        loadShareImage(channel, new ShareCodeActivity.ImageCallback() {
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                saveToAlbum(bitmap);
                            }

                            @Override
                            public void onFailure() {
                                exitWithMessage("");
                            }
                        });
                        trackShareResultPage();
                    }
                }));
            }
            // 微信朋友圈
            if ("wx_friend".equals(name)
                    && wxApi.isWXAppInstalled()) {
                // Same flow as the chat item, but the bitmap goes to saveForSharing, which passes
                // type 1 to BitmapSaver instead of 0.
                shareItems.add(new ShareItem(R.drawable.ic_share_weixin_friend, "", view -> {
                    if (isImageReady()) {
                        handleStart();
                        loadShareImage(channel, new ShareCodeActivity.ImageCallback() {
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                saveForSharing(bitmap);
                            }

                            @Override
                            public void onFailure() {
                                exitWithMessage("");
                            }
                        });
                        trackShareResultPage();
                    }
                }));
            }
            // 新浪微博
            if ("sina_wb".equals(name)
                    && WeiboInstallChecker.isInstalled(activityRef)) {
                // Weibo needs the channel as well as the bitmap, because shareToWeibo builds its
                // text from channel.content and channel.h5Url.
                shareItems.add(new ShareItem(R.drawable.ic_share_weibo, "", view -> {
                    if (isImageReady()) {
                        handleStart();
                        loadShareImage(channel, new ShareCodeActivity.ImageCallback() {
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                shareToWeibo(channel, bitmap);
                            }

                            @Override
                            public void onFailure() {
                                exitWithMessage("");
                            }
                        });
                        trackShareResultPage();
                    }
                }));
            }
            // QQ好友
            if ("qq".equals(name)
                    && QqInstallChecker.isInstalled(activityRef)) {
                // The QQ path must write the poster to storage first, because QqShareHelper is
                // given a file path, not a bitmap.
                shareItems.add(new ShareItem(R.drawable.ic_share_qq_chat, "QQ", view -> {
                    if (isImageReady()) {
                        handleStart();
                        loadShareImage(channel, new ImageCallback() {
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                saveAndOpenShare(bitmap);
                            }

                            @Override
                            public void onFailure() {
                                exitWithMessage("");
                            }
                        });
                        trackShareResultPage();
                    }
                }));
            }
            // 下载到本地
            if ("download".equals(name)) {
                shareItems.add(new ShareItem(R.drawable.ic_share_download, "", view -> {
                    if (isImageReady()) {
                        // The guard sits inside the readiness check, so a tap before the image is
                        // ready neither sets isSaving nor blocks a later tap.
                        if (this.isSaving) {
                            ToastUtils.show("正在保存海报中，请稍后");
                            return;
                        }
                        this.isSaving = true;
                        handleStart();
                        loadShareImage(channel, new ImageCallback() {
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                // A saved file and a failed save both end with exitWithMessage, so
                                // the page closes either way.
                                saveImageWithPermission(bitmap, new SaveCallback() {
                                    @Override
                                    public void onSuccess(String filePath) {
                                        exitWithMessage("");
                                    }

                                    @Override
                                    public void onFailure() {
                                        exitWithMessage("");
                                    }
                                });
                            }

                            @Override
                            public void onFailure() {
                                exitWithMessage("");
                            }
                        });
                        trackShareResultPage();
                    }
                }));
            }
        }
    }



    /**
     * 初始化视图
     */
    private void initViews() {
        // 装载视图
        setContentView(R.layout.activity_share_code);

        // 获取根视图
        RelativeLayout root = findViewById(R.id.rl_share_code_root);

        // 获取遮罩视图，并设置背景色
        shadowView = root.findViewById(R.id.v_share_code_shadow);
        shadowView.setBackgroundColor(Color.parseColor(""));

        // 获取内容视图
        contentLayout = root.findViewById(R.id.rl_share_code_content);
        channelView = root.findViewById(R.id.rv_share_code_channel);
        imageCard = root.findViewById(R.id.cv_share_code_image);
        imageView = root.findViewById(R.id.iv_share_code_image);
        closeView = root.findViewById(R.id.iv_share_code_close);

        // 配置RecyclerView
        channelView.setLayoutManager(new GridLayoutManager(activityRef, Math.max(1, shareItems.size())));
        channelView.setAdapter(new ShareCodeAdapter(activityRef, shareItems));

        // 点击事件
        closeView.setOnClickListener(this);

        // 置前视图
        imageCard.bringToFront();

        // 加载图片
        loadShareImage(shareCode.channelList.get(0), new ImageCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                if (bitmap == null) {
                    showErrorImage();
                    return;
                }

                // Setting state 3 lets taps through. qrBitmap is kept so that screenshot-mode taps
                // later compose from it instead of reloading the file.
                imageState = 3;
                qrBitmap = bitmap;
                ViewGroup.LayoutParams cardLayout = imageCard.getLayoutParams();
                ViewGroup.LayoutParams imageLayout = imageView.getLayoutParams();
                // The card is fit inside maxImageWidth by maxImageHeight, keeping the bitmap's
                // height-to-width ratio. With a 1000x1500 box (ratio 1.5), a 600x1200 bitmap
                // (ratio 2.0) is limited by height, giving 750x1500. An 800x800 bitmap (ratio 1.0)
                // is limited by width, giving 1000x1000.
                float bitmapRatio = 1.0f * bitmap.getHeight() / bitmap.getWidth();
                float displayRatio = 1.0f * maxImageHeight / maxImageWidth;
                int newWidth, newHeight;
                if (bitmapRatio > displayRatio) {
                    newWidth = (int)(maxImageHeight / bitmapRatio);
                    newHeight = maxImageHeight;
                } else {
                    newWidth = maxImageWidth;
                    newHeight = (int)(maxImageWidth * bitmapRatio);
                }
                cardLayout.width = newWidth;
                cardLayout.height = newHeight;
                imageLayout.width = newWidth;
                imageLayout.height = newHeight;
                imageView.setImageBitmap(bitmap);
                showImageAnimated();
            }

            @Override
            public void onFailure() {
                showErrorImage();
            }
        });
    }



    /**
     * 显示加载失败的图片
     */
    private void showErrorImage() {
        // State 2 makes every later channel tap show a toast instead of sharing.
        imageState = 2;
        ToastUtils.show("");

        // 尺寸动态适配
        ViewGroup.LayoutParams cardLayout = imageCard.getLayoutParams();
        ViewGroup.LayoutParams imageLayout = imageView.getLayoutParams();
        // A fixed height-to-width ratio stands in for a bitmap here, so the error drawable gets a
        // card sized by the same fit rule as a real poster.
        float bitmapRatio = 1.7027028f;
        float displayRatio = 1.0f * maxImageHeight / maxImageWidth;
        int newWidth, newHeight;
        if (bitmapRatio > displayRatio) {
            newWidth = (int)(maxImageHeight / bitmapRatio);
            newHeight = maxImageHeight;
        } else {
            newWidth = maxImageWidth;
            newHeight = (int)(maxImageWidth * bitmapRatio);
        }
        cardLayout.width = newWidth;
        cardLayout.height = newHeight;
        imageLayout.width = newWidth;
        imageLayout.height = newHeight;

        // 加载固定图片
        imageView.setImageResource(R.drawable.bg_share_code_error);

        // 播放入场动画
        showImageAnimated();
    }



    /**
     * 执行远程的分享图片加载
     */
    private void loadShareImage(Api_SHARE_ShareChannel channel, ImageCallback callback) {
        // An empty local image path means this is a server share-code poster. Otherwise the
        // screenshot is used, and the channel's URLs are ignored.
        if (StringUtils.isEmpty(shareScreenshot.getLocalImagePath())) {
            String h5ShareUrl = UrlUtils.resolve(channel.h5Url);
            String xcxShareUrl = UrlUtils.resolve(channel.xcxUrl);
            // shareId is set before the async load, using the same choice as fetchShareCodeImage:
            // the xcx URL when non-empty, else the h5 URL.
            shareId = StringUtils.isEmpty(xcxShareUrl) ? h5ShareUrl : xcxShareUrl;
            fetchShareCodeImage(h5ShareUrl, xcxShareUrl, callback);
        } else {
            shareId = UrlUtils.resolve(shareScreenshot.getSourcePath());
            renderShareImage(shareId, callback);
        }
    }



    /**
     * 执行服务端分享码的下载流程
     */
    private void fetchShareCodeImage(String h5Url, String xcxUrl, ImageCallback callback) {
        // The mini-program URL wins over the h5 URL whenever it is non-empty.
        String shareUrl = StringUtils.isEmpty(xcxUrl) ? h5Url : xcxUrl;
        // onStart and onEnd wrap the request with startShareWait and dismissPendingShare. A null
        // callback drops the result, and a null bitmap on success is reported as onFailure, so
        // onBitmapReady only ever gets a non-null bitmap.
        ShareHelper.fetchShareCode(activityRef, shareCode.productId, shareCode.shareType, shareUrl, new ApiCallback2<Bitmap>() {
            @Override
            public void onEnd() {
                dismissPendingShare();
            }

            @Override
            public void onStart() {
                startShareWait();
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                if (callback == null) {
                    return;
                }
                if (bitmap == null) {
                    callback.onFailure();
                } else {
                    callback.onBitmapReady(bitmap);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                if (callback == null) {
                    return;
                }
                callback.onFailure();
            }
        });
    }



    /**
     * 根据截屏数据生成分享图片（已有图片时复用）
     */
    private void renderShareImage(String shareUrl, ImageCallback callback) {
        // qrBitmap is null only before the preview has loaded once. So the first call reads the
        // screenshot file, and later calls compose from the kept bitmap and shareUrl.
        if (qrBitmap == null) {
            ShareHelper.loadLocalImage(activityRef, shareScreenshot.getLocalImagePath(), new ApiCallback2<Bitmap>() {
                @Override
                public void onEnd() {
                    dismissPendingShare();
                }

                @Override
                public void onStart() {
                    startShareWait();
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    // Same rule as the server path: null callbacks are ignored and a null bitmap
                    // becomes onFailure.
                    if (callback == null) {
                        return;
                    }
                    if (bitmap == null) {
                        callback.onFailure();
                    } else {
                        callback.onBitmapReady(bitmap);
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    if (callback == null) {
                        return;
                    }
                    callback.onFailure();
                }
            });
        } else {
            // The kept preview bitmap is passed in instead of loading the file again.
            ShareHelper.composeShareImage(activityRef, shareUrl, qrBitmap, new ApiCallback2<Bitmap>() {
                @Override
                public void onEnd() {
                    dismissPendingShare();
                }

                @Override
                public void onStart() {
                    startShareWait();
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (callback == null) {
                        return;
                    }
                    if (bitmap == null) {
                        callback.onFailure();
                    } else {
                        callback.onBitmapReady(bitmap);
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    if (callback == null) {
                        return;
                    }
                    callback.onFailure();
                }
            });
        }
    }



    /**
     * 播放显示动画
     */
    private void playEnterAnimation() {
        // 快速隐藏已显示的视图
        shadowView.setVisibility(View.INVISIBLE);
        // Hides all five views at once, so nothing shows during the 250 ms delay before the enter
        // animation.
        contentLayout.setVisibility(View.INVISIBLE);
        channelView.setVisibility(View.INVISIBLE);
        imageCard.setVisibility(View.INVISIBLE);
        closeView.setVisibility(View.INVISIBLE);

        // 延迟执行入场动效
        ThreadUtils.getMain().postDelayed(() -> {
            Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
            slideInAnimation.setDuration(250);
            Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.common_fade_in);
            fadeInAnimation.setDuration(250);
            contentLayout.setVisibility(View.VISIBLE);
            channelView.setVisibility(View.VISIBLE);
            channelView.startAnimation(slideInAnimation);
            shadowView.setVisibility(View.VISIBLE);
            shadowView.startAnimation(fadeInAnimation);
        }, 250);
    }



    /**
     * 动效显示分享图片
     */
    private void showImageAnimated() {
        // One Animation object drives both the card and the close button, so they slide in
        // together.
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        slideInAnimation.setDuration(250);
        imageCard.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.VISIBLE);
        imageCard.startAnimation(slideInAnimation);
        closeView.startAnimation(slideInAnimation);
    }




    /**
     * onBitmapReady gets a non-null bitmap, and onFailure covers both a request error and a null
     * result.
     */
    interface ImageCallback {
        void onBitmapReady(Bitmap bitmap);
        void onFailure();
    }

    /**
     * onSuccess gets the saved file's full path, which is the directory, the platform separator
     * and the file name.
     */
    interface SaveCallback {
        void onSuccess(String filePath);
        void onFailure();
    }

    /**
     * Runs after the 250 ms exit animation has hidden the shadow and content.
     */
    private interface DismissCallback {
        void onFinish();
    }


    @Override
    public String getNavigatorPath() {
        return "";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because initViews reads shareItems and shareCode.channelList.
        initData();
        initViews();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so contentLayout has already been found.
        StatusBarUtils.setTranslucentForView(this, 0, contentLayout);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 首次显示时播放入场动画
        if (needsEnterAnimation) {
            needsEnterAnimation = false;
            playEnterAnimation();
        }
    }


    /**
     * Every finish call, including the ones from exitWithMessage and the close button, first plays
     * the exit animation. Only then does it call the real finish with no window transition.
     */
    @Override
    public void finish() {
        dismiss(() -> {
            ShareCodeActivity.super.finish();
            overridePendingTransition(0, 0);
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_share_code_close) {
            finish();
        }
    }




    /**
     * 通过BitmapSaver分享图片（类型0）
     * @param bitmap 图片内容
     */
    private void saveToAlbum(Bitmap bitmap) {
        try {
            callbackData = "";
            // Used by the wx_chat channel. The type value 0 is passed through to BitmapSaver with
            // wxApi, and any exception closes the page through handleError.
            BitmapSaver.share(bitmap, 0, wxApi);
        } catch (Exception e) {
            handleError(e);
        }
    }


    /**
     * 通过BitmapSaver分享图片（类型1）
     * @param bitmap 图片内容
     */
    private void saveForSharing(Bitmap bitmap) {
        try {
            callbackData = "";
            // Used by the wx_friend channel, with type value 1.
            BitmapSaver.share(bitmap, 1, wxApi);
        } catch (Exception e) {
            handleError(e);
        }
    }


    /**
     * 结束当前页面
     * @param callback 动画结束回调
     */
    private void dismiss(DismissCallback callback) {
        // The fade and slide-out both last 250 ms, matching the postDelayed delay below. Changing
        // one duration without the other would hide the views early or late.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        animation.setDuration(250);
        Animation fade = AnimationUtils.loadAnimation(this, R.anim.common_fade_out);
        fade.setDuration(250);
        shadowView.startAnimation(fade);
        contentLayout.startAnimation(animation);
        // Hides the views after the animation so they don't jump back when it ends, then hands off
        // to the callback.
        ThreadUtils.getMain().postDelayed(() -> {
            shadowView.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            if (callback != null) {
                callback.onFinish();
            }
        }, 250);
    }


    /**
     * 提示错误信息，并且结束当前页面
     * @param message 提示的文字
     */
    private void exitWithMessage(String message) {
        // The toast shows before the exit animation starts, and handleWarning runs before the page
        // closes.
        ToastUtils.show(message);
        handleWarning();
        finish();
    }


    @SuppressLint("CheckResult")
    private void saveImageWithPermission(Bitmap bitmap, SaveCallback callback) {
        // Returns before asking for permission when the page is closing, so neither SaveCallback
        // method is called in that case.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // The storage-use tip stays up until the Boolean consumer below dismisses it, whatever the
        // result.
        PermissionTipUtils.show(activityRef, "存储权限使用说明", "用于拍照、分享、头像上传及安全认证中的校验等场景");
        new e.c.a.b(activityRef)
                .c("android.permission.WRITE_EXTERNAL_STORAGE")
                .a((io.reactivex.functions.Consumer<Boolean>) hasPermission -> {
                    PermissionTipUtils.dismiss(activityRef);
                    // Only a true result saves. A false result closes the page with a message, and
                    // the caller's SaveCallback is never called.
                    if (hasPermission) {
                        String directory = BitmapBlurUtils.getBitmapSaveDirectory();
                        String fileName = BitmapBlurUtils.getBitmapSaveFileName();
                        boolean success = BitmapBlurUtils.saveBitmap(activityRef, directory, fileName, bitmap);
                        if (success) {
                            if (callback != null) {
                                // The path is built from the same directory and name passed to
                                // saveBitmap, so QQ gets the file that was just written.
                                callback.onSuccess(directory + File.separator + fileName);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    } else {
                        exitWithMessage("您还未授权读写手机存储权限");
                    }
                });
    }


    /**
     * 分享图片到微博
     * @param channel 当前分享渠道
     * @param bitmap 要分享的图片
     */
    private void shareToWeibo(Api_SHARE_ShareChannel channel, Bitmap bitmap) {
        try {
            callbackData = "";
            String shareText = channel.content;
            if (shareText.contains("http")) {
                shareText = shareText.substring(0, shareText.lastIndexOf("http"));
                shareText += UrlUtils.resolve(channel.h5Url);
            }
            Intent intent = new Intent(activityRef, WBEntryActivity.class);
            intent.putExtra("CONTENT", shareText);
            intent.putExtra("THUMB", BitmapBlurUtils.compress(bitmap));
            // Request code 1000 marks this launch when its result comes back.
            startActivityForResult(intent, 1000);
        } catch (Exception e) {
            handleError(e);
        }
    }


    /**
     * 保存图片到本机并调起QQ分享
     * @param bitmap 要分享的图片
     */
    private void saveAndOpenShare(Bitmap bitmap) {
        try {
            saveImageWithPermission(bitmap, new SaveCallback() {
                @Override
                public void onSuccess(String saveFileUri) {
                    // Switches to the main thread before the QQ call, whatever thread called
                    // onSuccess.
                    runOnUiThread(() -> {
                        callbackData = "";
                        QqShareHelper.shareImage(activityRef, saveFileUri, tencent, uiListener);
                    });
                }

                @Override
                public void onFailure() {
                    exitWithMessage("");
                }
            });
        } catch (Exception e) {
            handleError(e);
        }
    }


    /**
     * 错误信息处理
     * @param exception 错误信息
     */
    private void handleError(Exception exception) {
        // Logs with a fixed tag before closing the page, so every caught share exception both logs
        // and exits.
        Logger.error("ShareCodeActivity.doError", exception);
        exitWithMessage("");
    }

}
