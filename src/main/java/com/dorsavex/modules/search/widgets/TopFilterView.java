/*
 * Shows a bar of up to three filter buttons, one for each selected FilterGroup, and opens a
 * FilterPopupWindow.FilterPopup for the group whose button is tapped. setFilterTags keeps the
 * selected groups and labels each button with its chosen option names, or with the group title
 * when none are chosen. It then wires click handlers that hide that button's divider, drop its
 * bottom margin and show the popup under this view. On dismissal, a shared listener restores every
 * divider and margin and calls setFilterTags again on the same list, so the bar is rebuilt from
 * the groups' current state.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.FilterGroup;
import com.dorsavex.modules.search.model.FilterOption;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates wgt_top_filter into itself and starts GONE. Only setFilterTags makes it visible.
 */
public class TopFilterView extends LinearLayout {
    /**
     * Bound by id in the constructor. When shown, button slot i displays selectedList.get(i) from
     * setFilterTags.
     */
    TopFilterBtn firstBtn;
    TopFilterBtn secondBtn;
    TopFilterBtn thirdBtn;

    /**
     * Paired with the buttons by index. A tap hides the tapped button's divider, and any popup
     * dismissal makes all three visible again.
     */
    View firstDivider;
    View secondDivider;
    View thirdDivider;

    /**
     * Kept so that setFilterTags can build a new popup on each call.
     */
    private Context context;

    // 点击确定按钮的联动效果
    public interface OnConfirmListener {
        /**
         * Called only when the popup is dismissed with a FilterGroup, after the bar has already
         * been rebuilt.
         */
        void onConfirm();
    }
    /**
     * Stays null until bindOnConfirmListener is called, and is null-checked before use.
     */
    private OnConfirmListener confirmListener;

    // 筛选弹窗的锚点视图
    private View anchorView;

    /**
     * Delegates to the two-argument constructor, so views created in code also get the inflation
     * and view lookup.
     */
    public TopFilterView(Context context) {
        this(context, null);
    }

    /**
     * Replaces any earlier listener. Passing null stops confirm notifications.
     */
    public void bindOnConfirmListener(OnConfirmListener listener){
        this.confirmListener = listener;
    }

    /**
     * Rebuilds the bar from list, keeping groups whose selected flag is true in their original
     * order. The list must be non-null. Each call creates a fresh popup and replaces the click
     * listeners of the buttons it shows. The popup and those handlers all share selectedList.
     */
    public void setFilterTags(final List<FilterGroup> list) {
        // 过滤并获取选项和对应title
        final List<FilterGroup> selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).selected) {
                selectedList.add(list.get(i));
            }
        }
        // With no selected group this returns without touching visibility, so a bar shown earlier
        // stays shown with its old labels.
        if (StringUtils.isEmpty(selectedList)) {
            return;
        }
        setVisibility(VISIBLE);
        // One popup per call, shared by every button handler below. The dismiss listener is
        // attached after the switch, before any tap can open the popup.
        final FilterPopupWindow.FilterPopup popup = new FilterPopupWindow.FilterPopup(context);

        // Sizes 1 and 2 get their own cases. Any size from three up falls to default, which uses
        // only the first three selected groups and ignores the rest.
        switch (selectedList.size()) {
            case 1: {
                firstBtn.setVisibility(VISIBLE);
                secondBtn.setVisibility(GONE);
                thirdBtn.setVisibility(GONE);

                firstDivider.setVisibility(VISIBLE);
                secondDivider.setVisibility(VISIBLE);
                thirdDivider.setVisibility(VISIBLE);

                // Captured final so the click handler can zero the bottom margin later. It is
                // reset to 5dp on every side here so a rebuild clears a margin left at 0.
                final LinearLayout.LayoutParams firstParams = (LayoutParams) firstBtn.getLayoutParams();
                firstParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));

                // Joins the names of the group's selected options with a trailing comma; selected
                // "Red" and "Blue" give "Red,Blue,".
                StringBuilder selectOptionName = new StringBuilder();
                for (FilterOption option : selectedList.get(0).options) {
                    if (option.selected) {
                        selectOptionName.append(option.name).append(",");
                    }
                }
                // With no option selected, the button shows the group title and state 3. Otherwise
                // the trailing comma is cut: "Red,Blue," has length 9, and substring(0, 8) gives
                // "Red,Blue" with state 4.
                if (StringUtils.isEmpty(selectOptionName.toString())) {
                    firstBtn.titleText.setText(selectedList.get(0).title);
                    firstBtn.setFilterState(3);
                } else {
                    firstBtn.titleText.setText(selectOptionName.toString().substring(0, selectOptionName.length() - 1));
                    firstBtn.setFilterState(4);
                }

                // A tap hides this button's divider, sets state 1, drops the bottom margin to 0
                // and shows the popup anchored to this bar for group 0. The dismiss listener
                // undoes the layout changes.
                firstBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        firstDivider.setVisibility(INVISIBLE);
                        firstBtn.setFilterState(1);
                        firstParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(0));
                        popup.show(anchorView, selectedList.get(0));
                        // Reports the tap to Sensors Data auto-tracking, matching the
                        // @SensorsDataInstrumented mark on the method.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            }
            // Same steps as the one-group case, repeated for the second button with
            // selectedList.get(1). The third button is hidden.
            case 2: {
                firstBtn.setVisibility(VISIBLE);
                secondBtn.setVisibility(VISIBLE);
                thirdBtn.setVisibility(GONE);

                firstDivider.setVisibility(VISIBLE);
                secondDivider.setVisibility(VISIBLE);
                thirdDivider.setVisibility(VISIBLE);

                final LinearLayout.LayoutParams firstParams = (LayoutParams) firstBtn.getLayoutParams();
                firstParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));
                final LinearLayout.LayoutParams secondParams = (LayoutParams) secondBtn.getLayoutParams();
                secondParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));

                StringBuilder selectOptionName = new StringBuilder();
                for (FilterOption option : selectedList.get(0).options) {
                    if (option.selected) {
                        selectOptionName.append(option.name).append(",");
                    }
                }
                if (StringUtils.isEmpty(selectOptionName.toString())) {
                    firstBtn.titleText.setText(selectedList.get(0).title);
                    firstBtn.setFilterState(3);
                } else {
                    firstBtn.titleText.setText(selectOptionName.toString().substring(0, selectOptionName.length() - 1));
                    firstBtn.setFilterState(4);
                }


                // A new builder is used so the second label does not carry the first group's
                // names.
                selectOptionName = new StringBuilder();
                for (FilterOption option : selectedList.get(1).options) {
                    if (option.selected) {
                        selectOptionName.append(option.name).append(",");
                    }
                }
                if (StringUtils.isEmpty(selectOptionName.toString())) {
                    secondBtn.titleText.setText(selectedList.get(1).title);
                    secondBtn.setFilterState(3);
                } else {
                    secondBtn.titleText.setText(selectOptionName.toString().substring(0, selectOptionName.length() - 1));
                    secondBtn.setFilterState(4);
                }

                firstBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        firstDivider.setVisibility(INVISIBLE);
                        firstBtn.setFilterState(1);
                        firstParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(0));
                        popup.show(anchorView, selectedList.get(0));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Same tap handling as the first button, but for the second divider, margins and
                // group 1.
                secondBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        secondDivider.setVisibility(INVISIBLE);
                        secondBtn.setFilterState(1);
                        secondParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(0));
                        popup.show(anchorView, selectedList.get(1));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            }
            // Three or more selected groups. All three buttons show, each bound to the group at
            // its own index.
            default: {
                firstBtn.setVisibility(VISIBLE);
                secondBtn.setVisibility(VISIBLE);
                thirdBtn.setVisibility(VISIBLE);

                firstDivider.setVisibility(VISIBLE);
                secondDivider.setVisibility(VISIBLE);
                thirdDivider.setVisibility(VISIBLE);

                final LinearLayout.LayoutParams firstParams = (LayoutParams) firstBtn.getLayoutParams();
                firstParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));
                final LinearLayout.LayoutParams secondParams = (LayoutParams) secondBtn.getLayoutParams();
                secondParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));
                final LinearLayout.LayoutParams thirdParams = (LayoutParams) thirdBtn.getLayoutParams();
                thirdParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));


                // Each of the three labels is built the same way, with a fresh builder for each
                // group.
                StringBuilder selectOptionName = new StringBuilder();
                for (FilterOption option : selectedList.get(0).options) {
                    if (option.selected) {
                        selectOptionName.append(option.name).append(",");
                    }
                }
                if (StringUtils.isEmpty(selectOptionName.toString())) {
                    firstBtn.titleText.setText(selectedList.get(0).title);
                    firstBtn.setFilterState(3);
                } else {
                    firstBtn.titleText.setText(selectOptionName.toString().substring(0, selectOptionName.length() - 1));
                    firstBtn.setFilterState(4);
                }


                selectOptionName = new StringBuilder();
                for (FilterOption option : selectedList.get(1).options) {
                    if (option.selected) {
                        selectOptionName.append(option.name).append(",");
                    }
                }
                if (StringUtils.isEmpty(selectOptionName.toString())) {
                    secondBtn.titleText.setText(selectedList.get(1).title);
                    secondBtn.setFilterState(3);
                } else {
                    secondBtn.titleText.setText(selectOptionName.toString().substring(0, selectOptionName.length() - 1));
                    secondBtn.setFilterState(4);
                }


                selectOptionName = new StringBuilder();
                for (FilterOption option : selectedList.get(2).options) {
                    if (option.selected) {
                        selectOptionName.append(option.name).append(",");
                    }
                }
                if (StringUtils.isEmpty(selectOptionName.toString())) {
                    thirdBtn.titleText.setText(selectedList.get(2).title);
                    thirdBtn.setFilterState(3);
                } else {
                    thirdBtn.titleText.setText(selectOptionName.toString().substring(0, selectOptionName.length() - 1));
                    thirdBtn.setFilterState(4);
                }

                firstBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        firstDivider.setVisibility(INVISIBLE);
                        firstBtn.setFilterState(1);
                        firstParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(0));
                        popup.show(anchorView, selectedList.get(0));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                secondBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        secondDivider.setVisibility(INVISIBLE);
                        secondBtn.setFilterState(1);
                        secondParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(0));
                        popup.show(anchorView, selectedList.get(1));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Opens the popup for group 2 after the same divider, state and margin changes as
                // the other buttons.
                thirdBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        thirdDivider.setVisibility(INVISIBLE);
                        thirdBtn.setFilterState(1);
                        thirdParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(0));
                        popup.show(anchorView, selectedList.get(2));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            }
        }
        // Both callbacks reset all three dividers and all three margins to 5dp, because which
        // button opened the popup is not recorded. They then rebuild through setFilterTags(list),
        // which creates a new popup and new handlers.
        popup.setOnDisListener(new FilterPopupWindow.FilterPopup.OnDismissListener() {
            @Override
            public void onDismiss(String string) {
                firstDivider.setVisibility(VISIBLE);
                secondDivider.setVisibility(VISIBLE);
                thirdDivider.setVisibility(VISIBLE);

                LayoutParams firstParams = (LayoutParams) firstBtn.getLayoutParams();
                firstParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));
                LayoutParams secondParams = (LayoutParams) secondBtn.getLayoutParams();
                secondParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));
                LayoutParams thirdParams = (LayoutParams) thirdBtn.getLayoutParams();
                thirdParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));

                // Uses the same list captured by this call, so the labels reflect whatever
                // selection state the groups hold at dismissal.
                setFilterTags(list);
            }

            @Override
            public void onDismiss(FilterGroup group) {
                firstDivider.setVisibility(VISIBLE);
                secondDivider.setVisibility(VISIBLE);
                thirdDivider.setVisibility(VISIBLE);

                LayoutParams firstParams = (LayoutParams) firstBtn.getLayoutParams();
                firstParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));
                LayoutParams secondParams = (LayoutParams) secondBtn.getLayoutParams();
                secondParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));
                LayoutParams thirdParams = (LayoutParams) thirdBtn.getLayoutParams();
                thirdParams.setMargins(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(5));
                // 单个点击
                for (FilterGroup group1 : list) {
                    if (group1.title.equals(group.title)) {
                        break;
                    }
                }
                // Rebuilds before notifying, so code in onConfirm sees the updated buttons.
                setFilterTags(list);

                if (confirmListener != null){
                    confirmListener.onConfirm();
                }

            }
        });
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout
     * before findViewById looks them up. setFilterTags uses these fields without null checks.
     */
    public TopFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.wgt_top_filter, this, true);

        firstBtn = findViewById(R.id.first_filterBtn);
        secondBtn = findViewById(R.id.second_filterBtn);
        thirdBtn = findViewById(R.id.third_filterBtn);
        firstDivider = findViewById(R.id.line1);
        secondDivider = findViewById(R.id.line2);
        thirdDivider = findViewById(R.id.line3);

        // The popup is always shown relative to the bar itself.
        anchorView = this;

        // Stays hidden until setFilterTags finds at least one selected group.
        this.setVisibility(GONE);
    }
}
