/*
 * Every screen starts in the same order in onCreate. The subclass names a layout, which is
 * inflated against the content frame and set as content. A data binding is looked up for it by
 * layout id, then the status bar is styled and the optional ad control and EventBus registration
 * are set up. Only then does init run, so init can already use viewBinding. The class tracks at
 * most one loading dialog and unregisters from EventBus in onDestroy.
 */
package com.cynemex.ai44.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.cynemex.ai44.DataBinderMapperImpl;
import com.cynemex.ai44.dialog.LoadDialog;
import com.xiangxiangtong.huihuatool.R;

import org.greenrobot.eventbus.EventBus;

import ads.AdControl;

/**
 * Base of every screen: inflates and binds the layout that initContentView names, then runs init().
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Set in onCreate before init runs. The cast is unchecked, so VB must be the binding class of
     * the layout that initContentView returns.
     */
    public VB viewBinding;
    public AdControl adControl;
    /**
     * Only the latest dialog is tracked, which is why showLoadDialog dismisses any earlier one
     * before making a new one.
     */
    private LoadDialog loadDialog;

    public abstract int initContentView(Bundle bundle);

    public abstract void init();

    /** 0 draws under a transparent status bar, 6 is full screen, other values colour the bar. */
    public int getImmersionTag() {
        return 8;
    }

    public boolean isUserEvent() {
        return false;
    }

    public boolean isUserADControl() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = initContentView(savedInstanceState);
        // The content frame is passed as parent so the root's layout params resolve, but
        // attachToRoot is false because setContentView does the attaching.
        View root = LayoutInflater.from(this).inflate(layoutId, (ViewGroup) findViewById(android.R.id.content), false);
        setContentView(root);
        viewBinding = (VB) new DataBinderMapperImpl().getDataBinder(null, root, layoutId);
        // Runs after setContentView. With the default tag 8, neither 6 nor 0 matches, so the
        // status bar gets the fixed colour.
        applyImmersion(getImmersionTag());
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        if (isUserEvent()) {
            // Only subclasses that opt in register. onDestroy checks isRegistered, so it works for
            // both choices.
            EventBus.getDefault().register(this);
        }
        init();
    }

    private void applyImmersion(int tag) {
        if (tag == 6) {
            return;
        }
        if (tag == 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().setStatusBarColor(Color.parseColor("#081B15"));
        }
    }

    /** Shows the title in the layout's title bar, whose back button leaves the screen. */
    public void getCustomTitle(String title) {
        TextView titleView = findViewById(R.id.tvTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.ivBack);
        // An existing listener is kept. A listener set before this call wins, and one set after it
        // replaces this one.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    public void showLoadDialog(boolean cancel) {
        hideLoadDialog();
        loadDialog = LoadDialog.newInstance(cancel);
        loadDialog.show(getSupportFragmentManager(), "LoadDialog");
    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            // Allowing state loss lets this run after onSaveInstanceState without throwing.
            loadDialog.dismissAllowingStateLoss();
            loadDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
