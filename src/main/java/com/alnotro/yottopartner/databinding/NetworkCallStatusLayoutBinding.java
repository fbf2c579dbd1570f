/*
 * Declares the network status binding. It exposes the btRetry button and stores the errorData
 * variable, while a subclass implements setErrorData and applies the state to the views. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, with R.layout.network_call_status_layout.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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

import com.alnotro.yottopartner.R;
import com.alnotro.yottopartner.models.NetworkCallStatus;

/**
 * Binding for network_call_status_layout, included by the list fragments to show the state of a
 * network call held in errorData: 1 loading, 2 done (the whole layout is hidden), 3 error with the
 * message and the btRetry button.
 */
public abstract class NetworkCallStatusLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton btRetry;
    // variable
    @Bindable
    protected NetworkCallStatus mErrorData;

    /**
     * btRetry is the only view passed in, as the one view in the layout with an id, so holders of
     * the binding can reach it directly.
     */
    protected NetworkCallStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull AppCompatButton btRetry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRetry = btRetry;
    }

    @NonNull
    public static NetworkCallStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkCallStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the inflated tree. The tree is added to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NetworkCallStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.network_call_status_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NetworkCallStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.network_call_status_layout, null, false, component);
    }

    @NonNull
    public static NetworkCallStatusLayoutBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from network_call_status_layout, because the
        // layout id is fixed in the overload this calls.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last value given to setErrorData, or null before the first call.
     */
    @Nullable
    public NetworkCallStatus getErrorData() {
        return mErrorData;
    }

    /**
     * The implementing subclass stores the value and schedules a rebind. The parameter may be
     * null.
     */
    public abstract void setErrorData(@Nullable NetworkCallStatus errorData);

    @NonNull
    @Deprecated
    public static NetworkCallStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (NetworkCallStatusLayoutBinding) bind(component, view, R.layout.network_call_status_layout);
    }

}
