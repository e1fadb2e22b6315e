/*
 * Keeps the accept-privacy-policy screen and its AcceptPrivacyPolicyVM in sync in both directions.
 * setVm and change notifications from the vm only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and touches only the views each bit
 * covers. The checked state flows from the vm to the checkbox through getChecked, and back through
 * an inverse listener that calls setChecked. The link text and the view in binding slot 3 get
 * reusable click listeners that forward to the vm. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package com.lannolix.polls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM;

public class ActAcceptPrivacyPolicyBindingImpl extends ActAcceptPrivacyPolicyBinding {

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
    private final TextView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnOkClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use and reused on later rebinds; setValue only
     * swaps the vm they forward to.
     */
    @Nullable
    private OnClickListenerImpl1 mVmOnPrivacyPolicyClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener acceptCbxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into the vm; with no vm
        // bound, the change stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.checked
            //         is vm.setChecked(acceptCbx.isChecked())
            boolean vmCheckedJavaLangObjectNull = false;
            // acceptCbx.isChecked()
            boolean acceptCbxIsChecked = acceptCbx.isChecked();
            // vm
            AcceptPrivacyPolicyVM vm = mVm;



            vmCheckedJavaLangObjectNull = (vm) != (null);
            if (vmCheckedJavaLangObjectNull) {


                vm.setChecked(((boolean) (acceptCbxIsChecked)));
            }
        }
    };
    // State
    private long mDirtyFlags = -1;

    public ActAcceptPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots from the inflated views; the private constructor reads them as 0 root
        // layout, 1 link text, 2 checkbox and 3 the view stored in mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActAcceptPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.acceptCbx.setTag(null);
        this.linkBtn.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push the vm state and to install the checkbox
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full bind, because every mask tested in executeBindings
                // (0x7, 0x5 and 0x4) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from a vm change that has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable. Any other id returns false so the caller knows nothing was
        // set.
        if (com.lannolix.polls.BR.vm == variableId) {
            setVm((com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM Vm) {
        // Moves observed-field slot 0 from the previous vm to this one, so this vm's property
        // changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Sets only 0x1, so the next pass rereads checked and rebuilds both click listeners,
            // but leaves the checkbox listener in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lannolix.polls.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered in setVm, is the only observed field; notifications for any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM Vm, int fieldId) {
        // _all means the whole vm changed and sets bit 0x1. checked is vm.checked and sets only
        // 0x2. Any other property returns false and triggers no rebind.
        switch (fieldId) {
            case com.lannolix.polls.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case com.lannolix.polls.BR.checked: {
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
            // The snapshot is taken and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean vmChecked = false;
        // vm
        com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm::onPrivacyPolicyClick
        OnClickListenerImpl1 vmOnPrivacyPolicyClickAndroidViewViewOnClickListener = null;
        // vm::onOkClick
        OnClickListenerImpl vmOnOkClickAndroidViewViewOnClickListener = null;



        // Mask 0x7 means a new vm, a change to vm.checked or a full invalidation all reread
        // checked. With a null vm, vmChecked stays false, so the box is cleared and view 3 is
        // disabled.
        if ((dirtyFlags & 0x7L) != 0) {


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmChecked = vm.getChecked();
            }
        }
        // The listeners depend only on which vm is bound. A checked-only change (dirty 0x2) skips
        // them, because 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // When vm is null, both listener locals stay null, so the two views below lose
                // their click handlers.
                if (vm != null) {
                    // read vm::onPrivacyPolicyClick
                    vmOnPrivacyPolicyClickAndroidViewViewOnClickListener = (((mVmOnPrivacyPolicyClickAndroidViewViewOnClickListener == null) ? (mVmOnPrivacyPolicyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnPrivacyPolicyClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onOkClick
                    vmOnOkClickAndroidViewViewOnClickListener = (((mVmOnOkClickAndroidViewViewOnClickListener == null) ? (mVmOnOkClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnOkClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptCbx, vmChecked);
            // The view that forwards to onOkClick is enabled only while the box is checked.
            this.mboundView3.setEnabled(vmChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full invalidation (0x4); the inverse listener reads mVm each time
            // it fires, so changing the vm needs no reinstall.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptCbx, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptCbxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.linkBtn.setOnClickListener(vmOnPrivacyPolicyClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnOkClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM value;
        public OnClickListenerImpl setValue(com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM value) {
            this.value = value;
            // Returns null for a null vm, so the view gets no click handler at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the vm set on the last rebind that had a vm.
            this.value.onOkClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM value;
        public OnClickListenerImpl1 setValue(com.lannolix.polls.features.privacypolicy.accept.AcceptPrivacyPolicyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the link click to the vm set on the last rebind that had a vm.
            this.value.onPrivacyPolicyClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.checked
        flag 2 (0x4L): null
    flag mapping end*/
}
