/*
 * Koin definitions for the main screen: a fresh MainInteractor per lookup, built over
 * SettingsRepository; a MainRouter built from a NavController that the caller must pass as a
 * parameter; and a MainViewModel built from the interactor.
 */
package com.syrivan.loyalty.router

import androidx.navigation.NavController
import com.syrivan.loyalty.main.interactor.MainInteractor
import com.syrivan.loyalty.main.interactor.MainInteractorImpl
import com.syrivan.loyalty.main.ui.MainViewModel
import com.syrivan.repository.settings.SettingsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {

    factory<MainInteractor> { MainInteractorImpl(get<SettingsRepository>()) }

    factory { (navController: NavController) ->
        MainRouter(navController)
    }

    viewModel {
        MainViewModel(get<MainInteractor>())
    }
}
