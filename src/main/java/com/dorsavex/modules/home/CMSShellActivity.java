/*
 * Hosts a single CMSPageFragment full screen. It inflates the host layout and sets the title bar
 * from the "title" extra, using the default text when the key is absent. It passes every intent
 * extra to the fragment as arguments and places the fragment in the container. If that setup
 * throws, the activity closes.
 */
package com.dorsavex.modules.home;

import android.os.Bundle;

import com.dorsavex.modules.cms.CMSPageFragment;
import com.dorsavex.modules.cms.R;
import com.milania.common.base.BaseActivity;
import com.dorsavex.module.weex.widget.YitTitleBarView;

/**
 * 显示一个页面Fragment的Shell页
 */
@Deprecated
public class CMSShellActivity extends BaseActivity {

    /**
     * Created along with the activity, so each activity instance shows its own fragment.
     */
    private final CMSPageFragment pageFragment = new CMSPageFragment();

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yit_base_fragment_host_activity);

        YitTitleBarView titleBar = findViewById(R.id.yit_base_titlebar);

        Bundle bundle = getIntent().getExtras();
        // Without extras the title bar keeps whatever the layout gives it.
        if (bundle != null) {
            String title = bundle.getString("title", "示例应用");
            titleBar.setTitle(title);
        }

        try {
            pageFragment.setArguments(getIntent().getExtras());
            // commitAllowingStateLoss commits even after state has been saved, so the transaction
            // can be lost on restore instead of throwing.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, pageFragment).commitAllowingStateLoss();
            // Marks the fragment as visible to the user, since no pager here sets that hint.
            pageFragment.setUserVisibleHint(true);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }
}
