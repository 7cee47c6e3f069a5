/*
 * Shows the products of one activity inside the food cart and lets the user switch back to the
 * cart products tab. initView wires the fragment's own views, looks up the shared ShoppingCarView
 * in the host FoodActivity, and binds an adapter to actProList. loadActPro then fetches items
 * through CartSkuHelper, switches the LoadingView between loading, data and error states, and
 * refills actProList in place. initView has to run before loadActPro, because the callbacks use
 * loadingView, titleView, actProList and adapter.
 */
package com.dorsavex.module.food.modules.cart.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.data.cart.helper.CartSkuHelper;
import com.dorsavex.module.food.modules.cart.adapter.FoodCartActProAdapter;
import com.dorsavex.module.food.modules.cart.entity.ActProItem;
import com.dorsavex.module.food.modules.cart.widgets.ShoppingCarView;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CartActProFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private LoadingView loadingView;

    private FoodCartActProAdapter adapter;
    private List<ActProItem> actProList;

    private YitIconTextView backButton;
    private TextView titleView;

    private ShoppingCarView shoppingCarView;

    /**
     * Set by loadActPro so a retry can reload the same activity; it stays 0 until the first load.
     */
    int actId; // 当前活动ID

    @Override
    public int getLayoutViewId() {
        return R.layout.wgt_fd_cart_actpro;
    }

    private FoodActivity activity;
    @Override
    public void initView(View view) {
        // The cast fails with a ClassCastException if the host activity is not a FoodActivity. The
        // cart view is looked up in the activity's view tree, not in this fragment's view.
        activity = (FoodActivity) getActivity();
        shoppingCarView = activity.findViewById(R.id.wgt_food_cart_view);

        recyclerView = view.findViewById(R.id.recy_food_cart_apro);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);

        loadingView = view.findViewById(R.id.wgt_loading_food_cart_apro);

        backButton = view.findViewById(R.id.wgt_food_cart_back);
        backButton.setOnClickListener(this);
        titleView = view.findViewById(R.id.tv_fd_cart_act_title);

        // The adapter keeps this same list instance, so later loads must change its contents
        // rather than replace the field.
        actProList = new ArrayList<>();
        adapter = new FoodCartActProAdapter(activity, actProList);
        recyclerView.setAdapter(adapter);

        loadingView.setDataView(recyclerView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wgt_food_cart_back) {
            // Going back switches the shared cart view to its products tab instead of popping this
            // fragment.
            shoppingCarView.showProductsTab();
        }
    }

    void showLoadError(String errorMsg) {
        // Every error state gets a retry listener that runs loadActPro again.
        loadingView.showError(errorMsg, new RetryClickListener());
    }

    class RetryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Reads actId when the user clicks, so a retry always uses the id from the most recent
            // loadActPro call.
            loadActPro(actId);
        }
    }

    public void loadActPro(int actId) {
        this.actId = actId;
        CartSkuHelper.getActProList(actId, new ApiCallback<List<ActProItem>>() {
            @Override
            public void onStart() {
                loadingView.showLoadingDefault();
            }

            @Override
            public void onSuccess(List<ActProItem> result) {
                // An empty result is shown as an error with the not-found message rather than as
                // an empty list.
                if (!StringUtils.isEmpty(result)) {
                    loadingView.showData();

                    // The title comes only from the first item, so it assumes every item in one
                    // result shares the same activity title.
                    titleView.setText(result.get(0).getActTitle());

                    // Clearing and refilling the list keeps the instance the adapter holds;
                    // notifyDataSetChanged then redraws all rows.
                    actProList.clear();
                    actProList.addAll(result);
                    adapter.notifyDataSetChanged();

                } else {
                    showLoadError("没有找到您想要的商品");
                }
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                showLoadError(msg.getMessage());
            }
        });
    }
}
