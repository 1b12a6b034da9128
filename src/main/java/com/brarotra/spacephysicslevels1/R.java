package com.brarotra.spacephysicslevels1;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int info_text=0x7f050001;
        public static final int progress_bar=0x7f050000;
        public static final int quit_button=0x7f050002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int level1=0x7f040000;
        public static final int level10=0x7f040001;
        public static final int level11=0x7f040002;
        public static final int level12=0x7f040003;
        public static final int level13=0x7f040004;
        public static final int level14=0x7f040005;
        public static final int level15=0x7f040006;
        public static final int level16=0x7f040007;
        public static final int level17=0x7f040008;
        public static final int level18=0x7f040009;
        public static final int level19=0x7f04000a;
        public static final int level2=0x7f04000b;
        public static final int level20=0x7f04000c;
        public static final int level21=0x7f04000d;
        public static final int level22=0x7f04000e;
        public static final int level23=0x7f04000f;
        public static final int level24=0x7f040010;
        public static final int level25=0x7f040011;
        public static final int level26=0x7f040012;
        public static final int level27=0x7f040013;
        public static final int level28=0x7f040014;
        public static final int level29=0x7f040015;
        public static final int level3=0x7f040016;
        public static final int level30=0x7f040017;
        public static final int level31=0x7f040018;
        public static final int level32=0x7f040019;
        public static final int level33=0x7f04001a;
        public static final int level34=0x7f04001b;
        public static final int level35=0x7f04001c;
        public static final int level36=0x7f04001d;
        public static final int level37=0x7f04001e;
        public static final int level38=0x7f04001f;
        public static final int level39=0x7f040020;
        public static final int level4=0x7f040021;
        public static final int level40=0x7f040022;
        public static final int level41=0x7f040023;
        public static final int level42=0x7f040024;
        public static final int level43=0x7f040025;
        public static final int level44=0x7f040026;
        public static final int level45=0x7f040027;
        public static final int level46=0x7f040028;
        public static final int level47=0x7f040029;
        public static final int level48=0x7f04002a;
        public static final int level49=0x7f04002b;
        public static final int level5=0x7f04002c;
        public static final int level50=0x7f04002d;
        public static final int level51=0x7f04002e;
        public static final int level52=0x7f04002f;
        public static final int level53=0x7f040030;
        public static final int level54=0x7f040031;
        public static final int level55=0x7f040032;
        public static final int level56=0x7f040033;
        public static final int level57=0x7f040034;
        public static final int level58=0x7f040035;
        public static final int level59=0x7f040036;
        public static final int level6=0x7f040037;
        public static final int level60=0x7f040038;
        public static final int level61=0x7f040039;
        public static final int level62=0x7f04003a;
        public static final int level63=0x7f04003b;
        public static final int level64=0x7f04003c;
        public static final int level65=0x7f04003d;
        public static final int level66=0x7f04003e;
        public static final int level67=0x7f04003f;
        public static final int level68=0x7f040040;
        public static final int level69=0x7f040041;
        public static final int level7=0x7f040042;
        public static final int level70=0x7f040043;
        public static final int level71=0x7f040044;
        public static final int level72=0x7f040045;
        public static final int level73=0x7f040046;
        public static final int level74=0x7f040047;
        public static final int level75=0x7f040048;
        public static final int level76=0x7f040049;
        public static final int level77=0x7f04004a;
        public static final int level78=0x7f04004b;
        public static final int level79=0x7f04004c;
        public static final int level8=0x7f04004d;
        public static final int level80=0x7f04004e;
        public static final int level9=0x7f04004f;
        public static final int sound_attachedjoint=0x7f040050;
        public static final int sound_car=0x7f040051;
        public static final int sound_catched=0x7f040052;
        public static final int sound_levelup=0x7f040053;
        public static final int sound_line=0x7f040054;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int no_sd=0x7f060002;
        public static final int quit=0x7f060004;
        public static final int success_installed=0x7f060001;
        public static final int unknown_error=0x7f060003;
    }
}
