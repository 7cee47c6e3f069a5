/*
 * Butterknife binding for TrialExperienceListActivity: the constructor looks up the required
 * recyclerView by id in source and assigns it to the target, and unbind clears that field again.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;

public class TrialExperienceListActivity_ViewBinding implements Unbinder {
  private TrialExperienceListActivity target;

  @UiThread
  public TrialExperienceListActivity_ViewBinding(TrialExperienceListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialExperienceListActivity target = this.target;
    // A second unbind fails fast, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
