/*
 * Binds the inflated fragment layout to typed view references but binds no data. The static block
 * maps each view id to an array slot. The first constructor has mapBindings walk the view tree and
 * fill a 144-entry array. The second constructor casts each slot to its view type and hands the
 * views to the superclass in that constructor's parameter order, keeping only the root from slot
 * 0. The only mutable state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without applying anything.
 */
package com.cynemex.ai44.databinding;

import android.view.View;

import com.xiangxiangtong.huihuatool.R;

/**
 * Declares no layout variables and observes no fields, so its overrides only manage the dirty flag
 * and report that nothing changed.
 */
public class FragmentAiDrawingBindingImpl extends FragmentAiDrawingBinding {
    /*
     * 总视图绑定
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Set to null in the static block, so mapBindings gets no included-layout table and fills
     * slots only from the root and sViewsWithIds.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot numbers; mapBindings looks up each id it meets in the view
     * tree here to decide which array entry receives that view.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 143 with no gaps or repeats. The constructor casts and passes on
        // every slot, so a slot whose id is not found in the inflated layout reaches the
        // superclass as null.
        sViewsWithIds = new android.util.SparseIntArray();
        /*
         * 控件关联与数据绑定
         */
        sViewsWithIds.put(R.id.relTop, 1);
        // SparseIntArray.put overwrites an existing key, so if two entries used the same id, only
        // the later slot would be filled and the earlier slot would stay null.
        sViewsWithIds.put(R.id.returnFinish, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.linNewHand, 4);
        // Slot 4 is cast to ImageView in the constructor, so the view with this id must be an
        // ImageView or a subclass of it, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.netScrollView, 5);
        // Slot 5 is cast to androidx NestedScrollView, so the layout view with this id must be
        // one.
        sViewsWithIds.put(R.id.linVisibleCanKaoFengGeTuText, 6);
        sViewsWithIds.put(R.id.linVisibleWenZiFengGe2, 7);
        sViewsWithIds.put(R.id.imgSetWenZiFengGeNot, 8);
        sViewsWithIds.put(R.id.imgSetWenZiFengGeSet, 9);
        // Slot 10 is cast to the shapeimageview library's RoundedImageView rather than to a plain
        // ImageView.
        sViewsWithIds.put(R.id.imgSetWenZiFengGeSetIMG, 10);
        sViewsWithIds.put(R.id.tvTextStyle, 11);
        sViewsWithIds.put(R.id.linVisibleWenZiNeiRong, 12);
        sViewsWithIds.put(R.id.linWenZiNeiRong, 13);
        // Slot 14 is cast to AppCompatEditText, not TextView, so the view with this id must be an
        // AppCompatEditText or a subclass.
        sViewsWithIds.put(R.id.tvHintWenZiNeiRong, 14);
        sViewsWithIds.put(R.id.tvNumWenZiNeiRong, 15);
        sViewsWithIds.put(R.id.linVisibleXiangSiTuXiang, 16);
        sViewsWithIds.put(R.id.tvSetCKT, 17);
        sViewsWithIds.put(R.id.linClickReferenceXiangSiTuXiang, 18);
        sViewsWithIds.put(R.id.linClickReferenceXiangSiTuXiang2, 19);
        sViewsWithIds.put(R.id.imgXiangSiTuXiangSet, 20);
        sViewsWithIds.put(R.id.ivAddDeleteXiangSiTuXiangSet, 21);
        sViewsWithIds.put(R.id.linVisibleXiangSi, 22);
        sViewsWithIds.put(R.id.linVisibleXiangSiEdit, 23);
        sViewsWithIds.put(R.id.etRemarkXiangSi, 24);
        sViewsWithIds.put(R.id.llClearXiangSi, 25);
        sViewsWithIds.put(R.id.tvNXiangSi, 26);
        sViewsWithIds.put(R.id.linVisibleXiangSiTuXiangSSSS, 27);
        sViewsWithIds.put(R.id.linClickReferenceXiangSiTuXiangSSSS, 28);
        sViewsWithIds.put(R.id.linClickReferenceXiangSiTuXiang2SSSS, 29);
        sViewsWithIds.put(R.id.imgXiangSiTuXiangSetSSSS, 30);
        sViewsWithIds.put(R.id.ivAddDeleteXiangSiTuXiangSetSSSS, 31);
        sViewsWithIds.put(R.id.linVisibleXiangSiTuXiang2, 32);
        sViewsWithIds.put(R.id.tvXiangSiTuXiangSet, 33);
        // R.id.tv maps to slot 34, which the constructor casts to TextView.
        sViewsWithIds.put(R.id.tv, 34);
        sViewsWithIds.put(R.id.linRWCHRoot, 35);
        sViewsWithIds.put(R.id.linVisibleChongHui, 36);
        sViewsWithIds.put(R.id.linVisibleChongHui2, 37);
        sViewsWithIds.put(R.id.linClickReferenceChongHui, 38);
        sViewsWithIds.put(R.id.linClickReferenceChongHui2, 39);
        sViewsWithIds.put(R.id.imgChongHuiSet, 40);
        sViewsWithIds.put(R.id.ivAddDeleteChongHui, 41);
        sViewsWithIds.put(R.id.linChongHui4, 42);
        // Slot 43 is cast to RecyclerView, as is slot 78 below.
        sViewsWithIds.put(R.id.recyclerView2, 43);
        sViewsWithIds.put(R.id.linVisibleChongHui3, 44);
        sViewsWithIds.put(R.id.tvChongHuiSet, 45);
        sViewsWithIds.put(R.id.linInput1New1, 46);
        sViewsWithIds.put(R.id.linTab1, 47);
        sViewsWithIds.put(R.id.tv1, 48);
        sViewsWithIds.put(R.id.dot1, 49);
        sViewsWithIds.put(R.id.linTab2, 50);
        sViewsWithIds.put(R.id.tv2, 51);
        sViewsWithIds.put(R.id.dot2, 52);
        sViewsWithIds.put(R.id.visibleLinRoot1, 53);
        sViewsWithIds.put(R.id.linInput1, 54);
        sViewsWithIds.put(R.id.etRemark, 55);
        sViewsWithIds.put(R.id.llClear, 56);
        sViewsWithIds.put(R.id.tvN, 57);
        sViewsWithIds.put(R.id.linInput1_Hint, 58);
        sViewsWithIds.put(R.id.imgLeft, 59);
        sViewsWithIds.put(R.id.tvSetSL, 60);
        sViewsWithIds.put(R.id.imgRight, 61);
        sViewsWithIds.put(R.id.linInput1_Hint2, 62);
        sViewsWithIds.put(R.id.clickHint1, 63);
        sViewsWithIds.put(R.id.tvExample, 64);
        sViewsWithIds.put(R.id.clickHint2, 65);
        sViewsWithIds.put(R.id.tvExample2, 66);
        sViewsWithIds.put(R.id.linVisibleTST, 67);
        sViewsWithIds.put(R.id.linVisibleTST2, 68);
        sViewsWithIds.put(R.id.linTST, 69);
        sViewsWithIds.put(R.id.linTST2, 70);
        sViewsWithIds.put(R.id.ivCompareTST, 71);
        sViewsWithIds.put(R.id.ivAddDeleteTST, 72);
        sViewsWithIds.put(R.id.linVisibleFZMSSC, 73);
        sViewsWithIds.put(R.id.linVisibleFZMSSC2, 74);
        sViewsWithIds.put(R.id.etRemarkFZMSSC, 75);
        sViewsWithIds.put(R.id.tvNFZMSSC, 76);
        sViewsWithIds.put(R.id.linFgmx, 77);
        sViewsWithIds.put(R.id.recyclerView, 78);
        sViewsWithIds.put(R.id.linVisibleBiLi, 79);
        sViewsWithIds.put(R.id.linVisibleBiLi2, 80);
        sViewsWithIds.put(R.id.lin1, 81);
        sViewsWithIds.put(R.id.tv1Top, 82);
        sViewsWithIds.put(R.id.tv1_1, 83);
        sViewsWithIds.put(R.id.lin2, 84);
        sViewsWithIds.put(R.id.tv2Top, 85);
        sViewsWithIds.put(R.id.tv2_2, 86);
        sViewsWithIds.put(R.id.lin3, 87);
        sViewsWithIds.put(R.id.tv3Top, 88);
        sViewsWithIds.put(R.id.tv3_3, 89);
        sViewsWithIds.put(R.id.linVisibleCkt, 90);
        sViewsWithIds.put(R.id.linVisibleCkt2, 91);
        sViewsWithIds.put(R.id.linClickReference, 92);
        sViewsWithIds.put(R.id.linClickReference2, 93);
        sViewsWithIds.put(R.id.ivCompare, 94);
        sViewsWithIds.put(R.id.ivAddDelete, 95);
        sViewsWithIds.put(R.id.linContext, 96);
        sViewsWithIds.put(R.id.tvCkContext, 97);
        // Slots 98 and 100 are cast only to View, so any view type with these ids passes the cast.
        sViewsWithIds.put(R.id.cknrView1, 98);
        sViewsWithIds.put(R.id.tvCkStyle, 99);
        sViewsWithIds.put(R.id.cknrView2, 100);
        // Slot 101 is cast to SeekBar.
        sViewsWithIds.put(R.id.stoke_width_seekbarZYD, 101);
        sViewsWithIds.put(R.id.tvNum0, 102);
        sViewsWithIds.put(R.id.tvProgressValue, 103);
        sViewsWithIds.put(R.id.tvNum1, 104);
        sViewsWithIds.put(R.id.linPinZhi, 105);
        sViewsWithIds.put(R.id.linPinZhiContent, 106);
        sViewsWithIds.put(R.id.tvPuTong, 107);
        sViewsWithIds.put(R.id.tvYiBan, 108);
        sViewsWithIds.put(R.id.tvGaoQing, 109);
        sViewsWithIds.put(R.id.tvChaoGaoQing, 110);
        sViewsWithIds.put(R.id.visibleLinRoot2, 111);
        sViewsWithIds.put(R.id.linAuxiliaryRoot, 112);
        sViewsWithIds.put(R.id.linYsjSJ, 113);
        sViewsWithIds.put(R.id.tvHintSJ1, 114);
        sViewsWithIds.put(R.id.tvDelSJ1, 115);
        sViewsWithIds.put(R.id.linJt, 116);
        sViewsWithIds.put(R.id.tvHintJT, 117);
        sViewsWithIds.put(R.id.tvDelJT, 118);
        sViewsWithIds.put(R.id.linDG, 119);
        sViewsWithIds.put(R.id.tvHintDG, 120);
        sViewsWithIds.put(R.id.tvDelDG, 121);
        sViewsWithIds.put(R.id.linHeightRoot, 122);
        sViewsWithIds.put(R.id.linYsj, 123);
        sViewsWithIds.put(R.id.tvHintYsj1, 124);
        sViewsWithIds.put(R.id.tvDelYsj1, 125);
        sViewsWithIds.put(R.id.linVisibleBXCXDC, 126);
        sViewsWithIds.put(R.id.linVisibleBXCXDC2, 127);
        sViewsWithIds.put(R.id.etRemark2, 128);
        sViewsWithIds.put(R.id.tvN2, 129);
        sViewsWithIds.put(R.id.linTuPianBeiJing, 130);
        sViewsWithIds.put(R.id.linTuPianBeiJing2, 131);
        sViewsWithIds.put(R.id.tv1TuPianBeiJing, 132);
        sViewsWithIds.put(R.id.tv2TuPianBeiJing, 133);
        // Slot 134 is cast to LinearLayout, so the view with this id must be a LinearLayout or a
        // subclass.
        sViewsWithIds.put(R.id.tvCommitNet, 134);
        // The array size given to mapBindings must stay one above the highest slot, 143.
        sViewsWithIds.put(R.id.adLinearLayout, 135);
        sViewsWithIds.put(R.id.artistTitle, 136);
        sViewsWithIds.put(R.id.artistLayout, 137);
        sViewsWithIds.put(R.id.angleTitle, 138);
        sViewsWithIds.put(R.id.angleLayout, 139);
        sViewsWithIds.put(R.id.shotTitle, 140);
        sViewsWithIds.put(R.id.shotLayout, 141);
        sViewsWithIds.put(R.id.lightTitle, 142);
        sViewsWithIds.put(R.id.lightLayout, 143);
    }

    /**
     * Inflation path: collects the views into an array of 144 entries (the root plus 143 ids) and
     * delegates. Adding a view means adding an id entry above, raising this size, and passing the
     * new slot to the superclass.
     */
    public FragmentAiDrawingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 144, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings: bindings[i] is the view for slot i, or null if its id
     * was not found. A null passes any cast, but a found view of another type makes its cast throw
     * ClassCastException.
     */
    public FragmentAiDrawingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the superclass constructor's parameter order, not
        // slot order. For example, slot 135 (adLinearLayout) goes first, and slot 1 (relTop) comes
        // much later as a RelativeLayout. The 0 is the count of locally observed fields, which is
        // why onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[135]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[100]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[55]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[128]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[75]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[130]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[101]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[99]
            , (android.widget.LinearLayout) bindings[134]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[108]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.LinearLayout) bindings[137]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[140]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[143]
            );
        // Slot 0 holds the root. Unlike the other slots, it is kept in this class instead of being
        // passed up, and as a final field it must be assigned here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag; this must follow the assignment above because it
        // dereferences mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding as the tag of root, so DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        // Runs after every view is assigned and tagged, so the rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Narrows the flags to the single bit 1 and schedules a rebind. The write holds the same lock
     * that hasPendingBindings and executeBindings take, so they read a settled value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so executeBindings, which takes the same lock, is not
        // blocked by this method.
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero. It starts as all ones from the field initializer, becomes
     * 1 after invalidateAll, and is 0 only after executeBindings; with no included bindings there
     * is nothing else to check.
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
     * Accepts any variableId and ignores the value, returning true every time; this binding has no
     * variable fields, so the call leaves the views unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false: the superclass was given 0 local fields, so there is no observed
     * object whose change could mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock and binds nothing, since no expressions exist.
     * Afterward, hasPendingBindings returns false until invalidateAll runs again. The field below
     * starts as all ones and is narrowed to 1 by the constructor; both values only mean that a
     * rebind is pending.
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
