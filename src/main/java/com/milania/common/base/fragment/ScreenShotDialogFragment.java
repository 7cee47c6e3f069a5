/*
 * Shows a captured screenshot in a small, undimmed dialog at the end edge of the screen, with two
 * actions: opening a product advice web page that carries the image path, or sharing the current
 * page. The image path comes from the img_path argument passed through newInstance. The share URL
 * for the current navigator path is fetched asynchronously when the fragment is created. Every
 * show override adds the fragment under a fixed tag and commits allowing state loss, and dismiss
 * also goes through the state-loss variant.
 */
package com.milania.common.base.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milania.common.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.share.ScreenshotShareHelper;
import com.milania.common.modules.share.model.ShareContent;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.utils.RouterUtils;

import java.io.File;

/**
 * 截图弹窗
 *
 */

public class ScreenShotDialogFragment extends AppCompatDialogFragment {

    private String imagePath;
    private String shareUrl;

    public static ScreenShotDialogFragment newInstance(Bundle bundle) {
        ScreenShotDialogFragment fragment = new ScreenShotDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            imagePath = bundle.getString("img_path");
        }
        setStyle(STYLE_NO_TITLE, R.style.screen_shot_dialog);

        // The callback fills shareUrl later, and share uses whatever value the field holds when
        // tapped.
        ScreenshotShareHelper.fetchShareUrl(Navigator2.getCurrentPath(), url -> shareUrl = url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_sreenshot, null);
        ButterKnife.bind(this, view);
        // Needs img_path to have been supplied, because new File(null) throws
        // NullPointerException.
        ImageLoader.load((ImageView) view.findViewById(R.id.img), new File(imagePath));
        return view;
    }

    @OnClick
    void toAdvicePage(View view) {
        // Each action records a click with its own spm code before acting, then closes the dialog.
        BiTracker.trackClick(view, "s1412.s299");
        Navigator2.build("https://h5.shop.example/apponly_product_advice.html").withString("screenShotPic", imagePath).navigate(this);
        dismissAllowingStateLoss();
    }

    @OnClick
    void share(View view) {
        BiTracker.trackClick(view, "s1412.s235");
        ShareContent shareContent = new ShareContent(Navigator2.getCurrentPath(), imagePath);
        RouterUtils.open(getContext(), shareUrl, shareContent.toString());
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Places the dialog at the end edge, vertically centred, with no dimming so the screen
        // behind stays fully visible, and only as wide as its content.
        window.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        window.setDimAmount(0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * The caller's tag is ignored in favour of the fixed tag used in showTransaction.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return showTransaction(transaction);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager != null) {
            showTransaction(manager.beginTransaction());
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        if (manager != null) {
            showTransaction(manager.beginTransaction());
        }
    }

    public int showTransaction(FragmentTransaction transaction) {
        // Returns -1 when no transaction is given; otherwise it returns the value from
        // commitAllowingStateLoss.
        int status = -1;
        if (transaction != null) {
            transaction.add(this, "ScreenShotDialogFragment");
            status = transaction.commitAllowingStateLoss();
        }
        return status;
    }

    @Override
    public void dismiss() {
        // Using the state-loss variant keeps dismissal from throwing after the host has saved its
        // state.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }
}
