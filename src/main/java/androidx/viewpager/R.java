package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099947;
        public static final int notification_icon_bg_color = 2131099948;
        public static final int ripple_material_light = 2131099981;
        public static final int secondary_text_default_material_light = 2131099987;

        private color() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231196;
        public static final int notification_bg = 2131231198;
        public static final int notification_bg_low = 2131231199;
        public static final int notification_bg_low_normal = 2131231200;
        public static final int notification_bg_low_pressed = 2131231201;
        public static final int notification_bg_normal = 2131231202;
        public static final int notification_bg_normal_pressed = 2131231203;
        public static final int notification_icon_background = 2131231204;
        public static final int notification_template_icon_bg = 2131231206;
        public static final int notification_template_icon_low_bg = 2131231207;
        public static final int notification_tile_bg = 2131231208;
        public static final int notify_panel_notification_icon_bg = 2131231209;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493046;
        public static final int notification_action_tombstone = 2131493047;
        public static final int notification_template_custom_big = 2131493055;
        public static final int notification_template_icon_group = 2131493056;
        public static final int notification_template_part_chronometer = 2131493060;
        public static final int notification_template_part_time = 2131493061;

        private layout() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296320;
        public static final int action_divider = 2131296322;
        public static final int action_image = 2131296323;
        public static final int action_text = 2131296329;
        public static final int actions = 2131296330;
        public static final int async = 2131296350;
        public static final int blocking = 2131296368;
        public static final int chronometer = 2131296488;
        public static final int forever = 2131296622;
        public static final int icon = 2131296673;
        public static final int icon_group = 2131296675;
        public static final int info = 2131296705;
        public static final int italic = 2131296709;
        public static final int line1 = 2131296779;
        public static final int line3 = 2131296781;
        public static final int normal = 2131296916;
        public static final int notification_background = 2131296920;
        public static final int notification_main_column = 2131296921;
        public static final int notification_main_column_container = 2131296922;
        public static final int right_icon = 2131297046;
        public static final int right_side = 2131297047;
        public static final int tag_transition_group = 2131297170;
        public static final int tag_unhandled_key_event_manager = 2131297171;
        public static final int tag_unhandled_key_listeners = 2131297172;
        public static final int text = 2131297178;
        public static final int text2 = 2131297179;
        public static final int time = 2131297240;
        public static final int title = 2131297242;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361814;

        private integer() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131821290;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886458;
        public static final int TextAppearance_Compat_Notification_Info = 2131886459;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886461;
        public static final int TextAppearance_Compat_Notification_Time = 2131886464;
        public static final int TextAppearance_Compat_Notification_Title = 2131886466;
        public static final int Widget_Compat_NotificationActionContainer = 2131886700;
        public static final int Widget_Compat_NotificationActionText = 2131886701;

        private style() {
        }
    }

    public static final class attr {
        public static final int alpha = 2130968624;
        public static final int font = 2130968998;
        public static final int fontProviderAuthority = 2130969000;
        public static final int fontProviderCerts = 2130969001;
        public static final int fontProviderFetchStrategy = 2130969003;
        public static final int fontProviderFetchTimeout = 2130969004;
        public static final int fontProviderPackage = 2130969005;
        public static final int fontProviderQuery = 2130969006;
        public static final int fontStyle = 2130969008;
        public static final int fontVariationSettings = 2130969009;
        public static final int fontWeight = 2130969010;
        public static final int ttcIndex = 2130969652;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131166035;
        public static final int compat_button_inset_vertical_material = 2131166036;
        public static final int compat_button_padding_horizontal_material = 2131166037;
        public static final int compat_button_padding_vertical_material = 2131166038;
        public static final int compat_control_corner_material = 2131166039;
        public static final int compat_notification_large_icon_max_height = 2131166040;
        public static final int compat_notification_large_icon_max_width = 2131166041;
        public static final int notification_action_icon_size = 2131166326;
        public static final int notification_action_text_size = 2131166327;
        public static final int notification_big_circle_margin = 2131166328;
        public static final int notification_content_margin_start = 2131166329;
        public static final int notification_large_icon_height = 2131166330;
        public static final int notification_large_icon_width = 2131166331;
        public static final int notification_main_column_padding_top = 2131166332;
        public static final int notification_media_narrow_margin = 2131166333;
        public static final int notification_right_icon_size = 2131166334;
        public static final int notification_right_side_padding_top = 2131166335;
        public static final int notification_small_icon_background_padding = 2131166336;
        public static final int notification_small_icon_size_as_large = 2131166337;
        public static final int notification_subtext_size = 2131166338;
        public static final int notification_top_pad = 2131166339;
        public static final int notification_top_pad_large_text = 2131166340;

        private dimen() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 0x00000003;
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        public static final int ColorStateListItem_android_color = 0x00000000;
        public static final int ColorStateListItem_android_lStar = 0x00000002;
        public static final int ColorStateListItem_lStar = 0x00000004;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static final int FontFamily_fontProviderPackage = 0x00000005;
        public static final int FontFamily_fontProviderQuery = 0x00000006;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static final int GradientColorItem_android_color = 0x00000000;
        public static final int GradientColorItem_android_offset = 0x00000001;
        public static final int GradientColor_android_centerColor = 0x00000007;
        public static final int GradientColor_android_centerX = 0x00000003;
        public static final int GradientColor_android_centerY = 0x00000004;
        public static final int GradientColor_android_endColor = 0x00000001;
        public static final int GradientColor_android_endX = 0x0000000a;
        public static final int GradientColor_android_endY = 0x0000000b;
        public static final int GradientColor_android_gradientRadius = 0x00000005;
        public static final int GradientColor_android_startColor = 0x00000000;
        public static final int GradientColor_android_startX = 0x00000008;
        public static final int GradientColor_android_startY = 0x00000009;
        public static final int GradientColor_android_tileMode = 0x00000006;
        public static final int GradientColor_android_type = 0x00000002;
        public static final int[] ColorStateListItem = {16843173, 16843551,
                16844359, R.attr.alpha, 2130969128 };
        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                2130969002,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery,
                2130969007
        };
        public static final int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                R.attr.font,
                R.attr.fontStyle,
                R.attr.fontVariationSettings,
                R.attr.fontWeight,
                R.attr.ttcIndex
        };
        public static final int[] GradientColor = {16843165, 16843166,
                16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049,
                16844050, 16844051 };
        public static final int[] GradientColorItem = {16843173, 16844052 };

        private styleable() {
        }
    }
}
