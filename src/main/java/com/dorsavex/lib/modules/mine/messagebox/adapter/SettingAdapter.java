/*
 * Builds the message-settings list from SettingItem rows. ViewType maps each row's integer code to
 * one of four layouts, and onBindViewHolder fills only notice and toggle rows. A notice row
 * reflects whether notifications are enabled, and when they are not, tapping it opens the system
 * notification settings. Toggle rows forward switch changes to the OnSettingListener set through
 * setOnSettingListener. The listener is read at the moment a switch changes, so setting or
 * replacing it later still takes effect on rows already shown.
 */
package com.dorsavex.lib.modules.mine.messagebox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.SettingItem;
import com.milania.common.adapter.model.AdapterItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.notification.NotificationUtils;

import java.util.List;

public class SettingAdapter extends MessageBaseAdapter {

    /**
     * Called with the toggled item and the switch's new checked state.
     */
    public interface OnSettingListener {
        void onSettingChanged(SettingItem item, boolean value);
    }

    public enum ViewType {
        ERROR(-1),
        NOTICE(0),
        TITLE(1),
        ITEM(2),
        REMINDER(3);

        private int mValue;

        ViewType(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Unlisted codes map to ERROR, which createItemView renders as a bare View.
         */
        public static ViewType getType(int type) {
            switch (type) {
                case 0:
                    return NOTICE;
                case 1:
                    return TITLE;
                case 2:
                    return ITEM;
                case 3:
                    return REMINDER;
                default:
                    return ERROR;
            }
        }
    }

    private SettingAdapter.OnSettingListener listener;

    public SettingAdapter(Context context, List<AdapterItem> itemData) {
        super(context, itemData);
    }

    public void setOnSettingListener(SettingAdapter.OnSettingListener listener) {
        this.listener = listener;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // -1 means no layout matched, which happens only for an ERROR code.
        int layoutResId = -1;

        switch (ViewType.getType(viewType)) {
            case NOTICE:
                layoutResId = R.layout.item_message_setting_notice;
                break;
            case ITEM:
                layoutResId = R.layout.item_message_setting_item;
                break;
            case TITLE:
                layoutResId = R.layout.item_message_setting_title;
                break;
            case REMINDER:
                layoutResId = R.layout.item_message_setting_reminder;
                break;
        }

        if (layoutResId == -1) {
            return new View(context);
        } else {
            return layoutInflater.inflate(layoutResId, parent, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int position, boolean isScrolling) {
        // Items that are not SettingItem are skipped and left exactly as inflated.
        AdapterItem data = itemData.get(position);

        if (!(data instanceof SettingItem)) {
            return;
        }

        final SettingItem item = (SettingItem) data;
        switch (ViewType.getType(data.getViewType())) {
            case NOTICE:
                // When notifications are enabled, the reminder is hidden and the click listener is
                // cleared, so a recycled row that earlier showed the disabled state no longer
                // opens the settings.
                if (item.isEnabled()) {
                    ((YitIconTextView) viewHolder.findView(R.id.yitv_notice)).setText("");
                    viewHolder.findView(R.id.view_reminder).setVisibility(View.GONE);
                    viewHolder.itemView.setOnClickListener(null);
                } else {
                    ((YitIconTextView) viewHolder.findView(R.id.yitv_notice)).setText("");
                    viewHolder.findView(R.id.view_reminder).setVisibility(View.VISIBLE);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            NotificationUtils.openNotificationSettings(context);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                break;
            case ITEM:
                ((TextView) viewHolder.findView(R.id.ytv_title)).setText(item.getTitle());
                ((TextView) viewHolder.findView(R.id.ytv_info)).setText(item.getDesc());
                Switch sw = viewHolder.findView(R.id.switch_value);
                // The old listener is removed before setChecked so that restoring a recycled
                // switch's state does not report a change against the previous row's item. The new
                // listener then fires for later changes.
                sw.setOnCheckedChangeListener(null);
                sw.setChecked(item.isEnabled());
                sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // With no listener set, the switch still flips and the click is still
                        // tracked, but no setting change is reported.
                        if (listener != null) {
                            try {
                                listener.onSettingChanged(item, isChecked);
                            } catch (Exception e) { /*忽略来自外部的异常*/ }

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });
                break;
            // TITLE and REMINDER rows get no per-item binding here and show whatever their
            // inflated layout holds.
            default:
                break;
        }
    }
}
