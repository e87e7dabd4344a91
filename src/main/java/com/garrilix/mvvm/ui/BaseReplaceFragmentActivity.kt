/*
 * Hosts a fragment instance that is passed in memory rather than through the intent. createIntent
 * stores the fragment in a static map under a new integer key and puts only that key in the
 * intent. onCreate takes the fragment out of the map and shows it in its container.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrilix.cddn.R

/** One activity that shows the fragment it is given. */
class BaseReplaceFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_replace_fragment)
        // After recreation the fragment manager restores the fragment itself, so the map is not
        // read again.
        if (savedInstanceState != null) return
        // remove takes the fragment out, so each key opens only once; an unknown key, or -1 when
        // the extra is missing, finishes the activity.
        val fragment = pending.remove(intent.getIntExtra(KEY_FRAGMENT, -1))
        if (fragment == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().replace(R.id.replaceContainer, fragment).commitNow()
    }

    companion object {
        private const val KEY_FRAGMENT = "replace_fragment_key"
        private val pending = HashMap<Int, Fragment>()
        private var nextKey = 0

        /** An intent that opens [fragment] in this activity; null without an activity. */
        fun createIntent(fragment: Fragment, activity: Activity?): Intent? {
            activity ?: return null
            // Keys start at 1, so -1, the default for a missing extra, never matches.
            val key = ++nextKey
            pending[key] = fragment
            return Intent(activity, BaseReplaceFragmentActivity::class.java).putExtra(KEY_FRAGMENT, key)
        }

        /** Opens [fragment] in this activity, started from [activity]. */
        fun startFragment(fragment: Fragment, activity: Activity?) {
            val intent = createIntent(fragment, activity) ?: return
            // Non-null here, because createIntent returns null when there is no activity.
            activity!!.startActivity(intent)
        }
    }
}
