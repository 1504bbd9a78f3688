/*
 * Maps string resource names to int identifiers held as public static final constants, so other
 * code can name a text entry by field instead of by raw number. Nothing here changes at runtime:
 * every member is a compile-time constant, and the only constructor is private and empty. Fields
 * appear in ASCII order of their names, and the values rise strictly down that order. The values
 * are not contiguous, so no value can be worked out from a neighbour's. Because javac inlines
 * compile-time constant ints into the classes that read them, changing a value here reaches those
 * classes only after they are recompiled.
 */
package tech.obnevik.common;

/**
 * Declared final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated; it serves purely as a namespace for the constants below.
 */
public final class R$string {
    /**
     * Each constant's value is fixed at compile time, and the only meaning of each value is the
     * identity it gives its name. Code should always refer to the field and never copy the
     * literal, because copied literals would silently stop matching if the table were regenerated
     * with different numbers.
     */
    public static final int abc_action_bar_home_description = 2131820568;
    public static final int abc_action_bar_up_description = 2131820569;
    public static final int abc_action_menu_overflow_description = 2131820570;
    public static final int abc_action_mode_done = 2131820571;
    public static final int abc_activity_chooser_view_see_all = 2131820572;
    public static final int abc_activitychooserview_choose_application = 2131820573;
    public static final int abc_capital_off = 2131820574;
    public static final int abc_capital_on = 2131820575;
    public static final int abc_menu_alt_shortcut_label = 2131820576;
    public static final int abc_menu_ctrl_shortcut_label = 2131820577;
    public static final int abc_menu_delete_shortcut_label = 2131820578;
    public static final int abc_menu_enter_shortcut_label = 2131820579;
    public static final int abc_menu_function_shortcut_label = 2131820580;
    public static final int abc_menu_meta_shortcut_label = 2131820581;
    public static final int abc_menu_shift_shortcut_label = 2131820582;
    public static final int abc_menu_space_shortcut_label = 2131820583;
    public static final int abc_menu_sym_shortcut_label = 2131820584;
    public static final int abc_prepend_shortcut_label = 2131820585;
    public static final int abc_search_hint = 2131820586;
    public static final int abc_searchview_description_clear = 2131820587;
    public static final int abc_searchview_description_query = 2131820588;
    public static final int abc_searchview_description_search = 2131820589;
    public static final int abc_searchview_description_submit = 2131820590;
    public static final int abc_searchview_description_voice = 2131820591;
    public static final int abc_shareactionprovider_share_with = 2131820592;
    public static final int abc_shareactionprovider_share_with_application = 2131820593;
    /**
     * This is the last of the abc_ group. The values in that group run without a break from
     * 2131820568 up to this one, 2131820594, so the group holds 2131820594 - 2131820568 + 1 = 27
     * consecutive values.
     */
    public static final int abc_toolbar_collapse_description = 2131820594;
    /**
     * The value jumps here from 2131820594 to 2131820633, a gap of 39. The values in between are
     * not declared in this class, so no lookup may assume that an entry sits at the next integer.
     */
    public static final int app_name = 2131820633;
    public static final int appbar_scrolling_view_behavior = 2131820634;
    /**
     * The gap after app_name is 2131820634 to 2131820641, a step of 7. It shows again that
     * alphabetical neighbours in this class need not have neighbouring values.
     */
    public static final int bottom_sheet_behavior = 2131820641;
    public static final int bottomsheet_action_expand_halfway = 2131820642;
    public static final int character_counter_content_description = 2131820644;
    public static final int character_counter_overflowed_content_description = 2131820645;
    public static final int character_counter_pattern = 2131820646;
    /**
     * Small holes also occur inside runs. For example, chip_text is 2131820647 and
     * clear_text_end_icon_content_description is 2131820649, so 2131820648 belongs to no field
     * here.
     */
    public static final int chip_text = 2131820647;
    public static final int clear_text_end_icon_content_description = 2131820649;
    public static final int comment = 2131820651;
    public static final int def_text = 2131820653;
    public static final int error_icon_content_description = 2131820654;
    /**
     * The exo_ entries from here through exo_track_unknown run without a break from 2131820656 to
     * 2131820706, which is 51 consecutive values. Adding or removing a name inside such a run
     * would shift every later value once the table is regenerated.
     */
    public static final int exo_controls_cc_disabled_description = 2131820656;
    public static final int exo_controls_cc_enabled_description = 2131820657;
    public static final int exo_controls_custom_playback_speed = 2131820658;
    public static final int exo_controls_fastforward_description = 2131820659;
    public static final int exo_controls_fullscreen_enter_description = 2131820660;
    public static final int exo_controls_fullscreen_exit_description = 2131820661;
    public static final int exo_controls_hide = 2131820662;
    public static final int exo_controls_next_description = 2131820663;
    public static final int exo_controls_overflow_hide_description = 2131820664;
    public static final int exo_controls_overflow_show_description = 2131820665;
    public static final int exo_controls_pause_description = 2131820666;
    public static final int exo_controls_play_description = 2131820667;
    public static final int exo_controls_playback_speed = 2131820668;
    public static final int exo_controls_playback_speed_normal = 2131820669;
    public static final int exo_controls_previous_description = 2131820670;
    public static final int exo_controls_repeat_all_description = 2131820671;
    public static final int exo_controls_repeat_off_description = 2131820672;
    public static final int exo_controls_repeat_one_description = 2131820673;
    public static final int exo_controls_rewind_description = 2131820674;
    public static final int exo_controls_seek_bar_description = 2131820675;
    public static final int exo_controls_settings_description = 2131820676;
    public static final int exo_controls_show = 2131820677;
    public static final int exo_controls_shuffle_off_description = 2131820678;
    public static final int exo_controls_shuffle_on_description = 2131820679;
    public static final int exo_controls_stop_description = 2131820680;
    public static final int exo_controls_time_placeholder = 2131820681;
    public static final int exo_controls_vr_description = 2131820682;
    /**
     * Fields sharing a prefix sit together only because of the name ordering. Grouping is a matter
     * of naming and carries no extra structure in the values.
     */
    public static final int exo_download_completed = 2131820683;
    public static final int exo_download_description = 2131820684;
    public static final int exo_download_downloading = 2131820685;
    public static final int exo_download_failed = 2131820686;
    public static final int exo_download_notification_channel_name = 2131820687;
    public static final int exo_download_removing = 2131820688;
    public static final int exo_item_list = 2131820689;
    public static final int exo_track_bitrate = 2131820690;
    public static final int exo_track_mono = 2131820691;
    public static final int exo_track_resolution = 2131820692;
    public static final int exo_track_role_alternate = 2131820693;
    public static final int exo_track_role_closed_captions = 2131820694;
    public static final int exo_track_role_commentary = 2131820695;
    public static final int exo_track_role_supplementary = 2131820696;
    public static final int exo_track_selection_auto = 2131820697;
    public static final int exo_track_selection_none = 2131820698;
    public static final int exo_track_selection_title_audio = 2131820699;
    public static final int exo_track_selection_title_text = 2131820700;
    public static final int exo_track_selection_title_video = 2131820701;
    public static final int exo_track_stereo = 2131820702;
    public static final int exo_track_surround = 2131820703;
    public static final int exo_track_surround_5_point_1 = 2131820704;
    public static final int exo_track_surround_7_point_1 = 2131820705;
    public static final int exo_track_unknown = 2131820706;
    /**
     * exo_track_unknown is 2131820706 and this entry is 2131820708, so one value is skipped
     * between them.
     */
    public static final int exposed_dropdown_menu_content_description = 2131820708;
    public static final int fab_transformation_scrim_behavior = 2131820709;
    public static final int fab_transformation_sheet_behavior = 2131820710;
    /**
     * follow, follow_each_other, followed and follower are ordered by ASCII, where the underscore
     * (95) sorts before the lowercase letters. That is why follow_each_other comes before
     * followed, whose next character, 'e', is 101.
     */
    public static final int follow = 2131820712;
    public static final int follow_each_other = 2131820713;
    public static final int followed = 2131820714;
    public static final int follower = 2131820715;
    public static final int footer_loading_text = 2131820716;
    public static final int fresh = 2131820718;
    /**
     * fresh is 2131820718 and this entry is 2131820722, so three values between them belong to no
     * field here.
     */
    public static final int goto_search_text = 2131820722;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820723;
    public static final int hint_bio = 2131820724;
    /**
     * The jump from hint_bio at 2131820724 to 2131820752 is 28, the second-largest gap in this
     * class after the 39 following the abc_ run.
     */
    public static final int icon_content_description = 2131820752;
    /**
     * The if_ entries are spaced irregularly. 2131820755, 2131820759, 2131820760, 2131820769 and
     * 2131820777 all fall inside this run and are unused here, so code that walks the run by
     * adding 1 would land on undeclared values.
     */
    public static final int if_audio = 2131820753;
    public static final int if_back = 2131820754;
    public static final int if_close = 2131820756;
    public static final int if_close_no_border = 2131820757;
    public static final int if_close_no_border_with_text = 2131820758;
    public static final int if_follow_text = 2131820761;
    public static final int if_followed_text = 2131820762;
    public static final int if_gallery = 2131820763;
    public static final int if_gbm_selected = 2131820764;
    public static final int if_home = 2131820765;
    public static final int if_like_flower = 2131820766;
    public static final int if_like_flower_fill = 2131820767;
    public static final int if_like_heart = 2131820768;
    public static final int if_live_playing = 2131820770;
    public static final int if_live_preview = 2131820771;
    public static final int if_live_replay = 2131820772;
    public static final int if_mic = 2131820773;
    public static final int if_mic_read = 2131820774;
    public static final int if_more = 2131820775;
    public static final int if_pause = 2131820776;
    public static final int if_play = 2131820778;
    public static final int if_playing = 2131820779;
    public static final int if_profile = 2131820780;
    public static final int if_search = 2131820781;
    public static final int if_selected = 2131820782;
    public static final int if_setting = 2131820783;
    public static final int if_share = 2131820784;
    public static final int if_share_with_text = 2131820785;
    /**
     * item_view_role_description sorts after every if_ field because in the second character 't'
     * (116) comes after 'f' (102). Its value, 2131820791, is likewise above the last if_ value,
     * 2131820785.
     */
    public static final int item_view_role_description = 2131820791;
    public static final int jg_channel_name_p_default = 2131820792;
    public static final int jg_channel_name_p_high = 2131820793;
    public static final int jg_channel_name_p_low = 2131820794;
    public static final int jg_channel_name_p_min = 2131820795;
    /**
     * list_empty_action and list_empty_desc are adjacent values, 2131820797 and 2131820798. The
     * entries that follow, load_error_text and loading_text, resume at 2131820804 and 2131820805.
     */
    public static final int list_empty_action = 2131820797;
    public static final int list_empty_desc = 2131820798;
    public static final int load_error_text = 2131820804;
    public static final int loading_text = 2131820805;
    /**
     * The material_ fields run from 2131820807 to 2131820821 with no holes, 15 consecutive values,
     * and media_cancel continues directly at 2131820822.
     */
    public static final int material_clock_display_divider = 2131820807;
    public static final int material_clock_toggle_content_description = 2131820808;
    public static final int material_hour_selection = 2131820809;
    public static final int material_hour_suffix = 2131820810;
    public static final int material_minute_selection = 2131820811;
    public static final int material_minute_suffix = 2131820812;
    public static final int material_slider_range_end = 2131820813;
    public static final int material_slider_range_start = 2131820814;
    public static final int material_timepicker_am = 2131820815;
    public static final int material_timepicker_clock_mode_description = 2131820816;
    public static final int material_timepicker_hour = 2131820817;
    public static final int material_timepicker_minute = 2131820818;
    public static final int material_timepicker_pm = 2131820819;
    public static final int material_timepicker_select_time = 2131820820;
    public static final int material_timepicker_text_input_mode_description = 2131820821;
    public static final int media_cancel = 2131820822;
    public static final int media_confirm = 2131820823;
    public static final int media_confirm_format = 2131820824;
    public static final int media_duration_format_long = 2131820825;
    public static final int media_duration_format_short = 2131820826;
    public static final int media_image = 2131820827;
    public static final int media_image_and_video = 2131820828;
    public static final int media_info = 2131820829;
    /**
     * media_info is 2131820829 and this entry is 2131820831. Within the media_ run only 2131820830
     * is skipped.
     */
    public static final int media_max_send_images_or_videos_format = 2131820831;
    public static final int media_position_format = 2131820832;
    public static final int media_preview = 2131820833;
    public static final int media_preview_select_format = 2131820834;
    public static final int media_send_select_format = 2131820835;
    public static final int media_send_select_of_all_format = 2131820836;
    public static final int media_title_video_cover = 2131820837;
    public static final int media_title_video_cut = 2131820838;
    public static final int media_video = 2131820839;
    public static final int media_you_have_no_photos_and_videos = 2131820840;
    /**
     * The mtrl_ fields run from 2131820859 to 2131820893 with no holes, 35 consecutive values, and
     * nonsupport_text follows directly at 2131820894.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820859;
    public static final int mtrl_chip_close_icon_content_description = 2131820860;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820861;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820862;
    public static final int mtrl_picker_a11y_next_month = 2131820863;
    public static final int mtrl_picker_a11y_prev_month = 2131820864;
    public static final int mtrl_picker_announce_current_selection = 2131820865;
    public static final int mtrl_picker_cancel = 2131820866;
    public static final int mtrl_picker_confirm = 2131820867;
    public static final int mtrl_picker_date_header_selected = 2131820868;
    public static final int mtrl_picker_date_header_title = 2131820869;
    public static final int mtrl_picker_date_header_unselected = 2131820870;
    public static final int mtrl_picker_day_of_week_column_header = 2131820871;
    public static final int mtrl_picker_invalid_format = 2131820872;
    public static final int mtrl_picker_invalid_format_example = 2131820873;
    public static final int mtrl_picker_invalid_format_use = 2131820874;
    public static final int mtrl_picker_invalid_range = 2131820875;
    public static final int mtrl_picker_navigate_to_year_description = 2131820876;
    public static final int mtrl_picker_out_of_range = 2131820877;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820878;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820879;
    public static final int mtrl_picker_range_header_selected = 2131820880;
    public static final int mtrl_picker_range_header_title = 2131820881;
    public static final int mtrl_picker_range_header_unselected = 2131820882;
    public static final int mtrl_picker_save = 2131820883;
    public static final int mtrl_picker_text_input_date_hint = 2131820884;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820885;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820886;
    public static final int mtrl_picker_text_input_day_abbr = 2131820887;
    public static final int mtrl_picker_text_input_month_abbr = 2131820888;
    public static final int mtrl_picker_text_input_year_abbr = 2131820889;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820890;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820891;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820892;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820893;
    /**
     * After nonsupport_text the values step to 2131820899, a gap of 5. The four password_ and
     * path_ entries then take consecutive values up to 2131820903.
     */
    public static final int nonsupport_text = 2131820894;
    public static final int password_toggle_content_description = 2131820899;
    public static final int path_password_eye = 2131820900;
    public static final int path_password_eye_mask_strike_through = 2131820901;
    public static final int path_password_eye_mask_visible = 2131820902;
    public static final int path_password_strike_through = 2131820903;
    public static final int poem_read = 2131820906;
    /**
     * poem_read is 2131820906 and search_menu_title is 2131820934, another wide gap of 28.
     */
    public static final int search_menu_title = 2131820934;
    public static final int send_flower = 2131820942;
    public static final int settings = 2131820944;
    public static final int share = 2131820945;
    /**
     * share is 2131820945 and status_bar_notification_info_overflow is 2131820951. The values
     * between them are undeclared here.
     */
    public static final int status_bar_notification_info_overflow = 2131820951;
    public static final int text_close = 2131820954;
    /**
     * The nine type_ fields take consecutive values from 2131820962 to 2131820970.
     */
    public static final int type_audio = 2131820962;
    public static final int type_audition = 2131820963;
    public static final int type_gallery = 2131820964;
    public static final int type_live = 2131820965;
    public static final int type_live_finished = 2131820966;
    public static final int type_live_playing = 2131820967;
    public static final int type_live_preview = 2131820968;
    public static final int type_live_replay = 2131820969;
    public static final int type_video = 2131820970;
    /**
     * video_shoot_tip, at 2131820996, is both the last field and the highest value. The range
     * covered is therefore 2131820996 - 2131820568 + 1 = 429 values, while only 231 fields are
     * declared.
     */
    public static final int video_shoot_tip = 2131820996;

    /**
     * The private constructor keeps other code from creating instances; the class is used only
     * through its static fields.
     */
    private R$string() {
    }
}
