/*
 * Declares the view-binding type for the adapter_unit layout: it holds the tvUnitDetailPhone view
 * and a UnitDetailsViewModel variable, and offers static inflate and bind factories that return an
 * instance of this type. Storing the view model and starting a rebind is left to the subclass that
 * implements setVmUnitDetails.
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

public abstract class AdapterUnitBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUnitDetailPhone;

    @Bindable
    @Nullable
    protected com.alnotro.yottopartner.uis.adapter.unitdetails.UnitDetailsViewModel mVmUnitDetails;

    /**
     * The subclass passes in the view found in the layout; the constructor keeps it in the public
     * field.
     */
    protected AdapterUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvUnitDetailPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnitDetailPhone = tvUnitDetailPhone;
    }

    public abstract void setVmUnitDetails(@Nullable com.alnotro.yottopartner.uis.adapter.unitdetails.UnitDetailsViewModel vmUnitDetails);

    public com.alnotro.yottopartner.uis.adapter.unitdetails.UnitDetailsViewModel getVmUnitDetails() {
        return mVmUnitDetails;
    }

    public static AdapterUnitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component; with attachToRoot set to true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterUnitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AdapterUnitBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.alnotro.yottopartner.R.layout.adapter_unit, root, attachToRoot, bindingComponent);
    }
    public static AdapterUnitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterUnitBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (AdapterUnitBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.alnotro.yottopartner.R.layout.adapter_unit, null, false, bindingComponent);
    }
    public static AdapterUnitBinding bind(View view) {
        // Returns the binding for a view that was already inflated from adapter_unit, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterUnitBinding bind(View view, Object bindingComponent) {
        return (AdapterUnitBinding)bind(bindingComponent, view, com.alnotro.yottopartner.R.layout.adapter_unit);
    }
}
