package unnamed

import android.net.Uri
import com.garrilix.common.app.App
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.player.video.VideoDownloadService
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.gson.Gson

/** The charging videos kept on the device: downloaded into the video cache and listed in the gallery. */
object ChargeVideoRepository {

    @JvmStatic
    fun isCached(item: VideoTypeListBean.Result.Data.Data_2): Boolean =
        DatabaseManager.getDownloadDatabase().getDownloadDao().count(item.url) > 0

    /** Lists [item] in the gallery and downloads it. */
    @JvmStatic
    fun cache(item: VideoTypeListBean.Result.Data.Data_2) {
        DatabaseManager.getDownloadDatabase().getDownloadDao()
            .insert(DownloadEntity(item.url, Gson().toJson(item), System.currentTimeMillis()))
        val request = DownloadRequest.Builder(item.url, Uri.parse(item.url)).build()
        DownloadService.sendAddDownload(App.mApp, VideoDownloadService::class.java, request, false)
    }

    /** The kept videos, newest first. */
    @JvmStatic
    fun getVideoTypeList(): List<VideoTypeListBean.Result.Data.Data_2> =
        DatabaseManager.getDownloadDatabase().getDownloadDao().getAll()
            .map { Gson().fromJson(it.json, VideoTypeListBean.Result.Data.Data_2::class.java) }
}
