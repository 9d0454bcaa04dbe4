package meeting.confcloud.cn.bizaudiosdk;

// The nested color class holds the colour resource ids of the application's resource table.
public final class R2 {
  /**
   * Each constant is a compile-time constant, so javac copies its value into every class that
   * reads it. After any id here changes, those classes must be recompiled or they keep using the
   * old number. The same property lets the ids serve as switch case labels.
   */
  public static final class color {
    /**
     * Entry indexes start at 0x0001 rather than 0x0000. They then rise by exactly one per constant
     * in name order, with no gaps, up to the last entry.
     */
    @android.support.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;

    @android.support.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;

    @android.support.annotation.ColorRes
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

    @android.support.annotation.ColorRes
    public static final int abc_btn_colored_text_material = 0x7f060004;

    @android.support.annotation.ColorRes
    public static final int abc_color_highlight_material = 0x7f060005;

    @android.support.annotation.ColorRes
    public static final int abc_hint_foreground_material_dark = 0x7f060006;

    @android.support.annotation.ColorRes
    public static final int abc_hint_foreground_material_light = 0x7f060007;

    @android.support.annotation.ColorRes
    public static final int abc_input_method_navigation_guard = 0x7f060008;

    @android.support.annotation.ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;

    @android.support.annotation.ColorRes
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;

    @android.support.annotation.ColorRes
    public static final int abc_primary_text_material_dark = 0x7f06000b;

    @android.support.annotation.ColorRes
    public static final int abc_primary_text_material_light = 0x7f06000c;

    @android.support.annotation.ColorRes
    public static final int abc_search_url_text = 0x7f06000d;

    @android.support.annotation.ColorRes
    public static final int abc_search_url_text_normal = 0x7f06000e;

    @android.support.annotation.ColorRes
    public static final int abc_search_url_text_pressed = 0x7f06000f;

    @android.support.annotation.ColorRes
    public static final int abc_search_url_text_selected = 0x7f060010;

    @android.support.annotation.ColorRes
    public static final int abc_secondary_text_material_dark = 0x7f060011;

    @android.support.annotation.ColorRes
    public static final int abc_secondary_text_material_light = 0x7f060012;

    @android.support.annotation.ColorRes
    public static final int abc_tint_btn_checkable = 0x7f060013;

    @android.support.annotation.ColorRes
    public static final int abc_tint_default = 0x7f060014;

    @android.support.annotation.ColorRes
    public static final int abc_tint_edittext = 0x7f060015;

    @android.support.annotation.ColorRes
    public static final int abc_tint_seek_thumb = 0x7f060016;

    @android.support.annotation.ColorRes
    public static final int abc_tint_spinner = 0x7f060017;

    @android.support.annotation.ColorRes
    public static final int abc_tint_switch_track = 0x7f060018;

    @android.support.annotation.ColorRes
    public static final int accent_material_dark = 0x7f060019;

    @android.support.annotation.ColorRes
    public static final int accent_material_light = 0x7f06001a;

    @android.support.annotation.ColorRes
    public static final int background_floating_material_dark = 0x7f06001b;

    @android.support.annotation.ColorRes
    public static final int background_floating_material_light = 0x7f06001c;

    @android.support.annotation.ColorRes
    public static final int background_material_dark = 0x7f06001d;

    @android.support.annotation.ColorRes
    public static final int background_material_light = 0x7f06001e;

    /**
     * Worked example: 0x7f06001f splits into package 0x7f, type 0x06 and entry 0x001f, which is
     * 31. This is the 31st constant in the class.
     */
    @android.support.annotation.ColorRes
    public static final int box_accent = 0x7f06001f;

    @android.support.annotation.ColorRes
    public static final int box_link_text = 0x7f060020;

    @android.support.annotation.ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x7f060021;

    @android.support.annotation.ColorRes
    public static final int bright_foreground_disabled_material_light = 0x7f060022;

    @android.support.annotation.ColorRes
    public static final int bright_foreground_inverse_material_dark = 0x7f060023;

    @android.support.annotation.ColorRes
    public static final int bright_foreground_inverse_material_light = 0x7f060024;

    @android.support.annotation.ColorRes
    public static final int bright_foreground_material_dark = 0x7f060025;

    @android.support.annotation.ColorRes
    public static final int bright_foreground_material_light = 0x7f060026;

    @android.support.annotation.ColorRes
    public static final int button_material_dark = 0x7f060027;

    @android.support.annotation.ColorRes
    public static final int button_material_light = 0x7f060028;

    @android.support.annotation.ColorRes
    public static final int design_bottom_navigation_shadow_color = 0x7f060029;

    @android.support.annotation.ColorRes
    public static final int design_error = 0x7f06002a;

    @android.support.annotation.ColorRes
    public static final int design_fab_shadow_end_color = 0x7f06002b;

    @android.support.annotation.ColorRes
    public static final int design_fab_shadow_mid_color = 0x7f06002c;

    @android.support.annotation.ColorRes
    public static final int design_fab_shadow_start_color = 0x7f06002d;

    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_end_inner_color = 0x7f06002e;

    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_end_outer_color = 0x7f06002f;

    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_top_inner_color = 0x7f060030;

    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_top_outer_color = 0x7f060031;

    @android.support.annotation.ColorRes
    public static final int design_snackbar_background_color = 0x7f060032;

    @android.support.annotation.ColorRes
    public static final int design_tint_password_toggle = 0x7f060033;

    @android.support.annotation.ColorRes
    public static final int dim_foreground_disabled_material_dark = 0x7f060034;

    @android.support.annotation.ColorRes
    public static final int dim_foreground_disabled_material_light = 0x7f060035;

    @android.support.annotation.ColorRes
    public static final int dim_foreground_material_dark = 0x7f060036;

    @android.support.annotation.ColorRes
    public static final int dim_foreground_material_light = 0x7f060037;

    @android.support.annotation.ColorRes
    public static final int error_color_material = 0x7f060038;

    @android.support.annotation.ColorRes
    public static final int error_color_material_dark = 0x7f060039;

    @android.support.annotation.ColorRes
    public static final int error_color_material_light = 0x7f06003a;

    @android.support.annotation.ColorRes
    public static final int foreground_material_dark = 0x7f06003b;

    @android.support.annotation.ColorRes
    public static final int foreground_material_light = 0x7f06003c;

    @android.support.annotation.ColorRes
    public static final int highlighted_text_material_dark = 0x7f06003d;

    @android.support.annotation.ColorRes
    public static final int highlighted_text_material_light = 0x7f06003e;

    @android.support.annotation.ColorRes
    public static final int material_blue_grey_800 = 0x7f06003f;

    @android.support.annotation.ColorRes
    public static final int material_blue_grey_900 = 0x7f060040;

    @android.support.annotation.ColorRes
    public static final int material_blue_grey_950 = 0x7f060041;

    @android.support.annotation.ColorRes
    public static final int material_deep_teal_200 = 0x7f060042;

    @android.support.annotation.ColorRes
    public static final int material_deep_teal_500 = 0x7f060043;

    @android.support.annotation.ColorRes
    public static final int material_grey_100 = 0x7f060044;

    @android.support.annotation.ColorRes
    public static final int material_grey_300 = 0x7f060045;

    @android.support.annotation.ColorRes
    public static final int material_grey_50 = 0x7f060046;

    @android.support.annotation.ColorRes
    public static final int material_grey_600 = 0x7f060047;

    @android.support.annotation.ColorRes
    public static final int material_grey_800 = 0x7f060048;

    @android.support.annotation.ColorRes
    public static final int material_grey_850 = 0x7f060049;

    @android.support.annotation.ColorRes
    public static final int material_grey_900 = 0x7f06004a;

    @android.support.annotation.ColorRes
    public static final int notification_action_color_filter = 0x7f06004b;

    @android.support.annotation.ColorRes
    public static final int notification_icon_bg_color = 0x7f06004c;

    @android.support.annotation.ColorRes
    public static final int notification_material_background_media_default_color = 0x7f06004d;

    @android.support.annotation.ColorRes
    public static final int primary_dark_material_dark = 0x7f06004e;

    @android.support.annotation.ColorRes
    public static final int primary_dark_material_light = 0x7f06004f;

    @android.support.annotation.ColorRes
    public static final int primary_material_dark = 0x7f060050;

    @android.support.annotation.ColorRes
    public static final int primary_material_light = 0x7f060051;

    @android.support.annotation.ColorRes
    public static final int primary_text_default_material_dark = 0x7f060052;

    @android.support.annotation.ColorRes
    public static final int primary_text_default_material_light = 0x7f060053;

    @android.support.annotation.ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f060054;

    @android.support.annotation.ColorRes
    public static final int primary_text_disabled_material_light = 0x7f060055;

    @android.support.annotation.ColorRes
    public static final int ripple_material_dark = 0x7f060056;

    @android.support.annotation.ColorRes
    public static final int ripple_material_light = 0x7f060057;

    @android.support.annotation.ColorRes
    public static final int secondary_text_default_material_dark = 0x7f060058;

    @android.support.annotation.ColorRes
    public static final int secondary_text_default_material_light = 0x7f060059;

    @android.support.annotation.ColorRes
    public static final int secondary_text_disabled_material_dark = 0x7f06005a;

    @android.support.annotation.ColorRes
    public static final int secondary_text_disabled_material_light = 0x7f06005b;

    @android.support.annotation.ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f06005c;

    @android.support.annotation.ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f06005d;

    @android.support.annotation.ColorRes
    public static final int switch_thumb_material_dark = 0x7f06005e;

    @android.support.annotation.ColorRes
    public static final int switch_thumb_material_light = 0x7f06005f;

    @android.support.annotation.ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f060060;

    @android.support.annotation.ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f060061;

    @android.support.annotation.ColorRes
    public static final int tooltip_background_dark = 0x7f060062;

    @android.support.annotation.ColorRes
    public static final int tooltip_background_light = 0x7f060063;

    /**
     * 0x64 is entry 100, the last name without the zm_ prefix. Every zm_ entry from here on sorts
     * after it.
     */
    @android.support.annotation.ColorRes
    public static final int white = 0x7f060064;

    /**
     * Names are ordered as strings, not by their numeric suffix. So bg_1 (0x65) is followed by
     * bg_10, bg_11 and bg_12 (0x66 to 0x68), and only then bg_2 (0x69).
     */
    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_1 = 0x7f060065;

    /**
     * bg_10 sits directly after bg_1 because the character '0' sorts before the end of the shorter
     * name is compared against later names. Inserting a new suffix renumbers every entry after it.
     */
    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_10 = 0x7f060066;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_11 = 0x7f060067;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_12 = 0x7f060068;

    /**
     * bg_2 to bg_9 follow bg_12 in ascending order, ending at 0x70 for bg_9. The twelve avatar
     * backgrounds span 0x65 to 0x70, and zm_abbr_avatar_fg comes right after at 0x71.
     */
    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_2 = 0x7f060069;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_3 = 0x7f06006a;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_4 = 0x7f06006b;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_5 = 0x7f06006c;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_6 = 0x7f06006d;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_7 = 0x7f06006e;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_8 = 0x7f06006f;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_9 = 0x7f060070;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_fg = 0x7f060071;

    @android.support.annotation.ColorRes
    public static final int zm_addbuddy_name = 0x7f060072;

    @android.support.annotation.ColorRes
    public static final int zm_addon_action_bar_bg = 0x7f060073;

    @android.support.annotation.ColorRes
    public static final int zm_addon_action_btn_bg_light = 0x7f060074;

    @android.support.annotation.ColorRes
    public static final int zm_addon_action_btn_bg_normal = 0x7f060075;

    @android.support.annotation.ColorRes
    public static final int zm_addon_content_bg = 0x7f060076;

    @android.support.annotation.ColorRes
    public static final int zm_addon_title_github_bg = 0x7f060077;

    @android.support.annotation.ColorRes
    public static final int zm_addon_title_gitlab_bg = 0x7f060078;

    @android.support.annotation.ColorRes
    public static final int zm_addon_title_jira_bg = 0x7f060079;

    @android.support.annotation.ColorRes
    public static final int zm_addon_title_label_bg = 0x7f06007a;

    @android.support.annotation.ColorRes
    public static final int zm_addon_title_normal_bg = 0x7f06007b;

    @android.support.annotation.ColorRes
    public static final int zm_addr_book_detail_item_divider = 0x7f06007c;

    @android.support.annotation.ColorRes
    public static final int zm_addr_book_detail_item_text_color = 0x7f06007d;

    @android.support.annotation.ColorRes
    public static final int zm_addr_book_detail_item_text_color_disable = 0x7f06007e;

    @android.support.annotation.ColorRes
    public static final int zm_addr_book_detail_item_text_color_press = 0x7f06007f;

    @android.support.annotation.ColorRes
    public static final int zm_addrbook_item_text_color = 0x7f060080;

    @android.support.annotation.ColorRes
    public static final int zm_annoter_background = 0x7f060081;

    @android.support.annotation.ColorRes
    public static final int zm_bg_blue = 0x7f060082;

    @android.support.annotation.ColorRes
    public static final int zm_bg_on_dark = 0x7f060083;

    @android.support.annotation.ColorRes
    public static final int zm_black = 0x7f060084;

    @android.support.annotation.ColorRes
    public static final int zm_bright = 0x7f060085;

    @android.support.annotation.ColorRes
    public static final int zm_btn_background_blue = 0x7f060086;

    @android.support.annotation.ColorRes
    public static final int zm_btn_blacktext_dialog_selector = 0x7f060087;

    @android.support.annotation.ColorRes
    public static final int zm_btn_dialog_selector = 0x7f060088;

    @android.support.annotation.ColorRes
    public static final int zm_btn_light = 0x7f060089;

    @android.support.annotation.ColorRes
    public static final int zm_btn_light_pressed = 0x7f06008a;

    @android.support.annotation.ColorRes
    public static final int zm_btn_light_pressed_blue = 0x7f06008b;

    @android.support.annotation.ColorRes
    public static final int zm_call_accept_call_normal_bg = 0x7f06008c;

    @android.support.annotation.ColorRes
    public static final int zm_call_accept_call_press_bg = 0x7f06008d;

    @android.support.annotation.ColorRes
    public static final int zm_call_history_name = 0x7f06008e;

    @android.support.annotation.ColorRes
    public static final int zm_call_history_name_miss = 0x7f06008f;

    @android.support.annotation.ColorRes
    public static final int zm_call_history_number = 0x7f060090;

    @android.support.annotation.ColorRes
    public static final int zm_call_incall_bg = 0x7f060091;

    @android.support.annotation.ColorRes
    public static final int zm_call_incoming_call_bg = 0x7f060092;

    @android.support.annotation.ColorRes
    public static final int zm_chat_msg_bg_e2e_pending_normal = 0x7f060093;

    @android.support.annotation.ColorRes
    public static final int zm_chat_msg_bg_e2e_pending_press = 0x7f060094;

    @android.support.annotation.ColorRes
    public static final int zm_chat_msg_bg_e2e_success_normal_19884 = 0x7f060095;

    @android.support.annotation.ColorRes
    public static final int zm_chat_msg_bg_e2e_success_press = 0x7f060096;

    @android.support.annotation.ColorRes
    public static final int zm_chat_msg_bg_e2e_warn_normal = 0x7f060097;

    @android.support.annotation.ColorRes
    public static final int zm_chat_msg_bg_e2e_warn_press = 0x7f060098;

    @android.support.annotation.ColorRes
    public static final int zm_chat_msg_bg_plain_normal_19884 = 0x7f060099;

    @android.support.annotation.ColorRes
    public static final int zm_chat_msg_bg_plain_press = 0x7f06009a;

    @android.support.annotation.ColorRes
    public static final int zm_chat_msg_txt_e2e_warn = 0x7f06009b;

    @android.support.annotation.ColorRes
    public static final int zm_chats_list_time_normal = 0x7f06009c;

    @android.support.annotation.ColorRes
    public static final int zm_chats_list_time_unread = 0x7f06009d;

    @android.support.annotation.ColorRes
    public static final int zm_code_snippet_more_lines = 0x7f06009e;

    @android.support.annotation.ColorRes
    public static final int zm_code_snippet_number = 0x7f06009f;

    @android.support.annotation.ColorRes
    public static final int zm_code_view_bottom_txt = 0x7f0600a0;

    @android.support.annotation.ColorRes
    public static final int zm_code_view_close_btn = 0x7f0600a1;

    @android.support.annotation.ColorRes
    public static final int zm_code_view_line = 0x7f0600a2;

    @android.support.annotation.ColorRes
    public static final int zm_code_view_title_bg = 0x7f0600a3;

    @android.support.annotation.ColorRes
    public static final int zm_context_menu = 0x7f0600a4;

    @android.support.annotation.ColorRes
    public static final int zm_customtab_titlebar_bg = 0x7f0600a5;

    @android.support.annotation.ColorRes
    public static final int zm_dark = 0x7f0600a6;

    @android.support.annotation.ColorRes
    public static final int zm_dialog_btn = 0x7f0600a7;

    @android.support.annotation.ColorRes
    public static final int zm_dialog_option_titlebg = 0x7f0600a8;

    @android.support.annotation.ColorRes
    public static final int zm_dim = 0x7f0600a9;

    @android.support.annotation.ColorRes
    public static final int zm_dimmed_forground = 0x7f0600aa;

    @android.support.annotation.ColorRes
    public static final int zm_dot_panel_background = 0x7f0600ab;

    @android.support.annotation.ColorRes
    public static final int zm_drivermode_btn_done_speak_color = 0x7f0600ac;

    @android.support.annotation.ColorRes
    public static final int zm_drivermode_text_color_highlight = 0x7f0600ad;

    @android.support.annotation.ColorRes
    public static final int zm_error_msg_bg = 0x7f0600ae;

    /**
     * zm_gray_1 is 0xaf, and zm_gray_1_5 at 0xb0 sits between it and zm_gray_2 at 0xb1. Here too
     * the order follows the name characters, not a numeric scale.
     */
    @android.support.annotation.ColorRes
    public static final int zm_gray_1 = 0x7f0600af;

    @android.support.annotation.ColorRes
    public static final int zm_gray_1_5 = 0x7f0600b0;

    @android.support.annotation.ColorRes
    public static final int zm_gray_2 = 0x7f0600b1;

    @android.support.annotation.ColorRes
    public static final int zm_gray_3 = 0x7f0600b2;

    @android.support.annotation.ColorRes
    public static final int zm_gray_4 = 0x7f0600b3;

    @android.support.annotation.ColorRes
    public static final int zm_gray_5 = 0x7f0600b4;

    @android.support.annotation.ColorRes
    public static final int zm_gray_6 = 0x7f0600b5;

    /**
     * This name keeps its mixed-case suffix as it stands; it still sorts between zm_gray_6 and
     * zm_gray_7 by character order.
     */
    @android.support.annotation.ColorRes
    public static final int zm_gray_6C6C7F = 0x7f0600b6;

    @android.support.annotation.ColorRes
    public static final int zm_gray_7 = 0x7f0600b7;

    @android.support.annotation.ColorRes
    public static final int zm_gray_8 = 0x7f0600b8;

    @android.support.annotation.ColorRes
    public static final int zm_green = 0x7f0600b9;

    @android.support.annotation.ColorRes
    public static final int zm_grey_text = 0x7f0600ba;

    @android.support.annotation.ColorRes
    public static final int zm_guest_highlight = 0x7f0600bb;

    @android.support.annotation.ColorRes
    public static final int zm_half_translucent_black = 0x7f0600bc;

    @android.support.annotation.ColorRes
    public static final int zm_half_translucent_white = 0x7f0600bd;

    @android.support.annotation.ColorRes
    public static final int zm_half_transparent = 0x7f0600be;

    @android.support.annotation.ColorRes
    public static final int zm_highlight = 0x7f0600bf;

    @android.support.annotation.ColorRes
    public static final int zm_highlight_disabled = 0x7f0600c0;

    @android.support.annotation.ColorRes
    public static final int zm_highlight_focused = 0x7f0600c1;

    @android.support.annotation.ColorRes
    public static final int zm_highlight_pressed = 0x7f0600c2;

    @android.support.annotation.ColorRes
    public static final int zm_im_buddyname_offline = 0x7f0600c3;

    @android.support.annotation.ColorRes
    public static final int zm_im_buddyname_offline_light = 0x7f0600c4;

    @android.support.annotation.ColorRes
    public static final int zm_im_buddyname_online = 0x7f0600c5;

    @android.support.annotation.ColorRes
    public static final int zm_im_chat_message_divider = 0x7f0600c6;

    @android.support.annotation.ColorRes
    public static final int zm_im_mentioned = 0x7f0600c7;

    @android.support.annotation.ColorRes
    public static final int zm_im_search_bar_bg = 0x7f0600c8;

    @android.support.annotation.ColorRes
    public static final int zm_im_search_bg = 0x7f0600c9;

    @android.support.annotation.ColorRes
    public static final int zm_im_search_item_text_color = 0x7f0600ca;

    @android.support.annotation.ColorRes
    public static final int zm_im_search_shadow = 0x7f0600cb;

    @android.support.annotation.ColorRes
    public static final int zm_im_search_specified_contents = 0x7f0600cc;

    @android.support.annotation.ColorRes
    public static final int zm_im_search_text_color = 0x7f0600cd;

    @android.support.annotation.ColorRes
    public static final int zm_im_search_text_hint = 0x7f0600ce;

    @android.support.annotation.ColorRes
    public static final int zm_item_highlight = 0x7f0600cf;

    @android.support.annotation.ColorRes
    public static final int zm_item_highlight_pressed = 0x7f0600d0;

    @android.support.annotation.ColorRes
    public static final int zm_line_divider = 0x7f0600d1;

    @android.support.annotation.ColorRes
    public static final int zm_link = 0x7f0600d2;

    @android.support.annotation.ColorRes
    public static final int zm_list_bg_grey = 0x7f0600d3;

    @android.support.annotation.ColorRes
    public static final int zm_listview_divider = 0x7f0600d4;

    @android.support.annotation.ColorRes
    public static final int zm_meeting_toolbar_title = 0x7f0600d5;

    @android.support.annotation.ColorRes
    public static final int zm_meetinglistitem_host = 0x7f0600d6;

    @android.support.annotation.ColorRes
    public static final int zm_meetinglistitem_id = 0x7f0600d7;

    @android.support.annotation.ColorRes
    public static final int zm_meetinglistitem_pmi_id = 0x7f0600d8;

    @android.support.annotation.ColorRes
    public static final int zm_meetinglistitem_time_normal = 0x7f0600d9;

    @android.support.annotation.ColorRes
    public static final int zm_meetinglistitem_time_today = 0x7f0600da;

    @android.support.annotation.ColorRes
    public static final int zm_meetinglistitem_topic = 0x7f0600db;

    @android.support.annotation.ColorRes
    public static final int zm_message_hint_bg = 0x7f0600dc;

    @android.support.annotation.ColorRes
    public static final int zm_message_tip_background = 0x7f0600dd;

    @android.support.annotation.ColorRes
    public static final int zm_message_tip_border = 0x7f0600de;

    @android.support.annotation.ColorRes
    public static final int zm_message_tip_shadow = 0x7f0600df;

    @android.support.annotation.ColorRes
    public static final int zm_message_warn_bg = 0x7f0600e0;

    @android.support.annotation.ColorRes
    public static final int zm_mm_edit_message_divider = 0x7f0600e1;

    @android.support.annotation.ColorRes
    public static final int zm_mm_edit_message_time_19884 = 0x7f0600e2;

    @android.support.annotation.ColorRes
    public static final int zm_mm_giphy_message_bg_on = 0x7f0600e3;

    @android.support.annotation.ColorRes
    public static final int zm_mm_giphy_normal_message_bg_on = 0x7f0600e4;

    @android.support.annotation.ColorRes
    public static final int zm_mm_giphy_preview_bg = 0x7f0600e5;

    @android.support.annotation.ColorRes
    public static final int zm_mm_giphy_preview_border = 0x7f0600e6;

    @android.support.annotation.ColorRes
    public static final int zm_mm_giphy_preview_search_hint = 0x7f0600e7;

    @android.support.annotation.ColorRes
    public static final int zm_mm_presence_available = 0x7f0600e8;

    @android.support.annotation.ColorRes
    public static final int zm_mm_presence_away = 0x7f0600e9;

    @android.support.annotation.ColorRes
    public static final int zm_mm_presence_busy = 0x7f0600ea;

    @android.support.annotation.ColorRes
    public static final int zm_mm_presence_offline = 0x7f0600eb;

    @android.support.annotation.ColorRes
    public static final int zm_mm_unread_message_count_bg_14491 = 0x7f0600ec;

    @android.support.annotation.ColorRes
    public static final int zm_mm_unread_message_title_bg_14491 = 0x7f0600ed;

    @android.support.annotation.ColorRes
    public static final int zm_msg_preview_line_bg = 0x7f0600ee;

    @android.support.annotation.ColorRes
    public static final int zm_msg_template_action_danger_btn_text_color = 0x7f0600ef;

    @android.support.annotation.ColorRes
    public static final int zm_msg_template_action_normal_btn_text_color = 0x7f0600f0;

    @android.support.annotation.ColorRes
    public static final int zm_msg_template_action_primary_btn_text_color = 0x7f0600f1;

    @android.support.annotation.ColorRes
    public static final int zm_my_notes_sub_title = 0x7f0600f2;

    @android.support.annotation.ColorRes
    public static final int zm_my_notes_title = 0x7f0600f3;

    @android.support.annotation.ColorRes
    public static final int zm_notification_background = 0x7f0600f4;

    @android.support.annotation.ColorRes
    public static final int zm_notification_background_green = 0x7f0600f5;

    @android.support.annotation.ColorRes
    public static final int zm_notification_background_pressed = 0x7f0600f6;

    @android.support.annotation.ColorRes
    public static final int zm_notification_font_red = 0x7f0600f7;

    @android.support.annotation.ColorRes
    public static final int zm_notification_icon_bg = 0x7f0600f8;

    @android.support.annotation.ColorRes
    public static final int zm_notification_receive_add_keywords_describe = 0x7f0600f9;

    @android.support.annotation.ColorRes
    public static final int zm_panel_background = 0x7f0600fa;

    @android.support.annotation.ColorRes
    public static final int zm_picker_btn_text_color = 0x7f0600fb;

    @android.support.annotation.ColorRes
    public static final int zm_picker_common_primary = 0x7f0600fc;

    @android.support.annotation.ColorRes
    public static final int zm_picker_dark_line = 0x7f0600fd;

    @android.support.annotation.ColorRes
    public static final int zm_picker_dark_title_bg = 0x7f0600fe;

    @android.support.annotation.ColorRes
    public static final int zm_picker_dropdown_text_color = 0x7f0600ff;

    @android.support.annotation.ColorRes
    public static final int zm_picker_dropdown_text_color_normal = 0x7f060100;

    @android.support.annotation.ColorRes
    public static final int zm_picker_dropdown_text_color_pressed = 0x7f060101;

    @android.support.annotation.ColorRes
    public static final int zm_picker_item_photo_border_normal = 0x7f060102;

    @android.support.annotation.ColorRes
    public static final int zm_picker_item_photo_border_selected = 0x7f060103;

    @android.support.annotation.ColorRes
    public static final int zm_picker_pager_bg = 0x7f060104;

    @android.support.annotation.ColorRes
    public static final int zm_picker_text_40 = 0x7f060105;

    @android.support.annotation.ColorRes
    public static final int zm_picker_text_80 = 0x7f060106;

    @android.support.annotation.ColorRes
    public static final int zm_picker_titlebar_btn_normal = 0x7f060107;

    @android.support.annotation.ColorRes
    public static final int zm_picker_titlebar_btn_pressed = 0x7f060108;

    @android.support.annotation.ColorRes
    public static final int zm_progress_bar_bg_ondark = 0x7f060109;

    @android.support.annotation.ColorRes
    public static final int zm_progress_bar_up_progress = 0x7f06010a;

    @android.support.annotation.ColorRes
    public static final int zm_pure_red = 0x7f06010b;

    @android.support.annotation.ColorRes
    public static final int zm_red = 0x7f06010c;

    @android.support.annotation.ColorRes
    public static final int zm_sdk_conf_toolbar_bg = 0x7f06010d;

    @android.support.annotation.ColorRes
    public static final int zm_setting_option = 0x7f06010e;

    @android.support.annotation.ColorRes
    public static final int zm_settings_category_background = 0x7f06010f;

    @android.support.annotation.ColorRes
    public static final int zm_share_text = 0x7f060110;

    @android.support.annotation.ColorRes
    public static final int zm_sharing_title_bg = 0x7f060111;

    @android.support.annotation.ColorRes
    public static final int zm_sharing_title_half_bg = 0x7f060112;

    @android.support.annotation.ColorRes
    public static final int zm_sip_dialnum_normal_bg = 0x7f060113;

    @android.support.annotation.ColorRes
    public static final int zm_sip_dialnum_press_bg = 0x7f060114;

    @android.support.annotation.ColorRes
    public static final int zm_sip_dialnum_selected_bg = 0x7f060115;

    @android.support.annotation.ColorRes
    public static final int zm_sip_dialnum_txt_disable = 0x7f060116;

    @android.support.annotation.ColorRes
    public static final int zm_sip_dialnum_txt_normal = 0x7f060117;

    @android.support.annotation.ColorRes
    public static final int zm_sip_dialog_timer_text_color = 0x7f060118;

    @android.support.annotation.ColorRes
    public static final int zm_split_bg = 0x7f060119;

    /**
     * This is the last entry: 0x011a is 282, and the class holds 282 constants, so the index range
     * has no holes.
     */
    @android.support.annotation.ColorRes
    public static final int zm_starred_empty_text = 0x7f06011a;
  }
}
