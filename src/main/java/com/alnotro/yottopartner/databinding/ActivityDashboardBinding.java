/*
 * Holds the typed view fields and static factories for the dashboard binding;
 * ActivityDashboardBindingImpl does the binding work. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * R.layout.activity_dashboard. The data binding mapper then picks the concrete class from that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.alnotro.yottopartner.R;

/**
 * Binding for activity_dashboard: the DrawerLayout root, the included app_bar_dashboard (content)
 * and the navigation drawer. The layout declares no variables.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarDashboardBinding content;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;

    /**
     * The subclass passes in the views it mapped. _localFieldCount sets the size of the base
     * class's table of observed fields, and ActivityDashboardBindingImpl gives 1 so it can watch
     * the included app bar binding.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull AppBarDashboardBinding content
            , @NonNull DrawerLayout drawerLayout
            , @NonNull NavigationView navView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout params for the inflated tree. The tree is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_dashboard, because the layout id is
     * fixed here and the result is cast to this type.
     */
    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDashboardBinding) bind(component, view, R.layout.activity_dashboard);
    }

}
