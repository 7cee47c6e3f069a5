/*
 * Combines a floating live-video player and a live hint into one full-screen overlay, and picks
 * which one shows from a status string and a stream flag. The constructor reads one boolean
 * attribute and passes it to both children, then starts the overlay INVISIBLE. Callers store
 * inputs with setData and apply them with refresh. A non-empty status other than "waiting" shows
 * and starts the player, an empty status with streamAvailable shows the hint, and every other case
 * goes through hide. An optional ViewAnalysisCallback is told about play start, play stop and hint
 * clicks.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

/**
 * @description: 直播视频与直播提示组合组件
 */
public class LiveMultiView extends FrameLayout {

    private YitLiveHintView hintView;
    private LiveView        liveView;

    public LiveMultiView(@NonNull Context context) {
        this(context, null);
    }

    public LiveMultiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMultiView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 计算滚动范围时是否包含刘海区域
        boolean supportFullScreen = false;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LiveMultiView);
            supportFullScreen = typedArray.getBoolean(R.styleable.LiveMultiView_calc_scroll_include_notch, false);
            typedArray.recycle();
        }
        // Children must be inflated first, because initLayout installs a click listener on
        // liveView, which is null until initChildViews finds it.
        initChildViews(context, supportFullScreen);
        initLayout();
    }

    private void initChildViews(@NonNull Context context, boolean supportFullScreen) {
        // Inflating with this as root attaches the layout, so the returned view is this container
        // and both lookups search its new children.
        View view = inflate(context, R.layout.wgt_live_multi, this);
        hintView = view.findViewById(R.id.view_live_hint);
        hintView.showHint(supportFullScreen);
        liveView = view.findViewById(R.id.lv_live_video);
        liveView.initScrollHelper(supportFullScreen);
    }

    private void initLayout() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts INVISIBLE rather than GONE. Because hide acts only on a VISIBLE overlay, an
        // overlay that refresh never shows stays INVISIBLE.
        setVisibility(View.INVISIBLE);

        // clickListener is read at click time, so a later setData takes effect without rebinding.
        // The caller's listener runs before tracking, and tracking happens in both paths.
        liveView.setOnClickListener(v -> {
            if (clickListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            clickListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private String              liveStatus;
    private boolean             streamAvailable;
    private String              jumpUrl;
    private View.OnClickListener clickListener;

    /**
     * Only stores the values; nothing on screen changes until refresh, and returning this allows
     * setData(...).refresh().
     */
    public LiveMultiView setData(String liveStatus, boolean streamAvailable, String jumpUrl, View.OnClickListener clickListener) {
        this.liveStatus = liveStatus;
        this.streamAvailable = streamAvailable;
        this.jumpUrl = jumpUrl;
        this.clickListener = clickListener;
        return this;
    }

    public void refresh() {
        // The listener is replaced on every refresh and reads jumpUrl when clicked. onHintClick
        // fires first, even when jumpUrl is empty and no navigation follows.
        hintView.setOnClickListener(v -> {
            if (viewCallback != null) {viewCallback.onHintClick();}
            if (StringUtils.isEmpty(jumpUrl)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Navigator.build(jumpUrl).navigate(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Examples: status "x" with any flag starts the player; "waiting" with true hides, because
        // a non-empty status ignores the flag; null with true shows the hint; null with false
        // hides.
        if (!StringUtils.isEmpty(liveStatus)) { //直播
            if ("waiting".equals(liveStatus)) {
                hide();
            } else {
                // This overlay and the LiveView are made VISIBLE before startPlay, which returns
                // without playing while the LiveView is not VISIBLE.
                setVisibility(View.VISIBLE);
                // initPosition acts only on its first call, so later refreshes keep the LiveView's
                // current position.
                liveView.initPosition();
                liveView.setVisibility(View.VISIBLE);
                // The status string itself is handed to startPlay as its first argument, with an
                // empty room id.
                liveView.startPlay(liveStatus, "");
                hintView.setVisibility(View.INVISIBLE);
                // 上报
                if (viewCallback != null) {viewCallback.onPlayStart();}
            }
        } else if (streamAvailable) { //停播
            setVisibility(View.VISIBLE);
            liveView.setVisibility(View.INVISIBLE);
            liveView.stopPlay();
            // The hint is repositioned before it is made visible.
            hintView.updateLayoutPosition();
            hintView.setVisibility(View.VISIBLE);
            // 上报
            if (viewCallback != null) {viewCallback.onPlayStop();}
        } else {
            hide();
        }
    }

    public void hide() {
        // Hiding is skipped unless currently VISIBLE, so an INVISIBLE overlay never becomes GONE
        // here.
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            liveView.setVisibility(View.INVISIBLE);
            liveView.stopPlay();
            hintView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies the same test as refresh's first branch, so callers can ask whether a status would
     * start playback.
     */
    public boolean isPlayable(String status) {
        return !StringUtils.isEmpty(status) && !"waiting".equals(status);
    }

    public YitLiveHintView getLiveHintView() {
        return hintView;
    }

    public LiveView getLvVideo() {
        return liveView;
    }

    // 统计回调
    private ViewAnalysisCallback viewCallback;

    public void setViewAnalysisCallback(ViewAnalysisCallback callback) {
        this.viewCallback = callback;
    }

    /**
     * Invoked from refresh (start or stop) and from the hint's click listener.
     */
    public interface ViewAnalysisCallback {
        void onPlayStart();

        void onPlayStop();

        void onHintClick();
    }
}
