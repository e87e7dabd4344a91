package unnamed

import androidx.lifecycle.MutableLiveData

/** Events shared by the app's pages. */
object AppEvents {
    private val cddnDialog = MutableLiveData<Boolean>()

    /** Set when a page asks for the charging station's dialog. */
    fun cddnDialogEvent(): MutableLiveData<Boolean> = cddnDialog
}
