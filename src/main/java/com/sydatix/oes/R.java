package com.sydatix.oes;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_cbs = 2131165325;
        public static int ic_eba = 2131165328;
        public static int ic_eokul = 2131165329;
        public static int ic_exam = 2131165330;
        public static int ic_game = 2131165331;
        public static int ic_launcher_background = 2131165333;
        public static int ic_meb = 2131165337;
        public static int ic_mebbis = 2131165338;
        public static int ic_ogrenci = 2131165343;
        public static int ic_ogretmen = 2131165344;
        public static int ic_veli = 2131165346;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnCbs = 2131230818;
        public static int btnEba = 2131230819;
        public static int btnEokul = 2131230820;
        public static int btnEskiEba = 2131230821;
        public static int btnMeb = 2131230822;
        public static int btnMebbis = 2131230823;
        public static int btnMebi = 2131230824;
        public static int btnOgm = 2131230825;
        public static int btnOgrenci = 2131230826;
        public static int btnOgretmen = 2131230827;
        public static int btnPersonel = 2131230828;
        public static int btnVeli = 2131230829;
        public static int h1 = 2131230939;
        public static int h2 = 2131230940;
        public static int h3 = 2131230941;
        public static int h4 = 2131230942;
        public static int h5 = 2131230943;
        public static int h6 = 2131230944;
        public static int lineRed = 2131230975;
        public static int progressBar = 2131231092;
        public static int rowFurkan = 2131231105;
        public static int splashProgress = 2131231147;
        public static int txtAlt = 2131231215;
        public static int txtCopyright = 2131231216;
        public static int txtOes = 2131231217;
        public static int webView = 2131231232;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_ogrenci = 2131427357;
        public static int activity_ogretmen = 2131427358;
        public static int activity_splash = 2131427359;
        public static int activity_veli = 2131427360;
        public static int activity_webview = 2131427361;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static int SplashLetter = 2131755411;
        public static int Theme_FurkanOES = 2131755560;

        private style() {
        }
    }
}
