/*
 * Binds one DeliveryBoyViewModel to a row of nine views: name, region, address and status texts,
 * an indicator whose background follows the status id, an order-status view whose visibility
 * follows the order status, a switch wired to the model's toggle listener, and an underlined phone
 * text that forwards clicks to the model. Setting the model or calling invalidateAll sets dirty
 * bits under a lock and requests a rebind. executeBindings then takes and clears those bits, reads
 * every value and writes all views in one pass. No observable fields are tracked, so edits inside
 * the model appear only after the model is set again or the binding is invalidated.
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
 * Concrete binding for the delivery-boy row; the superclass holds mVmDeliveryBoy and the
 * tvUnitDetailPhone view, which it receives from slot 4 of the bindings array.
 */
public class AdapterDeliveryBoyBindingImpl extends AdapterDeliveryBoyBinding  {

    /**
     * Both tables are null: the layout includes no other layouts and lists no extra views by id,
     * so the bindings array holds only the nine tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Views are taken from the bindings array by position; slot 4 has no field here because that
     * view goes to the superclass.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final SwitchCompat mboundView8;
    /**
     * Kept across rebinds so a new model only retargets this listener instead of allocating
     * another one.
     */
    private OnClickListenerImpl mVmDeliveryBoyOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the model was replaced and 0x2 means a full invalidation; executeBindings
     * tests both through the 0x3 mask. Bits 0x4/0x8 and 0x10/0x20 are set only in that method's
     * local copy. The -1 start value is replaced at once by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AdapterDeliveryBoyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 9 slots, one per tagged
        // view, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterDeliveryBoyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each tag is cleared once the view is found; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SwitchCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.tvUnitDetailPhone.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view, since 0x2 lies inside the 0x3 mask
        // it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 bit, which loses nothing because
                // 0x2 alone triggers the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setVmDeliveryBoy or invalidateAll call until the next executeBindings
            // clears the bits; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but vmDeliveryBoy's returns false. A value of another type fails the cast with
        // ClassCastException.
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
        // No equality check: setting the same model again still sets bit 0x1 and schedules a full
        // rebind, and null is accepted and clears the views on that pass.
        this.mVmDeliveryBoy = VmDeliveryBoy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding's vmDeliveryBoy property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vmDeliveryBoy);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a model set while this pass runs sets fresh bits
            // and gets its own rebind instead of being wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmDeliveryBoyDeliveryBoyPhoneNo = null;
        DeliveryBoy vmDeliveryBoy = null;
        String vmDeliveryBoyDeliveryBoyStatus = null;
        String vmDeliveryBoyDeliveryBoyName = null;
        Drawable androidDrawableBgIndicatorActiveMboundView1AndroidDrawableBgIndicatorInactiveMboundView1 = null;
        DeliveryBoyViewModel vmDeliveryBoy1 = mVmDeliveryBoy;
        SpannableString vmDeliveryBoyDeliveryBoyUnderLinePhone = null;
        boolean vmDeliveryBoyDeliveryBoyPhoneNoNotNull = false;
        boolean vmDeliveryBoyDeliveryBoyPhoneNoNotEmpty = false;
        String vmDeliveryBoyDeliveryBoyAddress = null;
        boolean vmDeliveryBoyDeliveryBoyPhoneTvUnitDetailPhoneViewVisibleInteger0 = false;
        CompoundButton.OnCheckedChangeListener vmOnSwitchToggle = null;
        boolean mboundView7ViewVisibleVmDeliveryBoyDeliveryBoyOrderStatusInteger0Boolean0 = false;
        String vmDeliveryBoyDeliveryBoyRegionName = null;
        Integer vmDeliveryBoyDeliveryBoyOrderStatus = null;
        Integer vmDeliveryBoyDeliveryBoyDeliveryBoyStatusId = null;
        boolean vmDeliveryBoyDeliveryBoyDeliveryBoyStatusIdInteger1 = false;
        OnClickListenerImpl vmDeliveryBoyOnClickAndroidViewViewOnClickListener = null;

        // Either dirty bit recomputes everything. With a null model all values stay null or false,
        // so texts clear, the click listener detaches and the indicator gets the inactive
        // drawable.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vmDeliveryBoy1 != null) {
                    // read vm::onClick, reusing the cached listener
                    if (mVmDeliveryBoyOnClickAndroidViewViewOnClickListener == null) {
                        mVmDeliveryBoyOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Inside this null check setValue always returns the listener itself, so a
                    // present model always gets a click handler.
                    vmDeliveryBoyOnClickAndroidViewViewOnClickListener = mVmDeliveryBoyOnClickAndroidViewViewOnClickListener.setValue(vmDeliveryBoy1);
                    // read vm.onSwitchToggle
                    vmOnSwitchToggle = vmDeliveryBoy1.getOnSwitchToggle();
                    // read vm.deliveryBoy
                    vmDeliveryBoy = vmDeliveryBoy1.getDeliveryBoy();
                }

                // A model whose getDeliveryBoy returns null leaves every text and status value
                // null, while its click and toggle listeners are still bound.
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
            // Records whether phoneNo was null in the local flags; bit 0x20 later decides whether
            // isEmpty is evaluated.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmDeliveryBoyDeliveryBoyPhoneNoNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read vm.deliveryBoy.orderStatus != 0
            mboundView7ViewVisibleVmDeliveryBoyDeliveryBoyOrderStatusInteger0Boolean0 = ViewDataBinding.safeUnbox(vmDeliveryBoyDeliveryBoyOrderStatus) != 0;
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
                    // AppCompatResources resolves the drawable with the indicator view's context,
                    // and this happens on every full rebind.
                    androidDrawableBgIndicatorActiveMboundView1AndroidDrawableBgIndicatorInactiveMboundView1 = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_indicator_active);
            }
            else {
                    androidDrawableBgIndicatorActiveMboundView1AndroidDrawableBgIndicatorInactiveMboundView1 = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_indicator_inactive);
            }
        }
        // Reached only when phoneNo was non-null, so the inner null test always passes and this
        // reduces to !phoneNo.isEmpty().
        if ((dirtyFlags & 0x20L) != 0) {
            // read !vm.deliveryBoy.phoneNo.empty
            vmDeliveryBoyDeliveryBoyPhoneNoNotEmpty = !((vmDeliveryBoyDeliveryBoyPhoneNo != null) ? vmDeliveryBoyDeliveryBoyPhoneNo.isEmpty() : false);
        }
        // Examples: "98765" gives true; "" gives false; null leaves 0x20 unset, so notEmpty stays
        // false and the result is false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read vm.deliveryBoy.phoneNo != null ? !vm.deliveryBoy.phoneNo.empty : false
            vmDeliveryBoyDeliveryBoyPhoneTvUnitDetailPhoneViewVisibleInteger0 = ((vmDeliveryBoyDeliveryBoyPhoneNoNotNull) ? (vmDeliveryBoyDeliveryBoyPhoneNoNotEmpty) : (false));
        }
        // Every view is written in this one block, with nulls passed through;
        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, androidDrawableBgIndicatorActiveMboundView1AndroidDrawableBgIndicatorInactiveMboundView1);
            TextViewBindingAdapter.setText(this.mboundView2, vmDeliveryBoyDeliveryBoyName);
            TextViewBindingAdapter.setText(this.mboundView3, vmDeliveryBoyDeliveryBoyRegionName);
            TextViewBindingAdapter.setText(this.mboundView5, vmDeliveryBoyDeliveryBoyAddress);
            TextViewBindingAdapter.setText(this.mboundView6, vmDeliveryBoyDeliveryBoyStatus);
            BindAdapterUtil.viewVisible(this.mboundView7, mboundView7ViewVisibleVmDeliveryBoyDeliveryBoyOrderStatusInteger0Boolean0);
            BindAdapterUtil.setOnCheckChange(this.mboundView8, vmOnSwitchToggle);
            BindAdapterUtil.viewVisible(this.tvUnitDetailPhone, vmDeliveryBoyDeliveryBoyPhoneTvUnitDetailPhoneViewVisibleInteger0);
            // Receives null when there is no model, which removes the click handler left by an
            // earlier model.
            this.tvUnitDetailPhone.setOnClickListener(vmDeliveryBoyOnClickAndroidViewViewOnClickListener);
            // Shows the SpannableString from underLinePhone, not the raw phoneNo used for the
            // visibility test.
            TextViewBindingAdapter.setText(this.tvUnitDetailPhone, vmDeliveryBoyDeliveryBoyUnderLinePhone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can arrive, so this never requests
        // a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to; it is replaced by setValue on each full rebind while the
         * listener object is reused.
         */
        private DeliveryBoyViewModel value;
        public OnClickListenerImpl setValue(DeliveryBoyViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener with the
            // same call it uses to set it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model most recently stored by setValue.
            this.value.onClick(arg0); 
        }
    }
}
