/*
 * Registers Koin definitions for the scanner feature: a router built with a NavController supplied
 * by the caller, three interactors bound to their interfaces, and seven view models. The
 * constructor arguments are filled by get() from the container. Factories build a fresh instance
 * on every lookup, while viewModel definitions are kept per ViewModelStoreOwner. This module must
 * be loaded next to modules that provide every type these get() calls resolve.
 */
package com.syrivan.scanner

import androidx.navigation.NavController
import com.syrivan.scanner.error.ScanErrorViewModel
import com.syrivan.scanner.history.ProductHistoryViewModel
import com.syrivan.scanner.interactor.ScannerInteractor
import com.syrivan.scanner.interactor.ScannerInteractorImpl
import com.syrivan.scanner.productinfo.interactor.ProductInfoInteractor
import com.syrivan.scanner.productinfo.interactor.ProductInfoInteractorImpl
import com.syrivan.scanner.productinfo.ui.ProductInfoViewModel
import com.syrivan.scanner.redeemstore.RedeemStoreViewModel
import com.syrivan.scanner.result.ResultViewModel
import com.syrivan.scanner.result.interactor.ResultInteractor
import com.syrivan.scanner.result.interactor.ResultInteractorImpl
import com.syrivan.scanner.router.ScannerRouter
import com.syrivan.scanner.ui.ScannerViewModel
import com.syrivan.scanner.warranty.ExtendedWarrantyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val scannerModule = module {

    // The NavController cannot come from the container, so callers must pass it with parametersOf
    // or resolution fails.
    factory { (navController: NavController) ->
        ScannerRouter(
            navController,
            get(),
            get()
        )
    }

    // Consumers ask for the ScannerInteractor interface, and each get() is matched by the inferred
    // parameter type rather than by its position.
    factory<ScannerInteractor> {
        ScannerInteractorImpl(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ResultInteractor> {
        ResultInteractorImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ProductInfoInteractor> {
        ProductInfoInteractorImpl(
            get(),
            get()
        )
    }


    // Any constructor type left unregistered surfaces only when this view model is first
    // requested, not when the module loads.
    viewModel {
        ScannerViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        ResultViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        ScanErrorViewModel()
    }

    viewModel {
        ProductInfoViewModel(
            get()
        )
    }

    viewModel {
        ProductHistoryViewModel()
    }

    viewModel {
        ExtendedWarrantyViewModel()
    }

    viewModel {
        RedeemStoreViewModel(
            get()
        )
    }
}
