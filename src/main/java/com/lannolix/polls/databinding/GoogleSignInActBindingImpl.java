/*
 * Binds a sign-in layout to a GoogleSignInVM and keeps its button's click handler in step with the
 * current vm. setVm stores the vm, registers it as observable field 0 and sets dirty bit 0x1, and
 * a whole-object change on the vm sets the same bit. invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the bits under the lock, and when either is set it installs a
 * reused listener that forwards clicks to the vm.
 */
package com.lannolix.polls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Routes the sign-in button (bindings[1]) to vm::onSignInClick. The listener depends only on which vm is set.
 */
public class GoogleSignInActBindingImpl extends GoogleSignInActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills bindings only from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnSignInClickAndroidViewViewOnClickListener;
    // State
    private long mDirtyFlags = -1;

    public GoogleSignInActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: the root (bindings[0]) and the button (bindings[1]).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoogleSignInActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, so slot 0 in
        // onFieldChange is the vm.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags are cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.signInBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit, not the vm bit, but the 0x3 mask in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only vm (4) is declared. The router id returns false.
        if (com.lannolix.polls.BR.vm == variableId) {
            setVm((com.lannolix.polls.features.googlesignin.GoogleSignInVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lannolix.polls.features.googlesignin.GoogleSignInVM Vm) {
        // Registering before storing moves the change listener from the old vm to the new one, so
        // only the current vm's changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lannolix.polls.BR.vm);
        // requestRebind schedules executeBindings rather than running it here, so several sets in
        // a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.lannolix.polls.features.googlesignin.GoogleSignInVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.lannolix.polls.features.googlesignin.GoogleSignInVM Vm, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications rebind; a change to any single property id returns
            // false and marks nothing.
            case com.lannolix.polls.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a change that arrives during the rest
            // of this pass sets fresh bits and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.lannolix.polls.features.googlesignin.GoogleSignInVM vm = mVm;
        // vm::onSignInClick
        OnClickListenerImpl vmOnSignInClickAndroidViewViewOnClickListener = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass sets the
        // listener even before any vm is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // One listener object is created on first use and reused, and setValue points it
                // at the current vm.
                if (vm != null) {
                    // read vm::onSignInClick
                    vmOnSignInClickAndroidViewViewOnClickListener = (((mVmOnSignInClickAndroidViewViewOnClickListener == null) ? (mVmOnSignInClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSignInClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null vm gives a null listener, which removes the click handler.
            this.signInBtn.setOnClickListener(vmOnSignInClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lannolix.polls.features.googlesignin.GoogleSignInVM value;
        public OnClickListenerImpl setValue(com.lannolix.polls.features.googlesignin.GoogleSignInVM value) {
            this.value = value;
            // Returning null for a null vm makes executeBindings clear the button's handler
            // instead of installing one with no vm.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When executeBindings installs this listener, value is non-null, because setValue
            // returns null for a null vm.
            this.value.onSignInClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
