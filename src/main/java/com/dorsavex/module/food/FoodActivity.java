/*
 * Hosts the food-ordering screen: a sliding tab bar over a pager that holds a menu page, an order
 * page and an empty placeholder page. onCreate inflates the layout, builds the tabs and applies
 * the tab extra, then checks storeId and either records it in the session or closes. Every tab
 * choice goes through selectTab, which requires login for the orders tab and sends the third tab
 * to the home screen. Results from launched screens and login changes fan out to refreshMenu,
 * refreshCart and refreshOrders, which delegate to the two fragments created in initTabs.
 */
package com.dorsavex.module.food;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorsavex.m.app.client.api.resp.StoreInfo;
import com.dorsavex.module.food.modules.menu.fragment.MenuFragment;
import com.dorsavex.module.food.modules.order.fragment.FoodOrderFragment;
import com.dorsavex.module.food.widgets.CartChangeNumView;
import com.dorsavex.module.food.widgets.CustomViewPager;
import com.milania.common.event.ChangeHomeTabEvent;
import com.milania.common.event.UserStatusEvent;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 点餐
 */
public class FoodActivity extends BaseActivity {
    private SlidingTabLayout tabLayout;
    private CustomViewPager viewPager;
    private MenuFragment menuFragment;
    private FoodOrderFragment orderFragment;

    CartChangeNumView cartChangeNumView;
    /**
     * Read by onCreate, which accepts it only when it is non-empty and not "0" and then parses it
     * as an int for the session.
     */
    public String storeId;

    /**
     * Optional starting tab index as text. When it is non-empty, initViews parses it and passes it
     * to selectTab after the tabs exist.
     */
    public String tab;
    public StoreInfo storeInfo = new StoreInfo();

    /**
     * Posts an event asking the home screen to switch to tab 0. It also navigates to the home
     * page, but only when the caller's class name does not contain "HomeActivity".
     */
    public static void launch(BaseActivity activity) {
        EventBus.getDefault().post(new ChangeHomeTabEvent(0));
        if (!activity.getClass().getSimpleName().contains("HomeActivity")) {
            Navigator.build("https://h5app.shop.example/apponly_index.html").navigate(activity, true);
        }
    }


    /**
     * Position 0 is the menu, 1 is the orders tab, and 2 calls launch instead of showing the empty
     * placeholder page; any other value does nothing.
     */
    public void selectTab(int newPosition) {
        if (newPosition == 2) {
            FoodActivity.launch(activity);
        } else if (newPosition == 0) {
            tabLayout.setCurrentTab(newPosition);
        } else if (newPosition == 1) {
            tabLayout.setCurrentTab(newPosition);
            // The tab has already been switched at this point, so the recursive selectTab(0) is
            // what moves a logged-out user back to the menu. For example, a guest tapping tab 1
            // sees it selected, the login screen opens, and the bar returns to 0.
            if (!AppSession.getInstance().isLoggedIn()) {
                LoginHelper.toLogin(activity);
                selectTab(0);
            } else {
                refreshOrders();
            }
        }
    }

    /**
     * Titles and fragments are added in the same order, so mTitles[i] names page i of the pager.
     * The third page is a bare Fragment because selectTab(2) calls launch rather than showing it.
     */
    void initTabs() {
        FoodOrderTab item1 = new FoodOrderTab("菜单", "");
        FoodOrderTab item2 = new FoodOrderTab("我的点餐", "");
        FoodOrderTab item3 = new FoodOrderTab("逛生活馆", "");
        List<FoodOrderTab> foodOrderTabs = new ArrayList<>();
        foodOrderTabs.add(item1);
        foodOrderTabs.add(item2);
        foodOrderTabs.add(item3);
        // Both fragments are created only here, so refreshMenu, refreshOrders and refreshCart must
        // not run before initTabs.
        menuFragment = new MenuFragment();
        orderFragment = new FoodOrderFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(menuFragment);
        fragmentList.add(orderFragment);
        fragmentList.add(new Fragment());
        String[] mTitles = new String[foodOrderTabs.size()];
        for (int i = 0; i < foodOrderTabs.size(); i++) {
            FoodOrderTab foodOrderTab = foodOrderTabs.get(i);
            mTitles[i] = foodOrderTab.getTabTitle();
        }
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        viewPager.setScanScroll(false);
        // A limit above the page count of three keeps every page's fragment retained once it has
        // been created.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setSnapOnTabClick(true);
        tabLayout.setViewPager(viewPager, mTitles);
        // Routing every tab tap through selectTab applies the login check and the third-tab
        // redirect to taps as well as to the tab extra.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                FoodActivity.this.selectTab(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    void initViews() {
        tabLayout = findViewById(R.id.wgt_tablayout);
        viewPager = findViewById(R.id.vp_food_fragment);
        initTabs();
        // Runs after initTabs because selectTab needs tabLayout already wired to the pager.
        if (!StringUtils.isEmpty(tab)) {
            selectTab(StringUtils.toInt(tab));
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Logger.log("yt_msg", "onActivityResult:requestCode" + requestCode + "|resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 206 is the one selectSpec uses, so that result goes to the cart widget
        // stored there. Code 203 reloads the menu and cart, 204 and 205 reload orders, and any
        // other code is ignored.
        if (requestCode == 206) {
            if (resultCode == RESULT_OK) {
                // cartChangeNumView is set only by selectSpec, so a 206 result relies on that call
                // having happened first.
                cartChangeNumView.handleSkuResult(data);
            }
        } else if (requestCode == 203) {
            refreshMenu();
            refreshCart();
        } else if (requestCode == 204 || requestCode == 205) {
            refreshOrders();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);
        initViews();
        // For example, storeId "12" records store 12 in the session, while null, "" or "0" shows a
        // toast and finishes. initViews has already run in every case.
        if (!StringUtils.isEmpty(storeId) && !"0".equals(storeId)) {
            AppSession.getInstance().setFoodStore(true, StringUtils.toInt(storeId));
        } else {
            ToastUtils.show(activity, "店铺信息不存在");
            finish();
        }
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    public void onUserStatusChange(UserStatusEvent event) {
        super.onUserStatusChange(event);
        // Only a login triggers reloads; every other status change goes only to the base class.
        if (event.isLogin()) {
            refreshMenu();
            refreshCart();
            refreshOrders();
        }
    }


    public void refreshMenu() {
        menuFragment.loadMenuCategories();
    }

    public void refreshOrders() {
        orderFragment.initData();
    }

    public void refreshCart() {
        menuFragment.clearCart();
    }


    /**
     * sku选取页面
     */
    public void selectSpec(CartChangeNumView cartChangeNumView, int spuId, String specTitle) {
        // Kept so onActivityResult can give the 206 result to the widget that asked for it. A
        // second call before the result arrives replaces it.
        this.cartChangeNumView = cartChangeNumView;
        Navigator.build("https://h5app.shop.example/apponly_selectspec_fororder.html").withTransition(com.milania.common.R.anim.hold, com.milania.common.R.anim.hold).withInt("spuId", spuId).withString("specTitle", specTitle).navigateForResult(activity, 206);
    }


    public void showClosedDialog(StoreInfo storeInfo) {
        if (storeInfo == null) {
            return;
        }
        // The message ends with the store's open time and close time joined by a dash; a null
        // storeInfo shows no dialog.
        String message = "店铺已经打烊咯~\n营业时间：" + storeInfo.openTime + "-" + storeInfo.closeTime;
        ClosedNoticeListener clickListener =  new ClosedNoticeListener(this);
        // Only the confirm button has a listener, which records analytics. The second button is
        // passed an empty label and no listener.
        activity.showConfirmDialogWithGravity("", message, Gravity.CENTER,
                "知道了", clickListener,
                "", null);
    }
}
