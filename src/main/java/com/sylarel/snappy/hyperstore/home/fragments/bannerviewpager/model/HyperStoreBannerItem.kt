/*
 * Wraps one banner URL; data-class equality lets indexOf find items by URL.
 */
package com.sylarel.snappy.hyperstore.home.fragments.bannerviewpager.model

data class HyperStoreBannerItem(val bannerImageUrl: String)
