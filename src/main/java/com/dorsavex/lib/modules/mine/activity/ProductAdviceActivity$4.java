/*
 * Item-touch handler for the advice-type list in ProductAdviceActivity. onItemClick accepts only
 * type-1 rows backed by ProductAdviceSelectItemLayout, then either switches the selection at once
 * or asks for confirmation. It asks when leaving an order-linked type whose order number is
 * filled, and hands the switch to ProductAdviceActivity$4$1 or $4$2. A direct switch updates the
 * adapter and the activity's selectedPos, adviceType and adviceTypeDesc, then refreshes the submit
 * button.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsavex.lib.modules.mine.widget.ProductAdviceSelectItemLayout;
import com.milania.common.adapter.RecyclerViewOnItemClickListener;
import com.milania.common.widgets.AlertDialog;
import com.milania.utils.ListUtils;

class ProductAdviceActivity$4 extends RecyclerViewOnItemClickListener {
    final ProductAdviceActivity this$0;

    ProductAdviceActivity$4(ProductAdviceActivity this$0, Context context) {
        super(context);
        this.this$0 = this$0;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, final View view, final int position, long id) {
        ProductAdviceSelectItemLayout layout;
        // Rows of any other view type, and views that are not selection items, are rejected with
        // false.
        if (this$0.adviceAdapter.getItemViewType(position) != 1 || !(view instanceof ProductAdviceSelectItemLayout)) {
            return false;
        }
        // Tapping the row that is already selected consumes the tap and changes nothing.
        if (this$0.selectedPos == position) {
            return true;
        }
        if (this$0.adviceAdapter.isSolved(this$0.selectedPos)) {
            if (ListUtils.isEmpty(this$0.adviceRequest.orderNum)) {
                if (this$0.adviceAdapter.isSolved(position)) {
                    this$0.adviceAdapter.setCurrentSelectedPos(position);
                    this$0.adviceAdapter.updateOrderNumInput();
                    this$0.selectedPos = position;
                } else {
                    this$0.adviceAdapter.removeOrderNumInput();
                    this$0.adviceAdapter.setCurrentSelectedPos(position);
                    this$0.selectedPos = position;
                }
            } else if (this$0.adviceAdapter.isSolved(position)) {
                new AlertDialog.Builder(this$0).setMessage("变更问题类型将取消订单关联\n是否变更？").setNegativeButton("取消", null).setPositiveButton("确定", new ProductAdviceActivity$4$1(this, position, view)).show();
                return true;
            } else {
                new AlertDialog.Builder(this$0).setMessage("变更问题类型将取消订单关联\n是否变更？").setNegativeButton("取消", null).setPositiveButton("确定", new ProductAdviceActivity$4$2(this, position, view)).show();
                return true;
            }
        } else if (this$0.adviceAdapter.isSolved(position)) {
            this$0.adviceAdapter.setCurrentSelectedPos(position);
            this$0.adviceAdapter.updateOrderNumInput();
            this$0.selectedPos = position;
        } else {
            this$0.adviceAdapter.removeOrderNumInput();
            this$0.adviceAdapter.setCurrentSelectedPos(position);
            this$0.selectedPos = position;
        }
        // Only the direct-switch paths reach this point; both dialog branches have already
        // returned.
        layout = (ProductAdviceSelectItemLayout) view;
        layout.setAdviceSelected(true);
        this$0.adviceType = layout.getAdviceType();
        this$0.adviceTypeDesc = layout.getAdviceTypeDesc();
        this$0.subscribeScreenShot();
        return true;
    }
}
