/*
 * Declares the typed handle to the logged-out block, made of its log-in and sign-up buttons and
 * the LoggedOutViewModel their clicks go to. Subclasses supply setViewModel, and getViewModel
 * returns whatever was last stored in mViewModel, or null. Every inflate and bind overload ends in
 * ViewDataBinding with the include_logged_out_state layout, so the returned object comes from the
 * data-binding runtime rather than from this constructor.
 */
package com.syrivan.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrivan.shared.R;
import com.syrivan.shared.ui.LoggedOutViewModel;

public abstract class IncludeLoggedOutStateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loggedOutLoginButton;

  @NonNull
  public final MaterialButton loggedOutSignupButton;

  @Bindable
  protected LoggedOutViewModel mViewModel;

  protected IncludeLoggedOutStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton loggedOutLoginButton,
      MaterialButton loggedOutSignupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggedOutLoginButton = loggedOutLoginButton;
    this.loggedOutSignupButton = loggedOutSignupButton;
  }

  /**
   * Implementations decide whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoggedOutViewModel viewModel);

  @Nullable
  public LoggedOutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default binding component; with attachToRoot false, the caller adds the view itself.
   */
  @NonNull
  public static IncludeLoggedOutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoggedOutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLoggedOutStateBinding>inflateInternal(inflater, R.layout.include_logged_out_state, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent-based layout parameters are applied.
   */
  @NonNull
  public static IncludeLoggedOutStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoggedOutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLoggedOutStateBinding>inflateInternal(inflater, R.layout.include_logged_out_state, null, false, component);
  }

  @NonNull
  public static IncludeLoggedOutStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoggedOutStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeLoggedOutStateBinding)bind(component, view, R.layout.include_logged_out_state);
  }
}
