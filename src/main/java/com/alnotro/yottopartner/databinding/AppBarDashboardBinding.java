/*
 * Declares the binding type for the app_bar_dashboard layout. It exposes the included content
 * layout as a nested ContentDashboardBinding, the toolbar, and one bindable Integer, foo. Every
 * static inflate and bind overload resolves to the library's inflateInternal or bind with
 * R.layout.app_bar_dashboard, filling in the default DataBindingComponent when none is given.
 * Subclasses decide what setFoo does.
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnotro.yottopartner.R;

public abstract class AppBarDashboardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ContentDashboardBinding dashboardContent;
    @NonNull
    public final Toolbar toolBar;
    // variable
    @Bindable
    protected Integer mFoo;

    /**
     * Both views arrive already resolved from the implementation's bindings array and stay fixed
     * for the binding's lifetime.
     */
    protected AppBarDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull ContentDashboardBinding dashboardContent
            , @NonNull Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardContent = dashboardContent;
        this.toolBar = toolBar;
    }

    @NonNull
    public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_dashboard, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_dashboard, null, false, component);
    }

    @NonNull
    public static AppBarDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Integer getFoo() {
        return mFoo;
    }

    /**
     * Left to the implementation, which decides whether a new value causes a rebind.
     */
    public abstract void setFoo(@Nullable Integer Foo);

    @NonNull
    @Deprecated
    public static AppBarDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from app_bar_dashboard.
        return (AppBarDashboardBinding) bind(component, view, R.layout.app_bar_dashboard);
    }

}
