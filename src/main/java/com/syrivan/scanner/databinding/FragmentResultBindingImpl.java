/*
 * Concrete binding for fragment_result that copies the ResultViewModel's LiveData values into the
 * result screen's views and routes three button clicks back to the model. mDirtyFlags tracks what
 * changed: bits 0x1 to 0x10 are the five observed LiveData, 0x20 is the view model itself and 0x40
 * a full invalidation. LiveData callbacks and the setter OR bits in, while invalidateAll resets
 * the flags to 0x40. executeBindings snapshots and clears the bits, re-reads only the affected
 * LiveData, re-registers their observers, then writes text, visibility and listeners. The included
 * toolbar binding receives the model and has invalidation, lifecycle owner and pending checks
 * forwarded.
 */
package com.syrivan.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.scanner.BR;
import com.syrivan.scanner.R;

public class FragmentResultBindingImpl extends FragmentResultBinding implements com.syrivan.scanner.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root layout, 1 to 8 the bound text views and buttons, 9 the
        // toolbar include, 10 the flipper found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {9},
            new int[] {com.syrivan.shared.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The flipper has no expression, so it is found only by id and stored at index 10.
        sViewsWithIds.put(R.id.result_view_flipper, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.syrivan.shared.databinding.IncludeToolbarBinding mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Listeners are created once in the constructor and attached only on a full invalidation; they
     * read mResultViewModel at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven-slot array once, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: the LiveData slots 0 to 4 used by updateLiveDataRegistration and
        // switched on in onFieldChange. View slots go in field order: added points 4, already
        // booked 3, warranty button 8, product info 6, name 1, SKU 2, scan next 7, total score 5,
        // flipper 10.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewFlipper) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.syrivan.shared.databinding.IncludeToolbarBinding) bindings[9];
        // Registers the toolbar binding as a child of this one so the base class treats it as part
        // of this binding.
        setContainedBinding(this.mboundView9);
        this.resultAddedPoints.setTag(null);
        this.resultAlreadyBooked.setTag(null);
        this.resultExtendedWarrantyButton.setTag(null);
        this.resultProductInfoButton.setTag(null);
        this.resultProductName.setTag(null);
        this.resultProductSku.setTag(null);
        this.resultScanNextButton.setTag(null);
        this.resultTotalScore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.syrivan.scanner.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.syrivan.scanner.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.syrivan.scanner.generated.callback.OnClickListener(this, 3);
        // Runs last, so the listeners already exist when the first pass with flag 0x40 attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask below includes 0x40, so this single bit recomputes all
                // LiveData-driven values and re-attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps separate dirty state, so it is invalidated on its own.
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 full-invalidation bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.resultViewModel is accepted; other ids return false. An object of the wrong type
        // throws ClassCastException at the cast.
        if (BR.resultViewModel == variableId) {
            setResultViewModel((com.syrivan.scanner.result.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResultViewModel(@Nullable com.syrivan.scanner.result.ResultViewModel ResultViewModel) {
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every group mask. A new model therefore re-reads all five
            // LiveData and moves each observer registration from the old model's LiveData to the
            // new one's.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the @Bindable property; the rebind itself is then scheduled.
        notifyPropertyChanged(BR.resultViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class a rebind is needed, while unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeResultViewModelIsCodeAlreadyScanned((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeResultViewModelSmartData((androidx.lifecycle.LiveData<com.syrivan.repository.smart.model.SmartDataModel>) object, fieldId);
            case 2 :
                return onChangeResultViewModelIsAddedScoreVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeResultViewModelIsScoreBoxVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeResultViewModelIsExtendedWarrantyEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultViewModelIsCodeAlreadyScanned(androidx.lifecycle.LiveData<java.lang.Boolean> ResultViewModelIsCodeAlreadyScanned, int fieldId) {
        // LiveData changes are reported with BR._all. Only that id marks bit 0x1 for the
        // already-scanned notice; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelSmartData(androidx.lifecycle.LiveData<com.syrivan.repository.smart.model.SmartDataModel> ResultViewModelSmartData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives all four text views, because they all derive from this one
                    // SmartData value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelIsAddedScoreVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ResultViewModelIsAddedScoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 controls only the visibility of the added-points text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelIsScoreBoxVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ResultViewModelIsScoreBoxVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 controls only the visibility of the total-score text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelIsExtendedWarrantyEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ResultViewModelIsExtendedWarrantyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 controls only the visibility of the extended-warranty button.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes that arrive during the pass set fresh
            // bits and schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A null model, LiveData or value therefore yields GONE
        // visibility, zero points and null product text, never a NullPointerException.
        androidx.lifecycle.LiveData<java.lang.Boolean> resultViewModelIsCodeAlreadyScanned = null;
        java.lang.Boolean resultViewModelIsCodeAlreadyScannedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsCodeAlreadyScannedGetValue = false;
        int resultViewModelIsCodeAlreadyScannedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.syrivan.repository.smart.model.SmartDataModel> resultViewModelSmartData = null;
        com.syrivan.repository.smart.model.SmartDataModel resultViewModelSmartDataGetValue = null;
        com.syrivan.repository.smart.model.ProductInformation resultViewModelSmartDataProductInformation = null;
        java.lang.String resultViewModelSmartDataProductInformationName = null;
        java.lang.String resultViewModelSmartDataProductInformationSku = null;
        long resultViewModelSmartDataAddedPoints = 0;
        long resultViewModelSmartDataTotalScore = 0;
        java.lang.String resultAddedPointsAndroidStringResultAddedPointsResultViewModelSmartDataAddedPoints = null;
        java.lang.String resultTotalScoreAndroidStringResultTotalScoreResultViewModelSmartDataTotalScore = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> resultViewModelIsAddedScoreVisible = null;
        java.lang.Boolean resultViewModelIsAddedScoreVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsAddedScoreVisibleGetValue = false;
        int resultViewModelIsAddedScoreVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> resultViewModelIsScoreBoxVisible = null;
        java.lang.Boolean resultViewModelIsScoreBoxVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsScoreBoxVisibleGetValue = false;
        int resultViewModelIsScoreBoxVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> resultViewModelIsExtendedWarrantyEnabled = null;
        java.lang.Boolean resultViewModelIsExtendedWarrantyEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsExtendedWarrantyEnabledGetValue = false;
        int resultViewModelIsExtendedWarrantyEnabledViewVISIBLEViewGONE = 0;
        com.syrivan.scanner.result.ResultViewModel resultViewModel = mResultViewModel;

        // 0x7f covers bits 0 to 6. If none are set, nothing is recomputed and only the toolbar's
        // bindings run.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is already-scanned (0x1), model (0x20) and full invalidation (0x40). A change
            // in other LiveData skips this block.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (resultViewModel != null) {
                        resultViewModelIsCodeAlreadyScanned = resultViewModel.isCodeAlreadyScanned();
                    }
                    // Points slot 0 at the current LiveData, replacing any observer left on a
                    // previous model's LiveData; passing null leaves the slot unobserved.
                    updateLiveDataRegistration(0, resultViewModelIsCodeAlreadyScanned);

                    if (resultViewModelIsCodeAlreadyScanned != null) {
                        resultViewModelIsCodeAlreadyScannedGetValue = resultViewModelIsCodeAlreadyScanned.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a LiveData that holds no value
                    // hides the notice.
                    androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsCodeAlreadyScannedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(resultViewModelIsCodeAlreadyScannedGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsCodeAlreadyScannedGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // For example, true shows resultAlreadyBooked as VISIBLE, while false or no
                    // value makes it GONE.
                    resultViewModelIsCodeAlreadyScannedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsCodeAlreadyScannedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 is SmartData (0x2), model or full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (resultViewModel != null) {
                        resultViewModelSmartData = resultViewModel.getSmartData();
                    }
                    updateLiveDataRegistration(1, resultViewModelSmartData);

                    if (resultViewModelSmartData != null) {
                        resultViewModelSmartDataGetValue = resultViewModelSmartData.getValue();
                    }

                    // With no SmartData value, points and score stay 0 and product information
                    // stays null.
                    if (resultViewModelSmartDataGetValue != null) {
                        resultViewModelSmartDataProductInformation = resultViewModelSmartDataGetValue.getProductInformation();
                        resultViewModelSmartDataAddedPoints = resultViewModelSmartDataGetValue.getAddedPoints();
                        resultViewModelSmartDataTotalScore = resultViewModelSmartDataGetValue.getTotalScore();
                    }

                    // getString formats each resource with a long. A missing SmartData value still
                    // formats 0, so the text reads as zero rather than being left blank.
                    resultAddedPointsAndroidStringResultAddedPointsResultViewModelSmartDataAddedPoints = resultAddedPoints.getResources().getString(R.string.result_added_points, resultViewModelSmartDataAddedPoints);
                    resultTotalScoreAndroidStringResultTotalScoreResultViewModelSmartDataTotalScore = resultTotalScore.getResources().getString(R.string.result_total_score, resultViewModelSmartDataTotalScore);
                    // Missing product information leaves name and SKU null, and those nulls are
                    // written to the views below.
                    if (resultViewModelSmartDataProductInformation != null) {
                        resultViewModelSmartDataProductInformationName = resultViewModelSmartDataProductInformation.getName();
                        resultViewModelSmartDataProductInformationSku = resultViewModelSmartDataProductInformation.getSku();
                    }
            }
            // 0x64 is added-score visibility (0x4), model or full invalidation; null or false
            // gives GONE.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (resultViewModel != null) {
                        resultViewModelIsAddedScoreVisible = resultViewModel.isAddedScoreVisible();
                    }
                    updateLiveDataRegistration(2, resultViewModelIsAddedScoreVisible);

                    if (resultViewModelIsAddedScoreVisible != null) {
                        resultViewModelIsAddedScoreVisibleGetValue = resultViewModelIsAddedScoreVisible.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsAddedScoreVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(resultViewModelIsAddedScoreVisibleGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsAddedScoreVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    resultViewModelIsAddedScoreVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsAddedScoreVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 is score-box visibility (0x8), model or full invalidation; null or false gives
            // GONE.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (resultViewModel != null) {
                        resultViewModelIsScoreBoxVisible = resultViewModel.isScoreBoxVisible();
                    }
                    updateLiveDataRegistration(3, resultViewModelIsScoreBoxVisible);

                    if (resultViewModelIsScoreBoxVisible != null) {
                        resultViewModelIsScoreBoxVisibleGetValue = resultViewModelIsScoreBoxVisible.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsScoreBoxVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(resultViewModelIsScoreBoxVisibleGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsScoreBoxVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    resultViewModelIsScoreBoxVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsScoreBoxVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is extended-warranty availability (0x10), model or full invalidation; null or
            // false hides the button.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (resultViewModel != null) {
                        resultViewModelIsExtendedWarrantyEnabled = resultViewModel.isExtendedWarrantyEnabled();
                    }
                    updateLiveDataRegistration(4, resultViewModelIsExtendedWarrantyEnabled);

                    if (resultViewModelIsExtendedWarrantyEnabled != null) {
                        resultViewModelIsExtendedWarrantyEnabledGetValue = resultViewModelIsExtendedWarrantyEnabled.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsExtendedWarrantyEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(resultViewModelIsExtendedWarrantyEnabledGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsExtendedWarrantyEnabledGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    resultViewModelIsExtendedWarrantyEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxResultViewModelIsExtendedWarrantyEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x60 passes the model to the toolbar only when the model itself changes or on full
        // invalidation, never on a LiveData change.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView9.setViewModel(resultViewModel);
        }
        // Each view write uses the same mask as the block that computed its value, so a view is
        // only touched when its inputs changed.
        if ((dirtyFlags & 0x61L) != 0) {
            this.resultAlreadyBooked.setVisibility(resultViewModelIsCodeAlreadyScannedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // All four texts are rewritten together because they come from one SmartData snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultAddedPoints, resultAddedPointsAndroidStringResultAddedPointsResultViewModelSmartDataAddedPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultProductName, resultViewModelSmartDataProductInformationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultProductSku, resultViewModelSmartDataProductInformationSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTotalScore, resultTotalScoreAndroidStringResultTotalScoreResultViewModelSmartDataTotalScore);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.resultAddedPoints.setVisibility(resultViewModelIsAddedScoreVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.resultTotalScore.setVisibility(resultViewModelIsScoreBoxVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.resultExtendedWarrantyButton.setVisibility(resultViewModelIsExtendedWarrantyEnabledViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches listeners. They look up mResultViewModel when clicked,
        // so setting a new model needs no re-attaching.
        if ((dirtyFlags & 0x40L) != 0) {
            this.resultExtendedWarrantyButton.setOnClickListener(mCallback11);
            this.resultProductInfoButton.setOnClickListener(mCallback9);
            this.resultScanNextButton.setOnClickListener(mCallback10);
        }
        // Applies the toolbar's pending bindings, including a newly set model, in this same pass.
        executeBindingsOn(mboundView9);
    }
    /**
     * sourceId is the id each OnClickListener was built with in the constructor. An id outside 1
     * to 3 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field at click time, so a click before any model is set, or after it
                // is cleared, is silently ignored.
                com.syrivan.scanner.result.ResultViewModel resultViewModel = mResultViewModel;
                boolean resultViewModelJavaLangObjectNull = false;

                resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
                if (resultViewModelJavaLangObjectNull) {
                    resultViewModel.onProductInfoButtonClicked();
                }
                break;
            }
            case 2: {
                // Same null check as above: the scan-next click reaches the model only when one is
                // set.
                com.syrivan.scanner.result.ResultViewModel resultViewModel = mResultViewModel;
                boolean resultViewModelJavaLangObjectNull = false;

                resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
                if (resultViewModelJavaLangObjectNull) {
                    resultViewModel.onScanNextButtonClicked();
                }
                break;
            }
            case 3: {
                // Same null check as above: the extended-warranty click reaches the model only
                // when one is set.
                com.syrivan.scanner.result.ResultViewModel resultViewModel = mResultViewModel;
                boolean resultViewModelJavaLangObjectNull = false;

                resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
                if (resultViewModelJavaLangObjectNull) {
                    resultViewModel.onExtendedWarrantyButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultViewModel.isCodeAlreadyScanned()
        flag 1 (0x2L): resultViewModel.getSmartData()
        flag 2 (0x4L): resultViewModel.isAddedScoreVisible()
        flag 3 (0x8L): resultViewModel.isScoreBoxVisible()
        flag 4 (0x10L): resultViewModel.isExtendedWarrantyEnabled()
        flag 5 (0x20L): resultViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(resultViewModel.isCodeAlreadyScanned().getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(resultViewModel.isCodeAlreadyScanned().getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(resultViewModel.isAddedScoreVisible().getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(resultViewModel.isAddedScoreVisible().getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(resultViewModel.isScoreBoxVisible().getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(resultViewModel.isScoreBoxVisible().getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(resultViewModel.isExtendedWarrantyEnabled().getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(resultViewModel.isExtendedWarrantyEnabled().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
