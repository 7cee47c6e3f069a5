/*
 * Hosts a CategoryFragment in a shell layout and passes the launching intent's extras to it as
 * arguments. If attaching the fragment throws, the error is printed and the activity closes.
 */
package com.dorsavex.modules.category;

import android.os.Bundle;

import com.milania.common.base.BaseActivity;

public class CategoryActivity extends BaseActivity {

    private final CategoryFragment fragment = new CategoryFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yit_category_fragment_activity_shell);

        try {
            fragment.setArguments(getIntent().getExtras());

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitAllowingStateLoss();
            // The commit is only scheduled, not run at once, so the fragment is marked visible
            // right after it is queued rather than after it attaches.
            fragment.setUserVisibleHint(true);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    @Override
    public String getNavigatorPath() {
        return "";
    }
}
