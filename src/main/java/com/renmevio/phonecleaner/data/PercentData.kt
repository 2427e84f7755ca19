/*
 * A progress counter with a fixed total and a mutable current position.
 */
package com.renmevio.phonecleaner.data

data class PercentData(val totalPositions:Int , var currentPosition:Int)
