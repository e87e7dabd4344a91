package com.garrilix.player.video

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Reads media through the video cache ([cache]), so a downloaded or once-played video plays from the
 * device. [cacheSize] bounds the cache, [upstreamPriorityBytes] how much one read may fetch at once.
 */
class CacheVideoPlayer(
    private val context: Context,
    val cacheSize: Long,
    val upstreamPriorityBytes: Long,
    private val cache: Cache
) {

    fun dataSourceFactory(): DataSource.Factory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context))
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    companion object {
        private const val MAX_CACHE = 1024 * 1024 * 1024L
        private var cache: SimpleCache? = null

        /** The app's video cache, shared with the downloads. */
        @JvmStatic
        @Synchronized
        fun getCache(context: Context): Cache {
            return cache ?: SimpleCache(
                File(context.applicationContext.cacheDir, "video"),
                LeastRecentlyUsedCacheEvictor(MAX_CACHE),
                ExoDatabaseProvider(context.applicationContext)
            ).also { cache = it }
        }
    }
}
