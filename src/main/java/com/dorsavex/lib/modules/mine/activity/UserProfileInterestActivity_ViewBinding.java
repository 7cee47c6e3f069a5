/*
 * Binds four views of UserProfileInterestActivity by id: the interest table, the submit text, the
 * title view and the scroll view. No click listeners are attached, so unbind has only these field
 * references and the target to clear. It throws if it runs twice.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.widget.ItemUserProfileTitleView;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.common.widgets.YitTextView;

public class UserProfileInterestActivity_ViewBinding implements Unbinder {
    private UserProfileInterestActivity target;

    /**
     * Each lookup throws IllegalStateException naming the field if the id is missing from view or
     * the view has a different type. The activity's fields are therefore either all set or the
     * constructor fails.
     */
    @UiThread
    public UserProfileInterestActivity_ViewBinding(UserProfileInterestActivity userProfileInterestActivity, View view) {
        this.target = userProfileInterestActivity;
        userProfileInterestActivity.mLlftInterest = Utils.findRequiredViewAsType(view, R.id.llft_interest, "field 'mLlftInterest'", LinearLayoutForTable.class);
        userProfileInterestActivity.mYtvSubmit = Utils.findRequiredViewAsType(view, R.id.ytv_submit, "field 'mYtvSubmit'", YitTextView.class);
        userProfileInterestActivity.mItemTitle = Utils.findRequiredViewAsType(view, R.id.item_title, "field 'mItemTitle'", ItemUserProfileTitleView.class);
        // The ScrollView type is checked here. A layout that used another scrolling container
        // under scroll_view would fail at bind time.
        userProfileInterestActivity.mScrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserProfileInterestActivity userProfileInterestActivity = this.target;
        if (userProfileInterestActivity != null) {
            // Clearing target first is what lets a repeat unbind be detected.
            this.target = null;
            userProfileInterestActivity.mLlftInterest = null;
            userProfileInterestActivity.mYtvSubmit = null;
            userProfileInterestActivity.mItemTitle = null;
            userProfileInterestActivity.mScrollView = null;
            return;
        }
        // Reached only on a second unbind, after target was nulled.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
