package me.drakeet.multitype.kotlin;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int fastScrollEnabled = 0x7F0400D6;

    public static final int fastScrollHorizontalThumbDrawable = 0x7F0400D7;

    public static final int fastScrollHorizontalTrackDrawable = 0x7F0400D8;

    public static final int fastScrollVerticalThumbDrawable = 0x7F0400D9;

    public static final int fastScrollVerticalTrackDrawable = 0x7F0400DA;

    public static final int font = 0x7F0400DC;

    public static final int fontProviderAuthority = 0x7F0400DE;

    public static final int fontProviderCerts = 0x7F0400DF;

    public static final int fontProviderFetchStrategy = 0x7F0400E0;

    public static final int fontProviderFetchTimeout = 0x7F0400E1;

    public static final int fontProviderPackage = 0x7F0400E2;

    public static final int fontProviderQuery = 0x7F0400E3;

    public static final int fontStyle = 0x7F0400E4;

    public static final int fontWeight = 0x7F0400E5;

    public static final int layoutManager = 0x7F04012A;

    public static final int reverseLayout = 0x7F0402F3;

    public static final int spanCount = 0x7F040329;

    public static final int stackFromEnd = 0x7F040330;
  }

  public static final class bool {
    private bool() {
    }

    public static final int abc_action_bar_embed_tabs = 0x7F050000;
  }

  public static final class color {
    private color() {
    }

    public static final int notification_action_color_filter = 0x7F0600C3;

    public static final int notification_icon_bg_color = 0x7F0600C4;

    public static final int ripple_material_light = 0x7F060109;

    public static final int secondary_text_default_material_light = 0x7F060110;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int compat_button_inset_horizontal_material = 0x7F070062;

    public static final int compat_button_inset_vertical_material = 0x7F070063;

    public static final int compat_button_padding_horizontal_material = 0x7F070064;

    public static final int compat_button_padding_vertical_material = 0x7F070065;

    public static final int compat_control_corner_material = 0x7F070066;

    public static final int fastscroll_default_thickness = 0x7F07009E;

    public static final int fastscroll_margin = 0x7F07009F;

    public static final int fastscroll_minimum_range = 0x7F0700A0;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7F0700B3;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7F0700B4;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7F0700B5;

    public static final int notification_action_icon_size = 0x7F0700C5;

    public static final int notification_action_text_size = 0x7F0700C6;

    public static final int notification_big_circle_margin = 0x7F0700C7;

    public static final int notification_content_margin_start = 0x7F0700C8;

    public static final int notification_large_icon_height = 0x7F0700C9;

    public static final int notification_large_icon_width = 0x7F0700CA;

    public static final int notification_main_column_padding_top = 0x7F0700CB;

    public static final int notification_media_narrow_margin = 0x7F0700CC;

    public static final int notification_right_icon_size = 0x7F0700CD;

    public static final int notification_right_side_padding_top = 0x7F0700CE;

    public static final int notification_small_icon_background_padding = 0x7F0700CF;

    public static final int notification_small_icon_size_as_large = 0x7F0700D0;

    public static final int notification_subtext_size = 0x7F0700D1;

    public static final int notification_top_pad = 0x7F0700D2;

    public static final int notification_top_pad_large_text = 0x7F0700D3;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int notification_action_background = 0x7F080357;

    public static final int notification_bg = 0x7F080358;

    public static final int notification_bg_low = 0x7F080359;

    public static final int notification_bg_low_normal = 0x7F08035A;

    public static final int notification_bg_low_pressed = 0x7F08035B;

    public static final int notification_bg_normal = 0x7F08035C;

    public static final int notification_bg_normal_pressed = 0x7F08035D;

    public static final int notification_icon_background = 0x7F08035E;

    public static final int notification_template_icon_bg = 0x7F08035F;

    public static final int notification_template_icon_low_bg = 0x7F080360;

    public static final int notification_tile_bg = 0x7F080361;

    public static final int notify_panel_notification_icon_bg = 0x7F080365;
  }

  public static final class id {
    private id() {
    }

    public static final int action_container = 0x7F090023;

    public static final int action_divider = 0x7F090027;

    public static final int action_image = 0x7F090029;

    public static final int action_text = 0x7F090033;

    public static final int actions = 0x7F090035;

    public static final int async = 0x7F090056;

    public static final int blocking = 0x7F09007D;

    public static final int chronometer = 0x7F090244;

    public static final int forever = 0x7F090382;

    public static final int icon = 0x7F090410;

    public static final int icon_group = 0x7F090413;

    public static final int info = 0x7F0904A4;

    public static final int italic = 0x7F0904AC;

    public static final int item_touch_helper_previous_elevation = 0x7F0904B6;

    public static final int line1 = 0x7F09057C;

    public static final int line3 = 0x7F09057E;

    public static final int normal = 0x7F09066B;

    public static final int notification_background = 0x7F09066F;

    public static final int notification_main_column = 0x7F090671;

    public static final int notification_main_column_container = 0x7F090672;

    public static final int right_icon = 0x7F0908B3;

    public static final int right_side = 0x7F0908B4;

    public static final int tag_transition_group = 0x7F0909E1;

    public static final int text = 0x7F0909F3;

    public static final int text2 = 0x7F0909F4;

    public static final int time = 0x7F090A14;

    public static final int title = 0x7F090A1B;
  }

  public static final class integer {
    private integer() {
    }

    public static final int status_bar_notification_info_maxnum = 0x7F0A0012;
  }

  public static final class layout {
    private layout() {
    }

    public static final int notification_action = 0x7F0B0188;

    public static final int notification_action_tombstone = 0x7F0B0189;

    public static final int notification_template_custom_big = 0x7F0B0190;

    public static final int notification_template_icon_group = 0x7F0B0191;

    public static final int notification_template_part_chronometer = 0x7F0B0195;

    public static final int notification_template_part_time = 0x7F0B0196;
  }

  public static final class string {
    private string() {
    }

    public static final int status_bar_notification_info_overflow = 0x7F100206;
  }

  public static final class style {
    private style() {
    }

    public static final int TextAppearance_Compat_Notification = 0x7F11017F;

    public static final int TextAppearance_Compat_Notification_Info = 0x7F110180;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7F110182;

    public static final int TextAppearance_Compat_Notification_Time = 0x7F110185;

    public static final int TextAppearance_Compat_Notification_Title = 0x7F110187;

    public static final int Widget_Compat_NotificationActionContainer = 0x7F110252;

    public static final int Widget_Compat_NotificationActionText = 0x7F110253;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] FontFamily = {
      0x7f0400de, 0x7f0400df, 0x7f0400e0, 0x7f0400e1, 
      0x7f0400e2, 0x7f0400e3
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_font = 3;

    public static final int FontFamilyFont_fontStyle = 4;

    public static final int FontFamilyFont_fontWeight = 5;

    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x7f0400dc, 
      0x7f0400e4, 0x7f0400e5
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int RecyclerView_android_descendantFocusability = 1;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 2;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;

    public static final int RecyclerView_layoutManager = 7;

    public static final int RecyclerView_reverseLayout = 8;

    public static final int RecyclerView_spanCount = 9;

    public static final int RecyclerView_stackFromEnd = 10;

    public static final int[] RecyclerView = {
      0x010100c4, 0x010100f1, 0x7f0400d6, 0x7f0400d7, 
      0x7f0400d8, 0x7f0400d9, 0x7f0400da, 0x7f04012a, 
      0x7f0402f3, 0x7f040329, 0x7f040330
    };
  }
}
