/*
 * Wires the views of activity_creation.xml into the fields of ActivityCreationBinding. The public
 * constructor calls mapBindings to collect the views into a 22-slot array: slot 0 holds the root
 * LinearLayout and slots 1 to 21 come from the id table below. The second constructor then casts
 * each slot into the superclass. There are no variables or observables, so the only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.cynemex.ai44.databinding;

import android.view.View;

import com.xiangxiangtong.huihuatool.R;

/**
 * Binds activity_creation.xml: the root is in slot 0 and the views with ids in slots 1 to 21.
 * No variables are bound.
 */
public class ActivityCreationBindingImpl extends ActivityCreationBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings stores each view whose id is in this table at the slot given here; for
        // example, R.id.etInput lands in bindings[6] and R.id.adContainer in bindings[21].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivResultBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnHistory, 4);
        sViewsWithIds.put(R.id.layoutInput, 5);
        sViewsWithIds.put(R.id.etInput, 6);
        sViewsWithIds.put(R.id.ivClear, 7);
        sViewsWithIds.put(R.id.tvCount, 8);
        sViewsWithIds.put(R.id.tvLanguageDefault, 9);
        sViewsWithIds.put(R.id.tvLanguageOther, 10);
        sViewsWithIds.put(R.id.layoutLoading, 11);
        sViewsWithIds.put(R.id.tvLoadingPrompt, 12);
        sViewsWithIds.put(R.id.ivLoading, 13);
        sViewsWithIds.put(R.id.layoutResult, 14);
        sViewsWithIds.put(R.id.tvResultPrompt, 15);
        sViewsWithIds.put(R.id.tvResult, 16);
        sViewsWithIds.put(R.id.btnCopy, 17);
        sViewsWithIds.put(R.id.btnShare, 18);
        sViewsWithIds.put(R.id.btnGenerate, 19);
        sViewsWithIds.put(R.id.btnReset, 20);
        sViewsWithIds.put(R.id.adContainer, 21);
    }

    public ActivityCreationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 22 is one slot for the root plus the 21 table entries. A smaller size would
        // leave no room for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The casts follow the superclass parameter
        // order, not slot order, so bindings[21] is passed first and bindings[3] last. Swapping
        // two casts of the same type would still compile but hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-ones value from the field
        // initializer with 0x1 and schedules the first pass.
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
        // This layout has no variables, so the value is dropped and true is returned for any id.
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
            // There is nothing to write to the views, so clearing the flag is the whole pass.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
