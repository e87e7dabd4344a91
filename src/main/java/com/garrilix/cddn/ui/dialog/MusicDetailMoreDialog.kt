/*
 * Bottom sheet of extra actions for one sound item. It fills in the title, singer and cover image
 * from the item, shows a favorited state when is_store() returns "1", and maps each of its three
 * action rows to an integer code sent to the caller.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.garrilix.cddn.R
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ImageLoader

/**
 * 更多
 *
 */
@SuppressLint("ViewConstructor")
class MusicDetailMoreDialog(
    context: Context,
    private val data: SoundTypeListBean.Result.Data.Data_2,
    private val confirmCallback: ((Int) -> Unit)
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_music_detail_more
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = data.title
        findViewById<TextView>(R.id.tvContent).text = "${data.singer}-${data.title}"
        findViewById<TextView>(R.id.tvGs).text = "歌手："+data.singer
        ImageLoader.load(context, data.imgurl, findViewById(R.id.ivPic))
        //收藏
        if (data.is_store() == "1") {
            ImageLoader.load(context, R.drawable.ic_icon_yxh_selected, findViewById(R.id.ivFavorite))
            findViewById<TextView>(R.id.tvFavorite).text = "已喜欢"
        }

        findViewById<LinearLayout>(R.id.llSetSound).setOnClickListener {
            // The codes are 1 for the set-sound row, 2 for set-ring and 3 for favorite. The
            // callback runs before the sheet is dismissed.
            confirmCallback.invoke(1)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llSetRing).setOnClickListener {
            confirmCallback.invoke(2)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llSetFavorite).setOnClickListener {
            confirmCallback.invoke(3)
            dismiss()
        }
    }
}
