package com.garrilix.walk.plays.viewmodel

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.ad.msdk.presenter.RewardVideo
import com.garrilix.common.bean.LotteryWithdrawBean
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.NineLotteryWinBean
import com.garrilix.common.bean.UserMoneyBean
import com.garrilix.common.bean.WithdrawInfoData
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SuccessFailCallback

/**
 * The nine-cell lottery: its data, the draw (the highlight runs round the outer cells and stops on
 * the server's prize), the reward videos for chances and gifts, and withdrawing won cash.
 */
class NineLotteryViewModel : BaseViewModel() {
    val lotteryData = MutableLiveData<NineLotteryBean>()
    val isWinningResultState = MutableLiveData<Boolean>()
    val mWinningResultData = MutableLiveData<NineLotteryWinBean?>()
    val mLuckGiftData = MutableLiveData<NineLotteryBean>()
    val isRefreshAdapter = MutableLiveData<Boolean>()
    val doStartReset = MutableLiveData<Boolean?>()
    val withDrawDate = MutableLiveData<LotteryWithdrawBean>()
    val dailyTaskResultLiveData = MutableLiveData<LotteryWithdrawBean?>()

    /** Whether a balance of 0.3 or more may replace the cash prize. */
    var isAllowReplaceCash = false

    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private var winningPending = false
    private var withdrawInfo: WithdrawInfoData? = null
    private var withdrawBean: WithdrawInfoBean? = null

    fun loadLotteryData(page: String, type: String) {
        ApiClient.request(this).getLotteryData(page, type, SuccessFailCallback(success = { it?.let(lotteryData::setValue) }, fail = {}))
    }

    fun isLotteryRunning(): Boolean = running

    fun drawLottery() {
        running = true
        ApiClient.request(this).drawLottery(SuccessFailCallback(success = { it?.let(::spin) ?: run { running = false } }, fail = {
            running = false
            ToastUtils.showShort("抽奖失败，请稍后再试")
        }))
    }

    /** Moves the highlight twice round the outer cells, then on to the prize's cell. */
    private fun spin(result: NineLotteryWinBean) {
        val cells = lotteryData.value?.list ?: return
        val steps = RING.size * 2 + RING.indexOf(result.index)
        var step = 0
        handler.post(object : Runnable {
            override fun run() {
                if (!running) return
                cells.forEachIndexed { i, cell -> cell.isSelect = i == RING[step % RING.size] }
                isRefreshAdapter.value = true
                if (step++ < steps) {
                    handler.postDelayed(this, STEP_MS)
                } else {
                    running = false
                    winningPending = true
                    mWinningResultData.value = result
                    lotteryData.value = lotteryData.value?.also { it.cxjdj_num = result.cxjdj_num }
                }
            }
        })
    }

    fun stopLottery() {
        running = false
        handler.removeCallbacksAndMessages(null)
    }

    /** Hands on a prize not yet shown; true if there was one. */
    fun showPendingDialog(activity: Activity): Boolean {
        if (!winningPending) return false
        winningPending = false
        isWinningResultState.value = true
        return true
    }

    fun resetWinningResultState() {
        isWinningResultState.value = false
    }

    /** Plays a reward video: at [posId] [POS_CHANCE] it gives a chance, otherwise the gift of [videoType]. */
    fun showVideoAd(activity: Activity, posId: Int, videoType: Int, onShown: () -> Unit) {
        RewardVideo.show(activity) {
            val api = ApiClient.request(this)
            if (posId == POS_CHANCE) {
                api.addLotteryChance(videoType.toString(), SuccessFailCallback(success = { it?.let(lotteryData::setValue) }, fail = {}))
            } else {
                api.takeLotteryGift(videoType.toString(), SuccessFailCallback(success = {
                    // The gift's counts are the page's from now on, so its chances can be drawn.
                    it?.let { gift -> lotteryData.value?.apply { cxjdj_num = gift.cxjdj_num; lingqu_ad_num = gift.lingqu_ad_num; lingqu_ad_type = gift.lingqu_ad_type } }
                    it?.let(mLuckGiftData::setValue)
                    doStartReset.value = true
                }, fail = {}))
            }
            onShown()
        }
    }

    fun handleNoChance() {
        ToastUtils.showShort("今日抽奖次数已用完，明天再来吧")
    }

    fun getUserMoney(): UserMoneyBean? = lotteryData.value?.user

    fun getWithdrawBean(): WithdrawInfoBean? = withdrawBean

    fun setWithdrawInfo(info: WithdrawInfoData?) {
        withdrawInfo = info
    }

    fun requestWithdraw(activity: Activity, bean: WithdrawInfoBean, changeType: Int) {
        withdrawBean = bean
        val money = withdrawInfo?.money ?: bean.money ?: ""
        ApiClient.request(this).lotteryWithdraw(money, bean.txType.toString(), bean.user_money ?: "", isAllowReplaceCash.toString(),
            changeType.toString(), SuccessFailCallback(success = { result ->
                result ?: return@SuccessFailCallback
                lotteryData.value?.user = UserMoneyBean(result.user_money)
                withDrawDate.value = result
                dailyTaskResultLiveData.value = result
            }, fail = { ToastUtils.showShort("提现失败，请稍后再试") }))
    }

    companion object {
        /** The outer cells in turn, clockwise from the top left. */
        private val RING = listOf(0, 1, 2, 5, 8, 7, 6, 3)
        private const val STEP_MS = 60L
        /** The reward video that gives a draw chance. */
        const val POS_CHANCE = 20081
    }
}
