/*
 * Declares the binding for act_user_area that the concrete ActUserAreaBindingImpl fills in. It
 * keeps the open button and the vm, and leaves setVm abstract. Each static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.act_user_area. The
 * overloads without a component argument pass DataBindingUtil's default one.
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
import com.lannolix.polls.features.userArea.UserAreaVM;

/**
 * Binding for act_user_area: shows UserAreaVM.userID and routes the open button to the vm.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ActUserAreaBinding extends ViewDataBinding {

  /**
   * Handed in by the constructor from the concrete class, which passes bindings[2]; final, so it
   * never changes after construction.
   */
  @NonNull
  public final MaterialButton btnOpen;

  /**
   * Only the concrete setVm assigns it; until then getVm returns null.
   */
  @Bindable
  protected UserAreaVM mVm;

  protected ActUserAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
  }

  public abstract void setVm(@Nullable UserAreaVM vm);

  @Nullable
  public UserAreaVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActUserAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActUserAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActUserAreaBinding>inflateInternal(inflater, R.layout.act_user_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActUserAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must add
    // the view itself.
    return ViewDataBinding.<ActUserAreaBinding>inflateInternal(inflater, R.layout.act_user_area, null, false, component);
  }

  public static ActUserAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActUserAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an act_user_area layout, the layout id handed to the
    // base bind.
    return (ActUserAreaBinding)bind(component, view, R.layout.act_user_area);
  }
}
