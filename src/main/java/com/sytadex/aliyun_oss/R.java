package com.sytadex.aliyun_oss;

public final class R {
    public static final class attr {
        public static final int a = 2130903081;
        public static final int b = 2130903083;
        public static final int c = 2130903089;
        public static final int d = 2130903092;
        public static final int e = 2130903237;
        public static final int f = 2130903447;
        public static final int g = 2130903448;
        public static final int h = 2130903470;
        public static final int i = 2130903472;
        public static final int j = 2130903473;
        public static final int k = 2130903474;
        public static final int l = 2130903475;
        public static final int m = 2130903476;
        public static final int n = 2130903477;
        public static final int o = 2130903478;
        public static final int p = 2130903479;
        public static final int q = 2130903480;
        public static final int r = 2130903481;
        public static final int s = 2130903826;
        public static final int t = 2130903858;
        public static final int u = 2130903868;
        public static final int v = 2130903876;
        public static final int w = 2130903907;
        public static final int x = 2130903908;
        public static final int y = 2130903918;
        public static final int z = 2130903936;
        public static final int A = 2130903937;
        public static final int B = 2130903938;
        public static final int C = 2130903939;
        public static final int D = 2130904091;
    }

    public static final class color {
        public static final int a = 2131034139;
        public static final int b = 2131034140;
        public static final int c = 2131034412;
        public static final int d = 2131034413;
        public static final int e = 2131034426;
        public static final int f = 2131034428;
    }

    public static final class dimen {
        public static final int a = 2131099736;
        public static final int b = 2131099737;
        public static final int c = 2131099738;
        public static final int d = 2131099739;
        public static final int e = 2131099740;
        public static final int f = 2131099741;
        public static final int g = 2131099742;
        public static final int h = 2131100209;
        public static final int i = 2131100210;
        public static final int j = 2131100211;
        public static final int k = 2131100212;
        public static final int l = 2131100213;
        public static final int m = 2131100214;
        public static final int n = 2131100215;
        public static final int o = 2131100216;
        public static final int p = 2131100217;
        public static final int q = 2131100218;
        public static final int r = 2131100219;
        public static final int s = 2131100220;
        public static final int t = 2131100221;
        public static final int u = 2131100222;
        public static final int v = 2131100223;
    }

    public static final class drawable {
        public static final int a = 2131165719;
        public static final int b = 2131165720;
        public static final int c = 2131165721;
        public static final int d = 2131165722;
        public static final int e = 2131165723;
        public static final int f = 2131165724;
        public static final int g = 2131165725;
        public static final int h = 2131165726;
        public static final int i = 2131165727;
        public static final int j = 2131165728;
        public static final int k = 2131165729;
        public static final int l = 2131165730;
    }

    public static final class id {
        public static final int a = 2131230759;
        public static final int b = 2131230760;
        public static final int c = 2131230761;
        public static final int d = 2131230762;
        public static final int e = 2131230763;
        public static final int f = 2131230764;
        public static final int g = 2131230765;
        public static final int h = 2131230766;
        public static final int i = 2131230767;
        public static final int j = 2131230768;
        public static final int k = 2131230769;
        public static final int l = 2131230770;
        public static final int m = 2131230771;
        public static final int n = 2131230772;
        public static final int o = 2131230773;
        public static final int p = 2131230774;
        public static final int q = 2131230775;
        public static final int r = 2131230776;
        public static final int s = 2131230777;
        public static final int t = 2131230778;
        public static final int u = 2131230779;
        public static final int v = 2131230780;
        public static final int w = 2131230781;
        public static final int x = 2131230782;
        public static final int y = 2131230783;
        public static final int z = 2131230784;
        public static final int A = 2131230785;
        public static final int B = 2131230786;
        public static final int C = 2131230787;
        public static final int D = 2131230788;
        public static final int E = 2131230789;
        public static final int F = 2131230790;
        public static final int G = 2131230791;
        public static final int H = 2131230803;
        public static final int I = 2131230805;
        public static final int J = 2131230806;
        public static final int K = 2131230812;
        public static final int L = 2131230813;
        public static final int M = 2131230825;
        public static final int N = 2131230837;
        public static final int O = 2131230869;
        public static final int P = 2131230922;
        public static final int Q = 2131230981;
        public static final int R = 2131231078;
        public static final int S = 2131231105;
        public static final int T = 2131231106;
        public static final int U = 2131231119;
        public static final int V = 2131231124;
        public static final int W = 2131231784;
        public static final int X = 2131231785;
        public static final int Y = 2131231827;
        public static final int Z = 2131231835;
        public static final int a0 = 2131231915;
        public static final int b0 = 2131231917;
        public static final int c0 = 2131231919;
        public static final int d0 = 2131231920;
        public static final int e0 = 2131231987;
        public static final int f0 = 2131231988;
        public static final int g0 = 2131232001;
        public static final int h0 = 2131232096;
        public static final int i0 = 2131232097;
        public static final int j0 = 2131232098;
        public static final int k0 = 2131232099;
        public static final int l0 = 2131232100;
        public static final int m0 = 2131232101;
        public static final int n0 = 2131232102;
        public static final int o0 = 2131232103;
        public static final int p0 = 2131232104;
        public static final int q0 = 2131232106;
        public static final int r0 = 2131232107;
        public static final int s0 = 2131232108;
        public static final int t0 = 2131232109;
        public static final int u0 = 2131232112;
        public static final int v0 = 2131232113;
        public static final int w0 = 2131232130;
        public static final int x0 = 2131232133;
    }

    public static final class integer {
        public static final int a = 2131296278;
    }

    public static final class layout {
        public static final int a = 2131427370;
        public static final int b = 2131427726;
        public static final int c = 2131427727;
        public static final int d = 2131427734;
        public static final int e = 2131427735;
        public static final int f = 2131427739;
        public static final int g = 2131427740;
    }

    public static final class string {
        public static final int a = 2131689500;
        public static final int b = 2131689942;
    }

    public static final class style {
        public static final int a = 2131755459;
        public static final int b = 2131755460;
        public static final int c = 2131755462;
        public static final int d = 2131755465;
        public static final int e = 2131755467;
        public static final int f = 2131755693;
        public static final int g = 2131755694;
    }

    public static final class styleable {
        public static final int[] a = {2130903081, 2130903083};
        public static final int b = 0;
        public static final int c = 1;
        public static final int[] d = {2130903092};
        public static final int e = 0;
        public static final int[] f = {2130903876, 2130903918};
        public static final int g = 0;
        public static final int h = 1;
        public static final int[] i = {16843173, 16843551, 16844359, 2130903089, 2130903658};
        public static final int j = 0;
        public static final int k = 1;
        public static final int l = 2;
        public static final int m = 3;
        public static final int n = 4;
        public static final int[] o = {2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478};
        public static final int p = 0;
        public static final int q = 1;
        public static final int r = 2;
        public static final int s = 3;
        public static final int t = 4;
        public static final int u = 5;
        public static final int v = 6;
        public static final int[] w = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903470, 2130903479, 2130903480, 2130903481, 2130904091};
        public static final int x = 0;
        public static final int y = 1;
        public static final int z = 2;
        public static final int A = 3;
        public static final int B = 4;
        public static final int C = 5;
        public static final int D = 6;
        public static final int E = 7;
        public static final int F = 8;
        public static final int G = 9;
        public static final int[] H = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int I = 0;
        public static final int J = 1;
        public static final int K = 2;
        public static final int L = 3;
        public static final int M = 4;
        public static final int N = 5;
        public static final int O = 6;
        public static final int P = 7;
        public static final int Q = 8;
        public static final int R = 9;
        public static final int S = 10;
        public static final int T = 11;
        public static final int[] U = {16843173, 16844052};
        public static final int V = 0;
        public static final int W = 1;
        public static final int[] X = {2130903868, 2130903907, 2130903908};
        public static final int Y = 0;
        public static final int Z = 1;
        public static final int a0 = 2;
        public static final int[] b0 = {2130903237, 2130903447, 2130903448, 2130903936, 2130903937, 2130903938, 2130903939};
        public static final int c0 = 0;
        public static final int d0 = 1;
        public static final int e0 = 2;
        public static final int f0 = 3;
        public static final int g0 = 4;
        public static final int h0 = 5;
        public static final int i0 = 6;
        public static final int[] j0 = {2130903858, 2130903936, 2130903937, 2130903938, 2130903939};
        public static final int k0 = 0;
        public static final int l0 = 1;
        public static final int m0 = 2;
        public static final int n0 = 3;
        public static final int o0 = 4;
    }
}
