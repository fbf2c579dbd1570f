/*
 * Binds the user-authentication form to a UserAuthViewModel in both directions. executeBindings
 * pushes the userId and password fields into the two edit texts and the two error fields into
 * their input layouts, while two inverse listeners write typed text back into userId and password.
 * A single bit set, mDirtyFlags, guarded by synchronizing on this, records what changed:
 * view-model setters and field callbacks add bits and ask for a rebind, and executeBindings
 * consumes them. The constructor maps the views first, then invalidateAll schedules the full first
 * pass, and button clicks go to onLoginClick.
 */
package com.alnotro.yottopartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.alnotro.yottopartner.BR;

public class FragmentUserAuthenticationBindingImpl extends FragmentUserAuthenticationBinding implements com.alnotro.yottopartner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserAuth.getUserId().get()
            //         is vmUserAuth.getUserId().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vmUserAuth.getUserId()
            androidx.databinding.ObservableField<java.lang.String> vmUserAuthGetUserId = null;
            // vmUserAuth
            com.alnotro.yottopartner.uis.fragment.userauth.UserAuthViewModel vmUserAuth = mVmUserAuth;
            java.lang.String vmUserAuthGetUserIdGetCallbackArg0 = callbackArg_0;
            // vmUserAuth != null
            boolean vmUserAuthJavaLangObjectNull = false;



            vmUserAuthJavaLangObjectNull = (vmUserAuth) != (null);
            if (vmUserAuthJavaLangObjectNull) {


                vmUserAuthGetUserId = vmUserAuth.getUserId();

                vmUserAuthJavaLangObjectNull = (vmUserAuthGetUserId) != (null);
                if (vmUserAuthJavaLangObjectNull) {




                    // If getUserId() returns null while the view model exists, the typed text is
                    // not stored.
                    vmUserAuthGetUserId.set(((java.lang.String) (vmUserAuthGetUserIdGetCallbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for the password field: text goes into getPassword(), slot 1, flag 0x2. Flags
     * follow registration slots, not view order, so the password is 0x2 while the user id is 0x8.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmUserAuth.getPassword().get()
            //         is vmUserAuth.getPassword().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vmUserAuth
            com.alnotro.yottopartner.uis.fragment.userauth.UserAuthViewModel vmUserAuth = mVmUserAuth;
            // vmUserAuth.getPassword()
            androidx.databinding.ObservableField<java.lang.String> vmUserAuthGetPassword = null;
            // vmUserAuth != null
            boolean vmUserAuthJavaLangObjectNull = false;
            java.lang.String vmUserAuthGetPasswordGetCallbackArg0 = callbackArg_0;



            vmUserAuthJavaLangObjectNull = (vmUserAuth) != (null);
            if (vmUserAuthJavaLangObjectNull) {


                vmUserAuthGetPassword = vmUserAuth.getPassword();

                vmUserAuthJavaLangObjectNull = (vmUserAuthGetPassword) != (null);
                if (vmUserAuthJavaLangObjectNull) {




                    vmUserAuthGetPassword.set(((java.lang.String) (vmUserAuthGetPasswordGetCallbackArg0)));
                }
            }
        }
    };
    // All bits set: every binding starts out dirty.
    private static final long MULTIPLIER = -1L;
    // dirty flag
    private  long mDirtyFlags = MULTIPLIER;

    /**
     * The six-slot array holds the root at 0, textField at 1, the user-id edit text at 2,
     * tilAuthKey at 3, the password edit text at 4 and the button at 5.
     */
    public FragmentUserAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, 0 to 3, that updateRegistration fills and
        // onFieldChange receives.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.btRegister.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.textField.setTag(null);
        this.tilAuthKey.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.alnotro.yottopartner.generated.callback.OnClickListener(this, 1);
        // Replaces the all-bits starting value with 0x20. Each mask in executeBindings includes
        // that bit, so the first pass binds every field and attaches the watchers and the click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so pending bits are dropped. This is harmless because 0x20
                // selects every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock, so bits set by a callback on another thread are visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vmUserAuth is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.vmUserAuth == variableId) {
            setVmUserAuth((com.alnotro.yottopartner.uis.fragment.userauth.UserAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x10, which every field mask includes, so the next pass re-reads all four fields from
     * the new view model and moves their registrations. The watchers and click listener are not
     * re-attached, because that needs 0x20. A null view model binds nulls and drops the
     * registrations.
     */
    public void setVmUserAuth(@Nullable com.alnotro.yottopartner.uis.fragment.userauth.UserAuthViewModel VmUserAuth) {
        this.mVmUserAuth = VmUserAuth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vmUserAuth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the order of the updateRegistration calls in executeBindings: 0
        // errorOnUserId, 1 password, 2 errorOnPassword, 3 userId. Any other slot returns false and
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserAuthErrorOnUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserAuthPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUserAuthErrorOnPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUserAuthUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserAuthErrorOnUserId(androidx.databinding.ObservableField<java.lang.String> VmUserAuthErrorOnUserId, int fieldId) {
        // Only fieldId 0, what an ObservableField reports when set, counts. A true result makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserAuthPassword(androidx.databinding.ObservableField<java.lang.String> VmUserAuthPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserAuthErrorOnPassword(androidx.databinding.ObservableField<java.lang.String> VmUserAuthErrorOnPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserAuthUserId(androidx.databinding.ObservableField<java.lang.String> VmUserAuthUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared in one locked step, so bits set by a callback mid-pass
        // survive for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmUserAuthErrorOnPasswordGetVmUserAuthErrorOnPasswordGetGet = null;
        com.alnotro.yottopartner.uis.fragment.userauth.UserAuthViewModel vmUserAuth = mVmUserAuth;
        java.lang.String vmUserAuthUserIdGetVmUserAuthUserIdGetGetVmUserAuthUserIdGet = null;
        java.lang.String vmUserAuthErrorOnUserIdGetVmUserAuthErrorOnUserIdGetGetVmUserAuthErrorOnUserIdGet = null;
        java.lang.String vmUserAuthErrorOnPasswordGetVmUserAuthErrorOnPasswordGetGetVmUserAuthErrorOnPasswordGet = null;
        java.lang.String vmUserAuthPasswordGetVmUserAuthPasswordGetGetVmUserAuthPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserAuthUserIdGetVmUserAuthUserIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserAuthErrorOnUserIdGetVmUserAuthErrorOnUserIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserAuthPasswordGetVmUserAuthPasswordGet = null;

        // Each inner mask is one field bit plus 0x30. Example: a new errorOnPassword value sets
        // 0x4. 0x4 & 0x34 is nonzero while 0x31, 0x32 and 0x38 give 0, so only tilAuthKey's error
        // text is refreshed below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vmUserAuth != null) {
                        // read vmUserAuth.errorOnUserId
                        vmUserAuthErrorOnUserIdGetVmUserAuthErrorOnUserIdGet = vmUserAuth.getErrorOnUserId();
                    }
                    // Called even with a null field, so a listener left on an earlier view model's
                    // field in slot 0 is removed.
                    updateRegistration(0, vmUserAuthErrorOnUserIdGetVmUserAuthErrorOnUserIdGet);


                    if (vmUserAuthErrorOnUserIdGetVmUserAuthErrorOnUserIdGet != null) {
                        // read vmUserAuth.errorOnUserId.get()
                        vmUserAuthErrorOnUserIdGetVmUserAuthErrorOnUserIdGetGetVmUserAuthErrorOnUserIdGet = vmUserAuthErrorOnUserIdGetVmUserAuthErrorOnUserIdGet.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vmUserAuth != null) {
                        // read vmUserAuth.password
                        vmUserAuthPasswordGetVmUserAuthPasswordGet = vmUserAuth.getPassword();
                    }
                    updateRegistration(1, vmUserAuthPasswordGetVmUserAuthPasswordGet);


                    if (vmUserAuthPasswordGetVmUserAuthPasswordGet != null) {
                        // read vmUserAuth.password.get()
                        vmUserAuthPasswordGetVmUserAuthPasswordGetGetVmUserAuthPasswordGet = vmUserAuthPasswordGetVmUserAuthPasswordGet.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vmUserAuth != null) {
                        // read vmUserAuth.errorOnPassword
                        vmUserAuthErrorOnPasswordGetVmUserAuthErrorOnPasswordGetGet = vmUserAuth.getErrorOnPassword();
                    }
                    updateRegistration(2, vmUserAuthErrorOnPasswordGetVmUserAuthErrorOnPasswordGetGet);


                    if (vmUserAuthErrorOnPasswordGetVmUserAuthErrorOnPasswordGetGet != null) {
                        // read vmUserAuth.errorOnPassword.get()
                        vmUserAuthErrorOnPasswordGetVmUserAuthErrorOnPasswordGetGetVmUserAuthErrorOnPasswordGet = vmUserAuthErrorOnPasswordGetVmUserAuthErrorOnPasswordGetGet.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vmUserAuth != null) {
                        // read vmUserAuth.userId
                        vmUserAuthUserIdGetVmUserAuthUserIdGet = vmUserAuth.getUserId();
                    }
                    updateRegistration(3, vmUserAuthUserIdGetVmUserAuthUserIdGet);


                    if (vmUserAuthUserIdGetVmUserAuthUserIdGet != null) {
                        // read vmUserAuth.userId.get()
                        vmUserAuthUserIdGetVmUserAuthUserIdGetGetVmUserAuthUserIdGet = vmUserAuthUserIdGetVmUserAuthUserIdGet.get();
                    }
            }
        }

        // Listener setup runs only on 0x20, which comes from invalidateAll. The inverse listeners
        // read mVmUserAuth when they fire, so they keep working after the view model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btRegister.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The user-id text depends on flag 0x8, not 0x2, because userId sits in slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmUserAuthUserIdGetVmUserAuthUserIdGetGetVmUserAuthUserIdGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserAuthPasswordGetVmUserAuthPasswordGetGetVmUserAuthPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // textField shows the user-id error and tilAuthKey the password error. A null value is
            // passed on as is.
            com.alnotro.yottopartner.utils.BindAdapterUtil.errorTextOnInputLayout(this.textField, vmUserAuthErrorOnUserIdGetVmUserAuthErrorOnUserIdGetGetVmUserAuthErrorOnUserIdGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.alnotro.yottopartner.utils.BindAdapterUtil.errorTextOnInputLayout(this.tilAuthKey, vmUserAuthErrorOnPasswordGetVmUserAuthErrorOnPasswordGetGetVmUserAuthErrorOnPasswordGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmUserAuth != null
        boolean vmUserAuthJavaLangObjectNull = false;
        // vmUserAuth
        com.alnotro.yottopartner.uis.fragment.userauth.UserAuthViewModel vmUserAuth = mVmUserAuth;


        // sourceId is not checked, so every click routed here calls onLoginClick. Without a view
        // model the click does nothing.
        vmUserAuthJavaLangObjectNull = (vmUserAuth) != (null);
        if (vmUserAuthJavaLangObjectNull) {


            vmUserAuth.onLoginClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmUserAuth.errorOnUserId
        flag 1 (0x2L): vmUserAuth.password
        flag 2 (0x4L): vmUserAuth.errorOnPassword
        flag 3 (0x8L): vmUserAuth.userId
        flag 4 (0x10L): vmUserAuth
        flag 5 (0x20L): null
    flag mapping end*/
}
