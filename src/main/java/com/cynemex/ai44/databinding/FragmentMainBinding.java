/*
 * Declares an abstract binding base that holds final, typed references to seventeen views supplied
 * at construction. A subclass passes the views positionally along with a local field count. The
 * constructor hands the component, root and count to ViewDataBinding, then stores the views, and
 * the final fields can never be reassigned after that.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout linFirst;

  @NonNull
  public final LinearLayout linSecond;

  @NonNull
  public final RelativeLayout relFirst;

  @NonNull
  public final LinearLayout linThird;

  @NonNull
  public final LinearLayout linFourth;

  @NonNull
  public final RelativeLayout relSecond;

  @NonNull
  public final RelativeLayout relThird;

  @NonNull
  public final RelativeLayout relFourth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relFifth;

  @NonNull
  public final RelativeLayout relSixth;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etRemark, ImageView imgLeft, ImageView imgRight, ImageView linDG,
      ImageView linGJ, ImageView linHeihgt, ImageView linVisibleZYZ, LinearLayout linFirst,
      LinearLayout linSecond, RelativeLayout relFirst, LinearLayout linThird,
      LinearLayout linFourth, RelativeLayout relSecond, RelativeLayout relThird,
      RelativeLayout relFourth, RecyclerView recyclerView, RelativeLayout relLayout,
      RelativeLayout relFifth, RelativeLayout relSixth, LinearLayout llClear, TextView tvFirst,
      TextView tvSecond, TextView tvThird) {
    // Must come first, as Java requires, so the fields below are assigned only after
    // ViewDataBinding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.linFirst = linFirst;
    this.linSecond = linSecond;
    this.relFirst = relFirst;
    this.linThird = linThird;
    this.linFourth = linFourth;
    this.relSecond = relSecond;
    this.relThird = relThird;
    this.relFourth = relFourth;
    this.recyclerView = recyclerView;
    this.relFifth = relFifth;
    this.relSixth = relSixth;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }
}
