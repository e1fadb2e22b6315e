/*
 * Binds the act_accept_privacy_policy layout to an AcceptPrivacyPolicyVM and exposes its checkbox,
 * link text and root layout as final fields set once in the constructor. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The vm is held in mVm, which
 * only a subclass's setVm assigns, and getVm only reads it.
 */
package com.lannolix.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolix.polls.R;
import com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM;

@SuppressWarnings("WeakerAccess")
public abstract class ActAcceptPrivacyPolicyBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox acceptCbx;

  @NonNull
  public final TextView linkBtn;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stays null until setVm has run, so getVm may return null and anything reading it during a
   * rebind or a click has to handle that.
   */
  @Bindable
  protected AcceptPrivacyPolicyVM mVm;

  protected ActAcceptPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptCbx, TextView linkBtn, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCbx = acceptCbx;
    this.linkBtn = linkBtn;
    this.rootLayout = rootLayout;
  }

  /**
   * The implementation in this package stores the vm in mVm, starts observing it and schedules a
   * rebind, and a null vm leaves the views unbound.
   */
  public abstract void setVm(@Nullable AcceptPrivacyPolicyVM vm);

  @Nullable
  public AcceptPrivacyPolicyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActAcceptPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActAcceptPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only becomes the parent when attachToRoot is true; otherwise it is used for layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ActAcceptPrivacyPolicyBinding>inflateInternal(inflater, R.layout.act_accept_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActAcceptPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActAcceptPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActAcceptPrivacyPolicyBinding>inflateInternal(inflater, R.layout.act_accept_privacy_policy, null, false, component);
  }

  public static ActAcceptPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActAcceptPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from act_accept_privacy_policy, because bind resolves the binding class
    // by that layout id before the cast.
    return (ActAcceptPrivacyPolicyBinding)bind(component, view, R.layout.act_accept_privacy_policy);
  }
}
