/*
 * Declares the drawer header binding. It stores the user variable and offers the static factories,
 * while HeaderLayoutBindingImpl implements setUser and writes the texts. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.header_layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.alnotro.yottopartner.models.user.SignedUser;

/**
 * Binding for header_layout, the navigation drawer header. It has no views with ids and one
 * variable, user, whose name and e-mail the header shows.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {

    // variable
    @Bindable
    protected SignedUser mUser;

    /**
     * No views are passed because header_layout has none with ids. HeaderLayoutBindingImpl gives a
     * local field count of 0 because no observable is watched.
     */
    protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_layout, null, false, component);
    }

    /**
     * Used on the header view the NavigationView inflated from app:headerLayout.
     */
    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last value given to setUser, or null before the first call.
     */
    @Nullable
    public SignedUser getUser() {
        return mUser;
    }

    /**
     * HeaderLayoutBindingImpl stores the user, marks it dirty and schedules a rebind. null is
     * accepted.
     */
    public abstract void setUser(@Nullable SignedUser user);

    @NonNull
    @Deprecated
    public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderLayoutBinding) bind(component, view, R.layout.header_layout);
    }

}
