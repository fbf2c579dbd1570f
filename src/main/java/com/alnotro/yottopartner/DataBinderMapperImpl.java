/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * translates between tag strings, layout ids and bindable-property names. getDataBinder first
 * narrows the resource id to a local case number through INTERNAL_LAYOUT_ID_LOOKUP, then reads the
 * root view's tag and compares it with the expected tag strings to pick the binding class to
 * construct. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns the numbers declared in BR into names through
 * InnerBrLookup. All three tables are static and only read after their static initializers run, so
 * the methods share no changing state.
 */
package com.alnotro.yottopartner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnotro.yottopartner.databinding.ActivityDashboardBindingImpl;
import com.alnotro.yottopartner.databinding.AdapterDeliveryBoyBindingImpl;
import com.alnotro.yottopartner.databinding.AdapterDeliveryBoyBindingV21Impl;
import com.alnotro.yottopartner.databinding.AdapterOrderItemBindingImpl;
import com.alnotro.yottopartner.databinding.AdapterUnitBindingImpl;
import com.alnotro.yottopartner.databinding.AppBarDashboardBindingImpl;
import com.alnotro.yottopartner.databinding.ContentDashboardBindingImpl;
import com.alnotro.yottopartner.databinding.FragmentDashBoardBindingImpl;
import com.alnotro.yottopartner.databinding.FragmentDeliveryBoysBindingImpl;
import com.alnotro.yottopartner.databinding.FragmentMerchantListBindingImpl;
import com.alnotro.yottopartner.databinding.FragmentOrderDetailsBindingImpl;
import com.alnotro.yottopartner.databinding.FragmentServerAuthenticationBindingImpl;
import com.alnotro.yottopartner.databinding.FragmentUserAuthenticationBindingImpl;
import com.alnotro.yottopartner.databinding.HeaderLayoutBindingImpl;
import com.alnotro.yottopartner.databinding.LoadingBindingImpl;
import com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBindingImpl;
import com.alnotro.yottopartner.databinding.StatusLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper; each override below answers one kind of
 * lookup for this app's sixteen bound layouts, and collectDependencies adds the base adapters
 * library mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local case numbers run from 1 to 16 with no zero, because SparseIntArray.get returns 0 for a
     * missing key and getDataBinder treats 0 as a layout this mapper does not handle; a new layout
     * needs a fresh positive number here, a put in the static block and a case in the switch.
     */
    private static final int LAYOUT_ACTIVITYDASHBOARD = 1;
    private static final int LAYOUT_ADAPTERDELIVERYBOY = 2;
    private static final int LAYOUT_ADAPTERORDERITEM = 3;
    private static final int LAYOUT_ADAPTERUNIT = 4;
    private static final int LAYOUT_APPBARDASHBOARD = 5;
    private static final int LAYOUT_CONTENTDASHBOARD = 6;
    private static final int LAYOUT_FRAGMENTDASHBOARD = 7;
    private static final int LAYOUT_FRAGMENTDELIVERYBOYS = 8;
    private static final int LAYOUT_FRAGMENTMERCHANTLIST = 9;
    private static final int LAYOUT_FRAGMENTORDERDETAILS = 10;
    private static final int LAYOUT_FRAGMENTSERVERAUTHENTICATION = 11;
    private static final int LAYOUT_FRAGMENTUSERAUTHENTICATION = 12;
    private static final int LAYOUT_HEADERLAYOUT = 13;
    private static final int LAYOUT_LOADING = 14;
    private static final int LAYOUT_NETWORKCALLSTATUSLAYOUT = 15;
    private static final int LAYOUT_STATUSLAYOUT = 16;

    /**
     * Keyed by R.layout resource id and valued by the local case numbers above; the initial
     * capacity of 16 matches the sixteen puts in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Each layout appears once here, even adapter_delivery_boy, whose two tag variants share
        // one resource id and are told apart later by the tag string.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_delivery_boy, LAYOUT_ADAPTERDELIVERYBOY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_item, LAYOUT_ADAPTERORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_unit, LAYOUT_ADAPTERUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_dashboard, LAYOUT_APPBARDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard, LAYOUT_CONTENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_board, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_boys, LAYOUT_FRAGMENTDELIVERYBOYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_list, LAYOUT_FRAGMENTMERCHANTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_authentication, LAYOUT_FRAGMENTSERVERAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_authentication, LAYOUT_FRAGMENTUSERAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_call_status_layout, LAYOUT_NETWORKCALLSTATUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout, LAYOUT_STATUSLAYOUT);
    }

    /**
     * Builds the binding for a single root view: for example, layoutId R.layout.loading gives case
     * 14, and a view tagged "layout/loading_0" yields a new LoadingBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids come back as 0 from SparseIntArray.get, which skips the whole block and ends
        // in the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of other layouts
            // are not required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A view of a known layout with no tag cannot be matched to a binding class, so
                // this is an error rather than a null result.
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the literal tag string; a tag that matches none of that
            // case's strings throws IllegalArgumentException naming the layout and the received
            // tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYDASHBOARD: {
                    if ("layout/activity_dashboard_0".equals(tag)) {
                        return new ActivityDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
                }
                // This layout is the only one with two accepted tags: "layout/..." builds
                // AdapterDeliveryBoyBindingImpl and "layout-v21/..." builds
                // AdapterDeliveryBoyBindingV21Impl, so the class built depends on which folder
                // prefix the tag carries.
                case  LAYOUT_ADAPTERDELIVERYBOY: {
                    if ("layout/adapter_delivery_boy_0".equals(tag)) {
                        return new AdapterDeliveryBoyBindingImpl(component, view);
                    }
                    if ("layout-v21/adapter_delivery_boy_0".equals(tag)) {
                        return new AdapterDeliveryBoyBindingV21Impl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_delivery_boy is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERORDERITEM: {
                    if ("layout/adapter_order_item_0".equals(tag)) {
                        return new AdapterOrderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_order_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERUNIT: {
                    if ("layout/adapter_unit_0".equals(tag)) {
                        return new AdapterUnitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_unit is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBARDASHBOARD: {
                    if ("layout/app_bar_dashboard_0".equals(tag)) {
                        return new AppBarDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTDASHBOARD: {
                    if ("layout/content_dashboard_0".equals(tag)) {
                        return new ContentDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dash_board_0".equals(tag)) {
                        return new FragmentDashBoardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dash_board is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELIVERYBOYS: {
                    if ("layout/fragment_delivery_boys_0".equals(tag)) {
                        return new FragmentDeliveryBoysBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delivery_boys is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERCHANTLIST: {
                    if ("layout/fragment_merchant_list_0".equals(tag)) {
                        return new FragmentMerchantListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchant_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERDETAILS: {
                    if ("layout/fragment_order_details_0".equals(tag)) {
                        return new FragmentOrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVERAUTHENTICATION: {
                    if ("layout/fragment_server_authentication_0".equals(tag)) {
                        return new FragmentServerAuthenticationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_server_authentication is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERAUTHENTICATION: {
                    if ("layout/fragment_user_authentication_0".equals(tag)) {
                        return new FragmentUserAuthenticationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_authentication is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERLAYOUT: {
                    if ("layout/header_layout_0".equals(tag)) {
                        return new HeaderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADING: {
                    if ("layout/loading_0".equals(tag)) {
                        return new LoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
                }
                case  LAYOUT_NETWORKCALLSTATUSLAYOUT: {
                    if ("layout/network_call_status_layout_0".equals(tag)) {
                        return new NetworkCallStatusLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for network_call_status_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_STATUSLAYOUT: {
                    if ("layout/status_layout_0".equals(tag)) {
                        return new StatusLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for status_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id lookup gave 0, since the switch covers every value from 1 to 16
        // and each case either returns or throws.
        return null;
    }

    /**
     * Array form of the lookup: a null or empty array gives null, and for a known layout id an
     * untagged first view throws; on every other path the method returns null and constructs no
     * binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked for a tag; the other entries of the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root view's tag string back to its layout resource id, returning 0 for a null or
     * unknown tag; for example both "layout/adapter_delivery_boy_0" and
     * "layout-v21/adapter_delivery_boy_0" give R.layout.adapter_delivery_boy.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps auto-unboxing of a missing key from throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a number from BR, for example 5 gives "orderItem"; an id
     * outside 0 to 15 gives null, as SparseArray.get does for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list holding a fresh instance of the base adapters library mapper
     * on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class: its table is built when the class is first initialized, which happens on the
     * first convertBrIdToString call rather than when DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            // Keys and names must stay in step with the constants in BR; a property added there
            // needs a matching put here.
            sKeys.put(0, "_all");
            sKeys.put(1, "build");
            sKeys.put(2, "errorData");
            sKeys.put(3, "foo");
            sKeys.put(4, "loadingMessage");
            sKeys.put(5, "orderItem");
            sKeys.put(6, "statusLog");
            sKeys.put(7, "user");
            sKeys.put(8, "vmDashboard");
            sKeys.put(9, "vmDeliveryBoy");
            sKeys.put(10, "vmDeliveryBoys");
            sKeys.put(11, "vmMerchantList");
            sKeys.put(12, "vmOrderDetails");
            sKeys.put(13, "vmServerAuth");
            sKeys.put(14, "vmUnitDetails");
            sKeys.put(15, "vmUserAuth");
        }
    }

    /**
     * Same holder pattern, built on the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Seventeen tag strings for sixteen layouts, since adapter_delivery_boy has both a plain
         * and a layout-v21 tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
            sKeys.put("layout/adapter_delivery_boy_0", R.layout.adapter_delivery_boy);
            sKeys.put("layout-v21/adapter_delivery_boy_0", R.layout.adapter_delivery_boy);
            sKeys.put("layout/adapter_order_item_0", R.layout.adapter_order_item);
            sKeys.put("layout/adapter_unit_0", R.layout.adapter_unit);
            sKeys.put("layout/app_bar_dashboard_0", R.layout.app_bar_dashboard);
            sKeys.put("layout/content_dashboard_0", R.layout.content_dashboard);
            sKeys.put("layout/fragment_dash_board_0", R.layout.fragment_dash_board);
            sKeys.put("layout/fragment_delivery_boys_0", R.layout.fragment_delivery_boys);
            sKeys.put("layout/fragment_merchant_list_0", R.layout.fragment_merchant_list);
            sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
            sKeys.put("layout/fragment_server_authentication_0", R.layout.fragment_server_authentication);
            sKeys.put("layout/fragment_user_authentication_0", R.layout.fragment_user_authentication);
            sKeys.put("layout/header_layout_0", R.layout.header_layout);
            sKeys.put("layout/loading_0", R.layout.loading);
            sKeys.put("layout/network_call_status_layout_0", R.layout.network_call_status_layout);
            sKeys.put("layout/status_layout_0", R.layout.status_layout);
        }
    }
}
