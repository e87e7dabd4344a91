/*
 * Shows a tabbed pager of sound lists and plays spoken battery notices while its view exists.
 * initView hands the pager and indicator the same fragments and titles lists that the columns
 * observer later clears and refills, so those lists are the shared state between setup and data.
 * initData asks the view model for the columns, and each non-empty result rebuilds one tab per
 * column that has a target id. The fragment is registered with EventBus in initView and
 * unregistered in onDestroyView, so battery events only arrive while a view is present.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.os.BatteryManager
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.garrilix.cddn.databinding.ToolFragmentSoundTypeBinding
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.viewmodel.SoundTypeViewModel
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindIndicator
import com.garrilix.mvvm.ext.initViewPager
import com.garrilix.mvvm.music.MusicServiceHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig

class ToolSoundTypeFragment : BaseDbFragment<SoundTypeViewModel, ToolFragmentSoundTypeBinding>() {

    /**
     * Set from the indicator's selection callback to the index of the tab the user picked.
     */
    private var pageIndex = 0

    /**
     * Kept index-aligned with titles: both are appended in the same loop iteration, so title i
     * labels fragment i.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Each emission refills the same lists the pager and indicator were given in initView, so
        // a view made again gets the columns once.
        mViewModel.columns.observe(viewLifecycleOwner) {
            // An empty column list leaves the tabs already shown untouched instead of clearing
            // them.
            if (it.data.data.cols.size > 0) {
                titles.clear()
                fragments.clear()
                for (i in it.data.data.cols.indices) {
                    // Columns with an empty or null target id are skipped, so five columns with
                    // one blank id give four tabs.
                    if (!TextUtils.isEmpty(it.data.data.cols[i].targetid)) {
                        titles.add(it.data.data.cols[i].name)
                        fragments.add(
                            ToolSoundTypeListFragment.newInstance(
                                it.data.data.cols[i].targetid
                            )
                        )
                    }
                }

                // Both the navigator and the pager adapter hold the refilled lists, so both must
                // be told to redraw.
                mDatabind.magicIndicator.navigator.notifyDataSetChanged()
                mDatabind.vpNews.adapter?.notifyDataSetChanged()
                mDatabind.vpNews.offscreenPageLimit = 2
            }
        }
    }

    override fun initData() {
        mViewModel.requestSoundTypes("0","12")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = SoundTypeClickHandler()
        // EventBus throws if the same subscriber registers twice, which the check prevents when
        // the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDatabind.vpNews.initViewPager(this, fragments)
        mDatabind.magicIndicator.bindIndicator(mDatabind.vpNews,titles,false,5) {
            pageIndex = it
        }
        GlobalMusicPlayer.showBar(mActivity)

        MusicServiceHolder.bindService(mActivity)
    }

    /**
     * MAIN_ORDERED delivers on the main thread through a queue, so the poster is not blocked by
     * the playback calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onBatteryChangeEvent(event: BatteryChangeEvent?){
        if(event == null){
            return
        }
        // Other statuses, such as not charging or unknown, fall through with no effect.
        when(event.status){
            BatteryManager.BATTERY_STATUS_FULL -> {
                // Whatever is playing stops even when no voice is configured; with no bound
                // service the safe call does nothing.
                MusicServiceHolder.binder?.stopPlaying()
                val voice = AppConfig.getString("BATTERY_CHARGING_FULL_VOICE")
                if(!TextUtils.isEmpty(voice)){
                    MusicServiceHolder.binder?.play(voice)
                    // The global music player is paused only when a voice was actually started.
                    GlobalMusicPlayer.pause()
                }
            }

            BatteryManager.BATTERY_STATUS_CHARGING -> {
                MusicServiceHolder.binder?.stopPlaying()
                val voice = AppConfig.getString("BATTERY_CHARGING_CONNECT_VOICE")
                if(!TextUtils.isEmpty(voice)){
                    MusicServiceHolder.binder?.play(voice)
                    GlobalMusicPlayer.pause()
                }
            }
            BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                MusicServiceHolder.binder?.stopPlaying()
                val voice = AppConfig.getString("BATTERY_CHARGING_DISCONNECT_VOICE")
                if(!TextUtils.isEmpty(voice)){
                    MusicServiceHolder.binder?.play(voice)
                    GlobalMusicPlayer.pause()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in initView, so the subscription follows the view
        // lifecycle, not the fragment's.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    inner class SoundTypeClickHandler {

    }
}
