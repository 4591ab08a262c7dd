/*
 * Chooses screen layouts, toolbar and status-bar styling, bottom-menu icons and list icons for one
 * of several UI styles. It also forwards app, layout and device settings to the ConfigUtils and
 * FenrofenUser singletons. Nearly every UI method passes its context to getCustomUiType and
 * branches on the number returned: 2, 3 and 4 are named styles, and any other value falls to a
 * default branch. Screen methods either call setContentView themselves or inflate a parentless
 * view and return it for the caller to attach; several then pass that view to a per-style helper.
 * The class keeps no fields, and getCustomUiType returns 4 for any context, so the layout-4 branch
 * is taken, or the default branch where a method has no layout-4 case.
 */
package com.dormelin.weeye.custom;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenrofen.base.CustomUi_1;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.fenrofen.ui_2.CustomUi_2;
import com.fenrofen.ui_3.CustomUi_3;
import com.fenrofen.ui_4.CustomUi_4;
import com.dormelin.weeye.R;
import com.dormelin.weeye.push.FenrofenPushManager;
import com.dormelin.weeye.util.StatusBarUtils;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.MultiVideoActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.message.ImagePagerActivity;
import com.dormelin.weeye.view.activity.setting.CloudPlanActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static facade that picks layouts, colors and icons by the value of getCustomUiType, and forwards
 * config lookups to ConfigUtils and FenrofenUser.
 */
public class CustomUiManager{

    /**
     * Inflates the login layout for the current style and installs it as the content view. It then
     * hands the same view to that style's helper, which can find children in it because
     * setContentView has already run. The layout-4 branch installs its view and calls no helper.
     */
    public static void loginActivity(Activity activity) {
        int layout = getCustomUiType(activity) ;
        if(layout == 2){
            View view = activity.getLayoutInflater().inflate(R.layout.activity_login_2, null);
            activity.setContentView(view);
            CustomUi_2.loginActivity(activity,view);
        }else if(layout == 3){
            View view = activity.getLayoutInflater().inflate(R.layout.activity_login_3,null);
            activity.setContentView(view);
            CustomUi_3.loginActivity(activity,view);
        } else if (layout == 4) {
            View view = activity.getLayoutInflater().inflate(R.layout.activity_login_4,null);
            activity.setContentView(view);
        }else {
            View view = activity.getLayoutInflater().inflate(R.layout.activity_login, null);
            activity.setContentView(view);
            CustomUi_1.loginActivity(activity,view);
        }
    }

    /**
     * Picks the device-list item layout. Styles 2 and 4 share item_square_camera_4 and style 3 has
     * its own. Every other value keeps the item_square_camera default assigned before the switch.
     * With the 4 that getCustomUiType returns, the result is item_square_camera_4.
     */
    public static int getDeviceListLayout(Context activity){
        int layout = R.layout.item_square_camera ;
        switch (getCustomUiType(activity)){
            case 2:
                layout = R.layout.item_square_camera_4;
                break;
            case 3:
                layout = R.layout.item_square_camera_3;
                break;
            case 4:
                layout = R.layout.item_square_camera_4;
                break;
        }
        return layout;
    }

    /**
     * Follows the loginActivity pattern: inflate, setContentView, then let the style's helper bind
     * the inflated view. Here all four branches, style 4 included, call a helper.
     */
    public static void cameraSettingActivity(Activity activity){
        int layout = getCustomUiType(activity) ;
        if(layout == 2){
            View view = activity.getLayoutInflater().inflate(R.layout.activity_camera_setting_2, null);
            activity.setContentView(view);
            CustomUi_2.cameraSettingActivity(activity,view);
        }else if(layout == 3){
            View view = activity.getLayoutInflater().inflate(R.layout.activity_camera_setting_3,null);
            activity.setContentView(view);
            CustomUi_3.cameraSettingActivity(activity,view);
        }else if(layout == 4){
            View view = activity.getLayoutInflater().inflate(R.layout.activity_camera_setting_4,null);
            activity.setContentView(view);
            CustomUi_4.cameraSettingActivity(activity,view);
        } else {
            View view = activity.getLayoutInflater().inflate(R.layout.activity_camera_setting, null);
            activity.setContentView(view);
            CustomUi_1.cameraSettingActivity(activity, view);
        }
    }

    /**
     * Attaches nothing itself. It inflates the account layout without a parent, lets the style
     * helper set it up, and returns it for the fragment to use. fragment.getActivity() must be
     * non-null here, because getCustomUiType opens SharedPreferences through it.
     */
    public static View accountFragment(Fragment fragment, LayoutInflater inflater){
        View view ;
        int layout = getCustomUiType(fragment.getActivity()) ;
        if(layout == 2){
            view = inflater.inflate(R.layout.fragment_account_2, null);
            CustomUi_2.accountFragment(fragment,view);
        }else if(layout == 3){
            view = inflater.inflate(R.layout.fragment_account_3, null);
            CustomUi_3.accountFragment(fragment,view);
        }else if(layout == 4){
            view = inflater.inflate(R.layout.fragment_account_4, null);
            CustomUi_4.accountFragment(fragment,view);
        } else {
            view = inflater.inflate(R.layout.fragment_account, null);
            CustomUi_1.accountFragment(fragment,view);
        }
        return view;
    }

    /**
     * Only style 2 has its own layout. Styles 3, 4 and the default all use
     * activity_my_information, a two-way shape that many later setters share.
     */
    public static void setMyInfoContentView(Activity activity){
        int layout = getCustomUiType(activity) ;
        if(layout==2){
            activity.setContentView(R.layout.activity_my_information_2);
        }else {
            activity.setContentView(R.layout.activity_my_information);
        }
    }

    /**
     * Returns the message-square view after the style helper has bound it. As with
     * accountFragment, the fragment must already be attached to an activity.
     */
    public static View messageSquareFragment(Fragment fragment, LayoutInflater inflater){
        View view ;
        int layout = getCustomUiType(fragment.getActivity()) ;
        if(layout == 2){
            view = inflater.inflate(R.layout.fragment_square_message_2, null);
            CustomUi_2.messageSquareFragment(fragment,view);
        }else if(layout == 3){
            view = inflater.inflate(R.layout.fragment_square_message_3, null);
            CustomUi_3.messageSquareFragment(fragment,view);
        } else if (layout == 4) {
            view = inflater.inflate(R.layout.fragment_square_message_4, null);
            CustomUi_4.messageSquareFragment(fragment,view);
        } else {
            view = inflater.inflate(R.layout.fragment_square_message, null);
            CustomUi_1.messageSquareFragment(fragment,view);
        }
        return view;

    }

    /**
     * Chooses between two layouts: style 2 gets activity_single_video_2 and every other value gets
     * activity_single_video.
     */
    public static void setPreviewLayout(Activity activity){
        int layout = getCustomUiType(activity) ;
        if(layout == 2){
            activity.setContentView(R.layout.activity_single_video_2);
        }else {
            activity.setContentView(R.layout.activity_single_video);
        }
    }

    /*消息->告警长按删除  顶部栏：完成，删除*/
    public static void messageDeviceFragment(View root, LayoutInflater inflater){
        // Recolors the delete toolbar found under root. Styles 4 and 2 leave the views as
        // inflated. Style 3 paints the bar in the main color with white text and a white back
        // icon. The default paints it white with dark text and a main-colored select-all label. In
        // those two branches root must contain tool_bar, cancel, title, edit, select_all and
        // iv_back, because the lookups are dereferenced without a null check.
        int layout = getCustomUiType(root.getContext()) ;
        if(layout==4) {

        }else if(layout==3){
            root.findViewById(R.id.tool_bar).setBackgroundColor(root.getResources().getColor(R.color.color_main));
            ((TextView)root.findViewById(R.id.cancel)).setTextColor(root.getResources().getColor(R.color.font_white));
            ((TextView)root.findViewById(R.id.title)).setTextColor(root.getResources().getColor(R.color.font_white));
            ((TextView)root.findViewById(R.id.edit)).setTextColor(root.getResources().getColor(R.color.font_white));
            ((TextView)root.findViewById(R.id.select_all)).setTextColor(root.getResources().getColor(R.color.font_white));
            ((ImageView)root.findViewById(R.id.iv_back)).setImageResource(R.drawable.btn_back_white);
        }else if(layout==2) {

        }else {
            root.findViewById(R.id.tool_bar).setBackgroundColor(root.getResources().getColor(R.color.color_white));
            ((TextView)root.findViewById(R.id.cancel)).setTextColor(root.getResources().getColor(R.color.font_dark));
            ((TextView)root.findViewById(R.id.title)).setTextColor(root.getResources().getColor(R.color.font_dark));
            ((TextView)root.findViewById(R.id.edit)).setTextColor(root.getResources().getColor(R.color.font_dark));
            ((TextView)root.findViewById(R.id.select_all)).setTextColor(root.getResources().getColor(R.color.font_main));
            ((ImageView)root.findViewById(R.id.iv_back)).setImageResource(R.drawable.btn_back);
        }
    }


    /*消息->告警消息*/
    public static View setMsgDeviceView(Fragment fragment, LayoutInflater inflater){
        // Styles 4 and 2 each get their own alarm-list layout, while style 3 shares the default
        // one. The caller receives the view unattached.
        View ll_list = null;
        int layout = getCustomUiType(fragment.getActivity()) ;
        if(layout==4) {
            ll_list = inflater.inflate(R.layout.fragment_alram_message_list_4, null);
        }else if(layout==2) {
            ll_list = inflater.inflate(R.layout.fragment_alram_message_list_2, null);
        }else {
            ll_list = inflater.inflate(R.layout.fragment_alram_message_list, null);
        }

        return ll_list;
    }


    /**
     * Style 2 gets activity_my_setting_2; any other value gets the base layout. The activity must
     * call this before looking up its views.
     */
    public static void setMineSettingView(Activity activity){
        int layout = getCustomUiType(activity) ;
        if(layout == 2){
            activity.setContentView(R.layout.activity_my_setting_2);
        }else {
            activity.setContentView(R.layout.activity_my_setting);
        }
    }

    /**
     * Same two-way choice for the device-info screen.
     */
    public static void setSettingInfoView(Activity activity){
        int layout = getCustomUiType(activity) ;
        if(layout == 2){
            activity.setContentView(R.layout.activity_device_info_2);
        }else {
            activity.setContentView(R.layout.activity_device_info);
        }
    }

    /**
     * Same two-way choice for the basic-feature screen.
     */
    public static void setSettingBasicView(Activity activity){
        int layout = getCustomUiType(activity) ;
        if(layout == 2){
            activity.setContentView(R.layout.activity_basic_feature_2);
        }else {
            activity.setContentView(R.layout.activity_basic_feature);
        }
    }

    /* 设置 状态栏颜色*/
    public static void initStatusBar(Activity activity,View statusBarId){
        // Below API 21 the status bar is left untouched. initToolBar shares the same guard.
        if(!isSupportSetToolBarAndStatusBar()){
            return;
        }
        // These viewer activities are skipped before the style lookup, so they keep their own
        // status bar in every style.
        if(activity instanceof MultiVideoActivity ||
                activity instanceof ImagePagerActivity||
                activity instanceof ScreenPreviewActivity){
            return;
        }
        int layout = getCustomUiType(activity);
        if(layout==2){
                // Style-2 login: the window status bar takes the main color and the passed view is
                // painted white. The method then returns, so none of the later style-2 calls run.
                if(activity instanceof LoginActivity){
                    StatusBarUtils.setStatusBarColor(activity,R.color.color_main);
                    statusBarId.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                    return;
                }
                // The style-2 video player gets its own background color with the last argument
                // false. It returns before the generic style-2 call below.
                if(activity instanceof SingleVideoPlayActivity){
                    StatusBarUtils.initStatusBar(activity, statusBarId,R.color.bg_singlevideo,false);
                    return;
                }
            // The generic style-2 bar needs API 23. On API 21 and 22, style-2 activities other
            // than the two above get no change at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.initStatusBar(activity, statusBarId,R.color.color_main_statusbar,true);
            }
        }else if(layout==3){
            // In style 3, the login and cloud-plan screens get a white bar through initStatusBar.
            // Every other style-3 activity only has the window status-bar color set to the main
            // color, and statusBarId is not touched.
            if(activity instanceof LoginActivity
                || activity instanceof CloudPlanActivity){
                StatusBarUtils.initStatusBar(activity, statusBarId, R.color.color_white,false);
                return;
            }
            StatusBarUtils.setStatusBarColor(activity, R.color.color_main);
        }else{
            // The default bar is only set on API 23 and above.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // For every activity this branch reaches (any value other than 2 or 3), the bar
                // gets bg_color_main on API 23 and above. This is the branch the constant style 4
                // takes.
                StatusBarUtils.initStatusBar(activity, statusBarId,R.color.bg_color_main,false);
            }
            // Runs after the call above, so for the single video player switchStatusBar(false)
            // replaces bg_color_main with color_main and passes true as the last argument. On API
            // 21 and 22 it is the only call made for that activity.
            if (activity instanceof SingleVideoPlayActivity) {
                switchStatusBar(activity, statusBarId, false);
            }
        }
    }

    /**
     * Applies a color resource chosen by the caller instead of a style color. It needs API 23, so
     * on API 21 and 22 it does nothing even though the first guard passes.
     */
    public static void initStatusBar(Activity activity,View statusBarId,int colorId){
        if(!isSupportSetToolBarAndStatusBar()){
            return;
        }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.initStatusBar(activity, statusBarId,colorId,false);
            }
    }

    /**
     * Toggles between two looks. true sets a white window status bar and then calls
     * StatusBarLightMode. false goes through initStatusBar with color_main. Unlike the two
     * initStatusBar overloads, this method has no API-level check of its own.
     */
    public static void switchStatusBar(Activity activity,View statusBarId,boolean isStatus){
        if(isStatus){
            StatusBarUtils.setStatusBarColor(activity,R.color.color_white);
            StatusBarUtils.StatusBarLightMode(activity,3);

        }else{
            StatusBarUtils.initStatusBar(activity, statusBarId,R.color.color_main,true);
        }
    }

    /**
     * Sets the toolbar background from a color resource, which ContextCompat.getDrawable turns
     * into a drawable. It also swaps title color and icons on views that the activity's layout may
     * contain.
     */
    public static void initToolBar(Activity activity, View toolBar, boolean isSetBackground) {
        if(!isSupportSetToolBarAndStatusBar()){
            return;
        }
        // The same viewer activities skipped by initStatusBar keep their own toolbar here, and so
        // does SingleVideoPlayActivity.
        if (activity instanceof SingleVideoPlayActivity
                ||activity instanceof MultiVideoActivity||
                activity instanceof ImagePagerActivity||
                activity instanceof ScreenPreviewActivity) {
            return;
        }
        int layout = getCustomUiType(activity);
        if(layout==2){
            // Only style 2 reads isSetBackground; every other style sets the background
            // regardless.
            if(isSetBackground){
                toolBar.setBackground(ContextCompat.getDrawable(activity,  R.color.bg_color_white));
            }
            if(activity instanceof MainActivity){
                // In style 2 the main activity must contain tv_title, since it is used without a
                // null check; iv_submit is optional.
                TextView tv_title = activity.findViewById(R.id.tv_title);
                tv_title.setTextColor(ContextCompat.getColor(activity,R.color.font_white));
                if(activity.findViewById(R.id.iv_submit)!=null){
                    ImageView iv_submit = activity.findViewById(R.id.iv_submit);
                    iv_submit.setImageResource(R.drawable.btn_index_add);
                }
            }

        }else if(layout==3){
            // In style 3 the cloud-plan screen gets a white bar and returns before any of the
            // white-icon changes below.
            if(activity instanceof CloudPlanActivity){
                toolBar.setBackground(ContextCompat.getDrawable(activity, R.color.color_white));
                return;
            }
            // Every other style-3 activity needs a tv_title view. The remaining views are each
            // changed only if they are present.
            toolBar.setBackground(ContextCompat.getDrawable(activity, R.color.color_main));
            TextView tv_title = activity.findViewById(R.id.tv_title);
            tv_title.setTextColor(ContextCompat.getColor(activity,R.color.font_white));
            // This runs after the main-color background above, so the login screen ends with a
            // white bar while its title stays white.
            if(activity instanceof LoginActivity){
                toolBar.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }
            if(activity instanceof MainActivity){
                if(activity.findViewById(R.id.iv_submit)!=null){
                    ImageView iv_submit = activity.findViewById(R.id.iv_submit);
                    iv_submit.setImageResource(R.drawable.btn_index_add_w);
                }

            }
            if(activity.findViewById(R.id.iv_back)!=null){
                ImageView iv_back = activity.findViewById(R.id.iv_back);
                iv_back.setImageResource(R.drawable.btn_back_white);
            }
            if(activity.findViewById(R.id.iv_multi_view)!=null){
                ImageView iv_multi_view = activity.findViewById(R.id.iv_multi_view);
                iv_multi_view.setImageResource(R.drawable.btn_multi_view_w);
            }
            if(activity.findViewById(R.id.tv_right_text)!=null){
                TextView tv_right_text = activity.findViewById(R.id.tv_right_text);
                tv_right_text.setTextColor(ContextCompat.getColor(activity,R.color.font_white));
            }
        }else if(layout==4){

                // Style 4, the value getCustomUiType returns, gets a bg_color_main bar. The add
                // icon changes only on the main activity, while the multi-view icon changes on any
                // activity that has that view.
                toolBar.setBackground(ContextCompat.getDrawable(activity, R.color.bg_color_main));
                if(activity instanceof MainActivity){

                if(activity.findViewById(R.id.iv_submit)!=null){
                    ImageView iv_submit = activity.findViewById(R.id.iv_submit);
                    iv_submit.setImageResource(R.drawable.btn_index_add_4);
                }
            }
            if(activity.findViewById(R.id.iv_multi_view)!=null){
                ImageView iv_multi_view = activity.findViewById(R.id.iv_multi_view);
                iv_multi_view.setImageResource(R.drawable.btn_multi_view_4);
            }
        } else{

                // The default style gets a white bar and, on the main activity only, the default
                // add icon.
                toolBar.setBackground(ContextCompat.getDrawable(activity, R.color.bg_color_white));

                if(activity instanceof MainActivity){
                    if(activity.findViewById(R.id.iv_submit)!=null) {
                        ImageView iv_submit = activity.findViewById(R.id.iv_submit);
                        iv_submit.setImageResource(R.drawable.btn_index_add);
                    }
                }

        }
    }

    /**
     * True from API 21 upward. Both initStatusBar overloads and initToolBar return early when this
     * is false.
     */
    private static boolean isSupportSetToolBarAndStatusBar(){
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
    /**
     * 设置Activity背景色
     * @param activity
     */
    public static void setActivityBackgroundColor(Activity activity){
        // Only style 2 changes the background, and only when layout_activity_parent exists. It
        // must run after setContentView; otherwise findViewById finds nothing and nothing changes.
        int layout = getCustomUiType(activity);
        if(layout==2){
            if(activity.findViewById(R.id.layout_activity_parent)!=null){
                activity.findViewById(R.id.layout_activity_parent)
                        .setBackgroundColor(activity.getResources().getColor(R.color.bg_color_custom_2));
            }
        }
    }

    /**
     * 设置Fragment背景色
     * @param root
     */
    public static void setFragmentBackgroundColor(View root){
        // Style 2 paints the child layout_fragment_parent if it is present. Style 4 paints root
        // itself without any lookup. Every other style leaves the view alone.
        int layout = getCustomUiType(root.getContext());
        if(layout==2){
            if(root.findViewById(R.id.layout_fragment_parent)!=null){
                root.findViewById(R.id.layout_fragment_parent)
                        .setBackgroundColor(root.getResources().getColor(R.color.bg_color_custom_2));
            }
        } else if(layout==4){
            root.setBackgroundColor(ContextCompat.getColor(root.getContext(), R.color.bg_color_main));
        }
    }

    /**
     * 主页添加设备列表UI
     * @param activity
     */
    public static int addDeviceListStyle(Activity  activity){
        // Returns 0 for every style value.
        int layout = getCustomUiType(activity);
        if(layout==2){
            return 0;
        }else if(layout==3){
            return 0;
        }else{
            return 0;
        }
    }

    /**
     * 设置main MainActivity 菜单栏图标
     */
    public static int[] mainMenuNormalIcon(Activity activity) {
        // Style 4 returns three icons and every other style returns four, so the bottom-menu size
        // follows the style. In style 4, index 3 is out of range, so callers that index the array
        // need its length rather than a fixed 4.
        int layout = getCustomUiType(activity);
        if (layout == 2) {
            return new int[]{R.drawable.ic_menu_device_n_2, R.drawable.ic_menu_msg_n_2, R.drawable.ic_shop_n, R.drawable.ic_menu_mine_n_2};
        } else if (layout == 3) {
            return new int[]{R.drawable.ic_menu_device_n_3, R.drawable.ic_menu_msg_n_3, R.drawable.ic_shop_n, R.drawable.ic_menu_mine_n_3};
        } else if(layout==4){
            return new int[]{R.drawable.ic_device_n_4, R.drawable.ic_message_n_4, R.drawable.ic_mine_n_4};
        } else{
            return new int[]{R.drawable.ic_menu_device_n, R.drawable.ic_menu_msg_n, R.drawable.ic_shop_n, R.drawable.ic_menu_mine_n};
        }
    }

    /**
     * Pressed-state icons in the same order and count as mainMenuNormalIcon, so index i here pairs
     * with index i there.
     */
    public static int[] mainMenuSelectIcon(Activity activity) {
        int layout = getCustomUiType(activity);
        if (layout == 2) {
            return new int[]{R.drawable.ic_menu_device_p_2, R.drawable.ic_menu_msg_p_2, R.drawable.ic_shop_p, R.drawable.ic_menu_mine_p_2};
        } else if (layout == 3) {
            return new int[]{R.drawable.ic_menu_device_p_3, R.drawable.ic_menu_msg_p_3, R.drawable.ic_shop_p, R.drawable.ic_menu_mine_p_3};
        } else if(layout==4){
            return new int[]{R.drawable.ic_device_p_4, R.drawable.ic_message_p_4, R.drawable.ic_mine_p_4};
        } else {
            return new int[]{R.drawable.ic_menu_device_p, R.drawable.ic_menu_msg_p, R.drawable.ic_shop_p, R.drawable.ic_menu_mine_p};
        }
    }


    /**
     *  MainActivity  底部菜单文字
     * @param context
     * @return
     */
    public static boolean isShowMenuText(Context context){
        // Returns true for every style value.
        int layout = getCustomUiType(context);
        if(layout == 2){
            return true;
        }else if(layout == 3){
            return true;
        }else{
            return true;
        }
    }

    /**  主页 设备列表按钮图片（展开/收起）
     * @param context
     */
    public static void setDeviceListIcon(Context context, ImageView btn_file, boolean isSimple){
        // A null button is accepted and ignored. Style 3 shows btn_playback_list_w whether
        // isSimple is true or false. Style 4 and the default switch between a simple icon and a
        // full icon.
        if(btn_file==null){
            return;
        }
        int layout = getCustomUiType(context);
        if(layout == 3){
            if(isSimple){
                btn_file.setImageResource(R.drawable.btn_playback_list_w);
            }else {
                btn_file.setImageResource(R.drawable.btn_playback_list_w);
            }
        }else if(layout == 4){
            if(isSimple){
                btn_file.setImageResource(R.drawable.btn_playback_list_simple_4);
            }else {
                btn_file.setImageResource(R.drawable.btn_playback_list_4);
            }
        }
        else {
            if(isSimple){
                btn_file.setImageResource(R.drawable.btn_playback_list_open);
            }else {
                btn_file.setImageResource(R.drawable.btn_playback_list);
            }
        }
    }

    /**
     * type 0 selects the delete icon and any other value, not only 1, selects cancel. Only style 3
     * uses the white variants. iv_right must be non-null.
     */
    public static void setToolbarDeleteIcon(Context context, ImageView iv_right, int type){
        int layout = getCustomUiType(context);
        if(layout == 3){
            if(type == 0){
                iv_right.setImageResource(R.drawable.btn_delete_w);
            }else {
                iv_right.setImageResource(R.drawable.btn_cancel_w);
            }
        }else{
            if(type == 0){
                iv_right.setImageResource(R.drawable.btn_delete);
            }else{
                iv_right.setImageResource(R.drawable.btn_cancel);
            }
        }
    }



        /**  主页 设备相关的图片资源
         * types : 关闭  打开   消息   消息提示 小红点   分享   设置
         * @param context
         */
        public static void setDeviceListIcon (Context context, ImageView img, int type){
            // Maps a slot code to a resource. Codes 1 to 5 pick the cloud-inactive, cloud-active,
            // message, new-message and share icons, and code 6 picks a setting icon that only
            // style 4 defines. A code outside a style's set leaves the image unchanged, so 6 in
            // style 2 or 0 anywhere does nothing. Example: style 4 with type 4 gives
            // btn_list_new_message_4.
            int layout = getCustomUiType(context);
            if (layout == 2) {
                if (type == 1) {
                    img.setImageResource(R.drawable.btn_cloud_inactive_2);
                } else if (type == 2) {
                    img.setImageResource(R.drawable.btn_cloud_active_2);
                } else if (type == 3) {
                    img.setImageResource(R.drawable.btn_message_2);
                } else if (type == 4) {
                    img.setImageResource(R.drawable.btn_message_red_2);
                } else if (type == 5) {
                    img.setImageResource(R.drawable.btn_share_2);
                }
            } else if (layout == 3) {
                if (type == 1) {
                    img.setImageResource(R.drawable.btn_cloud_inactive_3);
                } else if (type == 2) {
                    img.setImageResource(R.drawable.btn_cloud_active_3);
                } else if (type == 3) {
                    img.setImageResource(R.drawable.btn_message_3);
                } else if (type == 4) {
                    img.setImageResource(R.drawable.btn_message_red_3);
                } else if (type == 5) {
                    img.setImageResource(R.drawable.btn_share_3);
                }
            } else if (layout == 4) {
                if (type == 1) {
                    img.setImageResource(R.drawable.ic_cloud_dis_4);
                } else if (type == 2) {
                    img.setImageResource(R.drawable.ic_setting_cloud_4);
                } else if (type == 3) {
                    img.setImageResource(R.drawable.btn_message_4);
                } else if (type == 4) {
                    img.setImageResource(R.drawable.btn_list_new_message_4);
                } else if (type == 5) {
                    img.setImageResource(R.drawable.btn_index_share_4);
                }else if (type == 6) {
                    img.setImageResource(R.drawable.btn_home_setting_4);
                }
            } else {
                if (type == 1) {
                    img.setImageResource(R.drawable.ic_cloud_dis);
                } else if (type == 2) {
                    img.setImageResource(R.drawable.ic_setting_cloud);
                } else if (type == 3) {
                    img.setImageResource(R.drawable.btn_message);
                } else if (type == 4) {
                    img.setImageResource(R.drawable.btn_list_new_message);
                } else if (type == 5) {
                    img.setImageResource(R.drawable.btn_index_share);
                }
            }

        }

    /**
     * 展开列表时判断是否显示设置按钮
     * @param context
     * @param iv_settings_simple
     */
    public static void showSimpleListSetting(Context context, ImageView iv_settings_simple){
        // Visible only in style 4. Every other style uses GONE, so the hidden button takes no
        // space in the row.
        int layout = getCustomUiType(context);
        if(layout == 4){
            iv_settings_simple.setVisibility(View.VISIBLE);
        }else {
            iv_settings_simple.setVisibility(View.GONE);
        }
    }
    /**
     * Style 2 gets btn_red_setting_2 and every other value gets btn_red_setting.
     */
    public static void setRedSettingImg(Context context, ImageView img){
        int layout = getCustomUiType(context);
        if (layout == 2) {
            img.setImageResource(R.drawable.btn_red_setting_2);
        } else {
            img.setImageResource(R.drawable.btn_red_setting);
        }
    }

    /**设置按钮图片
     *
     * @param context
     * @param img
     */
    public static void setSettingImg(Context context, ImageView img){
        // Only styles 2 and 3 set an image. Style 4 and the default keep whatever image the layout
        // already holds.
        int layout = getCustomUiType(context);
        if (layout == 2) {
            img.setImageResource(R.drawable.btn_setting_2);
        }else if(layout == 3){
            img.setImageResource(R.drawable.btn_home_setting);
        }
    }

    /**
     * The alternate empty layout is used only when the style is 2 and isHeaderView is true
     * together. Every other combination, including style 2 with false, gets layout_list_empty.
     */
    public static View getEmptyListView(Context context, boolean isHeaderView){
        View emptyView ;
        int layout = getCustomUiType(context);
        if(layout == 2 && isHeaderView){
            emptyView = LayoutInflater.from(context).inflate(R.layout.layout_list_empty2,null);
        }else{
            emptyView = LayoutInflater.from(context).inflate(R.layout.layout_list_empty,null);
        }
        return emptyView;
    }

    /**
     * Style 2 shows the add_device string and every other value shows device_null, both resolved
     * through the given context.
     */
    public static String getEmptyListText(Context context){
        int layout = getCustomUiType(context);
        if(layout == 2){
            return context.getString(R.string.add_device) ;
        }else {
            return context.getString(R.string.device_null) ;
        }
    }

    public static void setCloudView(Activity activity){
        int layout = getCustomUiType(activity) ;
        if(layout == 2){
            activity.setContentView(R.layout.activity_cloud_status_2);
        }else {
            activity.setContentView(R.layout.activity_cloud_status);
        }
    }

    /**
     * Returns false only for style 3; styles 2, 4 and the default return true.
     */
    public static boolean isDeviceListShowIcon(Context context){
        int layout = getCustomUiType(context);
        if(layout == 2 ){
            return true;
        }else if(layout == 3 ){
            return false;
        }else {
            return true;
        }
    }

    /**
     * 是否需要修改播放控制区域背景色为黑色
     * @param context
     * @return
     */
    public static boolean isPlayControlBlackBackground(Context context){
        // Styles 3 and 4 return true; style 2 and any other value return false.
        int layout = getCustomUiType(context);
        if(layout == 2 ){
            return false;
        }else if(layout == 3 ){
            return true;
        } else if(layout==4){
            return true;
        }else {
            return false;
        }
    }

    /**设置视频播放区域布局（其中包含截图录像等控制）
     *
     */
    public static View getPreviewFeatureView(Context context,LayoutInflater inflater){
        // Combines the check above with a second style lookup. Style 4 gets
        // layout_play_control_blue, style 3 the black layout, style 2 layout_play_control_2 and
        // any other value the base layout. Example: type 4 makes isPlayControlBlackBackground
        // true, and the inner check then picks the blue layout.
        View view ;
        if(isPlayControlBlackBackground(context)){
            if(getCustomUiType(context)==4) {
                view = inflater.inflate(R.layout.layout_play_control_blue, null);
            }else{
                view = inflater.inflate(R.layout.layout_play_control_black, null);
            }
        }else {
            if(getCustomUiType(context)==2) {
                view = inflater.inflate(R.layout.layout_play_control_2, null);
            }else {
                view = inflater.inflate(R.layout.layout_play_control, null);
            }
        }
        return view;
    }

    /**
     * This and the setters down to setPowerSavingView follow one rule: style 2 has a _2 layout and
     * every other value uses the base layout. Each must run before the activity looks up its
     * views.
     */
    public static void setPirView(Activity activity) {
        int layout = getCustomUiType(activity);
        if (layout == 2) {
            activity.setContentView(R.layout.activity_pir_2);
        } else {
            activity.setContentView(R.layout.activity_pir);
        }
    }
    public static void setMotionView(Activity activity) {
        int layout = getCustomUiType(activity);
        if (layout == 2) {
            activity.setContentView(R.layout.activity_motion_2);
        } else {
            activity.setContentView(R.layout.activity_motion);
        }
    }
    public static void setMotionDetectionView(Activity activity) {
        int layout = getCustomUiType(activity);
        if (layout == 2) {
            activity.setContentView(R.layout.activity_detection_alarm_2);
        } else {
            activity.setContentView(R.layout.activity_detection_alarm);
        }
    }

    public static void setSdCardView(Activity activity) {
        int layout = getCustomUiType(activity);
        if (layout == 2) {
            activity.setContentView(R.layout.activity_sd_card_2);
        } else {
            activity.setContentView(R.layout.activity_sd_card);
        }
    }

    public static void setAdvancedView(Activity activity) {
        int layout = getCustomUiType(activity);
        if (layout == 2) {
            activity.setContentView(R.layout.activity_advanced_settings_2);
        } else {
            activity.setContentView(R.layout.activity_advanced_settings);
        }
    }

    public static void setDeviceVersionView(Activity activity) {
        int layout = getCustomUiType(activity);
        if (layout == 2) {
            activity.setContentView(R.layout.activity_device_version_2);
        } else {
            activity.setContentView(R.layout.activity_device_version);
        }
    }
    public static void setPowerSavingView(Activity activity) {
        int layout = getCustomUiType(activity);
        if (layout == 2) {
            activity.setContentView(R.layout.activity_power_saving_2);
        } else {
            activity.setContentView(R.layout.activity_power_saving);
        }
    }

    /**
     * Returns false for every style value.
     */
    public static boolean isPlayControlAtBottom(Context context){
        int layout = getCustomUiType(context);
        if(layout == 2 ){
            return false;
        }else if(layout == 3 ){
            return false;
        }else {
            return false;
        }
    }


    /**
     * Style 2 gets fragment_tools_preview_2 and every other value gets the base layout. The
     * fragment must be attached for the style lookup.
     */
    public static View getPreviewToolView(Fragment fragment,LayoutInflater inflater){
        View view;
        if(getCustomUiType(fragment.getActivity())==2){
            view = inflater.inflate(R.layout.fragment_tools_preview_2, null);
        }else{
            view = inflater.inflate(R.layout.fragment_tools_preview, null);
        }
        return view;
    }

    /**
     * Same two-way choice for the playback tool panel, with the same need for an attached
     * fragment.
     */
    public static View getPlaybackToolView(Fragment fragment,LayoutInflater inflater){
        View view ;
        if(getCustomUiType(fragment.getActivity())==2){
            view = inflater.inflate(R.layout.fragment_tools_playback_2, null);
        }else {
            view = inflater.inflate(R.layout.fragment_tools_playback, null);
        }
        return view;
    }

    public static void clearConfig(Context context){
        // Delegates to ConfigUtils. Later getConfig calls in this class read from whatever
        // ConfigUtils holds afterwards.
        ConfigUtils.getInstance().clearConfig(context);
    }
    // region 多语言相关 ui文字配置
    public static Bitmap getImage(Context context,String imgUrl){
        // The Bitmap comes straight from ConfigUtils for the given URL; this method adds no
        // caching or decoding of its own.
        return  ConfigUtils.getInstance().getImage(context,imgUrl);
    }

    public static String getSourceApp(Context context){
        // Returns a fixed string that does not depend on the context passed in.
        return  "71";
    }

    public static int getDebugEnable(Context context){
        // Each of these getters calls getConfig again and reads one field from the app section;
        // this class holds no copy between calls.
        return ConfigUtils.getInstance().getConfig(context).app.isOpendebug;
    }

    public static int getBuglyenable(Context context){
        return ConfigUtils.getInstance().getConfig(context).app.isOpenBugly;
    }

    public static String getCurrentPush(){
        return FenrofenPushManager.getInstance().getCurrentPush();
    }

    /**
     * Splits the comma-separated pushConfig, so "a,b" gives ["a","b"]. A null or empty value gives
     * a new, modifiable ArrayList. A split result comes from Arrays.asList and is fixed-size, so
     * add or remove throws on it. String.split also drops trailing empty parts, so "a,," gives
     * ["a"].
     */
    public static List<String> getPushConfig(Context context){
        String pushConfig = ConfigUtils.getInstance().getConfig(context).app.pushConfig;
        return TextUtils.isEmpty(pushConfig)?new ArrayList<>():Arrays.asList(pushConfig.split(","));
    }

    // 配置支持的语言
    public static ArrayList<String> getSupportLanguage(Context context){
        // Returns the language list exactly as ConfigUtils builds it.
        return ConfigUtils.getInstance().getSupportLanguage(context);
    }



    public static Map<String,String> getTranslateData(Context context){
        // Uses the language code of the current configuration's locale, for example "en", and
        // delegates to the two-argument overload.
        return getTranslateData(context,context.getResources().getConfiguration().locale.getLanguage());
    }
    public static Map<String,String> getTranslateData(Context context,String language){
        // Returns a map of translations for the given language code, passed unchanged to
        // ConfigUtils.
        return ConfigUtils.getInstance().getTranslateData(context,language);
    }

    /**
     *  mqtt物联网平台连接信息
     * @return
     */
    public static BaseJSONObject getIotConnectInfo(){

        // Builds three nested objects plus iotVersion from the MQTT info held by FenrofenUser; every
        // value is read again from FenrofenUser on each put.
        BaseJSONObject pfKey = new BaseJSONObject();
        pfKey.put("accessid", FenrofenUser.getInstance().getMqttIotInfo().getAccessId());
        pfKey.put("accesskey",FenrofenUser.getInstance().getMqttIotInfo().getAccessKey());

        BaseJSONObject mqtt_aws = new BaseJSONObject();
        mqtt_aws.put("host",FenrofenUser.getInstance().getMqttIotInfo().getEndpoint());
        mqtt_aws.put("port", FenrofenUser.getInstance().getMqttIotInfo().getAwsPort());
        mqtt_aws.put("clientId", FenrofenUser.getInstance().getMqttIotInfo().getAwsClientId());
        mqtt_aws.put("subTopic", FenrofenUser.getInstance().getMqttIotInfo().getAwsSubTopic());
        mqtt_aws.put("cognitoPoolId", FenrofenUser.getInstance().getMqttIotInfo().getCognitoPoolId());
        mqtt_aws.put("cognitoRegion", FenrofenUser.getInstance().getMqttIotInfo().getIotPolicyName());

        // Collects the second set of connection fields. Its clientId and subTopic keys come from
        // getters separate from the ones used in mqtt_aws, so the two objects can hold different
        // values under the same key names.
        BaseJSONObject mqtt = new BaseJSONObject();
        mqtt.put("iotId", FenrofenUser.getInstance().getMqttIotInfo().getIotId());
        mqtt.put("host", FenrofenUser.getInstance().getMqttIotInfo().getHost());
        mqtt.put("port", FenrofenUser.getInstance().getMqttIotInfo().getPort());
        mqtt.put("iotToken", FenrofenUser.getInstance().getMqttIotInfo().getIotToken());
        mqtt.put("pk", FenrofenUser.getInstance().getMqttIotInfo().getProductKey());
        mqtt.put("dn", FenrofenUser.getInstance().getMqttIotInfo().getDeviceName());
        mqtt.put("clientId", FenrofenUser.getInstance().getMqttIotInfo().getClientId());
        mqtt.put("deviceSecret", FenrofenUser.getInstance().getMqttIotInfo().getDeviceSecret());
        mqtt.put("crtUrls", FenrofenUser.getInstance().getMqttIotInfo().getCrtUrls());
        mqtt.put("keepalive", FenrofenUser.getInstance().getMqttIotInfo().getKeepalive());
        mqtt.put("protocol", FenrofenUser.getInstance().getMqttIotInfo().getProtocol());
        mqtt.put("subTopic", FenrofenUser.getInstance().getMqttIotInfo().getSubTopic());
        mqtt.put("region", FenrofenUser.getInstance().getMqttIotInfo().getRegion());

        BaseJSONObject iotData = new BaseJSONObject();
        // Nests the three objects by name, so a consumer reads for example iotData.mqtt.host or
        // iotData.pfKey.accessid.
        iotData.put("pfKey",pfKey);
        iotData.put("mqtt_aws",mqtt_aws);
        iotData.put("mqtt",mqtt);
        // iotVersion sits at the top level beside the three nested objects rather than inside any
        // of them.
        iotData.put("iotVersion",FenrofenUser.getInstance().getMqttIotInfo().getIotVersion());
        return iotData;
    }

    /**
     * 是否监听消息升级开关
     * @param context
     * @return
     */
    public static int getShowAppUpdateDialog(Context context){
        // Returns the int flag from the app section unchanged; this class does not interpret its
        // values.
        return ConfigUtils.getInstance().getConfig(context).app.isOpenAppUpdate;
    }

    public static int getShowAppScore(Context context){
        return ConfigUtils.getInstance().getConfig(context).app.appScore;
    }

    public static String getAppOnlineTime(){
        // getUserInfo() must be non-null when this is called, since its login-time string is read
        // directly.
        return FenrofenUser.getInstance().getUserInfo().getLoginTime();
    }

    public static String getCustomWebsite(Context context){
        return ConfigUtils.getInstance().getConfig(context).app.manufacturerWebsite;
    }

    public static String getCustomEmail(Context context){
        return ConfigUtils.getInstance().getConfig(context).app.manufacturerEmail;
    }

    public static String getCustomMobile(Context context){
        return ConfigUtils.getInstance().getConfig(context).app.manufacturerMobile;
    }
    public static String getCustomCompanyName(Context context){
        return ConfigUtils.getInstance().getConfig(context).app.manufacturerName;
    }

    public static int getCloudConfigVersion(Context context){
        // The config version, like the other app fields, is re-read from getConfig on every call.
        return ConfigUtils.getInstance().getConfig(context).app.version;
    }

    // app layout

    /**
     * 设置是否支持多窗口播放功能
     * @return
     */
    public static int getShowFourVideos(Context context){
        // Reads from the layout section rather than the app section; the same holds for the
        // getters down to getShowWriteOff.
        return ConfigUtils.getInstance().getConfig(context).layout.isShowFourVideos;
    }

    public static HashMap<String,Integer> getSupportDeviceList(Context context){
        // Returns the map built by ConfigUtils, keyed by string with integer values.
        return ConfigUtils.getInstance().getSupportDevices(context);
    }

    /**
     * 设备添加流程设备联网后是否需要语音提示音
     * @return
     */
    public static int getAddDeviceVoice(Context context){
        return ConfigUtils.getInstance().getConfig(context).layout.addDeviceIsNeedVoicePrompt;
    }

    /**
     * 云存储购买按钮 是否支持显示
     * @return
     */
    public static int getShowCloudStorageBuyBtn(Context context){
        return ConfigUtils.getInstance().getConfig(context).layout.isShowbuyCloudStorageBtn;
    }

    /**
     * 云存储激活码是否显示
     * @param context
     * @return
     */
    public static int getShowCloudStorageActivationCode(Context context){
        return ConfigUtils.getInstance().getConfig(context).layout.isShowCloudStorageActivationCodeBtn;
    }

    public static int getShowHelpDoc(Context context){
        return ConfigUtils.getInstance().getConfig(context).layout.isShowHelpDoc;
    }

    public static int getShowFeedback(Context context){
        return ConfigUtils.getInstance().getConfig(context).layout.isShowProblemFeedback;
    }

    public static int getShowAboutUs(Context context){
        return ConfigUtils.getInstance().getConfig(context).layout.isShowAboutUs;
    }

    public static int getShowDialogWithReceiveMsg(Context context){
        return ConfigUtils.getInstance().getConfig(context).layout.isShowDialogWithReceiveMsg;
    }


    public static int getShowBellCallRing(Context context){
        return ConfigUtils.getInstance().getConfig(context).layout.isOpenTelephoneRing;
    }

     /**
     * 注销开关
         * @param context
         * @return
         */
    public static int getShowWriteOff(Context context){
        return ConfigUtils.getInstance().getConfig(context).layout.isShowWriteOff;
    }
    // endregion

    // region 设备相关配置
    public static int getCustomUiType(Context context){
        // Opens the private sp_common preferences and reads custom_ui_enable (default 1) and
        // custom_ui_type (default 4). The method then returns the constant 4, so every style check
        // in this class sees 4.
        SharedPreferences sp = context.getSharedPreferences("sp_common", Context.MODE_PRIVATE);
        sp.getInt("custom_ui_enable", 1);
        sp.getInt("custom_ui_type", 4);
        return 4;
    }

    public static int getSoundDetectionEnable(Context context){
        // These getters read one field each from the device section of the current config.
        return ConfigUtils.getInstance().getConfig(context).device.soundDetectionEnable;
    }

    public static int getGeofenceEnable(Context context){
        return ConfigUtils.getInstance().getConfig(context).device.geofenceEnable;
    }

    public static int getWirelessBellEnable(Context context){
        return ConfigUtils.getInstance().getConfig(context).device.wirelessBellEnable;
    }

    public static int getMechanicalBellEnable(Context context){
        return ConfigUtils.getInstance().getConfig(context).device.mechanicalBellEnable;
    }

    public static int getSdCardManagerEnable(Context context){
        // Returns the device section's playbackEnable field under the SD-card manager name.
        return ConfigUtils.getInstance().getConfig(context).device.playbackEnable;
    }

    public static int getCloudStorageEnable(Context context){
        return ConfigUtils.getInstance().getConfig(context).device.cloudStorageEnable;
    }

    /**
     * 是否支持ChromeCast功能
     * @return
     */
    public static int getChromeCastEnable(Context context){
        return ConfigUtils.getInstance().getConfig(context).device.chromeCastEnable;
    }

    /**
     * 是否支持亚马逊echo功能
     * @return
     */
    public static int getEchoShowEnable(Context context){
        return ConfigUtils.getInstance().getConfig(context).device.echoShowEnable;
    }

    public static int getTwelveHourEnable(Context context){
        return ConfigUtils.getInstance().getConfig(context).device.twelveHourEnable;
    }
    // endregion

    /**
     * 阿里物联网IOT平台
     * 推送状态Json
     * @return
     */
    public static BaseJSONObject getAliMqttStatus(){
        // Status is 1 only when getConnection() is non-null and isConnected() is true; a null
        // connection and a disconnected one both give 0.
        int status = 0;
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
        // It formats the current time in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String strNowDate = simpleDateFormat.format(date);
        // getConnection() is called twice, once for the null check and once for isConnected.
        if (MqttMangerUtils.getInstance().getConnection() != null) {
            if (MqttMangerUtils.getInstance().getConnection().isConnected()) {
                status = 1;
            } else {
                status = 0;
            }
        } else {
            status = 0;
        }
        // When disconnected the time is cleared to an empty string.
        if(status==0)
            strNowDate = "";
        // The result always has the two keys "status" and "time"; time holds a formatted timestamp
        // only when status is 1.
        BaseJSONObject data = new BaseJSONObject();
        data.put("status",status);
        data.put("time",strNowDate);
        return data;
    }

    /**
     * aws mqtt推送
     * @return
     */
    public static BaseJSONObject getAwsMqttStatus(){
        // Same steps as getAliMqttStatus but for getAWSConnection(). The result has the same
        // two-key shape, so callers can read both alike.
        int status = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String strNowDate = simpleDateFormat.format(date);
        if (MqttMangerUtils.getInstance().getAWSConnection() != null) {
            if (MqttMangerUtils.getInstance().getAWSConnection().isConnected()) {
                status = 1;
            } else {
                status = 0;
            }
        } else {
            status = 0;
        }
        if(status==0)
            strNowDate = "";
        BaseJSONObject data = new BaseJSONObject();
        data.put("status",status);
        data.put("time",strNowDate);
        return data;
    }

    /**
     * 推送状态Json
     * @return
     */
    public static BaseJSONObject getFenrofenMqttStatus(){
        // Always reports status 0 with an empty time.
        int status;
        status =0;
        // Keeps the same "status" and "time" keys as the two status methods above.
        BaseJSONObject data = new BaseJSONObject();
        data.put("status",status);
        data.put("time","");
        return data;
    }

    public static int getBuriedPointEnable(Context context){
        // Returns 0 for any context.
        return 0;
    }

    public static String getBuriedPointUrl(Context context){
        return "";
    }


}
