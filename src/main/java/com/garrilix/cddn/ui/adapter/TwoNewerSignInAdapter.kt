/*
 * Shows sign-in days in a grid, styling each cell from the entry's status string. Each cell's
 * layout is chosen by item type 0 or 1. On a grid manager, the seventh cell spans two columns.
 * Each bind maps status to background, text colors, label, coin image and, for unclaimed days, a
 * corner badge.
 */
package com.garrilix.cddn.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.walk.R
import me.hgj.jetpackmvvm.ext.view.gone

class TwoNewerSignInAdapter : BaseMultiItemQuickAdapter<SignInDataHomeBean.DailyGold, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_two_sign_in_0)
        addItemType(1, R.layout.item_two_sign_in_1)
    }
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // The span rule is installed only if the RecyclerView already has a GridLayoutManager when
        // the adapter attaches.
        if (layoutManager is GridLayoutManager) {
            // 第 7 项占两列，其余各占一列
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Index 6 is the seventh item. On a 4-span grid it fills half a row, while
                    // every other position takes one column.
                    return if (position == 6) 2 else 1
                }
            })
        }
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SignInDataHomeBean.DailyGold) {
        val tvBg = holder.getView<ImageView>(R.id.iv_bg)
        val tvMaxMoney = holder.getView<ShapeTextView>(R.id.stv_max_money)
        val tvDay = holder.getView<TextView>(R.id.tv_day)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val ivMoney = holder.getView<ImageView>(R.id.iv_golds)

        // Day 3 shows 第3天.
        tvDay.text = "第" + item.day + "天"
        // TextUtils.equals tolerates null, so a null or unknown status falls to the else branch.
        when {
            TextUtils.equals(item.status, "已过期") -> {
                tvMaxMoney.gone()
                tvBg.setBackgroundResource(R.drawable.bg_signin_out_date_took)
                tvDay.setTextColor(context.getColor(R.color.color_999999))
                tvStatus.setTextColor(tvStatus.context.getColor(R.color.color_818181))
                // Clears the background the else branch sets, since holders are reused across
                // statuses.
                tvStatus.setBackgroundResource(0)
                // An is_signed() of 0 shows 已过期 with its image; any other value shows 已领取 with the
                // collected image.
                if (item.is_signed() == 0) {
                    tvStatus.text = "已过期"
                    ivMoney.setImageResource(R.mipmap.ic_signin_out_date)
                } else {
                    tvStatus.text = "已领取"
                    ivMoney.setImageResource(R.mipmap.ic_signin_took)
                }
            }
            // This is styled exactly like 已过期, so a 已提现 entry with is_signed() of 0 is labeled
            // 已过期.
            TextUtils.equals(item.status, "已提现") -> {
                tvMaxMoney.gone()
                tvBg.setBackgroundResource(R.drawable.bg_signin_out_date_took)
                tvDay.setTextColor(context.getColor(R.color.color_999999))
                tvStatus.setTextColor(tvStatus.context.getColor(R.color.color_818181))
                tvStatus.setBackgroundResource(0)
                if (item.is_signed() == 0) {
                    tvStatus.text = "已过期"
                    ivMoney.setImageResource(R.mipmap.ic_signin_out_date)
                } else {
                    tvStatus.text = "已领取"
                    ivMoney.setImageResource(R.mipmap.ic_signin_took)
                }
            }
            TextUtils.equals(item.status, "待解锁") -> {
                tvBg.setBackgroundResource(R.drawable.bg_signin_unlock)
                tvMaxMoney.text = item.jiaobiao
                // The badge is shown only on days 1, 3 and 7; day 2 hides it.
                tvMaxMoney.visibility = if (item.day == 1 || item.day == 3 || item.day == 7) View.VISIBLE else View.GONE
                tvDay.setTextColor(Color.WHITE)
                tvStatus.setTextColor(tvStatus.context.getColor(R.color.color_FC302B))
                tvStatus.setBackgroundResource(0)
                tvStatus.text = "待解锁"
                ivMoney.setImageResource(R.mipmap.ic_big_golds)
            }
            else -> {
                // Any other status reads 待提现 on a highlighted background, with the same day 1, 3,
                // 7 badge rule.
                tvMaxMoney.text = item.jiaobiao
                tvMaxMoney.visibility = if (item.day == 1 || item.day == 3 || item.day == 7) View.VISIBLE else View.GONE
                tvBg.setBackgroundResource(R.drawable.bg_signin_today)
                tvDay.setTextColor(Color.WHITE)
                tvStatus.text = "待提现"
                tvStatus.setTextColor(tvStatus.context.getColor(R.color.color_FD7234))
                tvStatus.setBackgroundResource(R.drawable.bg_shape_white_radius_8)
                ivMoney.setImageResource(R.mipmap.ic_big_golds)
            }
        }
    }
}
