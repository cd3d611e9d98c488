/*
 * Declares the typed handle to the scan-error screen's views (icon, title, message text and
 * scan-again button) and the ScanErrorViewModel they show. Subclasses supply setErrorViewModel,
 * and getErrorViewModel returns whatever was last stored in mErrorViewModel, which is null until
 * it is set. Every static inflate and bind overload ends in ViewDataBinding with the
 * fragment_scan_error layout, so callers get the object from the data-binding runtime rather than
 * from this constructor. The four view fields are final and set once in the constructor.
 */
package com.syrivan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrivan.scanner.R;
import com.syrivan.scanner.error.ScanErrorViewModel;

public abstract class FragmentScanErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scanErrorIcon;

  @NonNull
  public final MaterialButton scanErrorScanAgainButton;

  @NonNull
  public final TextView scanErrorText;

  @NonNull
  public final TextView scanErrorTitle;

  @Bindable
  protected ScanErrorViewModel mErrorViewModel;

  protected FragmentScanErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scanErrorIcon, MaterialButton scanErrorScanAgainButton, TextView scanErrorText,
      TextView scanErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanErrorIcon = scanErrorIcon;
    this.scanErrorScanAgainButton = scanErrorScanAgainButton;
    this.scanErrorText = scanErrorText;
    this.scanErrorTitle = scanErrorTitle;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its error.
   */
  public abstract void setErrorViewModel(@Nullable ScanErrorViewModel errorViewModel);

  @Nullable
  public ScanErrorViewModel getErrorViewModel() {
    return mErrorViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentScanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanErrorBinding>inflateInternal(inflater, R.layout.fragment_scan_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-based layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentScanErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanErrorBinding>inflateInternal(inflater, R.layout.fragment_scan_error, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from fragment_scan_error.
   */
  @NonNull
  public static FragmentScanErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanErrorBinding)bind(component, view, R.layout.fragment_scan_error);
  }
}
