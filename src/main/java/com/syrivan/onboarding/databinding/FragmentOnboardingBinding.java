/*
 * Abstract typed binding for the onboarding layout. It exposes the allow and decline buttons and
 * holds the onboarding view model whose click handlers FragmentOnboardingBindingImpl wires to
 * those buttons. Every static factory ends at R.layout.fragment_onboarding from this module's R,
 * either inflating it or binding an existing view through the registered mapper.
 */
package com.syrivan.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrivan.onboarding.R;
import com.syrivan.onboarding.ui.OnboardingViewModel;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton onboardingAllowButton;

  @NonNull
  public final MaterialButton onboardingDeclineButton;

  /**
   * Null until setOnboardingViewModel runs; the impl reads it again on every click.
   */
  @Bindable
  protected OnboardingViewModel mOnboardingViewModel;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton onboardingAllowButton, MaterialButton onboardingDeclineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingAllowButton = onboardingAllowButton;
    this.onboardingDeclineButton = onboardingDeclineButton;
  }

  /**
   * The impl's setter stores the model without scheduling a rebind.
   */
  public abstract void setOnboardingViewModel(@Nullable OnboardingViewModel onboardingViewModel);

  @Nullable
  public OnboardingViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be layout/fragment_onboarding_0, or the mapper throws before the cast,
    // so a view from another layout cannot be bound here.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
