package com.garrilix.common.utils

import unnamed.LogUtil

/** Opens pages by route path; no page of this app answers a route, so a path opens nothing. */
object RouteUtils {
    fun navigate(path: String) {
        LogUtil.d("RouteUtils", "no page for $path")
    }
}
