package com.garrilix.answer.mvvm.ui.dialog.base

import android.annotation.SuppressLint
import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView

/** The answer module's centred popups: shown over [activity]. */
@SuppressLint("ViewConstructor")
open class BaseCenterPopup(activity: Activity) : CenterPopupView(activity)
