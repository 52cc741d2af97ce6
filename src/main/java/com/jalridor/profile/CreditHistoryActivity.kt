/*
 * Hosts the credit history screen in a fragment container layout. The binding is inflated lazily
 * with `LazyThreadSafetyMode.NONE`, so it must be read only from the main thread.
 */
package com.jalridor.profile

import android.os.Bundle
import app.injection.CreditHistoryBaseActivity
import app.binding.FragmentContainerViewBinding as CreditHistoryActivityBinding

class CreditHistoryActivity : CreditHistoryBaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CreditHistoryActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
