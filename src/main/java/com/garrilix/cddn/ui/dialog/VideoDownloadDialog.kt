package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity

/** Offers to keep the video on the device so the charging animation plays offline. */
@SuppressLint("ViewConstructor")
class VideoDownloadDialog(activity: Activity, onConfirm: () -> Unit) :
    CommonDialog(activity, "设为充电动画", "将视频下载到本地，充电时无需联网即可播放。", true, onConfirm)
