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
import com.garrilix.common.decoration.GridSpacingItemDecoration
import com.garrilix.common.event.CalendarRemindEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.ClickUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogNewerSignInBinding
import com.garrilix.walk.home.adapter.NewerSignInAdapter
import com.garrilix.walk.utils.CalendarReminderUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DimenUtils
import unnamed.NoArgFunction
import unnamed.OneArgFunction
import unnamed.StatHelper

/**
 * 新手进来签到的弹窗
 */
@SuppressLint("ViewConstructor")
class NewerSignInDialog(
    private val activity: Activity,
    private val param: SignInDataHomeBean?,
    private val dailyGold: OneArgFunction<SignInDataHomeBean.DailyGold, Unit>,
    private val showSignSuccessDialog: NoArgFunction<Unit>
) : BaseCenterPopup(activity) {

    private var binding: DialogNewerSignInBinding? = null
    /** 今日签到数据 */
    private var todayGold: SignInDataHomeBean.DailyGold? = null
    private val itemAdapter by lazy { NewerSignInAdapter() }

    /** 开关的首次状态变化回调是否已被忽略：为 false 时忽略本次回调并置为 true */
    private var firstCheckChangeSkipped = false
    private var calendarReminderEnabled = false

    override fun getImplLayoutId(): Int = R.layout.dialog_newer_sign_in

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: CalendarRemindEvent?) {
        // Events arrive while the popup is registered, so views are touched only while the
        // activity and popup are still alive.
        if (!activity.isDestroyed && !isDestroyedOrDismissed && event != null) {
            // 同步 Switch 状态及文字
            binding?.let { b ->
                b.switchCalendar.isChecked = event.isEnabled
                b.tvSwitchState.text = if (event.isEnabled) "开" else "关"
            }
            if (event.isEnabled) {
                ToastHelper.show("已成功添加至日历")
            } else {
                ToastHelper.show("已从日历中删除")
            }
        }
    }

    override fun initView() {
        super.initView()
        binding = DataBindingUtil.bind(popupImplView)
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initView runs again.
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
            // Only the last two characters get the larger size: "登录7日领32" has length 7, so the
            // span covers 5 until 7.
            val start = spannableString.length - 2
            val end = spannableString.length
            val sizeSpan = AbsoluteSizeSpan(43, true) // true表示dp单位，false表示px单位
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvSignTip.text = spannableString

            // 初始化日历开关状态
            binding.switchCalendar.apply {
                setShowText(false)
                // Set before the listener is attached, so the saved reminder state does not count
                // as a change.
                isChecked = CalendarReminderUtils.isCalendarReminderEnabled(activity)
                binding.tvSwitchState.text = if (binding.switchCalendar.isChecked) "开" else "关"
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
                // When no entry is marked as today, todayGold stays null and the sign count is
                // left unchanged.
                if (!todayData!!.isEmpty()) {
                    todayGold = todayData[0]
                    // 更新签到天数
                    binding?.jlspNum = todayData[0].jlsp_num
                }
                // 更新RecyclerView数据
                itemAdapter.setData(signInData.daily_gold)
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            // 4列布局，设置4dp间距
            val spacing = unnamed.DimenUtils.dp(4)
            addItemDecoration(GridSpacingItemDecoration(4, spacing, false))
            adapter = itemAdapter
        }
    }

    /**
     * 日历开关状态变化处理，isChecked 为新的状态。
     * 首次回调只记录 firstCheckChangeSkipped，不做处理。
     */
    private fun onSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // The first check change after the listener is attached is dropped; every later one,
        // including user taps, records a stat and requests the reminder.
        if (!firstCheckChangeSkipped) {
            firstCheckChangeSkipped = true
            return
        }
        StatHelper.getInstance().onEvent(App.context, "homepg_signbegin_click")
        calendarReminderEnabled = false
        // The new switch state is passed as the requested reminder state.
        CalendarReminderUtils().requestReminder(39321, activity, null, isChecked)
    }

    inner class SignInClickHandler {
        fun onDismissClick() {
            // The success dialog is shown only after this popup is dismissed.
            dismiss()
            showSignSuccessDialog.invoke()
        }

        fun onSignClick() {
            if (!ClickUtils.isClickAllowed()) {
                return
            }
            StatHelper.getInstance().onEvent(activity, "homepage_sign_click")
            // Entries that are not for today, or have is_signed() equal to 1, return before the
            // callback and the popup stays open.
            if (todayGold != null && !todayGold!!.is_today()) {
                return
            }
            if (todayGold != null && todayGold!!.is_signed() == 1) {
                return
            }
            dailyGold.invoke(todayGold!!)
            dismiss()
        }
    }
}
