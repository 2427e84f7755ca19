/*
 * The four media groups used to sort user files by kind.
 */
package com.renmevio.phonecleaner.data

enum class MediaType {
    PHOTO, VIDEO, AUDIO, DOCUMENTS
}
