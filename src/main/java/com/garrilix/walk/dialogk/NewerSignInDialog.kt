/*
 * A centered popup shows a new user's daily sign-in rewards and lets them sign in for today or
 * switch a calendar reminder on or off. onCreate binds the layout, registers for EventBus events,
 * shows the bottom ad, styles the tip text, sets up the switch and the grid, and picks today's
 * entry out of the passed data. The sign button hands that entry to the dailyGold callback and
 * closes. The close button closes and then calls showSignSuccessDialog. Switch changes go to
 * WalkSettings, and a CalendarRemindEvent posted back resyncs the switch and its label and shows a
 * toast.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.App
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.common.event.CalendarRemindEvent
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DisplayUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogNewerSignInBinding
import com.garrilix.cddn.ui.adapter.TwoNewerSignInAdapter
import com.garrilix.walk.utils.WalkSettings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.StatisticsManager

/**
 * 新手进来签到的弹窗
 */
@SuppressLint("ViewConstructor")
class NewerSignInDialog(
    private val activity: Activity,
    private val param: SignInDataHomeBean?,
    private val dailyGold: (SignInDataHomeBean.DailyGold) -> Unit,
    private val showSignSuccessDialog: () -> Unit
) : BaseCenterPopup(activity) {

    /**
     * Null until onCreate binds the layout, so every use goes through a safe call.
     */
    private var binding: DialogNewerSignInBinding? = null
    /** 今日签到数据 */
    private var todayGold: SignInDataHomeBean.DailyGold? = null
    /**
     * Created on first access in setupRecyclerView; setList later fills it with every day's entry.
     */
    private val itemAdapter by lazy { TwoNewerSignInAdapter() }

    private var calendarReminderEnabled = false

    override fun getImplLayoutId(): Int = R.layout.dialog_newer_sign_in

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: CalendarRemindEvent?) {
        // Events that arrive after the activity or the popup is gone are ignored, so no views are
        // touched and no toast is shown after teardown.
        if (!activity.isDestroyed && !isDestroyedOrDismissed && event != null) {
            // 同步 Switch 状态及文字
            binding?.let { b ->
                b.switchCalendar.isChecked = event.isEnabled
                b.tvSwitchState.text = if (event.isEnabled) "开" else "关"
            }
            if (event.isEnabled) {
                ToastUtils.showShort("已成功添加至日历")
            } else {
                ToastUtils.showShort("已从日历中删除")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // The guard keeps a repeated onCreate from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val adContainer = binding?.adContainer
        val param = BottomADParam(
            true,
            "答题首页签到弹窗底部",
            ""
        )
        showBottomAd(adContainer, param)

        binding?.let { binding ->
            binding.clickHandler = SignInClickHandler()
            // 末尾"32"字号设为43dp
            val spannableString = SpannableString("登录7日领32")
            // start and end cover the last two characters, the "32": the text has 7 characters, so
            // the span runs from 5 to 7.
            val start = spannableString.length - 2
            val end = spannableString.length
            val sizeSpan = AbsoluteSizeSpan(43, true) // true表示dp单位，false表示px单位
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvSignTip.text = spannableString

            // 初始化日历开关状态
            binding.switchCalendar.apply {
                setShowText(false)
                isChecked = WalkSettings.instance.isRemindEnabled(activity)
                // Reads back the checked state just loaded, so the label matches the stored
                // reminder setting.
                binding.tvSwitchState.text = if (binding.switchCalendar.isChecked) "开" else "关"
                // Registered after the initial isChecked, so loading the stored state does not
                // call onSwitchChanged.
                setOnCheckedChangeListener { button, isChecked -> onSwitchChanged(button, isChecked) }
            }
            val scaleAnim = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
            binding.btnSign.animation = scaleAnim
        }

        // 初始化RecyclerView
        setupRecyclerView()

        // 解析签到数据
        this.param?.let { signInData ->
            if (!signInData.daily_gold.isNullOrEmpty()) {
                // 找出今日签到数据
                val todayData = signInData.daily_gold?.filter { it.is_today() }
                // Only the first entry flagged as today is used; with none, todayGold stays null
                // and the sign button does nothing.
                if (!todayData!!.isEmpty()) {
                    todayGold = todayData[0]
                    // 更新签到天数
                    binding?.jlspNum = todayData[0].jlsp_num
                }
                // 更新RecyclerView数据
                itemAdapter.setList(signInData.daily_gold)
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            // 4列布局，设置4dp间距
            val spacing = DisplayUtils.dpToPx(activity, 4f).toInt()
            addItemDecoration(GridSpacingItemDecoration(4, spacing, spacing, false))
            adapter = itemAdapter
        }
    }

    /**
     * 日历开关状态变化处理，isChecked 为新的状态。
     */
    private fun onSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // Runs for every change of the switch, whether from a tap or from the event handler
        // setting isChecked. tvSwitchState is not changed here; it only follows the
        // CalendarRemindEvent.
        StatisticsManager.getInstance().onEvent(App.mApp, "homepg_signbegin_click")
        calendarReminderEnabled = false
        WalkSettings().updateRemind(39321, activity, null, isChecked)
    }

    inner class SignInClickHandler {
        fun onDismissClick() {
            // Closes first, then asks the caller to show the success dialog.
            dismiss()
            showSignSuccessDialog.invoke()
        }

        fun onSignClick() {
            // Rapid repeat taps are dropped as ClickUtils decides, before anything is logged.
            if (!ClickUtils.canClick()) {
                return
            }
            StatisticsManager.getInstance().onEvent(activity, "homepage_sign_click")
            // Returns without signing when today's entry is no longer marked as today or when
            // is_signed() is 1, so a day already claimed is not claimed again.
            if (todayGold != null && !todayGold!!.is_today()) {
                return
            }
            if (todayGold != null && todayGold!!.is_signed() == 1) {
                return
            }
            // With no entry for today there is nothing to sign.
            dailyGold.invoke(todayGold ?: return)
            // The popup closes only after the callback has the entry; the early returns above
            // leave it open.
            dismiss()
        }
    }

    // Registered in onCreate, which runs once per popup, so released when the popup is destroyed
    // with its activity: a popup shown again still gets its events.
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
