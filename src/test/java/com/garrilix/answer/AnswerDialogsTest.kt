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
}
