/*
 * Declares no members, so the fragment relies wholly on BaseFragmentViewModel.
 */
package com.syrivan.scanner.warranty

import com.syrivan.shared.ui.BaseFragmentViewModel

class ExtendedWarrantyViewModel : BaseFragmentViewModel() {
}
