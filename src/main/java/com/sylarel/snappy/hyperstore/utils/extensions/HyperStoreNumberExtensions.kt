/*
 * Formats numbers for display: prices as locale-aware currency strings, Unix seconds as dates, and
 * floats at one or two decimals. The currency functions look up a locale string of the form
 * language-region for the currency code in CoreMetaData.localesMap. They format with that locale's
 * grouping while blanking its own symbol, then attach the configured symbol on the chosen side.
 * Any exception falls back to toStringTwoPlace.
 */
package com.sylarel.snappy.hyperstore.utils.extensions

import com.sylarel.snappy.hyperstore.utils.CoreMetaData
import com.sylarel.snappy.hyperstore.utils.HyperStoreConstant
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

fun Float.currencyForLocale(): String {
    return currencyForLocale(HyperStoreConstant.Language.currencyCode, HyperStoreConstant.Language.currencySymbol, HyperStoreConstant.Language.shouldShowCurrencySymbolLeft)
}

fun Int.currencyForLocale(): String {
    return try {
        // Unknown codes use en-US. A mapped value without a hyphen throws on index 1 and ends in
        // the fallback.
        val localeString = CoreMetaData.localesMap[HyperStoreConstant.Language.currencyCode] ?: "en-US"
        val format: NumberFormat = NumberFormat.getCurrencyInstance(
            Locale(localeString.split("-")[0], localeString.split("-")[1])
        )
        val decimalFormat = (format as DecimalFormat)
        val symbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols
        symbols.currencySymbol = ""
        decimalFormat.decimalFormatSymbols = symbols
        // Pads to at least two decimals, so 5 becomes 5.00 in en-US.
        decimalFormat.minimumFractionDigits = 2
        val value = decimalFormat.format(this)
        if(HyperStoreConstant.Language.shouldShowCurrencySymbolLeft) "${HyperStoreConstant.Language.currencySymbol}$value" else "$value${HyperStoreConstant.Language.currencySymbol}"
    } catch (e: Exception) {
        e.printStackTrace()
        // The fallback has no symbol or grouping and drops trailing zeros, so 5 gives 5.
        this.toFloat().toStringTwoPlace()
    }
}

fun Float.currencyForLocale(currencyCode: String, currencySymbol: String, isCurrencyLeftAligned: Boolean): String {
    return try {
        val localeString = CoreMetaData.localesMap[currencyCode] ?: "en-US"
        val format: NumberFormat = NumberFormat.getCurrencyInstance(
            Locale(localeString.split("-")[0], localeString.split("-")[1])
        )
        val decimalFormat = (format as DecimalFormat)
        val symbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols
        symbols.currencySymbol = ""
        decimalFormat.decimalFormatSymbols = symbols
        decimalFormat.minimumFractionDigits = 2
        val value = decimalFormat.format(this)
        if(isCurrencyLeftAligned) "$currencySymbol$value" else "$value$currencySymbol"
    } catch (e: Exception) {
        e.printStackTrace()
        this.toStringTwoPlace()
    }
}

fun Long.convertUnixTimeToDate(): Date {
    // Seconds are multiplied by 1000 because Date takes milliseconds, so 1 gives one second past
    // the epoch.
    return Date(this*1000)
}

fun Float?.toStringOnePlace(): String {
    return this?.let {
        DecimalFormat("#.#").format(it)
    } ?: run {
        "0.0"
    }
}

fun Float?.toStringTwoPlace(): String {
    return this?.let {
        // The # digits drop trailing zeros, so 2.50f gives 2.5 and 3f gives 3, while the 0.00
        // pattern below keeps them.
        DecimalFormat("#.##").format(it)
    } ?: run {
        "0.00"
    }
}

fun Float?.toStringTwoPlaceAlways(): String {
    return this?.let {
        DecimalFormat("0.00").format(it)
    } ?: run {
        "0.00"
    }
}
