/*
 * Lets data binding turn a layout resource id and its inflated root view into a binding object,
 * and translate layout tags and variable ids to and from their names. getDataBinder first maps the
 * resource id to a small internal constant, then checks the root view's tag before it builds
 * ActivityChimesettingDevicehealthBindingImpl. getLayoutId goes the other way, from a tag to a
 * resource id. The tag and variable-name tables live in nested holder classes, and each table is
 * filled the first time its class is used.
 */
package com.dormelin.weeye;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelin.weeye.databinding.ActivityChimesettingDevicehealthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper, written by hand in place of the data-binding compiler's output:
 * it maps the one bound layout, activity_chimesetting_devicehealth, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYCHIMESETTINGDEVICEHEALTH = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chimesetting_devicehealth, LAYOUT_ACTIVITYCHIMESETTINGDEVICEHEALTH);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id that is not in the table, so 0 is never used as an
        // internal constant and any unknown layout falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_ACTIVITYCHIMESETTINGDEVICEHEALTH) {
                // A root view whose tag names some other layout or variant is rejected rather than
                // bound with the wrong class.
                if ("layout/activity_chimesetting_devicehealth_0".equals(tag)) {
                    return new ActivityChimesettingDevicehealthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chimesetting_devicehealth is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is mapped to several root views, so this overload returns null for every
        // id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown or null tag gives 0, the same not-found value the resource-id lookup uses.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for an id outside 0 to 3, since SparseArray.get returns null when the key is
        // absent.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Returned so that the mapper of the base adapters library is consulted as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.cameraInfo, "cameraInfo");
            sKeys.put(BR.params, "params");
            sKeys.put(BR.status, "status");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/activity_chimesetting_devicehealth_0", R.layout.activity_chimesetting_devicehealth);
        }
    }
}
