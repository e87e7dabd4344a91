package com.garrilix.common.app

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The Application: the pages reach it as [App.mApp] or [App.instance], and the shared state of the
 * app through [appViewModel] and [appState].
 */
class App : Application() {

    internal val viewModel = AppViewModel()
    internal val state = AppState()

    /** VIP users see no ads. */
    fun isAdDisabled(): Boolean = isVip()

    /** Whether a reward video is ready: the ad stand-in always has one while ads are on. */
    fun isAdReady(): Boolean = !isAdDisabled()

    override fun onCreate() {
        super.onCreate()
        mApp = this
        registerActivityLifecycleCallbacks(AppManager.getInstance())
        // Lists that load more pages show the classic footer while they load.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object {
        lateinit var mApp: App
            private set

        val instance: App get() = mApp

        /** Whether the ads of the app's popups are hidden. */
        val adState = AdState()

        /** The running app's flags. */
        val config = RunConfig()

        /** Nothing in the app makes the user VIP. */
        @JvmStatic
        fun isVip(): Boolean = false
    }
}

class AdState {
    private var hidden = false

    fun isAdHidden(): Boolean = hidden

    fun setAdHidden(hidden: Boolean) {
        this.hidden = hidden
    }
}

class RunConfig {
    /** Set while a withdrawal waits for binding or verification before its captcha. */
    private var pendingCaptcha = false

    fun setPendingCaptcha(pending: Boolean) {
        pendingCaptcha = pending
    }

    /** Whether the app is a debuggable build. */
    fun isDebug(): Boolean = App.mApp.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
}

/** State shared by the pages of the running app. */
class AppViewModel {
    /** The launcher's selected tab. */
    val selectedTab = MutableLiveData(0)
    val loginState = MutableLiveData<Boolean>()
}

class AppState {
    val isMuted = EventLiveData(false)
}

/** A LiveData whose observers follow a fragment's view. */
class EventLiveData<T>(value: T) : MutableLiveData<T>(value) {
    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        observe(fragment.viewLifecycleOwner, observer)
    }
}

val appViewModel: AppViewModel get() = App.mApp.viewModel

fun appViewModel(): AppViewModel = appViewModel

fun appState(): AppState = App.mApp.state
