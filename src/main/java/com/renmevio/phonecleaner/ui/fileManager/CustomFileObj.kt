/*
 * Pairs a file with a precomputed size and a mutable selection flag.
 */
package com.renmevio.phonecleaner.ui.fileManager

import java.io.File

data class CustomFileObj(val file:File,val fileSize:Long,var isSelected:Boolean)
