package meeting.confcloud.cn.bizaudiosdk;

import android.support.annotation.StringRes;

/**
 * Holds string resource ids as compile-time int constants. Each field is static final with a
 * literal initializer, so javac copies the number into every class that reads it. A changed value
 * here only reaches callers that are recompiled. Callers left alone keep the old number, which may
 * then name a different string or none. Being constants, these fields can also be used as
 * annotation arguments and as case labels in a switch.
 */
public final class R2 {

    /**
     * The lowercase nested name matches the Android resource type, so references read
     * R2.string.<name>. Each value must equal the id the packaged resources give that same name.
     * Passing a mismatched id to getString or setText shows the wrong text, or throws
     * Resources.NotFoundException when no string has that id.
     */
    public static final class string {
        @StringRes
        public static final int zm_lbl_domains_schedule = 2132083606;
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
        /**
         * zm_lbl_from and zm_lbl_from_19898 are separate resources with ids 2132083641 and
         * 2132083642. They are not interchangeable, and swapping one for the other changes which
         * text appears.
         */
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
         * zm_lbl_h323_conf (2132083646) and zm_lbl_h323_conf_2 (2132083647) are two distinct
         * strings. Pick the one whose text the screen needs; neither stands in for the other.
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
         * zm_lbl_meeting_id (2132083691) and zm_lbl_meeting_id2 (2132083692) are two distinct
         * resources despite the near-identical names.
         */
        @StringRes
        public static final int zm_lbl_meeting_id = 2132083691;
        @StringRes
        public static final int zm_lbl_meeting_id2 = 2132083692;
        @StringRes
        public static final int zm_lbl_meeting_info = 2132083693;
        @StringRes
        public static final int zm_lbl_meeting_number_discription = 2132083694;
        /**
         * zm_lbl_meeting_on_live (2132083695) and zm_lbl_meeting_on_live_26196 (2132083696) are
         * two distinct resources. The numeric suffix is part of the name, so code must refer to
         * the exact one it means.
         */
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
         * Declaration order does not affect the ids. This run, 2132083510 through 2132083605 (96
         * ids), is lower than every entry above it, yet it sits below them. Lookups go by value
         * alone, so entries may be moved around freely. Two fields must never share a value, or
         * different names would resolve to the same text.
         */
        @StringRes
        public static final int zm_lbl_allow_ask_anonymous_question_34305 = 2132083510;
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
        /**
         * zm_lbl_audio_option (2132083526) and zm_lbl_audio_option_21201 (2132083527) are separate
         * entries with consecutive ids. Replacing one with the other in a layout or call changes
         * the shown text.
         */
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
        /**
         * 2132083605 is directly followed by zm_lbl_domains_schedule at 2132083606, so the two
         * runs join into one unbroken range. That range is 2132083510 through 2132083762, 253 ids
         * with no gap and no repeat. A new entry needs a value outside this range, or it collides
         * with an existing name.
         */
        @StringRes
        public static final int zm_lbl_do_not_remind_me_23626 = 2132083605;
    }
}
