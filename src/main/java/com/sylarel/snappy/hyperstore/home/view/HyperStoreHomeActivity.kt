/*
 * Hosts the product flow: on first creation it adds a detail fragment that takes the launching
 * intent's extras as its arguments.
 */
package com.sylarel.snappy.hyperstore.home.view

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import com.sylarel.snappy.hyperstore.home.fragments.productdetail.view.HyperStoreProductDetailFragment

class HyperStoreHomeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring, since the fragment manager brings back the earlier fragment and
        // adding again would stack a duplicate.
        if (savedInstanceState == null) fragmentManager.beginTransaction()
            .add(android.R.id.content, HyperStoreProductDetailFragment().apply { arguments = intent.extras }).commit()
    }
}

/**
 * Hides rather than removes the current fragment and records the step on the back stack, so Back
 * drops newFragment and shows fragment again.
 */
fun addFragment(fragment: Fragment, newFragment: Fragment) {
    fragment.fragmentManager.beginTransaction().hide(fragment).add(android.R.id.content, newFragment).addToBackStack(null).commit()
}
