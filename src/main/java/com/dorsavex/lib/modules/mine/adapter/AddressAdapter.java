/*
 * Binds ShippingAddress entries into item_address rows for the AddressListActivity it is built
 * with. Each bind fills in the name, phone and address text and styles the row by its default flag
 * and by any alert title or descriptions. It then wires the row's buttons and the row itself to
 * activity methods that take the address id. Rows are recycled, so each bind sets both outcomes of
 * every visibility, color, margin and listener, and nothing carries over from the previously bound
 * address.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.activity.AddressListActivity;
import com.dorsavex.m.app.client.api.resp.ShippingAddress;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.SpanUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.CommonUtils;
import com.milania.utils.DisplayUtils;

import java.util.List;

public class AddressAdapter extends RefreshRecyclerAdapter<ShippingAddress> {
    AddressListActivity activity;
    private LayoutInflater inflater;

    public AddressAdapter(Context context, List<ShippingAddress> list) {
        super(context, list);
        // The cast requires the context to be an AddressListActivity, or construction throws
        // ClassCastException; the row listeners use this reference.
        activity = (AddressListActivity) context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_address, parent, false);
    }

    @Override
    public void onBindData(RecyclerHolder holder, int position, boolean isItem) {
        final ShippingAddress shippingAddress = getItemData().get(position);
        // The top divider is hidden on the first row and the bottom divider is shown only when
        // position equals getItemCount() - 1, so only the outer edges differ.
        holder.setVisibility(R.id.tv_line, position == 0 ? View.GONE : View.VISIBLE);
        holder.setVisibility(R.id.tv_line_bottom, position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_username_and_mobile, shippingAddress.userName + " " + shippingAddress.mobile);

        // The first occurrence of the district is removed from the detail address before it is
        // joined, so the district is not printed twice; for example district "A" and detail "A
        // Road 5" give "... A Road 5".
        String address = shippingAddress.province + " " + shippingAddress.city + " " + shippingAddress.district +
                " " + shippingAddress.detailAddress.replaceFirst(shippingAddress.district, "").trim();

        // An isDefault of 1 marks the default address, which gets the dark glyph and a listener
        // that only shows a toast, so it cannot be unset from here.
        if (shippingAddress.isDefault == 1) {
            holder.setText(R.id.wgt_is_def, "\ue918");
            holder.setTextColor(R.id.wgt_is_def, "#333333");

            View.OnClickListener listener1 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.show(activity, "你必须设置一个默认地址");
                }
            };
            holder.setOnClickListener(R.id.tv_is_def, listener1);
            holder.setOnClickListener(R.id.wgt_is_def, listener1);

            TextView textView = (TextView) holder.getView(R.id.tv_address);
            // The colored default tag is written first and the plain address is appended to the
            // same TextView, so both share one line with different styling.
            textView.setText(SpanUtils.getColoredText("［默认］", "#AD0E11"));
            textView.append(address);

        } else {
            // For non-default rows both the glyph and its label call setDefaultAddress with this
            // row's id.
            holder.setText(R.id.wgt_is_def, "\ue92b");
            holder.setTextColor(R.id.wgt_is_def, "#999999");
            View.OnClickListener listener2 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.setDefaultAddress(shippingAddress.id);
                }
            };
            holder.setOnClickListener(R.id.tv_is_def, listener2);
            holder.setOnClickListener(R.id.wgt_is_def, listener2);

            holder.setText(R.id.tv_address, address);

        }

        boolean isError = false;
        RelativeLayout rl_main = (RelativeLayout) holder.getView(R.id.rl_main);
        // This block is entered when there is a non-empty alert title or a non-empty alertDescs
        // list; rows with neither skip straight to the restore step below.
        if (!(CommonUtils.isEmpty(shippingAddress.alertTitle) && CommonUtils.isEmptyList(shippingAddress.alertDescs))) {//有错误信息
            boolean hasAlertDesc = false;//是否拥有错误描述
            String alertDesc = "";//错误描述
            boolean hasAlertTitle = !CommonUtils.isEmpty(shippingAddress.alertTitle);//是否拥有错误标题
            if ((!CommonUtils.isEmptyList(shippingAddress.alertDescs))) {//如果存在错误描述
                StringBuilder builder = new StringBuilder("");
                for (String i : shippingAddress.alertDescs) {
                    // Only the first non-empty text is appended raw; each later item is joined
                    // through the string_concat resource with a newline. For ["", "A", "B"], the
                    // builder stays empty after "", takes "A", then adds "B" with the newline.
                    if (CommonUtils.isEmpty(builder.toString())) {
                        builder.append(i);
                    } else {
                        builder.append(activity.getString(R.string.string_concat, "\n", i));
                    }
                }
                if (!CommonUtils.isEmpty(builder.toString())) {
                    hasAlertDesc = true; //如果错误不为空
                    alertDesc = builder.toString();//更新错误描述
                }
            }

            // A list holding only empty strings leaves hasAlertDesc false; with no title, isError
            // stays false and the restore step below undoes the grey background and hides the
            // alert area.
            if (hasAlertTitle || hasAlertDesc) {//如果有title或description
                isError = true;
            }
            rl_main.setBackgroundColor(CommonUtils.parseColor("#F1F1F1"));//背景更新为灰色

            holder.setVisibility(R.id.ll_alert, View.VISIBLE);//显示顶部提示区域
            if (isError) {//显示错误标题区域
                holder.setVisibility(R.id.ll_main_error, View.VISIBLE);
                holder.setText(R.id.tv_alert, CommonUtils.isEmpty(shippingAddress.alertTitle) ? "" : shippingAddress.alertTitle);
            } else {
                holder.setVisibility(R.id.ll_main_error, View.GONE);
            }
            if (hasAlertDesc) {
                holder.setVisibility(R.id.tv_alert_desc, View.VISIBLE);
                holder.setText(R.id.tv_alert_desc, alertDesc);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextView) holder.getView(R.id.tv_alert_desc)).getLayoutParams();
                if (hasAlertTitle) {
                    // The description gets an 8dp top gap only when a title sits above it;
                    // otherwise its margin is reset to 0, because a recycled row may still carry
                    // the gap.
                    params.topMargin = DisplayUtils.dp2px(getContext(), 8f);
                } else {
                    params.topMargin = 0;
                }
            } else {
                holder.setVisibility(R.id.tv_alert_desc, View.GONE);
            }
        }

        // This undoes any alert styling left from a recycled row, using the tinted background for
        // the default address and white for the others.
        if (!isError) {//不需要显示错误信息需要恢复样式
            rl_main.setBackgroundColor(CommonUtils.parseColor(shippingAddress.isDefault == 1 ? "#FCF6F5" : "#FFFFFF"));
            holder.setVisibility(R.id.ll_alert, View.GONE);//隐藏上部
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getView(R.id.line_operation).getLayoutParams();//调整操作视图左右位置
        // The operation row sits flush left for error or default rows and is indented 10dp for the
        // others.
        if (isError || shippingAddress.isDefault == 1) {
            params.leftMargin = 0;
        } else {
            params.leftMargin = DisplayUtils.dp2px(getContext(), 10f);
        }

        // The delete view is hidden when the activity's requestCode is 105 and shown for any other
        // value.
        if (activity.requestCode == 105) {
            holder.setVisibility(R.id.tv_delete, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_delete, View.VISIBLE);
        }
        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until the user confirms; the confirm action passes the id and
                // whether this address is the default to updateAddressStatus, and cancel passes a
                // null listener.
                activity.showAlertDialog("", "确认删除该地址？", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.updateAddressStatus(shippingAddress.id, shippingAddress.isDefault == 1);
                    }
                }, "取消", null);
            }
        });
        holder.setOnClickListener(R.id.tv_update, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on tv_update passes only the address id to the activity's deleteAddress.
                activity.deleteAddress(shippingAddress.id);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere else on the row passes the id to setShoppingCarAddress.
                activity.setShoppingCarAddress(shippingAddress.id);
            }
        });
    }


    @Override
    public int getItemType(int position) {
        // There is a single view type, so every row is inflated from item_address.
        return 0;
    }
}
