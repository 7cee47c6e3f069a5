/*
 * Shows the user's collections as two pages, products at index 0 and content at index 1, in a
 * pager switched by two tab labels. onCreate lays out the screen and builds the pager and
 * listeners through subscribeScreenShot, then asks CollectionService for both counts. Each count
 * result rewrites the tab titles, and only the first result may switch to the content tab. Either
 * fragment reporting a data change triggers a recount that leaves the current tab alone. Clicks
 * are wrapped in an AspectJ join point and handed to AspectDispatcher, while the per-view handling
 * sits in onClickImpl.
 */
package com.dorsavex.lib.modules.mine.modules.collection.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.TabFragmentPagerAdapter;
import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.lib.modules.mine.modules.collection.service.CollectionService;
import com.dorsavex.lib.modules.mine.modules.collection.fragment.CollContentFragment;
import com.dorsavex.lib.modules.mine.modules.collection.fragment.CollProductFragment;
import com.dorsavex.lib.modules.mine.modules.collection.listener.CollectionDataListener;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.utils.NavigatorUtils;
import com.milania.common.widgets.CustomViewPager;
import com.milania.utils.ActivityUtils;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的收藏
 */
public class MyCollectionNewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "inreduce" extra. When non-empty, it is forwarded to the product page and it
     * blocks the automatic switch to the content tab.
     */
    String inreduce;
    /**
     * Read from the "seltab" extra and parsed into the starting tab index.
     */
    String selTab;
    public TextView menuText;
    TextView productTab;
    TextView contentTab;
    CustomViewPager viewPager;


    public boolean refreshing;
    public boolean loaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mycollection_new);

        // Besides subscribing to screenshots, this finds all views and builds the pager. It must
        // therefore run before loadCollectionCounts, whose callback writes to productTab and
        // contentTab.
        subscribeScreenShot();

        // true lets the first count result pick the content tab when there are no products.
        loadCollectionCounts(true);
    }

    @Override
    public String getLegacyPageName() {
        return null;
    }

    void subscribeScreenShot(){
        NavigatorUtils.subscribeScreenShot(baseActivity, baseActivity.getNavigatorPath(), false);
        findViewById(R.id.wgt_back).setOnClickListener(this);
        menuText = findViewById(R.id.tv_menu);
        productTab = findViewById(R.id.tv_coll_product);
        productTab.setText("商品收藏");
        contentTab = findViewById((R.id.tv_coll_content));
        contentTab.setText("内容收藏");
        viewPager = findViewById(R.id.collPager);

        CollProductFragment pro = new CollProductFragment();
        // The product fragment gets arguments only when inreduce is non-empty, under the same
        // "inreduce" key.
        if(!ListUtils.isEmpty(inreduce)){
            Bundle bundle = new Bundle();
            bundle.putString("inreduce", inreduce);
            pro.setArguments(bundle);
        }
        CollContentFragment cont = new CollContentFragment();
        List<Fragment> fragments = new ArrayList<>();
        // List order fixes the page indices: product first, content second, matching setCurrentTab
        // and the order of the counts array.
        fragments.add(pro);
        fragments.add(cont);
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCanScroll(false);
        productTab.setOnClickListener(this);
        contentTab.setOnClickListener(this);
        int tab = ListUtils.parseInt(selTab);
        // Any parsed value above 1 falls back to the product tab: "1" opens content, while "3"
        // opens products.
        setCurrentTab(tab > 1 ? 0 : tab);

        //fragment之间的交互
        pro.setOnDataChangeListenner(new CollectionDataListener() {
            @Override
            public void onDataChanged() {
                loadCollectionCounts(false);
            }
        });
        cont.setOnDataChangeListenner(new CollectionDataListener() {
            @Override
            public void onDataChanged() {
                loadCollectionCounts(false);
            }
        });
    }

    /**
     * Fetches both counts asynchronously; sugTab is true only for the call from onCreate.
     */
    void loadCollectionCounts(final boolean sugTab){
        CollectionService.getCollectionCounts(new ApiCallback<int[]>() {
            @Override
            public void onSuccess(int[] counts) {
                // The response can arrive after the screen has closed, and the views are then left
                // untouched.
                if(ActivityUtils.isFinished(baseActivity)){
                    return ;
                }
                // Expects at least two entries: the product count first and the content count
                // second.
                int pCount = counts[0];
                int cCount = counts[1];
                String proTitle = "商品收藏(" + AddressApi.formatCount(pCount) + ")";
                productTab.setText(proTitle);
                String contTitle = "内容收藏(" + AddressApi.formatCount(cCount) + ")";
                contentTab.setText(contTitle);
                if(sugTab){
                    // The automatic switch needs all four conditions: no products, some content,
                    // and neither extra given. For example, 0 products and 4 content items opens
                    // content, while 0 and 0 stays on products.
                    if(pCount == 0 && cCount > 0 && ListUtils.isEmpty(inreduce) && ListUtils.isEmpty(selTab)){
                        setCurrentTab(1);
                    }
                }
            }
        });
    }

    /**
     * Moves the pager and restyles both tabs: the selected one gets white text and its _sel
     * background, the other gets dark text and its _def background. An index other than 0 or 1
     * moves the pager but changes no styling.
     */
    void setCurrentTab(int index){
        viewPager.setCurrentItem(index);
        if(index == 0){
            productTab.setTextColor(Color.parseColor("#FFFFFF"));
            productTab.setBackgroundResource(R.drawable.bg_coll_pro_sel);
            contentTab.setTextColor(Color.parseColor("#333333"));
            contentTab.setBackgroundResource(R.drawable.bg_coll_cont_def);
        }else if(index == 1){
            contentTab.setTextColor(Color.parseColor("#FFFFFF"));
            contentTab.setBackgroundResource(R.drawable.bg_coll_cont_sel);
            productTab.setTextColor(Color.parseColor("#333333"));
            productTab.setBackgroundResource(R.drawable.bg_coll_pro_def);
        }
    }

    /**
     * Static description of the onClick execution, built once when the class loads and reused by
     * every click.
     */
    private static  JoinPoint.StaticPart joinPoint = null;

    /** 为onClick织入的切面准备静态连接点 */
    private static void initJoinPoints() {
        Factory factory = new Factory("MyCollectionNewActivity.java", MyCollectionNewActivity.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.activity.MyCollectionNewActivity", "android.view.View", "view", "", "void"), 140);
    }
    static {
        initJoinPoints();
    }
    @Override
    public void onClick(View view) {

        // Builds a per-click join point from the static part, with this activity as both this and
        // target and the clicked view as the argument.
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        // onClick does no id matching itself; it passes the activity, view and join point to
        // AspectDispatcher inside a ClickClosure.
        AspectDispatcher.getInstance().dispatch(new ClickClosure(new Object[]{this, view, thisJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static click handling by view id: back closes the screen through onBackPressed, the two tab
     * labels select page 0 or 1, and any other id is ignored.
     */
    static final void onClickImpl(MyCollectionNewActivity arg0, View view, JoinPoint joinPoint) {
        if(view.getId() == R.id.wgt_back){
            arg0.onBackPressed();
        }else if(view.getId() == R.id.tv_coll_product){
            arg0.setCurrentTab(0);
        }else if(view.getId() == R.id.tv_coll_content){
            arg0.setCurrentTab(1);
        }
    }
}
