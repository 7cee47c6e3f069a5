/*
 * Screen that lists the user's group buys in up to two tabs. onCreate inflates the layout, binds
 * views with ButterKnife, wires the back, go-to-list and more controls, then sends the request.
 * AssembleLoadCallback fills titles and fragments and calls initViewPager. The two lists and the
 * bound views are package-private so that the callback and listeners in this package can reach
 * them.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.api.AssembleService;
import com.dorsavex.lib.modules.mine.fragment.AssembleListFragment;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

import java.util.ArrayList;
import java.util.List;

public class MyAssembleActivity extends BaseActivity {

    @BindView(R.id.tl_assemble_content)
    SlidingTabLayout tlAssembleContent;
    @BindView(R.id.vp_assemble_content)
    ViewPager vpAssembleContent;
    @BindView(R.id.wgt_loading)
    LoadingView wgtLoading;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.wgt_back)
    YitIconTextView wgtBack;
    @BindView(R.id.wgt_more)
    MoreLayout wgtMore;
    @BindView(R.id.tv_goAssembleHome)
    TextView tvGoAssembleHome;

    List<String> titles = new ArrayList<>();

    List<AssembleListFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it. initViews then needs those bound fields, and the request starts last so the loading
        // view is wired when the callback's onStart shows it.
        setContentView(R.layout.activity_mine_assemble);
        ButterKnife.bind(this);
        initViews();
        subscribeScreenShot();
    }

    @Override
    public String getLegacyPageName() {
        return null;
    }

    // Loads the first page (20 items) of the user's group buys.
    private void subscribeScreenShot() {
        AssembleService.getMyAssembleList(new AssembleLoadCallback(this), 1, 20);
    }

    private void initViews() {
        wgtBack.setOnClickListener(new BackClickListener(this));
        tvGoAssembleHome.setOnClickListener(new GoAssembleHomeClickListener(this));
        // navigatorPath is inherited, not declared here.
        wgtMore.setPagePath(navigatorPath);
        wgtLoading.setDataView(llContent);
    }

    void initViewPager() {
        // The adapter reads fragments and titles each time it is asked, so a position's title and
        // fragment always come from the same index.
        vpAssembleContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The tab strip builds its tabs from the pager's adapter, so it is attached only after
        // setAdapter.
        tlAssembleContent.setViewPager(vpAssembleContent);
    }
}
