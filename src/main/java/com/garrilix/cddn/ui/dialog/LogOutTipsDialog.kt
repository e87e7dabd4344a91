package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity

/** Asks once more before the account is deleted. */
@SuppressLint("ViewConstructor")
class LogOutTipsDialog(activity: Activity, onConfirm: () -> Unit) :
    CommonDialog(activity, "确认注销账户？", "注销后账户数据将被清除且无法恢复。", true, onConfirm)
