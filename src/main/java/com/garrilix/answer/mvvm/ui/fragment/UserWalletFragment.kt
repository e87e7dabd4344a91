/*
 * Shows the wallet balance and the withdrawal rules, and drives a withdrawal one step at a time. A
 * tap on a rule goes through a balance check, WeChat or Alipay binding, optional phone
 * authentication, a first-round request ("1"), an optional reward video, an optional captcha and a
 * confirmed request ("2"), then a success dialog and a reload. Each step ends by starting an
 * asynchronous action, and its result comes back through a LiveData observer, an EventBus event or
 * a SignInHelper callback. That result resumes the chain from the state kept in selectedRule,
 * selectedPosition, withdrawType, withdrawConfirmed and withdrawResult. Steps that pass clear
 * their flag on both the selected rule and its adapter item, so re-entering the chain skips them.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.FragmentUserWalletBinding
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.adapter.WithdrawTaskAdapter
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog
import com.garrilix.answer.mvvm.viewmodel.UserWalletViewModel
import com.garrilix.common.app.App
import com.garrilix.common.auth.yidun.YiDunAuthUtil
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.event.EventCodes
import com.garrilix.common.event.WithdrawEvent
import com.garrilix.common.network.NetworkResult
import com.garrilix.common.network.PageData
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DisplayUtils
import com.garrilix.common.utils.RouteUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdCallback
import unnamed.AdRequest
import unnamed.AlipaySignInListener
import unnamed.LogUtil
import unnamed.ScreenUtil
import unnamed.SignInHelper
import unnamed.TranslucentHelper

/**
 * 金币钱包 -> 问答模块
 */
class UserWalletFragment : BaseVmDbFragment<UserWalletViewModel, FragmentUserWalletBinding>(), PageData ,
        AlipaySignInListener {

    companion object {
        /**
         * Log tag for the captcha listener's messages.
         */
        val TAG: String = UserWalletFragment::class.java.simpleName
    }

    /**
     * 是否需要刷新
     */
    private var needsRefresh : Boolean = false

    /**
     * Holds the rule list. Its items are patched in place (jlsp_num, is_verify_captcha,
     * is_verify_phone) to match selectedRule, so the list agrees with the flow until the next
     * reload replaces it.
     */
    private val withdrawTaskAdapter by lazy { WithdrawTaskAdapter() }

    /**
     * Created on the first captcha and reused afterwards. Its callbacks read selectedRule when
     * they fire, not when the listener was created.
     */
    private var captchaListener: CaptchaListener? = null

    /**
     * Set only when an item with withdraw_status 2 is tapped. Every later step reads its money,
     * verify flags, captcha_id and withdraw_id.
     */
    private var selectedRule: AnswerWithdrawBean.Result.Rule_list? = null  //选中的规则

    /**
     * 是否提现的标志
     */
    private var withdrawConfirmed = false

    /**
     * Last wallet data from userInfo. bind_wx, bind_zfb and bmCgStatus are set locally after a
     * bind or an exchange, and the next load overwrites them.
     */
    private var withdrawResult: AnswerWithdrawBean.Result? = null

    /**
     * Adapter index of selectedRule, -1 until the first status-2 tap.
     */
    private var selectedPosition : Int = -1

    /**
     * -1 until checkAndWithdraw picks 1 (WeChat) or 2 (Alipay). It is also passed to the success
     * dialog.
     */
    private var withdrawType = -1

    private var verifyHelper : SignInHelper? = null

    /**
     * 广告presenter
     */
    private var adPresenter: BestInterFullRewardAdPresenter? = null

    /**
     * PageData retry reloads the wallet data.
     */
    override fun retry() {
        loadWithdrawData()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_user_wallet
    }

    override fun initData() {
        // Gives the binding a lifecycle so the layout's bound expressions can update.
        mDatabind.lifecycleOwner = this
        loadWithdrawData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView; the three @Subscribe methods only receive
        // events while registered.
        EventBus.getDefault().register(this)
        mDatabind.layoutTitle.root.setBackgroundColor(Color.WHITE)
        // Alipay binding results come back through this fragment's onSignInSuccess and
        // onSignInFailed.
        verifyHelper = SignInHelper(requireActivity(), this)
        initStatusBar()
        // Starts the phone verification as soon as the page opens; its failure callback falls back
        // to message authentication.
        initYiDunAuth()
        initRecyclerView()
        initEvents()
    }

    override fun createObserver() {
        mViewModel.userInfo.observe(this) { result ->
            onUserInfoLoaded(result)
        }
        // One observer serves both request rounds; onWithdrawResult uses withdrawConfirmed to tell
        // them apart.
        mViewModel.withdrawResult.observe(this) { result ->
            onWithdrawResult(result)
        }

        // Emits after the limited-activity exchange and unlocks the answer flow.
        mViewModel.withdrawStatus.observe(this) { status ->
            onWithdrawStatusChanged(status)
        }
        mViewModel.takeLives.observe(this) { result ->
            onTakeLivesResult(result)
        }

        // 绑定微信结果
        mViewModel.wxBind.observe(this) {
            onBindWxResult(it)
        }

        // 手机号认证
        mViewModel.phoneVerify.observe(this) {
            onPhoneVerifyResult(it)
        }

        // 人机验证码通过返回
        mViewModel.captchaResult.observe(this) {
            onCaptchaResult(it)
        }

        // 人机验证码错误回调
        mViewModel.captchaError.observe(this) {
            onCaptchaVerifyError(it)
        }
    }

    // ==================== 事件监听 ====================

    // 绑定微信 和 易盾账号登录 微信结果返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: BindWXEvent?) {
        // Events can arrive after the view is gone, so they are ignored then.
        if (isPageDestroyed())
            return
        // Only handle events whose position equals BIND_WX as a string; message authentication
        // (openMessageAuthActivity) tags its results PHONE_VERIFY instead.
        if (event != null && !TextUtils.isEmpty(event.code) && TextUtils.equals(event.position, EventCodes.BIND_WX.toString())) {
            //绑定微信
            mViewModel.bindWx(event.code)
        }
    }

    override fun onDestroyView() {
        // Unregistered here, not in onDestroy, so events never touch a released binding.
        EventBus.getDefault().unregister(this)
        // The captcha singleton holds this page's listener and activity.
        runCatching { Captcha.getInstance().destroy() }
        super.onDestroyView()
    }

    // 电话权限申请结果
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1000 is the request code used by requestPhonePermissions.
        if (requestCode == 1000) {
            // Registered whether or not the permission was granted. A non-empty userId/token pair
            // goes to the ViewModel; otherwise the flow switches to SMS message authentication.
            YiDunAuthUtil.getInstance().setPermissionCallback { userId, yidunToken ->
                if (userId.isNotEmpty() && yidunToken.isNotEmpty()) {
                    if (!isPageDestroyed()) {
                        mViewModel.handlePermission(userId, yidunToken)
                    }
                } else {
                    // 认证信息为空时改用消息认证
                    if (!isPageDestroyed()) {
                        openMessageAuthActivity()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 需要时刷新页面
        if (needsRefresh) {
            loadWithdrawData()
            needsRefresh = false
        }
    }

    /**
     * 手机认证通过
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (isPageDestroyed()) {
            return
        }
        if (event != null) {
            if (event.isSuccess) {
                // Message authentication passed. The data is reloaded and the request is re-sent
                // with result = false, so no captcha is shown and the round follows
                // withdrawConfirmed.
                loadWithdrawData()
                requestWithdraw(false)
            }
        }
    }

    //================ 提现 ===========================

    // 提现激励视频回调后继续提现
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserWalletWithdrawEvent(temp: WithdrawEvent?) {
        // Sent when the withdraw reward video completes. jlsp_num is cleared on both copies so
        // onWithdrawResult will not show the video again, and true lets requestWithdraw show a
        // captcha if the rule needs one.
        if (temp != null && temp.type == EventCodes.WITHDRAW) {
            selectedRule?.jlsp_num = 0
            withdrawTaskAdapter.getItemOrNull(selectedPosition)?.jlsp_num = 0
            requestWithdraw(true)
        }
    }

    // ==================== RecyclerView 初始化 ====================

    private fun initRecyclerView() {
        mDatabind.rvWithdrawTask.apply {
            layoutManager = LinearLayoutManager(this.context)
            // 13 dp gap between items.
            addItemDecoration(LinearSpacingItemDecoration(DisplayUtils.dpToPx(context, 13f).toInt(), 0, false))
            adapter = withdrawTaskAdapter
        }

        // Only the status button is registered, so the view id check below always matches.
        withdrawTaskAdapter.addChildClickViewIds(R.id.stv_status_btn)
        withdrawTaskAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val item = withdrawTaskAdapter.getItem(pos)
            if (view.id == R.id.stv_status_btn) {
                 // Status 1 sends the user to earn (answering or claiming energy). Status 2 starts
                 // a withdrawal with withdrawConfirmed reset, so the next response counts as the
                 // first round. Any other status is ignored.
                 when(item.withdraw_status){
                     1 ->{
                         needsRefresh = true
                         handleWithdrawStatus()
                     }
                     2 ->{
                         withdrawConfirmed = false
                         this.selectedRule = item
                         this.selectedPosition = pos
                         checkAndWithdraw()
                     }
                 }
            }
        }
    }

    // ==================== 事件监听器 ====================

    private fun initEvents() {
        mDatabind.ivBack.clickNoRepeat {
            activity?.finish()
        }
        mDatabind.tvWithdrawDetail.clickNoRepeat {
           RouteUtils.navigate("/b_walk_feed/NewWithDrawDataActivity")
        }
        mDatabind.tvBtnWithdraw.clickNoRepeat {
          RouteUtils.navigate("/b_walk_feed/AtmWithDrawActivity")
        }
        // Pull-to-refresh; refreshData also ends the spinner after a timeout.
        mDatabind.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * 体力不足时领体力，否则进入答题页面
     */
    private fun handleWithdrawStatus() {
        // With bmCgStatus 1 the limited-activity dialog is shown instead and nothing else happens.
        if (checkLimitedActivity()) return
        // Lives are only checked when bmCgStatus is not 2. For example, lives 0 with video_day_num
        // 3 opens the energy dialog, while lives 0 with video_day_num 0 only shows a toast; both
        // return.
        if (withdrawResult?.bmCgStatus != 2 && (withdrawResult?.lives ?: 0) <= 0) {
            return if ((withdrawResult?.video_day_num ?: 0) > 0) {
                showEnergyOverDialog()
            } else {
                ToastUtils.showShort("可领取的体力值已领取完毕！")
            }
        }

        // bmCgStatus 2 opens the answer activity even with zero lives; otherwise the idiom
        // fragment is pushed.
        if (withdrawResult?.bmCgStatus == 2){
            startActivity(Intent(activity,AnswerQYActivity::class.java))
        }else{
            startFragment(AnswerIdiomNewFragment())
        }
    }

    // ==================== 人机验证码处理 ====================

    private fun startCaptchaVerify() {
        // The pending-captcha flag on the app config is set before the captcha starts.
        App.config.setPendingCaptcha(true)
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onClose(type: Captcha.CloseType) {
                    if (type === Captcha.CloseType.USER_CLOSE) { //用户关闭
                        LogUtil.d(TAG,"YiDunVerify onClose 用户关闭验证码 ")
                    } else if (type === Captcha.CloseType.VERIFY_SUCCESS_CLOSE) { //验证通过
                        LogUtil.d(TAG,"YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (type === Captcha.CloseType.TIP_CLOSE) { //点击关闭loading
                        LogUtil.d(TAG,"YiDunVerify onClose loading关闭")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtil.d(TAG,"YiDunVerify code = $code msg = $msg")
                }

                override fun onReady() {
                    LogUtil.d(TAG,"YiDunVerify onReady")
                }

                // A non-empty validate string is sent to the server with the rule's captcha_id.
                // The verdict comes back on captchaResult or captchaError, not here.
                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtil.d(TAG,"YiDunVerify result = $result validate = $validate msg = $msg")
                    if (!TextUtils.isEmpty(validate)) { //二次校验数据。如果为空，即验证失败
                        LogUtil.d(TAG,"YiDunVerify 验证成功 ")
                        // If the rule was cleared meanwhile, a passed captcha sends nothing.
                        if (selectedRule != null) {
                            val id = selectedRule?.captcha_id
                            mViewModel.verifyCaptcha(validate, id.orEmpty())
                        }
                    } else {
                        LogUtil.d(TAG,"YiDunVerify 验证失败 ")
                        // An empty validate string means the captcha failed locally; the ViewModel
                        // is told.
                        mViewModel.onCaptchaFailed()
                    }
                }
            }
        }
        // The captcha only starts when the rule has a captcha_id; without one, this call shows
        // nothing and sends no request.
        selectedRule?.let {
            if (!TextUtils.isEmpty(it.captcha_id)) {
                val captchaId = it.captcha_id
                // verify_mode is compared with the enum constant's name; any other value,
                // including null, selects the no-sense mode.
                val isModeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == it.verify_mode
                LogUtil.d(TAG,"YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
                // Timeout is 10000 ms, and debug output follows the app's debug config.
                val config = CaptchaConfiguration.Builder()
                        .captchaId(captchaId)
                        .size("small")
                        .mode(if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                        .listener(captchaListener)
                        .timeout(10000)
                        .debug(App.config.isDebug())
                        .build(activity)
                val cap = Captcha.getInstance()
                // init must come before validate so the singleton uses this rule's configuration
                // and listener.
                cap.init(config)
                cap.validate()
            }
        }
    }

    /**
     * 系统权限或者 人机验证码 提现
     */
    private fun requestWithdraw(result: Boolean = false) {
        // Only callers passing true can reach the captcha: the first-round response and the
        // reward-video event. Every other caller passes false, because its step follows a bind, an
        // authentication or an already-passed captcha.
        if (result && selectedRule?.is_verify_captcha == true) {
            startCaptchaVerify()
            return
        }
        // "1" is the first-round request and "2" the confirmed one. withdrawType is sent as a
        // string: checkAndWithdraw chose 1 (WeChat) or 2 (Alipay).
        val type = if (!withdrawConfirmed) "1" else "2"
        mViewModel.withdraw(type,selectedRule?.withdraw_id.toString(),withdrawType.toString())
    }

    // ==================== 易盾认证处理 ====================

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth(){
        // activity is checked first because startVerify is given a non-null activity.
        if (activity == null) return
        // The lambda runs when one-tap verification cannot finish; the page then falls back to
        // message authentication.
        YiDunAuthUtil.getInstance().startVerify(activity!!) {
            // 回调时改用消息认证
            if (!isPageDestroyed()) {
                openMessageAuthActivity()
            }
        }
    }

    // 启动消息认证Activity
    private fun openMessageAuthActivity() {
        // The activity is found by class name at runtime; if it cannot be loaded or started, the
        // exception is printed and nothing opens.
        try {
            val intent = Intent(activity, Class.forName("com.garrilix.walk.auth.activity.MessageAuthActivity"))
            // Tagged PHONE_VERIFY so onBindWxEvent ignores its results. Success comes back as
            // UserVerityEvent.
            intent.putExtra("position", EventCodes.PHONE_VERIFY.toString())
            activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==================== 绑定检查处理 ====================

    /**
     *  规则中的is_verify_phone
     *  是否验证手机验证 0不需要 | 1需要
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun checkAndWithdraw() {
        // 先判断余额是否满足提现规则最低金额
        val ruleMoney = selectedRule?.money?.toFloat() ?: 0.0f
        // Missing values count as 0. For example, a rule of 0.5 against a balance of 0.3 stops
        // here, and no rule at all gives 0 > balance, which never blocks.
        val withdrawMoney = withdrawResult?.money?.toFloat() ?: 0.0f

        // 余额不足，直接提示并返回，不执行任何提现或绑定流程
        if (ruleMoney > withdrawMoney) {
            ToastUtils.showShort("账户余额不足\n无法提现")
            return
        }

        // Both flags are nullable, and the checks below use == false, so null is not treated as
        // unbound: a null bind_zfb goes to the final else and picks Alipay.
        val hasWechat = withdrawResult?.bind_wx
        val hasAlipay = withdrawResult?.bind_zfb
        if (activity == null) return

        // 情况1: 两者都没绑
        if (hasAlipay == false && hasWechat == false) {
            App.config.setPendingCaptcha(true)
            if (ruleMoney < 0.3) {
                // 小于0.3 绑定支付宝
                withdrawType = 2
                verifyHelper?.startSignIn()
            } else {
                // 其余绑定微信
                withdrawType = 1
                mViewModel.bindWechat(activity!!)
            }
            return
        }

        // 情况2: 未绑支付宝
        if (hasAlipay == false) {
            // Alipay is unbound but WeChat may be bound. A rule below 0.3 still requires Alipay;
            // 0.3 or more uses WeChat.
            if (ruleMoney < 0.3) {
                withdrawType = 2
                // 小于0.3 绑定支付宝
                App.config.setPendingCaptcha(true)
                verifyHelper?.startSignIn()
                return
            } else {
                withdrawType = 1
            }

            // 绑定微信
            if (hasWechat == false) {
                App.config.setPendingCaptcha(true)
                mViewModel.bindWechat(activity!!)
                return
            }
        }else{
            // Once Alipay is bound it is used for every amount, whether or not WeChat is bound.
            withdrawType = 2
        }

        // is_verify_phone 1 requires phone authentication before the first-round request.
        val isVerifyPhone = selectedRule?.is_verify_phone == 1
        // 需要手机认证时先认证
        if (isVerifyPhone) {
            checkPhoneAuth()
        } else {
            requestWithdraw(false)
        }
    }

    // ==================== 手机认证处理 ====================

    /**
     * 防重复点击后申请手机认证所需权限
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun checkPhoneAuth() {
        if (isPageDestroyed()) return
        // ClickUtils.canClick throttles repeated taps so several permission requests cannot start
        // at once.
        if (!ClickUtils.canClick()) return

        requestPhonePermissions()
    }

    /**
     * 申请读取手机号所需权限
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun requestPhonePermissions() {
        val permissions = mutableListOf<String>()
        if (context == null) return

        // On Android 11 and later the phone number needs READ_PHONE_NUMBERS; earlier versions use
        // READ_PHONE_STATE.
        val targetPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }

        try {
            // If the check throws, the list stays empty and the permission is treated as granted.
            if (ContextCompat.checkSelfPermission(context!!, targetPermission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(targetPermission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Same callback as in onRequestPermissionsResult, registered at once because no dialog is
        // needed.
        if (permissions.isEmpty()) {
            // 已经有权限，直接触发
            YiDunAuthUtil.getInstance().setPermissionCallback { userId, yidunToken ->
                if (userId.isNotEmpty() && yidunToken.isNotEmpty()) {
                    if (!isPageDestroyed()) {
                        mViewModel.handlePermission(userId, yidunToken)
                    }
                } else {
                    if (!isPageDestroyed()) {
                        openMessageAuthActivity()
                    }
                }
            }
        } else {
            // 动态申请权限
            try {
                // The result returns to onRequestPermissionsResult under code 1000; if the request
                // throws, message authentication opens instead.
                requestPermissions(permissions.toTypedArray(), 1000)
            } catch (e: Exception) {
                e.printStackTrace()
                openMessageAuthActivity()
            }
        }
    }

    //================ 绑定支付宝 ===========================

    override fun onSignInSuccess() {
         // SignInHelper result; the chain continues from the Alipay step.
         if (isPageDestroyed()) return
        ToastUtils.showShort(  "绑定支付宝成功")
        if (selectedRule == null) return
        // Set locally so a second tap before the reload skips the Alipay bind.
        withdrawResult?.bind_zfb = true
        if (selectedRule?.is_verify_phone == 1) {
            checkPhoneAuth();
        } else {
            requestWithdraw(false)
        }
    }

    override fun onSignInFailed(errorMsg: String?) {
        // The flow stops here; the user taps the rule again to retry.
        if (isPageDestroyed()) return
        ToastUtils.showShort("绑定支付宝失败，请稍后再试！"
        )
    }

    // ==================== 观察者回调方法 ====================

    private fun stopRefreshing() {
        if (isPageDestroyed()) return
        // Runs from a delayed post, so it checks the page first.
        mDatabind.refreshLayout.isRefreshing = false
    }

    /**
     * 用户信息加载完成
     */
    private fun onUserInfoLoaded(result: NetworkResult<AnswerWithdrawBean.Result?>?) {
        // The binding result is set and the spinner stopped before the destroyed check.
        mDatabind.result = result
        mDatabind.refreshLayout.isRefreshing = false
        if (isPageDestroyed()) return
        if (result != null) {
            // Replaced on every emission, including failures, where data may be null and the bind
            // flags are lost until the next success.
            withdrawResult = result.data
            mDatabind.tvMoney.text = result.data?.money
            when (result.status) {
                Status.SUCCESS -> {
                    val levelWithdraw = withdrawResult?.level_withdraw
                    mDatabind.tvLevelTitle.text = levelWithdraw?.title
                    mDatabind.tvLevelDesc.text = levelWithdraw?.desc
                    val ruleList = levelWithdraw?.rule_list
                    // True only for a non-null, non-empty list. The rule layout and the empty view
                    // are shown in turn.
                    val hasRules = ruleList?.isNotEmpty() == true
                    mDatabind.layoutRule.visibility = if (hasRules) View.VISIBLE else View.GONE
                    mDatabind.tvNoData.visibility = if (hasRules) View.GONE else View.VISIBLE
                    // 更新适配器数据
                    withdrawTaskAdapter.setList(levelWithdraw?.rule_list)
                }
                else -> {
                    // On a non-success status the empty view is hidden.
                    mDatabind.tvNoData.gone()
                }
            }
        }
    }

    /**
     * 人机回调
     */
    private fun onCaptchaResult(result: YiDunVerifyBean.Result?) {
        if (isPageDestroyed()) return
        if (result?.result== true) {
            // The flag is cleared on both copies so later requestWithdraw(true) calls skip the
            // captcha.
            withdrawTaskAdapter.getItemOrNull(selectedPosition)?.is_verify_captcha = false
            selectedRule?.is_verify_captcha = false
            // Phone authentication still comes first when required; otherwise the request is
            // re-sent.
            if (selectedRule?.is_verify_phone == 1) {
                checkPhoneAuth()
            } else {
                requestWithdraw(false)
            }
        }
    }

    /**
     * 领取体力回调
     */
    private fun onTakeLivesResult(result: TakeLivesBean.Result?) {
        // The energy dialog closes on any response; the toast only shows for non-null data.
        energyOverPopup?.dismiss()
        if (result != null) {
            ToastUtils.showShort(  "免费领能量成功")
        }
    }

    /**
     * 绑定微信
     */
    private fun onBindWxResult(isSuccess: Boolean?) {
        if (isSuccess == true) {
            ToastUtils.showShort(  "绑定微信成功")
            // Set locally so the next tap skips the WeChat bind; the chain continues at the phone
            // check.
            withdrawResult?.bind_wx = true
            if (selectedRule?.is_verify_phone == 1) {
                checkPhoneAuth()
            } else {
                requestWithdraw(false)
            }
        } else {
            ToastUtils.showShort(  "绑定微信失败")
        }
    }

    /**
     * 手机认证回调
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun onPhoneVerifyResult(isSuccess: Boolean?) {
        if (isPageDestroyed()) return
        if (isSuccess == true) {
            // is_verify_phone is cleared on both copies so the repeated checks in onSignInSuccess,
            // onCaptchaResult and onBindWxResult are skipped.
            withdrawTaskAdapter.getItemOrNull(selectedPosition)?.is_verify_phone = 0
            selectedRule?.is_verify_phone = 0
            ToastUtils.showShort( "手机号认证成功")
            requestWithdraw(false)
        } else {
            // On failure, one-tap verification restarts, with message authentication as its
            // fallback.
            YiDunAuthUtil.getInstance().startVerify(activity!!) {
                if (!isPageDestroyed()) {
                    openMessageAuthActivity()
                }
            }
        }
    }

    /**
     * 体力不足提现弹框
     */
    private var energyOverPopup: BasePopupView? = null

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showEnergyOverDialog() {
        if (activity == null) return

        // Built once and reused; width is screen width minus 40 dp.
        if (energyOverPopup == null) {
            val screenWidth = DisplayUtils.getScreenWidth(requireContext())
            val padding = DisplayUtils.dpToPx(requireContext(), 40f).toInt()
            energyOverPopup = popupBuilder()
                    .maxWidth(screenWidth - padding)
                    .asCustom(EnergyOverDialog(activity!!) {
                        //免费领能量
                        mViewModel.requestFreeEnergy()
                    })
        }
        energyOverPopup?.show()
    }

    /**
     * 状态为"1"时关闭限时活动弹框并进入答题流程
     */
    private fun onWithdrawStatusChanged(status: String?) {
        if (isPageDestroyed()) return
        // "1" means the limited activity was exchanged. bmCgStatus is set to 2 locally so
        // handleWithdrawStatus goes to the answer activity instead of showing the dialog again.
        if (TextUtils.equals(status, "1")) {
            limitedActivityPopup?.dismiss()
            withdrawResult?.bmCgStatus = 2
            handleWithdrawStatus()
        }
    }

    /**
     * 提现请求结果
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun onWithdrawResult(withdrawResult: WithdrawResultBean.Result?) {
        // The parameter shadows the withdrawResult field, so inside this method the name means the
        // server response.
        if (isPageDestroyed()) return

        // First round: a non-null response marks the withdrawal as confirmed; a null one leaves
        // the flag false, so the next response is again treated as a first round.
        if (!withdrawConfirmed) {
            withdrawConfirmed = withdrawResult != null
            if (withdrawResult != null) {
                // jlsp_num 1 shows the reward video first; its completion event resumes through
                // onUserWalletWithdrawEvent.
                if (selectedRule?.jlsp_num == 1) {
                    // 展示奖励视频，在回调中处理
                    showRewardAd()
                } else {
                    // 继续提现，需要时先做人机验证
                    requestWithdraw(true)
                }
            }
        } else {
            // Second round: needsRefresh is set, the success dialog is shown and the data is
            // reloaded.
            if (withdrawResult != null) {
                needsRefresh = true
                // Missing texts become empty strings for the dialog.
                val money = withdrawResult.money ?: ""
                val tips = withdrawResult.withdraw_tips_title ?: ""
                val desc = withdrawResult.withdraw_tips ?: ""
                showWithdrawAccountDialog(money, tips, desc)
                loadWithdrawData()
            } else {
              if (!TextUtils.isEmpty(null)){
                  ToastUtils.showShort("")
              }
            }
        }
    }

    private fun onCaptchaVerifyError(result: YiDunVerifyErrorBean.Result?) {
        if (isPageDestroyed()) return
        result?.let { error ->
            if (error.captcha_verify_out == true) {
                try {
                    Captcha.getInstance().destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The server's text is shown whenever it is present.
            if (!TextUtils.isEmpty(error.captcha_verify_out_text)) {
                ToastUtils.showShort(  error.captcha_verify_out_text.toString())
            }
        }
    }
    // ==================== 辅助方法 ====================

    /**
     * 限时活动弹框
     */
    private var limitedActivityPopup: BasePopupView? = null

    private fun initStatusBar() {
        // The status bar is made transparent, and its height is added as top padding so content
        // stays below it.
        ScreenUtil.setStatusBarTransparent(activity, true)
        TranslucentHelper.applyTopPadding(mDatabind.flStatusBar, ScreenUtil.getStatusBarHeight(requireActivity()))
    }

    /**
     * Returns true after showing the dialog, which tells handleWithdrawStatus to stop.
     */
    private fun checkLimitedActivity(): Boolean {
        withdrawResult?.let {
            if (it.bmCgStatus == 1) {
                showLimitedActivityDialog()
                return true
            }
        }
        return false
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showLimitedActivityDialog() {
        // Built once; its callbacks read withdrawResult at click time, so the rules link follows
        // the latest load.
        if (limitedActivityPopup == null) {
            if (activity == null) return
            val builder = popupBuilder()
                    .maxWidth(DisplayUtils.getScreenWidth(requireContext()))
            limitedActivityPopup = builder.asCustom(LimitedActivityDialog(activity!!, object : LimitedActivityDialog.Callback {
                override fun onActionClick() {
                    // The exchange result comes back through withdrawStatus to
                    // onWithdrawStatusChanged.
                    mViewModel.exchangeLimitedActivity()
                }

                override fun onRulesClick() {
                    if (!TextUtils.isEmpty(withdrawResult?.ctivity_rules_link)) {
                        //打开活动规则
                        WebViewActivity.start(requireContext(), withdrawResult?.ctivity_rules_link.orEmpty(), "活动规则", true)
                    } else {
                        ToastUtils.showShort(  "暂无链接")
                    }
                }

                override fun onCancel() {
                }
            }))
        }
        limitedActivityPopup?.show()
    }

    /**
     * 体力券提现提示
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showWithdrawAccountDialog(money: String,title :String,tips : String) {
        if (activity == null) return
        // A new dialog is built each time and shows the amount, title, tips and withdrawType.
        val builder = popupBuilder()
                .maxWidth(DisplayUtils.getScreenWidth(requireContext()))
        builder.asCustom(WithdrawAccountDialog(activity!!,money,title,tips,withdrawType) {
            // Confirming the dialog goes straight to the answer flow and reloads the data on
            // return.
            needsRefresh = true
            handleWithdrawStatus()
        }).show()
    }

    /**
     * 刷新
     */
    private fun refreshData() {
        loadWithdrawData()
        // The spinner stops after 4000 ms even if no response arrives; onUserInfoLoaded also stops
        // it when data comes.
        mDatabind.root.postDelayed({ this.stopRefreshing() }, 4000)
    }

    /**
     * 刷新用户数据
     */
    private fun loadWithdrawData() {
        // The result arrives through the userInfo observer.
        mViewModel.loadData()
    }

    /**
     * 奖励视频
     */
    private fun showRewardAd() {
        if (adPresenter == null) {
            // The presenter is fetched once and kept for later videos.
            adPresenter = BestInterFullRewardAdPresenter.getInstance(requireActivity())
        }
        val page = requireActivity()
        val request = AdRequest(page, 1014)
        // Tagged with EventCodes.WITHDRAW, the same code onUserWalletWithdrawEvent checks before
        // it resumes the withdrawal.
        request.setAdType(EventCodes.WITHDRAW, "", "")
        request.setListener(null)
        adPresenter?.showAd(page, request.build(), AdCallback(request))
    }

}
