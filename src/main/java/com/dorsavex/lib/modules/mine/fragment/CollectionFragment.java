/*
 * Shows a single text label for one tab, built from an index read out of the arguments. It
 * inflates and binds its own views in onCreateView instead of relying on the base class.
 */
package com.dorsavex.lib.modules.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.fragment.BaseFragment;

public class CollectionFragment extends BaseFragment {


    @BindView(R.id.tv)
    TextView tv;

    private int tabIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments tabIndex stays 0.
            tabIndex = arguments.getInt("com.dorsavex.lib.modules.mine.fragment.collection.index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = this.getActivity();
        baseActivity = (BaseActivity) context;
        appManager = AppContext.instance();
        layoutInflater = LayoutInflater.from(context);

        View rootView = layoutInflater.inflate(this.getLayoutViewId(), container, false);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Binding has to come before initView, which writes to tv; otherwise tv would still be
        // null.
        ButterKnife.bind(this, rootView);
        initView(rootView);

        return rootView;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_colllection;
    }

    @Override
    public void initView(View rootView) {
        // E.g. tabIndex 2 gives "page--2--selectAll_false".
        tv.setText("page--" + tabIndex + "--selectAll_false");
    }
}
