/*
 * Binds the delivery-boy list screen to a DeliveryBoyListViewModel. It wires the view model's
 * search, spinner, scroll and pull-to-refresh listeners onto the views, and drives visibility and
 * refresh state from the model's observables. Changes are recorded as bits in mDirtyFlags by
 * setVmDeliveryBoys, invalidateAll or the onChange handlers of four registered observables.
 * executeBindings later consumes those bits and updates only the views whose inputs changed. Two
 * included network_call_status_layout bindings receive forwarded invalidation, lifecycle owner,
 * pending checks and execution. A pull-to-refresh comes back through _internalCallbackOnRefresh,
 * which calls the model's onSwipeRefresh.
 */
package com.alnotro.yottopartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnotro.yottopartner.BR;
import com.alnotro.yottopartner.R;

public class FragmentDeliveryBoysBindingImpl extends FragmentDeliveryBoysBinding implements com.alnotro.yottopartner.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: indexes 0 to 5 are views of this layout, and 6 and 7 hold the two
        // included status layouts, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view at index 0 hosts one network_call_status_layout whose binding lands in slot 6;
        // the next call does the same for index 1 and slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"network_call_status_layout"},
            new int[] {6},
            new int[] {R.layout.network_call_status_layout});
        sIncludes.setIncludes(1, 
            new String[] {"network_call_status_layout"},
            new int[] {7},
            new int[] {R.layout.network_call_status_layout});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Status binding for the include inside mboundView1; executeBindings feeds it unitCallStatus,
     * while mboundView0 gets initCallStatus.
     */
    @Nullable
    private final com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding mboundView11;
    /**
     * Pull-to-refresh container: its refreshing flag follows isSwiped, it is shown only while the
     * unit call state equals 2, and its refresh listener is mCallback11.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView4;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback11;
    /**
     * One bit per input: 0x1 hasMultipleRegion, 0x2 unitCallStatus.state, 0x4 isSwiped, 0x8
     * regionsStrings, 0x10 the view model itself, 0x20 full invalidation. It starts with all bits
     * set, but the constructor's invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns the eight slots (views and included
     * bindings) that the private constructor casts.
     */
    public FragmentDeliveryBoysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryBoysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots (ids 0 to 3) are reserved for the registrations made in
        // executeBindings; binding slots 5, 3 and 2 become the superclass's list, spinner and
        // search view.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.alnotro.yottopartner.uis.view.DynamicWidthSpinner) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        this.mboundView0 = (com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding) bindings[6];
        // Links the include to this binding as its containing binding; the same is done for
        // mboundView11 below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the binding framework used to locate this view; the same is done for each
        // mapped view below.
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
        mCallback11 = new com.alnotro.yottopartner.generated.callback.OnRefreshListener(this, 1);
        // Runs after mCallback11 exists, so the first bind, triggered by the 0x20 bit, can attach
        // the refresh listener together with all view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: 0x20 alone suffices because every mask tested in executeBindings
        // includes 0x20, so every group is recomputed.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means executeBindings still has work to do; otherwise each
            // included binding is asked in turn.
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
        // Returns true only for BR.vmDeliveryBoys; any other variable id is ignored and reported
        // as false.
        boolean variableSet = true;
        if (BR.vmDeliveryBoys == variableId) {
            setVmDeliveryBoys((com.alnotro.yottopartner.uis.fragment.deliveryboys.DeliveryBoyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmDeliveryBoys(@Nullable com.alnotro.yottopartner.uis.fragment.deliveryboys.DeliveryBoyListViewModel VmDeliveryBoys) {
        this.mVmDeliveryBoys = VmDeliveryBoys;
        synchronized(this) {
            // Bit 0x10 makes executeBindings re-read every getter and re-register all four
            // observables from the new model, which may be null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vmDeliveryBoys);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes are given the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // hasMultipleRegion, 1 unitCallStatus.state, 2 isSwiped, 3 regionsStrings. An unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeliveryBoysHasMultipleRegion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmDeliveryBoysUnitCallStatusState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmDeliveryBoysIsSwiped((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmDeliveryBoysRegionsStrings((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeliveryBoysHasMultipleRegion(androidx.databinding.ObservableBoolean VmDeliveryBoysHasMultipleRegion, int fieldId) {
        // Only a whole-object change (BR._all, which the observable's set reports) marks the bit;
        // any other fieldId returns false and causes no rebind. The three handlers below follow
        // the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == com.alnotro.yottopartner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryBoysUnitCallStatusState(androidx.databinding.ObservableInt VmDeliveryBoysUnitCallStatusState, int fieldId) {
        if (fieldId == com.alnotro.yottopartner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryBoysIsSwiped(androidx.databinding.ObservableBoolean VmDeliveryBoysIsSwiped, int fieldId) {
        if (fieldId == com.alnotro.yottopartner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryBoysRegionsStrings(androidx.databinding.ObservableField<java.lang.String[]> VmDeliveryBoysRegionsStrings, int fieldId) {
        if (fieldId == com.alnotro.yottopartner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during binding set fresh bits for
        // a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model or observable: 0, false and null flow through to the views
        // below.
        int vmDeliveryBoysUnitCallStatusStateGet = 0;
        android.widget.AdapterView.OnItemSelectedListener vmDeliveryBoysOnItemSelectedListener = null;
        androidx.databinding.ObservableInt vmDeliveryBoysUnitCallStatusState = null;
        androidx.databinding.ObservableBoolean vmDeliveryBoysHasMultipleRegion = null;
        com.alnotro.yottopartner.models.NetworkCallStatus vmDeliveryBoysInitCallStatus = null;
        androidx.databinding.ObservableField<java.lang.String[]> vmDeliveryBoysRegionsStrings = null;
        androidx.databinding.ObservableBoolean vmDeliveryBoysIsSwiped = null;
        androidx.appcompat.widget.SearchView.OnQueryTextListener vmDeliveryBoysOnQueryTextListener = null;
        boolean vmDeliveryBoysIsSwipedGet = false;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener vmDeliveryBoysOnScrolled = null;
        boolean vmDeliveryBoysHasMultipleRegionGet = false;
        boolean vmDeliveryBoysUnitCallStatusStateGetJavaLangObjectNullVmDeliveryBoysUnitCallStatusStateGetBoolean0 = false;
        androidx.appcompat.widget.SearchView.OnCloseListener vmDeliveryBoysOnSearchCloseListener = null;
        com.alnotro.yottopartner.models.NetworkCallStatus vmDeliveryBoysUnitCallStatus = null;
        java.lang.String[] vmDeliveryBoysRegionsStringsGet = null;
        // Read once into a local, so a concurrent setVmDeliveryBoys cannot swap the model partway
        // through the pass.
        com.alnotro.yottopartner.uis.fragment.deliveryboys.DeliveryBoyListViewModel vmDeliveryBoys = mVmDeliveryBoys;

        // 0x3f covers all six bits; each inner block then tests its own input bit plus 0x30,
        // because a new model or full invalidation makes every value stale.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Listeners and the two call-status objects come from plain getters, not
                // observables, so they refresh only when the model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (vmDeliveryBoys != null) {
                            // read vmDeliveryBoys.onSearchCloseListener
                            vmDeliveryBoysOnSearchCloseListener = vmDeliveryBoys.getOnSearchCloseListener();
                        }
                        if (vmDeliveryBoys != null) {
                            // read vmDeliveryBoys.initCallStatus
                            vmDeliveryBoysInitCallStatus = vmDeliveryBoys.getInitCallStatus();
                        }
                        if (vmDeliveryBoys != null) {
                            // read vmDeliveryBoys.onQueryTextListener
                            vmDeliveryBoysOnQueryTextListener = vmDeliveryBoys.getOnQueryTextListener();
                        }
                        if (vmDeliveryBoys != null) {
                            // read vmDeliveryBoys.onItemSelectedListener
                            vmDeliveryBoysOnItemSelectedListener = vmDeliveryBoys.getOnItemSelectedListener();
                        }
                        if (vmDeliveryBoys != null) {
                            // read vmDeliveryBoys.onScrolled
                            vmDeliveryBoysOnScrolled = vmDeliveryBoys.getOnScrolled();
                        }
                }


                if ((dirtyFlags & 0x31L) != 0) {

                        if (vmDeliveryBoys != null) {
                            // read vmDeliveryBoys.hasMultipleRegion
                            vmDeliveryBoysHasMultipleRegion = vmDeliveryBoys.getHasMultipleRegion();
                        }
                        // Re-registering slot 0 listens to the current observable; passing null
                        // when the model is null drops any earlier registration. Slots 1 to 3
                        // below work the same way.
                        updateRegistration(0, vmDeliveryBoysHasMultipleRegion);


                        if (vmDeliveryBoysHasMultipleRegion != null) {
                            // read vmDeliveryBoys.hasMultipleRegion.get()
                            vmDeliveryBoysHasMultipleRegionGet = vmDeliveryBoysHasMultipleRegion.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vmDeliveryBoys != null) {
                            // read vmDeliveryBoys.unitCallStatus
                            vmDeliveryBoysUnitCallStatus = vmDeliveryBoys.getUnitCallStatus();
                        }


                        if (vmDeliveryBoysUnitCallStatus != null) {
                            // read vmDeliveryBoys.unitCallStatus.state
                            vmDeliveryBoysUnitCallStatusState = vmDeliveryBoysUnitCallStatus.getState();
                        }
                        // The state observable is reached through unitCallStatus, so it is re-read
                        // when the model changes or the state itself fires.
                        updateRegistration(1, vmDeliveryBoysUnitCallStatusState);


                        // A null state leaves the value at 0, so the refresh container is hidden.
                        // For example, state 2 gives true, while state 0 or 1 gives false.
                        if (vmDeliveryBoysUnitCallStatusState != null) {
                            // read vmDeliveryBoys.unitCallStatus.state.get()
                            vmDeliveryBoysUnitCallStatusStateGet = vmDeliveryBoysUnitCallStatusState.get();
                        }


                        // read vmDeliveryBoys.unitCallStatus.state.get() == 2
                        vmDeliveryBoysUnitCallStatusStateGetJavaLangObjectNullVmDeliveryBoysUnitCallStatusStateGetBoolean0 = vmDeliveryBoysUnitCallStatusStateGet == 2;
                }
                // Example: if only isSwiped fires, dirtyFlags is 0x4, so only this block and the
                // isRefreshing update below run, because every other mask misses 0x4.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vmDeliveryBoys != null) {
                            // read vmDeliveryBoys.isSwiped
                            vmDeliveryBoysIsSwiped = vmDeliveryBoys.isSwiped();
                        }
                        updateRegistration(2, vmDeliveryBoysIsSwiped);


                        if (vmDeliveryBoysIsSwiped != null) {
                            // read vmDeliveryBoys.isSwiped.get()
                            vmDeliveryBoysIsSwipedGet = vmDeliveryBoysIsSwiped.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vmDeliveryBoys != null) {
                            // read vmDeliveryBoys.regionsStrings
                            vmDeliveryBoysRegionsStrings = vmDeliveryBoys.getRegionsStrings();
                        }
                        updateRegistration(3, vmDeliveryBoysRegionsStrings);


                        if (vmDeliveryBoysRegionsStrings != null) {
                            // read vmDeliveryBoys.regionsStrings.get()
                            vmDeliveryBoysRegionsStringsGet = vmDeliveryBoysRegionsStrings.get();
                        }
                }
        }
        // initCallStatus goes to the include in mboundView01 and unitCallStatus to the one in
        // mboundView1, together with all four view listeners.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setErrorData(vmDeliveryBoysInitCallStatus);
            this.mboundView11.setErrorData(vmDeliveryBoysUnitCallStatus);
            com.alnotro.yottopartner.utils.BindAdapterUtil.onScrolled(this.rvUnits, vmDeliveryBoysOnScrolled);
            com.alnotro.yottopartner.utils.BindAdapterUtil.onItemSelection(this.spRegionSelector, vmDeliveryBoysOnItemSelectedListener);
            com.alnotro.yottopartner.utils.BindAdapterUtil.onQueryTextChange(this.svUnits, vmDeliveryBoysOnQueryTextListener);
            com.alnotro.yottopartner.utils.BindAdapterUtil.onSearchCloseListener(this.svUnits, vmDeliveryBoysOnSearchCloseListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.alnotro.yottopartner.utils.BindAdapterUtil.isRefreshing(this.mboundView4, vmDeliveryBoysIsSwipedGet);
        }
        // Set only on full invalidation, since mCallback11 never changes and reads the current
        // model only when a refresh fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnRefreshListener(mCallback11);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.mboundView4, vmDeliveryBoysUnitCallStatusStateGetJavaLangObjectNullVmDeliveryBoysUnitCallStatusStateGetBoolean0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.alnotro.yottopartner.utils.BindAdapterUtil.spinnerList(this.spRegionSelector, vmDeliveryBoysRegionsStringsGet);
        }
        // The region spinner shows only when hasMultipleRegion is true, and stays hidden when the
        // model or observable is null.
        if ((dirtyFlags & 0x31L) != 0) {

            com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.spRegionSelector, vmDeliveryBoysHasMultipleRegionGet);
        }
        // Included bindings run their own pending updates after this binding has pushed new status
        // data into them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vm != null
        boolean vmOnSwipeRefreshJavaLangObjectNull = false;
        // vm
        com.alnotro.yottopartner.uis.fragment.deliveryboys.DeliveryBoyListViewModel vm = mVmDeliveryBoys;



        // Uses the local copy, so the null check and the call see the same model, and a refresh
        // with no model set does nothing. sourceId is not consulted because mCallback11, with id
        // 1, is the only callback.
        vmOnSwipeRefreshJavaLangObjectNull = (vm) != (null);
        if (vmOnSwipeRefreshJavaLangObjectNull) {




            vm.onSwipeRefresh();
        }
    }
}
