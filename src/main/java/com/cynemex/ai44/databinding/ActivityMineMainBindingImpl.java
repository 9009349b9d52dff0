/*
 * Connects an inflated view tree to the fields of ActivityMineMainBinding. mapBindings collects
 * the root and nineteen id-tagged views into a twenty-slot array, the second constructor casts
 * each slot into the parent's fields, and the dirty-flag methods drive rebinds. A single long,
 * mDirtyFlags, is the only shared state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. The constructor must run invalidateAll
 * last, so the first pass is queued only once every field is assigned.
 */
package com.cynemex.ai44.databinding;

import android.view.View;

import com.xiangxiangtong.huihuatool.R;

/**
 * Binds activity_mine_main.xml: the root is in slot 0 and the views with ids in slots 1 to 19.
 * No variables are bound.
 */
public class ActivityMineMainBindingImpl extends ActivityMineMainBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id may appear only once, since a second put for the same id replaces the earlier
        // slot and leaves that slot unfilled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ivHeaderBg, 2);
        sViewsWithIds.put(R.id.ivSettingMine, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvVipBadge, 5);
        sViewsWithIds.put(R.id.tvLoginPrompt, 6);
        sViewsWithIds.put(R.id.llPay, 7);
        sViewsWithIds.put(R.id.llCreation, 8);
        sViewsWithIds.put(R.id.llRole, 9);
        sViewsWithIds.put(R.id.llNewHand, 10);
        sViewsWithIds.put(R.id.llShareApp, 11);
        sViewsWithIds.put(R.id.llFeedback, 12);
        sViewsWithIds.put(R.id.llAboutMe, 13);
        sViewsWithIds.put(R.id.tvCancelSelect, 14);
        sViewsWithIds.put(R.id.tvManage, 15);
        sViewsWithIds.put(R.id.tvDelete, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.llEmpty, 18);
        sViewsWithIds.put(R.id.llLoading, 19);
    }

    public ActivityMineMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 20 is the highest mapped slot, 19, plus one for the root; a smaller size would
        // leave no room for the later slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityMineMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, which is alphabetical by
        // field name, not slot order: ivHeaderBg is first and comes from slot 2, while scrollView
        // is thirteenth and comes from slot 1. A cast that does not match the view type in the
        // layout throws ClassCastException here, while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Clearing the flags is all a pass does, so after the queued pass hasPendingBindings
        // reports false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
