/*
 * Keeps the server-authentication form and a ServerAuthViewModel in step in both directions.
 * Values flow out through executeBindings, which reads the view model's observable fields into the
 * two text inputs and the two input layouts. They flow back through two inverse listeners that
 * copy typed text into those same fields. Shared state is the mDirtyFlags bit set, guarded by
 * synchronizing on this: setters and field-change callbacks OR bits in and ask for a rebind, and
 * executeBindings takes and clears them in one step. The constructor maps the views before
 * invalidateAll schedules the first full pass, and the button forwards clicks to registerClick.
 */
package com.alnotro.yottopartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.alnotro.yottopartner.BR;

public class FragmentServerAuthenticationBindingImpl extends FragmentServerAuthenticationBinding implements com.alnotro.yottopartner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both static tables are null, so mapBindings has no included layouts and no id-only views to
     * collect for this layout.
     */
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
    private final com.google.android.material.textfield.MaterialAutoCompleteTextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmServerAuth.getServerType().get()
            //         is vmServerAuth.getServerType().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vmServerAuth != null
            boolean vmServerAuthJavaLangObjectNull = false;
            // vmServerAuth.getServerType()
            androidx.databinding.ObservableField<java.lang.String> vmServerAuthGetServerType = null;
            // vmServerAuth
            com.alnotro.yottopartner.uis.fragment.serverauth.ServerAuthViewModel vmServerAuth = mVmServerAuth;
            java.lang.String vmServerAuthGetServerTypeGetCallbackArg0 = callbackArg_0;


            vmServerAuthJavaLangObjectNull = (vmServerAuth) != (null);
            if (vmServerAuthJavaLangObjectNull) {


                vmServerAuthGetServerType = vmServerAuth.getServerType();

                // The same boolean is reused for the second test, on the field itself rather than
                // the view model.
                vmServerAuthJavaLangObjectNull = (vmServerAuthGetServerType) != (null);
                if (vmServerAuthJavaLangObjectNull) {




                    // If the view model exists but getServerType() returns null, the typed text is
                    // dropped and stored nowhere.
                    vmServerAuthGetServerType.set(((java.lang.String) (vmServerAuthGetServerTypeGetCallbackArg0)));
                }
            }
        }
    };
    /**
     * Same path for the license-key field: typed text goes into getLicenseKey(), which is
     * registered in slot 1, so the change sets flag 0x2 and refreshes only the key text.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmServerAuth.getLicenseKey().get()
            //         is vmServerAuth.getLicenseKey().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vmServerAuth != null
            boolean vmServerAuthJavaLangObjectNull = false;
            // vmServerAuth.getLicenseKey()
            androidx.databinding.ObservableField<java.lang.String> vmServerAuthGetLicenseKey = null;
            // vmServerAuth
            com.alnotro.yottopartner.uis.fragment.serverauth.ServerAuthViewModel vmServerAuth = mVmServerAuth;
            java.lang.String vmServerAuthGetLicenseKeyGetCallbackArg0 = callbackArg_0;


            vmServerAuthJavaLangObjectNull = (vmServerAuth) != (null);
            if (vmServerAuthJavaLangObjectNull) {


                vmServerAuthGetLicenseKey = vmServerAuth.getLicenseKey();

                vmServerAuthJavaLangObjectNull = (vmServerAuthGetLicenseKey) != (null);
                if (vmServerAuthJavaLangObjectNull) {




                    vmServerAuthGetLicenseKey.set(((java.lang.String) (vmServerAuthGetLicenseKeyGetCallbackArg0)));
                }
            }
        }
    };
    // All bits set: every binding starts out dirty.
    private static final long MULTIPLIER = -1L;
    // dirty flag
    private  long mDirtyFlags = MULTIPLIER;

    /**
     * mapBindings gathers the root's bound views into a six-slot array, indexes 0 to 5, and the
     * private constructor reads every slot.
     */
    public FragmentServerAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The array holds the root LinearLayout at 0, textField at 1, the server-type autocomplete at
     * 2, tilAuthKey at 3, the key edit text at 4 and the button at 5.
     */
    private FragmentServerAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable-field slots, 0 to 3, that updateRegistration
        // fills and onFieldChange receives.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.btRegister.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.textField.setTag(null);
        this.tilAuthKey.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.alnotro.yottopartner.generated.callback.OnClickListener(this, 1);
        // Replaces the all-bits starting value with 0x20. Every mask in executeBindings includes
        // that bit, so the first pass reads every field and attaches the watchers and click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so pending bits are dropped. That loses nothing,
                // because 0x20 alone selects every branch of executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set from another thread is
        // seen here.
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
        // Any id other than BR.vmServerAuth returns false and changes nothing. A matching id with
        // an object of another type fails the cast.
        if (BR.vmServerAuth == variableId) {
            setVmServerAuth((com.alnotro.yottopartner.uis.fragment.serverauth.ServerAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every field mask (0x31, 0x32, 0x34, 0x38) and in 0x30, so the next pass
     * re-reads all four fields and the server-type list from the new view model and moves the
     * registrations to it. The watchers and click listener are not re-attached, since they need
     * 0x20. Passing null binds null values and clears the registrations.
     */
    public void setVmServerAuth(@Nullable com.alnotro.yottopartner.uis.fragment.serverauth.ServerAuthViewModel VmServerAuth) {
        this.mVmServerAuth = VmServerAuth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vmServerAuth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under in executeBindings. Returning true
        // makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmServerAuthLicenseKeyError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmServerAuthLicenseKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmServerAuthServerType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmServerAuthServerTypeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmServerAuthLicenseKeyError(androidx.databinding.ObservableField<java.lang.String> VmServerAuthLicenseKeyError, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServerAuthLicenseKey(androidx.databinding.ObservableField<java.lang.String> VmServerAuthLicenseKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServerAuthServerType(androidx.databinding.ObservableField<java.lang.String> VmServerAuthServerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServerAuthServerTypeError(androidx.databinding.ObservableField<java.lang.String> VmServerAuthServerTypeError, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnotro.yottopartner.uis.fragment.serverauth.ServerAuthViewModel vmServerAuth = mVmServerAuth;
        java.lang.String vmServerAuthServerTypeErrorGetVmServerAuthServerTypeErrorGetGetVmServerAuthServerTypeErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmServerAuthServerTypeErrorVmServerAuthServerTypeErrorGet = null;
        java.lang.String vmServerAuthLicenseKeyErrorVmServerAuthLicenseKeyErrorGetGetVmServerAuthLicenseKeyErrorGet = null;
        java.lang.String vmServerAuthLicenseKeyGetVmServerAuthLicenseKeyGetGetVmServerAuthLicenseKeyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmServerAuthLicenseKeyGetVmServerAuthLicenseKeyGet = null;
        java.lang.String vmServerAuthServerTypeGetVmServerAuthServerTypeGetGetVmServerAuthServerTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmServerAuthServerTypeGetVmServerAuthServerTypeGet = null;
        java.lang.String[] vmServerAuthGetServerTypes = null;
        androidx.databinding.ObservableField<java.lang.String> vmServerAuthLicenseKeyErrorVmServerAuthLicenseKeyErrorGet = null;

        // 0x3f covers all six flags, and each inner mask is one field's bit plus 0x30. Example:
        // after typing in the key field only 0x2 is set. 0x2 & 0x32 is nonzero while 0x31, 0x34
        // and 0x38 give 0, so only the key text is re-read and re-set below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vmServerAuth != null) {
                        // read vmServerAuth.licenseKeyError
                        vmServerAuthLicenseKeyErrorVmServerAuthLicenseKeyErrorGet = vmServerAuth.getLicenseKeyError();
                    }
                    // This is called even when the field is null, which removes the listener from
                    // whatever object held slot 0 before.
                    updateRegistration(0, vmServerAuthLicenseKeyErrorVmServerAuthLicenseKeyErrorGet);


                    if (vmServerAuthLicenseKeyErrorVmServerAuthLicenseKeyErrorGet != null) {
                        // read vmServerAuth.licenseKeyError.get()
                        vmServerAuthLicenseKeyErrorVmServerAuthLicenseKeyErrorGetGetVmServerAuthLicenseKeyErrorGet = vmServerAuthLicenseKeyErrorVmServerAuthLicenseKeyErrorGet.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vmServerAuth != null) {
                        // read vmServerAuth.licenseKey
                        vmServerAuthLicenseKeyGetVmServerAuthLicenseKeyGet = vmServerAuth.getLicenseKey();
                    }
                    updateRegistration(1, vmServerAuthLicenseKeyGetVmServerAuthLicenseKeyGet);


                    if (vmServerAuthLicenseKeyGetVmServerAuthLicenseKeyGet != null) {
                        // read vmServerAuth.licenseKey.get()
                        vmServerAuthLicenseKeyGetVmServerAuthLicenseKeyGetGetVmServerAuthLicenseKeyGet = vmServerAuthLicenseKeyGetVmServerAuthLicenseKeyGet.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vmServerAuth != null) {
                        // read vmServerAuth.serverType
                        vmServerAuthServerTypeGetVmServerAuthServerTypeGet = vmServerAuth.getServerType();
                    }
                    updateRegistration(2, vmServerAuthServerTypeGetVmServerAuthServerTypeGet);


                    if (vmServerAuthServerTypeGetVmServerAuthServerTypeGet != null) {
                        // read vmServerAuth.serverType.get()
                        vmServerAuthServerTypeGetVmServerAuthServerTypeGetGetVmServerAuthServerTypeGet = vmServerAuthServerTypeGetVmServerAuthServerTypeGet.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vmServerAuth != null) {
                        // read vmServerAuth.serverTypeError
                        vmServerAuthServerTypeErrorVmServerAuthServerTypeErrorGet = vmServerAuth.getServerTypeError();
                    }
                    updateRegistration(3, vmServerAuthServerTypeErrorVmServerAuthServerTypeErrorGet);


                    if (vmServerAuthServerTypeErrorVmServerAuthServerTypeErrorGet != null) {
                        // read vmServerAuth.serverTypeError.get()
                        vmServerAuthServerTypeErrorGetVmServerAuthServerTypeErrorGetGetVmServerAuthServerTypeErrorGet = vmServerAuthServerTypeErrorVmServerAuthServerTypeErrorGet.get();
                    }
            }
        }

        // getServerTypes() returns a plain array, not an observable field. It is re-read only for
        // a new view model or a full refresh (0x30), never when one of the fields changes.
        if ((dirtyFlags & 0x30L) != 0) {

                if (vmServerAuth != null) {
                    // read vmServerAuth.getServerTypes()
                    vmServerAuthGetServerTypes = vmServerAuth.getServerTypes();
                }
        }
        // The watchers and click listener depend on no data, so they are attached only on the 0x20
        // full pass. The inverse listeners read mVmServerAuth when they run, so they follow a
        // replaced view model without being re-attached.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btRegister.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The server-type text depends on flag 0x4 because serverType sits in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmServerAuthServerTypeGetVmServerAuthServerTypeGetGetVmServerAuthServerTypeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmServerAuthLicenseKeyGetVmServerAuthLicenseKeyGetGetVmServerAuthLicenseKeyGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The list of types goes to the textField layout, not to the autocomplete view that
            // receives the chosen text above.
            com.alnotro.yottopartner.utils.BindAdapterUtil.textInputLayoutSetup(this.textField, vmServerAuthGetServerTypes);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // textField also carries the server-type error. Like every value here, it is null when
            // the view model or its field is null.
            com.alnotro.yottopartner.utils.BindAdapterUtil.errorTextOnInputLayout(this.textField, vmServerAuthServerTypeErrorGetVmServerAuthServerTypeErrorGetGetVmServerAuthServerTypeErrorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // tilAuthKey shows the license-key error, refreshed on flag 0x1 or on 0x30.
            com.alnotro.yottopartner.utils.BindAdapterUtil.errorTextOnInputLayout(this.tilAuthKey, vmServerAuthLicenseKeyErrorVmServerAuthLicenseKeyErrorGetGetVmServerAuthLicenseKeyErrorGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmServerAuth != null
        boolean vmServerAuthJavaLangObjectNull = false;
        // vmServerAuth
        com.alnotro.yottopartner.uis.fragment.serverauth.ServerAuthViewModel vmServerAuth = mVmServerAuth;


        // sourceId is not checked, so every click routed here calls registerClick. With no view
        // model set, the click does nothing.
        vmServerAuthJavaLangObjectNull = (vmServerAuth) != (null);
        if (vmServerAuthJavaLangObjectNull) {


            vmServerAuth.registerClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmServerAuth.licenseKeyError
        flag 1 (0x2L): vmServerAuth.licenseKey
        flag 2 (0x4L): vmServerAuth.serverType
        flag 3 (0x8L): vmServerAuth.serverTypeError
        flag 4 (0x10L): vmServerAuth
        flag 5 (0x20L): null
    flag mapping end*/
}
