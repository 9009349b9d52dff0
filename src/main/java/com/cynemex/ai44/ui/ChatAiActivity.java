/*
 * Runs a chat with the role passed in the intent. Messages live in an in-memory list shared with
 * the adapter; add appends one, reports the insert and scrolls to it. If the app's selected role
 * has the same name, its opening line starts the chat. send shows the user's text at once, blocks
 * sending until the AI request completes, and appends the reply on success. The call handed to
 * onCancel is kept so onDestroy can cancel it.
 */
package com.cynemex.ai44.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.databinding.ActivityChatAiBinding;
import com.cynemex.ai44.entity.AiChatBean;
import com.cynemex.ai44.entity.EventStrImgInputBean;
import com.cynemex.ai44.entity.ModelInfo;
import com.cynemex.ai44.net.ai.AiInterface;
import com.cynemex.ai44.ui.adapter.NotifyChatAdapter;
import com.xiangxiangtong.huihuatool.R;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Chat with a role: the role greets with its opening line, and each message is answered by the AI
 * playing the role's system text.
 */
public class ChatAiActivity extends BaseActivity<ActivityChatAiBinding> {
    private ModelInfo modelInfo;
    /**
     * The adapter gets this list by reference, so items added here show up after
     * notifyItemInserted without any copy.
     */
    private final ArrayList<AiChatBean> messages = new ArrayList<>();
    private NotifyChatAdapter adapter;
    private Call call;

    public static void startActivity(Context context, ModelInfo modelInfo) {
        Intent intent = new Intent(context, ChatAiActivity.class);
        intent.putExtra("modelInfo", modelInfo);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_chat_ai;
    }

    @Override
    public void init() {
        // Reads the Serializable extra that startActivity puts. Without it modelInfo is null and
        // the next line fails.
        modelInfo = (ModelInfo) getIntent().getSerializableExtra("modelInfo");
        getCustomTitle(modelInfo.name);
        // Replaces the back listener that getCustomTitle just set, so back finishes the screen.
        viewBinding.ivBack.setOnClickListener(v -> finish());
        adapter = new NotifyChatAdapter() {
        };
        adapter.context = this;
        adapter.items = messages;
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        EventStrImgInputBean role = MyApplication.getInstance().selectedRole;
        // Only names are compared. The opening line is shown when the selected role and this model
        // share a name.
        if (role != null && modelInfo.name.equals(role.name)) {
            add(modelInfo.name, role.openingLine);
        }
        viewBinding.btnSend.setOnClickListener(v -> send());
    }

    private void add(String name, String text) {
        messages.add(new AiChatBean(name, text));
        // Position of the item just added; for example, the third message sits at index 2.
        adapter.notifyItemInserted(messages.size() - 1);
        viewBinding.recyclerView.scrollToPosition(messages.size() - 1);
    }

    private void send() {
        String text = viewBinding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        viewBinding.etInput.setText("");
        add("我", text);
        // Stays disabled until onComplete, so a second message cannot start while a reply is
        // pending.
        viewBinding.btnSend.setEnabled(false);
        AiInterface.requestResponse(this, text, modelInfo.system, new AiInterface.Listener() {
            @Override
            public void onSucceed(String data) {
                add(modelInfo.name, data);
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(ChatAiActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onToLongError() {
                Toast.makeText(ChatAiActivity.this, "内容过长，请精简后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Call c) {
                // Kept so that onDestroy can cancel a request that is still running.
                call = c;
            }

            @Override
            public void onComplete() {
                viewBinding.btnSend.setEnabled(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }
}
