package unnamed

import android.webkit.JavascriptInterface

/** What a web page may ask of the app: close the page it is shown in. */
class JsBridge(private val onClose: () -> Unit) {
    @JavascriptInterface
    fun close() {
        onClose()
    }
}
