/*
 * Lets the user pick which charging events (plug-in, unplug and full) should play the given sound,
 * shown as a bottom sheet with three toggle labels. Tapping a label flips its selected state and
 * text color, and Confirm is enabled only while at least one label is selected. Confirm turns the
 * selected labels into a bit mask, stores the sound's audiourl under one AppConfig key per
 * selected event, and passes the item and mask to SoundSettingHelper.setSound in a coroutine.
 * Confirm reports true to the caller and Cancel reports false.
 */
package com.garrilix.cddn.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.garrilix.cddn.R
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.SoundSettingHelper
import com.garrilix.common.utils.ToastUtils

/**
 * 充电铃声设置
 *
 */
class MusicChargeSettingDialog(
    context: Context,
    private val data: SoundTypeListBean.Result.Data.Data_2,
    private val confirmCallback: ((Boolean) -> Unit),
) : BottomPopupView(context) {

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_charge_music_setting
    }

    override fun onCreate() {
        super.onCreate()
        val connectTv = findViewById<TextView>(R.id.connectTv)
        val disconnectTv = findViewById<TextView>(R.id.disconnectTv)
        val fullTv = findViewById<TextView>(R.id.fullTv)
        // Order matters: the confirm handler maps each view's index in this list to a mask bit and
        // a storage key.
        val tvs = arrayListOf(connectTv, disconnectTv, fullTv)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            confirmCallback.invoke(false)
        }
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener {
            dismiss()
            // bit flags: 0x1 connect, 0x10 disconnect, 0x100 full
            var mask = 0
            // Example: with connect and full selected, mask ends as 0x0001 or 0x0100 = 0x0101, and
            // both the connect and full keys get the same audiourl. Events left unselected keep
            // whatever value was stored before.
            tvs.forEachIndexed { index, textView ->
                if (textView.isSelected) {
                    when(index){
                        0 -> {
                            mask = mask or 0x0001
                            AppConfig.putString("BATTERY_CHARGING_CONNECT_VOICE", data.audiourl)
                        }
                        1 -> {
                            mask = mask or 0x0010
                            AppConfig.putString("BATTERY_CHARGING_DISCONNECT_VOICE", data.audiourl)
                        }
                        2 -> {
                            mask = mask or 0x0100
                            AppConfig.putString("BATTERY_CHARGING_FULL_VOICE", data.audiourl)
                        }
                    }
                }
            }
            // The coroutine runs on GlobalScope and is not awaited, so the toast and callback
            // below run before setSound finishes, and the work is not tied to this popup's
            // lifetime.
            GlobalScope.launch {
                SoundSettingHelper.setSound(data,mask)
            }
            if (context is Activity) {
                ToastUtils.showShort("已设置成功")
            }
            confirmCallback.invoke(true)
        }
        tvs.forEach {textView->
            textView.setOnClickListener { v->
                v.isSelected = !v.isSelected
                if(v is TextView){
                    if(v.isSelected){
                        v.setTextColor(Color.parseColor("#313131"))
                    }else{
                        v.setTextColor(Color.parseColor("#ADADAD"))
                    }
                }
                // This is recomputed from all three labels on each tap, so deselecting the last
                // selected one disables Confirm.
                tvConfirm.isEnabled = tvs.any {
                    it.isSelected
                }
            }
            if(textView.isSelected){
                textView.setTextColor(Color.parseColor("#F4FFFB"))
            }else{
                textView.setTextColor(Color.parseColor("#ADADAD"))
            }
        }
    }

    override fun getPopupHeight(): Int {
        return 0
    }
}
