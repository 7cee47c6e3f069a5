/*
 * Lists the items in the shared cart and offers a clear-all button. refreshList copies the item
 * list of ShoppingCarView's cart entity into proList, which backs the adapter, and can carry over
 * check states from the previous contents. The clear button opens a confirm dialog whose confirm
 * action is a ClearClickListener bound to this fragment.
 */
package com.dorsavex.module.food.modules.cart.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.data.cart.helper.CartSkuHelper;
import com.dorsavex.module.food.modules.cart.adapter.FoodCartProAdapter;
import com.dorsavex.module.food.modules.cart.entity.CartItem;
import com.dorsavex.module.food.modules.cart.widgets.ShoppingCarView;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CartProFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private FoodCartProAdapter adapter;
    private List<CartItem> proList;
    private YitTextView clearButton;

    /**
     * Package-private so ClearClickListener can call clearCart on it.
     */
    ShoppingCarView shoppingCarView;

    /**
     * With saveCheckState false, proList becomes a plain copy of the cart list. With true, the old
     * proList and the new cart list are passed to CartSkuHelper.mergeCheckState, and its result is
     * used when it is not empty.
     */
    public void refreshList(boolean saveCheckState) {

        // shoppingCarView is set only in initView. Before that, proList and adapter are also
        // null.
        if (shoppingCarView == null) {
            return;
        }

        // A missing entity or an empty item list empties the displayed list.
        if (shoppingCarView.getCartEntity() == null || StringUtils.isEmpty(shoppingCarView.getCartEntity().getList())) {
            proList.clear();

        } else {
            // Stays null when saveCheckState is false, so the unmerged cart list is used below.
            List<CartItem> checkedList = null;
            if (saveCheckState) {
                checkedList = CartSkuHelper.mergeCheckState(proList, shoppingCarView.getCartEntity().getList());
            }
            // Clearing happens only after the merge, because mergeCheckState reads proList's
            // current items; clearing first would give it an empty list.
            proList.clear();
            if (!StringUtils.isEmpty(checkedList)) {
                proList.addAll(checkedList);
            } else {
                proList.addAll(shoppingCarView.getCartEntity().getList());
            }
        }

        // Runs on every path past the null check, including the empty-cart path.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.wgt_fd_cart_cartpro;
    }

    private FoodActivity activity;
    @Override
    public void initView(View view) {

        activity = (FoodActivity) getActivity();

        shoppingCarView = activity.findViewById(R.id.wgt_food_cart_view);

        clearButton = view.findViewById(R.id.tv_fd_sc_clear);
        clearButton.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.recy_cart_pro);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);

        proList = new ArrayList<>();
        // The adapter holds proList itself, so refreshList updates rows by changing this list in
        // place.
        adapter = new FoodCartProAdapter(activity, proList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If shoppingCarView is still null at this point, the refresh returns without doing
        // anything.
        refresh();
    }

    public void refresh() {
        refreshList(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_fd_sc_clear) {
            // The dialog has an empty title. The cancel button gets no listener, so only the
            // confirm button clears the cart.
            activity.showConfirmDialog("", "确定要清空美食么？", "清空", new ClearClickListener(this), "取消", null);
        }
    }
}
