/*
 * Connects the banner pager's selection callbacks to the product detail fragment it holds. Item
 * taps add an image preview fragment that is built from that fragment's binding and carries its
 * imagePreviewListener, while video taps send an intent through the fragment's activity.
 */
package com.sylarel.snappy.hyperstore.home.fragments.productdetail.view

import com.sylarel.snappy.appsheet.extensions.isYoutubeUrl
import com.sylarel.snappy.hyperstore.home.fragments.bannerviewpager.adapter.HyperStoreBannerViewPagerAdapter
import com.sylarel.snappy.hyperstore.home.fragments.bannerviewpager.model.HyperStoreBannerItem
import com.sylarel.snappy.hyperstore.home.fragments.imagepreview.view.HyperStoreProductImagePreviewFragment
import com.sylarel.snappy.hyperstore.home.view.addFragment
import com.google.android.youtube.player.YouTubeStandalonePlayer

// Handles clicks on the product detail banner: images open the preview, videos open the YouTube player.
class HyperStoreProductDetailFragmentBannerAdapterListener(private val fragment: HyperStoreProductDetailFragment) :
    HyperStoreBannerViewPagerAdapter.HyperStoreBannerItemListener {
    override fun onItemSelected(index: Int, items: List<HyperStoreBannerItem>) {
        // The preview shows only non-YouTube items, so the tapped index is remapped by counting
        // the non-YouTube items before it: for [image, video, image], index 2 becomes 1. The title
        // is empty when the binding data is missing.
        addFragment(
            fragment, HyperStoreProductImagePreviewFragment.Factory.newInstance(
                items.take(index).count { !it.bannerImageUrl.isYoutubeUrl() },
                items
                    .filter { !it.bannerImageUrl.isYoutubeUrl() },
                fragment.binding?.productDetailResponse?.coreData?.productName ?: ""
            ).addListener(fragment.imagePreviewListener)
        )
    }

    override fun onYoutubeVideoSelected(videoId: String, googleDeveloperKey: String) {
        super.onYoutubeVideoSelected(videoId, googleDeveloperKey)
        // Nothing launches while the fragment has no activity.
        fragment.activity?.let {
            it.startActivity(YouTubeStandalonePlayer.createVideoIntent(it, googleDeveloperKey, videoId))
        }
    }
}
