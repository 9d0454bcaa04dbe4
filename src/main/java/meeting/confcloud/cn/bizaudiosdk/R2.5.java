package meeting.confcloud.cn.bizaudiosdk;

import android.support.annotation.DrawableRes;

/**
 * Every field here is a public static final int with a constant initializer, so the compiler
 * copies the value into each class that reads it. Changing a value here has no effect on already
 * compiled callers until they are rebuilt too.
 */
public final class R2 {
    /**
     * The ids form one unbroken run, one per field, in name order. They start at 0x7f0900d3 for
     * zm_away and end at 0x7f0901df for zm_chatfrom_bg. The difference is 0x1df - 0xd3 = 268, so
     * there are 269 fields with no gaps or repeats. A value that breaks this run is a sign it has
     * drifted from the resource table.
     */
    public static final class drawable {
        @DrawableRes
        public static final int zm_away = 0x7f0900d3;
        @DrawableRes
        public static final int zm_away_ondark = 0x7f0900d4;
        @DrawableRes
        public static final int zm_backtomeeting_focused = 0x7f0900d5;
        @DrawableRes
        public static final int zm_backtomeeting_focused_pad = 0x7f0900d6;
        @DrawableRes
        public static final int zm_backtomeeting_normal = 0x7f0900d7;
        @DrawableRes
        public static final int zm_backtomeeting_normal_pad = 0x7f0900d8;
        @DrawableRes
        public static final int zm_backtomeeting_pressed = 0x7f0900d9;
        @DrawableRes
        public static final int zm_backtomeeting_pressed_pad = 0x7f0900da;
        @DrawableRes
        public static final int zm_bell = 0x7f0900db;
        @DrawableRes
        public static final int zm_bg_error_dialog = 0x7f0900dc;
        @DrawableRes
        public static final int zm_bo_help_normal = 0x7f0900dd;
        @DrawableRes
        public static final int zm_bo_help_pressed = 0x7f0900de;
        @DrawableRes
        public static final int zm_bo_join_arrow = 0x7f0900df;
        @DrawableRes
        public static final int zm_bo_join_leave_bg = 0x7f0900e0;
        @DrawableRes
        public static final int zm_bo_leave_arrow = 0x7f0900e1;
        @DrawableRes
        public static final int zm_bo_normal = 0x7f0900e2;
        @DrawableRes
        public static final int zm_bo_pressed = 0x7f0900e3;
        @DrawableRes
        public static final int zm_bookmark = 0x7f0900e4;
        @DrawableRes
        public static final int zm_bookmark_remove_btn = 0x7f0900e5;
        /**
         * Because these are compile-time constants, they can be used as case labels in a switch
         * and as annotation arguments. Values read from a non-final field could not be used there.
         */
        @DrawableRes
        public static final int zm_bottom_toolbar_bg = 0x7f0900e6;
        @DrawableRes
        public static final int zm_broadcast_btn = 0x7f0900e7;
        @DrawableRes
        public static final int zm_btn_accept = 0x7f0900e8;
        @DrawableRes
        public static final int zm_btn_add_buddy_invite = 0x7f0900e9;
        @DrawableRes
        public static final int zm_btn_alert = 0x7f0900ea;
        @DrawableRes
        public static final int zm_btn_alert_disabled = 0x7f0900eb;
        @DrawableRes
        public static final int zm_btn_alert_normal = 0x7f0900ec;
        @DrawableRes
        public static final int zm_btn_alert_pressed = 0x7f0900ed;
        @DrawableRes
        public static final int zm_btn_alert_selected = 0x7f0900ee;
        @DrawableRes
        public static final int zm_btn_audio_none = 0x7f0900ef;
        @DrawableRes
        public static final int zm_btn_audio_none_normal = 0x7f0900f0;
        @DrawableRes
        public static final int zm_btn_audio_none_pressed = 0x7f0900f1;
        @DrawableRes
        public static final int zm_btn_back = 0x7f0900f2;
        @DrawableRes
        public static final int zm_btn_back_normal = 0x7f0900f3;
        @DrawableRes
        public static final int zm_btn_back_on_dark = 0x7f0900f4;
        @DrawableRes
        public static final int zm_btn_back_on_dark_normal = 0x7f0900f5;
        @DrawableRes
        public static final int zm_btn_back_on_dark_pressed = 0x7f0900f6;
        @DrawableRes
        public static final int zm_btn_back_pressed = 0x7f0900f7;
        @DrawableRes
        public static final int zm_btn_back_white = 0x7f0900f8;
        @DrawableRes
        public static final int zm_btn_back_white_normal = 0x7f0900f9;
        @DrawableRes
        public static final int zm_btn_back_white_pressed = 0x7f0900fa;
        /**
         * The base name and its _normal, _pressed, _selected or _disabled variants each get a
         * distinct id. Code that wants one of these images must use that exact field, since
         * nothing here links a base name to its variants.
         */
        @DrawableRes
        public static final int zm_btn_backtomeeting = 0x7f0900fb;
        @DrawableRes
        public static final int zm_btn_bg_blue = 0x7f0900fc;
        @DrawableRes
        public static final int zm_btn_big_toolbar_blue = 0x7f0900fd;
        @DrawableRes
        public static final int zm_btn_big_toolbar_orange = 0x7f0900fe;
        @DrawableRes
        public static final int zm_btn_blue_r6_rect_state_bg = 0x7f0900ff;
        /**
         * The run passes from 0x7f0900ff to 0x7f090100 here without a gap. The low byte rolling
         * over is part of the same sequence, not the start of a new group.
         */
        @DrawableRes
        public static final int zm_btn_bo_help = 0x7f090100;
        @DrawableRes
        public static final int zm_btn_bo_icon = 0x7f090101;
        @DrawableRes
        public static final int zm_btn_browser_back = 0x7f090102;
        @DrawableRes
        public static final int zm_btn_browser_forward = 0x7f090103;
        @DrawableRes
        public static final int zm_btn_chat_hint_closed = 0x7f090104;
        @DrawableRes
        public static final int zm_btn_chats = 0x7f090105;
        @DrawableRes
        public static final int zm_btn_chats_normal = 0x7f090106;
        @DrawableRes
        public static final int zm_btn_chats_pressed = 0x7f090107;
        @DrawableRes
        public static final int zm_btn_check_default = 0x7f090108;
        @DrawableRes
        public static final int zm_btn_clear_search_view = 0x7f090109;
        @DrawableRes
        public static final int zm_btn_control = 0x7f09010a;
        @DrawableRes
        public static final int zm_btn_control_normal = 0x7f09010b;
        @DrawableRes
        public static final int zm_btn_control_pressed = 0x7f09010c;
        @DrawableRes
        public static final int zm_btn_decline = 0x7f09010d;
        @DrawableRes
        public static final int zm_btn_default_disabled = 0x7f09010e;
        @DrawableRes
        public static final int zm_btn_default_normal = 0x7f09010f;
        @DrawableRes
        public static final int zm_btn_default_pressed = 0x7f090110;
        @DrawableRes
        public static final int zm_btn_default_selected = 0x7f090111;
        @DrawableRes
        public static final int zm_btn_default_small_disabled = 0x7f090112;
        @DrawableRes
        public static final int zm_btn_default_small_normal = 0x7f090113;
        @DrawableRes
        public static final int zm_btn_default_small_pressed = 0x7f090114;
        @DrawableRes
        public static final int zm_btn_default_small_selected = 0x7f090115;
        @DrawableRes
        public static final int zm_btn_dialog_bg = 0x7f090116;
        @DrawableRes
        public static final int zm_btn_dialog_bg_bottom_corner = 0x7f090117;
        @DrawableRes
        public static final int zm_btn_dialog_highlight_bg = 0x7f090118;
        @DrawableRes
        public static final int zm_btn_done_speak_normal = 0x7f090119;
        @DrawableRes
        public static final int zm_btn_dropdown = 0x7f09011a;
        @DrawableRes
        public static final int zm_btn_dropdown_focus = 0x7f09011b;
        @DrawableRes
        public static final int zm_btn_dropdown_normal = 0x7f09011c;
        @DrawableRes
        public static final int zm_btn_dropdown_press = 0x7f09011d;
        @DrawableRes
        public static final int zm_btn_expand_video = 0x7f09011e;
        @DrawableRes
        public static final int zm_btn_expand_video_normal = 0x7f09011f;
        @DrawableRes
        public static final int zm_btn_expand_video_pressed = 0x7f090120;
        @DrawableRes
        public static final int zm_btn_gallery_close = 0x7f090121;
        @DrawableRes
        public static final int zm_btn_gallery_close_normal = 0x7f090122;
        @DrawableRes
        public static final int zm_btn_gallery_close_pressed = 0x7f090123;
        @DrawableRes
        public static final int zm_btn_gallery_collapse = 0x7f090124;
        @DrawableRes
        public static final int zm_btn_gallery_collapse_normal = 0x7f090125;
        @DrawableRes
        public static final int zm_btn_gallery_collapse_pressed = 0x7f090126;
        @DrawableRes
        public static final int zm_btn_gallery_expand = 0x7f090127;
        @DrawableRes
        public static final int zm_btn_gallery_expand_normal = 0x7f090128;
        @DrawableRes
        public static final int zm_btn_gallery_expand_pressed = 0x7f090129;
        @DrawableRes
        public static final int zm_btn_giphy_back_bg = 0x7f09012a;
        @DrawableRes
        public static final int zm_btn_giphy_back_normal = 0x7f09012b;
        @DrawableRes
        public static final int zm_btn_giphy_back_pressed = 0x7f09012c;
        @DrawableRes
        public static final int zm_btn_green = 0x7f09012d;
        @DrawableRes
        public static final int zm_btn_green_normal = 0x7f09012e;
        @DrawableRes
        public static final int zm_btn_green_pressed = 0x7f09012f;
        @DrawableRes
        public static final int zm_btn_green_selected = 0x7f090130;
        /**
         * This name ends in _text_color, but the field is declared and annotated as a drawable id.
         * Pass it only where a drawable id is accepted, not where a color id is checked.
         */
        @DrawableRes
        public static final int zm_btn_green_text_color = 0x7f090131;
        @DrawableRes
        public static final int zm_btn_grey_selector = 0x7f090132;
        @DrawableRes
        public static final int zm_btn_happypath2 = 0x7f090133;
        @DrawableRes
        public static final int zm_btn_happypath2_disabled = 0x7f090134;
        @DrawableRes
        public static final int zm_btn_happypath2_normal = 0x7f090135;
        @DrawableRes
        public static final int zm_btn_happypath2_pressed = 0x7f090136;
        @DrawableRes
        public static final int zm_btn_happypath2_selected = 0x7f090137;
        @DrawableRes
        public static final int zm_btn_happypath_disabled = 0x7f090138;
        @DrawableRes
        public static final int zm_btn_happypath_normal = 0x7f090139;
        @DrawableRes
        public static final int zm_btn_happypath_pressed = 0x7f09013a;
        @DrawableRes
        public static final int zm_btn_happypath_selected = 0x7f09013b;
        @DrawableRes
        public static final int zm_btn_index = 0x7f09013c;
        @DrawableRes
        public static final int zm_btn_index_bottom = 0x7f09013d;
        @DrawableRes
        public static final int zm_btn_index_bottom_normal = 0x7f09013e;
        @DrawableRes
        public static final int zm_btn_index_bottom_pressed = 0x7f09013f;
        @DrawableRes
        public static final int zm_btn_index_bottom_selected = 0x7f090140;
        @DrawableRes
        public static final int zm_btn_index_normal = 0x7f090141;
        @DrawableRes
        public static final int zm_btn_index_pressed = 0x7f090142;
        @DrawableRes
        public static final int zm_btn_index_selected = 0x7f090143;
        @DrawableRes
        public static final int zm_btn_invite = 0x7f090144;
        @DrawableRes
        public static final int zm_btn_invite_normal = 0x7f090145;
        @DrawableRes
        public static final int zm_btn_invite_pressed = 0x7f090146;
        @DrawableRes
        public static final int zm_btn_join = 0x7f090147;
        @DrawableRes
        public static final int zm_btn_leave = 0x7f090148;
        @DrawableRes
        public static final int zm_btn_leave_focused = 0x7f090149;
        @DrawableRes
        public static final int zm_btn_leave_normal = 0x7f09014a;
        @DrawableRes
        public static final int zm_btn_leave_pressed = 0x7f09014b;
        @DrawableRes
        public static final int zm_btn_live_stream_normal = 0x7f09014c;
        @DrawableRes
        public static final int zm_btn_lowerhand = 0x7f09014d;
        @DrawableRes
        public static final int zm_btn_lowerhand_normal = 0x7f09014e;
        @DrawableRes
        public static final int zm_btn_lowerhand_pressed = 0x7f09014f;
        @DrawableRes
        public static final int zm_btn_meet_now = 0x7f090150;
        @DrawableRes
        public static final int zm_btn_meet_upcoming = 0x7f090151;
        @DrawableRes
        public static final int zm_btn_meeting_audiosource_normal = 0x7f090152;
        @DrawableRes
        public static final int zm_btn_meeting_audiosource_pressed = 0x7f090153;
        @DrawableRes
        public static final int zm_btn_meeting_running_info = 0x7f090154;
        @DrawableRes
        public static final int zm_btn_meeting_running_info_normal = 0x7f090155;
        @DrawableRes
        public static final int zm_btn_meeting_running_info_pressed = 0x7f090156;
        @DrawableRes
        public static final int zm_btn_meeting_settings = 0x7f090157;
        @DrawableRes
        public static final int zm_btn_meeting_settings_normal = 0x7f090158;
        @DrawableRes
        public static final int zm_btn_meeting_settings_pressed = 0x7f090159;
        @DrawableRes
        public static final int zm_btn_more = 0x7f09015a;
        @DrawableRes
        public static final int zm_btn_more_normal = 0x7f09015b;
        @DrawableRes
        public static final int zm_btn_more_pressed = 0x7f09015c;
        @DrawableRes
        public static final int zm_btn_mute_audio = 0x7f09015d;
        @DrawableRes
        public static final int zm_btn_mute_audio_normal = 0x7f09015e;
        @DrawableRes
        public static final int zm_btn_mute_audio_pressed = 0x7f09015f;
        @DrawableRes
        public static final int zm_btn_mute_phone = 0x7f090160;
        @DrawableRes
        public static final int zm_btn_mute_phone_normal = 0x7f090161;
        @DrawableRes
        public static final int zm_btn_mute_phone_pressed = 0x7f090162;
        @DrawableRes
        public static final int zm_btn_mute_video = 0x7f090163;
        @DrawableRes
        public static final int zm_btn_mute_video_normal = 0x7f090164;
        @DrawableRes
        public static final int zm_btn_mute_video_pressed = 0x7f090165;
        @DrawableRes
        public static final int zm_btn_plist = 0x7f090166;
        @DrawableRes
        public static final int zm_btn_plist_normal = 0x7f090167;
        @DrawableRes
        public static final int zm_btn_plist_pressed = 0x7f090168;
        @DrawableRes
        public static final int zm_btn_poll_center = 0x7f090169;
        @DrawableRes
        public static final int zm_btn_poll_center_disabled = 0x7f09016a;
        @DrawableRes
        public static final int zm_btn_poll_center_normal = 0x7f09016b;
        @DrawableRes
        public static final int zm_btn_poll_center_pressed = 0x7f09016c;
        @DrawableRes
        public static final int zm_btn_poll_center_selected = 0x7f09016d;
        @DrawableRes
        public static final int zm_btn_poll_next = 0x7f09016e;
        @DrawableRes
        public static final int zm_btn_poll_next_disabled = 0x7f09016f;
        @DrawableRes
        public static final int zm_btn_poll_next_normal = 0x7f090170;
        @DrawableRes
        public static final int zm_btn_poll_next_pressed = 0x7f090171;
        @DrawableRes
        public static final int zm_btn_poll_next_selected = 0x7f090172;
        @DrawableRes
        public static final int zm_btn_poll_prev = 0x7f090173;
        @DrawableRes
        public static final int zm_btn_poll_prev_disabled = 0x7f090174;
        @DrawableRes
        public static final int zm_btn_poll_prev_normal = 0x7f090175;
        @DrawableRes
        public static final int zm_btn_poll_prev_pressed = 0x7f090176;
        @DrawableRes
        public static final int zm_btn_poll_prev_selected = 0x7f090177;
        @DrawableRes
        public static final int zm_btn_qa = 0x7f090178;
        @DrawableRes
        public static final int zm_btn_qa_normal = 0x7f090179;
        @DrawableRes
        public static final int zm_btn_qa_pressed = 0x7f09017a;
        @DrawableRes
        public static final int zm_btn_raisehand = 0x7f09017b;
        @DrawableRes
        public static final int zm_btn_raisehand_normal = 0x7f09017c;
        @DrawableRes
        public static final int zm_btn_raisehand_pressed = 0x7f09017d;
        /**
         * This name ends in _bg_color, and the next one in _txt_color, but both are drawable ids
         * like the rest of this class. Lint will treat them as drawables, not colors.
         */
        @DrawableRes
        public static final int zm_btn_record_control_bg_color = 0x7f09017e;
        @DrawableRes
        public static final int zm_btn_record_control_txt_color = 0x7f09017f;
        @DrawableRes
        public static final int zm_btn_record_pause = 0x7f090180;
        @DrawableRes
        public static final int zm_btn_record_pause_normal = 0x7f090181;
        @DrawableRes
        public static final int zm_btn_record_pause_pressed = 0x7f090182;
        @DrawableRes
        public static final int zm_btn_record_resume = 0x7f090183;
        @DrawableRes
        public static final int zm_btn_record_resume_normal = 0x7f090184;
        @DrawableRes
        public static final int zm_btn_record_resume_pressed = 0x7f090185;
        @DrawableRes
        public static final int zm_btn_record_stop = 0x7f090186;
        @DrawableRes
        public static final int zm_btn_record_stop_normal = 0x7f090187;
        @DrawableRes
        public static final int zm_btn_record_stop_pressed = 0x7f090188;
        @DrawableRes
        public static final int zm_btn_red = 0x7f090189;
        @DrawableRes
        public static final int zm_btn_red_normal = 0x7f09018a;
        @DrawableRes
        public static final int zm_btn_red_pressed = 0x7f09018b;
        @DrawableRes
        public static final int zm_btn_red_selected = 0x7f09018c;
        @DrawableRes
        public static final int zm_btn_refresh_disabled = 0x7f09018d;
        @DrawableRes
        public static final int zm_btn_refresh_normal = 0x7f09018e;
        @DrawableRes
        public static final int zm_btn_refresh_pressed = 0x7f09018f;
        @DrawableRes
        public static final int zm_btn_round_dark = 0x7f090190;
        @DrawableRes
        public static final int zm_btn_round_dark_normal = 0x7f090191;
        @DrawableRes
        public static final int zm_btn_round_dark_pressed = 0x7f090192;
        @DrawableRes
        public static final int zm_btn_round_dark_selected = 0x7f090193;
        @DrawableRes
        public static final int zm_btn_schedule = 0x7f090194;
        @DrawableRes
        public static final int zm_btn_select_default = 0x7f090195;
        @DrawableRes
        public static final int zm_btn_settings = 0x7f090196;
        @DrawableRes
        public static final int zm_btn_settings_normal = 0x7f090197;
        @DrawableRes
        public static final int zm_btn_settings_press = 0x7f090198;
        @DrawableRes
        public static final int zm_btn_share = 0x7f090199;
        @DrawableRes
        public static final int zm_btn_sip_accept = 0x7f09019a;
        @DrawableRes
        public static final int zm_btn_sip_action_more = 0x7f09019b;
        @DrawableRes
        public static final int zm_btn_sip_action_more_disable = 0x7f09019c;
        @DrawableRes
        public static final int zm_btn_sip_action_more_normal = 0x7f09019d;
        @DrawableRes
        public static final int zm_btn_sip_action_more_press = 0x7f09019e;
        @DrawableRes
        public static final int zm_btn_small_on_dark = 0x7f09019f;
        @DrawableRes
        public static final int zm_btn_small_on_dark_normal = 0x7f0901a0;
        @DrawableRes
        public static final int zm_btn_small_on_dark_pressed = 0x7f0901a1;
        @DrawableRes
        public static final int zm_btn_small_on_dark_selected = 0x7f0901a2;
        @DrawableRes
        public static final int zm_btn_small_on_light = 0x7f0901a3;
        @DrawableRes
        public static final int zm_btn_speaker = 0x7f0901a4;
        @DrawableRes
        public static final int zm_btn_stopshare = 0x7f0901a5;
        @DrawableRes
        public static final int zm_btn_stroke_rounded_rect_blue = 0x7f0901a6;
        @DrawableRes
        public static final int zm_btn_switch_camera = 0x7f0901a7;
        @DrawableRes
        public static final int zm_btn_switch_camera_normal = 0x7f0901a8;
        @DrawableRes
        public static final int zm_btn_switch_camera_on_toolbar = 0x7f0901a9;
        @DrawableRes
        public static final int zm_btn_switch_camera_on_toolbar_disabled = 0x7f0901aa;
        @DrawableRes
        public static final int zm_btn_switch_camera_on_toolbar_normal = 0x7f0901ab;
        @DrawableRes
        public static final int zm_btn_switch_camera_on_toolbar_pressed = 0x7f0901ac;
        @DrawableRes
        public static final int zm_btn_switch_camera_pressed = 0x7f0901ad;
        @DrawableRes
        public static final int zm_btn_switch_scene_selected = 0x7f0901ae;
        @DrawableRes
        public static final int zm_btn_switch_scene_selected_normal = 0x7f0901af;
        @DrawableRes
        public static final int zm_btn_switch_scene_unselected = 0x7f0901b0;
        @DrawableRes
        public static final int zm_btn_switch_scene_unselected_normal = 0x7f0901b1;
        @DrawableRes
        public static final int zm_btn_tap_speak_normal = 0x7f0901b2;
        @DrawableRes
        public static final int zm_btn_time_chat_hint_closed = 0x7f0901b3;
        @DrawableRes
        public static final int zm_btn_toggle_default = 0x7f0901b4;
        @DrawableRes
        public static final int zm_btn_toolbar_blue = 0x7f0901b5;
        @DrawableRes
        public static final int zm_btn_toolbar_orange = 0x7f0901b6;
        @DrawableRes
        public static final int zm_btn_unmute_audio = 0x7f0901b7;
        @DrawableRes
        public static final int zm_btn_unmute_audio_normal = 0x7f0901b8;
        @DrawableRes
        public static final int zm_btn_unmute_audio_pressed = 0x7f0901b9;
        @DrawableRes
        public static final int zm_btn_unmute_phone = 0x7f0901ba;
        @DrawableRes
        public static final int zm_btn_unmute_phone_normal = 0x7f0901bb;
        @DrawableRes
        public static final int zm_btn_unmute_phone_pressed = 0x7f0901bc;
        @DrawableRes
        public static final int zm_btn_unmute_video = 0x7f0901bd;
        @DrawableRes
        public static final int zm_btn_unmute_video_normal = 0x7f0901be;
        @DrawableRes
        public static final int zm_btn_unmute_video_pressed = 0x7f0901bf;
        @DrawableRes
        public static final int zm_btn_viewer_close = 0x7f0901c0;
        @DrawableRes
        public static final int zm_btn_viewer_share = 0x7f0901c1;
        @DrawableRes
        public static final int zm_btn_voice = 0x7f0901c2;
        @DrawableRes
        public static final int zm_btn_with_light_grey_frame = 0x7f0901c3;
        @DrawableRes
        public static final int zm_bubble = 0x7f0901c4;
        @DrawableRes
        public static final int zm_bubble_red_solid = 0x7f0901c5;
        @DrawableRes
        public static final int zm_button_default = 0x7f0901c6;
        @DrawableRes
        public static final int zm_button_default_small = 0x7f0901c7;
        @DrawableRes
        public static final int zm_button_happypath = 0x7f0901c8;
        @DrawableRes
        public static final int zm_button_material_bg = 0x7f0901c9;
        /**
         * This name and the text color names that follow are in the drawable group too. Their ids
         * continue the same run, so they resolve through drawable lookups only.
         */
        @DrawableRes
        public static final int zm_button_setting_item_text_color_highlight = 0x7f0901ca;
        @DrawableRes
        public static final int zm_button_text_color = 0x7f0901cb;
        @DrawableRes
        public static final int zm_button_text_color_no_high_light = 0x7f0901cc;
        @DrawableRes
        public static final int zm_button_text_color_on_dark = 0x7f0901cd;
        @DrawableRes
        public static final int zm_button_text_color_on_light = 0x7f0901ce;
        @DrawableRes
        public static final int zm_button_text_color_warn = 0x7f0901cf;
        @DrawableRes
        public static final int zm_button_text_no_disable = 0x7f0901d0;
        @DrawableRes
        public static final int zm_call = 0x7f0901d1;
        @DrawableRes
        public static final int zm_call_highlight = 0x7f0901d2;
        @DrawableRes
        public static final int zm_call_highlight_normal = 0x7f0901d3;
        @DrawableRes
        public static final int zm_call_highlight_pressed = 0x7f0901d4;
        @DrawableRes
        public static final int zm_call_missed = 0x7f0901d5;
        @DrawableRes
        public static final int zm_call_normal = 0x7f0901d6;
        @DrawableRes
        public static final int zm_call_pressed = 0x7f0901d7;
        @DrawableRes
        public static final int zm_calling_top_bg = 0x7f0901d8;
        @DrawableRes
        public static final int zm_cc = 0x7f0901d9;
        @DrawableRes
        public static final int zm_chat_bubble_received_normal = 0x7f0901da;
        @DrawableRes
        public static final int zm_chat_bubble_received_pressed = 0x7f0901db;
        @DrawableRes
        public static final int zm_chat_bubble_sent_normal = 0x7f0901dc;
        @DrawableRes
        public static final int zm_chat_bubble_sent_pressed = 0x7f0901dd;
        @DrawableRes
        public static final int zm_chat_lists_mynotes = 0x7f0901de;
        /**
         * This is the highest id in the group at 0x7f0901df. Any field added after it should
         * continue the run from this value rather than reuse one below it.
         */
        @DrawableRes
        public static final int zm_chatfrom_bg = 0x7f0901df;
    }
}
