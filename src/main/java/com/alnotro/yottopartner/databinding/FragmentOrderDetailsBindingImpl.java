/*
 * Keeps an order-details screen's fifteen views in step with an OrderDetailsViewModel. Setting the
 * view model, or a change to its observable order detail, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears those bits, pulls the order, bill, unit, customer
 * and delivery-person values, and writes text, colour, visibility and click listeners to the
 * views. Four click listeners carry source ids 1 to 4 back into _internalCallbackOnClick, which
 * calls the view model's call and assign actions. Every read and write of mDirtyFlags happens
 * under synchronized(this), so a mark can't interleave with the read-and-clear.
 */
package com.alnotro.yottopartner.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alnotro.yottopartner.generated.callback.OnClickListener;
import com.alnotro.yottopartner.models.bill.BillDetails;
import com.alnotro.yottopartner.models.customer.CustomerDetails;
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoy;
import com.alnotro.yottopartner.models.order.OrderDetails;
import com.alnotro.yottopartner.models.order.OrderStatusLog;
import com.alnotro.yottopartner.models.unit.UnitDetails;
import com.alnotro.yottopartner.uis.fragment.orderdetails.OrderDetailsViewModel;

import java.util.List;
import com.alnotro.yottopartner.BR;

/**
 * Acts as its own click Listener, so each view's click comes back here tagged with the source id
 * given to its OnClickListener.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding implements com.alnotro.yottopartner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings is given no included layouts and no extra id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is read from bindings[N] in the private constructor, so the number in the
     * name is the view's index in the binding array.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final android.widget.TableRow mboundView9;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * mCallback5 (id 1) goes on mboundView6 for the unit call, mCallback6 (id 2) on mboundView8
     * for the customer call, mCallback7 (id 3) on mboundView11 for the delivery-person call, and
     * mCallback8 (id 4) on mboundView14 for the assign button.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;

    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must cover indices 0 to 14, which the private constructor reads one by one
        // and casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which executeBindings points at the view
        // model's order-detail ObservableField.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TableRow) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 3);
        // Runs last so the first binding pass finds the full-refresh bit set and writes every
        // view, including attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every section of executeBindings tests a mask that
                // includes 0x4 (0x6, 0x4 or 0x7), so 0x4 alone forces a complete pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vmOrderDetails is accepted; any other id returns false so the caller knows this
        // binding did not take the value.
        if (BR.vmOrderDetails == variableId) {
            setVmOrderDetails((com.alnotro.yottopartner.uis.fragment.orderdetails.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmOrderDetails(@Nullable com.alnotro.yottopartner.uis.fragment.orderdetails.OrderDetailsViewModel VmOrderDetails) {
        this.mVmOrderDetails = VmOrderDetails;
        synchronized(this) {
            // Bit 0x2 means the view model was replaced: it re-runs the assign-label and value
            // sections but not the listener section, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own vmOrderDetails property about the new value before
        // the rebind is requested.
        notifyPropertyChanged(BR.vmOrderDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered with updateRegistration(0, ...) in executeBindings; other
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailsOrderDetail((androidx.databinding.ObservableField<com.alnotro.yottopartner.models.order.OrderDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailsOrderDetail(androidx.databinding.ObservableField<com.alnotro.yottopartner.models.order.OrderDetails> VmOrderDetailsOrderDetail, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set; any other id returns false
        // and sets no dirty bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsViewModel vmOrderDetails = mVmOrderDetails;
        String vmOrderDetailsOrderDetailModifiedStatus = null;
        String vmOrderDetailsOrderDetailItemNameStr = null;
        // Defaults stand when the view model or order detail is null: status 0, trash 0, id 0 and
        // colour 0 drive the checks below.
        int vmOrderDetailsOrderDetailGetOrderStatusId = 0;
        boolean vmOrderDetailsIsAssigned = false;
        ObservableField<OrderDetails> vmOrderDetailsOrderDetail = null;
        DeliveryBoy vmOrderDetailsOrderDetailDeliveryBoy = null;
        OrderDetails vmOrderDetailsOrderDetailGet = null;
        List<OrderStatusLog> vmOrderDetailsOrderDetailOrderStatusLogs = null;
        int vmOrderDetailsOrderDetailTrash = 0;
        long vmOrderDetailsOrderDetailId = 0;
        int vmOrderDetailsOrderDetailStatusColor = 0;
        BillDetails vmOrderDetailsOrderDetailBill = null;
        UnitDetails vmOrderDetailsOrderDetailUnit = null;
        CustomerDetails vmOrderDetailsOrderDetailCustomer = null;
        SpannableString vmOrderDetailsOrderDetailDeliveryBoyUnderLinePhone = null;
        String vmOrderDetailsOrderDetailDeliveryBoyName = null;
        SpannableString vmOrderDetailsOrderDetailBillSpanGTotal = null;
        double vmOrderDetailsOrderDetailBillSettlementAmount = 0;
        String unitPhone = null;
        SpannableString vmOrderDetailsOrderDetailUnitUnderLinePhone = null;
        String vmOrderDetailsOrderDetailUnitUnitName = null;
        String vmOrderDetailsOrderDetailUnitAddress = null;
        SpannableString vmOrderDetailsOrderDetailCustomerUnderLinePhone = null;
        String vmOrderDetailsOrderDetailCustomerCustomerName = null;
        String amount = null;
        String orderNo = null;
        String vmAssignedBooleanAssignReAssign = null;
        boolean vmDeliveryBoy = false;
        boolean statusAtLeastTwo = false;
        boolean notTrashed = false;
        boolean hasUnitPhone = false;
        int statusTextColor = 0;

        // 0x7 is any of the three triggers: order-detail change (0x1), view model set (0x2) or
        // full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (vmOrderDetails != null) {
                    vmOrderDetailsIsAssigned = vmOrderDetails.isAssigned();
                }
                dirtyFlags |= vmOrderDetailsIsAssigned ? 0x4000L : 0x2000L;
                // With isAssigned() true the button reads "Re Assign", otherwise "Assign"; with no
                // view model it stays "Assign".
                vmAssignedBooleanAssignReAssign = vmOrderDetailsIsAssigned ? "Re Assign" : "Assign";
            }

            if (vmOrderDetails != null) {
                vmOrderDetailsOrderDetail = vmOrderDetails.getOrderDetail();
            }
            // Re-points slot 0 at the current ObservableField, so after a new view model is set
            // its order detail is observed instead of the old one.
            updateRegistration(0, vmOrderDetailsOrderDetail);
            if (vmOrderDetailsOrderDetail != null) {
                vmOrderDetailsOrderDetailGet = vmOrderDetailsOrderDetail.get();
            }

            if (vmOrderDetailsOrderDetailGet != null) {
                vmOrderDetailsOrderDetailModifiedStatus = vmOrderDetailsOrderDetailGet.modifiedStatus();
                vmOrderDetailsOrderDetailGetOrderStatusId = vmOrderDetailsOrderDetailGet.getOrderStatusId();
                vmOrderDetailsOrderDetailDeliveryBoy = vmOrderDetailsOrderDetailGet.getDeliveryBoy();
                vmOrderDetailsOrderDetailId = vmOrderDetailsOrderDetailGet.getId();
                vmOrderDetailsOrderDetailOrderStatusLogs = vmOrderDetailsOrderDetailGet.getOrderStatusLogs();
                vmOrderDetailsOrderDetailTrash = vmOrderDetailsOrderDetailGet.getTrash();
                vmOrderDetailsOrderDetailItemNameStr = vmOrderDetailsOrderDetailGet.itemNameStr();
                vmOrderDetailsOrderDetailBill = vmOrderDetailsOrderDetailGet.getBill();
                vmOrderDetailsOrderDetailStatusColor = vmOrderDetailsOrderDetailGet.statusColor();
                vmOrderDetailsOrderDetailUnit = vmOrderDetailsOrderDetailGet.getUnit();
                vmOrderDetailsOrderDetailCustomer = vmOrderDetailsOrderDetailGet.getCustomer();
            }

            // Example: status id 3 and trash 0 give statusAtLeastTwo and notTrashed both true; a
            // null order gives false and true from the defaults.
            statusAtLeastTwo = vmOrderDetailsOrderDetailGetOrderStatusId >= 2;
            vmDeliveryBoy = vmOrderDetailsOrderDetailDeliveryBoy != null;
            notTrashed = vmOrderDetailsOrderDetailTrash == 0;
            // statusColor() is used as a color resource id and resolved against the root's
            // context; with no order detail (id 0) the colour stays 0.
            statusTextColor = vmOrderDetailsOrderDetailStatusColor == 0 ? 0 : getRoot().getContext().getColor(vmOrderDetailsOrderDetailStatusColor);
            // These bits record each outcome so the expressions after this block can test them;
            // when no trigger bit is set they stay clear.
            dirtyFlags |= statusAtLeastTwo ? 0x100L : 0x80L;
            dirtyFlags |= notTrashed ? 0x40L : 0x20L;

            if (vmOrderDetailsOrderDetailDeliveryBoy != null) {
                vmOrderDetailsOrderDetailDeliveryBoyName = vmOrderDetailsOrderDetailDeliveryBoy.getName();
                vmOrderDetailsOrderDetailDeliveryBoyUnderLinePhone = vmOrderDetailsOrderDetailDeliveryBoy.underLinePhone();
            }
            if (vmOrderDetailsOrderDetailBill != null) {
                vmOrderDetailsOrderDetailBillSpanGTotal = vmOrderDetailsOrderDetailBill.spanGTotal();
                vmOrderDetailsOrderDetailBillSettlementAmount = vmOrderDetailsOrderDetailBill.getSettlementAmount();
            }
            if (vmOrderDetailsOrderDetailUnit != null) {
                unitPhone = vmOrderDetailsOrderDetailUnit.getPhone();
                vmOrderDetailsOrderDetailUnitAddress = vmOrderDetailsOrderDetailUnit.getAddress();
                vmOrderDetailsOrderDetailUnitUnderLinePhone = vmOrderDetailsOrderDetailUnit.underLinePhone();
                vmOrderDetailsOrderDetailUnitUnitName = vmOrderDetailsOrderDetailUnit.getUnitName();
            }
            if (vmOrderDetailsOrderDetailCustomer != null) {
                vmOrderDetailsOrderDetailCustomerUnderLinePhone = vmOrderDetailsOrderDetailCustomer.underLinePhone();
                vmOrderDetailsOrderDetailCustomerCustomerName = vmOrderDetailsOrderDetailCustomer.getCustomerName();
            }

            // String concatenation of a double prints its decimal form: settlement 250.5 gives
            // "Rs. 250.5", and a missing bill gives "Rs. 0.0".
            amount = "Rs. " + vmOrderDetailsOrderDetailBillSettlementAmount;
            hasUnitPhone = unitPhone != null;
            // 0x400 marks a non-null unit phone, which the empty-string check below requires.
            dirtyFlags |= hasUnitPhone ? 0x400L : 0x200L;
            // Example: id 1024 and modifiedStatus "Delivered" give "#1024 • Delivered"; with no
            // order the text is "#0 • null".
            orderNo = "#" + vmOrderDetailsOrderDetailId + " \u2022 " + vmOrderDetailsOrderDetailModifiedStatus;
        }

        // 0x100 is set only when the status is at least 2, so together with the check below 6 this
        // accepts statuses 2 through 5.
        boolean statusBelowSix = (dirtyFlags & 0x100L) != 0 && vmOrderDetailsOrderDetailGetOrderStatusId < 6;
        boolean showTotal = (dirtyFlags & 0x40L) != 0
                && (vmOrderDetailsOrderDetailBill != null ? vmOrderDetailsOrderDetailBill.getEqeAmount() : 0.0) > 0.0;
        // A non-null but empty phone such as "" hides the unit-phone view; a null phone fails the
        // 0x400 test first.
        boolean unitPhoneNotEmpty = (dirtyFlags & 0x400L) != 0 && !(unitPhone != null && unitPhone.isEmpty());
        if ((dirtyFlags & 0x7L) != 0) {
            // In a triggered pass the base booleans gate the derived ones again; with no trigger
            // all three are forced false, though no view is written in that case.
            if (!notTrashed) {
                showTotal = false;
            }
            if (!statusAtLeastTwo) {
                statusBelowSix = false;
            }
            if (!hasUnitPhone) {
                unitPhoneNotEmpty = false;
            }
            dirtyFlags |= statusBelowSix ? 0x10L : 0x8L;
        } else {
            unitPhoneNotEmpty = false;
            statusBelowSix = false;
            showTotal = false;
        }

        // assign button: order status in [2, 6), not trashed and not a self pick-up
        boolean canAssign = false;
        if ((dirtyFlags & 0x7L) != 0) {
            canAssign = statusBelowSix && notTrashed;
            // 0x1000 gates the pick-up lookup below, so getPickUp() is only read when status and
            // trash already allow assigning.
            dirtyFlags |= canAssign ? 0x1000L : 0x800L;
        }
        boolean notSelfPickUp = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            // "self".equals(...) treats a null pick-up as not self, so such an order can still
            // show the button.
            notSelfPickUp = !"self".equals(vmOrderDetailsOrderDetailGet != null ? vmOrderDetailsOrderDetailGet.getPickUp() : null);
        }
        // Example: status 4, trash 0 and pick-up "delivery" show the button; status 6, a trashed
        // order or pick-up "self" hides it.
        boolean showAssignButton = (dirtyFlags & 0x7L) != 0 && canAssign && notSelfPickUp;

        // The label depends only on isAssigned(), so a change to the order detail alone (0x1) does
        // not rewrite it.
        if ((dirtyFlags & 0x6L) != 0 ) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmAssignedBooleanAssignReAssign);
        }
        // Listeners are attached only on a full refresh; they read mVmOrderDetails at click time,
        // so replacing the view model needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0 ) {


                this.mboundView11.setOnClickListener(mCallback7);
                this.mboundView14.setOnClickListener(mCallback8);
                this.mboundView6.setOnClickListener(mCallback5);
                this.mboundView8.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0 ) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderNo);
                this.mboundView1.setTextColor(statusTextColor);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmOrderDetailsOrderDetailDeliveryBoyName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmOrderDetailsOrderDetailDeliveryBoyUnderLinePhone);
                com.alnotro.yottopartner.utils.BindAdapterUtil.setupStatusLogs(this.mboundView12, vmOrderDetailsOrderDetailOrderStatusLogs);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmOrderDetailsOrderDetailItemNameStr);
                // Visibility flags and texts are written together under the same trigger mask, so
                // a cleared order hides the assign button, total and unit phone in the same pass.
                com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.mboundView14, showAssignButton);
                com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.mboundView2, showTotal);
                com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.mboundView6, unitPhoneNotEmpty);
                // The delivery-person row is shown only when the order has a delivery person; its
                // name and phone texts are null otherwise.
                com.alnotro.yottopartner.utils.BindAdapterUtil.viewVisible(this.mboundView9, vmDeliveryBoy);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmOrderDetailsOrderDetailBillSpanGTotal);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmOrderDetailsOrderDetailUnitUnitName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmOrderDetailsOrderDetailUnitAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmOrderDetailsOrderDetailUnitUnderLinePhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmOrderDetailsOrderDetailCustomerCustomerName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmOrderDetailsOrderDetailCustomerUnderLinePhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmOrderDetails != null;
        boolean vmOrderDetailsJavaLangObjectNull = false;
        // vmOrderDetails;
        OrderDetailsViewModel vmOrderDetails = mVmOrderDetails;

                // The view model is read into a local once, so the null check and the call use the
                // same reference; with no view model a click does nothing. Ids 1 to 4 match the
                // constructor's listeners.
                switch(sourceId) {
                    case 2: {
                        vmOrderDetailsJavaLangObjectNull = (vmOrderDetails) != (null);
                        if (vmOrderDetailsJavaLangObjectNull) {
                            vmOrderDetails.customerCall();
                        }
                        break;
                    }
                    case 1: {
                        vmOrderDetailsJavaLangObjectNull = (vmOrderDetails) != (null);
                        if (vmOrderDetailsJavaLangObjectNull) {
                            vmOrderDetails.unitCall();
                        }
                        break;
                    }
                    case 4: {
                        vmOrderDetailsJavaLangObjectNull = (vmOrderDetails) != (null);
                        if (vmOrderDetailsJavaLangObjectNull) {
                            vmOrderDetails.assignOrder();
                        }
                        break;
                    }
                    case 3: {
                        vmOrderDetailsJavaLangObjectNull = (vmOrderDetails) != (null);
                        if (vmOrderDetailsJavaLangObjectNull) {
                            vmOrderDetails.deliveryBoyCall();
                        }
                        break;
                    }
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
