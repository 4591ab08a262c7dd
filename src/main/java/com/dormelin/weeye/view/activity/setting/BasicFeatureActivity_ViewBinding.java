/*
 * Wires the basic-feature settings layout to BasicFeatureActivity. The constructor looks up each
 * required view by id and stores it in the activity's field. For thirteen row layouts it also
 * installs a debounced click listener that forwards to the activity's single onViewClicked
 * handler. unbind reverses this: it nulls every activity field, detaches each listener and then
 * defers to the base binding. A missing id or a wrong view type aborts binding with an exception,
 * and unbind may run only once per binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity_ViewBinding;

/**
 * Calling super(target, source) first means the base activity's own views are bound before this
 * class binds its screen-specific fields.
 */
public class BasicFeatureActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity. It is set to null there, which is how a second
   * unbind is detected.
   */
  private BasicFeatureActivity target;

  /**
   * Each of these thirteen fields keeps a clickable row for as long as the binding lives. That
   * lets unbind remove the listener even after the activity's own field for that row has been
   * nulled.
   */
  private View dayNightClickView;
  private View sleepClickView;
  private View speakerVolumeClickView;
  private View hostMessageClickView;
  private View messageSettingClickView;
  private View mechanicalBellClickView;
  private View wirelessBellClickView;
  private View relayManageClickView;
  private View powerManagerClickView;
  private View batteryLockClickView;
  private View lightMotionClickView;
  private View lightScheduleClickView;
  private View lightSettingClickView;

  /**
   * Convenience form for an activity whose content view is already set; it searches the window's
   * whole decor view for every id.
   */
  public BasicFeatureActivity_ViewBinding(BasicFeatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners can capture it. All thirteen rows share the one
   * onViewClicked handler, which receives the tapped view itself.
   */
  public BasicFeatureActivity_ViewBinding(final BasicFeatureActivity target, View source) {
    super(target, source);

    this.target = target;

    // Views with no click handler are bound with findRequiredViewAsType. It throws an exception
    // naming the field if the id is absent or the view is not of the given class.
    target.switchLed = Utils.findRequiredViewAsType(source, R.id.switch_led, "field 'switchLed'", SwitchButton.class);
    target.layoutLed = Utils.findRequiredViewAsType(source, R.id.layout_led, "field 'layoutLed'", RelativeLayout.class);
    target.switchRotate = Utils.findRequiredViewAsType(source, R.id.switch_rotate, "field 'switchRotate'", SwitchButton.class);
    target.layoutTimeSetting = Utils.findRequiredViewAsType(source, R.id.layout_time_setting, "field 'layoutTimeSetting'", RelativeLayout.class);
    target.switchTimeFormat = Utils.findRequiredViewAsType(source, R.id.switch_time_format, "field 'switchTimeFormat'", SwitchButton.class);
    target.switchHumanTrack = Utils.findRequiredViewAsType(source, R.id.switch_human_track, "field 'switchHumanTrack'", SwitchButton.class);
    target.switchHumanFrame = Utils.findRequiredViewAsType(source, R.id.switch_human_frame, "field 'switchHumanFrame'", SwitchButton.class);
    target.layoutRotate = Utils.findRequiredViewAsType(source, R.id.layout_rotate, "field 'layoutRotate'", RelativeLayout.class);
    // For rows with a handler, the view is first found as a plain View and then cast for the
    // field. The same View reference is kept for the listener, and the description names both the
    // field and the method so a failure message points at either use.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_day_night, "field 'layoutDayNight' and method 'onViewClicked'");
    target.layoutDayNight = Utils.castView(view, R.id.layout_day_night, "field 'layoutDayNight'", RelativeLayout.class);
    dayNightClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once. Its guard is shared by all such
    // listeners, so taps on two different rows in the same moment also count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sleep, "field 'layoutSleep' and method 'onViewClicked'");
    target.layoutSleep = Utils.castView(view, R.id.layout_sleep, "field 'layoutSleep'", RelativeLayout.class);
    sleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two rows are bound without a click handler; their switches were bound further up.
    target.layoutHumanTrack = Utils.findRequiredViewAsType(source, R.id.layout_human_track, "field 'layoutHumanTrack'", RelativeLayout.class);
    target.layoutHumanFrame = Utils.findRequiredViewAsType(source, R.id.layout_human_frame, "field 'layoutHumanFrame'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_speaker_volume, "field 'layoutSpeakerVolume' and method 'onViewClicked'");
    target.layoutSpeakerVolume = Utils.castView(view, R.id.layout_speaker_volume, "field 'layoutSpeakerVolume'", RelativeLayout.class);
    speakerVolumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_host_message, "field 'layoutHostMessage' and method 'onViewClicked'");
    target.layoutHostMessage = Utils.castView(view, R.id.layout_host_message, "field 'layoutHostMessage'", RelativeLayout.class);
    hostMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_message_setting, "field 'layoutMessageSetting' and method 'onViewClicked'");
    target.layoutMessageSetting = Utils.castView(view, R.id.layout_message_setting, "field 'layoutMessageSetting'", RelativeLayout.class);
    messageSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The switch is bound apart from its row. Taps on the row go to onViewClicked, while the
    // switch gets no listener here.
    target.switchMechanicalBell = Utils.findRequiredViewAsType(source, R.id.switch_mechanical_bell, "field 'switchMechanicalBell'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.layout_mechanical_bell, "field 'layoutMechanicalBell' and method 'onViewClicked'");
    target.layoutMechanicalBell = Utils.castView(view, R.id.layout_mechanical_bell, "field 'layoutMechanicalBell'", RelativeLayout.class);
    mechanicalBellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wireless_bell, "field 'layoutWirelessBell' and method 'onViewClicked'");
    target.layoutWirelessBell = Utils.castView(view, R.id.layout_wireless_bell, "field 'layoutWirelessBell'", RelativeLayout.class);
    wirelessBellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_relay_manage, "field 'layoutRelayManage' and method 'onViewClicked'");
    target.layoutRelayManage = Utils.castView(view, R.id.layout_relay_manage, "field 'layoutRelayManage'", RelativeLayout.class);
    relayManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the rows around it, layoutRadioSignal gets no click handler.
    target.layoutRadioSignal = Utils.findRequiredViewAsType(source, R.id.layout_radio_signal, "field 'layoutRadioSignal'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_power_manager, "field 'layoutPowerManager' and method 'onViewClicked'");
    target.layoutPowerManager = Utils.castView(view, R.id.layout_power_manager, "field 'layoutPowerManager'", RelativeLayout.class);
    powerManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_battery_lock, "field 'layoutBatteryLock' and method 'onViewClicked'");
    target.layoutBatteryLock = Utils.castView(view, R.id.layout_battery_lock, "field 'layoutBatteryLock'", RelativeLayout.class);
    batteryLockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_motion, "field 'layoutLightMotion' and method 'onViewClicked'");
    target.layoutLightMotion = Utils.castView(view, R.id.layout_light_motion, "field 'layoutLightMotion'", RelativeLayout.class);
    lightMotionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_schedule, "field 'layoutLightSchedule' and method 'onViewClicked'");
    target.layoutLightSchedule = Utils.castView(view, R.id.layout_light_schedule, "field 'layoutLightSchedule'", RelativeLayout.class);
    lightScheduleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_setting, "field 'layoutLightSetting' and method 'onViewClicked'");
    target.layoutLightSetting = Utils.castView(view, R.id.layout_light_setting, "field 'layoutLightSetting'", RelativeLayout.class);
    lightSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Binding stops at the first lookup that fails, so any field after a failing id is left unset.
    target.dayNightValue = Utils.findRequiredViewAsType(source, R.id.day_night_value, "field 'dayNightValue'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before anything else, so a second
    // unbind throws IllegalStateException instead of clearing fields twice.
    BasicFeatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 26 view fields the constructor set, so the activity keeps no view
    // references after unbind.
    target.switchLed = null;
    target.layoutLed = null;
    target.switchRotate = null;
    target.layoutTimeSetting = null;
    target.switchTimeFormat = null;
    target.switchHumanTrack = null;
    target.switchHumanFrame = null;
    target.layoutRotate = null;
    target.layoutDayNight = null;
    target.layoutSleep = null;
    target.layoutHumanTrack = null;
    target.layoutHumanFrame = null;
    target.layoutSpeakerVolume = null;
    target.layoutHostMessage = null;
    target.layoutMessageSetting = null;
    target.switchMechanicalBell = null;
    target.layoutMechanicalBell = null;
    target.layoutWirelessBell = null;
    target.layoutRelayManage = null;
    target.layoutRadioSignal = null;
    target.layoutPowerManager = null;
    target.layoutBatteryLock = null;
    target.layoutLightMotion = null;
    target.layoutLightSchedule = null;
    target.layoutLightSetting = null;
    target.dayNightValue = null;

    // Listeners are removed through the kept View references, not the activity fields just nulled.
    // Each reference is non-null here, because the constructor either set all thirteen or threw
    // before returning.
    dayNightClickView.setOnClickListener(null);
    dayNightClickView = null;
    sleepClickView.setOnClickListener(null);
    sleepClickView = null;
    speakerVolumeClickView.setOnClickListener(null);
    speakerVolumeClickView = null;
    hostMessageClickView.setOnClickListener(null);
    hostMessageClickView = null;
    messageSettingClickView.setOnClickListener(null);
    messageSettingClickView = null;
    mechanicalBellClickView.setOnClickListener(null);
    mechanicalBellClickView = null;
    wirelessBellClickView.setOnClickListener(null);
    wirelessBellClickView = null;
    relayManageClickView.setOnClickListener(null);
    relayManageClickView = null;
    powerManagerClickView.setOnClickListener(null);
    powerManagerClickView = null;
    batteryLockClickView.setOnClickListener(null);
    batteryLockClickView = null;
    lightMotionClickView.setOnClickListener(null);
    lightMotionClickView = null;
    lightScheduleClickView.setOnClickListener(null);
    lightScheduleClickView = null;
    lightSettingClickView.setOnClickListener(null);
    lightSettingClickView = null;

    // The base binding is released last, after this class has cleared its own state.
    super.unbind();
  }
}
