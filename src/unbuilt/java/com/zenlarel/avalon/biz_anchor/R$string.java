/*
 * Maps names to int identifiers held as public static final constants, with no methods and no
 * mutable state. Each value is a compile-time constant, so code in other classes that reads one
 * gets the number copied into its own compiled form, and reading it does not initialize this
 * class. Changing a value therefore takes effect only in classes recompiled afterwards. Values
 * rise strictly in the order of the names compared char by char, from 2131820544 for N_A to
 * 2131820996 for video_shoot_tip, so no two fields share a value. Runs of consecutive values are
 * broken by gaps that no field here holds.
 */
package com.zenlarel.avalon.biz_anchor;

/**
 * Declared final with only a private constructor, so it cannot be subclassed and cannot be
 * instantiated from outside. Every member is static and is read through the class name, as in
 * R$string.app_name, because the dollar sign is part of this top-level class's own name.
 */
public final class R$string {
    /**
     * Never called within this class. It keeps outside code from creating an instance and stops
     * the compiler from adding a public default constructor.
     */
    private R$string() {}

    /**
     * Lowest value in the table, and every later field is larger. A check that an int lies from
     * 2131820544 to 2131820996 inclusive tells only whether it could be one of these constants,
     * since gaps mean that not every number in that span is one.
     */
    public static final int N_A = 2131820544;

    /**
     * Being constant expressions, these six can serve together as case labels in one switch. The
     * compiler rejects duplicate labels, and none can arise here because every value in the class
     * is distinct.
     */
    public static final int TrackType_audio = 2131820545;
    public static final int TrackType_metadata = 2131820546;
    public static final int TrackType_subtitle = 2131820547;
    public static final int TrackType_timedtext = 2131820548;
    public static final int TrackType_unknown = 2131820549;
    public static final int TrackType_video = 2131820550;

    /**
     * Sixteen consecutive values, from 2131820551 for VideoView_ar_16_9_fit_parent to 2131820566
     * for VideoView_render_texture_view: 2131820566 - 2131820551 + 1 = 16, one per field with none
     * skipped.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131820551;
    public static final int VideoView_ar_4_3_fit_parent = 2131820552;
    public static final int VideoView_ar_aspect_fill_parent = 2131820553;
    public static final int VideoView_ar_aspect_fit_parent = 2131820554;
    public static final int VideoView_ar_aspect_wrap_content = 2131820555;
    public static final int VideoView_ar_match_parent = 2131820556;
    public static final int VideoView_error_button = 2131820557;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131820558;
    public static final int VideoView_error_text_unknown = 2131820559;
    public static final int VideoView_player_AndroidMediaPlayer = 2131820560;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131820561;
    public static final int VideoView_player_IjkMediaPlayer = 2131820562;
    public static final int VideoView_player_none = 2131820563;
    public static final int VideoView_render_none = 2131820564;
    public static final int VideoView_render_surface_view = 2131820565;
    public static final int VideoView_render_texture_view = 2131820566;
    /**
     * a_cache follows the VideoView group because uppercase letters have lower char codes than
     * lowercase ones. Every name beginning with a capital therefore sorts, and is numbered, ahead
     * of it.
     */
    public static final int a_cache = 2131820567;

    /**
     * Twenty-seven consecutive values, 2131820568 through 2131820594, one per field in this group.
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
    public static final int abc_toolbar_collapse_description = 2131820594;

    /**
     * Jumps from 2131820594 to 2131820633. The 38 integers 2131820595 to 2131820632 are held by no
     * field of this class, so code must not assume that adding one to a value yields another
     * constant here.
     */
    public static final int app_name = 2131820633;

    /**
     * bit_rate at 2131820640 comes after a gap of five values following this field's 2131820634.
     * bottom_sheet_behavior precedes bottomsheet_action_expand_halfway because '_' has a lower
     * char code than 's'.
     */
    public static final int appbar_scrolling_view_behavior = 2131820634;
    public static final int bit_rate = 2131820640;
    public static final int bottom_sheet_behavior = 2131820641;
    public static final int bottomsheet_action_expand_halfway = 2131820642;

    /**
     * The three character_counter fields take 2131820644 to 2131820646 without a gap, after
     * 2131820643 is skipped.
     */
    public static final int character_counter_content_description = 2131820644;
    public static final int character_counter_overflowed_content_description = 2131820645;
    public static final int character_counter_pattern = 2131820646;

    public static final int chip_text = 2131820647;
    public static final int clear_text_end_icon_content_description = 2131820649;
    public static final int close = 2131820650;
    public static final int comment = 2131820651;
    public static final int def_text = 2131820653;
    public static final int error_icon_content_description = 2131820654;
    public static final int exit = 2131820655;

    /**
     * The longest unbroken run in the class: 51 values from 2131820656 to 2131820706. It continues
     * straight on from exit at 2131820655.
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
     * 2131820707 goes unused between exo_track_unknown and this field.
     */
    public static final int exposed_dropdown_menu_content_description = 2131820708;
    public static final int fab_transformation_scrim_behavior = 2131820709;
    public static final int fab_transformation_sheet_behavior = 2131820710;
    /**
     * follow, follow_each_other, followed and follower take 2131820712 to 2131820715.
     * follow_each_other comes before followed because '_' sorts before 'e'.
     */
    public static final int follow = 2131820712;
    public static final int follow_each_other = 2131820713;
    public static final int followed = 2131820714;
    public static final int follower = 2131820715;
    public static final int footer_loading_text = 2131820716;
    public static final int fps = 2131820717;
    public static final int fresh = 2131820718;
    public static final int goto_search_text = 2131820722;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820723;
    public static final int hint_bio = 2131820724;

    /**
     * icon_content_description at 2131820752 follows hint_bio at 2131820724, with 27 values unused
     * between them.
     */
    public static final int icon_content_description = 2131820752;
    /**
     * The if_ fields span 2131820753 to 2131820785 but hold only 28 of those 33 values. The values
     * 2131820755, 2131820759, 2131820760, 2131820769 and 2131820777 go unused; for example,
     * 2131820755 falls between if_back at 2131820754 and if_close at 2131820756.
     */
    public static final int if_audio = 2131820753;
    public static final int if_back = 2131820754;
    public static final int if_close = 2131820756;
    public static final int if_close_no_border = 2131820757;
    public static final int if_close_no_border_with_text = 2131820758;
    /**
     * if_follow_text precedes if_followed_text because '_' sorts before 'e', giving them
     * 2131820761 and 2131820762.
     */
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
     * ijkplayer_dummy at 2131820790 comes after four unused values following if_share_with_text at
     * 2131820785.
     */
    public static final int ijkplayer_dummy = 2131820790;

    public static final int item_view_role_description = 2131820791;
    /**
     * Four consecutive values, 2131820792 to 2131820795, ordered default, high, low, min by name.
     * Comparing two of them with < follows name order only.
     */
    public static final int jg_channel_name_p_default = 2131820792;
    public static final int jg_channel_name_p_high = 2131820793;
    public static final int jg_channel_name_p_low = 2131820794;
    public static final int jg_channel_name_p_min = 2131820795;
    public static final int list_empty_action = 2131820797;
    public static final int list_empty_desc = 2131820798;
    /**
     * load_cost precedes loading_text because '_' sorts before 'i'. The three load fields take
     * 2131820803 to 2131820805.
     */
    public static final int load_cost = 2131820803;
    public static final int load_error_text = 2131820804;
    public static final int loading_text = 2131820805;
    /**
     * Fifteen consecutive values, 2131820807 through 2131820821. media_cancel continues the run at
     * 2131820822 because "material" sorts before "media".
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
    /**
     * Nineteen media fields fill 2131820822 to 2131820840 without a gap. media_send_select_format
     * precedes media_send_select_of_all_format because 'f' sorts before 'o'.
     */
    public static final int media_cancel = 2131820822;
    public static final int media_confirm = 2131820823;
    public static final int media_confirm_format = 2131820824;
    public static final int media_duration_format_long = 2131820825;
    public static final int media_duration_format_short = 2131820826;
    public static final int media_image = 2131820827;
    public static final int media_image_and_video = 2131820828;
    public static final int media_info = 2131820829;
    public static final int media_information = 2131820830;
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
     * The double underscore puts mi__selected_audio_track ahead of mi_bit_rate, because '_' has a
     * lower char code than 'b'. The seventeen mi fields run from 2131820842 to 2131820858.
     */
    public static final int mi__selected_audio_track = 2131820842;
    public static final int mi__selected_subtitle_track = 2131820843;
    public static final int mi__selected_video_track = 2131820844;
    public static final int mi_bit_rate = 2131820845;
    public static final int mi_channels = 2131820846;
    public static final int mi_codec = 2131820847;
    public static final int mi_frame_rate = 2131820848;
    public static final int mi_language = 2131820849;
    public static final int mi_length = 2131820850;
    public static final int mi_media = 2131820851;
    public static final int mi_pixel_format = 2131820852;
    public static final int mi_player = 2131820853;
    public static final int mi_profile_level = 2131820854;
    public static final int mi_resolution = 2131820855;
    public static final int mi_sample_rate = 2131820856;
    public static final int mi_stream_fmt1 = 2131820857;
    public static final int mi_type = 2131820858;

    /**
     * Thirty-five consecutive values from 2131820859 to 2131820893, picking up right after
     * mi_type.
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
     * After nonsupport_text at 2131820894, 2131820895 to 2131820898 go unused before
     * password_toggle_content_description at 2131820899.
     */
    public static final int nonsupport_text = 2131820894;
    public static final int password_toggle_content_description = 2131820899;
    public static final int path_password_eye = 2131820900;
    public static final int path_password_eye_mask_strike_through = 2131820901;
    public static final int path_password_eye_mask_visible = 2131820902;
    public static final int path_password_strike_through = 2131820903;
    public static final int poem_read = 2131820906;
    /**
     * recent at 2131820929 follows poem_read at 2131820906, leaving 22 values unused.
     */
    public static final int recent = 2131820929;
    public static final int sample = 2131820932;
    public static final int search_menu_title = 2131820934;
    public static final int seek_cost = 2131820937;
    public static final int seek_load_cost = 2131820938;
    public static final int send_flower = 2131820942;
    public static final int settings = 2131820944;
    public static final int share = 2131820945;
    public static final int show_info = 2131820947;
    public static final int status_bar_notification_info_overflow = 2131820951;
    public static final int tcp_speed = 2131820953;

    /**
     * text_close at 2131820954 directly follows tcp_speed, while toggle_player at 2131820958 skips
     * three values.
     */
    public static final int text_close = 2131820954;
    public static final int toggle_player = 2131820958;
    public static final int toggle_ratio = 2131820959;
    public static final int toggle_render = 2131820960;
    public static final int tracks = 2131820961;
    /**
     * Nine type_ fields run from 2131820962 to 2131820970 without a gap.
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
     * v_cache jumps to 2131820994, 23 values past type_video. vdec and video_shoot_tip follow at
     * 2131820995 and 2131820996, the highest value in the class.
     */
    public static final int v_cache = 2131820994;
    public static final int vdec = 2131820995;
    public static final int video_shoot_tip = 2131820996;

}
