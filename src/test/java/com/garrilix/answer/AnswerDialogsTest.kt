/*
 * Robolectric tests that open each quiz dialog with XPopup over a fully set-up MainActivity. Each
 * test clicks the dialog's buttons with performClick and checks what the callbacks received and
 * whether the dialog is still showing. The tests call idle() after each show, so the popup is laid
 * out before its views are read. The task-list test also uses ServerRule and polls with waitUntil
 * until the view model's responses arrive. Between two clicks that must count separately, the
 * system clock is moved one second forward.
 */
package com.garrilix.answer

import com.garrilix.answer.mvvm.ui.dialog.AnswerCashPacketDialog
import com.garrilix.cddn.MainActivity
import com.garrilix.cddn.all
import com.garrilix.cddn.clickText
import com.garrilix.common.network.next
import com.garrilix.cddn.idle
import com.garrilix.cddn.texts
import com.garrilix.common.bean.ccy.RedPackageBean
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnswerDialogsTest {
    @Test
    fun cashPacketShowsTheLevelsPrizeAndItsBanner() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var taken = 0
        // The lambda counts claims. The expected texts show how the bean's fields are shown: the
        // first field "12.50" becomes the balance line "账户余额：12.50元", and the third field 300
        // becomes "300 金币".
        val dialog = AnswerCashPacketDialog(activity, RedPackageBean("12.50", "第3关奖励", 300)) { taken++ }
        XPopup.Builder(activity).asCustom(dialog).show()
        idle()
        assertTrue(dialog.texts().containsAll(listOf("账户余额：12.50元", "第3关奖励", "300 金币")))
        // A non-empty ad container shows that the dialog placed its banner when it was shown.
        assertTrue(dialog.findViewById<android.widget.FrameLayout>(R.id.adContainerFly).childCount > 0)
        // One click on submit must run the callback exactly once and also dismiss the dialog.
        dialog.findViewById<android.view.View>(R.id.submitTv).performClick()
        assertEquals(1, taken)
        assertFalse(dialog.isShow)
    }

    @Test
    fun resultDialogOffersAnotherRunUntilNoneIsLeft() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val answers = ArrayList<Int>()
        // Builds and shows an AnswerResultDialog with 12 levels passed, a tip, and `left`
        // remaining chances. The first callback records the Int it is given. The second callback
        // records -1, so a call to either one shows up in `answers`.
        fun show(left: Int) = com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog(activity, 1,
            com.garrilix.common.bean.qcjb.AnswerQYResultBean.Result(12, "再接再厉", left), { answers.add(it) }, { answers.add(-1) })
            .also { XPopup.Builder(activity).asCustom(it).show(); idle() }
        val again = show(2)
        assertTrue(again.texts().containsAll(listOf("您一共闯过12关", "再接再厉", "还剩2次机会")))
        // With 2 chances left, confirm asks for another run, and the callback receives 0.
        again.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        assertEquals(listOf(0), answers)
        // The clock moves forward so the next dialog's confirm click happens a second later than
        // the previous one.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        val last = show(0)
        // With 0 chances left, confirm calls neither callback (the list stays [0] with no -1
        // added) and only closes the dialog.
        last.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        assertEquals(listOf(0), answers)
        assertFalse(last.isShow)
    }

    @Test
    fun leavingOfferAnswersWithItsKindAndCountsDownTheTimedOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val answers = ArrayList<String>()
        // Kind 2 has no countdown, and its submit button reports "qcj".
        val draw = com.garrilix.answer.mvvm.ui.dialog.AnswerBackDialog(activity,
            com.garrilix.common.bean.qcjb.AnswerBackBean.Outres(2, com.garrilix.common.bean.qcjb.AnswerBackBean.TipObj("再答一题就能抽现金")), { answers.add(it) })
        XPopup.Builder(activity).asCustom(draw).show()
        idle()
        draw.findViewById<android.view.View>(R.id.submitBtnIv).performClick()
        assertEquals(listOf("qcj"), answers)

        // Kind 5 has a tip containing "01:30", which the dialog counts down.
        val timed = com.garrilix.answer.mvvm.ui.dialog.AnswerBackDialog(activity,
            com.garrilix.common.bean.qcjb.AnswerBackBean.Outres(5, com.garrilix.common.bean.qcjb.AnswerBackBean.TipObj("红包将在01:30后消失")), { answers.add(it) })
        XPopup.Builder(activity).asCustom(timed).show()
        idle()
        // After 30 seconds the label must still match the mm:ss pattern and no longer read 01:30,
        // so the countdown is live.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(timed.texts().any { it.matches(Regex("红包将在0[01]:[0-5]\\d后消失")) && !it.contains("01:30") })
        // This makes 91 seconds in total, one more than the 90 in 01:30, and the label must stop
        // at 00:00.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(timed.texts().contains("红包将在00:00后消失"))
        // On the timed dialog, the notify button reports "txw" rather than "qcj".
        timed.findViewById<android.view.View>(R.id.openNotifyIv).performClick()
        assertEquals(listOf("qcj", "txw"), answers)
    }

    @Test
    fun quizSignInSelectsTodaysClaimShowsEachDayOnceAndReportsTheWatchedVideo() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val answers = ArrayList<String>()
        val dialog = com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog(activity) { type, day -> answers.add("$type/$day") }
        // Builds five days. Days 2 and 5 have a second field of 1, and only day 5 has the flag
        // set. The checks below show that the first four days go to the upper list and the fifth
        // goes to the lower one.
        dialog.setData((1..5).map { com.garrilix.common.bean.qcjb.AnswerSignInBean.Result.Daily_gold(it, if (it == 2 || it == 5) 1 else 0, it == 5) })
        XPopup.Builder(activity).asCustom(dialog).show()
        idle()
        assertEquals(4, dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvAbove).adapter!!.itemCount)
        assertEquals(1, dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvBelow).adapter!!.itemCount)
        assertTrue(dialog.findViewById<android.view.View>(R.id.ivConfirm).isEnabled)
        // Watching the video reports type 2 and day 5. This is the flagged day, not the first day
        // with a 1.
        dialog.findViewById<android.view.View>(R.id.tvWatchVideo).performClick()
        idle()
        assertEquals(listOf("2/5"), answers)
        // Confirm reports "0/0", which keeps it apart from the video event.
        dialog.findViewById<android.view.View>(R.id.ivConfirm).performClick()
        assertEquals(listOf("2/5", "0/0"), answers)
        // Shown again, it still takes its reward video's event.
        XPopup.Builder(activity).asCustom(dialog).show()
        dialog.findViewById<android.view.View>(R.id.tvWatchVideo).performClick()
        idle()
        assertEquals(listOf("2/5", "0/0", "2/5"), answers)
    }

    /**
     * Serves the task list and claim responses that GameTaskDialog requests through its view
     * model.
     */
    @get:org.junit.Rule
    val serverRule = com.garrilix.common.network.ServerRule()

    @Test
    fun taskListClaimsRewardsOnTheServerAndClosesWhenNoneIsLeft() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val taken = ArrayList<Boolean>()
        val viewModel = com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel()
        // Only the third callback is recorded. It receives a Boolean that is true when the claim
        // left no task to take.
        val dialog = com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog(activity, viewModel, {}, {}, { taken.add(it) }, {})
        XPopup.Builder(activity).asCustom(dialog).show()
        val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Polls until the server's list arrives with three rows.
        com.garrilix.common.network.waitUntil { idle(); list.adapter!!.itemCount == 3 }
        // Clicks the claim button of a visible row, then moves the clock a second forward so the
        // next claim counts as a separate click.
        fun claim(row: Int) {
            list.layoutManager!!.findViewByPosition(row)!!.findViewById<android.view.View>(R.id.stv_btn).performClick()
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        }
        // The first claim shows the server's amount in a toast and reports false. Tasks remain, so
        // the dialog stays open.
        claim(1)
        com.garrilix.common.network.waitUntil { idle(); taken.isNotEmpty() }
        assertEquals("恭喜您领了0.10元", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(false), taken)
        assertTrue(dialog.isShow)
        // Claiming the same row again reports nothing, so the size stays 1.
        claim(1)
        idle()
        assertEquals(1, taken.size)
        // Claiming the last open row reports true, and the dialog closes itself.
        claim(2)
        com.garrilix.common.network.waitUntil { idle(); taken.size == 2 }
        assertEquals(listOf(false, true), taken)
        assertFalse(dialog.isShow)

        // Shown again, it reloads and keeps each tab's own tasks.
        fun ids() = (list.adapter as com.garrilix.answer.mvvm.ui.adapter.GameTaskAdapter).data.map { it.id }
        // Shows the dialog again through `next` on taskListResult. Afterwards the list holds the
        // daily tab's ids once more.
        viewModel.taskListResult.next { dialog.show() }
        assertEquals(listOf("101", "102", "103"), ids())
        // Switching to the "闯关任务" tab loads that tab's own two tasks from the server.
        dialog.clickText("闯关任务")
        com.garrilix.common.network.waitUntil { idle(); ids() == listOf("201", "202") }
        // Going back shows the daily ids at once, without waiting, so each tab keeps its own list.
        dialog.clickText("每日任务")
        assertEquals(listOf("101", "102", "103"), ids())
        // A pull that answers after its tab was left stays with its own tab.
        var answers = 0
        // Counts every value that taskListResult emits. This lets the test wait for both the pull
        // and the tab switch to be answered.
        viewModel.taskListResult.observeForever { answers++ }
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(dialog.findViewById(R.id.swipeRefresh)) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Leaves for the challenge tab while that pull is still waiting for its answer.
        dialog.all<android.widget.TextView>().first { it.text.toString() == "闯关任务" }.performClick()
        com.garrilix.common.network.waitUntil { idle(); answers == 3 }
        // The late daily answer must not replace the challenge tab's rows.
        assertEquals(listOf("201", "202"), ids())
        dialog.clickText("每日任务")
        assertEquals(listOf("101", "102", "103"), ids())
        dialog.clickText("闯关任务")
        assertEquals(listOf("201", "202"), ids())
        // Row 1 of the challenge tab is claimed on the server, and the toast shows its own amount,
        // 0.15.
        claim(1)
        com.garrilix.common.network.waitUntil { idle(); taken.size == 3 }
        assertEquals("恭喜您领了0.15元", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
