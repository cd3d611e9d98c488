/*
 * Declares the typed binding for the fragment_result layout. It exposes nine views as final
 * fields: five text views, three MaterialButtons and a ViewFlipper. It also holds the bindable
 * ResultViewModel, which only a subclass's setter assigns. Static inflate and bind entry points
 * produce it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those route through ViewDataBinding.inflateInternal or bind, always
 * with R.layout.fragment_result.
 */
package com.syrivan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrivan.scanner.R;
import com.syrivan.scanner.result.ResultViewModel;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultAddedPoints;

  @NonNull
  public final TextView resultAlreadyBooked;

  @NonNull
  public final MaterialButton resultExtendedWarrantyButton;

  @NonNull
  public final MaterialButton resultProductInfoButton;

  @NonNull
  public final TextView resultProductName;

  @NonNull
  public final TextView resultProductSku;

  @NonNull
  public final MaterialButton resultScanNextButton;

  @NonNull
  public final TextView resultTotalScore;

  /**
   * No binding expression touches the flipper; the binding itself never changes which child is
   * shown.
   */
  @NonNull
  public final ViewFlipper resultViewFlipper;

  /**
   * Protected so the concrete subclass's setter can assign it; getResultViewModel only reads it
   * and returns null until one is set.
   */
  @Bindable
  protected ResultViewModel mResultViewModel;

  /**
   * Each argument must be the view for the same-named field. The subclass picks them from mapped
   * slots by index, so swapping two would bind text or clicks to the wrong view.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultAddedPoints, TextView resultAlreadyBooked,
      MaterialButton resultExtendedWarrantyButton, MaterialButton resultProductInfoButton,
      TextView resultProductName, TextView resultProductSku, MaterialButton resultScanNextButton,
      TextView resultTotalScore, ViewFlipper resultViewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultAddedPoints = resultAddedPoints;
    this.resultAlreadyBooked = resultAlreadyBooked;
    this.resultExtendedWarrantyButton = resultExtendedWarrantyButton;
    this.resultProductInfoButton = resultProductInfoButton;
    this.resultProductName = resultProductName;
    this.resultProductSku = resultProductSku;
    this.resultScanNextButton = resultScanNextButton;
    this.resultTotalScore = resultTotalScore;
    this.resultViewFlipper = resultViewFlipper;
  }

  /**
   * Abstract because setting the model must also mark it dirty and schedule a rebind, which the
   * concrete binding does.
   */
  public abstract void setResultViewModel(@Nullable ResultViewModel resultViewModel);

  @Nullable
  public ResultViewModel getResultViewModel() {
    return mResultViewModel;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this matches the four-argument overload for
    // callers that never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot are passed through unchanged; the parent's layout params apply even
    // when the view is not attached.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_result; the layout id selects the matching
    // binding class.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
