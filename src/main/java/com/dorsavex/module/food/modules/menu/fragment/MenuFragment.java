/*
 * Shows one store's menu as a category list beside a product list that scroll together, with a
 * coupon strip and a store header image above them. initView wires the views and adapters to the
 * shared lists coupons, menuList and categoryList, and onViewCreated then starts the store-info
 * and menu requests. A successful menu load refills menuList and categoryList and then requests
 * coupons for the listed products, and that response also refreshes the cart marks. Tapping a
 * category scrolls the product list to that category's row, while ItemHeaderDecoration reports
 * scroll-driven category changes back through onCategoryChecked. Cart events from EventBus update
 * the cart SKUs on each product row.
 */
package com.dorsavex.module.food.modules.menu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.model.Coupon;
import com.dorsavex.m.app.client.api.model.CouponListResult;
import com.dorsavex.m.app.client.api.resp.StoreInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.data.cart.model.CartEvent;
import com.dorsavex.module.food.data.cart.helper.CartSkuHelper;
import com.dorsavex.module.food.data.menu.model.MenuCategory;
import com.dorsavex.module.food.data.menu.service.CouponRepository;
import com.dorsavex.module.food.modules.cart.widgets.ShoppingCarView;
import com.dorsavex.module.food.modules.menu.adapter.CouponAdapter;
import com.dorsavex.module.food.modules.menu.adapter.MenuAdapter;
import com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview.CategoryCheckListener;
import com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview.ItemClickListener;
import com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview.ItemHeaderDecoration;
import com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview.SortAdapter;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.BaseFragment;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuFragment extends BaseFragment implements CategoryCheckListener {
    private YitRecyclerView couponRecyclerView;
    private CouponAdapter couponAdapter;
    private RecyclerView menuRecyclerView;
    private MenuAdapter menuAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private ItemHeaderDecoration headerDecoration;
    private LoadingView loadingView;
    private ImageView storeInfoImage;
    private ShoppingCarView shoppingCarView;
    private RecyclerView sortRecyclerView;
    private SortAdapter sortAdapter;
    private TextView backView;
    private LinearLayout menuDataLayout;
    /**
     * Index of the category last tapped in the sort list, used as the header tag on the click path
     * of selectCategory.
     */
    private int selectedIndex;
    /**
     * Set by a sort-list tap, so that the next scroll-reported category check leaves the sort
     * highlight alone and only clears this flag.
     */
    private boolean categoryClicked;
    /**
     * Assigned in initView and read by the loaders and BackClickListener, so initView must run
     * before any of them.
     */
    FoodActivity activity;

    /**
     * These list instances are handed to the adapters and the decoration in initView; the code
     * refills them in place and then notifies, and never reassigns them.
     */
    private List<Coupon> coupons = new ArrayList<>();
    private List<MenuCategory> menuList = new ArrayList<>();
    private List<MenuCategory> categoryList = new ArrayList<>();

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_food_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, because EventBus throws if the same subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it ends by notifying the menu adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCarRefresh(CartEvent cartRefresh) {
        if (cartRefresh != null) {
            //更新商品购物车数据
            for (MenuCategory childBeanDomain : menuList) {
                // Rows with no MenuProEntity have no product to match and are skipped; each
                // product row gets the cart SKUs found for its productId.
                if (childBeanDomain.getMenuProEntity() != null) {
                    childBeanDomain.getMenuProEntity().setCart_skus(CartSkuHelper.findCartSkus(cartRefresh.getSkuList(), childBeanDomain.getMenuProEntity().getEntity().productId));
                }
            }
            menuAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /**
     * Both requests start independently; neither waits for the other.
     */
    void loadData() {
        loadStoreInfo();
        loadMenuCategories();
    }

    public void loadMenuCategories() {
        CouponRepository.loadMenu(StringUtils.parseInt(activity.storeId), new ApiCallback<List<MenuCategory>>() {
            @Override
            public void onStart() {
                // The loading view appears only while no menu is held yet, so a reload over
                // existing data keeps the list visible.
                if (StringUtils.isEmpty(menuList)) {
                    loadingView.showLoadingDefault();
                }
            }

            @Override
            public void onSuccess(List<MenuCategory> result) {
                if (!StringUtils.isEmpty(result)) {
                    loadingView.showData();
                    // setMenuData must fill menuList before loadMenuProducts, which returns early
                    // on an empty menuList and collects product ids from it.
                    setMenuData(result);
                    loadMenuProducts();
                } else {
                    showError("没有菜单数据");
                }
            }

            @Override
            public void onFailure(SimpleMsg error) {
                // The error view offers a ReloadClickListener, which reruns loadData.
                showError(error.getMessage());
            }

        });
    }

    private void loadMenuProducts() {
        if (StringUtils.isEmpty(menuList)) {
            return;
        }

        // Collects one id per product row in list order; for example, rows [title, product 11,
        // product 12] give ids {11, 12}.
        List productIds = new ArrayList();
        for (MenuCategory childBeanDomain : menuList) {
            if (childBeanDomain.getMenuProEntity() != null) {
                productIds.add(childBeanDomain.getMenuProEntity().getEntity().productId);
            }
        }
        int[] ids = new int[productIds.size()];
        for (int i = 0; i < productIds.size(); i++) {
            ids[i] = (int) productIds.get(i);
        }

        CouponRepository.loadCoupons(ids, new ApiCallback<CouponListResult>() {
            @Override
            public void onSuccess(CouponListResult result) {
                // Replaced in place, because couponAdapter was built on this same list.
                coupons.clear();
                coupons.addAll(result.coupons);
                // The coupon strip is hidden when there are no coupons and shown and refreshed
                // otherwise.
                if (StringUtils.isEmpty(coupons)) {
                    couponRecyclerView.setVisibility(View.GONE);
                } else {
                    couponRecyclerView.setVisibility(View.VISIBLE);
                    couponAdapter.notifyDataSetChanged();
                }
                // Cart marks are refreshed from the returned skuIds whether or not any coupons
                // came back.
                refreshCartSkus(result.skuIds);
            }

            @Override
            public void onFailure(SimpleMsg error) {
                super.onFailure(error);
                // A failed coupon request hides the strip and does not refresh the cart marks.
                couponRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    void loadStoreInfo() {
        CouponRepository.loadStoreInfo(StringUtils.parseInt(activity.storeId), new ApiCallback<StoreInfo>() {

            @Override
            public void onSuccess(StoreInfo storeInfo) {
                // Stored on the activity so it is available to it, for example to
                // showClosedDialog.
                activity.storeInfo = storeInfo;
                // The image is loaded only for a non-empty URL, with bg_food_default as its
                // placeholder.
                if (!StringUtils.isEmptyText(storeInfo.imageUrl)) {
                    ImageLoader.load(storeInfoImage, storeInfo.imageUrl, R.mipmap.bg_food_default);
                }
                if (!storeInfo.isOpen) {
                    activity.showClosedDialog(storeInfo);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // A store-info failure is ignored, so the menu can still load without the header
            // image.
            @Override
            public void onFailure(SimpleMsg error) {
            }
        });
    }

    /**
     * categoryPosition is a flat row index in menuList, which counts title rows and product rows.
     */
    public void setData(int categoryPosition) {

        // Stored before scrolling because ScrollListener reads targetPosition when it finishes a
        // pending jump.
        targetPosition = categoryPosition;
        // Stopping any fling first keeps the visible range read by scrollToItem from changing
        // underneath it.
        menuRecyclerView.stopScroll();
        scrollToItem(categoryPosition);
    }

    public void clearCart() {
        shoppingCarView.refresh();
    }

    /**
     * Set when scrollToItem can only bring the target into view; ScrollListener then finishes
     * aligning the target at the top.
     */
    private boolean pendingScroll = false;
    private int targetPosition = 0;

    /**
     * Brings row n to the top of the product list in one of three ways. With rows 5 to 12 visible:
     * n = 3 is above the view, and scrollToPosition puts it at the top; n = 8 is child 8 - 5 = 3,
     * so scrolling by that child's top moves it to the top; n = 20 is below, so scrollToPosition
     * only brings it into view and pendingScroll leaves the rest to the listener.
     */
    private void scrollToItem(int n) {
        int firstItem = gridLayoutManager.findFirstVisibleItemPosition();
        int lastItem = gridLayoutManager.findLastVisibleItemPosition();
        Log.d("first--->", String.valueOf(firstItem));
        Log.d("last--->", String.valueOf(lastItem));
        if (n <= firstItem) {
            menuRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            Log.d("pos---->", String.valueOf(n) + "VS" + firstItem);
            // getChildAt takes an index among the attached children, so the first visible position
            // is subtracted.
            int top = menuRecyclerView.getChildAt(n - firstItem).getTop() ;
            Log.d("top---->", String.valueOf(top));
            menuRecyclerView.scrollBy(0, top);
        } else {
            menuRecyclerView.scrollToPosition(n);
            pendingScroll = true;
        }

    }

    @Override
    public void initView(View view) {


        activity = (FoodActivity) getActivity();

        couponRecyclerView = view.findViewById(R.id.rlv_menu_coupon);
        // The coupon strip scrolls horizontally.
        LinearLayoutManager auLinearLayoutManager = new LinearLayoutManager(activity);
        auLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        couponRecyclerView.setLayoutManager(auLinearLayoutManager);
        couponAdapter = new CouponAdapter(activity, coupons);
        couponRecyclerView.setAdapter(couponAdapter);

        menuRecyclerView = view.findViewById(R.id.rv);
        // A single span, so each menu row takes the full width.
        gridLayoutManager = new GridLayoutManager(activity, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (StringUtils.isEmpty(menuList)) {
                    return 0;
                }
                return menuList.get(position).isTitle() ? 1 : 1;
            }
        });
        menuRecyclerView.setLayoutManager(gridLayoutManager);
        menuAdapter = new MenuAdapter(activity, menuList, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int category, int position) {
            }
        });
        menuRecyclerView.setAdapter(menuAdapter);

        // The decoration reads menuList and, through the listener set below, reports category
        // changes back via onCategoryChecked.
        headerDecoration = new ItemHeaderDecoration(activity, menuList);
        menuRecyclerView.addItemDecoration(headerDecoration);
        menuRecyclerView.addOnScrollListener(new ScrollListener());

        headerDecoration.setCheckListener(this);
        storeInfoImage = view.findViewById(R.id.iv_fd_storeinfo);
        shoppingCarView = view.findViewById(R.id.wgt_food_cart_view);
        backView = view.findViewById(R.id.wgt_back);
        backView.setOnClickListener(new BackClickListener(this));
        activity = (FoodActivity) getActivity();
        loadingView = view.findViewById(R.id.wgt_food_loading);
        menuDataLayout = view.findViewById(R.id.ll_menudata_main);
        linearLayoutManager = new LinearLayoutManager(activity);
        // The loading view switches between its loading or error state and menuDataLayout.
        loadingView.setDataView(menuDataLayout);


        sortRecyclerView = view.findViewById(R.id.rv_sort);
        // This second instance replaces the one made above; it is attached to the sort list and
        // read by scrollSortToPosition.
        linearLayoutManager = new LinearLayoutManager(activity);
        sortRecyclerView.setLayoutManager(linearLayoutManager);
        sortAdapter = new SortAdapter(activity, categoryList, new ItemClickListener() {

            @Override
            public void onItemClick(View view, int category, int position) {
                // Tracking is wrapped so that a failure here cannot stop the selection below. The
                // event id ends in the position, so position 2 gives "2.s807.s811.2".
                try {
                    MenuCategory childBeanDomain = categoryList.get(position);
                    BiTracker.get().track(BiHelper.createEvent(view, "2.s807.s811." + position, BizParameter.build("food_category", childBeanDomain.getTitleName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Marked as a click before selectCategory so that the category check reported by
                // the scroll that follows does not move the highlight.
                categoryClicked = true;
                selectedIndex = position;
                selectCategory(position,true);
            }
        });
        sortRecyclerView.setAdapter(sortAdapter);


    }

    // Finishes a jump to an item that was below the visible range when it was selected
    private class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Finishes a pending jump once scrolling settles: the target's child index is its position
         * minus the first visible one, and a smooth scroll brings it to the top when it is
         * attached.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                pendingScroll = false;
                int n = targetPosition - gridLayoutManager.findFirstVisibleItemPosition();
                Log.d("n---->", String.valueOf(n));
                if (n >= 0 && n < menuRecyclerView.getChildCount()) {
                    int top = menuRecyclerView.getChildAt(n).getTop() ;
                    Log.d("top--->", String.valueOf(top));
                    menuRecyclerView.smoothScrollBy(0, top);
                }
            }
        }

        /**
         * Also checks on every scroll step, so the jump can finish right after scrollToPosition
         * lays out. Both callbacks clear pendingScroll first, so only the first one to see it
         * acts.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (pendingScroll) {
                pendingScroll = false;
                int n = targetPosition - gridLayoutManager.findFirstVisibleItemPosition();
                if (n >= 0 && n < menuRecyclerView.getChildCount()) {
                    int top = menuRecyclerView.getChildAt(n).getTop();
                    menuRecyclerView.scrollBy(0, top);
                }
            }
        }
    }

    /**
     * Called by ItemHeaderDecoration through the listener registered in initView.
     */
    @Override
    public void onCategoryChecked(int categoryIndex,boolean isClick) {

      selectCategory(categoryIndex, isClick);
    }

    /**
     * On a tap, the target row is the sum of the product counts of earlier categories plus one
     * title row each. For counts 3 and 2, category 2 maps to 3 + 2 + 2 = 7. On a scroll report, a
     * preceding tap only clears categoryClicked; otherwise the highlight moves. Both paths then
     * centre the category in the sort list.
     */
    private void selectCategory(int categoryIndex, boolean isClick){
        Log.d("p-------->", String.valueOf(categoryIndex));
        if(isClick) {
            sortAdapter.setCheckedPosition(categoryIndex);
            int n = 0;
            for (int i = 0; i < categoryIndex; i++) {
                n += categoryList.get(i).getProCount();
            }
            setData(n+categoryIndex);
            // selectedIndex equals categoryIndex for sort-list taps, because the tap handler sets
            // it first.
            ItemHeaderDecoration.setCurrentTag(String.valueOf(selectedIndex));
        }else{
            if(categoryClicked) {
                categoryClicked = false;
            }else{
                sortAdapter.setCheckedPosition(categoryIndex);
            }
            ItemHeaderDecoration.setCurrentTag(String.valueOf(categoryIndex));
        }
        scrollSortToPosition(categoryIndex);
    }

    public void refreshCartSkus(int[] skuIds) {
        // Nothing to mark when either list is empty; otherwise the menu rows are updated in place
        // and redrawn.
        if (StringUtils.isEmpty(skuIds)
                || StringUtils.isEmpty(menuList)) {
            return;
        }
        CouponRepository.updateCartSkus(skuIds, menuList);
        menuAdapter.notifyDataSetChanged();
    }

    public void showError(String errorMessage) {
        loadingView.showError(errorMessage, new ReloadClickListener(this));
    }

    private void setMenuData(List<MenuCategory> result) {
        // menuList and categoryList are refilled in place for the adapters that share them.
        // categoryList keeps only the title rows, in menu order.
        menuList.clear();
        categoryList.clear();
        menuList.addAll(result);

        for (MenuCategory tempMenu : menuList) {
            if (tempMenu.isTitle()) {
                categoryList.add(tempMenu);
            }
        }
        sortAdapter.notifyDataSetChanged();
        menuAdapter.notifyDataSetChanged();
        // The decoration is given the new list for header lookups after the adapters are notified.
        headerDecoration.setData(menuList);
    }

    /**
     * Centres a sort-list item by scrolling its top to mid-height. A child with top 600 in an
     * 800-high list scrolls by 600 - 400 = 200. Items not currently attached give a null child and
     * are not scrolled.
     */
    private void scrollSortToPosition(int pos) {
        int n = pos - linearLayoutManager.findFirstVisibleItemPosition();
        View child = sortRecyclerView.getChildAt(n);
        if (child != null) {
            int top = child.getTop() - sortRecyclerView.getHeight() / 2;
            sortRecyclerView.smoothScrollBy(0, top);
        }
    }

    @Override
    public String getNavigatorPath() {
        return "https://store.shop.example/catering.html";
    }
}
