/*
 * Subclasses supply four hooks called in lifecycle order: onAttach keeps the host activity,
 * onCreate hands the arguments to handleArguments, onCreateView inflates the layout id from
 * getContentView, and onViewCreated runs initView and then initData.
 */
package com.dorsavex.module.picker.api;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milania.common.utils.ToastUtils;

/**
 * The picker's pages: the arguments are read when the page is created, then its layout is
 * inflated, its views found and its data set up.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach; the cast throws ClassCastException when the host context is not a
     * FragmentActivity.
     */
    protected FragmentActivity activity;

    protected abstract int getContentView();

    protected abstract void initView(@NonNull View view);

    protected abstract void initData();

    protected abstract void handleArguments(Bundle arguments);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when none were set, so handleArguments must accept null.
        handleArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before initData, so initData may use them.
        initView(view);
        initData();
    }

    public void showToast(String message) {
        ToastUtils.show(activity, message);
    }
}
