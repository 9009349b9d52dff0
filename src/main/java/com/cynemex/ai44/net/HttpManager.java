package com.cynemex.ai44.net;

import android.app.Activity;

import com.cynemex.ai44.net.common.dto.FeedbackDto;
import com.cynemex.ai44.net.common.vo.FindUserPasswordByOrderVO;
import com.cynemex.ai44.ui.CallStringBack;
import com.cynemex.ai44.ui.CallStringBack1;

/**
 * Account and feedback calls. Every callback arrives on the main thread.
 */
public final class HttpManager {
    private HttpManager() {
    }

    public interface ISendCode {
        /** Empty when the server took it, otherwise the error text. */
        void callback(String msg);
    }

    public interface IFindUserPasswordByOrderVO {
        void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo);

        void error(String msg);
    }

    /** Asks the server to text a code to phone. */
    public static void sendCode(String phone, CallStringBack back, Activity activity) {
        HttpUtils.request(activity, () -> HttpUtils.api().sendSmsCode(HttpUtils.body("phone", phone)),
                r -> back.callback(r.success() ? "---" : r.msg));
    }

    /** Registers phone as the user name, if code is the one the server sent to it. */
    public static void regisSms(String phone, String password, String code, CallStringBack1 back) {
        HttpUtils.request(null, () -> HttpUtils.api().registerSms(HttpUtils.body("phone", phone, "password", password, "code", code)),
                r -> back.callback(r.success() ? phone : null, r.success() ? password : r.msg));
    }

    public static void regis2(String name, String password, CallStringBack1 back) {
        HttpUtils.request(null, () -> HttpUtils.api().register(HttpUtils.body("userName", name, "password", password)),
                r -> back.callback(r.success() ? name : null, r.success() ? password : r.msg));
    }

    /** Sends a feedback or report. */
    public static void sendCallback(ISendCode back, FeedbackDto dto) {
        HttpUtils.request(null, () -> HttpUtils.api().feedback(dto), r -> back.callback(r.success() ? "" : r.msg));
    }

    /** Sets a new password for the account that paid the order orderNo. */
    public static void findUserPasswordByOrder(String orderNo, String password, IFindUserPasswordByOrderVO back) {
        HttpUtils.request(null, () -> HttpUtils.api().resetPassword(HttpUtils.body("orderNo", orderNo, "password", password)), r -> {
            if (r.success()) back.callbackIFindUserPasswordByOrderVO(r.data);
            else back.error(r.msg);
        });
    }
}
