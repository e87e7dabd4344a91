/*
 * Shows a centered popup listing the daily sign-in rewards from a SignInDataHomeBean, with a
 * reminder switch, a close icon and a sign-in button. The companion show() sets the bean and both
 * callbacks on a new instance, and only then shows it through XPopup, so onCreate finds them
 * assigned. onCreate finds today's DailyGold and passes its day to every item. It marks the last
 * item with item type 1, hands the list to the adapter, and picks the button image from today's
 * jlsp_num. The close icon runs the close callback and the sign-in button runs the sign-in
 * callback with today's item; each then dismisses the popup.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.lxj.xpopup.XPopup
import com.garrilix.common.app.App
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.walk.R
import com.garrilix.walk.home.adapter.SignInTaskNewAdapter
import com.garrilix.walk.utils.WalkSettings
import com.garrilix.walk.widget.SmallTrackSwitch
import com.garrilix.common.utils.DisplayUtils
import unnamed.StatisticsManager

/**
 * 新签到任务弹窗
 */
@SuppressLint("ViewConstructor")
class KNewSignInTaskDialog protected constructor(activity: Activity) : BaseCenterPopup(activity) {
    /**
     * Today's item, set in onCreate when an item reports is_today(). It stays null if none does,
     * which makes sign-in taps do nothing and selects the plain button image.
     */
    private var todayGold: SignInDataHomeBean.DailyGold? = null
    private lateinit var closeCallback: () -> Unit
    private lateinit var signInCallback: (SignInDataHomeBean.DailyGold) -> Unit
    private val activity: Activity = activity

    private val itemAdapter by lazy {
        SignInTaskNewAdapter()
    }

    private lateinit var signInDataHomeBean: SignInDataHomeBean

    override fun getImplLayoutId(): Int = R.layout.dialog_new_sign_in_task_k

    override fun onCreate() {
        super.onCreate()

        val smallTrackSwitch = findViewById<SmallTrackSwitch>(R.id.reminder_sign_switch)
        smallTrackSwitch?.let { switch ->
            switch.setShowText(false)
            // signInDataHomeBean is lateinit and must be assigned before onCreate
            // runs, or reading them throws.
            switch.setChecked(WalkSettings.instance.isRemindEnabled(activity))
            // The listener is attached after setChecked, so the initial state set above does not
            // pass through onSwitchChanged.
            switch.setOnCheckedChangeListener { button, isChecked ->
                onSwitchChanged(switch, button, isChecked)
            }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.signInRv)
        // Adds the spacing decoration with 4dp and 10dp converted to whole pixels for the
        // activity's display; each addItemDecoration call adds another decoration, so this relies
        // on onCreate running once per popup.
        recyclerView?.let { rvContent ->
            rvContent.addItemDecoration(
                GridSpacingItemDecoration(
                4,
                DisplayUtils.dpToPx(activity, 4f).toInt(),
                    DisplayUtils.dpToPx(activity, 10f).toInt(),
                false
            ))

            rvContent.adapter = itemAdapter
        }

        // With an empty daily_gold, nothing is set on the adapter and todayGold stays null.
        if (signInDataHomeBean.daily_gold.isNotEmpty()) {
            // 记录今天的签到项，并把今天的天数同步给每一项
            var todayDay = 0
            // If several items report is_today(), the last one wins; if none does, todayDay stays
            // 0 and 0 is passed to every item.
            signInDataHomeBean.daily_gold.forEach { dailyGoldBean ->
                if (dailyGoldBean.is_today()) {
                    todayDay = dailyGoldBean.day
                    todayGold = dailyGoldBean
                }
            }

            signInDataHomeBean.daily_gold.forEach { dailyGoldBean ->
                dailyGoldBean.setToday(todayDay)
            }

            // Only the final item gets item type 1, for example index 6 of seven items; the list
            // is known to be non-empty here, so the index is never negative.
            signInDataHomeBean.daily_gold[signInDataHomeBean.daily_gold.size -1].setItemType(1)

            itemAdapter.setList(signInDataHomeBean.daily_gold)
        }

        val closeIcon = findViewById<ImageView>(R.id.closeIv)
        closeIcon?.setOnClickListener(this::onCloseClick)

        val signInButton = findViewById<ImageView>(R.id.signInBtn)
        signInButton?.let {
            signInButton.animation = AnimationUtils.loadAnimation(
                activity, R.anim.dialog_double_btn_anim)
            // A missing today item counts as jlsp_num 0 and gets the plain image; for example,
            // jlsp_num 2 selects the _ad image.
            if ((todayGold?.jlsp_num ?: 0) > 0) {
                signInButton.setImageResource(R.mipmap.sign_in_dialog_pic_btn_ad)
            } else {
                signInButton.setImageResource(R.mipmap.sign_in_dialog_pic_btn)
            }
            signInButton.setOnClickListener(this::onSignInClick)
        }
    }

    private fun onSwitchChanged(
        switchView: SmallTrackSwitch,
        button: CompoundButton?,
        isChecked: Boolean
    ) {
        // Returns early when the switch already matches the stored setting. If the setChecked call
        // at the end notifies this listener again, the values match and the call stops here.
        if (isChecked == WalkSettings.instance.isRemindEnabled(activity)) {
            return
        }

        if (isChecked) {
            // The event is only logged when the reminder is being turned on, not off.
            StatisticsManager.getInstance().onEvent(App.instance, "homepg_signbegin_click")
        }

        // Stores the new choice through a WalkSettings object with the code 39321, the activity, a
        // null argument and the checked state; the stored value is then read back from
        // WalkSettings.instance.
        WalkSettings().updateRemind(
            39321,
            activity,
            null,
            isChecked
        )

        // The switch shows the stored setting.
        switchView.setChecked(WalkSettings.instance.isRemindEnabled(activity))
    }

    /**
     * Runs the caller's close callback before dismissing, so the callback sees the popup still
     * showing.
     */
    private fun onCloseClick(view: View) {
        closeCallback()
        dismiss()
    }

    private fun onSignInClick(view: View) {
        val bean = todayGold
        // Ignores taps when there is no today item or it no longer reports is_today(), leaving the
        // popup open.
        if (bean == null || !bean.is_today()) {
            return
        }

        StatisticsManager.getInstance().onEvent(activity, "homepage_sign_click")
        // The event is logged and the callback runs before dismiss, with today's DailyGold as the
        // argument.
        signInCallback(bean)
        dismiss()
    }

    companion object {
        /** Shows the sign-in task of [bean] over [activity]. */
        fun show(activity: Activity, bean: SignInDataHomeBean, onSignIn: (SignInDataHomeBean.DailyGold) -> Unit, onClose: () -> Unit) =
            KNewSignInTaskDialog(activity).also {
                // The callbacks are assigned before show() as well, because the click handlers
                // call them and they are lateinit.
                it.signInDataHomeBean = bean
                it.signInCallback = onSignIn
                it.closeCallback = onClose
                XPopup.Builder(activity).asCustom(it).show()
            }
    }
}
