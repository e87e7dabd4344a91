package com.garrilix.answer.mvvm.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.EventCodes
import com.garrilix.common.network.ApiClient
import com.garrilix.common.network.NetworkResult
import com.garrilix.common.network.Status
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.SuccessFailCallback
import unnamed.WechatAuth

/** The quiz wallet: balance and rules, the two-round withdrawal, binding WeChat, the phone check and the captcha, lives and the limited activity. */
class UserWalletViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<NetworkResult<AnswerWithdrawBean.Result?>?>()
    val withdrawResult = MutableLiveData<WithdrawResultBean.Result?>()
    val withdrawStatus = MutableLiveData<String?>()
    val takeLives = MutableLiveData<TakeLivesBean.Result?>()
    val wxBind = MutableLiveData<Boolean?>()
    val phoneVerify = MutableLiveData<Boolean?>()
    val captchaResult = MutableLiveData<YiDunVerifyBean.Result?>()
    val captchaError = MutableLiveData<YiDunVerifyErrorBean.Result?>()

    private val api get() = ApiClient.request(this)

    fun loadData() {
        api.getWallet(SuccessFailCallback(success = { userInfo.value = NetworkResult(if (it == null) Status.EMPTY else Status.SUCCESS, it) },
            fail = { userInfo.value = NetworkResult(Status.ERROR, null) }))
    }

    /** Round [type] "1" asks, "2" pays; [withdrawType] is the account, "1" WeChat or "2" Alipay. */
    fun withdraw(type: String, withdrawId: String, withdrawType: String) {
        api.walletWithdraw(type, withdrawId, withdrawType, SuccessFailCallback(success = { withdrawResult.value = it }, fail = { withdrawResult.value = null }))
    }

    /** Asks WeChat for an authorisation code; it comes back as a [BindWXEvent] for [bindWx]. */
    fun bindWechat(activity: Activity) {
        WechatAuth.authorize(activity) { EventBus.getDefault().post(BindWXEvent(it, EventCodes.BIND_WX.toString())) }
    }

    fun bindWx(code: String?) {
        api.bindWx(code ?: "", SuccessFailCallback(success = { wxBind.value = true }, fail = { wxBind.value = false }))
    }

    /** Sends the phone check's user and token to the server. */
    fun handlePermission(userId: String, token: String) {
        api.verifyPhone(userId, token, SuccessFailCallback(success = { phoneVerify.value = true }, fail = { phoneVerify.value = false }))
    }

    fun verifyCaptcha(validate: String, captchaId: String) {
        api.verifyCaptcha(validate, captchaId, SuccessFailCallback(success = { captchaResult.value = it }, fail = { onCaptchaFailed() }))
    }

    /** Tells the server a captcha failed; its answer says whether to close the captcha, and what to show. */
    fun onCaptchaFailed() {
        api.captchaFailed(SuccessFailCallback(success = { captchaError.value = it }, fail = {}))
    }

    fun requestFreeEnergy() {
        api.takeLives(SuccessFailCallback(success = { takeLives.value = it }, fail = { takeLives.value = null }))
    }

    fun exchangeLimitedActivity() {
        api.exchangeLimitedActivity(SuccessFailCallback(success = { withdrawStatus.value = it?.status }, fail = {}))
    }
}
