package com.garrilix.common.bean

/** What the red-packet rain gave: the amount. */
class RedFallPackageBean(var red: String? = null)
