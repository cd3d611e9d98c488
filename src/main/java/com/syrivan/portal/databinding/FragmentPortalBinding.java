/*
 * Typed access to the fragment_portal layout: it exposes the login and sign-up MaterialButtons and
 * a bindable PortalViewModel, and its static inflate and bind methods all resolve to
 * ViewDataBinding with R.layout.fragment_portal. Overloads without a component take
 * DataBindingUtil's default component. Setting the view model goes through the abstract
 * setPortalViewModel, which the subclass implements; the getter returns the stored field, null
 * until a model is set.
 */
package com.syrivan.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrivan.portal.R;
import com.syrivan.portal.ui.PortalViewModel;

public abstract class FragmentPortalBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view array the subclass collects, so both
   * buttons refer to the inflated views for the binding's whole life.
   */
  @NonNull
  public final MaterialButton portalLoginButton;

  @NonNull
  public final MaterialButton portalSignupButton;

  @Bindable
  protected PortalViewModel mPortalViewModel;

  protected FragmentPortalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton portalLoginButton, MaterialButton portalSignupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portalLoginButton = portalLoginButton;
    this.portalSignupButton = portalSignupButton;
  }

  public abstract void setPortalViewModel(@Nullable PortalViewModel portalViewModel);

  @Nullable
  public PortalViewModel getPortalViewModel() {
    return mPortalViewModel;
  }

  @NonNull
  public static FragmentPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentPortalBinding>inflateInternal(inflater, R.layout.fragment_portal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPortalBinding>inflateInternal(inflater, R.layout.fragment_portal, null, false, component);
  }

  @NonNull
  public static FragmentPortalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPortalBinding)bind(component, view, R.layout.fragment_portal);
  }
}
