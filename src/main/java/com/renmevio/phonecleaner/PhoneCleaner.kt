/*
 * Runs once per process at startup: it resets the task flags, starts Koin dependency injection
 * with the view model module, then builds the Prefs wrapper so later code can use shared
 * preferences.
 */
package com.renmevio.phonecleaner

import android.app.Application
import android.content.Context
import com.renmevio.phonecleaner.data.TaskConst
import com.renmevio.phonecleaner.di.viewModelModule
import com.pixplicity.easyprefs.library.Prefs
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class PhoneCleaner : Application() {

    override fun onCreate() {
        super.onCreate()
        // The flags live only in memory, so each new process starts with all four tasks marked
        // false.
        TaskConst.cpuCleaner=false
        TaskConst.phoneBooster=false
        TaskConst.batteryBooster=false
        TaskConst.antiVirus=false
        startKoin {
            androidContext(this@PhoneCleaner)
            androidLogger()
            modules(viewModelModule)
        }

        Prefs.Builder().setContext(this).setMode(Context.MODE_PRIVATE)
            .setPrefsName(packageName).setUseDefaultSharedPreference(true)
            .build()
    }

}
