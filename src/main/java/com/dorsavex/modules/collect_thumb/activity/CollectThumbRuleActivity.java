/*
 * Shows a campaign's rules for the collectThumbId taken from the intent. onCreate binds the views
 * and runs loadRule once. loadRule drives the LoadingLayout through loading, content or error
 * states. Retry reruns loadRule, and back acts like the system back key.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbRuleResponse;
import com.dorsavex.modules.collect_thumb.R;
import com.dorsavex.modules.collect_thumb.api.CollectThumbApi;
import com.milania.common.base.BaseActivity;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

/**
 * 集赞活动介绍页
 */
public class CollectThumbRuleActivity extends BaseActivity {
    /**
     * Set by the injector before loadRule sends it to the rule query.
     */
    public int collectThumbId;
    private YitIconTextView backView;
    private LoadingLayout loadingLayout;
    private TextView titleView;
    private TextView ruleContentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_collect_thumb_rule);
        bindViews();

        loadRule();
    }

    private void bindViews() {
        backView = findViewById(R.id.wgt_back);
        loadingLayout = findViewById(R.id.wgt_loading);
        titleView = findViewById(R.id.tv_title);
        ruleContentView = findViewById(R.id.tv_rule_content);
        // These listeners keep a reference to this activity; retry calls loadRule again.
        loadingLayout.setRetryListener(new RetryClickListener(this));
        backView.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Package-private so RetryClickListener can call it.
     */
    final void loadRule() {
        CollectThumbApi.queryRule(collectThumbId, new ApiCallback<Api_COLLECTTHUMB_CollectThumbRuleResponse>() {
            @Override
            public void onStart() {
                loadingLayout.showLoading();
            }

            @Override
            public void onSuccess(Api_COLLECTTHUMB_CollectThumbRuleResponse data) {
                loadingLayout.showContent();

                if (data != null) {
                    // A missing title is shown as empty text, not skipped.
                    titleView.setText(TextUtils.isEmpty(data.title) ? "" : data.title);
                    if (!StringUtils.isEmptyList(data.descList)) {

                        // Items are numbered from 1 with a blank line between them; for example,
                        // ["A","B"] becomes "1.  A", a blank line, then "2.  B".
                        for (int i = 0; i < data.descList.size(); i++) {
                            if (i > 0) {
                                ruleContentView.append("\n\n");
                            }
                            ruleContentView.append((i + 1) + ".  " + data.descList.get(i));
                        }
                    }
                }
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                // The failure message text goes straight into the loading layout's error view.
                loadingLayout.showError(msg.getMessage());
            }
        });
    }
}
