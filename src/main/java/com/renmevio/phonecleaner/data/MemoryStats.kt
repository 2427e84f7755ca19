/*
 * Storage totals as Longs; the class does not check that used plus free equals total.
 */
package com.renmevio.phonecleaner.data

data class MemoryStats(
    val totalSpace: Long,
    val freeSpace: Long,
    val usedSpace: Long,
)
