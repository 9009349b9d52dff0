/*
 * Builds a bottom-placed confirmation dialog whose message, button labels and click handlers are
 * picked by an integer type passed to createDialog. The type is stored on the instance and read
 * once, when i inflates the dialog_public layout. i then either wires its own handlers for that
 * type and returns early, or falls through to a shared pair of default handlers at its end.
 * Confirm handlers dismiss the dialog and report "1" to callback, with two exceptions: type 6
 * reports through secondCallback when one is set, and type 157 also reports "2" and "3". Most
 * cancel handlers only dismiss, so the caller hears nothing. Callers set callback, and
 * secondCallback for type 6, before the dialog is shown.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.IDialogCallBack;
import com.cynemex.ai44.entity.IDialogCallBack2;

/**
 * Dialog whose message, button labels and click handlers all depend on its type. Each instance
 * keeps the type it was created with, so creating a second dialog before this one inflates its
 * view doesn't change what this one shows.
 */
public class PublicDialog extends AbsBaseCircleDialog  {

    // Selects the text and button handlers of this instance
    private int dialogType;
    /**
     * Receives "1" from confirm buttons, and "2" or "3" from type 157's other buttons. The
     * handlers call it directly, so it must be set before any button that reports to it is
     * clicked.
     */
    public IDialogCallBack callback;
    /**
     * Used only by type 6, and only if it is set before i builds the view. i checks it once at
     * that point, so setting it later leaves the type 6 buttons on the fallback handlers that use
     * callback.
     */
    public IDialogCallBack2 secondCallback;
    /**
     * Not cancelable, so the dialog closes only through its own buttons.
     */
    public static PublicDialog createDialog(int type) {
        PublicDialog dialog = new PublicDialog();
        // Set before returning so that i, which runs later, reads this instance's own type. An
        // instance made with the plain constructor keeps 0 and gets the default handlers.
        dialog.dialogType=type;
        dialog.setCancelable(false);
        dialog.n(false);
        dialog.x(1f);
        dialog.r(Gravity.BOTTOM);
        // The string parses to a color with alpha 0, that is fully transparent, and the result is
        // passed to m.
        dialog.m(Color.parseColor("#00000000"));
        return dialog;
    }
    /**
     * Returns this so the call can be chained onto createDialog.
     */
    public PublicDialog setCallback(IDialogCallBack callback)
    {
        this.callback=callback;
        return  this;
    }
    /**
     * Unlike setCallback this returns nothing, so it can't be chained. For type 6 it must be
     * called before the view is inflated.
     */
    public void setSecondCallback(IDialogCallBack2 callback) {
        this.secondCallback = callback;
    }








    /**
     * A dialog brought back after rotation or process restart has lost its type and callbacks, so
     * it closes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the state-loss variant so that dismissing during restore doesn't throw if the
        // fragment state has already been saved.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    /**
     * Inflates dialog_public and configures it from dialogType in a single if/else-if chain.
     * Branches that set their own handlers return at once. The rest only set text and fall through
     * to confirmDefault and cancelDefault: types 1, 3, 7, 9, 13, 15 to 18, 23 to 25, 91 and any
     * unlisted type. For example, type 5 wires cancelClearAll and confirmClearAll and returns,
     * while type 7 sets its three texts and reaches the shared handlers.
     */
    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_public, container, false);
        // Every type gets a tvPrimary handler that only dismisses; type 157 replaces it further
        // down.
        view.findViewById(R.id.tvPrimary).setOnClickListener(v -> dismissPrimary(v));
        // Clicks are set on the two layouts tvNoClick and tvOkClick, while tvnoclicks and
        // tvClickYes only carry the button labels.
        LinearLayout tvNoClick=view.findViewById(R.id.tvNoClick);
        // Only type 4 sets the title's text.
        TextView tvTitle=view.findViewById(R.id.title);
        TextView tvnoclicks=view.findViewById(R.id.tvnoclicks);
        TextView tvContext=view.findViewById(R.id.tvContext);
        TextView tvClickYes=view.findViewById(R.id.tvClickYes);
        LinearLayout tvOkClick=view.findViewById(R.id.tvOkClick);
        if(dialogType==1){
            tvContext.setText("是否删除收藏记录？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否 ");
        }  else if (dialogType==2) {
            tvContext.setText("是否退出应用？");
            tvClickYes.setText("退出");
            tvnoclicks.setText("取消");
            tvNoClick.setOnClickListener(v -> cancelExitApp(v));
            tvOkClick.setOnClickListener(v -> confirmExitApp(v));
            return view;
        }  else if (dialogType==3) {
            tvContext.setText("你还未同意并勾选用户协议 ！");
            tvClickYes.setText("知道了");
            // Type 3 hides the cancel layout, leaving a single acknowledge button, and still
            // receives the default handlers at the end.
            tvNoClick.setVisibility(View.GONE);
        }  else if (dialogType==4) {
            tvContext.setText("是否注销账号，注销后将会清除该账号下所有创作记录！");
            tvTitle.setText("注销账号");
            tvClickYes.setText("是");
            tvnoclicks.setText("否");
            tvNoClick.setOnClickListener(v -> cancelAccountLogout(v));
            tvOkClick.setOnClickListener(v -> confirmAccountLogout(v));
            return view;
        }  else if (dialogType==5) {
            tvContext.setText("是否清空所有记录？");
            tvClickYes.setText("删除");
            tvnoclicks.setText("暂不");
            tvNoClick.setOnClickListener(v -> cancelClearAll(v));
            tvOkClick.setOnClickListener(v -> confirmClearAll(v));
            return view;
        }  else if (dialogType==6) {
            tvContext.setText("退出页面，即放弃本次操作");
            tvClickYes.setText("是");
            tvnoclicks.setText("否 ");
            // The branch is chosen once, at inflation. With a second callback, confirm and cancel
            // both report through it. Without one, confirm reports "1" to callback and cancel only
            // dismisses.
            if(secondCallback!=null) {
                tvOkClick.setOnClickListener(v -> confirmExitPage(v));
                tvNoClick.setOnClickListener(v -> cancelExitPage(v));
            }else{
                tvNoClick.setOnClickListener(v -> dismissExitPage(v));
                tvOkClick.setOnClickListener(v -> confirmExitPageFallback(v));
            }
            return view;

        }  else if(dialogType==7){
            tvContext.setText("还未登录，是否立即登录？");
            tvClickYes.setText("去登录");
            tvnoclicks.setText("返回");
        } else if(dialogType==8){
            tvContext.setText("是否清空所有记录？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否");
            tvNoClick.setOnClickListener(v -> cancelClearAllRecords(v));
            tvOkClick.setOnClickListener(v -> confirmClearAllRecords(v));
            return view;
        }
        else if(dialogType==9){
            tvContext.setText("删除后不能恢复，是否删除此智能体？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否");
        }
        else if(dialogType==10){
            tvContext.setText("是否清空所有记录？");
            tvClickYes.setText("删除");
            tvnoclicks.setText("暂不");
            tvNoClick.setOnClickListener(v -> cancelClearAllChats(v));
            tvOkClick.setOnClickListener(v -> confirmClearAllChats(v));
            return view;
        }
        else if(dialogType==11){
            tvContext.setText("是否清空所有记录");
            tvClickYes.setText("删除");
            tvnoclicks.setText("暂不");
            tvNoClick.setOnClickListener(v -> cancelClearRecords(v));
            tvOkClick.setOnClickListener(v -> confirmClearRecords(v));
            return view;
        }
        else if(dialogType==12){
            tvContext.setText("是否退出账户？");
            tvClickYes.setText("退出账号");
            tvnoclicks.setText("继续使用");
            tvNoClick.setOnClickListener(v -> cancelLogout(v));
            tvOkClick.setOnClickListener(v -> confirmLogout(v));
            return view;
        }
        else if(dialogType==13){
            tvContext.setText("保存和导出文件需要文件存储权限，是否现在去获取？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否 ");
        }
        else if(dialogType==14){
            tvContext.setText("是否删除上下文关联？");
            tvClickYes.setText("删除");
            tvnoclicks.setText("暂不");
            tvNoClick.setOnClickListener(v -> cancelUnlinkContext(v));
            tvOkClick.setOnClickListener(v -> confirmUnlinkContext(v));
            return view;
        }
        else if(dialogType==15){
            tvContext.setText("获得文件存储权限才可以正常访问相册图片，请授予存储权限~");
            tvClickYes.setText("获取权限");
            tvnoclicks.setText("取消");
        }
        else if(dialogType==16){
            tvContext.setText("您创建的提示词有不当词汇，请修改后再使用！");
            tvClickYes.setText("去修改");
            tvnoclicks.setText("取消");

        }
        else if(dialogType==17){
            // Types 17 and 18 set only the message, so their button labels stay as the layout
            // defines them.
            tvContext.setText("未创建完成，是否放弃创建？");

        }
        else if(dialogType==18){
            tvContext.setText("是否放弃本次操作？");

        }
        else if(dialogType==19){
            tvContext.setText("此操作为VIP会员专享，请\n先解锁VIP会员！");
            tvClickYes.setText("解锁VIP");
            tvnoclicks.setText("取消");
            tvNoClick.setOnClickListener(v -> cancelVipUnlock(v));
            tvOkClick.setOnClickListener(v -> confirmVipUnlock(v));
            return view;

        }
        else if(dialogType==20){
            tvContext.setText("确认删除该作品吗？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否");
            tvNoClick.setOnClickListener(v -> dismissWorkCancel(v));
            tvOkClick.setOnClickListener(v -> confirmWorkDelete(v));
            return view;

        }
        else if(dialogType==21){
            tvContext.setText("确定下载此图片吗？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否");
            tvNoClick.setOnClickListener(v -> cancelImageDownload(v));
            tvOkClick.setOnClickListener(v -> confirmImageDownload(v));
            return view;

        }
        else if(dialogType==22){
            tvContext.setText("是否确认删除记录？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否");
            tvNoClick.setOnClickListener(v -> cancelRecordDelete(v));
            tvOkClick.setOnClickListener(v -> confirmRecordDelete(v));
            return view;
        }
        else if(dialogType==23) {
            tvContext.setText("是否清空该记录？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否");
        }
        else if(dialogType==24) {
            tvContext.setText("导入文件需要文件存储权限，是否现在去获取？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否 ");

        }
        else if(dialogType==25) {
            tvContext.setText("分享文件需要文件存储权限，是否现在去获取？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否 ");

        }
        else if(dialogType==91) {
            tvContext.setText("是否删除此对话？");
            tvClickYes.setText("是");
            tvnoclicks.setText("否");
        }
        else if (dialogType == 102) {
            tvContext.setText("是否删除该记录？");
            tvClickYes.setText("删除");
            tvnoclicks.setText("暂不");
            tvNoClick.setOnClickListener(v -> cancelDeleteRecord(v));
            tvOkClick.setOnClickListener(v -> confirmDeleteRecord(v));
            return view;
        }
        else if (dialogType == 156) {
            tvContext.setText("是否清空所有对话记录？");
            tvClickYes.setText("删除");
            tvnoclicks.setText("暂不");
            tvNoClick.setOnClickListener(v -> cancelClearDialogs(v));
            tvOkClick.setOnClickListener(v -> confirmClearDialogs(v));
            return view;
        }
        else if(dialogType==157)
        {
            tvContext.setText("拒绝后，将退出应用？");
            tvClickYes.setText("确认");
            tvnoclicks.setText("取消");
            // Replaces the dismiss-only tvPrimary handler set at the top of i, so for type 157
            // that view reports "2".
            view.findViewById(R.id.tvPrimary).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // Here dismiss runs before the report, while the cancel handler below reports
                    // "3" first.
                    callback.ok("2");
                }
            });
            tvOkClick.setOnClickListener(v -> confirmAgreement(v));
            tvNoClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.ok("3");
                    dismiss();
                }
            });
            return view;
        }

        // Reached by every type that did not return early, including unknown types and the default
        // 0.
        tvOkClick.setOnClickListener(v -> confirmDefault(v));
        tvNoClick.setOnClickListener(v -> cancelDefault(v));
        return view;
    }

    private void dismissPrimary(View view) {
        dismiss();
    }

    private void cancelExitApp(View view) {
        dismiss();
    }

    /**
     * Type 6's confirm handler, used when no secondCallback was set at inflation.
     */
    private void confirmExitPageFallback(View view) {
        dismiss();
        callback.ok("1");
    }

    private void cancelClearAllRecords(View view) {
        dismiss();
    }

    private void confirmClearAllRecords(View view) {
        dismiss();
        callback.ok("1");
    }

    private void cancelClearAllChats(View view) {
        dismiss();
    }

    private void confirmClearAllChats(View view) {
        dismiss();
        callback.ok("1");
    }

    private void cancelClearRecords(View view) {
        dismiss();
    }

    private void confirmClearRecords(View view) {
        dismiss();
        callback.ok("1");
    }

    private void cancelLogout(View view) {
        dismiss();
    }

    /**
     * Reports before dismissing, the reverse of most confirm handlers. confirmAgreement and
     * confirmDefault use the same order.
     */
    private void confirmLogout(View view) {
        callback.ok("1");
        dismiss();
    }

    private void cancelUnlinkContext(View view) {
        dismiss();
    }

    private void confirmExitApp(View view) {
        dismiss();
        callback.ok("1");
    }

    private void confirmUnlinkContext(View view) {
        dismiss();
        callback.ok("1");
    }

    private void cancelVipUnlock(View view) {
        dismiss();
    }

    private void confirmVipUnlock(View view) {
        dismiss();
        callback.ok("1");
    }

    private void dismissWorkCancel(View view) {
        dismiss();
    }

    private void confirmWorkDelete(View view) {
        dismiss();
        callback.ok("1");
    }

    private void cancelImageDownload(View view) {
        dismiss();
    }

    private void confirmImageDownload(View view) {
        dismiss();
        callback.ok("1");
    }

    private void cancelRecordDelete(View view) {
        dismiss();
    }

    private void confirmRecordDelete(View view) {
        dismiss();
        callback.ok("1");
    }

    private void cancelDeleteRecord(View view) {
        dismiss();
    }

    private void cancelAccountLogout(View view) {
        dismiss();
    }

    private void confirmDeleteRecord(View view) {
        dismiss();
        callback.ok("1");
    }

    private void cancelClearDialogs(View view) {
        dismiss();
    }

    private void confirmClearDialogs(View view) {
        dismiss();
        callback.ok("1");
    }

    /**
     * Type 157's confirm handler; it reports "1" before dismissing.
     */
    private void confirmAgreement(View view) {
        callback.ok("1");
        dismiss();
    }

    private void confirmDefault(View view) {
        callback.ok("1");
        dismiss();
    }

    private void cancelDefault(View view) {
        dismiss();
    }

    private void confirmAccountLogout(View view) {
        dismiss();
        callback.ok("1");
    }

    private void cancelClearAll(View view) {
        dismiss();
    }

    private void confirmClearAll(View view) {
        dismiss();
        callback.ok("1");
    }

    /**
     * Sends an empty string rather than "1". It is only wired when secondCallback was non-null at
     * inflation.
     */
    private void confirmExitPage(View view) {
        dismiss();
        secondCallback.ok("");
    }

    /**
     * The only cancel handler that tells a caller about the cancel; type 157's inline handler
     * reports it as "3" instead.
     */
    private void cancelExitPage(View view) {
        dismiss();
        secondCallback.cancel();
    }

    private void dismissExitPage(View view) {
        dismiss();
    }
}
