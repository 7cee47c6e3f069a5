/*
 * Looks up three views of UserProfileEnterActivity by id (the close image, the scaled image and
 * the content layout) and assigns them to its fields. No click listeners are attached here, so
 * unbind only nulls those three fields and the target.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitImageView;

public class UserProfileEnterActivity_ViewBinding implements Unbinder {
    private UserProfileEnterActivity target;

    /**
     * Every lookup throws IllegalStateException, with the quoted field name, if the id is missing
     * from view or the view has a different type.
     */
    @UiThread
    public UserProfileEnterActivity_ViewBinding(UserProfileEnterActivity userProfileEnterActivity, View view) {
        this.target = userProfileEnterActivity;
        userProfileEnterActivity.mYivClose = Utils.findRequiredViewAsType(view, R.id.yiv_close, "field 'mYivClose'", YitImageView.class);
        userProfileEnterActivity.mSivImage = Utils.findRequiredViewAsType(view, R.id.siv_image, "field 'mSivImage'", ScaleImageView.class);
        userProfileEnterActivity.mRlContent = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserProfileEnterActivity userProfileEnterActivity = this.target;
        if (userProfileEnterActivity != null) {
            // Nulling target first means a second call to unbind throws instead of clearing the
            // fields again.
            this.target = null;
            userProfileEnterActivity.mYivClose = null;
            userProfileEnterActivity.mSivImage = null;
            userProfileEnterActivity.mRlContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
