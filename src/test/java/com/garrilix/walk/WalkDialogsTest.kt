/*
 * Opens the walk module's popups over a MainActivity, which is built once per test on first use,
 * and checks what each button reports back through its callback. open shows a popup through XPopup
 * and idles the main looper, and click taps a view and idles again, so each assertion sees the
 * state after posted work has run. Tests that need the app's configuration reset the shared
 * AppConfigModel bean and wait for the started activity to fill it from the replacement server.
 * Reminder tests register the in-memory calendar provider, so switching a reminder on can write an
 * event. A second of clock time separates repeated taps on similar buttons.
 */
package com.garrilix.walk

import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import com.garrilix.cddn.MainActivity
import com.garrilix.cddn.all
import com.garrilix.cddn.idle
import com.garrilix.cddn.texts
import com.garrilix.walk.dialog.CashRedRuleDialog
import com.garrilix.walk.dialog.ChargeRewardHintDialog
import com.garrilix.walk.dialog.HomeRandomTxDialog
import com.garrilix.walk.dialog.RedHomeDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.garrilix.common.network.waitUntil

@RunWith(RobolectricTestRunner::class)
class WalkDialogsTest {
    /**
     * Lazy, so the activity starts only when a test first touches it; configLoaded relies on this
     * to reset the configuration before the start.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Returns the popup it was given, so calls can chain on its concrete type.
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
    fun hintAndRedPacketDialogsAnswerTheirButtons() {
        var hint = 0
        // The hint dialog's OK button calls its callback once.
        open(ChargeRewardHintDialog(activity) { hint++ }).click(R.id.ok_btn)
        assertEquals(1, hint)

        var opened = 0
        val red = open(RedHomeDialog(activity) { opened++ })
        // Closing the red packet dismisses it without calling back; only confirming on the second
        // dialog counts.
        red.click(R.id.btnClose)
        assertFalse(red.isShow)
        // Puts a second of clock time between the two dialogs' taps.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        open(RedHomeDialog(activity) { opened++ }).click(R.id.btnConfirm)
        assertEquals(1, opened)

        var closed = -1
        // The result dialog shows the amount from the bean, and closing it answers 0.
        val result = com.garrilix.walk.dialog.RedFallResultDialog.show(activity, com.garrilix.common.bean.RedFallPackageBean("0.66")) { closed = it }
        idle()
        assertTrue(result.texts().contains("0.66"))
        result.click(R.id.btnClose)
        assertEquals(0, closed)
    }

    @Test
    fun ruleDialogLetsTheUserConfirmThreeSecondsAfterItsPageLoaded() {
        var confirmed = false
        // The dialog's single WebView must have loaded exactly the rule URL passed in.
        val rule = open(CashRedRuleDialog(activity, "http://127.0.0.1/rule.html") { confirmed = true })
        val web = rule.all<WebView>().single()
        assertEquals("http://127.0.0.1/rule.html", shadowOf(web).lastLoadedUrl)
        // Robolectric's WebView loads no page, so the page-finished callback is called here to
        // start the countdown.
        rule.onPageFinished(web, "http://127.0.0.1/rule.html")
        idle()
        val ok = rule.findViewById<TextView>(R.id.okBtn)
        // The button counts down from 3 once the page has finished. After three seconds of looper
        // time it drops the count, and a tap then confirms.
        assertEquals("我已经知晓(3)", ok.text.toString())
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("我已经知晓", ok.text.toString())
        ok.performClick()
        assertTrue(confirmed)
    }

    /**
     * Although it is declared mid-class, JUnit still applies this rule around every test here,
     * starting the server before each one.
     */
    @get:org.junit.Rule
    val serverRule = com.garrilix.common.network.ServerRule()

    /** Starts the app and waits for the configuration it loads. */
    private fun configLoaded() {
        // A fresh bean has rta_money null; the wait below ends once the started activity has
        // loaded the configuration into it.
        unnamed.AppConfigModel.mAppConfigBean = com.garrilix.common.bean.AppConfigBean()
        activity
        com.garrilix.common.network.waitUntil { unnamed.AppConfigModel.mAppConfigBean!!.rta_money != null }
    }

    @Test
    fun targetWithdrawalOffersTheConfigsAmountSignsInAndIsPaidOnce() {
        configLoaded()
        val paid = ArrayList<String>()
        com.garrilix.walk.dialog.TargetWithdrawDialog.show(activity, { paid.add(it) }, {})
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The dialog offers the configured 1.00 yuan. Withdrawing pays it, toasts the Alipay
        // payment, closes the dialog and turns the Alipay sign-in flag off.
        assertTrue(dialog.window!!.decorView.texts().contains("1.00元"))
        dialog.window!!.decorView.findViewById<android.view.View>(R.id.btnWithdraw).performClick()
        com.garrilix.common.network.waitUntil { paid.isNotEmpty() }
        assertEquals(listOf("1.00"), paid)
        assertEquals("支付宝成功打款1.00元", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertFalse(unnamed.AppConfigModel.mAppConfigBean!!.isIs_show_zfb_sign_in)

        // A new start: Alipay is bound, so no sign-in is asked, and the second payment is refused.
        unnamed.AppConfigModel.mAppConfigBean = com.garrilix.common.bean.AppConfigBean()
        // A second activity loads the configuration again, and the server still reports no sign-in
        // needed.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        com.garrilix.common.network.waitUntil { unnamed.AppConfigModel.mAppConfigBean!!.rta_money != null }
        assertFalse(unnamed.AppConfigModel.mAppConfigBean!!.isIs_show_zfb_sign_in)
        // Counts toasts so the refusal can be shown to add exactly one.
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        com.garrilix.walk.dialog.TargetWithdrawDialog.show(restarted, { paid.add(it) }, {})
        idle()
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.findViewById<android.view.View>(R.id.btnWithdraw).performClick()
        // The second payment is refused: one failure toast appears, the dialog stays open and
        // nothing more is paid.
        com.garrilix.common.network.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "支付宝打款失败，请重试" }
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount())
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, paid.size)
    }

    @Test
    fun withdrawalSuccessTurnsOnTheSignInReminderThenContinues() {
        Robolectric.setupContentProvider(calendar.CalendarStandInProvider::class.java, android.provider.CalendarContract.AUTHORITY)
        val answers = ArrayList<Int>()
        // The first tap of the submit button switches the reminder on and writes one calendar
        // event, and the button's label changes to "继续赚钱".
        val dialog = open(com.garrilix.walk.dialogk.KNewTxSuccessDialog(activity,
            com.garrilix.common.bean.walk.WithdrawResult(2, "0.30", true)) { answers.add(it) })
        assertTrue(dialog.texts().containsAll(listOf("提现已到账", "+0.30", "提醒我明日签到")))
        dialog.click(R.id.submitBtnTv)
        assertTrue(com.garrilix.walk.utils.WalkSettings.instance.isRemindEnabled(activity))
        val events = activity.contentResolver.query(android.provider.CalendarContract.Events.CONTENT_URI,
            arrayOf(android.provider.CalendarContract.Events.TITLE), null, null, null)!!.use { it.count }
        assertEquals(1, events)
        assertTrue(dialog.texts().contains("继续赚钱"))
        // The second tap answers 0 and dismisses the dialog.
        dialog.click(R.id.submitBtnTv)
        assertEquals(listOf(0), answers)
        assertFalse(dialog.isShow)
    }

    @Test
    fun signInTaskSignsTodayAndItsSwitchFollowsTheReminder() {
        Robolectric.setupContentProvider(calendar.CalendarStandInProvider::class.java, android.provider.CalendarContract.AUTHORITY)
        val bean = com.garrilix.common.bean.walk.SignInDataHomeBean()
        // Seven days, all locked, with day 3 at index 2 marked as today.
        for (day in 1..7) bean.daily_gold.add(com.garrilix.common.bean.walk.SignInDataHomeBean.DailyGold().apply { this.day = day; status = "待解锁" })
        bean.daily_gold[2].setToday(3)
        val signed = ArrayList<Int>()
        val dialog = com.garrilix.walk.dialogk.KNewSignInTaskDialog.show(activity, bean, { signed.add(it.day) }, {})
        idle()
        val switch = dialog.findViewById<com.garrilix.walk.widget.SmallTrackSwitch>(R.id.reminder_sign_switch)
        // The switch turns the reminder setting on and then off, and its checked state follows
        // each time.
        switch.performClick()
        assertTrue(com.garrilix.walk.utils.WalkSettings.instance.isRemindEnabled(activity))
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(com.garrilix.walk.utils.WalkSettings.instance.isRemindEnabled(activity))
        assertFalse(switch.isChecked)
        dialog.click(R.id.signInBtn)
        // Signing reports the day that was marked as today.
        assertEquals(listOf(3), signed)
    }

    @Test
    fun cashDialogShowsItsMoneyAndItsAdEachTime() {
        val answers = ArrayList<Int>()
        val first = HomeRandomTxDialog.show(activity, "0.88") { answers.add(it) }
        idle()
        assertTrue(first.texts().contains("0.88"))
        assertTrue(first.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.clickGetGoldShouZhiTv).isShown)
        // Each show fills its ad container, the second dialog too; close answers 0 and open
        // answers 1.
        assertTrue(first.findViewById<android.widget.FrameLayout>(R.id.adContainer).childCount > 0)
        first.click(R.id.closeIv)
        val second = HomeRandomTxDialog.show(activity, "1.20") { answers.add(it) }
        idle()
        assertTrue(second.findViewById<android.widget.FrameLayout>(R.id.adContainer).childCount > 0)
        second.click(R.id.openIv)
        assertEquals(listOf(0, 1), answers)
    }

    @Test
    fun newerSignInRemindsFromTheFirstTapAndSignsOnlyWithADayForToday() {
        Robolectric.setupContentProvider(calendar.CalendarStandInProvider::class.java, android.provider.CalendarContract.AUTHORITY)
        // Builds seven days with the same today value set on each, so 0 leaves no day matching
        // today.
        fun bean(today: Int) = com.garrilix.common.bean.walk.SignInDataHomeBean().apply {
            for (day in 1..7) daily_gold.add(com.garrilix.common.bean.walk.SignInDataHomeBean.DailyGold().apply { this.day = day; setToday(today) })
        }
        val signed = ArrayList<Int>()
        var successShown = 0
        val dialog = open(com.garrilix.walk.dialogk.NewerSignInDialog(activity, bean(3), { signed.add(it.day) }, { successShown++ }))
        // The dialog opens with its reminder label reading off.
        assertTrue(dialog.texts().containsAll(listOf("登录7日领32", "关")))
        assertEquals(7, dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // The first tap already turns the reminder on, with an added-to-calendar toast and the on
        // label.
        dialog.findViewById<com.garrilix.walk.widget.SmallTrackSwitch>(R.id.switchCalendar).performClick()
        idle()
        assertTrue(com.garrilix.walk.utils.WalkSettings.instance.isRemindEnabled(activity))
        assertEquals("已成功添加至日历", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.texts().contains("开"))
        // Signing reports day 3 and dismisses the dialog.
        dialog.click(R.id.btnSign)
        assertEquals(listOf(3), signed)
        assertFalse(dialog.isShow)
        // Shown again, the switch still answers with its toasts and label.
        dialog.show()
        idle()
        dialog.findViewById<com.garrilix.walk.widget.SmallTrackSwitch>(R.id.switchCalendar).performClick()
        idle()
        assertEquals("已从日历中删除", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.texts().contains("关"))
        dialog.findViewById<com.garrilix.walk.widget.SmallTrackSwitch>(R.id.switchCalendar).performClick()
        idle()
        assertEquals("已成功添加至日历", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.texts().contains("开"))
        dialog.dismiss()

        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        // With no day for today, signing does nothing and the dialog stays open; over both dialogs
        // the success callback has run once.
        val noToday = open(com.garrilix.walk.dialogk.NewerSignInDialog(activity, bean(0), { signed.add(it.day) }, { successShown++ }))
        noToday.click(R.id.btnSign)
        assertEquals(listOf(3), signed)
        noToday.click(R.id.btnClose)
        assertEquals(1, successShown)
    }

    @Test
    fun newUserRedPacketSendsItselfWhenItsTimeRunsOutAndClosesWithZero() {
        configLoaded()
        // The amount text carries HTML tags, and the dialog shows it as plain "8.88元".
        unnamed.AppConfigModel.mAppConfigBean!!.user_data = com.garrilix.common.bean.AppConfigBean.UserDataBean("<b>8.88</b>元", 1, 1)
        val answers = ArrayList<Int>()
        val auto = open(com.garrilix.walk.dialogk.KNewUserRedPacketDialog(activity, unnamed.AppConfigModel.mAppConfigBean!!.user_data) { answers.add(it) })
        assertTrue(auto.texts().contains("8.88元"))
        assertTrue(auto.findViewById<android.widget.FrameLayout>(R.id.flAd).childCount > 0)
        // Two seconds of looper time let the dialog answer 1 and dismiss itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf(1), answers)
        assertFalse(auto.isShow)

        unnamed.AppConfigModel.mAppConfigBean!!.user_data = com.garrilix.common.bean.AppConfigBean.UserDataBean("", 0, 5)
        val manual = open(com.garrilix.walk.dialogk.KNewUserRedPacketDialog(activity, unnamed.AppConfigModel.mAppConfigBean!!.user_data) { answers.add(it) })
        val close = manual.findViewById<TextView>(R.id.closeTv)
        // With these values the close text starts hidden; waitUntil idles the looper until it
        // shows, and tapping it answers 0.
        assertFalse(close.isShown)
        waitUntil { ShadowLooper.idleMainLooper(); close.isShown }
        manual.click(R.id.closeTv)
        assertEquals(listOf(1, 0), answers)
    }
}
