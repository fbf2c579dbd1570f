/*
 * Declares the binding for the adapter_delivery_boy row. It exposes the tvUnitDetailPhone view and
 * stores the vmDeliveryBoy variable, while a concrete subclass implements setVmDeliveryBoy and the
 * bindings. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads
 * end in ViewDataBinding.bind, both with the adapter_delivery_boy layout id. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used.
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
public abstract class AdapterDeliveryBoyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUnitDetailPhone;
    @Bindable
    @Nullable
    protected com.alnotro.yottopartner.uis.adapter.deliveryboy.DeliveryBoyViewModel mVmDeliveryBoy;

    protected AdapterDeliveryBoyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvUnitDetailPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnitDetailPhone = tvUnitDetailPhone;
    }

    public abstract void setVmDeliveryBoy(@Nullable com.alnotro.yottopartner.uis.adapter.deliveryboy.DeliveryBoyViewModel vmDeliveryBoy);

    /**
     * Returns null until a view model has been set.
     */
    public com.alnotro.yottopartner.uis.adapter.deliveryboy.DeliveryBoyViewModel getVmDeliveryBoy() {
        return mVmDeliveryBoy;
    }

    /**
     * root supplies the row's layout params. The row is added to root only when attachToRoot is
     * true.
     */
    public static AdapterDeliveryBoyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterDeliveryBoyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AdapterDeliveryBoyBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.alnotro.yottopartner.R.layout.adapter_delivery_boy, root, attachToRoot, bindingComponent);
    }
    public static AdapterDeliveryBoyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterDeliveryBoyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AdapterDeliveryBoyBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.alnotro.yottopartner.R.layout.adapter_delivery_boy, null, false, bindingComponent);
    }
    /**
     * view must be the root of a tree inflated from adapter_delivery_boy, because the layout id is
     * fixed in the overload this calls.
     */
    public static AdapterDeliveryBoyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterDeliveryBoyBinding bind(View view, Object bindingComponent) {
        return (AdapterDeliveryBoyBinding)bind(bindingComponent, view, com.alnotro.yottopartner.R.layout.adapter_delivery_boy);
    }
}
