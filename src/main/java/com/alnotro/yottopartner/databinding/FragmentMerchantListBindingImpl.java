/*
 * Binds the merchant-list screen to a MerchantListViewModel: a search view, a region spinner, a
 * swipe-refresh container around a recycler view, and two included network-status layouts. Setting
 * the view model, or a change in one of its four observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags, reads only the view-model
 * values those bits cover, and pushes them into the views through BindAdapterUtil. Bit 0x20, set
 * by invalidateAll, is the only bit that attaches the refresh listener, which forwards each pull
 * to onSwipeRefresh on whatever view model is current. The two included bindings share this one's
 * lifecycle owner and are invalidated and executed together with it.
 */
package com.alnotro.yottopartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alnotro.yottopartner.BR;

public class FragmentMerchantListBindingImpl extends FragmentMerchantListBinding implements com.alnotro.yottopartner.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: indexes 0 to 5 are views of this layout, and 6 and 7 hold
        // the two included status layouts, nested under the root at index 0 and the LinearLayout
        // at index 1 respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"network_call_status_layout"},
            new int[] {6},
            new int[] {com.alnotro.yottopartner.R.layout.network_call_status_layout});
        sIncludes.setIncludes(1, 
            new String[] {"network_call_status_layout"},
            new int[] {7},
            new int[] {com.alnotro.yottopartner.R.layout.network_call_status_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding mboundView11;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView4;
    // variables
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMerchantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the eight slots described by
        // sIncludes; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, matching localFieldId 0
        // to 3 in onFieldChange. Slots 5, 3 and 2 become rvUnits, spRegionSelector and svUnits in
        // the superclass.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.alnotro.yottopartner.uis.view.DynamicWidthSpinner) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        this.mboundView0 = (com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding) bindings[6];
        // Marking the included binding as contained lets this binding drive it; its views are
        // refreshed by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvUnits.setTag(null);
        this.spRegionSelector.setTag(null);
        this.svUnits.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alnotro.yottopartner.generated.callback.OnRefreshListener(this, 1);
        // The first pass must bind everything, including the refresh listener created just above,
        // so mCallback1 has to exist before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x20 alone falls inside every
                // mask executeBindings tests (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38, 0x20), so every
                // value is reread anyway.
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated as well, because they are only rebound from this
        // binding's executeBindings.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; the included bindings report
            // their own pending state afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but vmMerchantList's returns false so the caller knows the value was not taken.
        if (BR.vmMerchantList == variableId) {
            setVmMerchantList((com.alnotro.yottopartner.uis.fragment.merchantlist.MerchantListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmMerchantList(@Nullable com.alnotro.yottopartner.uis.fragment.merchantlist.MerchantListViewModel VmMerchantList) {
        // A null model is accepted; executeBindings then passes null listeners, null statuses and
        // false flags to the views, and the state defaults to 0, which hides mboundView4.
        this.mVmMerchantList = VmMerchantList;
        synchronized(this) {
            // 0x10 lies inside every mask except the bare 0x20 check, so a new model causes every
            // property to be reread and every observer to be re-registered. The refresh listener
            // is not reattached, because mCallback1 reads mVmMerchantList only when a pull
            // happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vmMerchantList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so the included layouts can observe lifecycle-aware
        // data too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is the
        // unit-call state, 1 is isSwiped, 2 is regionsStrings and 3 is hasMultipleRegion. A true
        // result means a dirty bit was set and a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMerchantListUnitCallStatusState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmMerchantListIsSwiped((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMerchantListRegionsStrings((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 3 :
                return onChangeVmMerchantListHasMultipleRegion((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMerchantListUnitCallStatusState(androidx.databinding.ObservableInt VmMerchantListUnitCallStatusState, int fieldId) {
        // fieldId 0 is the whole-value change that an observable's set reports; notifications for
        // any other property id are ignored. The same holds for the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMerchantListIsSwiped(androidx.databinding.ObservableBoolean VmMerchantListIsSwiped, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMerchantListRegionsStrings(androidx.databinding.ObservableField<java.lang.String[]> VmMerchantListRegionsStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMerchantListHasMultipleRegion(androidx.databinding.ObservableBoolean VmMerchantListHasMultipleRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 for the unit-call state, 0x2 for isSwiped, 0x4 for regionsStrings, 0x8
     * for hasMultipleRegion, 0x10 for a new view model and 0x20 for a full invalidation. Each view
     * update is guarded by the bits its inputs depend on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] vmMerchantListRegionsStringsGet = null;
        com.alnotro.yottopartner.uis.fragment.merchantlist.MerchantListViewModel vmMerchantList = mVmMerchantList;
        androidx.databinding.ObservableField<java.lang.String[]> vmMerchantListRegionsStrings = null;
        android.widget.AdapterView.OnItemSelectedListener vmMerchantListOnItemSelectedListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener vmMerchantListOnScrolled = null;
        androidx.databinding.ObservableBoolean vmMerchantListHasMultipleRegion = null;
        androidx.databinding.ObservableBoolean vmMerchantListIsSwiped = null;
        boolean vmMerchantListIsSwipedGet = false;
        com.alnotro.yottopartner.models.NetworkCallStatus vmMerchantListInitCallStatus = null;
        com.alnotro.yottopartner.models.NetworkCallStatus vmMerchantListUnitCallStatus = null;
        androidx.appcompat.widget.SearchView.OnCloseListener vmMerchantListOnSearchCloseListener = null;
        androidx.appcompat.widget.SearchView.OnQueryTextListener vmMerchantListOnQueryTextListener = null;
        androidx.databinding.ObservableInt vmMerchantListUnitCallStatusState = null;
        boolean vmMerchantListHasMultipleRegionGet = false;
        boolean vmMerchantListUnitCallStatusStateJavaLangObjectGetVmMerchantListUnitCallStatusStateGetInt0 = false;
        int vmMerchantListUnitCallStatusStateGet = 0;

        // 0x3f is every bit; when nothing is dirty, all reads are skipped, but the included
        // bindings are still executed at the end.
        if ((dirtyFlags & 0x3fL) != 0) {

            // These getters are not observable, so they are reread only when the model is replaced
            // (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (vmMerchantList != null) {
                    // read vmMerchantList.onSearchCloseListener
                    vmMerchantListOnSearchCloseListener = vmMerchantList.getOnSearchCloseListener();
                    // read vmMerchantList.onItemSelectedListener
                    vmMerchantListOnItemSelectedListener = vmMerchantList.getOnItemSelectedListener();
                    // read vmMerchantList.initCallStatus
                    vmMerchantListInitCallStatus = vmMerchantList.getInitCallStatus();
                    // read vmMerchantList.onScrolled
                    vmMerchantListOnScrolled = vmMerchantList.getOnScrolled();
                    // read vmMerchantList.onQueryTextListener
                    vmMerchantListOnQueryTextListener = vmMerchantList.getOnQueryTextListener();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vmMerchantList != null) {
                    // read vmMerchantList.unitCallStatus
                    vmMerchantListUnitCallStatus = vmMerchantList.getUnitCallStatus();
                }
                if (vmMerchantListUnitCallStatus != null) {
                    // read vmMerchantList.unitCallStatus.state
                    vmMerchantListUnitCallStatusState = vmMerchantListUnitCallStatus.getState();
                }
                // Registration runs even when the value is null, so the observer moves off the
                // previous model's observable or is dropped.
                updateRegistration(0, vmMerchantListUnitCallStatusState);
                if (vmMerchantListUnitCallStatusState != null) {
                    // read vmMerchantList.unitCallStatus.state.get()
                    vmMerchantListUnitCallStatusStateGet = vmMerchantListUnitCallStatusState.get();
                }
                // read vmMerchantList.unitCallStatus.state.get() == 2
                vmMerchantListUnitCallStatusStateJavaLangObjectGetVmMerchantListUnitCallStatusStateGetInt0 = ((vmMerchantListUnitCallStatusStateGet) == (2));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vmMerchantList != null) {
                    // read vmMerchantList.isSwiped
                    vmMerchantListIsSwiped = vmMerchantList.isSwiped();
                }
                updateRegistration(1, vmMerchantListIsSwiped);
                if (vmMerchantListIsSwiped != null) {
                    // read vmMerchantList.isSwiped.get()
                    vmMerchantListIsSwipedGet = vmMerchantListIsSwiped.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vmMerchantList != null) {
                    // read vmMerchantList.regionsStrings
                    vmMerchantListRegionsStrings = vmMerchantList.getRegionsStrings();
                }
                updateRegistration(2, vmMerchantListRegionsStrings);
                if (vmMerchantListRegionsStrings != null) {
                    // read vmMerchantList.regionsStrings.get()
                    vmMerchantListRegionsStringsGet = vmMerchantListRegionsStrings.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vmMerchantList != null) {
                    // read vmMerchantList.hasMultipleRegion
                    vmMerchantListHasMultipleRegion = vmMerchantList.getHasMultipleRegion();
                }
                updateRegistration(3, vmMerchantListHasMultipleRegion);
                if (vmMerchantListHasMultipleRegion != null) {
                    // read vmMerchantList.hasMultipleRegion.get()
                    vmMerchantListHasMultipleRegionGet = vmMerchantListHasMultipleRegion.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // The init status goes to the layout included under the root, and the unit status goes
            // to the one inside mboundView1. unitCallStatus was read above because 0x31 covers
            // both of these bits.
            this.mboundView0.setErrorData(vmMerchantListInitCallStatus);
            this.mboundView11.setErrorData(vmMerchantListUnitCallStatus);
            com.alnotro.yottopartner.utils.BindAdapterUtil.onScrolled(this.rvUnits, vmMerchantListOnScrolled);
            com.alnotro.yottopartner.utils.BindAdapterUtil.onItemSelection(this.spRegionSelector, vmMerchantListOnItemSelectedListener);
            com.alnotro.yottopartner.utils.BindAdapterUtil.onQueryTextChange(this.svUnits, vmMerchantListOnQueryTextListener);
            com.alnotro.yottopartner.utils.BindAdapterUtil.onSearchCloseListener(this.svUnits, vmMerchantListOnSearchCloseListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The refresh spinner follows isSwiped, so the view model ends a refresh by setting
            // isSwiped to false.
            com.alnotro.yottopartner.utils.BindAdapterUtil.isRefreshing(this.mboundView4, vmMerchantListIsSwipedGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on a full invalidation; one listener object serves every model
            // because the callback reads the model field when a pull happens.
            this.mboundView4.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The swipe container, and with it the list, is visible only while the unit-call state
            // equals 2.
            com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.mboundView4, vmMerchantListUnitCallStatusStateJavaLangObjectGetVmMerchantListUnitCallStatusStateGetInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.alnotro.yottopartner.utils.BindAdapterUtil.spinnerList(this.spRegionSelector, vmMerchantListRegionsStringsGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The region spinner is visible only when hasMultipleRegion holds true; with a null
            // model it stays hidden.
            com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.spRegionSelector, vmMerchantListHasMultipleRegionGet);
        }
        // The included bindings run last, after their error data has been set above, so they show
        // the new status in the same frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vmMerchantList
        com.alnotro.yottopartner.uis.fragment.merchantlist.MerchantListViewModel vmMerchantList = mVmMerchantList;
        // vmMerchantList != null
        boolean vmMerchantListJavaLangObjectNull = false;

        // The model is read once into a local, so the null check and the call use the same
        // reference; with no model set, a pull does nothing.
        vmMerchantListJavaLangObjectNull = (vmMerchantList) != (null);
        if (vmMerchantListJavaLangObjectNull) {

            vmMerchantList.onSwipeRefresh();
        }
    }
}
