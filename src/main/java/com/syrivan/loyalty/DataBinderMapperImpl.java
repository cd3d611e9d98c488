/*
 * Maps this app's layout resources to their generated binding classes for Android data binding,
 * and translates both ways between layout tags, layout ids and bindable variable names.
 * getDataBinder turns an R.layout id into a small dense id through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the one expected string for that layout and constructs
 * the matching BindingImpl, which may live in another module's package. getLayoutId and
 * convertBrIdToString run the reverse lookups through two lazily loaded holder classes, and
 * collectDependencies names the library mapper that is consulted as well.
 */
package com.syrivan.loyalty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once in static initializers, so any number of instances behave
 * alike and the lookups never change after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids run from 1 to 21 with no gaps. 0 stays free because SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder treats 0 as an unknown layout. A new layout needs the next
   * number here, a put below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTEXTENDEDWARRANTY = 3;

  private static final int LAYOUT_FRAGMENTGDPR = 4;

  private static final int LAYOUT_FRAGMENTIMPRINT = 5;

  private static final int LAYOUT_FRAGMENTNETWORKERROR = 6;

  private static final int LAYOUT_FRAGMENTONBOARDING = 7;

  private static final int LAYOUT_FRAGMENTPORTAL = 8;

  private static final int LAYOUT_FRAGMENTPORTALWEBVIEW = 9;

  private static final int LAYOUT_FRAGMENTPRODUCTHISTORY = 10;

  private static final int LAYOUT_FRAGMENTPRODUCTINFO = 11;

  private static final int LAYOUT_FRAGMENTPROFILE = 12;

  private static final int LAYOUT_FRAGMENTREDEEMSTORE = 13;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 14;

  private static final int LAYOUT_FRAGMENTRESULT = 15;

  private static final int LAYOUT_FRAGMENTSCANERROR = 16;

  private static final int LAYOUT_FRAGMENTSCANNER = 17;

  private static final int LAYOUT_FRAGMENTSYRIVANX = 18;

  private static final int LAYOUT_FRAGMENTTRACKINGSETTINGS = 19;

  private static final int LAYOUT_INCLUDELOGGEDOUTSTATE = 20;

  private static final int LAYOUT_INCLUDETOOLBAR = 21;

  /**
   * Keyed by R.layout id and valued by the dense ids above; the capacity of 21 equals the number
   * of puts, so the array is not resized while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each R.layout id must appear once, because a second put with the same key replaces the
    // earlier dense id rather than adding a row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_extended_warranty, LAYOUT_FRAGMENTEXTENDEDWARRANTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_gdpr, LAYOUT_FRAGMENTGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_imprint, LAYOUT_FRAGMENTIMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_network_error, LAYOUT_FRAGMENTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_portal, LAYOUT_FRAGMENTPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_portal_web_view, LAYOUT_FRAGMENTPORTALWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_product_history, LAYOUT_FRAGMENTPRODUCTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_redeem_store, LAYOUT_FRAGMENTREDEEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_scan_error, LAYOUT_FRAGMENTSCANERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_scanner, LAYOUT_FRAGMENTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_syrivan_x, LAYOUT_FRAGMENTSYRIVANX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.fragment_tracking_settings, LAYOUT_FRAGMENTTRACKINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.include_logged_out_state, LAYOUT_INCLUDELOGGEDOUTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrivan.loyalty.R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.fragment_account yields 2, which selects the
    // FragmentAccountBindingImpl case; an id from a layout not listed here yields 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unmapped layouts may be untagged
      // without error.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked against its expected string, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same string stored for that layout in
      // InnerLayoutIdLookup. Any other tag throws IllegalArgumentException naming the layout and
      // the received tag, so every case leaves the method by return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.syrivan.loyalty.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            // The binding classes come from several packages, such as profile, scanner and portal,
            // but all are keyed by R.layout ids of this package, so this one mapper serves every
            // module's layouts.
            return new com.syrivan.profile.databinding.FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTENDEDWARRANTY: {
          if ("layout/fragment_extended_warranty_0".equals(tag)) {
            return new com.syrivan.scanner.databinding.FragmentExtendedWarrantyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extended_warranty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGDPR: {
          if ("layout/fragment_gdpr_0".equals(tag)) {
            return new com.syrivan.profile.databinding.FragmentGdprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPRINT: {
          if ("layout/fragment_imprint_0".equals(tag)) {
            return new com.syrivan.profile.databinding.FragmentImprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKERROR: {
          if ("layout/fragment_network_error_0".equals(tag)) {
            return new com.syrivan.portal.databinding.FragmentNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new com.syrivan.onboarding.databinding.FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTAL: {
          if ("layout/fragment_portal_0".equals(tag)) {
            return new com.syrivan.portal.databinding.FragmentPortalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTALWEBVIEW: {
          if ("layout/fragment_portal_web_view_0".equals(tag)) {
            return new com.syrivan.portal.databinding.FragmentPortalWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portal_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTHISTORY: {
          if ("layout/fragment_product_history_0".equals(tag)) {
            return new com.syrivan.scanner.databinding.FragmentProductHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTINFO: {
          if ("layout/fragment_product_info_0".equals(tag)) {
            return new com.syrivan.scanner.databinding.FragmentProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new com.syrivan.profile.databinding.FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMSTORE: {
          if ("layout/fragment_redeem_store_0".equals(tag)) {
            return new com.syrivan.scanner.databinding.FragmentRedeemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new com.syrivan.registration.databinding.FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new com.syrivan.scanner.databinding.FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANERROR: {
          if ("layout/fragment_scan_error_0".equals(tag)) {
            return new com.syrivan.scanner.databinding.FragmentScanErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNER: {
          if ("layout/fragment_scanner_0".equals(tag)) {
            return new com.syrivan.scanner.databinding.FragmentScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYRIVANX: {
          if ("layout/fragment_syrivan_x_0".equals(tag)) {
            return new com.syrivan.profile.databinding.FragmentSyrivanXBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_syrivan_x is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKINGSETTINGS: {
          if ("layout/fragment_tracking_settings_0".equals(tag)) {
            return new com.syrivan.profile.databinding.FragmentTrackingSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracking_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOGGEDOUTSTATE: {
          if ("layout/include_logged_out_state_0".equals(tag)) {
            return new com.syrivan.shared.databinding.IncludeLoggedOutStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_logged_out_state is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new com.syrivan.shared.databinding.IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, because each case above
    // returns or throws; null tells the caller this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts given as several root views; a null or empty array returns null before
    // any lookup, so index 0 below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must be non-null for any known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every known layout this overload returns null once the tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that marks an unknown layout in
    // getDataBinder.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_gdpr_0" returns R.layout.fragment_gdpr, while
    // "layout/fragment_gdpr_1" is not a key and returns 0. Reading sKeys here is what loads
    // InnerLayoutIdLookup, so its map is built on the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key cannot throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 18 give null
    // rather than throw.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call holding one new mapper from the data binding library's base
    // adapters; the capacity of 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built when convertBrIdToString first reads sKeys, not when the
   * outer class loads. The pairs mirror the constants in com.syrivan.loyalty.BR, so an id changed
   * there must change here too.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Example: convertBrIdToString(6) returns "mainViewModel", matching BR.mainViewModel = 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountViewModel");
      sKeys.put(2, "errorViewModel");
      sKeys.put(3, "extendedWarrantyViewModel");
      sKeys.put(4, "gdprViewModel");
      sKeys.put(5, "imprintViewModel");
      sKeys.put(6, "mainViewModel");
      sKeys.put(7, "onboardingViewModel");
      sKeys.put(8, "portalViewModel");
      sKeys.put(9, "productHistoryViewModel");
      sKeys.put(10, "productInfoViewModel");
      sKeys.put(11, "profileViewModel");
      sKeys.put(12, "redeemStoreViewModel");
      sKeys.put(13, "registrationViewModel");
      sKeys.put(14, "resultViewModel");
      sKeys.put(15, "scannerViewModel");
      sKeys.put(16, "syrivanXViewModel");
      sKeys.put(17, "trackingSettingsViewModel");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Holder class for getLayoutId. Each key is the exact tag string that getDataBinder compares
   * against, and each value is the R.layout id whose dense id selects that comparison, so the
   * three tables must list the same 21 layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // A tag put twice would keep only the later layout id, because HashMap.put replaces the
      // earlier value.
      sKeys.put("layout/activity_main_0", com.syrivan.loyalty.R.layout.activity_main);
      sKeys.put("layout/fragment_account_0", com.syrivan.loyalty.R.layout.fragment_account);
      sKeys.put("layout/fragment_extended_warranty_0", com.syrivan.loyalty.R.layout.fragment_extended_warranty);
      sKeys.put("layout/fragment_gdpr_0", com.syrivan.loyalty.R.layout.fragment_gdpr);
      sKeys.put("layout/fragment_imprint_0", com.syrivan.loyalty.R.layout.fragment_imprint);
      sKeys.put("layout/fragment_network_error_0", com.syrivan.loyalty.R.layout.fragment_network_error);
      sKeys.put("layout/fragment_onboarding_0", com.syrivan.loyalty.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_portal_0", com.syrivan.loyalty.R.layout.fragment_portal);
      sKeys.put("layout/fragment_portal_web_view_0", com.syrivan.loyalty.R.layout.fragment_portal_web_view);
      sKeys.put("layout/fragment_product_history_0", com.syrivan.loyalty.R.layout.fragment_product_history);
      sKeys.put("layout/fragment_product_info_0", com.syrivan.loyalty.R.layout.fragment_product_info);
      sKeys.put("layout/fragment_profile_0", com.syrivan.loyalty.R.layout.fragment_profile);
      sKeys.put("layout/fragment_redeem_store_0", com.syrivan.loyalty.R.layout.fragment_redeem_store);
      sKeys.put("layout/fragment_registration_0", com.syrivan.loyalty.R.layout.fragment_registration);
      sKeys.put("layout/fragment_result_0", com.syrivan.loyalty.R.layout.fragment_result);
      sKeys.put("layout/fragment_scan_error_0", com.syrivan.loyalty.R.layout.fragment_scan_error);
      sKeys.put("layout/fragment_scanner_0", com.syrivan.loyalty.R.layout.fragment_scanner);
      sKeys.put("layout/fragment_syrivan_x_0", com.syrivan.loyalty.R.layout.fragment_syrivan_x);
      sKeys.put("layout/fragment_tracking_settings_0", com.syrivan.loyalty.R.layout.fragment_tracking_settings);
      sKeys.put("layout/include_logged_out_state_0", com.syrivan.loyalty.R.layout.include_logged_out_state);
      sKeys.put("layout/include_toolbar_0", com.syrivan.loyalty.R.layout.include_toolbar);
    }
  }
}
