/*
 * Popup that shows a tip title and subtitle from an AnswerBackBean.Outres and reports the user's
 * button choice through callback as a short string. The value p decides which buttons are visible
 * and which string the submit button sends. When p is 5, the dialog shows a notify button and a
 * text cancel button, and turns a time found in the title into a live countdown. onCreate binds
 * the views and may start the CountDownTimer. onDismiss cancels and clears that timer, so no tick
 * writes to the title after the dialog closes.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.App
import com.garrilix.common.bean.qcjb.AnswerBackBean
import com.garrilix.common.utils.TimeUtils

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

import unnamed.StatisticsManager

/**
 * @Note 弹框
 */
@SuppressLint("ViewConstructor")
class AnswerBackDialog(
    val activity: Activity, val dataBean: AnswerBackBean.Outres,
    private val callback: (String) -> Unit
) : BaseCenterPopup(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_back
    }

    /**
     * Holds the timer only while a countdown runs. While it is non-null, startCountDown refuses to
     * start a second timer.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onDismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Closing through this icon dismisses without invoking callback, unlike the cancel
        // buttons.
        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener {
            dismiss()
        }

        val tipObj = dataBean.tip_obj
        tipObj.let {
            if (!it.title_msg.isNullOrEmpty()) {
                val contentTv = findViewById<TextView?>(R.id.titleTv)
                if (dataBean.p == 5) {
                    try {
                        val titleMsg = it.title_msg
                        if (titleMsg != null) {
                            // Takes the two characters before and the two after the first colon.
                            // For example, "wait 05:30 left" gives "05:30", which splits to
                            // 5*60+30 = 330 seconds. A missing colon (-1), a colon too close to
                            // either end, or non-digits throw, and the catch then shows the title
                            // unchanged.
                            val startIndex = titleMsg.indexOf(":")
                            val encryptStr = titleMsg.substring(startIndex - 2, startIndex + 3)
                            val encryptList = encryptStr.split(":")
                            // 倒计时
                            val countDownTime = if (encryptList.size > 1) {
                                encryptList[0].toInt() * 60 + encryptList[1].toInt()
                            } else {
                                encryptList[0].toInt()
                            }
                            // From here on, only the timer's ticks write the title text, each with
                            // the matched time replaced.
                            startCountDown(encryptStr, countDownTime, titleMsg, contentTv)
                        }
                    } catch (e: Exception) {
                        contentTv?.text = Html.fromHtml(it.title_msg, Html.FROM_HTML_MODE_COMPACT)
                    }
                } else {
                    contentTv?.text = Html.fromHtml(it.title_msg, Html.FROM_HTML_MODE_COMPACT)
                }
            }
        }

        val desTv = findViewById<TextView>(R.id.desTv)
        tipObj.let {
            if (it.title_msg_sub.isNullOrEmpty()) {
                desTv.gone()
            } else {
                desTv.visible()
                desTv.text = Html.fromHtml(it.title_msg_sub, Html.FROM_HTML_MODE_COMPACT)
            }
        }

        val cancelBtnIv = findViewById<ImageView>(R.id.cancelBtnIv)
        val submitBtnIv = findViewById<ImageView>(R.id.submitBtnIv)
        val openNotifyIv = findViewById<ImageView>(R.id.openNotifyIv)
        val cancelBtnTv = findViewById<TextView>(R.id.cancelBtnTv)
        cancelBtnTv.setOnClickListener {
            callback.invoke("finish")
            dismiss()
        }
        cancelBtnIv.setOnClickListener {
            callback.invoke("finish")
            dismiss()
        }
        // p values 2, 3 and 4 map to their own callback strings. Any other p sends nothing but
        // still logs the click and dismisses.
        submitBtnIv.setOnClickListener {
            when (dataBean.p) {
                2 -> {
                    callback.invoke("qcj")
                }
                3 -> {
                    callback.invoke("ksp")
                }
                4 -> {
                    callback.invoke("qqd")
                }
            }
            StatisticsManager.getInstance().onEvent(App.instance, "cganswer_continue_click")
            dismiss()
        }
        openNotifyIv.setOnClickListener {
            // Sends a callback only for p 5, the one case where this button is visible.
            if (dataBean.p == 5) {
                callback.invoke("txw")
            }
            dismiss()
        }
        // 0, 1 and any unlisted p share the same layout and continue image. Only 5 hides the image
        // buttons.
        when (dataBean.p) {
            1, 0 -> {
                submitBtnIv.setImageResource(R.mipmap.al_btn_jxcg)
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotifyIv.gone()
                cancelBtnTv.gone()
            }
            2 -> {
                submitBtnIv.setImageResource(R.mipmap.al_btn_qcj)
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotifyIv.gone()
                cancelBtnTv.gone()
            }
            3 -> {
                submitBtnIv.setImageResource(R.mipmap.al_btn_ksp)
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotifyIv.gone()
                cancelBtnTv.gone()
            }
            4 -> {
                submitBtnIv.setImageResource(R.mipmap.al_btn_qqd)
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotifyIv.gone()
                cancelBtnTv.gone()
            }
            5 -> {
                cancelBtnIv.gone()
                submitBtnIv.gone()
                openNotifyIv.visible()
                cancelBtnTv.visible()
            }
            else -> {
                submitBtnIv.setImageResource(R.mipmap.al_btn_jxcg)
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotifyIv.gone()
                cancelBtnTv.gone()
            }
        }
    }

    private fun startCountDown(replaceStr: String, seconds: Int, contentStr: String, contentTv: TextView?) {
        // This guard stops repeated calls from stacking timers. onDismiss resets the field to
        // null.
        if (countDownTimer != null) return
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(l: Long) {
                // Remaining milliseconds are truncated to whole seconds, so 329400 becomes 329.
                // Every occurrence of the matched time in the title is replaced.
                contentTv?.text = Html.fromHtml(
                    contentStr.replace(replaceStr, TimeUtils.formatSeconds(l / 1000)), Html.FROM_HTML_MODE_COMPACT
                )
            }

            override fun onFinish() {
                // The last frame shows 00:00 in place of the time, rather than the final tick's
                // value.
                val replace = contentStr.replace(replaceStr, "00:00")
                contentTv?.text = Html.fromHtml(replace, Html.FROM_HTML_MODE_COMPACT)
            }
        }
        countDownTimer?.start()
    }
}
