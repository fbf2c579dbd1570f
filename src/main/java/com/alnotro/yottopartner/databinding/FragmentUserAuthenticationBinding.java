/*
 * Declares the typed binding for the user-authentication layout: three views exposed as final
 * fields, a bindable UserAuthViewModel slot, and static factories. Each inflate and bind overload
 * ends in ViewDataBinding with R.layout.fragment_user_authentication. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies
 * setVmUserAuth.
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.alnotro.yottopartner.R;
import com.alnotro.yottopartner.uis.fragment.userauth.UserAuthViewModel;

public abstract class FragmentUserAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btRegister;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextInputLayout tilAuthKey;

  /**
   * Written by the subclass's setVmUserAuth and read by its listeners. getVmUserAuth returns it as
   * is, so it is null until a view model is set.
   */
  @Bindable
  protected UserAuthViewModel mVmUserAuth;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The three views
   * arrive already cast from the mapped view array.
   */
  protected FragmentUserAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btRegister, TextInputLayout textField,
      TextInputLayout tilAuthKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegister = btRegister;
    this.textField = textField;
    this.tilAuthKey = tilAuthKey;
  }

  public abstract void setVmUserAuth(@Nullable UserAuthViewModel vmUserAuth);

  @Nullable
  public UserAuthViewModel getVmUserAuth() {
    return mVmUserAuth;
  }

  @NonNull
  public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Otherwise root only guides the
    // layout parameters.
    return ViewDataBinding.<FragmentUserAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_user_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentUserAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_user_authentication, null, false, component);
  }

  public static FragmentUserAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_user_authentication instead of inflating a new
    // one.
    return (FragmentUserAuthenticationBinding)bind(component, view, R.layout.fragment_user_authentication);
  }
}
