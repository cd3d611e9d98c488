/*
 * Web screen view model; inherits title and events unchanged.
 */
package com.syrivan.profile.grohex

import com.syrivan.shared.ui.BaseFragmentViewModel

class SyrivanXViewModel : BaseFragmentViewModel() {

}
