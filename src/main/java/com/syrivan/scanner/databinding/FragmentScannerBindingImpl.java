/*
 * Connects the fragment_scanner views to a ScannerViewModel. Five LiveData values (redeem
 * visibility, scanned code, score, input validity, score visibility) are observed and pushed into
 * views, and four clickable views forward clicks to view-model methods. The shared state is
 * mDirtyFlags, a bit set. Setters and LiveData change callbacks mark what changed, and
 * executeBindings snapshots and clears it under the object's lock, then recomputes only the view
 * values whose masks match. The included logged-out-state binding gets the same view model and
 * lifecycle owner and is executed at the end of every pass.
 */
package com.syrivan.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.scanner.BR;
import com.syrivan.scanner.R;

public class FragmentScannerBindingImpl extends FragmentScannerBinding implements com.syrivan.scanner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 binding slots are indexed 0 to 11. The included layout's binding fills slot 10
        // and sits inside the view at slot 1, which the constructor casts to the ViewFlipper.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_logged_out_state"},
            new int[] {10},
            new int[] {com.syrivan.shared.R.layout.include_logged_out_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // scanner_message_tv has an id but no bound expressions, so it is located by id and stored
        // in slot 11.
        sViewsWithIds.put(R.id.scanner_message_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Binding of the included logged-out-state layout. It is registered as a contained binding so
     * its pending state and rebinds follow this binding.
     */
    @NonNull
    private final com.syrivan.shared.databinding.IncludeLoggedOutStateBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each click callback carries a source id that _internalCallbackOnClick switches on:
     * mCallback5 is 1, mCallback6 is 2, mCallback7 is 3 and mCallback8 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 12-element array, whose indices the
        // private constructor relies on for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here must match the localFieldId range 0 to 4 handled in onFieldChange. Slot 9 is
        // the scan button, slot 4 the input layout and slot 5 the input field.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag each view carried in the layout so it could be located; after this the
        // views are held only by these fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.syrivan.shared.databinding.IncludeLoggedOutStateBinding) bindings[10];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.scannerInputField.setTag(null);
        this.scannerInputLayout.setTag(null);
        this.scannerScanButton.setTag(null);
        this.scannerViewFlipper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.syrivan.scanner.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.syrivan.scanner.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.syrivan.scanner.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.syrivan.scanner.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so views get their values and listeners before the first
        // frame that runs pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly flag 6 instead of OR-ing. That still forces every block in
                // executeBindings, because each property mask (0x61, 0x62, 0x64, 0x68, 0x70) and
                // the 0x60 and 0x40 masks contain 0x40. For example, 0x40 & 0x61 = 0x40 ≠ 0.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full rebind here also refreshes the
        // included layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; only if they are clear does the answer depend on
            // the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the scannerViewModel variable id is accepted. Any other id leaves the binding
        // untouched and returns false.
        if (BR.scannerViewModel == variableId) {
            setScannerViewModel((com.syrivan.scanner.ui.ScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScannerViewModel(@Nullable com.syrivan.scanner.ui.ScannerViewModel ScannerViewModel) {
        this.mScannerViewModel = ScannerViewModel;
        synchronized(this) {
            // Flag 0x20 is part of all five property masks and of 0x60. A new view model therefore
            // re-reads every LiveData, moves the observers to the new instances and passes the
            // model to the included layout. The listener block (0x40 only) is not rerun, because
            // the callbacks read mScannerViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.scannerViewModel);
        // The rebind is only requested here; executeBindings runs later, so several setter calls
        // before then collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData observed inside the included layout follow the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings:
        // 0 redeem visibility, 1 scanned code, 2 score, 3 input validity, 4 score visibility.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScannerViewModelIsRedeemVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeScannerViewModelScannedCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScannerViewModelScore((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeScannerViewModelIsInputValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeScannerViewModelIsScoreVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScannerViewModelIsRedeemVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ScannerViewModelIsRedeemVisible, int fieldId) {
        // A LiveData change arrives with BR._all. Setting bit 0x1 makes the next pass enter the
        // 0x61 block, and returning true tells the caller the binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScannerViewModelScannedCode(androidx.lifecycle.LiveData<java.lang.String> ScannerViewModelScannedCode, int fieldId) {
        // Same pattern for slot 1: bit 0x2 selects the 0x62 block that rewrites the input field
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScannerViewModelScore(androidx.lifecycle.LiveData<java.lang.Integer> ScannerViewModelScore, int fieldId) {
        // Slot 2: bit 0x4 selects the 0x64 block that reformats the score text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScannerViewModelIsInputValid(androidx.lifecycle.LiveData<java.lang.Boolean> ScannerViewModelIsInputValid, int fieldId) {
        // Slot 3: bit 0x8 selects the 0x68 block that toggles the helper text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScannerViewModelIsScoreVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ScannerViewModelIsScoreVisible, int fieldId) {
        // Slot 4: bit 0x10 selects the 0x70 block that drives the three score-dependent
        // visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change that arrives mid-pass sets fresh
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scannerViewModelScannedCode = null;
        java.lang.String scannerViewModelScoreInt0 = null;
        int scannerViewModelIsScoreVisibleViewVISIBLEViewGONE = 0;
        int scannerViewModelIsScoreVisibleViewGONEViewVISIBLE = 0;
        int scannerViewModelIsRedeemVisibleViewVISIBLEViewGONE = 0;
        java.lang.Integer scannerViewModelScoreGet = null;
        java.lang.Boolean scannerViewModelIsScoreVisibleGet = null;
        boolean scannerViewModelIsInputValidGetValueBoolean1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> scannerViewModelScore = null;
        android.content.res.Resources scannerViewModelScoreInt0Resources = null;
        java.lang.Boolean scannerViewModelIsInputValidGet = null;
        boolean scannerViewModelIsScoreVisibleGetValueBoolean0 = false;
        // The view model is read once, so the whole pass uses one instance even if the setter runs
        // concurrently.
        com.syrivan.scanner.ui.ScannerViewModel scannerViewModel = mScannerViewModel;
        java.lang.Boolean scannerViewModelIsRedeemVisibleGet = null;
        boolean scannerViewModelIsRedeemVisibleGetValueBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.String> scannerViewModelScannedCode1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> scannerViewModelIsRedeemVisible1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> scannerViewModelIsScoreVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> scannerViewModelIsInputValid = null;

        // 0x7f covers flags 0 to 6. With none of them set there is nothing to read, and the view
        // writes below all test masks inside this range.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flags 0, 5 and 6: redeem visibility changed, view model replaced, or a full
            // invalidate.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (scannerViewModel != null) {
                        // read ScannerViewModel.isRedeemVisible
                        scannerViewModelIsRedeemVisible1 = scannerViewModel.isRedeemVisible();
                    }
                    // Ties slot 0 to whichever LiveData the current view model returns. With a
                    // null view model the slot is given null, so no LiveData is watched there.
                    updateLiveDataRegistration(0, scannerViewModelIsRedeemVisible1);


                    if (scannerViewModelIsRedeemVisible1 != null) {
                        // read ScannerViewModel.isRedeemVisible.getValue()
                        scannerViewModelIsRedeemVisibleGet = scannerViewModelIsRedeemVisible1.getValue();
                    }


                    // read safeUnbox(ScannerViewModel.isRedeemVisible.getValue())
                    scannerViewModelIsRedeemVisibleGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(scannerViewModelIsRedeemVisibleGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(scannerViewModelIsRedeemVisibleGetValueBoolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(ScannerViewModel.isRedeemVisible.getValue()) ? View.VISIBLE : View.GONE
                    scannerViewModelIsRedeemVisibleViewVISIBLEViewGONE = ((scannerViewModelIsRedeemVisibleGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (scannerViewModel != null) {
                        // read ScannerViewModel.scannedCode
                        scannerViewModelScannedCode1 = scannerViewModel.getScannedCode();
                    }
                    // Slot 1 follows the current scannedCode LiveData. A null view model or empty
                    // LiveData leaves the text value null.
                    updateLiveDataRegistration(1, scannerViewModelScannedCode1);


                    if (scannerViewModelScannedCode1 != null) {
                        // read ScannerViewModel.scannedCode.getValue()
                        scannerViewModelScannedCode = scannerViewModelScannedCode1.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (scannerViewModel != null) {
                        // read ScannerViewModel.score
                        scannerViewModelScore = scannerViewModel.getScore();
                    }
                    updateLiveDataRegistration(2, scannerViewModelScore);


                    if (scannerViewModelScore != null) {
                        // read ScannerViewModel.score.getValue()
                        scannerViewModelScoreGet = scannerViewModelScore.getValue();
                    }


                    // The text view's own Resources format the score. The Integer, possibly null
                    // if the LiveData has no value, is passed as the single format argument of
                    // scanner_card_manager_points.
                    scannerViewModelScoreInt0Resources = mboundView2.getResources();
                    scannerViewModelScoreInt0 = scannerViewModelScoreInt0Resources.getString(R.string.scanner_card_manager_points, scannerViewModelScoreGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (scannerViewModel != null) {
                        // read ScannerViewModel.isInputValid
                        scannerViewModelIsInputValid = scannerViewModel.isInputValid();
                    }
                    // Slot 3 follows the current isInputValid LiveData.
                    updateLiveDataRegistration(3, scannerViewModelIsInputValid);


                    if (scannerViewModelIsInputValid != null) {
                        // read ScannerViewModel.isInputValid.getValue()
                        scannerViewModelIsInputValidGet = scannerViewModelIsInputValid.getValue();
                    }


                    // read safeUnbox(ScannerViewModel.isInputValid.getValue())
                     scannerViewModelIsInputValidGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(scannerViewModelIsInputValidGet);


                    // read !safeUnbox(ScannerViewModel.isInputValid.getValue())
                    scannerViewModelIsInputValidGetValueBoolean1 = !scannerViewModelIsInputValidGetValueBoolean1;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (scannerViewModel != null) {
                        // read ScannerViewModel.isScoreVisible
                        scannerViewModelIsScoreVisible = scannerViewModel.isScoreVisible();
                    }
                    // Slot 4 follows the current isScoreVisible LiveData.
                    updateLiveDataRegistration(4, scannerViewModelIsScoreVisible);


                    if (scannerViewModelIsScoreVisible != null) {
                        // read ScannerViewModel.isScoreVisible.getValue()
                        scannerViewModelIsScoreVisibleGet = scannerViewModelIsScoreVisible.getValue();
                    }


                    // read safeUnbox(ScannerViewModel.isScoreVisible.getValue())
                    scannerViewModelIsScoreVisibleGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(scannerViewModelIsScoreVisibleGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(scannerViewModelIsScoreVisibleGetValueBoolean0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(ScannerViewModel.isScoreVisible.getValue()) ? View.VISIBLE : View.GONE
                    scannerViewModelIsScoreVisibleViewVISIBLEViewGONE = ((scannerViewModelIsScoreVisibleGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(ScannerViewModel.isScoreVisible.getValue()) ? View.GONE : View.VISIBLE
                    scannerViewModelIsScoreVisibleViewGONEViewVISIBLE = ((scannerViewModelIsScoreVisibleGetValueBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included layout receives the view model only when it is replaced or on a full
            // invalidate, not on individual LiveData changes.
            this.mboundView1.setViewModel(scannerViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The formatted score is written only when the score or the view model changed, or on
            // a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scannerViewModelScoreInt0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView2.setVisibility(scannerViewModelIsScoreVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(scannerViewModelIsScoreVisibleViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(scannerViewModelIsScoreVisibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only after invalidateAll sets flag 6. Each one dispatches by
        // source id and resolves the view model per click, so a later setScannerViewModel needs no
        // reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.scannerScanButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only the redeem button depends on isRedeemVisible. Other views keep their visibility
            // when it changes.
            this.mboundView7.setVisibility(scannerViewModelIsRedeemVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null scannedCode is handed to the adapter as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scannerInputField, scannerViewModelScannedCode);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Only the helper-text switch depends on isInputValid; the input field text is driven
            // separately by scannedCode.
            this.scannerInputLayout.setHelperTextEnabled(scannerViewModelIsInputValidGetValueBoolean1);
        }
        // The included binding runs after setViewModel above, so it binds against the model set in
        // this pass.
        executeBindingsOn(mboundView1);
    }

    /**
     * sourceId comes from the callback created in the constructor. A click while no view model is
     * set does nothing in every case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mCallback5, attached to mboundView6, and calls onEnterButtonClicked.
            case 1: {
                // localize variables for thread safety
                // scannerViewModel
                com.syrivan.scanner.ui.ScannerViewModel scannerViewModel = mScannerViewModel;
                // scannerViewModel != null
                boolean scannerViewModelJavaLangObjectNull = false;



                scannerViewModelJavaLangObjectNull = (scannerViewModel) != (null);
                if (scannerViewModelJavaLangObjectNull) {



                    scannerViewModel.onEnterButtonClicked();
                }
                break;
            }
            // Source 2 is mCallback6, attached to mboundView7 (the button shown by
            // isRedeemVisible), and calls onRedeemButtonClicked.
            case 2: {
                // localize variables for thread safety
                // scannerViewModel
                com.syrivan.scanner.ui.ScannerViewModel scannerViewModel = mScannerViewModel;
                // scannerViewModel != null
                boolean scannerViewModelJavaLangObjectNull = false;



                scannerViewModelJavaLangObjectNull = (scannerViewModel) != (null);
                if (scannerViewModelJavaLangObjectNull) {



                    scannerViewModel.onRedeemButtonClicked();
                }
                break;
            }
            // Source 3 is mCallback7, attached to mboundView8 (shown together with the score), and
            // calls onScanHistoryButtonClicked.
            case 3: {
                // localize variables for thread safety
                // scannerViewModel
                com.syrivan.scanner.ui.ScannerViewModel scannerViewModel = mScannerViewModel;
                // scannerViewModel != null
                boolean scannerViewModelJavaLangObjectNull = false;



                scannerViewModelJavaLangObjectNull = (scannerViewModel) != (null);
                if (scannerViewModelJavaLangObjectNull) {



                    scannerViewModel.onScanHistoryButtonClicked();
                }
                break;
            }
            // Source 4 is mCallback8, attached to scannerScanButton, and calls
            // onScanButtonClicked.
            case 4: {
                // localize variables for thread safety
                // scannerViewModel
                com.syrivan.scanner.ui.ScannerViewModel scannerViewModel = mScannerViewModel;
                // scannerViewModel != null
                boolean scannerViewModelJavaLangObjectNull = false;



                scannerViewModelJavaLangObjectNull = (scannerViewModel) != (null);
                if (scannerViewModelJavaLangObjectNull) {



                    scannerViewModel.onScanButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scannerViewModel.isRedeemVisible
        flag 1 (0x2L): scannerViewModel.scannedCode
        flag 2 (0x4L): scannerViewModel.score
        flag 3 (0x8L): scannerViewModel.isInputValid
        flag 4 (0x10L): scannerViewModel.isScoreVisible
        flag 5 (0x20L): scannerViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): scannerViewModel.isRedeemVisible is false
        flag 8 (0x100L): scannerViewModel.isRedeemVisible is true
        flag 9 (0x200L): scannerViewModel.isScoreVisible is false
        flag 10 (0x400L): scannerViewModel.isScoreVisible is true
        flag 11 (0x800L): scannerViewModel.isScoreVisible is false
        flag 12 (0x1000L): scannerViewModel.isScoreVisible is true
    flag mapping end*/
}
