/*
 * Keeps two directory-permission flags in shared preferences through Prefs; each getter reads the
 * key its setter writes, and returns false until that key is first set.
 */
package com.renmevio.phonecleaner.ui.home

import androidx.lifecycle.ViewModel

import com.pixplicity.easyprefs.library.Prefs

class HomeViewModel : ViewModel() {

    fun hasSDCardDirPermission(): Boolean {
        return Prefs.getBoolean("sdCardDirPermission", false)
    }

    /**
     * Reads the key that setExternalDirPermission writes.
     */
    fun hasRootDirPermission(): Boolean {
        return Prefs.getBoolean("externalDirPermission", false)
    }

    fun setExternalDirPermission(status: Boolean) {
        Prefs.edit().putBoolean("externalDirPermission", status).apply()
    }

    fun setSdCardDirPermission(status: Boolean) {
        Prefs.edit().putBoolean("sdCardDirPermission", status).apply()
    }
}
