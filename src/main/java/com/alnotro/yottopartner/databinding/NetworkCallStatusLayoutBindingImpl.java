package com.alnotro.yottopartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.alnotro.yottopartner.BR;
import com.alnotro.yottopartner.R;
import com.alnotro.yottopartner.models.NetworkCallStatus;
import com.alnotro.yottopartner.utils.BindAdapterUtil;

/**
 * Binds a NetworkCallStatus. errorData.state (local field 1, bit 0x2) picks what is shown: the
 * root is hidden in state 2, the loading part (slot 1, holding the included loading layout) is
 * shown in state 1 and the error part (slot 2) in state 3. errorData.message (local field 0, bit
 * 0x1) is the error text. Bit 0x4 marks a new errorData and 0x8 a full invalidation.
 */
public class NetworkCallStatusLayoutBindingImpl extends NetworkCallStatusLayoutBinding implements com.alnotro.yottopartner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: views 0 to 4 of this layout ("layout/network_call_status_layout_0" and
        // "binding_1" to "binding_4"), and the included loading layout at 5, placed under the
        // loading container in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"loading"},
            new int[] {5},
            new int[] {R.layout.loading});
        // btRetry carries a binding expression, so it is found by its tag rather than its id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LoadingBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NetworkCallStatusLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NetworkCallStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: errorData.message (0) and errorData.state (1).
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[4]
        );
        this.btRetry.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LoadingBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.alnotro.yottopartner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask below includes 0x8.
            mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is BR.errorData.
        if (BR.errorData == variableId) {
            setErrorData((NetworkCallStatus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorData(@Nullable NetworkCallStatus ErrorData) {
        this.mErrorData = ErrorData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorDataMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeErrorDataState((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorDataMessage(ObservableField<String> ErrorDataMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorDataState(ObservableInt ErrorDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        NetworkCallStatus errorData = mErrorData;
        ObservableField<String> errorDataMessage = null;
        String errorDataMessageGet = null;
        ObservableInt errorDataState = null;
        int errorDataStateGet = 0;
        boolean errorDataStateInt2 = false;
        boolean errorDataStateInt1 = false;
        boolean errorDataStateInt3 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is message (0x1), errorData (0x4) and full invalidation (0x8). Registration also
            // runs with null, which drops the observer of a previous errorData's message.
            if ((dirtyFlags & 0xdL) != 0) {

                if (errorData != null) {
                    // read errorData.message
                    errorDataMessage = errorData.getMessage();
                }
                updateRegistration(0, errorDataMessage);

                if (errorDataMessage != null) {
                    // read errorData.message.get()
                    errorDataMessageGet = errorDataMessage.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (errorData != null) {
                    // read errorData.state
                    errorDataState = errorData.getState();
                }
                updateRegistration(1, errorDataState);

                if (errorDataState != null) {
                    // read errorData.state.get()
                    errorDataStateGet = errorDataState.get();
                }

                // With no errorData the state reads 0: the root stays visible but both parts are
                // hidden.
                errorDataStateInt2 = (errorDataStateGet) != (2);
                errorDataStateInt1 = (errorDataStateGet) == (1);
                errorDataStateInt3 = (errorDataStateGet) == (3);
            }
        }
        // The click listener and the included layout's constant text are set once, on a full
        // invalidation. The callback reads mErrorData when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btRetry.setOnClickListener(mCallback2);
            this.mboundView11.setLoadingMessage(getRoot().getResources().getString(R.string.network_status_loading));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindAdapterUtil.viewVisible(this.mboundView0, errorDataStateInt2);
            BindAdapterUtil.viewVisible(this.mboundView1, errorDataStateInt1);
            BindAdapterUtil.viewVisible(this.mboundView2, errorDataStateInt3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, errorDataMessageGet);
        }
        executeBindingsOn(mboundView11);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // errorData.clickListener != null
        boolean errorDataClickListenerJavaLangObjectNull = false;
        // errorData
        NetworkCallStatus errorData = mErrorData;
        // errorData.clickListener
        kotlin.jvm.functions.Function0<kotlin.Unit> errorDataClickListener = null;
        // errorData != null
        boolean errorDataJavaLangObjectNull = false;

        // Only one callback (sourceId 1, btRetry) exists. With no errorData or no clickListener
        // the click does nothing.
        errorDataJavaLangObjectNull = (errorData) != (null);
        if (errorDataJavaLangObjectNull) {

            errorDataClickListener = errorData.getClickListener();

            errorDataClickListenerJavaLangObjectNull = (errorDataClickListener) != (null);
            if (errorDataClickListenerJavaLangObjectNull) {

                errorDataClickListener.invoke();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): errorData.message
        flag 1 (0x2L): errorData.state
        flag 2 (0x4L): errorData
        flag 3 (0x8L): null
    flag mapping end*/
}
