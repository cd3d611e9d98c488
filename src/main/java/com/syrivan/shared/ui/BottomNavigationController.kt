/*
 * Implemented by the host activity; BaseFragment casts its activity to this type.
 */
package com.syrivan.shared.ui

interface BottomNavigationController {
    fun setBottomNavigationVisibility(isVisible: Boolean)
}
