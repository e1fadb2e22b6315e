/*
 * Binds a UserAreaVM to the user-area layout through one dirty-bit mask. setVm registers the vm on
 * observable slot 0 and sets bit 0x1. The vm's own notifications arrive through onFieldChange,
 * which sets 0x1 for a full change or 0x2 for userID, and invalidateAll sets 0x4 for the first
 * full bind. setVm and invalidateAll request a rebind directly, while a true return from
 * onFieldChange lets the base class request one. executeBindings then takes and clears the mask
 * and redoes just the work those bits cover: the click listener for 0x1 or 0x4, and the user ID
 * text for any bit.
 */
package com.lannolix.polls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows vm.userID in the text at bindings[1] and routes the open button (bindings[2]) to
 * vm::onOpenClick.
 */
public class ActUserAreaBindingImpl extends ActUserAreaBinding  {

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
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnOpenClickAndroidViewViewOnClickListener;
    // State
    private long mDirtyFlags = -1;

    public ActUserAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: the root, the user ID text and the open button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActUserAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the vm; bindings[2] is the open button, handed to the base
        // class as btnOpen.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // mapBindings has already matched the views by their binding tags, so each tag is reset to
        // null.
        this.btnOpen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the base class can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 and 0x5 checks.
                mDirtyFlags = 0x4L;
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
            setVm((com.lannolix.polls.features.userArea.UserAreaVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lannolix.polls.features.userArea.UserAreaVM Vm) {
        // Moves the slot-0 observer from any previous vm to this one; with a null vm nothing stays
        // observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lannolix.polls.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.lannolix.polls.features.userArea.UserAreaVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.lannolix.polls.features.userArea.UserAreaVM Vm, int fieldId) {
        // _all means the whole vm changed and sets 0x1. userID is vm.userID and sets only
        // 0x2, which rereads the text but keeps the listener.
        switch (fieldId) {
            case com.lannolix.polls.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case com.lannolix.polls.BR.userID: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets new bits and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.userID
        java.lang.String vmUserID = null;
        // vm
        com.lannolix.polls.features.userArea.UserAreaVM vm = mVm;
        // vm::onOpenClick
        OnClickListenerImpl vmOnOpenClickAndroidViewViewOnClickListener = null;

        // Example: a userID change leaves 0x2; 0x2 & 0x7 is 2, so the text is reread, but 0x2 &
        // 0x5 is 0, so the listener is neither rebuilt nor reset.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // The one cached OnClickListenerImpl is reused and repointed at the current
                    // vm, so no new listener object is made per bind.
                    if (vm != null) {
                        // read vm::onOpenClick
                        vmOnOpenClickAndroidViewViewOnClickListener = (((mVmOnOpenClickAndroidViewViewOnClickListener == null) ? (mVmOnOpenClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnOpenClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }

                if (vm != null) {
                    // read vm.userID
                    vmUserID = vm.getUserID();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null vm the listener is null, which clears the button's click handler.
            this.btnOpen.setOnClickListener(vmOnOpenClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmUserID);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lannolix.polls.features.userArea.UserAreaVM value;
        public OnClickListenerImpl setValue(com.lannolix.polls.features.userArea.UserAreaVM value) {
            this.value = value;
            // Returning null for a null vm lets the bind clear the click handler instead of
            // installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onOpenClick on the vm from the last bind that had a non-null vm, passing the
            // clicked view.
            this.value.onOpenClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.userID
        flag 2 (0x4L): null
    flag mapping end*/
}
