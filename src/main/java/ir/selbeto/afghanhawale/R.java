package ir.selbeto.afghanhawale;

/**
 * Wrapper class for accessing Android resource constants.
 */
public final class R {
    private R() {
    }

    public static final class anim {
        /**
         * Animation for item in
         */
        public static int item_animation = 0x7f01001d;
        /**
         * List layout animmation
         */
        public static int layout_animation = 0x7f01001e;

        private anim() {
        }

        /**
         * Right in animation
         */
        public static int slide_in_right = 0x7f010033;

        /**
         * Left in animation
         */
        public static int slide_in_left = 0x7f010032;

        /**
         * Left out animation
         */
        public static int slide_out_left = 0x7f010034;

        /**
         * right out animation
         */
        public static int slide_out_right = 0x7f010035;
    }

    public static final class array {
        public static int mdcolor_random = 0x7f030000;

        private array() {
        }
    }

    public static final class color {
        public static int amber_100 = 0x7f06001b;
        public static int amber_200 = 0x7f06001c;
        public static int amber_300 = 0x7f06001d;
        public static int amber_400 = 0x7f06001e;
        public static int amber_50 = 0x7f06001f;
        public static int amber_500 = 0x7f060020;
        public static int amber_600 = 0x7f060021;
        public static int amber_700 = 0x7f060022;
        public static int amber_800 = 0x7f060023;
        public static int amber_900 = 0x7f060024;
        public static int amber_A100 = 0x7f060025;
        public static int amber_A200 = 0x7f060026;
        public static int amber_A400 = 0x7f060027;
        public static int amber_A700 = 0x7f060028;
        public static int black = 0x7f06002f;
        public static int blue_100 = 0x7f060030;
        public static int blue_200 = 0x7f060031;
        public static int blue_300 = 0x7f060032;
        public static int blue_400 = 0x7f060033;
        public static int blue_50 = 0x7f060034;
        public static int blue_500 = 0x7f060035;
        public static int blue_600 = 0x7f060036;
        public static int blue_700 = 0x7f060037;
        public static int blue_800 = 0x7f060038;
        public static int blue_900 = 0x7f060039;
        public static int blue_A100 = 0x7f06003a;
        public static int blue_A200 = 0x7f06003b;
        public static int blue_A400 = 0x7f06003c;
        public static int blue_A700 = 0x7f06003d;
        public static int blue_grey_100 = 0x7f06003e;
        public static int blue_grey_200 = 0x7f06003f;
        public static int blue_grey_300 = 0x7f060040;
        public static int blue_grey_400 = 0x7f060041;
        public static int blue_grey_50 = 0x7f060042;
        public static int blue_grey_500 = 0x7f060043;
        public static int blue_grey_600 = 0x7f060044;
        public static int blue_grey_700 = 0x7f060045;
        public static int blue_grey_800 = 0x7f060046;
        public static int blue_grey_900 = 0x7f060047;
        public static int box_stroke_color = 0x7f060048;
        public static int brown_100 = 0x7f06004f;
        public static int brown_200 = 0x7f060050;
        public static int brown_300 = 0x7f060051;
        public static int brown_400 = 0x7f060052;
        public static int brown_50 = 0x7f060053;
        public static int brown_500 = 0x7f060054;
        public static int brown_600 = 0x7f060055;
        public static int brown_700 = 0x7f060056;
        public static int brown_800 = 0x7f060057;
        public static int brown_900 = 0x7f060058;

        public static int colorAccent = 0x7f060065;
        public static int colorAccentDark = 0x7f060066;
        public static int colorAccentLight = 0x7f060067;
        public static int colorBackgroundDark = 0x7f060068;
        public static int colorBackgroundLight = 0x7f060069;
        public static int colorPrimary = 0x7f06006a;
        public static int colorPrimaryDark = 0x7f06006b;
        public static int colorPrimaryLight = 0x7f06006c;
        public static int cyan_100 = 0x7f060078;
        public static int cyan_200 = 0x7f060079;
        public static int cyan_300 = 0x7f06007a;
        public static int cyan_400 = 0x7f06007b;
        public static int cyan_50 = 0x7f06007c;
        public static int cyan_500 = 0x7f06007d;
        public static int cyan_600 = 0x7f06007e;
        public static int cyan_700 = 0x7f06007f;
        public static int cyan_800 = 0x7f060080;
        public static int cyan_800_overlay = 0x7f060081;
        public static int cyan_900 = 0x7f060082;
        public static int cyan_A100 = 0x7f060083;
        public static int cyan_A200 = 0x7f060084;
        public static int cyan_A400 = 0x7f060085;
        public static int cyan_A700 = 0x7f060086;
        public static int deep_orange_100 = 0x7f060087;
        public static int deep_orange_200 = 0x7f060088;
        public static int deep_orange_300 = 0x7f060089;
        public static int deep_orange_400 = 0x7f06008a;
        public static int deep_orange_50 = 0x7f06008b;
        public static int deep_orange_500 = 0x7f06008c;
        public static int deep_orange_600 = 0x7f06008d;
        public static int deep_orange_700 = 0x7f06008e;
        public static int deep_orange_800 = 0x7f06008f;
        public static int deep_orange_900 = 0x7f060090;
        public static int deep_orange_A100 = 0x7f060091;
        public static int deep_orange_A200 = 0x7f060092;
        public static int deep_orange_A400 = 0x7f060093;
        public static int deep_orange_A700 = 0x7f060094;
        public static int deep_purple_100 = 0x7f060095;
        public static int deep_purple_200 = 0x7f060096;
        public static int deep_purple_300 = 0x7f060097;
        public static int deep_purple_400 = 0x7f060098;
        public static int deep_purple_50 = 0x7f060099;
        public static int deep_purple_500 = 0x7f06009a;
        public static int deep_purple_600 = 0x7f06009b;
        public static int deep_purple_700 = 0x7f06009c;
        public static int deep_purple_800 = 0x7f06009d;
        public static int deep_purple_900 = 0x7f06009e;
        public static int deep_purple_A100 = 0x7f06009f;
        public static int deep_purple_A200 = 0x7f0600a0;
        public static int deep_purple_A400 = 0x7f0600a1;
        public static int deep_purple_A700 = 0x7f0600a2;
        public static int green_100 = 0x7f0600d1;
        public static int green_200 = 0x7f0600d2;
        public static int green_300 = 0x7f0600d3;
        public static int green_400 = 0x7f0600d4;
        public static int green_50 = 0x7f0600d5;
        public static int green_500 = 0x7f0600d6;
        public static int green_600 = 0x7f0600d7;
        public static int green_700 = 0x7f0600d8;
        public static int green_800 = 0x7f0600d9;
        public static int green_900 = 0x7f0600da;
        public static int green_A100 = 0x7f0600db;
        public static int green_A200 = 0x7f0600dc;
        public static int green_A400 = 0x7f0600dd;
        public static int green_A700 = 0x7f0600de;
        public static int grey_10 = 0x7f0600df;
        public static int grey_100 = 0x7f0600e0;
        public static int grey_1000 = 0x7f0600e1;
        public static int grey_20 = 0x7f0600e2;
        public static int grey_200 = 0x7f0600e3;
        public static int grey_3 = 0x7f0600e4;
        public static int grey_300 = 0x7f0600e5;
        public static int grey_40 = 0x7f0600e6;
        public static int grey_400 = 0x7f0600e7;
        public static int grey_5 = 0x7f0600e8;
        public static int grey_50 = 0x7f0600e9;
        public static int grey_500 = 0x7f0600ea;
        public static int grey_60 = 0x7f0600eb;
        public static int grey_600 = 0x7f0600ec;
        public static int grey_700 = 0x7f0600ed;
        public static int grey_80 = 0x7f0600ee;
        public static int grey_800 = 0x7f0600ef;
        public static int grey_90 = 0x7f0600f0;
        public static int grey_900 = 0x7f0600f1;
        public static int indigo_100 = 0x7f0600f4;
        public static int indigo_200 = 0x7f0600f5;
        public static int indigo_300 = 0x7f0600f6;
        public static int indigo_400 = 0x7f0600f7;
        public static int indigo_50 = 0x7f0600f8;
        public static int indigo_500 = 0x7f0600f9;
        public static int indigo_600 = 0x7f0600fa;
        public static int indigo_700 = 0x7f0600fb;
        public static int indigo_800 = 0x7f0600fc;
        public static int indigo_900 = 0x7f0600fd;
        public static int indigo_A100 = 0x7f0600fe;
        public static int indigo_A200 = 0x7f0600ff;
        public static int indigo_A400 = 0x7f060100;
        public static int indigo_A700 = 0x7f060101;
        public static int light_blue_100 = 0x7f060102;
        public static int light_blue_200 = 0x7f060103;
        public static int light_blue_300 = 0x7f060104;
        public static int light_blue_400 = 0x7f060105;
        public static int light_blue_50 = 0x7f060106;
        public static int light_blue_500 = 0x7f060107;
        public static int light_blue_600 = 0x7f060108;
        public static int light_blue_700 = 0x7f060109;
        public static int light_blue_800 = 0x7f06010a;
        public static int light_blue_900 = 0x7f06010b;
        public static int light_blue_A100 = 0x7f06010c;
        public static int light_blue_A200 = 0x7f06010d;
        public static int light_blue_A400 = 0x7f06010e;
        public static int light_blue_A700 = 0x7f06010f;
        public static int light_green_100 = 0x7f060110;
        public static int light_green_200 = 0x7f060111;
        public static int light_green_300 = 0x7f060112;
        public static int light_green_400 = 0x7f060113;
        public static int light_green_50 = 0x7f060114;
        public static int light_green_500 = 0x7f060115;
        public static int light_green_600 = 0x7f060116;
        public static int light_green_700 = 0x7f060117;
        public static int light_green_800 = 0x7f060118;
        public static int light_green_900 = 0x7f060119;
        public static int light_green_A100 = 0x7f06011a;
        public static int light_green_A200 = 0x7f06011b;
        public static int light_green_A400 = 0x7f06011c;
        public static int light_green_A700 = 0x7f06011d;
        public static int lime_100 = 0x7f06011e;
        public static int lime_200 = 0x7f06011f;
        public static int lime_300 = 0x7f060120;
        public static int lime_400 = 0x7f060121;
        public static int lime_50 = 0x7f060122;
        public static int lime_500 = 0x7f060123;
        public static int lime_600 = 0x7f060124;
        public static int lime_700 = 0x7f060125;
        public static int lime_800 = 0x7f060126;
        public static int lime_900 = 0x7f060127;
        public static int lime_A100 = 0x7f060128;
        public static int lime_A200 = 0x7f060129;
        public static int lime_A400 = 0x7f06012a;
        public static int lime_A700 = 0x7f06012b;
        public static int orange_100 = 0x7f0603bc;
        public static int orange_200 = 0x7f0603bd;
        public static int orange_300 = 0x7f0603be;
        public static int orange_400 = 0x7f0603bf;
        public static int orange_50 = 0x7f0603c0;
        public static int orange_500 = 0x7f0603c1;
        public static int orange_600 = 0x7f0603c2;
        public static int orange_700 = 0x7f0603c3;
        public static int orange_800 = 0x7f0603c4;
        public static int orange_900 = 0x7f0603c5;
        public static int orange_A100 = 0x7f0603c6;
        public static int orange_A200 = 0x7f0603c7;
        public static int orange_A400 = 0x7f0603c8;
        public static int orange_A700 = 0x7f0603c9;
        public static int overlay_dark_10 = 0x7f0603ca;
        public static int overlay_dark_20 = 0x7f0603cb;
        public static int overlay_dark_30 = 0x7f0603cc;
        public static int overlay_dark_40 = 0x7f0603cd;
        public static int overlay_dark_50 = 0x7f0603ce;
        public static int overlay_dark_60 = 0x7f0603cf;
        public static int overlay_dark_70 = 0x7f0603d0;
        public static int overlay_dark_80 = 0x7f0603d1;
        public static int overlay_dark_90 = 0x7f0603d2;
        public static int overlay_light_10 = 0x7f0603d3;
        public static int overlay_light_20 = 0x7f0603d4;
        public static int overlay_light_30 = 0x7f0603d5;
        public static int overlay_light_40 = 0x7f0603d6;
        public static int overlay_light_50 = 0x7f0603d7;
        public static int overlay_light_60 = 0x7f0603d8;
        public static int overlay_light_70 = 0x7f0603d9;
        public static int overlay_light_80 = 0x7f0603da;
        public static int overlay_light_90 = 0x7f0603db;
        public static int pink_100 = 0x7f0603dc;
        public static int pink_200 = 0x7f0603dd;
        public static int pink_300 = 0x7f0603de;
        public static int pink_400 = 0x7f0603df;
        public static int pink_50 = 0x7f0603e0;
        public static int pink_500 = 0x7f0603e1;
        public static int pink_600 = 0x7f0603e2;
        public static int pink_700 = 0x7f0603e3;
        public static int pink_800 = 0x7f0603e4;
        public static int pink_900 = 0x7f0603e5;
        public static int pink_A100 = 0x7f0603e6;
        public static int pink_A200 = 0x7f0603e7;
        public static int pink_A400 = 0x7f0603e8;
        public static int pink_A700 = 0x7f0603e9;
        public static int purple_100 = 0x7f0603f2;
        public static int purple_200 = 0x7f0603f3;
        public static int purple_300 = 0x7f0603f4;
        public static int purple_400 = 0x7f0603f5;
        public static int purple_50 = 0x7f0603f6;
        public static int purple_500 = 0x7f0603f7;
        public static int purple_600 = 0x7f0603f8;
        public static int purple_700 = 0x7f0603f9;
        public static int purple_800 = 0x7f0603fa;
        public static int purple_900 = 0x7f0603fb;
        public static int purple_A100 = 0x7f0603fc;
        public static int purple_A200 = 0x7f0603fd;
        public static int purple_A400 = 0x7f0603fe;
        public static int purple_A700 = 0x7f0603ff;
        public static int red_100 = 0x7f060400;
        public static int red_200 = 0x7f060401;
        public static int red_300 = 0x7f060402;
        public static int red_400 = 0x7f060403;
        public static int red_50 = 0x7f060404;
        public static int red_500 = 0x7f060405;
        public static int red_600 = 0x7f060406;
        public static int red_700 = 0x7f060407;
        public static int red_800 = 0x7f060408;
        public static int red_900 = 0x7f060409;
        public static int red_A100 = 0x7f06040a;
        public static int red_A200 = 0x7f06040b;
        public static int red_A400 = 0x7f06040c;
        public static int red_A700 = 0x7f06040d;
        public static int selected_overlay = 0x7f060414;
        public static int teal_100 = 0x7f06041b;
        public static int teal_200 = 0x7f06041c;
        public static int teal_300 = 0x7f06041d;
        public static int teal_400 = 0x7f06041e;
        public static int teal_50 = 0x7f06041f;
        public static int teal_500 = 0x7f060420;
        public static int teal_600 = 0x7f060421;
        public static int teal_700 = 0x7f060422;
        public static int teal_800 = 0x7f060423;
        public static int teal_900 = 0x7f060424;
        public static int teal_A100 = 0x7f060425;
        public static int teal_A200 = 0x7f060426;
        public static int teal_A400 = 0x7f060427;
        public static int teal_A700 = 0x7f060428;
        public static int textPrimary = 0x7f060429;
        public static int textSecondary = 0x7f06042a;
        public static int white = 0x7f060430;
        public static int yellow_100 = 0x7f060431;
        public static int yellow_200 = 0x7f060432;
        public static int yellow_300 = 0x7f060433;
        public static int yellow_400 = 0x7f060434;
        public static int yellow_50 = 0x7f060435;
        public static int yellow_500 = 0x7f060436;
        public static int yellow_600 = 0x7f060437;
        public static int yellow_700 = 0x7f060438;
        public static int yellow_800 = 0x7f060439;
        public static int yellow_900 = 0x7f06043a;
        public static int yellow_A100 = 0x7f06043b;
        public static int yellow_A200 = 0x7f06043c;
        public static int yellow_A400 = 0x7f06043d;
        public static int yellow_A700 = 0x7f06043e;

        private color() {
        }
    }

    public static final class dimen {

        private dimen() {
        }

        public static int actionBarSize = 0x7f070051;

        /**
         * Default screen margins.
         */
        public static int activity_horizontal_margin = 0x7f070052;
        public static int activity_vertical_margin = 0x7f070053;

        public static int appbar_padding_top = 0x7f070054;
        public static int big_text_size = 0x7f070056;
        public static int body1 = 0x7f070057;
        public static int body2 = 0x7f070058;
        public static int bottom_bar_big = 0x7f070059;
        public static int bottom_bar_normal = 0x7f07005a;
        public static int button_text = 0x7f07005d;
        public static int caption = 0x7f07005e;
        public static int card_margin = 0x7f07005f;
        public static int default_elevation = 0x7f07006c;
        public static int desc_padding = 0x7f07006d;
        public static int dots_height = 0x7f0700a0;
        public static int dots_margin_bottom = 0x7f0700a1;

        /**
         * Floating action button offset
         */
        public static int fab_margin = 0x7f0700a2;
        public static int img_width_height = 0x7f0700ad;
        public static int list_sub_size = 0x7f0700b1;
        public static int list_text_size = 0x7f0700b2;
        public static int login_button_text_size = 0x7f0700b3;
        public static int login_input_size = 0x7f0700b4;
        public static int login_link_text_size = 0x7f0700b5;
        public static int nav_header_height = 0x7f070325;
        public static int nav_header_vertical_spacing = 0x7f070326;
        public static int radio_size = 0x7f070336;
        public static int slide_desc = 0x7f070337;
        public static int slide_title = 0x7f070338;

        /**
         * Margin spacing
         */
        public static int spacing_large = 0x7f07033a;
        public static int spacing_medium = 0x7f07033b;
        public static int spacing_middle = 0x7f07033c;
        public static int spacing_mlarge = 0x7f07033d;
        public static int spacing_mxlarge = 0x7f07033e;
        public static int spacing_small = 0x7f07033f;
        public static int spacing_smlarge = 0x7f070340;
        public static int spacing_xlarge = 0x7f070341;
        public static int spacing_xmedium = 0x7f070342;
        public static int spacing_xmlarge = 0x7f070343;
        public static int spacing_xsmall = 0x7f070344;
        public static int spacing_xxlarge = 0x7f070345;
        public static int spacing_xxxlarge = 0x7f070346;
        public static int subhead = 0x7f070347;
        public static int title = 0x7f070348;
        /**
         * View pager spacing
         */
        public static int viewpager_margin_overlap = 0x7f070351;
        public static int viewpager_margin_overlap_payment = 0x7f070352;
    }

    public static final class drawable {
        /**
         * User profile
         */
        public static int avatar = 0x7f080078;
        /**
         * Background of Application
         */
        public static int bg_app = 0x7f08007b;
        /**
         * Gradient backgrounds
         */
        public static int bg_gradient_soft = 0x7f08007c;
        public static int bg_gradient_very_soft = 0x7f08007d;
        public static int black = 0x7f08007e;

        /**
         * Custom border views
         */
        public static int border_rounded = 0x7f08007f;
        public static int btn_rounded_accent = 0x7f080088;
        public static int btn_rounded_green = 0x7f080089;
        public static int btn_rounded_green_300 = 0x7f08008a;
        public static int btn_rounded_orange = 0x7f08008b;
        public static int btn_rounded_primary = 0x7f08008c;
        public static int btn_rounded_red = 0x7f08008d;
        public static int button_border = 0x7f08008e;
        public static int button_border_pressed = 0x7f08008f;
        public static int button_border_selected = 0x7f080090;
        public static int category_header = 0x7f080091;
        public static int custom_cursor = 0x7f0800a5;
        public static int default_image = 0x7f0800a6;
        public static int edit_text_round_bg_outline = 0x7f0800ac;
        public static int ic_account = 0x7f0800af;
        public static int ic_add = 0x7f0800b0;
        public static int ic_add_shopping = 0x7f0800b1;
        public static int ic_apps = 0x7f0800b2;
        public static int ic_arrow_back = 0x7f0800b3;
        public static int ic_arrow_downward = 0x7f0800b5;
        public static int ic_arrow_drop = 0x7f0800b6;
        public static int ic_arrow_right = 0x7f0800b7;
        public static int ic_attach_file = 0x7f0800b8;
        public static int ic_bookmark = 0x7f0800b9;
        public static int ic_call = 0x7f0800ba;

        public static int ic_category = 0x7f0800c1;
        public static int ic_charge = 0x7f0800c2;
        public static int ic_chat = 0x7f0800c3;
        public static int ic_check = 0x7f0800c4;
        public static int ic_checkout = 0x7f0800c5;
        public static int ic_close = 0x7f0800c8;
        public static int ic_contact = 0x7f0800c9;
        public static int ic_copper_card = 0x7f0800ca;
        public static int ic_credit_card = 0x7f0800cb;
        public static int ic_currency_exchange = 0x7f0800cc;
        public static int ic_delete = 0x7f0800cd;
        public static int ic_description = 0x7f0800ce;
        public static int ic_edit = 0x7f0800cf;
        public static int ic_email = 0x7f0800d0;
        public static int ic_event = 0x7f0800d1;
        public static int ic_exit = 0x7f0800d2;
        public static int ic_filter = 0x7f0800d3;
        public static int ic_help = 0x7f0800d4;
        public static int ic_history = 0x7f0800d5;
        public static int ic_home = 0x7f0800d6;
        public static int ic_insert_drive = 0x7f0800d7;
        public static int ic_language = 0x7f0800d9;
        public static int ic_launcher_background = 0x7f0800da;
        public static int ic_launcher_foreground = 0x7f0800db;
        public static int ic_list = 0x7f0800dc;
        public static int ic_local_offer = 0x7f0800dd;
        public static int ic_location = 0x7f0800de;
        public static int ic_map = 0x7f0800e2;
        public static int ic_menu = 0x7f0800e3;
        public static int ic_money = 0x7f0800e4;
        public static int ic_money_off = 0x7f0800e5;
        public static int ic_more = 0x7f0800e6;
        public static int ic_more_vert = 0x7f0800e7;
        public static int ic_move_to_inbox = 0x7f0800e8;
        public static int ic_no_wifi = 0x7f0800ed;
        public static int ic_person = 0x7f0800ee;
        public static int ic_phone = 0x7f0800ef;
        public static int ic_refresh = 0x7f0800f0;
        public static int ic_remove = 0x7f0800f1;
        public static int ic_report = 0x7f0800f2;
        /**
         * Search button icons
         */
        public static int ic_search = 0x7f0800f3;
        public static int ic_search_button = 0x7f0800f5;
        public static int ic_security = 0x7f0800f6;
        public static int ic_send = 0x7f0800f7;
        public static int ic_settings = 0x7f0800f8;
        public static int ic_shopping_cart = 0x7f0800f9;
        public static int ic_shopping_cart_close = 0x7f0800fa;
        public static int ic_signal_wifi_off = 0x7f0800fb;
        public static int ic_star = 0x7f0800fc;
        public static int ic_support = 0x7f0800fd;
        public static int ic_timer = 0x7f0800fe;
        public static int ic_title = 0x7f0800ff;
        public static int ic_trans = 0x7f080100;
        public static int ic_transform = 0x7f080101;
        public static int ic_un_bookmark = 0x7f080102;
        public static int ic_user = 0x7f080103;
        public static int ic_verified = 0x7f080104;
        public static int ic_wallet = 0x7f080105;
        public static int image_bg = 0x7f080106;
        /**
         * Images
         */
        public static int img_code_verification = 0x7f080107;
        public static int img_number_verification = 0x7f080108;
        public static int line_dash_grey_20 = 0x7f08010a;
        public static int logo_besim = 0x7f08010b;
        public static int logo_crdt = 0x7f08010c;
        public static int logo_etisalat = 0x7f08010d;
        public static int logo_mcn = 0x7f08010e;
        public static int logo_mtn = 0x7f08010f;
        public static int logo_mtn_af = 0x7f080110;
        public static int logo_right = 0x7f080111;
        public static int logo_roshan = 0x7f080112;
        public static int logo_salam = 0x7f080113;
        public static int logo_shutel = 0x7f080114;
        public static int material_bg_1 = 0x7f080120;

        public static int rounded_edge = 0x7f08015e;
        public static int rounded_edge_notification = 0x7f08015f;
        public static int shape_circle = 0x7f080160;
        public static int shape_circle_outline = 0x7f080161;
        public static int shape_round_outline_primary = 0x7f080162;
        public static int shape_round_solid = 0x7f080163;
        public static int splash = 0x7f080164;
        public static int world_map = 0x7f080169;
    }

    public static final class id {
        public static int FirstFragment = 0x7f090005;

        public static int SecondFragment = 0x7f09000d;

        public static int action_FirstFragment_to_SecondFragment = 0x7f090036;

        public static int action_SecondFragment_to_FirstFragment = 0x7f090037;

        public static int action_accept = 0x7f090038;

        public static int action_back = 0x7f090039;

        public static int action_setting = 0x7f09004a;

        public static int add_shop = 0x7f09004f;

        public static int address = 0x7f090050;

        public static int appbar = 0x7f09005e;

        public static int badge = 0x7f090067;

        public static int balance = 0x7f090068;

        public static int bl_besim = 0x7f09006f;

        public static int bl_credit = 0x7f090070;

        public static int bl_etisalat = 0x7f090071;

        public static int bl_mcn = 0x7f090072;

        public static int bl_mtn = 0x7f090073;

        public static int bl_mtn_afg = 0x7f090074;

        public static int bl_rigth = 0x7f090075;

        public static int bl_roshan = 0x7f090076;

        public static int bl_salam = 0x7f090077;

        public static int bl_sht = 0x7f090078;

        public static int bookmark = 0x7f09007a;

        public static int bt_accept = 0x7f090086;

        public static int bt_all = 0x7f090087;

        public static int bt_call = 0x7f090088;

        public static int bt_cancel = 0x7f090089;

        public static int bt_close = 0x7f09008a;

        public static int bt_copy_code = 0x7f09008b;

        public static int bt_link = 0x7f09008c;

        public static int bt_next = 0x7f09008d;

        public static int bt_payment = 0x7f09008e;

        public static int bt_pre = 0x7f09008f;

        public static int bt_recepipt = 0x7f090090;

        public static int bt_reject = 0x7f090091;

        public static int bt_sms = 0x7f090092;

        public static int bt_submit = 0x7f090093;

        public static int bt_toggle_address = 0x7f090094;

        public static int bt_toggle_description = 0x7f090095;

        public static int bt_toggle_exchange = 0x7f090096;

        public static int bt_toggle_product = 0x7f090097;

        public static int bt_toggle_reviews = 0x7f090098;

        public static int btn_create = 0x7f090099;

        public static int button_retry = 0x7f09009b;

        public static int buy = 0x7f09009c;

        public static int buy_offline = 0x7f09009d;

        public static int buy_online = 0x7f09009e;

        public static int card = 0x7f0900a2;

        public static int card_logo = 0x7f0900a3;

        public static int card_name = 0x7f0900a4;

        public static int card_number = 0x7f0900a5;

        public static int container = 0x7f0900be;

        public static int content = 0x7f0900bf;

        public static int content_layout = 0x7f0900c1;

        public static int count_shop = 0x7f0900c6;

        public static int crd_current = 0x7f0900c9;

        public static int crd_exchange = 0x7f0900ca;

        public static int crd_invoice = 0x7f0900cb;

        public static int crt_parent = 0x7f0900cc;

        public static int desc = 0x7f0900dd;

        public static int drawer_layout = 0x7f0900f4;

        public static int email = 0x7f0900fe;

        public static int emptyItem = 0x7f090100;

        public static int empty_message = 0x7f090101;

        public static int et_amount = 0x7f090107;

        public static int et_description = 0x7f090108;

        public static int fab_add = 0x7f09010c;

        public static int fab_change = 0x7f09010d;

        public static int fab_login = 0x7f09010e;

        public static int fab_new = 0x7f09010f;

        public static int fab_next = 0x7f090110;

        public static int fab_register = 0x7f090111;

        public static int filter_dt = 0x7f090117;

        public static int firstname = 0x7f090118;

        public static int frame_content = 0x7f090123;

        public static int group_basic = 0x7f09012c;

        public static int grp_1 = 0x7f090130;

        public static int grp_2 = 0x7f090131;

        public static int grp_5 = 0x7f090132;

        public static int grp_6 = 0x7f090133;

        public static int image = 0x7f090144;

        public static int image_confirm = 0x7f090145;

        public static int image_payment = 0x7f090146;

        public static int image_shipping = 0x7f090147;

        public static int img_preview = 0x7f090148;

        public static int img_splash = 0x7f090149;

        public static int img_transfer_bg = 0x7f09014a;

        public static int img_transfer_ic = 0x7f09014b;

        public static int iv_besim = 0x7f090156;

        public static int iv_credit = 0x7f090157;

        public static int iv_etisalat = 0x7f090158;

        public static int iv_mcn = 0x7f090159;

        public static int iv_me_timeline = 0x7f09015a;

        public static int iv_mtn = 0x7f09015b;

        public static int iv_mtn_afg = 0x7f09015c;

        public static int iv_other_timeline = 0x7f09015d;

        public static int iv_product = 0x7f09015e;

        public static int iv_rigth = 0x7f09015f;

        public static int iv_roshan = 0x7f090160;

        public static int iv_salam = 0x7f090161;

        public static int iv_sht = 0x7f090162;

        public static int iv_status = 0x7f090163;

        public static int lastname = 0x7f090167;

        public static int layoutDots = 0x7f090169;

        public static int line_first = 0x7f090171;

        public static int line_second = 0x7f090172;

        public static int link_section = 0x7f090174;

        public static int linlaHeaderProgress = 0x7f090175;

        public static int ll_message_background = 0x7f090178;

        public static int ly_crypt_currency = 0x7f09017b;

        public static int ly_general = 0x7f09017c;

        public static int ly_operator_afghan = 0x7f09017d;

        public static int ly_operator_iran = 0x7f09017e;

        public static int lyt_change_password = 0x7f09017f;

        public static int lyt_charge = 0x7f090180;

        public static int lyt_close = 0x7f090181;

        public static int lyt_creadit_card_afghan = 0x7f090182;

        public static int lyt_crypto = 0x7f090183;

        public static int lyt_description = 0x7f090184;

        public static int lyt_expand_Product = 0x7f090185;

        public static int lyt_expand_address = 0x7f090186;

        public static int lyt_expand_description = 0x7f090187;

        public static int lyt_expand_exchange = 0x7f090188;

        public static int lyt_expand_products = 0x7f090189;

        public static int lyt_form = 0x7f09018a;

        public static int lyt_mobile = 0x7f09018b;

        public static int lyt_next = 0x7f09018c;

        public static int lyt_no_connection = 0x7f09018d;

        public static int lyt_order_products = 0x7f09018e;

        public static int lyt_parent = 0x7f09018f;

        public static int lyt_previous = 0x7f090190;

        public static int lyt_prg = 0x7f090191;

        public static int lyt_price = 0x7f090192;

        public static int lyt_support1 = 0x7f090193;

        public static int lyt_support2 = 0x7f090194;

        public static int lyt_tile_address = 0x7f090195;

        public static int lyt_title_description = 0x7f090196;

        public static int lyt_title_exchange = 0x7f090197;

        public static int lyt_title_product = 0x7f090198;

        public static int material_drawer_item_primary_rtl = 0x7f0901a6;

        public static int material_drawer_item_profile_rtl = 0x7f0901a7;

        public static int mobile = 0x7f0901b8;

        public static int name = 0x7f0901d9;

        public static int nav_add_client = 0x7f0901da;

        public static int nav_client_manager = 0x7f0901db;

        public static int nav_exchange = 0x7f0901dd;

        public static int nav_graph = 0x7f0901de;

        public static int nav_history = 0x7f0901df;

        public static int nav_log_out = 0x7f0901e1;

        public static int nav_shop = 0x7f0901e2;

        public static int nav_transform = 0x7f0901e3;

        public static int nav_userprofile = 0x7f0901e4;

        public static int nav_view = 0x7f0901e5;

        public static int nested_content = 0x7f0901ee;

        public static int nested_scroll_view = 0x7f0901ef;

        public static int nick_name = 0x7f0901f3;

        public static int offer = 0x7f0901fd;

        public static int old_price = 0x7f0901fe;

        public static int order_id = 0x7f090211;

        public static int parent_view = 0x7f09021b;

        public static int pgb_login = 0x7f090221;

        public static int pgb_next = 0x7f090222;

        public static int price = 0x7f090229;

        public static int progressBar = 0x7f09022a;

        public static int progress_bar = 0x7f09022b;

        public static int radio_group = 0x7f09022f;

        public static int rb_persian = 0x7f090231;

        public static int rcvItems = 0x7f090232;

        public static int rcy_category = 0x7f090233;

        public static int rcy_currency_transfer = 0x7f090234;

        public static int rcy_exchange = 0x7f090235;

        public static int rcy_invoices = 0x7f090236;

        public static int rcy_products = 0x7f090237;

        public static int rcy_sub_category = 0x7f090238;

        public static int rcy_ticket = 0x7f090239;

        public static int rcy_ticket_message = 0x7f09023a;

        public static int rcy_transfer = 0x7f09023b;

        public static int rcy_user = 0x7f09023c;

        public static int recyclerView = 0x7f09023e;

        public static int remove_shop = 0x7f09023f;

        public static int retry_message = 0x7f090241;

        public static int rg_currency = 0x7f090243;

        public static int rip_charge = 0x7f090249;

        public static int rip_decharge = 0x7f09024a;

        public static int rip_report = 0x7f09024b;

        public static int rl_me = 0x7f09024c;

        public static int rl_other = 0x7f09024d;

        public static int rv_product = 0x7f090251;

        public static int shop = 0x7f09026b;

        public static int sign_up_for_account = 0x7f090270;

        public static int submit = 0x7f090291;

        public static int sum = 0x7f090293;

        public static int swipe_refresh = 0x7f090295;

        public static int tcv_datetime = 0x7f0902a4;

        public static int telphone = 0x7f0902a5;

        public static int text = 0x7f0902a6;

        public static int textView = 0x7f0902ad;

        public static int til_address = 0x7f0902b8;

        public static int til_amount = 0x7f0902b9;

        public static int title = 0x7f0902bb;

        public static int title_section = 0x7f0902bd;

        public static int tl_name_search = 0x7f0902bf;

        public static int toolbar = 0x7f0902c2;

        public static int tvRules = 0x7f0902d2;

        public static int tv_address = 0x7f0902d3;

        public static int tv_amountOtherCurrency = 0x7f0902d4;

        public static int tv_balance = 0x7f0902d5;

        public static int tv_confirm = 0x7f0902d6;

        public static int tv_empty_message = 0x7f0902d7;

        public static int tv_from_dt = 0x7f0902d8;

        public static int tv_full_name = 0x7f0902d9;

        public static int tv_invoice_date = 0x7f0902da;

        public static int tv_invoice_number = 0x7f0902db;

        public static int tv_invoice_status = 0x7f0902dc;

        public static int tv_login = 0x7f0902dd;

        public static int tv_message = 0x7f0902de;

        public static int tv_message_content = 0x7f0902df;

        public static int tv_message_time = 0x7f0902e0;

        public static int tv_order_amount = 0x7f0902e1;

        public static int tv_order_date = 0x7f0902e2;

        public static int tv_order_description = 0x7f0902e3;

        public static int tv_order_status = 0x7f0902e4;

        public static int tv_order_type = 0x7f0902e5;

        public static int tv_payment = 0x7f0902e6;

        public static int tv_phone = 0x7f0902e7;

        public static int tv_price_buy = 0x7f0902e8;

        public static int tv_price_sell = 0x7f0902e9;

        public static int tv_product_name = 0x7f0902ea;

        public static int tv_register = 0x7f0902eb;

        public static int tv_row = 0x7f0902ec;

        public static int tv_rule = 0x7f0902ed;

        public static int tv_shipping = 0x7f0902ee;

        public static int tv_title = 0x7f0902ef;

        public static int tv_to_dt = 0x7f0902f0;

        public static int tv_wallet = 0x7f0902f1;

        public static int txi_amount = 0x7f0902f2;

        public static int txi_confirm_password = 0x7f0902f3;

        public static int txi_current_password = 0x7f0902f4;

        public static int txi_description = 0x7f0902f5;

        public static int txi_firstname = 0x7f0902f6;

        public static int txi_lastname = 0x7f0902f7;

        public static int txi_name_search = 0x7f0902f8;

        public static int txi_new_password = 0x7f0902f9;

        public static int txi_password = 0x7f0902fa;

        public static int txi_phone = 0x7f0902fb;

        public static int txi_username = 0x7f0902fc;

        public static int txt_Version = 0x7f0902fd;

        public static int txt_profit = 0x7f0902fe;

        public static int txt_rules = 0x7f0902ff;

        public static int txt_today_profit = 0x7f090300;

        public static int txv_address = 0x7f090301;

        public static int txv_amountAfghan = 0x7f090302;

        public static int txv_amountOtherCurrency = 0x7f090303;

        public static int txv_amountToman = 0x7f090304;

        public static int txv_body = 0x7f090305;

        public static int txv_comment = 0x7f090306;

        public static int txv_createdt = 0x7f090307;

        public static int txv_currency_name = 0x7f090308;

        public static int txv_current_balance = 0x7f090309;

        public static int txv_current_transfer_afghan = 0x7f09030a;

        public static int txv_current_transfer_agent = 0x7f09030b;

        public static int txv_current_transfer_date = 0x7f09030c;

        public static int txv_current_transfer_number = 0x7f09030d;

        public static int txv_current_transfer_receive = 0x7f09030e;

        public static int txv_current_transfer_sender = 0x7f09030f;

        public static int txv_current_transfer_status = 0x7f090310;

        public static int txv_current_transfer_toman = 0x7f090311;

        public static int txv_datetime = 0x7f090312;

        public static int txv_debt = 0x7f090313;

        public static int txv_desc = 0x7f090314;

        public static int txv_description = 0x7f090315;

        public static int txv_empty = 0x7f090316;

        public static int txv_exchangeId = 0x7f090317;

        public static int txv_exchange_address = 0x7f090318;

        public static int txv_exchange_city = 0x7f090319;

        public static int txv_exchange_country = 0x7f09031a;

        public static int txv_exchange_name = 0x7f09031b;

        public static int txv_exchange_receiver = 0x7f09031c;

        public static int txv_exchange_sender = 0x7f09031d;

        public static int txv_fatherName = 0x7f09031e;

        public static int txv_file_name = 0x7f09031f;

        public static int txv_fullname = 0x7f090320;

        public static int txv_invoiceId = 0x7f090321;

        public static int txv_invoice_description = 0x7f090322;

        public static int txv_invoice_dt = 0x7f090323;

        public static int txv_invoice_name = 0x7f090324;

        public static int txv_invoice_number = 0x7f090325;

        public static int txv_invoice_status = 0x7f090326;

        public static int txv_lastupdate = 0x7f090327;

        public static int txv_loan = 0x7f090328;

        public static int txv_message_welcome = 0x7f090329;

        public static int txv_number = 0x7f09032a;

        public static int txv_price = 0x7f09032b;

        public static int txv_price_buy = 0x7f09032c;

        public static int txv_product_name = 0x7f09032d;

        public static int txv_product_price = 0x7f09032e;

        public static int txv_receiverName = 0x7f09032f;

        public static int txv_sale = 0x7f090330;

        public static int txv_senderName = 0x7f090331;

        public static int txv_status = 0x7f090332;

        public static int txv_title = 0x7f090333;

        public static int txv_today_sale = 0x7f090334;

        public static int txv_update = 0x7f090335;

        public static int txv_wallet = 0x7f090336;

        public static int txv_word_other_currency = 0x7f090337;

        public static int txv_word_toman = 0x7f090338;

        public static int unit = 0x7f09033b;

        public static int view = 0x7f090341;

        public static int view2 = 0x7f090342;

        public static int view_pager = 0x7f090344;

        private id() {
        }
    }

    public static final class integer {
        public static int pricePerKm = 0x7f0a0044;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_account = 0x7f0c001c;

        public static int activity_exchange_list = 0x7f0c001d;

        public static int activity_invoice = 0x7f0c001e;

        public static int activity_main = 0x7f0c001f;

        public static int activity_region = 0x7f0c0020;

        public static int activity_shopping_checkout_exchange = 0x7f0c0021;

        public static int activity_shopping_checkout_product = 0x7f0c0022;


        public static int activity_splash = 0x7f0c0023;

        public static int badge_navigation_plain = 0x7f0c0024;

        public static int dialog_add_fish_charge = 0x7f0c0037;

        public static int dialog_invoice_layout = 0x7f0c0038;

        public static int dialog_rules = 0x7f0c003a;

        public static int dialog_trans_wallet = 0x7f0c003b;

        public static int fragment_add_client = 0x7f0c003c;

        public static int fragment_bookmark = 0x7f0c003d;

        public static int fragment_cart = 0x7f0c003e;

        public static int fragment_category = 0x7f0c003f;

        public static int fragment_categorys = 0x7f0c0040;

        public static int fragment_change_password = 0x7f0c0041;

        public static int fragment_charge_card = 0x7f0c0042;

        public static int fragment_client_manager = 0x7f0c0043;

        public static int fragment_client_profile = 0x7f0c0044;

        public static int fragment_client_wallet_transaction = 0x7f0c0045;

        public static int fragment_confirmation_exchange = 0x7f0c0046;

        public static int fragment_confirmation_product = 0x7f0c0047;

        public static int fragment_dialog_payment_success = 0x7f0c0048;

        public static int fragment_edit_address = 0x7f0c0049;

        public static int fragment_edit_user_profile = 0x7f0c004a;

        public static int fragment_exchange = 0x7f0c004b;

        public static int fragment_history = 0x7f0c004c;

        public static int fragment_invoice_shop = 0x7f0c004d;

        public static int fragment_no_connection = 0x7f0c004e;

        public static int fragment_payment_exchange = 0x7f0c004f;

        public static int fragment_payment_product = 0x7f0c0050;

        public static int fragment_product = 0x7f0c0051;

        public static int fragment_search = 0x7f0c0052;

        public static int fragment_search_list = 0x7f0c0053;

        public static int fragment_shipping_exchange = 0x7f0c0054;


        public static int fragment_shipping_product = 0x7f0c0055;

        public static int fragment_shop = 0x7f0c0056;

        public static int fragment_sigin = 0x7f0c0057;

        public static int fragment_sigup = 0x7f0c0058;

        public static int fragment_ticket = 0x7f0c0059;

        public static int fragment_user_profile = 0x7f0c005a;

        public static int fragment_wallet_transfer = 0x7f0c005b;

        public static int fragment_welcom = 0x7f0c005c;


        public static int include_drawer_header_mail = 0x7f0c005f;

        public static int item_card_payment = 0x7f0c0060;

        public static int item_client = 0x7f0c0061;

        public static int item_current_transfer = 0x7f0c0062;

        public static int item_empty = 0x7f0c0063;

        public static int item_exchange = 0x7f0c0064;

        public static int item_grid_categores_sectioned = 0x7f0c0065;

        public static int item_grid_category = 0x7f0c0066;

        public static int item_grid_product = 0x7f0c0067;

        public static int item_grid_product_sectioned = 0x7f0c0068;

        public static int item_grid_products_sectioned = 0x7f0c0069;

        public static int item_grid_section = 0x7f0c006a;

        public static int item_grid_sub_category = 0x7f0c006b;

        public static int item_invoice = 0x7f0c006c;

        public static int item_message = 0x7f0c006d;

        public static int item_no_internet = 0x7f0c006e;

        public static int item_order = 0x7f0c006f;

        public static int item_shop_cart = 0x7f0c0070;

        public static int item_slider_image = 0x7f0c0071;

        public static int item_ticket = 0x7f0c0072;

        public static int item_ticket_message = 0x7f0c0073;

        public static int item_wallet_transaction = 0x7f0c0074;

        public static int radiobutton_dialog = 0x7f0c00ae;

        public static int rules_dialog = 0x7f0c00af;

        public static int toolbar_m3 = 0x7f0c00b5;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_accept = 0x7f0e0000;

        public static int menu_back = 0x7f0e0001;

        public static int menu_main = 0x7f0e0002;

        public static int menu_navigation_drawer = 0x7f0e0003;


        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;

        public static int ic_launcher_adaptive_back = 0x7f0f0001;

        public static int ic_launcher_adaptive_fore = 0x7f0f0002;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 0x7f100000;

        private navigation() {
        }
    }

    public static final class string {
        public static int NEXT = 0x7f130000;

        public static int accept = 0x7f13001c;

        public static int address = 0x7f13001d;

        public static int afghani = 0x7f13001e;

        public static int all = 0x7f13001f;

        public static int amount = 0x7f130020;

        public static int app_name = 0x7f130022;

        public static int change_password = 0x7f130032;

        public static int charge = 0x7f130036;

        public static int checkInternet = 0x7f130037;

        public static int checkout = 0x7f130038;

        public static int choose_area_expanded_hint = 0x7f130039;

        public static int choose_area_hint = 0x7f13003a;

        public static int city = 0x7f13003b;

        public static int client_search = 0x7f13003d;

        public static int close = 0x7f13003e;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130041;

        public static int com_google_firebase_crashlytics_version_control_info = 0x7f130042;

        public static int confirmOrder = 0x7f130055;

        public static int confirmPayment = 0x7f130056;

        public static int confirm_new_password = 0x7f130057;

        public static int confirm_password = 0x7f130058;

        public static int country = 0x7f13005a;

        public static int current_balance = 0x7f13005b;

        public static int current_password = 0x7f13005c;

        public static int current_transfer_afghan = 0x7f13005d;

        public static int current_transfer_agent = 0x7f13005e;

        public static int current_transfer_date = 0x7f13005f;

        public static int current_transfer_id = 0x7f130060;

        public static int current_transfer_number = 0x7f130061;

        public static int current_transfer_receive = 0x7f130062;

        public static int current_transfer_sender = 0x7f130063;

        public static int current_transfer_status = 0x7f130064;

        public static int current_transfer_toman = 0x7f130065;

        public static int decharge = 0x7f130066;

        public static int deposit = 0x7f130069;

        public static int description = 0x7f13006a;

        public static int empty_item = 0x7f13006d;

        public static int empty_list = 0x7f13006e;

        public static int exchangeId = 0x7f130071;

        public static int exchangename = 0x7f130072;

        public static int finance = 0x7f13007a;

        public static int first_fragment_label = 0x7f13007b;

        public static int first_name = 0x7f13007c;

        public static int fragment_cart = 0x7f13007d;

        public static int fragment_category = 0x7f13007e;

        public static int fragment_charge = 0x7f13007f;

        public static int fragment_history = 0x7f130080;

        public static int fragment_home = 0x7f130081;

        public static int fragment_product = 0x7f130082;

        public static int fragment_profile = 0x7f130083;

        public static int fragment_search = 0x7f130084;

        public static int fragment_shop = 0x7f130085;

        public static int fragment_ticket = 0x7f130086;

        public static int fragment_wallet_transaction = 0x7f130087;

        public static int from_date = 0x7f130088;
        public static int gcm_defaultSenderId = 0x7f130089;
        public static int google_api_key = 0x7f13008a;

        public static int google_app_id = 0x7f13008b;

        public static int google_crash_reporting_api_key = 0x7f13008c;

        public static int google_storage_bucket = 0x7f13008d;

        public static int hello_blank_fragment = 0x7f13008e;

        public static int history_order = 0x7f130090;

        public static int hit_password = 0x7f130091;

        public static int hit_username = 0x7f130092;

        public static int how_register = 0x7f130093;

        public static int input_address = 0x7f130097;

        public static int input_amountAfghan = 0x7f130098;

        public static int input_amountToman = 0x7f130099;

        public static int input_comment = 0x7f13009a;

        public static int input_description = 0x7f13009b;

        public static int input_exchange = 0x7f13009c;

        public static int input_fatherName = 0x7f13009d;

        public static int input_nationalCode = 0x7f13009e;

        public static int input_receiverName = 0x7f13009f;

        public static int input_senderName = 0x7f1300a0;

        public static int input_title = 0x7f1300a1;

        public static int internet_error = 0x7f1300a2;

        public static int internet_error_message = 0x7f1300a3;

        public static int invoiceId = 0x7f1300a4;

        public static int invoice_name = 0x7f1300a5;

        public static int invoice_number = 0x7f1300a6;

        public static int invoice_price = 0x7f1300a7;

        public static int invoice_product_date = 0x7f1300a8;

        public static int invoice_product_name = 0x7f1300a9;

        public static int invoice_product_number = 0x7f1300aa;

        public static int invoice_product_status = 0x7f1300ab;

        public static int invoice_status = 0x7f1300ac;

        public static int lastname = 0x7f1300ae;

        public static int log_out = 0x7f1300af;

        public static int login = 0x7f1300b0;

        public static int login_name = 0x7f1300b1;

        public static int long_lorem_ipsum = 0x7f1300b2;

        public static int lorem_ipsum = 0x7f1300b3;

        public static int navigation_drawer_close = 0x7f13011a;

        public static int navigation_drawer_open = 0x7f13011b;

        public static int new_password = 0x7f13011d;

        public static int next = 0x7f13011e;

        public static int orderDetail = 0x7f130120;

        public static int password = 0x7f130121;

        public static int payment = 0x7f130127;

        public static int payments = 0x7f130128;

        public static int phone = 0x7f130129;

        public static int previous = 0x7f13012a;

        public static int price = 0x7f13012b;

        public static int price_buy = 0x7f13012c;

        public static int price_sell = 0x7f13012d;

        public static int productName = 0x7f13012e;

        public static int product_price = 0x7f13012f;

        public static int project_id = 0x7f130130;

        public static int receipts = 0x7f130133;

        public static int received = 0x7f130134;

        public static int reciver_name_search = 0x7f130135;

        public static int register = 0x7f130136;

        public static int register_name = 0x7f130137;

        public static int reject = 0x7f130138;

        public static int request = 0x7f130139;

        public static int request_charge = 0x7f13013a;

        public static int request_help = 0x7f13013b;

        public static int rules = 0x7f13013c;

        public static int rules_text = 0x7f13013d;

        public static int second_fragment_label = 0x7f130142;

        public static int select_exchange = 0x7f130143;

        public static int shipping = 0x7f130145;

        public static int shop = 0x7f130146;

        public static int support1 = 0x7f13014e;

        public static int support2 = 0x7f13014f;

        public static int support_number_1 = 0x7f130150;

        public static int support_number_2 = 0x7f130151;

        public static int title_activity_payment_success_dialog = 0x7f130155;

        public static int to_date = 0x7f130156;

        public static int toman = 0x7f130157;

        public static int transactions = 0x7f130158;

        public static int transfer = 0x7f130159;

        public static int transfer_search = 0x7f13015a;

        public static int try_again = 0x7f13015b;

        public static int userprofilr = 0x7f13015c;

        public static int wallet_balance = 0x7f13015d;

        public static int wallet_transfer = 0x7f13015e;

        public static int welcom_first_open = 0x7f13015f;

        public static int welcom_message = 0x7f130160;

        public static int withdraw = 0x7f130161;

        private string() {
        }
    }

    public static final class style {
        public static int AppTextAppearance_Button = 0x7f14000b;

        public static int AppTheme = 0x7f14000c;

        public static int AppTheme_AppBarOverlay = 0x7f14000d;

        public static int AppTheme_FloatingAccentButtonOverlay = 0x7f14000e;

        public static int AppTheme_FullWindows = 0x7f14000f;

        public static int AppTheme_NoActionBar = 0x7f140010;

        public static int AppTheme_PopupOverlay = 0x7f140011;

        public static int Base_Theme_Afghanhawale = 0x7f140052;

        public static int CustomButtonStyle = 0x7f14012a;

        public static int CustomFloatingActionButton = 0x7f14012b;

        public static int EditText_Flat_Grey = 0x7f14012d;

        public static int EditText_Grey = 0x7f14012e;

        public static int EditText_Grey_Hint = 0x7f14012f;

        public static int EditText_White = 0x7f140130;

        public static int EditText_White_Hint = 0x7f140131;

        public static int MyMaterialTheme = 0x7f140147;

        public static int ProgressBar_White = 0x7f140156;

        public static int RippleStyleBlack = 0x7f140157;

        public static int RippleStyleWhite = 0x7f140158;

        public static int ShapeAppearance_FAB_Custom = 0x7f14016a;

        public static int SplashTheme = 0x7f1401a9;

        public static int Theme_Afghanhawale = 0x7f140222;

        public static int Toolbar_Light = 0x7f1402fe;

        public static int Toolbar_white = 0x7f1402ff;


        public static int Widget_ProductContent = 0x7f14047f;

        public static int Yellow_AppCompatRatingBar = 0x7f140481;

        public static int Yellow_Small_AppCompatRatingBar = 0x7f140482;

        public static int Yellow_Small_AppCompatRatingBar_White = 0x7f140483;

        public static int Yellow_Very_Small_AppCompatRatingBar = 0x7f140484;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;

        private xml() {
        }
    }

}
