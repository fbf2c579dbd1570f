/*
 * Declares the typed binding for the fragment_merchant_list layout. It holds the list, region
 * spinner and search view, plus a bindable MerchantListViewModel whose setter subclasses
 * implement. Every static inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.fragment_merchant_list. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnotro.yottopartner.R;
import com.alnotro.yottopartner.uis.fragment.merchantlist.MerchantListViewModel;
import com.alnotro.yottopartner.uis.view.DynamicWidthSpinner;

public abstract class FragmentMerchantListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final DynamicWidthSpinner spRegionSelector;

  @NonNull
  public final SearchView svUnits;

  /**
   * Stored by subclass implementations of setVmMerchantList; getVmMerchantList returns it and is
   * null until set.
   */
  @Bindable
  protected MerchantListViewModel mVmMerchantList;

  protected FragmentMerchantListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvUnits, DynamicWidthSpinner spRegionSelector,
      SearchView svUnits) {
    // _localFieldCount sizes the table of observable registrations a subclass may use.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUnits = rvUnits;
    this.spRegionSelector = spRegionSelector;
    this.svUnits = svUnits;
  }

  public abstract void setVmMerchantList(@Nullable MerchantListViewModel vmMerchantList);

  @Nullable
  public MerchantListViewModel getVmMerchantList() {
    return mVmMerchantList;
  }

  @NonNull
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantListBinding>inflateInternal(inflater, R.layout.fragment_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached (null root, attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantListBinding>inflateInternal(inflater, R.layout.fragment_merchant_list, null, false, component);
  }

  public static FragmentMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_merchant_list; the layout id tells the
    // library which binding to build.
    return (FragmentMerchantListBinding)bind(component, view, R.layout.fragment_merchant_list);
  }
}
