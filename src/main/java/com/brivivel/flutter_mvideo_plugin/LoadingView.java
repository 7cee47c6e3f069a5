/*
 * A LinearLayout overlay that switches between a loading indicator, empty-state panels, an offline
 * panel and a caller-supplied data view. The constructor inflates a shell holding mainLayout and
 * contentContainer. showCustomView hides mainLayout, puts exactly one panel into contentContainer
 * and sets the data view INVISIBLE; setDataView and showDataView reverse this. The loading, common
 * and offline panels are each inflated once, cached in a field and reused on later calls. The
 * empty-state helpers all go through renderCommonView, which decides whether the listener goes on
 * a button or on the whole overlay.
 */
package com.brivivel.flutter_mvideo_plugin;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.utils.StringUtils;

public class LoadingView extends LinearLayout {
    LinearLayout contentContainer;
    LinearLayout mainLayout;
    LayoutInflater inflater;
    View offNetView;
    View commonView;
    private Context context;


    public LoadingView(Context context) {
        this(context, null);
    }

    /**
     * Reveals the registered data view and hides the whole overlay; if no data view was ever set,
     * only the overlay disappears.
     */
    public void showDataView() {
        if (dataView != null) {
            dataView.setVisibility(View.VISIBLE);
        }
        setVisibility(View.GONE);
    }

    /**
     * Caller's content view, kept INVISIBLE rather than GONE while a panel is shown, so it keeps
     * its layout space.
     */
    private View dataView;

    /**
     * The loading panel gets no click listener, so showing it also clears any overlay click
     * handler left by an earlier panel.
     */
    public void showLoading() {
        if (null == loadingView) {
            loadingView = LayoutInflater.from(context).inflate(R.layout.flutter_plugin_layout_loading, null, false);
        }
        showCustomView(loadingView,null);
    }

    /**
     * A null view keeps the previously set dataView; mainLayout is shown and the
     * panel container hidden.
     */
    public void setDataView(View view) {
        if (view != null) {
            this.dataView = view;
            // Stays hidden until showDataView is called.
            this.dataView.setVisibility(View.INVISIBLE);
        }
        setVisibility(View.VISIBLE);
        this.mainLayout.setVisibility(View.VISIBLE);
        this.contentContainer.setVisibility(View.GONE);
    }

    public void showNoAddress(View.OnClickListener listener) {
        showCommonView(getResources().getString(R.string.flutter_plugin_desc_no_address), R.mipmap.flutter_plugin_icon_no_address, listener);
    }

    public void showNoDelivery(View.OnClickListener listener) {

    }


    /**
     * Button variant: the listener fires only from the button, not from taps elsewhere on the
     * overlay.
     */
    public void showNoAssemble(View.OnClickListener listener) {
        showCommonViewWithButton(getResources().getString(R.string.flutter_plugin_desc_no_assemble), R.mipmap.flutter_plugin_icon_no_order, getResources().getString(R.string.flutter_plugin_desc_btn_goassemble), listener);
    }

    public void showNoCoupon(View.OnClickListener listener) {

    }

    public void showNoMessage(View.OnClickListener listener) {
        showCommonView(getResources().getString(R.string.flutter_plugin_desc_no_messgae), R.mipmap.flutter_plugin_icon_no_message, listener);
    }

    public void showNoNetWork(View.OnClickListener listener) {
        showCommonViewWithButton(getResources().getString(R.string.flutter_plugin_desc_no_net), R
                .mipmap.flutter_plugin_icon_no_net, getResources().getString(R.string.flutter_plugin_desc_btn_refresh), listener);
    }

    public void showNoOrder(View.OnClickListener listener) {
        showCommonView(getResources().getString(R.string.flutter_plugin_desc_no_search_order), R.mipmap.flutter_plugin_icon_no_order, listener);
    }

    public void showNoSearch(View.OnClickListener listener) {
        showCommonView(getResources().getString(R.string.flutter_plugin_desc_no_search), R.mipmap.flutter_plugin_icon_no_search, listener);
    }

    public void showNoSearchOrder(View.OnClickListener listener) {
        showCommonViewWithButton(getResources().getString(R.string.flutter_plugin_desc_no_search_order), R.mipmap.flutter_plugin_icon_no_order, getResources().getString(R.string.flutter_plugin_desc_btn_buy), listener);
    }

    public void showNoShoppingcart(View.OnClickListener listener) {
        showCommonView(getResources().getString(R.string.flutter_plugin_desc_no_shoppingcart), R.mipmap.flutter_plugin_icon_no_shoppingcart, listener);
    }

    public void showOffNet(final View.OnClickListener listener) {
        if (this.offNetView == null) {
            this.offNetView = this.inflater.inflate(R.layout.flutter_plugin_wgt_offnet, null);
            final ImageView offNetImage = offNetView.findViewById(R.id.wgt_qgg);
          View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Ignore clicks while the refresh animation is still running
                    if ((listener != null) && ((offNetImage.getAnimation() == null) || (offNetImage.getAnimation().hasEnded()))) {
                        // Spins the icon and greys the text, then runs the caller's listener 1000
                        // ms later, so the spinning state is visible before the refresh starts.
                        setOffNetRefreshing(LoadingView.this.offNetView, true);
                        LoadingView.this.offNetView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.onClick(view);
                            }
                        }, 1000L);
                    }
                    // Tracks every click, including those ignored by the guard above.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            // The refresh row and its label share one handler, so either one starts the same
            // refresh.
            this.offNetView.findViewById(R.id.ll_refresh).setOnClickListener(clickListener);
            this.offNetView.findViewById(R.id.tv_refresh).setOnClickListener(clickListener);
        }
        // Resets to the idle state on each show, stopping any spin left over from an earlier
        // refresh.
        setOffNetRefreshing(this.offNetView, false);
        showCustomView(this.offNetView, listener);
    }


    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the XML root's layout attributes are ignored and addView
        // applies default params.
        addView(this.inflater.inflate(R.layout.flutter_plugin_widget_loading, null));
        TextView tvWMsg = findViewById(R.id.tv_wmsg);
        this.contentContainer = findViewById(R.id.ll_view);
        this.mainLayout = findViewById(R.id.ll_main);
        setGravity(Gravity.CENTER);
        // The view starts in the loading state; this works only because context, contentContainer
        // and mainLayout are assigned above.
        showLoading();

    }

    private View loadingView;

    /**
     * removeAllViews keeps at most one panel in the container, and a null listener removes any
     * earlier overlay click handler.
     */
    public void showCustomView(View view, View.OnClickListener listener) {
        if (this.dataView != null) {
            this.dataView.setVisibility(View.INVISIBLE);
        }
        setVisibility(View.VISIBLE);
        this.mainLayout.setVisibility(View.GONE);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.contentContainer.removeAllViews();
        this.contentContainer.addView(view);
        setOnClickListener(listener);
    }

    /**
     * Sizes of zero or below keep the XML image size; the helpers pass -1, -1 for this. A zero
     * imageRes or an empty desc leaves whatever the cached panel showed before, so
     * showCommonView("", 0, l) after showNoMessage still shows the message text and icon. With
     * button text, the listener goes on the button and the overlay gets none. Without it, the
     * button is hidden and the whole overlay takes the listener.
     */
    public void renderCommonView(String desc, int imageRes, String buttonText, View.OnClickListener listener, int width, int height) {
        if (this.commonView == null) {
            this.commonView = this.inflater.inflate(R.layout.flutter_plugin_wgt_common_view, null);
        }
        ImageView imageView = this.commonView.findViewById(R.id.iv_img);
        if ((width > 0) && (height > 0)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // If no params are set yet, new ones are created at the requested size.
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(width, height);
            }
            layoutParams.width = width;
            layoutParams.height = height;
            imageView.setLayoutParams(layoutParams);
        }
        TextView descView = this.commonView.findViewById(R.id.tv_desc);
        Button button = this.commonView.findViewById(R.id.btn_refresh);
        if (imageRes > 0) {
            imageView.setImageResource(imageRes);
        }
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        }
        if (!StringUtils.isEmpty(buttonText)) {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonText);
            button.setOnClickListener(listener);
            showCustomView(this.commonView, null);
            return;
        }
        button.setVisibility(View.GONE);
        // Clears the button listener left from an earlier button variant, because the panel is
        // reused.
        button.setOnClickListener(null);
        showCustomView(this.commonView, listener);
    }

    /**
     * The view must contain wgt_qgg and tv_qgg. The click guard in showOffNet treats a running
     * animation on wgt_qgg as a refresh in progress, so clearAnimation here is what allows clicks
     * again.
     */
    public void setOffNetRefreshing(View view, boolean refreshing) {
        ImageView refreshImage = view.findViewById(R.id.wgt_qgg);
        TextView refreshText = view.findViewById(R.id.tv_qgg);
        if (refreshing) {
            refreshText.setTextColor(Color.parseColor("#818181"));
            refreshImage.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.flutter_plugin_rotate_refresh));
            return;
        }
        refreshText.setTextColor(Color.parseColor("#333333"));
        refreshImage.clearAnimation();

    }

    /**
     * Passes -1, -1 so the image keeps its layout size.
     */
    public void showCommonView(String desc, int imageRes, View.OnClickListener listener) {
        renderCommonView(desc, imageRes, null, listener, -1, -1);
    }

    public void showCommonViewWithButton(String desc, int imageRes, String buttonText, View.OnClickListener listener) {
        renderCommonView(desc, imageRes, buttonText, listener, -1, -1);
    }
}
