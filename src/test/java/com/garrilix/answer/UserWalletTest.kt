/*
 * Tests the wallet fragment against ServerRule's responses. The balance starts at 1.00, and three
 * withdrawal rules are offered. Each test opens the page with open(), which waits for the rule
 * list to load. It then taps a rule's status button with tapRule and checks the toasts, dialogs
 * and balance that follow.
 */
package com.garrilix.answer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment
import com.garrilix.cddn.idle
import com.garrilix.cddn.openPage
import com.garrilix.cddn.texts
import com.garrilix.common.network.ServerRule
import com.garrilix.common.network.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserWalletTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * Opens the page, then polls until all three withdrawal rules from the server are bound. Rows
     * only exist after that.
     */
    private fun open(): UserWalletFragment = openPage(UserWalletFragment()).also { page ->
        waitUntil { idle(); page.mDatabind.rvWithdrawTask.adapter!!.itemCount == 3 }
    }

    /**
     * The row must already be laid out, because findViewByPosition returns null for rows that are
     * not on screen.
     */
    private fun UserWalletFragment.tapRule(row: Int) {
        val list: RecyclerView = mDatabind.rvWithdrawTask
        list.layoutManager!!.findViewByPosition(row)!!.findViewById<View>(R.id.stv_status_btn).performClick()
    }

    @Test
    fun walletShowsTheServersBalanceAndRules() {
        val page = open()
        assertEquals("1.00", page.mDatabind.tvMoney.text.toString())
        // Rule titles, amounts and the button label all come from the server's rule list.
        assertTrue(page.mDatabind.root.texts().containsAll(listOf("答题达人", "0.10元", "5.00元", "20.00元", "去答题")))
        assertEquals(View.VISIBLE, page.mDatabind.layoutRule.visibility)
    }

    @Test
    fun withdrawalUnderTheBalanceBindsAlipayThenGoesThroughVideoAndCaptchaToTheServer() {
        val page = open()
        // Rule 0 asks for 0.10元, which is under the 1.00 balance. This goes through the Alipay
        // binding toast to the success dialog.
        page.tapRule(0)
        waitUntil { idle(); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvTips) != null }
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("绑定支付宝成功"))
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().containsAll(listOf("0.10元", "提现成功", "预计24小时内到账")))
        // The balance refreshes from the server to 1.00 − 0.10 = 0.90. The rule row then shows
        // "已提现".
        waitUntil { idle(); page.mDatabind.tvMoney.text.toString() == "0.90" }
        assertTrue(page.mDatabind.root.texts().contains("已提现"))
    }

    @Test
    fun withdrawalOverTheBalanceShowsItsTip() {
        val page = open()
        // Rule 1 asks for 5.00元, more than the 1.00 balance. The page only shows a toast, and the
        // balance stays unchanged.
        page.tapRule(1)
        idle()
        assertEquals("账户余额不足\n无法提现", ShadowToast.getTextOfLatestToast())
        assertEquals("1.00", page.mDatabind.tvMoney.text.toString())
    }
}
