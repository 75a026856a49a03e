/*
 * Lists each banner's URL as a plain text row, mapped from items in the same order so a row
 * position indexes items directly. The host's list click handler calls onItemClick, which sends
 * YouTube links to onYoutubeVideoSelected and every other row to onItemSelected.
 */
package com.sylarel.snappy.hyperstore.home.fragments.bannerviewpager.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.sylarel.snappy.appsheet.extensions.isYoutubeUrl
import com.sylarel.snappy.hyperstore.home.fragments.bannerviewpager.model.HyperStoreBannerItem
import com.sylarel.snappy.hyperstore.utils.HyperStoreConstant

class HyperStoreBannerViewPagerAdapter(
    context: Context,
    private val items: List<HyperStoreBannerItem>,
    private val listener: HyperStoreBannerItemListener
) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items.map { it.bannerImageUrl }) {
    interface HyperStoreBannerItemListener {
        fun onItemSelected(index: Int, items: List<HyperStoreBannerItem>)
        /**
         * The empty default body means a listener that does not override it silently ignores video
         * taps.
         */
        fun onYoutubeVideoSelected(videoId: String, googleDeveloperKey: String) {}
    }

    fun onItemClick(position: Int) {
        val url = items[position].bannerImageUrl
        // Id extraction: for youtube.com/watch?v=abc, substringAfter gives abc. youtu.be/v has no
        // v=, so substringAfter returns it whole and substringAfterLast('/') leaves v.
        if (url.isYoutubeUrl()) listener.onYoutubeVideoSelected(url.substringAfter("v=").substringAfterLast('/'), HyperStoreConstant.googleDeveloperKey)
        else listener.onItemSelected(position, items)
    }
}
