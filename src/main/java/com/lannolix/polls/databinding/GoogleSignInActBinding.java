/*
 * Declares the typed view-and-variable holder for google_sign_in_act: the signInBtn view and the
 * vm variable, with setVm left to GoogleSignInActBindingImpl, which registers the vm for change
 * callbacks and rebinds the click listener. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.lannolix.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lannolix.polls.R;
import com.lannolix.polls.features.googlesignin.GoogleSignInVM;

/**
 * Binding for google_sign_in_act: routes the sign-in button to GoogleSignInVM.onSignInClick.
 */
@SuppressWarnings("WeakerAccess")
public abstract class GoogleSignInActBinding extends ViewDataBinding {

  /**
   * Filled by the subclass constructor from the mapped views; GoogleSignInActBindingImpl passes
   * bindings[1] here and clears its tag.
   */
  @NonNull
  public final MaterialButton signInBtn;

  /**
   * Written only by setVm in the implementation. getVm returns it as is, so it is null until a vm
   * has been set.
   */
  @Bindable
  protected GoogleSignInVM mVm;

  protected GoogleSignInActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton signInBtn) {
    // _localFieldCount sizes the observable slots; the implementation passes 1 so that slot 0 can
    // watch the vm.
    super(_bindingComponent, _root, _localFieldCount);
    this.signInBtn = signInBtn;
  }

  /**
   * The implementation stores the vm, marks it dirty and requests a rebind. A null vm ends with
   * the button having no click listener.
   */
  public abstract void setVm(@Nullable GoogleSignInVM vm);

  @Nullable
  public GoogleSignInVM getVm() {
    return mVm;
  }

  @NonNull
  public static GoogleSignInActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoogleSignInActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to it.
    return ViewDataBinding.<GoogleSignInActBinding>inflateInternal(inflater, R.layout.google_sign_in_act, root, attachToRoot, component);
  }

  @NonNull
  public static GoogleSignInActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoogleSignInActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoogleSignInActBinding>inflateInternal(inflater, R.layout.google_sign_in_act, null, false, component);
  }

  public static GoogleSignInActBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GoogleSignInActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a google_sign_in_act layout, because the binding class is
    // looked up by that layout id.
    return (GoogleSignInActBinding)bind(component, view, R.layout.google_sign_in_act);
  }
}
