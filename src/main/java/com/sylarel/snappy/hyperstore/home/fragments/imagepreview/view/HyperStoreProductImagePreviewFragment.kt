/*
 * Shows a product's image URLs as a list, titled with the product name and scrolled to the
 * starting index. A tap pops this fragment off the back stack and hands the tapped item to the
 * listener set through addListener. Factory.newInstance is just a reference to the constructor.
 */
package com.sylarel.snappy.hyperstore.home.fragments.imagepreview.view

import android.app.ListFragment
import android.os.Bundle
import android.widget.ArrayAdapter
import com.sylarel.snappy.hyperstore.home.fragments.bannerviewpager.model.HyperStoreBannerItem

class HyperStoreProductImagePreviewFragment(
    private val index: Int = 0,
    private val items: List<HyperStoreBannerItem> = listOf(),
    private val productName: String = ""
) : ListFragment() {
    /**
     * Must be set via addListener before any row is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    object Factory {
        val newInstance = ::HyperStoreProductImagePreviewFragment
    }

    fun interface Listener {
        fun onImageSelected(item: HyperStoreBannerItem)
    }

    fun addListener(listener: Listener) = apply { this.listener = listener }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity.title = productName
        // Row positions follow the order of items, so items[position] in the click handler matches
        // the tapped row.
        listAdapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, items.map { it.bannerImageUrl })
        listView.setOnItemClickListener { _, _, position, _ ->
            fragmentManager.popBackStack()
            listener.onImageSelected(items[position])
        }
        setSelection(index)
    }
}
