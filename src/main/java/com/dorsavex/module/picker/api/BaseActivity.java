package com.dorsavex.module.picker.api;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.milania.common.utils.ToastUtils;

/**
 * The picker's screens: asks for the permissions a page needs and tells the page, by the type it
 * asked with, whether they were granted.
 */
public class BaseActivity extends AppCompatActivity {

    protected final Activity self = this;

    /** Asks only for what is not granted yet; with everything granted the answer comes at once. */
    protected void requestPermissionsIfNeeded(String[] permissions, int type) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, type);
                return;
            }
        }
        onPermissionGranted(type);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onPermissionGranted(requestCode);
        } else {
            onPermissionDenied(requestCode);
        }
    }

    protected void onPermissionGranted(int type) {
    }

    protected void onPermissionDenied(int type) {
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }
}
