/*
 * Binding for the server-authentication layout: it exposes the register button and two text-input
 * layouts as final fields and holds the ServerAuthViewModel. Every inflate and bind factory
 * resolves to R.layout.fragment_server_authentication. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads. A subclass supplies
 * setVmServerAuth and must store into mVmServerAuth for getVmServerAuth to return it.
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.alnotro.yottopartner.R;
import com.alnotro.yottopartner.uis.fragment.serverauth.ServerAuthViewModel;

public abstract class FragmentServerAuthenticationBinding extends ViewDataBinding {
    public final AppCompatButton btRegister;
    public final TextInputLayout textField;
    public final TextInputLayout tilAuthKey;
    @Bindable
    protected ServerAuthViewModel mVmServerAuth;

    protected FragmentServerAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppCompatButton btRegister, TextInputLayout textField, TextInputLayout tilAuthKey) {
        // _localFieldCount is the number of observable slots the subclass registers, passed
        // unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btRegister = btRegister;
        this.textField = textField;
        this.tilAuthKey = tilAuthKey;
    }

    public abstract void setVmServerAuth(ServerAuthViewModel vmServerAuth);

    public ServerAuthViewModel getVmServerAuth() {
        return mVmServerAuth;
    }

    public static FragmentServerAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServerAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentServerAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_server_authentication, root, attachToRoot, component);
    }

    public static FragmentServerAuthenticationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServerAuthenticationBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false attachToRoot leave the inflated root unattached; the caller
        // must add it to a view hierarchy.
        return ViewDataBinding.<FragmentServerAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_server_authentication, null, false, component);
    }

    public static FragmentServerAuthenticationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServerAuthenticationBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from fragment_server_authentication.
        return (FragmentServerAuthenticationBinding)bind(component, view, R.layout.fragment_server_authentication);
    }
}
