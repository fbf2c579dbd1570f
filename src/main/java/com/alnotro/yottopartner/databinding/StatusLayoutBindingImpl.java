/*
 * Shows one OrderStatusLog in a timeline row through a dirty-flag cycle: setStatusLog stores the
 * log and sets bit 0x1, invalidateAll sets 0x2, and either one schedules a rebind. executeBindings
 * later takes and clears the flags under the lock, reads isLastItem, modifiedStatus() and
 * createdAt once from the log, and writes all four bound views together. Since no observable is
 * registered, a change inside an already bound log shows only after setStatusLog or invalidateAll
 * is called again.
 */
package com.alnotro.yottopartner.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnotro.yottopartner.BR;
import com.alnotro.yottopartner.R;
import com.alnotro.yottopartner.models.order.OrderStatusLog;
import com.alnotro.yottopartner.utils.BindAdapterUtil;

/**
 * Binds one OrderStatusLog as a timeline row: the indicator dot (slot 1) is active for the last
 * log and inactive otherwise, the connector line below it (slot 2) is hidden for the last log,
 * and the texts show statusLog.modifiedStatus() (slot 3) and statusLog.createdAt (slot 4).
 */
public class StatusLayoutBindingImpl extends StatusLayoutBinding {

    /**
     * With no included layouts and no id map, mapBindings finds every bound view by its binding
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public StatusLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4: the root ("layout/status_layout_0"), then "binding_1" to "binding_4".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with bit 0x2, and with a null log unless setStatusLog is
        // called before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means invalidate all, and 0x1 means statusLog changed.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is BR.statusLog.
        if (BR.statusLog == variableId) {
            // Any other variable id returns false and the object is left unused.
            setStatusLog((OrderStatusLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusLog(@Nullable OrderStatusLog StatusLog) {
        this.mStatusLog = StatusLog;
        synchronized (this) {
            // OR keeps a pending 0x2, so an earlier invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusLog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // OrderStatusLog is not observable, so no field is registered. isLastItem is set before
        // the log is handed to this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together, so a setStatusLog arriving during this pass sets a
        // fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses one log even if it is replaced meanwhile.
        OrderStatusLog statusLog = mStatusLog;
        boolean statusLogIsLastItem = false;
        boolean statusLogIsLastItemNot = false;
        Drawable statusLogIsLastItemIndicator = null;
        String statusLogModifiedStatus = null;
        String statusLogCreatedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null log leaves isLastItem false: the row gets the inactive dot, a visible line
            // and null texts.
            if (statusLog != null) {
                // read statusLog.isLastItem
                statusLogIsLastItem = statusLog.isLastItem();
                // read statusLog.modifiedStatus()
                statusLogModifiedStatus = statusLog.modifiedStatus();
                // read statusLog.createdAt
                statusLogCreatedAt = statusLog.getCreatedAt();
            }

            // statusLog.isLastItem ? @drawable/bg_indicator_active : @drawable/bg_indicator_inactive
            statusLogIsLastItemIndicator = statusLogIsLastItem
                    ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_indicator_active)
                    : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_indicator_inactive);
            // !statusLog.isLastItem
            statusLogIsLastItemNot = !statusLogIsLastItem;
        }
        // Both bits lead to the same full write. Example: a log with isLastItem true gets
        // bg_indicator_active and a hidden line; any other log gets bg_indicator_inactive and a
        // shown line.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, statusLogIsLastItemIndicator);
            BindAdapterUtil.viewVisible(this.mboundView2, statusLogIsLastItemNot);
            TextViewBindingAdapter.setText(this.mboundView3, statusLogModifiedStatus);
            TextViewBindingAdapter.setText(this.mboundView4, statusLogCreatedAt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): statusLog
        flag 1 (0x2L): null
    flag mapping end*/
}
