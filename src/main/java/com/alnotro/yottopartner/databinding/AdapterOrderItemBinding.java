package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnotro.yottopartner.R;
import com.alnotro.yottopartner.models.order.OrderDetails;

/**
 * Base for the order item row. It holds the six views with ids and the bound OrderDetails;
 * subclasses implement setOrderItem.
 */
public abstract class AdapterOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btAssign;

    @NonNull
    public final CardView cvItemRoot;

    @NonNull
    public final AppCompatTextView tvCustomerMobile;

    @NonNull
    public final AppCompatTextView tvDBPhone;

    @NonNull
    public final AppCompatTextView tvItemNames;

    @NonNull
    public final AppCompatTextView tvUnitMobile;

    /**
     * getOrderItem returns this field unchanged, so callers must handle null.
     */
    @Bindable
    protected OrderDetails mOrderItem;

    protected AdapterOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btAssign, CardView cvItemRoot, AppCompatTextView tvCustomerMobile,
        AppCompatTextView tvDBPhone, AppCompatTextView tvItemNames,
        AppCompatTextView tvUnitMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAssign = btAssign;
        this.cvItemRoot = cvItemRoot;
        this.tvCustomerMobile = tvCustomerMobile;
        this.tvDBPhone = tvDBPhone;
        this.tvItemNames = tvItemNames;
        this.tvUnitMobile = tvUnitMobile;
    }

    public abstract void setOrderItem(@Nullable OrderDetails orderItem);

    @Nullable
    public OrderDetails getOrderItem() {
        return mOrderItem;
    }

    @NonNull
    public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional {@link DataBindingComponent} instance that is typically provided
     * by a {@link DataBindingUtil.DefaultComponent} created by
     * <a href="https://developer.android.com/topic/libraries/data-binding/index.html" target="_top">data
     * binding</a>. If used without data binding, you can pass in one of the abstract component subclasses
     * or simply pass in {@code null}. Note that if you use one of the abstract compoenent classes, you have
     * to implement the interface yourself. Otherwise, you'll end up with compile errors like <i>Cannot find
     * symbol !!$</i>.
     */
    @Deprecated
    @NonNull
    public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on adapter_order_item always producing an AdapterOrderItemBinding.
        return (AdapterOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional {@link DataBindingComponent} instance that is typically provided
     * by a {@link DataBindingUtil.DefaultComponent} created by
     * <a href="https://developer.android.com/topic/libraries/data-binding/index.html" target="_top">data
     * binding</a>. If used without data binding, you can pass in one of the abstract component subclasses
     * or simply pass in {@code null}. Note that if you use one of the abstract compoenent classes, you have
     * to implement the interface yourself. Otherwise, you'll end up with compile errors like <i>Cannot find
     * symbol !!$</i>.
     */
    @Deprecated
    @NonNull
    public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, so the root's layout
        // parameters from the layout file are not applied.
        return (AdapterOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_item, null, false, component);
    }

    @NonNull
    public static AdapterOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional {@link DataBindingComponent} instance that is typically provided
     * by a {@link DataBindingUtil.DefaultComponent} created by
     * <a href="https://developer.android.com/topic/libraries/data-binding/index.html" target="_top">data
     * binding</a>. If used without data binding, you can pass in one of the abstract component subclasses
     * or simply pass in {@code null}. Note that if you use one of the abstract compoenent classes, you have
     * to implement the interface yourself. Otherwise, you'll end up with compile errors like <i>Cannot find
     * symbol !!$</i>.
     */
    @Deprecated
    @NonNull
    public static AdapterOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated adapter_order_item layout.
        return (AdapterOrderItemBinding)bind(component, view, R.layout.adapter_order_item);
    }
}
