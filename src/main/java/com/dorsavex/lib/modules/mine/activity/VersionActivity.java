/*
 * Version screen, marked deprecated, that inflates activity_version, links the list view to a
 * loading view and wires the back button. subscribeScreenShot only looks up views and sets the
 * click listener. Clicks go from onClick into a closure handed to AspectDispatcher, and
 * handleClick holds the body that calls onBackPressed for the back button.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Deprecated
public class VersionActivity extends BaseActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private ListView listView;
    private LoadingView loadingView;
    private LinearLayout bottomLayout;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VersionActivity.java", VersionActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.VersionActivity", "android.view.View", "view", "", "void"), 86);
    }

    @Override
    public String getLegacyPageName() {
        // Returns a fixed web page address, unlike ProductAdviceActivity, which returns null.
        return "https://h5.store.example/apponly_version.html";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);

        // Must run after setContentView, because it looks up views in the inflated layout.
        subscribeScreenShot();
        initData();
    }

    void subscribeScreenShot() {
        listView = findViewById(R.id.lv_list);
        loadingView = findViewById(R.id.wgt_loading);
        loadingView.setDataView(listView);

        YitIconTextView backButton = findViewById(R.id.wgt_back);
        // The activity itself is the listener, so handleClick checks the view id before acting.
        backButton.setOnClickListener(this);

        bottomLayout = findViewById(R.id.ll_bottom);
    }

    void initData() {
    }

    static final void handleClick(VersionActivity thisInstance, View view, JoinPoint thisJoinPoint) {
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.wgt_back) {
            thisInstance.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        AspectDispatcher.getInstance().dispatch(new VersionActivityClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }
}
