/*
 * Full-size guide overlay that inflates its own layout. When its "know" button is tapped, it
 * removes itself from the activity's content view, stores a shown flag in preferences and notifies
 * the optional dismiss listener.
 */
package com.dorsavex.v1.modules.home.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.v1.R;
import com.milania.common.base.app.AppContext;
import com.milania.utils.PrefsUtils;

public class GuideScanView extends LinearLayout {

    /**
     * Preference key under which dismiss writes "1".
     */
    public static String SCAN_GUIDE_SHOWN_KEY = "is_guide_scan_view_show";
    private OnDismissListener dismissListener;
    private ImageView scanTipView;
    private View bottomRightView;
    private boolean isShowing = false;

    public GuideScanView(Context context) {
        this(context, null);
    }

    public GuideScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();

    }

    private void initViews() {
        // Being clickable makes the overlay take taps, so they do not reach the views beneath it.
        setClickable(true);
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_guide_mine_check, this, true);
        scanTipView = findViewById(R.id.iv_scan_tip);
        TextView tv_know = findViewById(R.id.tv_know);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the view to be created with an Activity context, because the context is
                // cast to Activity here.
                dismiss((Activity) getContext());
            }
        });
        bottomRightView = findViewById(R.id.view_bottom_right);

    }

    /**
     * Removes the view from the activity's android.R.id.content container, so it only detaches if
     * it was added directly to that container.
     */
    public void dismiss(Activity activity) {
        ViewGroup view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        view.removeView(this);

        PrefsUtils.putString(AppContext.instance(), SCAN_GUIDE_SHOWN_KEY, "1");
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
