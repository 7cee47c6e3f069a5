/*
 * Shares to one channel, the first entry of the share setting parsed from shareInfo, without
 * showing a chooser. onCreate parses the data and starts loading a web thumbnail and a
 * mini-program image. dispatchChannel then waits for an image, re-posting itself each second up to
 * five times, and hands off to the WeChat, Weibo, QQ, clipboard or share-code path. Each channel
 * method sets callbackData and shareId before calling trackShareResultPage, and exceptions go
 * through showShareError. The pendingShare flag makes the first onResume start the wait state and
 * a later resume close the activity.
 */
package com.dorsavex.modules.share.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareChannel;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareSettingV3;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.helper.BitmapSaver;
import com.dorsavex.modules.share.helper.QqShareHelper;
import com.milania.common.feature.share.ShareResultDispatcher;
import com.milania.common.platform.qq.QqInstallChecker;
import com.milania.common.platform.weibo.WeiboInstallChecker;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.navigator.data.NavigateCallback;
import com.milania.navigator.util.UrlUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.statusbar.StatusBarUtils;

/**
 * 直接分享到单个渠道
 */
public class ShareSingleActivity extends ShareBaseActivity {

    /**
     * Filled by the generated injector from the "mJsonShareInfo" extra and parsed in
     * initShareData.
     */
    public String shareInfo;
    private Api_SHARE_ShareSettingV3 shareSetting;

    private Bitmap thumbBitmap; //初始为默认图，再加载网络图
    private Bitmap miniThumbBitmap; //初始为默认小程序图，再加载网络图
    private boolean miniImageLoaded; //小程序专用图是否加载完成

    private boolean imageLoaded; //图片是否加载完成
    /**
     * Counts the one-second re-posts made by dispatchChannel while it waits for an image; dispatch
     * goes ahead once this reaches 5.
     */
    private int retryCount;
    /**
     * Set in initShareData so the first onResume starts the wait instead of finishing; cleared
     * there so any later resume finishes the activity.
     */
    private boolean pendingShare;

    private void shareWithShareCode() {
        try {
            // Sends the serialized share code with an empty screenshot string, then closes this
            // activity.
            openShareCodePage(activityRef, shareSetting.shareCode.serialize().toString(), "");
            finish();
        } catch (Exception e) {
            showShareError(e);
        }
    }

    /**
     * 图片加载好之后分发到具体的渠道
     * 除QQ、复制链接和带分享码的朋友圈外，会根据图片是否加载完成情况，每隔1s尝试一次，最多尝试5次
     */
    private void dispatchChannel() {
        // Only the first channel is used; initShareData has already returned false for an empty
        // list, so get(0) has an element here.
        final Api_SHARE_ShareChannel channel = shareSetting.channelList.get(0);

        final String name = channel.name;
        // QQ, copy link and a WeChat timeline share with a share code go at once because they do
        // not use the downloaded bitmaps; every other channel, qr_code included, waits until a
        // loader sets imageLoaded or five retries pass. If neither h5ImageUrl nor xcxImageUrl is
        // set, imageLoaded stays false and dispatch happens after the fifth retry, about 5 s
        // later.
        if ("wx_friend".equals(name) && shareSetting.shareCode != null
                || "qq".equals(name) || "copy_link".equals(name)
                || imageLoaded || retryCount >= 5) {

            if ("wx_chat".equals(name)) {
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.show("请先安装微信");
                    finish();
                    return;
                }
                // A non-empty xcxUrl turns a chat share into a mini-program card built on
                // miniThumbBitmap; otherwise a web link with thumbBitmap is sent.
                if (StringUtils.isEmpty(channel.xcxUrl))
                    shareToWechatFriends(channel);
                else
                    shareToMiniProgram(channel);
            } else if ("wx_friend".equals(name)) {
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.show("请先安装微信");
                    finish();
                    return;
                }
                // With a share code, the timeline share opens the share-code page instead of
                // sending a link.
                if (shareSetting.shareCode == null)
                    shareToWechatTimeline(channel);
                else
                    shareWithShareCode();
            } else if ("sina_wb".equals(name)) {
                if (!WeiboInstallChecker.isInstalled(activityRef)) {
                    ToastUtils.show("请先安装微博");
                    finish();
                    return;
                }
                shareToWeibo(channel);
            } else if ("qq".equals(name)) {
                if (!QqInstallChecker.isInstalled(activityRef)) {
                    ToastUtils.show("请先安装QQ");
                    finish();
                    return;
                }
                shareToQq(channel);
            } else if ("copy_link".equals(name)) {
                copyShareLink(channel);
            } else if ("qr_code".equals(name)) {
                shareWithShareCode();
            } else {
                ToastUtils.show("不支持当前分享渠道");
                finish();
            }
            return;
        }
        // Re-checks after 1 s. retryCount starts at 0, so the fifth re-post sees 5 and dispatches
        // with the current bitmaps, which may still be the placeholders.
        ThreadUtils.getMain().postDelayed(() -> {
            retryCount++;
            dispatchChannel();
        }, 1000);
    }

    /**
     * 解析分享数据并预加载分享图片，数据无效时返回 false
     */
    private boolean initShareData() {
        // Result identifiers kept in base-class fields; each channel method replaces callbackData
        // before it shares.
        callbackKey = "SHARE_SINGLE_ACTIVITY";
        callbackData = "";

        pendingShare = true;

        shareSetting = Api_SHARE_ShareSettingV3.deserialize(shareInfo);

        // An empty channel list ends the activity, and returning false stops onCreate from
        // dispatching.
        if (StringUtils.isEmptyList(shareSetting.channelList)) {
            ToastUtils.show("分享渠道错误");
            finish();
            return false;
        }

        final Resources resources = getResources();

        // Bundled placeholders guarantee both bitmaps exist even if the network images never
        // arrive.
        thumbBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_share_holder);
        miniThumbBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_share_holder_mini);

        imageLoaded = false;
        retryCount = 0;

        final Api_SHARE_ShareChannel sc = shareSetting.channelList.get(0);
        if (!StringUtils.isEmpty(sc.h5ImageUrl)) {
            // Requests the web image at 480x480. The callback sets imageLoaded even when the
            // result is not a BitmapDrawable, and in that case the placeholders stay in place.
            Glide.with(activityRef).load(sc.h5ImageUrl).into(new SimpleTarget<Drawable>(480, 480) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    imageLoaded = true;
                    if (resource instanceof BitmapDrawable) {
                        thumbBitmap = ((BitmapDrawable) resource).getBitmap();
                        // A dedicated mini-program image that has loaded already is kept.
                        if (miniImageLoaded) {
                            return;
                        }
                        // Centre-crops the web image to at most 480x375 for the mini-program
                        // thumbnail. A 600x500 image is cropped from x=300-240=60, y=250-187=63. A
                        // side below the limit is kept whole, so a 400x300 image is used
                        // unchanged.
                        int w = thumbBitmap.getWidth();
                        int h = thumbBitmap.getHeight();
                        if (w >= 480) {
                            if (h >= 375) {
                                miniThumbBitmap = Bitmap.createBitmap(thumbBitmap, w / 2 - 240, h / 2 - 187, 480, 375);
                            } else {
                                miniThumbBitmap = Bitmap.createBitmap(thumbBitmap, w / 2 - 240, 0, 480, h);
                            }
                        } else {
                            if (h >= 375) {
                                miniThumbBitmap = Bitmap.createBitmap(thumbBitmap, 0, h / 2 - 187, w, 375);
                            } else {
                                miniThumbBitmap = thumbBitmap;
                            }
                        }
                    }
                }
            });
        }

        if (!StringUtils.isEmpty(sc.xcxImageUrl)) {
            // The dedicated image also sets imageLoaded, so whichever loader finishes first
            // releases a waiting dispatch. miniImageLoaded makes a later web-image callback keep
            // this bitmap instead of cropping.
            Glide.with(activityRef).load(sc.xcxImageUrl).into(new SimpleTarget<Drawable>(480, 375) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    imageLoaded = true;
                    if (resource instanceof BitmapDrawable) {
                        miniThumbBitmap = ((BitmapDrawable) resource).getBitmap();
                        miniImageLoaded = true;
                    }
                }
            });
        }
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation for every finish, including the early exits on missing apps
        // or bad data.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dispatch only starts when the data parsed and contains a channel.
        if(initShareData()) {
            dispatchChannel();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT, null);
    }

    @Override
    public void onResume() {
        super.onResume();

        dismissPendingShare();

        // The first resume, right after onCreate, enters the waiting state. Any later resume, such
        // as one after returning from the share target app, ends the activity.
        if (pendingShare) {
            pendingShare = false;
            startShareWait();
        } else {
            finish();
        }
    }

    private void shareToQq(final Api_SHARE_ShareChannel sc) {
        try {
            // Sets the result fields and calls the QQ helper on the UI thread. When the channel
            // has no h5ImageUrl, a fixed default image URL is sent instead.
            runOnUiThread(() -> {
                startShareWait();
                callbackData = "QQ";
                shareId = UrlUtils.formatUrl(sc.h5Url);
                trackShareResultPage();
                QqShareHelper.shareWeb(
                        activityRef,
                        sc.title,
                        sc.content,
                        shareId,
                        StringUtils.isEmpty(sc.h5ImageUrl) ? "https://asset.shop.example/h5/image/ic_share_default_201710201756.jpg" : sc.h5ImageUrl,
                        tencent,
                        uiListener
                );
            });
        } catch (Exception e) {
            showShareError(e);
        }
    }

    private void shareToWeibo(Api_SHARE_ShareChannel sc) {
        try {
            callbackData = "WEIBO";
            shareId = UrlUtils.formatUrl(sc.h5Url);
            trackShareResultPage();

            // Only the text from the last "http" onward is passed through formatUrl. For content
            // like "see http…", the prefix "see " is kept, and everything from "http" to the end
            // is formatted, including any trailing text. Null content throws, and the exception is
            // reported by showShareError.
            String content = sc.content;
            if (content.contains("http")) {
                int idx = content.lastIndexOf("http");
                content = content.substring(0, idx) + UrlUtils.formatUrl(content.substring(idx));
            }

            Intent intent = new Intent(activityRef, WBEntryActivity.class);
            intent.putExtra("CONTENT", content);
            // The thumbnail travels as compressed bytes in an intent extra and is rebuilt by
            // WBEntryActivity. Request code 1000 pairs with that activity's RESULT_* codes.
            intent.putExtra("THUMB", BitmapBlurUtils.compress(thumbBitmap));
            startActivityForResult(intent, 1000);
        } catch (Exception e) {
            showShareError(e);
        }
    }

    private void shareToWechatFriends(Api_SHARE_ShareChannel sc) {
        try {
            callbackData = "FRIENDS";
            shareId = UrlUtils.formatUrl(sc.h5Url);
            trackShareResultPage();

            // Differs from the timeline share only in sending the content and passing 0 rather
            // than 1 as the scene argument.
            BitmapSaver.shareWeb(
                    sc.title,
                    sc.content,
                    shareId,
                    thumbBitmap,
                    0,
                    wxApi
            );
        } catch (Exception e) {
            showShareError(e);
        }
    }

    private void shareToWechatTimeline(Api_SHARE_ShareChannel sc) {
        try {
            callbackData = "SOCIAL";
            shareId = UrlUtils.formatUrl(sc.h5Url);
            trackShareResultPage();

            BitmapSaver.shareWeb(
                    sc.title,
                    "",
                    shareId,
                    thumbBitmap,
                    1,
                    wxApi
            );
        } catch (Exception e) {
            showShareError(e);
        }
    }

    private void shareToMiniProgram(Api_SHARE_ShareChannel sc) {
        try {
            callbackData = "FRIENDS";
            // The tracked shareId is the raw mini-program path, while the formatted h5Url is
            // passed to the helper separately.
            shareId = sc.xcxUrl;
            trackShareResultPage();

            BitmapSaver.shareMiniProgram(
                    sc.title,
                    sc.content,
                    UrlUtils.formatUrl(sc.h5Url),
                    sc.xcxUrl,
                    miniThumbBitmap,
                    wxApi
            );
        } catch (Exception e) {
            showShareError(e);
        }
    }

    private void copyShareLink(Api_SHARE_ShareChannel sc) {
        try {
            callbackData = "LINK";
            shareId = UrlUtils.formatUrl(sc.h5Url);
            trackShareResultPage();

            // Copy link completes at once: it reports success and closes without waiting for a
            // resume.
            ActivityUtils.copyToClipboard(shareId, activityRef);

            ToastUtils.show("复制成功");
            handleSuccess();
            finish();
        } catch (Exception e) {
            showShareError(e);
        }
    }

    /**
     * Static so it can be called with any Context. Shows a toast and returns when the context is
     * null or both info strings are empty. On successful navigation it posts the
     * "SHARE_CODE_ACTIVITY" result key; the failure callback does nothing.
     */
    public static void openShareCodePage(Context context, String shareCodeInfo, String shareScreenshotInfo) {
        if (context == null) {
            ToastUtils.show("分享失败");
            return;
        }
        if (StringUtils.isEmpty(shareCodeInfo) && StringUtils.isEmpty(shareScreenshotInfo)) {
            ToastUtils.show("缺少分享信息");
            return;
        }
        RouteRequest request = Navigator.build("https://h5app.shop.example/apponly_share_code.html", new String[0]);
        request.withString("mJsonShareCodeInfo", shareCodeInfo);
        request.withString("mJsonShareScreenshotInfo", shareScreenshotInfo);
        request.withTransition(0, 0);
        request.navigate(context, new NavigateCallback() {
            @Override
            public void onFailure(String json) {
            }

            @Override
            public void onSuccess() {
                ShareResultDispatcher.post("SHARE_CODE_ACTIVITY", null);
            }
        });
    }

    private void showShareError(Exception e) {
        // Shared failure exit: clears the pending share, shows a toast, reports a warning through
        // the base class, logs the exception and finishes.
        dismissPendingShare();
        ToastUtils.show("分享失败");
        handleWarning();
        Logger.error("ShareActivity.doError", e);
        finish();
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }
}
