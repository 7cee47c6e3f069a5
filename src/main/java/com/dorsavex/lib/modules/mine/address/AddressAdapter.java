/*
 * Binds each Api_USER_RecAddressInfo to a row of a recycler list whose context must be
 * AddressListActivity. onBindViewHolder fills in the name, phone and a joined address line, then
 * draws the default marker. It folds the record's error messages into an alert block, and routes
 * each tap (set default, delete, edit, select the row) back to the activity by address id. The
 * activity's requestCode and the showAuction flag decide which optional controls appear.
 */
package com.dorsavex.lib.modules.mine.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class AddressAdapter extends RefreshRecyclerAdapter<Api_USER_RecAddressInfo> {

    /**
     * When true, every bound row shows tv_auction; it is read on each bind, so rows already on
     * screen change only after they are rebound.
     */
    boolean showAuction = false;

    private AddressListActivity listActivity;
    private LayoutInflater inflater;

    public AddressAdapter(Context context, List<Api_USER_RecAddressInfo> list) {
        super(context, list);

        // The cast throws ClassCastException for any other Context, so the adapter can only be
        // built from AddressListActivity.
        this.listActivity = (AddressListActivity) context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_address, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position, boolean isItem) {
        final Api_USER_RecAddressInfo item = getItemData().get(position);

        View line =  holder.findView(R.id.tv_line_bottom);
        ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
        // Only the final row hides its bottom divider; the divider's height is chosen below from
        // the default state and applied once both branches are done.
        line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        holder.setText3(R.id.tv_username, item.name);
        holder.setText3(R.id.tv_mobile, item.cellphone);

        // replaceFirst treats regionName as a regular expression and removes its first match from
        // detail. A detail of "Riverside 12 Main St" with regionName "Riverside" gives "12 Main
        // St", so the region is not printed twice.
        String address = item.provinceName
                + " " + item.cityName
                + " " + item.regionName
                + " " + item.detail.replaceFirst(item.regionName, "").trim();

        final TextView isDefault = (TextView) holder.findView(R.id.wgt_is_def);
        // A default address cannot be unset here: its marker and label only show a toast. A
        // non-default row's marker and label both ask the activity to make this id the default.
        // The divider is 10dp under the default row and 5dp otherwise.
        if (item.isDefault == 1) {
            isDefault.setText(R.string.icon_selected);
            isDefault.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C13B38));
            View.OnClickListener listener =  new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToast(listActivity, "你必须设置一个默认地址");
                }
            };
            isDefault.setOnClickListener(listener);
            holder.setOnClickListener(R.id.tv_is_def,  listener);
            holder.setText3(R.id.tv_is_def, getContext().getString(R.string.already_set_default_address));
            holder.setVisibility(R.id.tv_default, View.VISIBLE);
            layoutParams.height = DisplayUtils.dpToPx(10);
        } else {
            isDefault.setText(R.string.icon_unselect);
            isDefault.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            View.OnClickListener listener =  new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listActivity.setDefaultAddress(item.id);
                }
            };
            isDefault.setOnClickListener(listener);
            holder.setOnClickListener(R.id.tv_is_def,  listener);
            holder.setText3(R.id.tv_is_def, getContext().getString(R.string.set_default_address));
            holder.setVisibility(R.id.tv_default, View.INVISIBLE);
            layoutParams.height = DisplayUtils.dpToPx(5);
        }

        holder.setText3(R.id.tv_address, address);
        line.setLayoutParams(layoutParams);

        //展示地址错误信息
        boolean isShowError = true;
        // isShowError ends true unless the main message is empty and the sub-message list is empty
        // or joins to no text.
        if (StringUtils.isEmptyText(item.addressMainErrorMsg) && StringUtils.isEmptyList(item.addressSubErrorMsgList)) {
            isShowError = false;
        } else {
            boolean hasFatalError = !StringUtils.isEmptyText(item.addressMainErrorMsg);
            String desc = "";
            boolean hasErrorDesc = false;
            if (!StringUtils.isEmptyList(item.addressSubErrorMsgList)) {
                StringBuilder sb = new StringBuilder();
                for (String mDesc : item.addressSubErrorMsgList) {
                    // The separator is added only once the builder holds text, so leading empty
                    // entries add no blank lines. Each later entry is appended through the
                    // string_concat resource with a newline and the entry.
                    if (StringUtils.isEmptyText(sb.toString())) {
                        sb.append(mDesc);
                    } else {
                        sb.append(listActivity.getString(R.string.string_concat, "\n", mDesc));
                    }
                }
                if (!StringUtils.isEmptyText(sb.toString())) {
                    desc = sb.toString();
                    hasErrorDesc = true;
                }
            }
            if (!hasFatalError && !hasErrorDesc) {
                isShowError = false;
            }
            holder.setVisibility(R.id.ll_alert, View.VISIBLE);

            // With only sub-messages, the main error block is still shown, but with empty text,
            // since isShowError remains true.
            if (isShowError) {
                holder.setVisibility(R.id.ll_main_error, View.VISIBLE);
                holder.setText3(R.id.tv_alert, !StringUtils.isEmptyText(item.addressMainErrorMsg) ? item.addressMainErrorMsg : "");
            } else {
                holder.setVisibility(R.id.ll_main_error, View.GONE);
            }

            if (hasErrorDesc) {
                holder.setVisibility(R.id.tv_alert_desc, View.VISIBLE);
                holder.setText3(R.id.tv_alert_desc, desc);
                LinearLayout.LayoutParams alertDescParams = (LinearLayout.LayoutParams) ((TextView) holder.findView(R.id.tv_alert_desc)).getLayoutParams();
                // The 8dp top margin separates the description from a main message; without one it
                // sits flush at the top of the alert.
                if (hasFatalError) {
                    alertDescParams.topMargin = DisplayUtils.dpToPx(8);
                } else {
                    alertDescParams.topMargin = 0;
                }
            } else {
                holder.setVisibility(R.id.tv_alert_desc, View.GONE);
            }
        }

        // While an error is shown, the default marker and label turn INVISIBLE, so they keep their
        // layout space but cannot be tapped. With no error, the whole alert block is removed from
        // layout.
        if (!isShowError) {
            holder.setVisibility(R.id.ll_alert, View.GONE);
            holder.setVisibility(R.id.tv_is_def, View.VISIBLE);
            isDefault.setVisibility(View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_is_def, View.INVISIBLE);
            isDefault.setVisibility(View.INVISIBLE);
        }

        holder.setVisibility(R.id.tv_auction, showAuction ? View.VISIBLE : View.GONE);

        // A requestCode of 105 on the activity hides the delete action and its divider; the edit
        // action stays available.
        if (listActivity.requestCode == 105) {
            holder.setVisibility(R.id.tv_delete, View.GONE);
            holder.setVisibility(R.id.view_update_line, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_delete, View.VISIBLE);
            holder.setVisibility(R.id.view_update_line, View.VISIBLE);
        }

        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only from the dialog's confirm button, passing the id and whether
                // the address was the default. The cancel button has no listener.
                listActivity.showConfirmDialog("", "确认删除该地址？", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listActivity.updateAddressFlag(item.id, item.isDefault == 1);
                    }
                }, "取消", null);
            }
        });

        holder.setOnClickListener(R.id.tv_update, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listActivity.openAddressEdit(item.id);
            }
        });

        // A tap elsewhere on the row hands the id to setShoppingCarAddress.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listActivity.setShoppingCarAddress(item.id);
            }
        });
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Every row reports the same view type, so createItemView always inflates item_address.
        return 0;
    }
}
