/*
 * Builds the message-settings list from SettingItem entries using four row kinds, each with its
 * own layout from createView. The NOTICE row shows whether notifications are on; when they are
 * off, a tap opens the system settings through SettingAdapter$1. ITEM rows show a title, a
 * description and a switch whose changes are reported to the registered SettingListener. TITLE and
 * REMINDER rows are static layouts that need no binding, and items that are not SettingItem are
 * left unbound.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.SettingItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.adapter.model.CategoryListItem;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitTextView;

import java.util.List;

public class SettingAdapter extends MessageBaseAdapter {
    public SettingAdapter(Context activity, List<CategoryListItem> itemData) {
        super(activity, itemData);
    }

    /**
     * May stay null; switch changes are then ignored.
     */
    private SettingListener listener;

    public void setOnSettingListener(SettingListener listener) {
        this.listener = listener;
    }

    public enum  ViewType{
        ERROR(-1),
        NOTICE(0),
        TITLE(1),
        ITEM(2),
        REMINDER(3);

        private int mValue;

        private ViewType(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Any value outside 0..3 maps to ERROR, which createView turns into a blank View.
         */
        public static ViewType getType(int value) {
            switch (value) {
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

    @Override
    public void bindItem(RecyclerHolder holder, int position, boolean isActive) {
        CategoryListItem item = itemData.get(position);
        if(item instanceof SettingItem){
            final SettingItem settingItem = (SettingItem) item;
            switch (ViewType.getType(item.getViewType())){
                case NOTICE:
                    if (settingItem.isChecked()){
                        ((YitIconTextView)holder.getView(R.id.yitv_notice)).setText("已开启");
                        holder.getView(R.id.view_reminder).setVisibility(View.GONE);
                        // The click listener is cleared because a recycled row may still hold the
                        // one set while notifications were off.
                        holder.itemView.setOnClickListener(null);
                    }
                    else {
                        ((YitIconTextView)holder.getView(R.id.yitv_notice)).setText("去开启 \uE908");
                        holder.getView(R.id.view_reminder).setVisibility(View.VISIBLE);
                        holder.itemView.setOnClickListener(new SettingAdapter$1(this));
                    }
                    break;
                case TITLE:
                    break;
                case ITEM:
                    ((YitTextView)holder.getView(R.id.ytv_title)).setText(settingItem.getTitle());
                    ((YitTextView)holder.getView(R.id.ytv_info)).setText(settingItem.getDesc());
                    Switch aSwitch = (Switch)holder.getView(R.id.switch_value);
                    // The old listener is removed before setChecked. Otherwise restoring the
                    // checked state on a recycled row would report a change for the item that was
                    // bound before.
                    aSwitch.setOnCheckedChangeListener(null);
                    aSwitch.setChecked(settingItem.isChecked());
                    aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (listener != null) {
                                try {
                                    // The item's checked flag is not changed here; unless the
                                    // listener updates it, a later rebind puts the switch back to
                                    // the old state.
                                    listener.onSettingChanged(settingItem, b);
                                } catch (Exception e) {
                                    // 佛系吃掉异常
                                }
                            }
                        }
                    });
                    break;
                case REMINDER:
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View createView(ViewGroup viewGroup, int viewType) {
        View itemView = null;

        // -1 marks an unmatched type; such types get a blank View instead of an inflated layout.
        int layoutId = -1;
        switch (ViewType.getType(viewType)) {
            case NOTICE:
                layoutId = R.layout.item_message_setting_notice;
                break;
            case TITLE:
                layoutId = R.layout.item_message_setting_title;
                break;
            case ITEM:
                layoutId = R.layout.item_message_setting_item;
                break;
            case REMINDER:
                layoutId = R.layout.item_message_setting_reminder;
                break;
            default:
                break;
        }

        if (layoutId == -1) {
            return new View(activity);
        }

        itemView = inflater.inflate(layoutId, viewGroup, false);

        return itemView;
    }

    /**
     * Called on each user toggle of an ITEM switch, with the bound item and the new checked state.
     */
    public interface SettingListener {
        void onSettingChanged(SettingItem item, boolean checked);
    }
}
