/*
 * Applies a chosen locale to every activity that extends this class by replacing the base context
 * in attachBaseContext, before the activity loads any resources. The language code comes from the
 * "HR_Language" preference. When no code is saved, it comes from the language part of the system
 * locale instead. Only a code taken from the system is checked against LanguageItem. On N and
 * newer the locale goes into a new configuration context; older versions write it into the
 * existing resources in place.
 */
package com.renmevio.phonecleaner.ui

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.renmevio.phonecleaner.data.LanguageItem
import com.pixplicity.easyprefs.library.Prefs
import java.util.Locale

@Suppress("DEPRECATION")
open class BaseActivity : AppCompatActivity() {
    /**
     * True when some LanguageItem constant has exactly this languageCode; the match is plain,
     * case-sensitive string equality.
     */
    private fun isLanguageAvailable(languageCode: String): Boolean {
        val availableLanguages = LanguageItem.values()
        return availableLanguages.any { it.languageCode == languageCode }
    }

    private fun updateBaseContextLocale(context: Context): Context {
        var language = Prefs.getString("HR_Language", "")
        var available = true

        // This is true when nothing was saved. Only then is the system locale
        // consulted and checked against LanguageItem; a saved code is used without any
        // availability check.
        val nothingSaved = language.isNullOrEmpty()
        if (nothingSaved) {
            val systemLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale
            }

            //This variable contains systemLanguage [Language][Country]
            val systemLanguage = systemLocale.toString()
            // Example: a system locale printing as "en_US" gives "en", while one printing as "fr"
            // has no underscore and is used whole.
            language = if (systemLanguage.contains("_")) {
                systemLanguage.split("_")[0]
            } else {
                systemLocale.toString()
            }

            //checking if  language is available
            available = isLanguageAvailable(language)
        }
        //If the language is not available, fall back to the default language
        val newLocale = Locale(language)
        if (available) Locale.setDefault(newLocale)
        else {
            val defaultLocale = Locale("en")
            Locale.setDefault(defaultLocale)
        }

        // Locale.setDefault above only changes the process-wide default; the configuration update
        // below is what decides which localized resources the returned context loads.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResourcesLocale(context, newLocale)
        } else {
            updateResourcesLocaleLegacy(context, newLocale)
        }
    }

    /**
     * Sets the locale on the configuration and builds a new Context from it, so the locale takes
     * effect only through the returned context, which attachBaseContext hands to the superclass.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResourcesLocale(context: Context, locale: Locale?): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Before N there is no configuration context here, so the context's own resources are updated
     * in place and the same context is returned.
     */
    @Suppress("DEPRECATION")
    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale?): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    /**
     * Runs before onCreate, so every resource lookup in a subclass already sees the chosen locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(updateBaseContextLocale(newBase))
    }
}
