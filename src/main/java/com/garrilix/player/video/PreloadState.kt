/*
 * Holds the selection and preload schedule shared by all pages of a video list. onIndexSelected
 * records the current page and whether the user is scrolling fast, which sets the delays.
 * startPreload and preloadNext then emit offsets from preloadIndices one at a time through
 * preloadingIndex, and each page compares the offset with its own distance from currentIndex.
 */
package com.garrilix.player.video

import androidx.lifecycle.MutableLiveData
import kotlin.math.abs

class PreloadState (
    isEnabled: Boolean = false,
    videoType : String  ="315873",
    /**
     * 需要预加载的index，各页面收到后与自己的下标差做对比
     */
    val preloadingIndex: MutableLiveData<Int> = MutableLiveData(0),
    /**
     * 当前选中的索引变更
     */
    val onSelectChange: MutableLiveData<Int> = MutableLiveData(0),
) {

    fun setVideoType(videotype:String){

    }

    fun setVideoTag(videotag:String){}

    /**
     * 当前选中的位置索引
     */
    var currentIndex = 0
        private set

    private var preloadOffset = 0

    /**
     * 相对当前选中位置需要预加载的下标偏移量
     */
    private var preloadIndices = arrayOf(1)

    fun updatePreloadIndices(value: Array<Int>) {
        preloadIndices = value
        firstIndex = value.firstOrNull() ?: 0
    }

    /**
     * 预加载偏移量中的第一个
     */
    var firstIndex: Int = 0
        private set


    var isEnabled = isEnabled

    /**
     * 最后一次选中的时间
     */
    private var lastTime: Long = 0
    private var previousTime: Long = 0

    /**
     * 触发视频预加载最终延迟时间，默认 800ms
     * 如果是快速滑动则延迟 1500ms
     */
    var delayMillis = 800L
        private set

    /**
     * 每个下标的切换间隔不超过该值的时候，认为是快速切换
     */
    private val fastThresholdMillis = 400L

    /**
     * 是否是快速滑动
     */
    var isFastScroll: Boolean = false
        private set

    /**
     * 继续加载下一个视频
     */
    fun preloadNext() {
        // The offset advances even past the end, so after the last entry nothing is emitted until
        // startPreload resets it. With [1, 2], successive calls emit 1, then 2, then nothing.
        preloadIndices.getOrNull(preloadOffset++)?.let {
            /**
             * 发射一个需要预加载的index，然后更改发射的索引
             */
            preloadingIndex.value = it
        }
    }

    /**
     * 判断该下标是否为当前选中的下标，或者与当前下标的差在预加载偏移量内
     */
    fun shouldPreload(index: Int): Boolean {
        // With the default [1], only the current page and the page after it keep a player.
        return (index == currentIndex) || preloadIndices.contains(index - currentIndex)
    }

    fun onIndexSelected(index: Int) {
        previousTime = lastTime
        lastTime = System.currentTimeMillis()
        // The time since the previous selection is divided by the number of pages jumped plus one.
        // For example, 600 ms across a jump from 2 to 4 gives 600 / 3 = 200, which is under 400,
        // so the scroll counts as fast and the delay is 1500 ms. The first call measures from zero
        // and is never fast.
        isFastScroll = (lastTime - previousTime) /
                (abs(currentIndex - index) + 1) <= fastThresholdMillis
        delayMillis = if (isFastScroll)
            1500L
        else
            800L

        currentIndex = index
    }

    fun startPreload() {
        preloadOffset = 0
        preloadNext()
    }
}
