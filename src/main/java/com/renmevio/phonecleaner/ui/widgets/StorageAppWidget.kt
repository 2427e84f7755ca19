/*
 * Renders a storage widget that shows used space both as a ring and as text, with a tap target
 * into the phone booster screen. onUpdate hands each id to the package-level updateAppWidget. That
 * function samples storage stats on every call and updates just that one id.
 */
package com.renmevio.phonecleaner.ui.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import androidx.navigation.NavDeepLinkBuilder
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.ViewType
import com.renmevio.phonecleaner.ui.MainActivity
import com.renmevio.phonecleaner.utilites.getStorageStats
import com.renmevio.phonecleaner.utilites.toHumanReadable

/**
 * Home-screen widget of used storage; each update redraws every given id.
 */
class StorageAppWidget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
}

/**
 * Declared internal at package level, so other files of this module can call it. Inside the other
 * widget classes, their same-named private members shadow it.
 */
internal fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {


    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.storage_app_widget)
    val stats=getStorageStats(context)

    val total=stats.totalSpace
    val used=stats.usedSpace

    // The ring value is the used share of total. For example, 40 GB used of 64 GB gives 0.625,
    // times 100 = 62.5, which truncates to 62 out of a max of 100.
    views.setProgressBar(R.id.progressbar_widget_circle,100,((used.toDouble()/total)*100).toInt(),false)

    // The text shows only the used amount, not the total.
    views.setTextViewText(R.id.total_space, toHumanReadable(used))


    val phoneBoosterBundle = Bundle()
    phoneBoosterBundle.putString("toShow", ViewType.PHONE_BOOSTER.name)
    val phoneBoosterPendingIntent = NavDeepLinkBuilder(context)
        .setGraph(R.navigation.main_nav)
        .setDestination(R.id.phoneBoosterFragment)
        .setArguments(phoneBoosterBundle)
        .setComponentName(MainActivity::class.java).createPendingIntent()

    views.setOnClickPendingIntent(R.id.intent_button,
        phoneBoosterPendingIntent);

    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
