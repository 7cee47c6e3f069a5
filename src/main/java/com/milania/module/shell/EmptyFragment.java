/*
 * Fragment counterpart of EmptyActivity. It reuses the same layout through getLayoutViewId, and in
 * initView it binds the views, fills them from the injected fields and wires the back widget.
 */
package com.milania.module.shell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.base.BaseFragment;
import com.milania.utils.StringUtils;

public class EmptyFragment extends BaseFragment {
    /**
     * Set by EmptyFragment$$AutowiredInjector from the arguments, and read only in initView.
     */
    String title;
    String message;
    String imageUrl;
    int iconResId;

    @Override
    public void initView(View view) {
        TextView titleView = view.findViewById(R.id.tv_title);
        TextView messageView = view.findViewById(R.id.tv_msg);
        ImageView imageView = view.findViewById(R.id.iv_img);
        view.findViewById(R.id.wgt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Finishes the whole host activity, not just this fragment.
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!StringUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // The URL takes precedence over the resource id, and a zero id skips loading.
        // Glide.with(this) ties each load to the fragment's lifecycle.
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .load(imageUrl)
                    .into(imageView);
        } else if (iconResId != 0) {
            Glide.with(this)
                    .load(iconResId)
                    .into(imageView);
        }
    }


    @Override
    public int getLayoutViewId() {
        return R.layout.yit_shell_activity_empty;
    }
}
