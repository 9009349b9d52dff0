// Stands in for the app's privacy consent dialog (outside code no registry serves): the user
// agreement and privacy policy, an agree button (onConsent) and a reject button (onRejectTwo);
// cancelling it reports onReject.
package dialogs;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.cynemex.ai44.ui.HttpPrivacy3Activity;

public class PrivacyPolicyDialog {

    public interface PrivacyPolicyListener {
        void onConsent();

        void onReject();

        void onRejectTwo();
    }

    private final Activity activity;
    private PrivacyPolicyListener listener;
    private AlertDialog dialog;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            SpannableStringBuilder text = new SpannableStringBuilder(
                    "欢迎使用！我们非常重视您的个人信息和隐私保护。在使用前，请仔细阅读");
            link(text, "《用户协议》", 1);
            text.append("和");
            link(text, "《隐私政策》", 2);
            text.append("。我们只为提供绘画、文字创作等服务而收集和使用必要的信息（如设备信息、"
                    + "您输入的描述和上传的图片），不会向第三方出售您的个人信息。"
                    + "点击“同意”即表示您已阅读并同意上述协议。");
            dialog = new AlertDialog.Builder(activity)
                    .setTitle("用户协议与隐私政策")
                    .setMessage(text)
                    .setPositiveButton("同意", (d, which) -> listener.onConsent())
                    .setNegativeButton("不同意", (d, which) -> listener.onRejectTwo())
                    .setOnCancelListener(d -> listener.onReject())
                    .create();
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void link(SpannableStringBuilder text, String title, int page) {
        int start = text.length();
        text.append(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HttpPrivacy3Activity.startIntent(activity, page);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
