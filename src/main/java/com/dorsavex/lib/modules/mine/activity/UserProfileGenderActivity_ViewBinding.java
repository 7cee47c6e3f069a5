/*
 * Fills five view fields of UserProfileGenderActivity from its layout: the title view, the male
 * and female images, the gender selection layout and the next button. No click listeners are
 * attached here. The activity's handling of these views lies outside this class, and unbind only
 * clears the references.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.widget.ItemUserProfileTitleView;
import com.milania.common.widgets.YitImageView;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.common.widgets.YitTextView;

public class UserProfileGenderActivity_ViewBinding implements Unbinder {
    private UserProfileGenderActivity target;

    /**
     * view must already contain all five ids. Any missing or wrongly typed view makes this
     * constructor throw IllegalStateException, with the quoted field name.
     */
    @UiThread
    public UserProfileGenderActivity_ViewBinding(UserProfileGenderActivity userProfileGenderActivity, View view) {
        this.target = userProfileGenderActivity;
        // The same item_title id is also bound as mItemTitle in UserProfileInterestActivity. Both
        // layouts must therefore supply an ItemUserProfileTitleView under it.
        userProfileGenderActivity.titleView = Utils.findRequiredViewAsType(view, R.id.item_title, "field 'titleView'", ItemUserProfileTitleView.class);
        userProfileGenderActivity.maleImage = Utils.findRequiredViewAsType(view, R.id.yiv_male, "field 'maleImage'", YitImageView.class);
        userProfileGenderActivity.femaleImage = Utils.findRequiredViewAsType(view, R.id.yiv_female, "field 'femaleImage'", YitImageView.class);
        userProfileGenderActivity.genderLayout = Utils.findRequiredViewAsType(view, R.id.yrl_select_gender, "field 'genderLayout'", YitRelativeLayout.class);
        userProfileGenderActivity.nextButton = Utils.findRequiredViewAsType(view, R.id.ytv_next, "field 'nextButton'", YitTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserProfileGenderActivity userProfileGenderActivity = this.target;
        if (userProfileGenderActivity != null) {
            // target is nulled before the fields, which makes unbind single-use.
            this.target = null;
            userProfileGenderActivity.titleView = null;
            userProfileGenderActivity.maleImage = null;
            userProfileGenderActivity.femaleImage = null;
            userProfileGenderActivity.genderLayout = null;
            userProfileGenderActivity.nextButton = null;
            return;
        }
        // Thrown on any call after the first, once target is null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
