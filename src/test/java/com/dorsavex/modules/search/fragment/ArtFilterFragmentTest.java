/*
 * Hosts ArtFilterFragment inside FragmentHostActivity by passing its class name as the className
 * extra. It idles the main looper so pending fragment work runs, finds the fragment among the
 * host's fragments, and checks that the fragment's root view is the very view of its filterView.
 */
package com.dorsavex.modules.search.fragment;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.milania.common.base.FragmentHostActivity;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The art search's filter fragment, opened by class name, shows its filter panel as its view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ArtFilterFragmentTest {

    @Test
    public void showsTheFilterPanel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("className", ArtFilterFragment.class.getName());
        FragmentActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // Runs any fragment transaction still queued on the main looper, so the fragment is
        // attached before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ArtFilterFragment fragment = null;
        // If more than one ArtFilterFragment were attached, the last one in the list is kept.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArtFilterFragment) fragment = (ArtFilterFragment) f;
        }
        assertNotNull(fragment);
        // assertSame checks identity, so a copy or a wrapping view around the panel would fail.
        assertSame(fragment.filterView.getView(), fragment.getView());
    }
}
