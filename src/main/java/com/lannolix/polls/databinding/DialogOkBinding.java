package com.lannolix.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolix.polls.R;

/**
 * Binding for dialog_ok: the layout declares no variables. OkDialog inflates the layout itself
 * and finds ok_btn by id.
 */
@SuppressWarnings("WeakerAccess")
public abstract class DialogOkBinding extends ViewDataBinding {

  @NonNull
  public final TextView okBtn;

  protected DialogOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOkBinding>inflateInternal(inflater, R.layout.dialog_ok, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOkBinding>inflateInternal(inflater, R.layout.dialog_ok, null, false, component);
  }

  public static DialogOkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogOkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOkBinding)bind(component, view, R.layout.dialog_ok);
  }
}
