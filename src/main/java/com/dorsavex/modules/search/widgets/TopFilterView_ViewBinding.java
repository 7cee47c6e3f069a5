/*
 * Binds a TopFilterView's three filter buttons, the container of the lines, and three line views
 * from the source view, then clears them. The buttons and container are looked up and cast to
 * their field types. unbind nulls every field and the target, so only the first unbind succeeds.
 */
package com.dorsavex.modules.search.widgets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.search.R;

public class TopFilterView_ViewBinding implements Unbinder {
    private TopFilterView target;

    @UiThread
    public TopFilterView_ViewBinding(TopFilterView target, View source) {
        this.target = target;
        // Each filter button is a TopFilterBtn, which has a binding of its own for its inner
        // views.
        target.firstFilterBtn = Utils.findRequiredViewAsType(source, R.id.first_filterBtn, "field 'firstFilterBtn'", TopFilterBtn.class);
        target.secondFilterBtn = Utils.findRequiredViewAsType(source, R.id.second_filterBtn, "field 'secondFilterBtn'", TopFilterBtn.class);
        target.thirdFilterBtn = Utils.findRequiredViewAsType(source, R.id.third_filterBtn, "field 'thirdFilterBtn'", TopFilterBtn.class);
        target.llLines = Utils.findRequiredViewAsType(source, R.id.ll_lines, "field 'llLines'", LinearLayout.class);
        // The line views use the untyped lookup, so any view type with these ids is accepted
        // without a cast check.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TopFilterView target = this.target;
        if (target != null) {
            this.target = null;
            target.firstFilterBtn = null;
            target.secondFilterBtn = null;
            target.thirdFilterBtn = null;
            target.llLines = null;
            target.line1 = null;
            target.line2 = null;
            target.line3 = null;
            return;
        }
        // Reached when target is already null, that is, on any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
