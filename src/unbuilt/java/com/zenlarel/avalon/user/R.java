package com.zenlarel.avalon.user;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.XmlRes;

public final class R {
  public static final class plurals {
    @PluralsRes
    public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;

    @PluralsRes
    public static final int exo_controls_rewind_by_amount_description = 0x7f100001;

    @PluralsRes
    public static final int mtrl_badge_content_description = 0x7f100002;

    private plurals() {
    }
  }

  public static final class string {
    @StringRes
    public static final int abc_action_bar_home_description = 0x7f110018;

    @StringRes
    public static final int abc_action_bar_up_description = 0x7f110019;

    @StringRes
    public static final int abc_action_menu_overflow_description = 0x7f11001a;

    @StringRes
    public static final int abc_action_mode_done = 0x7f11001b;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 0x7f11001c;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 0x7f11001d;

    @StringRes
    public static final int abc_capital_off = 0x7f11001e;

    @StringRes
    public static final int abc_capital_on = 0x7f11001f;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 0x7f110020;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110021;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 0x7f110022;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 0x7f110023;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 0x7f110024;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 0x7f110025;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 0x7f110026;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 0x7f110027;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 0x7f110028;

    @StringRes
    public static final int abc_prepend_shortcut_label = 0x7f110029;

    @StringRes
    public static final int abc_search_hint = 0x7f11002a;

    @StringRes
    public static final int abc_searchview_description_clear = 0x7f11002b;

    @StringRes
    public static final int abc_searchview_description_query = 0x7f11002c;

    @StringRes
    public static final int abc_searchview_description_search = 0x7f11002d;

    @StringRes
    public static final int abc_searchview_description_submit = 0x7f11002e;

    @StringRes
    public static final int abc_searchview_description_voice = 0x7f11002f;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 0x7f110030;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 0x7f110031;

    @StringRes
    public static final int abc_toolbar_collapse_description = 0x7f110032;

    @StringRes
    public static final int app_name = 0x7f110059;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 0x7f11005a;

    @StringRes
    public static final int bottom_sheet_behavior = 0x7f110061;

    @StringRes
    public static final int bottomsheet_action_expand_halfway = 0x7f110062;

    @StringRes
    public static final int character_counter_content_description = 0x7f110064;

    @StringRes
    public static final int character_counter_overflowed_content_description = 0x7f110065;

    @StringRes
    public static final int character_counter_pattern = 0x7f110066;

    @StringRes
    public static final int chip_text = 0x7f110067;

    @StringRes
    public static final int clear_text_end_icon_content_description = 0x7f110069;

    @StringRes
    public static final int comment = 0x7f11006b;

    @StringRes
    public static final int def_text = 0x7f11006d;

    @StringRes
    public static final int error_icon_content_description = 0x7f11006e;

    @StringRes
    public static final int exo_controls_cc_disabled_description = 0x7f110070;

    @StringRes
    public static final int exo_controls_cc_enabled_description = 0x7f110071;

    @StringRes
    public static final int exo_controls_custom_playback_speed = 0x7f110072;

    @StringRes
    public static final int exo_controls_fastforward_description = 0x7f110073;

    @StringRes
    public static final int exo_controls_fullscreen_enter_description = 0x7f110074;

    @StringRes
    public static final int exo_controls_fullscreen_exit_description = 0x7f110075;

    @StringRes
    public static final int exo_controls_hide = 0x7f110076;

    @StringRes
    public static final int exo_controls_next_description = 0x7f110077;

    @StringRes
    public static final int exo_controls_overflow_hide_description = 0x7f110078;

    @StringRes
    public static final int exo_controls_overflow_show_description = 0x7f110079;

    @StringRes
    public static final int exo_controls_pause_description = 0x7f11007a;

    @StringRes
    public static final int exo_controls_play_description = 0x7f11007b;

    @StringRes
    public static final int exo_controls_playback_speed = 0x7f11007c;

    @StringRes
    public static final int exo_controls_playback_speed_normal = 0x7f11007d;

    @StringRes
    public static final int exo_controls_previous_description = 0x7f11007e;

    @StringRes
    public static final int exo_controls_repeat_all_description = 0x7f11007f;

    @StringRes
    public static final int exo_controls_repeat_off_description = 0x7f110080;

    @StringRes
    public static final int exo_controls_repeat_one_description = 0x7f110081;

    @StringRes
    public static final int exo_controls_rewind_description = 0x7f110082;

    @StringRes
    public static final int exo_controls_seek_bar_description = 0x7f110083;

    @StringRes
    public static final int exo_controls_settings_description = 0x7f110084;

    @StringRes
    public static final int exo_controls_show = 0x7f110085;

    @StringRes
    public static final int exo_controls_shuffle_off_description = 0x7f110086;

    @StringRes
    public static final int exo_controls_shuffle_on_description = 0x7f110087;

    @StringRes
    public static final int exo_controls_stop_description = 0x7f110088;

    @StringRes
    public static final int exo_controls_time_placeholder = 0x7f110089;

    @StringRes
    public static final int exo_controls_vr_description = 0x7f11008a;

    @StringRes
    public static final int exo_download_completed = 0x7f11008b;

    @StringRes
    public static final int exo_download_description = 0x7f11008c;

    @StringRes
    public static final int exo_download_downloading = 0x7f11008d;

    @StringRes
    public static final int exo_download_failed = 0x7f11008e;

    @StringRes
    public static final int exo_download_notification_channel_name = 0x7f11008f;

    @StringRes
    public static final int exo_download_removing = 0x7f110090;

    @StringRes
    public static final int exo_item_list = 0x7f110091;

    @StringRes
    public static final int exo_track_bitrate = 0x7f110092;

    @StringRes
    public static final int exo_track_mono = 0x7f110093;

    @StringRes
    public static final int exo_track_resolution = 0x7f110094;

    @StringRes
    public static final int exo_track_role_alternate = 0x7f110095;

    @StringRes
    public static final int exo_track_role_closed_captions = 0x7f110096;

    @StringRes
    public static final int exo_track_role_commentary = 0x7f110097;

    @StringRes
    public static final int exo_track_role_supplementary = 0x7f110098;

    @StringRes
    public static final int exo_track_selection_auto = 0x7f110099;

    @StringRes
    public static final int exo_track_selection_none = 0x7f11009a;

    @StringRes
    public static final int exo_track_selection_title_audio = 0x7f11009b;

    @StringRes
    public static final int exo_track_selection_title_text = 0x7f11009c;

    @StringRes
    public static final int exo_track_selection_title_video = 0x7f11009d;

    @StringRes
    public static final int exo_track_stereo = 0x7f11009e;

    @StringRes
    public static final int exo_track_surround = 0x7f11009f;

    @StringRes
    public static final int exo_track_surround_5_point_1 = 0x7f1100a0;

    @StringRes
    public static final int exo_track_surround_7_point_1 = 0x7f1100a1;

    @StringRes
    public static final int exo_track_unknown = 0x7f1100a2;

    @StringRes
    public static final int expired_widget = 0x7f1100a3;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 0x7f1100a4;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 0x7f1100a5;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 0x7f1100a6;

    @StringRes
    public static final int follow = 0x7f1100a8;

    @StringRes
    public static final int follow_each_other = 0x7f1100a9;

    @StringRes
    public static final int followed = 0x7f1100aa;

    @StringRes
    public static final int follower = 0x7f1100ab;

    @StringRes
    public static final int footer_loading_text = 0x7f1100ac;

    @StringRes
    public static final int fresh = 0x7f1100ae;

    @StringRes
    public static final int goto_search_text = 0x7f1100b2;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100b3;

    @StringRes
    public static final int hint_bio = 0x7f1100b4;

    @StringRes
    public static final int icon_content_description = 0x7f1100d0;

    @StringRes
    public static final int if_audio = 0x7f1100d1;

    @StringRes
    public static final int if_back = 0x7f1100d2;

    @StringRes
    public static final int if_close = 0x7f1100d4;

    @StringRes
    public static final int if_close_no_border = 0x7f1100d5;

    @StringRes
    public static final int if_close_no_border_with_text = 0x7f1100d6;

    @StringRes
    public static final int if_follow_text = 0x7f1100d9;

    @StringRes
    public static final int if_followed_text = 0x7f1100da;

    @StringRes
    public static final int if_gallery = 0x7f1100db;

    @StringRes
    public static final int if_gbm_selected = 0x7f1100dc;

    @StringRes
    public static final int if_home = 0x7f1100dd;

    @StringRes
    public static final int if_like_flower = 0x7f1100de;

    @StringRes
    public static final int if_like_flower_fill = 0x7f1100df;

    @StringRes
    public static final int if_like_heart = 0x7f1100e0;

    @StringRes
    public static final int if_live_playing = 0x7f1100e2;

    @StringRes
    public static final int if_live_preview = 0x7f1100e3;

    @StringRes
    public static final int if_live_replay = 0x7f1100e4;

    @StringRes
    public static final int if_mic = 0x7f1100e5;

    @StringRes
    public static final int if_mic_read = 0x7f1100e6;

    @StringRes
    public static final int if_more = 0x7f1100e7;

    @StringRes
    public static final int if_pause = 0x7f1100e8;

    @StringRes
    public static final int if_play = 0x7f1100ea;

    @StringRes
    public static final int if_playing = 0x7f1100eb;

    @StringRes
    public static final int if_profile = 0x7f1100ec;

    @StringRes
    public static final int if_search = 0x7f1100ed;

    @StringRes
    public static final int if_selected = 0x7f1100ee;

    @StringRes
    public static final int if_setting = 0x7f1100ef;

    @StringRes
    public static final int if_share = 0x7f1100f0;

    @StringRes
    public static final int if_share_with_text = 0x7f1100f1;

    @StringRes
    public static final int item_view_role_description = 0x7f1100f7;

    @StringRes
    public static final int jg_channel_name_p_default = 0x7f1100f8;

    @StringRes
    public static final int jg_channel_name_p_high = 0x7f1100f9;

    @StringRes
    public static final int jg_channel_name_p_low = 0x7f1100fa;

    @StringRes
    public static final int jg_channel_name_p_min = 0x7f1100fb;

    @StringRes
    public static final int list_empty_action = 0x7f1100fd;

    @StringRes
    public static final int list_empty_desc = 0x7f1100fe;

    @StringRes
    public static final int load_error_text = 0x7f110104;

    @StringRes
    public static final int loading_text = 0x7f110105;

    @StringRes
    public static final int material_clock_display_divider = 0x7f110107;

    @StringRes
    public static final int material_clock_toggle_content_description = 0x7f110108;

    @StringRes
    public static final int material_hour_selection = 0x7f110109;

    @StringRes
    public static final int material_hour_suffix = 0x7f11010a;

    @StringRes
    public static final int material_minute_selection = 0x7f11010b;

    @StringRes
    public static final int material_minute_suffix = 0x7f11010c;

    @StringRes
    public static final int material_slider_range_end = 0x7f11010d;

    @StringRes
    public static final int material_slider_range_start = 0x7f11010e;

    @StringRes
    public static final int material_timepicker_am = 0x7f11010f;

    @StringRes
    public static final int material_timepicker_clock_mode_description = 0x7f110110;

    @StringRes
    public static final int material_timepicker_hour = 0x7f110111;

    @StringRes
    public static final int material_timepicker_minute = 0x7f110112;

    @StringRes
    public static final int material_timepicker_pm = 0x7f110113;

    @StringRes
    public static final int material_timepicker_select_time = 0x7f110114;

    @StringRes
    public static final int material_timepicker_text_input_mode_description = 0x7f110115;

    @StringRes
    public static final int media_cancel = 0x7f110116;

    @StringRes
    public static final int media_confirm = 0x7f110117;

    @StringRes
    public static final int media_confirm_format = 0x7f110118;

    @StringRes
    public static final int media_duration_format_long = 0x7f110119;

    @StringRes
    public static final int media_duration_format_short = 0x7f11011a;

    @StringRes
    public static final int media_image = 0x7f11011b;

    @StringRes
    public static final int media_image_and_video = 0x7f11011c;

    @StringRes
    public static final int media_info = 0x7f11011d;

    @StringRes
    public static final int media_max_send_images_or_videos_format = 0x7f11011f;

    @StringRes
    public static final int media_position_format = 0x7f110120;

    @StringRes
    public static final int media_preview = 0x7f110121;

    @StringRes
    public static final int media_preview_select_format = 0x7f110122;

    @StringRes
    public static final int media_send_select_format = 0x7f110123;

    @StringRes
    public static final int media_send_select_of_all_format = 0x7f110124;

    @StringRes
    public static final int media_title_video_cover = 0x7f110125;

    @StringRes
    public static final int media_title_video_cut = 0x7f110126;

    @StringRes
    public static final int media_video = 0x7f110127;

    @StringRes
    public static final int media_you_have_no_photos_and_videos = 0x7f110128;

    @StringRes
    public static final int mtrl_badge_numberless_content_description = 0x7f11013b;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 0x7f11013c;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11013d;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11013e;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 0x7f11013f;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 0x7f110140;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 0x7f110141;

    @StringRes
    public static final int mtrl_picker_cancel = 0x7f110142;

    @StringRes
    public static final int mtrl_picker_confirm = 0x7f110143;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 0x7f110144;

    @StringRes
    public static final int mtrl_picker_date_header_title = 0x7f110145;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 0x7f110146;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110147;

    @StringRes
    public static final int mtrl_picker_invalid_format = 0x7f110148;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 0x7f110149;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 0x7f11014a;

    @StringRes
    public static final int mtrl_picker_invalid_range = 0x7f11014b;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 0x7f11014c;

    @StringRes
    public static final int mtrl_picker_out_of_range = 0x7f11014d;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f11014e;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f11014f;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 0x7f110150;

    @StringRes
    public static final int mtrl_picker_range_header_title = 0x7f110151;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 0x7f110152;

    @StringRes
    public static final int mtrl_picker_save = 0x7f110153;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 0x7f110154;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110155;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110156;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110157;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110158;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110159;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11015a;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f11015b;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11015c;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11015d;

    @StringRes
    public static final int nonsupport_text = 0x7f11015e;

    @StringRes
    public static final int password_toggle_content_description = 0x7f110163;

    @StringRes
    public static final int path_password_eye = 0x7f110164;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 0x7f110165;

    @StringRes
    public static final int path_password_eye_mask_visible = 0x7f110166;

    @StringRes
    public static final int path_password_strike_through = 0x7f110167;

    @StringRes
    public static final int poem_read = 0x7f11016a;

    @StringRes
    public static final int profile_edit = 0x7f11016b;

    @StringRes
    public static final int profile_setting = 0x7f11016c;

    @StringRes
    public static final int search_menu_title = 0x7f110186;

    @StringRes
    public static final int select_widget = 0x7f11018d;

    @StringRes
    public static final int send_flower = 0x7f11018e;

    @StringRes
    public static final int settings = 0x7f110190;

    @StringRes
    public static final int share = 0x7f110191;

    @StringRes
    public static final int status_bar_notification_info_overflow = 0x7f110197;

    @StringRes
    public static final int text_close = 0x7f11019a;

    @StringRes
    public static final int type_audio = 0x7f1101a2;

    @StringRes
    public static final int type_audition = 0x7f1101a3;

    @StringRes
    public static final int type_gallery = 0x7f1101a4;

    @StringRes
    public static final int type_live = 0x7f1101a5;

    @StringRes
    public static final int type_live_finished = 0x7f1101a6;

    @StringRes
    public static final int type_live_playing = 0x7f1101a7;

    @StringRes
    public static final int type_live_preview = 0x7f1101a8;

    @StringRes
    public static final int type_live_replay = 0x7f1101a9;

    @StringRes
    public static final int type_video = 0x7f1101aa;

    @StringRes
    public static final int video_shoot_tip = 0x7f1101c4;

    private string() {
    }
  }

  public static final class xml {
    @XmlRes
    public static final int file_paths = 0x7f140000;

    @XmlRes
    public static final int network_security_config = 0x7f140001;

    @XmlRes
    public static final int standalone_badge = 0x7f140002;

    @XmlRes
    public static final int standalone_badge_gravity_bottom_end = 0x7f140003;

    @XmlRes
    public static final int standalone_badge_gravity_bottom_start = 0x7f140004;

    @XmlRes
    public static final int standalone_badge_gravity_top_start = 0x7f140005;

    @XmlRes
    public static final int standalone_badge_offset = 0x7f140006;

    private xml() {
    }
  }
}
