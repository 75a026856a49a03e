// Stand-in for the YouTube Android Player API, which no reachable registry serves.
package com.google.android.youtube.player

import android.app.Activity
import android.content.Intent

object YouTubeStandalonePlayer {
    /**
     * Builds a web watch-URL intent with a key extra; the real API targets the YouTube app's
     * player instead.
     */
    fun createVideoIntent(activity: Activity, developerKey: String, videoId: String) =
        Intent.parseUri("https://www.youtube.com/watch?v=$videoId", 0).putExtra("developerKey", developerKey)
}
