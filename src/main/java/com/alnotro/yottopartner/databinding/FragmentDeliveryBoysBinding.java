/*
 * Ties the fragment_delivery_boys layout to a DeliveryBoyListViewModel and keeps the unit list,
 * the DynamicWidthSpinner region selector and the search view as final fields. Static inflate and
 * bind factories pass the layout id to ViewDataBinding. A concrete subclass must implement
 * setVmDeliveryBoys to carry view-model values into the views.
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
import com.alnotro.yottopartner.uis.fragment.deliveryboys.DeliveryBoyListViewModel;
import com.alnotro.yottopartner.uis.view.DynamicWidthSpinner;

public abstract class FragmentDeliveryBoysBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final DynamicWidthSpinner spRegionSelector;

  @NonNull
  public final SearchView svUnits;

  /**
   * Holds the view model last passed to setVmDeliveryBoys, so the getter returns null until one is
   * set.
   */
  @Bindable
  protected DeliveryBoyListViewModel mVmDeliveryBoys;

  /**
   * The local field count sizes the base class's observable slots. The three views arrive already
   * resolved from the layout's view mapping.
   */
  protected FragmentDeliveryBoysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUnits, DynamicWidthSpinner spRegionSelector, SearchView svUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUnits = rvUnits;
    this.spRegionSelector = spRegionSelector;
    this.svUnits = svUnits;
  }

  public abstract void setVmDeliveryBoys(@Nullable DeliveryBoyListViewModel vmDeliveryBoys);

  @Nullable
  public DeliveryBoyListViewModel getVmDeliveryBoys() {
    return mVmDeliveryBoys;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDeliveryBoysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryBoysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryBoysBinding>inflateInternal(inflater, R.layout.fragment_delivery_boys, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentDeliveryBoysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryBoysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryBoysBinding>inflateInternal(inflater, R.layout.fragment_delivery_boys, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the overload below assumes the view came from
   * fragment_delivery_boys.
   */
  public static FragmentDeliveryBoysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryBoysBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryBoysBinding)bind(component, view, R.layout.fragment_delivery_boys);
  }
}
