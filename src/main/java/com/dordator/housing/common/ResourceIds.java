package com.dordator.housing.common;

import android.support.annotation.ai;
import android.support.annotation.l;
import android.support.annotation.m;
import android.support.annotation.o;
import android.support.annotation.r;
import android.support.annotation.u;

/**
 * 资源ID常量，按资源类型分组
 */
public final class ResourceIds {
    /**
     * AttrIds holds 359 constants whose values run without a break from a = 2130968577 to fU =
     * 2130968935, one value per name. In value order the names go a..z, then A..Z, then two-letter
     * names. Each first letter takes 52 of them: the second letter runs a..z and then A..Z. For
     * example, aa = a + 52 = 2130968629, aA = a + 78 = 2130968655, and fU is entry 359 counting a
     * as entry 1.
     */
    public static final class AttrIds {
        /**
         * Fields are declared sorted by name in ASCII order, with uppercase before lowercase, so
         * the order in the file is not the order by value. A is declared first, but it is entry
         * 27, a + 26 = 2130968603. The lowest value is a = 2130968577.
         */
        @android.support.annotation.f
        public static final int A = 2130968603;
        @android.support.annotation.f
        public static final int B = 2130968604;
        @android.support.annotation.f
        public static final int C = 2130968605;
        @android.support.annotation.f
        public static final int D = 2130968606;
        @android.support.annotation.f
        public static final int E = 2130968607;
        @android.support.annotation.f
        public static final int F = 2130968608;
        @android.support.annotation.f
        public static final int G = 2130968609;
        @android.support.annotation.f
        public static final int H = 2130968610;
        @android.support.annotation.f
        public static final int I = 2130968611;
        @android.support.annotation.f
        public static final int J = 2130968612;
        @android.support.annotation.f
        public static final int K = 2130968613;
        @android.support.annotation.f
        public static final int L = 2130968614;
        @android.support.annotation.f
        public static final int M = 2130968615;
        @android.support.annotation.f
        public static final int N = 2130968616;
        @android.support.annotation.f
        public static final int O = 2130968617;
        @android.support.annotation.f
        public static final int P = 2130968618;
        @android.support.annotation.f
        public static final int Q = 2130968619;
        @android.support.annotation.f
        public static final int R = 2130968620;
        @android.support.annotation.f
        public static final int S = 2130968621;
        @android.support.annotation.f
        public static final int T = 2130968622;
        @android.support.annotation.f
        public static final int U = 2130968623;
        @android.support.annotation.f
        public static final int V = 2130968624;
        @android.support.annotation.f
        public static final int W = 2130968625;
        @android.support.annotation.f
        public static final int X = 2130968626;
        @android.support.annotation.f
        public static final int Y = 2130968627;
        @android.support.annotation.f
        public static final int Z = 2130968628;
        @android.support.annotation.f
        public static final int a = 2130968577;
        @android.support.annotation.f
        public static final int aA = 2130968655;
        @android.support.annotation.f
        public static final int aB = 2130968656;
        @android.support.annotation.f
        public static final int aC = 2130968657;
        @android.support.annotation.f
        public static final int aD = 2130968658;
        @android.support.annotation.f
        public static final int aE = 2130968659;
        @android.support.annotation.f
        public static final int aF = 2130968660;
        @android.support.annotation.f
        public static final int aG = 2130968661;
        @android.support.annotation.f
        public static final int aH = 2130968662;
        @android.support.annotation.f
        public static final int aI = 2130968663;
        @android.support.annotation.f
        public static final int aJ = 2130968664;
        @android.support.annotation.f
        public static final int aK = 2130968665;
        @android.support.annotation.f
        public static final int aL = 2130968666;
        @android.support.annotation.f
        public static final int aM = 2130968667;
        @android.support.annotation.f
        public static final int aN = 2130968668;
        @android.support.annotation.f
        public static final int aO = 2130968669;
        @android.support.annotation.f
        public static final int aP = 2130968670;
        @android.support.annotation.f
        public static final int aQ = 2130968671;
        @android.support.annotation.f
        public static final int aR = 2130968672;
        @android.support.annotation.f
        public static final int aS = 2130968673;
        @android.support.annotation.f
        public static final int aT = 2130968674;
        @android.support.annotation.f
        public static final int aU = 2130968675;
        @android.support.annotation.f
        public static final int aV = 2130968676;
        @android.support.annotation.f
        public static final int aW = 2130968677;
        @android.support.annotation.f
        public static final int aX = 2130968678;
        @android.support.annotation.f
        public static final int aY = 2130968679;
        @android.support.annotation.f
        public static final int aZ = 2130968680;
        @android.support.annotation.f
        public static final int aa = 2130968629;
        @android.support.annotation.f
        public static final int ab = 2130968630;
        @android.support.annotation.f
        public static final int ac = 2130968631;
        @android.support.annotation.f
        public static final int ad = 2130968632;
        @android.support.annotation.f
        public static final int ae = 2130968633;
        @android.support.annotation.f
        public static final int af = 2130968634;
        @android.support.annotation.f
        public static final int ag = 2130968635;
        @android.support.annotation.f
        public static final int ah = 2130968636;
        @android.support.annotation.f
        public static final int ai = 2130968637;
        @android.support.annotation.f
        public static final int aj = 2130968638;
        @android.support.annotation.f
        public static final int ak = 2130968639;
        @android.support.annotation.f
        public static final int al = 2130968640;
        @android.support.annotation.f
        public static final int am = 2130968641;
        @android.support.annotation.f
        public static final int an = 2130968642;
        @android.support.annotation.f
        public static final int ao = 2130968643;
        @android.support.annotation.f
        public static final int ap = 2130968644;
        @android.support.annotation.f
        public static final int aq = 2130968645;
        @android.support.annotation.f
        public static final int ar = 2130968646;
        @android.support.annotation.f
        public static final int as = 2130968647;
        @android.support.annotation.f
        public static final int at = 2130968648;
        @android.support.annotation.f
        public static final int au = 2130968649;
        @android.support.annotation.f
        public static final int av = 2130968650;
        @android.support.annotation.f
        public static final int aw = 2130968651;
        @android.support.annotation.f
        public static final int ax = 2130968652;
        @android.support.annotation.f
        public static final int ay = 2130968653;
        @android.support.annotation.f
        public static final int az = 2130968654;
        @android.support.annotation.f
        public static final int b = 2130968578;
        @android.support.annotation.f
        public static final int bA = 2130968707;
        @android.support.annotation.f
        public static final int bB = 2130968708;
        @android.support.annotation.f
        public static final int bC = 2130968709;
        @android.support.annotation.f
        public static final int bD = 2130968710;
        @android.support.annotation.f
        public static final int bE = 2130968711;
        @android.support.annotation.f
        public static final int bF = 2130968712;
        @android.support.annotation.f
        public static final int bG = 2130968713;
        @android.support.annotation.f
        public static final int bH = 2130968714;
        @android.support.annotation.f
        public static final int bI = 2130968715;
        @android.support.annotation.f
        public static final int bJ = 2130968716;
        @android.support.annotation.f
        public static final int bK = 2130968717;
        @android.support.annotation.f
        public static final int bL = 2130968718;
        @android.support.annotation.f
        public static final int bM = 2130968719;
        @android.support.annotation.f
        public static final int bN = 2130968720;
        @android.support.annotation.f
        public static final int bO = 2130968721;
        @android.support.annotation.f
        public static final int bP = 2130968722;
        @android.support.annotation.f
        public static final int bQ = 2130968723;
        @android.support.annotation.f
        public static final int bR = 2130968724;
        @android.support.annotation.f
        public static final int bS = 2130968725;
        @android.support.annotation.f
        public static final int bT = 2130968726;
        @android.support.annotation.f
        public static final int bU = 2130968727;
        @android.support.annotation.f
        public static final int bV = 2130968728;
        @android.support.annotation.f
        public static final int bW = 2130968729;
        @android.support.annotation.f
        public static final int bX = 2130968730;
        @android.support.annotation.f
        public static final int bY = 2130968731;
        @android.support.annotation.f
        public static final int bZ = 2130968732;
        @android.support.annotation.f
        public static final int ba = 2130968681;
        @android.support.annotation.f
        public static final int bb = 2130968682;
        @android.support.annotation.f
        public static final int bc = 2130968683;
        @android.support.annotation.f
        public static final int bd = 2130968684;
        @android.support.annotation.f
        public static final int be = 2130968685;
        @android.support.annotation.f
        public static final int bf = 2130968686;
        @android.support.annotation.f
        public static final int bg = 2130968687;
        @android.support.annotation.f
        public static final int bh = 2130968688;
        @android.support.annotation.f
        public static final int bi = 2130968689;
        @android.support.annotation.f
        public static final int bj = 2130968690;
        @android.support.annotation.f
        public static final int bk = 2130968691;
        @android.support.annotation.f
        public static final int bl = 2130968692;
        @android.support.annotation.f
        public static final int bm = 2130968693;
        @android.support.annotation.f
        public static final int bn = 2130968694;
        @android.support.annotation.f
        public static final int bo = 2130968695;
        @android.support.annotation.f
        public static final int bp = 2130968696;
        @android.support.annotation.f
        public static final int bq = 2130968697;
        @android.support.annotation.f
        public static final int br = 2130968698;
        @android.support.annotation.f
        public static final int bs = 2130968699;
        @android.support.annotation.f
        public static final int bt = 2130968700;
        @android.support.annotation.f
        public static final int bu = 2130968701;
        @android.support.annotation.f
        public static final int bv = 2130968702;
        @android.support.annotation.f
        public static final int bw = 2130968703;
        @android.support.annotation.f
        public static final int bx = 2130968704;
        @android.support.annotation.f
        public static final int by = 2130968705;
        @android.support.annotation.f
        public static final int bz = 2130968706;
        @android.support.annotation.f
        public static final int c = 2130968579;
        @android.support.annotation.f
        public static final int cA = 2130968759;
        @android.support.annotation.f
        public static final int cB = 2130968760;
        @android.support.annotation.f
        public static final int cC = 2130968761;
        @android.support.annotation.f
        public static final int cD = 2130968762;
        @android.support.annotation.f
        public static final int cE = 2130968763;
        @android.support.annotation.f
        public static final int cF = 2130968764;
        @android.support.annotation.f
        public static final int cG = 2130968765;
        @android.support.annotation.f
        public static final int cH = 2130968766;
        @android.support.annotation.f
        public static final int cI = 2130968767;
        @android.support.annotation.f
        public static final int cJ = 2130968768;
        @android.support.annotation.f
        public static final int cK = 2130968769;
        @android.support.annotation.f
        public static final int cL = 2130968770;
        @android.support.annotation.f
        public static final int cM = 2130968771;
        @android.support.annotation.f
        public static final int cN = 2130968772;
        @android.support.annotation.f
        public static final int cO = 2130968773;
        @android.support.annotation.f
        public static final int cP = 2130968774;
        @android.support.annotation.f
        public static final int cQ = 2130968775;
        @android.support.annotation.f
        public static final int cR = 2130968776;
        @android.support.annotation.f
        public static final int cS = 2130968777;
        @android.support.annotation.f
        public static final int cT = 2130968778;
        @android.support.annotation.f
        public static final int cU = 2130968779;
        @android.support.annotation.f
        public static final int cV = 2130968780;
        @android.support.annotation.f
        public static final int cW = 2130968781;
        @android.support.annotation.f
        public static final int cX = 2130968782;
        @android.support.annotation.f
        public static final int cY = 2130968783;
        @android.support.annotation.f
        public static final int cZ = 2130968784;
        @android.support.annotation.f
        public static final int ca = 2130968733;
        @android.support.annotation.f
        public static final int cb = 2130968734;
        @android.support.annotation.f
        public static final int cc = 2130968735;
        @android.support.annotation.f
        public static final int cd = 2130968736;
        @android.support.annotation.f
        public static final int ce = 2130968737;
        @android.support.annotation.f
        public static final int cf = 2130968738;
        @android.support.annotation.f
        public static final int cg = 2130968739;
        @android.support.annotation.f
        public static final int ch = 2130968740;
        @android.support.annotation.f
        public static final int ci = 2130968741;
        @android.support.annotation.f
        public static final int cj = 2130968742;
        @android.support.annotation.f
        public static final int ck = 2130968743;
        @android.support.annotation.f
        public static final int cl = 2130968744;
        @android.support.annotation.f
        public static final int cm = 2130968745;
        @android.support.annotation.f
        public static final int cn = 2130968746;
        @android.support.annotation.f
        public static final int co = 2130968747;
        @android.support.annotation.f
        public static final int cp = 2130968748;
        @android.support.annotation.f
        public static final int cq = 2130968749;
        @android.support.annotation.f
        public static final int cr = 2130968750;
        @android.support.annotation.f
        public static final int cs = 2130968751;
        @android.support.annotation.f
        public static final int ct = 2130968752;
        @android.support.annotation.f
        public static final int cu = 2130968753;
        @android.support.annotation.f
        public static final int cv = 2130968754;
        @android.support.annotation.f
        public static final int cw = 2130968755;
        @android.support.annotation.f
        public static final int cx = 2130968756;
        @android.support.annotation.f
        public static final int cy = 2130968757;
        @android.support.annotation.f
        public static final int cz = 2130968758;
        @android.support.annotation.f
        public static final int d = 2130968580;
        @android.support.annotation.f
        public static final int dA = 2130968811;
        @android.support.annotation.f
        public static final int dB = 2130968812;
        @android.support.annotation.f
        public static final int dC = 2130968813;
        @android.support.annotation.f
        public static final int dD = 2130968814;
        @android.support.annotation.f
        public static final int dE = 2130968815;
        @android.support.annotation.f
        public static final int dF = 2130968816;
        @android.support.annotation.f
        public static final int dG = 2130968817;
        @android.support.annotation.f
        public static final int dH = 2130968818;
        @android.support.annotation.f
        public static final int dI = 2130968819;
        @android.support.annotation.f
        public static final int dJ = 2130968820;
        @android.support.annotation.f
        public static final int dK = 2130968821;
        @android.support.annotation.f
        public static final int dL = 2130968822;
        @android.support.annotation.f
        public static final int dM = 2130968823;
        @android.support.annotation.f
        public static final int dN = 2130968824;
        @android.support.annotation.f
        public static final int dO = 2130968825;
        @android.support.annotation.f
        public static final int dP = 2130968826;
        @android.support.annotation.f
        public static final int dQ = 2130968827;
        @android.support.annotation.f
        public static final int dR = 2130968828;
        @android.support.annotation.f
        public static final int dS = 2130968829;
        @android.support.annotation.f
        public static final int dT = 2130968830;
        @android.support.annotation.f
        public static final int dU = 2130968831;
        @android.support.annotation.f
        public static final int dV = 2130968832;
        @android.support.annotation.f
        public static final int dW = 2130968833;
        @android.support.annotation.f
        public static final int dX = 2130968834;
        @android.support.annotation.f
        public static final int dY = 2130968835;
        @android.support.annotation.f
        public static final int dZ = 2130968836;
        @android.support.annotation.f
        public static final int da = 2130968785;
        @android.support.annotation.f
        public static final int db = 2130968786;
        @android.support.annotation.f
        public static final int dc = 2130968787;
        @android.support.annotation.f
        public static final int dd = 2130968788;
        @android.support.annotation.f
        public static final int de = 2130968789;
        @android.support.annotation.f
        public static final int df = 2130968790;
        @android.support.annotation.f
        public static final int dg = 2130968791;
        @android.support.annotation.f
        public static final int dh = 2130968792;
        @android.support.annotation.f
        public static final int di = 2130968793;
        @android.support.annotation.f
        public static final int dj = 2130968794;
        @android.support.annotation.f
        public static final int dk = 2130968795;
        @android.support.annotation.f
        public static final int dl = 2130968796;
        @android.support.annotation.f
        public static final int dm = 2130968797;
        @android.support.annotation.f
        public static final int dn = 2130968798;
        /**
         * do is a reserved word in Java, so this name carries a suffix; a field named just do
         * would not compile. By value it still sits between dn = 2130968798 and dp = 2130968800.
         */
        @android.support.annotation.f
        public static final int do__2 = 2130968799;
        @android.support.annotation.f
        public static final int dp = 2130968800;
        @android.support.annotation.f
        public static final int dq = 2130968801;
        @android.support.annotation.f
        public static final int dr = 2130968802;
        @android.support.annotation.f
        public static final int ds = 2130968803;
        @android.support.annotation.f
        public static final int dt = 2130968804;
        @android.support.annotation.f
        public static final int du = 2130968805;
        @android.support.annotation.f
        public static final int dv = 2130968806;
        @android.support.annotation.f
        public static final int dw = 2130968807;
        @android.support.annotation.f
        public static final int dx = 2130968808;
        @android.support.annotation.f
        public static final int dy = 2130968809;
        @android.support.annotation.f
        public static final int dz = 2130968810;
        @android.support.annotation.f
        public static final int e = 2130968581;
        @android.support.annotation.f
        public static final int eA = 2130968863;
        @android.support.annotation.f
        public static final int eB = 2130968864;
        @android.support.annotation.f
        public static final int eC = 2130968865;
        @android.support.annotation.f
        public static final int eD = 2130968866;
        @android.support.annotation.f
        public static final int eE = 2130968867;
        @android.support.annotation.f
        public static final int eF = 2130968868;
        @android.support.annotation.f
        public static final int eG = 2130968869;
        @android.support.annotation.f
        public static final int eH = 2130968870;
        @android.support.annotation.f
        public static final int eI = 2130968871;
        @android.support.annotation.f
        public static final int eJ = 2130968872;
        @android.support.annotation.f
        public static final int eK = 2130968873;
        @android.support.annotation.f
        public static final int eL = 2130968874;
        @android.support.annotation.f
        public static final int eM = 2130968875;
        @android.support.annotation.f
        public static final int eN = 2130968876;
        @android.support.annotation.f
        public static final int eO = 2130968877;
        @android.support.annotation.f
        public static final int eP = 2130968878;
        @android.support.annotation.f
        public static final int eQ = 2130968879;
        @android.support.annotation.f
        public static final int eR = 2130968880;
        @android.support.annotation.f
        public static final int eS = 2130968881;
        @android.support.annotation.f
        public static final int eT = 2130968882;
        @android.support.annotation.f
        public static final int eU = 2130968883;
        @android.support.annotation.f
        public static final int eV = 2130968884;
        @android.support.annotation.f
        public static final int eW = 2130968885;
        @android.support.annotation.f
        public static final int eX = 2130968886;
        @android.support.annotation.f
        public static final int eY = 2130968887;
        @android.support.annotation.f
        public static final int eZ = 2130968888;
        @android.support.annotation.f
        public static final int ea = 2130968837;
        @android.support.annotation.f
        public static final int eb = 2130968838;
        @android.support.annotation.f
        public static final int ec = 2130968839;
        @android.support.annotation.f
        public static final int ed = 2130968840;
        @android.support.annotation.f
        public static final int ee = 2130968841;
        @android.support.annotation.f
        public static final int ef = 2130968842;
        @android.support.annotation.f
        public static final int eg = 2130968843;
        @android.support.annotation.f
        public static final int eh = 2130968844;
        @android.support.annotation.f
        public static final int ei = 2130968845;
        @android.support.annotation.f
        public static final int ej = 2130968846;
        @android.support.annotation.f
        public static final int ek = 2130968847;
        @android.support.annotation.f
        public static final int el = 2130968848;
        @android.support.annotation.f
        public static final int em = 2130968849;
        @android.support.annotation.f
        public static final int en = 2130968850;
        @android.support.annotation.f
        public static final int eo = 2130968851;
        @android.support.annotation.f
        public static final int ep = 2130968852;
        @android.support.annotation.f
        public static final int eq = 2130968853;
        @android.support.annotation.f
        public static final int er = 2130968854;
        @android.support.annotation.f
        public static final int es = 2130968855;
        @android.support.annotation.f
        public static final int et = 2130968856;
        @android.support.annotation.f
        public static final int eu = 2130968857;
        @android.support.annotation.f
        public static final int ev = 2130968858;
        @android.support.annotation.f
        public static final int ew = 2130968859;
        @android.support.annotation.f
        public static final int ex = 2130968860;
        @android.support.annotation.f
        public static final int ey = 2130968861;
        @android.support.annotation.f
        public static final int ez = 2130968862;
        @android.support.annotation.f
        public static final int f = 2130968582;
        /**
         * fA..fU hold the highest values in AttrIds. The f block stops at fU = 2130968935, the
         * 21st uppercase name after fa..fz, so the f prefix has 47 names instead of 52.
         */
        @android.support.annotation.f
        public static final int fA = 2130968915;
        @android.support.annotation.f
        public static final int fB = 2130968916;
        @android.support.annotation.f
        public static final int fC = 2130968917;
        @android.support.annotation.f
        public static final int fD = 2130968918;
        @android.support.annotation.f
        public static final int fE = 2130968919;
        @android.support.annotation.f
        public static final int fF = 2130968920;
        @android.support.annotation.f
        public static final int fG = 2130968921;
        @android.support.annotation.f
        public static final int fH = 2130968922;
        @android.support.annotation.f
        public static final int fI = 2130968923;
        @android.support.annotation.f
        public static final int fJ = 2130968924;
        @android.support.annotation.f
        public static final int fK = 2130968925;
        @android.support.annotation.f
        public static final int fL = 2130968926;
        @android.support.annotation.f
        public static final int fM = 2130968927;
        @android.support.annotation.f
        public static final int fN = 2130968928;
        @android.support.annotation.f
        public static final int fO = 2130968929;
        @android.support.annotation.f
        public static final int fP = 2130968930;
        @android.support.annotation.f
        public static final int fQ = 2130968931;
        @android.support.annotation.f
        public static final int fR = 2130968932;
        @android.support.annotation.f
        public static final int fS = 2130968933;
        @android.support.annotation.f
        public static final int fT = 2130968934;
        @android.support.annotation.f
        public static final int fU = 2130968935;
        @android.support.annotation.f
        public static final int fa = 2130968889;
        @android.support.annotation.f
        public static final int fb = 2130968890;
        @android.support.annotation.f
        public static final int fc = 2130968891;
        @android.support.annotation.f
        public static final int fd = 2130968892;
        @android.support.annotation.f
        public static final int fe = 2130968893;
        @android.support.annotation.f
        public static final int ff = 2130968894;
        @android.support.annotation.f
        public static final int fg = 2130968895;
        @android.support.annotation.f
        public static final int fh = 2130968896;
        @android.support.annotation.f
        public static final int fi = 2130968897;
        @android.support.annotation.f
        public static final int fj = 2130968898;
        @android.support.annotation.f
        public static final int fk = 2130968899;
        @android.support.annotation.f
        public static final int fl = 2130968900;
        @android.support.annotation.f
        public static final int fm = 2130968901;
        @android.support.annotation.f
        public static final int fn = 2130968902;
        @android.support.annotation.f
        public static final int fo = 2130968903;
        @android.support.annotation.f
        public static final int fp = 2130968904;
        @android.support.annotation.f
        public static final int fq = 2130968905;
        @android.support.annotation.f
        public static final int fr = 2130968906;
        @android.support.annotation.f
        public static final int fs = 2130968907;
        @android.support.annotation.f
        public static final int ft = 2130968908;
        @android.support.annotation.f
        public static final int fu = 2130968909;
        @android.support.annotation.f
        public static final int fv = 2130968910;
        @android.support.annotation.f
        public static final int fw = 2130968911;
        @android.support.annotation.f
        public static final int fx = 2130968912;
        @android.support.annotation.f
        public static final int fy = 2130968913;
        @android.support.annotation.f
        public static final int fz = 2130968914;
        @android.support.annotation.f
        public static final int g = 2130968583;
        @android.support.annotation.f
        public static final int h = 2130968584;
        @android.support.annotation.f
        public static final int i = 2130968585;
        @android.support.annotation.f
        public static final int j = 2130968586;
        @android.support.annotation.f
        public static final int k = 2130968587;
        @android.support.annotation.f
        public static final int l = 2130968588;
        @android.support.annotation.f
        public static final int m = 2130968589;
        @android.support.annotation.f
        public static final int n = 2130968590;
        @android.support.annotation.f
        public static final int o = 2130968591;
        @android.support.annotation.f
        public static final int p = 2130968592;
        @android.support.annotation.f
        public static final int q = 2130968593;
        @android.support.annotation.f
        public static final int r = 2130968594;
        @android.support.annotation.f
        public static final int s = 2130968595;
        @android.support.annotation.f
        public static final int t = 2130968596;
        @android.support.annotation.f
        public static final int u = 2130968597;
        @android.support.annotation.f
        public static final int v = 2130968598;
        @android.support.annotation.f
        public static final int w = 2130968599;
        @android.support.annotation.f
        public static final int x = 2130968600;
        @android.support.annotation.f
        public static final int y = 2130968601;
        @android.support.annotation.f
        public static final int z = 2130968602;
    }

    /**
     * ColorIds holds 252 constants running without a break from a = 2131099649 to dR = 2131099900.
     * That is 52 single letters, full a, b and c blocks of 52 each, then da..dz and dA..dR (18
     * names). Example: aa = a + 52 = 2131099701.
     */
    public static final class ColorIds {
        @l
        public static final int A = 2131099675;
        @l
        public static final int B = 2131099676;
        @l
        public static final int C = 2131099677;
        @l
        public static final int D = 2131099678;
        @l
        public static final int E = 2131099679;
        @l
        public static final int F = 2131099680;
        @l
        public static final int G = 2131099681;
        @l
        public static final int H = 2131099682;
        @l
        public static final int I = 2131099683;
        @l
        public static final int J = 2131099684;
        @l
        public static final int K = 2131099685;
        @l
        public static final int L = 2131099686;
        @l
        public static final int M = 2131099687;
        @l
        public static final int N = 2131099688;
        @l
        public static final int O = 2131099689;
        @l
        public static final int P = 2131099690;
        @l
        public static final int Q = 2131099691;
        @l
        public static final int R = 2131099692;
        @l
        public static final int S = 2131099693;
        @l
        public static final int T = 2131099694;
        @l
        public static final int U = 2131099695;
        @l
        public static final int V = 2131099696;
        @l
        public static final int W = 2131099697;
        @l
        public static final int X = 2131099698;
        @l
        public static final int Y = 2131099699;
        @l
        public static final int Z = 2131099700;
        @l
        public static final int a = 2131099649;
        @l
        public static final int aA = 2131099727;
        @l
        public static final int aB = 2131099728;
        @l
        public static final int aC = 2131099729;
        @l
        public static final int aD = 2131099730;
        @l
        public static final int aE = 2131099731;
        @l
        public static final int aF = 2131099732;
        @l
        public static final int aG = 2131099733;
        @l
        public static final int aH = 2131099734;
        @l
        public static final int aI = 2131099735;
        @l
        public static final int aJ = 2131099736;
        @l
        public static final int aK = 2131099737;
        @l
        public static final int aL = 2131099738;
        @l
        public static final int aM = 2131099739;
        @l
        public static final int aN = 2131099740;
        @l
        public static final int aO = 2131099741;
        @l
        public static final int aP = 2131099742;
        @l
        public static final int aQ = 2131099743;
        @l
        public static final int aR = 2131099744;
        @l
        public static final int aS = 2131099745;
        @l
        public static final int aT = 2131099746;
        @l
        public static final int aU = 2131099747;
        @l
        public static final int aV = 2131099748;
        @l
        public static final int aW = 2131099749;
        @l
        public static final int aX = 2131099750;
        @l
        public static final int aY = 2131099751;
        @l
        public static final int aZ = 2131099752;
        @l
        public static final int aa = 2131099701;
        @l
        public static final int ab = 2131099702;
        @l
        public static final int ac = 2131099703;
        @l
        public static final int ad = 2131099704;
        @l
        public static final int ae = 2131099705;
        @l
        public static final int af = 2131099706;
        @l
        public static final int ag = 2131099707;
        @l
        public static final int ah = 2131099708;
        @l
        public static final int ai = 2131099709;
        @l
        public static final int aj = 2131099710;
        @l
        public static final int ak = 2131099711;
        @l
        public static final int al = 2131099712;
        @l
        public static final int am = 2131099713;
        @l
        public static final int an = 2131099714;
        @l
        public static final int ao = 2131099715;
        @l
        public static final int ap = 2131099716;
        @l
        public static final int aq = 2131099717;
        @l
        public static final int ar = 2131099718;
        @l
        public static final int as = 2131099719;
        @l
        public static final int at = 2131099720;
        @l
        public static final int au = 2131099721;
        @l
        public static final int av = 2131099722;
        @l
        public static final int aw = 2131099723;
        @l
        public static final int ax = 2131099724;
        @l
        public static final int ay = 2131099725;
        @l
        public static final int az = 2131099726;
        @l
        public static final int b = 2131099650;
        @l
        public static final int bA = 2131099779;
        @l
        public static final int bB = 2131099780;
        @l
        public static final int bC = 2131099781;
        @l
        public static final int bD = 2131099782;
        @l
        public static final int bE = 2131099783;
        @l
        public static final int bF = 2131099784;
        @l
        public static final int bG = 2131099785;
        @l
        public static final int bH = 2131099786;
        @l
        public static final int bI = 2131099787;
        @l
        public static final int bJ = 2131099788;
        @l
        public static final int bK = 2131099789;
        @l
        public static final int bL = 2131099790;
        @l
        public static final int bM = 2131099791;
        @l
        public static final int bN = 2131099792;
        @l
        public static final int bO = 2131099793;
        @l
        public static final int bP = 2131099794;
        @l
        public static final int bQ = 2131099795;
        @l
        public static final int bR = 2131099796;
        @l
        public static final int bS = 2131099797;
        @l
        public static final int bT = 2131099798;
        @l
        public static final int bU = 2131099799;
        @l
        public static final int bV = 2131099800;
        @l
        public static final int bW = 2131099801;
        @l
        public static final int bX = 2131099802;
        @l
        public static final int bY = 2131099803;
        @l
        public static final int bZ = 2131099804;
        @l
        public static final int ba = 2131099753;
        @l
        public static final int bb = 2131099754;
        @l
        public static final int bc = 2131099755;
        @l
        public static final int bd = 2131099756;
        @l
        public static final int be = 2131099757;
        @l
        public static final int bf = 2131099758;
        @l
        public static final int bg = 2131099759;
        @l
        public static final int bh = 2131099760;
        @l
        public static final int bi = 2131099761;
        @l
        public static final int bj = 2131099762;
        @l
        public static final int bk = 2131099763;
        @l
        public static final int bl = 2131099764;
        @l
        public static final int bm = 2131099765;
        @l
        public static final int bn = 2131099766;
        @l
        public static final int bo = 2131099767;
        @l
        public static final int bp = 2131099768;
        @l
        public static final int bq = 2131099769;
        @l
        public static final int br = 2131099770;
        @l
        public static final int bs = 2131099771;
        @l
        public static final int bt = 2131099772;
        @l
        public static final int bu = 2131099773;
        @l
        public static final int bv = 2131099774;
        @l
        public static final int bw = 2131099775;
        @l
        public static final int bx = 2131099776;
        @l
        public static final int by = 2131099777;
        @l
        public static final int bz = 2131099778;
        @l
        public static final int c = 2131099651;
        @l
        public static final int cA = 2131099831;
        @l
        public static final int cB = 2131099832;
        @l
        public static final int cC = 2131099833;
        @l
        public static final int cD = 2131099834;
        @l
        public static final int cE = 2131099835;
        @l
        public static final int cF = 2131099836;
        @l
        public static final int cG = 2131099837;
        @l
        public static final int cH = 2131099838;
        @l
        public static final int cI = 2131099839;
        @l
        public static final int cJ = 2131099840;
        @l
        public static final int cK = 2131099841;
        @l
        public static final int cL = 2131099842;
        @l
        public static final int cM = 2131099843;
        @l
        public static final int cN = 2131099844;
        @l
        public static final int cO = 2131099845;
        @l
        public static final int cP = 2131099846;
        @l
        public static final int cQ = 2131099847;
        @l
        public static final int cR = 2131099848;
        @l
        public static final int cS = 2131099849;
        @l
        public static final int cT = 2131099850;
        @l
        public static final int cU = 2131099851;
        @l
        public static final int cV = 2131099852;
        @l
        public static final int cW = 2131099853;
        @l
        public static final int cX = 2131099854;
        @l
        public static final int cY = 2131099855;
        @l
        public static final int cZ = 2131099856;
        @l
        public static final int ca = 2131099805;
        @l
        public static final int cb = 2131099806;
        @l
        public static final int cc = 2131099807;
        @l
        public static final int cd = 2131099808;
        @l
        public static final int ce = 2131099809;
        @l
        public static final int cf = 2131099810;
        @l
        public static final int cg = 2131099811;
        @l
        public static final int ch = 2131099812;
        @l
        public static final int ci = 2131099813;
        @l
        public static final int cj = 2131099814;
        @l
        public static final int ck = 2131099815;
        @l
        public static final int cl = 2131099816;
        @l
        public static final int cm = 2131099817;
        @l
        public static final int cn = 2131099818;
        @l
        public static final int co = 2131099819;
        @l
        public static final int cp = 2131099820;
        @l
        public static final int cq = 2131099821;
        @l
        public static final int cr = 2131099822;
        @l
        public static final int cs = 2131099823;
        @l
        public static final int ct = 2131099824;
        @l
        public static final int cu = 2131099825;
        @l
        public static final int cv = 2131099826;
        @l
        public static final int cw = 2131099827;
        @l
        public static final int cx = 2131099828;
        @l
        public static final int cy = 2131099829;
        @l
        public static final int cz = 2131099830;
        @l
        public static final int d = 2131099652;
        /**
         * dA..dR hold the highest values in ColorIds. dR = 2131099900 is entry 252 counting a as
         * entry 1.
         */
        @l
        public static final int dA = 2131099883;
        @l
        public static final int dB = 2131099884;
        @l
        public static final int dC = 2131099885;
        @l
        public static final int dD = 2131099886;
        @l
        public static final int dE = 2131099887;
        @l
        public static final int dF = 2131099888;
        @l
        public static final int dG = 2131099889;
        @l
        public static final int dH = 2131099890;
        @l
        public static final int dI = 2131099891;
        @l
        public static final int dJ = 2131099892;
        @l
        public static final int dK = 2131099893;
        @l
        public static final int dL = 2131099894;
        @l
        public static final int dM = 2131099895;
        @l
        public static final int dN = 2131099896;
        @l
        public static final int dO = 2131099897;
        @l
        public static final int dP = 2131099898;
        @l
        public static final int dQ = 2131099899;
        @l
        public static final int dR = 2131099900;
        @l
        public static final int da = 2131099857;
        @l
        public static final int db = 2131099858;
        @l
        public static final int dc = 2131099859;
        @l
        public static final int dd = 2131099860;
        @l
        public static final int de = 2131099861;
        @l
        public static final int df = 2131099862;
        @l
        public static final int dg = 2131099863;
        @l
        public static final int dh = 2131099864;
        @l
        public static final int di = 2131099865;
        @l
        public static final int dj = 2131099866;
        @l
        public static final int dk = 2131099867;
        @l
        public static final int dl = 2131099868;
        @l
        public static final int dm = 2131099869;
        @l
        public static final int dn = 2131099870;
        /**
         * do is reserved in Java, hence the suffix. By value this field sits between dn =
         * 2131099870 and dp = 2131099872.
         */
        @l
        public static final int do__2 = 2131099871;
        @l
        public static final int dp = 2131099872;
        @l
        public static final int dq = 2131099873;
        @l
        public static final int dr = 2131099874;
        @l
        public static final int ds = 2131099875;
        @l
        public static final int dt = 2131099876;
        @l
        public static final int du = 2131099877;
        @l
        public static final int dv = 2131099878;
        @l
        public static final int dw = 2131099879;
        @l
        public static final int dx = 2131099880;
        @l
        public static final int dy = 2131099881;
        @l
        public static final int dz = 2131099882;
        @l
        public static final int e = 2131099653;
        @l
        public static final int f = 2131099654;
        @l
        public static final int g = 2131099655;
        @l
        public static final int h = 2131099656;
        @l
        public static final int i = 2131099657;
        @l
        public static final int j = 2131099658;
        @l
        public static final int k = 2131099659;
        @l
        public static final int l = 2131099660;
        @l
        public static final int m = 2131099661;
        @l
        public static final int n = 2131099662;
        @l
        public static final int o = 2131099663;
        @l
        public static final int p = 2131099664;
        @l
        public static final int q = 2131099665;
        @l
        public static final int r = 2131099666;
        @l
        public static final int s = 2131099667;
        @l
        public static final int t = 2131099668;
        @l
        public static final int u = 2131099669;
        @l
        public static final int v = 2131099670;
        @l
        public static final int w = 2131099671;
        @l
        public static final int x = 2131099672;
        @l
        public static final int y = 2131099673;
        @l
        public static final int z = 2131099674;
    }

    /**
     * DimenIds has only five entries, a..e = 2131034113..2131034117, so it needs no uppercase or
     * two-letter names. The two-letter scheme starts only past 52 entries.
     */
    public static final class DimenIds {
        @android.support.annotation.h
        public static final int a = 2131034113;
        @android.support.annotation.h
        public static final int b = 2131034114;
        @android.support.annotation.h
        public static final int c = 2131034115;
        @android.support.annotation.h
        public static final int d = 2131034116;
        @android.support.annotation.h
        public static final int e = 2131034117;
    }

    /**
     * DrawableIds holds 1333 constants running without a break from a = 2131230721 to yG =
     * 2131232053. That is 52 single letters, full blocks for a through x (24 x 52 = 1248), then
     * ya..yz (26) and yA..yG (7): 52 + 1248 + 26 + 7 = 1333.
     */
    public static final class DrawableIds {
        @m
        public static final int A = 2131230747;
        @m
        public static final int B = 2131230748;
        @m
        public static final int C = 2131230749;
        @m
        public static final int D = 2131230750;
        @m
        public static final int E = 2131230751;
        @m
        public static final int F = 2131230752;
        @m
        public static final int G = 2131230753;
        @m
        public static final int H = 2131230754;
        @m
        public static final int I = 2131230755;
        @m
        public static final int J = 2131230756;
        @m
        public static final int K = 2131230757;
        @m
        public static final int L = 2131230758;
        @m
        public static final int M = 2131230759;
        @m
        public static final int N = 2131230760;
        @m
        public static final int O = 2131230761;
        @m
        public static final int P = 2131230762;
        @m
        public static final int Q = 2131230763;
        @m
        public static final int R = 2131230764;
        @m
        public static final int S = 2131230765;
        @m
        public static final int T = 2131230766;
        @m
        public static final int U = 2131230767;
        @m
        public static final int V = 2131230768;
        @m
        public static final int W = 2131230769;
        @m
        public static final int X = 2131230770;
        @m
        public static final int Y = 2131230771;
        @m
        public static final int Z = 2131230772;
        @m
        public static final int a = 2131230721;
        @m
        public static final int aA = 2131230799;
        @m
        public static final int aB = 2131230800;
        @m
        public static final int aC = 2131230801;
        @m
        public static final int aD = 2131230802;
        @m
        public static final int aE = 2131230803;
        @m
        public static final int aF = 2131230804;
        @m
        public static final int aG = 2131230805;
        @m
        public static final int aH = 2131230806;
        @m
        public static final int aI = 2131230807;
        @m
        public static final int aJ = 2131230808;
        @m
        public static final int aK = 2131230809;
        @m
        public static final int aL = 2131230810;
        @m
        public static final int aM = 2131230811;
        @m
        public static final int aN = 2131230812;
        @m
        public static final int aO = 2131230813;
        @m
        public static final int aP = 2131230814;
        @m
        public static final int aQ = 2131230815;
        @m
        public static final int aR = 2131230816;
        @m
        public static final int aS = 2131230817;
        @m
        public static final int aT = 2131230818;
        @m
        public static final int aU = 2131230819;
        @m
        public static final int aV = 2131230820;
        @m
        public static final int aW = 2131230821;
        @m
        public static final int aX = 2131230822;
        @m
        public static final int aY = 2131230823;
        @m
        public static final int aZ = 2131230824;
        @m
        public static final int aa = 2131230773;
        @m
        public static final int ab = 2131230774;
        @m
        public static final int ac = 2131230775;
        @m
        public static final int ad = 2131230776;
        @m
        public static final int ae = 2131230777;
        @m
        public static final int af = 2131230778;
        @m
        public static final int ag = 2131230779;
        @m
        public static final int ah = 2131230780;
        @m
        public static final int ai = 2131230781;
        @m
        public static final int aj = 2131230782;
        @m
        public static final int ak = 2131230783;
        @m
        public static final int al = 2131230784;
        @m
        public static final int am = 2131230785;
        @m
        public static final int an = 2131230786;
        @m
        public static final int ao = 2131230787;
        @m
        public static final int ap = 2131230788;
        @m
        public static final int aq = 2131230789;
        @m
        public static final int ar = 2131230790;
        @m
        public static final int as = 2131230791;
        @m
        public static final int at = 2131230792;
        @m
        public static final int au = 2131230793;
        @m
        public static final int av = 2131230794;
        @m
        public static final int aw = 2131230795;
        @m
        public static final int ax = 2131230796;
        @m
        public static final int ay = 2131230797;
        @m
        public static final int az = 2131230798;
        @m
        public static final int b = 2131230722;
        @m
        public static final int bA = 2131230851;
        @m
        public static final int bB = 2131230852;
        @m
        public static final int bC = 2131230853;
        @m
        public static final int bD = 2131230854;
        @m
        public static final int bE = 2131230855;
        @m
        public static final int bF = 2131230856;
        @m
        public static final int bG = 2131230857;
        @m
        public static final int bH = 2131230858;
        @m
        public static final int bI = 2131230859;
        @m
        public static final int bJ = 2131230860;
        @m
        public static final int bK = 2131230861;
        @m
        public static final int bL = 2131230862;
        @m
        public static final int bM = 2131230863;
        @m
        public static final int bN = 2131230864;
        @m
        public static final int bO = 2131230865;
        @m
        public static final int bP = 2131230866;
        @m
        public static final int bQ = 2131230867;
        @m
        public static final int bR = 2131230868;
        @m
        public static final int bS = 2131230869;
        @m
        public static final int bT = 2131230870;
        @m
        public static final int bU = 2131230871;
        @m
        public static final int bV = 2131230872;
        @m
        public static final int bW = 2131230873;
        @m
        public static final int bX = 2131230874;
        @m
        public static final int bY = 2131230875;
        @m
        public static final int bZ = 2131230876;
        @m
        public static final int ba = 2131230825;
        @m
        public static final int bb = 2131230826;
        @m
        public static final int bc = 2131230827;
        @m
        public static final int bd = 2131230828;
        @m
        public static final int be = 2131230829;
        @m
        public static final int bf = 2131230830;
        @m
        public static final int bg = 2131230831;
        @m
        public static final int bh = 2131230832;
        @m
        public static final int bi = 2131230833;
        @m
        public static final int bj = 2131230834;
        @m
        public static final int bk = 2131230835;
        @m
        public static final int bl = 2131230836;
        @m
        public static final int bm = 2131230837;
        @m
        public static final int bn = 2131230838;
        @m
        public static final int bo = 2131230839;
        @m
        public static final int bp = 2131230840;
        @m
        public static final int bq = 2131230841;
        @m
        public static final int br = 2131230842;
        @m
        public static final int bs = 2131230843;
        @m
        public static final int bt = 2131230844;
        @m
        public static final int bu = 2131230845;
        @m
        public static final int bv = 2131230846;
        @m
        public static final int bw = 2131230847;
        @m
        public static final int bx = 2131230848;
        @m
        public static final int by = 2131230849;
        @m
        public static final int bz = 2131230850;
        @m
        public static final int c = 2131230723;
        @m
        public static final int cA = 2131230903;
        @m
        public static final int cB = 2131230904;
        @m
        public static final int cC = 2131230905;
        @m
        public static final int cD = 2131230906;
        @m
        public static final int cE = 2131230907;
        @m
        public static final int cF = 2131230908;
        @m
        public static final int cG = 2131230909;
        @m
        public static final int cH = 2131230910;
        @m
        public static final int cI = 2131230911;
        @m
        public static final int cJ = 2131230912;
        @m
        public static final int cK = 2131230913;
        @m
        public static final int cL = 2131230914;
        @m
        public static final int cM = 2131230915;
        @m
        public static final int cN = 2131230916;
        @m
        public static final int cO = 2131230917;
        @m
        public static final int cP = 2131230918;
        @m
        public static final int cQ = 2131230919;
        @m
        public static final int cR = 2131230920;
        @m
        public static final int cS = 2131230921;
        @m
        public static final int cT = 2131230922;
        @m
        public static final int cU = 2131230923;
        @m
        public static final int cV = 2131230924;
        @m
        public static final int cW = 2131230925;
        @m
        public static final int cX = 2131230926;
        @m
        public static final int cY = 2131230927;
        @m
        public static final int cZ = 2131230928;
        @m
        public static final int ca = 2131230877;
        @m
        public static final int cb = 2131230878;
        @m
        public static final int cc = 2131230879;
        @m
        public static final int cd = 2131230880;
        @m
        public static final int ce = 2131230881;
        @m
        public static final int cf = 2131230882;
        @m
        public static final int cg = 2131230883;
        @m
        public static final int ch = 2131230884;
        @m
        public static final int ci = 2131230885;
        @m
        public static final int cj = 2131230886;
        @m
        public static final int ck = 2131230887;
        @m
        public static final int cl = 2131230888;
        @m
        public static final int cm = 2131230889;
        @m
        public static final int cn = 2131230890;
        @m
        public static final int co = 2131230891;
        @m
        public static final int cp = 2131230892;
        @m
        public static final int cq = 2131230893;
        @m
        public static final int cr = 2131230894;
        @m
        public static final int cs = 2131230895;
        @m
        public static final int ct = 2131230896;
        @m
        public static final int cu = 2131230897;
        @m
        public static final int cv = 2131230898;
        @m
        public static final int cw = 2131230899;
        @m
        public static final int cx = 2131230900;
        @m
        public static final int cy = 2131230901;
        @m
        public static final int cz = 2131230902;
        @m
        public static final int d = 2131230724;
        @m
        public static final int dA = 2131230955;
        @m
        public static final int dB = 2131230956;
        @m
        public static final int dC = 2131230957;
        @m
        public static final int dD = 2131230958;
        @m
        public static final int dE = 2131230959;
        @m
        public static final int dF = 2131230960;
        @m
        public static final int dG = 2131230961;
        @m
        public static final int dH = 2131230962;
        @m
        public static final int dI = 2131230963;
        @m
        public static final int dJ = 2131230964;
        @m
        public static final int dK = 2131230965;
        @m
        public static final int dL = 2131230966;
        @m
        public static final int dM = 2131230967;
        @m
        public static final int dN = 2131230968;
        @m
        public static final int dO = 2131230969;
        @m
        public static final int dP = 2131230970;
        @m
        public static final int dQ = 2131230971;
        @m
        public static final int dR = 2131230972;
        @m
        public static final int dS = 2131230973;
        @m
        public static final int dT = 2131230974;
        @m
        public static final int dU = 2131230975;
        @m
        public static final int dV = 2131230976;
        @m
        public static final int dW = 2131230977;
        @m
        public static final int dX = 2131230978;
        @m
        public static final int dY = 2131230979;
        @m
        public static final int dZ = 2131230980;
        @m
        public static final int da = 2131230929;
        @m
        public static final int db = 2131230930;
        @m
        public static final int dc = 2131230931;
        @m
        public static final int dd = 2131230932;
        @m
        public static final int de = 2131230933;
        @m
        public static final int df = 2131230934;
        @m
        public static final int dg = 2131230935;
        @m
        public static final int dh = 2131230936;
        @m
        public static final int di = 2131230937;
        @m
        public static final int dj = 2131230938;
        @m
        public static final int dk = 2131230939;
        @m
        public static final int dl = 2131230940;
        @m
        public static final int dm = 2131230941;
        @m
        public static final int dn = 2131230942;
        /**
         * do is reserved in Java, hence the suffix. By value this field sits between dn =
         * 2131230942 and dp = 2131230944.
         */
        @m
        public static final int do__2 = 2131230943;
        @m
        public static final int dp = 2131230944;
        @m
        public static final int dq = 2131230945;
        @m
        public static final int dr = 2131230946;
        @m
        public static final int ds = 2131230947;
        @m
        public static final int dt = 2131230948;
        @m
        public static final int du = 2131230949;
        @m
        public static final int dv = 2131230950;
        @m
        public static final int dw = 2131230951;
        @m
        public static final int dx = 2131230952;
        @m
        public static final int dy = 2131230953;
        @m
        public static final int dz = 2131230954;
        @m
        public static final int e = 2131230725;
        @m
        public static final int eA = 2131231007;
        @m
        public static final int eB = 2131231008;
        @m
        public static final int eC = 2131231009;
        @m
        public static final int eD = 2131231010;
        @m
        public static final int eE = 2131231011;
        @m
        public static final int eF = 2131231012;
        @m
        public static final int eG = 2131231013;
        @m
        public static final int eH = 2131231014;
        @m
        public static final int eI = 2131231015;
        @m
        public static final int eJ = 2131231016;
        @m
        public static final int eK = 2131231017;
        @m
        public static final int eL = 2131231018;
        @m
        public static final int eM = 2131231019;
        @m
        public static final int eN = 2131231020;
        @m
        public static final int eO = 2131231021;
        @m
        public static final int eP = 2131231022;
        @m
        public static final int eQ = 2131231023;
        @m
        public static final int eR = 2131231024;
        @m
        public static final int eS = 2131231025;
        @m
        public static final int eT = 2131231026;
        @m
        public static final int eU = 2131231027;
        @m
        public static final int eV = 2131231028;
        @m
        public static final int eW = 2131231029;
        @m
        public static final int eX = 2131231030;
        @m
        public static final int eY = 2131231031;
        @m
        public static final int eZ = 2131231032;
        @m
        public static final int ea = 2131230981;
        @m
        public static final int eb = 2131230982;
        @m
        public static final int ec = 2131230983;
        @m
        public static final int ed = 2131230984;
        @m
        public static final int ee = 2131230985;
        @m
        public static final int ef = 2131230986;
        @m
        public static final int eg = 2131230987;
        @m
        public static final int eh = 2131230988;
        @m
        public static final int ei = 2131230989;
        @m
        public static final int ej = 2131230990;
        @m
        public static final int ek = 2131230991;
        @m
        public static final int el = 2131230992;
        @m
        public static final int em = 2131230993;
        @m
        public static final int en = 2131230994;
        @m
        public static final int eo = 2131230995;
        @m
        public static final int ep = 2131230996;
        @m
        public static final int eq = 2131230997;
        @m
        public static final int er = 2131230998;
        @m
        public static final int es = 2131230999;
        @m
        public static final int et = 2131231000;
        @m
        public static final int eu = 2131231001;
        @m
        public static final int ev = 2131231002;
        @m
        public static final int ew = 2131231003;
        @m
        public static final int ex = 2131231004;
        @m
        public static final int ey = 2131231005;
        @m
        public static final int ez = 2131231006;
        @m
        public static final int f = 2131230726;
        @m
        public static final int fA = 2131231059;
        @m
        public static final int fB = 2131231060;
        @m
        public static final int fC = 2131231061;
        @m
        public static final int fD = 2131231062;
        @m
        public static final int fE = 2131231063;
        @m
        public static final int fF = 2131231064;
        @m
        public static final int fG = 2131231065;
        @m
        public static final int fH = 2131231066;
        @m
        public static final int fI = 2131231067;
        @m
        public static final int fJ = 2131231068;
        @m
        public static final int fK = 2131231069;
        @m
        public static final int fL = 2131231070;
        @m
        public static final int fM = 2131231071;
        @m
        public static final int fN = 2131231072;
        @m
        public static final int fO = 2131231073;
        @m
        public static final int fP = 2131231074;
        @m
        public static final int fQ = 2131231075;
        @m
        public static final int fR = 2131231076;
        @m
        public static final int fS = 2131231077;
        @m
        public static final int fT = 2131231078;
        @m
        public static final int fU = 2131231079;
        @m
        public static final int fV = 2131231080;
        @m
        public static final int fW = 2131231081;
        @m
        public static final int fX = 2131231082;
        @m
        public static final int fY = 2131231083;
        @m
        public static final int fZ = 2131231084;
        @m
        public static final int fa = 2131231033;
        @m
        public static final int fb = 2131231034;
        @m
        public static final int fc = 2131231035;
        @m
        public static final int fd = 2131231036;
        @m
        public static final int fe = 2131231037;
        @m
        public static final int ff = 2131231038;
        @m
        public static final int fg = 2131231039;
        @m
        public static final int fh = 2131231040;
        @m
        public static final int fi = 2131231041;
        @m
        public static final int fj = 2131231042;
        @m
        public static final int fk = 2131231043;
        @m
        public static final int fl = 2131231044;
        @m
        public static final int fm = 2131231045;
        @m
        public static final int fn = 2131231046;
        @m
        public static final int fo = 2131231047;
        @m
        public static final int fp = 2131231048;
        @m
        public static final int fq = 2131231049;
        @m
        public static final int fr = 2131231050;
        @m
        public static final int fs = 2131231051;
        @m
        public static final int ft = 2131231052;
        @m
        public static final int fu = 2131231053;
        @m
        public static final int fv = 2131231054;
        @m
        public static final int fw = 2131231055;
        @m
        public static final int fx = 2131231056;
        @m
        public static final int fy = 2131231057;
        @m
        public static final int fz = 2131231058;
        @m
        public static final int g = 2131230727;
        @m
        public static final int gA = 2131231111;
        @m
        public static final int gB = 2131231112;
        @m
        public static final int gC = 2131231113;
        @m
        public static final int gD = 2131231114;
        @m
        public static final int gE = 2131231115;
        @m
        public static final int gF = 2131231116;
        @m
        public static final int gG = 2131231117;
        @m
        public static final int gH = 2131231118;
        @m
        public static final int gI = 2131231119;
        @m
        public static final int gJ = 2131231120;
        @m
        public static final int gK = 2131231121;
        @m
        public static final int gL = 2131231122;
        @m
        public static final int gM = 2131231123;
        @m
        public static final int gN = 2131231124;
        @m
        public static final int gO = 2131231125;
        @m
        public static final int gP = 2131231126;
        @m
        public static final int gQ = 2131231127;
        @m
        public static final int gR = 2131231128;
        @m
        public static final int gS = 2131231129;
        @m
        public static final int gT = 2131231130;
        @m
        public static final int gU = 2131231131;
        @m
        public static final int gV = 2131231132;
        @m
        public static final int gW = 2131231133;
        @m
        public static final int gX = 2131231134;
        @m
        public static final int gY = 2131231135;
        @m
        public static final int gZ = 2131231136;
        @m
        public static final int ga = 2131231085;
        @m
        public static final int gb = 2131231086;
        @m
        public static final int gc = 2131231087;
        @m
        public static final int gd = 2131231088;
        @m
        public static final int ge = 2131231089;
        @m
        public static final int gf = 2131231090;
        @m
        public static final int gg = 2131231091;
        @m
        public static final int gh = 2131231092;
        @m
        public static final int gi = 2131231093;
        @m
        public static final int gj = 2131231094;
        @m
        public static final int gk = 2131231095;
        @m
        public static final int gl = 2131231096;
        @m
        public static final int gm = 2131231097;
        @m
        public static final int gn = 2131231098;
        @m
        public static final int go = 2131231099;
        @m
        public static final int gp = 2131231100;
        @m
        public static final int gq = 2131231101;
        @m
        public static final int gr = 2131231102;
        @m
        public static final int gs = 2131231103;
        @m
        public static final int gt = 2131231104;
        @m
        public static final int gu = 2131231105;
        @m
        public static final int gv = 2131231106;
        @m
        public static final int gw = 2131231107;
        @m
        public static final int gx = 2131231108;
        @m
        public static final int gy = 2131231109;
        @m
        public static final int gz = 2131231110;
        @m
        public static final int h = 2131230728;
        @m
        public static final int hA = 2131231163;
        @m
        public static final int hB = 2131231164;
        @m
        public static final int hC = 2131231165;
        @m
        public static final int hD = 2131231166;
        @m
        public static final int hE = 2131231167;
        @m
        public static final int hF = 2131231168;
        @m
        public static final int hG = 2131231169;
        @m
        public static final int hH = 2131231170;
        @m
        public static final int hI = 2131231171;
        @m
        public static final int hJ = 2131231172;
        @m
        public static final int hK = 2131231173;
        @m
        public static final int hL = 2131231174;
        @m
        public static final int hM = 2131231175;
        @m
        public static final int hN = 2131231176;
        @m
        public static final int hO = 2131231177;
        @m
        public static final int hP = 2131231178;
        @m
        public static final int hQ = 2131231179;
        @m
        public static final int hR = 2131231180;
        @m
        public static final int hS = 2131231181;
        @m
        public static final int hT = 2131231182;
        @m
        public static final int hU = 2131231183;
        @m
        public static final int hV = 2131231184;
        @m
        public static final int hW = 2131231185;
        @m
        public static final int hX = 2131231186;
        @m
        public static final int hY = 2131231187;
        @m
        public static final int hZ = 2131231188;
        @m
        public static final int ha = 2131231137;
        @m
        public static final int hb = 2131231138;
        @m
        public static final int hc = 2131231139;
        @m
        public static final int hd = 2131231140;
        @m
        public static final int he = 2131231141;
        @m
        public static final int hf = 2131231142;
        @m
        public static final int hg = 2131231143;
        @m
        public static final int hh = 2131231144;
        @m
        public static final int hi = 2131231145;
        @m
        public static final int hj = 2131231146;
        @m
        public static final int hk = 2131231147;
        @m
        public static final int hl = 2131231148;
        @m
        public static final int hm = 2131231149;
        @m
        public static final int hn = 2131231150;
        @m
        public static final int ho = 2131231151;
        @m
        public static final int hp = 2131231152;
        @m
        public static final int hq = 2131231153;
        @m
        public static final int hr = 2131231154;
        @m
        public static final int hs = 2131231155;
        @m
        public static final int ht = 2131231156;
        @m
        public static final int hu = 2131231157;
        @m
        public static final int hv = 2131231158;
        @m
        public static final int hw = 2131231159;
        @m
        public static final int hx = 2131231160;
        @m
        public static final int hy = 2131231161;
        @m
        public static final int hz = 2131231162;
        @m
        public static final int i = 2131230729;
        @m
        public static final int iA = 2131231215;
        @m
        public static final int iB = 2131231216;
        @m
        public static final int iC = 2131231217;
        @m
        public static final int iD = 2131231218;
        @m
        public static final int iE = 2131231219;
        @m
        public static final int iF = 2131231220;
        @m
        public static final int iG = 2131231221;
        @m
        public static final int iH = 2131231222;
        @m
        public static final int iI = 2131231223;
        @m
        public static final int iJ = 2131231224;
        @m
        public static final int iK = 2131231225;
        @m
        public static final int iL = 2131231226;
        @m
        public static final int iM = 2131231227;
        @m
        public static final int iN = 2131231228;
        @m
        public static final int iO = 2131231229;
        @m
        public static final int iP = 2131231230;
        @m
        public static final int iQ = 2131231231;
        @m
        public static final int iR = 2131231232;
        @m
        public static final int iS = 2131231233;
        @m
        public static final int iT = 2131231234;
        @m
        public static final int iU = 2131231235;
        @m
        public static final int iV = 2131231236;
        @m
        public static final int iW = 2131231237;
        @m
        public static final int iX = 2131231238;
        @m
        public static final int iY = 2131231239;
        @m
        public static final int iZ = 2131231240;
        @m
        public static final int ia = 2131231189;
        @m
        public static final int ib = 2131231190;
        @m
        public static final int ic = 2131231191;
        @m
        public static final int id = 2131231192;
        @m
        public static final int ie = 2131231193;
        /**
         * if is reserved in Java, hence the trailing underscore. By value this field sits between
         * ie = 2131231193 and ig = 2131231195. Other short words used as names here, such as in,
         * is, on and to, are not reserved and keep their plain form.
         */
        @m
        public static final int if_ = 2131231194;
        @m
        public static final int ig = 2131231195;
        @m
        public static final int ih = 2131231196;
        @m
        public static final int ii = 2131231197;
        @m
        public static final int ij = 2131231198;
        @m
        public static final int ik = 2131231199;
        @m
        public static final int il = 2131231200;
        @m
        public static final int im = 2131231201;
        @m
        public static final int in = 2131231202;
        @m
        public static final int io = 2131231203;
        @m
        public static final int ip = 2131231204;
        @m
        public static final int iq = 2131231205;
        @m
        public static final int ir = 2131231206;
        @m
        public static final int is = 2131231207;
        @m
        public static final int it = 2131231208;
        @m
        public static final int iu = 2131231209;
        @m
        public static final int iv = 2131231210;
        @m
        public static final int iw = 2131231211;
        @m
        public static final int ix = 2131231212;
        @m
        public static final int iy = 2131231213;
        @m
        public static final int iz = 2131231214;
        @m
        public static final int j = 2131230730;
        @m
        public static final int jA = 2131231267;
        @m
        public static final int jB = 2131231268;
        @m
        public static final int jC = 2131231269;
        @m
        public static final int jD = 2131231270;
        @m
        public static final int jE = 2131231271;
        @m
        public static final int jF = 2131231272;
        @m
        public static final int jG = 2131231273;
        @m
        public static final int jH = 2131231274;
        @m
        public static final int jI = 2131231275;
        @m
        public static final int jJ = 2131231276;
        @m
        public static final int jK = 2131231277;
        @m
        public static final int jL = 2131231278;
        @m
        public static final int jM = 2131231279;
        @m
        public static final int jN = 2131231280;
        @m
        public static final int jO = 2131231281;
        @m
        public static final int jP = 2131231282;
        @m
        public static final int jQ = 2131231283;
        @m
        public static final int jR = 2131231284;
        @m
        public static final int jS = 2131231285;
        @m
        public static final int jT = 2131231286;
        @m
        public static final int jU = 2131231287;
        @m
        public static final int jV = 2131231288;
        @m
        public static final int jW = 2131231289;
        @m
        public static final int jX = 2131231290;
        @m
        public static final int jY = 2131231291;
        @m
        public static final int jZ = 2131231292;
        @m
        public static final int ja = 2131231241;
        @m
        public static final int jb = 2131231242;
        @m
        public static final int jc = 2131231243;
        @m
        public static final int jd = 2131231244;
        @m
        public static final int je = 2131231245;
        @m
        public static final int jf = 2131231246;
        @m
        public static final int jg = 2131231247;
        @m
        public static final int jh = 2131231248;
        @m
        public static final int ji = 2131231249;
        @m
        public static final int jj = 2131231250;
        @m
        public static final int jk = 2131231251;
        @m
        public static final int jl = 2131231252;
        @m
        public static final int jm = 2131231253;
        @m
        public static final int jn = 2131231254;
        @m
        public static final int jo = 2131231255;
        @m
        public static final int jp = 2131231256;
        @m
        public static final int jq = 2131231257;
        @m
        public static final int jr = 2131231258;
        @m
        public static final int js = 2131231259;
        @m
        public static final int jt = 2131231260;
        @m
        public static final int ju = 2131231261;
        @m
        public static final int jv = 2131231262;
        @m
        public static final int jw = 2131231263;
        @m
        public static final int jx = 2131231264;
        @m
        public static final int jy = 2131231265;
        @m
        public static final int jz = 2131231266;
        @m
        public static final int k = 2131230731;
        @m
        public static final int kA = 2131231319;
        @m
        public static final int kB = 2131231320;
        @m
        public static final int kC = 2131231321;
        @m
        public static final int kD = 2131231322;
        @m
        public static final int kE = 2131231323;
        @m
        public static final int kF = 2131231324;
        @m
        public static final int kG = 2131231325;
        @m
        public static final int kH = 2131231326;
        @m
        public static final int kI = 2131231327;
        @m
        public static final int kJ = 2131231328;
        @m
        public static final int kK = 2131231329;
        @m
        public static final int kL = 2131231330;
        @m
        public static final int kM = 2131231331;
        @m
        public static final int kN = 2131231332;
        @m
        public static final int kO = 2131231333;
        @m
        public static final int kP = 2131231334;
        @m
        public static final int kQ = 2131231335;
        @m
        public static final int kR = 2131231336;
        @m
        public static final int kS = 2131231337;
        @m
        public static final int kT = 2131231338;
        @m
        public static final int kU = 2131231339;
        @m
        public static final int kV = 2131231340;
        @m
        public static final int kW = 2131231341;
        @m
        public static final int kX = 2131231342;
        @m
        public static final int kY = 2131231343;
        @m
        public static final int kZ = 2131231344;
        @m
        public static final int ka = 2131231293;
        @m
        public static final int kb = 2131231294;
        @m
        public static final int kc = 2131231295;
        @m
        public static final int kd = 2131231296;
        @m
        public static final int ke = 2131231297;
        @m
        public static final int kf = 2131231298;
        @m
        public static final int kg = 2131231299;
        @m
        public static final int kh = 2131231300;
        @m
        public static final int ki = 2131231301;
        @m
        public static final int kj = 2131231302;
        @m
        public static final int kk = 2131231303;
        @m
        public static final int kl = 2131231304;
        @m
        public static final int km = 2131231305;
        @m
        public static final int kn = 2131231306;
        @m
        public static final int ko = 2131231307;
        @m
        public static final int kp = 2131231308;
        @m
        public static final int kq = 2131231309;
        @m
        public static final int kr = 2131231310;
        @m
        public static final int ks = 2131231311;
        @m
        public static final int kt = 2131231312;
        @m
        public static final int ku = 2131231313;
        @m
        public static final int kv = 2131231314;
        @m
        public static final int kw = 2131231315;
        @m
        public static final int kx = 2131231316;
        @m
        public static final int ky = 2131231317;
        @m
        public static final int kz = 2131231318;
        @m
        public static final int l = 2131230732;
        @m
        public static final int lA = 2131231371;
        @m
        public static final int lB = 2131231372;
        @m
        public static final int lC = 2131231373;
        @m
        public static final int lD = 2131231374;
        @m
        public static final int lE = 2131231375;
        @m
        public static final int lF = 2131231376;
        @m
        public static final int lG = 2131231377;
        @m
        public static final int lH = 2131231378;
        @m
        public static final int lI = 2131231379;
        @m
        public static final int lJ = 2131231380;
        @m
        public static final int lK = 2131231381;
        @m
        public static final int lL = 2131231382;
        @m
        public static final int lM = 2131231383;
        @m
        public static final int lN = 2131231384;
        @m
        public static final int lO = 2131231385;
        @m
        public static final int lP = 2131231386;
        @m
        public static final int lQ = 2131231387;
        @m
        public static final int lR = 2131231388;
        @m
        public static final int lS = 2131231389;
        @m
        public static final int lT = 2131231390;
        @m
        public static final int lU = 2131231391;
        @m
        public static final int lV = 2131231392;
        @m
        public static final int lW = 2131231393;
        @m
        public static final int lX = 2131231394;
        @m
        public static final int lY = 2131231395;
        @m
        public static final int lZ = 2131231396;
        @m
        public static final int la = 2131231345;
        @m
        public static final int lb = 2131231346;
        @m
        public static final int lc = 2131231347;
        @m
        public static final int ld = 2131231348;
        @m
        public static final int le = 2131231349;
        @m
        public static final int lf = 2131231350;
        @m
        public static final int lg = 2131231351;
        @m
        public static final int lh = 2131231352;
        @m
        public static final int li = 2131231353;
        @m
        public static final int lj = 2131231354;
        @m
        public static final int lk = 2131231355;
        @m
        public static final int ll = 2131231356;
        @m
        public static final int lm = 2131231357;
        @m
        public static final int ln = 2131231358;
        @m
        public static final int lo = 2131231359;
        @m
        public static final int lp = 2131231360;
        @m
        public static final int lq = 2131231361;
        @m
        public static final int lr = 2131231362;
        @m
        public static final int ls = 2131231363;
        @m
        public static final int lt = 2131231364;
        @m
        public static final int lu = 2131231365;
        @m
        public static final int lv = 2131231366;
        @m
        public static final int lw = 2131231367;
        @m
        public static final int lx = 2131231368;
        @m
        public static final int ly = 2131231369;
        @m
        public static final int lz = 2131231370;
        @m
        public static final int m = 2131230733;
        @m
        public static final int mA = 2131231423;
        @m
        public static final int mB = 2131231424;
        @m
        public static final int mC = 2131231425;
        @m
        public static final int mD = 2131231426;
        @m
        public static final int mE = 2131231427;
        @m
        public static final int mF = 2131231428;
        @m
        public static final int mG = 2131231429;
        @m
        public static final int mH = 2131231430;
        @m
        public static final int mI = 2131231431;
        @m
        public static final int mJ = 2131231432;
        @m
        public static final int mK = 2131231433;
        @m
        public static final int mL = 2131231434;
        @m
        public static final int mM = 2131231435;
        @m
        public static final int mN = 2131231436;
        @m
        public static final int mO = 2131231437;
        @m
        public static final int mP = 2131231438;
        @m
        public static final int mQ = 2131231439;
        @m
        public static final int mR = 2131231440;
        @m
        public static final int mS = 2131231441;
        @m
        public static final int mT = 2131231442;
        @m
        public static final int mU = 2131231443;
        @m
        public static final int mV = 2131231444;
        @m
        public static final int mW = 2131231445;
        @m
        public static final int mX = 2131231446;
        @m
        public static final int mY = 2131231447;
        @m
        public static final int mZ = 2131231448;
        @m
        public static final int ma = 2131231397;
        @m
        public static final int mb = 2131231398;
        @m
        public static final int mc = 2131231399;
        @m
        public static final int md = 2131231400;
        @m
        public static final int me = 2131231401;
        @m
        public static final int mf = 2131231402;
        @m
        public static final int mg = 2131231403;
        @m
        public static final int mh = 2131231404;
        @m
        public static final int mi = 2131231405;
        @m
        public static final int mj = 2131231406;
        @m
        public static final int mk = 2131231407;
        @m
        public static final int ml = 2131231408;
        @m
        public static final int mm = 2131231409;
        @m
        public static final int mn = 2131231410;
        @m
        public static final int mo = 2131231411;
        @m
        public static final int mp = 2131231412;
        @m
        public static final int mq = 2131231413;
        @m
        public static final int mr = 2131231414;
        @m
        public static final int ms = 2131231415;
        @m
        public static final int mt = 2131231416;
        @m
        public static final int mu = 2131231417;
        @m
        public static final int mv = 2131231418;
        @m
        public static final int mw = 2131231419;
        @m
        public static final int mx = 2131231420;
        @m
        public static final int my = 2131231421;
        @m
        public static final int mz = 2131231422;
        @m
        public static final int n = 2131230734;
        @m
        public static final int nA = 2131231475;
        @m
        public static final int nB = 2131231476;
        @m
        public static final int nC = 2131231477;
        @m
        public static final int nD = 2131231478;
        @m
        public static final int nE = 2131231479;
        @m
        public static final int nF = 2131231480;
        @m
        public static final int nG = 2131231481;
        @m
        public static final int nH = 2131231482;
        @m
        public static final int nI = 2131231483;
        @m
        public static final int nJ = 2131231484;
        @m
        public static final int nK = 2131231485;
        @m
        public static final int nL = 2131231486;
        @m
        public static final int nM = 2131231487;
        @m
        public static final int nN = 2131231488;
        @m
        public static final int nO = 2131231489;
        @m
        public static final int nP = 2131231490;
        @m
        public static final int nQ = 2131231491;
        @m
        public static final int nR = 2131231492;
        @m
        public static final int nS = 2131231493;
        @m
        public static final int nT = 2131231494;
        @m
        public static final int nU = 2131231495;
        @m
        public static final int nV = 2131231496;
        @m
        public static final int nW = 2131231497;
        @m
        public static final int nX = 2131231498;
        @m
        public static final int nY = 2131231499;
        @m
        public static final int nZ = 2131231500;
        @m
        public static final int na = 2131231449;
        @m
        public static final int nb = 2131231450;
        @m
        public static final int nc = 2131231451;
        @m
        public static final int nd = 2131231452;
        @m
        public static final int ne = 2131231453;
        @m
        public static final int nf = 2131231454;
        @m
        public static final int ng = 2131231455;
        @m
        public static final int nh = 2131231456;
        @m
        public static final int ni = 2131231457;
        @m
        public static final int nj = 2131231458;
        @m
        public static final int nk = 2131231459;
        @m
        public static final int nl = 2131231460;
        @m
        public static final int nm = 2131231461;
        @m
        public static final int nn = 2131231462;
        @m
        public static final int no = 2131231463;
        @m
        public static final int np = 2131231464;
        @m
        public static final int nq = 2131231465;
        @m
        public static final int nr = 2131231466;
        @m
        public static final int ns = 2131231467;
        @m
        public static final int nt = 2131231468;
        @m
        public static final int nu = 2131231469;
        @m
        public static final int nv = 2131231470;
        @m
        public static final int nw = 2131231471;
        @m
        public static final int nx = 2131231472;
        @m
        public static final int ny = 2131231473;
        @m
        public static final int nz = 2131231474;
        @m
        public static final int o = 2131230735;
        @m
        public static final int oA = 2131231527;
        @m
        public static final int oB = 2131231528;
        @m
        public static final int oC = 2131231529;
        @m
        public static final int oD = 2131231530;
        @m
        public static final int oE = 2131231531;
        @m
        public static final int oF = 2131231532;
        @m
        public static final int oG = 2131231533;
        @m
        public static final int oH = 2131231534;
        @m
        public static final int oI = 2131231535;
        @m
        public static final int oJ = 2131231536;
        @m
        public static final int oK = 2131231537;
        @m
        public static final int oL = 2131231538;
        @m
        public static final int oM = 2131231539;
        @m
        public static final int oN = 2131231540;
        @m
        public static final int oO = 2131231541;
        @m
        public static final int oP = 2131231542;
        @m
        public static final int oQ = 2131231543;
        @m
        public static final int oR = 2131231544;
        @m
        public static final int oS = 2131231545;
        @m
        public static final int oT = 2131231546;
        @m
        public static final int oU = 2131231547;
        @m
        public static final int oV = 2131231548;
        @m
        public static final int oW = 2131231549;
        @m
        public static final int oX = 2131231550;
        @m
        public static final int oY = 2131231551;
        @m
        public static final int oZ = 2131231552;
        @m
        public static final int oa = 2131231501;
        @m
        public static final int ob = 2131231502;
        @m
        public static final int oc = 2131231503;
        @m
        public static final int od = 2131231504;
        @m
        public static final int oe = 2131231505;
        @m
        public static final int of = 2131231506;
        @m
        public static final int og = 2131231507;
        @m
        public static final int oh = 2131231508;
        @m
        public static final int oi = 2131231509;
        @m
        public static final int oj = 2131231510;
        @m
        public static final int ok = 2131231511;
        @m
        public static final int ol = 2131231512;
        @m
        public static final int om = 2131231513;
        @m
        public static final int on = 2131231514;
        @m
        public static final int oo = 2131231515;
        @m
        public static final int op = 2131231516;
        @m
        public static final int oq = 2131231517;
        @m
        public static final int or = 2131231518;
        @m
        public static final int os = 2131231519;
        @m
        public static final int ot = 2131231520;
        @m
        public static final int ou = 2131231521;
        @m
        public static final int ov = 2131231522;
        @m
        public static final int ow = 2131231523;
        @m
        public static final int ox = 2131231524;
        @m
        public static final int oy = 2131231525;
        @m
        public static final int oz = 2131231526;
        @m
        public static final int p = 2131230736;
        @m
        public static final int pA = 2131231579;
        @m
        public static final int pB = 2131231580;
        @m
        public static final int pC = 2131231581;
        @m
        public static final int pD = 2131231582;
        @m
        public static final int pE = 2131231583;
        @m
        public static final int pF = 2131231584;
        @m
        public static final int pG = 2131231585;
        @m
        public static final int pH = 2131231586;
        @m
        public static final int pI = 2131231587;
        @m
        public static final int pJ = 2131231588;
        @m
        public static final int pK = 2131231589;
        @m
        public static final int pL = 2131231590;
        @m
        public static final int pM = 2131231591;
        @m
        public static final int pN = 2131231592;
        @m
        public static final int pO = 2131231593;
        @m
        public static final int pP = 2131231594;
        @m
        public static final int pQ = 2131231595;
        @m
        public static final int pR = 2131231596;
        @m
        public static final int pS = 2131231597;
        @m
        public static final int pT = 2131231598;
        @m
        public static final int pU = 2131231599;
        @m
        public static final int pV = 2131231600;
        @m
        public static final int pW = 2131231601;
        @m
        public static final int pX = 2131231602;
        @m
        public static final int pY = 2131231603;
        @m
        public static final int pZ = 2131231604;
        @m
        public static final int pa = 2131231553;
        @m
        public static final int pb = 2131231554;
        @m
        public static final int pc = 2131231555;
        @m
        public static final int pd = 2131231556;
        @m
        public static final int pe = 2131231557;
        @m
        public static final int pf = 2131231558;
        @m
        public static final int pg = 2131231559;
        @m
        public static final int ph = 2131231560;
        @m
        public static final int pi = 2131231561;
        @m
        public static final int pj = 2131231562;
        @m
        public static final int pk = 2131231563;
        @m
        public static final int pl = 2131231564;
        @m
        public static final int pm = 2131231565;
        @m
        public static final int pn = 2131231566;
        @m
        public static final int po = 2131231567;
        @m
        public static final int pp = 2131231568;
        @m
        public static final int pq = 2131231569;
        @m
        public static final int pr = 2131231570;
        @m
        public static final int ps = 2131231571;
        @m
        public static final int pt = 2131231572;
        @m
        public static final int pu = 2131231573;
        @m
        public static final int pv = 2131231574;
        @m
        public static final int pw = 2131231575;
        @m
        public static final int px = 2131231576;
        @m
        public static final int py = 2131231577;
        @m
        public static final int pz = 2131231578;
        @m
        public static final int q = 2131230737;
        @m
        public static final int qA = 2131231631;
        @m
        public static final int qB = 2131231632;
        @m
        public static final int qC = 2131231633;
        @m
        public static final int qD = 2131231634;
        @m
        public static final int qE = 2131231635;
        @m
        public static final int qF = 2131231636;
        @m
        public static final int qG = 2131231637;
        @m
        public static final int qH = 2131231638;
        @m
        public static final int qI = 2131231639;
        @m
        public static final int qJ = 2131231640;
        @m
        public static final int qK = 2131231641;
        @m
        public static final int qL = 2131231642;
        @m
        public static final int qM = 2131231643;
        @m
        public static final int qN = 2131231644;
        @m
        public static final int qO = 2131231645;
        @m
        public static final int qP = 2131231646;
        @m
        public static final int qQ = 2131231647;
        @m
        public static final int qR = 2131231648;
        @m
        public static final int qS = 2131231649;
        @m
        public static final int qT = 2131231650;
        @m
        public static final int qU = 2131231651;
        @m
        public static final int qV = 2131231652;
        @m
        public static final int qW = 2131231653;
        @m
        public static final int qX = 2131231654;
        @m
        public static final int qY = 2131231655;
        @m
        public static final int qZ = 2131231656;
        @m
        public static final int qa = 2131231605;
        @m
        public static final int qb = 2131231606;
        @m
        public static final int qc = 2131231607;
        @m
        public static final int qd = 2131231608;
        @m
        public static final int qe = 2131231609;
        @m
        public static final int qf = 2131231610;
        @m
        public static final int qg = 2131231611;
        @m
        public static final int qh = 2131231612;
        @m
        public static final int qi = 2131231613;
        @m
        public static final int qj = 2131231614;
        @m
        public static final int qk = 2131231615;
        @m
        public static final int ql = 2131231616;
        @m
        public static final int qm = 2131231617;
        @m
        public static final int qn = 2131231618;
        @m
        public static final int qo = 2131231619;
        @m
        public static final int qp = 2131231620;
        @m
        public static final int qq = 2131231621;
        @m
        public static final int qr = 2131231622;
        @m
        public static final int qs = 2131231623;
        @m
        public static final int qt = 2131231624;
        @m
        public static final int qu = 2131231625;
        @m
        public static final int qv = 2131231626;
        @m
        public static final int qw = 2131231627;
        @m
        public static final int qx = 2131231628;
        @m
        public static final int qy = 2131231629;
        @m
        public static final int qz = 2131231630;
        @m
        public static final int r = 2131230738;
        @m
        public static final int rA = 2131231683;
        @m
        public static final int rB = 2131231684;
        @m
        public static final int rC = 2131231685;
        @m
        public static final int rD = 2131231686;
        @m
        public static final int rE = 2131231687;
        @m
        public static final int rF = 2131231688;
        @m
        public static final int rG = 2131231689;
        @m
        public static final int rH = 2131231690;
        @m
        public static final int rI = 2131231691;
        @m
        public static final int rJ = 2131231692;
        @m
        public static final int rK = 2131231693;
        @m
        public static final int rL = 2131231694;
        @m
        public static final int rM = 2131231695;
        @m
        public static final int rN = 2131231696;
        @m
        public static final int rO = 2131231697;
        @m
        public static final int rP = 2131231698;
        @m
        public static final int rQ = 2131231699;
        @m
        public static final int rR = 2131231700;
        @m
        public static final int rS = 2131231701;
        @m
        public static final int rT = 2131231702;
        @m
        public static final int rU = 2131231703;
        @m
        public static final int rV = 2131231704;
        @m
        public static final int rW = 2131231705;
        @m
        public static final int rX = 2131231706;
        @m
        public static final int rY = 2131231707;
        @m
        public static final int rZ = 2131231708;
        @m
        public static final int ra = 2131231657;
        @m
        public static final int rb = 2131231658;
        @m
        public static final int rc = 2131231659;
        @m
        public static final int rd = 2131231660;
        @m
        public static final int re = 2131231661;
        @m
        public static final int rf = 2131231662;
        @m
        public static final int rg = 2131231663;
        @m
        public static final int rh = 2131231664;
        @m
        public static final int ri = 2131231665;
        @m
        public static final int rj = 2131231666;
        @m
        public static final int rk = 2131231667;
        @m
        public static final int rl = 2131231668;
        @m
        public static final int rm = 2131231669;
        @m
        public static final int rn = 2131231670;
        @m
        public static final int ro = 2131231671;
        @m
        public static final int rp = 2131231672;
        @m
        public static final int rq = 2131231673;
        @m
        public static final int rr = 2131231674;
        @m
        public static final int rs = 2131231675;
        @m
        public static final int rt = 2131231676;
        @m
        public static final int ru = 2131231677;
        @m
        public static final int rv = 2131231678;
        @m
        public static final int rw = 2131231679;
        @m
        public static final int rx = 2131231680;
        @m
        public static final int ry = 2131231681;
        @m
        public static final int rz = 2131231682;
        @m
        public static final int s = 2131230739;
        @m
        public static final int sA = 2131231735;
        @m
        public static final int sB = 2131231736;
        @m
        public static final int sC = 2131231737;
        @m
        public static final int sD = 2131231738;
        @m
        public static final int sE = 2131231739;
        @m
        public static final int sF = 2131231740;
        @m
        public static final int sG = 2131231741;
        @m
        public static final int sH = 2131231742;
        @m
        public static final int sI = 2131231743;
        @m
        public static final int sJ = 2131231744;
        @m
        public static final int sK = 2131231745;
        @m
        public static final int sL = 2131231746;
        @m
        public static final int sM = 2131231747;
        @m
        public static final int sN = 2131231748;
        @m
        public static final int sO = 2131231749;
        @m
        public static final int sP = 2131231750;
        @m
        public static final int sQ = 2131231751;
        @m
        public static final int sR = 2131231752;
        @m
        public static final int sS = 2131231753;
        @m
        public static final int sT = 2131231754;
        @m
        public static final int sU = 2131231755;
        @m
        public static final int sV = 2131231756;
        @m
        public static final int sW = 2131231757;
        @m
        public static final int sX = 2131231758;
        @m
        public static final int sY = 2131231759;
        @m
        public static final int sZ = 2131231760;
        @m
        public static final int sa = 2131231709;
        @m
        public static final int sb = 2131231710;
        @m
        public static final int sc = 2131231711;
        @m
        public static final int sd = 2131231712;
        @m
        public static final int se = 2131231713;
        @m
        public static final int sf = 2131231714;
        @m
        public static final int sg = 2131231715;
        @m
        public static final int sh = 2131231716;
        @m
        public static final int si = 2131231717;
        @m
        public static final int sj = 2131231718;
        @m
        public static final int sk = 2131231719;
        @m
        public static final int sl = 2131231720;
        @m
        public static final int sm = 2131231721;
        @m
        public static final int sn = 2131231722;
        @m
        public static final int so = 2131231723;
        @m
        public static final int sp = 2131231724;
        @m
        public static final int sq = 2131231725;
        @m
        public static final int sr = 2131231726;
        @m
        public static final int ss = 2131231727;
        @m
        public static final int st = 2131231728;
        @m
        public static final int su = 2131231729;
        @m
        public static final int sv = 2131231730;
        @m
        public static final int sw = 2131231731;
        @m
        public static final int sx = 2131231732;
        @m
        public static final int sy = 2131231733;
        @m
        public static final int sz = 2131231734;
        @m
        public static final int t = 2131230740;
        @m
        public static final int tA = 2131231787;
        @m
        public static final int tB = 2131231788;
        @m
        public static final int tC = 2131231789;
        @m
        public static final int tD = 2131231790;
        @m
        public static final int tE = 2131231791;
        @m
        public static final int tF = 2131231792;
        @m
        public static final int tG = 2131231793;
        @m
        public static final int tH = 2131231794;
        @m
        public static final int tI = 2131231795;
        @m
        public static final int tJ = 2131231796;
        @m
        public static final int tK = 2131231797;
        @m
        public static final int tL = 2131231798;
        @m
        public static final int tM = 2131231799;
        @m
        public static final int tN = 2131231800;
        @m
        public static final int tO = 2131231801;
        @m
        public static final int tP = 2131231802;
        @m
        public static final int tQ = 2131231803;
        @m
        public static final int tR = 2131231804;
        @m
        public static final int tS = 2131231805;
        @m
        public static final int tT = 2131231806;
        @m
        public static final int tU = 2131231807;
        @m
        public static final int tV = 2131231808;
        @m
        public static final int tW = 2131231809;
        @m
        public static final int tX = 2131231810;
        @m
        public static final int tY = 2131231811;
        @m
        public static final int tZ = 2131231812;
        @m
        public static final int ta = 2131231761;
        @m
        public static final int tb = 2131231762;
        @m
        public static final int tc = 2131231763;
        @m
        public static final int td = 2131231764;
        @m
        public static final int te = 2131231765;
        @m
        public static final int tf = 2131231766;
        @m
        public static final int tg = 2131231767;
        @m
        public static final int th = 2131231768;
        @m
        public static final int ti = 2131231769;
        @m
        public static final int tj = 2131231770;
        @m
        public static final int tk = 2131231771;
        @m
        public static final int tl = 2131231772;
        @m
        public static final int tm = 2131231773;
        @m
        public static final int tn = 2131231774;
        @m
        public static final int to = 2131231775;
        @m
        public static final int tp = 2131231776;
        @m
        public static final int tq = 2131231777;
        @m
        public static final int tr = 2131231778;
        @m
        public static final int ts = 2131231779;
        @m
        public static final int tt = 2131231780;
        @m
        public static final int tu = 2131231781;
        @m
        public static final int tv = 2131231782;
        @m
        public static final int tw = 2131231783;
        @m
        public static final int tx = 2131231784;
        @m
        public static final int ty = 2131231785;
        @m
        public static final int tz = 2131231786;
        @m
        public static final int u = 2131230741;
        @m
        public static final int uA = 2131231839;
        @m
        public static final int uB = 2131231840;
        @m
        public static final int uC = 2131231841;
        @m
        public static final int uD = 2131231842;
        @m
        public static final int uE = 2131231843;
        @m
        public static final int uF = 2131231844;
        @m
        public static final int uG = 2131231845;
        @m
        public static final int uH = 2131231846;
        @m
        public static final int uI = 2131231847;
        @m
        public static final int uJ = 2131231848;
        @m
        public static final int uK = 2131231849;
        @m
        public static final int uL = 2131231850;
        @m
        public static final int uM = 2131231851;
        @m
        public static final int uN = 2131231852;
        @m
        public static final int uO = 2131231853;
        @m
        public static final int uP = 2131231854;
        @m
        public static final int uQ = 2131231855;
        @m
        public static final int uR = 2131231856;
        @m
        public static final int uS = 2131231857;
        @m
        public static final int uT = 2131231858;
        @m
        public static final int uU = 2131231859;
        @m
        public static final int uV = 2131231860;
        @m
        public static final int uW = 2131231861;
        @m
        public static final int uX = 2131231862;
        @m
        public static final int uY = 2131231863;
        @m
        public static final int uZ = 2131231864;
        @m
        public static final int ua = 2131231813;
        @m
        public static final int ub = 2131231814;
        @m
        public static final int uc = 2131231815;
        @m
        public static final int ud = 2131231816;
        @m
        public static final int ue = 2131231817;
        @m
        public static final int uf = 2131231818;
        @m
        public static final int ug = 2131231819;
        @m
        public static final int uh = 2131231820;
        @m
        public static final int ui = 2131231821;
        @m
        public static final int uj = 2131231822;
        @m
        public static final int uk = 2131231823;
        @m
        public static final int ul = 2131231824;
        @m
        public static final int um = 2131231825;
        @m
        public static final int un = 2131231826;
        @m
        public static final int uo = 2131231827;
        @m
        public static final int up = 2131231828;
        @m
        public static final int uq = 2131231829;
        @m
        public static final int ur = 2131231830;
        @m
        public static final int us = 2131231831;
        @m
        public static final int ut = 2131231832;
        @m
        public static final int uu = 2131231833;
        @m
        public static final int uv = 2131231834;
        @m
        public static final int uw = 2131231835;
        @m
        public static final int ux = 2131231836;
        @m
        public static final int uy = 2131231837;
        @m
        public static final int uz = 2131231838;
        @m
        public static final int v = 2131230742;
        @m
        public static final int vA = 2131231891;
        @m
        public static final int vB = 2131231892;
        @m
        public static final int vC = 2131231893;
        @m
        public static final int vD = 2131231894;
        @m
        public static final int vE = 2131231895;
        @m
        public static final int vF = 2131231896;
        @m
        public static final int vG = 2131231897;
        @m
        public static final int vH = 2131231898;
        @m
        public static final int vI = 2131231899;
        @m
        public static final int vJ = 2131231900;
        @m
        public static final int vK = 2131231901;
        @m
        public static final int vL = 2131231902;
        @m
        public static final int vM = 2131231903;
        @m
        public static final int vN = 2131231904;
        @m
        public static final int vO = 2131231905;
        @m
        public static final int vP = 2131231906;
        @m
        public static final int vQ = 2131231907;
        @m
        public static final int vR = 2131231908;
        @m
        public static final int vS = 2131231909;
        @m
        public static final int vT = 2131231910;
        @m
        public static final int vU = 2131231911;
        @m
        public static final int vV = 2131231912;
        @m
        public static final int vW = 2131231913;
        @m
        public static final int vX = 2131231914;
        @m
        public static final int vY = 2131231915;
        @m
        public static final int vZ = 2131231916;
        @m
        public static final int va = 2131231865;
        @m
        public static final int vb = 2131231866;
        @m
        public static final int vc = 2131231867;
        @m
        public static final int vd = 2131231868;
        @m
        public static final int ve = 2131231869;
        @m
        public static final int vf = 2131231870;
        @m
        public static final int vg = 2131231871;
        @m
        public static final int vh = 2131231872;
        @m
        public static final int vi = 2131231873;
        @m
        public static final int vj = 2131231874;
        @m
        public static final int vk = 2131231875;
        @m
        public static final int vl = 2131231876;
        @m
        public static final int vm = 2131231877;
        @m
        public static final int vn = 2131231878;
        @m
        public static final int vo = 2131231879;
        @m
        public static final int vp = 2131231880;
        @m
        public static final int vq = 2131231881;
        @m
        public static final int vr = 2131231882;
        @m
        public static final int vs = 2131231883;
        @m
        public static final int vt = 2131231884;
        @m
        public static final int vu = 2131231885;
        @m
        public static final int vv = 2131231886;
        @m
        public static final int vw = 2131231887;
        @m
        public static final int vx = 2131231888;
        @m
        public static final int vy = 2131231889;
        @m
        public static final int vz = 2131231890;
        @m
        public static final int w = 2131230743;
        @m
        public static final int wA = 2131231943;
        @m
        public static final int wB = 2131231944;
        @m
        public static final int wC = 2131231945;
        @m
        public static final int wD = 2131231946;
        @m
        public static final int wE = 2131231947;
        @m
        public static final int wF = 2131231948;
        @m
        public static final int wG = 2131231949;
        @m
        public static final int wH = 2131231950;
        @m
        public static final int wI = 2131231951;
        @m
        public static final int wJ = 2131231952;
        @m
        public static final int wK = 2131231953;
        @m
        public static final int wL = 2131231954;
        @m
        public static final int wM = 2131231955;
        @m
        public static final int wN = 2131231956;
        @m
        public static final int wO = 2131231957;
        @m
        public static final int wP = 2131231958;
        @m
        public static final int wQ = 2131231959;
        @m
        public static final int wR = 2131231960;
        @m
        public static final int wS = 2131231961;
        @m
        public static final int wT = 2131231962;
        @m
        public static final int wU = 2131231963;
        @m
        public static final int wV = 2131231964;
        @m
        public static final int wW = 2131231965;
        @m
        public static final int wX = 2131231966;
        @m
        public static final int wY = 2131231967;
        @m
        public static final int wZ = 2131231968;
        @m
        public static final int wa = 2131231917;
        @m
        public static final int wb = 2131231918;
        @m
        public static final int wc = 2131231919;
        @m
        public static final int wd = 2131231920;
        @m
        public static final int we = 2131231921;
        @m
        public static final int wf = 2131231922;
        @m
        public static final int wg = 2131231923;
        @m
        public static final int wh = 2131231924;
        @m
        public static final int wi = 2131231925;
        @m
        public static final int wj = 2131231926;
        @m
        public static final int wk = 2131231927;
        @m
        public static final int wl = 2131231928;
        @m
        public static final int wm = 2131231929;
        @m
        public static final int wn = 2131231930;
        @m
        public static final int wo = 2131231931;
        @m
        public static final int wp = 2131231932;
        @m
        public static final int wq = 2131231933;
        @m
        public static final int wr = 2131231934;
        @m
        public static final int ws = 2131231935;
        @m
        public static final int wt = 2131231936;
        @m
        public static final int wu = 2131231937;
        @m
        public static final int wv = 2131231938;
        @m
        public static final int ww = 2131231939;
        @m
        public static final int wx = 2131231940;
        @m
        public static final int wy = 2131231941;
        @m
        public static final int wz = 2131231942;
        @m
        public static final int x = 2131230744;
        @m
        public static final int xA = 2131231995;
        @m
        public static final int xB = 2131231996;
        @m
        public static final int xC = 2131231997;
        @m
        public static final int xD = 2131231998;
        @m
        public static final int xE = 2131231999;
        @m
        public static final int xF = 2131232000;
        @m
        public static final int xG = 2131232001;
        @m
        public static final int xH = 2131232002;
        @m
        public static final int xI = 2131232003;
        @m
        public static final int xJ = 2131232004;
        @m
        public static final int xK = 2131232005;
        @m
        public static final int xL = 2131232006;
        @m
        public static final int xM = 2131232007;
        @m
        public static final int xN = 2131232008;
        @m
        public static final int xO = 2131232009;
        @m
        public static final int xP = 2131232010;
        @m
        public static final int xQ = 2131232011;
        @m
        public static final int xR = 2131232012;
        @m
        public static final int xS = 2131232013;
        @m
        public static final int xT = 2131232014;
        @m
        public static final int xU = 2131232015;
        @m
        public static final int xV = 2131232016;
        @m
        public static final int xW = 2131232017;
        @m
        public static final int xX = 2131232018;
        @m
        public static final int xY = 2131232019;
        @m
        public static final int xZ = 2131232020;
        @m
        public static final int xa = 2131231969;
        @m
        public static final int xb = 2131231970;
        @m
        public static final int xc = 2131231971;
        @m
        public static final int xd = 2131231972;
        @m
        public static final int xe = 2131231973;
        @m
        public static final int xf = 2131231974;
        @m
        public static final int xg = 2131231975;
        @m
        public static final int xh = 2131231976;
        @m
        public static final int xi = 2131231977;
        @m
        public static final int xj = 2131231978;
        @m
        public static final int xk = 2131231979;
        @m
        public static final int xl = 2131231980;
        @m
        public static final int xm = 2131231981;
        @m
        public static final int xn = 2131231982;
        @m
        public static final int xo = 2131231983;
        @m
        public static final int xp = 2131231984;
        @m
        public static final int xq = 2131231985;
        @m
        public static final int xr = 2131231986;
        @m
        public static final int xs = 2131231987;
        @m
        public static final int xt = 2131231988;
        @m
        public static final int xu = 2131231989;
        @m
        public static final int xv = 2131231990;
        @m
        public static final int xw = 2131231991;
        @m
        public static final int xx = 2131231992;
        @m
        public static final int xy = 2131231993;
        @m
        public static final int xz = 2131231994;
        @m
        public static final int y = 2131230745;
        /**
         * yA..yG hold the highest values in DrawableIds. The y block ends at yG = 2131232053, so y
         * has 33 names instead of 52.
         */
        @m
        public static final int yA = 2131232047;
        @m
        public static final int yB = 2131232048;
        @m
        public static final int yC = 2131232049;
        @m
        public static final int yD = 2131232050;
        @m
        public static final int yE = 2131232051;
        @m
        public static final int yF = 2131232052;
        @m
        public static final int yG = 2131232053;
        @m
        public static final int ya = 2131232021;
        @m
        public static final int yb = 2131232022;
        @m
        public static final int yc = 2131232023;
        @m
        public static final int yd = 2131232024;
        @m
        public static final int ye = 2131232025;
        @m
        public static final int yf = 2131232026;
        @m
        public static final int yg = 2131232027;
        @m
        public static final int yh = 2131232028;
        @m
        public static final int yi = 2131232029;
        @m
        public static final int yj = 2131232030;
        @m
        public static final int yk = 2131232031;
        @m
        public static final int yl = 2131232032;
        @m
        public static final int ym = 2131232033;
        @m
        public static final int yn = 2131232034;
        @m
        public static final int yo = 2131232035;
        @m
        public static final int yp = 2131232036;
        @m
        public static final int yq = 2131232037;
        @m
        public static final int yr = 2131232038;
        @m
        public static final int ys = 2131232039;
        @m
        public static final int yt = 2131232040;
        @m
        public static final int yu = 2131232041;
        @m
        public static final int yv = 2131232042;
        @m
        public static final int yw = 2131232043;
        @m
        public static final int yx = 2131232044;
        @m
        public static final int yy = 2131232045;
        @m
        public static final int yz = 2131232046;
        @m
        public static final int z = 2131230746;
    }

    /**
     * LayoutIds holds 423 constants running without a break from a = 2131492865 to hg =
     * 2131493287. That is 52 single letters and full blocks a through g (7 x 52 = 364), then
     * ha..hg (7): 52 + 364 + 7 = 423.
     */
    public static final class LayoutIds {
        @r
        public static final int A = 2131492891;
        @r
        public static final int B = 2131492892;
        @r
        public static final int C = 2131492893;
        @r
        public static final int D = 2131492894;
        @r
        public static final int E = 2131492895;
        @r
        public static final int F = 2131492896;
        @r
        public static final int G = 2131492897;
        @r
        public static final int H = 2131492898;
        @r
        public static final int I = 2131492899;
        @r
        public static final int J = 2131492900;
        @r
        public static final int K = 2131492901;
        @r
        public static final int L = 2131492902;
        @r
        public static final int M = 2131492903;
        @r
        public static final int N = 2131492904;
        @r
        public static final int O = 2131492905;
        @r
        public static final int P = 2131492906;
        @r
        public static final int Q = 2131492907;
        @r
        public static final int R = 2131492908;
        @r
        public static final int S = 2131492909;
        @r
        public static final int T = 2131492910;
        @r
        public static final int U = 2131492911;
        @r
        public static final int V = 2131492912;
        @r
        public static final int W = 2131492913;
        @r
        public static final int X = 2131492914;
        @r
        public static final int Y = 2131492915;
        @r
        public static final int Z = 2131492916;
        @r
        public static final int a = 2131492865;
        @r
        public static final int aA = 2131492943;
        @r
        public static final int aB = 2131492944;
        @r
        public static final int aC = 2131492945;
        @r
        public static final int aD = 2131492946;
        @r
        public static final int aE = 2131492947;
        @r
        public static final int aF = 2131492948;
        @r
        public static final int aG = 2131492949;
        @r
        public static final int aH = 2131492950;
        @r
        public static final int aI = 2131492951;
        @r
        public static final int aJ = 2131492952;
        @r
        public static final int aK = 2131492953;
        @r
        public static final int aL = 2131492954;
        @r
        public static final int aM = 2131492955;
        @r
        public static final int aN = 2131492956;
        @r
        public static final int aO = 2131492957;
        @r
        public static final int aP = 2131492958;
        @r
        public static final int aQ = 2131492959;
        @r
        public static final int aR = 2131492960;
        @r
        public static final int aS = 2131492961;
        @r
        public static final int aT = 2131492962;
        @r
        public static final int aU = 2131492963;
        @r
        public static final int aV = 2131492964;
        @r
        public static final int aW = 2131492965;
        @r
        public static final int aX = 2131492966;
        @r
        public static final int aY = 2131492967;
        @r
        public static final int aZ = 2131492968;
        @r
        public static final int aa = 2131492917;
        @r
        public static final int ab = 2131492918;
        @r
        public static final int ac = 2131492919;
        @r
        public static final int ad = 2131492920;
        @r
        public static final int ae = 2131492921;
        @r
        public static final int af = 2131492922;
        @r
        public static final int ag = 2131492923;
        @r
        public static final int ah = 2131492924;
        @r
        public static final int ai = 2131492925;
        @r
        public static final int aj = 2131492926;
        @r
        public static final int ak = 2131492927;
        @r
        public static final int al = 2131492928;
        @r
        public static final int am = 2131492929;
        @r
        public static final int an = 2131492930;
        @r
        public static final int ao = 2131492931;
        @r
        public static final int ap = 2131492932;
        @r
        public static final int aq = 2131492933;
        @r
        public static final int ar = 2131492934;
        @r
        public static final int as = 2131492935;
        @r
        public static final int at = 2131492936;
        @r
        public static final int au = 2131492937;
        @r
        public static final int av = 2131492938;
        @r
        public static final int aw = 2131492939;
        @r
        public static final int ax = 2131492940;
        @r
        public static final int ay = 2131492941;
        @r
        public static final int az = 2131492942;
        @r
        public static final int b = 2131492866;
        @r
        public static final int bA = 2131492995;
        @r
        public static final int bB = 2131492996;
        @r
        public static final int bC = 2131492997;
        @r
        public static final int bD = 2131492998;
        @r
        public static final int bE = 2131492999;
        @r
        public static final int bF = 2131493000;
        @r
        public static final int bG = 2131493001;
        @r
        public static final int bH = 2131493002;
        @r
        public static final int bI = 2131493003;
        @r
        public static final int bJ = 2131493004;
        @r
        public static final int bK = 2131493005;
        @r
        public static final int bL = 2131493006;
        @r
        public static final int bM = 2131493007;
        @r
        public static final int bN = 2131493008;
        @r
        public static final int bO = 2131493009;
        @r
        public static final int bP = 2131493010;
        @r
        public static final int bQ = 2131493011;
        @r
        public static final int bR = 2131493012;
        @r
        public static final int bS = 2131493013;
        @r
        public static final int bT = 2131493014;
        @r
        public static final int bU = 2131493015;
        @r
        public static final int bV = 2131493016;
        @r
        public static final int bW = 2131493017;
        @r
        public static final int bX = 2131493018;
        @r
        public static final int bY = 2131493019;
        @r
        public static final int bZ = 2131493020;
        @r
        public static final int ba = 2131492969;
        @r
        public static final int bb = 2131492970;
        @r
        public static final int bc = 2131492971;
        @r
        public static final int bd = 2131492972;
        @r
        public static final int be = 2131492973;
        @r
        public static final int bf = 2131492974;
        @r
        public static final int bg = 2131492975;
        @r
        public static final int bh = 2131492976;
        @r
        public static final int bi = 2131492977;
        @r
        public static final int bj = 2131492978;
        @r
        public static final int bk = 2131492979;
        @r
        public static final int bl = 2131492980;
        @r
        public static final int bm = 2131492981;
        @r
        public static final int bn = 2131492982;
        @r
        public static final int bo = 2131492983;
        @r
        public static final int bp = 2131492984;
        @r
        public static final int bq = 2131492985;
        @r
        public static final int br = 2131492986;
        @r
        public static final int bs = 2131492987;
        @r
        public static final int bt = 2131492988;
        @r
        public static final int bu = 2131492989;
        @r
        public static final int bv = 2131492990;
        @r
        public static final int bw = 2131492991;
        @r
        public static final int bx = 2131492992;
        @r
        public static final int by = 2131492993;
        @r
        public static final int bz = 2131492994;
        @r
        public static final int c = 2131492867;
        @r
        public static final int cA = 2131493047;
        @r
        public static final int cB = 2131493048;
        @r
        public static final int cC = 2131493049;
        @r
        public static final int cD = 2131493050;
        @r
        public static final int cE = 2131493051;
        @r
        public static final int cF = 2131493052;
        @r
        public static final int cG = 2131493053;
        @r
        public static final int cH = 2131493054;
        @r
        public static final int cI = 2131493055;
        @r
        public static final int cJ = 2131493056;
        @r
        public static final int cK = 2131493057;
        @r
        public static final int cL = 2131493058;
        @r
        public static final int cM = 2131493059;
        @r
        public static final int cN = 2131493060;
        @r
        public static final int cO = 2131493061;
        @r
        public static final int cP = 2131493062;
        @r
        public static final int cQ = 2131493063;
        @r
        public static final int cR = 2131493064;
        @r
        public static final int cS = 2131493065;
        @r
        public static final int cT = 2131493066;
        @r
        public static final int cU = 2131493067;
        @r
        public static final int cV = 2131493068;
        @r
        public static final int cW = 2131493069;
        @r
        public static final int cX = 2131493070;
        @r
        public static final int cY = 2131493071;
        @r
        public static final int cZ = 2131493072;
        @r
        public static final int ca = 2131493021;
        @r
        public static final int cb = 2131493022;
        @r
        public static final int cc = 2131493023;
        @r
        public static final int cd = 2131493024;
        @r
        public static final int ce = 2131493025;
        @r
        public static final int cf = 2131493026;
        @r
        public static final int cg = 2131493027;
        @r
        public static final int ch = 2131493028;
        @r
        public static final int ci = 2131493029;
        @r
        public static final int cj = 2131493030;
        @r
        public static final int ck = 2131493031;
        @r
        public static final int cl = 2131493032;
        @r
        public static final int cm = 2131493033;
        @r
        public static final int cn = 2131493034;
        @r
        public static final int co = 2131493035;
        @r
        public static final int cp = 2131493036;
        @r
        public static final int cq = 2131493037;
        @r
        public static final int cr = 2131493038;
        @r
        public static final int cs = 2131493039;
        @r
        public static final int ct = 2131493040;
        @r
        public static final int cu = 2131493041;
        @r
        public static final int cv = 2131493042;
        @r
        public static final int cw = 2131493043;
        @r
        public static final int cx = 2131493044;
        @r
        public static final int cy = 2131493045;
        @r
        public static final int cz = 2131493046;
        @r
        public static final int d = 2131492868;
        @r
        public static final int dA = 2131493099;
        @r
        public static final int dB = 2131493100;
        @r
        public static final int dC = 2131493101;
        @r
        public static final int dD = 2131493102;
        @r
        public static final int dE = 2131493103;
        @r
        public static final int dF = 2131493104;
        @r
        public static final int dG = 2131493105;
        @r
        public static final int dH = 2131493106;
        @r
        public static final int dI = 2131493107;
        @r
        public static final int dJ = 2131493108;
        @r
        public static final int dK = 2131493109;
        @r
        public static final int dL = 2131493110;
        @r
        public static final int dM = 2131493111;
        @r
        public static final int dN = 2131493112;
        @r
        public static final int dO = 2131493113;
        @r
        public static final int dP = 2131493114;
        @r
        public static final int dQ = 2131493115;
        @r
        public static final int dR = 2131493116;
        @r
        public static final int dS = 2131493117;
        @r
        public static final int dT = 2131493118;
        @r
        public static final int dU = 2131493119;
        @r
        public static final int dV = 2131493120;
        @r
        public static final int dW = 2131493121;
        @r
        public static final int dX = 2131493122;
        @r
        public static final int dY = 2131493123;
        @r
        public static final int dZ = 2131493124;
        @r
        public static final int da = 2131493073;
        @r
        public static final int db = 2131493074;
        @r
        public static final int dc = 2131493075;
        @r
        public static final int dd = 2131493076;
        @r
        public static final int de = 2131493077;
        @r
        public static final int df = 2131493078;
        @r
        public static final int dg = 2131493079;
        @r
        public static final int dh = 2131493080;
        @r
        public static final int di = 2131493081;
        @r
        public static final int dj = 2131493082;
        @r
        public static final int dk = 2131493083;
        @r
        public static final int dl = 2131493084;
        @r
        public static final int dm = 2131493085;
        @r
        public static final int dn = 2131493086;
        /**
         * do is reserved in Java, hence the suffix. By value this field sits between dn =
         * 2131493086 and dp = 2131493088.
         */
        @r
        public static final int do__2 = 2131493087;
        @r
        public static final int dp = 2131493088;
        @r
        public static final int dq = 2131493089;
        @r
        public static final int dr = 2131493090;
        @r
        public static final int ds = 2131493091;
        @r
        public static final int dt = 2131493092;
        @r
        public static final int du = 2131493093;
        @r
        public static final int dv = 2131493094;
        @r
        public static final int dw = 2131493095;
        @r
        public static final int dx = 2131493096;
        @r
        public static final int dy = 2131493097;
        @r
        public static final int dz = 2131493098;
        @r
        public static final int e = 2131492869;
        @r
        public static final int eA = 2131493151;
        @r
        public static final int eB = 2131493152;
        @r
        public static final int eC = 2131493153;
        @r
        public static final int eD = 2131493154;
        @r
        public static final int eE = 2131493155;
        @r
        public static final int eF = 2131493156;
        @r
        public static final int eG = 2131493157;
        @r
        public static final int eH = 2131493158;
        @r
        public static final int eI = 2131493159;
        @r
        public static final int eJ = 2131493160;
        @r
        public static final int eK = 2131493161;
        @r
        public static final int eL = 2131493162;
        @r
        public static final int eM = 2131493163;
        @r
        public static final int eN = 2131493164;
        @r
        public static final int eO = 2131493165;
        @r
        public static final int eP = 2131493166;
        @r
        public static final int eQ = 2131493167;
        @r
        public static final int eR = 2131493168;
        @r
        public static final int eS = 2131493169;
        @r
        public static final int eT = 2131493170;
        @r
        public static final int eU = 2131493171;
        @r
        public static final int eV = 2131493172;
        @r
        public static final int eW = 2131493173;
        @r
        public static final int eX = 2131493174;
        @r
        public static final int eY = 2131493175;
        @r
        public static final int eZ = 2131493176;
        @r
        public static final int ea = 2131493125;
        @r
        public static final int eb = 2131493126;
        @r
        public static final int ec = 2131493127;
        @r
        public static final int ed = 2131493128;
        @r
        public static final int ee = 2131493129;
        @r
        public static final int ef = 2131493130;
        @r
        public static final int eg = 2131493131;
        @r
        public static final int eh = 2131493132;
        @r
        public static final int ei = 2131493133;
        @r
        public static final int ej = 2131493134;
        @r
        public static final int ek = 2131493135;
        @r
        public static final int el = 2131493136;
        @r
        public static final int em = 2131493137;
        @r
        public static final int en = 2131493138;
        @r
        public static final int eo = 2131493139;
        @r
        public static final int ep = 2131493140;
        @r
        public static final int eq = 2131493141;
        @r
        public static final int er = 2131493142;
        @r
        public static final int es = 2131493143;
        @r
        public static final int et = 2131493144;
        @r
        public static final int eu = 2131493145;
        @r
        public static final int ev = 2131493146;
        @r
        public static final int ew = 2131493147;
        @r
        public static final int ex = 2131493148;
        @r
        public static final int ey = 2131493149;
        @r
        public static final int ez = 2131493150;
        @r
        public static final int f = 2131492870;
        @r
        public static final int fA = 2131493203;
        @r
        public static final int fB = 2131493204;
        @r
        public static final int fC = 2131493205;
        @r
        public static final int fD = 2131493206;
        @r
        public static final int fE = 2131493207;
        @r
        public static final int fF = 2131493208;
        @r
        public static final int fG = 2131493209;
        @r
        public static final int fH = 2131493210;
        @r
        public static final int fI = 2131493211;
        @r
        public static final int fJ = 2131493212;
        @r
        public static final int fK = 2131493213;
        @r
        public static final int fL = 2131493214;
        @r
        public static final int fM = 2131493215;
        @r
        public static final int fN = 2131493216;
        @r
        public static final int fO = 2131493217;
        @r
        public static final int fP = 2131493218;
        @r
        public static final int fQ = 2131493219;
        @r
        public static final int fR = 2131493220;
        @r
        public static final int fS = 2131493221;
        @r
        public static final int fT = 2131493222;
        @r
        public static final int fU = 2131493223;
        @r
        public static final int fV = 2131493224;
        @r
        public static final int fW = 2131493225;
        @r
        public static final int fX = 2131493226;
        @r
        public static final int fY = 2131493227;
        @r
        public static final int fZ = 2131493228;
        @r
        public static final int fa = 2131493177;
        @r
        public static final int fb = 2131493178;
        @r
        public static final int fc = 2131493179;
        @r
        public static final int fd = 2131493180;
        @r
        public static final int fe = 2131493181;
        @r
        public static final int ff = 2131493182;
        @r
        public static final int fg = 2131493183;
        @r
        public static final int fh = 2131493184;
        @r
        public static final int fi = 2131493185;
        @r
        public static final int fj = 2131493186;
        @r
        public static final int fk = 2131493187;
        @r
        public static final int fl = 2131493188;
        @r
        public static final int fm = 2131493189;
        @r
        public static final int fn = 2131493190;
        @r
        public static final int fo = 2131493191;
        @r
        public static final int fp = 2131493192;
        @r
        public static final int fq = 2131493193;
        @r
        public static final int fr = 2131493194;
        @r
        public static final int fs = 2131493195;
        @r
        public static final int ft = 2131493196;
        @r
        public static final int fu = 2131493197;
        @r
        public static final int fv = 2131493198;
        @r
        public static final int fw = 2131493199;
        @r
        public static final int fx = 2131493200;
        @r
        public static final int fy = 2131493201;
        @r
        public static final int fz = 2131493202;
        @r
        public static final int g = 2131492871;
        @r
        public static final int gA = 2131493255;
        @r
        public static final int gB = 2131493256;
        @r
        public static final int gC = 2131493257;
        @r
        public static final int gD = 2131493258;
        @r
        public static final int gE = 2131493259;
        @r
        public static final int gF = 2131493260;
        @r
        public static final int gG = 2131493261;
        @r
        public static final int gH = 2131493262;
        @r
        public static final int gI = 2131493263;
        @r
        public static final int gJ = 2131493264;
        @r
        public static final int gK = 2131493265;
        @r
        public static final int gL = 2131493266;
        @r
        public static final int gM = 2131493267;
        @r
        public static final int gN = 2131493268;
        @r
        public static final int gO = 2131493269;
        @r
        public static final int gP = 2131493270;
        @r
        public static final int gQ = 2131493271;
        @r
        public static final int gR = 2131493272;
        @r
        public static final int gS = 2131493273;
        @r
        public static final int gT = 2131493274;
        @r
        public static final int gU = 2131493275;
        @r
        public static final int gV = 2131493276;
        @r
        public static final int gW = 2131493277;
        @r
        public static final int gX = 2131493278;
        @r
        public static final int gY = 2131493279;
        @r
        public static final int gZ = 2131493280;
        @r
        public static final int ga = 2131493229;
        @r
        public static final int gb = 2131493230;
        @r
        public static final int gc = 2131493231;
        @r
        public static final int gd = 2131493232;
        @r
        public static final int ge = 2131493233;
        @r
        public static final int gf = 2131493234;
        @r
        public static final int gg = 2131493235;
        @r
        public static final int gh = 2131493236;
        @r
        public static final int gi = 2131493237;
        @r
        public static final int gj = 2131493238;
        @r
        public static final int gk = 2131493239;
        @r
        public static final int gl = 2131493240;
        @r
        public static final int gm = 2131493241;
        @r
        public static final int gn = 2131493242;
        @r
        public static final int go = 2131493243;
        @r
        public static final int gp = 2131493244;
        @r
        public static final int gq = 2131493245;
        @r
        public static final int gr = 2131493246;
        @r
        public static final int gs = 2131493247;
        @r
        public static final int gt = 2131493248;
        @r
        public static final int gu = 2131493249;
        @r
        public static final int gv = 2131493250;
        @r
        public static final int gw = 2131493251;
        @r
        public static final int gx = 2131493252;
        @r
        public static final int gy = 2131493253;
        @r
        public static final int gz = 2131493254;
        @r
        public static final int h = 2131492872;
        /**
         * ha..hg hold the highest values in LayoutIds. The h block has no uppercase second
         * letters, so hg = 2131493287 is the last entry.
         */
        @r
        public static final int ha = 2131493281;
        @r
        public static final int hb = 2131493282;
        @r
        public static final int hc = 2131493283;
        @r
        public static final int hd = 2131493284;
        @r
        public static final int he = 2131493285;
        @r
        public static final int hf = 2131493286;
        @r
        public static final int hg = 2131493287;
        @r
        public static final int i = 2131492873;
        @r
        public static final int j = 2131492874;
        @r
        public static final int k = 2131492875;
        @r
        public static final int l = 2131492876;
        @r
        public static final int m = 2131492877;
        @r
        public static final int n = 2131492878;
        @r
        public static final int o = 2131492879;
        @r
        public static final int p = 2131492880;
        @r
        public static final int q = 2131492881;
        @r
        public static final int r = 2131492882;
        @r
        public static final int s = 2131492883;
        @r
        public static final int t = 2131492884;
        @r
        public static final int u = 2131492885;
        @r
        public static final int v = 2131492886;
        @r
        public static final int w = 2131492887;
        @r
        public static final int x = 2131492888;
        @r
        public static final int y = 2131492889;
        @r
        public static final int z = 2131492890;
    }

    /**
     * StringIds has nine entries, a..i = 2131558401..2131558409, one value apart, so only
     * single-letter names are used.
     */
    public static final class StringIds {
        @u
        public static final int a = 2131558401;
        @u
        public static final int b = 2131558402;
        @u
        public static final int c = 2131558403;
        @u
        public static final int d = 2131558404;
        @u
        public static final int e = 2131558405;
        @u
        public static final int f = 2131558406;
        @u
        public static final int g = 2131558407;
        @u
        public static final int h = 2131558408;
        @u
        public static final int i = 2131558409;
    }

    /**
     * StyleIds holds 285 constants running without a break from a = 2132082689 to ey = 2132082973.
     * That is 52 single letters, full blocks a through d (4 x 52 = 208), then ea..ey (25). ey =
     * 2132082973 is the largest value in this file and still fits in an int, whose maximum is
     * 2147483647.
     */
    public static final class StyleIds {
        @ai
        public static final int A = 2132082715;
        @ai
        public static final int B = 2132082716;
        @ai
        public static final int C = 2132082717;
        @ai
        public static final int D = 2132082718;
        @ai
        public static final int E = 2132082719;
        @ai
        public static final int F = 2132082720;
        @ai
        public static final int G = 2132082721;
        @ai
        public static final int H = 2132082722;
        @ai
        public static final int I = 2132082723;
        @ai
        public static final int J = 2132082724;
        @ai
        public static final int K = 2132082725;
        @ai
        public static final int L = 2132082726;
        @ai
        public static final int M = 2132082727;
        @ai
        public static final int N = 2132082728;
        @ai
        public static final int O = 2132082729;
        @ai
        public static final int P = 2132082730;
        @ai
        public static final int Q = 2132082731;
        @ai
        public static final int R = 2132082732;
        @ai
        public static final int S = 2132082733;
        @ai
        public static final int T = 2132082734;
        @ai
        public static final int U = 2132082735;
        @ai
        public static final int V = 2132082736;
        @ai
        public static final int W = 2132082737;
        @ai
        public static final int X = 2132082738;
        @ai
        public static final int Y = 2132082739;
        @ai
        public static final int Z = 2132082740;
        @ai
        public static final int a = 2132082689;
        @ai
        public static final int aA = 2132082767;
        @ai
        public static final int aB = 2132082768;
        @ai
        public static final int aC = 2132082769;
        @ai
        public static final int aD = 2132082770;
        @ai
        public static final int aE = 2132082771;
        @ai
        public static final int aF = 2132082772;
        @ai
        public static final int aG = 2132082773;
        @ai
        public static final int aH = 2132082774;
        @ai
        public static final int aI = 2132082775;
        @ai
        public static final int aJ = 2132082776;
        @ai
        public static final int aK = 2132082777;
        @ai
        public static final int aL = 2132082778;
        @ai
        public static final int aM = 2132082779;
        @ai
        public static final int aN = 2132082780;
        @ai
        public static final int aO = 2132082781;
        @ai
        public static final int aP = 2132082782;
        @ai
        public static final int aQ = 2132082783;
        @ai
        public static final int aR = 2132082784;
        @ai
        public static final int aS = 2132082785;
        @ai
        public static final int aT = 2132082786;
        @ai
        public static final int aU = 2132082787;
        @ai
        public static final int aV = 2132082788;
        @ai
        public static final int aW = 2132082789;
        @ai
        public static final int aX = 2132082790;
        @ai
        public static final int aY = 2132082791;
        @ai
        public static final int aZ = 2132082792;
        @ai
        public static final int aa = 2132082741;
        @ai
        public static final int ab = 2132082742;
        @ai
        public static final int ac = 2132082743;
        @ai
        public static final int ad = 2132082744;
        @ai
        public static final int ae = 2132082745;
        @ai
        public static final int af = 2132082746;
        @ai
        public static final int ag = 2132082747;
        @ai
        public static final int ah = 2132082748;
        @ai
        public static final int ai = 2132082749;
        @ai
        public static final int aj = 2132082750;
        @ai
        public static final int ak = 2132082751;
        @ai
        public static final int al = 2132082752;
        @ai
        public static final int am = 2132082753;
        @ai
        public static final int an = 2132082754;
        @ai
        public static final int ao = 2132082755;
        @ai
        public static final int ap = 2132082756;
        @ai
        public static final int aq = 2132082757;
        @ai
        public static final int ar = 2132082758;
        @ai
        public static final int as = 2132082759;
        @ai
        public static final int at = 2132082760;
        @ai
        public static final int au = 2132082761;
        @ai
        public static final int av = 2132082762;
        @ai
        public static final int aw = 2132082763;
        @ai
        public static final int ax = 2132082764;
        @ai
        public static final int ay = 2132082765;
        @ai
        public static final int az = 2132082766;
        @ai
        public static final int b = 2132082690;
        @ai
        public static final int bA = 2132082819;
        @ai
        public static final int bB = 2132082820;
        @ai
        public static final int bC = 2132082821;
        @ai
        public static final int bD = 2132082822;
        @ai
        public static final int bE = 2132082823;
        @ai
        public static final int bF = 2132082824;
        @ai
        public static final int bG = 2132082825;
        @ai
        public static final int bH = 2132082826;
        @ai
        public static final int bI = 2132082827;
        @ai
        public static final int bJ = 2132082828;
        @ai
        public static final int bK = 2132082829;
        @ai
        public static final int bL = 2132082830;
        @ai
        public static final int bM = 2132082831;
        @ai
        public static final int bN = 2132082832;
        @ai
        public static final int bO = 2132082833;
        @ai
        public static final int bP = 2132082834;
        @ai
        public static final int bQ = 2132082835;
        @ai
        public static final int bR = 2132082836;
        @ai
        public static final int bS = 2132082837;
        @ai
        public static final int bT = 2132082838;
        @ai
        public static final int bU = 2132082839;
        @ai
        public static final int bV = 2132082840;
        @ai
        public static final int bW = 2132082841;
        @ai
        public static final int bX = 2132082842;
        @ai
        public static final int bY = 2132082843;
        @ai
        public static final int bZ = 2132082844;
        @ai
        public static final int ba = 2132082793;
        @ai
        public static final int bb = 2132082794;
        @ai
        public static final int bc = 2132082795;
        @ai
        public static final int bd = 2132082796;
        @ai
        public static final int be = 2132082797;
        @ai
        public static final int bf = 2132082798;
        @ai
        public static final int bg = 2132082799;
        @ai
        public static final int bh = 2132082800;
        @ai
        public static final int bi = 2132082801;
        @ai
        public static final int bj = 2132082802;
        @ai
        public static final int bk = 2132082803;
        @ai
        public static final int bl = 2132082804;
        @ai
        public static final int bm = 2132082805;
        @ai
        public static final int bn = 2132082806;
        @ai
        public static final int bo = 2132082807;
        @ai
        public static final int bp = 2132082808;
        @ai
        public static final int bq = 2132082809;
        @ai
        public static final int br = 2132082810;
        @ai
        public static final int bs = 2132082811;
        @ai
        public static final int bt = 2132082812;
        @ai
        public static final int bu = 2132082813;
        @ai
        public static final int bv = 2132082814;
        @ai
        public static final int bw = 2132082815;
        @ai
        public static final int bx = 2132082816;
        @ai
        public static final int by = 2132082817;
        @ai
        public static final int bz = 2132082818;
        @ai
        public static final int c = 2132082691;
        @ai
        public static final int cA = 2132082871;
        @ai
        public static final int cB = 2132082872;
        @ai
        public static final int cC = 2132082873;
        @ai
        public static final int cD = 2132082874;
        @ai
        public static final int cE = 2132082875;
        @ai
        public static final int cF = 2132082876;
        @ai
        public static final int cG = 2132082877;
        @ai
        public static final int cH = 2132082878;
        @ai
        public static final int cI = 2132082879;
        @ai
        public static final int cJ = 2132082880;
        @ai
        public static final int cK = 2132082881;
        @ai
        public static final int cL = 2132082882;
        @ai
        public static final int cM = 2132082883;
        @ai
        public static final int cN = 2132082884;
        @ai
        public static final int cO = 2132082885;
        @ai
        public static final int cP = 2132082886;
        @ai
        public static final int cQ = 2132082887;
        @ai
        public static final int cR = 2132082888;
        @ai
        public static final int cS = 2132082889;
        @ai
        public static final int cT = 2132082890;
        @ai
        public static final int cU = 2132082891;
        @ai
        public static final int cV = 2132082892;
        @ai
        public static final int cW = 2132082893;
        @ai
        public static final int cX = 2132082894;
        @ai
        public static final int cY = 2132082895;
        @ai
        public static final int cZ = 2132082896;
        @ai
        public static final int ca = 2132082845;
        @ai
        public static final int cb = 2132082846;
        @ai
        public static final int cc = 2132082847;
        @ai
        public static final int cd = 2132082848;
        @ai
        public static final int ce = 2132082849;
        @ai
        public static final int cf = 2132082850;
        @ai
        public static final int cg = 2132082851;
        @ai
        public static final int ch = 2132082852;
        @ai
        public static final int ci = 2132082853;
        @ai
        public static final int cj = 2132082854;
        @ai
        public static final int ck = 2132082855;
        @ai
        public static final int cl = 2132082856;
        @ai
        public static final int cm = 2132082857;
        @ai
        public static final int cn = 2132082858;
        @ai
        public static final int co = 2132082859;
        @ai
        public static final int cp = 2132082860;
        @ai
        public static final int cq = 2132082861;
        @ai
        public static final int cr = 2132082862;
        @ai
        public static final int cs = 2132082863;
        @ai
        public static final int ct = 2132082864;
        @ai
        public static final int cu = 2132082865;
        @ai
        public static final int cv = 2132082866;
        @ai
        public static final int cw = 2132082867;
        @ai
        public static final int cx = 2132082868;
        @ai
        public static final int cy = 2132082869;
        @ai
        public static final int cz = 2132082870;
        @ai
        public static final int d = 2132082692;
        @ai
        public static final int dA = 2132082923;
        @ai
        public static final int dB = 2132082924;
        @ai
        public static final int dC = 2132082925;
        @ai
        public static final int dD = 2132082926;
        @ai
        public static final int dE = 2132082927;
        @ai
        public static final int dF = 2132082928;
        @ai
        public static final int dG = 2132082929;
        @ai
        public static final int dH = 2132082930;
        @ai
        public static final int dI = 2132082931;
        @ai
        public static final int dJ = 2132082932;
        @ai
        public static final int dK = 2132082933;
        @ai
        public static final int dL = 2132082934;
        @ai
        public static final int dM = 2132082935;
        @ai
        public static final int dN = 2132082936;
        @ai
        public static final int dO = 2132082937;
        @ai
        public static final int dP = 2132082938;
        @ai
        public static final int dQ = 2132082939;
        @ai
        public static final int dR = 2132082940;
        @ai
        public static final int dS = 2132082941;
        @ai
        public static final int dT = 2132082942;
        @ai
        public static final int dU = 2132082943;
        @ai
        public static final int dV = 2132082944;
        @ai
        public static final int dW = 2132082945;
        @ai
        public static final int dX = 2132082946;
        @ai
        public static final int dY = 2132082947;
        @ai
        public static final int dZ = 2132082948;
        @ai
        public static final int da = 2132082897;
        @ai
        public static final int db = 2132082898;
        @ai
        public static final int dc = 2132082899;
        @ai
        public static final int dd = 2132082900;
        @ai
        public static final int de = 2132082901;
        @ai
        public static final int df = 2132082902;
        @ai
        public static final int dg = 2132082903;
        @ai
        public static final int dh = 2132082904;
        @ai
        public static final int di = 2132082905;
        @ai
        public static final int dj = 2132082906;
        @ai
        public static final int dk = 2132082907;
        @ai
        public static final int dl = 2132082908;
        @ai
        public static final int dm = 2132082909;
        @ai
        public static final int dn = 2132082910;
        /**
         * do is reserved in Java, hence the suffix. By value this field sits between dn =
         * 2132082910 and dp = 2132082912.
         */
        @ai
        public static final int do__2 = 2132082911;
        @ai
        public static final int dp = 2132082912;
        @ai
        public static final int dq = 2132082913;
        @ai
        public static final int dr = 2132082914;
        @ai
        public static final int ds = 2132082915;
        @ai
        public static final int dt = 2132082916;
        @ai
        public static final int du = 2132082917;
        @ai
        public static final int dv = 2132082918;
        @ai
        public static final int dw = 2132082919;
        @ai
        public static final int dx = 2132082920;
        @ai
        public static final int dy = 2132082921;
        @ai
        public static final int dz = 2132082922;
        @ai
        public static final int e = 2132082693;
        /**
         * ea..ey hold the highest values in StyleIds. The e block stops before ez and has no
         * uppercase second letters, so ey is entry 285 counting a as entry 1.
         */
        @ai
        public static final int ea = 2132082949;
        @ai
        public static final int eb = 2132082950;
        @ai
        public static final int ec = 2132082951;
        @ai
        public static final int ed = 2132082952;
        @ai
        public static final int ee = 2132082953;
        @ai
        public static final int ef = 2132082954;
        @ai
        public static final int eg = 2132082955;
        @ai
        public static final int eh = 2132082956;
        @ai
        public static final int ei = 2132082957;
        @ai
        public static final int ej = 2132082958;
        @ai
        public static final int ek = 2132082959;
        @ai
        public static final int el = 2132082960;
        @ai
        public static final int em = 2132082961;
        @ai
        public static final int en = 2132082962;
        @ai
        public static final int eo = 2132082963;
        @ai
        public static final int ep = 2132082964;
        @ai
        public static final int eq = 2132082965;
        @ai
        public static final int er = 2132082966;
        @ai
        public static final int es = 2132082967;
        @ai
        public static final int et = 2132082968;
        @ai
        public static final int eu = 2132082969;
        @ai
        public static final int ev = 2132082970;
        @ai
        public static final int ew = 2132082971;
        @ai
        public static final int ex = 2132082972;
        @ai
        public static final int ey = 2132082973;
        @ai
        public static final int f = 2132082694;
        @ai
        public static final int g = 2132082695;
        @ai
        public static final int h = 2132082696;
        @ai
        public static final int i = 2132082697;
        @ai
        public static final int j = 2132082698;
        @ai
        public static final int k = 2132082699;
        @ai
        public static final int l = 2132082700;
        @ai
        public static final int m = 2132082701;
        @ai
        public static final int n = 2132082702;
        @ai
        public static final int o = 2132082703;
        @ai
        public static final int p = 2132082704;
        @ai
        public static final int q = 2132082705;
        @ai
        public static final int r = 2132082706;
        @ai
        public static final int s = 2132082707;
        @ai
        public static final int t = 2132082708;
        @ai
        public static final int u = 2132082709;
        @ai
        public static final int v = 2132082710;
        @ai
        public static final int w = 2132082711;
        @ai
        public static final int x = 2132082712;
        @ai
        public static final int y = 2132082713;
        @ai
        public static final int z = 2132082714;
    }

    /**
     * ViewIds holds 219 constants running without a break from a = 2131296257 to dk = 2131296475.
     * That is 52 single letters, full a, b and c blocks (3 x 52 = 156), then da..dk (11): 52 + 156
     * + 11 = 219.
     */
    public static final class ViewIds {
        @o
        public static final int A = 2131296283;
        @o
        public static final int B = 2131296284;
        @o
        public static final int C = 2131296285;
        @o
        public static final int D = 2131296286;
        @o
        public static final int E = 2131296287;
        @o
        public static final int F = 2131296288;
        @o
        public static final int G = 2131296289;
        @o
        public static final int H = 2131296290;
        @o
        public static final int I = 2131296291;
        @o
        public static final int J = 2131296292;
        @o
        public static final int K = 2131296293;
        @o
        public static final int L = 2131296294;
        @o
        public static final int M = 2131296295;
        @o
        public static final int N = 2131296296;
        @o
        public static final int O = 2131296297;
        @o
        public static final int P = 2131296298;
        @o
        public static final int Q = 2131296299;
        @o
        public static final int R = 2131296300;
        @o
        public static final int S = 2131296301;
        @o
        public static final int T = 2131296302;
        @o
        public static final int U = 2131296303;
        @o
        public static final int V = 2131296304;
        @o
        public static final int W = 2131296305;
        @o
        public static final int X = 2131296306;
        @o
        public static final int Y = 2131296307;
        @o
        public static final int Z = 2131296308;
        @o
        public static final int a = 2131296257;
        @o
        public static final int aA = 2131296335;
        @o
        public static final int aB = 2131296336;
        @o
        public static final int aC = 2131296337;
        @o
        public static final int aD = 2131296338;
        @o
        public static final int aE = 2131296339;
        @o
        public static final int aF = 2131296340;
        @o
        public static final int aG = 2131296341;
        @o
        public static final int aH = 2131296342;
        @o
        public static final int aI = 2131296343;
        @o
        public static final int aJ = 2131296344;
        @o
        public static final int aK = 2131296345;
        @o
        public static final int aL = 2131296346;
        @o
        public static final int aM = 2131296347;
        @o
        public static final int aN = 2131296348;
        @o
        public static final int aO = 2131296349;
        @o
        public static final int aP = 2131296350;
        @o
        public static final int aQ = 2131296351;
        @o
        public static final int aR = 2131296352;
        @o
        public static final int aS = 2131296353;
        @o
        public static final int aT = 2131296354;
        @o
        public static final int aU = 2131296355;
        @o
        public static final int aV = 2131296356;
        @o
        public static final int aW = 2131296357;
        @o
        public static final int aX = 2131296358;
        @o
        public static final int aY = 2131296359;
        @o
        public static final int aZ = 2131296360;
        @o
        public static final int aa = 2131296309;
        @o
        public static final int ab = 2131296310;
        @o
        public static final int ac = 2131296311;
        @o
        public static final int ad = 2131296312;
        @o
        public static final int ae = 2131296313;
        @o
        public static final int af = 2131296314;
        @o
        public static final int ag = 2131296315;
        @o
        public static final int ah = 2131296316;
        @o
        public static final int ai = 2131296317;
        @o
        public static final int aj = 2131296318;
        @o
        public static final int ak = 2131296319;
        @o
        public static final int al = 2131296320;
        @o
        public static final int am = 2131296321;
        @o
        public static final int an = 2131296322;
        @o
        public static final int ao = 2131296323;
        @o
        public static final int ap = 2131296324;
        @o
        public static final int aq = 2131296325;
        @o
        public static final int ar = 2131296326;
        @o
        public static final int as = 2131296327;
        @o
        public static final int at = 2131296328;
        @o
        public static final int au = 2131296329;
        @o
        public static final int av = 2131296330;
        @o
        public static final int aw = 2131296331;
        @o
        public static final int ax = 2131296332;
        @o
        public static final int ay = 2131296333;
        @o
        public static final int az = 2131296334;
        @o
        public static final int b = 2131296258;
        @o
        public static final int bA = 2131296387;
        @o
        public static final int bB = 2131296388;
        @o
        public static final int bC = 2131296389;
        @o
        public static final int bD = 2131296390;
        @o
        public static final int bE = 2131296391;
        @o
        public static final int bF = 2131296392;
        @o
        public static final int bG = 2131296393;
        @o
        public static final int bH = 2131296394;
        @o
        public static final int bI = 2131296395;
        @o
        public static final int bJ = 2131296396;
        @o
        public static final int bK = 2131296397;
        @o
        public static final int bL = 2131296398;
        @o
        public static final int bM = 2131296399;
        @o
        public static final int bN = 2131296400;
        @o
        public static final int bO = 2131296401;
        @o
        public static final int bP = 2131296402;
        @o
        public static final int bQ = 2131296403;
        @o
        public static final int bR = 2131296404;
        @o
        public static final int bS = 2131296405;
        @o
        public static final int bT = 2131296406;
        @o
        public static final int bU = 2131296407;
        @o
        public static final int bV = 2131296408;
        @o
        public static final int bW = 2131296409;
        @o
        public static final int bX = 2131296410;
        @o
        public static final int bY = 2131296411;
        @o
        public static final int bZ = 2131296412;
        @o
        public static final int ba = 2131296361;
        @o
        public static final int bb = 2131296362;
        @o
        public static final int bc = 2131296363;
        @o
        public static final int bd = 2131296364;
        @o
        public static final int be = 2131296365;
        @o
        public static final int bf = 2131296366;
        @o
        public static final int bg = 2131296367;
        @o
        public static final int bh = 2131296368;
        @o
        public static final int bi = 2131296369;
        @o
        public static final int bj = 2131296370;
        @o
        public static final int bk = 2131296371;
        @o
        public static final int bl = 2131296372;
        @o
        public static final int bm = 2131296373;
        @o
        public static final int bn = 2131296374;
        @o
        public static final int bo = 2131296375;
        @o
        public static final int bp = 2131296376;
        @o
        public static final int bq = 2131296377;
        @o
        public static final int br = 2131296378;
        @o
        public static final int bs = 2131296379;
        @o
        public static final int bt = 2131296380;
        @o
        public static final int bu = 2131296381;
        @o
        public static final int bv = 2131296382;
        @o
        public static final int bw = 2131296383;
        @o
        public static final int bx = 2131296384;
        @o
        public static final int by = 2131296385;
        @o
        public static final int bz = 2131296386;
        @o
        public static final int c = 2131296259;
        @o
        public static final int cA = 2131296439;
        @o
        public static final int cB = 2131296440;
        @o
        public static final int cC = 2131296441;
        @o
        public static final int cD = 2131296442;
        @o
        public static final int cE = 2131296443;
        @o
        public static final int cF = 2131296444;
        @o
        public static final int cG = 2131296445;
        @o
        public static final int cH = 2131296446;
        @o
        public static final int cI = 2131296447;
        @o
        public static final int cJ = 2131296448;
        @o
        public static final int cK = 2131296449;
        @o
        public static final int cL = 2131296450;
        @o
        public static final int cM = 2131296451;
        @o
        public static final int cN = 2131296452;
        @o
        public static final int cO = 2131296453;
        @o
        public static final int cP = 2131296454;
        @o
        public static final int cQ = 2131296455;
        @o
        public static final int cR = 2131296456;
        @o
        public static final int cS = 2131296457;
        @o
        public static final int cT = 2131296458;
        @o
        public static final int cU = 2131296459;
        @o
        public static final int cV = 2131296460;
        @o
        public static final int cW = 2131296461;
        @o
        public static final int cX = 2131296462;
        @o
        public static final int cY = 2131296463;
        @o
        public static final int cZ = 2131296464;
        @o
        public static final int ca = 2131296413;
        @o
        public static final int cb = 2131296414;
        @o
        public static final int cc = 2131296415;
        @o
        public static final int cd = 2131296416;
        @o
        public static final int ce = 2131296417;
        @o
        public static final int cf = 2131296418;
        @o
        public static final int cg = 2131296419;
        @o
        public static final int ch = 2131296420;
        @o
        public static final int ci = 2131296421;
        @o
        public static final int cj = 2131296422;
        @o
        public static final int ck = 2131296423;
        @o
        public static final int cl = 2131296424;
        @o
        public static final int cm = 2131296425;
        @o
        public static final int cn = 2131296426;
        @o
        public static final int co = 2131296427;
        @o
        public static final int cp = 2131296428;
        @o
        public static final int cq = 2131296429;
        @o
        public static final int cr = 2131296430;
        @o
        public static final int cs = 2131296431;
        @o
        public static final int ct = 2131296432;
        @o
        public static final int cu = 2131296433;
        @o
        public static final int cv = 2131296434;
        @o
        public static final int cw = 2131296435;
        @o
        public static final int cx = 2131296436;
        @o
        public static final int cy = 2131296437;
        @o
        public static final int cz = 2131296438;
        @o
        public static final int d = 2131296260;
        /**
         * da..dk hold the highest values in ViewIds. The d block has 11 names and no uppercase
         * second letters, so dk = 2131296475 is the last entry.
         */
        @o
        public static final int da = 2131296465;
        @o
        public static final int db = 2131296466;
        @o
        public static final int dc = 2131296467;
        @o
        public static final int dd = 2131296468;
        @o
        public static final int de = 2131296469;
        @o
        public static final int df = 2131296470;
        @o
        public static final int dg = 2131296471;
        @o
        public static final int dh = 2131296472;
        @o
        public static final int di = 2131296473;
        @o
        public static final int dj = 2131296474;
        @o
        public static final int dk = 2131296475;
        @o
        public static final int e = 2131296261;
        @o
        public static final int f = 2131296262;
        @o
        public static final int g = 2131296263;
        @o
        public static final int h = 2131296264;
        @o
        public static final int i = 2131296265;
        @o
        public static final int j = 2131296266;
        @o
        public static final int k = 2131296267;
        @o
        public static final int l = 2131296268;
        @o
        public static final int m = 2131296269;
        @o
        public static final int n = 2131296270;
        @o
        public static final int o = 2131296271;
        @o
        public static final int p = 2131296272;
        @o
        public static final int q = 2131296273;
        @o
        public static final int r = 2131296274;
        @o
        public static final int s = 2131296275;
        @o
        public static final int t = 2131296276;
        @o
        public static final int u = 2131296277;
        @o
        public static final int v = 2131296278;
        @o
        public static final int w = 2131296279;
        @o
        public static final int x = 2131296280;
        @o
        public static final int y = 2131296281;
        @o
        public static final int z = 2131296282;
    }
}
