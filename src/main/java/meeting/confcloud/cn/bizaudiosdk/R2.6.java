package meeting.confcloud.cn.bizaudiosdk;

import android.support.annotation.DrawableRes;

/**
 * Every field in this class is a compile-time constant, so it can be used in annotation arguments
 * and switch case labels. Java copies each value into the classes that read it, so a changed value
 * here only reaches classes that are recompiled against it.
 */
public final class R2 {

	/**
	 * Holds drawable ids only, one per name. The names are in ascending alphabetical order and the
	 * values rise by one in the same order. There are no gaps and no value appears twice. A
	 * repeated value would make two names open the same drawable.
	 */
	public static final class drawable {
		@DrawableRes
		public static final int zm_meet_now_disabled_pad = 0x7f09041d;
		@DrawableRes
		public static final int zm_meet_now_focused = 0x7f09041e;
		@DrawableRes
		public static final int zm_meet_now_focused_pad = 0x7f09041f;
		@DrawableRes
		public static final int zm_meet_now_normal = 0x7f090420;
		@DrawableRes
		public static final int zm_meet_now_normal_pad = 0x7f090421;
		@DrawableRes
		public static final int zm_meet_now_pressed = 0x7f090422;
		@DrawableRes
		public static final int zm_meet_now_pressed_pad = 0x7f090423;
		@DrawableRes
		public static final int zm_meet_upcoming_disabled = 0x7f090424;
		@DrawableRes
		public static final int zm_meet_upcoming_disabled_pad = 0x7f090425;
		@DrawableRes
		public static final int zm_meet_upcoming_focused = 0x7f090426;
		@DrawableRes
		public static final int zm_meet_upcoming_focused_pad = 0x7f090427;
		@DrawableRes
		public static final int zm_meet_upcoming_normal = 0x7f090428;
		@DrawableRes
		public static final int zm_meet_upcoming_normal_pad = 0x7f090429;
		@DrawableRes
		public static final int zm_meet_upcoming_pressed = 0x7f09042a;
		@DrawableRes
		public static final int zm_meet_upcoming_pressed_pad = 0x7f09042b;
		@DrawableRes
		public static final int zm_meeting_stopshare_normal = 0x7f09042c;
		@DrawableRes
		public static final int zm_meeting_stopshare_pressed = 0x7f09042d;
		@DrawableRes
		public static final int zm_menu_bg = 0x7f09042e;
		@DrawableRes
		public static final int zm_mm_add_contact_btn = 0x7f09042f;
		/**
		 * adddrbook and addrbook below are two separate names with two separate ids. A reference
		 * spelled one way does not resolve to the other.
		 */
		@DrawableRes
		public static final int zm_mm_adddrbook_robot_title_icon = 0x7f090430;
		@DrawableRes
		public static final int zm_mm_addrbook_bg = 0x7f090431;
		@DrawableRes
		public static final int zm_mm_btn_send = 0x7f090432;
		@DrawableRes
		public static final int zm_mm_btn_send_disable = 0x7f090433;
		@DrawableRes
		public static final int zm_mm_btn_send_normal = 0x7f090434;
		@DrawableRes
		public static final int zm_mm_btn_send_pressed = 0x7f090435;
		@DrawableRes
		public static final int zm_mm_buddy_remove_btn = 0x7f090436;
		@DrawableRes
		public static final int zm_mm_buddy_remove_btn_normal = 0x7f090437;
		@DrawableRes
		public static final int zm_mm_buddy_remove_btn_pressed = 0x7f090438;
		@DrawableRes
		public static final int zm_mm_chat_disable_alert_delete_btn = 0x7f090439;
		@DrawableRes
		public static final int zm_mm_code_snippet_bg = 0x7f09043a;
		@DrawableRes
		public static final int zm_mm_code_snippet_number_bottom_bg = 0x7f09043b;
		@DrawableRes
		public static final int zm_mm_code_snippet_number_top_bg = 0x7f09043c;
		@DrawableRes
		public static final int zm_mm_contact_add_btn_nor = 0x7f09043d;
		@DrawableRes
		public static final int zm_mm_contact_add_btn_pressed = 0x7f09043e;
		@DrawableRes
		public static final int zm_mm_contact_remove_btn_nor = 0x7f09043f;
		@DrawableRes
		public static final int zm_mm_contact_remove_btn_pressed = 0x7f090440;
		@DrawableRes
		public static final int zm_mm_content_upload = 0x7f090441;
		@DrawableRes
		public static final int zm_mm_delete_btn = 0x7f090442;
		@DrawableRes
		public static final int zm_mm_delete_btn_normal = 0x7f090443;
		@DrawableRes
		public static final int zm_mm_delete_btn_pressed = 0x7f090444;
		@DrawableRes
		public static final int zm_mm_emoji_btn = 0x7f090445;
		@DrawableRes
		public static final int zm_mm_emoji_btn_normal = 0x7f090446;
		@DrawableRes
		public static final int zm_mm_emoji_btn_pressed = 0x7f090447;
		/**
		 * Each emoji category appears as a base name plus _normal and _selected names, and each
		 * name has its own id. The three ids are next to each other only because of alphabetical
		 * order. Code should name the variant it wants rather than add 1 or 2 to the base id,
		 * because an added or removed name earlier in the order shifts every later value.
		 */
		@DrawableRes
		public static final int zm_mm_emoji_category_activity = 0x7f090448;
		@DrawableRes
		public static final int zm_mm_emoji_category_activity_normal = 0x7f090449;
		@DrawableRes
		public static final int zm_mm_emoji_category_activity_selected = 0x7f09044a;
		@DrawableRes
		public static final int zm_mm_emoji_category_flags = 0x7f09044b;
		@DrawableRes
		public static final int zm_mm_emoji_category_flags_normal = 0x7f09044c;
		@DrawableRes
		public static final int zm_mm_emoji_category_flags_selected = 0x7f09044d;
		@DrawableRes
		public static final int zm_mm_emoji_category_food = 0x7f09044e;
		@DrawableRes
		public static final int zm_mm_emoji_category_food_normal = 0x7f09044f;
		@DrawableRes
		public static final int zm_mm_emoji_category_food_selected = 0x7f090450;
		@DrawableRes
		public static final int zm_mm_emoji_category_nature = 0x7f090451;
		@DrawableRes
		public static final int zm_mm_emoji_category_nature_normal = 0x7f090452;
		@DrawableRes
		public static final int zm_mm_emoji_category_nature_selected = 0x7f090453;
		/**
		 * Names sort with '_' before letters, so object_normal and object_selected come ahead of
		 * objects. This is why the ids for this group are not in the same order as the other emoji
		 * categories. Look ids up by name, not by their position in the table.
		 */
		@DrawableRes
		public static final int zm_mm_emoji_category_object_normal = 0x7f090454;
		@DrawableRes
		public static final int zm_mm_emoji_category_object_selected = 0x7f090455;
		@DrawableRes
		public static final int zm_mm_emoji_category_objects = 0x7f090456;
		/**
		 * people sits apart from its person_normal and person_selected variants because the names
		 * differ. Nothing here ties the three together except how they are used elsewhere.
		 */
		@DrawableRes
		public static final int zm_mm_emoji_category_people = 0x7f090457;
		@DrawableRes
		public static final int zm_mm_emoji_category_person_normal = 0x7f090458;
		@DrawableRes
		public static final int zm_mm_emoji_category_person_selected = 0x7f090459;
		@DrawableRes
		public static final int zm_mm_emoji_category_recent = 0x7f09045a;
		@DrawableRes
		public static final int zm_mm_emoji_category_recent_normal = 0x7f09045b;
		@DrawableRes
		public static final int zm_mm_emoji_category_recent_selected = 0x7f09045c;
		@DrawableRes
		public static final int zm_mm_emoji_category_symbols = 0x7f09045d;
		@DrawableRes
		public static final int zm_mm_emoji_category_symbols_normal = 0x7f09045e;
		@DrawableRes
		public static final int zm_mm_emoji_category_symbols_selected = 0x7f09045f;
		@DrawableRes
		public static final int zm_mm_emoji_category_travel = 0x7f090460;
		@DrawableRes
		public static final int zm_mm_emoji_category_travel_normal = 0x7f090461;
		@DrawableRes
		public static final int zm_mm_emoji_category_travel_selected = 0x7f090462;
		@DrawableRes
		public static final int zm_mm_emoji_category_zoom = 0x7f090463;
		@DrawableRes
		public static final int zm_mm_emoji_category_zoom_normal = 0x7f090464;
		@DrawableRes
		public static final int zm_mm_emoji_category_zoom_selected = 0x7f090465;
		/**
		 * panle is spelled as it is; any reference must use the exact field name.
		 */
		@DrawableRes
		public static final int zm_mm_emoji_panle_type_bg = 0x7f090466;
		@DrawableRes
		public static final int zm_mm_giphy_btn = 0x7f090467;
		@DrawableRes
		public static final int zm_mm_giphy_item_bg = 0x7f090468;
		@DrawableRes
		public static final int zm_mm_giphy_logo = 0x7f090469;
		@DrawableRes
		public static final int zm_mm_giphy_normal = 0x7f09046a;
		@DrawableRes
		public static final int zm_mm_giphy_normal_btn_bg = 0x7f09046b;
		@DrawableRes
		public static final int zm_mm_giphy_normal_btn_off = 0x7f09046c;
		@DrawableRes
		public static final int zm_mm_giphy_normal_btn_on = 0x7f09046d;
		@DrawableRes
		public static final int zm_mm_giphy_pressed = 0x7f09046e;
		@DrawableRes
		public static final int zm_mm_giphy_preview_search_icon = 0x7f09046f;
		@DrawableRes
		public static final int zm_mm_giphy_send_btn_bg = 0x7f090470;
		@DrawableRes
		public static final int zm_mm_giphy_send_btn_off = 0x7f090471;
		@DrawableRes
		public static final int zm_mm_giphy_send_btn_on = 0x7f090472;
		/**
		 * Ids are plain ints with no type of their own in Java. An id from this table passed to a
		 * call that expects a layout or string id still compiles, and only lint catches it through
		 * the annotation above.
		 */
		@DrawableRes
		public static final int zm_mm_ic_network_unavailable = 0x7f090473;
		@DrawableRes
		public static final int zm_mm_less_btn = 0x7f090474;
		@DrawableRes
		public static final int zm_mm_less_btn_normal = 0x7f090475;
		@DrawableRes
		public static final int zm_mm_less_btn_pressed = 0x7f090476;
		@DrawableRes
		public static final int zm_mm_message_template_fields_edit = 0x7f090477;
		@DrawableRes
		public static final int zm_mm_more_btn = 0x7f090478;
		@DrawableRes
		public static final int zm_mm_more_btn_normal = 0x7f090479;
		@DrawableRes
		public static final int zm_mm_more_btn_pressed = 0x7f09047a;
		@DrawableRes
		public static final int zm_mm_msg_call_from = 0x7f09047b;
		@DrawableRes
		public static final int zm_mm_msg_call_miss = 0x7f09047c;
		@DrawableRes
		public static final int zm_mm_msg_call_to = 0x7f09047d;
		@DrawableRes
		public static final int zm_mm_msg_state_fail = 0x7f09047e;
		@DrawableRes
		public static final int zm_mm_msg_state_fail_normal = 0x7f09047f;
		@DrawableRes
		public static final int zm_mm_msg_state_fail_pressed = 0x7f090480;
		@DrawableRes
		public static final int zm_mm_new_message_bg = 0x7f090481;
		@DrawableRes
		public static final int zm_mm_new_message_count_bg = 0x7f090482;
		@DrawableRes
		public static final int zm_mm_notification_off = 0x7f090483;
		@DrawableRes
		public static final int zm_mm_opt_btn_overlay = 0x7f090484;
		@DrawableRes
		public static final int zm_mm_opt_panel_camera_icon = 0x7f090485;
		@DrawableRes
		public static final int zm_mm_opt_panel_file_icon = 0x7f090486;
		@DrawableRes
		public static final int zm_mm_opt_panel_pic_icon = 0x7f090487;
		@DrawableRes
		public static final int zm_mm_opt_panel_videocall_icon = 0x7f090488;
		@DrawableRes
		public static final int zm_mm_opt_panel_voicecall_icon = 0x7f090489;
		@DrawableRes
		public static final int zm_mm_presence_inmeeting = 0x7f09048a;
		@DrawableRes
		public static final int zm_mm_presence_inmeeting_ondark = 0x7f09048b;
		@DrawableRes
		public static final int zm_mm_presence_oncall_normal = 0x7f09048c;
		@DrawableRes
		public static final int zm_mm_presence_oncall_ondark = 0x7f09048d;
		@DrawableRes
		public static final int zm_mm_private_sticker_bg = 0x7f09048e;
		@DrawableRes
		public static final int zm_mm_private_sticker_press_bg = 0x7f09048f;
		@DrawableRes
		public static final int zm_mm_remove_contact_btn = 0x7f090490;
		@DrawableRes
		public static final int zm_mm_setmode_keyboard_btn = 0x7f090491;
		@DrawableRes
		public static final int zm_mm_setmode_keyboard_btn_normal = 0x7f090492;
		@DrawableRes
		public static final int zm_mm_setmode_keyboard_btn_pressed = 0x7f090493;
		@DrawableRes
		public static final int zm_mm_setmode_voice_btn = 0x7f090494;
		@DrawableRes
		public static final int zm_mm_setmode_voice_btn_normal = 0x7f090495;
		@DrawableRes
		public static final int zm_mm_setmode_voice_btn_pressed = 0x7f090496;
		@DrawableRes
		public static final int zm_mm_starred_addr_book_detail_off = 0x7f090497;
		@DrawableRes
		public static final int zm_mm_starred_addr_book_detail_on = 0x7f090498;
		@DrawableRes
		public static final int zm_mm_starred_icon_off = 0x7f090499;
		@DrawableRes
		public static final int zm_mm_starred_icon_on = 0x7f09049a;
		@DrawableRes
		public static final int zm_mm_starred_list_head_icon = 0x7f09049b;
		@DrawableRes
		public static final int zm_mm_starred_message_icon = 0x7f09049c;
		@DrawableRes
		public static final int zm_mm_starred_title_bar_back = 0x7f09049d;
		@DrawableRes
		public static final int zm_mm_starred_title_bar_icon = 0x7f09049e;
		@DrawableRes
		public static final int zm_mm_starred_title_bar_icon_normal = 0x7f09049f;
		@DrawableRes
		public static final int zm_mm_starred_title_bar_icon_pressed = 0x7f0904a0;
		@DrawableRes
		public static final int zm_mm_sticker_add = 0x7f0904a1;
		@DrawableRes
		public static final int zm_mm_sticker_add_normal = 0x7f0904a2;
		@DrawableRes
		public static final int zm_mm_sticker_add_press = 0x7f0904a3;
		@DrawableRes
		public static final int zm_mm_sticker_btn = 0x7f0904a4;
		@DrawableRes
		public static final int zm_mm_sticker_normal = 0x7f0904a5;
		@DrawableRes
		public static final int zm_mm_sticker_preview_arrow = 0x7f0904a6;
		@DrawableRes
		public static final int zm_mm_sticker_preview_bg = 0x7f0904a7;
		@DrawableRes
		public static final int zm_mm_sticker_select = 0x7f0904a8;
		@DrawableRes
		public static final int zm_mm_sticker_setting = 0x7f0904a9;
		@DrawableRes
		public static final int zm_mm_template_app_icon = 0x7f0904aa;
		@DrawableRes
		public static final int zm_mm_template_attachment_img = 0x7f0904ab;
		@DrawableRes
		public static final int zm_mm_template_more_arrow = 0x7f0904ac;
		@DrawableRes
		public static final int zm_mm_template_select_arrow = 0x7f0904ad;
		@DrawableRes
		public static final int zm_mm_template_side_bar = 0x7f0904ae;
		@DrawableRes
		public static final int zm_mm_title_btn_contact = 0x7f0904af;
		@DrawableRes
		public static final int zm_mm_title_btn_contact_normal = 0x7f0904b0;
		@DrawableRes
		public static final int zm_mm_title_btn_contact_pressed = 0x7f0904b1;
		@DrawableRes
		public static final int zm_mm_title_btn_new_chat_normal = 0x7f0904b2;
		/**
		 * Dark-background variants carry an ondark suffix and get their own ids. Choosing between
		 * the plain and the ondark id is left to the caller.
		 */
		@DrawableRes
		public static final int zm_mm_title_btn_new_chat_normal_ondark = 0x7f0904b3;
		@DrawableRes
		public static final int zm_mm_title_btn_new_chat_ondark = 0x7f0904b4;
		@DrawableRes
		public static final int zm_mm_title_btn_new_chat_press_ondark = 0x7f0904b5;
		@DrawableRes
		public static final int zm_mm_title_btn_new_chat_pressed = 0x7f0904b6;
		@DrawableRes
		public static final int zm_mm_type_emoji = 0x7f0904b7;
		@DrawableRes
		public static final int zm_mm_type_emoji_normal = 0x7f0904b8;
		@DrawableRes
		public static final int zm_mm_type_emoji_select = 0x7f0904b9;
		@DrawableRes
		public static final int zm_msg_addon_action_bar_bg = 0x7f0904ba;
		@DrawableRes
		public static final int zm_msg_addon_action_btn_bg = 0x7f0904bb;
		@DrawableRes
		public static final int zm_msg_addon_action_btn_bg_light = 0x7f0904bc;
		@DrawableRes
		public static final int zm_msg_addon_action_btn_bg_normal = 0x7f0904bd;
		@DrawableRes
		public static final int zm_msg_addon_action_btn_github_bg = 0x7f0904be;
		@DrawableRes
		public static final int zm_msg_addon_action_btn_gitlab_bg = 0x7f0904bf;
		@DrawableRes
		public static final int zm_msg_addon_action_btn_jira_bg = 0x7f0904c0;
		@DrawableRes
		public static final int zm_msg_addon_content_bg = 0x7f0904c1;
		/**
		 * The github, gitlab and jira title backgrounds each come in a _normal and a _top form.
		 * Each name maps to exactly one value and nothing is shared between services.
		 */
		@DrawableRes
		public static final int zm_msg_github_title_bg_normal = 0x7f0904c2;
		@DrawableRes
		public static final int zm_msg_github_title_bg_top = 0x7f0904c3;
		@DrawableRes
		public static final int zm_msg_gitlab_title_bg_normal = 0x7f0904c4;
		@DrawableRes
		public static final int zm_msg_gitlab_title_bg_top = 0x7f0904c5;
		@DrawableRes
		public static final int zm_msg_jira_title_bg_normal = 0x7f0904c6;
		@DrawableRes
		public static final int zm_msg_jira_title_bg_top = 0x7f0904c7;
		@DrawableRes
		public static final int zm_msg_preview_bg = 0x7f0904c8;
		@DrawableRes
		public static final int zm_msg_preview_top_bg = 0x7f0904c9;
		@DrawableRes
		public static final int zm_msg_template_action_btn_bg_disable = 0x7f0904ca;
		@DrawableRes
		public static final int zm_msg_template_action_btn_danger_bg = 0x7f0904cb;
		@DrawableRes
		public static final int zm_msg_template_action_btn_danger_bg_default = 0x7f0904cc;
		@DrawableRes
		public static final int zm_msg_template_action_btn_danger_bg_pressed = 0x7f0904cd;
		@DrawableRes
		public static final int zm_msg_template_action_btn_normal_bg = 0x7f0904ce;
		@DrawableRes
		public static final int zm_msg_template_action_btn_normal_bg_default = 0x7f0904cf;
		@DrawableRes
		public static final int zm_msg_template_action_btn_normal_bg_pressed = 0x7f0904d0;
		@DrawableRes
		public static final int zm_msg_template_action_btn_primary_bg = 0x7f0904d1;
		@DrawableRes
		public static final int zm_msg_template_action_btn_primary_bg_default = 0x7f0904d2;
		@DrawableRes
		public static final int zm_msg_template_action_btn_primary_bg_pressed = 0x7f0904d3;
		@DrawableRes
		public static final int zm_msg_template_attachments_bg = 0x7f0904d4;
		@DrawableRes
		public static final int zm_msg_template_attachments_img_bg = 0x7f0904d5;
		@DrawableRes
		public static final int zm_msg_template_content_bg = 0x7f0904d6;
		@DrawableRes
		public static final int zm_msg_template_title_bg = 0x7f0904d7;
		/**
		 * zm_network_bad, zm_network_good and zm_network_normal are ordered by name, not by
		 * quality. Code that maps a signal level to one of them should name each field rather than
		 * step through the values.
		 */
		@DrawableRes
		public static final int zm_network_bad = 0x7f0904d8;
		@DrawableRes
		public static final int zm_network_good = 0x7f0904d9;
		@DrawableRes
		public static final int zm_network_normal = 0x7f0904da;
		@DrawableRes
		public static final int zm_next_arrow = 0x7f0904db;
		@DrawableRes
		public static final int zm_next_arrow_normal = 0x7f0904dc;
		@DrawableRes
		public static final int zm_next_arrow_on_notification = 0x7f0904dd;
		@DrawableRes
		public static final int zm_next_arrow_on_notification_normal = 0x7f0904de;
		@DrawableRes
		public static final int zm_next_arrow_on_notification_pressed = 0x7f0904df;
		@DrawableRes
		public static final int zm_next_arrow_pressed = 0x7f0904e0;
		@DrawableRes
		public static final int zm_no_avatar = 0x7f0904e1;
		@DrawableRes
		public static final int zm_non_verbal_feedback_bg = 0x7f0904e2;
		@DrawableRes
		public static final int zm_note_tip = 0x7f0904e3;
		@DrawableRes
		public static final int zm_notification_background = 0x7f0904e4;
		@DrawableRes
		public static final int zm_notification_delete = 0x7f0904e5;
		@DrawableRes
		public static final int zm_notifications_off = 0x7f0904e6;
		@DrawableRes
		public static final int zm_offline = 0x7f0904e7;
		@DrawableRes
		public static final int zm_offline_ondark = 0x7f0904e8;
		@DrawableRes
		public static final int zm_phone_avatar = 0x7f0904e9;
		@DrawableRes
		public static final int zm_phone_inmeeting = 0x7f0904ea;
		@DrawableRes
		public static final int zm_phone_muted = 0x7f0904eb;
		@DrawableRes
		public static final int zm_phone_off_small = 0x7f0904ec;
		@DrawableRes
		public static final int zm_phone_unmuted = 0x7f0904ed;
		/**
		 * The picker ids run contiguously from 0x7f0904ee to 0x7f0904fa, which is 13 names. Any
		 * range check built on these bounds breaks as soon as a name sorting inside the picker
		 * group is added or removed.
		 */
		@DrawableRes
		public static final int zm_picker_camera = 0x7f0904ee;
		@DrawableRes
		public static final int zm_picker_checkbox_bg = 0x7f0904ef;
		@DrawableRes
		public static final int zm_picker_dropdown_bg = 0x7f0904f0;
		@DrawableRes
		public static final int zm_picker_dropdown_normal = 0x7f0904f1;
		@DrawableRes
		public static final int zm_picker_dropdown_pressed = 0x7f0904f2;
		@DrawableRes
		public static final int zm_picker_ic_camera_normal = 0x7f0904f3;
		@DrawableRes
		public static final int zm_picker_ic_camera_pressed = 0x7f0904f4;
		@DrawableRes
		public static final int zm_picker_material_item_bg = 0x7f0904f5;
		@DrawableRes
		public static final int zm_picker_photo_bg = 0x7f0904f6;
		@DrawableRes
		public static final int zm_picker_rb_bg = 0x7f0904f7;
		@DrawableRes
		public static final int zm_picker_round_btn_green_bg = 0x7f0904f8;
		@DrawableRes
		public static final int zm_picker_round_btn_green_normal = 0x7f0904f9;
		@DrawableRes
		public static final int zm_picker_round_btn_green_pressed = 0x7f0904fa;
		@DrawableRes
		public static final int zm_pie_view_background = 0x7f0904fb;
		@DrawableRes
		public static final int zm_pie_view_down = 0x7f0904fc;
		@DrawableRes
		public static final int zm_pie_view_left = 0x7f0904fd;
		@DrawableRes
		public static final int zm_pie_view_right = 0x7f0904fe;
		@DrawableRes
		public static final int zm_pie_view_up = 0x7f0904ff;
		/**
		 * zm_polling_percent and zm_polling_percent_indeterminate are separate ids that sit next
		 * to each other by name. Switching between them means naming each one.
		 */
		@DrawableRes
		public static final int zm_polling_percent = 0x7f090500;
		@DrawableRes
		public static final int zm_polling_percent_indeterminate = 0x7f090501;
		@DrawableRes
		public static final int zm_pop_menu_bg = 0x7f090502;
		@DrawableRes
		public static final int zm_popitem_btn_color = 0x7f090503;
		@DrawableRes
		public static final int zm_popitem_text_color = 0x7f090504;
		@DrawableRes
		public static final int zm_popitem_text_highlight_color = 0x7f090505;
		@DrawableRes
		public static final int zm_progress_horizontal = 0x7f090506;
		@DrawableRes
		public static final int zm_pt_notification = 0x7f090507;
		@DrawableRes
		public static final int zm_quick_search_char_bg = 0x7f090508;
		@DrawableRes
		public static final int zm_quick_search_list_group_header_bg = 0x7f090509;
		@DrawableRes
		public static final int zm_quick_search_sidebar = 0x7f09050a;
		/**
		 * The rc group mixes base names with _highlight and _normal variants. rc_mouse has no
		 * plain base entry, only rc_mouse_highlight, rc_mouse_icon and rc_mouse_normal, so there
		 * is no single mouse id to fall back on.
		 */
		@DrawableRes
		public static final int zm_rc_control = 0x7f09050b;
		@DrawableRes
		public static final int zm_rc_control_highlight = 0x7f09050c;
		@DrawableRes
		public static final int zm_rc_control_normal = 0x7f09050d;
		@DrawableRes
		public static final int zm_rc_control_reverse_bg = 0x7f09050e;
		@DrawableRes
		public static final int zm_rc_drawer = 0x7f09050f;
		@DrawableRes
		public static final int zm_rc_keyboard = 0x7f090510;
		@DrawableRes
		public static final int zm_rc_keyboard_highlight = 0x7f090511;
		@DrawableRes
		public static final int zm_rc_keyboard_normal = 0x7f090512;
		@DrawableRes
		public static final int zm_rc_mouse_highlight = 0x7f090513;
		@DrawableRes
		public static final int zm_rc_mouse_icon = 0x7f090514;
		@DrawableRes
		public static final int zm_rc_mouse_normal = 0x7f090515;
		@DrawableRes
		public static final int zm_rc_one_finger_double_taps = 0x7f090516;
		@DrawableRes
		public static final int zm_rc_one_finger_long_tap = 0x7f090517;
		@DrawableRes
		public static final int zm_rc_one_finger_tap = 0x7f090518;
		@DrawableRes
		public static final int zm_rc_question = 0x7f090519;
		/**
		 * Highest id in the table: 0x7f09051a. From 0x7f09041d to here is 0x51a - 0x41d = 0xfd =
		 * 253 steps, which gives 254 names. If the count and the span stop agreeing after an edit,
		 * a value was skipped or reused.
		 */
		@DrawableRes
		public static final int zm_rc_question_normal = 0x7f09051a;
	}
}
