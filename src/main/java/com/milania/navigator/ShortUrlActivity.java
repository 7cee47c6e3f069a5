/*
 * Turns an incoming navigator path into its final destination and hands it to Navigator, without
 * showing a screen of its own. onCreate makes the window fullscreen with no title and fills path
 * from the intent through AutowiredInjectorFactory. It then resolves the path on a background
 * thread, because resolving a short link makes a network request, and passes the result back to
 * the main thread for navigation. resolveShortUrl asks the short-link host for its redirect
 * target. It falls back to the input when the host is not a short-link host, when no Location
 * header comes back, or when the request fails.
 */
package com.milania.navigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.milania.navigator.data.AutowiredInjectorFactory;
import com.milania.utils.ThreadUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ShortUrlActivity extends Activity {

    /**
     * Null becomes empty because isShortUrl calls startsWith on the path.
     */
    public static String resolveShortUrl(String pathParam) {
        if(pathParam == null) {
            pathParam = "";
        }
        String path = pathParam;
        if (isShortUrl(path)) {
            path = path.replace("shop.example/m/", "shop.example/");
            try {
                URL url = new URL(path);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                // Redirects are not followed, so the 3xx response itself is read; getHeaderField
                // is what sends the request.
                con.setInstanceFollowRedirects(false);
                // 短链接的真实地址在重定向的 Location 头里
                String loc = con.getHeaderField("Location");
                con.disconnect();
                if (loc!=null) {
                    return loc;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    private static boolean isShortUrl(String path) {
        // Only http and https URLs are parsed; the host comparison ignores case.
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            return false;
        }
        try {
            String host = new URL(path).getHost();
            return "s.shop.example".equalsIgnoreCase(host) || "surl-dev.shop.example".equalsIgnoreCase(host);
        } catch (MalformedURLException e) {
            return false;
        }
    }
    /**
     * 由 navigatorPath 参数注入
     */
    String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Injection must run before the background task, which reads path.
        AutowiredInjectorFactory.inject(this);
        ThreadUtils.runOnBackground(new Runnable() {
            @Override
            public void run() {

                final String resolvePath = resolveShortUrl(path);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Navigator.build(resolvePath, new String[0]).navigate(ShortUrlActivity.this,true);
                    }
                });

            }
        });

    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
