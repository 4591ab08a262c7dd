/*
 * Implements the device-health binding. It maps eight views from the inflated layout, five by
 * binding tags and three by id, and pushes variable values into four text views. Setters store a
 * value, set a bit in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * then takes and clears those bits in one synchronized step and updates only the views whose
 * inputs changed. Params drive the timestamp, network and MAC texts, and status drives lineStatus.
 */
package com.dormelin.weeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelin.weeye.BR;
import com.dormelin.weeye.R;

public class ActivityChimesettingDevicehealthBindingImpl extends ActivityChimesettingDevicehealthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id get the slots after the tagged views, indices 5 to 7, while
        // indices 0 to 4 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.layout_action_list, 6);
        sViewsWithIds.put(R.id.reconnect, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityChimesettingDevicehealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChimesettingDevicehealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Once the views are captured, clearing their tags removes the binding markers the layout
        // carried.
        this.lineStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root to this binding so a later bind on the same view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and both top-level masks in executeBindings (0x9
                // and 0xa) include it, so every bound view refreshes.
                mDirtyFlags = 0x8L;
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

    /**
     * The ids are the BR ids that the setters pass to notifyPropertyChanged. An unknown id returns
     * false, and the variable is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.params == variableId) {
            setParams((com.fenrofen.sdk.bean.DeviceParams) variable);
        }
        else if (BR.status == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (BR.cameraInfo == variableId) {
            setCameraInfo((com.fenrofen.sdk.bean.CameraInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParams(@Nullable com.fenrofen.sdk.bean.DeviceParams Params) {
        this.mParams = Params;
        synchronized(this) {
            // The bit is set before notifyPropertyChanged and requestRebind so the scheduled pass
            // sees params as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.params);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setCameraInfo(@Nullable com.fenrofen.sdk.bean.CameraInfo CameraInfo) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings reads no camera info.
        this.mCameraInfo = CameraInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a bit a setter sets
            // afterwards stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean paramsIsWired = false;
        com.fenrofen.sdk.bean.DeviceParams params = mParams;
        java.lang.String status = mStatus;
        java.lang.String wiredConnectionText = null;
        java.lang.String commonDateUtilsGetTimeForTimeStampParamsLastCheckTime = null;
        int paramsLastCheckTimeInt = 0;
        java.lang.String paramsMac = null;
        java.lang.String stringValueParamsLastCheckTime = null;
        java.lang.String paramsWifiName = null;
        int paramsNetMode = 0;

        // Runs when params changed or everything is invalid. A null params leaves mac null and
        // lastCheckTime and netMode at 0, so the date text is built from the string "0".
        if ((dirtyFlags & 0x9L) != 0) {



                if (params != null) {
                    // read params.mac
                    paramsMac = params.getMac();
                    // read params.lastCheckTime
                    paramsLastCheckTimeInt = params.getLastCheckTime();
                    // read params.netMode
                    paramsNetMode = params.getNetMode();
                }


                // read String.valueOf(params.lastCheckTime)
                stringValueParamsLastCheckTime = java.lang.String.valueOf(paramsLastCheckTimeInt);
            // read params.netMode == 1
            paramsIsWired = (paramsNetMode) == (1);
            // Picks the source of the network text. netMode 1 adds bit 0x20 for the
            // wired-connection string; any other value, including 0 for a null params, adds 0x10
            // for the Wi-Fi name. These bits exist only in this local copy.
            if((dirtyFlags & 0x9L) != 0) {
                if(paramsIsWired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    // read CommonDateUtils.getTimeForTimeStamp(String.valueOf(params.lastCheckTime))
                    commonDateUtilsGetTimeForTimeStampParamsLastCheckTime = com.dormelin.weeye.util.CommonDateUtils.getTimeForTimeStamp(stringValueParamsLastCheckTime);
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read params.wifiName
                paramsWifiName = params != null ? params.getWifiName() : null;
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // read mboundView3.getResources().getString(R.string.device_setting_chime_wired_connection)
                wiredConnectionText = mboundView3.getResources().getString(R.string.device_setting_chime_wired_connection);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // For wired devices the resource string replaces the Wi-Fi name in mboundView3. For
            // example, netMode 1 shows the wired text, and netMode 2 shows params.getWifiName().
            paramsWifiName = wiredConnectionText;
        }

        // 0xa covers status (0x2) or invalidate all (0x8); a change to params alone leaves
        // lineStatus untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineStatus, status);
        }
        // All three params texts are set together whenever bit 0x1 or 0x8 is present.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commonDateUtilsGetTimeForTimeStampParamsLastCheckTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paramsWifiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paramsMac);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): status
        flag 3 (0x8L): null (invalidate all)
        flag 4 (0x10L): netMode != 1 ? params.wifiName
        flag 5 (0x20L): netMode == 1 ? @string/device_setting_chime_wired_connection
    flag mapping end*/
}
