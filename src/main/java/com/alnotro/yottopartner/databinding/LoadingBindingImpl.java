/*
 * Keeps the loading text in step with loadingMessage through the dirty-flag cycle.
 * setLoadingMessage or invalidateAll sets a bit and requests a rebind. Later, executeBindings
 * swaps the bits out under the lock and writes the message. No field is observed, so the text
 * changes only after one of those calls.
 */
package com.alnotro.yottopartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.alnotro.yottopartner.BR;

/**
 * Binds loadingMessage into the text view in slot 1. The progress bar carries no expression and
 * is not mapped.
 */
public class LoadingBindingImpl extends LoadingBinding {

    /**
     * Both are null because loading includes no other layout and has no views with ids; the two
     * views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LoadingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1: the root ("layout/loading_0") and the message text ("binding_1").
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Once the views are mapped, their tags are cleared. setRootTag links the root to this
     * binding, and invalidateAll queues the first pass, which writes the message.
     */
    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means invalidate all, and 0x1 means loadingMessage changed.
            mDirtyFlags = 0x2L;
        }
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
        // 4 is BR.loadingMessage.
        if (BR.loadingMessage == variableId) {
            setLoadingMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingMessage(@Nullable String LoadingMessage) {
        // The field is set before the bit, so the pass that sees 0x1 reads this message.
        this.mLoadingMessage = LoadingMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingMessage);
        super.requestRebind();
    }

    /**
     * Returns false for every id because no observable was registered; the local field count is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a concurrent setLoadingMessage sets its
        // bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String loadingMessage = mLoadingMessage;

        // 0x3 covers both bits. The first pass has 0x2 from invalidateAll, a setter call adds 0x1,
        // and either case writes the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, loadingMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loadingMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
