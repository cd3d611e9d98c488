package com.syrivan.shared.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides easy access to coroutine dispatchers, so they can be replaced in unit tests
 */
interface DispatcherProvider {
    /**
     * Dispatches on the Main thread
     */
    val ui: CoroutineDispatcher

    /**
     * Used for disk and network I/O, automatically uses a shared pool of threads that grows on
     * demand to accommodate for blocking calls
     */
    val io: CoroutineDispatcher
}
