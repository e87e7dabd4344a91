/*
 * Robolectric tests for the withdraw dialogs: each opens a popup over a set-up MainActivity
 * through XPopup, calls idle() after each show and click, presses buttons by id, and checks the
 * texts shown and the values handed to the callbacks.
 */
package com.common.withdraw

import android.app.Activity
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.common.withdraw.dialog.WithdrawTipDialog
import com.garrilix.cddn.MainActivity
import com.garrilix.cddn.idle
import com.garrilix.cddn.texts
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawDialogsTest {
    /**
     * Built on first use; JUnit makes a new test instance for each test, so each test gets its own
     * activity.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Returns the same popup, so a test can chain a click or a text check on it.
     */
    private fun <T : BasePopupView> open(popup: T): T {
        XPopup.Builder(activity).asCustom(popup).show()
        idle()
        return popup
    }

    private fun BasePopupView.click(id: Int) {
        findViewById<android.view.View>(id).performClick()
        idle()
    }

    @Test
    fun payBindDialogHandsBackItsPayTypeOrCancels() {
        val results = ArrayList<String>()
        // Pay type 2 is expected back as "bind 2" on confirm; the second dialog, with type 1, is
        // cancelled, so only "cancel" is added after it.
        val bind = open(PayBindDialog(activity, 2, { results.add("bind $it") }, { results.add("cancel") }))
        assertTrue(bind.texts().contains("支付宝打款失败"))
        bind.click(R.id.btnConfirm)
        assertFalse(bind.isShow)
        open(PayBindDialog(activity, 1, { results.add("bind $it") }, { results.add("cancel") })).click(R.id.btnCancel)
        assertEquals(listOf("bind 2", "cancel"), results)
    }

    @Test
    fun payTypeDialogReportsTheChosenWay() {
        var chosen = -1
        val dialog = open(WithdrawSelectPayTypeDialog(activity, 0.3, { chosen = it }))
        dialog.click(R.id.btnWechat)
        assertTrue(dialog.findViewById<android.view.View>(R.id.ivWechatCheck).isShown)
        dialog.click(R.id.btnConfirm)
        // Choosing the WeChat button is expected to give 1 to the callback.
        assertEquals(1, chosen)
    }

    @Test
    fun tipAndSuccessDialogsShowTheirCaseAndAnswer() {
        var tip = -1
        val tipDialog = open(WithdrawTipDialog(activity, 1, { tip = it }))
        assertTrue(tipDialog.texts().contains("可提现次数不足"))
        tipDialog.click(R.id.btnConfirm)
        // Confirming the type-1 tip is expected to hand back 0.
        assertEquals(0, tip)

        var answer = -1
        val success = WithdrawSuccessNewDialog.show(activity, 1.5f, "提现成功", "再看一个视频", 2) { answer = it }
        idle()
        // The amount 1.5f is expected to be shown as "+1.5".
        assertTrue(success.texts().containsAll(listOf("+1.5", "提现成功")))
        success.click(R.id.btnDetail)
        assertEquals(1, answer)
    }
}
