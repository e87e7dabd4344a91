/*
 * Starts a ReplacementServer on any free port with the stub data, and points api.base.url at it.
 * It then resolves the app's launcher activity, starts it and lets the main looper run. Finally it
 * prints the visible view tree with ids and texts.
 */
package com.garrilix.cddn

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.ReplacementServer

/** The README's start command: launches the manifest's LAUNCHER activity and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        val server = ReplacementServer.start(0, "stubs/server/data")
        System.setProperty("api.base.url", server.baseUrl())
        val ctx = RuntimeEnvironment.getApplication()
        // If the package manager has no launch intent, the code builds a MAIN/LAUNCHER intent for
        // this package and resolves that instead.
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.packageName)
        val info = ctx.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Fifty rounds of idling with 20 ms sleeps give about one second of real time. Work from
        // other threads can post back to the main looper and be run.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        println("== launched ${info.name}")
        dump(activity.window.decorView, 0)
        server.stop()
    }

    /**
     * Prints one line per visible view, indented two spaces for each level. A view that is not
     * visible is skipped together with everything under it.
     */
    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        // Uses the id's resource entry name. "?" stands for an id that cannot be looked up, and
        // views without an id print none.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (if (id.isNotEmpty()) " #$id" else "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
