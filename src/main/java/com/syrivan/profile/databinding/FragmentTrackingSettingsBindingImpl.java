/*
 * Binds the tracking settings screen. The constructor maps three slots (the root, the switch and
 * the included toolbar) and starts with a full pass. Bit 0x2 marks a new view model, bit 0x1 a
 * change in the observed isTrackingEnabled LiveData, and 0x4 is the full-pass bit. executeBindings
 * reads the LiveData from the current model and registers it in local field 0, so later LiveData
 * changes return through onFieldChange. It unboxes the value into the switch and hands the model
 * to the toolbar only when the model or full-pass bit is set.
 */
package com.syrivan.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.profile.BR;
import com.syrivan.profile.R;

public class FragmentTrackingSettingsBindingImpl extends FragmentTrackingSettingsBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the switch and slot 2 the toolbar include declared inside the
        // root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.syrivan.shared.R.layout.include_toolbar});
        // The switch carries an expression, so it is mapped by slot. No view needs lookup by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.syrivan.shared.databinding.IncludeToolbarBinding mboundView2;
    // listeners

    public FragmentTrackingSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTrackingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the isTrackingEnabled LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.syrivan.shared.databinding.IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.trackingSettingsToggle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit here is 0x4, because 0x1 and 0x2 are used for the LiveData and
                // the view model.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar still counts as pending for this binding.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trackingSettingsViewModel == variableId) {
            setTrackingSettingsViewModel((com.syrivan.profile.tracking.ui.TrackingSettingsViewModel) variable);
        }
        else {
            // An unknown variable id is reported as false rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrackingSettingsViewModel(@Nullable com.syrivan.profile.tracking.ui.TrackingSettingsViewModel TrackingSettingsViewModel) {
        this.mTrackingSettingsViewModel = TrackingSettingsViewModel;
        synchronized(this) {
            // The model bit is 0x2. ORed so pending LiveData or full-pass bits are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trackingSettingsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in executeBindings, so any change callback
            // for it lands here.
            case 0 :
                return onChangeTrackingSettingsViewModelIsTrackingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackingSettingsViewModelIsTrackingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> TrackingSettingsViewModelIsTrackingEnabled, int fieldId) {
        // Only the whole-object notification (BR._all) marks bit 0x1 and requests a rebind. Any
        // other field id is declined.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a concurrent LiveData or model
            // change from being lost. It sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean trackingSettingsViewModelIsTrackingEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTrackingSettingsViewModelIsTrackingEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> trackingSettingsViewModelIsTrackingEnabled = null;
        com.syrivan.profile.tracking.ui.TrackingSettingsViewModel trackingSettingsViewModel = mTrackingSettingsViewModel;

        // 0x7 covers a LiveData change, a model change or a full pass. Each re-reads
        // isTrackingEnabled() from the current model.
        if ((dirtyFlags & 0x7L) != 0) {
                if (trackingSettingsViewModel != null) {
                    trackingSettingsViewModelIsTrackingEnabled = trackingSettingsViewModel.isTrackingEnabled();
                }
                // Runs even when the LiveData is null, so slot 0 always matches the current model
                // rather than keeping an earlier one.
                updateLiveDataRegistration(0, trackingSettingsViewModelIsTrackingEnabled);

                if (trackingSettingsViewModelIsTrackingEnabled != null) {
                    trackingSettingsViewModelIsTrackingEnabledGetValue = trackingSettingsViewModelIsTrackingEnabled.getValue();
                }

                // safeUnbox maps a null Boolean to false. For example, with no model, or a
                // LiveData with no value yet, the switch is unchecked.
                androidxDatabindingViewDataBindingSafeUnboxTrackingSettingsViewModelIsTrackingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(trackingSettingsViewModelIsTrackingEnabledGetValue);
        }
        // Example: a LiveData change alone leaves flags 0x1, and 0x1 & 0x6 is 0, so the toolbar is
        // not rebound. A new model (0x2) or a full pass (0x4) rebinds it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setViewModel(trackingSettingsViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Pushes the value to the switch only. Nothing in this binding writes the user's
            // toggles back into the LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackingSettingsToggle, androidxDatabindingViewDataBindingSafeUnboxTrackingSettingsViewModelIsTrackingEnabledGetValue);
        }
        // Executes the toolbar's pending bindings in the same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingSettingsViewModel.isTrackingEnabled
        flag 1 (0x2L): trackingSettingsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
