/*
 * Turns the inflated layout's views into typed references for the superclass and keeps the root.
 * Rebinding does nothing but reset a lock-guarded dirty flag, because the binding observes no
 * fields (the local count passed up is 0) and accepts variables without storing them.
 */
package com.cynemex.ai44.databinding;

import android.view.View;

import com.xiangxiangtong.huihuatool.R;

/**
 * Binds the drawing result fragment layout. The root is in slot 0 and nineteen views with ids are
 * in slots 1 to 19. No variables are bound.
 */
public class FragmentAiDrawingResultBindingImpl extends FragmentAiDrawingResultBinding {
    /*
     * 总视图绑定
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Null, so mapBindings handles no included layouts and fills slots only from the root and
     * sViewsWithIds.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        /*
         * 控件关联与数据绑定
         */
        sViewsWithIds.put(R.id.relTop, 1);
        // Slot 2 (tvComple) is cast to ImageView and slot 17 (tvFinish) to LinearLayout, so the
        // layout views with these ids must have those types.
        sViewsWithIds.put(R.id.tvComple, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.imgClickFinish, 4);
        sViewsWithIds.put(R.id.relroottop, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.imgSet, 7);
        sViewsWithIds.put(R.id.llLoading, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.llError, 10);
        sViewsWithIds.put(R.id.tvAgain, 11);
        sViewsWithIds.put(R.id.tvErrorText, 12);
        sViewsWithIds.put(R.id.llSaveContainer, 13);
        sViewsWithIds.put(R.id.llSave, 14);
        sViewsWithIds.put(R.id.llShare, 15);
        sViewsWithIds.put(R.id.llDelete, 16);
        sViewsWithIds.put(R.id.tvFinish, 17);
        sViewsWithIds.put(R.id.adLayout, 18);
        // llProgress holds the highest slot, 19, so mapBindings is given 20 entries.
        sViewsWithIds.put(R.id.llProgress, 19);
    }

    public FragmentAiDrawingResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is the view for slot i, or null if the id was not found. A null passes
     * every cast, while a view of the wrong type throws ClassCastException.
     */
    public FragmentAiDrawingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: it starts with slot 18 (adLayout) and ends
        // with slot 19 (llProgress). The 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            );
        // The root comes from slot 0 and is kept here rather than passed up. Its tag is cleared
        // and the binding is stored on root before the first rebind is requested.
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

    /**
     * Nonzero flags mean a rebind is owed: the value is 1 after invalidateAll and 0 after
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the lock; with no expressions, there is nothing to apply.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
