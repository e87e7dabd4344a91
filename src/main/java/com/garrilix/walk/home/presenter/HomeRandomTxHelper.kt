/*
 * Runs a random-withdrawal flow from the home screen through one shared instance.
 * showRandomTxDialog binds the instance to the current activity or fragment and shows an offer
 * dialog, which leads to an account dialog and an ad. After that, verifyAndWithdraw is the
 * re-entry point: each step that succeeds (pay binding, phone check, captcha, the ContinueEvent
 * after the ad) clears a flag on taskBean and calls it again until submitWithdraw reaches the view
 * model. Results return through LiveData on the companion's view model, observed on the current
 * host's lifecycle, and through EventBus events. resultCallback receives 2 only on final success,
 * and 1 on the other exits that report back.
 */
package com.garrilix.walk.home.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.cddn.ui.dialog.BindPayTypeDialog
import com.garrilix.cddn.ui.dialog.EnterAccountDialog
import com.garrilix.cddn.ui.dialog.NewTwoWithdrawSuccessDialog
import com.garrilix.common.app.App
import com.garrilix.common.auth.yidun.YiDunAuthUtil
import com.garrilix.common.bean.RandomTxResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.reference.KWeakReference
import com.garrilix.common.utils.RouterUtils
import com.garrilix.walk.dialog.HomeRandomTxDialog
import com.garrilix.walk.home.model.HomeRandomTxViewModel
import com.garrilix.walk.utils.PageJumper
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRequest
import unnamed.AdRequestCallback
import unnamed.BindPayListener
import unnamed.CaptchaHelper
import unnamed.LogUtil
import unnamed.SingletonHolder

class HomeRandomTxHelper private constructor() : BindPayListener {

    private val TAG = HomeRandomTxHelper::class.java.simpleName

    /**
     * The host activity and fragment are stored through these KWeakReference delegates and read
     * through the activity and fragment properties below.
     */
    private val activityRef = KWeakReference<FragmentActivity>()
    private val fragmentRef = KWeakReference<Fragment>()

    private var activity by activityRef
    private var fragment by fragmentRef

    private var captchaHelper: CaptchaHelper? = null
    private var adPresenter: BestInterFullRewardAdPresenter? = null
    private var captchaListener: CaptchaListener? = null
    /**
     * True only while showRandomTxDialog rebinds the host and re-attaches observers. The four
     * LiveData handlers return early while it is set, because LiveData hands its latest value to a
     * newly added observer, and a stale result from an earlier run must not restart the flow.
     */
    private var busy = false
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var withdrawSuccess = false
    /**
     * The owner the LiveData observers are attached to: the activity, or the fragment's
     * viewLifecycleOwner. It is kept so initObserver can detach them and showRandomTxDialog can
     * detect a recreated fragment view.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var bindPayPopup: BasePopupView? = null
    private var randomTxPopup: BasePopupView? = null
    /**
     * Stays false until the first withdraw call returns a non-null result. It picks the branch in
     * onRandomTxResult and the last argument of viewModel.withdraw, "1" in the first round and "2"
     * in the second.
     */
    private var hasRandomTx = false
    private var fragmentPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var resultCallback: ((Int) -> Unit)? = null
    /**
     * The task being withdrawn. Its bind, phone and captcha flags are changed in place as each
     * step succeeds, so the next verifyAndWithdraw call moves past that step.
     */
    private var taskBean: MainHeaderTaskBean? = null

    /**
     * Must be called while the host is being created, since registerForActivityResult is not
     * allowed once the activity or fragment is started. Only the launcher for the given host type
     * is set, and requestPhonePermission later chooses a launcher by whether fragment is null, so
     * the fragment given here must match the one passed to showRandomTxDialog.
     */
    @SuppressLint("CheckResult")
    fun registerLaunchers(activity: FragmentActivity, fragment: Fragment?) {
        if (fragment == null) {
            permissionLauncher = activity.registerForActivityResult(
                androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
            ) { result -> onPermissionResult(result) }
        } else {
            fragmentPermissionLauncher = fragment.registerForActivityResult(
                androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
            ) { result -> onFragmentPermissionResult(result) }
        }
    }

    /**
     * 进入验证手机页面（用户身份核验）
     */
    fun onVerifyFailed(token: String?, accessCode: String?) {
        // Reached when phone auth returns an empty token or access code. onUserVerityEvent is the
        // handler that continues the flow afterwards.
        if (activity?.isDestroyed == true) return
        startMessageAuth()
    }

    /**
     * 显示随机提现
     */
    fun showRandomTxDialog(
        activity: FragmentActivity?,
        fragment: Fragment?,
        taskBean: MainHeaderTaskBean?,
        resultCallback: ((Int) -> Unit)?,
    ) {
        // Without an activity and a task, nothing is shown and resultCallback is never called.
        if (activity == null) return
        if (taskBean == null) return

        // Set before initAuth runs initObserver, so values replayed to the new observers are
        // ignored.
        this.busy = true
        // Host state and resultCallback are only replaced when the activity or fragment changes, or
        // the fragment's view was made again (its observers went with the old view). A repeat call
        // from the same host keeps the earlier callback.
        if (this.activity != activity) {
            this.activity = activity
            this.fragment = fragment
            this.resultCallback = resultCallback
            // A new activity gets a fresh CaptchaHelper and a new YiDun init. A fragment change on
            // the same activity only re-attaches observers.
            initAuth()
        } else if (this.fragment != fragment || (fragment != null && fragment.viewLifecycleOwner != lifecycleOwner)) {
            this.fragment = fragment
            this.resultCallback = resultCallback
            initAuth(false)
        }

        this.busy = false
        // Replaced on every call, even when the host is unchanged, so the later steps act on this
        // task.
        this.taskBean = taskBean

        // Each dialog starts a new two-round withdrawal.
        hasRandomTx = false
        // A result of 1 opens the account dialog and then loads the ad in slot 1082. Any other
        // result ends the flow with 1. Both lambdas read this.activity and this.taskBean at click
        // time.
        randomTxPopup = HomeRandomTxDialog.show(activity, taskBean.money) { result ->
            if (result == 1) {
                EnterAccountDialog.show(
                    this.activity!!,
                    this.taskBean?.money.toString()
                ) {
                    loadInterstitialAd(1082)
                }
            } else {
                this.resultCallback?.invoke(1)
            }
        }
    }


    /**
     * 注销 EventBus
     */
    fun unregisterEventBus() {
        // Guarded so that a second call does nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 验证手机号码
     */
    fun verifyPhone(token: String?, accessCode: String?) {
        if (activity?.isDestroyed == true) return
        // A null token or access code is sent as an empty string. The outcome is handled by
        // onPhoneVerifyResult through captchaFinished.
        viewModel.verifyPhone(token ?: "", accessCode ?: "")
    }


    /**
     * Only a reset value of true creates a CaptchaHelper (with this as its BindPayListener) and
     * runs YiDun init. False or null only re-attaches observers and ensures EventBus registration.
     */
    private fun initAuth(reset: Boolean? = true) {
        if (reset == true) {
            this.captchaHelper = CaptchaHelper(activity, this)
            initYiDunAuth()
        }
        initObserver()
        // EventBus refuses to register the same subscriber twice, so this check keeps repeated
        // initAuth calls working.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * Checks pay binding first, then phone verification, then submits. Only onRandomTxResult
     * passes isRandomTx true, which is what lets submitWithdraw start the captcha.
     */
    private fun verifyAndWithdraw(isRandomTx: Boolean = false) {
        val bean = taskBean ?: return
        if (!bean.isBind_zfb()) {
            if (activity == null) return
            // An isCaptcha value of true hands over to the CaptchaHelper created in initAuth. A
            // value of false ends the flow with 1.
            bindPayPopup = BindPayTypeDialog.show(activity!!) { isCaptcha ->
                bindPayPopup?.dismiss()
                if (isCaptcha) {
                    captchaHelper?.start()
                } else {
                    resultCallback?.invoke(1)
                }
            }
        } else if (bean.is_verify_phone()) {
            checkAndRequestPermission()
        } else {
            submitWithdraw(isRandomTx)
        }
    }

    private fun startMessageAuth() {
        RouterUtils.navigate("/b_walk_feed/MessageAuthActivity")
    }

    /**
     * Observers are removed from the previous owner first, so the same handlers are not attached
     * twice across host changes.
     */
    private fun initObserver() {
        lifecycleOwner?.let {
            viewModel.randomTxResult.removeObservers(it)
            viewModel.captchaFinished.removeObservers(it)
            viewModel.yiDunResult.removeObservers(it)
            viewModel.yiDunError.removeObservers(it)
        }
        // Without a fragment, the activity is the owner. With a fragment, its view lifecycle is
        // used, so the observers are dropped together with the view.
        val currentOwner: LifecycleOwner? = if (this.fragment == null) {
            this.activity
        } else {
            this.fragment?.viewLifecycleOwner
        }
        lifecycleOwner = currentOwner
        if (currentOwner == null) return

        viewModel.randomTxResult.observe(lifecycleOwner!!, { onRandomTxResult(it) })
        viewModel.captchaFinished.observe(lifecycleOwner!!, { onPhoneVerifyResult(it) })
        viewModel.yiDunResult.observe(lifecycleOwner!!, { onVerifySuccess(it) })
        viewModel.yiDunError.observe(lifecycleOwner!!, { onVerifyError(it) })
    }

    private fun onVerifyError(bean: YiDunVerifyErrorBean.Result?) {
        if (busy) return
        if (activity?.isDestroyed == true) return

        if (bean != null) {
            // When the server sets captcha_verify_out, the shared Captcha instance is torn down,
            // and any error from destroy is only printed. The flow does not continue from here,
            // and resultCallback is not called.
            if (bean.captcha_verify_out == true) {
                try {
                    Captcha.getInstance().destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!TextUtils.isEmpty(bean.captcha_verify_out_text)) {
                ToastHelper.show(bean.captcha_verify_out_text.toString())
            }
        }
    }

    private fun onVerifySuccess(bean: YiDunVerifyBean.Result?) {
        if (busy) return
        if (activity?.isDestroyed == true) return

        // Clears the captcha flag and re-enters with isRandomTx false, so submitWithdraw goes
        // straight to the second withdraw call.
        if (bean != null) {
            taskBean?.setIs_verify_captcha(false)
            verifyAndWithdraw()
        }
    }

    private fun onPhoneVerifyResult(success: Boolean) {
        if (busy) return
        if (activity?.isDestroyed == true) return

        if (success) {
            taskBean?.setIs_verify_phone(false)
            ToastHelper.show("手机号认证成功")
            verifyAndWithdraw()
        } else {
            // On failure, YiDun auth is initialised again with an empty callback, and the flow
            // waits.
            YiDunAuthUtil.getInstance().init(activity!!) { }
        }
    }

    private fun submitWithdraw(isRandomTx: Boolean) {
        // Example: in the first round, hasRandomTx is false and "1" is sent. A non-null result
        // sets hasRandomTx and re-enters with isRandomTx true. If is_verify_captcha is true, the
        // captcha runs first, and the next call sends "2".
        if (isRandomTx && taskBean?.is_verify_captcha() == true) {
            startCaptcha()
        } else {
            // A missing task or money value sends "0.0", and a missing type sends an empty string.
            val money = taskBean?.money ?: "0.0"
            viewModel.withdraw(
                taskBean?.type ?: "",
                money,
                taskBean?.withdraw_id.toString(),
                "2",
                if (!hasRandomTx) "1" else "2"
            )
        }
    }

    private fun loadInterstitialAd(posId: Int) {
        // Created on first use and reused for later ads.
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.create(activity!!)
        }

        App.appConfig.resetAdTime(0)

        val adRequestCreator = AdRequest(activity!!, 5000)
        adRequestCreator.setAdSlot(posId, "", "")
        adRequestCreator.setListener(null)
        adPresenter?.loadAd(
            activity!!,
            adRequestCreator.build(),
            AdRequestCallback(adRequestCreator)
        )
    }

    private fun startCaptcha() {
        App.appConfig.setNeedCaptcha(true)

        // Built once and kept. It reads taskBean and resultCallback when it fires, so it acts on
        // the current task.
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {

                override fun onReady() {
                    LogUtil.d(TAG, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtil.d(TAG, "YiDunVerify result = $result validate = $validate msg = $msg")
                    // A non-empty validate string is sent for server checking together with the
                    // task's captcha_id. An empty one calls verifyFailed.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.d(TAG, "YiDunVerify 验证成功 ")

                        if (taskBean != null) {
                            viewModel.verifyCaptcha(validate, taskBean?.captcha_id ?: "")
                        }
                    } else {
                        // validate 为空，二次校验失败
                        LogUtil.d(TAG, "YiDunVerify 验证失败 ")
                        viewModel.verifyFailed()
                    }
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    // Any close other than a verified one ends the flow with 1. After a verified
                    // close, the flow waits for the server's answer.
                    if (closeType != Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        resultCallback?.invoke(1)
                    }

                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        LogUtil.d(TAG, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        // 二次校验成功，关闭验证码
                        LogUtil.d(TAG, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        LogUtil.d(TAG, "YiDunVerify onClose loading关闭")
                    }
                }

                override fun onError(p0: Int, msg: String) {
                    LogUtil.d(TAG, "YiDunVerify code = $p0 msg = $msg")
                }
            }
        }

        taskBean?.let { bean ->
            if (!TextUtils.isEmpty(bean.captcha_id)) {
                val captchaId = bean.captcha_id
                // If verify_mode equals the string form of MODE_CAPTCHA, that mode is used. Any
                // other value, null included, selects MODE_INTELLIGENT_NO_SENSE.
                val isModeCaptcha =
                    CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == bean.verify_mode
                LogUtil.d(TAG, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
                val modeType =
                    if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE

                // 初始化验证码配置
                val configuration = CaptchaConfiguration.Builder()
                    .captchaId(captchaId)
                    .size("small")
                    .mode(modeType)
                    .listener(captchaListener)
                    .timeout(10000)
                    .debug(App.appConfig.isDebug())
                    .build(activity)
                //初始换验证码instance
                Captcha.getInstance().init(configuration).validate()
            }
        }

    }


    private fun checkAndRequestPermission() {
        if (activity?.isDestroyed == true) return
        requestPhonePermission()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun requestPhonePermission() {
        val permissions = ArrayList<String>()
        if (activity == null) return

        // API 30 (R) and later ask for READ_PHONE_NUMBERS, and older versions ask for
        // READ_PHONE_STATE.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                Manifest.permission.READ_PHONE_NUMBERS
            else
                Manifest.permission.READ_PHONE_STATE
        // An exception from the permission check is only printed. The list stays empty, so auth
        // runs as if the permission were granted.
        try {
            if (ContextCompat.checkSelfPermission(activity!!, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If already granted, auth runs immediately. Both token and access code must be non-empty
        // to go to verifyPhone; otherwise onVerifyFailed opens the message auth page.
        if (permissions.isEmpty()) {
            YiDunAuthUtil.getInstance().authenticate { token: String, accessCode: String ->
                if (token.isNotEmpty() && accessCode.isNotEmpty()) {
                    verifyPhone(token, accessCode)
                } else {
                    onVerifyFailed(token, accessCode)
                }
            }
        } else {
            // The launcher must match the host type registered in registerLaunchers. If it was
            // never registered, launch is skipped and the flow stops here.
            if (fragment == null) {
                permissionLauncher?.launch(permissions.toTypedArray())
            } else {
                fragmentPermissionLauncher?.launch(permissions.toTypedArray())
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth() {
        YiDunAuthUtil.getInstance().init(activity!!) {

        }
    }

    private fun onRandomTxResult(result: RandomTxResultBean?) {
        if (busy) return
        if (activity?.isDestroyed == true) return

        // First round: a non-null result sets hasRandomTx and re-enters verifyAndWithdraw(true),
        // while null ends with 1. Second round: a non-null result closes the offer dialog, reports
        // 2 and shows the success dialog with its money, while null reports 1.
        if (hasRandomTx) {
            if (result != null) {
                randomTxPopup?.dismiss()
                resultCallback?.invoke(2)
                showWithdrawSuccessDialog(result.money.toString(), 4)
            } else {
                resultCallback?.invoke(1)
                if (!TextUtils.isEmpty(null)) {
                    ToastHelper.show("")
                }
            }
        } else {
            hasRandomTx = result != null
            if (result != null) {
                verifyAndWithdraw(true)
            } else {
                resultCallback?.invoke(1)
            }
        }
    }

    private fun showWithdrawSuccessDialog(
        amount: String,
        type: Int,
        ttdkTaskType: Int = 0
    ) {
        // An isCancel value of false ends with 1. A value of true sets withdrawSuccess and jumps
        // to another page through PageJumper.
        NewTwoWithdrawSuccessDialog.show(
            activity!!,
            amount,
            1,
            type,
            ttdkTaskType
        ) { isCancel: Boolean ->
            if (!isCancel) {
                resultCallback?.invoke(1)
            } else {
                withdrawSuccess = isCancel
                PageJumper().go(39321, activity!!, fragment, true)
            }
        }
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // The grant map is not read, so auth is tried whether or not the permission was granted.
        YiDunAuthUtil.getInstance().authenticate { token: String, accessCode: String ->
            if (token.isNotEmpty() && accessCode.isNotEmpty()) {
                verifyPhone(token, accessCode)
            } else {
                onVerifyFailed(token, accessCode)
            }
        }
    }

    private fun onFragmentPermissionResult(result: Map<String, Boolean>) {
        // Same as onPermissionResult, for requests launched from a fragment.
        YiDunAuthUtil.getInstance().authenticate { token: String, accessCode: String ->
            if (token.isNotEmpty() && accessCode.isNotEmpty()) {
                verifyPhone(token, accessCode)
            } else {
                onVerifyFailed(token, accessCode)
            }
        }
    }

    override fun onBindSuccess() {
        if (activity?.isDestroyed == true) return

        ToastHelper.show("绑定支付宝成功")
        // Marks the pay account as bound and runs the checks again, moving on to the phone check
        // or submission.
        taskBean?.setBind_zfb(true)
        verifyAndWithdraw()
    }

    override fun onBindFailed(msg: String?) {
        if (activity?.isDestroyed == true) return

        // Closes the bind dialog. The flow stops without calling resultCallback.
        bindPayPopup?.smartDismiss()
        ToastHelper.show("绑定支付宝失败")
    }

    /**
     * Delivered on the main thread. Only type 5000 with code 1082, which matches the ad slot
     * loaded from the account dialog, continues the flow. Other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) return
        if (event == null) return

        if (event.type == 5000 && event.code == 1082) {
            verifyAndWithdraw()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (activity?.isDestroyed == true) return

        if (event != null) {
            // Any non-null event clears the phone flag and runs the checks again.
            taskBean?.setIs_verify_phone(false)
            verifyAndWithdraw()
        }
    }


    /**
     * With the constructor private, SingletonHolder is the only way to obtain an instance. The
     * view model is created lazily on first use and constructed directly rather than through a
     * ViewModelProvider, and since it lives in the companion it is shared by every host.
     */
    companion object : SingletonHolder<HomeRandomTxHelper>(::HomeRandomTxHelper) {
        private val viewModel: HomeRandomTxViewModel by lazy {
            HomeRandomTxViewModel()
        }
    }
}
