package com.garrilix.common.network

import androidx.lifecycle.LiveData
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import server.ReplacementServer

/** Runs the replacement server for a test and points the app's client at it. */
class ServerRule : ExternalResource() {
    lateinit var server: ReplacementServer

    override fun before() {
        // The click throttle remembers clicks across tests, whose clocks start over.
        (com.garrilix.common.utils.ClickUtils::class.java.getDeclaredField("lastClicks").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        // The event bus would keep the subscribers of earlier tests' pages, whose activities live on.
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        server = ReplacementServer.start(0, "stubs/server/data")
        System.setProperty("api.base.url", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("api.base.url")
    }
}

/**
 * Runs the main looper until [condition] holds (requests answer on other threads, then post back),
 * moving the clock on by [stepMillis] each round; 0 holds the clock.
 */
fun waitUntil(stepMillis: Long = 20, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper(stepMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/** Runs [request] and waits for [data] to take a new value. */
fun <T> LiveData<T>.next(request: () -> Unit): T {
    var received = false
    var value: T? = null
    val observer = androidx.lifecycle.Observer<T> { received = true; value = it }
    request()
    observeForever(observer)
    received = false
    waitUntil { received }
    removeObserver(observer)
    @Suppress("UNCHECKED_CAST")
    return value as T
}
