/*
 * Hosts the cart screen: it inflates the cart layout, registers with LifecycleRegistrar and
 * registers a receiver that finishes the activity on a logout intent. It keeps the cart fragment
 * found by id and forwards activity results to it. onDestroy unregisters the receiver and the
 * registrar before calling super.
 */
package com.dorsavex.module.cart.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorsavex.module.cart.R;
import com.dorsavex.module.cart.helper.LifecycleRegistrar;
import com.dorsavex.module.cart.fragment.CartFragment;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.utils.ActivityLauncher;
import com.milania.utils.IntentChecks;

public class CartActivity extends BaseActivity {

    CartFragment fragment;
    LoginBroadcastReceiver loginReceiver2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        LifecycleRegistrar.register(this);
        subscribeScreenShot();
    }

    /**
     * Registers the logout receiver and looks up the cart fragment; it must run after
     * setContentView so the fragment declared in the layout can be found.
     */
    void subscribeScreenShot() {
        loginReceiver2 = new LoginBroadcastReceiver();
        ActivityLauncher.registerReceiver(context, loginReceiver2);
        fragment = (CartFragment) this.getSupportFragmentManager().findFragmentById(R.id.fragment_cart);
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration made in onCreate, done before
        // super.onDestroy.
        ActivityLauncher.unregisterReceiver(context, loginReceiver2);
        LifecycleRegistrar.unregister(this);
        super.onDestroy();
    }

    public class LoginBroadcastReceiver  extends SafetyBroadcastReceiver {
        @Override
        public void onReceiveSafely(Context context, Intent intent) {
            if (IntentChecks.isLogout(intent)) {
                CartActivity.this.finish();
            }
        }
    }

    @Override
    public String getLegacyPageName() {
        // No legacy page name is supplied for this screen.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lookup may have returned null, so results are forwarded only when a fragment was
        // found.
        if (this.fragment != null) {
            this.fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
