/*
 * Binds the settings layout: the static map gives the header, option rows and account rows slots 1
 * to 15, mapBindings fills a sixteen-slot array from the inflated root, and the array constructor
 * casts each slot and passes it to ActivitySettingBinding in that class's parameter order. No
 * variables are tracked, so after construction the only state is mDirtyFlags, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.cynemex.ai44.databinding;

import android.view.View;

import com.xiangxiangtong.huihuatool.R;

/**
 * Binds activity_setting.xml: the root is in slot 0 and the views with ids in slots 1 to 15.
 * No variables are bound.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the bindings index read for that field in the array
        // constructor, e.g. llPageType1001 is slot 12 and is read as bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llUserInfo, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvVipTip, 3);
        sViewsWithIds.put(R.id.llVip, 4);
        sViewsWithIds.put(R.id.llFormula, 5);
        sViewsWithIds.put(R.id.llFeedback, 6);
        sViewsWithIds.put(R.id.llShareApp, 7);
        sViewsWithIds.put(R.id.llAboutMe, 8);
        sViewsWithIds.put(R.id.llPageType1, 9);
        sViewsWithIds.put(R.id.llPageType2, 10);
        sViewsWithIds.put(R.id.llPageType3, 11);
        sViewsWithIds.put(R.id.llPageType1001, 12);
        sViewsWithIds.put(R.id.llAccountActions, 13);
        sViewsWithIds.put(R.id.llLogoutAccount, 14);
        sViewsWithIds.put(R.id.llExitLogin, 15);
    }

    public ActivitySettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Sixteen slots: root at 0 and fifteen views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in superclass parameter order: bindings[8] (llAboutMe) first, bindings[12]
        // (llPageType1001) eighth, and the two TextViews, slots 2 and 3, last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root after mapping; setRootTag then links this binding to
        // the root view.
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
        // Returns true for any id without storing the value.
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
            // No expression reads any field, so the pass writes nothing to the fifteen views and
            // only clears the pending mark.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
