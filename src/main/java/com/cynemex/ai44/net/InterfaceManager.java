package com.cynemex.ai44.net;

import com.cynemex.ai44.database.CreationRecordDao;
import com.cynemex.ai44.net.event.ConfigEvent;
import com.cynemex.ai44.net.event.DeleteUserEvent;

import org.greenrobot.eventbus.EventBus;

public final class InterfaceManager {
    private InterfaceManager() {
    }

    public static final class LoginNet {
        private LoginNet() {
        }

        /** Saves the server's configs (the saved ones stay if it can't be reached); posts ConfigEvent. */
        public static void loadConfigs() {
            HttpUtils.request(null, () -> HttpUtils.api().configs(), r -> {
                if (r.success() && r.data != null) CacheUtils.setConfigs(r.data);
                EventBus.getDefault().post(new ConfigEvent());
            });
        }

        /** Deletes the logged-in account (the password confirms it), its records, and logs out; posts DeleteUserEvent. */
        public static void logoutAccount(String password) {
            HttpUtils.request(null, () -> HttpUtils.api().deleteAccount(HttpUtils.body("password", password)), r -> {
                if (r.success()) {
                    CreationRecordDao.deleteUserRecords();
                    CacheUtils.exitLogin();
                }
                EventBus.getDefault().post(new DeleteUserEvent(r.success(), r.success() ? "注销成功" : r.msg));
            });
        }
    }
}
