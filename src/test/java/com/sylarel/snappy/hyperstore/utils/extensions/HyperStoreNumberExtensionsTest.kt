/*
 * Checks the price, date and decimal extensions in one list comparison, after registering a locale
 * tag for the currency code ABC in shared CoreMetaData.
 */
package com.sylarel.snappy.hyperstore.utils.extensions

import com.sylarel.snappy.hyperstore.utils.CoreMetaData
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class HyperStoreNumberExtensionsTest {
    @Test
    fun formatsPricesDatesAndDecimals() {
        // The entry stays in the global map for later tests in the same process.
        CoreMetaData.localesMap["ABC"] = "en"
        // Expected values include 5L mapping to Date(5000), seconds scaled to milliseconds, and
        // null receivers formatting as zero strings.
        assertEquals(
            listOf("$1,234.50", "$1,234.00", "1,234.50€", "12.5", Date(5000), "2.3", "2", "2.50", "0.0", "0.00", "0.00"),
            listOf(
                1234.5f.currencyForLocale(), 1234.currencyForLocale(), 1234.5f.currencyForLocale("XYZ", "€", false),
                12.5f.currencyForLocale("ABC", "", true), 5L.convertUnixTimeToDate(), 2.34f.toStringOnePlace(), 2f.toStringTwoPlace(),
                2.5f.toStringTwoPlaceAlways(), null.toStringOnePlace(), null.toStringTwoPlace(), null.toStringTwoPlaceAlways()
            )
        )
    }
}
