/*
 * Checks the role list and the chat it leads to. Tapping a role row starts ChatAiActivity, and the
 * test builds that activity from the same intent. Text is then sent through the input, and the
 * chat is read back as "speaker：message" lines. Replies come from ServerStandIn's /api/ai/text, so
 * waits idle the looper until the expected row count or toast appears.
 */
package com.cynemex.ai44

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynemex.ai44.RecordScreens.confirm
import com.cynemex.ai44.RecordScreens.next
import com.cynemex.ai44.RecordScreens.nextClass
import com.cynemex.ai44.RecordScreens.row
import com.cynemex.ai44.TestSupport.texts
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.ui.ChatAiActivity
import com.cynemex.ai44.ui.LoginActivity
import com.cynemex.ai44.ui.RoleActivity
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Job 13: the six roles and the chat with one of them. */
class RoleChatTest : AppTest() {
    private fun roles(): RoleActivity = Robolectric.buildActivity(RoleActivity::class.java).setup().get()

    private fun chat(intent: Intent): ChatAiActivity =
        Robolectric.buildActivity(ChatAiActivity::class.java, intent).setup().get()

    private fun ChatAiActivity.send(text: String) {
        findViewById<EditText>(R.id.etInput).setText(text)
        findViewById<View>(R.id.btnSend).performClick()
    }

    /**
     * Each row's visible texts are joined with "：", so a row showing a name and a message reads as
     * one "name：message" string.
     */
    private fun ChatAiActivity.lines() = findViewById<RecyclerView>(R.id.recyclerView).let { list ->
        (0 until list.adapter!!.itemCount).map { texts(row(list, it)).joinToString("：") }
    }

    @Test
    fun pickARoleAndChat() {
        login()
        val roles = roles()
        // The order the adapter holds the roles in, so row 0 below is 伦勃朗 and row 1 is 齐白石.
        assertEquals(listOf("伦勃朗", "齐白石", "梵高", "莫奈", "吴道子", "唐寅"), roles.roleAdapter.items.map { it.name })
        row(roles.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.rootSearchHistory).performClick()
        val intent = next()!!
        assertEquals(ChatAiActivity::class.java.name, intent.component!!.className)

        val chat = chat(intent)
        assertEquals("伦勃朗", chat.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("伦勃朗：你好，我是伦勃朗。想和我聊聊光与影吗？"), chat.lines())
        chat.send("你好")
        // Three rows: the greeting, the user's line and the reply.
        waitFor { chat.lines().size == 3 }
        assertEquals("我：你好", chat.lines()[1])
        // ServerStandIn answers "关于「prompt」：", then the system text up to its first comma or full
        // stop, then a fixed tail. Here that first clause is "你扮演画家伦勃朗".
        assertEquals("伦勃朗：关于「你好」：你扮演画家伦勃朗，细节丰富，光影柔和，构图完整。", chat.lines()[2])
    }

    @Test
    fun loggedOutTapAsksToLogIn() {
        val roles = roles()
        row(roles.findViewById(R.id.recyclerView), 1).findViewById<View>(R.id.rootSearchHistory).performClick()
        // The role is stored even while logged out, before the login dialog is confirmed.
        assertEquals("齐白石", MyApplication.getInstance().selectedRole.name)
        confirm(roles.supportFragmentManager, "PublicDialog")
        assertEquals(LoginActivity::class.java.name, nextClass())
    }

    @Test
    fun chatRefusesEmptyAndTooLongMessages() {
        login()
        val roles = roles()
        row(roles.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.rootSearchHistory).performClick()
        val chat = chat(next()!!)
        chat.send("  ")
        // Read at once with no wait, so the blank check happens on the screen itself.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // 2001 is one over the 2000 characters ServerStandIn accepts for a prompt. The toast
        // arrives later, hence the wait.
        chat.send("长".repeat(2001))
        waitFor { ShadowToast.getTextOfLatestToast() == "内容过长，请精简后再试" }
        // After the refusal the send button is enabled again, so the screen can take another
        // message.
        assertEquals(true, chat.findViewById<View>(R.id.btnSend).isEnabled)
        assertEquals(2, chat.lines().size)
    }
}
