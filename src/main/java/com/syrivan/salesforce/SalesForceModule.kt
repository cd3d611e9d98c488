/*
 * Koin module providing one shared SalesForceWrapperImpl built with an injected UserRepository.
 */
package com.syrivan.salesforce

import org.koin.dsl.module

val salesForceModule = module {
    single<SalesForceWrapper> {
        SalesForceWrapperImpl(get())
    }
}
