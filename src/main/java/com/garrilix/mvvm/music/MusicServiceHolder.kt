/*
 * A bound service plays one sound URL at a time through MediaPlayerHolder, and a holder object
 * keeps the service's binder once it connects. Callers first call MusicServiceHolder.bindService
 * and then use binder.play and binder.stopPlaying. binder is null until the connection arrives,
 * and null again after the service disconnects.
 */
package com.garrilix.mvvm.music

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import com.garrilix.player.video.MediaPlayerHolder

/** Plays the charging prompt sounds, in a service of their own beside the music player. */
class MusicService : Service() {

    private var player: MediaPlayerHolder? = null

    inner class MusicBinder : Binder() {
        /** The prompt playing now, if any. */
        var currentUrl: String? = null
            private set

        fun play(url: String) {
            // Releases any sound already playing, so at most one player exists at a time.
            stopPlaying()
            currentUrl = url
            player = MediaPlayerHolder.create(this@MusicService).apply {
                setMediaUrl(url)
                prepare()
                play()
            }
        }

        fun stopPlaying() {
            player?.release()
            player = null
            currentUrl = null
        }
    }

    private val binder = MusicBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        // Releases the player when the service is destroyed.
        binder.stopPlaying()
        super.onDestroy()
    }
}

/** The prompt service's binder once [bindService] has connected. */
object MusicServiceHolder {

    var binder: MusicService.MusicBinder? = null
        private set

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of any other type leaves binder null.
            binder = service as? MusicService.MusicBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            binder = null
        }
    }

    fun bindService(activity: Activity) {
        // Until the connection arrives, binder is still null, so a second call binds again with
        // the same connection.
        if (binder != null) return
        // Binds through the application context, so the connection is not tied to this activity.
        activity.applicationContext.bindService(Intent(activity, MusicService::class.java), connection, Context.BIND_AUTO_CREATE)
    }
}
