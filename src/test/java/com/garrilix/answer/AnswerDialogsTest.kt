package com.garrilix.answer

import com.garrilix.answer.mvvm.ui.dialog.AnswerCashPacketDialog
import com.garrilix.cddn.MainActivity
import com.garrilix.cddn.jobs.idle
import com.garrilix.cddn.jobs.texts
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
        val dialog = AnswerCashPacketDialog(activity, RedPackageBean("12.50", "第3关奖励", 300)) { taken++ }
        XPopup.Builder(activity).asCustom(dialog).show()
        idle()
        assertTrue(dialog.texts().containsAll(listOf("账户余额：12.50元", "第3关奖励", "300 金币")))
        assertTrue(dialog.findViewById<android.widget.FrameLayout>(R.id.adContainerFly).childCount > 0)
        dialog.findViewById<android.view.View>(R.id.submitTv).performClick()
        assertEquals(1, taken)
        assertFalse(dialog.isShow)
    }

    @Test
    fun resultDialogOffersAnotherRunUntilNoneIsLeft() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val answers = ArrayList<Int>()
        fun show(left: Int) = com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog(activity, 1,
            com.garrilix.common.bean.qcjb.AnswerQYResultBean.Result(12, "再接再厉", left), { answers.add(it) }, { answers.add(-1) })
            .also { XPopup.Builder(activity).asCustom(it).show(); idle() }
        val again = show(2)
        assertTrue(again.texts().containsAll(listOf("您一共闯过12关", "再接再厉", "还剩2次机会")))
        again.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        assertEquals(listOf(0), answers)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        val last = show(0)
        last.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        assertEquals(listOf(0), answers)
        assertFalse(last.isShow)
    }

    @Test
    fun leavingOfferAnswersWithItsKindAndCountsDownTheTimedOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val answers = ArrayList<String>()
        val draw = com.garrilix.answer.mvvm.ui.dialog.AnswerBackDialog(activity,
            com.garrilix.common.bean.qcjb.AnswerBackBean.Outres(2, com.garrilix.common.bean.qcjb.AnswerBackBean.TipObj("再答一题就能抽现金")), { answers.add(it) })
        XPopup.Builder(activity).asCustom(draw).show()
        idle()
        draw.findViewById<android.view.View>(R.id.submitBtnIv).performClick()
        assertEquals(listOf("qcj"), answers)

        val timed = com.garrilix.answer.mvvm.ui.dialog.AnswerBackDialog(activity,
            com.garrilix.common.bean.qcjb.AnswerBackBean.Outres(5, com.garrilix.common.bean.qcjb.AnswerBackBean.TipObj("红包将在01:30后消失")), { answers.add(it) })
        XPopup.Builder(activity).asCustom(timed).show()
        idle()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(timed.texts().any { it.startsWith("红包将在") && it.endsWith("后消失") && !it.contains("01:30") })
        timed.findViewById<android.view.View>(R.id.openNotifyIv).performClick()
        assertEquals(listOf("qcj", "txw"), answers)
    }
}
