/*
 * Binds one unit's details from a UnitDetailsViewModel onto a row of ten views: two images, name,
 * region, opening hours, address, delivery hours, an online switch and a tappable phone text.
 * Setting the view model or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads the model's unit details and options,
 * and pushes the values to their views. One reused OnClickListenerImpl forwards phone taps back to
 * the view model.
 */
package com.alnotro.yottopartner.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.alnotro.yottopartner.models.unit.UnitDetails;
import com.alnotro.yottopartner.models.unit.UnitOptions;
import com.alnotro.yottopartner.models.unit.UnitOthersDetails;
import com.alnotro.yottopartner.uis.adapter.unitdetails.UnitDetailsViewModel;
import com.alnotro.yottopartner.utils.BindAdapterUtil;

import de.hdodenhof.circleimageview.CircleImageView;
import com.alnotro.yottopartner.BR;

public class AdapterUnitBindingImpl extends AdapterUnitBinding {

    /**
     * Both tables are null: there are no included layouts and no views looked up by id, so all ten
     * views are reached by their binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;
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
    @NonNull
    private final CircleImageView mboundView9;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mVmUnitDetailsOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the ten bound views, indices 0 to 9, into the array that the private
     * constructor unpacks.
     */
    public AdapterUnitBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields, which is why
        // onFieldChange always returns false. Index 4 goes to the base constructor, and the other
        // nine indices are kept in this class.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view, and each
        // bound view gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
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
        this.mboundView9 = (CircleImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvUnitDetailPhone.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags is -1L, so every bit reads as dirty. invalidateAll narrows
        // it to 0x2 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * 0x2 means everything is invalid, and 0x1 means the view model was replaced. Both fall inside
     * the 0x3 mask in executeBindings, so either one triggers a full recompute. Assigning rather
     * than OR-ing drops any other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set, including the -1L start value, until executeBindings zeroes
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vmUnitDetails is accepted. Any other id returns false and changes nothing, and a
     * value that is not a UnitDetailsViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vmUnitDetails == variableId) {
            setVmUnitDetails((UnitDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before the flag is raised, so the rebind that follows reads the new
     * value. Only the flag update is locked.
     */
    @Override
    public void setVmUnitDetails(@Nullable UnitDetailsViewModel VmUnitDetails) {
        this.mVmUnitDetails = VmUnitDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are told of the change first, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.vmUnitDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        UnitDetailsViewModel vmUnitDetails = mVmUnitDetails;
        String unitDetailsOpeningTimings = null;
        String unitDetailsDeliveryTimings = null;
        // view value declarations
        OnClickListenerImpl androidViewViewOnClickListener = null;
        String unitDetailsUnitImage = null;
        String unitDetailsPhone = null;
        SpannableString unitDetailsPhoneTxt = null;
        boolean isOnlineActive = false;
        String unitDetailsUnitName = null;
        String unitDetailsRegionName = null;
        String unitDetailsAddress = null;
        CompoundButton.OnCheckedChangeListener vmUnitDetailsOnSwitchToggle = null;
        boolean unitDetailsPhoneNotNull = false;
        boolean unitDetailsPhoneNotEmpty = false;
        boolean unitDetailsPhoneVisible = false;
        // Runs for bit 0x1 or 0x2. Each missing link in the chain (model, details, other details,
        // options) leaves the values that depend on it at null or false.
        if ((dirtyFlags & 0x3L) != 0) {
            UnitDetails UnitDetails = null;
            UnitOthersDetails unitOthersDetails = null;
            UnitOptions unitOptions = null;
            String openingTime = null;
            String closingTime = null;
            String deliveryStartTime = null;
            String deliveryCloseTime = null;
            if (vmUnitDetails != null) {
                UnitDetails = vmUnitDetails.getUnitDetails();
                // The listener is created once and reused on later binds; only the model it points
                // to is replaced.
                if (this.mVmUnitDetailsOnClickAndroidViewViewOnClickListener == null) {
                    this.mVmUnitDetailsOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null when the model is null, so the phone view is then left
                // without a click listener.
                androidViewViewOnClickListener = this.mVmUnitDetailsOnClickAndroidViewViewOnClickListener.setValue(vmUnitDetails);
                vmUnitDetailsOnSwitchToggle = vmUnitDetails.getOnSwitchToggle();
            }
            if (UnitDetails != null) {
                unitDetailsUnitImage = UnitDetails.getUnitImage();
                unitDetailsPhone = UnitDetails.getPhone();
                unitDetailsPhoneTxt = UnitDetails.underLinePhone();
                unitDetailsUnitName = UnitDetails.getUnitName();
                unitDetailsRegionName = UnitDetails.getRegionName();
                unitDetailsAddress = UnitDetails.getAddress();
                unitOthersDetails = UnitDetails.getUnitOthersDetails();
            }
            unitDetailsPhoneNotNull = unitDetailsPhone != null;

            // flag 0x8 marks that the phone is present and its emptiness must be checked
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks a non-null phone, whose emptiness is then checked; bit 0x4 marks
                // null. Traces: "" gets 0x8, isEmpty is true, so the phone is hidden; "555" gets
                // 0x8 and is shown; null gets 0x4, the check is skipped and the phone stays
                // hidden.
                if (unitDetailsPhoneNotNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Options are reached only through the unit's other details, so a null
            // UnitOthersDetails leaves every time and the switch state unset.
            if (unitOthersDetails != null) {
                unitOptions = unitOthersDetails.getOptions();
            }
            if (unitOptions != null) {
                openingTime = unitOptions.openingTime();
                isOnlineActive = unitOptions.onlineActive();
                deliveryStartTime = unitOptions.getDeliveryStartTime();
                closingTime = unitOptions.closingTime();
                deliveryCloseTime = unitOptions.getDeliveryCloseTime();
            }
            // With "09:00" and "22:00" this gives " 09:00 - 22:00", with a leading space that the
            // delivery text lacks. Java string concatenation renders a null time as the word null.
            unitDetailsOpeningTimings = " " + openingTime + " - " + closingTime;
            unitDetailsDeliveryTimings = deliveryStartTime + " - " + deliveryCloseTime;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            unitDetailsPhoneNotEmpty = !(unitDetailsPhone != null ? unitDetailsPhone.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The phone is visible only when it is both non-null and non-empty.
            unitDetailsPhoneVisible = unitDetailsPhoneNotNull ? unitDetailsPhoneNotEmpty : false;
        }

        // Any of bits 0x1 or 0x2 rewrites every view together; there is no per-field partial
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            // binding expression group
            BindAdapterUtil.loadImage(this.mboundView1, unitDetailsUnitImage);
            TextViewBindingAdapter.setText(this.mboundView2, unitDetailsUnitName);
            TextViewBindingAdapter.setText(this.mboundView3, unitDetailsRegionName);
            TextViewBindingAdapter.setText(this.mboundView5, unitDetailsOpeningTimings);
            TextViewBindingAdapter.setText(this.mboundView6, unitDetailsAddress);
            TextViewBindingAdapter.setText(this.mboundView7, unitDetailsDeliveryTimings);
            BindAdapterUtil.setOnCheckChange(this.mboundView8, vmUnitDetailsOnSwitchToggle);
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, isOnlineActive);
            BindAdapterUtil.loadImage(this.mboundView9, unitDetailsUnitImage);
            BindAdapterUtil.viewVisible(this.tvUnitDetailPhone, unitDetailsPhoneVisible);
            // A null listener here removes any listener set by an earlier bind.
            this.tvUnitDetailPhone.setOnClickListener(androidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvUnitDetailPhone, unitDetailsPhoneTxt);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the view model that the next click is forwarded to; it is replaced on each bind.
         */
        private UnitDetailsViewModel value;

        /**
         * Returns this only for a non-null model, so the result can go straight to
         * setOnClickListener and null detaches the listener.
         */
        public OnClickListenerImpl setValue(UnitDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * value is non-null whenever this listener is attached, because setValue hands out the
         * instance only for a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

}
