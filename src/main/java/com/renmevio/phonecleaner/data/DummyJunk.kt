/*
 * Supplies fixed category headers and named placeholder junk items with random sizes, which are
 * created once, on first access to the object.
 */
package com.renmevio.phonecleaner.data

import kotlin.random.Random

object DummyJunk {

    /**
     * Returns a random upper bound from 100 up to 99,999,999, drawn again on every call.
     */
    private fun max(): Long {
        return Random.nextLong(100, 100000000)
    }

    val JUNK_HEADERS = listOf("Cache files", "Obsolete files", "Residuals", "Ad Junk", "Memory")
    /**
     * Each size comes from below its own random bound, so sizes lean toward smaller values; for
     * example, a bound of 1000 gives a size from 100 to 999.
     */
    val AD_JUNK = listOf(
        DummyJunkItem("video_reward_full", Random.nextLong(100, max())),
        DummyJunkItem("video_splash", Random.nextLong(100, max())),
        DummyJunkItem("video_brand", Random.nextLong(100, max())),
        DummyJunkItem("video_default", Random.nextLong(100, max())),
        DummyJunkItem("template", Random.nextLong(100, max())),
        DummyJunkItem("games", Random.nextLong(100, max())),
        DummyJunkItem("Crashpad", Random.nextLong(100, max())),
        DummyJunkItem("SafeBrowsing", Random.nextLong(100, max())),
        DummyJunkItem("Default", Random.nextLong(100, max())),
        DummyJunkItem("Crash Reports", Random.nextLong(100, max())),
        DummyJunkItem("font_unique_name_table", Random.nextLong(100, max())),
        DummyJunkItem("journal", Random.nextLong(100, max())),
        DummyJunkItem(
            "a456fasdwe4rq5e7df2vcwer987we5f4asdf478wer7as5df4654",
            Random.nextLong(100, max())
        ),
    )
}
