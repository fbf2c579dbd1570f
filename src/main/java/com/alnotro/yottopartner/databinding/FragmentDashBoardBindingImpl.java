/*
 * Keeps the dashboard views in step with a DashBoardViewModel by recording changed observable
 * properties as bits in mDirtyFlags and re-reading only those on the next binding pass. Setting
 * the view model, or an observed field firing, sets bits and requests a rebind. executeBindings
 * then snapshots and clears the mask, reads the matching values and re-registers the observables
 * it found. It pushes the results into the views and into two included status layouts. Click and
 * refresh events flow the other way through two callback adapters, which call whichever view model
 * is current.
 */
package com.alnotro.yottopartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnotro.yottopartner.BR;
import com.alnotro.yottopartner.R;

public class FragmentDashBoardBindingImpl extends FragmentDashBoardBinding implements com.alnotro.yottopartner.generated.callback.OnClickListener.Listener, com.alnotro.yottopartner.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes two nested network_call_status_layout includes: one inside slot 0 whose binding is
     * stored at slot 7, and one inside slot 2 stored at slot 8. The size 9 matches the nine slots
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings fills the slots only from tagged views and the includes above.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"network_call_status_layout"},
            new int[] {7},
            new int[] {com.alnotro.yottopartner.R.layout.network_call_status_layout});
        sIncludes.setIncludes(2, 
            new String[] {"network_call_status_layout"},
            new int[] {8},
            new int[] {com.alnotro.yottopartner.R.layout.network_call_status_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Both listeners are built once in the constructor and attached only during a full invalidate
     * (flag 0x200). The click listener goes on the date text view and the refresh listener on the
     * swipe layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback9;
    /**
     * The included status layouts are separate bindings. Invalidation, lifecycle owner,
     * pending-work checks and execution must each be forwarded to them, as the methods below do.
     */
    @Nullable
    private final com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding mboundView0;
    @Nullable
    private final com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding mboundView21;

    /**
     * Bit i means the value listed as flag i in the mapping at the end of the class must be
     * re-read. The initial all-ones value is overwritten with 0x200 by the invalidateAll call in
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a nine-element array (slots 0 to 8), which the private
     * constructor unpacks.
     */
    public FragmentDashBoardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching ids 0 to 7 used by updateRegistration and
        // onFieldChange. Slots 6, 5 and 1 become the list, spinner and swipe layout in the base
        // class.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding) bindings[7];
        // Marks this as the containing binding, so a rebind request from the include is routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers mapBindings used to find each view. setRootTag later stores this
        // binding on the root, which is what a later bind or DataBindingUtil.getBinding looks up.
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.alnotro.yottopartner.databinding.NetworkCallStatusLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvOrderList.setTag(null);
        this.spRegionChooser.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.alnotro.yottopartner.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.alnotro.yottopartner.generated.callback.OnRefreshListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings reads every value and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every mask tested in
                // executeBindings includes it, so all values are re-read anyway.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated before this binding requests its rebind, so their full
        // refresh runs in the same pass.
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while either include still has work, since their bindings run inside
        // this one's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but vmDashboard's is left unset and reported as false.
        if (BR.vmDashboard == variableId) {
            setVmDashboard((com.alnotro.yottopartner.uis.fragment.dashboard.DashBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmDashboard(@Nullable com.alnotro.yottopartner.uis.fragment.dashboard.DashBoardViewModel VmDashboard) {
        // The new value is stored before the flag is raised. 0x100 is in every mask of
        // executeBindings, so a new or null view model re-reads every property and moves all eight
        // registrations to its observables.
        this.mVmDashboard = VmDashboard;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own vmDashboard property, separate from the view
        // refresh requested next.
        notifyPropertyChanged(BR.vmDashboard);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both included layouts use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDashboardRegionsStrings((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 1 :
                return onChangeVmDashboardHasMultipleRegion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmDashboardInitNetworkCallStatusState((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmDashboardOrderCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmDashboardOrderNetworkCallStatusState((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmDashboardFromDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 6 :
                return onChangeVmDashboardSelectedRegionPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmDashboardToDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which the observable types send on set) dirties the
     * flag; any other field id is ignored and reported as unhandled. The seven methods below
     * follow the same pattern for slots 1 to 7.
     */
    private boolean onChangeVmDashboardRegionsStrings(androidx.databinding.ObservableField<java.lang.String[]> VmDashboardRegionsStrings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDashboardHasMultipleRegion(androidx.databinding.ObservableBoolean VmDashboardHasMultipleRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDashboardInitNetworkCallStatusState(androidx.databinding.ObservableInt VmDashboardInitNetworkCallStatusState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDashboardOrderCount(androidx.databinding.ObservableInt VmDashboardOrderCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDashboardOrderNetworkCallStatusState(androidx.databinding.ObservableInt VmDashboardOrderNetworkCallStatusState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDashboardFromDate(androidx.databinding.ObservableField<java.util.Date> VmDashboardFromDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDashboardSelectedRegionPosition(androidx.databinding.ObservableInt VmDashboardSelectedRegionPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDashboardToDate(androidx.databinding.ObservableField<java.util.Date> VmDashboardToDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. If a property changes while values are being read,
        // its bit is set again and another pass follows instead of the change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] vmDashboardRegionsStringsGet = null;
        // Read once into a local so the whole pass sees one view model even if setVmDashboard runs
        // meanwhile.
        com.alnotro.yottopartner.uis.fragment.dashboard.DashBoardViewModel vmDashboard = mVmDashboard;
        boolean vmDashboardHasMultipleRegionGet = false;
        android.widget.AdapterView.OnItemSelectedListener vmDashboardOnItemSelectedListener = null;
        java.util.Date vmDashboardFromDateGet = null;
        androidx.databinding.ObservableInt vmDashboardSelectedRegionPosition = null;
        java.lang.String mboundView3AndroidStringOrdersInQueue = null;
        int vmDashboardSelectedRegionPositionGet = 0;
        com.alnotro.yottopartner.models.NetworkCallStatus vmDashboardOrderNetworkCallStatus = null;
        androidx.databinding.ObservableBoolean vmDashboardHasMultipleRegion = null;
        androidx.databinding.ObservableField<java.lang.String[]> vmDashboardRegionsStrings = null;
        androidx.databinding.ObservableInt vmDashboardOrderCount = null;
        boolean vmDashboardOrderNetworkCallStatusStateViewVISIBLEInt2 = false;
        androidx.databinding.ObservableField<java.util.Date> vmDashboardFromDate = null;
        com.alnotro.yottopartner.models.NetworkCallStatus vmDashboardInitNetworkCallStatus = null;
        androidx.databinding.ObservableField<java.util.Date> vmDashboardToDate = null;
        java.util.Date vmDashboardToDateGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmDashboardOrderCountGet = 0;
        boolean swipeLayoutViewVISIBLEInt2 = false;
        int vmDashboardInitNetworkCallStatusStateGet = 0;
        int vmDashboardOrderNetworkCallStatusStateGet = 0;
        androidx.databinding.ObservableInt vmDashboardInitNetworkCallStatusState = null;
        androidx.databinding.ObservableInt vmDashboardOrderNetworkCallStatusState = null;

        // 0x3ff covers all ten flags. Each block below tests its own bit plus 0x300, so replacing
        // the view model or a full invalidate reruns every block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {


                    // With a null view model every read is skipped and locals keep their defaults
                    // (null, false, 0). updateRegistration then receives null and drops whatever
                    // it had registered for that slot.
                    if (vmDashboard != null) {
                        // read vm.dashboard.regionsStrings
                        vmDashboardRegionsStrings = vmDashboard.getRegionsStrings();
                    }
                    updateRegistration(0, vmDashboardRegionsStrings);


                    if (vmDashboardRegionsStrings != null) {
                        // read vm.dashboard.regionsStrings.get()
                        vmDashboardRegionsStringsGet = vmDashboardRegionsStrings.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (vmDashboard != null) {
                        // read vm.dashboard.hasMultipleRegion
                        vmDashboardHasMultipleRegion = vmDashboard.getHasMultipleRegion();
                    }
                    updateRegistration(1, vmDashboardHasMultipleRegion);


                    if (vmDashboardHasMultipleRegion != null) {
                        // read vm.dashboard.hasMultipleRegion.get()
                        vmDashboardHasMultipleRegionGet = vmDashboardHasMultipleRegion.get();
                    }
            }
            // Only the state ObservableInt is registered, not the status object. Swapping
            // initNetworkCallStatus for a new object is noticed only when the view model is set
            // again or everything is invalidated.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (vmDashboard != null) {
                        // read vm.dashboard.initNetworkCallStatus
                        vmDashboardInitNetworkCallStatus = vmDashboard.getInitNetworkCallStatus();
                    }


                    if (vmDashboardInitNetworkCallStatus != null) {
                        // read vm.dashboard.initNetworkCallStatus.state
                        vmDashboardInitNetworkCallStatusState = vmDashboardInitNetworkCallStatus.getState();
                    }
                    updateRegistration(2, vmDashboardInitNetworkCallStatusState);


                    if (vmDashboardInitNetworkCallStatusState != null) {
                        // read vm.dashboard.initNetworkCallStatus.state.get()
                        vmDashboardInitNetworkCallStatusStateGet = vmDashboardInitNetworkCallStatusState.get();
                    }


                    // visible only in state 2
                    swipeLayoutViewVISIBLEInt2 = (vmDashboardInitNetworkCallStatusStateGet) == (2);
            }
            // Example: orderCount set to 5 sets 0x8. This block reads 5 and formats it into the
            // _orders_in_queue string, and the matching block below puts the text on mboundView3.
            // A null view model or observable formats 0.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (vmDashboard != null) {
                        // read vm.dashboard.orderCount
                        vmDashboardOrderCount = vmDashboard.getOrderCount();
                    }
                    updateRegistration(3, vmDashboardOrderCount);


                    if (vmDashboardOrderCount != null) {
                        // read vm.dashboard.orderCount.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmDashboardOrderCountGet = vmDashboardOrderCount.get();
                    }
                // read @string/_orders_in_queue
                mboundView3AndroidStringOrdersInQueue = java.lang.String.format(mboundView3.getResources().getString(R.string._orders_in_queue), androidxDatabindingViewDataBindingSafeUnboxVmDashboardOrderCountGet);
            }
            // The listener comes from a plain getter with no observable, so it is re-read only on
            // flags 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vmDashboard != null) {
                        // read vm.dashboard.onItemSelectedListener
                        vmDashboardOnItemSelectedListener = vmDashboard.getOnItemSelectedListener();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (vmDashboard != null) {
                        // read vm.dashboard.orderNetworkCallStatus
                        vmDashboardOrderNetworkCallStatus = vmDashboard.getOrderNetworkCallStatus();
                    }


                    if (vmDashboardOrderNetworkCallStatus != null) {
                        // read vm.dashboard.orderNetworkCallStatus.state
                        vmDashboardOrderNetworkCallStatusState = vmDashboardOrderNetworkCallStatus.getState();
                    }
                    updateRegistration(4, vmDashboardOrderNetworkCallStatusState);


                    if (vmDashboardOrderNetworkCallStatusState != null) {
                        // read vm.dashboard.orderNetworkCallStatus.state.get()
                        vmDashboardOrderNetworkCallStatusStateGet = vmDashboardOrderNetworkCallStatusState.get();
                    }


                    // visible only in state 2
                    vmDashboardOrderNetworkCallStatusStateViewVISIBLEInt2 = (vmDashboardOrderNetworkCallStatusStateGet) == (2);
            }
            // Both dates are read and re-registered together because updateText takes the pair. A
            // change to either (0x20 or 0x80) re-reads both.
            if ((dirtyFlags & 0x3a0L) != 0) {


                    if (vmDashboard != null) {
                        // read vm.dashboard.fromDate
                        vmDashboardFromDate = vmDashboard.getFromDate();
                    }
                    updateRegistration(5, vmDashboardFromDate);


                    if (vmDashboardFromDate != null) {
                        // read vm.dashboard.fromDate.get()
                        vmDashboardFromDateGet = vmDashboardFromDate.get();
                    }
                    if (vmDashboard != null) {
                        // read vm.dashboard.toDate
                        vmDashboardToDate = vmDashboard.getToDate();
                    }
                    updateRegistration(7, vmDashboardToDate);


                    if (vmDashboardToDate != null) {
                        // read vm.dashboard.toDate.get()
                        vmDashboardToDateGet = vmDashboardToDate.get();
                    }
            }
            // Position defaults to 0 when the view model or its observable is null.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (vmDashboard != null) {
                        // read vm.dashboard.selectedRegionPosition
                        vmDashboardSelectedRegionPosition = vmDashboard.getSelectedRegionPosition();
                    }
                    updateRegistration(6, vmDashboardSelectedRegionPosition);


                    if (vmDashboardSelectedRegionPosition != null) {
                        // read vm.dashboard.selectedRegionPosition.get()
                        vmDashboardSelectedRegionPositionGet = vmDashboardSelectedRegionPosition.get();
                    }
            }
        }
        // These three calls use objects from plain getters, so they run only when the view model
        // is replaced or everything is invalidated. Their locals are filled because the 0x304,
        // 0x310 and 0x300 blocks above also fire on those bits.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView0.setErrorData(vmDashboardInitNetworkCallStatus);
            this.mboundView21.setErrorData(vmDashboardOrderNetworkCallStatus);
            com.alnotro.yottopartner.utils.BindAdapterUtil.onItemSelection(this.spRegionChooser, vmDashboardOnItemSelectedListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringOrdersInQueue);
        }
        // Attached only on a full invalidate. The callbacks read mVmDashboard at event time, so
        // replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView4.setOnClickListener(mCallback10);
            this.swipeLayout.setOnRefreshListener(mCallback9);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            com.alnotro.yottopartner.utils.BindAdapterUtil.updateText(this.mboundView4, vmDashboardFromDateGet, vmDashboardToDateGet);
        }
        // Example: an order status state of 2 shows the list; any other value, including the
        // default 0 for a missing status, passes false.
        if ((dirtyFlags & 0x310L) != 0) {

            com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.rvOrderList, vmDashboardOrderNetworkCallStatusStateViewVISIBLEInt2);
        }
        // The items are applied before selectedPosition further down, so when both are dirty in
        // one pass the position is applied after the new list.
        if ((dirtyFlags & 0x301L) != 0) {

            com.alnotro.yottopartner.utils.BindAdapterUtil.spinnerList(this.spRegionChooser, vmDashboardRegionsStringsGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.spRegionChooser, vmDashboardHasMultipleRegionGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.alnotro.yottopartner.utils.BindAdapterUtil.selectedPosition(this.spRegionChooser, vmDashboardSelectedRegionPositionGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.swipeLayout, swipeLayoutViewVISIBLEInt2);
        }
        // Included layouts execute last, after setErrorData has handed them their data in this
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmDashboard != null
        boolean vmDashboardJavaLangObjectNull = false;
        // vmDashboard
        com.alnotro.yottopartner.uis.fragment.dashboard.DashBoardViewModel vmDashboard = mVmDashboard;



        // With no view model set, the click is dropped and onDateChange is not called.
        vmDashboardJavaLangObjectNull = (vmDashboard) != (null);
        if (vmDashboardJavaLangObjectNull) {




            vmDashboard.onDateChange();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vmDashboard != null
        boolean vmDashboardJavaLangObjectNull = false;
        // vmDashboard
        com.alnotro.yottopartner.uis.fragment.dashboard.DashBoardViewModel vmDashboard = mVmDashboard;



        // With no view model set, the refresh gesture triggers nothing.
        vmDashboardJavaLangObjectNull = (vmDashboard) != (null);
        if (vmDashboardJavaLangObjectNull) {




            vmDashboard.onRefresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmDashboard.regionsStrings
        flag 1 (0x2L): vmDashboard.hasMultipleRegion
        flag 2 (0x4L): vmDashboard.initNetworkCallStatus.state
        flag 3 (0x8L): vmDashboard.orderCount
        flag 4 (0x10L): vmDashboard.orderNetworkCallStatus.state
        flag 5 (0x20L): vmDashboard.fromDate
        flag 6 (0x40L): vmDashboard.selectedRegionPosition
        flag 7 (0x80L): vmDashboard.toDate
        flag 8 (0x100L): vmDashboard
        flag 9 (0x200L): null
    flag mapping end*/
}
