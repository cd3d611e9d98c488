/*
 * Selects which legal page a cache operation targets.
 */
package com.syrivan.repository.legal.caching

enum class PageType {
    PRIVACY, IMPRINT
}
