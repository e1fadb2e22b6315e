/*
 * Turns layout resource ids into data binding objects for nine layouts and answers the reverse
 * lookups. getDataBinder first maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local id
 * from 1 to 9, then checks the root view's tag against that layout's expected "layout/<name>_0"
 * string and builds the matching binding class. getLayoutId maps a tag back to its resource id and
 * convertBrIdToString maps a variable id to its name, each through a nested lookup table.
 * collectDependencies returns the library's base adapters mapper as the single dependency.
 */
package com.lannolix.polls;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolix.polls.databinding.ActAcceptPrivacyPolicyBindingImpl;
import com.lannolix.polls.databinding.ActMainBindingImpl;
import com.lannolix.polls.databinding.ActOfferwallBindingImpl;
import com.lannolix.polls.databinding.ActPrivacyPolicyBindingImpl;
import com.lannolix.polls.databinding.ActSplashBindingImpl;
import com.lannolix.polls.databinding.ActUserAreaBindingImpl;
import com.lannolix.polls.databinding.ActWelcomeBindingImpl;
import com.lannolix.polls.databinding.DialogOkBindingImpl;
import com.lannolix.polls.databinding.GoogleSignInActBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layouts to their data binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTACCEPTPRIVACYPOLICY = 1;

  private static final int LAYOUT_ACTMAIN = 2;

  private static final int LAYOUT_ACTOFFERWALL = 3;

  private static final int LAYOUT_ACTPRIVACYPOLICY = 4;

  private static final int LAYOUT_ACTSPLASH = 5;

  private static final int LAYOUT_ACTUSERAREA = 6;

  private static final int LAYOUT_ACTWELCOME = 7;

  private static final int LAYOUT_DIALOGOK = 8;

  private static final int LAYOUT_GOOGLESIGNINACT = 9;

  /**
   * Maps each R.layout id to its local id; filled once in the static block below and read by both
   * getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_accept_privacy_policy, LAYOUT_ACTACCEPTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_offerwall, LAYOUT_ACTOFFERWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_privacy_policy, LAYOUT_ACTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_area, LAYOUT_ACTUSERAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_welcome, LAYOUT_ACTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ok, LAYOUT_DIALOGOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_sign_in_act, LAYOUT_GOOGLESIGNINACT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.act_main gives 2 and enters the switch; a layout id from elsewhere gives
    // 0, skips the block and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to the expected layout name, so it fails with
      // a RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag ending in _0; for act_main, the tag
      // "layout/act_main_0" builds ActMainBindingImpl, while any other tag, say
      // "layout/act_main_1", throws IllegalArgumentException naming the value received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTACCEPTPRIVACYPOLICY: {
          if ("layout/act_accept_privacy_policy_0".equals(tag)) {
            return new ActAcceptPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_accept_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOFFERWALL: {
          if ("layout/act_offerwall_0".equals(tag)) {
            return new ActOfferwallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_offerwall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRIVACYPOLICY: {
          if ("layout/act_privacy_policy_0".equals(tag)) {
            return new ActPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERAREA: {
          if ("layout/act_user_area_0".equals(tag)) {
            return new ActUserAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWELCOME: {
          if ("layout/act_welcome_0".equals(tag)) {
            return new ActWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOK: {
          if ("layout/dialog_ok_0".equals(tag)) {
            return new DialogOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_GOOGLESIGNINACT: {
          if ("layout/google_sign_in_act_0".equals(tag)) {
            return new GoogleSignInActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for google_sign_in_act is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout
    // either returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, avoiding an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; every path of this overload ends in
    // null or the missing-tag exception, never in a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup; the Integer is unboxed only after the null
    // check, since unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 4, so an unknown variable id comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency; adding the library's base adapters mapper lets its
    // bindings be found alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names here must stay in step with the constants in BR: id 2 maps to "router" both here and in
   * BR.router.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "router");
      sKeys.put(3, "userID");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each tag string maps back to its R.layout id. As a
   * nested static class it is initialised only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/act_accept_privacy_policy_0", com.lannolix.polls.R.layout.act_accept_privacy_policy);
      sKeys.put("layout/act_main_0", com.lannolix.polls.R.layout.act_main);
      sKeys.put("layout/act_offerwall_0", com.lannolix.polls.R.layout.act_offerwall);
      sKeys.put("layout/act_privacy_policy_0", com.lannolix.polls.R.layout.act_privacy_policy);
      sKeys.put("layout/act_splash_0", com.lannolix.polls.R.layout.act_splash);
      sKeys.put("layout/act_user_area_0", com.lannolix.polls.R.layout.act_user_area);
      sKeys.put("layout/act_welcome_0", com.lannolix.polls.R.layout.act_welcome);
      sKeys.put("layout/dialog_ok_0", com.lannolix.polls.R.layout.dialog_ok);
      sKeys.put("layout/google_sign_in_act_0", com.lannolix.polls.R.layout.google_sign_in_act);
    }
  }
}
