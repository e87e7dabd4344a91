/*
 * Offers a withdrawal of the configured amount and reports the paid sum to the caller. A tap on
 * withdraw checks the shared AppConfigModel.mAppConfigBean. If the bean asks for an Alipay
 * sign-in, SignInHelper runs it first, and onSignInSuccess clears that flag and requests the
 * withdrawal. Otherwise withdraw() is called at once. The result arrives through the view model's
 * LiveData in onWithdrawResult. A non-null result marks the config, passes the money to the
 * listener and dismisses the popup, while null only shows a failure toast. onCreate must run
 * before any tap, because it creates signInHelper and starts observing.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.App
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.DisplayUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogTargetWithdrawBinding
import com.garrilix.walk.home.model.LoginViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AlipaySignInListener
import unnamed.AppConfigModel
import unnamed.SignInHelper
import unnamed.StatisticsManager

@SuppressLint("ViewConstructor")
class TargetWithdrawDialog(
    private val mActivity: Activity,
    private val withdrawResultListener: (rmb: String) -> Unit,
    private val closeListener: () -> Unit
) : CenterPopupView(mActivity), AlipaySignInListener {
    /**
     * Set in onCreate and null before it.
     */
    private var binding: DialogTargetWithdrawBinding? = null

    /** Each popup has its own view model, so it never receives an earlier popup's result. */
    private val viewModel = LoginViewModel()
    /**
     * Created in onCreate with this popup as its listener, so sign-in results come back to
     * onSignInSuccess or onSignInFailed.
     */
    private var signInHelper: SignInHelper? = null

    private fun observeWithdrawResult() {
        // Ties the observer to this popup's lifecycle, so results reach onWithdrawResult only
        // while the popup is alive.
        viewModel.withdrawResult().observe(this, ::onWithdrawResult)
    }

    private fun onWithdrawResult(resultBean: TargetWithdrawResultBean?) {
        // Results that arrive after the activity is destroyed are ignored.
        if (mActivity.isDestroyed) return
        if (resultBean != null) {
            StatisticsManager.getInstance().onEvent(App.mApp, "1yuanpopup-withdraw-success")
            // The !! throws if the config bean is null.
            AppConfigModel.mAppConfigBean!!.rta_is_tx = true
            // A null money value is reported as "0.00", both here and in the toast.
            withdrawResultListener(resultBean.money ?: "0.00")
            ToastUtils.showShort("支付宝成功打款${resultBean.money ?: "0.00"}元")
            dismiss()
        } else {
            ToastUtils.showShort("支付宝打款失败，请重试")
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_target_withdraw

    override fun onShow() {
        super.onShow()
        StatisticsManager.getInstance().onEvent(App.mApp, "1yuanpopup-show")
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(contentView)
        signInHelper = SignInHelper(mActivity, this)
        binding?.let {bd ->
            bd.actions = PopupActions()
            // Falls back to "0.00" when the bean or rta_money is null.
            val rtaMoney = AppConfigModel.mAppConfigBean?.rta_money ?: "0.00"
            val moneyTxt = "${rtaMoney}元"
            val spannableString = SpannableString(moneyTxt)
            // Sizes only the last character to 27 dp, the true flag making the size dp, e.g.
            // "1.00元" has length 5, so the span covers index 4 to 5, the 元.
            spannableString.setSpan(
                AbsoluteSizeSpan(27, true),
                moneyTxt.length - 1,
                moneyTxt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            bd.tvAmount.text = spannableString
            // Attaches the scale animation from R.anim.btn_scale_anim to the withdraw button.
            bd.btnWithdraw.animation =
                AnimationUtils.loadAnimation(mActivity, R.anim.btn_scale_anim)
        }
        observeWithdrawResult()
    }

    override fun onSignInSuccess() {
        if (mActivity.isDestroyed) return
        StatisticsManager.getInstance().onEvent(App.mApp, "1yuanpopup-alipay-success")
        // Clearing the flag makes later withdraw taps skip sign-in and call withdraw() directly.
        AppConfigModel.mAppConfigBean!!.isIs_show_zfb_sign_in = false
        ToastUtils.showShort("绑定支付宝成功")
        // The result comes back through the observer set up in observeWithdrawResult.
        viewModel.withdraw()
    }

    override fun onSignInFailed(errorStr: String?) {
        if (mActivity.isDestroyed) return
        // The popup stays open, so the user can tap withdraw again.
        ToastUtils.showShort("未授权成功，提现失败")
    }

    /**
     * An instance is assigned to the binding's actions variable in onCreate.
     */
    inner class PopupActions {
        fun onClose() {
            StatisticsManager.getInstance().onEvent(App.mApp, "1yuanpopup-close")
            dismiss()
            closeListener()
        }

        fun onWithdraw() {
            if (!ClickUtils.canClick()) {
                return
            }
            StatisticsManager.getInstance().onEvent(App.mApp, "1yuanpopup-withdraw")
            // A null config bean skips the sign-in check and goes straight to withdraw().
            AppConfigModel.mAppConfigBean?.let {
                if (it.isIs_show_zfb_sign_in) {
                    signInHelper?.startSignIn()
                    // Returns here so the withdrawal waits for onSignInSuccess.
                    return
                }
            }
            viewModel.withdraw()
        }
    }

    companion object {

        fun show(
            mActivity: Activity,
            withdrawResultListener: (rmb: String) -> Unit,
            closeListener: () -> Unit
        ) {
            // Caps the popup at the screen's width and height before the view is attached.
            val builder = DialogUtils.createBuilder(mActivity)
            builder.maxHeight(DisplayUtils.getScreenHeight(mActivity))
            builder.maxWidth(DisplayUtils.getScreenWidth(mActivity))
            val view = TargetWithdrawDialog(mActivity, withdrawResultListener, closeListener)
            builder.asCustom(view).show().also {
                onPopupShown(view)
            }
        }

        private fun onPopupShown(view: BasePopupView) {

        }
    }
}
