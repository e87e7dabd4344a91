/*
 * Runs a nine-cell lottery screen. It asks the view model for data and draws the chance count,
 * button art, prize grid and bulletin from each lotteryData emission. Draw results lead to a gold
 * dialog, a withdraw dialog, or a gift-box animation followed by a video ad. Auto mode is a stored
 * boolean preference that chains draws: checkAutoLottery runs after data loads, after a draw
 * reset, and when the gold or withdraw-success dialog closes, and it draws again while chances
 * remain. Manual taps go through startLottery. When the fragment is destroyed it stops any running
 * draw and may raise a shared dialog event.
 */
package com.garrilix.walk.plays.fragment

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.common.withdraw.tixian.WithdrawBaseFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.cddn.ui.dialog.NewTwoWithdrawSuccessDialog
import com.garrilix.common.app.App
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.WithdrawInfoData
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentNineLotteryBinding
import com.garrilix.walk.dialog.HomeRandomTxDialog
import com.garrilix.walk.dialog.ShowGoldDialogFragment
import com.garrilix.walk.plays.viewmodel.NineLotteryViewModel
import unnamed.AppConfig
import unnamed.AppEvents
import unnamed.AppConfigModel
import unnamed.JsonUtils
import unnamed.LotteryAdapter
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class NineLotteryFragment : WithdrawBaseFragment<NineLotteryViewModel, FragmentNineLotteryBinding>() {

    private val TAG = "NineLotteryFragment"

    private var lotteryAdapter: LotteryAdapter? = null
    /**
     * Cached copy of the auto-lottery preference, refreshed from AppConfig by checkAutoLottery and
     * refreshAutoLotteryIcon before each use.
     */
    private var isAutoLottery = false
    /**
     * Written into the withdraw request's txType only when startWithdraw is called with changeType
     * 1.
     */
    private var defaultTxType = 2
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun layoutId(): Int {
        return R.layout.fragment_nine_lottery
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.lotteryData.observe(this) {
            mDatabind.tvNumber.text = it.cxjdj_num.toString()
            mDatabind.tvAdMaxNum.text = "限时+${it.lingqu_ad_num}"
            // The limited-time label shows only when chances are zero or negative, because it
            // advertises how many extra chances an ad gives.
            mDatabind.tvAdMaxNum.visibility = if (it.cxjdj_num!! > 0) View.GONE else View.VISIBLE
            if (it.cxjdj_num!! <= 0) {
                // With no chances left, the button shows ad art if lingqu_ad_type is positive,
                // otherwise plain art. For example, cxjdj_num 0 with lingqu_ad_type 1 gives
                // circle_lottery_btn_ad.
                mDatabind.ivDoStartAd.setImageResource(if (it.lingqu_ad_type!! > 0) R.mipmap.circle_lottery_btn_ad else R.mipmap.circle_lottery_btn)
            } else {
                mDatabind.ivDoStartAd.setImageResource(R.mipmap.icon_nine_lottery_start)
            }

            // Every emission builds a new adapter and replaces the grid's adapter.
            initLotteryAdapter(it.list!!)
            val lunboList = ArrayList<String>()
            it.lunbo!!.forEach {
                lunboList.add(it.text!!)
            }
            mDatabind.bulletinClickArea.visibility = if (lunboList.isEmpty()) View.GONE else View.VISIBLE
            if (lunboList.isNotEmpty()) {
                mDatabind.txBulletinView.setBulletinData(lunboList)
            }

            // Auto draw is checked only when showPendingDialog returns false. A true result leaves
            // the next automatic draw to a later path that calls checkAutoLottery.
            if (!mViewModel.showPendingDialog(requireActivity())) {
                checkAutoLottery()
            }


        }

        //中奖返回状态
        mViewModel.isWinningResultState.observe(this) {
            if (it) {
                mDatabind.ivDoStartAd.visibility = View.VISIBLE
                val resultData = mViewModel.mWinningResultData.value
                // Result types map as follows: 1 shows gold, 2 shows the withdraw dialog with the
                // rule's money, and 3 or 4 play the gift animation. Any other type shows nothing,
                // but the state is still reset below.
                when (resultData?.type) {
                    1 -> showGoldDialog(resultData?.gold.toString(), "")
                    2 -> {
                        showWithdrawMoneyDialog(resultData?.tixian_gui_ze?.money.toString())
                    }

                    3, 4 -> {
                        Log.e("gaohua", "幸运礼包-后台返回-type:" + resultData?.type)
                        videoType =
                            if (resultData?.type == 4) 1 else 3
                        Log.e("gaohua", "幸运礼包--videoType:" + videoType)
                        playAnimation()
                    }
                }
                // Cleared after handling so the same result is not processed again as a new win.
                mViewModel.resetWinningResultState()

            }
        }

        // Refreshes only the counts and button art. The grid and bulletin are left as they are.
        mViewModel.mLuckGiftData.observe(this) { result ->
            updateLotteryUi(result)

        }
        // Redraws the existing adapter in place, unlike a lotteryData emission, which replaces it.
        mViewModel.isRefreshAdapter.observe(this) {
            lotteryAdapter?.notifyDataSetChanged()
        }

        mViewModel.doStartReset.observe(this) {
            if (it == true) {

                checkAutoLottery()
            }

        }

        // Every emission shows the success dialog. txType!! throws if the view model holds no
        // withdraw bean or its txType is null.
        mViewModel.withDrawDate.observe(this) {
            showWithdrawSuccessDialog(
                mViewModel.getUserMoney()?.money.toString(),
                mViewModel.getWithdrawBean()?.txType!!
            )

        }
        mViewModel.dailyTaskResultLiveData.observe(this) { result ->
            if (!mActivity.isDestroyed && result != null) {
                val task = result.xjdrwtx
                if (task != null) {
                    val finishNum = task.finish_num
                    // The toast fires only when the task is exactly complete and not yet
                    // withdrawn. For example, finish_num 3, need_num 3 and is_tx false shows it
                    // after 500 ms, while finish_num 0 never does.
                    if (finishNum > 0 && finishNum == task.need_num && !task.is_tx) {
                        mDatabind.root.postDelayed({
                            ToastUtils.showShort("恭喜完成提现任务！\n返回每日任务列表可领取提现奖励")
                        }, 500)
                    }
                }
            }
        }

    }

    /**
     * 显示提现成功
     */
    private fun showWithdrawSuccessDialog(money: String, txType: Int) {
        NewTwoWithdrawSuccessDialog.show(
            requireActivity(),
            money,
            0,
            4,
            txType
        ) {
            // Closing the success dialog resumes the auto-draw chain.
            checkAutoLottery()
        }



    }

    /**
     * 显示底部ad
     */
    private fun showBottomAd() {
        // VIP users get no bottom ad.
        if (App.isVip()) return
        // 底部广告
        val adPresenter = AdPresenter(requireActivity())
        adPresenter.loadBottomAd(1, "抽现金大奖底部")
        adPresenter.showBottomAd(
            mDatabind.adLayson5,
            requireActivity()
        )

    }

    /**
     * 显示提现金弹窗
     */
    private fun showWithdrawMoneyDialog(withdrawMoney: String) {
        mActivity.let {
            HomeRandomTxDialog.show(
                it,
                withdrawMoney
            ) {
                // Only callback value 1 starts a withdrawal, using the current winning result's
                // rule with changeType 1, so txType becomes defaultTxType.
                if (it == 1) {
                    startWithdraw(mViewModel.mWinningResultData.value?.tixian_gui_ze, 1)
                }

            }
        }
    }

    /**********************************动画****************************************/
    private var videoType = 0

    /**
     * 播放礼包动画
     */
    private fun playAnimation() {
        // Stops any previous play before reloading the animation. The mask stays up until the end
        // listener hides it.
        mDatabind.luckGiftBox.cancelAnimation()
        mDatabind.luckGiftBox.clearAnimation()
        mDatabind.maskLayout.visibility = View.VISIBLE
        mDatabind.luckGiftBox.imageAssetsFolder = "giftlottery"
        mDatabind.luckGiftBox.setAnimation(
            "gift_lottery.json"
        )
        // One listener per play: the last play's listener goes first.
        mDatabind.luckGiftBox.removeAllAnimatorListeners()
        mDatabind.luckGiftBox.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                Log.e("gaohua", "礼包动画结束----")
                // Throttled with the "action" key, so the mask is hidden and the video shown only
                // when ClickUtils allows the click.
                if (ClickUtils.canClick("action")) {
                    mDatabind.maskLayout.visibility = View.GONE
                    Log.e("gaohua", "展示视频----:" + videoType)
                    mViewModel.showVideoAd(
                        requireActivity(),
                        20080,
                        videoType
                    ) {
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        mDatabind.luckGiftBox.playAnimation()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        activity?.let {
            ScreenUtil.setStatusBarTransparent(it, true)
            TranslucentHelper.applyTopPadding(
                mDatabind.flStatusBar,
                ScreenUtil.getStatusBarHeight(it)
            )
        }
        // Starts the first data load. Its lotteryData emission renders the screen and may start an
        // auto draw.
        mViewModel.loadLotteryData("0", "1")
        showBottomAd()
        refreshAutoLotteryIcon()
        mDatabind.gridView.setOnItemClickListener { parent, view, position, id ->
            Log.e("gaohua", "点击position:" + position)
            if (ClickUtils.canClick()) {
                if (!mViewModel.isLotteryRunning()) {
                    // Only the cell at position 4 starts a draw. It passes autoDrawCall true, so
                    // with no chances this tap does nothing, while the button below can offer an
                    // ad.
                    if (position == 4) {
                        //抽奖
                        startLottery(true)
                    }
                }
            }

        }
        mDatabind.ivDoStartAd.setOnClickListener {
            if (ClickUtils.canClick()) {
                if (!mViewModel.isLotteryRunning()) {
                    if (mViewModel.lotteryData.value != null) {
                        // Passes false so that, with no chances, startLottery offers the ad or the
                        // no-chance handling.
                        startLottery(false)
                    }
                }
            }


        }
        mDatabind.autoClickArea.setOnClickListener {
            // Stores the inverse of the cached flag, then refreshAutoLotteryIcon re-reads it. The
            // preference stays the source of truth.
            AppConfig.putBoolean("KEY_AUTO_LOTTERY", !isAutoLottery)
            refreshAutoLotteryIcon()
            Log.e("666666", "isAutoLottery:" + isAutoLottery)
            Log.e("666666", "isLotteryRunning:" + mViewModel.isLotteryRunning())
            // Switching auto mode on while no draw is running starts the chain at once. Switching
            // it off only stops later checks.
            if (isAutoLottery) {
                if (!mViewModel.isLotteryRunning()) {
                    checkAutoLottery()
                }
            }
        }
        mDatabind.returnClickArea.setOnClickListener {
            // Stops any running draw before the activity closes.
            mViewModel.stopLottery()
            activity?.finish()
        }

    }

    private fun checkAutoLottery() {
        // 每次检查时重新读取偏好设置
        isAutoLottery =
            AppConfig.getBoolean("KEY_AUTO_LOTTERY", true)

        // The preference is read fresh on every check and defaults to on. Auto mode only draws
        // while chances remain (none before the data has loaded), so it stops by itself when the
        // count reaches zero.
        if (isAutoLottery && (mViewModel.lotteryData.value?.cxjdj_num ?: 0) > 0) {
            startLottery(true)
        }
    }

    /**
     * Picks one action. With chances left it draws, whatever the caller. With no chances on a
     * manual call it offers an ad or the no-chance path. With no chances on an auto call it does
     * nothing. Example: cxjdj_num 0, autoDrawCall false and lingqu_ad_type 2 show a video at
     * POS_CHANCE with type 2, while a null or 0 type calls handleNoChance.
     */
    private fun startLottery(autoDrawCall: Boolean) {
        val lotteryData = mViewModel.lotteryData.value
        val adType = lotteryData?.lingqu_ad_type
        when {
            // 有次数时，无论自动还是手动都先抽奖
            (lotteryData?.cxjdj_num ?: 0) > 0 -> {
                mViewModel.drawLottery()
            }
            // 无抽奖次数且非自动模式，展示广告
            !autoDrawCall -> {
                if (adType != null && adType > 0) {
                    mViewModel.showVideoAd(
                        requireActivity(),
                        NineLotteryViewModel.POS_CHANCE,
                        adType
                    ) {}
                } else {
                    // adType <= 0 且非自动模式
                    mViewModel.handleNoChance()
                }
            }
        }
    }

    private fun refreshAutoLotteryIcon() {
        // 每次刷新时重新读取偏好设置
        isAutoLottery =
            AppConfig.getBoolean("KEY_AUTO_LOTTERY", true)
        mDatabind.autoLotteryIcon.setImageResource(
            if (isAutoLottery) R.mipmap.luck_red_icon_select else R.mipmap.luck_red_icon_unselect
        )
    }

    /**
     * Applies the same count and button rules as the lotteryData observer. The !! calls throw if
     * cxjdj_num or lingqu_ad_type is null.
     */
    private fun updateLotteryUi(result: NineLotteryBean) {
        mDatabind.tvNumber.text = result.cxjdj_num.toString()
        mDatabind.tvAdMaxNum.text = "限时+${result.lingqu_ad_num}"
        mDatabind.tvAdMaxNum.visibility =
            if (result.cxjdj_num!! > 0) View.GONE else View.VISIBLE

        if (result.cxjdj_num!! <= 0) {
            mDatabind.ivDoStartAd.setImageResource(if (result.lingqu_ad_type!! > 0) R.mipmap.circle_lottery_btn_ad else R.mipmap.circle_lottery_btn)
        } else {
            mDatabind.ivDoStartAd.setImageResource(R.mipmap.icon_nine_lottery_start)
        }
    }

    private fun initLotteryAdapter(mList: List<LotteryData>) {
        lotteryAdapter = LotteryAdapter(context, mList)
        mDatabind.gridView.adapter = lotteryAdapter

    }

    companion object {
        // 应用生命周期内只触发一次
        private var hasShownCddnDialog = false

    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopLottery()
        val cddnType = AppConfigModel.mAppConfigBean?.ad_cddn_list?.cddn_ad_ccxjdjymfhcdy ?: 0
        // cddnType 1 raises the event on the first destroy only. Type 2 raises it on every
        // destroy. Any other value, including 0 when the config is missing, raises nothing.
        when (cddnType) {
            1 -> {
                // 应用生命周期内只触发一次
                if (!hasShownCddnDialog) {
                    hasShownCddnDialog = true

                    AppEvents.cddnDialogEvent().value = true
                }
            }

            2 -> {
                // 类型2：每次都触发
                AppEvents.cddnDialogEvent().value = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the video type set by the latest type 3 or 4 result, or 0 if there was none.
     */
    fun getVideoType(): Int {
        return videoType
    }

    fun showGoldDialog(point: String?, did: String) {

        // The gold dialog is shown only when ClickUtils allows the click. Its close listener
        // continues the auto-draw chain.
        if (ClickUtils.canClick()) {

            ShowGoldDialogFragment.newInstance().apply {
                setData(
                    point,
                    RefreshHomeEvent.POSITION_NINE_LOTTERY,
                    false,
                    "抽现金大奖金币弹窗",
                    did
                )

                setOnCloseListener {
                    checkAutoLottery()
                }

            }.show(childFragmentManager, TAG)

        }

    }

    private fun startWithdraw(bean: WithdrawInfoData?, changeType: Int) {
        // Stores the rule in the view model before the request, so later steps can read it through
        // getWithdrawBean.
        mViewModel.setWithdrawInfo(bean)
        // Replacement cash is allowed only when the balance is at least 0.3. For example, money
        // "0.25" gives false, and a missing balance counts as 0, which also gives false.
        mViewModel.isAllowReplaceCash = (mViewModel.getUserMoney()?.money?.toFloat() ?: 0.0f) >= 0.3
        // Copies the rule into a WithdrawInfoBean by a JSON round trip, so only fields with
        // matching JSON names carry over, and the original bean is left untouched.
        val txInfo = JsonUtils.fromJson(JsonUtils.toJson(bean), WithdrawInfoBean::class.java)
        if (changeType == 1) {
            txInfo?.txType = defaultTxType
        }
        txInfo?.apply {
            // 设置用户当前金额
            user_money = txInfo.money
        }

        Log.e("gaohua", "txInfo:" + JsonUtils.toJson(txInfo))
        Log.e("gaohua", "提现参数:" + JsonUtils.toJson(txInfo))
        // txInfo!! throws if the JSON conversion returned null.
        mViewModel.requestWithdraw(requireActivity(), txInfo!!, changeType)
    }
}
