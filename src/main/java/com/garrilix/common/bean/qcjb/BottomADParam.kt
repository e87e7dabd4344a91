package com.garrilix.common.bean.qcjb

/** A popup's bottom banner: whether to show it, its slot name and its ad id. */
class BottomADParam(val show: Boolean, val name: String, val adId: String)
