/*
 * Gives typed access to the fragment_scanner layout. It holds five view references fixed at
 * construction, a bindable ScannerViewModel slot, and static factories that either inflate the
 * layout or attach to an existing view through ViewDataBinding. Subclasses supply
 * setScannerViewModel. Every factory overload resolves the same layout id, and the ones without a
 * component use DataBindingUtil's default component.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrivan.scanner.R;
import com.syrivan.scanner.ui.ScannerViewModel;

public abstract class FragmentScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText scannerInputField;

  @NonNull
  public final TextInputLayout scannerInputLayout;

  @NonNull
  public final TextView scannerMessageTv;

  @NonNull
  public final MaterialButton scannerScanButton;

  @NonNull
  public final ViewFlipper scannerViewFlipper;

  /**
   * Stays null until setScannerViewModel runs, and getScannerViewModel returns it as is. It is
   * protected so the subclass setter can write it directly before scheduling a rebind.
   */
  @Bindable
  protected ScannerViewModel mScannerViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * FragmentScannerBindingImpl passes 5, one per LiveData it watches.
   */
  protected FragmentScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText scannerInputField, TextInputLayout scannerInputLayout,
      TextView scannerMessageTv, MaterialButton scannerScanButton, ViewFlipper scannerViewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerInputField = scannerInputField;
    this.scannerInputLayout = scannerInputLayout;
    this.scannerMessageTv = scannerMessageTv;
    this.scannerScanButton = scannerScanButton;
    this.scannerViewFlipper = scannerViewFlipper;
  }

  public abstract void setScannerViewModel(@Nullable ScannerViewModel scannerViewModel);

  @Nullable
  public ScannerViewModel getScannerViewModel() {
    return mScannerViewModel;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload's behaviour identical to the deprecated
    // one it delegates to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false inflates the view unattached, so the caller must add the
    // root view to a parent itself.
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, null, false, component);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.fragment_scanner, because the cast assumes
    // the binding found for it belongs to that layout.
    return (FragmentScannerBinding)bind(component, view, R.layout.fragment_scanner);
  }
}
