/*
 * Registers eight screen view models with Koin so they are built by dependency injection; the
 * definitions only take effect once this module is loaded when Koin starts.
 */
package com.renmevio.phonecleaner.di

import com.renmevio.phonecleaner.ui.appCleaner.AppCleanerViewModel
import com.renmevio.phonecleaner.ui.appCleanerProcessing.AppCleanerProcessingViewModel
import com.renmevio.phonecleaner.ui.applicationManager.AppManagerViewModel
import com.renmevio.phonecleaner.ui.fileManager.FileManagerViewModel
import com.renmevio.phonecleaner.ui.home.HomeViewModel
import com.renmevio.phonecleaner.ui.junkCleaner.JunkCleanerViewModel
import com.renmevio.phonecleaner.ui.phoneBoster.PhoneBoosterViewModel
import com.renmevio.phonecleaner.ui.virusScan.VirusScanViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val viewModelModule = module {
    // viewModelOf calls the referenced constructor and resolves each parameter from other Koin
    // definitions, so every parameter type must be registered or creation fails at runtime.
    viewModelOf(::HomeViewModel)
    viewModelOf(::PhoneBoosterViewModel)
    viewModelOf(::FileManagerViewModel)
    viewModelOf(::AppManagerViewModel)
    viewModelOf(::AppCleanerViewModel)
    viewModelOf(::AppCleanerProcessingViewModel)
    viewModelOf(::JunkCleanerViewModel)
    viewModelOf(::VirusScanViewModel)
}
