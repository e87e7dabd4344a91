package com.garrilix.common.utils

/**
 * Counts [total] ms down in steps of [interval]: each tick gets the total and the time remaining;
 * the state listener gets [STARTED], then [FINISHED] when the time is up. A cancelled timer reports
 * nothing more: whoever cancels it has chosen what comes next.
 */
class CountDownTimer(private val total: Long, private val interval: Long) {

    private var tickListener: ((total: Long, remaining: Long) -> Unit)? = null
    private var stateListener: ((state: Int) -> Unit)? = null
    private var timer: android.os.CountDownTimer? = null

    fun onTick(listener: (total: Long, remaining: Long) -> Unit) {
        tickListener = listener
    }

    fun setStateListener(listener: (state: Int) -> Unit) {
        stateListener = listener
    }

    fun start() {
        timer?.cancel()
        timer = object : android.os.CountDownTimer(total, interval) {
            override fun onTick(millisUntilFinished: Long) {
                tickListener?.invoke(total, millisUntilFinished)
            }

            override fun onFinish() {
                timer = null
                tickListener?.invoke(total, 0)
                stateListener?.invoke(FINISHED)
            }
        }.start()
        stateListener?.invoke(STARTED)
    }

    fun cancel() {
        val running = timer ?: return
        timer = null
        running.cancel()
    }

    companion object {
        const val STARTED = 0
        const val FINISHED = 1
    }
}
