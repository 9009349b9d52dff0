/*
 * Turns a layout resource id and an inflated root view into the matching typed view-binding object
 * for 38 screen and fragment layouts, and answers reverse lookups from a view tag to a layout id.
 * A layout id is first turned into a small local index by the static table; the index picks a case
 * in the switch, and the root view's tag must match the expected tag string before a binding is
 * built. The nested lookup classes hold the reverse tag-to-layout map and the binding-variable
 * name table. Both static tables are filled once, during class initialisation, before any method
 * can read them. Two library mappers are reported as dependencies so their layouts can be resolved
 * as well.
 */
package com.cynemex.ai44;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynemex.ai44.databinding.ActivityAboutMeBindingImpl;
import com.cynemex.ai44.databinding.ActivityAiDrawingMainBindingImpl;
import com.cynemex.ai44.databinding.ActivityAiDrawingResultBindingImpl;
import com.cynemex.ai44.databinding.ActivityAppDrawListMainBindingImpl;
import com.cynemex.ai44.databinding.ActivityChatAiBindingImpl;
import com.cynemex.ai44.databinding.ActivityContentEmptyBindingImpl;
import com.cynemex.ai44.databinding.ActivityCreationBindingImpl;
import com.cynemex.ai44.databinding.ActivityCreationResultBindingImpl;
import com.cynemex.ai44.databinding.ActivityFeedBackBindingImpl;
import com.cynemex.ai44.databinding.ActivityFormulaBindingImpl;
import com.cynemex.ai44.databinding.ActivityHistoryDetailsBindingImpl;
import com.cynemex.ai44.databinding.ActivityHistoryRecordBindingImpl;
import com.cynemex.ai44.databinding.ActivityLoginBindingImpl;
import com.cynemex.ai44.databinding.ActivityMainBindingImpl;
import com.cynemex.ai44.databinding.ActivityMineMainBindingImpl;
import com.cynemex.ai44.databinding.ActivityNewHandBindingImpl;
import com.cynemex.ai44.databinding.ActivityOriginalityBindingImpl;
import com.cynemex.ai44.databinding.ActivityPassWordHelpBindingImpl;
import com.cynemex.ai44.databinding.ActivityPayBindingImpl;
import com.cynemex.ai44.databinding.ActivityPrivacyBindingImpl;
import com.cynemex.ai44.databinding.ActivityRegisterDaohang19BindingImpl;
import com.cynemex.ai44.databinding.ActivityRegisterSmsBindingImpl;
import com.cynemex.ai44.databinding.ActivityReportBindingImpl;
import com.cynemex.ai44.databinding.ActivityResetPassWordBindingImpl;
import com.cynemex.ai44.databinding.ActivityRoleBindingImpl;
import com.cynemex.ai44.databinding.ActivitySettingBindingImpl;
import com.cynemex.ai44.databinding.ActivityShareAppBindingImpl;
import com.cynemex.ai44.databinding.ActivitySplLaunchBindingImpl;
import com.cynemex.ai44.databinding.ActivityTextStyleBindingImpl;
import com.cynemex.ai44.databinding.ActivityWebBindingImpl;
import com.cynemex.ai44.databinding.EmptyLayoutBindingImpl;
import com.cynemex.ai44.databinding.FragmentAiDrawingBindingImpl;
import com.cynemex.ai44.databinding.FragmentAiDrawingHistoryBindingImpl;
import com.cynemex.ai44.databinding.FragmentAiDrawingResultBindingImpl;
import com.cynemex.ai44.databinding.FragmentMainBindingImpl;
import com.cynemex.ai44.databinding.FragmentMyWorksBindingImpl;
import com.cynemex.ai44.databinding.FragmentRecordBindingImpl;
import com.cynemex.ai44.databinding.VwActivityVideoPickBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from the shared static tables, so any number of instances behave the same. Every
 * public method reads those tables and never writes them after class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 38 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 is kept free to mean the layout id is not handled here.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;
  private static final int LAYOUT_ACTIVITYAIDRAWINGMAIN = 2;
  private static final int LAYOUT_ACTIVITYAIDRAWINGRESULT = 3;
  private static final int LAYOUT_ACTIVITYAPPDRAWLISTMAIN = 4;
  private static final int LAYOUT_ACTIVITYCHATAI = 5;
  private static final int LAYOUT_ACTIVITYCONTENTEMPTY = 6;
  private static final int LAYOUT_ACTIVITYCREATION = 7;
  private static final int LAYOUT_ACTIVITYCREATIONRESULT = 8;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;
  private static final int LAYOUT_ACTIVITYFORMULA = 10;
  private static final int LAYOUT_ACTIVITYHISTORYDETAILS = 11;
  private static final int LAYOUT_ACTIVITYHISTORYRECORD = 12;
  private static final int LAYOUT_ACTIVITYLOGIN = 13;
  private static final int LAYOUT_ACTIVITYMAIN = 14;
  private static final int LAYOUT_ACTIVITYMINEMAIN = 15;
  private static final int LAYOUT_ACTIVITYNEWHAND = 16;
  private static final int LAYOUT_ACTIVITYORIGINALITY = 17;
  private static final int LAYOUT_ACTIVITYPASSWORDHELP = 18;
  private static final int LAYOUT_ACTIVITYPAY = 19;
  private static final int LAYOUT_ACTIVITYPRIVACY = 20;
  private static final int LAYOUT_ACTIVITYREGISTERDAOHANG19 = 21;
  private static final int LAYOUT_ACTIVITYREGISTERSMS = 22;
  private static final int LAYOUT_ACTIVITYREPORT = 23;
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 24;
  private static final int LAYOUT_ACTIVITYROLE = 25;
  private static final int LAYOUT_ACTIVITYSETTING = 26;
  private static final int LAYOUT_ACTIVITYSHAREAPP = 27;
  private static final int LAYOUT_ACTIVITYSPLLAUNCH = 28;
  private static final int LAYOUT_ACTIVITYTEXTSTYLE = 29;
  private static final int LAYOUT_ACTIVITYWEB = 30;
  private static final int LAYOUT_EMPTYLAYOUT = 31;
  private static final int LAYOUT_FRAGMENTAIDRAWING = 32;
  private static final int LAYOUT_FRAGMENTAIDRAWINGHISTORY = 33;
  private static final int LAYOUT_FRAGMENTAIDRAWINGRESULT = 34;
  private static final int LAYOUT_FRAGMENTMAIN = 35;
  private static final int LAYOUT_FRAGMENTMYWORKS = 36;
  private static final int LAYOUT_FRAGMENTRECORD = 37;
  /**
   * The highest index, 38, equals the number of entries and matches the initial capacity of both
   * lookup tables. A new layout needs the next index, 39, and the capacities should grow with it.
   */
  private static final int LAYOUT_VWACTIVITYVIDEOPICK = 38;
  // Maps resource layout ids to this mapper's local layout indices
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);
  static {
    // Each put links one compiled layout resource id to its local index. If two resource ids were
    // equal, the later put would silently replace the earlier one and one binding could never be
    // built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_ai_drawing_main, LAYOUT_ACTIVITYAIDRAWINGMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_ai_drawing_result, LAYOUT_ACTIVITYAIDRAWINGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_app_draw_list_main, LAYOUT_ACTIVITYAPPDRAWLISTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_chat_ai, LAYOUT_ACTIVITYCHATAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_content_empty, LAYOUT_ACTIVITYCONTENTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_creation, LAYOUT_ACTIVITYCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_creation_result, LAYOUT_ACTIVITYCREATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_formula, LAYOUT_ACTIVITYFORMULA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_history_details, LAYOUT_ACTIVITYHISTORYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_history_record, LAYOUT_ACTIVITYHISTORYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_mine_main, LAYOUT_ACTIVITYMINEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_new_hand, LAYOUT_ACTIVITYNEWHAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_originality, LAYOUT_ACTIVITYORIGINALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_pass_word_help, LAYOUT_ACTIVITYPASSWORDHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_register_daohang19, LAYOUT_ACTIVITYREGISTERDAOHANG19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_register_sms, LAYOUT_ACTIVITYREGISTERSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_reset_pass_word, LAYOUT_ACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_role, LAYOUT_ACTIVITYROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_spl_launch, LAYOUT_ACTIVITYSPLLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_text_style, LAYOUT_ACTIVITYTEXTSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.fragment_ai_drawing, LAYOUT_FRAGMENTAIDRAWING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.fragment_ai_drawing_history, LAYOUT_FRAGMENTAIDRAWINGHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.fragment_ai_drawing_result, LAYOUT_FRAGMENTAIDRAWINGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.fragment_my_works, LAYOUT_FRAGMENTMYWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiangxiangtong.huihuatool.R.layout.vw_activity_video_pick, LAYOUT_VWACTIVITYVIDEOPICK);
  }

  /**
   * Resolves one inflated root view. The path is resource id, then local index, then a check of
   * the root view's tag, then a constructor call. For example, the id of activity_login yields 13,
   * so the view's tag must be "layout/activity_login_0" and an ActivityLoginBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not put into the table come back as 0, the SparseIntArray default. No exception
    // is raised for them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices, 1 to 38, belong to this mapper. Any other id skips all checks and
    // ends in the null return below. This lets a caller that consults several mappers move on to
    // the next one.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only input used to confirm that the view really came from
      // the expected layout. Nothing else about the view is inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails at once with an unchecked exception
        // rather than returning null. A null return would look like "not my layout" to the caller.
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 38 has its own case, and each case either returns or throws. So once
      // the index is positive, control never falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTME: {
          // The comparison is called on the literal, so a tag that is not a String simply fails to
          // match. In that case it reaches the IllegalArgumentException below instead of causing a
          // ClassCastException. Only the exact string ending in _0 is accepted.
          if ("layout/activity_about_me_0".equals(tag)) {
            return new ActivityAboutMeBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch shows which layout's tag the view
          // actually had. The same pattern of one exact tag, one constructor and one exception
          // repeats in every case below.
          throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
        }
        // Case 2 expects the tag "layout/activity_ai_drawing_main_0". It builds its binding from
        // the same component and view pair passed in.
        case  LAYOUT_ACTIVITYAIDRAWINGMAIN: {
          if ("layout/activity_ai_drawing_main_0".equals(tag)) {
            return new ActivityAiDrawingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_drawing_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIDRAWINGRESULT: {
          if ("layout/activity_ai_drawing_result_0".equals(tag)) {
            return new ActivityAiDrawingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_drawing_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPDRAWLISTMAIN: {
          if ("layout/activity_app_draw_list_main_0".equals(tag)) {
            return new ActivityAppDrawListMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_draw_list_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATAI: {
          if ("layout/activity_chat_ai_0".equals(tag)) {
            return new ActivityChatAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTEMPTY: {
          if ("layout/activity_content_empty_0".equals(tag)) {
            return new ActivityContentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATION: {
          if ("layout/activity_creation_0".equals(tag)) {
            return new ActivityCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIONRESULT: {
          if ("layout/activity_creation_result_0".equals(tag)) {
            return new ActivityCreationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMULA: {
          if ("layout/activity_formula_0".equals(tag)) {
            return new ActivityFormulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_formula is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAILS: {
          if ("layout/activity_history_details_0".equals(tag)) {
            return new ActivityHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYRECORD: {
          if ("layout/activity_history_record_0".equals(tag)) {
            return new ActivityHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case 14 expects the tag "layout/activity_main_0". The index, the tag string and the key
        // in the reverse map must all agree for the lookup in either direction to work.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMAIN: {
          if ("layout/activity_mine_main_0".equals(tag)) {
            return new ActivityMineMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHAND: {
          if ("layout/activity_new_hand_0".equals(tag)) {
            return new ActivityNewHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORIGINALITY: {
          if ("layout/activity_originality_0".equals(tag)) {
            return new ActivityOriginalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_originality is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDHELP: {
          if ("layout/activity_pass_word_help_0".equals(tag)) {
            return new ActivityPassWordHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_word_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        // Case 21 uses the odd layout name exactly as it stands, activity_register_daohang19. The
        // tag string and the map key must spell it the same way character for character.
        case  LAYOUT_ACTIVITYREGISTERDAOHANG19: {
          if ("layout/activity_register_daohang19_0".equals(tag)) {
            return new ActivityRegisterDaohang19BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_daohang19 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSMS: {
          if ("layout/activity_register_sms_0".equals(tag)) {
            return new ActivityRegisterSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_pass_word_0".equals(tag)) {
            return new ActivityResetPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLE: {
          if ("layout/activity_role_0".equals(tag)) {
            return new ActivityRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLLAUNCH: {
          if ("layout/activity_spl_launch_0".equals(tag)) {
            return new ActivitySplLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spl_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTSTYLE: {
          if ("layout/activity_text_style_0".equals(tag)) {
            return new ActivityTextStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Case 31 handles empty_layout, which has no activity_ or fragment_ prefix. Its tag
        // therefore follows the bare layout name: "layout/empty_layout_0".
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDRAWING: {
          if ("layout/fragment_ai_drawing_0".equals(tag)) {
            return new FragmentAiDrawingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDRAWINGHISTORY: {
          if ("layout/fragment_ai_drawing_history_0".equals(tag)) {
            return new FragmentAiDrawingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_drawing_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDRAWINGRESULT: {
          if ("layout/fragment_ai_drawing_result_0".equals(tag)) {
            return new FragmentAiDrawingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_drawing_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWORKS: {
          if ("layout/fragment_my_works_0".equals(tag)) {
            return new FragmentMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        // Case 38, the last index, handles vw_activity_video_pick. A layout added after it needs a
        // new constant, a table put, a case here and a reverse-map entry.
        case  LAYOUT_VWACTIVITYVIDEOPICK: {
          if ("layout/vw_activity_video_pick_0".equals(tag)) {
            return new VwActivityVideoPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_activity_video_pick is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, that is when the index is 0 or negative. Every
    // known layout either returns a binding or throws before this point.
    return null;
  }

  /**
   * The overload for layouts given as several root views. A null or empty array returns null
   * before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload. For a known layout, only the first view's tag
    // is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is checked, and only for being null. A missing tag on a known
      // layout throws; no tag string is compared.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whatever the index, this overload returns null once the tag check passes. For an unknown
    // layout it returns null without reading any view.
    return null;
  }

  /**
   * Maps a view tag back to its layout resource id using the reverse map. For example,
   * "layout/activity_pay_0" gives R.layout.activity_pay. The return value 0 means "not found",
   * matching the 0 default used in the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away and never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. A tag missing from the map returns 0 instead of
    // throwing a NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name by reading InnerBrLookup. Only id 0 has an
   * entry, giving "_all"; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that may also resolve layouts for this mapper. A fresh list with two
   * fresh mapper instances is built on every call, and nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data binding library. It is placed first in the
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.chad.library package, added second. The order of the list is the
    // order in which the two mappers appear to a caller.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names keyed by id. It is sized for its single entry and filled once
   * when the class is first used.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". This is the only name convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the forward table: each key is a tag string and each value is a layout resource id.
   * Its 38 keys must match the tag strings tested in the switch exactly; a mismatch makes
   * getLayoutId return 0 for a layout that getDataBinder still accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // The key "layout/activity_about_me_0" returns the same resource id that the forward table
      // maps to index 1. This closes the round trip tag to id to index.
      sKeys.put("layout/activity_about_me_0", com.xiangxiangtong.huihuatool.R.layout.activity_about_me);
      sKeys.put("layout/activity_ai_drawing_main_0", com.xiangxiangtong.huihuatool.R.layout.activity_ai_drawing_main);
      sKeys.put("layout/activity_ai_drawing_result_0", com.xiangxiangtong.huihuatool.R.layout.activity_ai_drawing_result);
      sKeys.put("layout/activity_app_draw_list_main_0", com.xiangxiangtong.huihuatool.R.layout.activity_app_draw_list_main);
      sKeys.put("layout/activity_chat_ai_0", com.xiangxiangtong.huihuatool.R.layout.activity_chat_ai);
      sKeys.put("layout/activity_content_empty_0", com.xiangxiangtong.huihuatool.R.layout.activity_content_empty);
      sKeys.put("layout/activity_creation_0", com.xiangxiangtong.huihuatool.R.layout.activity_creation);
      sKeys.put("layout/activity_creation_result_0", com.xiangxiangtong.huihuatool.R.layout.activity_creation_result);
      sKeys.put("layout/activity_feed_back_0", com.xiangxiangtong.huihuatool.R.layout.activity_feed_back);
      sKeys.put("layout/activity_formula_0", com.xiangxiangtong.huihuatool.R.layout.activity_formula);
      sKeys.put("layout/activity_history_details_0", com.xiangxiangtong.huihuatool.R.layout.activity_history_details);
      sKeys.put("layout/activity_history_record_0", com.xiangxiangtong.huihuatool.R.layout.activity_history_record);
      sKeys.put("layout/activity_login_0", com.xiangxiangtong.huihuatool.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.xiangxiangtong.huihuatool.R.layout.activity_main);
      sKeys.put("layout/activity_mine_main_0", com.xiangxiangtong.huihuatool.R.layout.activity_mine_main);
      sKeys.put("layout/activity_new_hand_0", com.xiangxiangtong.huihuatool.R.layout.activity_new_hand);
      sKeys.put("layout/activity_originality_0", com.xiangxiangtong.huihuatool.R.layout.activity_originality);
      sKeys.put("layout/activity_pass_word_help_0", com.xiangxiangtong.huihuatool.R.layout.activity_pass_word_help);
      sKeys.put("layout/activity_pay_0", com.xiangxiangtong.huihuatool.R.layout.activity_pay);
      sKeys.put("layout/activity_privacy_0", com.xiangxiangtong.huihuatool.R.layout.activity_privacy);
      // The key for activity_register_daohang19 must be spelled exactly as in case 21 of the
      // switch. Otherwise the forward and reverse lookups disagree for that layout.
      sKeys.put("layout/activity_register_daohang19_0", com.xiangxiangtong.huihuatool.R.layout.activity_register_daohang19);
      sKeys.put("layout/activity_register_sms_0", com.xiangxiangtong.huihuatool.R.layout.activity_register_sms);
      sKeys.put("layout/activity_report_0", com.xiangxiangtong.huihuatool.R.layout.activity_report);
      sKeys.put("layout/activity_reset_pass_word_0", com.xiangxiangtong.huihuatool.R.layout.activity_reset_pass_word);
      sKeys.put("layout/activity_role_0", com.xiangxiangtong.huihuatool.R.layout.activity_role);
      sKeys.put("layout/activity_setting_0", com.xiangxiangtong.huihuatool.R.layout.activity_setting);
      sKeys.put("layout/activity_share_app_0", com.xiangxiangtong.huihuatool.R.layout.activity_share_app);
      sKeys.put("layout/activity_spl_launch_0", com.xiangxiangtong.huihuatool.R.layout.activity_spl_launch);
      sKeys.put("layout/activity_text_style_0", com.xiangxiangtong.huihuatool.R.layout.activity_text_style);
      sKeys.put("layout/activity_web_0", com.xiangxiangtong.huihuatool.R.layout.activity_web);
      sKeys.put("layout/empty_layout_0", com.xiangxiangtong.huihuatool.R.layout.empty_layout);
      sKeys.put("layout/fragment_ai_drawing_0", com.xiangxiangtong.huihuatool.R.layout.fragment_ai_drawing);
      sKeys.put("layout/fragment_ai_drawing_history_0", com.xiangxiangtong.huihuatool.R.layout.fragment_ai_drawing_history);
      sKeys.put("layout/fragment_ai_drawing_result_0", com.xiangxiangtong.huihuatool.R.layout.fragment_ai_drawing_result);
      sKeys.put("layout/fragment_main_0", com.xiangxiangtong.huihuatool.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_works_0", com.xiangxiangtong.huihuatool.R.layout.fragment_my_works);
      sKeys.put("layout/fragment_record_0", com.xiangxiangtong.huihuatool.R.layout.fragment_record);
      // The last of the 38 entries, matching case 38 in the switch. New layouts need a matching
      // put here as well as in the forward table.
      sKeys.put("layout/vw_activity_video_pick_0", com.xiangxiangtong.huihuatool.R.layout.vw_activity_video_pick);
    }
  }
}
