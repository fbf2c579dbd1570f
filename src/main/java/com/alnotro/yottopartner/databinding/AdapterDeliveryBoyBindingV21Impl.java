/*
 * Binds a DeliveryBoyViewModel to a nine-view row using the same reads and rules as
 * AdapterDeliveryBoyBindingImpl, but with the views at different positions: name, region, address
 * and status texts at 1, 2, 4 and 5, the order-status view at 6, the switch at 7, the status
 * indicator at 8 and the phone text at 3. Setting the model or invalidating sets dirty bits under
 * a lock and requests a rebind. executeBindings takes and clears those bits and rewrites all views
 * together. Because no observable fields are tracked, only a new model or an invalidation
 * refreshes the row.
 */
package com.alnotro.yottopartner.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alnotro.yottopartner.BR;
import com.alnotro.yottopartner.R;
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoy;
import com.alnotro.yottopartner.uis.adapter.deliveryboy.DeliveryBoyViewModel;
import com.alnotro.yottopartner.utils.BindAdapterUtil;

/**
 * Concrete row binding whose superclass holds mVmDeliveryBoy and receives the phone text view from
 * slot 3 of the bindings array.
 */
public class AdapterDeliveryBoyBindingV21Impl extends AdapterDeliveryBoyBinding  {

    /**
     * Null tables mean no included layouts and no extra views by id; the bindings array carries
     * only the nine tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Fields map slot numbers to view types; slot 3 has no field because that view is handed to
     * the superclass as tvUnitDetailPhone.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final SwitchCompat mboundView7;
    @NonNull
    private final View mboundView8;
    /**
     * One listener object is reused across rebinds and only retargeted at the current model.
     */
    private OnClickListenerImpl mVmDeliveryBoyOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a replaced model and 0x2 a full invalidation, both tested via the 0x3 mask;
     * 0x4 to 0x20 appear only in executeBindings's local copy. The constructor overwrites the -1
     * start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterDeliveryBoyBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed here must match the number of tagged views in the layout, or the fixed slot
        // indices in the constructor would no longer line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterDeliveryBoyBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is ever observed, matching the constant false from
        // onFieldChange.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SwitchCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        // Tags are cleared after lookup, and setRootTag links this binding to the root view.
        this.tvUnitDetailPhone.setTag(null);
        setRootTag(root);
        // Guarantees an initial full pass, since 0x2 is inside the 0x3 mask tested by
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 bit is lost harmlessly because 0x2
                // already forces every value to be reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vmDeliveryBoy is accepted; every other id returns false so the caller knows this
        // layout does not declare it.
        if (BR.vmDeliveryBoy == variableId) {
            setVmDeliveryBoy((DeliveryBoyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmDeliveryBoy(@Nullable DeliveryBoyViewModel VmDeliveryBoy) {
        // Repeating the same model or passing null still marks bit 0x1, so the next pass rereads
        // or clears every view.
        this.mVmDeliveryBoy = VmDeliveryBoy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the vmDeliveryBoy property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.vmDeliveryBoy);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps a model set during this pass
            // from being cleared before it is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmDeliveryBoyDeliveryBoyPhoneNo = null;
        DeliveryBoy vmDeliveryBoy = null;
        String vmDeliveryBoyDeliveryBoyStatus = null;
        String vmDeliveryBoyDeliveryBoyName = null;
        Drawable androidDrawableBgIndicatorActiveMboundView8AndroidDrawableBgIndicatorInactiveMboundView8 = null;
        DeliveryBoyViewModel vmDeliveryBoy1 = mVmDeliveryBoy;
        Integer vmDeliveryBoyDeliveryBoyOrderStatus = null;
        boolean mboundView6ViewVisibleVmDeliveryBoyDeliveryBoyOrderStatusInteger0Boolean0 = false;
        CompoundButton.OnCheckedChangeListener vmOnSwitchToggle = null;
        boolean vmDeliveryBoyDeliveryBoyPhoneNoNotNull = false;
        boolean vmDeliveryBoyDeliveryBoyPhoneNoNotEmpty = false;
        Integer vmDeliveryBoyDeliveryBoyDeliveryBoyStatusId = null;
        String vmDeliveryBoyDeliveryBoyRegionName = null;
        SpannableString vmDeliveryBoyDeliveryBoyUnderLinePhone = null;
        String vmDeliveryBoyDeliveryBoyAddress = null;
        boolean vmDeliveryBoyDeliveryBoyDeliveryBoyStatusIdInteger1 = false;
        boolean vmDeliveryBoyDeliveryBoyPhoneTvUnitDetailPhoneViewVisibleInteger0 = false;
        OnClickListenerImpl vmDeliveryBoyOnClickAndroidViewViewOnClickListener = null;

        // With a null model nothing is read: texts are set to null, the click listener is removed,
        // visibility flags stay false and the indicator gets the inactive drawable.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vmDeliveryBoy1 != null) {
                    // read vm::onClick, reusing the cached listener
                    if (mVmDeliveryBoyOnClickAndroidViewViewOnClickListener == null) {
                        mVmDeliveryBoyOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Within this check setValue returns the listener itself, never null.
                    vmDeliveryBoyOnClickAndroidViewViewOnClickListener = mVmDeliveryBoyOnClickAndroidViewViewOnClickListener.setValue(vmDeliveryBoy1);
                    // read vm.onSwitchToggle
                    vmOnSwitchToggle = vmDeliveryBoy1.getOnSwitchToggle();
                    // read vm.deliveryBoy
                    vmDeliveryBoy = vmDeliveryBoy1.getDeliveryBoy();
                }

                // If getDeliveryBoy returns null, texts and status values stay null but the click
                // and toggle listeners from the model still bind.
                if (vmDeliveryBoy != null) {
                    // read vm.deliveryBoy.name
                    vmDeliveryBoyDeliveryBoyName = vmDeliveryBoy.getName();
                    // read vm.deliveryBoy.phoneNo
                    vmDeliveryBoyDeliveryBoyPhoneNo = vmDeliveryBoy.getPhoneNo();
                    // read vm.deliveryBoy.address
                    vmDeliveryBoyDeliveryBoyAddress = vmDeliveryBoy.getAddress();
                    // read vm.deliveryBoy.regionName
                    vmDeliveryBoyDeliveryBoyRegionName = vmDeliveryBoy.getRegionName();
                    // read vm.deliveryBoy.orderStatus
                    vmDeliveryBoyDeliveryBoyOrderStatus = vmDeliveryBoy.getOrderStatus();
                    // read vm.deliveryBoy.deliveryBoyStatusId
                    vmDeliveryBoyDeliveryBoyDeliveryBoyStatusId = vmDeliveryBoy.getDeliveryBoyStatusId();
                    // read vm.deliveryBoy.underLinePhone
                    vmDeliveryBoyDeliveryBoyUnderLinePhone = vmDeliveryBoy.underLinePhone();
                    // read vm.deliveryBoy.deliveryBoyStatus
                    vmDeliveryBoyDeliveryBoyStatus = vmDeliveryBoy.getDeliveryBoyStatus();
                }

                // read vm.deliveryBoy.phoneNo != null
                vmDeliveryBoyDeliveryBoyPhoneNoNotNull = vmDeliveryBoyDeliveryBoyPhoneNo != null;
            // Bit 0x20 (non-null phone) is the one consulted later to decide whether isEmpty is
            // called.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmDeliveryBoyDeliveryBoyPhoneNoNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read vm.deliveryBoy.orderStatus != 0
            mboundView6ViewVisibleVmDeliveryBoyDeliveryBoyOrderStatusInteger0Boolean0 = ViewDataBinding.safeUnbox(vmDeliveryBoyDeliveryBoyOrderStatus) != 0;
            // read vm.deliveryBoy.deliveryBoyStatusId == 1
            vmDeliveryBoyDeliveryBoyDeliveryBoyStatusIdInteger1 = ViewDataBinding.safeUnbox(vmDeliveryBoyDeliveryBoyDeliveryBoyStatusId) == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmDeliveryBoyDeliveryBoyDeliveryBoyStatusIdInteger1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read vm.deliveryBoy.deliveryBoyStatusId == 1 ? @drawable/bg_indicator_active : @drawable/bg_indicator_inactive
            if(vmDeliveryBoyDeliveryBoyDeliveryBoyStatusIdInteger1) {
                    // The drawable is looked up with the context of the indicator at slot 8, the
                    // view whose background it becomes.
                    androidDrawableBgIndicatorActiveMboundView8AndroidDrawableBgIndicatorInactiveMboundView8 = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_indicator_active);
            }
            else {
                    androidDrawableBgIndicatorActiveMboundView8AndroidDrawableBgIndicatorInactiveMboundView8 = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_indicator_inactive);
            }
        }
        // Runs only for a non-null phoneNo, where the inner null test always holds, leaving
        // !phoneNo.isEmpty().
        if ((dirtyFlags & 0x20L) != 0) {
            // read !vm.deliveryBoy.phoneNo.empty
            vmDeliveryBoyDeliveryBoyPhoneNoNotEmpty = !((vmDeliveryBoyDeliveryBoyPhoneNo != null) ? vmDeliveryBoyDeliveryBoyPhoneNo.isEmpty() : false);
        }
        // A phone of "0123" makes the phone view visible; "" or null gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read vm.deliveryBoy.phoneNo != null ? !vm.deliveryBoy.phoneNo.empty : false
            vmDeliveryBoyDeliveryBoyPhoneTvUnitDetailPhoneViewVisibleInteger0 = ((vmDeliveryBoyDeliveryBoyPhoneNoNotNull) ? (vmDeliveryBoyDeliveryBoyPhoneNoNotEmpty) : (false));
        }
        // All nine views are refreshed together on any full pass; the background is set after the
        // switch here, and no value depends on that order.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmDeliveryBoyDeliveryBoyName);
            TextViewBindingAdapter.setText(this.mboundView2, vmDeliveryBoyDeliveryBoyRegionName);
            TextViewBindingAdapter.setText(this.mboundView4, vmDeliveryBoyDeliveryBoyAddress);
            TextViewBindingAdapter.setText(this.mboundView5, vmDeliveryBoyDeliveryBoyStatus);
            BindAdapterUtil.viewVisible(this.mboundView6, mboundView6ViewVisibleVmDeliveryBoyDeliveryBoyOrderStatusInteger0Boolean0);
            BindAdapterUtil.setOnCheckChange(this.mboundView7, vmOnSwitchToggle);
            ViewBindingAdapter.setBackground(this.mboundView8, androidDrawableBgIndicatorActiveMboundView8AndroidDrawableBgIndicatorInactiveMboundView8);
            BindAdapterUtil.viewVisible(this.tvUnitDetailPhone, vmDeliveryBoyDeliveryBoyPhoneTvUnitDetailPhoneViewVisibleInteger0);
            // Null when there is no model, which detaches the previous click handler.
            this.tvUnitDetailPhone.setOnClickListener(vmDeliveryBoyOnClickAndroidViewViewOnClickListener);
            // Uses the underlined SpannableString for display while visibility is based on the
            // plain phoneNo.
            TextViewBindingAdapter.setText(this.tvUnitDetailPhone, vmDeliveryBoyDeliveryBoyUnderLinePhone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this returns false and never triggers a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reassigned on every full rebind so clicks reach the current model.
         */
        private DeliveryBoyViewModel value;
        public OnClickListenerImpl setValue(DeliveryBoyViewModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the view's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click, with the clicked view, to the stored model.
            this.value.onClick(arg0); 
        }
    }
}
