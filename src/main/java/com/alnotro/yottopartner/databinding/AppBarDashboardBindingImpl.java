/*
 * Implements the app bar binding: a CoordinatorLayout root holding the toolbar and the included
 * content_dashboard layout as a child binding. The child is tracked as local field 0, so its
 * invalidation, pending state, lifecycle owner and bindings all follow this binding's. On a full
 * invalidate, executeBindings pushes the constant 1 into the child's foo and then runs the child's
 * own bindings.
 */
package com.alnotro.yottopartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnotro.yottopartner.BR;
import com.alnotro.yottopartner.R;

public class AppBarDashboardBindingImpl extends AppBarDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three binding slots: the root in slot 0 includes content_dashboard as slot 1,
        // and the view with id tool_bar is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_dashboard"}, new int[]{1}, new int[]{R.layout.content_dashboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
    }


    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AppBarDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppBarDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is what case 0
        // in onFieldChange matches.
        super(bindingComponent, root, 1
                , (ContentDashboardBinding) bindings[1]
                , (Toolbar) bindings[2]
        );
        // Registers the child binding so that its changes reach onFieldChange.
        setContainedBinding(this.dashboardContent);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 marks full invalidation. The included binding is invalidated too, so both layouts
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        dashboardContent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while either this binding or the included one still has unbound
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashboardContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.foo == variableId) {
            setFoo((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only: no dirty bit or rebind follows, and executeBindings never reads mFoo.
     */
    @Override
    public void setFoo(@Nullable Integer Foo) {
        this.mFoo = Foo;
    }

    /**
     * Forwarded so that the included binding shares the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dashboardContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDashboardContent((ContentDashboardBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notice from the child sets bit 0x1; any other field id returns false. Bit 0x1
     * has no branch of its own in executeBindings, because the child is run on every pass anyway.
     */
    private boolean onChangeDashboardContent(ContentDashboardBinding DashboardContent, int fieldId) {
        if (fieldId == com.alnotro.yottopartner.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so the child's foo becomes 1. A later pass with
        // only 0x1 set skips this step and just runs the child.
        if ((dirtyFlags & 0x4L) != 0) {
            this.dashboardContent.setFoo(1);
        }
        // Runs the included binding's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(dashboardContent);
    }

}
