/*
 * Hosts the cart screen by placing one CartFragment into the layout's container, handing it the
 * launching intent's extras as arguments, and forwarding activity results to it.
 */
package com.dorsavex.module.cart;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.milania.common.base.BaseActivity;

public class CartActivity extends BaseActivity {
    private final CartFragment fragment = new CartFragment();

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        // Any exception while attaching the fragment is printed, and the activity closes instead
        // of staying on an empty container.
        try {
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitAllowingStateLoss();
            fragment.setUserVisibleHint(true);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the same fragment instance that was created together with the activity.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
