/*
 * Shows a centered result popup after answering, with the layout chosen by the bound type. Type 0
 * shows a fixed reward title; any other type shows the number of passed stages, a message and the
 * remaining chances from result. The action buttons report to callBack with 1 or 0, or only close;
 * the close action also calls closeListener.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogAnswerResultBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.garrilix.common.utils.ClickUtils

@SuppressLint("ViewConstructor")
class AnswerResultDialog(
    mActivity: Activity,
    private val resultType: Int,
    private val result: AnswerQYResultBean.Result?,
    private val callBack: (Int) -> Unit,
    private val closeListener: () -> Unit
) : BaseCenterPopup(mActivity) {

    private var binding: DialogAnswerResultBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_result

    override fun onCreate() {
        super.onCreate()
        // Binds contentView, where the other popup binds popupImplView.
        binding = DataBindingUtil.bind(contentView)

        binding?.apply {
            this.type = resultType
            setActions(AnswerResultActions())
        }

        if (resultType == 0) {

            val spannableString = SpannableString("您已获得1000元现金奖励")
            // In this fixed text, indices 4 to 7 are the digits and index 8 is the character after
            // them; the size span (39, true means dip) ends before it and the color span includes
            // it.
            spannableString.setSpan(
                AbsoluteSizeSpan(39, true),
                4,
                8,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_F34229)),
                4,
                9,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding?.apply {
                tvTitle.text = spannableString
            }


        } else {
            // The prefix is five characters and the suffix one, so 5 until length - 1 covers just
            // the number: with cg_num 12 the length is 8 and the span is 5 to 7. A null result
            // inserts and styles "null".
            val spannableString = SpannableString("您一共闯过${result?.cg_num}关")
            spannableString.setSpan(
                AbsoluteSizeSpan(44, true),
                5,
                spannableString.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_F34229)),
                5,
                spannableString.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.apply {
                tvCount.text = spannableString
                tvMessage.text = result?.cg_msg
                // A null count counts as 0 here, and the new button text later decides what
                // onButtonClick does. tvChance still shows "null" in that case.
                if ((result?.bm_surplus_count ?: 0) <= 0) {
                    btnConfirm.text = "我知道了"
                }
                tvChance.text = "还剩${result?.bm_surplus_count}次机会"
            }
        }

    }

    inner class AnswerResultActions() {
        fun onConfirmClick() {
            // Returns early whenever ClickUtils.canClick() is false.
            if (!ClickUtils.canClick()) {
                return
            }
            callBack(1)
            dismiss()
        }

        fun onButtonClick(v: View) {
            if (!ClickUtils.canClick()) {
                return
            }
            // The view is cast to TextView, so this handler must be bound to a TextView. The text
            // set in onCreate picks between closing only and callBack(0).
            if (TextUtils.equals((v as TextView).text, "我知道了")) {
                dismiss()
            } else {
                callBack(0)
                dismiss()
            }
        }

        fun onCloseClick() {
            // The popup is dismissed first, then closeListener runs.
            dismiss()
            closeListener()
        }
    }
}
