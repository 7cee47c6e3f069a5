/*
 * A bar above search results with three mutually exclusive sort tabs and a video-only toggle. Each
 * tap updates the stored state and reports the sort key and video flag together to the
 * StateChangeListener. It then recolors the tabs so the active ones are dark and the rest gray.
 * The state starts as the compound sort with video off and changes only through taps.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.search.R;
import com.milania.common.widgets.YitIconTextView;

public class SearchResultContentFilterView extends RelativeLayout {
    TextView compoundTab;
    TextView hotTab;
    TextView newTab;
    LinearLayout videoLayout;
    TextView videoText;
    YitIconTextView videoIcon;
    /**
     * Holds "COMPOUND", "HOT" or "NEW", the only values the tab listeners assign and the cases
     * matched in updateTabColors.
     */
    private String                sortState     = "COMPOUND";
    /**
     * 0 means off and 1 means on; each tap on the video layout flips it.
     */
    private int                   videoState    = 0;
    private StateChangeListener stateCallback;

    public SearchResultContentFilterView(Context context) {
        this(context, null);
    }

    public SearchResultContentFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_result_content_filter,
                this, true);
        compoundTab = findViewById(R.id.tv_compound);
        hotTab = findViewById(R.id.tv_hot);
        newTab = findViewById(R.id.tv_new);
        videoLayout = findViewById(R.id.ll_video);
        videoIcon = findViewById(R.id.itv_video);
        videoText = findViewById(R.id.tv_video);

        // Tapping the tab that is already selected still notifies the callback with unchanged
        // values.
        compoundTab.setOnClickListener(v -> {
            sortState = "COMPOUND";
            if (stateCallback != null) {
                // The callback runs before recoloring, so it sees the new state while the tabs
                // still show the old colors.
                stateCallback.onStateChanged(sortState, videoState);
            }
            updateTabColors();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        hotTab.setOnClickListener(v -> {
            sortState = "HOT";
            if (stateCallback != null) {
                stateCallback.onStateChanged(sortState, videoState);
            }
            updateTabColors();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        newTab.setOnClickListener(v -> {
            sortState = "NEW";
            if (stateCallback != null) {
                stateCallback.onStateChanged(sortState, videoState);
            }
            updateTabColors();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        videoLayout.setOnClickListener(v -> {
            // For example, 0 becomes 1 and 1 becomes 0; the sort tab is left as it is.
            videoState = videoState == 1 ? 0 : 1;
            if (stateCallback != null) {
                stateCallback.onStateChanged(sortState, videoState);
            }
            updateTabColors();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public StateChangeListener getClickChangeStateCallback() {
        return stateCallback;
    }

    public void setClickChangeStateCallback(StateChangeListener stateCallback) {
        this.stateCallback = stateCallback;
    }

    /**
     * Not called at init, so until the first tap the colors are the ones from the layout.
     */
    private void updateTabColors() {
        switch (sortState) {
            case "COMPOUND":
                compoundTab.setTextColor(getResources().getColor(R.color.color_333333));
                hotTab.setTextColor(getResources().getColor(R.color.color_999999));
                newTab.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case "HOT":
                hotTab.setTextColor(getResources().getColor(R.color.color_333333));
                compoundTab.setTextColor(getResources().getColor(R.color.color_999999));
                newTab.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case "NEW":
                newTab.setTextColor(getResources().getColor(R.color.color_333333));
                hotTab.setTextColor(getResources().getColor(R.color.color_999999));
                compoundTab.setTextColor(getResources().getColor(R.color.color_999999));
                break;
        }
        // The video icon and its label share one color, dark when the toggle is on.
        if (videoState == 1) {
            videoIcon.setTextColor(getResources().getColor(R.color.color_333333));
            videoText.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            videoIcon.setTextColor(getResources().getColor(R.color.color_999999));
            videoText.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }


    public interface StateChangeListener {
        void onStateChanged(String sortState, int videoState);
    }

}
