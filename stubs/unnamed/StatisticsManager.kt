// Stand-in for the analytics service: events are only written to the log.
package unnamed

import android.content.Context
import android.util.Log

class StatisticsManager private constructor() {
    fun onEvent(context: Context, event: String) {
        Log.d("Statistics", event)
    }

    companion object {
        private val instance = StatisticsManager()

        @JvmStatic
        fun getInstance(): StatisticsManager = instance
    }
}
