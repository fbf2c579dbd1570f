/*
 * Ties the fragment_dash_board layout to a DashBoardViewModel and keeps the order list, region
 * spinner and swipe-to-refresh views as final fields. Callers get an instance from the static
 * inflate or bind factories, which pass the layout id to ViewDataBinding. A concrete subclass
 * implements setVmDashboard and pushes values into the views.
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnotro.yottopartner.R;
import com.alnotro.yottopartner.uis.fragment.dashboard.DashBoardViewModel;

public abstract class FragmentDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final AppCompatSpinner spRegionChooser;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds the view model last passed to setVmDashboard, so getVmDashboard returns null until one
   * is set.
   */
  @Bindable
  protected DashBoardViewModel mVmDashboard;

  /**
   * The local field count tells the base class how many observable slots a subclass may register.
   * The three views arrive already resolved from the layout's view mapping.
   */
  protected FragmentDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderList, AppCompatSpinner spRegionChooser, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderList = rvOrderList;
    this.spRegionChooser = spRegionChooser;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setVmDashboard(@Nullable DashBoardViewModel vmDashboard);

  @Nullable
  public DashBoardViewModel getVmDashboard() {
    return mVmDashboard;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the overload below assumes the view came
   * from fragment_dash_board.
   */
  public static FragmentDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashBoardBinding)bind(component, view, R.layout.fragment_dash_board);
  }
}
