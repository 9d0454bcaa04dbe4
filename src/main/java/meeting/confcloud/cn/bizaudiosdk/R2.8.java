package meeting.confcloud.cn.bizaudiosdk;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

// Resource identifiers, grouped by resource type.
public final class R2 {
    /**
     * Attribute IDs. Each field is a compile-time constant, so it can be used as an annotation
     * argument or a switch label. It is also copied into every class compiled against it. If the
     * resource table changes, those classes keep the old number until they are rebuilt, so this
     * file and its callers have to be regenerated together.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 0x7f040001;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040002;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040003;
        @AttrRes
        public static final int actionBarSize = 0x7f040004;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040005;
        @AttrRes
        public static final int actionBarStyle = 0x7f040006;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040009;
        @AttrRes
        public static final int actionBarTheme = 0x7f04000a;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000b;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000c;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000d;
        @AttrRes
        public static final int actionLayout = 0x7f04000e;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04000f;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f040010;
        @AttrRes
        public static final int actionModeBackground = 0x7f040011;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040012;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040013;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040014;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040017;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040018;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f04001a;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001b;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001c;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001e;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001f;
        @AttrRes
        public static final int actionProviderClass = 0x7f040020;
        @AttrRes
        public static final int actionViewClass = 0x7f040021;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040022;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040023;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040024;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040025;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040026;
        @AttrRes
        public static final int allowStacking = 0x7f040027;
        /**
         * The name matches a View property, but this is still only an attribute ID. It is read
         * from a styled attribute set, not applied to a view directly.
         */
        @AttrRes
        public static final int alpha = 0x7f040028;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f040029;
        @AttrRes
        public static final int arrowHeadLength = 0x7f04002a;
        @AttrRes
        public static final int arrowShaftLength = 0x7f04002b;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f04002c;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f04002d;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f04002e;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f04002f;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f040030;
        @AttrRes
        public static final int autoSizeTextType = 0x7f040031;
        /**
         * This is the app-namespace background attribute under package 0x7f. It is not
         * android.R.attr.background, which lives in the framework package 0x01. Looking up one in
         * a TypedArray built for the other finds nothing.
         */
        @AttrRes
        public static final int background = 0x7f040032;
        @AttrRes
        public static final int backgroundSplit = 0x7f040033;
        @AttrRes
        public static final int backgroundStacked = 0x7f040034;
        @AttrRes
        public static final int backgroundStyle = 0x7f040035;
        @AttrRes
        public static final int backgroundTint = 0x7f040036;
        @AttrRes
        public static final int backgroundTintMode = 0x7f040037;
        @AttrRes
        public static final int barLength = 0x7f040038;
        @AttrRes
        public static final int behavior_autoHide = 0x7f040039;
        @AttrRes
        public static final int behavior_hideable = 0x7f04003a;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f04003b;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f04003c;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f04003d;
        @AttrRes
        public static final int borderWidth = 0x7f04003e;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f04003f;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040040;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f040041;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f040042;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040043;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040044;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040045;
        @AttrRes
        public static final int buttonBarStyle = 0x7f040046;
        @AttrRes
        public static final int buttonGravity = 0x7f040047;
        @AttrRes
        public static final int buttonIconDimen = 0x7f040048;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040049;
        @AttrRes
        public static final int buttonStyle = 0x7f04004a;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f04004b;
        @AttrRes
        public static final int buttonTint = 0x7f04004c;
        @AttrRes
        public static final int buttonTintMode = 0x7f04004d;
        @AttrRes
        public static final int checkboxStyle = 0x7f04004e;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f04004f;
        @AttrRes
        public static final int closeIcon = 0x7f040050;
        @AttrRes
        public static final int closeItemLayout = 0x7f040051;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040052;
        @AttrRes
        public static final int collapseIcon = 0x7f040053;
        @AttrRes
        public static final int collapsedHeight = 0x7f040054;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f040055;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040056;
        /**
         * This is an attribute ID, unrelated to the color class below. The nested class keeps the
         * two names apart. R2.attr.color resolves through a theme, while R2.color entries resolve
         * through Resources, and swapping them looks up the wrong table.
         */
        @AttrRes
        public static final int color = 0x7f040057;
        @AttrRes
        public static final int colorAccent = 0x7f040058;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f040059;
        @AttrRes
        public static final int colorButtonNormal = 0x7f04005a;
        @AttrRes
        public static final int colorControlActivated = 0x7f04005b;
        @AttrRes
        public static final int colorControlHighlight = 0x7f04005c;
        @AttrRes
        public static final int colorControlNormal = 0x7f04005d;
        @AttrRes
        public static final int colorError = 0x7f04005e;
        @AttrRes
        public static final int colorPrimary = 0x7f04005f;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f040060;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f040061;
        @AttrRes
        public static final int commitIcon = 0x7f040062;
        @AttrRes
        public static final int constraintSet = 0x7f040063;
        @AttrRes
        public static final int contentDescription = 0x7f040064;
        @AttrRes
        public static final int contentInsetEnd = 0x7f040065;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f040066;
        @AttrRes
        public static final int contentInsetLeft = 0x7f040067;
        @AttrRes
        public static final int contentInsetRight = 0x7f040068;
        @AttrRes
        public static final int contentInsetStart = 0x7f040069;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f04006a;
        @AttrRes
        public static final int contentScrim = 0x7f04006b;
        @AttrRes
        public static final int controlBackground = 0x7f04006c;
        @AttrRes
        public static final int coordinatorLayoutStyle = 0x7f04006d;
        @AttrRes
        public static final int counterEnabled = 0x7f04006e;
        @AttrRes
        public static final int counterMaxLength = 0x7f04006f;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f040070;
        @AttrRes
        public static final int counterTextAppearance = 0x7f040071;
        @AttrRes
        public static final int customNavigationLayout = 0x7f040072;
        @AttrRes
        public static final int defaultQueryHint = 0x7f040073;
        @AttrRes
        public static final int dialogCornerRadius = 0x7f040074;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f040075;
        @AttrRes
        public static final int dialogTheme = 0x7f040076;
        @AttrRes
        public static final int displayOptions = 0x7f040077;
        @AttrRes
        public static final int divider = 0x7f040078;
        @AttrRes
        public static final int dividerHorizontal = 0x7f040079;
        @AttrRes
        public static final int dividerPadding = 0x7f04007a;
        @AttrRes
        public static final int dividerVertical = 0x7f04007b;
        @AttrRes
        public static final int drawableSize = 0x7f04007c;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f04007d;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f04007e;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f04007f;
        @AttrRes
        public static final int editTextBackground = 0x7f040080;
        @AttrRes
        public static final int editTextColor = 0x7f040081;
        @AttrRes
        public static final int editTextStyle = 0x7f040082;
        @AttrRes
        public static final int elevation = 0x7f040083;
        @AttrRes
        public static final int errorEnabled = 0x7f040084;
        @AttrRes
        public static final int errorTextAppearance = 0x7f040085;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f040086;
        @AttrRes
        public static final int expanded = 0x7f040087;
        @AttrRes
        public static final int expandedHeight = 0x7f040088;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f040089;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f04008a;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f04008b;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f04008c;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f04008d;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f04008e;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f04008f;
        @AttrRes
        public static final int fabSize = 0x7f040090;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f040091;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f040092;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f040093;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f040094;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f040095;
        @AttrRes
        public static final int firstBaselineToTopHeight = 0x7f040096;
        @AttrRes
        public static final int font = 0x7f040097;
        /**
         * This is the app-namespace fontFamily under 0x7f. It is separate from the framework
         * attribute of the same name, so a style may set either one independently.
         */
        @AttrRes
        public static final int fontFamily = 0x7f040098;
    }

    /**
     * Boolean resource IDs, type byte 0x05. A field holds the ID, not the boolean. It must be read
     * with Resources.getBoolean. Testing the int itself is always non-zero and says nothing about
     * the configured value. The resolved value can differ per device configuration, so read it at
     * use time rather than caching it across configuration changes.
     */
    public static final class bool {
        /**
         * Example: 0x7f050001 is package 0x7f, type 0x05, entry 0x0001. Entries run from 0x0001 to
         * 0x001e, which is 30 booleans in total.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050002;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
        /**
         * is_large_mode (entry 0x0006) and zm_is_large_mode (entry 0x001e) are separate resources
         * with their own IDs. Reading one never returns the other's value, so code that checks
         * both must resolve each one.
         */
        @BoolRes
        public static final int is_large_mode = 0x7f050006;
        @BoolRes
        public static final int zm_config_enable_facebook_login = 0x7f050007;
        @BoolRes
        public static final int zm_config_enable_google_login = 0x7f050008;
        @BoolRes
        public static final int zm_config_enable_self_ugrade = 0x7f050009;
        @BoolRes
        public static final int zm_config_enable_sso_login = 0x7f05000a;
        @BoolRes
        public static final int zm_config_invite_by_only_action_meeting_invite = 0x7f05000b;
        @BoolRes
        public static final int zm_config_no_arrow_accelerator = 0x7f05000c;
        @BoolRes
        public static final int zm_config_no_auto_dial_in = 0x7f05000d;
        @BoolRes
        public static final int zm_config_no_copy_url = 0x7f05000e;
        @BoolRes
        public static final int zm_config_no_copyright = 0x7f05000f;
        @BoolRes
        public static final int zm_config_no_global_callin_link = 0x7f050010;
        @BoolRes
        public static final int zm_config_no_global_callin_numbers = 0x7f050011;
        @BoolRes
        public static final int zm_config_no_share_webview = 0x7f050012;
        @BoolRes
        public static final int zm_config_no_uvc_camera = 0x7f050013;
        @BoolRes
        public static final int zm_config_pmi_enabled = 0x7f050014;
        @BoolRes
        public static final int zm_config_sdk_connect_voip_direct_when_click_audio_button = 0x7f050015;
        @BoolRes
        public static final int zm_config_show_forgot_password = 0x7f050016;
        @BoolRes
        public static final int zm_config_show_forgot_password_as_web_url = 0x7f050017;
        @BoolRes
        public static final int zm_config_show_large_icon_in_notification_on_api21_above = 0x7f050018;
        @BoolRes
        public static final int zm_config_show_signup_as_web_url = 0x7f050019;
        @BoolRes
        public static final int zm_config_show_signup_on_login_screen = 0x7f05001a;
        @BoolRes
        public static final int zm_config_show_water_mark_on_video = 0x7f05001b;
        @BoolRes
        public static final int zm_config_use_4_pies_meeting_tab = 0x7f05001c;
        @BoolRes
        public static final int zm_config_use_zoom_login = 0x7f05001d;
        @BoolRes
        public static final int zm_is_large_mode = 0x7f05001e;
    }

    /**
     * Color resource IDs, type byte 0x06. A field is an ID, not an ARGB value. Pass it through
     * Resources or ContextCompat to get a color int. Passing the raw ID where a color is expected
     * draws an unrelated colour rather than raising an error.
     */
    public static final class color {
        /**
         * Example: 0x7f06011b is package 0x7f, type 0x06, entry 0x011b (283). The last field,
         * zm_white, is entry 0x0180 (384). That makes 102 consecutive entries, one per field in
         * this class.
         */
        @ColorRes
        public static final int zm_starred_radio_btn_off = 0x7f06011b;
        @ColorRes
        public static final int zm_starred_radio_btn_on = 0x7f06011c;
        @ColorRes
        public static final int zm_starred_radio_btn_text_color = 0x7f06011d;
        @ColorRes
        public static final int zm_starred_radio_group_bg = 0x7f06011e;
        @ColorRes
        public static final int zm_starred_shadow = 0x7f06011f;
        @ColorRes
        public static final int zm_starred_title_text = 0x7f060120;
        @ColorRes
        public static final int zm_status_text_deep_grey = 0x7f060121;
        @ColorRes
        public static final int zm_status_text_light_dark = 0x7f060122;
        @ColorRes
        public static final int zm_status_text_light_orange = 0x7f060123;
        @ColorRes
        public static final int zm_sticker_select_bg = 0x7f060124;
        @ColorRes
        public static final int zm_template_action_btn_bg = 0x7f060125;
        @ColorRes
        public static final int zm_template_action_btn_bg_light = 0x7f060126;
        @ColorRes
        public static final int zm_template_action_btn_bg_normal = 0x7f060127;
        @ColorRes
        public static final int zm_template_action_btn_txt = 0x7f060128;
        @ColorRes
        public static final int zm_template_attachments_txt = 0x7f060129;
        @ColorRes
        public static final int zm_template_danger_btn_pressed = 0x7f06012a;
        @ColorRes
        public static final int zm_template_disable_text = 0x7f06012b;
        @ColorRes
        public static final int zm_template_fields_txt_dark = 0x7f06012c;
        @ColorRes
        public static final int zm_template_fields_txt_light = 0x7f06012d;
        @ColorRes
        public static final int zm_template_link = 0x7f06012e;
        @ColorRes
        public static final int zm_template_title_bg = 0x7f06012f;
        @ColorRes
        public static final int zm_text_blue = 0x7f060130;
        @ColorRes
        public static final int zm_text_blue_normal = 0x7f060131;
        @ColorRes
        public static final int zm_text_blue_pressed = 0x7f060132;
        @ColorRes
        public static final int zm_text_color_ondark_disable = 0x7f060133;
        /**
         * Some entries may resolve to a state list rather than a single colour. Code that needs
         * every state should load a ColorStateList from the ID instead of a plain color int.
         */
        @ColorRes
        public static final int zm_text_color_ondark_selector = 0x7f060134;
        @ColorRes
        public static final int zm_text_color_onlight = 0x7f060135;
        @ColorRes
        public static final int zm_text_color_onlight_disable = 0x7f060136;
        @ColorRes
        public static final int zm_text_color_onlight_grey = 0x7f060137;
        @ColorRes
        public static final int zm_text_color_onlight_selector = 0x7f060138;
        @ColorRes
        public static final int zm_text_dark = 0x7f060139;
        @ColorRes
        public static final int zm_text_deep_grey = 0x7f06013a;
        @ColorRes
        public static final int zm_text_dim = 0x7f06013b;
        @ColorRes
        public static final int zm_text_disable = 0x7f06013c;
        @ColorRes
        public static final int zm_text_disable_on_dark = 0x7f06013d;
        @ColorRes
        public static final int zm_text_gray = 0x7f06013e;
        @ColorRes
        public static final int zm_text_grey = 0x7f06013f;
        @ColorRes
        public static final int zm_text_light_blue = 0x7f060140;
        @ColorRes
        public static final int zm_text_light_dark = 0x7f060141;
        @ColorRes
        public static final int zm_text_light_orange = 0x7f060142;
        @ColorRes
        public static final int zm_text_lighter_dark = 0x7f060143;
        @ColorRes
        public static final int zm_text_listemptyview = 0x7f060144;
        @ColorRes
        public static final int zm_text_on_dark = 0x7f060145;
        @ColorRes
        public static final int zm_text_on_light = 0x7f060146;
        @ColorRes
        public static final int zm_textview_textcolor_selector = 0x7f060147;
        @ColorRes
        public static final int zm_title_bar_dark_bg = 0x7f060148;
        @ColorRes
        public static final int zm_title_tab_textcolor_unselect = 0x7f060149;
        @ColorRes
        public static final int zm_toolbar_annotation_focus = 0x7f06014a;
        @ColorRes
        public static final int zm_toolbar_annotation_noraml = 0x7f06014b;
        @ColorRes
        public static final int zm_toolbar_annotation_press = 0x7f06014c;
        @ColorRes
        public static final int zm_toolbar_screenshare_bg = 0x7f06014d;
        @ColorRes
        public static final int zm_toolbar_stopannotation_focus = 0x7f06014e;
        @ColorRes
        public static final int zm_toolbar_stopannotation_noraml = 0x7f06014f;
        @ColorRes
        public static final int zm_toolbar_stopannotation_press = 0x7f060150;
        @ColorRes
        public static final int zm_toolbar_stopshare_focus = 0x7f060151;
        @ColorRes
        public static final int zm_toolbar_stopshare_noraml = 0x7f060152;
        @ColorRes
        public static final int zm_toolbar_stopshare_press = 0x7f060153;
        @ColorRes
        public static final int zm_transparent = 0x7f060154;
        @ColorRes
        public static final int zm_txt_warn = 0x7f060155;
        @ColorRes
        public static final int zm_ui_kit_btn_inactivated_color = 0x7f060156;
        @ColorRes
        public static final int zm_ui_kit_btn_press_color = 0x7f060157;
        /**
         * The name is used as it stands. The int here is an ID like any other in this class, and
         * the colour it yields is whatever the resource table holds for entry 0x0158.
         */
        @ColorRes
        public static final int zm_ui_kit_color_black_060608 = 0x7f060158;
        @ColorRes
        public static final int zm_ui_kit_color_black_232333 = 0x7f060159;
        @ColorRes
        public static final int zm_ui_kit_color_blue_0E71EB = 0x7f06015a;
        @ColorRes
        public static final int zm_ui_kit_color_blue_0E71EB_disable = 0x7f06015b;
        @ColorRes
        public static final int zm_ui_kit_color_blue_0E71EB_press = 0x7f06015c;
        @ColorRes
        public static final int zm_ui_kit_color_blue_2D8CFF = 0x7f06015d;
        @ColorRes
        public static final int zm_ui_kit_color_gray_747487 = 0x7f06015e;
        @ColorRes
        public static final int zm_ui_kit_color_gray_8E8E93 = 0x7f06015f;
        @ColorRes
        public static final int zm_ui_kit_color_gray_BABACC = 0x7f060160;
        @ColorRes
        public static final int zm_ui_kit_color_gray_E4E4ED = 0x7f060161;
        @ColorRes
        public static final int zm_ui_kit_color_gray_E7F1FD = 0x7f060162;
        @ColorRes
        public static final int zm_ui_kit_color_gray_EDEDF4 = 0x7f060163;
        @ColorRes
        public static final int zm_ui_kit_color_gray_F2F2F7 = 0x7f060164;
        @ColorRes
        public static final int zm_ui_kit_color_gray_F7F7FA = 0x7f060165;
        @ColorRes
        public static final int zm_ui_kit_color_green_27874C = 0x7f060166;
        @ColorRes
        public static final int zm_ui_kit_color_green_4CCC7D = 0x7f060167;
        @ColorRes
        public static final int zm_ui_kit_color_light_blue_E0F0FE = 0x7f060168;
        @ColorRes
        public static final int zm_ui_kit_color_pink_F7CBCB = 0x7f060169;
        @ColorRes
        public static final int zm_ui_kit_color_red_B22424 = 0x7f06016a;
        @ColorRes
        public static final int zm_ui_kit_color_red_E02828 = 0x7f06016b;
        @ColorRes
        public static final int zm_ui_kit_color_red_FF4242 = 0x7f06016c;
        @ColorRes
        public static final int zm_ui_kit_color_red_FF4242_disable = 0x7f06016d;
        @ColorRes
        public static final int zm_ui_kit_color_red_FF4242_press = 0x7f06016e;
        @ColorRes
        public static final int zm_ui_kit_color_white_f0f0f0 = 0x7f06016f;
        @ColorRes
        public static final int zm_ui_kit_color_white_ffffff = 0x7f060170;
        @ColorRes
        public static final int zm_ui_kit_color_yellow_FF742E = 0x7f060171;
        @ColorRes
        public static final int zm_ui_kit_color_yellow_FF742E_disable = 0x7f060172;
        @ColorRes
        public static final int zm_ui_kit_color_yellow_FF742E_press = 0x7f060173;
        @ColorRes
        public static final int zm_ui_kit_inactivated_btn_text_color = 0x7f060174;
        @ColorRes
        public static final int zm_ui_kit_normal_blue_btn_text_color = 0x7f060175;
        @ColorRes
        public static final int zm_ui_kit_normal_btn_text_color = 0x7f060176;
        @ColorRes
        public static final int zm_ui_kit_text_color_black_blue = 0x7f060177;
        @ColorRes
        public static final int zm_ui_kit_text_color_gray = 0x7f060178;
        @ColorRes
        public static final int zm_ui_kit_text_color_gray_blue = 0x7f060179;
        @ColorRes
        public static final int zm_video_border_active = 0x7f06017a;
        @ColorRes
        public static final int zm_video_border_locked = 0x7f06017b;
        @ColorRes
        public static final int zm_video_border_normal = 0x7f06017c;
        @ColorRes
        public static final int zm_video_text = 0x7f06017d;
        @ColorRes
        public static final int zm_warn = 0x7f06017e;
        @ColorRes
        public static final int zm_warn_pressed = 0x7f06017f;
        @ColorRes
        public static final int zm_white = 0x7f060180;
    }
}
