/*
 * Process-wide mutable settings: the key sent with video taps, currency display options, and
 * currency-code to locale-tag lookups.
 */
package com.sylarel.snappy.hyperstore.utils

object HyperStoreConstant {
    var googleDeveloperKey = ""

    object Language {
        var currencyCode = "USD"
        var currencySymbol = "$"
        var shouldShowCurrencySymbolLeft = true
    }
}

object CoreMetaData {
    val localesMap = mutableMapOf("USD" to "en-US", "EUR" to "de-DE", "GBP" to "en-GB")
}
