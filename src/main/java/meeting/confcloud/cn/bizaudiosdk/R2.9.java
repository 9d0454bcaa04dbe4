package meeting.confcloud.cn.bizaudiosdk;

import android.support.annotation.AttrRes;

/**
 * Every field is a compile-time constant, so callers get the value copied in when they compile.
 * Changing an id here has no effect on them until they are rebuilt. Being constants also lets them
 * appear in annotations and switch cases.
 */
public final class R2 {

  /**
   * Ids run up by one in name order, e.g. zm_show_child_number 0x7f0401ce, then
   * zm_subpresence_type 0x7f0401cf. Each must stay distinct.
   */
  public static final class attr {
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
    @AttrRes
    public static final int zm_visible_positive = 0x7f0401ec;
}
}
