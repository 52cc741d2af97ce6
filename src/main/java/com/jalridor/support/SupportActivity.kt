/*
 * Shows the support screen by setting its inflated layout as the activity's content.
 */
package com.jalridor.support

import android.os.Bundle
import com.jalridor.support.databinding.ActivitySupportBinding
import support.SupportActivityBase
import kotlin.LazyThreadSafetyMode

class SupportActivity : SupportActivityBase() {

    /**
     * NONE skips locking; the binding is first read in onCreate, and that first read inflates it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySupportBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
