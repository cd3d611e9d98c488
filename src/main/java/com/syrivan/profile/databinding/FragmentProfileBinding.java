/*
 * Declares the typed binding for the fragment_profile layout. It exposes six buttons and a
 * ViewFlipper, plus the profile view model variable that the layout's expressions read. Each
 * static inflate and bind overload resolves to ViewDataBinding with R.layout.fragment_profile and
 * returns the concrete subclass registered for it. The subclass supplies the abstract setter so it
 * can record the change and schedule a rebind. The getter returns the protected field that setter
 * fills.
 */
package com.syrivan.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrivan.profile.R;
import com.syrivan.profile.ui.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton profileGdprButton;

  @NonNull
  public final MaterialButton profileImprintButton;

  @NonNull
  public final MaterialButton profileLogoutButton;

  @NonNull
  public final MaterialButton profileManageAccountButton;

  @NonNull
  public final MaterialButton profileSyrivanXButton;

  @NonNull
  public final MaterialButton profileTrackingSettingsButton;

  /**
   * The flipper holds the included logged-out-state layout. Its tag is cleared at construction,
   * and executeBindings never writes to it.
   */
  @NonNull
  public final ViewFlipper profileViewFlipper;

  /**
   * Set only through the subclass setter. Click handling reads it at click time, so it is null
   * until a model is set.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * The subclass passes the views by array slot, not in this parameter order. Keep both in step
   * when adding a view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton profileGdprButton,
      MaterialButton profileImprintButton,
      MaterialButton profileLogoutButton,
      MaterialButton profileManageAccountButton,
      MaterialButton profileSyrivanXButton,
      MaterialButton profileTrackingSettingsButton,
      ViewFlipper profileViewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileGdprButton = profileGdprButton;
    this.profileImprintButton = profileImprintButton;
    this.profileLogoutButton = profileLogoutButton;
    this.profileManageAccountButton = profileManageAccountButton;
    this.profileSyrivanXButton = profileSyrivanXButton;
    this.profileTrackingSettingsButton = profileTrackingSettingsButton;
    this.profileViewFlipper = profileViewFlipper;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it matches the four-argument call when no component
    // is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast is valid only for a view inflated from
    // fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
