package com.renmevio.phonecleaner;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int appWidgetInnerRadius = 2130968631;
        public static final int appWidgetPadding = 2130968632;
        public static final int appWidgetRadius = 2130968633;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int app_widget_background = 2131230813;
        public static final int app_widget_inner_view_background = 2131230814;
        public static final int batter_green = 2131230817;
        public static final int batter_white = 2131230818;
        public static final int battery_red = 2131230819;
        public static final int battery_widget_img = 2131230820;
        public static final int battery_yellow = 2131230821;
        public static final int bg_small_corner_radious = 2131230822;
        public static final int border_square = 2131230823;
        public static final int bottom_rounded_bg = 2131230824;
        public static final int button_rounded = 2131230833;
        public static final int circle_bg = 2131230834;
        public static final int circle_pulse = 2131230835;
        public static final int circle_pulse_green = 2131230836;
        public static final int clean_bg_home = 2131230837;
        public static final int custom_borderless = 2131230838;
        public static final int custom_progress_bar_circle = 2131230839;
        public static final int ic_ad = 2131230847;
        public static final int ic_add = 2131230848;
        public static final int ic_ads_junk = 2131230849;
        public static final int ic_antivirus = 2131230850;
        public static final int ic_antivirus_card = 2131230851;
        public static final int ic_apk_default = 2131230852;
        public static final int ic_apk_junk = 2131230853;
        public static final int ic_app_cleaner = 2131230854;
        public static final int ic_app_cleaner_card = 2131230855;
        public static final int ic_archives = 2131230856;
        public static final int ic_arrow_drop = 2131230857;
        public static final int ic_arrow_right = 2131230858;
        public static final int ic_arrow_up = 2131230859;
        public static final int ic_audio = 2131230860;
        public static final int ic_back = 2131230861;
        public static final int ic_batter_booster = 2131230862;
        public static final int ic_battery = 2131230863;
        public static final int ic_battery_card = 2131230864;
        public static final int ic_battery_widget = 2131230865;
        public static final int ic_booster_card = 2131230866;
        public static final int ic_chached_junk = 2131230867;
        public static final int ic_chrome = 2131230868;
        public static final int ic_chrome_with_bg = 2131230869;
        public static final int ic_coller = 2131230871;
        public static final int ic_cpu_for_card = 2131230872;
        public static final int ic_crown = 2131230873;
        public static final int ic_doc = 2131230874;
        public static final int ic_down = 2131230875;
        public static final int ic_download_junk = 2131230876;
        public static final int ic_facebook = 2131230877;
        public static final int ic_facebook_with_bg = 2131230878;
        public static final int ic_folder = 2131230879;
        public static final int ic_folder_permission = 2131230880;
        public static final int ic_free_memory_junk = 2131230881;
        public static final int ic_home = 2131230882;
        public static final int ic_home_filled = 2131230883;
        public static final int ic_image = 2131230884;
        public static final int ic_image_space = 2131230885;
        public static final int ic_info = 2131230886;
        public static final int ic_insta_with_bg = 2131230887;
        public static final int ic_instagram = 2131230888;
        public static final int ic_junk = 2131230889;
        public static final int ic_junk_cleaner = 2131230890;
        public static final int ic_large_files_junk = 2131230892;
        public static final int ic_launcher_background = 2131230893;
        public static final int ic_launcher_foreground = 2131230894;
        public static final int ic_lock = 2131230895;
        public static final int ic_lock_permission = 2131230896;
        public static final int ic_more = 2131230900;
        public static final int ic_more_filled = 2131230901;
        public static final int ic_obsolete_files = 2131230906;
        public static final int ic_other_files = 2131230907;
        public static final int ic_pdf = 2131230908;
        public static final int ic_play = 2131230909;
        public static final int ic_radio_check = 2131230910;
        public static final int ic_radio_uncheck = 2131230911;
        public static final int ic_ram_cleaner = 2131230912;
        public static final int ic_reidual_junk = 2131230913;
        public static final int ic_rocket = 2131230914;
        public static final int ic_rocket_main = 2131230915;
        public static final int ic_select_all = 2131230916;
        public static final int ic_setting = 2131230917;
        public static final int ic_setting_filled = 2131230918;
        public static final int ic_setting_permission = 2131230919;
        public static final int ic_snowflake = 2131230920;
        public static final int ic_star_filled = 2131230921;
        public static final int ic_star_top = 2131230922;
        public static final int ic_star_unfilled = 2131230923;
        public static final int ic_storage_widget = 2131230924;
        public static final int ic_temp = 2131230925;
        public static final int ic_tick = 2131230926;
        public static final int ic_tiktok = 2131230927;
        public static final int ic_tiktok_with_bg = 2131230928;
        public static final int ic_trash = 2131230929;
        public static final int ic_txt = 2131230930;
        public static final int ic_uninstall = 2131230931;
        public static final int ic_up = 2131230932;
        public static final int ic_video = 2131230933;
        public static final int ic_virus_top = 2131230934;
        public static final int ic_whatsapp = 2131230935;
        public static final int ic_whatsapp_clear_ani_scanning = 2131230936;
        public static final int ic_whatsapp_with_bg = 2131230937;
        public static final int ic_xls = 2131230938;
        public static final int ic_youtube = 2131230939;
        public static final int ic_youtube_with_bg = 2131230940;
        public static final int image_palceholder = 2131230941;
        public static final int line = 2131230942;
        public static final int main_circle_gradient_green = 2131230951;
        public static final int main_circle_gradient_item = 2131230952;
        public static final int main_widget_img = 2131230953;
        public static final int outline = 2131230987;
        public static final int outline_circles = 2131230988;
        public static final int oval_stroke = 2131230989;
        public static final int phone_cleaner_text = 2131230990;
        public static final int premium_banner = 2131230991;
        public static final int premium_banner_foreground = 2131230992;
        public static final int premium_rocket = 2131230993;
        public static final int premium_text = 2131230994;
        public static final int progress_drawable = 2131230995;
        public static final int radar_bg = 2131230996;
        public static final int radar_circle = 2131230997;
        public static final int radar_icon = 2131230998;
        public static final int radar_pulse_circle = 2131230999;
        public static final int radio_button_bg = 2131231000;
        public static final int rectangle_bg = 2131231001;
        public static final int rocket_thrust = 2131231002;
        public static final int round_corner_bg = 2131231003;
        public static final int securityscan_1 = 2131231004;
        public static final int securityscan_2 = 2131231005;
        public static final int shield_background = 2131231006;
        public static final int shield_foreground = 2131231007;
        public static final int solid_circle = 2131231008;
        public static final int storage_permission_img = 2131231009;
        public static final int storage_widget_img = 2131231010;
        public static final int temp_launch = 2131231011;
        public static final int top_rounded_corners_bg = 2131231016;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto = 2131296256;
        public static final int roboto_bold = 2131296257;
        public static final int roboto_medium = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int CPU_cooler_layout = 2131361795;
        public static final int action_appCleanerFragment_to_appCleanerProcessingFragment = 2131361844;
        public static final int action_appCleanerProcessingFragment_to_appCleanerDetailFragment = 2131361845;
        public static final int action_junkCleanerFragment_to_processDoneFragment = 2131361857;
        public static final int action_phoneBoosterFragment_to_processDoneFragment = 2131361863;
        public static final int action_virusScanFragment_to_processDoneFragment = 2131361865;
        public static final int allow = 2131361873;
        public static final int anim_container = 2131361876;
        public static final int antivirus = 2131361881;
        public static final int appCleanerDetailFragment = 2131361882;
        public static final int appCleanerFragment = 2131361883;
        public static final int appCleanerProcessingFragment = 2131361884;
        public static final int appManagerFragment = 2131361885;
        public static final int appName = 2131361886;
        public static final int app_cleaner = 2131361887;
        public static final int app_icon = 2131361888;
        public static final int app_name = 2131361889;
        public static final int app_size = 2131361890;
        public static final int arrow_icon = 2131361892;
        public static final int back = 2131361900;
        public static final int battery_percent = 2131361903;
        public static final int battery_saver = 2131361904;
        public static final int battery_widget_btn = 2131361905;
        public static final int btnToggle = 2131361920;
        public static final int button = 2131361921;
        public static final int button2 = 2131361922;
        public static final int button3 = 2131361923;
        public static final int buttons = 2131361925;
        public static final int calender = 2131361927;
        public static final int cancel = 2131361929;
        public static final int card_1 = 2131361931;
        public static final int card_2 = 2131361932;
        public static final int card_3 = 2131361933;
        public static final int card_4 = 2131361934;
        public static final int card_menu = 2131361935;
        public static final int check = 2131361945;
        public static final int checkBox = 2131361946;
        public static final int check_box = 2131361947;
        public static final int check_click_view = 2131361948;
        public static final int circle = 2131361957;
        public static final int circles = 2131361959;
        public static final int clean = 2131361960;
        public static final int clean_layout = 2131361961;
        public static final int clock = 2131361965;
        public static final int constraintLayout = 2131361972;
        public static final int constraintLayout2 = 2131361973;
        public static final int constraintLayout3 = 2131361974;
        public static final int constraintLayout5 = 2131361975;
        public static final int containerFragment = 2131361977;
        public static final int cpu_cooler = 2131361985;
        public static final int crown = 2131361986;
        public static final int custom_tabs = 2131361990;
        public static final int delete = 2131361998;
        public static final int description = 2131362001;
        public static final int done = 2131362015;
        public static final int done_layout = 2131362016;
        public static final int drop_click_view = 2131362025;
        public static final int exit = 2131362041;
        public static final int feedback = 2131362046;
        public static final int fileManagerFragment = 2131362047;
        public static final int fileSize = 2131362048;
        public static final int file_icon = 2131362049;
        public static final int file_name = 2131362050;
        public static final int file_size = 2131362051;
        public static final int firstAnimActivity = 2131362056;
        public static final int first_ripple = 2131362057;
        public static final int foreground = 2131362066;
        public static final int frameLayout10 = 2131362069;
        public static final int frameLayout11 = 2131362070;
        public static final int frameLayout12 = 2131362071;
        public static final int frameLayout13 = 2131362072;
        public static final int frameLayout2 = 2131362073;
        public static final int frameLayout8 = 2131362074;
        public static final int frameLayout9 = 2131362075;
        public static final int free_space_layout = 2131362076;
        public static final int guideline10 = 2131362089;
        public static final int guideline11 = 2131362090;
        public static final int guideline12 = 2131362091;
        public static final int guideline13 = 2131362092;
        public static final int guideline14 = 2131362093;
        public static final int guideline15 = 2131362094;
        public static final int guideline16 = 2131362095;
        public static final int guideline17 = 2131362096;
        public static final int guideline18 = 2131362097;
        public static final int guideline19 = 2131362098;
        public static final int guideline2 = 2131362099;
        public static final int guideline20 = 2131362100;
        public static final int guideline21 = 2131362101;
        public static final int guideline22 = 2131362102;
        public static final int guideline3 = 2131362103;
        public static final int guideline4 = 2131362104;
        public static final int guideline5 = 2131362105;
        public static final int guideline6 = 2131362106;
        public static final int guideline7 = 2131362107;
        public static final int guideline8 = 2131362108;
        public static final int guideline9 = 2131362109;
        public static final int home_tab = 2131362115;
        public static final int ic_play = 2131362118;
        public static final int icon = 2131362119;
        public static final int icon_1 = 2131362120;
        public static final int icon_2 = 2131362121;
        public static final int image = 2131362126;
        public static final int imageView = 2131362127;
        public static final int imageView10 = 2131362128;
        public static final int imageView11 = 2131362129;
        public static final int imageView12 = 2131362130;
        public static final int imageView13 = 2131362131;
        public static final int imageView2 = 2131362132;
        public static final int imageView3 = 2131362133;
        public static final int imageView4 = 2131362134;
        public static final int imageView5 = 2131362135;
        public static final int imageView6 = 2131362136;
        public static final int imageView7 = 2131362137;
        public static final int imageView8 = 2131362138;
        public static final int imageView9 = 2131362139;
        public static final int intent_button = 2131362143;
        public static final int item_count = 2131362147;
        public static final int item_layout = 2131362148;
        public static final int item_size = 2131362149;
        public static final int item_type = 2131362151;
        public static final int jun_recycler_view = 2131362154;
        public static final int junkCleanerFragment = 2131362155;
        public static final int junk_layout = 2131362156;
        public static final int junk_scanner = 2131362157;
        public static final int keep = 2131362158;
        public static final int language = 2131362160;
        public static final int language_recycler_view = 2131362161;
        public static final int layout = 2131362162;
        public static final int layout_note = 2131362163;
        public static final int line = 2131362167;
        public static final int linearLayout = 2131362171;
        public static final int linearLayout2 = 2131362172;
        public static final int linearLayout3 = 2131362173;
        public static final int linearProgressIndicator = 2131362174;
        public static final int loader = 2131362177;
        public static final int loading_layout = 2131362178;
        public static final int lottieAnimationView = 2131362180;
        public static final int lottie_loader = 2131362182;
        public static final int lottie_view = 2131362183;
        public static final int main_circle = 2131362185;
        public static final int main_image = 2131362186;
        public static final int main_layout = 2131362187;
        public static final int main_nav = 2131362188;
        public static final int main_storage_path = 2131362189;
        public static final int main_widget_btn = 2131362190;
        public static final int malware_recycler_view = 2131362191;
        public static final int materialCardView = 2131362195;
        public static final int materialCardView2 = 2131362196;
        public static final int memory = 2131362217;
        public static final int message = 2131362218;
        public static final int more = 2131362227;
        public static final int more_tab = 2131362228;
        public static final int name = 2131362254;
        public static final int nav_host_fragment = 2131362256;
        public static final int next = 2131362268;
        public static final int no_data_message = 2131362271;
        public static final int no_of_threats = 2131362272;
        public static final int package_name = 2131362287;
        public static final int path_1 = 2131362297;
        public static final int path_2 = 2131362298;
        public static final int path_text = 2131362299;
        public static final int percent_only = 2131362302;
        public static final int percent_text = 2131362303;
        public static final int percent_threat_layout = 2131362304;
        public static final int permission = 2131362305;
        public static final int phoneBoosterFragment = 2131362306;
        public static final int phone_boast = 2131362307;
        public static final int phone_booster_layout = 2131362308;
        public static final int photo_manager = 2131362309;
        public static final int processDoneFragment = 2131362313;
        public static final int processing = 2131362314;
        public static final int progress = 2131362315;
        public static final int progressBar = 2131362316;
        public static final int progress_bg = 2131362317;
        public static final int progressbar_widget_circle = 2131362320;
        public static final int pulse_1 = 2131362321;
        public static final int pulse_180 = 2131362322;
        public static final int pulse_2 = 2131362323;
        public static final int pulse_200 = 2131362324;
        public static final int pulse_360 = 2131362325;
        public static final int pulse_45 = 2131362326;
        public static final int pulse_60 = 2131362327;
        public static final int radio_check = 2131362329;
        public static final int ram = 2131362330;
        public static final int ram_percent = 2131362331;
        public static final int rate_us = 2131362332;
        public static final int ratingBar = 2131362333;
        public static final int recycler_view = 2131362336;
        public static final int rocket = 2131362344;
        public static final int rocket_layout = 2131362345;
        public static final int root_view = 2131362346;
        public static final int scanning = 2131362354;
        public static final int scanning_path = 2131362355;
        public static final int sdcard_storage_path = 2131362362;
        public static final int second_ripple = 2131362373;
        public static final int security_layout = 2131362374;
        public static final int select_all = 2131362375;
        public static final int selected_language = 2131362378;
        public static final int selected_no = 2131362379;
        public static final int settings_tab = 2131362381;
        public static final int shear = 2131362384;
        public static final int shield = 2131362385;
        public static final int simpleRatingBar = 2131362390;
        public static final int size = 2131362392;
        public static final int space = 2131362404;
        public static final int space_title = 2131362405;
        public static final int stop = 2131362424;
        public static final int storage_text = 2131362425;
        public static final int storage_widget_btn = 2131362426;
        public static final int tag = 2131362432;
        public static final int terms_conditions = 2131362446;
        public static final int test = 2131362447;
        public static final int text = 2131362452;
        public static final int textView = 2131362459;
        public static final int textView10 = 2131362460;
        public static final int textView11 = 2131362461;
        public static final int textView12 = 2131362462;
        public static final int textView13 = 2131362463;
        public static final int textView14 = 2131362464;
        public static final int textView15 = 2131362465;
        public static final int textView16 = 2131362466;
        public static final int textView17 = 2131362467;
        public static final int textView18 = 2131362468;
        public static final int textView19 = 2131362469;
        public static final int textView2 = 2131362470;
        public static final int textView20 = 2131362471;
        public static final int textView21 = 2131362472;
        public static final int textView22 = 2131362473;
        public static final int textView23 = 2131362474;
        public static final int textView24 = 2131362475;
        public static final int textView25 = 2131362476;
        public static final int textView26 = 2131362477;
        public static final int textView27 = 2131362478;
        public static final int textView28 = 2131362479;
        public static final int textView29 = 2131362480;
        public static final int textView3 = 2131362481;
        public static final int textView30 = 2131362482;
        public static final int textView31 = 2131362483;
        public static final int textView32 = 2131362484;
        public static final int textView33 = 2131362485;
        public static final int textView34 = 2131362486;
        public static final int textView35 = 2131362487;
        public static final int textView36 = 2131362488;
        public static final int textView37 = 2131362489;
        public static final int textView4 = 2131362490;
        public static final int textView5 = 2131362491;
        public static final int textView6 = 2131362492;
        public static final int textView7 = 2131362493;
        public static final int textView8 = 2131362494;
        public static final int textView9 = 2131362495;
        public static final int third_ripple = 2131362506;
        public static final int threat_percent = 2131362507;
        public static final int thrust = 2131362508;
        public static final int tick_img = 2131362509;
        public static final int title = 2131362511;
        public static final int to_rotate = 2131362514;
        public static final int total_apps_scanned = 2131362518;
        public static final int total_risk_size = 2131362519;
        public static final int total_size = 2131362520;
        public static final int total_space = 2131362521;
        public static final int uninstall_btn = 2131362533;
        public static final int unit = 2131362534;
        public static final int used_space_layout = 2131362538;
        public static final int view = 2131362540;
        public static final int view10 = 2131362541;
        public static final int view2 = 2131362542;
        public static final int view3 = 2131362543;
        public static final int view4 = 2131362544;
        public static final int view5 = 2131362545;
        public static final int view6 = 2131362546;
        public static final int view7 = 2131362547;
        public static final int view8 = 2131362548;
        public static final int view9 = 2131362549;
        public static final int view_for_click = 2131362550;
        public static final int view_pager = 2131362552;
        public static final int virusScanFragment = 2131362558;
        public static final int virus_found_layout = 2131362559;
        public static final int widgetSetupFragment = 2131362563;
        public static final int widget_container = 2131362564;

        private id() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int battery_booster_widget_info = 2132082689;
        public static final int data_extraction_rules = 2132082690;
        public static final int main_widget_info = 2132082692;
        public static final int provider_paths = 2132082693;
        public static final int storage_app_widget_info = 2132082699;

        private xml() {
        }
    }

    public static final class anim {
        public static final int layout_animation = 2130771997;
        public static final int slide_in = 2130772008;
        public static final int slide_left = 2130772009;
        public static final int slide_left_in_layout_anim = 2130772010;
        public static final int slide_up = 2130772011;
        public static final int test = 2130772012;
        public static final int up_layout_animation = 2130772013;
        public static final int y_treansition_anim = 2130772014;
        public static final int zoom_to_full = 2130772015;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903044;

        private array() {
        }
    }

    public static final class color {
        public static final int background_color = 2131099677;
        public static final int bg_blue = 2131099682;
        public static final int black = 2131099683;
        public static final int blue = 2131099684;
        public static final int dark_text_color = 2131099702;
        public static final int gradient_color_1 = 2131099749;
        public static final int gradient_color_2 = 2131099750;
        public static final int grey = 2131099751;
        public static final int light_blue_200 = 2131099754;
        public static final int light_blue_50 = 2131099755;
        public static final int light_blue_600 = 2131099756;
        public static final int light_blue_900 = 2131099757;
        public static final int menu_selector = 2131100180;
        public static final int progress_color = 2131100242;
        public static final int purple_200 = 2131100243;
        public static final int purple_500 = 2131100244;
        public static final int purple_700 = 2131100245;
        public static final int radio_button_color = 2131100246;
        public static final int radio_button_color_white = 2131100247;
        public static final int red = 2131100249;
        public static final int stroke_color = 2131100256;
        public static final int teal_200 = 2131100263;
        public static final int teal_700 = 2131100264;
        public static final int threat_red = 2131100268;
        public static final int white = 2131100271;

        private color() {
        }
    }

    public static final class dimen {
        public static final int widget_margin = 2131165775;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_first_anim = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_splash = 2131558430;
        public static final int app_cleaner_item = 2131558431;
        public static final int app_cleaner_item_inner = 2131558432;
        public static final int app_cleaner_process_item = 2131558433;
        public static final int app_kill_anim_view = 2131558434;
        public static final int battery_booster_anim_layout = 2131558435;
        public static final int battery_booster_widget = 2131558436;
        public static final int clean_apps_anim_layout = 2131558439;
        public static final int cpu_cooler_anim = 2131558440;
        public static final int cpu_thermometer_layout = 2131558441;
        public static final int custom_tab_item = 2131558443;
        public static final int document_item = 2131558459;
        public static final int document_item_2 = 2131558460;
        public static final int first_junk_cleaner = 2131558461;
        public static final int folder_permission_layout = 2131558462;
        public static final int folder_permission_layout_2 = 2131558463;
        public static final int fragment_app_cleaner = 2131558464;
        public static final int fragment_app_cleaner_detail = 2131558465;
        public static final int fragment_app_cleaner_processing = 2131558466;
        public static final int fragment_app_manager = 2131558467;
        public static final int fragment_container = 2131558468;
        public static final int fragment_exit_bottom_dialog = 2131558469;
        public static final int fragment_file_manager = 2131558470;
        public static final int fragment_home = 2131558471;
        public static final int fragment_junk_cleaner = 2131558472;
        public static final int fragment_more = 2131558473;
        public static final int fragment_phone_booster = 2131558474;
        public static final int fragment_photo_viewer = 2131558475;
        public static final int fragment_process_done = 2131558476;
        public static final int fragment_settings = 2131558477;
        public static final int fragment_virus_scan = 2131558478;
        public static final int fragment_widget_setup = 2131558479;
        public static final int image_item = 2131558480;
        public static final int junk_child_item = 2131558481;
        public static final int junk_item = 2131558482;
        public static final int junk_item_header = 2131558483;
        public static final int language_item = 2131558484;
        public static final int language_selection_layout = 2131558485;
        public static final int main_memory_status_item = 2131558490;
        public static final int main_screen_item = 2131558491;
        public static final int main_widget = 2131558492;
        public static final int module_card_layout = 2131558507;
        public static final int more_child_item = 2131558508;
        public static final int more_header_item = 2131558509;
        public static final int no_permission_item = 2131558540;
        public static final int optimized_card_item = 2131558547;
        public static final int permission_dialog_layout = 2131558548;
        public static final int process_quit_dialog = 2131558549;
        public static final int radar_anim_view = 2131558550;
        public static final int rate_us_dialog = 2131558551;
        public static final int storage_app_widget = 2131558555;
        public static final int test = 2131558557;
        public static final int virus_app_item = 2131558574;
        public static final int widget_scroll_content = 2131558575;

        private layout() {
        }
    }

    public static final class raw {
        public static final int cpu_cooler = 2131820544;
        public static final int loading_1 = 2131820546;
        public static final int loading_2 = 2131820547;
        public static final int loading_3 = 2131820548;
        public static final int progress_bg = 2131820549;
        public static final int splash_anim = 2131820550;
        public static final int tick_anim = 2131820551;

        private raw() {
        }
    }

    public static final class navigation {
        public static final int main_nav = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int Risk_apps_found = 2131886080;
        public static final int _4x1_widgets = 2131886081;
        public static final int _4x2_widgets = 2131886082;
        public static final int add_to_home_screen = 2131886110;
        public static final int add_widget = 2131886111;
        public static final int allow = 2131886112;
        public static final int antivirus = 2131886114;
        public static final int apk_files = 2131886115;
        public static final int app_cleaner = 2131886116;
        public static final int app_language = 2131886117;
        public static final int app_manager = 2131886118;
        public static final int app_name = 2131886119;
        public static final int app_widget_description = 2131886120;
        public static final int appwidget_text = 2131886122;
        public static final int audios = 2131886123;
        public static final int battery_booster = 2131886124;
        public static final int battery_saver = 2131886125;
        public static final int boost = 2131886126;
        public static final int boost_now = 2131886127;
        public static final int cache_and_junk_files = 2131886130;
        public static final int cache_item = 2131886131;
        public static final int cached_files = 2131886132;
        public static final int can_be_clean = 2131886133;
        public static final int cancel = 2131886134;
        public static final int clean = 2131886139;
        public static final int clean_up = 2131886140;
        public static final int cleaner = 2131886141;
        public static final int cleaner_need_to_access_data_folder_of_device = 2131886142;
        public static final int cleaning = 2131886143;
        public static final int cleaning_running_apps = 2131886144;
        public static final int clear_data = 2131886145;
        public static final int closing_battery_consumers = 2131886147;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886148;
        public static final int cool_down = 2131886150;
        public static final int could_you_leave_us_a_nice_review = 2131886152;
        public static final int could_you_leave_us_a_nice_review_nit_really_helps = 2131886153;
        public static final int cpu_cooler = 2131886154;
        public static final int create_widgets_on_the_home_screen = 2131886155;
        public static final int default_web_client_id = 2131886156;
        public static final int delete = 2131886158;
        public static final int documents = 2131886159;
        public static final int download_files = 2131886160;
        public static final int download_item = 2131886161;
        public static final int exit = 2131886163;
        public static final int feedback = 2131886170;
        public static final int files = 2131886171;
        public static final int free_space = 2131886172;
        public static final int free_up_more_space = 2131886173;
        public static final int free_up_space = 2131886174;
        public static final int gcm_defaultSenderId = 2131886175;
        public static final int general_settings = 2131886176;
        public static final int google_api_key = 2131886177;
        public static final int google_app_id = 2131886178;
        public static final int google_crash_reporting_api_key = 2131886179;
        public static final int google_storage_bucket = 2131886180;
        public static final int got_it = 2131886181;
        public static final int grant_permission = 2131886182;
        public static final int home = 2131886184;
        public static final int image = 2131886186;
        public static final int is_the_device_running_slowly_try_phone_boost_now = 2131886187;
        public static final int items = 2131886189;
        public static final int junk_detected_clean_now = 2131886190;
        public static final int junk_files = 2131886191;
        public static final int keep = 2131886192;
        public static final int language = 2131886194;
        public static final int large_files = 2131886195;
        public static final int loading = 2131886206;
        public static final int low_battery = 2131886207;
        public static final int manage_apps = 2131886223;
        public static final int manage_apps_with_app_cleaner = 2131886224;
        public static final int manage_external_storage = 2131886225;
        public static final int manage_media_files = 2131886226;
        public static final int manage_now = 2131886227;
        public static final int manage_your_apps = 2131886228;
        public static final int more = 2131886249;
        public static final int next = 2131886288;
        public static final int no_personal_data_is_deleted_in_this_process = 2131886289;
        public static final int optimized = 2131886290;
        public static final int optimizing = 2131886291;
        public static final int optimizing_in_progress = 2131886292;
        public static final int optimizing_system = 2131886293;
        public static final int other_files = 2131886294;
        public static final int others = 2131886295;
        public static final int permissions = 2131886301;
        public static final int personalize_your_home_screen_with_one_tap = 2131886302;
        public static final int phone_boost = 2131886303;
        public static final int phone_cleaner = 2131886304;
        public static final int phone_cleaner_doesn_t_delete_private_data = 2131886305;
        public static final int phone_cleaner_needs_storage_permission_to_function = 2131886306;
        public static final int phone_is_optimized = 2131886307;
        public static final int phone_language = 2131886308;
        public static final int photo_clean = 2131886309;
        public static final int photo_manager = 2131886310;
        public static final int photos = 2131886311;
        public static final int please_grant_the_permissions_to_access_this_feature = 2131886312;
        public static final int please_make_sure_you_want_to_stop_noptimizing = 2131886313;
        public static final int please_select_required_folder = 2131886314;
        public static final int powered_by_trustlook = 2131886315;
        public static final int privacy_policy = 2131886316;
        public static final int project_id = 2131886317;
        public static final int public_storage = 2131886318;
        public static final int rate_us = 2131886319;
        public static final int rate_us_greatings = 2131886320;
        public static final int rate_us_normal_title = 2131886321;
        public static final int rate_us_on_feeback = 2131886322;
        public static final int read_our_privacy_policy = 2131886323;
        public static final int read_our_terms_amp_conditions_carefully = 2131886324;
        public static final int real_time_protection_for_your_device = 2131886325;
        public static final int residual_files = 2131886326;
        public static final int residual_item = 2131886327;
        public static final int scan = 2131886328;
        public static final int scanned_process_against_viruses = 2131886329;
        public static final int scanning = 2131886330;
        public static final int scanning_cpu = 2131886331;
        public static final int scanning_process = 2131886332;
        public static final int settings = 2131886334;
        public static final int setup = 2131886335;
        public static final int share = 2131886336;
        public static final int share_this_app_with_your_loved_once = 2131886337;
        public static final int stop = 2131886339;
        public static final int storage_used = 2131886340;
        public static final int terms_amp_conditions = 2131886341;
        public static final int the_system_window_does_not_always_open_with_the_correct_path_preselected_you_may_need_to_navigate_to_it = 2131886342;
        public static final int there_is_no_data_to_clean = 2131886343;
        public static final int there_is_no_data_to_load = 2131886344;
        public static final int there_is_no_required_data_to_clean = 2131886345;
        public static final int this_permission_is_needed = 2131886346;
        public static final int try_using_cpu_cooler_to_cool_down_your_phone = 2131886347;
        public static final int uninstall = 2131886348;
        public static final int uninstall_apps = 2131886349;
        public static final int used_space = 2131886350;
        public static final int utility_tools = 2131886351;
        public static final int videos = 2131886352;
        public static final int virus_scan = 2131886353;
        public static final int widget = 2131886354;
        public static final int widget_settings = 2131886355;
        public static final int won_t_delete_private_data = 2131886356;
        public static final int won_t_delete_useful_files = 2131886357;
        public static final int you_have_to_manually_add_the_widget_from_home_screen = 2131886358;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheetDialog = 2131951885;
        public static final int MyCustomTabLayout = 2131951909;
        public static final int MyCustomTabTextAppearance = 2131951910;
        public static final int RadioButton = 2131951925;
        public static final int Theme_PhoneCleaner = 2131952225;
        public static final int Theme_PhoneCleaner_AppWidgetContainer = 2131952226;
        public static final int Theme_PhoneCleaner_AppWidgetContainerParent = 2131952227;
        public static final int Widget_PhoneCleaner_AppWidget_Container = 2131952675;
        public static final int Widget_PhoneCleaner_AppWidget_InnerView = 2131952676;
        public static final int bottomSheetStyleWrapper = 2131952678;
        public static final int roundedImageView = 2131952679;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AppWidgetAttrs = {R.attr.appWidgetInnerRadius, R.attr.appWidgetPadding, R.attr.appWidgetRadius};
        public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static final int AppWidgetAttrs_appWidgetPadding = 1;
        public static final int AppWidgetAttrs_appWidgetRadius = 2;

        private styleable() {
        }
    }
}
