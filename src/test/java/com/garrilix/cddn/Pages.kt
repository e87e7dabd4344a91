package com.garrilix.cddn

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Opens [fragment] as the app opens a page: from the launcher, in BaseReplaceFragmentActivity. */
fun <F : Fragment> openPage(fragment: F): F {
    val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    BaseReplaceFragmentActivity.startFragment(fragment, host)
    val intent = shadowOf(host).nextStartedActivity
    Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup()
    idle()
    return fragment
}

fun idle() {
    repeat(5) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS) }
}

/** Every view of [root]'s tree of type [T]. */
inline fun <reified T : View> View.all(): List<T> = allOf(this).filterIsInstance<T>()

fun allOf(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allOf(root.getChildAt(it)) } else emptyList()

fun View.texts(): List<String> = all<TextView>().map { it.text.toString() }

fun View.clickText(text: String) {
    all<TextView>().first { it.text.toString() == text }.performClick()
    idle()
}

/** Forgets the view model factory's cached Application, so each test's pages get its own. */
fun resetViewModelFactory() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}

/** Runs [block] on another thread, as the app reads its databases, and returns its result. */
fun <T> offMain(block: () -> T): T {
    var result: Result<T>? = null
    val thread = Thread { result = runCatching(block) }
    thread.start()
    thread.join()
    return result!!.getOrThrow()
}
