/*
 * Pushes a MainVM's state into the main screen: the visibility of its progress, retry, update and
 * permission areas, the minutes text, the try-now button's enabled state, the click handlers and
 * the product list adapter. setVm and full-change notifications from the vm set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots those bits, reads every vm
 * value at once and applies them. Most clicks go through cached listener objects that forward to
 * the vm's handler methods. The try-now button instead uses one fixed callback that reaches
 * _internalCallbackOnClick and looks up the vm at click time. Every access to mDirtyFlags is made
 * under the instance lock.
 */
package com.lannolix.polls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolix.polls.R;

public class ActMainBindingImpl extends ActMainBinding implements com.lannolix.polls.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three ids place views that carry no binding expression into slots 14 to 16 of the
        // 17-slot array, so toolbar, logo and layoutMinutes can still be exposed as fields.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.logo, 15);
        sViewsWithIds.put(R.id.layoutMinutes, 16);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnRetryClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmOnMoreClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnOpenSettingsClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mVmOnUpdateClickAndroidViewViewOnClickListener;
    // State
    private long mDirtyFlags = -1;

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots in total: 0 to 13 hold views with bindings, and 14 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must match the slots mapBindings filled; for example, slot 7 is the product
        // RecyclerView and slot 1 is moreBtn.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // A binding component is required here because executeBindings calls getIViewBinding() on
        // it to set the list adapter, so a null component must be caught at construction.
        ensureBindingComponentIsNotNull(com.lannolix.polls.ui.binding.IViewBinding.class);
        this.btnOpenSettings.setTag(null);
        this.btnRetry.setTag(null);
        this.buttonTryNow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.moreBtn.setTag(null);
        this.recycleViewProducts.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lannolix.polls.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit. Both masks in executeBindings (0x3 and 0x2) contain
                // it, so the first pass sets every property and attaches mCallback1.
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
        // Any id other than BR.vm leaves the binding unchanged and returns false.
        if (com.lannolix.polls.BR.vm == variableId) {
            setVm((com.lannolix.polls.features.main.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lannolix.polls.features.main.MainVM Vm) {
        // Moves observed-field slot 0 to the new vm, so its _all notifications reach
        // onFieldChange, and stops observing the previous one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Sets 0x1 only, so the next pass rereads all vm values and rebuilds the cached
            // listeners, but leaves buttonTryNow's callback alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lannolix.polls.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the vm registered in setVm, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.lannolix.polls.features.main.MainVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only _all (the whole vm) is handled. A notification for a single property returns
     * false and causes no rebind, so the vm must report a full change for the screen to refresh.
     */
    private boolean onChangeVm(com.lannolix.polls.features.main.MainVM Vm, int fieldId) {
        switch (fieldId) {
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
            // The snapshot is taken and cleared together under the lock, so a change that lands
            // mid-pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.noPermittedLayoutVisibility
        int vmNoPermittedLayoutVisibility = 0;
        // vm.indyMinutes
        java.lang.String vmIndyMinutes = null;
        // vm.retryLayoutVisibility
        int vmRetryLayoutVisibility = 0;
        // vm
        com.lannolix.polls.features.main.MainVM vm = mVm;
        // vm.progressLayoutVisibility
        int vmProgressLayoutVisibility = 0;
        // vm.updateProgressVisibility
        int vmUpdateProgressVisibility = 0;
        // vm.updateBtnVisibility
        int vmUpdateBtnVisibility = 0;
        // vm.onRetryClick
        OnClickListenerImpl vmOnRetryClickAndroidViewViewOnClickListener = null;
        // vm.progressVisibility
        int vmProgressVisibility = 0;
        // vm.onOpenSettingsClick
        OnClickListenerImpl2 vmOnOpenSettingsClickAndroidViewViewOnClickListener = null;
        // vm.onMoreClick
        OnClickListenerImpl1 vmOnMoreClickAndroidViewViewOnClickListener = null;
        // vm.onUpdateClick
        OnClickListenerImpl3 vmOnUpdateClickAndroidViewViewOnClickListener = null;
        // vm.adapter
        com.lannolix.polls.features.main.ProductsAdapter vmAdapter = null;
        // vm.offerwallInitialized
        boolean vmOfferwallInitialized = false;



        // Either bit rereads everything. After setVm, dirty is 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll, dirty is 0x2 and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, every local keeps its default: visibilities stay 0
                // (View.VISIBLE), the text and adapter stay null, buttonTryNow is disabled and the
                // four listeners are null.
                if (vm != null) {
                    // read vm.progressVisibility
                    vmProgressVisibility = vm.getProgressVisibility();
                    // read vm.retryLayoutVisibility
                    vmRetryLayoutVisibility = vm.getRetryLayoutVisibility();
                    // read vm.offerwallInitialized
                    vmOfferwallInitialized = vm.getOfferwallInitialized();
                    // read vm.indyMinutes
                    vmIndyMinutes = vm.getIndyMinutes();
                    // read vm.onRetryClick
                    vmOnRetryClickAndroidViewViewOnClickListener = (((mVmOnRetryClickAndroidViewViewOnClickListener == null) ? (mVmOnRetryClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnRetryClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.updateBtnVisibility
                    vmUpdateBtnVisibility = vm.getUpdateBtnVisibility();
                    // read vm.onMoreClick
                    vmOnMoreClickAndroidViewViewOnClickListener = (((mVmOnMoreClickAndroidViewViewOnClickListener == null) ? (mVmOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnMoreClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.updateProgressVisibility
                    vmUpdateProgressVisibility = vm.getUpdateProgressVisibility();
                    // read vm.onOpenSettingsClick
                    vmOnOpenSettingsClickAndroidViewViewOnClickListener = (((mVmOnOpenSettingsClickAndroidViewViewOnClickListener == null) ? (mVmOnOpenSettingsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnOpenSettingsClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.noPermittedLayoutVisibility
                    vmNoPermittedLayoutVisibility = vm.getNoPermittedLayoutVisibility();
                    // read vm.onUpdateClick
                    vmOnUpdateClickAndroidViewViewOnClickListener = (((mVmOnUpdateClickAndroidViewViewOnClickListener == null) ? (mVmOnUpdateClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnUpdateClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                    // read vm.progressLayoutVisibility
                    vmProgressLayoutVisibility = vm.getProgressLayoutVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All values below come from the same vm read above, so the views never show a mix of
            // old and new vm state from one pass.
            this.btnOpenSettings.setOnClickListener(vmOnOpenSettingsClickAndroidViewViewOnClickListener);
            this.btnRetry.setOnClickListener(vmOnRetryClickAndroidViewViewOnClickListener);
            // The try-now button is enabled only while the vm reports offerwallInitialized as
            // true.
            this.buttonTryNow.setEnabled(vmOfferwallInitialized);
            this.mboundView10.setVisibility(vmNoPermittedLayoutVisibility);
            this.mboundView12.setVisibility(vmRetryLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmIndyMinutes);
            // The FrameLayout in slot 3 carries the update click, and the views in slots 4 and 5
            // show its button or progress according to the vm.
            this.mboundView3.setOnClickListener(vmOnUpdateClickAndroidViewViewOnClickListener);
            this.mboundView4.setVisibility(vmUpdateBtnVisibility);
            this.mboundView5.setVisibility(vmUpdateProgressVisibility);
            this.mboundView8.setVisibility(vmProgressLayoutVisibility);
            this.mboundView9.setVisibility(vmProgressVisibility);
            this.moreBtn.setOnClickListener(vmOnMoreClickAndroidViewViewOnClickListener);
            // Delegates to the component's IViewBinding.adapterItems with the product list and the
            // vm's adapter, which is null when no vm is bound.
            this.mBindingComponent.getIViewBinding().adapterItems(this.recycleViewProducts, vmAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on full invalidation, because mCallback1 never changes and finds the
            // vm by itself.
            this.buttonTryNow.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.lannolix.polls.features.main.MainVM vm = mVm;


        // sourceId is not checked because mCallback1 (id 1) is the only callback routed here, and
        // the click is ignored while no vm is bound.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onGetMinutesClick();
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lannolix.polls.features.main.MainVM value;
        public OnClickListenerImpl setValue(com.lannolix.polls.features.main.MainVM value) {
            this.value = value;
            // A null vm yields a null listener, so btnRetry is left without a click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the vm set on the last rebind that had a vm.
            this.value.onRetryClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lannolix.polls.features.main.MainVM value;
        public OnClickListenerImpl1 setValue(com.lannolix.polls.features.main.MainVM value) {
            this.value = value;
            // Returning null for a null vm removes the click handler from moreBtn.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the more-button click to the vm from the last rebind.
            this.value.onMoreClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lannolix.polls.features.main.MainVM value;
        public OnClickListenerImpl2 setValue(com.lannolix.polls.features.main.MainVM value) {
            this.value = value;
            // Returning null for a null vm removes the click handler from btnOpenSettings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the settings click to the vm from the last rebind.
            this.value.onOpenSettingsClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lannolix.polls.features.main.MainVM value;
        public OnClickListenerImpl3 setValue(com.lannolix.polls.features.main.MainVM value) {
            this.value = value;
            // Returning null for a null vm removes the click handler from the view in slot 3.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the update click to the vm from the last rebind.
            this.value.onUpdateClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
