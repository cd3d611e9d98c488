/*
 * Shares tracking, bottom-navigation control and an offline snackbar among fragments. After the
 * view is created, each fragment passes its isBottomNavigationVisible answer to the hosting
 * activity, which must implement BottomNavigationController.
 */
package com.syrivan.shared.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.syrivan.shared.R
import com.syrivan.shared.tracking.TrackingManager
import org.koin.android.ext.android.inject

/**
 * Base class for all fragments, handles Koin setup and basic elements like tracking and navigation.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Resolved lazily from the Koin root scope.
     */
    protected val trackingManager: TrackingManager by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Defaults to visible; subclasses override this to hide the bar, which is applied once in
     * onViewCreated.
     */
    protected open fun isBottomNavigationVisible(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomNavigationVisibility(isBottomNavigationVisible())
    }

    /**
     * Throws IllegalStateException when the fragment is detached, and ClassCastException when the
     * host activity does not implement BottomNavigationController.
     */
    protected fun setBottomNavigationVisibility(isVisible: Boolean) {
        (requireActivity() as BottomNavigationController).setBottomNavigationVisibility(isVisible)
    }

    /**
     * Needs a created view, as requireView throws otherwise; the action button only dismisses the
     * snackbar.
     */
    fun showNetworkErrorSnackbar() {
        val snackbar = Snackbar
            .make(requireView(), getString(R.string.offline_alert_message), Snackbar.LENGTH_LONG)
        snackbar.setTextColor(Color.BLACK)
        snackbar.setActionTextColor(Color.BLACK)
        snackbar.setBackgroundTint(ContextCompat.getColor(snackbar.context, R.color.white_087))
        snackbar.setAction(getString(R.string.offline_alert_button)) { snackbar.dismiss() }
        snackbar.show()
    }

    protected val navController: NavController
        get() = findNavController()
}
