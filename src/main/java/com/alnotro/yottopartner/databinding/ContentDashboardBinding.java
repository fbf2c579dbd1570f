/*
 * Declares the binding type for content_dashboard, a layout with no exposed views and one bindable
 * Integer, foo. Every static inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.content_dashboard, using the default DataBindingComponent when the caller passes none.
 * The concrete subclass decides what setFoo does.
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

public abstract class ContentDashboardBinding extends ViewDataBinding {

    // variable
    @Bindable
    protected Integer mFoo;

    /**
     * Takes no view arguments, because only the root view is bound.
     */
    protected ContentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for the layout, and attachToRoot decides whether the view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_dashboard, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_dashboard, null, false, component);
    }

    @NonNull
    public static ContentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Integer getFoo() {
        return mFoo;
    }

    /**
     * The implementation decides whether a new value is applied or triggers a rebind.
     */
    public abstract void setFoo(@Nullable Integer Foo);

    @NonNull
    @Deprecated
    public static ContentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the content_dashboard layout.
        return (ContentDashboardBinding) bind(component, view, R.layout.content_dashboard);
    }

}
