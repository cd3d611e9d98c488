/*
 * Declares the typed binding for the fragment_tracking_settings layout. It exposes a single switch
 * and holds the tracking settings view model that the layout's expressions read. Every static
 * inflate and bind overload resolves through ViewDataBinding with
 * R.layout.fragment_tracking_settings and returns the concrete subclass. That subclass implements
 * the abstract setter to flag the change and schedule a rebind. The getter returns the protected
 * field the setter writes.
 */
package com.syrivan.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.syrivan.profile.R;
import com.syrivan.profile.tracking.ui.TrackingSettingsViewModel;

public abstract class FragmentTrackingSettingsBinding extends ViewDataBinding {
  /**
   * The subclass sets this switch's checked state from the view model's isTrackingEnabled
   * LiveData.
   */
  @NonNull
  public final SwitchMaterial trackingSettingsToggle;

  /**
   * Written by the subclass setter and read on every rebind. Null means the switch ends up
   * unchecked.
   */
  @Bindable
  protected TrackingSettingsViewModel mTrackingSettingsViewModel;

  protected FragmentTrackingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial trackingSettingsToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackingSettingsToggle = trackingSettingsToggle;
  }

  public abstract void setTrackingSettingsViewModel(@Nullable TrackingSettingsViewModel trackingSettingsViewModel);

  @Nullable
  public TrackingSettingsViewModel getTrackingSettingsViewModel() {
    return mTrackingSettingsViewModel;
  }

  @NonNull
  public static FragmentTrackingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, matching the four-argument call when none is
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentTrackingSettingsBinding>inflateInternal(inflater, R.layout.fragment_tracking_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentTrackingSettingsBinding>inflateInternal(inflater, R.layout.fragment_tracking_settings, null, false, component);
  }

  @NonNull
  public static FragmentTrackingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only for views inflated from
    // fragment_tracking_settings.
    return (FragmentTrackingSettingsBinding)bind(component, view, R.layout.fragment_tracking_settings);
  }
}
