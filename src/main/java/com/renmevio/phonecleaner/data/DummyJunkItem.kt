/*
 * A named placeholder junk entry with a size, built by DummyJunk.
 */
package com.renmevio.phonecleaner.data

data class DummyJunkItem(
    val name: String,
    val size: Long
)
