package meeting.confcloud.cn.bizaudiosdk;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

// Resource identifiers grouped by type, each field carrying its resource number.
public final class R2 {

	/**
	 * Every field here is a static final int set from a literal, so it is a compile-time constant.
	 * javac copies the number into each class that reads it. A changed value has no effect on
	 * those callers until they are recompiled. The same property lets these fields serve as switch
	 * case labels and annotation arguments, which a non-final field could not.
	 */
	public static final class id {

		/**
		 * Each value is an Android resource number laid out as 0xPPTTEEEE: a package byte, a type
		 * byte, then a 16-bit entry index. Worked example: 0x7f0c0744 splits into package 0x7f,
		 * type 0x0c and entry 0x0744, which is 1860 in decimal. The entries rise by exactly one
		 * per field and end at 0x0781 (1921), so the 62 ids form one unbroken run.
		 */
		@IdRes
		public static final int webviewPage = 0x7f0c0744;
		@IdRes
		public static final int window = 0x7f0c0745;
		@IdRes
		public static final int wrap = 0x7f0c0746;
		@IdRes
		public static final int wrap_content = 0x7f0c0747;
		@IdRes
		public static final int zmMaterialActionButtonLayout = 0x7f0c0748;
		@IdRes
		public static final int zmMeetingOptions = 0x7f0c0749;
		@IdRes
		public static final int zmPmiMeetingOptions = 0x7f0c074a;
		@IdRes
		public static final int zmSegmentTabLayout = 0x7f0c074b;
		@IdRes
		public static final int zmSettingsCategoryCallMyPhone = 0x7f0c074c;
		@IdRes
		public static final int zmTvi = 0x7f0c074d;
		@IdRes
		public static final int zmVerifyCodeView = 0x7f0c074e;
		/**
		 * Within each group the fields are numbered in plain ASCII order of their names. Capitals
		 * sort before the underscore, so zmVerifyCodeView (0x074e) comes just before this field
		 * (0x074f).
		 */
		@IdRes
		public static final int zm_code_view_bottom_content = 0x7f0c074f;
		@IdRes
		public static final int zm_code_view_close_btn = 0x7f0c0750;
		@IdRes
		public static final int zm_code_view_more_btn = 0x7f0c0751;
		@IdRes
		public static final int zm_code_view_title_name = 0x7f0c0752;
		@IdRes
		public static final int zm_content_file_giphy_progress = 0x7f0c0753;
		@IdRes
		public static final int zm_contents_search_include = 0x7f0c0754;
		@IdRes
		public static final int zm_fragment_starred_contact_emptyView = 0x7f0c0755;
		@IdRes
		public static final int zm_fragment_starred_contact_listView = 0x7f0c0756;
		@IdRes
		public static final int zm_fragment_starred_message_emptyView = 0x7f0c0757;
		@IdRes
		public static final int zm_fragment_starred_message_listView = 0x7f0c0758;
		@IdRes
		public static final int zm_message_list_item_title_linear = 0x7f0c0759;
		@IdRes
		public static final int zm_message_search_include = 0x7f0c075a;
		@IdRes
		public static final int zm_mm_addr_book_detail_action_list = 0x7f0c075b;
		@IdRes
		public static final int zm_mm_addr_book_detail_starred = 0x7f0c075c;
		@IdRes
		public static final int zm_mm_content_view_pager = 0x7f0c075d;
		@IdRes
		public static final int zm_mm_footer_img = 0x7f0c075e;
		@IdRes
		public static final int zm_mm_footer_linear = 0x7f0c075f;
		@IdRes
		public static final int zm_mm_footer_txt = 0x7f0c0760;
		@IdRes
		public static final int zm_mm_section_group = 0x7f0c0761;
		@IdRes
		public static final int zm_mm_sidebar = 0x7f0c0762;
		@IdRes
		public static final int zm_mm_starred = 0x7f0c0763;
		@IdRes
		public static final int zm_msg_addon_title_linear = 0x7f0c0764;
		@IdRes
		public static final int zm_msg_attachments = 0x7f0c0765;
		@IdRes
		public static final int zm_msg_messages = 0x7f0c0766;
		@IdRes
		public static final int zm_msg_side_bar = 0x7f0c0767;
		@IdRes
		public static final int zm_notification_contact_list_item_delete_btn = 0x7f0c0768;
		@IdRes
		public static final int zm_notification_contact_list_item_name = 0x7f0c0769;
		@IdRes
		public static final int zm_notification_keywords_editText = 0x7f0c076a;
		@IdRes
		public static final int zm_quick_search_list_item_reset_padding_flag = 0x7f0c076b;
		@IdRes
		public static final int zm_starred_fragment_container = 0x7f0c076c;
		@IdRes
		public static final int zm_starred_list_item_Name = 0x7f0c076d;
		@IdRes
		public static final int zm_starred_list_item_avatarView = 0x7f0c076e;
		@IdRes
		public static final int zm_starred_list_item_star_btn = 0x7f0c076f;
		@IdRes
		public static final int zm_starred_list_item_suggested_linear = 0x7f0c0770;
		@IdRes
		public static final int zm_starred_message_fragment_container = 0x7f0c0771;
		@IdRes
		public static final int zm_starred_message_list_item_contact_linear = 0x7f0c0772;
		@IdRes
		public static final int zm_starred_message_list_item_contact_name = 0x7f0c0773;
		@IdRes
		public static final int zm_starred_message_list_item_group_contact = 0x7f0c0774;
		@IdRes
		public static final int zm_starred_message_list_item_group_linear = 0x7f0c0775;
		@IdRes
		public static final int zm_starred_message_list_item_group_name = 0x7f0c0776;
		@IdRes
		public static final int zm_starred_message_list_item_message_txt = 0x7f0c0777;
		@IdRes
		public static final int zm_starred_message_list_item_time = 0x7f0c0778;
		@IdRes
		public static final int zm_starred_message_list_item_title_linear = 0x7f0c0779;
		@IdRes
		public static final int zm_starred_message_title_back_btn = 0x7f0c077a;
		@IdRes
		public static final int zm_starred_radio_btn1 = 0x7f0c077b;
		@IdRes
		public static final int zm_starred_radio_btn2 = 0x7f0c077c;
		@IdRes
		public static final int zm_starred_title_back_btn = 0x7f0c077d;
		@IdRes
		public static final int zm_starred_title_name = 0x7f0c077e;
		@IdRes
		public static final int zm_starred_viewPager = 0x7f0c077f;
		@IdRes
		public static final int zm_template_popup_item_text = 0x7f0c0780;
		@IdRes
		public static final int zm_used_for_package_name_retrieval = 0x7f0c0781;
	}


	/**
	 * Every drawable shares the prefix 0x7f09, so its type byte is 0x09 rather than the 0x0c used
	 * by the ids. A number copied across the two groups therefore names a different kind of
	 * resource, not the same one.
	 */
	public static final class drawable {

		@DrawableRes
		public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
		@DrawableRes
		public static final int abc_action_bar_item_background_material = 0x7f090002;
		@DrawableRes
		public static final int abc_btn_borderless_material = 0x7f090003;
		@DrawableRes
		public static final int abc_btn_check_material = 0x7f090004;
		/**
		 * The digits that end these names play no part in the numbering. _000 and _015 get the
		 * adjacent entries 0x0005 and 0x0006, because only sort position decides the value.
		 */
		@DrawableRes
		public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
		@DrawableRes
		public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
		@DrawableRes
		public static final int abc_btn_colored_material = 0x7f090007;
		@DrawableRes
		public static final int abc_btn_default_mtrl_shape = 0x7f090008;
		@DrawableRes
		public static final int abc_btn_radio_material = 0x7f090009;
		@DrawableRes
		public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
		@DrawableRes
		public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
		/**
		 * _00001 and _00012 are likewise adjacent, at 0x000c and 0x000d. The gap between the two
		 * suffixes is not reflected in the values.
		 */
		@DrawableRes
		public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000c;
		@DrawableRes
		public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000d;
		@DrawableRes
		public static final int abc_cab_background_internal_bg = 0x7f09000e;
		@DrawableRes
		public static final int abc_cab_background_top_material = 0x7f09000f;
		@DrawableRes
		public static final int abc_cab_background_top_mtrl_alpha = 0x7f090010;
		@DrawableRes
		public static final int abc_control_background_material = 0x7f090011;
		@DrawableRes
		public static final int abc_dialog_material_background = 0x7f090012;
		@DrawableRes
		public static final int abc_edit_text_material = 0x7f090013;
		@DrawableRes
		public static final int abc_ic_ab_back_material = 0x7f090014;
		@DrawableRes
		public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f090015;
		@DrawableRes
		public static final int abc_ic_clear_material = 0x7f090016;
		@DrawableRes
		public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f090017;
		@DrawableRes
		public static final int abc_ic_go_search_api_material = 0x7f090018;
		@DrawableRes
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090019;
		@DrawableRes
		public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f09001a;
		@DrawableRes
		public static final int abc_ic_menu_overflow_material = 0x7f09001b;
		@DrawableRes
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f09001c;
		@DrawableRes
		public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f09001d;
		@DrawableRes
		public static final int abc_ic_menu_share_mtrl_alpha = 0x7f09001e;
		@DrawableRes
		public static final int abc_ic_search_api_material = 0x7f09001f;
		@DrawableRes
		public static final int abc_ic_star_black_16dp = 0x7f090020;
		@DrawableRes
		public static final int abc_ic_star_black_36dp = 0x7f090021;
		@DrawableRes
		public static final int abc_ic_star_black_48dp = 0x7f090022;
		@DrawableRes
		public static final int abc_ic_star_half_black_16dp = 0x7f090023;
		@DrawableRes
		public static final int abc_ic_star_half_black_36dp = 0x7f090024;
		@DrawableRes
		public static final int abc_ic_star_half_black_48dp = 0x7f090025;
		@DrawableRes
		public static final int abc_ic_voice_search_api_material = 0x7f090026;
		@DrawableRes
		public static final int abc_item_background_holo_dark = 0x7f090027;
		@DrawableRes
		public static final int abc_item_background_holo_light = 0x7f090028;
		@DrawableRes
		public static final int abc_list_divider_material = 0x7f090029;
		@DrawableRes
		public static final int abc_list_divider_mtrl_alpha = 0x7f09002a;
		@DrawableRes
		public static final int abc_list_focused_holo = 0x7f09002b;
		@DrawableRes
		public static final int abc_list_longpressed_holo = 0x7f09002c;
		@DrawableRes
		public static final int abc_list_pressed_holo_dark = 0x7f09002d;
		@DrawableRes
		public static final int abc_list_pressed_holo_light = 0x7f09002e;
		@DrawableRes
		public static final int abc_list_selector_background_transition_holo_dark = 0x7f09002f;
		@DrawableRes
		public static final int abc_list_selector_background_transition_holo_light = 0x7f090030;
		@DrawableRes
		public static final int abc_list_selector_disabled_holo_dark = 0x7f090031;
		@DrawableRes
		public static final int abc_list_selector_disabled_holo_light = 0x7f090032;
		@DrawableRes
		public static final int abc_list_selector_holo_dark = 0x7f090033;
		@DrawableRes
		public static final int abc_list_selector_holo_light = 0x7f090034;
		@DrawableRes
		public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f090035;
		@DrawableRes
		public static final int abc_popup_background_mtrl_mult = 0x7f090036;
		@DrawableRes
		public static final int abc_ratingbar_indicator_material = 0x7f090037;
		@DrawableRes
		public static final int abc_ratingbar_material = 0x7f090038;
		@DrawableRes
		public static final int abc_ratingbar_small_material = 0x7f090039;
		@DrawableRes
		public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f09003a;
		@DrawableRes
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f09003b;
		@DrawableRes
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f09003c;
		@DrawableRes
		public static final int abc_scrubber_primary_mtrl_alpha = 0x7f09003d;
		@DrawableRes
		public static final int abc_scrubber_track_mtrl_alpha = 0x7f09003e;
		@DrawableRes
		public static final int abc_seekbar_thumb_material = 0x7f09003f;
		@DrawableRes
		public static final int abc_seekbar_tick_mark_material = 0x7f090040;
		@DrawableRes
		public static final int abc_seekbar_track_material = 0x7f090041;
		@DrawableRes
		public static final int abc_spinner_mtrl_am_alpha = 0x7f090042;
		@DrawableRes
		public static final int abc_spinner_textfield_background_material = 0x7f090043;
		@DrawableRes
		public static final int abc_switch_thumb_material = 0x7f090044;
		@DrawableRes
		public static final int abc_switch_track_mtrl_alpha = 0x7f090045;
		@DrawableRes
		public static final int abc_tab_indicator_material = 0x7f090046;
		@DrawableRes
		public static final int abc_tab_indicator_mtrl_alpha = 0x7f090047;
		@DrawableRes
		public static final int abc_text_cursor_material = 0x7f090048;
		@DrawableRes
		public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090049;
		@DrawableRes
		public static final int abc_text_select_handle_left_mtrl_light = 0x7f09004a;
		@DrawableRes
		public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f09004b;
		@DrawableRes
		public static final int abc_text_select_handle_middle_mtrl_light = 0x7f09004c;
		@DrawableRes
		public static final int abc_text_select_handle_right_mtrl_dark = 0x7f09004d;
		@DrawableRes
		public static final int abc_text_select_handle_right_mtrl_light = 0x7f09004e;
		@DrawableRes
		public static final int abc_textfield_activated_mtrl_alpha = 0x7f09004f;
		@DrawableRes
		public static final int abc_textfield_default_mtrl_alpha = 0x7f090050;
		@DrawableRes
		public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f090051;
		@DrawableRes
		public static final int abc_textfield_search_default_mtrl_alpha = 0x7f090052;
		@DrawableRes
		public static final int abc_textfield_search_material = 0x7f090053;
		@DrawableRes
		public static final int abc_vector_test = 0x7f090054;
		@DrawableRes
		public static final int avd_hide_password = 0x7f090055;
		@DrawableRes
		public static final int avd_show_password = 0x7f090056;
		@DrawableRes
		public static final int design_bottom_navigation_item_background = 0x7f090057;
		@DrawableRes
		public static final int design_fab_background = 0x7f090058;
		@DrawableRes
		public static final int design_ic_visibility = 0x7f090059;
		@DrawableRes
		public static final int design_ic_visibility_off = 0x7f09005a;
		@DrawableRes
		public static final int design_password_eye = 0x7f09005b;
		@DrawableRes
		public static final int design_snackbar_background = 0x7f09005c;
		@DrawableRes
		public static final int ic_dialog_alert = 0x7f09005d;
		@DrawableRes
		public static final int navigation_empty_icon = 0x7f09005e;
		@DrawableRes
		public static final int notification_action_background = 0x7f09005f;
		@DrawableRes
		public static final int notification_bg = 0x7f090060;
		@DrawableRes
		public static final int notification_bg_low = 0x7f090061;
		@DrawableRes
		public static final int notification_bg_low_normal = 0x7f090062;
		@DrawableRes
		public static final int notification_bg_low_pressed = 0x7f090063;
		@DrawableRes
		public static final int notification_bg_normal = 0x7f090064;
		@DrawableRes
		public static final int notification_bg_normal_pressed = 0x7f090065;
		@DrawableRes
		public static final int notification_icon_background = 0x7f090066;
		@DrawableRes
		public static final int notification_template_icon_bg = 0x7f090067;
		@DrawableRes
		public static final int notification_template_icon_low_bg = 0x7f090068;
		@DrawableRes
		public static final int notification_tile_bg = 0x7f090069;
		@DrawableRes
		public static final int notify_panel_notification_icon_bg = 0x7f09006a;
		@DrawableRes
		public static final int question = 0x7f09006b;
		@DrawableRes
		public static final int sip_call = 0x7f09006c;
		@DrawableRes
		public static final int tooltip_frame_dark = 0x7f09006d;
		@DrawableRes
		public static final int tooltip_frame_light = 0x7f09006e;
		/**
		 * This is the first zm_ entry, 0x006f, because the digit 4 sorts before every letter that
		 * follows zm_ in these names.
		 */
		@DrawableRes
		public static final int zm_4pies_bg = 0x7f09006f;
		@DrawableRes
		public static final int zm_abitem_details_list_bg = 0x7f090070;
		@DrawableRes
		public static final int zm_accept_normal = 0x7f090071;
		@DrawableRes
		public static final int zm_accept_pressed = 0x7f090072;
		@DrawableRes
		public static final int zm_addrbook_detail_item_divider = 0x7f090073;
		@DrawableRes
		public static final int zm_addrbook_matched = 0x7f090074;
		@DrawableRes
		public static final int zm_addrbook_no_match = 0x7f090075;
		/**
		 * zm_amp1 through zm_amp7 hold the consecutive values 0x7f090076 to 0x7f09007c, one per
		 * suffix digit. That matches their adjacent places in name order. Any arithmetic that
		 * steps from one of these fields to the next depends on no other name sorting between
		 * them.
		 */
		@DrawableRes
		public static final int zm_amp1 = 0x7f090076;
		@DrawableRes
		public static final int zm_amp2 = 0x7f090077;
		@DrawableRes
		public static final int zm_amp3 = 0x7f090078;
		@DrawableRes
		public static final int zm_amp4 = 0x7f090079;
		@DrawableRes
		public static final int zm_amp5 = 0x7f09007a;
		@DrawableRes
		public static final int zm_amp6 = 0x7f09007b;
		@DrawableRes
		public static final int zm_amp7 = 0x7f09007c;
		/**
		 * The four zm_anim_bo_connecting_ frames run consecutively from 0x007d to 0x0080, and the
		 * zm_anim_talking_ frames follow at 0x0081 to 0x0083. As with zm_amp, the runs come from
		 * name order.
		 */
		@DrawableRes
		public static final int zm_anim_bo_connecting_1 = 0x7f09007d;
		@DrawableRes
		public static final int zm_anim_bo_connecting_2 = 0x7f09007e;
		@DrawableRes
		public static final int zm_anim_bo_connecting_3 = 0x7f09007f;
		@DrawableRes
		public static final int zm_anim_bo_connecting_4 = 0x7f090080;
		@DrawableRes
		public static final int zm_anim_talking_1 = 0x7f090081;
		@DrawableRes
		public static final int zm_anim_talking_2 = 0x7f090082;
		@DrawableRes
		public static final int zm_anim_talking_3 = 0x7f090083;
		/**
		 * The zm_anim_talking_phone_ frames continue directly at 0x0084 to 0x0087. This is because
		 * "phone" sorts after the digits that end zm_anim_talking_1 to _3, so the two sets sit in
		 * one contiguous stretch.
		 */
		@DrawableRes
		public static final int zm_anim_talking_phone_1 = 0x7f090084;
		@DrawableRes
		public static final int zm_anim_talking_phone_2 = 0x7f090085;
		@DrawableRes
		public static final int zm_anim_talking_phone_3 = 0x7f090086;
		@DrawableRes
		public static final int zm_anim_talking_phone_4 = 0x7f090087;
		@DrawableRes
		public static final int zm_anno_arrow = 0x7f090088;
		/**
		 * The digit 2 (0x32) sorts before the underscore (0x5f). That is why each ...2x name here
		 * lands directly before its ..._selected2x partner, as in 0x0089 followed by 0x008a.
		 */
		@DrawableRes
		public static final int zm_anno_arrow2x = 0x7f090089;
		@DrawableRes
		public static final int zm_anno_arrow_selected2x = 0x7f09008a;
		@DrawableRes
		public static final int zm_anno_black = 0x7f09008b;
		@DrawableRes
		public static final int zm_anno_black_pressed = 0x7f09008c;
		@DrawableRes
		public static final int zm_anno_blue = 0x7f09008d;
		@DrawableRes
		public static final int zm_anno_blue_pressed = 0x7f09008e;
		@DrawableRes
		public static final int zm_anno_bold = 0x7f09008f;
		/**
		 * The ..._normal and ..._pressed variants sort right after their base name. Three related
		 * drawables therefore take three consecutive entries, here 0x008f to 0x0091.
		 */
		@DrawableRes
		public static final int zm_anno_bold_normal = 0x7f090090;
		@DrawableRes
		public static final int zm_anno_bold_pressed = 0x7f090091;
		@DrawableRes
		public static final int zm_anno_circle = 0x7f090092;
		@DrawableRes
		public static final int zm_anno_circle_normal = 0x7f090093;
		@DrawableRes
		public static final int zm_anno_circle_pressed = 0x7f090094;
		@DrawableRes
		public static final int zm_anno_clear = 0x7f090095;
		@DrawableRes
		public static final int zm_anno_clear2x = 0x7f090096;
		@DrawableRes
		public static final int zm_anno_clear_selected2x = 0x7f090097;
		@DrawableRes
		public static final int zm_anno_done_btn = 0x7f090098;
		@DrawableRes
		public static final int zm_anno_edit_bg = 0x7f090099;
		@DrawableRes
		public static final int zm_anno_erase = 0x7f09009a;
		@DrawableRes
		public static final int zm_anno_erase2x = 0x7f09009b;
		@DrawableRes
		public static final int zm_anno_erase_selected2x = 0x7f09009c;
		@DrawableRes
		public static final int zm_anno_green = 0x7f09009d;
		@DrawableRes
		public static final int zm_anno_green_pressed = 0x7f09009e;
		@DrawableRes
		public static final int zm_anno_highlight = 0x7f09009f;
		@DrawableRes
		public static final int zm_anno_highlight2x = 0x7f0900a0;
		@DrawableRes
		public static final int zm_anno_highlight_selected2x = 0x7f0900a1;
		@DrawableRes
		public static final int zm_anno_italic = 0x7f0900a2;
		@DrawableRes
		public static final int zm_anno_italic_normal = 0x7f0900a3;
		@DrawableRes
		public static final int zm_anno_italic_pressed = 0x7f0900a4;
		@DrawableRes
		public static final int zm_anno_line = 0x7f0900a5;
		@DrawableRes
		public static final int zm_anno_line2x = 0x7f0900a6;
		@DrawableRes
		public static final int zm_anno_line_selected2x = 0x7f0900a7;
		@DrawableRes
		public static final int zm_anno_minus = 0x7f0900a8;
		@DrawableRes
		public static final int zm_anno_oval = 0x7f0900a9;
		@DrawableRes
		public static final int zm_anno_oval2x = 0x7f0900aa;
		@DrawableRes
		public static final int zm_anno_oval_selected2x = 0x7f0900ab;
		@DrawableRes
		public static final int zm_anno_pen = 0x7f0900ac;
		@DrawableRes
		public static final int zm_anno_pen2x = 0x7f0900ad;
		@DrawableRes
		public static final int zm_anno_pen_selected2x = 0x7f0900ae;
		@DrawableRes
		public static final int zm_anno_plus = 0x7f0900af;
		@DrawableRes
		public static final int zm_anno_purple = 0x7f0900b0;
		@DrawableRes
		public static final int zm_anno_purple_pressed = 0x7f0900b1;
		@DrawableRes
		public static final int zm_anno_rectangle = 0x7f0900b2;
		@DrawableRes
		public static final int zm_anno_rectangle2x = 0x7f0900b3;
		@DrawableRes
		public static final int zm_anno_rectangle_selected2x = 0x7f0900b4;
		@DrawableRes
		public static final int zm_anno_red = 0x7f0900b5;
		@DrawableRes
		public static final int zm_anno_red_pressed = 0x7f0900b6;
		@DrawableRes
		public static final int zm_anno_redo = 0x7f0900b7;
		@DrawableRes
		public static final int zm_anno_redo2x = 0x7f0900b8;
		@DrawableRes
		public static final int zm_anno_redo_selected2x = 0x7f0900b9;
		@DrawableRes
		public static final int zm_anno_size_minus = 0x7f0900ba;
		@DrawableRes
		public static final int zm_anno_size_minus_normal = 0x7f0900bb;
		@DrawableRes
		public static final int zm_anno_size_minus_pressed = 0x7f0900bc;
		@DrawableRes
		public static final int zm_anno_size_plus = 0x7f0900bd;
		@DrawableRes
		public static final int zm_anno_size_plus_normal = 0x7f0900be;
		@DrawableRes
		public static final int zm_anno_size_plus_pressed = 0x7f0900bf;
		@DrawableRes
		public static final int zm_anno_spotlight = 0x7f0900c0;
		@DrawableRes
		public static final int zm_anno_spotlight2x = 0x7f0900c1;
		@DrawableRes
		public static final int zm_anno_spotlight_selected2x = 0x7f0900c2;
		@DrawableRes
		public static final int zm_anno_text = 0x7f0900c3;
		@DrawableRes
		public static final int zm_anno_text_normal = 0x7f0900c4;
		/**
		 * zm_anno_text_selected follows zm_anno_text_normal at 0x00c5 because 's' sorts after 'n'.
		 * The pairing of suffixes does not affect the order.
		 */
		@DrawableRes
		public static final int zm_anno_text_selected = 0x7f0900c5;
		@DrawableRes
		public static final int zm_anno_undo = 0x7f0900c6;
		@DrawableRes
		public static final int zm_anno_undo2x = 0x7f0900c7;
		@DrawableRes
		public static final int zm_anno_undo_selected2x = 0x7f0900c8;
		@DrawableRes
		public static final int zm_arrow_down_normal = 0x7f0900c9;
		@DrawableRes
		public static final int zm_arrow_left_normal = 0x7f0900ca;
		@DrawableRes
		public static final int zm_arrow_right_normal = 0x7f0900cb;
		@DrawableRes
		public static final int zm_arrow_up_normal = 0x7f0900cc;
		@DrawableRes
		public static final int zm_audio_connected = 0x7f0900cd;
		@DrawableRes
		public static final int zm_audio_off = 0x7f0900ce;
		@DrawableRes
		public static final int zm_audio_off_small = 0x7f0900cf;
		@DrawableRes
		public static final int zm_audio_on = 0x7f0900d0;
		@DrawableRes
		public static final int zm_audiocall_bg = 0x7f0900d1;
		/**
		 * This is the last drawable, 0x7f0900d2. Its entry equals the number of drawable fields,
		 * which confirms the run from 0x0001 has no gap.
		 */
		@DrawableRes
		public static final int zm_avatar_bg = 0x7f0900d2;
	}
}
