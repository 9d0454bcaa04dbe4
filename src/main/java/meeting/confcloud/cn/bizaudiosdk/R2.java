/*
 * Defines int constants that name Android resources of six kinds: strings, view IDs, drawables,
 * colors, theme attributes and booleans, each kind in its own nested static class. There are no
 * methods and no runtime state; callers simply read a field such as R2.id.edit. Every field is
 * static final with a literal initializer, so each is a compile-time constant that javac copies
 * into the calling class and that may appear in annotation arguments and switch case labels. The
 * support-library annotations on each field tell lint which kind of resource the int stands for
 * and do not change the value. Every value follows the platform's resource ID layout: 0x7f in the
 * top byte, a kind byte next (0x15 strings, 0x0c IDs, 0x09 drawables, 0x06 colors, 0x04
 * attributes, 0x05 booleans), and an entry index in the low 16 bits.
 */
package meeting.confcloud.cn.bizaudiosdk;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;



/**
 * Outer holder only: it declares no constructor, fields or methods of its own, so it is never
 * meant to be instantiated and is reached purely through its nested classes' static fields.
 * Because the constants are inlined at compile time, editing a value here has no effect on an
 * already compiled caller until that caller is recompiled; a stale caller keeps the old number.
 */
public final class R2 {

    /**
     * String resource IDs, written in decimal instead of the hex used by the other nested classes;
     * the kind byte is the same in either notation. Each field is meant for APIs that take a
     * string resource ID, such as Context.getString or TextView.setText(int). The values here fall
     * between 2132083510 and 2132083762, but the source lists them in two runs that are not in
     * numeric order, so nothing may derive an ID from a field's position.
     */
    public static final class string {
        /**
         * Worked decoding of the first value: 2132083606 equals 0x7f150396, because 0x7f15 times
         * 65536 is 2132082688 and the remaining 918 is 0x0396. That gives package byte 0x7f, kind
         * byte 0x15 and entry 918, which is the lowest value of this first run.
         */
        @StringRes
        public static final int zm_lbl_domains_schedule = 2132083606;
        /**
         * Values in this first run rise by exactly one per field, so this one is 0x7f150397, entry
         * 919; a new field inserted between two existing ones would need a renumbering of
         * everything after it to keep that step.
         */
        @StringRes
        public static final int zm_lbl_download_emoji_process_23626 = 2132083607;
        @StringRes
        public static final int zm_lbl_drive_mode_description_40060 = 2132083608;
        @StringRes
        public static final int zm_lbl_duration = 2132083609;
        @StringRes
        public static final int zm_lbl_edit_dial_in_country_19247 = 2132083610;
        @StringRes
        public static final int zm_lbl_emoji_download_emoji_23626 = 2132083611;
        @StringRes
        public static final int zm_lbl_emoji_download_error_23626 = 2132083612;
        @StringRes
        public static final int zm_lbl_emoji_one_category_activity_23626 = 2132083613;
        @StringRes
        public static final int zm_lbl_emoji_one_category_flags_23626 = 2132083614;
        @StringRes
        public static final int zm_lbl_emoji_one_category_food_23626 = 2132083615;
        @StringRes
        public static final int zm_lbl_emoji_one_category_nature_23626 = 2132083616;
        @StringRes
        public static final int zm_lbl_emoji_one_category_objects_23626 = 2132083617;
        @StringRes
        public static final int zm_lbl_emoji_one_category_people_23626 = 2132083618;
        @StringRes
        public static final int zm_lbl_emoji_one_category_symbols_23626 = 2132083619;
        @StringRes
        public static final int zm_lbl_emoji_one_category_travel_23626 = 2132083620;
        @StringRes
        public static final int zm_lbl_emoji_pkg_title_23626 = 2132083621;
        @StringRes
        public static final int zm_lbl_emoji_receive_emoji_23626 = 2132083622;
        /**
         * The trailing digit in this name is part of the identifier as it stands; the value,
         * 2132083623, is entry 935 under kind byte 0x15, continuing the one-step sequence from the
         * field above.
         */
        @StringRes
        public static final int zm_lbl_empty_group_name_greater_3 = 2132083623;
        @StringRes
        public static final int zm_lbl_enable_address_book = 2132083624;
        @StringRes
        public static final int zm_lbl_enable_driving_mode = 2132083625;
        @StringRes
        public static final int zm_lbl_enable_driving_mode_instructions = 2132083626;
        @StringRes
        public static final int zm_lbl_enable_kubi_robot_device = 2132083627;
        @StringRes
        public static final int zm_lbl_enable_kubi_robot_device_instructions = 2132083628;
        @StringRes
        public static final int zm_lbl_enable_phone_match_33300 = 2132083629;
        @StringRes
        public static final int zm_lbl_end_repeat = 2132083630;
        @StringRes
        public static final int zm_lbl_end_repeat_never = 2132083631;
        @StringRes
        public static final int zm_lbl_everyone = 2132083632;
        @StringRes
        public static final int zm_lbl_external_storage = 2132083633;
        @StringRes
        public static final int zm_lbl_facebook_contacts = 2132083634;
        @StringRes
        public static final int zm_lbl_file_type_files_51946 = 2132083635;
        @StringRes
        public static final int zm_lbl_file_type_filter_51946 = 2132083636;
        @StringRes
        public static final int zm_lbl_file_type_images = 2132083637;
        @StringRes
        public static final int zm_lbl_forget_password_57079 = 2132083638;
        @StringRes
        public static final int zm_lbl_forget_password_link = 2132083639;
        @StringRes
        public static final int zm_lbl_forward_to = 2132083640;
        @StringRes
        public static final int zm_lbl_from = 2132083641;
        @StringRes
        public static final int zm_lbl_from_19898 = 2132083642;
        @StringRes
        public static final int zm_lbl_give_feedback_12050 = 2132083643;
        @StringRes
        public static final int zm_lbl_google_contacts = 2132083644;
        @StringRes
        public static final int zm_lbl_group_59554 = 2132083645;
        /**
         * 2132083646 is 0x7f1503be, entry 958; the next field, 2132083647, is entry 959, so these
         * two names sharing a stem still hold distinct IDs.
         */
        @StringRes
        public static final int zm_lbl_h323_conf = 2132083646;
        @StringRes
        public static final int zm_lbl_h323_conf_2 = 2132083647;
        @StringRes
        public static final int zm_lbl_h323_ip_address = 2132083648;
        @StringRes
        public static final int zm_lbl_h323_meeting_id = 2132083649;
        @StringRes
        public static final int zm_lbl_h323_meeting_password = 2132083650;
        @StringRes
        public static final int zm_lbl_hint_enable_phone_match = 2132083651;
        @StringRes
        public static final int zm_lbl_hint_in_top_33341 = 2132083652;
        @StringRes
        public static final int zm_lbl_history_type_declined = 2132083653;
        @StringRes
        public static final int zm_lbl_history_type_join_failed = 2132083654;
        @StringRes
        public static final int zm_lbl_history_type_missed = 2132083655;
        @StringRes
        public static final int zm_lbl_host_a_meeting = 2132083656;
        @StringRes
        public static final int zm_lbl_host_a_meeting_desc = 2132083657;
        @StringRes
        public static final int zm_lbl_host_meeting_header_meet_now = 2132083658;
        @StringRes
        public static final int zm_lbl_host_meeting_header_upcoming_meetings = 2132083659;
        @StringRes
        public static final int zm_lbl_hostkey_error_desc = 2132083660;
        @StringRes
        public static final int zm_lbl_im_alert_always = 2132083661;
        @StringRes
        public static final int zm_lbl_im_alert_idle = 2132083662;
        @StringRes
        public static final int zm_lbl_im_receive_notification = 2132083663;
        @StringRes
        public static final int zm_lbl_in_the_cloud_57100 = 2132083664;
        @StringRes
        public static final int zm_lbl_incorrect_meeting_password = 2132083665;
        @StringRes
        public static final int zm_lbl_input_meeting_link = 2132083666;
        @StringRes
        public static final int zm_lbl_instructions_forward_to = 2132083667;
        @StringRes
        public static final int zm_lbl_internal_number_14480 = 2132083668;
        @StringRes
        public static final int zm_lbl_internal_storage = 2132083669;
        @StringRes
        public static final int zm_lbl_invite_buddy_fb = 2132083670;
        @StringRes
        public static final int zm_lbl_invite_buddy_google = 2132083671;
        @StringRes
        public static final int zm_lbl_invite_buddy_zoom = 2132083672;
        @StringRes
        public static final int zm_lbl_invite_room_system = 2132083673;
        @StringRes
        public static final int zm_lbl_invite_zoom_33300 = 2132083674;
        @StringRes
        public static final int zm_lbl_invite_zoom_rooms = 2132083675;
        @StringRes
        public static final int zm_lbl_join_a_meeting_21854 = 2132083676;
        @StringRes
        public static final int zm_lbl_join_a_meeting_desc = 2132083677;
        @StringRes
        public static final int zm_lbl_join_meeting_desc_18332 = 2132083678;
        @StringRes
        public static final int zm_lbl_join_meeting_option = 2132083679;
        @StringRes
        public static final int zm_lbl_jump_first_68444 = 2132083680;
        @StringRes
        public static final int zm_lbl_jump_latest_68444 = 2132083681;
        @StringRes
        public static final int zm_lbl_keep_top_58475 = 2132083682;
        @StringRes
        public static final int zm_lbl_live_connecting = 2132083683;
        @StringRes
        public static final int zm_lbl_live_stream_info = 2132083684;
        @StringRes
        public static final int zm_lbl_local_computer_57100 = 2132083685;
        @StringRes
        public static final int zm_lbl_lock_meeting_desc_68099 = 2132083686;
        @StringRes
        public static final int zm_lbl_lock_share_desc = 2132083687;
        @StringRes
        public static final int zm_lbl_lock_webinar_desc_68099 = 2132083688;
        @StringRes
        public static final int zm_lbl_meeting_hide_my_video_33098 = 2132083689;
        @StringRes
        public static final int zm_lbl_meeting_host_colon = 2132083690;
        /**
         * 2132083691 is 0x7f1503eb, entry 1003; the neighbouring field named with a 2 suffix holds
         * entry 1004, one above.
         */
        @StringRes
        public static final int zm_lbl_meeting_id = 2132083691;
        @StringRes
        public static final int zm_lbl_meeting_id2 = 2132083692;
        @StringRes
        public static final int zm_lbl_meeting_info = 2132083693;
        @StringRes
        public static final int zm_lbl_meeting_number_discription = 2132083694;
        @StringRes
        public static final int zm_lbl_meeting_on_live = 2132083695;
        @StringRes
        public static final int zm_lbl_meeting_on_live_26196 = 2132083696;
        @StringRes
        public static final int zm_lbl_meeting_password_21201 = 2132083697;
        @StringRes
        public static final int zm_lbl_meeting_show_my_video_33098 = 2132083698;
        @StringRes
        public static final int zm_lbl_meeting_type = 2132083699;
        @StringRes
        public static final int zm_lbl_meeting_type_video_meeting = 2132083700;
        @StringRes
        public static final int zm_lbl_meeting_type_web_meeting = 2132083701;
        @StringRes
        public static final int zm_lbl_message_notification_settings_52786 = 2132083702;
        @StringRes
        public static final int zm_lbl_message_notifications_19898 = 2132083703;
        @StringRes
        public static final int zm_lbl_mm_add_buddy_by_email = 2132083704;
        @StringRes
        public static final int zm_lbl_mm_add_buddy_by_phone_contacts = 2132083705;
        @StringRes
        public static final int zm_lbl_mobile_offline_33945 = 2132083706;
        @StringRes
        public static final int zm_lbl_mobile_online_33945 = 2132083707;
        @StringRes
        public static final int zm_lbl_more_emoji_23626 = 2132083708;
        @StringRes
        public static final int zm_lbl_muc_19898 = 2132083709;
        @StringRes
        public static final int zm_lbl_my_contacts_33300 = 2132083710;
        @StringRes
        public static final int zm_lbl_my_contacts_des_33300 = 2132083711;
        @StringRes
        public static final int zm_lbl_name_instructions = 2132083712;
        @StringRes
        public static final int zm_lbl_name_password_instructions = 2132083713;
        @StringRes
        public static final int zm_lbl_not_linked = 2132083714;
        @StringRes
        public static final int zm_lbl_not_open_camera_on_join_meeting = 2132083715;
        @StringRes
        public static final int zm_lbl_not_open_camera_on_join_meeting_instructions = 2132083716;
        @StringRes
        public static final int zm_lbl_not_registered = 2132083717;
        @StringRes
        public static final int zm_lbl_notification_add_exception_group_59554 = 2132083718;
        @StringRes
        public static final int zm_lbl_notification_all_msg_19898 = 2132083719;
        @StringRes
        public static final int zm_lbl_notification_dnd_19898 = 2132083720;
        @StringRes
        public static final int zm_lbl_notification_dnd_des_19898 = 2132083721;
        @StringRes
        public static final int zm_lbl_notification_exception_group_59554 = 2132083722;
        @StringRes
        public static final int zm_lbl_notification_exception_group_des_59554 = 2132083723;
        @StringRes
        public static final int zm_lbl_notification_im_alert_always_19898 = 2132083724;
        @StringRes
        public static final int zm_lbl_notification_im_alert_idle_19898 = 2132083725;
        @StringRes
        public static final int zm_lbl_notification_nothing_19898 = 2132083726;
        @StringRes
        public static final int zm_lbl_notification_private_msg_19898 = 2132083727;
        @StringRes
        public static final int zm_lbl_notification_private_msg_in_group_19898 = 2132083728;
        @StringRes
        public static final int zm_lbl_notification_reset_exception_group_19898 = 2132083729;
        @StringRes
        public static final int zm_lbl_notification_reset_exception_group_des_19898 = 2132083730;
        @StringRes
        public static final int zm_lbl_notification_scheduled_19898 = 2132083731;
        @StringRes
        public static final int zm_lbl_notification_section_exception_group_59554 = 2132083732;
        @StringRes
        public static final int zm_lbl_notification_snoozed_19898 = 2132083733;
        @StringRes
        public static final int zm_lbl_notification_snoozed_resume_in_19898 = 2132083734;
        @StringRes
        public static final int zm_lbl_notification_snoozed_turn_off_19898 = 2132083735;
        @StringRes
        public static final int zm_lbl_notification_turn_on_system_19898 = 2132083736;
        @StringRes
        public static final int zm_lbl_notify_call_me_26374 = 2132083737;
        @StringRes
        public static final int zm_lbl_notify_everyone_59554 = 2132083738;
        @StringRes
        public static final int zm_lbl_notify_me_19898 = 2132083739;
        @StringRes
        public static final int zm_lbl_number_desc_18332 = 2132083740;
        @StringRes
        public static final int zm_lbl_open_contacts_permission_33300 = 2132083741;
        @StringRes
        public static final int zm_lbl_or_sign_in_with = 2132083742;
        @StringRes
        public static final int zm_lbl_participant_id = 2132083743;
        @StringRes
        public static final int zm_lbl_participants = 2132083744;
        @StringRes
        public static final int zm_lbl_participants_in_meeting = 2132083745;
        @StringRes
        public static final int zm_lbl_participants_in_waiting = 2132083746;
        /**
         * 2132083747 is 0x7f150423, entry 1059, in the middle of a group of adjacent
         * password-related entries running from 1059 to 1074.
         */
        @StringRes
        public static final int zm_lbl_password = 2132083747;
        @StringRes
        public static final int zm_lbl_password_change = 2132083748;
        @StringRes
        public static final int zm_lbl_password_characters_limit_fail = 2132083749;
        @StringRes
        public static final int zm_lbl_password_confirm_not_match = 2132083750;
        @StringRes
        public static final int zm_lbl_password_continuation_character_fail = 2132083751;
        @StringRes
        public static final int zm_lbl_password_in_blacklist_45301 = 2132083752;
        @StringRes
        public static final int zm_lbl_password_instructions = 2132083753;
        @StringRes
        public static final int zm_lbl_password_letter_limit_fail = 2132083754;
        @StringRes
        public static final int zm_lbl_password_new = 2132083755;
        @StringRes
        public static final int zm_lbl_password_number_limit_fail = 2132083756;
        @StringRes
        public static final int zm_lbl_password_old = 2132083757;
        @StringRes
        public static final int zm_lbl_password_old_incorrect = 2132083758;
        @StringRes
        public static final int zm_lbl_password_same_character_fail = 2132083759;
        @StringRes
        public static final int zm_lbl_password_same_fail = 2132083760;
        @StringRes
        public static final int zm_lbl_password_same_with_before_fail = 2132083761;
        @StringRes
        public static final int zm_lbl_password_schedule = 2132083762;
        /**
         * Second run starts lower than the first: 2132083510 is 0x7f150336, entry 822. Its 96
         * fields climb one by one to 2132083605 (entry 917), which sits directly below the first
         * run's opening value of 2132083606, so the two runs together cover entries 822 to 1074
         * without a gap and without a repeat.
         */
        @StringRes
        public static final int zm_lbl_allow_ask_anonymous_question_34305 = 2132083510;
        /**
         * Entry 823; within this second run the names are in the same alphabetical order as the
         * values, just as in the first run.
         */
        @StringRes
        public static final int zm_lbl_allow_join_choose_type = 2132083511;
        @StringRes
        public static final int zm_lbl_allow_join_everyone = 2132083512;
        @StringRes
        public static final int zm_lbl_allow_join_meeting = 2132083513;
        @StringRes
        public static final int zm_lbl_allow_join_qualified_domain = 2132083514;
        @StringRes
        public static final int zm_lbl_allow_join_signed = 2132083515;
        @StringRes
        public static final int zm_lbl_allow_join_specified_domains = 2132083516;
        @StringRes
        public static final int zm_lbl_allow_new_member_see_chat_history = 2132083517;
        @StringRes
        public static final int zm_lbl_allow_panelists_rename_68099 = 2132083518;
        @StringRes
        public static final int zm_lbl_allow_participants_rename_68099 = 2132083519;
        @StringRes
        public static final int zm_lbl_already_have_verified_number_109213 = 2132083520;
        @StringRes
        public static final int zm_lbl_always_receive_notification_31156 = 2132083521;
        @StringRes
        public static final int zm_lbl_answered_question_only_41047 = 2132083522;
        @StringRes
        public static final int zm_lbl_attendees_can_comment_41047 = 2132083523;
        @StringRes
        public static final int zm_lbl_attendees_can_upvote_41047 = 2132083524;
        @StringRes
        public static final int zm_lbl_audio_connection_19247 = 2132083525;
        @StringRes
        public static final int zm_lbl_audio_option = 2132083526;
        @StringRes
        public static final int zm_lbl_audio_option_21201 = 2132083527;
        @StringRes
        public static final int zm_lbl_audio_option_3rd_party = 2132083528;
        @StringRes
        public static final int zm_lbl_audio_option_telephony = 2132083529;
        @StringRes
        public static final int zm_lbl_audio_option_voip = 2132083530;
        @StringRes
        public static final int zm_lbl_audio_option_voip_and_telephony = 2132083531;
        @StringRes
        public static final int zm_lbl_audio_option_voip_and_telephony_detail = 2132083532;
        @StringRes
        public static final int zm_lbl_auto_call_my_phone_41171 = 2132083533;
        @StringRes
        public static final int zm_lbl_auto_call_my_phone_instructions_41171 = 2132083534;
        @StringRes
        public static final int zm_lbl_auto_connect_voip = 2132083535;
        @StringRes
        public static final int zm_lbl_auto_connect_voip_instructions = 2132083536;
        @StringRes
        public static final int zm_lbl_auto_mute_mic_on_join_meeting = 2132083537;
        @StringRes
        public static final int zm_lbl_auto_mute_mic_on_join_meeting_instructions = 2132083538;
        @StringRes
        public static final int zm_lbl_available_kubis = 2132083539;
        @StringRes
        public static final int zm_lbl_below_new_msg_68444 = 2132083540;
        @StringRes
        public static final int zm_lbl_blocked = 2132083541;
        @StringRes
        public static final int zm_lbl_buddy_added = 2132083542;
        @StringRes
        public static final int zm_lbl_buddy_invite_email = 2132083543;
        @StringRes
        public static final int zm_lbl_buddy_invite_invitation_msg = 2132083544;
        @StringRes
        public static final int zm_lbl_buddy_invited = 2132083545;
        @StringRes
        public static final int zm_lbl_call_history_empty_14480 = 2132083546;
        /**
         * 2132083547 is 0x7f15035b, entry 859; the next field is entry 860, keeping the
         * one-per-field step.
         */
        @StringRes
        public static final int zm_lbl_callin_country_change_fail = 2132083547;
        @StringRes
        public static final int zm_lbl_callin_country_not_set = 2132083548;
        @StringRes
        public static final int zm_lbl_change_feedback_12050 = 2132083549;
        @StringRes
        public static final int zm_lbl_choose_photo = 2132083550;
        @StringRes
        public static final int zm_lbl_closedCaption = 2132083551;
        @StringRes
        public static final int zm_lbl_closedCaption_description = 2132083552;
        @StringRes
        public static final int zm_lbl_cn_join_meeting_privacy_109213 = 2132083553;
        @StringRes
        public static final int zm_lbl_confirm = 2132083554;
        @StringRes
        public static final int zm_lbl_contact_from_gmail_58879 = 2132083555;
        @StringRes
        public static final int zm_lbl_contact_from_outlook_58879 = 2132083556;
        @StringRes
        public static final int zm_lbl_contact_from_phone_58879 = 2132083557;
        @StringRes
        public static final int zm_lbl_contact_group_description = 2132083558;
        @StringRes
        public static final int zm_lbl_contact_invite_zoom_58879 = 2132083559;
        @StringRes
        public static final int zm_lbl_contact_invite_zoom_des_58879 = 2132083560;
        @StringRes
        public static final int zm_lbl_contact_private_groups_59554 = 2132083561;
        @StringRes
        public static final int zm_lbl_contact_public_groups_59554 = 2132083562;
        @StringRes
        public static final int zm_lbl_contact_request_sent = 2132083563;
        @StringRes
        public static final int zm_lbl_contact_requests_14291 = 2132083564;
        @StringRes
        public static final int zm_lbl_content_load_error = 2132083565;
        @StringRes
        public static final int zm_lbl_content_me = 2132083566;
        @StringRes
        public static final int zm_lbl_content_no_share = 2132083567;
        @StringRes
        public static final int zm_lbl_content_not_support_preview_50227 = 2132083568;
        @StringRes
        public static final int zm_lbl_content_search_result_empty = 2132083569;
        @StringRes
        public static final int zm_lbl_content_send_to = 2132083570;
        @StringRes
        public static final int zm_lbl_content_set_file_name_instructions = 2132083571;
        @StringRes
        public static final int zm_lbl_content_share_by = 2132083572;
        @StringRes
        public static final int zm_lbl_content_share_by_me = 2132083573;
        @StringRes
        public static final int zm_lbl_content_share_in_buddy = 2132083574;
        @StringRes
        public static final int zm_lbl_content_share_in_group = 2132083575;
        @StringRes
        public static final int zm_lbl_content_share_in_more_group_59554 = 2132083576;
        /**
         * 2132083577 is 0x7f150379, entry 889; a string meant as a format pattern is still
         * referenced by the same plain int, and any format arguments are supplied by the caller,
         * not here.
         */
        @StringRes
        public static final int zm_lbl_content_time_other_day_format = 2132083577;
        @StringRes
        public static final int zm_lbl_content_time_today_format = 2132083578;
        @StringRes
        public static final int zm_lbl_content_upload_file_59554 = 2132083579;
        @StringRes
        public static final int zm_lbl_content_you = 2132083580;
        @StringRes
        public static final int zm_lbl_context_menu_call_back = 2132083581;
        @StringRes
        public static final int zm_lbl_context_menu_delete = 2132083582;
        @StringRes
        public static final int zm_lbl_copy_to_clipboard = 2132083583;
        @StringRes
        public static final int zm_lbl_copy_url = 2132083584;
        @StringRes
        public static final int zm_lbl_copyright = 2132083585;
        @StringRes
        public static final int zm_lbl_create_private_group_59554 = 2132083586;
        @StringRes
        public static final int zm_lbl_create_public_group_59554 = 2132083587;
        @StringRes
        public static final int zm_lbl_custom_status_13602 = 2132083588;
        @StringRes
        public static final int zm_lbl_custom_status_des_13602 = 2132083589;
        /**
         * 2132083590 is 0x7f150386, entry 902.
         */
        @StringRes
        public static final int zm_lbl_date = 2132083590;
        @StringRes
        public static final int zm_lbl_date_on_schedle = 2132083591;
        @StringRes
        public static final int zm_lbl_deactivated_62074 = 2132083592;
        @StringRes
        public static final int zm_lbl_deactivated_by_their_account_admin_62074 = 2132083593;
        @StringRes
        public static final int zm_lbl_delete = 2132083594;
        @StringRes
        public static final int zm_lbl_desc_dial_in_countries_19247 = 2132083595;
        @StringRes
        public static final int zm_lbl_desktop_away = 2132083596;
        @StringRes
        public static final int zm_lbl_desktop_offline_33945 = 2132083597;
        @StringRes
        public static final int zm_lbl_desktop_online_33945 = 2132083598;
        @StringRes
        public static final int zm_lbl_dial_meeting_desc_18332 = 2132083599;
        @StringRes
        public static final int zm_lbl_dial_pick_number_18332 = 2132083600;
        @StringRes
        public static final int zm_lbl_dial_select_number_18332 = 2132083601;
        @StringRes
        public static final int zm_lbl_disable_addon_notification = 2132083602;
        @StringRes
        public static final int zm_lbl_disable_in_meeting_19898 = 2132083603;
        @StringRes
        public static final int zm_lbl_do_not_disturb_19898 = 2132083604;
        @StringRes
        public static final int zm_lbl_do_not_remind_me_23626 = 2132083605;
    }

    /**
     * View ID constants with kind byte 0x0c, used with APIs that take an ID such as
     * View.findViewById or View.setId. The values are written in hex, and the listed ones form two
     * ascending runs separated by a jump, so callers must not compute one ID from another by
     * offset.
     */
    public static final class id {
        /**
         * First view ID here: 0x7f0c01f1 splits into package 0x7f, kind 0x0c and entry 0x01f1,
         * which is 497.
         */
        @IdRes
        public static final int e911_servic=0x7f0c01f1;
        /**
         * Entry 498, one above the field before; the step of one holds through the rest of this
         * run.
         */
        @IdRes
        public static final int edit=0x7f0c01f2;
        @IdRes
        public static final int editAddress=0x7f0c01f3;
        @IdRes
        public static final int editPairingCode=0x7f0c01f4;
        @IdRes
        public static final int editText=0x7f0c01f5;
        @IdRes
        public static final int edit_query=0x7f0c01f6;
        @IdRes
        public static final int editurl=0x7f0c01f7;
        @IdRes
        public static final int edt3rdPartyAudioInfo=0x7f0c01f8;
        @IdRes
        public static final int edtAppSearch=0x7f0c01f9;
        @IdRes
        public static final int edtCode=0x7f0c01fa;
        @IdRes
        public static final int edtConfNumber=0x7f0c01fb;
        @IdRes
        public static final int edtConfVanityUrl=0x7f0c01fc;
        @IdRes
        public static final int edtConfirmPwd=0x7f0c01fd;
        @IdRes
        public static final int edtContent=0x7f0c01fe;
        @IdRes
        public static final int edtCustomStatus=0x7f0c01ff;
        @IdRes
        public static final int edtDomail=0x7f0c0200;
        @IdRes
        public static final int edtDomainName=0x7f0c0201;
        @IdRes
        public static final int edtEmail=0x7f0c0202;
        @IdRes
        public static final int edtExtension=0x7f0c0203;
        @IdRes
        public static final int edtFeedback=0x7f0c0204;
        @IdRes
        public static final int edtFileName=0x7f0c0205;
        @IdRes
        public static final int edtFirstName=0x7f0c0206;
        @IdRes
        public static final int edtGroupName=0x7f0c0207;
        @IdRes
        public static final int edtGroupSearch=0x7f0c0208;
        @IdRes
        public static final int edtLastName=0x7f0c0209;
        @IdRes
        public static final int edtMeetingRoomName=0x7f0c020a;
        @IdRes
        public static final int edtMessage=0x7f0c020b;
        @IdRes
        public static final int edtName=0x7f0c020c;
        @IdRes
        public static final int edtNewPwd=0x7f0c020d;
        @IdRes
        public static final int edtNumber=0x7f0c020e;
        @IdRes
        public static final int edtOldPwd=0x7f0c020f;
        @IdRes
        public static final int edtPassword=0x7f0c0210;
        @IdRes
        public static final int edtPhoneNumber=0x7f0c0211;
        @IdRes
        public static final int edtQuestion=0x7f0c0212;
        @IdRes
        public static final int edtRoomDevice=0x7f0c0213;
        @IdRes
        public static final int edtScreenName=0x7f0c0214;
        @IdRes
        public static final int edtSearch=0x7f0c0215;
        @IdRes
        public static final int edtSearchDummy=0x7f0c0216;
        @IdRes
        public static final int edtSearchReal=0x7f0c0217;
        @IdRes
        public static final int edtSelected=0x7f0c0218;
        @IdRes
        public static final int edtSubject=0x7f0c0219;
        @IdRes
        public static final int edtTitle=0x7f0c021a;
        @IdRes
        public static final int edtTopic=0x7f0c021b;
        @IdRes
        public static final int edtUnVisible=0x7f0c021c;
        @IdRes
        public static final int edtUrl=0x7f0c021d;
        @IdRes
        public static final int edtUserName=0x7f0c021e;
        @IdRes
        public static final int edtVerifyPassword=0x7f0c021f;
        @IdRes
        public static final int email=0x7f0c0220;
        @IdRes
        public static final int emojiCategory=0x7f0c0221;
        @IdRes
        public static final int emojiPager=0x7f0c0222;
        @IdRes
        public static final int emojiTextView=0x7f0c0223;
        @IdRes
        public static final int emptyView=0x7f0c0224;
        /**
         * 0x7f0c0225 is entry 549; a name made of a single common word is still only an int key
         * and carries no behaviour of its own.
         */
        @IdRes
        public static final int end=0x7f0c0225;
        @IdRes
        public static final int end_padder=0x7f0c0226;
        @IdRes
        public static final int etReceiveMsg=0x7f0c0227;
        @IdRes
        public static final int etSendMsg=0x7f0c0228;
        @IdRes
        public static final int etliveUrl=0x7f0c0229;
        @IdRes
        public static final int etstreamKey=0x7f0c022a;
        @IdRes
        public static final int etstreamUrl=0x7f0c022b;
        @IdRes
        public static final int expand_activities_button=0x7f0c022c;
        @IdRes
        public static final int expanded_menu=0x7f0c022d;
        @IdRes
        public static final int ext_content=0x7f0c022e;
        @IdRes
        public static final int fadeview=0x7f0c022f;
        @IdRes
        public static final int fadeview1=0x7f0c0230;
        @IdRes
        public static final int favoriteListView=0x7f0c0231;
        @IdRes
        public static final int fileIcon=0x7f0c0232;
        @IdRes
        public static final int fileInfo=0x7f0c0233;
        @IdRes
        public static final int file_list=0x7f0c0234;
        @IdRes
        public static final int file_list_prompt=0x7f0c0235;
        @IdRes
        public static final int fill=0x7f0c0236;
        @IdRes
        public static final int fingerprint_icon=0x7f0c0237;
        @IdRes
        public static final int fixed=0x7f0c0238;
        @IdRes
        public static final int folderIndicator=0x7f0c0239;
        @IdRes
        public static final int forFocus=0x7f0c023a;
        @IdRes
        public static final int forever=0x7f0c023b;
        @IdRes
        public static final int forward=0x7f0c023c;
        @IdRes
        public static final int fr_left=0x7f0c023d;
        @IdRes
        public static final int fragmentContent=0x7f0c023e;
        @IdRes
        public static final int galleryViewExpandArrowImgLand=0x7f0c023f;
        @IdRes
        public static final int galleryViewExpandArrowImgPort=0x7f0c0240;
        @IdRes
        public static final int ghost_view=0x7f0c0241;
        @IdRes
        public static final int gifview=0x7f0c0242;
        @IdRes
        public static final int giphy_avatar=0x7f0c0243;
        @IdRes
        public static final int giphy_avatar_name=0x7f0c0244;
        @IdRes
        public static final int giphy_btn_linear=0x7f0c0245;
        @IdRes
        public static final int giphy_cancel_btn=0x7f0c0246;
        @IdRes
        public static final int giphy_content_linear=0x7f0c0247;
        @IdRes
        public static final int giphy_gifView=0x7f0c0248;
        @IdRes
        public static final int giphy_message_name=0x7f0c0249;
        @IdRes
        public static final int giphy_panel_place_holder=0x7f0c024a;
        @IdRes
        public static final int giphy_panel_progress=0x7f0c024b;
        @IdRes
        public static final int giphy_preview_btn_back=0x7f0c024c;
        @IdRes
        public static final int giphy_preview_emptyView=0x7f0c024d;
        @IdRes
        public static final int giphy_preview_gridView=0x7f0c024e;
        @IdRes
        public static final int giphy_preview_item_gifView=0x7f0c024f;
        @IdRes
        public static final int giphy_preview_linear=0x7f0c0250;
        @IdRes
        public static final int giphy_preview_progress=0x7f0c0251;
        @IdRes
        public static final int giphy_preview_search_bar=0x7f0c0252;
        @IdRes
        public static final int giphy_preview_search_btn=0x7f0c0253;
        @IdRes
        public static final int giphy_preview_text=0x7f0c0254;
        @IdRes
        public static final int giphy_send_btn=0x7f0c0255;
        @IdRes
        public static final int giphy_shuffle_btn=0x7f0c0256;
        @IdRes
        public static final int gridViewStickers=0x7f0c0257;
        @IdRes
        public static final int groupListView=0x7f0c0258;
        @IdRes
        public static final int groupName=0x7f0c0259;
        @IdRes
        public static final int group_divider=0x7f0c025a;
        @IdRes
        public static final int groupsListView=0x7f0c025b;
        @IdRes
        public static final int gvBuddies=0x7f0c025c;
        @IdRes
        public static final int h323Btn=0x7f0c025d;
        @IdRes
        public static final int home=0x7f0c025e;
        @IdRes
        public static final int horizontal=0x7f0c025f;
        /**
         * 0x7f0c0260 is entry 608.
         */
        @IdRes
        public static final int icon=0x7f0c0260;
        @IdRes
        public static final int icon_down_arrow=0x7f0c0261;
        @IdRes
        public static final int icon_group=0x7f0c0262;
        @IdRes
        public static final int imView=0x7f0c0263;
        @IdRes
        public static final int image=0x7f0c0264;
        @IdRes
        public static final int imageButton=0x7f0c0265;
        @IdRes
        public static final int imageButton1=0x7f0c0266;
        @IdRes
        public static final int imageCall=0x7f0c0267;
        @IdRes
        public static final int imageText=0x7f0c0268;
        @IdRes
        public static final int imageView=0x7f0c0269;
        @IdRes
        public static final int imageview=0x7f0c026a;
        @IdRes
        public static final int img=0x7f0c026b;
        @IdRes
        public static final int imgAccountType=0x7f0c026c;
        @IdRes
        public static final int imgActionMore=0x7f0c026d;
        @IdRes
        public static final int imgAddCall=0x7f0c026e;
        @IdRes
        public static final int imgAlertAvailable=0x7f0c026f;
        @IdRes
        public static final int imgAllMsg=0x7f0c0270;
        @IdRes
        public static final int imgAnySign=0x7f0c0271;
        @IdRes
        public static final int imgArrow=0x7f0c0272;
        @IdRes
        public static final int imgAttention=0x7f0c0273;
        @IdRes
        public static final int imgAudio=0x7f0c0274;
        @IdRes
        public static final int imgAudioConnected=0x7f0c0275;
        @IdRes
        public static final int imgAudioSource=0x7f0c0276;
        @IdRes
        public static final int imgAudioWatermark=0x7f0c0277;
        @IdRes
        public static final int imgAvatar=0x7f0c0278;
        @IdRes
        public static final int imgAvator=0x7f0c0279;
        @IdRes
        public static final int imgBell=0x7f0c027a;
        @IdRes
        public static final int imgCMRRecording=0x7f0c027b;
        @IdRes
        public static final int imgCall=0x7f0c027c;
        @IdRes
        public static final int imgCallType=0x7f0c027d;
        @IdRes
        public static final int imgCateExpand=0x7f0c027e;
        @IdRes
        public static final int imgCc=0x7f0c027f;
        @IdRes
        public static final int imgCheck=0x7f0c0280;
        @IdRes
        public static final int imgCircle=0x7f0c0281;
        @IdRes
        public static final int imgClear=0x7f0c0282;
        @IdRes
        public static final int imgClose=0x7f0c0283;
        @IdRes
        public static final int imgContent=0x7f0c0284;
        @IdRes
        public static final int imgCountryFlag=0x7f0c0285;
        @IdRes
        public static final int imgDelete=0x7f0c0286;
        @IdRes
        public static final int imgDeleteCall=0x7f0c0287;
        @IdRes
        public static final int imgDropdown=0x7f0c0288;
        @IdRes
        public static final int imgDtmf=0x7f0c0289;
        @IdRes
        public static final int imgE2EFlag=0x7f0c028a;
        @IdRes
        public static final int imgE2EIcon=0x7f0c028b;
        @IdRes
        public static final int imgErrorIcon=0x7f0c028c;
        @IdRes
        public static final int imgEveryone=0x7f0c028d;
        @IdRes
        public static final int imgFavicon=0x7f0c028e;
        @IdRes
        public static final int imgFeedback=0x7f0c028f;
        @IdRes
        public static final int imgFileIcon=0x7f0c0290;
        @IdRes
        public static final int imgFileLogo=0x7f0c0291;
        @IdRes
        public static final int imgFileStatus=0x7f0c0292;
        @IdRes
        public static final int imgFileType=0x7f0c0293;
        @IdRes
        public static final int imgFocusDown=0x7f0c0294;
        @IdRes
        public static final int imgFocusLeft=0x7f0c0295;
        @IdRes
        public static final int imgFocusRight=0x7f0c0296;
        @IdRes
        public static final int imgFocusUp=0x7f0c0297;
        @IdRes
        public static final int imgGifView=0x7f0c0298;
        @IdRes
        public static final int imgHold=0x7f0c0299;
        @IdRes
        public static final int imgIcon=0x7f0c029a;
        @IdRes
        public static final int imgIndicatorAbout=0x7f0c029b;
        @IdRes
        public static final int imgIndicatorNewVersion=0x7f0c029c;
        @IdRes
        public static final int imgIndicatorSetProfile=0x7f0c029d;
        @IdRes
        public static final int imgKubi=0x7f0c029e;
        @IdRes
        public static final int imgLabel=0x7f0c029f;
        @IdRes
        public static final int imgLinkIcon=0x7f0c02a0;
        @IdRes
        public static final int imgLogo=0x7f0c02a1;
        @IdRes
        public static final int imgMute=0x7f0c02a2;
        @IdRes
        public static final int imgNextArrow=0x7f0c02a3;
        @IdRes
        public static final int imgNoBuddy=0x7f0c02a4;
        @IdRes
        public static final int imgNotificationIdle=0x7f0c02a5;
        @IdRes
        public static final int imgNotificationInstant=0x7f0c02a6;
        @IdRes
        public static final int imgNotificationNo=0x7f0c02a7;
        @IdRes
        public static final int imgNotificationPrivate=0x7f0c02a8;
        @IdRes
        public static final int imgNum=0x7f0c02a9;
        @IdRes
        public static final int imgNumDes=0x7f0c02aa;
        @IdRes
        public static final int imgOptVideoCall=0x7f0c02ab;
        @IdRes
        public static final int imgOptVoiceCall=0x7f0c02ac;
        @IdRes
        public static final int imgOutCall=0x7f0c02ad;
        @IdRes
        public static final int imgPendingType=0x7f0c02ae;
        @IdRes
        public static final int imgPic=0x7f0c02af;
        @IdRes
        public static final int imgPresence=0x7f0c02b0;
        @IdRes
        public static final int imgPresences=0x7f0c02b1;
        @IdRes
        public static final int imgPrivateGroupType=0x7f0c02b2;
        @IdRes
        public static final int imgPsAvailable=0x7f0c02b3;
        @IdRes
        public static final int imgPsDnd=0x7f0c02b4;
        @IdRes
        public static final int imgPublicGroupType=0x7f0c02b5;
        @IdRes
        public static final int imgPureAudio=0x7f0c02b6;
        @IdRes
        public static final int imgRaiseHand=0x7f0c02b7;
        @IdRes
        public static final int imgRecordControlArrow=0x7f0c02b8;
        @IdRes
        public static final int imgRecording=0x7f0c02b9;
        @IdRes
        public static final int imgRecordingPanel=0x7f0c02ba;
        @IdRes
        public static final int imgRemove=0x7f0c02bb;
        @IdRes
        public static final int imgSearch=0x7f0c02bc;
        @IdRes
        public static final int imgSelected=0x7f0c02bd;
        @IdRes
        public static final int imgSelectedAllQuestions=0x7f0c02be;
        @IdRes
        public static final int imgSelectedAnswerQaOnly=0x7f0c02bf;
        @IdRes
        public static final int imgShare=0x7f0c02c0;
        @IdRes
        public static final int imgSpeaker=0x7f0c02c1;
        @IdRes
        public static final int imgSpecifiedDomains=0x7f0c02c2;
        @IdRes
        public static final int imgStartEnd=0x7f0c02c3;
        @IdRes
        public static final int imgStartFirst=0x7f0c02c4;
        @IdRes
        public static final int imgStatus=0x7f0c02c5;
        @IdRes
        public static final int imgSticker=0x7f0c02c6;
        @IdRes
        public static final int imgTitleIcon=0x7f0c02c7;
        @IdRes
        public static final int imgToMeeting=0x7f0c02c8;
        @IdRes
        public static final int imgTopicArrow=0x7f0c02c9;
        @IdRes
        public static final int imgTransfer=0x7f0c02ca;
        @IdRes
        public static final int imgTypeFiles=0x7f0c02cb;
        @IdRes
        public static final int imgTypeImages=0x7f0c02cc;
        @IdRes
        public static final int imgUpVote=0x7f0c02cd;
        @IdRes
        public static final int imgVideo=0x7f0c02ce;
        @IdRes
        public static final int imgVoice=0x7f0c02cf;
        @IdRes
        public static final int imgVoiceRcdHint=0x7f0c02d0;
        @IdRes
        public static final int info=0x7f0c02d1;
        @IdRes
        public static final int inputLayout=0x7f0c02d2;
        @IdRes
        public static final int inputPromt=0x7f0c02d3;
        @IdRes
        public static final int inputurl=0x7f0c02d4;
        @IdRes
        public static final int italic=0x7f0c02d5;
        @IdRes
        public static final int itemContainer=0x7f0c02d6;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x7f0c02d7;
        @IdRes
        public static final int ivAction=0x7f0c02d8;
        @IdRes
        public static final int ivResult=0x7f0c02d9;
        @IdRes
        public static final int ivSelect=0x7f0c02da;
        @IdRes
        public static final int iv_close=0x7f0c02db;
        @IdRes
        public static final int iv_dir_cover=0x7f0c02dc;
        @IdRes
        public static final int iv_photo=0x7f0c02dd;
        @IdRes
        public static final int joiningImage=0x7f0c02de;
        /**
         * 0x7f0c02df is entry 735.
         */
        @IdRes
        public static final int key=0x7f0c02df;
        @IdRes
        public static final int keyboard=0x7f0c02e0;
        @IdRes
        public static final int keyboardDetector=0x7f0c02e1;
        @IdRes
        public static final int label=0x7f0c02e2;
        @IdRes
        public static final int lable=0x7f0c02e3;
        @IdRes
        public static final int largeLabel=0x7f0c02e4;
        @IdRes
        public static final int layoutAudienceAndComment=0x7f0c02e5;
        @IdRes
        public static final int layoutChatWithAll=0x7f0c02e6;
        @IdRes
        public static final int layoutInputDomain=0x7f0c02e7;
        @IdRes
        public static final int layoutInputEmail=0x7f0c02e8;
        @IdRes
        public static final int layoutMsgHead=0x7f0c02e9;
        @IdRes
        public static final int layout_empty=0x7f0c02ea;
        @IdRes
        public static final int lblGroupInfo=0x7f0c02eb;
        @IdRes
        public static final int learn_more=0x7f0c02ec;
        @IdRes
        public static final int leavingImage=0x7f0c02ed;
        @IdRes
        public static final int left=0x7f0c02ee;
        @IdRes
        public static final int light=0x7f0c02ef;
        @IdRes
        public static final int line=0x7f0c02f0;
        @IdRes
        public static final int line1=0x7f0c02f1;
        @IdRes
        public static final int line2=0x7f0c02f2;
        @IdRes
        public static final int line3=0x7f0c02f3;
        @IdRes
        public static final int lineBelowSend=0x7f0c02f4;
        @IdRes
        public static final int lineButton=0x7f0c02f5;
        @IdRes
        public static final int lineHeadDivider=0x7f0c02f6;
        @IdRes
        public static final int linearLayout=0x7f0c02f7;
        @IdRes
        public static final int linearLayout1=0x7f0c02f8;
        @IdRes
        public static final int linearLayout2=0x7f0c02f9;
        @IdRes
        public static final int linkAcceptTerms=0x7f0c02fa;
        @IdRes
        public static final int linkForgetPassword=0x7f0c02fb;
        @IdRes
        public static final int linkSSOLogin=0x7f0c02fc;
        @IdRes
        public static final int listContainer=0x7f0c02fd;
        @IdRes
        public static final int listCustomGroups=0x7f0c02fe;
        @IdRes
        public static final int listDivider=0x7f0c02ff;
        @IdRes
        public static final int listMode=0x7f0c0300;
        @IdRes
        public static final int listSelected=0x7f0c0301;
        @IdRes
        public static final int listView=0x7f0c0302;
        @IdRes
        public static final int listViewContentFiles=0x7f0c0303;
        @IdRes
        public static final int listViewContentMessages=0x7f0c0304;
        @IdRes
        public static final int listViewFiles=0x7f0c0305;
        @IdRes
        public static final int listViewPersonalFiles=0x7f0c0306;
        @IdRes
        public static final int listViewSharedFiles=0x7f0c0307;
        @IdRes
        public static final int list_item=0x7f0c0308;
        @IdRes
        public static final int listview=0x7f0c0309;
        @IdRes
        public static final int listviewAllCalls=0x7f0c030a;
        @IdRes
        public static final int listviewMissedCalls=0x7f0c030b;
        @IdRes
        public static final int listviewVoiceMails=0x7f0c030c;
        @IdRes
        public static final int llActionArea=0x7f0c030d;
        @IdRes
        public static final int llAllQuestions=0x7f0c030e;
        @IdRes
        public static final int llAnswerQaOnly=0x7f0c030f;
        @IdRes
        public static final int llCancel=0x7f0c0310;
        @IdRes
        public static final int llCenter=0x7f0c0311;
        @IdRes
        public static final int llClose=0x7f0c0312;
        @IdRes
        public static final int llContent=0x7f0c0313;
        @IdRes
        public static final int llDisabledAlert=0x7f0c0314;
        @IdRes
        public static final int llGoToWeb=0x7f0c0315;
        @IdRes
        public static final int llRecordStatus=0x7f0c0316;
        @IdRes
        public static final int llRedirect=0x7f0c0317;
        @IdRes
        public static final int llTitle=0x7f0c0318;
        @IdRes
        public static final int llUpvote=0x7f0c0319;
        @IdRes
        public static final int ll_button=0x7f0c031a;
        @IdRes
        public static final int ll_right=0x7f0c031b;
        @IdRes
        public static final int ll_tap=0x7f0c031c;
        @IdRes
        public static final int load_progress=0x7f0c031d;
        @IdRes
        public static final int loginInternational=0x7f0c031e;
        @IdRes
        public static final int mListContainer=0x7f0c031f;
        @IdRes
        public static final int masked=0x7f0c0320;
        @IdRes
        public static final int media_actions=0x7f0c0321;
        @IdRes
        public static final int meetingContent=0x7f0c0322;
        @IdRes
        public static final int meetingToolbar=0x7f0c0323;
        @IdRes
        public static final int meetingTopic=0x7f0c0324;
        @IdRes
        public static final int meetingsListView=0x7f0c0325;
        @IdRes
        public static final int menuListView=0x7f0c0326;
        @IdRes
        public static final int message=0x7f0c0327;
        @IdRes
        public static final int messageList=0x7f0c0328;
        @IdRes
        public static final int messageListView=0x7f0c0329;
        @IdRes
        public static final int message_expend=0x7f0c032a;
        @IdRes
        public static final int message_expend_linear=0x7f0c032b;
        @IdRes
        public static final int message_normal_linear=0x7f0c032c;
        @IdRes
        public static final int message_notification_settings=0x7f0c032d;
        @IdRes
        public static final int mini=0x7f0c032e;
        @IdRes
        public static final int mirror=0x7f0c032f;
        @IdRes
        public static final int mm_image_list_viewPager=0x7f0c0330;
        @IdRes
        public static final int msg=0x7f0c0331;
        @IdRes
        public static final int multiPresenceStateView1=0x7f0c0332;
        @IdRes
        public static final int multiPresenceStateView2=0x7f0c0333;
        @IdRes
        public static final int multiply=0x7f0c0334;
        @IdRes
        public static final int myNotesPanel=0x7f0c0335;
        @IdRes
        public static final int my_meeting_activity_layout=0x7f0c0336;
        @IdRes
        public static final int name=0x7f0c0337;
        @IdRes
        public static final int navigation_header_container=0x7f0c0338;
        @IdRes
        public static final int newMessage=0x7f0c0339;
        /**
         * 0x7f0c033a is entry 826.
         */
        @IdRes
        public static final int none=0x7f0c033a;
        @IdRes
        public static final int normal=0x7f0c033b;
        @IdRes
        public static final int notification_background=0x7f0c033c;
        @IdRes
        public static final int notification_label=0x7f0c033d;
        @IdRes
        public static final int notification_main_column=0x7f0c033e;
        @IdRes
        public static final int notification_main_column_container=0x7f0c033f;
        @IdRes
        public static final int onHoldView=0x7f0c0340;
        @IdRes
        public static final int onePresenceStateView=0x7f0c0341;
        @IdRes
        public static final int optAnySign=0x7f0c0342;
        @IdRes
        public static final int optEveryone=0x7f0c0343;
        @IdRes
        public static final int optSpecifiedDomains=0x7f0c0344;
        @IdRes
        public static final int option3rdPartyAudioInfo=0x7f0c0345;
        @IdRes
        public static final int optionAccessHistory=0x7f0c0346;
        @IdRes
        public static final int optionAccountEmail=0x7f0c0347;
        @IdRes
        public static final int optionAddToCalendar=0x7f0c0348;
        @IdRes
        public static final int optionAlertImMsg=0x7f0c0349;
        @IdRes
        public static final int optionAlertSound=0x7f0c034a;
        @IdRes
        public static final int optionAlertVibrate=0x7f0c034b;
        @IdRes
        public static final int optionAllowAttendeeRaiseHand=0x7f0c034c;
        @IdRes
        public static final int optionAllowPanelistVideo=0x7f0c034d;
        @IdRes
        public static final int optionAllowRename=0x7f0c034e;
        @IdRes
        public static final int optionAlterHost=0x7f0c034f;

		/**
		 * Indentation switches to tabs here, which the compiler ignores; the value 0x7f0c0350
		 * (entry 848) carries on directly from 0x7f0c034f above.
		 */
		@IdRes
		public static final int optionAnonymously=0x7f0c0350;
		@IdRes
		public static final int optionAttendeeVideo=0x7f0c0351;
		@IdRes
		public static final int optionAudio=0x7f0c0352;
		@IdRes
		public static final int optionAudioWaterMark=0x7f0c0353;
		@IdRes
		public static final int optionAutoCallMyPhone=0x7f0c0354;
		@IdRes
		public static final int optionAutoConnectVoIP=0x7f0c0355;
		@IdRes
		public static final int optionAutoMuteMic=0x7f0c0356;
		@IdRes
		public static final int optionAutoRecording=0x7f0c0357;
		@IdRes
		public static final int optionBatteryOpt=0x7f0c0358;
		@IdRes
		public static final int optionBlockUser=0x7f0c0359;
		@IdRes
		public static final int optionChkAllowAskQA=0x7f0c035a;

		@IdRes
		public static final int optionChkCanComment=0x7f0c035b;
		@IdRes
		public static final int optionChkCanUpVote=0x7f0c035c;

		@IdRes
		public static final int optionCloseCaption=0x7f0c035d;

		@IdRes
		public static final int optionConfNumber=0x7f0c035e;

		@IdRes
		public static final int optionContactRequests=0x7f0c035f;

		@IdRes
		public static final int optionCopyGroup=0x7f0c0360;

		@IdRes
		public static final int optionCountry=0x7f0c0361;

		@IdRes
		public static final int optionDate=0x7f0c0362;

		@IdRes
		public static final int optionDisableAddonNotification=0x7f0c0363;

		@IdRes
		public static final int optionDisableAttendeeAnnotation=0x7f0c0364;

		@IdRes
		public static final int optionDisplayName=0x7f0c0365;

		@IdRes
		public static final int optionDriveMode=0x7f0c0366;

		@IdRes
		public static final int optionEmojis=0x7f0c0367;
		@IdRes
		public static final int optionEnableCNMeeting=0x7f0c0368;
		@IdRes
		public static final int optionEnableDrivingMode=0x7f0c0369;
		@IdRes
		public static final int optionEnableJBH=0x7f0c036a;

		@IdRes
		public static final int optionEnableKubiRobot=0x7f0c036b;

		@IdRes
		public static final int optionEndRepeat=0x7f0c036c;

		@IdRes
		public static final int optionFaster=0x7f0c036d;
		@IdRes
		public static final int optionFingerprint=0x7f0c036e;
		@IdRes
		public static final int optionHostVideo=0x7f0c036f;

		@IdRes
		public static final int optionIncludeTollFree=0x7f0c0370;
		@IdRes
		public static final int optionIntergreatedPhone=0x7f0c0371;

		@IdRes
		public static final int optionJoinUserType=0x7f0c0372;

		@IdRes
		public static final int optionLockMeeting=0x7f0c0373;

		@IdRes
		public static final int optionLockShare=0x7f0c0374;

		@IdRes
		public static final int optionMMProfile=0x7f0c0375;

		@IdRes
		public static final int optionMuteOnEntry=0x7f0c0376;

		@IdRes
		public static final int optionNo=0x7f0c0377;
		@IdRes public static final int optionNoAudio=0x7f0c0378;

		@IdRes
		public static final int optionNoVideo=0x7f0c0379;
		@IdRes
		public static final int optionNotOpenCamera=0x7f0c037a;
		@IdRes
		public static final int optionNotification=0x7f0c037b;

		@IdRes
		public static final int optionOnlyOrganization=0x7f0c037c;
		@IdRes
		public static final int optionOnlySignJoin=0x7f0c037d;

		@IdRes
		public static final int optionPhoneContacts=0x7f0c037e;

		@IdRes
		public static final int optionPhoneNumber=0x7f0c037f;

		@IdRes
		public static final int optionPlayEnterExitChime=0x7f0c0380;

		@IdRes
		public static final int optionPlayMessageRaiseHandChime=0x7f0c0381;

		@IdRes
		public static final int optionPresenceStatus=0x7f0c0382;

		@IdRes
		public static final int optionPrivately=0x7f0c0383;

		@IdRes
		public static final int optionProfilePhoto=0x7f0c0384;

		@IdRes
		public static final int optionPublicCalendar=0x7f0c0385;

		@IdRes
		public static final int optionPutOnHoldOnEntry=0x7f0c0386;

		@IdRes
		public static final int optionRaiseHand=0x7f0c0387;

		@IdRes
		public static final int optionReceiveCallsFromCallQueues=0x7f0c0388;

		@IdRes
		public static final int optionRecordLocation=0x7f0c0389;
		@IdRes
		public static final int optionRepeat=0x7f0c038a;

		@IdRes
		public static final int optionSaveSession=0x7f0c038b;
		@IdRes
		public static final int optionScheduleFor=0x7f0c038c;

		@IdRes
		public static final int optionShareFiles=0x7f0c038d;

		@IdRes
		public static final int optionShareImages=0x7f0c038e;

		@IdRes
		public static final int optionShowAnnotatorName=0x7f0c038f;
		@IdRes
		public static final int optionShowLinkPreviewDetail=0x7f0c0390;

		@IdRes
		public static final int optionShowMyVideo=0x7f0c0391;

		@IdRes
		public static final int optionShowOfflineBuddies=0x7f0c0392;

		@IdRes
		public static final int optionShowTimer=0x7f0c0393;

		@IdRes
		public static final int optionSlower=0x7f0c0394;

		@IdRes
		public static final int optionStarredMessage=0x7f0c0395;
		@IdRes
		public static final int optionTimeFrom=0x7f0c0396;

		@IdRes
		public static final int optionTimeTo=0x7f0c0397;
		@IdRes
		public static final int optionTimeZone=0x7f0c0398;

		@IdRes
		public static final int optionTopic=0x7f0c0399;

		@IdRes
		public static final int optionUsePMI=0x7f0c039a;

		@IdRes
		public static final int optionVersion=0x7f0c039b;

		@IdRes
		public static final int optionVideoOn=0x7f0c039c;

		@IdRes
		public static final int optionYes=0x7f0c039d;

		/**
		 * 0x7f0c039e is entry 926; the short name does not change how it is looked up.
		 */
		@IdRes
		public static final int packed=0x7f0c039e;

		@IdRes
		public static final int pageContainer=0x7f0c039f;

		@IdRes
		public static final int pageNum=0x7f0c03a0;

		@IdRes
		public static final int paneResetAll=0x7f0c03a1;

		/**
		 * 0x7f0c03a2 is entry 930.
		 */
		@IdRes
		public static final int panel911=0x7f0c03a2;

		@IdRes
		public static final int panelAbout=0x7f0c03a3;

		@IdRes
		public static final int panelAcceptCall=0x7f0c03a4;

		@IdRes
		public static final int panelAcceptEndCall=0x7f0c03a5;

		@IdRes
		public static final int panelAccessHistory=0x7f0c03a6;

		@IdRes
		public static final int panelActions=0x7f0c03a7;

		@IdRes
		public static final int panelAddApp=0x7f0c03a8;

		@IdRes
		public static final int panelAddCall=0x7f0c03a9;

		@IdRes
		public static final int panelAddContact=0x7f0c03aa;

		@IdRes
		public static final int panelAddContactGroup=0x7f0c03ab;

		@IdRes
		public static final int panelAddGroup=0x7f0c03ac;

		@IdRes
		public static final int panelAddPhoneContact=0x7f0c03ad;
		@IdRes
		public static final int panelAddon=0x7f0c03ae;

		@IdRes
		public static final int panelAlertAvailable=0x7f0c03af;
		@IdRes
		public static final int panelAlertImMsg=0x7f0c03b0;
		@IdRes
		public static final int panelAlertOptions=0x7f0c03b1;
		@IdRes
		public static final int panelAllMsg=0x7f0c03b2;

		@IdRes
		public static final int panelAnnotateAction=0x7f0c03b3;
		@IdRes
		public static final int panelAnswersContainer=0x7f0c03b4;

		@IdRes
		public static final int panelAppSearchBar=0x7f0c03b5;
		@IdRes
		public static final int panelApps=0x7f0c03b6;
		@IdRes
		public static final int panelAppsNoItemMsg=0x7f0c03b7;
		@IdRes
		public static final int panelAtListHint=0x7f0c03b8;
		@IdRes
		public static final int panelAudioShare=0x7f0c03b9;

		@IdRes
		public static final int panelAvailableKubis=0x7f0c03ba;

		@IdRes
		public static final int panelBOStatusChange=0x7f0c03bb;

		@IdRes
		public static final int panelBasicInfo=0x7f0c03bc;

		@IdRes
		public static final int panelBatteryOpt=0x7f0c03bd;

		@IdRes
		public static final int panelBottom=0x7f0c03be;
		@IdRes
		public static final int panelBottomBar=0x7f0c03bf;
		@IdRes
		public static final int panelBottomHint=0x7f0c03c0;

		@IdRes
		public static final int panelBtnSearch=0x7f0c03c1;
		@IdRes
		public static final int panelBuddyList=0x7f0c03c2;

		@IdRes
		public static final int panelButtons=0x7f0c03c3;
		@IdRes
		public static final int panelCallBtns=0x7f0c03c4;
		@IdRes
		public static final int panelCallInNumber1=0x7f0c03c5;

		@IdRes
		public static final int panelCallInNumbers=0x7f0c03c6;

		@IdRes
		public static final int panelCallType=0x7f0c03c7;
		@IdRes
		public static final int panelCamera=0x7f0c03c8;
		@IdRes
		public static final int panelChat=0x7f0c03c9;
		@IdRes
		public static final int panelChatParent=0x7f0c03ca;
		@IdRes
		public static final int panelChats=0x7f0c03cb;
		@IdRes
		public static final int panelClaimHost=0x7f0c03cc;
		@IdRes
		public static final int panelClose=0x7f0c03cd;
		@IdRes
		public static final int panelCommonEmojis=0x7f0c03ce;

		@IdRes
		public static final int panelCommonEmojisView=0x7f0c03cf;

		@IdRes
		public static final int panelConfNumber=0x7f0c03d0;

		@IdRes
		public static final int panelConfVanityUrl=0x7f0c03d1;

		@IdRes
		public static final int panelConfigAccount=0x7f0c03d2;

		@IdRes
		public static final int panelConnecting=0x7f0c03d3;
		@IdRes
		public static final int panelConnectionAlert=0x7f0c03d4;
		@IdRes
		public static final int panelContacts=0x7f0c03d5;
		@IdRes
		public static final int panelContent=0x7f0c03d6;

		@IdRes
		public static final int panelControlAccess=0x7f0c03d7;

		@IdRes
		public static final int panelConvertPrivateGroup=0x7f0c03d8;

		@IdRes
		public static final int panelCopyGroup=0x7f0c03d9;

		@IdRes
		public static final int panelCopyright=0x7f0c03da;

		@IdRes
		public static final int panelCurUserRecording=0x7f0c03db;
		@IdRes
		public static final int panelCustomStatus=0x7f0c03dc;
		@IdRes
		public static final int panelDeleteAll=0x7f0c03dd;
		@IdRes
		public static final int panelDescriptionView=0x7f0c03de;

		@IdRes
		public static final int panelDisconnectAudio=0x7f0c03df;

		@IdRes
		public static final int panelDiskFullAlert=0x7f0c03e0;
		@IdRes
		public static final int panelDisturb=0x7f0c03e1;
		@IdRes
		public static final int panelDndFrom=0x7f0c03e2;
		@IdRes
		public static final int panelDndTo=0x7f0c03e3;
		@IdRes
		public static final int panelDownloadError=0x7f0c03e4;
		@IdRes
		public static final int panelDownloadIng=0x7f0c03e5;
		@IdRes
		public static final int panelDtmf=0x7f0c03e6;
		@IdRes
		public static final int panelDuration=0x7f0c03e7;
		@IdRes
		public static final int panelE2EHint=0x7f0c03e8;
		@IdRes
		public static final int panelEmail=0x7f0c03e9;
		@IdRes
		public static final int panelEmoji=0x7f0c03ea;
		@IdRes
		public static final int panelEmojiCategories=0x7f0c03eb;
		@IdRes
		public static final int panelEmojiIndicator=0x7f0c03ec;
		@IdRes
		public static final int panelEmojiOne=0x7f0c03ed;
		@IdRes
		public static final int panelEmojiOneUninstall=0x7f0c03ee;

		@IdRes
		public static final int panelEmojiRecyclerView=0x7f0c03ef;
		@IdRes
		public static final int panelEmojiType=0x7f0c03f0;
		@IdRes
		public static final int panelEmojis=0x7f0c03f1;
		@IdRes
		public static final int panelEmptyView=0x7f0c03f2;
		@IdRes
		public static final int panelEnableKubiRobot=0x7f0c03f3;

		@IdRes
		public static final int panelEndAllBO=0x7f0c03f4;
		@IdRes
		public static final int panelEndCall=0x7f0c03f5;
		@IdRes
		public static final int panelEndMeeting=0x7f0c03f6;

		@IdRes
		public static final int panelExceptionGroups=0x7f0c03f7;
		@IdRes
		public static final int panelFailureMsg=0x7f0c03f8;

		@IdRes
		public static final int panelFecc=0x7f0c03f9;

		@IdRes
		public static final int panelFeedback=0x7f0c03fa;

		@IdRes
		public static final int panelFiles=0x7f0c03fb;

		@IdRes
		public static final int panelForBtnChatWithAllOnTitleBar=0x7f0c03fc;

		@IdRes
		public static final int panelForBtnLowerHandAllOnTitleBar=0x7f0c03fd;

		@IdRes
		public static final int panelForScheduler=0x7f0c03fe;

		@IdRes
		public static final int panelFragmentContent=0x7f0c03ff;

		@IdRes
		public static final int panelGiphyPreview=0x7f0c0400;

		@IdRes
		public static final int panelGiphyType=0x7f0c0401;
		@IdRes
		public static final int panelGroupNotification=0x7f0c0402;
		@IdRes
		public static final int panelGroupSearchBar=0x7f0c0403;
		@IdRes
		public static final int panelGroups=0x7f0c0404;
		@IdRes
		public static final int panelGroupsBtn=0x7f0c0405;
		@IdRes
		public static final int panelGroupsNoItemMsg=0x7f0c0406;
		@IdRes
		public static final int panelGroupsOperator=0x7f0c0407;

		/**
		 * 0x7f0c0408 is entry 1032.
		 */
		@IdRes
		public static final int panelH323Info=0x7f0c0408;

		@IdRes
		public static final int panelH323MeetingPassword=0x7f0c0409;

		@IdRes
		public static final int panelHandAction=0x7f0c040a;

		@IdRes
		public static final int panelHideMyVideoAction=0x7f0c040b;

		@IdRes
		public static final int panelHold=0x7f0c040c;

		@IdRes
		public static final int panelInCall=0x7f0c040d;

		@IdRes
		public static final int panelInfo=0x7f0c040e;

		@IdRes
		public static final int panelInstall=0x7f0c040f;
		@IdRes
		public static final int panelInstallIng=0x7f0c0410;
		@IdRes
		public static final int panelIntergreatedPhone=0x7f0c0411;
		@IdRes
		public static final int panelJoinPublicGroup=0x7f0c0412;
		@IdRes
		public static final int panelKey=0x7f0c0413;
		@IdRes
		public static final int panelKeybord=0x7f0c0414;
		@IdRes
		public static final int panelKubisContainer=0x7f0c0415;
		@IdRes
		public static final int panelLeaveBO=0x7f0c0416;
		@IdRes
		public static final int panelLeaveBOPrompt=0x7f0c0417;
		@IdRes
		public static final int panelLeaveMeeting=0x7f0c0418;
		@IdRes
		public static final int panelLeavePrompt=0x7f0c0419;

		@IdRes
		public static final int panelLeaveWithCall=0x7f0c041a;
		@IdRes
		public static final int panelLeft=0x7f0c041b;
		@IdRes
		public static final int panelLinkPreview=0x7f0c041c;
		@IdRes
		public static final int panelListView=0x7f0c041d;
		@IdRes
		public static final int panelListViews=0x7f0c041e;
		@IdRes
		public static final int panelLiveStream=0x7f0c041f;
		@IdRes
		public static final int panelLoadMoreView=0x7f0c0420;
		@IdRes
		public static final int panelLoading=0x7f0c0421;
		@IdRes
		public static final int panelLoginViaDivider=0x7f0c0422;
		@IdRes
		public static final int panelLowerAllHands=0x7f0c0423;
		@IdRes
		public static final int panelMeeting=0x7f0c0424;
		@IdRes
		public static final int panelMeetingId=0x7f0c0425;
		@IdRes
		public static final int panelMeetingInfo=0x7f0c0426;
		@IdRes
		public static final int panelMeetingNo=0x7f0c0427;
		@IdRes
		public static final int panelMeetingTopic=0x7f0c0428;
		@IdRes
		public static final int panelMessage=0x7f0c0429;
		@IdRes
		public static final int panelMessageNotificationSettings=0x7f0c042a;
		@IdRes
		public static final int panelMessages=0x7f0c042b;
		@IdRes
		public static final int panelMore=0x7f0c042c;
		@IdRes
		public static final int panelMoreOpts=0x7f0c042d;
		@IdRes
		public static final int panelMoreOptsRow2=0x7f0c042e;
		@IdRes
		public static final int panelMsgContextEmptyView=0x7f0c042f;
		@IdRes
		public static final int panelMsgLayout=0x7f0c0430;
		@IdRes
		public static final int panelMultiBuddy=0x7f0c0431;
		@IdRes
		public static final int panelMultiCall1=0x7f0c0432;
		@IdRes
		public static final int panelMultiCall2=0x7f0c0433;
		@IdRes
		public static final int panelMute=0x7f0c0434;
		@IdRes
		public static final int panelNewGroup=0x7f0c0435;
		@IdRes
		public static final int panelNoInstall=0x7f0c0436;
		@IdRes
		public static final int panelNoItemMsg=0x7f0c0437;
		@IdRes
		public static final int panelNoMsg=0x7f0c0438;

		@IdRes
		public static final int panelNonHostAction=0x7f0c0439;
		@IdRes
		public static final int panelNormalFile=0x7f0c043a;
		@IdRes
		public static final int panelNotification=0x7f0c043b;
		@IdRes
		public static final int panelNotificationContacts=0x7f0c043c;

		@IdRes
		public static final int panelNotificationFor=0x7f0c043d;
		@IdRes
		public static final int panelNotificationIdle=0x7f0c043e;
		@IdRes
		public static final int panelNotificationInstant=0x7f0c043f;
		@IdRes
		public static final int panelNotificationKeywords=0x7f0c0440;
		@IdRes
		public static final int panelNotificationOtherSettings=0x7f0c0441;
		@IdRes
		public static final int panelNotificationSettings=0x7f0c0442;
		@IdRes
		public static final int panelNotificationWhen=0x7f0c0443;
		@IdRes
		public static final int panelOneBuddy=0x7f0c0444;

		@IdRes
		public static final int panelOperator=0x7f0c0445;
		@IdRes
		public static final int panelOptionAllowRename=0x7f0c0446;
		@IdRes
		public static final int panelOptionLockMeeting=0x7f0c0447;
		@IdRes
		public static final int panelOptionLockShare=0x7f0c0448;
		@IdRes
		public static final int panelOptions=0x7f0c0449;
		@IdRes
		public static final int panelOtherOptions=0x7f0c044a;
		@IdRes
		public static final int panelPassword=0x7f0c044b;
		@IdRes
		public static final int panelPerson=0x7f0c044c;

		@IdRes
		public static final int panelPhoneNumber=0x7f0c044d;

		@IdRes
		public static final int panelPlayMessageRaiseHandChime=0x7f0c044e;
		@IdRes
		public static final int panelPrivateGroup=0x7f0c044f;
		@IdRes
		public static final int panelPrivateMsg=0x7f0c0450;
		@IdRes
		public static final int panelProfile=0x7f0c0451;
		@IdRes
		public static final int panelProgress=0x7f0c0452;
		@IdRes
		public static final int panelPrompt=0x7f0c0453;
		@IdRes
		public static final int panelPsAvailable=0x7f0c0454;
		@IdRes
		public static final int panelPsDnd=0x7f0c0455;
		@IdRes
		public static final int panelPublicGroup=0x7f0c0456;
		@IdRes
		public static final int panelQuitGroup=0x7f0c0457;
		@IdRes
		public static final int panelReconnect=0x7f0c0458;

		@IdRes
		public static final int panelRecord=0x7f0c0459;
		@IdRes
		public static final int panelRecording=0x7f0c045a;
		@IdRes
		public static final int panelRegisterSipNo=0x7f0c045b;
		@IdRes
		public static final int panelRejoinMsg=0x7f0c045c;

		@IdRes
		public static final int panelRemoveAll=0x7f0c045d;

		@IdRes
		public static final int panelRestDefault=0x7f0c045e;
		@IdRes
		public static final int panelRight=0x7f0c045f;
		@IdRes
		public static final int panelScreenName=0x7f0c0460;
		@IdRes
		public static final int panelScript=0x7f0c0461;
		@IdRes
		public static final int panelScriptContent=0x7f0c0462;
		@IdRes
		public static final int panelSearch=0x7f0c0463;
		@IdRes
		public static final int panelSearchBar=0x7f0c0464;
		@IdRes
		public static final int panelSearchBarReal=0x7f0c0465;

		@IdRes
		public static final int panelSelected=0x7f0c0466;
		@IdRes
		public static final int panelSend=0x7f0c0467;

		@IdRes
		public static final int panelSendFeedback=0x7f0c0468;
		@IdRes
		public static final int panelSendText=0x7f0c0469;
		@IdRes
		public static final int panelSendbtns=0x7f0c046a;
		@IdRes
		public static final int panelServerError=0x7f0c046b;
		@IdRes
		public static final int panelShareFiles=0x7f0c046c;
		@IdRes
		public static final int panelShareGalleryExpandLandView=0x7f0c046d;
		@IdRes
		public static final int panelShareGalleryExpandPortView=0x7f0c046e;
		@IdRes
		public static final int panelShared=0x7f0c046f;
		@IdRes
		public static final int panelSharingTitle=0x7f0c0470;

		@IdRes
		public static final int panelShowAnnotatorAction=0x7f0c0471;

		@IdRes
		public static final int panelSignup=0x7f0c0472;
		@IdRes
		public static final int panelSnoozed=0x7f0c0473;
		@IdRes
		public static final int panelSpeakeron=0x7f0c0474;

		@IdRes
		public static final int panelSpecifiedContents=0x7f0c0475;
		@IdRes
		public static final int panelStarredMessage=0x7f0c0476;
		@IdRes
		public static final int panelStartEnd=0x7f0c0477;
		@IdRes
		public static final int panelStartFirst=0x7f0c0478;
		@IdRes
		public static final int panelStartingRecord=0x7f0c0479;
		@IdRes
		public static final int panelStickerType=0x7f0c047a;

		@IdRes
		public static final int panelSuccess=0x7f0c047b;
		@IdRes
		public static final int panelSurfaceHolder=0x7f0c047c;
		@IdRes
		public static final int panelSwitchScene=0x7f0c047d;
		@IdRes
		public static final int panelSwitchSceneButtons=0x7f0c047e;

		@IdRes
		public static final int panelTabAll=0x7f0c047f;
		@IdRes
		public static final int panelTabApps=0x7f0c0480;
		@IdRes
		public static final int panelTabContacts=0x7f0c0481;
		@IdRes
		public static final int panelTabGroups=0x7f0c0482;
		@IdRes
		public static final int panelTabKeyboard=0x7f0c0483;
		@IdRes
		public static final int panelTabMissed=0x7f0c0484;
		@IdRes
		public static final int panelTabVoiceMail=0x7f0c0485;
		@IdRes
		public static final int panelTabVoiceMailPlus=0x7f0c0486;
		@IdRes
		public static final int panelTeleConfInfo=0x7f0c0487;
		@IdRes
		public static final int panelTemplate=0x7f0c0488;
		@IdRes
		public static final int panelTimedChatHint=0x7f0c0489;
		@IdRes
		public static final int panelTitle=0x7f0c048a;
		@IdRes
		public static final int panelTitleBar=0x7f0c048b;
		@IdRes
		public static final int panelTitleCenter=0x7f0c048c;
		@IdRes
		public static final int panelTitleLeft=0x7f0c048d;
		@IdRes
		public static final int panelTitleRight=0x7f0c048e;
		@IdRes
		public static final int panelToMeeting=0x7f0c048f;
		@IdRes
		public static final int panelTollFree=0x7f0c0490;
		@IdRes
		public static final int panelTollFreeNumbers=0x7f0c0491;
		@IdRes
		public static final int panelTools=0x7f0c0492;
		@IdRes
		public static final int panelTop=0x7f0c0493;
		@IdRes
		public static final int panelTop2=0x7f0c0494;
		@IdRes
		public static final int panelTopBar=0x7f0c0495;
		@IdRes
		public static final int panelTopContent=0x7f0c0496;
		@IdRes
		public static final int panelTranscriptLoading=0x7f0c0497;
		@IdRes
		public static final int panelTransfer=0x7f0c0498;
		/**
		 * Last field of the first view ID run: 0x7f0c0499, entry 1177.
		 */
		@IdRes
		public static final int panelTransferAdmin=0x7f0c0499;


		/**
		 * Values jump here from 0x7f0c0499 to 0x7f0c0744: 0x744 is 1860 and 0x499 is 1177, a step
		 * of 683, so 682 entry numbers in between have no field in this class. Code that walks
		 * this class must not expect consecutive numbers across the jump.
		 */
		@IdRes
		public static final int webviewPage = 0x7f0c0744;
		/**
		 * Entry 1861, one above the field before; from here the one-per-field step resumes.
		 */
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
		 * 0x7f0c074f is entry 1871.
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
     * Drawable constants with kind byte 0x09, for APIs such as ContextCompat.getDrawable or
     * ImageView.setImageResource. The listed values form two runs with a jump between them.
     */
    public static final class drawable {

		/**
		 * 0x7f090001 is entry 1; entry 0 of this kind has no field in this class.
		 */
		@DrawableRes
		public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
		@DrawableRes
		public static final int abc_action_bar_item_background_material = 0x7f090002;
		@DrawableRes
		public static final int abc_btn_borderless_material = 0x7f090003;
		@DrawableRes
		public static final int abc_btn_check_material = 0x7f090004;
		/**
		 * 0x7f090005 is entry 5; the trailing digits in this name and the next are part of the
		 * identifiers and do not affect the value.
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
		/**
		 * 0x7f090055 is entry 85.
		 */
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
		 * 0x7f09006f is entry 111.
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
		 * 0x7f0900d2 is entry 210, the last tab-indented field before the indentation style
		 * changes.
		 */
		@DrawableRes
		public static final int zm_avatar_bg = 0x7f0900d2;

        /**
         * Indentation changes again, with no effect on compilation; 0x7f0900d3 (entry 211) follows
         * 0x7f0900d2 above by one.
         */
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
        @DrawableRes
        public static final int zm_btn_green_text_color = 0x7f090131;
        @DrawableRes
        public static final int zm_btn_grey_selector = 0x7f090132;
        /**
         * 0x7f090133 is entry 307.
         */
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
        /**
         * 0x7f0901a5 is entry 421.
         */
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
        @DrawableRes
        public static final int zm_chatfrom_bg = 0x7f0901df;

		/**
		 * Values jump here from 0x7f0901df (479) to 0x7f09041d (1053), a step of 574, so 573 entry
		 * numbers in between have no field in this class; nothing may compute a drawable ID by
		 * adding to one above.
		 */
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
		 * 0x7f090448 is entry 1096.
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
		@DrawableRes
		public static final int zm_mm_emoji_category_object_normal = 0x7f090454;
		@DrawableRes
		public static final int zm_mm_emoji_category_object_selected = 0x7f090455;
		@DrawableRes
		public static final int zm_mm_emoji_category_objects = 0x7f090456;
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
		 * 0x7f0904d8 is entry 1240.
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
		 * Last drawable constant: 0x7f09051a, entry 1306. The second run spans entries 1053 to
		 * 1306, which is 254 entries.
		 */
		@DrawableRes
		public static final int zm_rc_question_normal = 0x7f09051a;
    }

    /**
     * Color resource IDs with kind byte 0x06, for APIs such as ContextCompat.getColor or
     * getColorStateList. Unlike the other hex classes, the values here run without a jump from
     * 0x7f060001 to 0x7f060180.
     */
    public static final class color {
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
     * 0x7f06001f is entry 31.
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
     * 0x7f060064 is entry 100.
     */
    @android.support.annotation.ColorRes
    public static final int white = 0x7f060064;

    /**
     * Numbered names do not sort numerically: the field ending in 10 is declared right after the
     * one ending in 1 and holds the next value, 0x7f060066, while the field ending in 2 is
     * 0x7f060069; pick the field by name, never by computing from the number in it.
     */
    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_1 = 0x7f060065;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_10 = 0x7f060066;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_11 = 0x7f060067;

    @android.support.annotation.ColorRes
    public static final int zm_abbr_avatar_bg_12 = 0x7f060068;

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
     * The hex-like suffix in this name is part of the identifier and is not the color value; the
     * field holds only the ID 0x7f0600b6, entry 182, and the actual color comes from the resource
     * it names.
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

    @android.support.annotation.ColorRes
    public static final int zm_starred_empty_text = 0x7f06011a;

        /**
         * From here the annotation uses the imported short name; 0x7f06011b (entry 283) follows
         * the previous value by one.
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
         * The hex-like suffix is part of the name; the field's value is the resource ID
         * 0x7f060158, entry 344, not a color.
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

    /**
     * Theme attribute IDs with kind byte 0x04, used where an attribute reference is expected, for
     * example when resolving a value through Theme.resolveAttribute or reading a styled attribute.
     * The listed values form two runs with a jump between them.
     */
    public static final class attr {
        /**
         * 0x7f040001 is entry 1.
         */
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
         * 0x7f040028 is entry 40.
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
         * The field name matches the nested class name color declared above, but it is a field of
         * attr and holds 0x7f040057, entry 87; qualified access such as R2.attr.color keeps the
         * two apart.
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
         * Last field of the first attribute run: 0x7f040098, entry 152.
         */
        @AttrRes
        public static final int fontFamily = 0x7f040098;

    @AttrRes
    public static final int zm_show_child_number = 0x7f0401ce;
    @AttrRes
    public static final int zm_subpresence_type = 0x7f0401cf;
    @AttrRes
    public static final int zm_tab_padding = 0x7f0401d0;
    @AttrRes
    public static final int zm_tab_width = 0x7f0401d1;
    @AttrRes
    public static final int zm_text = 0x7f0401d2;
    @AttrRes
    public static final int zm_textBold = 0x7f0401d3;
    @AttrRes
    public static final int zm_textColor = 0x7f0401d4;
    @AttrRes
    public static final int zm_textSelectColor = 0x7f0401d5;
    @AttrRes
    public static final int zm_textSize = 0x7f0401d6;
    @AttrRes
    public static final int zm_textUnselectColor = 0x7f0401d7;
    @AttrRes
    public static final int zm_text_color_negative = 0x7f0401d8;
    @AttrRes
    public static final int zm_text_color_neutral = 0x7f0401d9;
    @AttrRes
    public static final int zm_text_color_positive = 0x7f0401da;
    @AttrRes
    public static final int zm_text_negative = 0x7f0401db;
    @AttrRes
    public static final int zm_text_neutral = 0x7f0401dc;
    @AttrRes
    public static final int zm_text_positive = 0x7f0401dd;
    /**
     * 0x7f0401de is entry 478; this field and the next have names differing only in an underscore
     * and letter case, and they hold different values, 478 and 479.
     */
    @AttrRes
    public static final int zm_text_size = 0x7f0401de;
    @AttrRes
    public static final int zm_textsize = 0x7f0401df;
    @AttrRes
    public static final int zm_tipAppearance = 0x7f0401e0;
    @AttrRes
    public static final int zm_title = 0x7f0401e1;
    @AttrRes
    public static final int zm_titlePaddingLeftRight = 0x7f0401e2;
    @AttrRes
    public static final int zm_titleSingleLine = 0x7f0401e3;
    @AttrRes
    public static final int zm_topDivider = 0x7f0401e4;
    @AttrRes
    public static final int zm_up_arrow_divider_color = 0x7f0401e5;
    @AttrRes
    public static final int zm_up_arrow_divider_height = 0x7f0401e6;
    @AttrRes
    public static final int zm_up_arrow_left_delta = 0x7f0401e7;
    @AttrRes
    public static final int zm_up_arrow_width = 0x7f0401e8;
    @AttrRes
    public static final int zm_vertical_divide_icon_text = 0x7f0401e9;
    @AttrRes
    public static final int zm_visible_negative = 0x7f0401ea;
    @AttrRes
    public static final int zm_visible_neutral = 0x7f0401eb;
    /**
     * Last attribute constant: 0x7f0401ec, entry 492; the second run spans entries 462 to 492.
     */
    @AttrRes
    public static final int zm_visible_positive = 0x7f0401ec;
    }

    /**
     * Boolean resource IDs with kind byte 0x05, read through Resources.getBoolean; the field holds
     * only the ID, and the true or false value lives in the resource it names. The values run
     * without a jump from entry 1 to entry 30.
     */
    public static final class bool {
        /**
         * 0x7f050001 is entry 1.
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
         * 0x7f050006 is entry 6; a similarly named field at the end of this class holds a
         * different ID, 0x7f05001e, so the two are separate resources.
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
        /**
         * Last boolean constant: 0x7f05001e, entry 30, matching the 30 fields declared in this
         * class.
         */
        @BoolRes
        public static final int zm_is_large_mode = 0x7f05001e;
    }
}
