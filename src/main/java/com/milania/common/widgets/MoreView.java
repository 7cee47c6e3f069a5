/*
 * A title-bar button offering home, search, cart and share actions. setPagePath reads the "more"
 * list from the page path, always adds share, and then either shows one glyph or builds a
 * MorePopupMenu. setShareInfo later supplies the share payload and reveals the share entry. Clicks
 * on the button itself go through SingleModeClickListener, which fires the one mode's listener or
 * opens the menu. Each mode listener passes through ClickAspect before calling back into the
 * matching click method here. setPagePath must run before setShareInfo can change visibility.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.R;
import com.milania.common.event.ChangeHomeTabEvent;
import com.milania.common.feature.share.ShareResultDispatcher;
import com.milania.common.modules.share.ShareUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.data.NavigateCallback;
import com.milania.utils.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 更多按钮：只有一项时直接响应该项，多项时弹出菜单
 */
public class MoreView extends YitIconTextView {

    /**
     * These fields are package-private so the listener classes in this package can read the
     * context, modes, menu and mode listeners.
     */
    Context context;
    /**
     * Null until setPagePath; after that call it always contains "share".
     */
    ArrayList<String> modes;   // more可选项
    MorePopupMenu.MenuBuilder menu;
    /**
     * Reset to "" by setPagePath; setShareInfo only ever replaces it with non-empty text.
     */
    private String shareInfo;  // 分享信息
    OnClickListener homeListener;
    OnClickListener searchListener;
    OnClickListener cartListener;
    OnClickListener shareListener;

    public MoreView(Context context) {
        this(context, null);
    }

    public MoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initView();
    }

    // 供CartClickListener调用私有的onCartClick
    static void performCartClick(MoreView moreView, View v) {
        moreView.onCartClick(v);
    }

    private void init(Context context) {
        this.context = context;
        // Created before initView, and each listener keeps this view for its dispatch.
        homeListener = new HomeClickListener(this);
        searchListener = new SearchClickListener(this);
        cartListener = new CartClickListener(this);
        shareListener = new ShareClickListener(this);
    }

    private void initView() {
        setText("\ue660");
        setTextSize(28);
        // Hidden until setPagePath decides what to show.
        setVisibility(View.GONE);

        // One exposure tracker is built here and tracked again on every click of the button.
        ExposureTracker exTrackBuilder = BiHelper.createEvent(this, "2.s335.s20.s61");
        setOnClickListener(new SingleModeClickListener(this, exTrackBuilder));

    }

    final void onHomeClick(View v) {
        trackClick(v, "2.s335.s0.s32", "home_page");

        // The ChangeHomeTabEvent(0) post on the default EventBus happens before the index page
        // under UrlConfig.BASE_URL is opened with isreload=0.
        EventBus.getDefault().post(new ChangeHomeTabEvent(0));
        Navigator.build(UrlConfig.BASE_URL + "/index.html?isreload=0").navigateWithFlag(context, true);
    }

    final void onSearchClick(View v) {
        trackClick(v, "2.s335.s0.s37", "search");

        // Opens search with new_task=true and the no-animation transition in both directions.
        Navigator.build("https://h5app.shop.example/r/search").withBoolean("new_task", true).withTransition(R.anim.no_anim, R.anim.no_anim).navigate(context);
    }

    private void onCartClick(View v) {
        trackClick(v, "2.s335.s0.s33", "shoppingcart");

        Navigator.open(context, "https://h5app.shop.example/r/shopping");
    }

    final void onShareClick(View v) {
        trackClick(v, "2.s335.s0.s235", "share");

        // Uses whatever shareInfo holds at click time. While it is still "", share shows only the
        // missing-info toast.
        share(context, shareInfo);
    }

    private void addMenuItem(String mode) {
        // Every menu item resets the button to the menu glyph at size 28, undoing the size 18 that
        // setSingleMode applies.
        setText("\ue660");
        setTextSize(28);

        if ("home".equals(mode)) {
            menu.addItem("\ue65d", "首页", homeListener);
        } else if ("search".equals(mode)) {
            menu.addItem("\ue917", "搜索", searchListener);
        } else if ("cart".equals(mode)) {
            menu.addItem("\ue65a", "购物车", cartListener);
        } else if ("share".equals(mode)) {
            menu.addItem("\ue91a", "分享", shareListener);
        }
    }

    private void setSingleMode(String mode) {
        // Shows the one mode's glyph at size 18; an unknown mode hides the button instead.
        setTextSize(18);

        if ("home".equals(mode)) {
            setText("\ue65d");

        } else if ("search".equals(mode)) {
            setText("\ue917");

        } else if ("cart".equals(mode)) {
            setText("\ue65a");

        } else if ("share".equals(mode)) {
            setText("\ue91a");

        } else {
            setVisibility(View.GONE);

        }

    }

    /**
     * 设置more可选项（支持多于一项）
     *
     * @param pagePath 页面路径
     */
    public void setPagePath(String pagePath) {
        // A fresh list and an empty shareInfo on each call mean the new menu gets its share item
        // again once new share info arrives.
        modes = new ArrayList<>();
        shareInfo = "";

        Object obj = Navigator.parseParams(pagePath).get("more");
        // Only an ArrayList value counts. Null entries are dropped and other entries are stored
        // via toString. For example, more=[home, cart] yields modes [home, cart, share].
        if (obj instanceof ArrayList) {
            for (Object one : (ArrayList) obj) {
                if (one != null) {
                    modes.add(one.toString());
                }
            }
        }

        // Because share is appended whenever it is absent, modes is never empty here.
        if (!modes.contains("share")) {
            modes.add("share");
        }

        // A size of 1 arises only when the list is exactly [share]. In that case the button stays
        // hidden until setShareInfo delivers a payload.
        if (modes.size() == 1) {
            String mode = modes.get(0);
            setSingleMode(mode);
            if ("share".equals(mode)) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        } else {
            // The share mode is skipped while building, because setShareInfo adds that item only
            // once there is something to share. [home, cart, share] gives a visible menu of home
            // and cart.
            menu = new MorePopupMenu.MenuBuilder(context);

            for (String mode : modes) {
                if ("share".equals(mode)) {
                    continue;
                }
                addMenuItem(mode);
            }

            // Entries that addMenuItem doesn't recognise add nothing, so [foo, share] leaves the
            // menu empty and the button hidden.
            if (menu.hasItems()) {
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(View.GONE);
            }

        }
    }

    /**
     * 设置分享信息
     *
     * @param info 分享信息
     */
    public void setShareInfo(String info) {

        // Empty info is ignored, which keeps any earlier payload.
        if (StringUtils.isEmpty(info)) {
            return;
        }

        // Captured before overwriting, so the share menu item is added only for the first
        // non-empty info after setPagePath; later calls only replace the payload.
        boolean hadShareInfo = !StringUtils.isEmpty(shareInfo);
        shareInfo = info;

        // Before setPagePath, modes is null. The info is only stored, and setPagePath clears it
        // later.
        if (StringUtils.isEmptyCollection(modes)) {
            return;
        }

        if (modes.size() == 1) {
            if ("share".equals(modes.get(0))) {
                setVisibility(View.VISIBLE);
            }
        } else {
            // After setPagePath, modes always contains share, so the deciding condition is
            // hadShareInfo.
            if (modes.contains("share") && !hadShareInfo) {
                addMenuItem("share");
                setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 根据页面路径设置分享信息
     *
     * @param pagePath 页面路径
     */
    public void setShareInfoByPagePath(String pagePath) {
        // The result arrives through the callback, and setShareInfo applies its rules whenever it
        // runs.
        ShareUtils.getShareInfo(pagePath, new ShareUtils.ShareInfoCallback() {
            @Override
            public void onResult(String shareInfo) {
                setShareInfo(shareInfo);
            }
        });
    }

    private void trackClick(View v, String spm, String menuItem) {
        // Each menu click builds its own tracker, with menu_item set to the chosen mode, and
        // tracks it at once.
        ExposureTracker exTrackBuilder = BiHelper.createEventWithParams(v, spm,
                BizParameter.build("menu_item", menuItem));
        BiTracker.get().track(exTrackBuilder);
    }

    /**
     * 分享
     *
     * @param context     上下文
     * @param shareInfo   分享信息
     */
    public static void share(Context context, String shareInfo) {

        if (context == null) {
            ToastUtils.show("分享失败");
            return;
        }

        if (StringUtils.isEmpty(shareInfo)) {
            ToastUtils.show("缺少分享信息");
            return;
        }

        // Text that fails to parse as JSON shows the failure toast and stops. An exception thrown
        // by showShareCode inside this block also ends in that catch.
        try {
            JSONObject shareJson = new JSONObject(shareInfo);

            // With directShare true, only the qrCode object is forwarded, as a string, to the
            // QR-code share page, and the regular share page is skipped.
            if (shareJson.optBoolean("directShare", false)) {
                /*调用二维码直接分享*/
                JSONObject codeJson = shareJson.optJSONObject("qrCode");
                if (codeJson == null) {
                    ToastUtils.show("缺少分享信息");
                } else {
                    showShareCode(context, codeJson.toString());
                }
                return;
            }

        } catch (Exception e) {
            ToastUtils.show("分享失败");
            return;
        }

        // Any other payload is passed whole as mJsonShareInfo. After navigation succeeds,
        // SHARE_ACTIVITY is registered with ShareResultDispatcher with a null second argument.
        Navigator.build("https://h5app.shop.example/apponly_share.html")
                .withString("mJsonShareInfo", shareInfo).withTransition(0,0).navigateWithCallback(context, new NavigateCallback() {
            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onSuccess() {
                ShareResultDispatcher.register("SHARE_ACTIVITY", null);
            }
        });

    }

    /**
     * 显示对应的分享界面（二维码界面）
     *
     * @param context       上下文
     * @param shareCodeInfo 分享信息
     */
    public static void showShareCode(Context context, String shareCodeInfo) {
        if (StringUtils.isEmpty(shareCodeInfo)) {
            ToastUtils.show("缺少分享信息");
            return;
        }

        // Same pattern as share: the code info goes as mJsonShareCodeInfo, and SHARE_CODE_ACTIVITY
        // is registered on success.
        Navigator.build("https://h5app.shop.example/apponly_share_code.html")
                .withString("mJsonShareCodeInfo", shareCodeInfo).withTransition(0,0).navigateWithCallback(context, new NavigateCallback() {
            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onSuccess() {
                ShareResultDispatcher.register("SHARE_CODE_ACTIVITY", null);
            }
        });

    }

}
