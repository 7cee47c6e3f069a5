/*
 * A home-page title bar that switches between a plain title and a search box, with optional scan
 * and cart icons. The constructor sets the tracking code, then inflates and binds the layout. It
 * wires the scan icon to ScanClickListener and schedules an exposure report for the search box.
 * showSearch and showTitle toggle searchShown, which onVisibilityChanged uses to decide whether to
 * re-apply the server-config scan setting through updateScanIcon. The colour setters take strings
 * and parse them with a fallback colour, and requestCameraAndScan is the static entry point the
 * scan click uses.
 */
package com.dorsavex.v1.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.search.widgets.SearchIconTextView;
import com.milania.bi.BiTracker;
import com.milania.common.base.BaseActivity;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class HomeTitleView extends RelativeLayout {
    private TextView titleView;
    public MoreLayout moreLayout;
    private LinearLayout titleBar;
    private View divider;
    /**
     * True after showSearch and false after showTitle; starts false.
     */
    private boolean searchShown;
    /**
     * Tracking code applied to the search box; setSpm keeps the two in sync.
     */
    private String spm;
    private SearchIconTextView searchView;
    private ShoppingCartView cartView;
    private YitIconTextView scanIcon;

    public HomeTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.searchShown = false;
        // Must be set before initView, which copies this value into the search box's tracking
        // view.
        this.spm = "s857.s17";
        initView();
    }

    public HomeTitleView(Context context) {
        this(context, null);
    }

    private void initView() {
        // Inflated without a parent and added afterwards, so it is added with RelativeLayout's
        // default layout params.
        View inflate = LayoutInflater.from(getContext()).inflate(2131427911, null, false);
        addView(inflate);
        this.moreLayout = inflate.findViewById(2131233334);
        this.searchView = inflate.findViewById(2131233346);
        this.cartView = inflate.findViewById(2131233344);
        this.titleView = inflate.findViewById(2131233096);
        this.divider = inflate.findViewById(2131233212);
        this.titleBar = inflate.findViewById(2131232064);
        this.scanIcon = inflate.findViewById(2131231439);
        this.scanIcon.getBiview().setSpm("s20.s1178");
        this.scanIcon.setOnClickListener(new ScanClickListener(this));
        this.searchView.getBiview().setSpm(this.spm);
        // Posted so the exposure is reported later from the UI message queue, once construction
        // has finished, rather than inside the constructor.
        this.searchView.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                BiTracker.get().trackExposure(HomeTitleView.this.searchView.getBiview());
            }
        });
    }

    /**
     * Requests camera and vibrate permissions. requestEach emits one result per permission, but
     * only the camera result acts: if denied, a toast asks the user to enable the camera; if
     * granted, the QR page opens. The vibrate result is ignored.
     */
    public static void requestCameraAndScan(final BaseActivity baseActivity) {
        new RxPermissions(baseActivity).requestEach(new String[]{"android.permission.CAMERA", "android.permission.VIBRATE"}).subscribe(new Consumer<Permission>() {
            @Override // io.reactivex.functions.Consumer
            public void accept(Permission permission) throws Exception {
                if ("android.permission.CAMERA".equals(permission.name)) {
                    if (!permission.granted) {
                        ToastUtils.show(baseActivity, "请打开相机权限");
                    } else {
                        Navigator.build("https://h5app.example/apponly_qr.html").start(baseActivity);
                    }
                }
            }
        });
    }

    private void updateScanIcon() {
        // The cast requires the search box's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.searchView.getLayoutParams();
        // When the scan icon is shown, the search box sits right after it with no margin; without
        // the icon, the box gets a 10 dp left margin converted to pixels instead.
        if (WebConfigManager.getConfig().getIsShowScan()) {
            layoutParams.leftMargin = 0;
            this.scanIcon.setVisibility(View.VISIBLE);
        } else {
            layoutParams.leftMargin = ScreenUtils.dpToPx(getContext(), 10.0f);
            this.scanIcon.setVisibility(View.GONE);
        }
    }

    public void hideCart() {
        this.cartView.setVisibility(View.GONE);
    }

    public void hideDivider() {
        this.divider.setVisibility(View.GONE);
    }

    public void showCart() {
        this.cartView.setVisibility(View.VISIBLE);
    }

    public void showDivider() {
        this.divider.setVisibility(View.VISIBLE);
    }

    /**
     * Also re-reads the scan setting, since showTitle hides the scan icon unconditionally.
     */
    public void showSearch() {
        this.searchView.setVisibility(View.VISIBLE);
        this.titleView.setVisibility(View.GONE);
        this.searchShown = true;
        updateScanIcon();
    }

    public void showTitle() {
        // INVISIBLE keeps the search box's space in the row, unlike GONE, which showSearch
        // uses for the title.
        this.searchView.setVisibility(View.INVISIBLE);
        this.titleView.setVisibility(View.VISIBLE);
        this.scanIcon.setVisibility(View.GONE);
        this.searchShown = false;
    }

    @Override // android.view.View
    protected void onVisibilityChanged(@NonNull View view, int i) {
        super.onVisibilityChanged(view, i);
        // The scan setting is re-read each time the bar reappears, but only while
        // the search box is shown.
        if (i == View.VISIBLE) {
            if (this.searchShown) {
                updateScanIcon();
            }
        }
    }

    public void setBackgroundColor(String str) {
        this.titleBar.setBackgroundColor(StringUtils.parseColor(str, "#FFFFFF"));
    }

    public void setShareColor(String str) {
        this.moreLayout.setIconTextColor(StringUtils.parseColor(str, "#666666"));
    }

    public void setShoppingCartColor(String str) {
        this.cartView.setIconColor(str);
    }

    public void setSpm(String str) {
        this.spm = str;
        this.searchView.getBiview().setSpm(str);
    }

    public void setTitle(String str) {
        this.titleView.setText(str);
    }

    public void setTitleColor(String str) {
        this.titleView.setTextColor(StringUtils.parseColor(str, "#333333"));
    }
}
