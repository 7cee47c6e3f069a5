/*
 * Builds the home title bar from an inflated layout and switches it between a title mode and a
 * search mode. The bar also holds a cart badge, a share/more layout and an optional scan icon.
 * showSearch and showTitle set pendingScanUpdate, and onVisibilityChanged uses it to recheck the
 * web config's scan setting whenever the bar becomes visible in search mode. The colour setters
 * pass their strings through ListUtils.parseColor with a per-widget second argument, and
 * changeColorWithShow applies one colour to the title, cart and share widgets together.
 */
package com.dorsavex.v1.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.modules.search.widgets.SearchIconTextView;
import com.dorsavex.v1.R;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

/**
 * 首页titlebar
 */
public class HomeTitleView extends RelativeLayout {
    private SearchIconTextView searchView;
    private ShoppingCartView shoppingCartView;
    private TextView titleView;
    private View titleLine;
    public MoreLayout moreLayout;
    private LinearLayout headLayout;
    private YitIconTextView scanIcon;
    /**
     * True while search mode is shown and reset by showTitle. While set, the scan icon is
     * rechecked against the web config each time this view becomes visible.
     */
    private boolean pendingScanUpdate = false;
    /**
     * Tracking id forwarded to the search view; it keeps this starting value until setSpm replaces
     * it.
     */
    private String spm = "s857.s17";
    /**
     * Flipped by each no-argument changeColorWithShow call; it starts false, so the first call
     * picks white.
     */
    private boolean lightColors = false;

    public HomeTitleView(Context context) {
        this(context, null);
    }

    public HomeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only in search mode; in title mode showTitle has hidden the scan icon and it must stay
        // hidden.
        if (visibility == View.VISIBLE && pendingScanUpdate) {
            this.updateScanIcon();
        }
    }

    private void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.titlebar_home, null, false);
        addView(view);

        moreLayout = view.findViewById(R.id.wgt_more);
        searchView = view.findViewById(R.id.wgt_search);
        shoppingCartView = view.findViewById(R.id.wgt_right_shoppingcart);
        titleView = view.findViewById(R.id.tv_title);
        titleLine = view.findViewById(R.id.view_home_title_line);
        headLayout = view.findViewById(R.id.rl_head);
        scanIcon = view.findViewById(R.id.iv_open_qr);
        // Clicks go through ScanClickListener, which opens the QR scanner from this view's
        // context.
        scanIcon.setOnClickListener(new ScanClickListener(this));
        // searchView receives spm here and again on each later setSpm call.
        searchView.setSpm(spm);
    }


    public void showCart(){
        shoppingCartView.setVisibility(VISIBLE);
    }


    public void hideCart(){
        shoppingCartView.setVisibility(GONE);
    }


    public void showSearch(){
        searchView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
        // Marks search mode so that later visibility changes also refresh the scan icon.
        pendingScanUpdate = true;
        updateScanIcon();
    }

    private void updateScanIcon() {
        // This cast requires the search view to sit in a LinearLayout; the margin is changed in
        // place on its existing params.
        LinearLayout.LayoutParams searchParam = (LinearLayout.LayoutParams) searchView.getLayoutParams();
        // When the scan icon is shown the search field sits flush with margin 0; when it is
        // hidden, a 10 dp left margin takes the icon's place.
        boolean isShowScan = WebConfigManager.getConfig().getIsShowScan();
        if (isShowScan) {
            searchParam.leftMargin = 0;
            scanIcon.setVisibility(View.VISIBLE);
        } else {
            searchParam.leftMargin = DensityUtils.dp2px(getContext(), 10);
            scanIcon.setVisibility(View.GONE);
        }
    }

    public void showTitle(){
        // INVISIBLE rather than GONE keeps the search view's space in the layout while the title
        // is shown.
        searchView.setVisibility(INVISIBLE);
        titleView.setVisibility(VISIBLE);
        pendingScanUpdate = false;
        scanIcon.setVisibility(GONE);
    }

    public void hideTitle(){
        titleView.setVisibility(GONE);
    }

    /** Switches the title, cart and share icons between the light and the dark colour. */
    public void changeColorWithShow(){
        lightColors = !lightColors;
        // Example: the first call sets lightColors to true and applies #FFFFFF; the second sets it
        // to false and applies #333333.
        changeColorWithShow(lightColors ? "#FFFFFF" : "#333333");
    }

    public void changeColorWithShow(String color){
        setTitleColor(color);
        setShoppingCartColor(color);
        setShareColor(color);
    }

    public void hideTitleLine(){
        titleLine.setVisibility(View.GONE);
    }

    public void showTitleLine(){
        titleLine.setVisibility(View.VISIBLE);
    }

    public void setBackgroundColor(String color){
        // The colour goes to the inner head layout, not to this view itself, with #FFFFFF as
        // parseColor's second argument.
        headLayout.setBackgroundColor(ListUtils.parseColor(color,"#FFFFFF"));
    }

    public void setShoppingCartColor(String color){
        shoppingCartView.setIconColor(color);
    }

    public void setShareColor(String color){
        moreLayout.setTextColor(ListUtils.parseColor(color,"#666666"));
    }

    public void setTitleColor(String color){
        titleView.setTextColor(ListUtils.parseColor(color,"#333333"));
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    public void setSpm(String spm){
        this.spm = spm;
        searchView.setSpm(spm);
    }
}
