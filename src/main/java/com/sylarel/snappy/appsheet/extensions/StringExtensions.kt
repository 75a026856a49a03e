/*
 * Treats any string containing youtube.com or youtu.be anywhere, case-sensitively, as a YouTube
 * link.
 */
package com.sylarel.snappy.appsheet.extensions

fun String.isYoutubeUrl() = contains("youtube.com") || contains("youtu.be")
