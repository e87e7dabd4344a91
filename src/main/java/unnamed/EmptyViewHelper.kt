package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garrilix.cddn.R

/** Puts the "nothing here yet" view into a container; its button runs [onAction]. */
object EmptyViewHelper {
    @JvmStatic
    fun showEmpty(activity: Activity?, container: ViewGroup, onAction: () -> Unit) {
        activity ?: return
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, container, false)
        view.findViewById<TextView>(R.id.emptyAction).setOnClickListener { onAction() }
        container.removeAllViews()
        container.addView(view)
    }
}
