/*
 * Binds the profile screen. The constructor splits the inflated tree into nine slots: the root, a
 * ViewFlipper, six buttons and the included logged-out-state binding. It creates one click
 * listener per button and invalidates everything. A full pass (bit 0x2) attaches the listeners.
 * Any pass with bit 0x1 or 0x2 also hands the view model to the included binding. Every click
 * enters _internalCallbackOnClick with its source id and calls the matching view model method,
 * which is read at that moment. Lifecycle owner, invalidation and pending checks are forwarded to
 * the included binding.
 */
package com.syrivan.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.profile.BR;
import com.syrivan.profile.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.syrivan.profile.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The include is declared inside slot 1, the ViewFlipper, and lands at slot 8.
        // The root is slot 0 and the six buttons fill slots 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_logged_out_state"},
            new int[] {8},
            new int[] {com.syrivan.shared.R.layout.include_logged_out_state});
        // No view is looked up by id alone. Every view needed is reached through the slot mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.syrivan.shared.databinding.IncludeLoggedOutStateBinding mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 5 is the GDPR button, slot 4
        // the imprint button and slot 7 the logout button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included layout becomes a contained binding, so it is rebound from this binding's
        // passes.
        this.mboundView8 = (com.syrivan.shared.databinding.IncludeLoggedOutStateBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.profileGdprButton.setTag(null);
        this.profileImprintButton.setTag(null);
        this.profileLogoutButton.setTag(null);
        this.profileManageAccountButton.setTag(null);
        this.profileSyrivanXButton.setTag(null);
        this.profileTrackingSettingsButton.setTag(null);
        this.profileViewFlipper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syrivan.profile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syrivan.profile.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syrivan.profile.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syrivan.profile.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.syrivan.profile.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.syrivan.profile.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-pass bit, so the next executeBindings re-applies the include's
                // model and reattaches every listener.
                mDirtyFlags = 0x2L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still makes this binding report pending work.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profileViewModel == variableId) {
            setProfileViewModel((com.syrivan.profile.ui.ProfileViewModel) variable);
        }
        else {
            // An unrecognised variable id is not an error and is reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.syrivan.profile.ui.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // ORed so that a pending full-pass bit 0x2 survives. Setting only the model does not
            // reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases because the constructor registered zero local fields, so change callbacks are
        // always declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under one lock, so a model set during this pass schedules
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrivan.profile.ui.ProfileViewModel profileViewModel = mProfileViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // Example: flags 0x1 after a model change give 0x1 & 0x3 nonzero, so the included layout
        // gets the new model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView8.setViewModel(profileViewModel);
        }
        // Listeners are attached only on a full pass (0x2). A model change alone (0x1 & 0x2 is 0)
        // skips this step, because the listeners read the current model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.profileGdprButton.setOnClickListener(mCallback4);
            this.profileImprintButton.setOnClickListener(mCallback3);
            this.profileLogoutButton.setOnClickListener(mCallback6);
            // The manage-account button gets source id 1, which calls onChangePasswordClicked in
            // the switch below.
            this.profileManageAccountButton.setOnClickListener(mCallback1);
            this.profileSyrivanXButton.setOnClickListener(mCallback2);
            this.profileTrackingSettingsButton.setOnClickListener(mCallback5);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(mboundView8);
    }
    /**
     * Shared click entry for all six buttons. The source id selects the view model method. The
     * model is read at click time, so a click before any model is set, or after it is set to null,
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.syrivan.profile.ui.ProfileViewModel profileViewModel = mProfileViewModel;
                boolean profileViewModelJavaLangObjectNull = false;

                // Reads the field once into a local, so the null check and the call use the same
                // model even if the setter runs meanwhile.
                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.onChangePasswordClicked();
                }
                break;
            }
            case 2: {
                com.syrivan.profile.ui.ProfileViewModel profileViewModel = mProfileViewModel;
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.onSyrivanXClicked();
                }
                break;
            }
            case 3: {
                com.syrivan.profile.ui.ProfileViewModel profileViewModel = mProfileViewModel;
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.onImprintClicked();
                }
                break;
            }
            case 4: {
                com.syrivan.profile.ui.ProfileViewModel profileViewModel = mProfileViewModel;
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.onGdprClicked();
                }
                break;
            }
            case 5: {
                com.syrivan.profile.ui.ProfileViewModel profileViewModel = mProfileViewModel;
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.onTrackingSettingsClicked();
                }
                break;
            }
            // Id 6 belongs to the logout button, per the listener assignment in executeBindings.
            case 6: {
                com.syrivan.profile.ui.ProfileViewModel profileViewModel = mProfileViewModel;
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.onLogOutClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
