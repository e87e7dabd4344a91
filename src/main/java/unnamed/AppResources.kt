package unnamed

import androidx.annotation.StringRes
import com.garrilix.common.app.App

/** The app's resources, for code without a context at hand. */
object AppResources {
    @JvmStatic
    fun getString(@StringRes id: Int): String = App.mApp.getString(id)
}
