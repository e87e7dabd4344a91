/*
 * Shows ToolChargeAnimFragment as the whole content with no transition animation, and commits even
 * if state was already saved.
 */
package com.garrilix.cddn.charge

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ChargeAnimActivity:AppCompatActivity(){


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, ToolChargeAnimFragment())
        }.commitAllowingStateLoss()

    }
}
