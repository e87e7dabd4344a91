/*
 * Shows a system alert with the update notes; the confirm button opens the update URL with
 * ACTION_VIEW, and the other button only closes the alert.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.garrilix.common.bean.UpdateInfoBean

/** Offers a newer version: its notes, and the page to get it. */
class UpdateDialog {
    fun show(fragment: Fragment, info: UpdateInfoBean) {
        // A fragment with no context shows nothing.
        val context = fragment.context ?: return
        AlertDialog.Builder(context)
            .setTitle("发现新版本")
            .setMessage(info.content)
            .setPositiveButton("立即更新") { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.url)))
            }
            .setNegativeButton("以后再说", null)
            .show()
    }
}
