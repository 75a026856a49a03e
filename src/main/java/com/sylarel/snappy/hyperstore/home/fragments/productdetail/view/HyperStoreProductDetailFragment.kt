/*
 * Builds a product from the productName and bannerUrls arguments, stores it in a binding and
 * titles the activity. It lists the banner URLs through HyperStoreBannerViewPagerAdapter and
 * forwards list taps to its onItemClick. imagePreviewListener maps a chosen preview item back to a
 * row by looking it up in the bound banners.
 */
package com.sylarel.snappy.hyperstore.home.fragments.productdetail.view

import android.app.ListFragment
import android.os.Bundle
import com.sylarel.snappy.hyperstore.home.fragments.bannerviewpager.adapter.HyperStoreBannerViewPagerAdapter
import com.sylarel.snappy.hyperstore.home.fragments.bannerviewpager.model.HyperStoreBannerItem
import com.sylarel.snappy.hyperstore.home.fragments.imagepreview.view.HyperStoreProductImagePreviewFragment

class HyperStoreProductDetailFragment : ListFragment() {
    /**
     * Null until onActivityCreated runs; imagePreviewListener reads through it with safe calls.
     */
    var binding: HyperStoreProductDetailBinding? = null
    val imagePreviewListener = HyperStoreProductImagePreviewFragment.Listener {
        // indexOf relies on data-class equality, so the first banner with the same URL wins. A
        // null binding or an absent item gives -1.
        setSelection(binding?.productDetailResponse?.coreData?.bannerItems.orEmpty().indexOf(it))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val coreData = HyperStoreCoreData(
            arguments?.getString("productName"),
            arguments?.getStringArrayList("bannerUrls").orEmpty().map(::HyperStoreBannerItem)
        )
        binding = HyperStoreProductDetailBinding(HyperStoreProductDetailResponse(coreData))
        activity.title = coreData.productName
        val adapter = HyperStoreBannerViewPagerAdapter(activity, coreData.bannerItems, HyperStoreProductDetailFragmentBannerAdapterListener(this))
        listAdapter = adapter
        listView.setOnItemClickListener { _, _, position, _ -> adapter.onItemClick(position) }
    }
}

class HyperStoreProductDetailBinding(val productDetailResponse: HyperStoreProductDetailResponse?)

data class HyperStoreProductDetailResponse(val coreData: HyperStoreCoreData?)

data class HyperStoreCoreData(val productName: String?, val bannerItems: List<HyperStoreBannerItem>)
