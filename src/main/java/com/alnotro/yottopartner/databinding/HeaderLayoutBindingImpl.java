/*
 * Keeps the drawer header texts in step with the user variable through a dirty-flag cycle. setUser
 * or invalidateAll sets a bit and calls requestRebind. Later, executeBindings takes and clears the
 * bits under the lock, reads the user once and writes both text views. No field is observed, so
 * only an explicit setUser or invalidateAll call leads to a refresh.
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

import com.alnotro.yottopartner.models.user.SignedUser;
import com.alnotro.yottopartner.BR;

/**
 * Binds the signed-in user to the drawer header: user.name() into slot 1 and user.email into
 * slot 2. A null user leaves both texts empty.
 */
public class HeaderLayoutBindingImpl extends HeaderLayoutBinding {

    /**
     * Both are null because header_layout includes no other layout and has no views with ids;
     * mapBindings finds the views by their binding tags alone.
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
    @NonNull
    private final AppCompatTextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HeaderLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2: the root ("layout/header_layout_0"), then "binding_1" and "binding_2".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Once the views are mapped, their binding tags are cleared. setRootTag then links the root to
     * this binding, and invalidateAll queues the first pass, which writes the texts.
     */
    private HeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means invalidate all, and 0x1 means the user variable changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a pending pass while any dirty bit is set; executeBindings sets the flags back
        // to zero.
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
        // 7 is BR.user.
        if (BR.user == variableId) {
            setUser((SignedUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable SignedUser User) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new
        // user. notifyPropertyChanged tells listeners on this binding that BR.user changed.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // SignedUser is not observable, so no field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setUser that races with this pass
        // sets its bit again and gets its own rebind, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignedUser user = mUser;
        String userName = null;
        String userEmail = null;

        // 0x3 covers both bits. After construction the flags are 0x2 from invalidateAll, and after
        // setUser they include 0x1, so either case rebinds. A null user leaves userName and
        // userEmail null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                // read user.name()
                userName = user.name();
                // read user.email
                userEmail = user.getEmail();
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text has not changed, so a
        // repeated pass does not reset the views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userName);
            TextViewBindingAdapter.setText(this.mboundView2, userEmail);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
