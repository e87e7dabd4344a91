/*
 * Shows a centered sign-in popup that lays out daily reward entries over two list rows and lets
 * the user pick one day. onCreate chooses the default day from goldList, and refreshAdapters
 * pushes the selection to both adapters; each click on either row repeats that path.
 * updateConfirmButton sets the confirm image and enabled state from the selected entry. Rewards
 * come back through an EventBus event matching the type and position that onWatchVideo sends,
 * which forwards the selected day to cancelCallback. markRewardClaimed updates the local list
 * after a claim.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogAnswerQySignInBinding
import com.garrilix.answer.mvvm.ui.adapter.SignInQYAdapter
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.event.AdPosition
import com.garrilix.common.event.AnswerSignEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows seven daily rewards split over two rows; call setData before the popup is created, because
 * the default selection is computed only in onCreate.
 */
@SuppressLint("ViewConstructor")
class AnswerQYSignInDialog(
    activity: Activity,
    private val cancelCallback: (String, String) -> Unit
) : BaseCenterPopup(activity) {
    private var binding: DialogAnswerQySignInBinding? = null
    private val signInAboveAdapter by lazy {
        SignInQYAdapter()
    }
    private val signInBelowAdapter by lazy {
        SignInQYAdapter()
    }
    /**
     * Shared by both adapters; entries are edited in place (isSelect, today, is_signed, status),
     * so the rows redraw those changes without a new list.
     */
    private var goldList: List<AnswerSignInBean.Result.Daily_gold>? = null
    private var filteredGolds: List<AnswerSignInBean.Result.Daily_gold>? = emptyList();
    private var selectedGold: AnswerSignInBean.Result.Daily_gold? = null

    /**
     * In this code is_signed == 1 means the day can still be claimed, since markRewardClaimed sets
     * it to 0. is_today is nullable, so a null is_today falls to the else branch and disables the
     * button.
     */
    private fun updateConfirmButton() {
        val gold = selectedGold ?: return
        val view = binding?.ivConfirm ?: return


        val isSigned = gold.is_signed
        val isToday = gold.is_today

        when {
            isToday == false && isSigned == 1 -> {
                view.setImageResource(R.mipmap.answer_qy_btn_buqian)  // 补签
                view.isEnabled = true
            }

            isToday == true -> {
                if (isSigned == 1) {
                    view.setImageResource(R.mipmap.answer_qy_btn_lingqu)  // 领取
                    view.isEnabled = true
                } else {
                    view.setImageResource(R.mipmap.answer_qy_btn_mrzl)
                    view.isEnabled = false
                }
            }

            else -> {
                view.setImageResource(R.mipmap.answer_qy_btn_mrzl)
                view.isEnabled = false
            }
        }
    }

    private fun refreshAdapters() {
        // todayDay is the day of the last entry with is_today true, or 0 when none is, and is
        // copied into every entry's today field.
        goldList?.let { list ->
            var todayDay = 0
            for (gold in list) {
                // Matching is by day, so two entries sharing a day would both show as selected;
                // with no selection every isSelect becomes false.
                gold.isSelect = gold.day == selectedGold?.day
                if (gold.is_today == true) {
                    todayDay = gold.day ?: 0
                }
            }
            list.forEach {
                it.today = todayDay
            }
        }
        // The upper row shows indices 0-3 and the lower row 4-6, as far as the list goes.
        val aboveGolds = if ((goldList?.size ?: 0) > 3) {
            // subList is a view over goldList, not a copy. With 5 entries the upper row gets 4 and
            // the lower 1; with 3 the upper row gets the whole list and the lower row an empty
            // one.
            goldList?.subList(0, 4)
        } else {
            goldList
        }
        signInAboveAdapter.setList(aboveGolds)

        // Entries after index 6 are never shown; with a null goldList both adapters receive null.
        val belowGolds = goldList?.drop(4)?.take(3)
        signInBelowAdapter.setList(belowGolds)
    }

    /**
     * Does nothing without a selection; a null day is sent as the text "null".
     */
    private fun notifyCancel(type: String) {
        val gold = selectedGold ?: return
        cancelCallback(type, "${gold.day}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerSignEvent(event: AnswerSignEvent?) {
        // 5000 and ANSWER_SIGN_IN are the values onWatchVideo puts in its RewardVideoParam, so
        // only that video flow reaches notifyCancel.
        if (event != null && event.type == 5000 && event.position == AdPosition.ANSWER_SIGN_IN) {
            notifyCancel("2")
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_qy_sign_in

    override fun onCreate() {
        super.onCreate()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding = DataBindingUtil.bind(popupImplView)

        val adParam = BottomADParam(true, "千元答题签到弹窗", "")
        showBottomAd(binding?.adContainer, adParam)

        // 默认选中：优先今天且 is_signed 为 1，其次任意 is_signed 为 1，最后今天
        filteredGolds =
            goldList?.filter { it.is_today == true && it.is_signed == 1 } ?: emptyList()
        // Example: today has is_signed 0 and day 3 has is_signed 1, so the first filter is empty
        // and the second selects day 3.
        if (filteredGolds.isNullOrEmpty()) {
            filteredGolds = goldList?.filter { it.is_signed == 1 } ?: emptyList()
        }
        if (filteredGolds.isNullOrEmpty()) {
            filteredGolds = goldList?.filter { it.is_today == true } ?: emptyList()
        }
        // When goldList is null or empty nothing is selected and the confirm button keeps its
        // layout state.
        if (!filteredGolds.isNullOrEmpty()) {
            selectedGold = filteredGolds?.get(0)
            updateConfirmButton()
        }
        binding?.apply {
            rvAbove.adapter = signInAboveAdapter
            rvBelow.adapter = signInBelowAdapter
            setActions(AnswerQYSignInActions())

        }
        refreshAdapters()
        signInAboveAdapter.setOnItemClickListener { _, _, position ->
            selectedGold = signInAboveAdapter.data[position]
            updateConfirmButton()
            // Both rows are marked and redrawn from goldList, so one day is selected.
            refreshAdapters()
        }
        signInBelowAdapter.setOnItemClickListener { _, _, position ->
            selectedGold = signInBelowAdapter.data[position]
            updateConfirmButton()
            refreshAdapters()
        }
    }

    // Registered in onCreate, which runs once per popup, so released when the popup is destroyed
    // with its activity: a popup shown again still gets its events.
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun setData(dailyGolds: List<AnswerSignInBean.Result.Daily_gold>?) {
        goldList = dailyGolds
    }

    fun markRewardClaimed() {
        // The button is disabled even when there is no list or selection, before the early return.
        val confirmButton = binding?.ivConfirm
        if (confirmButton != null) {
            confirmButton.isEnabled = false
            confirmButton.setImageResource(R.mipmap.answer_qy_btn_mrzl)
        }
        val list = goldList
        if (list.isNullOrEmpty() || selectedGold == null) {
            return
        }
        for (gold in list) {
            // Only the first entry with the selected day is changed. The button is not updated
            // again through updateConfirmButton, but its disabled state already matches that
            // method's result for is_signed 0.
            if (selectedGold?.day == gold.day) {
                // 本地标记为已领取
                gold.is_signed = 0
                gold.status = "已领取"
                break
            }
        }
        refreshAdapters()
    }

    inner class AnswerQYSignInActions {
        fun onConfirm() {
            // Sends "0", "0" whatever day is selected, then closes the popup.
            cancelCallback("0", "0")
            dismiss()
        }

        fun onWatchVideo() {
            // 观看视频
            val rewardVideoParam = RewardVideoParam()
            rewardVideoParam.taskId = ""
            rewardVideoParam.did = ""
            rewardVideoParam.position = AdPosition.ANSWER_SIGN_IN
            rewardVideoParam.type = 5000
            showRewardVideo(rewardVideoParam)
        }
    }

}
