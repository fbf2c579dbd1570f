/*
 * Shows one OrderDetails on an order card: its id and status, times, amounts, unit, customer and
 * delivery boy details, plus an assign button. setOrderItem stores the item, sets dirty bit 0x1
 * and asks for a rebind, and executeBindings later reads the item and its bill, delivery boy,
 * customer and unit to set text, colour, image and visibility. mDirtyFlags is the only state
 * shared between the setters and executeBindings, and it is guarded by synchronized(this). Inside
 * executeBindings, higher flag bits record which side of each null or range check was taken, and
 * later steps test those bits before reading a value. The assign button shows only for status ids
 * 2 to 5 with trash 0, no delivery boy and a pick-up other than "self".
 */
package com.alnotro.yottopartner.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnotro.yottopartner.BR;
import com.alnotro.yottopartner.R;
import com.alnotro.yottopartner.models.bill.BillDetails;
import com.alnotro.yottopartner.models.customer.CustomerDetails;
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoy;
import com.alnotro.yottopartner.models.order.OrderDetails;
import com.alnotro.yottopartner.models.unit.UnitDetails;
import com.alnotro.yottopartner.utils.BindAdapterUtil;

public class AdapterOrderItemBindingImpl extends AdapterOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no bound expression; mapBindings puts tvItemNames into
        // slot 18 of the bindings array, which the superclass receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemNames, 18);
    }
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final AppCompatTextView mboundView14;
    @NonNull
    private final AppCompatTextView mboundView17;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;

    // 0x1: orderItem, 0x2: invalidateAll; higher bits record which branch of each condition is taken
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 19-slot array (indices 0 to 18) with the
     * views found by tag or id; the private constructor then picks them out by index.
     */
    public AdapterOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. The
        // superclass keeps the views that are exposed as public fields: bindings[16] is the button
        // btAssign and bindings[0] is the CardView cvItemRoot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each view, so the views keep no binding
        // marker once they are wired.
        this.btAssign.setTag(null);
        this.cvItemRoot.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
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
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCustomerMobile.setTag(null);
        this.tvDBPhone.setTag(null);
        this.tvUnitMobile.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings runs a full pass, even before any order
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit, including the all-ones starting value, with the
                // single invalidate bit; executeBindings recomputes all branch bits from 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now, so several changes in a
        // row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setOrderItem and 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id; it returns false for any id other than orderItem so the
     * caller can tell the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderItem == variableId) {
            setOrderItem((com.alnotro.yottopartner.models.order.OrderDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted; executeBindings then falls back to defaults such as id 0 and null
     * texts. The field is written before the flag so that the next pass reads the new item.
     */
    public void setOrderItem(@Nullable com.alnotro.yottopartner.models.order.OrderDetails OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change inside the item never triggers a rebind
        // by itself; only setOrderItem or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A setOrderItem call that arrives
        // during this pass sets a fresh bit and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetails orderItem = mOrderItem;
        BillDetails orderItemBill;
        DeliveryBoy orderItemDeliveryBoy;
        CustomerDetails orderItemCustomer;
        String deliveryBoyPhoneNo;
        String customerMobileNo;
        String unitPhone;
        boolean orderStatusIdLessThan6;
        boolean unitPhoneNotNull;
        SpannableString deliveryBoyUnderLinePhone;
        String deliveryBoyName;
        String customerName;
        String unitAddress;
        String settlementAmountText;
        String createdTimeText;
        boolean customerMobileNoNotNull;
        SpannableString billSpanGTotal;
        boolean deliveryBoyPhoneNoNotNull;
        boolean trashEquals0;
        boolean deliveryBoyNotNull;
        int statusColor;
        String unitImage;
        String unitMobileText;
        String lastUpdatedTime;
        String orderStatusText;
        boolean orderStatusIdAtLeast2;
        String unitRegionName;
        boolean unitRegionNameNotNull;
        String idAndStatusText;
        String unitName;

        // Bit 0x1 (item changed) or 0x2 (invalidate) is the trigger for all the work below;
        // without either bit, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            String modifiedStatus;
            UnitDetails orderItemUnit;
            int orderItemTrash;
            int statusColorResource;
            String orderItemOrderStatus;
            int orderItemOrderStatusId;
            String createdTime;
            long id;

            if (orderItem != null) {
                // read OrderItem.statusColor()
                statusColorResource = orderItem.statusColor();
                // read OrderItem.bill
                orderItemBill = orderItem.getBill();
                // read OrderItem.modifiedStatus()
                modifiedStatus = orderItem.modifiedStatus();
                // read OrderItem.orderStatus
                orderItemOrderStatus = orderItem.getOrderStatus();
                // read OrderItem.lastUpdatedTime()
                lastUpdatedTime = orderItem.lastUpdatedTime();
                // read OrderItem.deliveryBoy
                orderItemDeliveryBoy = orderItem.getDeliveryBoy();
                // read OrderItem.orderStatusId
                orderItemOrderStatusId = orderItem.getOrderStatusId();
                // read OrderItem.createdTime()
                createdTime = orderItem.createdTime();
                // read OrderItem.customer
                orderItemCustomer = orderItem.getCustomer();
                // read OrderItem.unit
                orderItemUnit = orderItem.getUnit();
                // read OrderItem.id
                id = orderItem.getId();
                // read OrderItem.trash
                orderItemTrash = orderItem.getTrash();
            } else {
                // The null-item defaults make status id 0 fail the ">= 2" test, so the card is not
                // assignable, while trash 0 counts as not trashed.
                id = 0L;
                createdTime = null;
                orderItemOrderStatusId = 0;
                statusColorResource = 0;
                orderItemOrderStatus = null;
                lastUpdatedTime = null;
                orderItemBill = null;
                modifiedStatus = null;
                orderItemDeliveryBoy = null;
                orderItemCustomer = null;
                orderItemUnit = null;
                orderItemTrash = 0;
            }

            // Turns the resource id returned by statusColor() into a colour int through the root's
            // context; the result colours the id/status text.
            statusColor = getRoot().getContext().getColor(statusColorResource);
            orderStatusText = orderItemOrderStatus + "  ";
            deliveryBoyNotNull = orderItemDeliveryBoy != null;
            orderStatusIdAtLeast2 = orderItemOrderStatusId >= 2;
            orderStatusIdLessThan6 = orderItemOrderStatusId < 6;
            // For example, a createdTime of "10:30" becomes " • 10:30", which is shown after the
            // other header text.
            createdTimeText = " \u2022 " + createdTime;
            String idText = "#" + id;
            trashEquals0 = orderItemTrash == 0;

            // Records which side each test took: 0x800 or 0x400 for status id >= 2, 0x80000 or
            // 0x40000 for status id < 6, and 0x80 or 0x40 for trash == 0. Bit 0x80 later gates the
            // eqe amount read.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderStatusIdAtLeast2 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderStatusIdLessThan6 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= trashEquals0 ? 0x80L : 0x40L;
            }

            double settlementAmount;
            // A missing bill gives a settlement of 0.0 and no grand-total span, so the amount text
            // becomes "Rs. 0.0".
            if (orderItemBill != null) {
                settlementAmount = orderItemBill.getSettlementAmount();
                billSpanGTotal = orderItemBill.spanGTotal();
            } else {
                settlementAmount = 0.0;
                billSpanGTotal = null;
            }
            // A null status stays null here instead of being upper-cased.
            String modifiedStatusUpperCase = modifiedStatus != null ? modifiedStatus.toUpperCase() : null;
            if (orderItemDeliveryBoy != null) {
                deliveryBoyPhoneNo = orderItemDeliveryBoy.getPhoneNo();
                deliveryBoyUnderLinePhone = orderItemDeliveryBoy.underLinePhone();
                deliveryBoyName = orderItemDeliveryBoy.getName();
            } else {
                deliveryBoyPhoneNo = null;
                deliveryBoyUnderLinePhone = null;
                deliveryBoyName = null;
            }
            if (orderItemCustomer != null) {
                customerName = orderItemCustomer.getCustomerName();
                customerMobileNo = orderItemCustomer.getMobileNo();
            } else {
                customerName = null;
                customerMobileNo = null;
            }
            SpannableString unitUnderLinePhone;
            if (orderItemUnit != null) {
                unitName = orderItemUnit.getUnitName();
                unitPhone = orderItemUnit.getPhone();
                unitRegionName = orderItemUnit.getRegionName();
                unitAddress = orderItemUnit.getAddress();
                unitUnderLinePhone = orderItemUnit.underLinePhone();
                unitImage = orderItemUnit.getUnitImage();
            } else {
                unitImage = null;
                unitName = null;
                unitPhone = null;
                unitRegionName = null;
                unitAddress = null;
                unitUnderLinePhone = null;
            }

            String idTextWithSeparator = idText + " \u2022 ";
            // The double is appended in Java's default form: 250.5 gives "Rs. 250.5" and 250.0
            // gives "Rs. 250.0".
            settlementAmountText = "Rs. " + settlementAmount;
            deliveryBoyPhoneNoNotNull = deliveryBoyPhoneNo != null;
            customerMobileNoNotNull = customerMobileNo != null;
            unitPhoneNotNull = unitPhone != null;
            unitRegionNameNotNull = unitRegionName != null;
            // Puts the unit's underlined phone into the mobile_underline format string from
            // resources; this text is set on tvUnitMobile.
            unitMobileText = String.format(tvUnitMobile.getResources().getString(R.string.mobile_underline), unitUnderLinePhone);

            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 is set only when the delivery boy's phone is non-null, so the later
                // isEmpty call runs only on a real string.
                if (deliveryBoyPhoneNoNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A non-null customer mobile sets both 0x200, which gates the visibility test, and
            // 0x20000, which gates building the text; a null mobile sets 0x100 and 0x10000
            // instead.
            if ((dirtyFlags & 0x3L) != 0) {
                if (customerMobileNoNotNull) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (unitPhoneNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x800000 or 0x400000 records whether a region name exists.
                dirtyFlags |= unitRegionNameNotNull ? 0x800000L : 0x400000L;
            }
            // For example, id 42 with modifiedStatus "pending" gives "#42 • PENDING".
            idAndStatusText = idTextWithSeparator + modifiedStatusUpperCase;
        } else {
            // Reached only when neither 0x1 nor 0x2 is set; every value gets a neutral default,
            // and the final block that writes the views is skipped as well.
            orderStatusIdAtLeast2 = false;
            idAndStatusText = null;
            deliveryBoyNotNull = false;
            deliveryBoyName = null;
            deliveryBoyPhoneNoNotNull = false;
            customerMobileNoNotNull = false;
            unitPhoneNotNull = false;
            unitName = null;
            customerName = null;
            unitRegionNameNotNull = false;
            orderStatusText = null;
            unitImage = null;
            unitMobileText = null;
            orderItemBill = null;
            deliveryBoyPhoneNo = null;
            orderItemDeliveryBoy = null;
            orderItemCustomer = null;
            lastUpdatedTime = null;
            settlementAmountText = null;
            billSpanGTotal = null;
            createdTimeText = null;
            customerMobileNo = null;
            statusColor = 0;
            unitPhone = null;
            unitRegionName = null;
            orderStatusIdLessThan6 = false;
            trashEquals0 = false;
            deliveryBoyUnderLinePhone = null;
            unitAddress = null;
        }

        // Shown only for a non-null, non-empty phone: with a null phone bit 0x8 is unset and the
        // result is false, "" gives false, and "9876543210" gives true.
        boolean deliveryBoyPhoneVisible = (dirtyFlags & 0x8L) != 0 ? !(deliveryBoyPhoneNo != null ? deliveryBoyPhoneNo.isEmpty() : false) : false;
        boolean unitPhoneVisible = (dirtyFlags & 0x20L) != 0 ? !(unitPhone != null ? unitPhone.isEmpty() : false) : false;
        // Shown only when the trash bit 0x80 is set and the bill's eqe amount is above zero; a
        // missing bill counts as 0.0, so the view stays hidden.
        boolean eqeAmountVisible = (dirtyFlags & 0x80L) != 0 && (orderItemBill != null ? orderItemBill.getEqeAmount() : 0.0) > 0.0;

        boolean inAssignableRange;
        boolean lastUpdatedVisible;
        if ((dirtyFlags & 0x3L) != 0) {
            // status id in [2, 6)
            inAssignableRange = orderStatusIdAtLeast2 ? orderStatusIdLessThan6 : false;
            // The last-updated time is shown for status ids below 6 with trash 0; for example,
            // status 6 hides it.
            lastUpdatedVisible = orderStatusIdLessThan6 ? trashEquals0 : false;
            // A null region name becomes "" so the text view gets an empty string, while its
            // visibility stays false.
            if (!unitRegionNameNotNull) {
                unitRegionName = "";
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x200000 or 0x100000 records whether the status id lies in the range 2 to 5.
                dirtyFlags |= inAssignableRange ? 0x200000L : 0x100000L;
            }
        } else {
            inAssignableRange = false;
            lastUpdatedVisible = false;
            unitRegionName = null;
        }

        // Follows the same rule as the phone checks above: a null or empty customer mobile gives
        // false, and a non-empty number gives true.
        boolean customerMobileVisible = (dirtyFlags & 0x200L) != 0 ? !(customerMobileNo != null ? customerMobileNo.isEmpty() : false) : false;
        String customerMobileText;
        // The customer phone text is built only when bit 0x20000 says the mobile is non-null;
        // otherwise a later step sets it to "".
        if ((dirtyFlags & 0x20000L) != 0) {
            SpannableString customerUnderLinePhone;
            if (orderItemCustomer != null) {
                customerUnderLinePhone = orderItemCustomer.underLinePhone();
            } else {
                customerUnderLinePhone = null;
            }
            customerMobileText = String.format(tvCustomerMobile.getResources().getString(R.string.mobile_underline), customerUnderLinePhone);
        } else {
            customerMobileText = null;
        }

        // Forces each visibility to false, and the customer text to "", whenever the non-null test
        // that guards it failed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!deliveryBoyPhoneNoNotNull) {
                deliveryBoyPhoneVisible = false;
            }
            if (!unitPhoneNotNull) {
                unitPhoneVisible = false;
            }
            if (!trashEquals0) {
                eqeAmountVisible = false;
            }
            if (!customerMobileNoNotNull) {
                customerMobileVisible = false;
            }
            if (!customerMobileNoNotNull) {
                customerMobileText = "";
            }
        } else {
            customerMobileText = null;
            unitPhoneVisible = false;
            eqeAmountVisible = false;
            deliveryBoyPhoneVisible = false;
            customerMobileVisible = false;
        }

        boolean canAssign;
        if ((dirtyFlags & 0x3L) != 0) {
            // Assignable means a status id from 2 to 5 with trash 0; for example, status 3 with
            // trash 1 gives false. Bit 0x8000 or 0x4000 records the result.
            canAssign = inAssignableRange ? trashEquals0 : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (canAssign) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            canAssign = false;
        }

        // The delivery boy is checked only when the card is assignable; for example, status 3,
        // trash 0 and no delivery boy give true, which sets bit 0x2000.
        boolean unassigned = (dirtyFlags & 0x8000L) != 0 && orderItemDeliveryBoy == null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!canAssign) {
                unassigned = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (unassigned) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            unassigned = false;
        }

        // read !"self".equals(OrderItem.pickUp)
        boolean notSelfPickUp = (dirtyFlags & 0x2000L) != 0 ? !"self".equals(orderItem != null ? orderItem.getPickUp() : null) : false;
        // The button shows only for an unassigned card whose pick-up is not exactly "self". A
        // pick-up of "self" hides it, while a null pick-up counts as not self and shows it.
        boolean assignVisible = (dirtyFlags & 0x3L) != 0 ? (unassigned ? notSelfPickUp : false) : false;

        // All view writes happen together, and only when an item change or an invalidate triggered
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindAdapterUtil.viewVisible(this.btAssign, assignVisible);
            BindAdapterUtil.loadImage(this.mboundView1, unitImage);
            TextViewBindingAdapter.setText(this.mboundView11, customerName);
            BindAdapterUtil.viewVisible(this.mboundView13, deliveryBoyNotNull);
            TextViewBindingAdapter.setText(this.mboundView14, deliveryBoyName);
            TextViewBindingAdapter.setText(this.mboundView17, orderStatusText);
            TextViewBindingAdapter.setText(this.mboundView2, unitName);
            TextViewBindingAdapter.setText(this.mboundView3, idAndStatusText);
            this.mboundView3.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.mboundView4, unitAddress);
            // The region view's visibility follows whether the name existed; the "" substitute is
            // still set as its text.
            BindAdapterUtil.viewVisible(this.mboundView5, unitRegionNameNotNull);
            TextViewBindingAdapter.setText(this.mboundView5, unitRegionName);
            TextViewBindingAdapter.setText(this.mboundView6, createdTimeText);
            BindAdapterUtil.viewVisible(this.mboundView7, eqeAmountVisible);
            // The grand-total span is set even when the view is hidden because the eqe amount is
            // not positive.
            TextViewBindingAdapter.setText(this.mboundView7, billSpanGTotal);
            TextViewBindingAdapter.setText(this.mboundView8, settlementAmountText);
            BindAdapterUtil.viewVisible(this.mboundView9, lastUpdatedVisible);
            TextViewBindingAdapter.setText(this.mboundView9, lastUpdatedTime);
            BindAdapterUtil.viewVisible(this.tvCustomerMobile, customerMobileVisible);
            TextViewBindingAdapter.setText(this.tvCustomerMobile, customerMobileText);
            BindAdapterUtil.viewVisible(this.tvDBPhone, deliveryBoyPhoneVisible);
            TextViewBindingAdapter.setText(this.tvDBPhone, deliveryBoyUnderLinePhone);
            BindAdapterUtil.viewVisible(this.tvUnitMobile, unitPhoneVisible);
            TextViewBindingAdapter.setText(this.tvUnitMobile, unitMobileText);
        }
    }
}
