/*
 * Plays the nine-cell lottery page against the replacement server, whose answers decide where each
 * draw lands and what it pays. open stores the auto-draw setting before the fragment is built and
 * waits until the grid holds nine cells. draw then taps the start button, moving the clock a
 * second before each tap. serverPost spends or adds chances on the server before a page opens, so
 * the counts a page shows come from the server. The waits call idle inside their conditions
 * because draws finish through posted callbacks and dialogs.
 */
package com.garrilix.walk

import android.view.View
import com.garrilix.cddn.idle
import com.garrilix.cddn.openPage
import com.garrilix.cddn.texts
import com.garrilix.common.network.ServerRule
import com.garrilix.common.network.waitUntil
import com.garrilix.walk.databinding.FragmentNineLotteryBinding
import com.garrilix.walk.dialog.ShowGoldDialogFragment
import com.garrilix.walk.plays.fragment.NineLotteryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NineLotteryTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * Reaches the page's views through the base fragment's data binding.
     */
    private val NineLotteryFragment.page get() = mDatabind as FragmentNineLotteryBinding

    /**
     * The gold dialog is a child fragment added under this tag, so this gives null while none is
     * shown.
     */
    private fun NineLotteryFragment.goldDialog() = childFragmentManager.findFragmentByTag("NineLotteryFragment") as ShowGoldDialogFragment?

    private fun open(auto: Boolean): NineLotteryFragment {
        unnamed.AppConfig.putBoolean("KEY_AUTO_LOTTERY", auto)
        return openPage(NineLotteryFragment()).also { page -> waitUntil { idle(); page.page.gridView.adapter?.count == 9 } }
    }

    private fun NineLotteryFragment.draw() {
        // Moving the clock a second before each tap keeps consecutive taps a second apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        page.ivDoStartAd.performClick()
    }

    private fun serverPost(path: String) {
        val http = java.net.URL(serverRule.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        http.requestMethod = "POST"
        // Reading the response code sends the POST and waits for the reply; the body is never
        // read.
        http.responseCode
        http.disconnect()
    }

    @Test
    fun drawsLandOnTheServersCellsAndShowGoldCashAndGift() {
        val page = open(auto = false)
        // The server grants three chances at first.
        assertEquals("3", page.page.tvNumber.text.toString())
        assertTrue(page.page.txBulletinView.text.contains("抽中0.5元"))

        page.draw()
        waitUntil { idle(); page.goldDialog()?.dialog?.isShowing == true }
        // The first draw lands on cell 0 and pays 88 gold; closing the dialog leaves two chances.
        assertTrue(page.page.gridView.adapter.getItem(0).let { (it as com.garrilix.common.bean.LotteryData).isSelect })
        assertTrue(page.goldDialog()!!.requireView().texts().contains("+88金币"))
        page.goldDialog()!!.requireView().findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertEquals("2", page.page.tvNumber.text.toString())

        page.draw()
        // The second draw opens a red packet. Opening it shows 0.50 yuan, and a second later a
        // toast reports the withdrawal task as done.
        waitUntil { idle(); ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.openIv) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.openIv).performClick()
        waitUntil { idle(); ShadowDialog.getLatestDialog().findViewById<View>(com.garrilix.cddn.R.id.tvMoney) != null }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("+0.50元"))
        idle()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        idle()
        assertEquals("恭喜完成提现任务！\n返回每日任务列表可领取提现奖励", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        ShadowDialog.getLatestDialog().findViewById<View>(com.garrilix.cddn.R.id.btnConfirm).performClick()

        page.draw()
        // The third draw brings gift data instead of a dialog, hides the mask and leaves one
        // chance; the fourth draw pays 288 gold.
        waitUntil { idle(); page.mViewModel.mLuckGiftData.value != null }
        assertEquals(View.GONE, page.page.maskLayout.visibility)
        assertEquals("1", page.page.tvNumber.text.toString())
        page.draw()
        waitUntil { idle(); page.goldDialog()?.dialog?.isShowing == true }
        assertTrue(page.goldDialog()!!.requireView().texts().contains("+288金币"))
    }

    @Test
    fun withNoChanceLeftTheRewardVideoGivesOne() {
        // Three server-side draws spend every chance before the page opens, so the page shows 0
        // chances and two ad chances.
        repeat(3) { serverPost("lottery/draw") }
        val page = open(auto = false)
        assertEquals("0", page.page.tvNumber.text.toString())
        assertEquals("限时+2", page.page.tvAdMaxNum.text.toString())
        // With no chance left, the tap goes to the reward video, which adds one chance and hides
        // the ad label without drawing.
        page.draw()
        waitUntil { idle(); page.page.tvNumber.text.toString() == "1" }
        assertEquals(View.GONE, page.page.tvAdMaxNum.visibility)
        assertFalse(page.goldDialog() != null)

        serverPost("lottery/chance")
        repeat(2) { serverPost("lottery/draw") }
        val spent = open(auto = false)
        // After one more chance is added and two more draws are spent, the new page shows no ad
        // chances left, and a tap only toasts that today's draws are used up.
        assertEquals("限时+0", spent.page.tvAdMaxNum.text.toString())
        spent.draw()
        idle()
        assertEquals("今日抽奖次数已用完，明天再来吧", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun autoDrawGoesOnByItselfAndStopsWhenSwitchedOff() {
        // With auto on, a draw starts without any tap.
        val page = open(auto = true)
        waitUntil { idle(); page.goldDialog()?.dialog?.isShowing == true }
        page.page.autoClickArea.performClick()
        assertFalse(unnamed.AppConfig.getBoolean("KEY_AUTO_LOTTERY", true))
        page.goldDialog()!!.requireView().findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertFalse(page.mViewModel.isLotteryRunning())
        repeat(30) { idle() }
        // Turning auto off before closing the dialog stops the run: thirty more idles still leave
        // two chances, so only the first draw was made.
        assertEquals("2", page.page.tvNumber.text.toString())
    }
}
