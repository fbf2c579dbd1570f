/*
 * Gives status_layout typed inflate and bind entry points that all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.status_layout, and the overloads without a
 * component fill in DataBindingUtil's default component. The statusLog variable lives here as a
 * protected field, while setStatusLog is left to StatusLayoutBindingImpl, which stores the log and
 * schedules the views to be rebound.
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
import com.alnotro.yottopartner.models.order.OrderStatusLog;

/**
 * Binding for status_layout, one row of an order's status timeline. It has no views with ids and
 * one variable, statusLog. BindAdapterUtil.setupStatusLogs inflates one per log.
 */
public abstract class StatusLayoutBinding extends ViewDataBinding {

    // variable
    @Bindable
    protected OrderStatusLog mStatusLog;

    /**
     * The local field count is how many observables the binding may track; StatusLayoutBindingImpl
     * passes 0.
     */
    protected StatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for the inflated row, and attachToRoot decides whether the row
        // is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.status_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters declared on the row's root element are not applied
        // until the row is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.status_layout, null, false, component);
    }

    @NonNull
    public static StatusLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OrderStatusLog getStatusLog() {
        return mStatusLog;
    }

    /**
     * Implementations store the log and schedule a rebind, so the views update when the pending
     * bindings run, not inside this call.
     */
    public abstract void setStatusLog(@Nullable OrderStatusLog statusLog);

    @NonNull
    @Deprecated
    public static StatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from status_layout; the cast is needed because the shared
        // bind returns a plain ViewDataBinding.
        return (StatusLayoutBinding) bind(component, view, R.layout.status_layout);
    }

}
