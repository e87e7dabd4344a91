/*
 * Creates the app's single DownloadManager on the first call and returns that same instance
 * afterwards. It writes into the SimpleCache from CacheVideoPlayer.getCache and runs its download
 * work on one background thread.
 */
package com.garrilix.player.video

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import java.util.concurrent.Executors

/** The video downloads' manager: it keeps downloaded videos in the video cache. */
object DownloadManagerProvider {
    private var manager: DownloadManager? = null

    @JvmStatic
    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager {
        // Uses the application context for itself and its database, so no caller's activity is
        // held.
        return manager ?: DownloadManager(
            context.applicationContext,
            ExoDatabaseProvider(context.applicationContext),
            CacheVideoPlayer.getCache(context),
            DefaultHttpDataSource.Factory(),
            Executors.newSingleThreadExecutor()
        ).also { manager = it }
    }
}
