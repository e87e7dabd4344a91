/*
 * Shows one ranked list of sounds fetched through the view model, and lets the user play, pause
 * and step through them with the shared GlobalMusicPlayer. Clicking a row hands this fragment's
 * navigator to the player, starts or toggles that row's sound and marks the row selected. Later,
 * the navigator moves currentPosition when the player asks for the previous or next sound. The
 * playing-state observer keeps the row flags in line with the player, including when another
 * navigator has taken it over. A per-row menu opens charge-setting, link and store actions, and
 * store results come back through bannerState.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentMusicRankDetailBinding
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.ui.adapter.ToolNewMusicAdapter
import com.garrilix.cddn.ui.dialog.MusicChargeSettingDialog
import com.garrilix.cddn.ui.dialog.MusicDetailMoreDialog
import com.garrilix.cddn.ui.dialog.MusicRankDetailDialog
import com.garrilix.cddn.viewmodel.ToolMainBannerDetailViewModel
import com.garrilix.common.app.App
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.lxj.xpopup.XPopup
import unnamed.ImageLoader
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolMusicRankDetailFragment : BaseDbFragment<ToolMainBannerDetailViewModel, ToolFragmentMusicRankDetailBinding>() {

    companion object {
        /**
         * The TYPE and TITLE keys written here are the ones initView reads back. The title chooses
         * the header image and rankDescription.
         */
        fun newInstance(type: String, title: String): ToolMusicRankDetailFragment {
            val args = Bundle()
            val fragment = ToolMusicRankDetailFragment()
            args.putString("TYPE", type)
            args.putString("TITLE", title)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This value is passed to getSoundTypeList in initData. initView replaces it with the TYPE
     * argument whenever arguments are present.
     */
    private var type = "113903"
    private val soundAdapter by lazy {
        ToolNewMusicAdapter(true)
    }
    private val musicPlayer = GlobalMusicPlayer

    private var lastPosition = -1
    /**
     * Index of the row this fragment is playing, or -1 before any click. Every play and selection
     * flag change is keyed off this index.
     */
    private var currentPosition = -1

    /**
     * Shown by ProxyClick.toRuler. It stays empty when the title matches none of the four cases in
     * initView.
     */
    private var rankDescription = ""

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // getOrNull makes this a no-op while the list is empty or no row has been clicked. If the
        // player still uses this fragment's navigator and is on this row's sound, the row copies
        // the playing flag. Otherwise another screen has taken the player, so the row's play flag
        // is cleared and updateSelection(-1) deselects every row.
        GlobalMusicPlayer.getExoPlayer().playingStateLive.observe(this) {
            val item = soundAdapter.data.getOrNull(currentPosition)
            if (item != null) {
                if (navigator == musicPlayer.getNavigator() && item == musicPlayer.getCurrentSound()) {
                    item.isPlay = it == true
                    soundAdapter.notifyDataSetChanged()
                } else {
                    if (item.isSelect || item.isPlay) {
                        item.isPlay = false
                        updateSelection(-1)
                    }
                }
            }
        }
        // true means the item was stored and false that it was removed, while null is ignored. The
        // whole list is redrawn so the row shows its new store state.
        mViewModel.bannerState.observe(this) {
            if (!isPageDestroyed() && it != null) {
                if (it) {
                    ToastUtils.showShort("收藏成功")
                } else {
                    ToastUtils.showShort("取消收藏成功")
                }
                soundAdapter.notifyDataSetChanged()
            }
        }
        // Replaces the adapter contents. currentPosition is not reset, so it now indexes into the
        // new list.
        mViewModel.bannerSounds.observe(viewLifecycleOwner){
            soundAdapter.setList(it)
        }
    }

    override fun initData() {
        mViewModel.getSoundTypeList(type,"12")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
        arguments?.let { args ->
            type = args.getString("TYPE", "315873")
            val title = args.getString("TITLE", "最热榜")
            // An unknown title keeps the layout's default background and leaves rankDescription
            // empty.
            when (title) {
                "人气榜" -> {
                    ImageLoader.load(mActivity, R.drawable.bg_rqb, mDatabind.ivRankBg)
                    rankDescription = "根据用户播放铃声的统计情况进行排序，每周更新！"
                }

                "最新榜" -> {
                    ImageLoader.load(mActivity, R.drawable.bg_zxb, mDatabind.ivRankBg)
                    rankDescription = "网罗当下最潮流的新歌，每周更新！"
                }

                "最热榜" -> {
                    ImageLoader.load(mActivity, R.drawable.bg_zrb, mDatabind.ivRankBg)
                    rankDescription = "综合用户所有的操作行为自动生成每周的超热铃声，每周更新！"
                }

                "飙升榜" -> {
                    ImageLoader.load(mActivity, R.drawable.bg_bsb, mDatabind.ivRankBg)
                    rankDescription = "每周根据铃声火力值的涨幅进行排序，每周更新！"
                }
            }
        }

        ScreenUtil.setStatusBarTransparent(mActivity)
        // The status bar is made transparent first, so this top padding keeps the content from
        // sitting under it.
        TranslucentHelper.applyTopPadding(mDatabind.flTranslucent, ScreenUtil.getStatusBarHeight(mActivity))

        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        mDatabind.rvMusic.setupRecyclerView(LinearLayoutManager(context), soundAdapter, false)
        // The navigator is installed before playback so that the player's previous and next
        // requests come from this list. Clicking the current row toggles pause and resume and
        // redraws only that row. Clicking another row starts its sound: for example, going from
        // row 2 to row 5 sets currentPosition to 5, and updateSelection(5) moves the highlight.
        soundAdapter.setOnItemClickListener { _, view, position ->
            val sound = soundAdapter.data[position]
            if (navigator != musicPlayer.getNavigator()) {
                musicPlayer.setNavigator(navigator)
            }
            if (currentPosition == position) {
                if (musicPlayer.isPlaying())  {
                    musicPlayer.pause()
                    soundAdapter.data[position].isPlay = false
                } else {
                    musicPlayer.setPlaying()
                    soundAdapter.data[position].isPlay = true
                }
                soundAdapter.notifyItemChanged(position)
            } else {
                musicPlayer.playSound(App.mApp,sound)
                musicPlayer.setPlaying()
                soundAdapter.data[position].isPlay = true
                currentPosition = position
                updateSelection(position)
            }
            lastPosition = position
        }
        soundAdapter.setOnItemChildClickListener { _, view, position ->
            val item = soundAdapter.data[position]
            when (view.id) {
                R.id.ivMore -> {
                    XPopup.Builder(mActivity)
                        .asCustom(MusicDetailMoreDialog(mActivity, item) {
                            // Menu codes: 1 opens charge setting, 2 opens the item's ringUl page
                            // in a web view, and 3 stores or unstores the item depending on
                            // is_store().
                            when (it) {
                                1 -> {
                                    XPopup.Builder(mActivity)
                                        .asCustom(MusicChargeSettingDialog(mActivity, item) {

                                        })
                                        .show()
                                }
                                2 -> {
                                    if (!ClickUtils.canClick()){
                                        return@MusicDetailMoreDialog
                                    }
                                    ProxyClick().openUrl(item.ringUl)
                                }
                                3 -> {
                                    // Throttled under its own key with a 1200 interval so repeated
                                    // taps do not send duplicate store requests. The outcome
                                    // arrives through the bannerState observer.
                                    if (!ClickUtils.canClick("收藏按钮",1200)){
                                        return@MusicDetailMoreDialog
                                    }
                                    if (item.is_store() == "1") {
                                        mViewModel.quXiaoStoreMusic(item)
                                    } else {
                                        mViewModel.storeMusic(item)
                                    }
                                }
                            }
                        })
                        .show()
                }
                R.id.ivSetSound -> {
                    XPopup.Builder(mActivity)
                        .asCustom(MusicChargeSettingDialog(mActivity, item) {

                        })
                        .show()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(position: Int) {
        val list = soundAdapter.data
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            iterator.next().isSelect = false
        }
        list.getOrNull(position)?.isSelect = true
        soundAdapter.notifyDataSetChanged()
    }

    inner class ProxyClick {

        /**
         * Opens the rules popup with the description chosen from the title in initView.
         */
        fun toRuler() {
            XPopup.Builder(mActivity)
                .asCustom(MusicRankDetailDialog(mActivity, rankDescription) {

                })
                .show()
        }

        fun openUrl(url: String) {
            WebViewActivity.start(mActivity, url, "设置铃声", true)
        }

    }

    // Supplies previous/next sounds to the global player and keeps the list selection in sync.
    private val navigator by lazy {
        // Created once lazily, so the identity checks against getNavigator() in the observer and
        // click handler always compare the same object.
        object : GlobalMusicPlayer.PlaybackNavigator {
            override fun getPrevious(): SoundTypeListBean.Result.Data.Data_2? {
                // Returns null at the first row and leaves all state untouched, so the player has
                // nothing before it. Otherwise, starting from row 3 for example, row 3's play flag
                // is cleared, currentPosition becomes 2 and row 2 is selected. The selection
                // redraw is skipped once the page is destroyed.
                val item = soundAdapter.data.getOrNull(currentPosition - 1)
                return item?.let {
                    lastPosition = currentPosition
                    soundAdapter.data[lastPosition].isPlay = false
                    currentPosition -= 1
                    if (!isPageDestroyed()) {
                        updateSelection(currentPosition)
                    }
                    it
                }
            }

            override fun getNext(): SoundTypeListBean.Result.Data.Data_2? {
                // Mirrors getPrevious: it returns null past the last row and otherwise moves
                // currentPosition forward by one, clearing the old row's play flag.
                val item = soundAdapter.data.getOrNull(currentPosition + 1)
                return item?.let {
                    lastPosition = currentPosition
                    soundAdapter.data[lastPosition].isPlay = false
                    currentPosition += 1
                    if (!isPageDestroyed()) {
                        updateSelection(currentPosition)
                    }
                    it
                }
            }
        }
    }
}
