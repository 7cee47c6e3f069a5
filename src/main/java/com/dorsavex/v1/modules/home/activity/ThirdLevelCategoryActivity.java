/*
 * Container screen for a third-level category page, with a title, back button and more menu that
 * share the page's navigatorPath. Back clicks do no work in onClick: it builds a join point and a
 * ThirdLevelCategoryBackClosure for AspectDispatcher.aroundClick, and onClickBody holds the back
 * handling. setTitle puts a new tcate value into navigatorPath and refreshes the share info from
 * it.
 */
package com.dorsavex.v1.modules.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.v1.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.widgets.MoreView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.regex.Pattern;

/**
 * 三级分类容器页面
 */
public class ThirdLevelCategoryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set by initJoinPoints in the static initializer before any click can use it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private TextView titleView;
    private YitIconTextView backButton;
    private MoreView moreView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_level_category);
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.wgt_back);
        moreView = findViewById(R.id.wgt_more);
        // The more menu starts with the incoming navigatorPath; setTitle later sends it the
        // updated path.
        moreView.setPagePath(navigatorPath);
        backButton.setOnClickListener(this);
    }

    @Override
    public String getLegacyPageName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The coupon layer is added and made visible on every resume.
        addCoupon();
        setCouponVisible(true);
    }

    public void setTitle(String title, String imgPath, int tcate) {
        titleView.setText(title);

        try {
            String newNavigatorPath = navigatorPath;
            // An absent or empty tcate leaves the path unchanged, but the share info is still
            // refreshed from it.
            String tcateParam = Uri.parse(newNavigatorPath).getQueryParameter("tcate");
            if (!ListUtils.isEmpty(tcateParam)) {
                // The lookbehind and lookahead match tcate only as a whole parameter, and
                // Pattern.quote makes the old value literal. Example: "...?tcate=12&x=1" with
                // tcate 34 becomes "...?tcate=34&x=1", while "subtcate=12" or "tcate=123" is left
                // alone.
                newNavigatorPath = newNavigatorPath.replaceFirst("(?<=[?&]tcate=)" + Pattern.quote(tcateParam) + "(?=[&#]|$)", String.valueOf(tcate));
            }
            // If parsing or replacement throws first, navigatorPath keeps its old value and the
            // error is only logged.
            navigatorPath = newNavigatorPath;
            moreView.setShareInfoByPagePath(navigatorPath);
        } catch (Exception e) {
            LogUtils.error("ThirdLevelCategoryActivity.setTitle", e);
        }
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("ThirdLevelCategoryActivity.java", ThirdLevelCategoryActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.home.activity.ThirdLevelCategoryActivity", "android.view.View", "v", "", "void"), 77);
    }

    static final void onClickBody(ThirdLevelCategoryActivity activity, View view, JoinPoint joinPoint) {
        // Only the back button is handled; clicks from other views do nothing.
        if (view.getId() == R.id.wgt_back) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        AspectDispatcher.aspectOf().aroundClick(new ThirdLevelCategoryBackClosure(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    static {
        initJoinPoints();
    }
}
