/*
 * Defines the typed binding for the layout activity_chimesetting_devicehealth. It exposes four
 * views from that layout as final fields and holds three bindable variables: camera info, device
 * params and a status string. The subclass implements the setters for those variables. The static
 * inflate methods create the layout and its binding together, and bind attaches a binding to a
 * view already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes it as an Object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;

public abstract class ActivityChimesettingDevicehealthBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutActionList;

  @NonNull
  public final TextView lineStatus;

  @NonNull
  public final RelativeLayout reconnect;

  /**
   * The subclass setters store the bindable variables here, and the getters below read them back;
   * reading them does not cause a rebind.
   */
  @Bindable
  protected CameraInfo mCameraInfo;

  @Bindable
  protected DeviceParams mParams;

  @Bindable
  protected String mStatus;

  @NonNull
  public final View toolBar;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected ActivityChimesettingDevicehealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutActionList, TextView lineStatus,
      RelativeLayout reconnect, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActionList = layoutActionList;
    this.lineStatus = lineStatus;
    this.reconnect = reconnect;
    this.toolBar = toolBar;
  }

  public abstract void setParams(@Nullable DeviceParams params);

  public abstract void setStatus(@Nullable String status);

  public abstract void setCameraInfo(@Nullable CameraInfo cameraInfo);

  public CameraInfo getCameraInfo() {
    return mCameraInfo;
  }

  public DeviceParams getParams() {
    return mParams;
  }

  public String getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityChimesettingDevicehealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChimesettingDevicehealthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityChimesettingDevicehealthBinding>inflateInternal(inflater, R.layout.activity_chimesetting_devicehealth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChimesettingDevicehealthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChimesettingDevicehealthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated view is attached nowhere, so the caller must add
    // the binding's root view to its own hierarchy.
    return ViewDataBinding.<ActivityChimesettingDevicehealthBinding>inflateInternal(inflater, R.layout.activity_chimesetting_devicehealth, null, false, component);
  }

  public static ActivityChimesettingDevicehealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChimesettingDevicehealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view, so the view must
    // come from the same layout for the cast to match.
    return (ActivityChimesettingDevicehealthBinding)bind(component, view, R.layout.activity_chimesetting_devicehealth);
  }
}
