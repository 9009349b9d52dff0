/*
 * Fills ActivityMainBinding from activity_main.xml. mapBindings collects twelve slots, with the
 * root in 0 and the eleven table ids in 1 to 11, and the second constructor casts them into the
 * superclass. No variables exist. invalidateAll sets the dirty flag and schedules a pass, and
 * executeBindings clears it without touching the views.
 */
package com.cynemex.ai44.databinding;

import android.view.View;

import com.xiangxiangtong.huihuatool.R;

/**
 * Binds activity_main.xml: the root is in slot 0 and the views with ids in slots 1 to 11.
 * No variables are bound.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, for example R.id.viewPager is 1 and the mine tab's three views
        // take 9, 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tabMain, 2);
        sViewsWithIds.put(R.id.tvMain, 3);
        sViewsWithIds.put(R.id.indicatorMain, 4);
        sViewsWithIds.put(R.id.tabWorks, 5);
        sViewsWithIds.put(R.id.tvWorks, 6);
        sViewsWithIds.put(R.id.indicatorWorks, 7);
        sViewsWithIds.put(R.id.ivSetting, 8);
        sViewsWithIds.put(R.id.tabMine, 9);
        sViewsWithIds.put(R.id.tvMine, 10);
        sViewsWithIds.put(R.id.indicatorMine, 11);
    }

    public ActivityMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is the root slot plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts match the superclass parameters. indicatorMain (slot 4) comes first, viewPager
        // (slot 1) eighth, and slots 9 to 11 last, matching the appended tabMine, tvMine and
        // indicatorMine parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set; it replaces the all-ones value with 0x1 and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
