/*
 * Declares the loading binding. It stores loadingMessage and offers the static factories, while
 * LoadingBindingImpl implements setLoadingMessage and writes the text. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.loading, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnotro.yottopartner.R;

/**
 * Binding for loading: a progress indicator beside the text of the String variable
 * loadingMessage. network_call_status_layout includes it for its loading state.
 */
public abstract class LoadingBinding extends ViewDataBinding {

    // variable
    @Bindable
    protected String mLoadingMessage;

    /**
     * No views are passed because the layout has none with ids. LoadingBindingImpl gives a local
     * field count of 0 because a String is not observed.
     */
    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading, null, false, component);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last value given to setLoadingMessage, or null before the first call.
     */
    @Nullable
    public String getLoadingMessage() {
        return mLoadingMessage;
    }

    /**
     * LoadingBindingImpl stores the message, marks it dirty and schedules a rebind. A null message
     * empties the text view on the next pass.
     */
    public abstract void setLoadingMessage(@Nullable String loadingMessage);

    @NonNull
    @Deprecated
    public static LoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingBinding) bind(component, view, R.layout.loading);
    }

}
