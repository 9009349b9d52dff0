/*
 * Finds the main fragment layout's root and 23 id'd views, and casts each into the argument
 * position that FragmentMainBinding's constructor expects. It then runs a one-flag rebind cycle
 * with no variables or observable fields. The static id-to-slot table drives mapBindings, and the
 * constructor reads slots back by number, so the table and the casts must agree.
 */
package com.cynemex.ai44.databinding;

import android.view.View;

import com.xiangxiangtong.huihuatool.R;

/**
 * Binds fragment_main.xml: the root is in slot 0 and the views with ids in slots 1 to 23. No
 * variables are bound.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 are each used exactly once, in an order unrelated to argument order; slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLeft, 1);
        sViewsWithIds.put(R.id.relThird, 2);
        sViewsWithIds.put(R.id.linDG, 3);
        sViewsWithIds.put(R.id.relFirst, 4);
        sViewsWithIds.put(R.id.linGJ, 5);
        sViewsWithIds.put(R.id.relSecond, 6);
        sViewsWithIds.put(R.id.linHeihgt, 7);
        sViewsWithIds.put(R.id.relFourth, 8);
        sViewsWithIds.put(R.id.linVisibleZYZ, 9);
        sViewsWithIds.put(R.id.relFifth, 10);
        sViewsWithIds.put(R.id.relLayout, 11);
        // etRemark goes to slot 12, which the constructor passes first.
        sViewsWithIds.put(R.id.etRemark, 12);
        sViewsWithIds.put(R.id.linSecond, 13);
        sViewsWithIds.put(R.id.relSixth, 14);
        sViewsWithIds.put(R.id.imgRight, 15);
        sViewsWithIds.put(R.id.linFourth, 16);
        sViewsWithIds.put(R.id.linFirst, 17);
        sViewsWithIds.put(R.id.tvFirst, 18);
        sViewsWithIds.put(R.id.tvSecond, 19);
        sViewsWithIds.put(R.id.tvThird, 20);
        sViewsWithIds.put(R.id.linThird, 21);
        sViewsWithIds.put(R.id.llClear, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
    }

    public FragmentMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 slots: the root plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[12] (etRemark)
        // comes first, then bindings[1] (imgLeft) and bindings[15] (imgRight). Each cast must
        // match the view's type in the layout, or construction throws ClassCastException. For
        // example, linDG, linGJ, linHeihgt and linVisibleZYZ at slots 3, 5, 7 and 9 are cast to
        // ImageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root left from mapping; setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, replacing the all-bits field initializer, and requests the first
        // rebind.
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
        // No observable fields exist, so changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag; this class updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
