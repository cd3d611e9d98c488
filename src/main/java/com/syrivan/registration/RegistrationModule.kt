/*
 * Koin module that wires the registration view model and its router.
 */
package com.syrivan.registration

import androidx.navigation.NavController
import com.syrivan.registration.router.RegistrationRouter
import com.syrivan.registration.ui.RegistrationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registrationModule = module {
    viewModel { RegistrationViewModel(get()) }
    // The caller supplies the NavController through parametersOf, and each request builds a new
    // router.
    factory { (navController: NavController) -> RegistrationRouter(navController) }
}
