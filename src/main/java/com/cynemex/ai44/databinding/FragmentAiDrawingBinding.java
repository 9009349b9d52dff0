/*
 * Keeps one final typed reference per view of the AI drawing screen. Each reference is assigned
 * once in the constructor from a positional parameter named after its layout id, and is stored
 * under a different field name. The class itself reads or changes no view; callers reach the views
 * through these fields. Several parameters are accepted and discarded, and some fields have a type
 * their name would not suggest. The constructor's mapping therefore tells which layout view a
 * field holds, and a field's declared type should be checked before calling view-specific methods
 * on it.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Holds typed references to the AI drawing fragment's views under the names its fragment reads.
 */
public abstract class FragmentAiDrawingBinding extends ViewDataBinding {
  /**
   * Holds the view passed as adLinearLayout.
   */
  @NonNull
  public final LinearLayout adContainer;

  /**
   * A plain View taken from cknrView1, so only View methods such as visibility or background apply
   * without a cast.
   */
  @NonNull
  public final View repaintIndicator;

  /**
   * The same plain View type, taken from cknrView2.
   */
  @NonNull
  public final View refOnlyIndicator;

  /**
   * Taken from clickHint1 and declared LinearLayout, so it offers no setText.
   */
  @NonNull
  public final LinearLayout firstCopyButton;

  /**
   * Taken from clickHint2 and typed the same way as firstCopyButton.
   */
  @NonNull
  public final LinearLayout secondCopyButton;

  /**
   * Taken from dot1; imageTabIndicator comes from dot2, and both are ImageViews.
   */
  @NonNull
  public final ImageView textTabIndicator;

  @NonNull
  public final ImageView imageTabIndicator;

  /**
   * Taken from etRemark, one of five AppCompatEditText fields; the others come from etRemark2,
   * etRemarkFZMSSC, etRemarkXiangSi and tvHintWenZiNeiRong.
   */
  @NonNull
  public final AppCompatEditText promptEdit;

  @NonNull
  public final AppCompatEditText content2Edit;

  @NonNull
  public final AppCompatEditText img2imgPromptEdit;

  @NonNull
  public final AppCompatEditText referDescEdit;

  /**
   * Taken from imgChongHuiSet.
   */
  @NonNull
  public final ImageView portraitImage;

  /**
   * Taken from imgLeft; nextCopyButton below comes from imgRight.
   */
  @NonNull
  public final ImageView prevCopyButton;

  @NonNull
  public final ImageView nextCopyButton;

  /**
   * Taken from imgSetWenZiFengGeNot; textStyleSelectedLayout and textStyleIcon come from the Set
   * and SetIMG variants of that id.
   */
  @NonNull
  public final LinearLayout textStyleEmptyLayout;

  @NonNull
  public final LinearLayout textStyleSelectedLayout;

  /**
   * Declared RoundedImageView from the shapeimageview library, the only field of that type in this
   * class.
   */
  @NonNull
  public final RoundedImageView textStyleIcon;

  /**
   * Taken from imgXiangSiTuXiangSet; originalImage comes from the same id with the SSSS suffix.
   */
  @NonNull
  public final ImageView referImage;

  @NonNull
  public final ImageView originalImage;

  /**
   * Taken from ivAddDelete; the four delete fields that follow come from ivAddDelete plus the
   * suffixes ChongHui, TST, XiangSiTuXiangSet and XiangSiTuXiangSetSSSS, in that order.
   */
  @NonNull
  public final LinearLayout mainImageDelete;

  @NonNull
  public final LinearLayout portraitImageDelete;

  @NonNull
  public final LinearLayout img2imgImageDelete;

  @NonNull
  public final LinearLayout referImageDelete;

  @NonNull
  public final LinearLayout originalImageDelete;

  /**
   * Taken from ivCompare; img2imgImage comes from ivCompareTST.
   */
  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView img2imgImage;

  /**
   * Taken from lin1; ratio169Layout and ratio916Layout come from lin2 and lin3. All three share
   * one type, so a misordered argument would compile and silently swap them.
   */
  @NonNull
  public final LinearLayout ratio11Layout;

  @NonNull
  public final LinearLayout ratio169Layout;

  @NonNull
  public final LinearLayout ratio916Layout;

  /**
   * Taken from linClickReference, and mainImagePreview from linClickReference2. That preview is a
   * LinearLayout, while every other image preview field is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout mainImageAdd;

  @NonNull
  public final LinearLayout mainImagePreview;

  @NonNull
  public final LinearLayout portraitImageAdd;

  @NonNull
  public final RelativeLayout portraitImagePreview;

  @NonNull
  public final LinearLayout referImageAdd;

  @NonNull
  public final RelativeLayout referImagePreview;

  /**
   * The original image's preview and add fields come from the SSSS variants of
   * linClickReferenceXiangSiTuXiang, with the 2 variant being the preview.
   */
  @NonNull
  public final RelativeLayout originalImagePreview;

  @NonNull
  public final LinearLayout originalImageAdd;

  /**
   * Taken from linDG.
   */
  @NonNull
  public final LinearLayout lightButton;

  /**
   * Taken from linFgmx.
   */
  @NonNull
  public final LinearLayout creativeStyleTitle;

  @NonNull
  public final LinearLayout shotButton;

  /**
   * Declared ImageView and taken from linNewHand, the only lin-prefixed parameter that is not a
   * layout.
   */
  @NonNull
  public final ImageView newHandButton;

  /**
   * Taken from linPinZhi, and qualityLayout from linPinZhiContent; the quality TextViews come from
   * tvChaoGaoQing, tvGaoQing, tvPuTong and tvYiBan.
   */
  @NonNull
  public final LinearLayout qualityTitle;

  @NonNull
  public final LinearLayout qualityLayout;

  /**
   * Taken from linRWCHRoot.
   */
  @NonNull
  public final LinearLayout portraitStyleLayout;

  /**
   * Taken from linTST; img2imgImagePreview comes from linTST2, a RelativeLayout.
   */
  @NonNull
  public final LinearLayout img2imgImageAdd;

  @NonNull
  public final RelativeLayout img2imgImagePreview;

  /**
   * Taken from linTab1, and imageTab from linTab2; their text and indicator fields come from
   * tv1/dot1 and tv2/dot2.
   */
  @NonNull
  public final LinearLayout textTab;

  @NonNull
  public final LinearLayout imageTab;

  /**
   * Taken from linTuPianBeiJing; alphaLayout comes from the same id with suffix 2, and
   * alphaOffButton and alphaOnButton from tv1TuPianBeiJing and tv2TuPianBeiJing.
   */
  @NonNull
  public final LinearLayout alphaTitle;

  @NonNull
  public final LinearLayout alphaLayout;

  /**
   * Several title and layout pairs come from a linVisible id and its 2-suffixed twin: content2,
   * mainImage, img2imgPrompt, img2imgImage and referImage. The referDesc pair is the exception,
   * using linVisibleXiangSi and linVisibleXiangSiEdit.
   */
  @NonNull
  public final LinearLayout content2Title;

  @NonNull
  public final LinearLayout content2Layout;

  /**
   * Taken from linVisibleCanKaoFengGeTuText and has no matching layout field; textStyleSelect
   * comes from linVisibleWenZiFengGe2, and no parameter carries the unsuffixed id.
   */
  @NonNull
  public final LinearLayout textStyleTitle;

  @NonNull
  public final LinearLayout mainImageTitle;

  @NonNull
  public final LinearLayout mainImageLayout;

  @NonNull
  public final LinearLayout img2imgPromptTitle;

  @NonNull
  public final LinearLayout img2imgPromptLayout;

  @NonNull
  public final LinearLayout img2imgImageTitle;

  @NonNull
  public final LinearLayout img2imgImageLayout;

  @NonNull
  public final LinearLayout textStyleSelect;

  /**
   * Taken from linVisibleWenZiNeiRong, while wordLayout comes from linWenZiNeiRong rather than a
   * 2-suffixed id.
   */
  @NonNull
  public final LinearLayout wordTitle;

  @NonNull
  public final LinearLayout referDescTitle;

  @NonNull
  public final LinearLayout referDescLayout;

  @NonNull
  public final LinearLayout referImageTitle;

  @NonNull
  public final LinearLayout referImageLayout;

  /**
   * Taken from linVisibleXiangSiTuXiangSSSS; the original image has a layout field but no title
   * field.
   */
  @NonNull
  public final LinearLayout originalImageLayout;

  @NonNull
  public final LinearLayout wordLayout;

  /**
   * Taken from linYsj; angleButton comes from linYsjSJ.
   */
  @NonNull
  public final LinearLayout artistButton;

  @NonNull
  public final LinearLayout angleButton;

  /**
   * Taken from llClear; clearReferDescButton comes from llClearXiangSi.
   */
  @NonNull
  public final LinearLayout clearPromptButton;

  @NonNull
  public final LinearLayout clearReferDescButton;

  /**
   * Taken from mTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Taken from netScrollView, the only NestedScrollView here.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Taken from recyclerView; effectStyleList comes from recyclerView2.
   */
  @NonNull
  public final RecyclerView creativeStyleList;

  @NonNull
  public final RecyclerView effectStyleList;

  @NonNull
  public final ImageView backButton;

  /**
   * Taken from stoke_width_seekbarZYD; degreeMinText, degreeMaxText and degreeValueText come from
   * tvNum0, tvNum1 and tvProgressValue.
   */
  @NonNull
  public final SeekBar degreeSeekBar;

  /**
   * Taken from the parameter named tv; portraitRatioText and referRatioText come from
   * tvChongHuiSet and tvXiangSiTuXiangSet.
   */
  @NonNull
  public final TextView originalRatioText;

  @NonNull
  public final TextView textTabText;

  /**
   * The three ratio texts come from tv1_1, tv2_2 and tv3_3, matching the layouts taken from lin1,
   * lin2 and lin3.
   */
  @NonNull
  public final TextView ratio11Text;

  @NonNull
  public final TextView alphaOffButton;

  @NonNull
  public final TextView imageTabText;

  @NonNull
  public final TextView ratio169Text;

  @NonNull
  public final TextView alphaOnButton;

  @NonNull
  public final TextView ratio916Text;

  @NonNull
  public final TextView qualityUltra;

  @NonNull
  public final TextView portraitRatioText;

  /**
   * Taken from tvCkContext; refOnlyButton comes from tvCkStyle, and their indicators from
   * cknrView1 and cknrView2.
   */
  @NonNull
  public final TextView repaintButton;

  @NonNull
  public final TextView refOnlyButton;

  /**
   * Declared LinearLayout though taken from tvCommitNet, so it has no setText, unlike the TextView
   * fields around it.
   */
  @NonNull
  public final LinearLayout submitButton;

  /**
   * The four tag fields come from tvDelDG, tvDelJT, tvDelSJ1 and tvDelYsj1, in the order light,
   * shot, angle, artist. The four hint fields come from tvHint with the same suffixes.
   */
  @NonNull
  public final TextView lightTag;

  @NonNull
  public final TextView shotTag;

  @NonNull
  public final TextView angleTag;

  @NonNull
  public final TextView artistTag;

  /**
   * Taken from tvExample, and secondCopyText from tvExample2; copyPageText comes from tvSetSL.
   */
  @NonNull
  public final TextView firstCopyText;

  @NonNull
  public final TextView secondCopyText;

  @NonNull
  public final TextView qualityHigh;

  @NonNull
  public final TextView lightHint;

  @NonNull
  public final TextView shotHint;

  @NonNull
  public final TextView angleHint;

  /**
   * Declared AppCompatEditText although its parameter is tvHintWenZiNeiRong; wordCountText comes
   * from tvNumWenZiNeiRong.
   */
  @NonNull
  public final AppCompatEditText wordEdit;

  @NonNull
  public final TextView artistHint;

  /**
   * Source ids tvN, tvN2, tvNFZMSSC and tvNXiangSi share suffixes with etRemark, etRemark2,
   * etRemarkFZMSSC and etRemarkXiangSi. Those edit texts are stored as promptEdit, content2Edit,
   * img2imgPromptEdit and referDescEdit.
   */
  @NonNull
  public final TextView promptCountText;

  @NonNull
  public final TextView content2CountText;

  @NonNull
  public final TextView img2imgPromptCountText;

  @NonNull
  public final TextView referDescCountText;

  @NonNull
  public final TextView degreeMinText;

  @NonNull
  public final TextView degreeMaxText;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final TextView degreeValueText;

  @NonNull
  public final TextView qualityNormal;

  /**
   * Taken from tvSetCKT.
   */
  @NonNull
  public final TextView uploadHintText;

  @NonNull
  public final TextView copyPageText;

  /**
   * Taken from tvTextStyle.
   */
  @NonNull
  public final TextView textStyleName;

  @NonNull
  public final TextView referRatioText;

  @NonNull
  public final TextView qualityGeneral;

  /**
   * Taken from visibleLinRoot1, and imageTabContent from visibleLinRoot2.
   */
  @NonNull
  public final LinearLayout textTabContent;

  @NonNull
  public final LinearLayout imageTabContent;

  /**
   * These eight fields, through lightLayout, are the only ones whose parameters share their field
   * names, and they come last in the parameter list.
   */
  @NonNull
  public final LinearLayout artistTitle;

  @NonNull
  public final LinearLayout artistLayout;

  @NonNull
  public final LinearLayout angleTitle;

  @NonNull
  public final LinearLayout angleLayout;

  @NonNull
  public final LinearLayout shotTitle;

  @NonNull
  public final LinearLayout shotLayout;

  @NonNull
  public final LinearLayout lightTitle;

  @NonNull
  public final LinearLayout lightLayout;

  /**
   * Parameters are positional and named after the layout ids, in the order the Impl passes them;
   * each is kept under its screen name. linAuxiliaryRoot, linChongHui4, linContext, linHeightRoot,
   * the linInput1*, linVisibleBiLi*, linVisibleChongHui*, relTop and the tvNTop ratio boxes are
   * layout containers with no field.
   */
  public FragmentAiDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout,
      View cknrView1,
      View cknrView2,
      LinearLayout clickHint1,
      LinearLayout clickHint2,
      ImageView dot1,
      ImageView dot2,
      AppCompatEditText etRemark,
      AppCompatEditText etRemark2,
      AppCompatEditText etRemarkFZMSSC,
      AppCompatEditText etRemarkXiangSi,
      ImageView imgChongHuiSet,
      ImageView imgLeft,
      ImageView imgRight,
      LinearLayout imgSetWenZiFengGeNot,
      LinearLayout imgSetWenZiFengGeSet,
      RoundedImageView imgSetWenZiFengGeSetIMG,
      ImageView imgXiangSiTuXiangSet,
      ImageView imgXiangSiTuXiangSetSSSS,
      LinearLayout ivAddDelete,
      LinearLayout ivAddDeleteChongHui,
      LinearLayout ivAddDeleteTST,
      LinearLayout ivAddDeleteXiangSiTuXiangSet,
      LinearLayout ivAddDeleteXiangSiTuXiangSetSSSS,
      ImageView ivCompare,
      ImageView ivCompareTST,
      LinearLayout lin1,
      LinearLayout lin2,
      LinearLayout lin3,
      LinearLayout linAuxiliaryRoot,
      LinearLayout linChongHui4,
      LinearLayout linClickReference,
      LinearLayout linClickReference2,
      LinearLayout linClickReferenceChongHui,
      RelativeLayout linClickReferenceChongHui2,
      LinearLayout linClickReferenceXiangSiTuXiang,
      RelativeLayout linClickReferenceXiangSiTuXiang2,
      RelativeLayout linClickReferenceXiangSiTuXiang2SSSS,
      LinearLayout linClickReferenceXiangSiTuXiangSSSS,
      LinearLayout linContext,
      LinearLayout linDG,
      LinearLayout linFgmx,
      LinearLayout linHeightRoot,
      LinearLayout linInput1,
      LinearLayout linInput1_Hint,
      LinearLayout linInput1_Hint2,
      LinearLayout linInput1New1,
      LinearLayout linJt,
      ImageView linNewHand,
      LinearLayout linPinZhi,
      LinearLayout linPinZhiContent,
      LinearLayout linRWCHRoot,
      LinearLayout linTST,
      RelativeLayout linTST2,
      LinearLayout linTab1,
      LinearLayout linTab2,
      LinearLayout linTuPianBeiJing,
      LinearLayout linTuPianBeiJing2,
      LinearLayout linVisibleBXCXDC,
      LinearLayout linVisibleBXCXDC2,
      LinearLayout linVisibleBiLi,
      LinearLayout linVisibleBiLi2,
      LinearLayout linVisibleCanKaoFengGeTuText,
      LinearLayout linVisibleChongHui,
      LinearLayout linVisibleChongHui2,
      LinearLayout linVisibleChongHui3,
      LinearLayout linVisibleCkt,
      LinearLayout linVisibleCkt2,
      LinearLayout linVisibleFZMSSC,
      LinearLayout linVisibleFZMSSC2,
      LinearLayout linVisibleTST,
      LinearLayout linVisibleTST2,
      LinearLayout linVisibleWenZiFengGe2,
      LinearLayout linVisibleWenZiNeiRong,
      LinearLayout linVisibleXiangSi,
      LinearLayout linVisibleXiangSiEdit,
      LinearLayout linVisibleXiangSiTuXiang,
      LinearLayout linVisibleXiangSiTuXiang2,
      LinearLayout linVisibleXiangSiTuXiangSSSS,
      LinearLayout linWenZiNeiRong,
      LinearLayout linYsj,
      LinearLayout linYsjSJ,
      LinearLayout llClear,
      LinearLayout llClearXiangSi,
      TextView mTitle,
      NestedScrollView netScrollView,
      RecyclerView recyclerView,
      RecyclerView recyclerView2,
      RelativeLayout relTop,
      ImageView returnFinish,
      SeekBar stoke_width_seekbarZYD,
      TextView tv,
      TextView tv1,
      TextView tv1_1,
      TextView tv1Top,
      TextView tv1TuPianBeiJing,
      TextView tv2,
      TextView tv2_2,
      TextView tv2Top,
      TextView tv2TuPianBeiJing,
      TextView tv3_3,
      TextView tv3Top,
      TextView tvChaoGaoQing,
      TextView tvChongHuiSet,
      TextView tvCkContext,
      TextView tvCkStyle,
      LinearLayout tvCommitNet,
      TextView tvDelDG,
      TextView tvDelJT,
      TextView tvDelSJ1,
      TextView tvDelYsj1,
      TextView tvExample,
      TextView tvExample2,
      TextView tvGaoQing,
      TextView tvHintDG,
      TextView tvHintJT,
      TextView tvHintSJ1,
      AppCompatEditText tvHintWenZiNeiRong,
      TextView tvHintYsj1,
      TextView tvN,
      TextView tvN2,
      TextView tvNFZMSSC,
      TextView tvNXiangSi,
      TextView tvNum0,
      TextView tvNum1,
      TextView tvNumWenZiNeiRong,
      TextView tvProgressValue,
      TextView tvPuTong,
      TextView tvSetCKT,
      TextView tvSetSL,
      TextView tvTextStyle,
      TextView tvXiangSiTuXiangSet,
      TextView tvYiBan,
      LinearLayout visibleLinRoot1,
      LinearLayout visibleLinRoot2,
      LinearLayout artistTitle,
      LinearLayout artistLayout,
      LinearLayout angleTitle,
      LinearLayout angleLayout,
      LinearLayout shotTitle,
      LinearLayout shotLayout,
      LinearLayout lightTitle,
      LinearLayout lightLayout) {
    // Only the binding component, root and local field count go up to ViewDataBinding; every view
    // argument is held in this class alone.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields' @NonNull annotations are not checked here, so a null argument would be stored as
    // is.
    this.adContainer = adLinearLayout;
    this.repaintIndicator = cknrView1;
    this.refOnlyIndicator = cknrView2;
    this.firstCopyButton = clickHint1;
    this.secondCopyButton = clickHint2;
    this.textTabIndicator = dot1;
    this.imageTabIndicator = dot2;
    this.promptEdit = etRemark;
    this.content2Edit = etRemark2;
    this.img2imgPromptEdit = etRemarkFZMSSC;
    this.referDescEdit = etRemarkXiangSi;
    this.portraitImage = imgChongHuiSet;
    this.prevCopyButton = imgLeft;
    this.nextCopyButton = imgRight;
    this.textStyleEmptyLayout = imgSetWenZiFengGeNot;
    this.textStyleSelectedLayout = imgSetWenZiFengGeSet;
    this.textStyleIcon = imgSetWenZiFengGeSetIMG;
    this.referImage = imgXiangSiTuXiangSet;
    this.originalImage = imgXiangSiTuXiangSetSSSS;
    this.mainImageDelete = ivAddDelete;
    this.portraitImageDelete = ivAddDeleteChongHui;
    this.img2imgImageDelete = ivAddDeleteTST;
    this.referImageDelete = ivAddDeleteXiangSiTuXiangSet;
    this.originalImageDelete = ivAddDeleteXiangSiTuXiangSetSSSS;
    this.mainImage = ivCompare;
    this.img2imgImage = ivCompareTST;
    this.ratio11Layout = lin1;
    this.ratio169Layout = lin2;
    this.ratio916Layout = lin3;
    this.mainImageAdd = linClickReference;
    this.mainImagePreview = linClickReference2;
    this.portraitImageAdd = linClickReferenceChongHui;
    this.portraitImagePreview = linClickReferenceChongHui2;
    this.referImageAdd = linClickReferenceXiangSiTuXiang;
    this.referImagePreview = linClickReferenceXiangSiTuXiang2;
    this.originalImagePreview = linClickReferenceXiangSiTuXiang2SSSS;
    this.originalImageAdd = linClickReferenceXiangSiTuXiangSSSS;
    this.lightButton = linDG;
    this.creativeStyleTitle = linFgmx;
    this.shotButton = linJt;
    this.newHandButton = linNewHand;
    this.qualityTitle = linPinZhi;
    this.qualityLayout = linPinZhiContent;
    this.portraitStyleLayout = linRWCHRoot;
    this.img2imgImageAdd = linTST;
    this.img2imgImagePreview = linTST2;
    this.textTab = linTab1;
    this.imageTab = linTab2;
    this.alphaTitle = linTuPianBeiJing;
    this.alphaLayout = linTuPianBeiJing2;
    this.content2Title = linVisibleBXCXDC;
    this.content2Layout = linVisibleBXCXDC2;
    this.textStyleTitle = linVisibleCanKaoFengGeTuText;
    this.mainImageTitle = linVisibleCkt;
    this.mainImageLayout = linVisibleCkt2;
    this.img2imgPromptTitle = linVisibleFZMSSC;
    this.img2imgPromptLayout = linVisibleFZMSSC2;
    this.img2imgImageTitle = linVisibleTST;
    this.img2imgImageLayout = linVisibleTST2;
    this.textStyleSelect = linVisibleWenZiFengGe2;
    this.wordTitle = linVisibleWenZiNeiRong;
    this.referDescTitle = linVisibleXiangSi;
    this.referDescLayout = linVisibleXiangSiEdit;
    this.referImageTitle = linVisibleXiangSiTuXiang;
    this.referImageLayout = linVisibleXiangSiTuXiang2;
    this.originalImageLayout = linVisibleXiangSiTuXiangSSSS;
    this.wordLayout = linWenZiNeiRong;
    this.artistButton = linYsj;
    this.angleButton = linYsjSJ;
    this.clearPromptButton = llClear;
    this.clearReferDescButton = llClearXiangSi;
    this.titleText = mTitle;
    this.scrollView = netScrollView;
    this.creativeStyleList = recyclerView;
    this.effectStyleList = recyclerView2;
    this.backButton = returnFinish;
    this.degreeSeekBar = stoke_width_seekbarZYD;
    this.originalRatioText = tv;
    this.textTabText = tv1;
    this.ratio11Text = tv1_1;
    this.alphaOffButton = tv1TuPianBeiJing;
    this.imageTabText = tv2;
    this.ratio169Text = tv2_2;
    this.alphaOnButton = tv2TuPianBeiJing;
    this.ratio916Text = tv3_3;
    this.qualityUltra = tvChaoGaoQing;
    this.portraitRatioText = tvChongHuiSet;
    this.repaintButton = tvCkContext;
    this.refOnlyButton = tvCkStyle;
    this.submitButton = tvCommitNet;
    this.lightTag = tvDelDG;
    this.shotTag = tvDelJT;
    this.angleTag = tvDelSJ1;
    this.artistTag = tvDelYsj1;
    this.firstCopyText = tvExample;
    this.secondCopyText = tvExample2;
    this.qualityHigh = tvGaoQing;
    this.lightHint = tvHintDG;
    this.shotHint = tvHintJT;
    this.angleHint = tvHintSJ1;
    this.wordEdit = tvHintWenZiNeiRong;
    this.artistHint = tvHintYsj1;
    this.promptCountText = tvN;
    this.content2CountText = tvN2;
    this.img2imgPromptCountText = tvNFZMSSC;
    this.referDescCountText = tvNXiangSi;
    this.degreeMinText = tvNum0;
    this.degreeMaxText = tvNum1;
    this.wordCountText = tvNumWenZiNeiRong;
    this.degreeValueText = tvProgressValue;
    this.qualityNormal = tvPuTong;
    this.uploadHintText = tvSetCKT;
    this.copyPageText = tvSetSL;
    this.textStyleName = tvTextStyle;
    this.referRatioText = tvXiangSiTuXiangSet;
    this.qualityGeneral = tvYiBan;
    this.textTabContent = visibleLinRoot1;
    this.imageTabContent = visibleLinRoot2;
    this.artistTitle = artistTitle;
    this.artistLayout = artistLayout;
    this.angleTitle = angleTitle;
    this.angleLayout = angleLayout;
    this.shotTitle = shotTitle;
    this.shotLayout = shotLayout;
    this.lightTitle = lightTitle;
    this.lightLayout = lightLayout;
  }
}
