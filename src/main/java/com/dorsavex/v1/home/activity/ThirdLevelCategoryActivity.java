/*
 * Shows a category screen whose layout holds a title, a back button and a MoreView that is given
 * the page path. Clicks go through AspectDispatcher's around advice: onClick builds a JoinPoint
 * from the static part prepared in the static initializer, packs the activity, view and join point
 * into a closure, and passes it to aroundOnClick. The closure leads to onClick_aroundBody0, where
 * only the back button reacts, by calling onBackPressed. Resuming the activity also marks the page
 * as resumed and active.
 */
package com.dorsavex.v1.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.v1.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.widgets.MoreView;
import com.milania.common.widgets.YitIconTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ThirdLevelCategoryActivity extends BaseActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    private YitIconTextView backBtn;
    private MoreView moreView;

    static {
        // Runs when the class loads, so joinPoint exists before the first click needs it.
        initJoinPoints();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_level_category_layout);
        TextView titleView = findViewById(R.id.tv_title);
        this.backBtn = findViewById(R.id.btn_back);
        this.moreView = findViewById(R.id.moreview);
        this.moreView.setPagePath(pagePath);
        this.backBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
        setPageActive(true);
    }

    @Override
    public void onClick(View v) {
        // The join point records this activity as both this and target, with the clicked view as
        // its single argument.
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        Object[] objArr = {this, v, clickJoinPoint};
        aspect.aroundOnClick(new ThirdLevelCategoryActivity$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }

    // original body of onClick, run through the aspect's around advice
    static final void onClick_aroundBody0(ThirdLevelCategoryActivity thirdLevelCategoryActivity, View v, JoinPoint joinPoint2) {
        // Clicks from any other view id fall through and do nothing.
        if (v.getId() == R.id.btn_back) {
            thirdLevelCategoryActivity.onBackPressed();
        }
    }

    private static void initJoinPoints() {
        // Describes onClick as a method execution on this class with one View parameter named v
        // and a void return.
        Factory factory = new Factory("ThirdLevelCategoryActivity.java", ThirdLevelCategoryActivity.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.home.activity.ThirdLevelCategoryActivity", "android.view.View", "v", "", "void"), 72);
    }
}
