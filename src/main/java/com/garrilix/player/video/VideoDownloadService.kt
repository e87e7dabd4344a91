/*
 * Runs ExoPlayer's DownloadService for video files in the foreground; the constructor argument is
 * the foreground notification id. Loading the class asks DownloadManagerProvider for the manager
 * using the application object. The service asks again, with itself as context, whenever the
 * framework needs the manager. The foreground notification shows download progress on a channel of
 * default importance.
 */
package com.garrilix.player.video

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.garrilix.cddn.R
import com.garrilix.common.app.App

/**
 * 负责管理视频文件的下载
 *
 */
class VideoDownloadService : DownloadService(10086) {

    companion object {
        init {
            DownloadManagerProvider.getDownloadManager(App.mApp)
        }
    }

    /** No scheduler: downloads run while the service runs, and none waits for requirements. */
    private val scheduler: Scheduler? = null

    override fun getDownloadManager(): DownloadManager {
        return DownloadManagerProvider.getDownloadManager(this)
    }

    override fun getScheduler(): Scheduler? {
        return scheduler
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        // Notification channels exist only from Android O onward. Creating a channel whose id
        // already exists updates its name and description, so this can run on every notification.
        // The id matches the one given to DownloadNotificationHelper below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.app_name)
            val description: String = getString(R.string.app_name)
            val channel = NotificationChannel(
                "10086",
                name, NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = description
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Builds a progress notification with the launcher icon and no content intent or message,
        // from the current list of downloads.
        return DownloadNotificationHelper(this, "10086")
            .buildProgressNotification(
                this,
                R.mipmap.ic_launcher,
                null, null, downloads
            )
    }
}
