/*
 * Generic host screen that builds a fragment by reflection from the "className" extra and places
 * it in R.id.container. The fragment gets all intent extras as its arguments, and the title bar
 * shows the "title" extra or a default. If the class cannot be loaded, created, cast or committed,
 * the stack trace is printed and the screen finishes. With no extras or an empty class name, the
 * layout shows without a fragment.
 */
package com.milania.common.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.milania.common.R;
import com.dorsavex.module.weex.widget.YitTitleBarView;

public class FragmentHostActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yit_base_fragment_host_activity);
        YitTitleBarView titleBarView = findViewById(R.id.yit_base_titlebar);
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            titleBarView.setTitle(arguments.getString("title", "示例应用"));
            String className = arguments.getString("className", "");
            if (!TextUtils.isEmpty(className)) {
                try {
                    // newInstance needs a public no-argument constructor and a Fragment subclass;
                    // otherwise the catch below finishes the screen.
                    Fragment fragment = (Fragment) Class
                            .forName(className)
                            .newInstance();

                    fragment.setArguments(getIntent().getExtras());
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
                    // For a BaseFragment, this early hint only records visibility; the visible
                    // callbacks arrive once the view exists and the fragment resumes.
                    fragment.setUserVisibleHint(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
        }
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }
}
