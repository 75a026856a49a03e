/*
 * Drives the whole flow under Robolectric by launching the home activity with a product and four
 * banner URLs. It then taps rows and checks the title, the row counts, the started video intent
 * and the final selection.
 */
package com.sylarel.snappy.hyperstore.home.view

import android.app.ListFragment
import android.content.Intent
import com.sylarel.snappy.hyperstore.utils.HyperStoreConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HyperStoreHomeActivityTest {
    @Test
    fun opensProductAndHandlesBannerTaps() {
        HyperStoreConstant.googleDeveloperKey = "key"
        val intent = Intent().putExtra("productName", "Shoe").putStringArrayListExtra("bannerUrls", arrayListOf("a", "youtu.be/v", "b", "c"))
        val activity = buildActivity(HyperStoreHomeActivity::class.java, intent).setup().get()
        // The most recently added fragment is taken as the visible list.
        fun top() = (activity.fragmentManager.fragments.last() as ListFragment).listView
        // Idling the main looper lets fragment transactions committed by a tap run before the next
        // assertion.
        fun tap(position: Int) = top().performItemClick(null, position, 0).also { shadowOf(activity.mainLooper).idle() }
        assertEquals(listOf("Shoe", 4), listOf(activity.title, top().count))
        // Row 1 holds youtu.be/v, a YouTube link, so the id v and the key set above should reach
        // the stub's intent.
        tap(1)
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("https://www.youtube.com/watch?v=v", "key"), listOf(video.dataString, video.getStringExtra("developerKey")))
        tap(2)
        assertEquals(listOf(3, "b"), top().run { listOf(count, selectedItem) })
        // This tap lands on the list opened by the previous tap. Afterwards the detail list is on
        // top again, with c selected.
        tap(2)
        assertEquals("c", top().selectedItem)
    }
}
