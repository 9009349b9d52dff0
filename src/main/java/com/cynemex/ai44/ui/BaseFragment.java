/*
 * Every page follows the same lifecycle order. onAttach keeps the context, and onCreateView
 * inflates the layout initContentView names and looks up its binding by layout id. onViewCreated
 * then sets up the optional ad control and EventBus registration before initData runs, so initData
 * can use viewBinding and rootView. EventBus registration is tied to the view: onDestroyView
 * undoes it, and a view created again for the same instance registers again.
 */
package com.cynemex.ai44.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cynemex.ai44.DataBinderMapperImpl;
import com.cynemex.ai44.dialog.LoadDialog;

import org.greenrobot.eventbus.EventBus;

import ads.AdControl;

/**
 * Base of every page: inflates and binds the layout that initContentView names, then runs
 * initData().
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    public VB viewBinding;
    public View rootView;
    public Context context;
    public AdControl adControl;
    private LoadDialog loadDialog;

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void initData() {
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean isUserADControl() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = initContentView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(layoutId, container, false);
        viewBinding = (VB) new DataBinderMapperImpl().getDataBinder(null, rootView, layoutId);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        // The view can be created more than once for one fragment instance. EventBus throws if the
        // same subscriber registers twice, so the isRegistered check is needed.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    public void showLoadDialog(boolean cancel) {
        hideLoadDialog();
        loadDialog = LoadDialog.newInstance(cancel);
        // The child fragment manager ties the dialog to this page rather than to the host screen.
        loadDialog.show(getChildFragmentManager(), "LoadDialog");
    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismissAllowingStateLoss();
            loadDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here, not in onDestroy, matches the registration made in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
