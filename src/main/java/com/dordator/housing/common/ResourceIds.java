/*
 * Holds int constants that other code passes wherever an Android resource identifier of a
 * particular kind is expected. There is one nested holder per support-library resource annotation,
 * and every field in a holder carries that holder's annotation. There are no methods and no
 * mutable state: each field is a static final int set from a literal, so javac treats it as a
 * compile-time constant. That means javac copies the value into every class that reads it and
 * accepts it as a switch case label, so an edited value reaches only callers that are recompiled.
 * Inside each holder, fields are listed in character-code name order, while their values climb in
 * a different, slot-based order described on each holder.
 */
package com.dordator.housing.common;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

/**
 * 资源ID常量，按资源类型分组
 */
public final class ResourceIds {
    public static final class AttrIds {
        /**
         * A = a + 26 = 2130968603, the first value after the small single letters; it is listed
         * first only because capital letters sort before small ones by character code.
         */
        @AttrRes
        public static final int A = 2130968603;
        @AttrRes
        public static final int B = 2130968604;
        @AttrRes
        public static final int C = 2130968605;
        @AttrRes
        public static final int D = 2130968606;
        @AttrRes
        public static final int E = 2130968607;
        @AttrRes
        public static final int F = 2130968608;
        @AttrRes
        public static final int G = 2130968609;
        @AttrRes
        public static final int H = 2130968610;
        @AttrRes
        public static final int I = 2130968611;
        @AttrRes
        public static final int J = 2130968612;
        @AttrRes
        public static final int K = 2130968613;
        @AttrRes
        public static final int L = 2130968614;
        @AttrRes
        public static final int M = 2130968615;
        @AttrRes
        public static final int N = 2130968616;
        @AttrRes
        public static final int O = 2130968617;
        @AttrRes
        public static final int P = 2130968618;
        @AttrRes
        public static final int Q = 2130968619;
        @AttrRes
        public static final int R = 2130968620;
        @AttrRes
        public static final int S = 2130968621;
        @AttrRes
        public static final int T = 2130968622;
        @AttrRes
        public static final int U = 2130968623;
        @AttrRes
        public static final int V = 2130968624;
        @AttrRes
        public static final int W = 2130968625;
        @AttrRes
        public static final int X = 2130968626;
        @AttrRes
        public static final int Y = 2130968627;
        @AttrRes
        public static final int Z = 2130968628;
        /**
         * Lowest value in this holder and the base of every slot offset; for example z =
         * 2130968577 + 25 = 2130968602 and Z = 2130968577 + 51 = 2130968628.
         */
        @AttrRes
        public static final int a = 2130968577;
        /**
         * First of the aA–aZ run: 2130968577 + 78 = 2130968655, which is one past az = 2130968654,
         * although the listing puts it before aa.
         */
        @AttrRes
        public static final int aA = 2130968655;
        @AttrRes
        public static final int aB = 2130968656;
        @AttrRes
        public static final int aC = 2130968657;
        @AttrRes
        public static final int aD = 2130968658;
        @AttrRes
        public static final int aE = 2130968659;
        @AttrRes
        public static final int aF = 2130968660;
        @AttrRes
        public static final int aG = 2130968661;
        @AttrRes
        public static final int aH = 2130968662;
        @AttrRes
        public static final int aI = 2130968663;
        @AttrRes
        public static final int aJ = 2130968664;
        @AttrRes
        public static final int aK = 2130968665;
        @AttrRes
        public static final int aL = 2130968666;
        @AttrRes
        public static final int aM = 2130968667;
        @AttrRes
        public static final int aN = 2130968668;
        @AttrRes
        public static final int aO = 2130968669;
        @AttrRes
        public static final int aP = 2130968670;
        @AttrRes
        public static final int aQ = 2130968671;
        @AttrRes
        public static final int aR = 2130968672;
        @AttrRes
        public static final int aS = 2130968673;
        @AttrRes
        public static final int aT = 2130968674;
        @AttrRes
        public static final int aU = 2130968675;
        @AttrRes
        public static final int aV = 2130968676;
        @AttrRes
        public static final int aW = 2130968677;
        @AttrRes
        public static final int aX = 2130968678;
        @AttrRes
        public static final int aY = 2130968679;
        @AttrRes
        public static final int aZ = 2130968680;
        /**
         * aa = 2130968577 + 52 = 2130968629, the first two-letter slot, directly after Z =
         * 2130968628.
         */
        @AttrRes
        public static final int aa = 2130968629;
        @AttrRes
        public static final int ab = 2130968630;
        @AttrRes
        public static final int ac = 2130968631;
        @AttrRes
        public static final int ad = 2130968632;
        @AttrRes
        public static final int ae = 2130968633;
        @AttrRes
        public static final int af = 2130968634;
        @AttrRes
        public static final int ag = 2130968635;
        @AttrRes
        public static final int ah = 2130968636;
        @AttrRes
        public static final int ai = 2130968637;
        @AttrRes
        public static final int aj = 2130968638;
        @AttrRes
        public static final int ak = 2130968639;
        @AttrRes
        public static final int al = 2130968640;
        @AttrRes
        public static final int am = 2130968641;
        @AttrRes
        public static final int an = 2130968642;
        @AttrRes
        public static final int ao = 2130968643;
        @AttrRes
        public static final int ap = 2130968644;
        @AttrRes
        public static final int aq = 2130968645;
        @AttrRes
        public static final int ar = 2130968646;
        @AttrRes
        public static final int as = 2130968647;
        @AttrRes
        public static final int at = 2130968648;
        @AttrRes
        public static final int au = 2130968649;
        @AttrRes
        public static final int av = 2130968650;
        @AttrRes
        public static final int aw = 2130968651;
        @AttrRes
        public static final int ax = 2130968652;
        @AttrRes
        public static final int ay = 2130968653;
        @AttrRes
        public static final int az = 2130968654;
        /**
         * Single-letter names stay in the low block whatever their place in the listing: b = a + 1
         * = 2130968578.
         */
        @AttrRes
        public static final int b = 2130968578;
        /**
         * With b at index 1: 2130968577 + 78 + 52 = 2130968707, one more than bz = 2130968706.
         */
        @AttrRes
        public static final int bA = 2130968707;
        @AttrRes
        public static final int bB = 2130968708;
        @AttrRes
        public static final int bC = 2130968709;
        @AttrRes
        public static final int bD = 2130968710;
        @AttrRes
        public static final int bE = 2130968711;
        @AttrRes
        public static final int bF = 2130968712;
        @AttrRes
        public static final int bG = 2130968713;
        @AttrRes
        public static final int bH = 2130968714;
        @AttrRes
        public static final int bI = 2130968715;
        @AttrRes
        public static final int bJ = 2130968716;
        @AttrRes
        public static final int bK = 2130968717;
        @AttrRes
        public static final int bL = 2130968718;
        @AttrRes
        public static final int bM = 2130968719;
        @AttrRes
        public static final int bN = 2130968720;
        @AttrRes
        public static final int bO = 2130968721;
        @AttrRes
        public static final int bP = 2130968722;
        @AttrRes
        public static final int bQ = 2130968723;
        @AttrRes
        public static final int bR = 2130968724;
        @AttrRes
        public static final int bS = 2130968725;
        @AttrRes
        public static final int bT = 2130968726;
        @AttrRes
        public static final int bU = 2130968727;
        @AttrRes
        public static final int bV = 2130968728;
        @AttrRes
        public static final int bW = 2130968729;
        @AttrRes
        public static final int bX = 2130968730;
        @AttrRes
        public static final int bY = 2130968731;
        @AttrRes
        public static final int bZ = 2130968732;
        /**
         * ba = 2130968577 + 52 + 52 = 2130968681, directly after aZ = 2130968680; each first
         * letter owns 52 consecutive values.
         */
        @AttrRes
        public static final int ba = 2130968681;
        @AttrRes
        public static final int bb = 2130968682;
        @AttrRes
        public static final int bc = 2130968683;
        @AttrRes
        public static final int bd = 2130968684;
        @AttrRes
        public static final int be = 2130968685;
        @AttrRes
        public static final int bf = 2130968686;
        @AttrRes
        public static final int bg = 2130968687;
        @AttrRes
        public static final int bh = 2130968688;
        @AttrRes
        public static final int bi = 2130968689;
        @AttrRes
        public static final int bj = 2130968690;
        @AttrRes
        public static final int bk = 2130968691;
        @AttrRes
        public static final int bl = 2130968692;
        @AttrRes
        public static final int bm = 2130968693;
        @AttrRes
        public static final int bn = 2130968694;
        @AttrRes
        public static final int bo = 2130968695;
        @AttrRes
        public static final int bp = 2130968696;
        @AttrRes
        public static final int bq = 2130968697;
        @AttrRes
        public static final int br = 2130968698;
        @AttrRes
        public static final int bs = 2130968699;
        @AttrRes
        public static final int bt = 2130968700;
        @AttrRes
        public static final int bu = 2130968701;
        @AttrRes
        public static final int bv = 2130968702;
        @AttrRes
        public static final int bw = 2130968703;
        @AttrRes
        public static final int bx = 2130968704;
        @AttrRes
        public static final int by = 2130968705;
        @AttrRes
        public static final int bz = 2130968706;
        /**
         * c = a + 2 = 2130968579.
         */
        @AttrRes
        public static final int c = 2130968579;
        /**
         * With c at index 2: 2130968577 + 78 + 104 = 2130968759, continuing straight on from cz =
         * 2130968758.
         */
        @AttrRes
        public static final int cA = 2130968759;
        @AttrRes
        public static final int cB = 2130968760;
        @AttrRes
        public static final int cC = 2130968761;
        @AttrRes
        public static final int cD = 2130968762;
        @AttrRes
        public static final int cE = 2130968763;
        @AttrRes
        public static final int cF = 2130968764;
        @AttrRes
        public static final int cG = 2130968765;
        @AttrRes
        public static final int cH = 2130968766;
        @AttrRes
        public static final int cI = 2130968767;
        @AttrRes
        public static final int cJ = 2130968768;
        @AttrRes
        public static final int cK = 2130968769;
        @AttrRes
        public static final int cL = 2130968770;
        @AttrRes
        public static final int cM = 2130968771;
        @AttrRes
        public static final int cN = 2130968772;
        @AttrRes
        public static final int cO = 2130968773;
        @AttrRes
        public static final int cP = 2130968774;
        @AttrRes
        public static final int cQ = 2130968775;
        @AttrRes
        public static final int cR = 2130968776;
        @AttrRes
        public static final int cS = 2130968777;
        @AttrRes
        public static final int cT = 2130968778;
        @AttrRes
        public static final int cU = 2130968779;
        @AttrRes
        public static final int cV = 2130968780;
        @AttrRes
        public static final int cW = 2130968781;
        @AttrRes
        public static final int cX = 2130968782;
        @AttrRes
        public static final int cY = 2130968783;
        @AttrRes
        public static final int cZ = 2130968784;
        /**
         * ca = 2130968577 + 52 + 104 = 2130968733, one past bZ = 2130968732.
         */
        @AttrRes
        public static final int ca = 2130968733;
        @AttrRes
        public static final int cb = 2130968734;
        @AttrRes
        public static final int cc = 2130968735;
        @AttrRes
        public static final int cd = 2130968736;
        @AttrRes
        public static final int ce = 2130968737;
        @AttrRes
        public static final int cf = 2130968738;
        @AttrRes
        public static final int cg = 2130968739;
        @AttrRes
        public static final int ch = 2130968740;
        @AttrRes
        public static final int ci = 2130968741;
        @AttrRes
        public static final int cj = 2130968742;
        @AttrRes
        public static final int ck = 2130968743;
        @AttrRes
        public static final int cl = 2130968744;
        @AttrRes
        public static final int cm = 2130968745;
        @AttrRes
        public static final int cn = 2130968746;
        @AttrRes
        public static final int co = 2130968747;
        @AttrRes
        public static final int cp = 2130968748;
        @AttrRes
        public static final int cq = 2130968749;
        @AttrRes
        public static final int cr = 2130968750;
        @AttrRes
        public static final int cs = 2130968751;
        @AttrRes
        public static final int ct = 2130968752;
        @AttrRes
        public static final int cu = 2130968753;
        @AttrRes
        public static final int cv = 2130968754;
        @AttrRes
        public static final int cw = 2130968755;
        @AttrRes
        public static final int cx = 2130968756;
        @AttrRes
        public static final int cy = 2130968757;
        @AttrRes
        public static final int cz = 2130968758;
        /**
         * d = a + 3 = 2130968580.
         */
        @AttrRes
        public static final int d = 2130968580;
        /**
         * dA = 2130968577 + 78 + 156 = 2130968811, one past dz = 2130968810.
         */
        @AttrRes
        public static final int dA = 2130968811;
        @AttrRes
        public static final int dB = 2130968812;
        @AttrRes
        public static final int dC = 2130968813;
        @AttrRes
        public static final int dD = 2130968814;
        @AttrRes
        public static final int dE = 2130968815;
        @AttrRes
        public static final int dF = 2130968816;
        @AttrRes
        public static final int dG = 2130968817;
        @AttrRes
        public static final int dH = 2130968818;
        @AttrRes
        public static final int dI = 2130968819;
        @AttrRes
        public static final int dJ = 2130968820;
        @AttrRes
        public static final int dK = 2130968821;
        @AttrRes
        public static final int dL = 2130968822;
        @AttrRes
        public static final int dM = 2130968823;
        @AttrRes
        public static final int dN = 2130968824;
        @AttrRes
        public static final int dO = 2130968825;
        @AttrRes
        public static final int dP = 2130968826;
        @AttrRes
        public static final int dQ = 2130968827;
        @AttrRes
        public static final int dR = 2130968828;
        @AttrRes
        public static final int dS = 2130968829;
        @AttrRes
        public static final int dT = 2130968830;
        @AttrRes
        public static final int dU = 2130968831;
        @AttrRes
        public static final int dV = 2130968832;
        @AttrRes
        public static final int dW = 2130968833;
        @AttrRes
        public static final int dX = 2130968834;
        @AttrRes
        public static final int dY = 2130968835;
        @AttrRes
        public static final int dZ = 2130968836;
        /**
         * da = 2130968577 + 52 + 156 = 2130968785, directly after cZ = 2130968784.
         */
        @AttrRes
        public static final int da = 2130968785;
        @AttrRes
        public static final int db = 2130968786;
        @AttrRes
        public static final int dc = 2130968787;
        @AttrRes
        public static final int dd = 2130968788;
        @AttrRes
        public static final int de = 2130968789;
        @AttrRes
        public static final int df = 2130968790;
        @AttrRes
        public static final int dg = 2130968791;
        @AttrRes
        public static final int dh = 2130968792;
        @AttrRes
        public static final int di = 2130968793;
        @AttrRes
        public static final int dj = 2130968794;
        @AttrRes
        public static final int dk = 2130968795;
        @AttrRes
        public static final int dl = 2130968796;
        @AttrRes
        public static final int dm = 2130968797;
        @AttrRes
        public static final int dn = 2130968798;
        /**
         * Takes the slot a plain two-letter do entry would have, between dn = 2130968798 and dp =
         * 2130968800: with d at index 3 and o at index 14, 2130968577 + 52 + 156 + 14 =
         * 2130968799. Its name sorts between dn and dp, so it keeps its place in both orders.
         */
        @AttrRes
        public static final int do__2 = 2130968799;
        @AttrRes
        public static final int dp = 2130968800;
        @AttrRes
        public static final int dq = 2130968801;
        @AttrRes
        public static final int dr = 2130968802;
        @AttrRes
        public static final int ds = 2130968803;
        @AttrRes
        public static final int dt = 2130968804;
        @AttrRes
        public static final int du = 2130968805;
        @AttrRes
        public static final int dv = 2130968806;
        @AttrRes
        public static final int dw = 2130968807;
        @AttrRes
        public static final int dx = 2130968808;
        @AttrRes
        public static final int dy = 2130968809;
        @AttrRes
        public static final int dz = 2130968810;
        /**
         * e = a + 4 = 2130968581.
         */
        @AttrRes
        public static final int e = 2130968581;
        /**
         * eA = 2130968577 + 78 + 208 = 2130968863, one past ez = 2130968862.
         */
        @AttrRes
        public static final int eA = 2130968863;
        @AttrRes
        public static final int eB = 2130968864;
        @AttrRes
        public static final int eC = 2130968865;
        @AttrRes
        public static final int eD = 2130968866;
        @AttrRes
        public static final int eE = 2130968867;
        @AttrRes
        public static final int eF = 2130968868;
        @AttrRes
        public static final int eG = 2130968869;
        @AttrRes
        public static final int eH = 2130968870;
        @AttrRes
        public static final int eI = 2130968871;
        @AttrRes
        public static final int eJ = 2130968872;
        @AttrRes
        public static final int eK = 2130968873;
        @AttrRes
        public static final int eL = 2130968874;
        @AttrRes
        public static final int eM = 2130968875;
        @AttrRes
        public static final int eN = 2130968876;
        @AttrRes
        public static final int eO = 2130968877;
        @AttrRes
        public static final int eP = 2130968878;
        @AttrRes
        public static final int eQ = 2130968879;
        @AttrRes
        public static final int eR = 2130968880;
        @AttrRes
        public static final int eS = 2130968881;
        @AttrRes
        public static final int eT = 2130968882;
        @AttrRes
        public static final int eU = 2130968883;
        @AttrRes
        public static final int eV = 2130968884;
        @AttrRes
        public static final int eW = 2130968885;
        @AttrRes
        public static final int eX = 2130968886;
        @AttrRes
        public static final int eY = 2130968887;
        @AttrRes
        public static final int eZ = 2130968888;
        /**
         * ea = 2130968577 + 52 + 208 = 2130968837, right after dZ = 2130968836.
         */
        @AttrRes
        public static final int ea = 2130968837;
        @AttrRes
        public static final int eb = 2130968838;
        @AttrRes
        public static final int ec = 2130968839;
        @AttrRes
        public static final int ed = 2130968840;
        @AttrRes
        public static final int ee = 2130968841;
        @AttrRes
        public static final int ef = 2130968842;
        @AttrRes
        public static final int eg = 2130968843;
        @AttrRes
        public static final int eh = 2130968844;
        @AttrRes
        public static final int ei = 2130968845;
        @AttrRes
        public static final int ej = 2130968846;
        @AttrRes
        public static final int ek = 2130968847;
        @AttrRes
        public static final int el = 2130968848;
        @AttrRes
        public static final int em = 2130968849;
        @AttrRes
        public static final int en = 2130968850;
        @AttrRes
        public static final int eo = 2130968851;
        @AttrRes
        public static final int ep = 2130968852;
        @AttrRes
        public static final int eq = 2130968853;
        @AttrRes
        public static final int er = 2130968854;
        @AttrRes
        public static final int es = 2130968855;
        @AttrRes
        public static final int et = 2130968856;
        @AttrRes
        public static final int eu = 2130968857;
        @AttrRes
        public static final int ev = 2130968858;
        @AttrRes
        public static final int ew = 2130968859;
        @AttrRes
        public static final int ex = 2130968860;
        @AttrRes
        public static final int ey = 2130968861;
        @AttrRes
        public static final int ez = 2130968862;
        /**
         * f = a + 5 = 2130968582.
         */
        @AttrRes
        public static final int f = 2130968582;
        /**
         * fA = 2130968577 + 78 + 260 = 2130968915, one past fz = 2130968914; this capital run
         * stops early, at fU.
         */
        @AttrRes
        public static final int fA = 2130968915;
        @AttrRes
        public static final int fB = 2130968916;
        @AttrRes
        public static final int fC = 2130968917;
        @AttrRes
        public static final int fD = 2130968918;
        @AttrRes
        public static final int fE = 2130968919;
        @AttrRes
        public static final int fF = 2130968920;
        @AttrRes
        public static final int fG = 2130968921;
        @AttrRes
        public static final int fH = 2130968922;
        @AttrRes
        public static final int fI = 2130968923;
        @AttrRes
        public static final int fJ = 2130968924;
        @AttrRes
        public static final int fK = 2130968925;
        @AttrRes
        public static final int fL = 2130968926;
        @AttrRes
        public static final int fM = 2130968927;
        @AttrRes
        public static final int fN = 2130968928;
        @AttrRes
        public static final int fO = 2130968929;
        @AttrRes
        public static final int fP = 2130968930;
        @AttrRes
        public static final int fQ = 2130968931;
        @AttrRes
        public static final int fR = 2130968932;
        @AttrRes
        public static final int fS = 2130968933;
        @AttrRes
        public static final int fT = 2130968934;
        /**
         * Highest value in the holder: 2130968577 + 78 + 260 + 20 = 2130968935. No fV–fZ constants
         * follow, so a new constant here would take 2130968936 only if it continues this same slot
         * sequence.
         */
        @AttrRes
        public static final int fU = 2130968935;
        /**
         * fa = 2130968577 + 52 + 260 = 2130968889, directly after eZ = 2130968888.
         */
        @AttrRes
        public static final int fa = 2130968889;
        @AttrRes
        public static final int fb = 2130968890;
        @AttrRes
        public static final int fc = 2130968891;
        @AttrRes
        public static final int fd = 2130968892;
        @AttrRes
        public static final int fe = 2130968893;
        @AttrRes
        public static final int ff = 2130968894;
        @AttrRes
        public static final int fg = 2130968895;
        @AttrRes
        public static final int fh = 2130968896;
        @AttrRes
        public static final int fi = 2130968897;
        @AttrRes
        public static final int fj = 2130968898;
        @AttrRes
        public static final int fk = 2130968899;
        @AttrRes
        public static final int fl = 2130968900;
        @AttrRes
        public static final int fm = 2130968901;
        @AttrRes
        public static final int fn = 2130968902;
        @AttrRes
        public static final int fo = 2130968903;
        @AttrRes
        public static final int fp = 2130968904;
        @AttrRes
        public static final int fq = 2130968905;
        @AttrRes
        public static final int fr = 2130968906;
        @AttrRes
        public static final int fs = 2130968907;
        @AttrRes
        public static final int ft = 2130968908;
        @AttrRes
        public static final int fu = 2130968909;
        @AttrRes
        public static final int fv = 2130968910;
        @AttrRes
        public static final int fw = 2130968911;
        @AttrRes
        public static final int fx = 2130968912;
        @AttrRes
        public static final int fy = 2130968913;
        /**
         * fz = 2130968914 closes the small f-run; fA = 2130968915 continues from it.
         */
        @AttrRes
        public static final int fz = 2130968914;
        /**
         * From g on, the listing holds only single-letter names, still in the low block: g = a + 6
         * = 2130968583.
         */
        @AttrRes
        public static final int g = 2130968583;
        @AttrRes
        public static final int h = 2130968584;
        @AttrRes
        public static final int i = 2130968585;
        @AttrRes
        public static final int j = 2130968586;
        @AttrRes
        public static final int k = 2130968587;
        @AttrRes
        public static final int l = 2130968588;
        @AttrRes
        public static final int m = 2130968589;
        @AttrRes
        public static final int n = 2130968590;
        @AttrRes
        public static final int o = 2130968591;
        @AttrRes
        public static final int p = 2130968592;
        @AttrRes
        public static final int q = 2130968593;
        @AttrRes
        public static final int r = 2130968594;
        @AttrRes
        public static final int s = 2130968595;
        @AttrRes
        public static final int t = 2130968596;
        @AttrRes
        public static final int u = 2130968597;
        @AttrRes
        public static final int v = 2130968598;
        @AttrRes
        public static final int w = 2130968599;
        @AttrRes
        public static final int x = 2130968600;
        @AttrRes
        public static final int y = 2130968601;
        /**
         * Listed last but not the largest value: z = a + 25 = 2130968602, just below A =
         * 2130968603.
         */
        @AttrRes
        public static final int z = 2130968602;
    }

    public static final class ColorIds {
        /**
         * A = 2131099649 + 26 = 2131099675, one past z = 2131099674.
         */
        @ColorRes
        public static final int A = 2131099675;
        @ColorRes
        public static final int B = 2131099676;
        @ColorRes
        public static final int C = 2131099677;
        @ColorRes
        public static final int D = 2131099678;
        @ColorRes
        public static final int E = 2131099679;
        @ColorRes
        public static final int F = 2131099680;
        @ColorRes
        public static final int G = 2131099681;
        @ColorRes
        public static final int H = 2131099682;
        @ColorRes
        public static final int I = 2131099683;
        @ColorRes
        public static final int J = 2131099684;
        @ColorRes
        public static final int K = 2131099685;
        @ColorRes
        public static final int L = 2131099686;
        @ColorRes
        public static final int M = 2131099687;
        @ColorRes
        public static final int N = 2131099688;
        @ColorRes
        public static final int O = 2131099689;
        @ColorRes
        public static final int P = 2131099690;
        @ColorRes
        public static final int Q = 2131099691;
        @ColorRes
        public static final int R = 2131099692;
        @ColorRes
        public static final int S = 2131099693;
        @ColorRes
        public static final int T = 2131099694;
        @ColorRes
        public static final int U = 2131099695;
        @ColorRes
        public static final int V = 2131099696;
        @ColorRes
        public static final int W = 2131099697;
        @ColorRes
        public static final int X = 2131099698;
        @ColorRes
        public static final int Y = 2131099699;
        @ColorRes
        public static final int Z = 2131099700;
        /**
         * Base value of this holder; e.g. e = 2131099649 + 4 = 2131099653.
         */
        @ColorRes
        public static final int a = 2131099649;
        /**
         * aA = 2131099649 + 78 = 2131099727, one past az = 2131099726.
         */
        @ColorRes
        public static final int aA = 2131099727;
        @ColorRes
        public static final int aB = 2131099728;
        @ColorRes
        public static final int aC = 2131099729;
        @ColorRes
        public static final int aD = 2131099730;
        @ColorRes
        public static final int aE = 2131099731;
        @ColorRes
        public static final int aF = 2131099732;
        @ColorRes
        public static final int aG = 2131099733;
        @ColorRes
        public static final int aH = 2131099734;
        @ColorRes
        public static final int aI = 2131099735;
        @ColorRes
        public static final int aJ = 2131099736;
        @ColorRes
        public static final int aK = 2131099737;
        @ColorRes
        public static final int aL = 2131099738;
        @ColorRes
        public static final int aM = 2131099739;
        @ColorRes
        public static final int aN = 2131099740;
        @ColorRes
        public static final int aO = 2131099741;
        @ColorRes
        public static final int aP = 2131099742;
        @ColorRes
        public static final int aQ = 2131099743;
        @ColorRes
        public static final int aR = 2131099744;
        @ColorRes
        public static final int aS = 2131099745;
        @ColorRes
        public static final int aT = 2131099746;
        @ColorRes
        public static final int aU = 2131099747;
        @ColorRes
        public static final int aV = 2131099748;
        @ColorRes
        public static final int aW = 2131099749;
        @ColorRes
        public static final int aX = 2131099750;
        @ColorRes
        public static final int aY = 2131099751;
        @ColorRes
        public static final int aZ = 2131099752;
        /**
         * aa = 2131099649 + 52 = 2131099701, directly after Z = 2131099700.
         */
        @ColorRes
        public static final int aa = 2131099701;
        @ColorRes
        public static final int ab = 2131099702;
        @ColorRes
        public static final int ac = 2131099703;
        @ColorRes
        public static final int ad = 2131099704;
        @ColorRes
        public static final int ae = 2131099705;
        @ColorRes
        public static final int af = 2131099706;
        @ColorRes
        public static final int ag = 2131099707;
        @ColorRes
        public static final int ah = 2131099708;
        @ColorRes
        public static final int ai = 2131099709;
        @ColorRes
        public static final int aj = 2131099710;
        @ColorRes
        public static final int ak = 2131099711;
        @ColorRes
        public static final int al = 2131099712;
        @ColorRes
        public static final int am = 2131099713;
        @ColorRes
        public static final int an = 2131099714;
        @ColorRes
        public static final int ao = 2131099715;
        @ColorRes
        public static final int ap = 2131099716;
        @ColorRes
        public static final int aq = 2131099717;
        @ColorRes
        public static final int ar = 2131099718;
        @ColorRes
        public static final int as = 2131099719;
        @ColorRes
        public static final int at = 2131099720;
        @ColorRes
        public static final int au = 2131099721;
        @ColorRes
        public static final int av = 2131099722;
        @ColorRes
        public static final int aw = 2131099723;
        @ColorRes
        public static final int ax = 2131099724;
        @ColorRes
        public static final int ay = 2131099725;
        @ColorRes
        public static final int az = 2131099726;
        /**
         * b = a + 1 = 2131099650; single letters fill the first 26 values regardless of listing
         * position.
         */
        @ColorRes
        public static final int b = 2131099650;
        /**
         * bA = 2131099649 + 78 + 52 = 2131099779, one past bz = 2131099778.
         */
        @ColorRes
        public static final int bA = 2131099779;
        @ColorRes
        public static final int bB = 2131099780;
        @ColorRes
        public static final int bC = 2131099781;
        @ColorRes
        public static final int bD = 2131099782;
        @ColorRes
        public static final int bE = 2131099783;
        @ColorRes
        public static final int bF = 2131099784;
        @ColorRes
        public static final int bG = 2131099785;
        @ColorRes
        public static final int bH = 2131099786;
        @ColorRes
        public static final int bI = 2131099787;
        @ColorRes
        public static final int bJ = 2131099788;
        @ColorRes
        public static final int bK = 2131099789;
        @ColorRes
        public static final int bL = 2131099790;
        @ColorRes
        public static final int bM = 2131099791;
        @ColorRes
        public static final int bN = 2131099792;
        @ColorRes
        public static final int bO = 2131099793;
        @ColorRes
        public static final int bP = 2131099794;
        @ColorRes
        public static final int bQ = 2131099795;
        @ColorRes
        public static final int bR = 2131099796;
        @ColorRes
        public static final int bS = 2131099797;
        @ColorRes
        public static final int bT = 2131099798;
        @ColorRes
        public static final int bU = 2131099799;
        @ColorRes
        public static final int bV = 2131099800;
        @ColorRes
        public static final int bW = 2131099801;
        @ColorRes
        public static final int bX = 2131099802;
        @ColorRes
        public static final int bY = 2131099803;
        @ColorRes
        public static final int bZ = 2131099804;
        /**
         * ba = 2131099649 + 52 + 52 = 2131099753, directly after aZ = 2131099752.
         */
        @ColorRes
        public static final int ba = 2131099753;
        @ColorRes
        public static final int bb = 2131099754;
        @ColorRes
        public static final int bc = 2131099755;
        @ColorRes
        public static final int bd = 2131099756;
        @ColorRes
        public static final int be = 2131099757;
        @ColorRes
        public static final int bf = 2131099758;
        @ColorRes
        public static final int bg = 2131099759;
        @ColorRes
        public static final int bh = 2131099760;
        @ColorRes
        public static final int bi = 2131099761;
        @ColorRes
        public static final int bj = 2131099762;
        @ColorRes
        public static final int bk = 2131099763;
        @ColorRes
        public static final int bl = 2131099764;
        @ColorRes
        public static final int bm = 2131099765;
        @ColorRes
        public static final int bn = 2131099766;
        @ColorRes
        public static final int bo = 2131099767;
        @ColorRes
        public static final int bp = 2131099768;
        @ColorRes
        public static final int bq = 2131099769;
        @ColorRes
        public static final int br = 2131099770;
        @ColorRes
        public static final int bs = 2131099771;
        @ColorRes
        public static final int bt = 2131099772;
        @ColorRes
        public static final int bu = 2131099773;
        @ColorRes
        public static final int bv = 2131099774;
        @ColorRes
        public static final int bw = 2131099775;
        @ColorRes
        public static final int bx = 2131099776;
        @ColorRes
        public static final int by = 2131099777;
        @ColorRes
        public static final int bz = 2131099778;
        /**
         * c = a + 2 = 2131099651.
         */
        @ColorRes
        public static final int c = 2131099651;
        /**
         * cA = 2131099649 + 78 + 104 = 2131099831, one past cz = 2131099830.
         */
        @ColorRes
        public static final int cA = 2131099831;
        @ColorRes
        public static final int cB = 2131099832;
        @ColorRes
        public static final int cC = 2131099833;
        @ColorRes
        public static final int cD = 2131099834;
        @ColorRes
        public static final int cE = 2131099835;
        @ColorRes
        public static final int cF = 2131099836;
        @ColorRes
        public static final int cG = 2131099837;
        @ColorRes
        public static final int cH = 2131099838;
        @ColorRes
        public static final int cI = 2131099839;
        @ColorRes
        public static final int cJ = 2131099840;
        @ColorRes
        public static final int cK = 2131099841;
        @ColorRes
        public static final int cL = 2131099842;
        @ColorRes
        public static final int cM = 2131099843;
        @ColorRes
        public static final int cN = 2131099844;
        @ColorRes
        public static final int cO = 2131099845;
        @ColorRes
        public static final int cP = 2131099846;
        @ColorRes
        public static final int cQ = 2131099847;
        @ColorRes
        public static final int cR = 2131099848;
        @ColorRes
        public static final int cS = 2131099849;
        @ColorRes
        public static final int cT = 2131099850;
        @ColorRes
        public static final int cU = 2131099851;
        @ColorRes
        public static final int cV = 2131099852;
        @ColorRes
        public static final int cW = 2131099853;
        @ColorRes
        public static final int cX = 2131099854;
        @ColorRes
        public static final int cY = 2131099855;
        @ColorRes
        public static final int cZ = 2131099856;
        /**
         * ca = 2131099649 + 52 + 104 = 2131099805, right after bZ = 2131099804.
         */
        @ColorRes
        public static final int ca = 2131099805;
        @ColorRes
        public static final int cb = 2131099806;
        @ColorRes
        public static final int cc = 2131099807;
        @ColorRes
        public static final int cd = 2131099808;
        @ColorRes
        public static final int ce = 2131099809;
        @ColorRes
        public static final int cf = 2131099810;
        @ColorRes
        public static final int cg = 2131099811;
        @ColorRes
        public static final int ch = 2131099812;
        @ColorRes
        public static final int ci = 2131099813;
        @ColorRes
        public static final int cj = 2131099814;
        @ColorRes
        public static final int ck = 2131099815;
        @ColorRes
        public static final int cl = 2131099816;
        @ColorRes
        public static final int cm = 2131099817;
        @ColorRes
        public static final int cn = 2131099818;
        @ColorRes
        public static final int co = 2131099819;
        @ColorRes
        public static final int cp = 2131099820;
        @ColorRes
        public static final int cq = 2131099821;
        @ColorRes
        public static final int cr = 2131099822;
        @ColorRes
        public static final int cs = 2131099823;
        @ColorRes
        public static final int ct = 2131099824;
        @ColorRes
        public static final int cu = 2131099825;
        @ColorRes
        public static final int cv = 2131099826;
        @ColorRes
        public static final int cw = 2131099827;
        @ColorRes
        public static final int cx = 2131099828;
        @ColorRes
        public static final int cy = 2131099829;
        @ColorRes
        public static final int cz = 2131099830;
        /**
         * d = a + 3 = 2131099652.
         */
        @ColorRes
        public static final int d = 2131099652;
        /**
         * dA = 2131099649 + 78 + 156 = 2131099883, one past dz = 2131099882.
         */
        @ColorRes
        public static final int dA = 2131099883;
        @ColorRes
        public static final int dB = 2131099884;
        @ColorRes
        public static final int dC = 2131099885;
        @ColorRes
        public static final int dD = 2131099886;
        @ColorRes
        public static final int dE = 2131099887;
        @ColorRes
        public static final int dF = 2131099888;
        @ColorRes
        public static final int dG = 2131099889;
        @ColorRes
        public static final int dH = 2131099890;
        @ColorRes
        public static final int dI = 2131099891;
        @ColorRes
        public static final int dJ = 2131099892;
        @ColorRes
        public static final int dK = 2131099893;
        @ColorRes
        public static final int dL = 2131099894;
        @ColorRes
        public static final int dM = 2131099895;
        @ColorRes
        public static final int dN = 2131099896;
        @ColorRes
        public static final int dO = 2131099897;
        @ColorRes
        public static final int dP = 2131099898;
        @ColorRes
        public static final int dQ = 2131099899;
        /**
         * Largest value in this holder: with R as capital index 17, 2131099649 + 78 + 156 + 17 =
         * 2131099900. No dS–dZ constants are declared.
         */
        @ColorRes
        public static final int dR = 2131099900;
        /**
         * da = 2131099649 + 52 + 156 = 2131099857, directly after cZ = 2131099856.
         */
        @ColorRes
        public static final int da = 2131099857;
        @ColorRes
        public static final int db = 2131099858;
        @ColorRes
        public static final int dc = 2131099859;
        @ColorRes
        public static final int dd = 2131099860;
        @ColorRes
        public static final int de = 2131099861;
        @ColorRes
        public static final int df = 2131099862;
        @ColorRes
        public static final int dg = 2131099863;
        @ColorRes
        public static final int dh = 2131099864;
        @ColorRes
        public static final int di = 2131099865;
        @ColorRes
        public static final int dj = 2131099866;
        @ColorRes
        public static final int dk = 2131099867;
        @ColorRes
        public static final int dl = 2131099868;
        @ColorRes
        public static final int dm = 2131099869;
        @ColorRes
        public static final int dn = 2131099870;
        /**
         * Fills the do slot between dn = 2131099870 and dp = 2131099872: 2131099649 + 52 + 156 +
         * 14 = 2131099871.
         */
        @ColorRes
        public static final int do__2 = 2131099871;
        @ColorRes
        public static final int dp = 2131099872;
        @ColorRes
        public static final int dq = 2131099873;
        @ColorRes
        public static final int dr = 2131099874;
        @ColorRes
        public static final int ds = 2131099875;
        @ColorRes
        public static final int dt = 2131099876;
        @ColorRes
        public static final int du = 2131099877;
        @ColorRes
        public static final int dv = 2131099878;
        @ColorRes
        public static final int dw = 2131099879;
        @ColorRes
        public static final int dx = 2131099880;
        @ColorRes
        public static final int dy = 2131099881;
        /**
         * dz = 2131099882 ends the small d-run, and dA = 2131099883 continues it.
         */
        @ColorRes
        public static final int dz = 2131099882;
        /**
         * From e to z only single letters remain in the listing: e = a + 4 = 2131099653.
         */
        @ColorRes
        public static final int e = 2131099653;
        @ColorRes
        public static final int f = 2131099654;
        @ColorRes
        public static final int g = 2131099655;
        @ColorRes
        public static final int h = 2131099656;
        @ColorRes
        public static final int i = 2131099657;
        @ColorRes
        public static final int j = 2131099658;
        @ColorRes
        public static final int k = 2131099659;
        @ColorRes
        public static final int l = 2131099660;
        @ColorRes
        public static final int m = 2131099661;
        @ColorRes
        public static final int n = 2131099662;
        @ColorRes
        public static final int o = 2131099663;
        @ColorRes
        public static final int p = 2131099664;
        @ColorRes
        public static final int q = 2131099665;
        @ColorRes
        public static final int r = 2131099666;
        @ColorRes
        public static final int s = 2131099667;
        @ColorRes
        public static final int t = 2131099668;
        @ColorRes
        public static final int u = 2131099669;
        @ColorRes
        public static final int v = 2131099670;
        @ColorRes
        public static final int w = 2131099671;
        @ColorRes
        public static final int x = 2131099672;
        @ColorRes
        public static final int y = 2131099673;
        /**
         * Listed last but valued below A: z = 2131099649 + 25 = 2131099674.
         */
        @ColorRes
        public static final int z = 2131099674;
    }

    public static final class DimenIds {
        /**
         * a = 2131034113; b through e each add one, so e = 2131034113 + 4.
         */
        @BoolRes
        public static final int a = 2131034113;
        @BoolRes
        public static final int b = 2131034114;
        @BoolRes
        public static final int c = 2131034115;
        @BoolRes
        public static final int d = 2131034116;
        /**
         * Highest value in this holder: 2131034117.
         */
        @BoolRes
        public static final int e = 2131034117;
    }

    public static final class DrawableIds {
        /**
         * A = 2131230721 + 26 = 2131230747, one past z = 2131230746.
         */
        @DrawableRes
        public static final int A = 2131230747;
        @DrawableRes
        public static final int B = 2131230748;
        @DrawableRes
        public static final int C = 2131230749;
        @DrawableRes
        public static final int D = 2131230750;
        @DrawableRes
        public static final int E = 2131230751;
        @DrawableRes
        public static final int F = 2131230752;
        @DrawableRes
        public static final int G = 2131230753;
        @DrawableRes
        public static final int H = 2131230754;
        @DrawableRes
        public static final int I = 2131230755;
        @DrawableRes
        public static final int J = 2131230756;
        @DrawableRes
        public static final int K = 2131230757;
        @DrawableRes
        public static final int L = 2131230758;
        @DrawableRes
        public static final int M = 2131230759;
        @DrawableRes
        public static final int N = 2131230760;
        @DrawableRes
        public static final int O = 2131230761;
        @DrawableRes
        public static final int P = 2131230762;
        @DrawableRes
        public static final int Q = 2131230763;
        @DrawableRes
        public static final int R = 2131230764;
        @DrawableRes
        public static final int S = 2131230765;
        @DrawableRes
        public static final int T = 2131230766;
        @DrawableRes
        public static final int U = 2131230767;
        @DrawableRes
        public static final int V = 2131230768;
        @DrawableRes
        public static final int W = 2131230769;
        @DrawableRes
        public static final int X = 2131230770;
        @DrawableRes
        public static final int Y = 2131230771;
        @DrawableRes
        public static final int Z = 2131230772;
        /**
         * Base of this holder; each first letter moves a two-letter run by 52, e.g. ba − aa =
         * 2131230825 − 2131230773 = 52.
         */
        @DrawableRes
        public static final int a = 2131230721;
        /**
         * aA = 2131230721 + 78 = 2131230799, one past az = 2131230798.
         */
        @DrawableRes
        public static final int aA = 2131230799;
        @DrawableRes
        public static final int aB = 2131230800;
        @DrawableRes
        public static final int aC = 2131230801;
        @DrawableRes
        public static final int aD = 2131230802;
        @DrawableRes
        public static final int aE = 2131230803;
        @DrawableRes
        public static final int aF = 2131230804;
        @DrawableRes
        public static final int aG = 2131230805;
        @DrawableRes
        public static final int aH = 2131230806;
        @DrawableRes
        public static final int aI = 2131230807;
        @DrawableRes
        public static final int aJ = 2131230808;
        @DrawableRes
        public static final int aK = 2131230809;
        @DrawableRes
        public static final int aL = 2131230810;
        @DrawableRes
        public static final int aM = 2131230811;
        @DrawableRes
        public static final int aN = 2131230812;
        @DrawableRes
        public static final int aO = 2131230813;
        @DrawableRes
        public static final int aP = 2131230814;
        @DrawableRes
        public static final int aQ = 2131230815;
        @DrawableRes
        public static final int aR = 2131230816;
        @DrawableRes
        public static final int aS = 2131230817;
        @DrawableRes
        public static final int aT = 2131230818;
        @DrawableRes
        public static final int aU = 2131230819;
        @DrawableRes
        public static final int aV = 2131230820;
        @DrawableRes
        public static final int aW = 2131230821;
        @DrawableRes
        public static final int aX = 2131230822;
        @DrawableRes
        public static final int aY = 2131230823;
        @DrawableRes
        public static final int aZ = 2131230824;
        /**
         * aa = 2131230721 + 52 = 2131230773, directly after Z = 2131230772.
         */
        @DrawableRes
        public static final int aa = 2131230773;
        @DrawableRes
        public static final int ab = 2131230774;
        @DrawableRes
        public static final int ac = 2131230775;
        @DrawableRes
        public static final int ad = 2131230776;
        @DrawableRes
        public static final int ae = 2131230777;
        @DrawableRes
        public static final int af = 2131230778;
        @DrawableRes
        public static final int ag = 2131230779;
        @DrawableRes
        public static final int ah = 2131230780;
        @DrawableRes
        public static final int ai = 2131230781;
        @DrawableRes
        public static final int aj = 2131230782;
        @DrawableRes
        public static final int ak = 2131230783;
        @DrawableRes
        public static final int al = 2131230784;
        @DrawableRes
        public static final int am = 2131230785;
        @DrawableRes
        public static final int an = 2131230786;
        @DrawableRes
        public static final int ao = 2131230787;
        @DrawableRes
        public static final int ap = 2131230788;
        @DrawableRes
        public static final int aq = 2131230789;
        @DrawableRes
        public static final int ar = 2131230790;
        @DrawableRes
        public static final int as = 2131230791;
        @DrawableRes
        public static final int at = 2131230792;
        @DrawableRes
        public static final int au = 2131230793;
        @DrawableRes
        public static final int av = 2131230794;
        @DrawableRes
        public static final int aw = 2131230795;
        @DrawableRes
        public static final int ax = 2131230796;
        @DrawableRes
        public static final int ay = 2131230797;
        @DrawableRes
        public static final int az = 2131230798;
        /**
         * b = a + 1 = 2131230722.
         */
        @DrawableRes
        public static final int b = 2131230722;
        /**
         * bA = 2131230721 + 78 + 52 = 2131230851, one past bz = 2131230850.
         */
        @DrawableRes
        public static final int bA = 2131230851;
        @DrawableRes
        public static final int bB = 2131230852;
        @DrawableRes
        public static final int bC = 2131230853;
        @DrawableRes
        public static final int bD = 2131230854;
        @DrawableRes
        public static final int bE = 2131230855;
        @DrawableRes
        public static final int bF = 2131230856;
        @DrawableRes
        public static final int bG = 2131230857;
        @DrawableRes
        public static final int bH = 2131230858;
        @DrawableRes
        public static final int bI = 2131230859;
        @DrawableRes
        public static final int bJ = 2131230860;
        @DrawableRes
        public static final int bK = 2131230861;
        @DrawableRes
        public static final int bL = 2131230862;
        @DrawableRes
        public static final int bM = 2131230863;
        @DrawableRes
        public static final int bN = 2131230864;
        @DrawableRes
        public static final int bO = 2131230865;
        @DrawableRes
        public static final int bP = 2131230866;
        @DrawableRes
        public static final int bQ = 2131230867;
        @DrawableRes
        public static final int bR = 2131230868;
        @DrawableRes
        public static final int bS = 2131230869;
        @DrawableRes
        public static final int bT = 2131230870;
        @DrawableRes
        public static final int bU = 2131230871;
        @DrawableRes
        public static final int bV = 2131230872;
        @DrawableRes
        public static final int bW = 2131230873;
        @DrawableRes
        public static final int bX = 2131230874;
        @DrawableRes
        public static final int bY = 2131230875;
        @DrawableRes
        public static final int bZ = 2131230876;
        /**
         * ba = 2131230721 + 52 + 52 = 2131230825, right after aZ = 2131230824.
         */
        @DrawableRes
        public static final int ba = 2131230825;
        @DrawableRes
        public static final int bb = 2131230826;
        @DrawableRes
        public static final int bc = 2131230827;
        @DrawableRes
        public static final int bd = 2131230828;
        @DrawableRes
        public static final int be = 2131230829;
        @DrawableRes
        public static final int bf = 2131230830;
        @DrawableRes
        public static final int bg = 2131230831;
        @DrawableRes
        public static final int bh = 2131230832;
        @DrawableRes
        public static final int bi = 2131230833;
        @DrawableRes
        public static final int bj = 2131230834;
        @DrawableRes
        public static final int bk = 2131230835;
        @DrawableRes
        public static final int bl = 2131230836;
        @DrawableRes
        public static final int bm = 2131230837;
        @DrawableRes
        public static final int bn = 2131230838;
        @DrawableRes
        public static final int bo = 2131230839;
        @DrawableRes
        public static final int bp = 2131230840;
        @DrawableRes
        public static final int bq = 2131230841;
        @DrawableRes
        public static final int br = 2131230842;
        @DrawableRes
        public static final int bs = 2131230843;
        @DrawableRes
        public static final int bt = 2131230844;
        @DrawableRes
        public static final int bu = 2131230845;
        @DrawableRes
        public static final int bv = 2131230846;
        @DrawableRes
        public static final int bw = 2131230847;
        @DrawableRes
        public static final int bx = 2131230848;
        @DrawableRes
        public static final int by = 2131230849;
        @DrawableRes
        public static final int bz = 2131230850;
        /**
         * c = a + 2 = 2131230723.
         */
        @DrawableRes
        public static final int c = 2131230723;
        /**
         * cA = 2131230721 + 78 + 104 = 2131230903, one past cz.
         */
        @DrawableRes
        public static final int cA = 2131230903;
        @DrawableRes
        public static final int cB = 2131230904;
        @DrawableRes
        public static final int cC = 2131230905;
        @DrawableRes
        public static final int cD = 2131230906;
        @DrawableRes
        public static final int cE = 2131230907;
        @DrawableRes
        public static final int cF = 2131230908;
        @DrawableRes
        public static final int cG = 2131230909;
        @DrawableRes
        public static final int cH = 2131230910;
        @DrawableRes
        public static final int cI = 2131230911;
        @DrawableRes
        public static final int cJ = 2131230912;
        @DrawableRes
        public static final int cK = 2131230913;
        @DrawableRes
        public static final int cL = 2131230914;
        @DrawableRes
        public static final int cM = 2131230915;
        @DrawableRes
        public static final int cN = 2131230916;
        @DrawableRes
        public static final int cO = 2131230917;
        @DrawableRes
        public static final int cP = 2131230918;
        @DrawableRes
        public static final int cQ = 2131230919;
        @DrawableRes
        public static final int cR = 2131230920;
        @DrawableRes
        public static final int cS = 2131230921;
        @DrawableRes
        public static final int cT = 2131230922;
        @DrawableRes
        public static final int cU = 2131230923;
        @DrawableRes
        public static final int cV = 2131230924;
        @DrawableRes
        public static final int cW = 2131230925;
        @DrawableRes
        public static final int cX = 2131230926;
        @DrawableRes
        public static final int cY = 2131230927;
        @DrawableRes
        public static final int cZ = 2131230928;
        /**
         * ca = 2131230721 + 52 + 104 = 2131230877, right after bZ = 2131230876.
         */
        @DrawableRes
        public static final int ca = 2131230877;
        @DrawableRes
        public static final int cb = 2131230878;
        @DrawableRes
        public static final int cc = 2131230879;
        @DrawableRes
        public static final int cd = 2131230880;
        @DrawableRes
        public static final int ce = 2131230881;
        @DrawableRes
        public static final int cf = 2131230882;
        @DrawableRes
        public static final int cg = 2131230883;
        @DrawableRes
        public static final int ch = 2131230884;
        @DrawableRes
        public static final int ci = 2131230885;
        @DrawableRes
        public static final int cj = 2131230886;
        @DrawableRes
        public static final int ck = 2131230887;
        @DrawableRes
        public static final int cl = 2131230888;
        @DrawableRes
        public static final int cm = 2131230889;
        @DrawableRes
        public static final int cn = 2131230890;
        @DrawableRes
        public static final int co = 2131230891;
        @DrawableRes
        public static final int cp = 2131230892;
        @DrawableRes
        public static final int cq = 2131230893;
        @DrawableRes
        public static final int cr = 2131230894;
        @DrawableRes
        public static final int cs = 2131230895;
        @DrawableRes
        public static final int ct = 2131230896;
        @DrawableRes
        public static final int cu = 2131230897;
        @DrawableRes
        public static final int cv = 2131230898;
        @DrawableRes
        public static final int cw = 2131230899;
        @DrawableRes
        public static final int cx = 2131230900;
        @DrawableRes
        public static final int cy = 2131230901;
        @DrawableRes
        public static final int cz = 2131230902;
        /**
         * d = a + 3 = 2131230724.
         */
        @DrawableRes
        public static final int d = 2131230724;
        /**
         * dA = 2131230721 + 78 + 156 = 2131230955, one past dz = 2131230954.
         */
        @DrawableRes
        public static final int dA = 2131230955;
        @DrawableRes
        public static final int dB = 2131230956;
        @DrawableRes
        public static final int dC = 2131230957;
        @DrawableRes
        public static final int dD = 2131230958;
        @DrawableRes
        public static final int dE = 2131230959;
        @DrawableRes
        public static final int dF = 2131230960;
        @DrawableRes
        public static final int dG = 2131230961;
        @DrawableRes
        public static final int dH = 2131230962;
        @DrawableRes
        public static final int dI = 2131230963;
        @DrawableRes
        public static final int dJ = 2131230964;
        @DrawableRes
        public static final int dK = 2131230965;
        @DrawableRes
        public static final int dL = 2131230966;
        @DrawableRes
        public static final int dM = 2131230967;
        @DrawableRes
        public static final int dN = 2131230968;
        @DrawableRes
        public static final int dO = 2131230969;
        @DrawableRes
        public static final int dP = 2131230970;
        @DrawableRes
        public static final int dQ = 2131230971;
        @DrawableRes
        public static final int dR = 2131230972;
        @DrawableRes
        public static final int dS = 2131230973;
        @DrawableRes
        public static final int dT = 2131230974;
        @DrawableRes
        public static final int dU = 2131230975;
        @DrawableRes
        public static final int dV = 2131230976;
        @DrawableRes
        public static final int dW = 2131230977;
        @DrawableRes
        public static final int dX = 2131230978;
        @DrawableRes
        public static final int dY = 2131230979;
        @DrawableRes
        public static final int dZ = 2131230980;
        /**
         * da = 2131230721 + 52 + 156 = 2131230929, directly after cZ = 2131230928.
         */
        @DrawableRes
        public static final int da = 2131230929;
        @DrawableRes
        public static final int db = 2131230930;
        @DrawableRes
        public static final int dc = 2131230931;
        @DrawableRes
        public static final int dd = 2131230932;
        @DrawableRes
        public static final int de = 2131230933;
        @DrawableRes
        public static final int df = 2131230934;
        @DrawableRes
        public static final int dg = 2131230935;
        @DrawableRes
        public static final int dh = 2131230936;
        @DrawableRes
        public static final int di = 2131230937;
        @DrawableRes
        public static final int dj = 2131230938;
        @DrawableRes
        public static final int dk = 2131230939;
        @DrawableRes
        public static final int dl = 2131230940;
        @DrawableRes
        public static final int dm = 2131230941;
        @DrawableRes
        public static final int dn = 2131230942;
        /**
         * Occupies the do slot between dn = 2131230942 and dp = 2131230944: 2131230721 + 52 + 156
         * + 14 = 2131230943.
         */
        @DrawableRes
        public static final int do__2 = 2131230943;
        @DrawableRes
        public static final int dp = 2131230944;
        @DrawableRes
        public static final int dq = 2131230945;
        @DrawableRes
        public static final int dr = 2131230946;
        @DrawableRes
        public static final int ds = 2131230947;
        @DrawableRes
        public static final int dt = 2131230948;
        @DrawableRes
        public static final int du = 2131230949;
        @DrawableRes
        public static final int dv = 2131230950;
        @DrawableRes
        public static final int dw = 2131230951;
        @DrawableRes
        public static final int dx = 2131230952;
        @DrawableRes
        public static final int dy = 2131230953;
        @DrawableRes
        public static final int dz = 2131230954;
        /**
         * e = a + 4 = 2131230725.
         */
        @DrawableRes
        public static final int e = 2131230725;
        /**
         * eA = 2131230721 + 78 + 208 = 2131231007, one past ez = 2131231006.
         */
        @DrawableRes
        public static final int eA = 2131231007;
        @DrawableRes
        public static final int eB = 2131231008;
        @DrawableRes
        public static final int eC = 2131231009;
        @DrawableRes
        public static final int eD = 2131231010;
        @DrawableRes
        public static final int eE = 2131231011;
        @DrawableRes
        public static final int eF = 2131231012;
        @DrawableRes
        public static final int eG = 2131231013;
        @DrawableRes
        public static final int eH = 2131231014;
        @DrawableRes
        public static final int eI = 2131231015;
        @DrawableRes
        public static final int eJ = 2131231016;
        @DrawableRes
        public static final int eK = 2131231017;
        @DrawableRes
        public static final int eL = 2131231018;
        @DrawableRes
        public static final int eM = 2131231019;
        @DrawableRes
        public static final int eN = 2131231020;
        @DrawableRes
        public static final int eO = 2131231021;
        @DrawableRes
        public static final int eP = 2131231022;
        @DrawableRes
        public static final int eQ = 2131231023;
        @DrawableRes
        public static final int eR = 2131231024;
        @DrawableRes
        public static final int eS = 2131231025;
        @DrawableRes
        public static final int eT = 2131231026;
        @DrawableRes
        public static final int eU = 2131231027;
        @DrawableRes
        public static final int eV = 2131231028;
        @DrawableRes
        public static final int eW = 2131231029;
        @DrawableRes
        public static final int eX = 2131231030;
        @DrawableRes
        public static final int eY = 2131231031;
        @DrawableRes
        public static final int eZ = 2131231032;
        /**
         * ea = 2131230721 + 52 + 208 = 2131230981, right after dZ = 2131230980.
         */
        @DrawableRes
        public static final int ea = 2131230981;
        @DrawableRes
        public static final int eb = 2131230982;
        @DrawableRes
        public static final int ec = 2131230983;
        @DrawableRes
        public static final int ed = 2131230984;
        @DrawableRes
        public static final int ee = 2131230985;
        @DrawableRes
        public static final int ef = 2131230986;
        @DrawableRes
        public static final int eg = 2131230987;
        @DrawableRes
        public static final int eh = 2131230988;
        @DrawableRes
        public static final int ei = 2131230989;
        @DrawableRes
        public static final int ej = 2131230990;
        @DrawableRes
        public static final int ek = 2131230991;
        @DrawableRes
        public static final int el = 2131230992;
        @DrawableRes
        public static final int em = 2131230993;
        @DrawableRes
        public static final int en = 2131230994;
        @DrawableRes
        public static final int eo = 2131230995;
        @DrawableRes
        public static final int ep = 2131230996;
        @DrawableRes
        public static final int eq = 2131230997;
        @DrawableRes
        public static final int er = 2131230998;
        @DrawableRes
        public static final int es = 2131230999;
        @DrawableRes
        public static final int et = 2131231000;
        @DrawableRes
        public static final int eu = 2131231001;
        @DrawableRes
        public static final int ev = 2131231002;
        @DrawableRes
        public static final int ew = 2131231003;
        @DrawableRes
        public static final int ex = 2131231004;
        @DrawableRes
        public static final int ey = 2131231005;
        @DrawableRes
        public static final int ez = 2131231006;
        /**
         * f = a + 5 = 2131230726.
         */
        @DrawableRes
        public static final int f = 2131230726;
        /**
         * fA = 2131230721 + 78 + 260 = 2131231059, one past fz = 2131231058.
         */
        @DrawableRes
        public static final int fA = 2131231059;
        @DrawableRes
        public static final int fB = 2131231060;
        @DrawableRes
        public static final int fC = 2131231061;
        @DrawableRes
        public static final int fD = 2131231062;
        @DrawableRes
        public static final int fE = 2131231063;
        @DrawableRes
        public static final int fF = 2131231064;
        @DrawableRes
        public static final int fG = 2131231065;
        @DrawableRes
        public static final int fH = 2131231066;
        @DrawableRes
        public static final int fI = 2131231067;
        @DrawableRes
        public static final int fJ = 2131231068;
        @DrawableRes
        public static final int fK = 2131231069;
        @DrawableRes
        public static final int fL = 2131231070;
        @DrawableRes
        public static final int fM = 2131231071;
        @DrawableRes
        public static final int fN = 2131231072;
        @DrawableRes
        public static final int fO = 2131231073;
        @DrawableRes
        public static final int fP = 2131231074;
        @DrawableRes
        public static final int fQ = 2131231075;
        @DrawableRes
        public static final int fR = 2131231076;
        @DrawableRes
        public static final int fS = 2131231077;
        @DrawableRes
        public static final int fT = 2131231078;
        @DrawableRes
        public static final int fU = 2131231079;
        @DrawableRes
        public static final int fV = 2131231080;
        @DrawableRes
        public static final int fW = 2131231081;
        @DrawableRes
        public static final int fX = 2131231082;
        @DrawableRes
        public static final int fY = 2131231083;
        @DrawableRes
        public static final int fZ = 2131231084;
        /**
         * fa = 2131230721 + 52 + 260 = 2131231033, directly after eZ = 2131231032.
         */
        @DrawableRes
        public static final int fa = 2131231033;
        @DrawableRes
        public static final int fb = 2131231034;
        @DrawableRes
        public static final int fc = 2131231035;
        @DrawableRes
        public static final int fd = 2131231036;
        @DrawableRes
        public static final int fe = 2131231037;
        @DrawableRes
        public static final int ff = 2131231038;
        @DrawableRes
        public static final int fg = 2131231039;
        @DrawableRes
        public static final int fh = 2131231040;
        @DrawableRes
        public static final int fi = 2131231041;
        @DrawableRes
        public static final int fj = 2131231042;
        @DrawableRes
        public static final int fk = 2131231043;
        @DrawableRes
        public static final int fl = 2131231044;
        @DrawableRes
        public static final int fm = 2131231045;
        @DrawableRes
        public static final int fn = 2131231046;
        @DrawableRes
        public static final int fo = 2131231047;
        @DrawableRes
        public static final int fp = 2131231048;
        @DrawableRes
        public static final int fq = 2131231049;
        @DrawableRes
        public static final int fr = 2131231050;
        @DrawableRes
        public static final int fs = 2131231051;
        @DrawableRes
        public static final int ft = 2131231052;
        @DrawableRes
        public static final int fu = 2131231053;
        @DrawableRes
        public static final int fv = 2131231054;
        @DrawableRes
        public static final int fw = 2131231055;
        @DrawableRes
        public static final int fx = 2131231056;
        @DrawableRes
        public static final int fy = 2131231057;
        @DrawableRes
        public static final int fz = 2131231058;
        /**
         * g = a + 6 = 2131230727.
         */
        @DrawableRes
        public static final int g = 2131230727;
        /**
         * gA = 2131230721 + 78 + 312 = 2131231111, one past gz = 2131231110.
         */
        @DrawableRes
        public static final int gA = 2131231111;
        @DrawableRes
        public static final int gB = 2131231112;
        @DrawableRes
        public static final int gC = 2131231113;
        @DrawableRes
        public static final int gD = 2131231114;
        @DrawableRes
        public static final int gE = 2131231115;
        @DrawableRes
        public static final int gF = 2131231116;
        @DrawableRes
        public static final int gG = 2131231117;
        @DrawableRes
        public static final int gH = 2131231118;
        @DrawableRes
        public static final int gI = 2131231119;
        @DrawableRes
        public static final int gJ = 2131231120;
        @DrawableRes
        public static final int gK = 2131231121;
        @DrawableRes
        public static final int gL = 2131231122;
        @DrawableRes
        public static final int gM = 2131231123;
        @DrawableRes
        public static final int gN = 2131231124;
        @DrawableRes
        public static final int gO = 2131231125;
        @DrawableRes
        public static final int gP = 2131231126;
        @DrawableRes
        public static final int gQ = 2131231127;
        @DrawableRes
        public static final int gR = 2131231128;
        @DrawableRes
        public static final int gS = 2131231129;
        @DrawableRes
        public static final int gT = 2131231130;
        @DrawableRes
        public static final int gU = 2131231131;
        @DrawableRes
        public static final int gV = 2131231132;
        @DrawableRes
        public static final int gW = 2131231133;
        @DrawableRes
        public static final int gX = 2131231134;
        @DrawableRes
        public static final int gY = 2131231135;
        @DrawableRes
        public static final int gZ = 2131231136;
        /**
         * ga = 2131230721 + 52 + 312 = 2131231085, right after fZ = 2131231084.
         */
        @DrawableRes
        public static final int ga = 2131231085;
        @DrawableRes
        public static final int gb = 2131231086;
        @DrawableRes
        public static final int gc = 2131231087;
        @DrawableRes
        public static final int gd = 2131231088;
        @DrawableRes
        public static final int ge = 2131231089;
        @DrawableRes
        public static final int gf = 2131231090;
        @DrawableRes
        public static final int gg = 2131231091;
        @DrawableRes
        public static final int gh = 2131231092;
        @DrawableRes
        public static final int gi = 2131231093;
        @DrawableRes
        public static final int gj = 2131231094;
        @DrawableRes
        public static final int gk = 2131231095;
        @DrawableRes
        public static final int gl = 2131231096;
        @DrawableRes
        public static final int gm = 2131231097;
        @DrawableRes
        public static final int gn = 2131231098;
        @DrawableRes
        public static final int go = 2131231099;
        @DrawableRes
        public static final int gp = 2131231100;
        @DrawableRes
        public static final int gq = 2131231101;
        @DrawableRes
        public static final int gr = 2131231102;
        @DrawableRes
        public static final int gs = 2131231103;
        @DrawableRes
        public static final int gt = 2131231104;
        @DrawableRes
        public static final int gu = 2131231105;
        @DrawableRes
        public static final int gv = 2131231106;
        @DrawableRes
        public static final int gw = 2131231107;
        @DrawableRes
        public static final int gx = 2131231108;
        @DrawableRes
        public static final int gy = 2131231109;
        @DrawableRes
        public static final int gz = 2131231110;
        /**
         * h = a + 7 = 2131230728.
         */
        @DrawableRes
        public static final int h = 2131230728;
        /**
         * hA = 2131230721 + 78 + 364 = 2131231163, one past hz = 2131231162.
         */
        @DrawableRes
        public static final int hA = 2131231163;
        @DrawableRes
        public static final int hB = 2131231164;
        @DrawableRes
        public static final int hC = 2131231165;
        @DrawableRes
        public static final int hD = 2131231166;
        @DrawableRes
        public static final int hE = 2131231167;
        @DrawableRes
        public static final int hF = 2131231168;
        @DrawableRes
        public static final int hG = 2131231169;
        @DrawableRes
        public static final int hH = 2131231170;
        @DrawableRes
        public static final int hI = 2131231171;
        @DrawableRes
        public static final int hJ = 2131231172;
        @DrawableRes
        public static final int hK = 2131231173;
        @DrawableRes
        public static final int hL = 2131231174;
        @DrawableRes
        public static final int hM = 2131231175;
        @DrawableRes
        public static final int hN = 2131231176;
        @DrawableRes
        public static final int hO = 2131231177;
        @DrawableRes
        public static final int hP = 2131231178;
        @DrawableRes
        public static final int hQ = 2131231179;
        @DrawableRes
        public static final int hR = 2131231180;
        @DrawableRes
        public static final int hS = 2131231181;
        @DrawableRes
        public static final int hT = 2131231182;
        @DrawableRes
        public static final int hU = 2131231183;
        @DrawableRes
        public static final int hV = 2131231184;
        @DrawableRes
        public static final int hW = 2131231185;
        @DrawableRes
        public static final int hX = 2131231186;
        @DrawableRes
        public static final int hY = 2131231187;
        @DrawableRes
        public static final int hZ = 2131231188;
        /**
         * ha = 2131230721 + 52 + 364 = 2131231137, directly after gZ = 2131231136.
         */
        @DrawableRes
        public static final int ha = 2131231137;
        @DrawableRes
        public static final int hb = 2131231138;
        @DrawableRes
        public static final int hc = 2131231139;
        @DrawableRes
        public static final int hd = 2131231140;
        @DrawableRes
        public static final int he = 2131231141;
        @DrawableRes
        public static final int hf = 2131231142;
        @DrawableRes
        public static final int hg = 2131231143;
        @DrawableRes
        public static final int hh = 2131231144;
        @DrawableRes
        public static final int hi = 2131231145;
        @DrawableRes
        public static final int hj = 2131231146;
        @DrawableRes
        public static final int hk = 2131231147;
        @DrawableRes
        public static final int hl = 2131231148;
        @DrawableRes
        public static final int hm = 2131231149;
        @DrawableRes
        public static final int hn = 2131231150;
        @DrawableRes
        public static final int ho = 2131231151;
        @DrawableRes
        public static final int hp = 2131231152;
        @DrawableRes
        public static final int hq = 2131231153;
        @DrawableRes
        public static final int hr = 2131231154;
        @DrawableRes
        public static final int hs = 2131231155;
        @DrawableRes
        public static final int ht = 2131231156;
        @DrawableRes
        public static final int hu = 2131231157;
        @DrawableRes
        public static final int hv = 2131231158;
        @DrawableRes
        public static final int hw = 2131231159;
        @DrawableRes
        public static final int hx = 2131231160;
        @DrawableRes
        public static final int hy = 2131231161;
        @DrawableRes
        public static final int hz = 2131231162;
        /**
         * i = a + 8 = 2131230729.
         */
        @DrawableRes
        public static final int i = 2131230729;
        /**
         * iA = 2131230721 + 78 + 416 = 2131231215, one past iz = 2131231214.
         */
        @DrawableRes
        public static final int iA = 2131231215;
        @DrawableRes
        public static final int iB = 2131231216;
        @DrawableRes
        public static final int iC = 2131231217;
        @DrawableRes
        public static final int iD = 2131231218;
        @DrawableRes
        public static final int iE = 2131231219;
        @DrawableRes
        public static final int iF = 2131231220;
        @DrawableRes
        public static final int iG = 2131231221;
        @DrawableRes
        public static final int iH = 2131231222;
        @DrawableRes
        public static final int iI = 2131231223;
        @DrawableRes
        public static final int iJ = 2131231224;
        @DrawableRes
        public static final int iK = 2131231225;
        @DrawableRes
        public static final int iL = 2131231226;
        @DrawableRes
        public static final int iM = 2131231227;
        @DrawableRes
        public static final int iN = 2131231228;
        @DrawableRes
        public static final int iO = 2131231229;
        @DrawableRes
        public static final int iP = 2131231230;
        @DrawableRes
        public static final int iQ = 2131231231;
        @DrawableRes
        public static final int iR = 2131231232;
        @DrawableRes
        public static final int iS = 2131231233;
        @DrawableRes
        public static final int iT = 2131231234;
        @DrawableRes
        public static final int iU = 2131231235;
        @DrawableRes
        public static final int iV = 2131231236;
        @DrawableRes
        public static final int iW = 2131231237;
        @DrawableRes
        public static final int iX = 2131231238;
        @DrawableRes
        public static final int iY = 2131231239;
        @DrawableRes
        public static final int iZ = 2131231240;
        /**
         * ia = 2131230721 + 52 + 416 = 2131231189, right after hZ = 2131231188.
         */
        @DrawableRes
        public static final int ia = 2131231189;
        @DrawableRes
        public static final int ib = 2131231190;
        @DrawableRes
        public static final int ic = 2131231191;
        @DrawableRes
        public static final int id = 2131231192;
        @DrawableRes
        public static final int ie = 2131231193;
        /**
         * Holds the if slot between ie = 2131231193 and ig = 2131231195: with i at index 8 and f
         * at 5, 2131230721 + 52 + 416 + 5 = 2131231194. The name sorts between ie and ig, so the
         * listing stays in name order.
         */
        @DrawableRes
        public static final int if_ = 2131231194;
        @DrawableRes
        public static final int ig = 2131231195;
        @DrawableRes
        public static final int ih = 2131231196;
        @DrawableRes
        public static final int ii = 2131231197;
        @DrawableRes
        public static final int ij = 2131231198;
        @DrawableRes
        public static final int ik = 2131231199;
        @DrawableRes
        public static final int il = 2131231200;
        @DrawableRes
        public static final int im = 2131231201;
        @DrawableRes
        public static final int in = 2131231202;
        @DrawableRes
        public static final int io = 2131231203;
        @DrawableRes
        public static final int ip = 2131231204;
        @DrawableRes
        public static final int iq = 2131231205;
        @DrawableRes
        public static final int ir = 2131231206;
        @DrawableRes
        public static final int is = 2131231207;
        @DrawableRes
        public static final int it = 2131231208;
        @DrawableRes
        public static final int iu = 2131231209;
        @DrawableRes
        public static final int iv = 2131231210;
        @DrawableRes
        public static final int iw = 2131231211;
        @DrawableRes
        public static final int ix = 2131231212;
        @DrawableRes
        public static final int iy = 2131231213;
        @DrawableRes
        public static final int iz = 2131231214;
        /**
         * j = a + 9 = 2131230730.
         */
        @DrawableRes
        public static final int j = 2131230730;
        /**
         * jA = 2131230721 + 78 + 468 = 2131231267, one past jz = 2131231266.
         */
        @DrawableRes
        public static final int jA = 2131231267;
        @DrawableRes
        public static final int jB = 2131231268;
        @DrawableRes
        public static final int jC = 2131231269;
        @DrawableRes
        public static final int jD = 2131231270;
        @DrawableRes
        public static final int jE = 2131231271;
        @DrawableRes
        public static final int jF = 2131231272;
        @DrawableRes
        public static final int jG = 2131231273;
        @DrawableRes
        public static final int jH = 2131231274;
        @DrawableRes
        public static final int jI = 2131231275;
        @DrawableRes
        public static final int jJ = 2131231276;
        @DrawableRes
        public static final int jK = 2131231277;
        @DrawableRes
        public static final int jL = 2131231278;
        @DrawableRes
        public static final int jM = 2131231279;
        @DrawableRes
        public static final int jN = 2131231280;
        @DrawableRes
        public static final int jO = 2131231281;
        @DrawableRes
        public static final int jP = 2131231282;
        @DrawableRes
        public static final int jQ = 2131231283;
        @DrawableRes
        public static final int jR = 2131231284;
        @DrawableRes
        public static final int jS = 2131231285;
        @DrawableRes
        public static final int jT = 2131231286;
        @DrawableRes
        public static final int jU = 2131231287;
        @DrawableRes
        public static final int jV = 2131231288;
        @DrawableRes
        public static final int jW = 2131231289;
        @DrawableRes
        public static final int jX = 2131231290;
        @DrawableRes
        public static final int jY = 2131231291;
        @DrawableRes
        public static final int jZ = 2131231292;
        /**
         * ja = 2131230721 + 52 + 468 = 2131231241, directly after iZ = 2131231240.
         */
        @DrawableRes
        public static final int ja = 2131231241;
        @DrawableRes
        public static final int jb = 2131231242;
        @DrawableRes
        public static final int jc = 2131231243;
        @DrawableRes
        public static final int jd = 2131231244;
        @DrawableRes
        public static final int je = 2131231245;
        @DrawableRes
        public static final int jf = 2131231246;
        @DrawableRes
        public static final int jg = 2131231247;
        @DrawableRes
        public static final int jh = 2131231248;
        @DrawableRes
        public static final int ji = 2131231249;
        @DrawableRes
        public static final int jj = 2131231250;
        @DrawableRes
        public static final int jk = 2131231251;
        @DrawableRes
        public static final int jl = 2131231252;
        @DrawableRes
        public static final int jm = 2131231253;
        @DrawableRes
        public static final int jn = 2131231254;
        @DrawableRes
        public static final int jo = 2131231255;
        @DrawableRes
        public static final int jp = 2131231256;
        @DrawableRes
        public static final int jq = 2131231257;
        @DrawableRes
        public static final int jr = 2131231258;
        @DrawableRes
        public static final int js = 2131231259;
        @DrawableRes
        public static final int jt = 2131231260;
        @DrawableRes
        public static final int ju = 2131231261;
        @DrawableRes
        public static final int jv = 2131231262;
        @DrawableRes
        public static final int jw = 2131231263;
        @DrawableRes
        public static final int jx = 2131231264;
        @DrawableRes
        public static final int jy = 2131231265;
        @DrawableRes
        public static final int jz = 2131231266;
        /**
         * k = a + 10 = 2131230731.
         */
        @DrawableRes
        public static final int k = 2131230731;
        /**
         * kA = 2131230721 + 78 + 520 = 2131231319, one past kz = 2131231318.
         */
        @DrawableRes
        public static final int kA = 2131231319;
        @DrawableRes
        public static final int kB = 2131231320;
        @DrawableRes
        public static final int kC = 2131231321;
        @DrawableRes
        public static final int kD = 2131231322;
        @DrawableRes
        public static final int kE = 2131231323;
        @DrawableRes
        public static final int kF = 2131231324;
        @DrawableRes
        public static final int kG = 2131231325;
        @DrawableRes
        public static final int kH = 2131231326;
        @DrawableRes
        public static final int kI = 2131231327;
        @DrawableRes
        public static final int kJ = 2131231328;
        @DrawableRes
        public static final int kK = 2131231329;
        @DrawableRes
        public static final int kL = 2131231330;
        @DrawableRes
        public static final int kM = 2131231331;
        @DrawableRes
        public static final int kN = 2131231332;
        @DrawableRes
        public static final int kO = 2131231333;
        @DrawableRes
        public static final int kP = 2131231334;
        @DrawableRes
        public static final int kQ = 2131231335;
        @DrawableRes
        public static final int kR = 2131231336;
        @DrawableRes
        public static final int kS = 2131231337;
        @DrawableRes
        public static final int kT = 2131231338;
        @DrawableRes
        public static final int kU = 2131231339;
        @DrawableRes
        public static final int kV = 2131231340;
        @DrawableRes
        public static final int kW = 2131231341;
        @DrawableRes
        public static final int kX = 2131231342;
        @DrawableRes
        public static final int kY = 2131231343;
        @DrawableRes
        public static final int kZ = 2131231344;
        /**
         * ka = 2131230721 + 52 + 520 = 2131231293, right after jZ = 2131231292.
         */
        @DrawableRes
        public static final int ka = 2131231293;
        @DrawableRes
        public static final int kb = 2131231294;
        @DrawableRes
        public static final int kc = 2131231295;
        @DrawableRes
        public static final int kd = 2131231296;
        @DrawableRes
        public static final int ke = 2131231297;
        @DrawableRes
        public static final int kf = 2131231298;
        @DrawableRes
        public static final int kg = 2131231299;
        @DrawableRes
        public static final int kh = 2131231300;
        @DrawableRes
        public static final int ki = 2131231301;
        @DrawableRes
        public static final int kj = 2131231302;
        @DrawableRes
        public static final int kk = 2131231303;
        @DrawableRes
        public static final int kl = 2131231304;
        @DrawableRes
        public static final int km = 2131231305;
        @DrawableRes
        public static final int kn = 2131231306;
        @DrawableRes
        public static final int ko = 2131231307;
        @DrawableRes
        public static final int kp = 2131231308;
        @DrawableRes
        public static final int kq = 2131231309;
        @DrawableRes
        public static final int kr = 2131231310;
        @DrawableRes
        public static final int ks = 2131231311;
        @DrawableRes
        public static final int kt = 2131231312;
        @DrawableRes
        public static final int ku = 2131231313;
        @DrawableRes
        public static final int kv = 2131231314;
        @DrawableRes
        public static final int kw = 2131231315;
        @DrawableRes
        public static final int kx = 2131231316;
        @DrawableRes
        public static final int ky = 2131231317;
        @DrawableRes
        public static final int kz = 2131231318;
        /**
         * l = a + 11 = 2131230732.
         */
        @DrawableRes
        public static final int l = 2131230732;
        /**
         * lA = 2131230721 + 78 + 572 = 2131231371, one past lz = 2131231370.
         */
        @DrawableRes
        public static final int lA = 2131231371;
        @DrawableRes
        public static final int lB = 2131231372;
        @DrawableRes
        public static final int lC = 2131231373;
        @DrawableRes
        public static final int lD = 2131231374;
        @DrawableRes
        public static final int lE = 2131231375;
        @DrawableRes
        public static final int lF = 2131231376;
        @DrawableRes
        public static final int lG = 2131231377;
        @DrawableRes
        public static final int lH = 2131231378;
        @DrawableRes
        public static final int lI = 2131231379;
        @DrawableRes
        public static final int lJ = 2131231380;
        @DrawableRes
        public static final int lK = 2131231381;
        @DrawableRes
        public static final int lL = 2131231382;
        @DrawableRes
        public static final int lM = 2131231383;
        @DrawableRes
        public static final int lN = 2131231384;
        @DrawableRes
        public static final int lO = 2131231385;
        @DrawableRes
        public static final int lP = 2131231386;
        @DrawableRes
        public static final int lQ = 2131231387;
        @DrawableRes
        public static final int lR = 2131231388;
        @DrawableRes
        public static final int lS = 2131231389;
        @DrawableRes
        public static final int lT = 2131231390;
        @DrawableRes
        public static final int lU = 2131231391;
        @DrawableRes
        public static final int lV = 2131231392;
        @DrawableRes
        public static final int lW = 2131231393;
        @DrawableRes
        public static final int lX = 2131231394;
        @DrawableRes
        public static final int lY = 2131231395;
        @DrawableRes
        public static final int lZ = 2131231396;
        /**
         * la = 2131230721 + 52 + 572 = 2131231345, directly after kZ = 2131231344.
         */
        @DrawableRes
        public static final int la = 2131231345;
        @DrawableRes
        public static final int lb = 2131231346;
        @DrawableRes
        public static final int lc = 2131231347;
        @DrawableRes
        public static final int ld = 2131231348;
        @DrawableRes
        public static final int le = 2131231349;
        @DrawableRes
        public static final int lf = 2131231350;
        @DrawableRes
        public static final int lg = 2131231351;
        @DrawableRes
        public static final int lh = 2131231352;
        @DrawableRes
        public static final int li = 2131231353;
        @DrawableRes
        public static final int lj = 2131231354;
        @DrawableRes
        public static final int lk = 2131231355;
        @DrawableRes
        public static final int ll = 2131231356;
        @DrawableRes
        public static final int lm = 2131231357;
        @DrawableRes
        public static final int ln = 2131231358;
        @DrawableRes
        public static final int lo = 2131231359;
        @DrawableRes
        public static final int lp = 2131231360;
        @DrawableRes
        public static final int lq = 2131231361;
        @DrawableRes
        public static final int lr = 2131231362;
        @DrawableRes
        public static final int ls = 2131231363;
        @DrawableRes
        public static final int lt = 2131231364;
        @DrawableRes
        public static final int lu = 2131231365;
        @DrawableRes
        public static final int lv = 2131231366;
        @DrawableRes
        public static final int lw = 2131231367;
        @DrawableRes
        public static final int lx = 2131231368;
        @DrawableRes
        public static final int ly = 2131231369;
        @DrawableRes
        public static final int lz = 2131231370;
        /**
         * m = a + 12 = 2131230733.
         */
        @DrawableRes
        public static final int m = 2131230733;
        /**
         * mA = 2131230721 + 78 + 624 = 2131231423, one past mz = 2131231422.
         */
        @DrawableRes
        public static final int mA = 2131231423;
        @DrawableRes
        public static final int mB = 2131231424;
        @DrawableRes
        public static final int mC = 2131231425;
        @DrawableRes
        public static final int mD = 2131231426;
        @DrawableRes
        public static final int mE = 2131231427;
        @DrawableRes
        public static final int mF = 2131231428;
        @DrawableRes
        public static final int mG = 2131231429;
        @DrawableRes
        public static final int mH = 2131231430;
        @DrawableRes
        public static final int mI = 2131231431;
        @DrawableRes
        public static final int mJ = 2131231432;
        @DrawableRes
        public static final int mK = 2131231433;
        @DrawableRes
        public static final int mL = 2131231434;
        @DrawableRes
        public static final int mM = 2131231435;
        @DrawableRes
        public static final int mN = 2131231436;
        @DrawableRes
        public static final int mO = 2131231437;
        @DrawableRes
        public static final int mP = 2131231438;
        @DrawableRes
        public static final int mQ = 2131231439;
        @DrawableRes
        public static final int mR = 2131231440;
        @DrawableRes
        public static final int mS = 2131231441;
        @DrawableRes
        public static final int mT = 2131231442;
        @DrawableRes
        public static final int mU = 2131231443;
        @DrawableRes
        public static final int mV = 2131231444;
        @DrawableRes
        public static final int mW = 2131231445;
        @DrawableRes
        public static final int mX = 2131231446;
        @DrawableRes
        public static final int mY = 2131231447;
        @DrawableRes
        public static final int mZ = 2131231448;
        /**
         * ma = 2131230721 + 52 + 624 = 2131231397, right after lZ = 2131231396.
         */
        @DrawableRes
        public static final int ma = 2131231397;
        @DrawableRes
        public static final int mb = 2131231398;
        @DrawableRes
        public static final int mc = 2131231399;
        @DrawableRes
        public static final int md = 2131231400;
        @DrawableRes
        public static final int me = 2131231401;
        @DrawableRes
        public static final int mf = 2131231402;
        @DrawableRes
        public static final int mg = 2131231403;
        @DrawableRes
        public static final int mh = 2131231404;
        @DrawableRes
        public static final int mi = 2131231405;
        @DrawableRes
        public static final int mj = 2131231406;
        @DrawableRes
        public static final int mk = 2131231407;
        @DrawableRes
        public static final int ml = 2131231408;
        @DrawableRes
        public static final int mm = 2131231409;
        @DrawableRes
        public static final int mn = 2131231410;
        @DrawableRes
        public static final int mo = 2131231411;
        @DrawableRes
        public static final int mp = 2131231412;
        @DrawableRes
        public static final int mq = 2131231413;
        @DrawableRes
        public static final int mr = 2131231414;
        @DrawableRes
        public static final int ms = 2131231415;
        @DrawableRes
        public static final int mt = 2131231416;
        @DrawableRes
        public static final int mu = 2131231417;
        @DrawableRes
        public static final int mv = 2131231418;
        @DrawableRes
        public static final int mw = 2131231419;
        @DrawableRes
        public static final int mx = 2131231420;
        @DrawableRes
        public static final int my = 2131231421;
        @DrawableRes
        public static final int mz = 2131231422;
        /**
         * n = a + 13 = 2131230734.
         */
        @DrawableRes
        public static final int n = 2131230734;
        /**
         * nA = 2131230721 + 78 + 676 = 2131231475, one past nz = 2131231474.
         */
        @DrawableRes
        public static final int nA = 2131231475;
        @DrawableRes
        public static final int nB = 2131231476;
        @DrawableRes
        public static final int nC = 2131231477;
        @DrawableRes
        public static final int nD = 2131231478;
        @DrawableRes
        public static final int nE = 2131231479;
        @DrawableRes
        public static final int nF = 2131231480;
        @DrawableRes
        public static final int nG = 2131231481;
        @DrawableRes
        public static final int nH = 2131231482;
        @DrawableRes
        public static final int nI = 2131231483;
        @DrawableRes
        public static final int nJ = 2131231484;
        @DrawableRes
        public static final int nK = 2131231485;
        @DrawableRes
        public static final int nL = 2131231486;
        @DrawableRes
        public static final int nM = 2131231487;
        @DrawableRes
        public static final int nN = 2131231488;
        @DrawableRes
        public static final int nO = 2131231489;
        @DrawableRes
        public static final int nP = 2131231490;
        @DrawableRes
        public static final int nQ = 2131231491;
        @DrawableRes
        public static final int nR = 2131231492;
        @DrawableRes
        public static final int nS = 2131231493;
        @DrawableRes
        public static final int nT = 2131231494;
        @DrawableRes
        public static final int nU = 2131231495;
        @DrawableRes
        public static final int nV = 2131231496;
        @DrawableRes
        public static final int nW = 2131231497;
        @DrawableRes
        public static final int nX = 2131231498;
        @DrawableRes
        public static final int nY = 2131231499;
        @DrawableRes
        public static final int nZ = 2131231500;
        /**
         * na = 2131230721 + 52 + 676 = 2131231449, directly after mZ = 2131231448.
         */
        @DrawableRes
        public static final int na = 2131231449;
        @DrawableRes
        public static final int nb = 2131231450;
        @DrawableRes
        public static final int nc = 2131231451;
        @DrawableRes
        public static final int nd = 2131231452;
        @DrawableRes
        public static final int ne = 2131231453;
        @DrawableRes
        public static final int nf = 2131231454;
        @DrawableRes
        public static final int ng = 2131231455;
        @DrawableRes
        public static final int nh = 2131231456;
        @DrawableRes
        public static final int ni = 2131231457;
        @DrawableRes
        public static final int nj = 2131231458;
        @DrawableRes
        public static final int nk = 2131231459;
        @DrawableRes
        public static final int nl = 2131231460;
        @DrawableRes
        public static final int nm = 2131231461;
        @DrawableRes
        public static final int nn = 2131231462;
        @DrawableRes
        public static final int no = 2131231463;
        @DrawableRes
        public static final int np = 2131231464;
        @DrawableRes
        public static final int nq = 2131231465;
        @DrawableRes
        public static final int nr = 2131231466;
        @DrawableRes
        public static final int ns = 2131231467;
        @DrawableRes
        public static final int nt = 2131231468;
        @DrawableRes
        public static final int nu = 2131231469;
        @DrawableRes
        public static final int nv = 2131231470;
        @DrawableRes
        public static final int nw = 2131231471;
        @DrawableRes
        public static final int nx = 2131231472;
        @DrawableRes
        public static final int ny = 2131231473;
        @DrawableRes
        public static final int nz = 2131231474;
        /**
         * o = a + 14 = 2131230735.
         */
        @DrawableRes
        public static final int o = 2131230735;
        /**
         * oA = 2131230721 + 78 + 728 = 2131231527, one past oz = 2131231526.
         */
        @DrawableRes
        public static final int oA = 2131231527;
        @DrawableRes
        public static final int oB = 2131231528;
        @DrawableRes
        public static final int oC = 2131231529;
        @DrawableRes
        public static final int oD = 2131231530;
        @DrawableRes
        public static final int oE = 2131231531;
        @DrawableRes
        public static final int oF = 2131231532;
        @DrawableRes
        public static final int oG = 2131231533;
        @DrawableRes
        public static final int oH = 2131231534;
        @DrawableRes
        public static final int oI = 2131231535;
        @DrawableRes
        public static final int oJ = 2131231536;
        @DrawableRes
        public static final int oK = 2131231537;
        @DrawableRes
        public static final int oL = 2131231538;
        @DrawableRes
        public static final int oM = 2131231539;
        @DrawableRes
        public static final int oN = 2131231540;
        @DrawableRes
        public static final int oO = 2131231541;
        @DrawableRes
        public static final int oP = 2131231542;
        @DrawableRes
        public static final int oQ = 2131231543;
        @DrawableRes
        public static final int oR = 2131231544;
        @DrawableRes
        public static final int oS = 2131231545;
        @DrawableRes
        public static final int oT = 2131231546;
        @DrawableRes
        public static final int oU = 2131231547;
        @DrawableRes
        public static final int oV = 2131231548;
        @DrawableRes
        public static final int oW = 2131231549;
        @DrawableRes
        public static final int oX = 2131231550;
        @DrawableRes
        public static final int oY = 2131231551;
        @DrawableRes
        public static final int oZ = 2131231552;
        /**
         * oa = 2131230721 + 52 + 728 = 2131231501, right after nZ = 2131231500.
         */
        @DrawableRes
        public static final int oa = 2131231501;
        @DrawableRes
        public static final int ob = 2131231502;
        @DrawableRes
        public static final int oc = 2131231503;
        @DrawableRes
        public static final int od = 2131231504;
        @DrawableRes
        public static final int oe = 2131231505;
        @DrawableRes
        public static final int of = 2131231506;
        @DrawableRes
        public static final int og = 2131231507;
        @DrawableRes
        public static final int oh = 2131231508;
        @DrawableRes
        public static final int oi = 2131231509;
        @DrawableRes
        public static final int oj = 2131231510;
        @DrawableRes
        public static final int ok = 2131231511;
        @DrawableRes
        public static final int ol = 2131231512;
        @DrawableRes
        public static final int om = 2131231513;
        @DrawableRes
        public static final int on = 2131231514;
        @DrawableRes
        public static final int oo = 2131231515;
        @DrawableRes
        public static final int op = 2131231516;
        @DrawableRes
        public static final int oq = 2131231517;
        @DrawableRes
        public static final int or = 2131231518;
        @DrawableRes
        public static final int os = 2131231519;
        @DrawableRes
        public static final int ot = 2131231520;
        @DrawableRes
        public static final int ou = 2131231521;
        @DrawableRes
        public static final int ov = 2131231522;
        @DrawableRes
        public static final int ow = 2131231523;
        @DrawableRes
        public static final int ox = 2131231524;
        @DrawableRes
        public static final int oy = 2131231525;
        @DrawableRes
        public static final int oz = 2131231526;
        /**
         * p = a + 15 = 2131230736.
         */
        @DrawableRes
        public static final int p = 2131230736;
        /**
         * pA = 2131230721 + 78 + 780 = 2131231579, one past pz = 2131231578.
         */
        @DrawableRes
        public static final int pA = 2131231579;
        @DrawableRes
        public static final int pB = 2131231580;
        @DrawableRes
        public static final int pC = 2131231581;
        @DrawableRes
        public static final int pD = 2131231582;
        @DrawableRes
        public static final int pE = 2131231583;
        @DrawableRes
        public static final int pF = 2131231584;
        @DrawableRes
        public static final int pG = 2131231585;
        @DrawableRes
        public static final int pH = 2131231586;
        @DrawableRes
        public static final int pI = 2131231587;
        @DrawableRes
        public static final int pJ = 2131231588;
        @DrawableRes
        public static final int pK = 2131231589;
        @DrawableRes
        public static final int pL = 2131231590;
        @DrawableRes
        public static final int pM = 2131231591;
        @DrawableRes
        public static final int pN = 2131231592;
        @DrawableRes
        public static final int pO = 2131231593;
        @DrawableRes
        public static final int pP = 2131231594;
        @DrawableRes
        public static final int pQ = 2131231595;
        @DrawableRes
        public static final int pR = 2131231596;
        @DrawableRes
        public static final int pS = 2131231597;
        @DrawableRes
        public static final int pT = 2131231598;
        @DrawableRes
        public static final int pU = 2131231599;
        @DrawableRes
        public static final int pV = 2131231600;
        @DrawableRes
        public static final int pW = 2131231601;
        @DrawableRes
        public static final int pX = 2131231602;
        @DrawableRes
        public static final int pY = 2131231603;
        @DrawableRes
        public static final int pZ = 2131231604;
        /**
         * pa = 2131230721 + 52 + 780 = 2131231553, directly after oZ = 2131231552.
         */
        @DrawableRes
        public static final int pa = 2131231553;
        @DrawableRes
        public static final int pb = 2131231554;
        @DrawableRes
        public static final int pc = 2131231555;
        @DrawableRes
        public static final int pd = 2131231556;
        @DrawableRes
        public static final int pe = 2131231557;
        @DrawableRes
        public static final int pf = 2131231558;
        @DrawableRes
        public static final int pg = 2131231559;
        @DrawableRes
        public static final int ph = 2131231560;
        @DrawableRes
        public static final int pi = 2131231561;
        @DrawableRes
        public static final int pj = 2131231562;
        @DrawableRes
        public static final int pk = 2131231563;
        @DrawableRes
        public static final int pl = 2131231564;
        @DrawableRes
        public static final int pm = 2131231565;
        @DrawableRes
        public static final int pn = 2131231566;
        @DrawableRes
        public static final int po = 2131231567;
        @DrawableRes
        public static final int pp = 2131231568;
        @DrawableRes
        public static final int pq = 2131231569;
        @DrawableRes
        public static final int pr = 2131231570;
        @DrawableRes
        public static final int ps = 2131231571;
        @DrawableRes
        public static final int pt = 2131231572;
        @DrawableRes
        public static final int pu = 2131231573;
        @DrawableRes
        public static final int pv = 2131231574;
        @DrawableRes
        public static final int pw = 2131231575;
        @DrawableRes
        public static final int px = 2131231576;
        @DrawableRes
        public static final int py = 2131231577;
        @DrawableRes
        public static final int pz = 2131231578;
        /**
         * q = a + 16 = 2131230737.
         */
        @DrawableRes
        public static final int q = 2131230737;
        /**
         * qA = 2131230721 + 78 + 832 = 2131231631, one past qz = 2131231630.
         */
        @DrawableRes
        public static final int qA = 2131231631;
        @DrawableRes
        public static final int qB = 2131231632;
        @DrawableRes
        public static final int qC = 2131231633;
        @DrawableRes
        public static final int qD = 2131231634;
        @DrawableRes
        public static final int qE = 2131231635;
        @DrawableRes
        public static final int qF = 2131231636;
        @DrawableRes
        public static final int qG = 2131231637;
        @DrawableRes
        public static final int qH = 2131231638;
        @DrawableRes
        public static final int qI = 2131231639;
        @DrawableRes
        public static final int qJ = 2131231640;
        @DrawableRes
        public static final int qK = 2131231641;
        @DrawableRes
        public static final int qL = 2131231642;
        @DrawableRes
        public static final int qM = 2131231643;
        @DrawableRes
        public static final int qN = 2131231644;
        @DrawableRes
        public static final int qO = 2131231645;
        @DrawableRes
        public static final int qP = 2131231646;
        @DrawableRes
        public static final int qQ = 2131231647;
        @DrawableRes
        public static final int qR = 2131231648;
        @DrawableRes
        public static final int qS = 2131231649;
        @DrawableRes
        public static final int qT = 2131231650;
        @DrawableRes
        public static final int qU = 2131231651;
        @DrawableRes
        public static final int qV = 2131231652;
        @DrawableRes
        public static final int qW = 2131231653;
        @DrawableRes
        public static final int qX = 2131231654;
        @DrawableRes
        public static final int qY = 2131231655;
        @DrawableRes
        public static final int qZ = 2131231656;
        /**
         * qa = 2131230721 + 52 + 832 = 2131231605, right after pZ = 2131231604.
         */
        @DrawableRes
        public static final int qa = 2131231605;
        @DrawableRes
        public static final int qb = 2131231606;
        @DrawableRes
        public static final int qc = 2131231607;
        @DrawableRes
        public static final int qd = 2131231608;
        @DrawableRes
        public static final int qe = 2131231609;
        @DrawableRes
        public static final int qf = 2131231610;
        @DrawableRes
        public static final int qg = 2131231611;
        @DrawableRes
        public static final int qh = 2131231612;
        @DrawableRes
        public static final int qi = 2131231613;
        @DrawableRes
        public static final int qj = 2131231614;
        @DrawableRes
        public static final int qk = 2131231615;
        @DrawableRes
        public static final int ql = 2131231616;
        @DrawableRes
        public static final int qm = 2131231617;
        @DrawableRes
        public static final int qn = 2131231618;
        @DrawableRes
        public static final int qo = 2131231619;
        @DrawableRes
        public static final int qp = 2131231620;
        @DrawableRes
        public static final int qq = 2131231621;
        @DrawableRes
        public static final int qr = 2131231622;
        @DrawableRes
        public static final int qs = 2131231623;
        @DrawableRes
        public static final int qt = 2131231624;
        @DrawableRes
        public static final int qu = 2131231625;
        @DrawableRes
        public static final int qv = 2131231626;
        @DrawableRes
        public static final int qw = 2131231627;
        @DrawableRes
        public static final int qx = 2131231628;
        @DrawableRes
        public static final int qy = 2131231629;
        @DrawableRes
        public static final int qz = 2131231630;
        /**
         * r = a + 17 = 2131230738.
         */
        @DrawableRes
        public static final int r = 2131230738;
        /**
         * rA = 2131230721 + 78 + 884 = 2131231683, one past rz = 2131231682.
         */
        @DrawableRes
        public static final int rA = 2131231683;
        @DrawableRes
        public static final int rB = 2131231684;
        @DrawableRes
        public static final int rC = 2131231685;
        @DrawableRes
        public static final int rD = 2131231686;
        @DrawableRes
        public static final int rE = 2131231687;
        @DrawableRes
        public static final int rF = 2131231688;
        @DrawableRes
        public static final int rG = 2131231689;
        @DrawableRes
        public static final int rH = 2131231690;
        @DrawableRes
        public static final int rI = 2131231691;
        @DrawableRes
        public static final int rJ = 2131231692;
        @DrawableRes
        public static final int rK = 2131231693;
        @DrawableRes
        public static final int rL = 2131231694;
        @DrawableRes
        public static final int rM = 2131231695;
        @DrawableRes
        public static final int rN = 2131231696;
        @DrawableRes
        public static final int rO = 2131231697;
        @DrawableRes
        public static final int rP = 2131231698;
        @DrawableRes
        public static final int rQ = 2131231699;
        @DrawableRes
        public static final int rR = 2131231700;
        @DrawableRes
        public static final int rS = 2131231701;
        @DrawableRes
        public static final int rT = 2131231702;
        @DrawableRes
        public static final int rU = 2131231703;
        @DrawableRes
        public static final int rV = 2131231704;
        @DrawableRes
        public static final int rW = 2131231705;
        @DrawableRes
        public static final int rX = 2131231706;
        @DrawableRes
        public static final int rY = 2131231707;
        @DrawableRes
        public static final int rZ = 2131231708;
        /**
         * ra = 2131230721 + 52 + 884 = 2131231657, directly after qZ = 2131231656.
         */
        @DrawableRes
        public static final int ra = 2131231657;
        @DrawableRes
        public static final int rb = 2131231658;
        @DrawableRes
        public static final int rc = 2131231659;
        @DrawableRes
        public static final int rd = 2131231660;
        @DrawableRes
        public static final int re = 2131231661;
        @DrawableRes
        public static final int rf = 2131231662;
        @DrawableRes
        public static final int rg = 2131231663;
        @DrawableRes
        public static final int rh = 2131231664;
        @DrawableRes
        public static final int ri = 2131231665;
        @DrawableRes
        public static final int rj = 2131231666;
        @DrawableRes
        public static final int rk = 2131231667;
        @DrawableRes
        public static final int rl = 2131231668;
        @DrawableRes
        public static final int rm = 2131231669;
        @DrawableRes
        public static final int rn = 2131231670;
        @DrawableRes
        public static final int ro = 2131231671;
        @DrawableRes
        public static final int rp = 2131231672;
        @DrawableRes
        public static final int rq = 2131231673;
        @DrawableRes
        public static final int rr = 2131231674;
        @DrawableRes
        public static final int rs = 2131231675;
        @DrawableRes
        public static final int rt = 2131231676;
        @DrawableRes
        public static final int ru = 2131231677;
        @DrawableRes
        public static final int rv = 2131231678;
        @DrawableRes
        public static final int rw = 2131231679;
        @DrawableRes
        public static final int rx = 2131231680;
        @DrawableRes
        public static final int ry = 2131231681;
        @DrawableRes
        public static final int rz = 2131231682;
        /**
         * s = a + 18 = 2131230739.
         */
        @DrawableRes
        public static final int s = 2131230739;
        /**
         * sA = 2131230721 + 78 + 936 = 2131231735, one past sz = 2131231734.
         */
        @DrawableRes
        public static final int sA = 2131231735;
        @DrawableRes
        public static final int sB = 2131231736;
        @DrawableRes
        public static final int sC = 2131231737;
        @DrawableRes
        public static final int sD = 2131231738;
        @DrawableRes
        public static final int sE = 2131231739;
        @DrawableRes
        public static final int sF = 2131231740;
        @DrawableRes
        public static final int sG = 2131231741;
        @DrawableRes
        public static final int sH = 2131231742;
        @DrawableRes
        public static final int sI = 2131231743;
        @DrawableRes
        public static final int sJ = 2131231744;
        @DrawableRes
        public static final int sK = 2131231745;
        @DrawableRes
        public static final int sL = 2131231746;
        @DrawableRes
        public static final int sM = 2131231747;
        @DrawableRes
        public static final int sN = 2131231748;
        @DrawableRes
        public static final int sO = 2131231749;
        @DrawableRes
        public static final int sP = 2131231750;
        @DrawableRes
        public static final int sQ = 2131231751;
        @DrawableRes
        public static final int sR = 2131231752;
        @DrawableRes
        public static final int sS = 2131231753;
        @DrawableRes
        public static final int sT = 2131231754;
        @DrawableRes
        public static final int sU = 2131231755;
        @DrawableRes
        public static final int sV = 2131231756;
        @DrawableRes
        public static final int sW = 2131231757;
        @DrawableRes
        public static final int sX = 2131231758;
        @DrawableRes
        public static final int sY = 2131231759;
        @DrawableRes
        public static final int sZ = 2131231760;
        /**
         * sa = 2131230721 + 52 + 936 = 2131231709, right after rZ = 2131231708.
         */
        @DrawableRes
        public static final int sa = 2131231709;
        @DrawableRes
        public static final int sb = 2131231710;
        @DrawableRes
        public static final int sc = 2131231711;
        @DrawableRes
        public static final int sd = 2131231712;
        @DrawableRes
        public static final int se = 2131231713;
        @DrawableRes
        public static final int sf = 2131231714;
        @DrawableRes
        public static final int sg = 2131231715;
        @DrawableRes
        public static final int sh = 2131231716;
        @DrawableRes
        public static final int si = 2131231717;
        @DrawableRes
        public static final int sj = 2131231718;
        @DrawableRes
        public static final int sk = 2131231719;
        @DrawableRes
        public static final int sl = 2131231720;
        @DrawableRes
        public static final int sm = 2131231721;
        @DrawableRes
        public static final int sn = 2131231722;
        @DrawableRes
        public static final int so = 2131231723;
        @DrawableRes
        public static final int sp = 2131231724;
        @DrawableRes
        public static final int sq = 2131231725;
        @DrawableRes
        public static final int sr = 2131231726;
        @DrawableRes
        public static final int ss = 2131231727;
        @DrawableRes
        public static final int st = 2131231728;
        @DrawableRes
        public static final int su = 2131231729;
        @DrawableRes
        public static final int sv = 2131231730;
        @DrawableRes
        public static final int sw = 2131231731;
        @DrawableRes
        public static final int sx = 2131231732;
        @DrawableRes
        public static final int sy = 2131231733;
        @DrawableRes
        public static final int sz = 2131231734;
        /**
         * t = a + 19 = 2131230740.
         */
        @DrawableRes
        public static final int t = 2131230740;
        /**
         * tA = 2131230721 + 78 + 988 = 2131231787, one past tz = 2131231786.
         */
        @DrawableRes
        public static final int tA = 2131231787;
        @DrawableRes
        public static final int tB = 2131231788;
        @DrawableRes
        public static final int tC = 2131231789;
        @DrawableRes
        public static final int tD = 2131231790;
        @DrawableRes
        public static final int tE = 2131231791;
        @DrawableRes
        public static final int tF = 2131231792;
        @DrawableRes
        public static final int tG = 2131231793;
        @DrawableRes
        public static final int tH = 2131231794;
        @DrawableRes
        public static final int tI = 2131231795;
        @DrawableRes
        public static final int tJ = 2131231796;
        @DrawableRes
        public static final int tK = 2131231797;
        @DrawableRes
        public static final int tL = 2131231798;
        @DrawableRes
        public static final int tM = 2131231799;
        @DrawableRes
        public static final int tN = 2131231800;
        @DrawableRes
        public static final int tO = 2131231801;
        @DrawableRes
        public static final int tP = 2131231802;
        @DrawableRes
        public static final int tQ = 2131231803;
        @DrawableRes
        public static final int tR = 2131231804;
        @DrawableRes
        public static final int tS = 2131231805;
        @DrawableRes
        public static final int tT = 2131231806;
        @DrawableRes
        public static final int tU = 2131231807;
        @DrawableRes
        public static final int tV = 2131231808;
        @DrawableRes
        public static final int tW = 2131231809;
        @DrawableRes
        public static final int tX = 2131231810;
        @DrawableRes
        public static final int tY = 2131231811;
        @DrawableRes
        public static final int tZ = 2131231812;
        /**
         * ta = 2131230721 + 52 + 988 = 2131231761, directly after sZ = 2131231760.
         */
        @DrawableRes
        public static final int ta = 2131231761;
        @DrawableRes
        public static final int tb = 2131231762;
        @DrawableRes
        public static final int tc = 2131231763;
        @DrawableRes
        public static final int td = 2131231764;
        @DrawableRes
        public static final int te = 2131231765;
        @DrawableRes
        public static final int tf = 2131231766;
        @DrawableRes
        public static final int tg = 2131231767;
        @DrawableRes
        public static final int th = 2131231768;
        @DrawableRes
        public static final int ti = 2131231769;
        @DrawableRes
        public static final int tj = 2131231770;
        @DrawableRes
        public static final int tk = 2131231771;
        @DrawableRes
        public static final int tl = 2131231772;
        @DrawableRes
        public static final int tm = 2131231773;
        @DrawableRes
        public static final int tn = 2131231774;
        @DrawableRes
        public static final int to = 2131231775;
        @DrawableRes
        public static final int tp = 2131231776;
        @DrawableRes
        public static final int tq = 2131231777;
        @DrawableRes
        public static final int tr = 2131231778;
        @DrawableRes
        public static final int ts = 2131231779;
        @DrawableRes
        public static final int tt = 2131231780;
        @DrawableRes
        public static final int tu = 2131231781;
        @DrawableRes
        public static final int tv = 2131231782;
        @DrawableRes
        public static final int tw = 2131231783;
        @DrawableRes
        public static final int tx = 2131231784;
        @DrawableRes
        public static final int ty = 2131231785;
        @DrawableRes
        public static final int tz = 2131231786;
        /**
         * u = a + 20 = 2131230741.
         */
        @DrawableRes
        public static final int u = 2131230741;
        /**
         * uA = 2131230721 + 78 + 1040 = 2131231839, one past uz = 2131231838.
         */
        @DrawableRes
        public static final int uA = 2131231839;
        @DrawableRes
        public static final int uB = 2131231840;
        @DrawableRes
        public static final int uC = 2131231841;
        @DrawableRes
        public static final int uD = 2131231842;
        @DrawableRes
        public static final int uE = 2131231843;
        @DrawableRes
        public static final int uF = 2131231844;
        @DrawableRes
        public static final int uG = 2131231845;
        @DrawableRes
        public static final int uH = 2131231846;
        @DrawableRes
        public static final int uI = 2131231847;
        @DrawableRes
        public static final int uJ = 2131231848;
        @DrawableRes
        public static final int uK = 2131231849;
        @DrawableRes
        public static final int uL = 2131231850;
        @DrawableRes
        public static final int uM = 2131231851;
        @DrawableRes
        public static final int uN = 2131231852;
        @DrawableRes
        public static final int uO = 2131231853;
        @DrawableRes
        public static final int uP = 2131231854;
        @DrawableRes
        public static final int uQ = 2131231855;
        @DrawableRes
        public static final int uR = 2131231856;
        @DrawableRes
        public static final int uS = 2131231857;
        @DrawableRes
        public static final int uT = 2131231858;
        @DrawableRes
        public static final int uU = 2131231859;
        @DrawableRes
        public static final int uV = 2131231860;
        @DrawableRes
        public static final int uW = 2131231861;
        @DrawableRes
        public static final int uX = 2131231862;
        @DrawableRes
        public static final int uY = 2131231863;
        @DrawableRes
        public static final int uZ = 2131231864;
        /**
         * ua = 2131230721 + 52 + 1040 = 2131231813, right after tZ = 2131231812.
         */
        @DrawableRes
        public static final int ua = 2131231813;
        @DrawableRes
        public static final int ub = 2131231814;
        @DrawableRes
        public static final int uc = 2131231815;
        @DrawableRes
        public static final int ud = 2131231816;
        @DrawableRes
        public static final int ue = 2131231817;
        @DrawableRes
        public static final int uf = 2131231818;
        @DrawableRes
        public static final int ug = 2131231819;
        @DrawableRes
        public static final int uh = 2131231820;
        @DrawableRes
        public static final int ui = 2131231821;
        @DrawableRes
        public static final int uj = 2131231822;
        @DrawableRes
        public static final int uk = 2131231823;
        @DrawableRes
        public static final int ul = 2131231824;
        @DrawableRes
        public static final int um = 2131231825;
        @DrawableRes
        public static final int un = 2131231826;
        @DrawableRes
        public static final int uo = 2131231827;
        @DrawableRes
        public static final int up = 2131231828;
        @DrawableRes
        public static final int uq = 2131231829;
        @DrawableRes
        public static final int ur = 2131231830;
        @DrawableRes
        public static final int us = 2131231831;
        @DrawableRes
        public static final int ut = 2131231832;
        @DrawableRes
        public static final int uu = 2131231833;
        @DrawableRes
        public static final int uv = 2131231834;
        @DrawableRes
        public static final int uw = 2131231835;
        @DrawableRes
        public static final int ux = 2131231836;
        @DrawableRes
        public static final int uy = 2131231837;
        @DrawableRes
        public static final int uz = 2131231838;
        /**
         * v = a + 21 = 2131230742.
         */
        @DrawableRes
        public static final int v = 2131230742;
        /**
         * vA = 2131230721 + 78 + 1092 = 2131231891, one past vz = 2131231890.
         */
        @DrawableRes
        public static final int vA = 2131231891;
        @DrawableRes
        public static final int vB = 2131231892;
        @DrawableRes
        public static final int vC = 2131231893;
        @DrawableRes
        public static final int vD = 2131231894;
        @DrawableRes
        public static final int vE = 2131231895;
        @DrawableRes
        public static final int vF = 2131231896;
        @DrawableRes
        public static final int vG = 2131231897;
        @DrawableRes
        public static final int vH = 2131231898;
        @DrawableRes
        public static final int vI = 2131231899;
        @DrawableRes
        public static final int vJ = 2131231900;
        @DrawableRes
        public static final int vK = 2131231901;
        @DrawableRes
        public static final int vL = 2131231902;
        @DrawableRes
        public static final int vM = 2131231903;
        @DrawableRes
        public static final int vN = 2131231904;
        @DrawableRes
        public static final int vO = 2131231905;
        @DrawableRes
        public static final int vP = 2131231906;
        @DrawableRes
        public static final int vQ = 2131231907;
        @DrawableRes
        public static final int vR = 2131231908;
        @DrawableRes
        public static final int vS = 2131231909;
        @DrawableRes
        public static final int vT = 2131231910;
        @DrawableRes
        public static final int vU = 2131231911;
        @DrawableRes
        public static final int vV = 2131231912;
        @DrawableRes
        public static final int vW = 2131231913;
        @DrawableRes
        public static final int vX = 2131231914;
        @DrawableRes
        public static final int vY = 2131231915;
        @DrawableRes
        public static final int vZ = 2131231916;
        /**
         * va = 2131230721 + 52 + 1092 = 2131231865, directly after uZ = 2131231864.
         */
        @DrawableRes
        public static final int va = 2131231865;
        @DrawableRes
        public static final int vb = 2131231866;
        @DrawableRes
        public static final int vc = 2131231867;
        @DrawableRes
        public static final int vd = 2131231868;
        @DrawableRes
        public static final int ve = 2131231869;
        @DrawableRes
        public static final int vf = 2131231870;
        @DrawableRes
        public static final int vg = 2131231871;
        @DrawableRes
        public static final int vh = 2131231872;
        @DrawableRes
        public static final int vi = 2131231873;
        @DrawableRes
        public static final int vj = 2131231874;
        @DrawableRes
        public static final int vk = 2131231875;
        @DrawableRes
        public static final int vl = 2131231876;
        @DrawableRes
        public static final int vm = 2131231877;
        @DrawableRes
        public static final int vn = 2131231878;
        @DrawableRes
        public static final int vo = 2131231879;
        @DrawableRes
        public static final int vp = 2131231880;
        @DrawableRes
        public static final int vq = 2131231881;
        @DrawableRes
        public static final int vr = 2131231882;
        @DrawableRes
        public static final int vs = 2131231883;
        @DrawableRes
        public static final int vt = 2131231884;
        @DrawableRes
        public static final int vu = 2131231885;
        @DrawableRes
        public static final int vv = 2131231886;
        @DrawableRes
        public static final int vw = 2131231887;
        @DrawableRes
        public static final int vx = 2131231888;
        @DrawableRes
        public static final int vy = 2131231889;
        @DrawableRes
        public static final int vz = 2131231890;
        /**
         * w = a + 22 = 2131230743.
         */
        @DrawableRes
        public static final int w = 2131230743;
        /**
         * wA = 2131230721 + 78 + 1144 = 2131231943, one past wz = 2131231942.
         */
        @DrawableRes
        public static final int wA = 2131231943;
        @DrawableRes
        public static final int wB = 2131231944;
        @DrawableRes
        public static final int wC = 2131231945;
        @DrawableRes
        public static final int wD = 2131231946;
        @DrawableRes
        public static final int wE = 2131231947;
        @DrawableRes
        public static final int wF = 2131231948;
        @DrawableRes
        public static final int wG = 2131231949;
        @DrawableRes
        public static final int wH = 2131231950;
        @DrawableRes
        public static final int wI = 2131231951;
        @DrawableRes
        public static final int wJ = 2131231952;
        @DrawableRes
        public static final int wK = 2131231953;
        @DrawableRes
        public static final int wL = 2131231954;
        @DrawableRes
        public static final int wM = 2131231955;
        @DrawableRes
        public static final int wN = 2131231956;
        @DrawableRes
        public static final int wO = 2131231957;
        @DrawableRes
        public static final int wP = 2131231958;
        @DrawableRes
        public static final int wQ = 2131231959;
        @DrawableRes
        public static final int wR = 2131231960;
        @DrawableRes
        public static final int wS = 2131231961;
        @DrawableRes
        public static final int wT = 2131231962;
        @DrawableRes
        public static final int wU = 2131231963;
        @DrawableRes
        public static final int wV = 2131231964;
        @DrawableRes
        public static final int wW = 2131231965;
        @DrawableRes
        public static final int wX = 2131231966;
        @DrawableRes
        public static final int wY = 2131231967;
        @DrawableRes
        public static final int wZ = 2131231968;
        /**
         * wa = 2131230721 + 52 + 1144 = 2131231917, right after vZ = 2131231916.
         */
        @DrawableRes
        public static final int wa = 2131231917;
        @DrawableRes
        public static final int wb = 2131231918;
        @DrawableRes
        public static final int wc = 2131231919;
        @DrawableRes
        public static final int wd = 2131231920;
        @DrawableRes
        public static final int we = 2131231921;
        @DrawableRes
        public static final int wf = 2131231922;
        @DrawableRes
        public static final int wg = 2131231923;
        @DrawableRes
        public static final int wh = 2131231924;
        @DrawableRes
        public static final int wi = 2131231925;
        @DrawableRes
        public static final int wj = 2131231926;
        @DrawableRes
        public static final int wk = 2131231927;
        @DrawableRes
        public static final int wl = 2131231928;
        @DrawableRes
        public static final int wm = 2131231929;
        @DrawableRes
        public static final int wn = 2131231930;
        @DrawableRes
        public static final int wo = 2131231931;
        @DrawableRes
        public static final int wp = 2131231932;
        @DrawableRes
        public static final int wq = 2131231933;
        @DrawableRes
        public static final int wr = 2131231934;
        @DrawableRes
        public static final int ws = 2131231935;
        @DrawableRes
        public static final int wt = 2131231936;
        @DrawableRes
        public static final int wu = 2131231937;
        @DrawableRes
        public static final int wv = 2131231938;
        @DrawableRes
        public static final int ww = 2131231939;
        @DrawableRes
        public static final int wx = 2131231940;
        @DrawableRes
        public static final int wy = 2131231941;
        @DrawableRes
        public static final int wz = 2131231942;
        /**
         * x = a + 23 = 2131230744.
         */
        @DrawableRes
        public static final int x = 2131230744;
        /**
         * xA = 2131230721 + 78 + 1196 = 2131231995, one past xz = 2131231994.
         */
        @DrawableRes
        public static final int xA = 2131231995;
        @DrawableRes
        public static final int xB = 2131231996;
        @DrawableRes
        public static final int xC = 2131231997;
        @DrawableRes
        public static final int xD = 2131231998;
        @DrawableRes
        public static final int xE = 2131231999;
        @DrawableRes
        public static final int xF = 2131232000;
        @DrawableRes
        public static final int xG = 2131232001;
        @DrawableRes
        public static final int xH = 2131232002;
        @DrawableRes
        public static final int xI = 2131232003;
        @DrawableRes
        public static final int xJ = 2131232004;
        @DrawableRes
        public static final int xK = 2131232005;
        @DrawableRes
        public static final int xL = 2131232006;
        @DrawableRes
        public static final int xM = 2131232007;
        @DrawableRes
        public static final int xN = 2131232008;
        @DrawableRes
        public static final int xO = 2131232009;
        @DrawableRes
        public static final int xP = 2131232010;
        @DrawableRes
        public static final int xQ = 2131232011;
        @DrawableRes
        public static final int xR = 2131232012;
        @DrawableRes
        public static final int xS = 2131232013;
        @DrawableRes
        public static final int xT = 2131232014;
        @DrawableRes
        public static final int xU = 2131232015;
        @DrawableRes
        public static final int xV = 2131232016;
        @DrawableRes
        public static final int xW = 2131232017;
        @DrawableRes
        public static final int xX = 2131232018;
        @DrawableRes
        public static final int xY = 2131232019;
        @DrawableRes
        public static final int xZ = 2131232020;
        /**
         * xa = 2131230721 + 52 + 1196 = 2131231969, directly after wZ = 2131231968.
         */
        @DrawableRes
        public static final int xa = 2131231969;
        @DrawableRes
        public static final int xb = 2131231970;
        @DrawableRes
        public static final int xc = 2131231971;
        @DrawableRes
        public static final int xd = 2131231972;
        @DrawableRes
        public static final int xe = 2131231973;
        @DrawableRes
        public static final int xf = 2131231974;
        @DrawableRes
        public static final int xg = 2131231975;
        @DrawableRes
        public static final int xh = 2131231976;
        @DrawableRes
        public static final int xi = 2131231977;
        @DrawableRes
        public static final int xj = 2131231978;
        @DrawableRes
        public static final int xk = 2131231979;
        @DrawableRes
        public static final int xl = 2131231980;
        @DrawableRes
        public static final int xm = 2131231981;
        @DrawableRes
        public static final int xn = 2131231982;
        @DrawableRes
        public static final int xo = 2131231983;
        @DrawableRes
        public static final int xp = 2131231984;
        @DrawableRes
        public static final int xq = 2131231985;
        @DrawableRes
        public static final int xr = 2131231986;
        @DrawableRes
        public static final int xs = 2131231987;
        @DrawableRes
        public static final int xt = 2131231988;
        @DrawableRes
        public static final int xu = 2131231989;
        @DrawableRes
        public static final int xv = 2131231990;
        @DrawableRes
        public static final int xw = 2131231991;
        @DrawableRes
        public static final int xx = 2131231992;
        @DrawableRes
        public static final int xy = 2131231993;
        @DrawableRes
        public static final int xz = 2131231994;
        /**
         * y = a + 24 = 2131230745.
         */
        @DrawableRes
        public static final int y = 2131230745;
        /**
         * yA = 2131230721 + 78 + 1248 = 2131232047, one past yz = 2131232046; this capital run
         * ends at G.
         */
        @DrawableRes
        public static final int yA = 2131232047;
        @DrawableRes
        public static final int yB = 2131232048;
        @DrawableRes
        public static final int yC = 2131232049;
        @DrawableRes
        public static final int yD = 2131232050;
        @DrawableRes
        public static final int yE = 2131232051;
        @DrawableRes
        public static final int yF = 2131232052;
        /**
         * Highest value in the holder: with G as capital index 6, 2131230721 + 78 + 1248 + 6 =
         * 2131232053. No yH–yZ or z-prefixed pairs are declared.
         */
        @DrawableRes
        public static final int yG = 2131232053;
        /**
         * ya = 2131230721 + 52 + 1248 = 2131232021, right after xZ = 2131232020.
         */
        @DrawableRes
        public static final int ya = 2131232021;
        @DrawableRes
        public static final int yb = 2131232022;
        @DrawableRes
        public static final int yc = 2131232023;
        @DrawableRes
        public static final int yd = 2131232024;
        @DrawableRes
        public static final int ye = 2131232025;
        @DrawableRes
        public static final int yf = 2131232026;
        @DrawableRes
        public static final int yg = 2131232027;
        @DrawableRes
        public static final int yh = 2131232028;
        @DrawableRes
        public static final int yi = 2131232029;
        @DrawableRes
        public static final int yj = 2131232030;
        @DrawableRes
        public static final int yk = 2131232031;
        @DrawableRes
        public static final int yl = 2131232032;
        @DrawableRes
        public static final int ym = 2131232033;
        @DrawableRes
        public static final int yn = 2131232034;
        @DrawableRes
        public static final int yo = 2131232035;
        @DrawableRes
        public static final int yp = 2131232036;
        @DrawableRes
        public static final int yq = 2131232037;
        @DrawableRes
        public static final int yr = 2131232038;
        @DrawableRes
        public static final int ys = 2131232039;
        @DrawableRes
        public static final int yt = 2131232040;
        @DrawableRes
        public static final int yu = 2131232041;
        @DrawableRes
        public static final int yv = 2131232042;
        @DrawableRes
        public static final int yw = 2131232043;
        @DrawableRes
        public static final int yx = 2131232044;
        @DrawableRes
        public static final int yy = 2131232045;
        @DrawableRes
        public static final int yz = 2131232046;
        /**
         * Listed last, yet valued just below A: z = 2131230721 + 25 = 2131230746.
         */
        @DrawableRes
        public static final int z = 2131230746;
    }

    public static final class LayoutIds {
        /**
         * A = 2131492865 + 26 = 2131492891, one past z = 2131492890.
         */
        @LayoutRes
        public static final int A = 2131492891;
        @LayoutRes
        public static final int B = 2131492892;
        @LayoutRes
        public static final int C = 2131492893;
        @LayoutRes
        public static final int D = 2131492894;
        @LayoutRes
        public static final int E = 2131492895;
        @LayoutRes
        public static final int F = 2131492896;
        @LayoutRes
        public static final int G = 2131492897;
        @LayoutRes
        public static final int H = 2131492898;
        @LayoutRes
        public static final int I = 2131492899;
        @LayoutRes
        public static final int J = 2131492900;
        @LayoutRes
        public static final int K = 2131492901;
        @LayoutRes
        public static final int L = 2131492902;
        @LayoutRes
        public static final int M = 2131492903;
        @LayoutRes
        public static final int N = 2131492904;
        @LayoutRes
        public static final int O = 2131492905;
        @LayoutRes
        public static final int P = 2131492906;
        @LayoutRes
        public static final int Q = 2131492907;
        @LayoutRes
        public static final int R = 2131492908;
        @LayoutRes
        public static final int S = 2131492909;
        @LayoutRes
        public static final int T = 2131492910;
        @LayoutRes
        public static final int U = 2131492911;
        @LayoutRes
        public static final int V = 2131492912;
        @LayoutRes
        public static final int W = 2131492913;
        @LayoutRes
        public static final int X = 2131492914;
        @LayoutRes
        public static final int Y = 2131492915;
        @LayoutRes
        public static final int Z = 2131492916;
        /**
         * Base of this holder; y = 2131492865 + 24 = 2131492889.
         */
        @LayoutRes
        public static final int a = 2131492865;
        /**
         * aA = 2131492865 + 78 = 2131492943, one past az = 2131492942.
         */
        @LayoutRes
        public static final int aA = 2131492943;
        @LayoutRes
        public static final int aB = 2131492944;
        @LayoutRes
        public static final int aC = 2131492945;
        @LayoutRes
        public static final int aD = 2131492946;
        @LayoutRes
        public static final int aE = 2131492947;
        @LayoutRes
        public static final int aF = 2131492948;
        @LayoutRes
        public static final int aG = 2131492949;
        @LayoutRes
        public static final int aH = 2131492950;
        @LayoutRes
        public static final int aI = 2131492951;
        @LayoutRes
        public static final int aJ = 2131492952;
        @LayoutRes
        public static final int aK = 2131492953;
        @LayoutRes
        public static final int aL = 2131492954;
        @LayoutRes
        public static final int aM = 2131492955;
        @LayoutRes
        public static final int aN = 2131492956;
        @LayoutRes
        public static final int aO = 2131492957;
        @LayoutRes
        public static final int aP = 2131492958;
        @LayoutRes
        public static final int aQ = 2131492959;
        @LayoutRes
        public static final int aR = 2131492960;
        @LayoutRes
        public static final int aS = 2131492961;
        @LayoutRes
        public static final int aT = 2131492962;
        @LayoutRes
        public static final int aU = 2131492963;
        @LayoutRes
        public static final int aV = 2131492964;
        @LayoutRes
        public static final int aW = 2131492965;
        @LayoutRes
        public static final int aX = 2131492966;
        @LayoutRes
        public static final int aY = 2131492967;
        @LayoutRes
        public static final int aZ = 2131492968;
        /**
         * aa = 2131492865 + 52 = 2131492917, directly after Z = 2131492916.
         */
        @LayoutRes
        public static final int aa = 2131492917;
        @LayoutRes
        public static final int ab = 2131492918;
        @LayoutRes
        public static final int ac = 2131492919;
        @LayoutRes
        public static final int ad = 2131492920;
        @LayoutRes
        public static final int ae = 2131492921;
        @LayoutRes
        public static final int af = 2131492922;
        @LayoutRes
        public static final int ag = 2131492923;
        @LayoutRes
        public static final int ah = 2131492924;
        @LayoutRes
        public static final int ai = 2131492925;
        @LayoutRes
        public static final int aj = 2131492926;
        @LayoutRes
        public static final int ak = 2131492927;
        @LayoutRes
        public static final int al = 2131492928;
        @LayoutRes
        public static final int am = 2131492929;
        @LayoutRes
        public static final int an = 2131492930;
        @LayoutRes
        public static final int ao = 2131492931;
        @LayoutRes
        public static final int ap = 2131492932;
        @LayoutRes
        public static final int aq = 2131492933;
        @LayoutRes
        public static final int ar = 2131492934;
        @LayoutRes
        public static final int as = 2131492935;
        @LayoutRes
        public static final int at = 2131492936;
        @LayoutRes
        public static final int au = 2131492937;
        @LayoutRes
        public static final int av = 2131492938;
        @LayoutRes
        public static final int aw = 2131492939;
        @LayoutRes
        public static final int ax = 2131492940;
        @LayoutRes
        public static final int ay = 2131492941;
        @LayoutRes
        public static final int az = 2131492942;
        /**
         * b = a + 1 = 2131492866.
         */
        @LayoutRes
        public static final int b = 2131492866;
        /**
         * bA = 2131492865 + 78 + 52 = 2131492995, one past bz = 2131492994.
         */
        @LayoutRes
        public static final int bA = 2131492995;
        @LayoutRes
        public static final int bB = 2131492996;
        @LayoutRes
        public static final int bC = 2131492997;
        @LayoutRes
        public static final int bD = 2131492998;
        @LayoutRes
        public static final int bE = 2131492999;
        @LayoutRes
        public static final int bF = 2131493000;
        @LayoutRes
        public static final int bG = 2131493001;
        @LayoutRes
        public static final int bH = 2131493002;
        @LayoutRes
        public static final int bI = 2131493003;
        @LayoutRes
        public static final int bJ = 2131493004;
        @LayoutRes
        public static final int bK = 2131493005;
        @LayoutRes
        public static final int bL = 2131493006;
        @LayoutRes
        public static final int bM = 2131493007;
        @LayoutRes
        public static final int bN = 2131493008;
        @LayoutRes
        public static final int bO = 2131493009;
        @LayoutRes
        public static final int bP = 2131493010;
        @LayoutRes
        public static final int bQ = 2131493011;
        @LayoutRes
        public static final int bR = 2131493012;
        @LayoutRes
        public static final int bS = 2131493013;
        @LayoutRes
        public static final int bT = 2131493014;
        @LayoutRes
        public static final int bU = 2131493015;
        @LayoutRes
        public static final int bV = 2131493016;
        @LayoutRes
        public static final int bW = 2131493017;
        @LayoutRes
        public static final int bX = 2131493018;
        @LayoutRes
        public static final int bY = 2131493019;
        @LayoutRes
        public static final int bZ = 2131493020;
        /**
         * ba = 2131492865 + 52 + 52 = 2131492969, right after aZ = 2131492968.
         */
        @LayoutRes
        public static final int ba = 2131492969;
        @LayoutRes
        public static final int bb = 2131492970;
        @LayoutRes
        public static final int bc = 2131492971;
        @LayoutRes
        public static final int bd = 2131492972;
        @LayoutRes
        public static final int be = 2131492973;
        @LayoutRes
        public static final int bf = 2131492974;
        @LayoutRes
        public static final int bg = 2131492975;
        @LayoutRes
        public static final int bh = 2131492976;
        @LayoutRes
        public static final int bi = 2131492977;
        @LayoutRes
        public static final int bj = 2131492978;
        @LayoutRes
        public static final int bk = 2131492979;
        @LayoutRes
        public static final int bl = 2131492980;
        @LayoutRes
        public static final int bm = 2131492981;
        @LayoutRes
        public static final int bn = 2131492982;
        @LayoutRes
        public static final int bo = 2131492983;
        @LayoutRes
        public static final int bp = 2131492984;
        @LayoutRes
        public static final int bq = 2131492985;
        @LayoutRes
        public static final int br = 2131492986;
        @LayoutRes
        public static final int bs = 2131492987;
        @LayoutRes
        public static final int bt = 2131492988;
        @LayoutRes
        public static final int bu = 2131492989;
        @LayoutRes
        public static final int bv = 2131492990;
        @LayoutRes
        public static final int bw = 2131492991;
        @LayoutRes
        public static final int bx = 2131492992;
        @LayoutRes
        public static final int by = 2131492993;
        @LayoutRes
        public static final int bz = 2131492994;
        /**
         * c = a + 2 = 2131492867.
         */
        @LayoutRes
        public static final int c = 2131492867;
        /**
         * cA = 2131492865 + 78 + 104 = 2131493047, one past cz = 2131493046.
         */
        @LayoutRes
        public static final int cA = 2131493047;
        @LayoutRes
        public static final int cB = 2131493048;
        @LayoutRes
        public static final int cC = 2131493049;
        @LayoutRes
        public static final int cD = 2131493050;
        @LayoutRes
        public static final int cE = 2131493051;
        @LayoutRes
        public static final int cF = 2131493052;
        @LayoutRes
        public static final int cG = 2131493053;
        @LayoutRes
        public static final int cH = 2131493054;
        @LayoutRes
        public static final int cI = 2131493055;
        @LayoutRes
        public static final int cJ = 2131493056;
        @LayoutRes
        public static final int cK = 2131493057;
        @LayoutRes
        public static final int cL = 2131493058;
        @LayoutRes
        public static final int cM = 2131493059;
        @LayoutRes
        public static final int cN = 2131493060;
        @LayoutRes
        public static final int cO = 2131493061;
        @LayoutRes
        public static final int cP = 2131493062;
        @LayoutRes
        public static final int cQ = 2131493063;
        @LayoutRes
        public static final int cR = 2131493064;
        @LayoutRes
        public static final int cS = 2131493065;
        @LayoutRes
        public static final int cT = 2131493066;
        @LayoutRes
        public static final int cU = 2131493067;
        @LayoutRes
        public static final int cV = 2131493068;
        @LayoutRes
        public static final int cW = 2131493069;
        @LayoutRes
        public static final int cX = 2131493070;
        @LayoutRes
        public static final int cY = 2131493071;
        @LayoutRes
        public static final int cZ = 2131493072;
        /**
         * ca = 2131492865 + 52 + 104 = 2131493021, directly after bZ = 2131493020.
         */
        @LayoutRes
        public static final int ca = 2131493021;
        @LayoutRes
        public static final int cb = 2131493022;
        @LayoutRes
        public static final int cc = 2131493023;
        @LayoutRes
        public static final int cd = 2131493024;
        @LayoutRes
        public static final int ce = 2131493025;
        @LayoutRes
        public static final int cf = 2131493026;
        @LayoutRes
        public static final int cg = 2131493027;
        @LayoutRes
        public static final int ch = 2131493028;
        @LayoutRes
        public static final int ci = 2131493029;
        @LayoutRes
        public static final int cj = 2131493030;
        @LayoutRes
        public static final int ck = 2131493031;
        @LayoutRes
        public static final int cl = 2131493032;
        @LayoutRes
        public static final int cm = 2131493033;
        @LayoutRes
        public static final int cn = 2131493034;
        @LayoutRes
        public static final int co = 2131493035;
        @LayoutRes
        public static final int cp = 2131493036;
        @LayoutRes
        public static final int cq = 2131493037;
        @LayoutRes
        public static final int cr = 2131493038;
        @LayoutRes
        public static final int cs = 2131493039;
        @LayoutRes
        public static final int ct = 2131493040;
        @LayoutRes
        public static final int cu = 2131493041;
        @LayoutRes
        public static final int cv = 2131493042;
        @LayoutRes
        public static final int cw = 2131493043;
        @LayoutRes
        public static final int cx = 2131493044;
        @LayoutRes
        public static final int cy = 2131493045;
        @LayoutRes
        public static final int cz = 2131493046;
        /**
         * d = a + 3 = 2131492868.
         */
        @LayoutRes
        public static final int d = 2131492868;
        /**
         * dA = 2131492865 + 78 + 156 = 2131493099, one past dz = 2131493098.
         */
        @LayoutRes
        public static final int dA = 2131493099;
        @LayoutRes
        public static final int dB = 2131493100;
        @LayoutRes
        public static final int dC = 2131493101;
        @LayoutRes
        public static final int dD = 2131493102;
        @LayoutRes
        public static final int dE = 2131493103;
        @LayoutRes
        public static final int dF = 2131493104;
        @LayoutRes
        public static final int dG = 2131493105;
        @LayoutRes
        public static final int dH = 2131493106;
        @LayoutRes
        public static final int dI = 2131493107;
        @LayoutRes
        public static final int dJ = 2131493108;
        @LayoutRes
        public static final int dK = 2131493109;
        @LayoutRes
        public static final int dL = 2131493110;
        @LayoutRes
        public static final int dM = 2131493111;
        @LayoutRes
        public static final int dN = 2131493112;
        @LayoutRes
        public static final int dO = 2131493113;
        @LayoutRes
        public static final int dP = 2131493114;
        @LayoutRes
        public static final int dQ = 2131493115;
        @LayoutRes
        public static final int dR = 2131493116;
        @LayoutRes
        public static final int dS = 2131493117;
        @LayoutRes
        public static final int dT = 2131493118;
        @LayoutRes
        public static final int dU = 2131493119;
        @LayoutRes
        public static final int dV = 2131493120;
        @LayoutRes
        public static final int dW = 2131493121;
        @LayoutRes
        public static final int dX = 2131493122;
        @LayoutRes
        public static final int dY = 2131493123;
        @LayoutRes
        public static final int dZ = 2131493124;
        /**
         * da = 2131492865 + 52 + 156 = 2131493073, right after cZ = 2131493072.
         */
        @LayoutRes
        public static final int da = 2131493073;
        @LayoutRes
        public static final int db = 2131493074;
        @LayoutRes
        public static final int dc = 2131493075;
        @LayoutRes
        public static final int dd = 2131493076;
        @LayoutRes
        public static final int de = 2131493077;
        @LayoutRes
        public static final int df = 2131493078;
        @LayoutRes
        public static final int dg = 2131493079;
        @LayoutRes
        public static final int dh = 2131493080;
        @LayoutRes
        public static final int di = 2131493081;
        @LayoutRes
        public static final int dj = 2131493082;
        @LayoutRes
        public static final int dk = 2131493083;
        @LayoutRes
        public static final int dl = 2131493084;
        @LayoutRes
        public static final int dm = 2131493085;
        @LayoutRes
        public static final int dn = 2131493086;
        /**
         * Fills the do slot between dn = 2131493086 and dp = 2131493088: 2131492865 + 52 + 156 +
         * 14 = 2131493087.
         */
        @LayoutRes
        public static final int do__2 = 2131493087;
        @LayoutRes
        public static final int dp = 2131493088;
        @LayoutRes
        public static final int dq = 2131493089;
        @LayoutRes
        public static final int dr = 2131493090;
        @LayoutRes
        public static final int ds = 2131493091;
        @LayoutRes
        public static final int dt = 2131493092;
        @LayoutRes
        public static final int du = 2131493093;
        @LayoutRes
        public static final int dv = 2131493094;
        @LayoutRes
        public static final int dw = 2131493095;
        @LayoutRes
        public static final int dx = 2131493096;
        @LayoutRes
        public static final int dy = 2131493097;
        @LayoutRes
        public static final int dz = 2131493098;
        /**
         * e = a + 4 = 2131492869.
         */
        @LayoutRes
        public static final int e = 2131492869;
        /**
         * eA = 2131492865 + 78 + 208 = 2131493151, one past ez = 2131493150.
         */
        @LayoutRes
        public static final int eA = 2131493151;
        @LayoutRes
        public static final int eB = 2131493152;
        @LayoutRes
        public static final int eC = 2131493153;
        @LayoutRes
        public static final int eD = 2131493154;
        @LayoutRes
        public static final int eE = 2131493155;
        @LayoutRes
        public static final int eF = 2131493156;
        @LayoutRes
        public static final int eG = 2131493157;
        @LayoutRes
        public static final int eH = 2131493158;
        @LayoutRes
        public static final int eI = 2131493159;
        @LayoutRes
        public static final int eJ = 2131493160;
        @LayoutRes
        public static final int eK = 2131493161;
        @LayoutRes
        public static final int eL = 2131493162;
        @LayoutRes
        public static final int eM = 2131493163;
        @LayoutRes
        public static final int eN = 2131493164;
        @LayoutRes
        public static final int eO = 2131493165;
        @LayoutRes
        public static final int eP = 2131493166;
        @LayoutRes
        public static final int eQ = 2131493167;
        @LayoutRes
        public static final int eR = 2131493168;
        @LayoutRes
        public static final int eS = 2131493169;
        @LayoutRes
        public static final int eT = 2131493170;
        @LayoutRes
        public static final int eU = 2131493171;
        @LayoutRes
        public static final int eV = 2131493172;
        @LayoutRes
        public static final int eW = 2131493173;
        @LayoutRes
        public static final int eX = 2131493174;
        @LayoutRes
        public static final int eY = 2131493175;
        @LayoutRes
        public static final int eZ = 2131493176;
        /**
         * ea = 2131492865 + 52 + 208 = 2131493125, directly after dZ = 2131493124.
         */
        @LayoutRes
        public static final int ea = 2131493125;
        @LayoutRes
        public static final int eb = 2131493126;
        @LayoutRes
        public static final int ec = 2131493127;
        @LayoutRes
        public static final int ed = 2131493128;
        @LayoutRes
        public static final int ee = 2131493129;
        @LayoutRes
        public static final int ef = 2131493130;
        @LayoutRes
        public static final int eg = 2131493131;
        @LayoutRes
        public static final int eh = 2131493132;
        @LayoutRes
        public static final int ei = 2131493133;
        @LayoutRes
        public static final int ej = 2131493134;
        @LayoutRes
        public static final int ek = 2131493135;
        @LayoutRes
        public static final int el = 2131493136;
        @LayoutRes
        public static final int em = 2131493137;
        @LayoutRes
        public static final int en = 2131493138;
        @LayoutRes
        public static final int eo = 2131493139;
        @LayoutRes
        public static final int ep = 2131493140;
        @LayoutRes
        public static final int eq = 2131493141;
        @LayoutRes
        public static final int er = 2131493142;
        @LayoutRes
        public static final int es = 2131493143;
        @LayoutRes
        public static final int et = 2131493144;
        @LayoutRes
        public static final int eu = 2131493145;
        @LayoutRes
        public static final int ev = 2131493146;
        @LayoutRes
        public static final int ew = 2131493147;
        @LayoutRes
        public static final int ex = 2131493148;
        @LayoutRes
        public static final int ey = 2131493149;
        @LayoutRes
        public static final int ez = 2131493150;
        /**
         * f = a + 5 = 2131492870.
         */
        @LayoutRes
        public static final int f = 2131492870;
        /**
         * fA = 2131492865 + 78 + 260 = 2131493203, one past fz = 2131493202.
         */
        @LayoutRes
        public static final int fA = 2131493203;
        @LayoutRes
        public static final int fB = 2131493204;
        @LayoutRes
        public static final int fC = 2131493205;
        @LayoutRes
        public static final int fD = 2131493206;
        @LayoutRes
        public static final int fE = 2131493207;
        @LayoutRes
        public static final int fF = 2131493208;
        @LayoutRes
        public static final int fG = 2131493209;
        @LayoutRes
        public static final int fH = 2131493210;
        @LayoutRes
        public static final int fI = 2131493211;
        @LayoutRes
        public static final int fJ = 2131493212;
        @LayoutRes
        public static final int fK = 2131493213;
        @LayoutRes
        public static final int fL = 2131493214;
        @LayoutRes
        public static final int fM = 2131493215;
        @LayoutRes
        public static final int fN = 2131493216;
        @LayoutRes
        public static final int fO = 2131493217;
        @LayoutRes
        public static final int fP = 2131493218;
        @LayoutRes
        public static final int fQ = 2131493219;
        @LayoutRes
        public static final int fR = 2131493220;
        @LayoutRes
        public static final int fS = 2131493221;
        @LayoutRes
        public static final int fT = 2131493222;
        @LayoutRes
        public static final int fU = 2131493223;
        @LayoutRes
        public static final int fV = 2131493224;
        @LayoutRes
        public static final int fW = 2131493225;
        @LayoutRes
        public static final int fX = 2131493226;
        @LayoutRes
        public static final int fY = 2131493227;
        @LayoutRes
        public static final int fZ = 2131493228;
        /**
         * fa = 2131492865 + 52 + 260 = 2131493177, right after eZ = 2131493176.
         */
        @LayoutRes
        public static final int fa = 2131493177;
        @LayoutRes
        public static final int fb = 2131493178;
        @LayoutRes
        public static final int fc = 2131493179;
        @LayoutRes
        public static final int fd = 2131493180;
        @LayoutRes
        public static final int fe = 2131493181;
        @LayoutRes
        public static final int ff = 2131493182;
        @LayoutRes
        public static final int fg = 2131493183;
        @LayoutRes
        public static final int fh = 2131493184;
        @LayoutRes
        public static final int fi = 2131493185;
        @LayoutRes
        public static final int fj = 2131493186;
        @LayoutRes
        public static final int fk = 2131493187;
        @LayoutRes
        public static final int fl = 2131493188;
        @LayoutRes
        public static final int fm = 2131493189;
        @LayoutRes
        public static final int fn = 2131493190;
        @LayoutRes
        public static final int fo = 2131493191;
        @LayoutRes
        public static final int fp = 2131493192;
        @LayoutRes
        public static final int fq = 2131493193;
        @LayoutRes
        public static final int fr = 2131493194;
        @LayoutRes
        public static final int fs = 2131493195;
        @LayoutRes
        public static final int ft = 2131493196;
        @LayoutRes
        public static final int fu = 2131493197;
        @LayoutRes
        public static final int fv = 2131493198;
        @LayoutRes
        public static final int fw = 2131493199;
        @LayoutRes
        public static final int fx = 2131493200;
        @LayoutRes
        public static final int fy = 2131493201;
        @LayoutRes
        public static final int fz = 2131493202;
        /**
         * g = a + 6 = 2131492871.
         */
        @LayoutRes
        public static final int g = 2131492871;
        /**
         * gA = 2131492865 + 78 + 312 = 2131493255, one past gz = 2131493254.
         */
        @LayoutRes
        public static final int gA = 2131493255;
        @LayoutRes
        public static final int gB = 2131493256;
        @LayoutRes
        public static final int gC = 2131493257;
        @LayoutRes
        public static final int gD = 2131493258;
        @LayoutRes
        public static final int gE = 2131493259;
        @LayoutRes
        public static final int gF = 2131493260;
        @LayoutRes
        public static final int gG = 2131493261;
        @LayoutRes
        public static final int gH = 2131493262;
        @LayoutRes
        public static final int gI = 2131493263;
        @LayoutRes
        public static final int gJ = 2131493264;
        @LayoutRes
        public static final int gK = 2131493265;
        @LayoutRes
        public static final int gL = 2131493266;
        @LayoutRes
        public static final int gM = 2131493267;
        @LayoutRes
        public static final int gN = 2131493268;
        @LayoutRes
        public static final int gO = 2131493269;
        @LayoutRes
        public static final int gP = 2131493270;
        @LayoutRes
        public static final int gQ = 2131493271;
        @LayoutRes
        public static final int gR = 2131493272;
        @LayoutRes
        public static final int gS = 2131493273;
        @LayoutRes
        public static final int gT = 2131493274;
        @LayoutRes
        public static final int gU = 2131493275;
        @LayoutRes
        public static final int gV = 2131493276;
        @LayoutRes
        public static final int gW = 2131493277;
        @LayoutRes
        public static final int gX = 2131493278;
        @LayoutRes
        public static final int gY = 2131493279;
        @LayoutRes
        public static final int gZ = 2131493280;
        /**
         * ga = 2131492865 + 52 + 312 = 2131493229, directly after fZ = 2131493228.
         */
        @LayoutRes
        public static final int ga = 2131493229;
        @LayoutRes
        public static final int gb = 2131493230;
        @LayoutRes
        public static final int gc = 2131493231;
        @LayoutRes
        public static final int gd = 2131493232;
        @LayoutRes
        public static final int ge = 2131493233;
        @LayoutRes
        public static final int gf = 2131493234;
        @LayoutRes
        public static final int gg = 2131493235;
        @LayoutRes
        public static final int gh = 2131493236;
        @LayoutRes
        public static final int gi = 2131493237;
        @LayoutRes
        public static final int gj = 2131493238;
        @LayoutRes
        public static final int gk = 2131493239;
        @LayoutRes
        public static final int gl = 2131493240;
        @LayoutRes
        public static final int gm = 2131493241;
        @LayoutRes
        public static final int gn = 2131493242;
        @LayoutRes
        public static final int go = 2131493243;
        @LayoutRes
        public static final int gp = 2131493244;
        @LayoutRes
        public static final int gq = 2131493245;
        @LayoutRes
        public static final int gr = 2131493246;
        @LayoutRes
        public static final int gs = 2131493247;
        @LayoutRes
        public static final int gt = 2131493248;
        @LayoutRes
        public static final int gu = 2131493249;
        @LayoutRes
        public static final int gv = 2131493250;
        @LayoutRes
        public static final int gw = 2131493251;
        @LayoutRes
        public static final int gx = 2131493252;
        @LayoutRes
        public static final int gy = 2131493253;
        @LayoutRes
        public static final int gz = 2131493254;
        /**
         * h = a + 7 = 2131492872, still in the low single-letter block even though it is listed
         * after every g-prefixed pair.
         */
        @LayoutRes
        public static final int h = 2131492872;
        /**
         * ha = 2131492865 + 52 + 364 = 2131493281, directly after gZ = 2131493280.
         */
        @LayoutRes
        public static final int ha = 2131493281;
        @LayoutRes
        public static final int hb = 2131493282;
        @LayoutRes
        public static final int hc = 2131493283;
        @LayoutRes
        public static final int hd = 2131493284;
        @LayoutRes
        public static final int he = 2131493285;
        @LayoutRes
        public static final int hf = 2131493286;
        /**
         * Highest value in this holder: 2131492865 + 52 + 364 + 6 = 2131493287. Nothing follows hg
         * in the h-prefixed run, and there are no hA-run constants.
         */
        @LayoutRes
        public static final int hg = 2131493287;
        /**
         * From i to z the listing holds only single letters: i = a + 8 = 2131492873.
         */
        @LayoutRes
        public static final int i = 2131492873;
        @LayoutRes
        public static final int j = 2131492874;
        @LayoutRes
        public static final int k = 2131492875;
        @LayoutRes
        public static final int l = 2131492876;
        @LayoutRes
        public static final int m = 2131492877;
        @LayoutRes
        public static final int n = 2131492878;
        @LayoutRes
        public static final int o = 2131492879;
        @LayoutRes
        public static final int p = 2131492880;
        @LayoutRes
        public static final int q = 2131492881;
        @LayoutRes
        public static final int r = 2131492882;
        @LayoutRes
        public static final int s = 2131492883;
        @LayoutRes
        public static final int t = 2131492884;
        @LayoutRes
        public static final int u = 2131492885;
        @LayoutRes
        public static final int v = 2131492886;
        @LayoutRes
        public static final int w = 2131492887;
        @LayoutRes
        public static final int x = 2131492888;
        @LayoutRes
        public static final int y = 2131492889;
        /**
         * Listed last but valued below A: z = 2131492865 + 25 = 2131492890.
         */
        @LayoutRes
        public static final int z = 2131492890;
    }

    public static final class StringIds {
        /**
         * a = 2131558401; each later letter adds one, so i = 2131558401 + 8.
         */
        @StringRes
        public static final int a = 2131558401;
        @StringRes
        public static final int b = 2131558402;
        @StringRes
        public static final int c = 2131558403;
        @StringRes
        public static final int d = 2131558404;
        @StringRes
        public static final int e = 2131558405;
        @StringRes
        public static final int f = 2131558406;
        @StringRes
        public static final int g = 2131558407;
        @StringRes
        public static final int h = 2131558408;
        /**
         * Highest value in this holder: 2131558409.
         */
        @StringRes
        public static final int i = 2131558409;
    }

    public static final class StyleIds {
        /**
         * A = 2132082689 + 26 = 2132082715, one past z = 2132082714.
         */
        @StyleRes
        public static final int A = 2132082715;
        @StyleRes
        public static final int B = 2132082716;
        @StyleRes
        public static final int C = 2132082717;
        @StyleRes
        public static final int D = 2132082718;
        @StyleRes
        public static final int E = 2132082719;
        @StyleRes
        public static final int F = 2132082720;
        @StyleRes
        public static final int G = 2132082721;
        @StyleRes
        public static final int H = 2132082722;
        @StyleRes
        public static final int I = 2132082723;
        @StyleRes
        public static final int J = 2132082724;
        @StyleRes
        public static final int K = 2132082725;
        @StyleRes
        public static final int L = 2132082726;
        @StyleRes
        public static final int M = 2132082727;
        @StyleRes
        public static final int N = 2132082728;
        @StyleRes
        public static final int O = 2132082729;
        @StyleRes
        public static final int P = 2132082730;
        @StyleRes
        public static final int Q = 2132082731;
        @StyleRes
        public static final int R = 2132082732;
        @StyleRes
        public static final int S = 2132082733;
        @StyleRes
        public static final int T = 2132082734;
        @StyleRes
        public static final int U = 2132082735;
        @StyleRes
        public static final int V = 2132082736;
        @StyleRes
        public static final int W = 2132082737;
        @StyleRes
        public static final int X = 2132082738;
        @StyleRes
        public static final int Y = 2132082739;
        @StyleRes
        public static final int Z = 2132082740;
        /**
         * Base of this holder; j = 2132082689 + 9 = 2132082698.
         */
        @StyleRes
        public static final int a = 2132082689;
        /**
         * aA = 2132082689 + 78 = 2132082767, one past az = 2132082766.
         */
        @StyleRes
        public static final int aA = 2132082767;
        @StyleRes
        public static final int aB = 2132082768;
        @StyleRes
        public static final int aC = 2132082769;
        @StyleRes
        public static final int aD = 2132082770;
        @StyleRes
        public static final int aE = 2132082771;
        @StyleRes
        public static final int aF = 2132082772;
        @StyleRes
        public static final int aG = 2132082773;
        @StyleRes
        public static final int aH = 2132082774;
        @StyleRes
        public static final int aI = 2132082775;
        @StyleRes
        public static final int aJ = 2132082776;
        @StyleRes
        public static final int aK = 2132082777;
        @StyleRes
        public static final int aL = 2132082778;
        @StyleRes
        public static final int aM = 2132082779;
        @StyleRes
        public static final int aN = 2132082780;
        @StyleRes
        public static final int aO = 2132082781;
        @StyleRes
        public static final int aP = 2132082782;
        @StyleRes
        public static final int aQ = 2132082783;
        @StyleRes
        public static final int aR = 2132082784;
        @StyleRes
        public static final int aS = 2132082785;
        @StyleRes
        public static final int aT = 2132082786;
        @StyleRes
        public static final int aU = 2132082787;
        @StyleRes
        public static final int aV = 2132082788;
        @StyleRes
        public static final int aW = 2132082789;
        @StyleRes
        public static final int aX = 2132082790;
        @StyleRes
        public static final int aY = 2132082791;
        @StyleRes
        public static final int aZ = 2132082792;
        /**
         * aa = 2132082689 + 52 = 2132082741, directly after Z = 2132082740.
         */
        @StyleRes
        public static final int aa = 2132082741;
        @StyleRes
        public static final int ab = 2132082742;
        @StyleRes
        public static final int ac = 2132082743;
        @StyleRes
        public static final int ad = 2132082744;
        @StyleRes
        public static final int ae = 2132082745;
        @StyleRes
        public static final int af = 2132082746;
        @StyleRes
        public static final int ag = 2132082747;
        @StyleRes
        public static final int ah = 2132082748;
        @StyleRes
        public static final int ai = 2132082749;
        @StyleRes
        public static final int aj = 2132082750;
        @StyleRes
        public static final int ak = 2132082751;
        @StyleRes
        public static final int al = 2132082752;
        @StyleRes
        public static final int am = 2132082753;
        @StyleRes
        public static final int an = 2132082754;
        @StyleRes
        public static final int ao = 2132082755;
        @StyleRes
        public static final int ap = 2132082756;
        @StyleRes
        public static final int aq = 2132082757;
        @StyleRes
        public static final int ar = 2132082758;
        @StyleRes
        public static final int as = 2132082759;
        @StyleRes
        public static final int at = 2132082760;
        @StyleRes
        public static final int au = 2132082761;
        @StyleRes
        public static final int av = 2132082762;
        @StyleRes
        public static final int aw = 2132082763;
        @StyleRes
        public static final int ax = 2132082764;
        @StyleRes
        public static final int ay = 2132082765;
        @StyleRes
        public static final int az = 2132082766;
        /**
         * b = a + 1 = 2132082690.
         */
        @StyleRes
        public static final int b = 2132082690;
        /**
         * bA = 2132082689 + 78 + 52 = 2132082819, one past bz = 2132082818.
         */
        @StyleRes
        public static final int bA = 2132082819;
        @StyleRes
        public static final int bB = 2132082820;
        @StyleRes
        public static final int bC = 2132082821;
        @StyleRes
        public static final int bD = 2132082822;
        @StyleRes
        public static final int bE = 2132082823;
        @StyleRes
        public static final int bF = 2132082824;
        @StyleRes
        public static final int bG = 2132082825;
        @StyleRes
        public static final int bH = 2132082826;
        @StyleRes
        public static final int bI = 2132082827;
        @StyleRes
        public static final int bJ = 2132082828;
        @StyleRes
        public static final int bK = 2132082829;
        @StyleRes
        public static final int bL = 2132082830;
        @StyleRes
        public static final int bM = 2132082831;
        @StyleRes
        public static final int bN = 2132082832;
        @StyleRes
        public static final int bO = 2132082833;
        @StyleRes
        public static final int bP = 2132082834;
        @StyleRes
        public static final int bQ = 2132082835;
        @StyleRes
        public static final int bR = 2132082836;
        @StyleRes
        public static final int bS = 2132082837;
        @StyleRes
        public static final int bT = 2132082838;
        @StyleRes
        public static final int bU = 2132082839;
        @StyleRes
        public static final int bV = 2132082840;
        @StyleRes
        public static final int bW = 2132082841;
        @StyleRes
        public static final int bX = 2132082842;
        @StyleRes
        public static final int bY = 2132082843;
        @StyleRes
        public static final int bZ = 2132082844;
        /**
         * ba = 2132082689 + 52 + 52 = 2132082793, right after aZ = 2132082792.
         */
        @StyleRes
        public static final int ba = 2132082793;
        @StyleRes
        public static final int bb = 2132082794;
        @StyleRes
        public static final int bc = 2132082795;
        @StyleRes
        public static final int bd = 2132082796;
        @StyleRes
        public static final int be = 2132082797;
        @StyleRes
        public static final int bf = 2132082798;
        @StyleRes
        public static final int bg = 2132082799;
        @StyleRes
        public static final int bh = 2132082800;
        @StyleRes
        public static final int bi = 2132082801;
        @StyleRes
        public static final int bj = 2132082802;
        @StyleRes
        public static final int bk = 2132082803;
        @StyleRes
        public static final int bl = 2132082804;
        @StyleRes
        public static final int bm = 2132082805;
        @StyleRes
        public static final int bn = 2132082806;
        @StyleRes
        public static final int bo = 2132082807;
        @StyleRes
        public static final int bp = 2132082808;
        @StyleRes
        public static final int bq = 2132082809;
        @StyleRes
        public static final int br = 2132082810;
        @StyleRes
        public static final int bs = 2132082811;
        @StyleRes
        public static final int bt = 2132082812;
        @StyleRes
        public static final int bu = 2132082813;
        @StyleRes
        public static final int bv = 2132082814;
        @StyleRes
        public static final int bw = 2132082815;
        @StyleRes
        public static final int bx = 2132082816;
        @StyleRes
        public static final int by = 2132082817;
        @StyleRes
        public static final int bz = 2132082818;
        /**
         * c = a + 2 = 2132082691.
         */
        @StyleRes
        public static final int c = 2132082691;
        /**
         * cA = 2132082689 + 78 + 104 = 2132082871, one past cz = 2132082870.
         */
        @StyleRes
        public static final int cA = 2132082871;
        @StyleRes
        public static final int cB = 2132082872;
        @StyleRes
        public static final int cC = 2132082873;
        @StyleRes
        public static final int cD = 2132082874;
        @StyleRes
        public static final int cE = 2132082875;
        @StyleRes
        public static final int cF = 2132082876;
        @StyleRes
        public static final int cG = 2132082877;
        @StyleRes
        public static final int cH = 2132082878;
        @StyleRes
        public static final int cI = 2132082879;
        @StyleRes
        public static final int cJ = 2132082880;
        @StyleRes
        public static final int cK = 2132082881;
        @StyleRes
        public static final int cL = 2132082882;
        @StyleRes
        public static final int cM = 2132082883;
        @StyleRes
        public static final int cN = 2132082884;
        @StyleRes
        public static final int cO = 2132082885;
        @StyleRes
        public static final int cP = 2132082886;
        @StyleRes
        public static final int cQ = 2132082887;
        @StyleRes
        public static final int cR = 2132082888;
        @StyleRes
        public static final int cS = 2132082889;
        @StyleRes
        public static final int cT = 2132082890;
        @StyleRes
        public static final int cU = 2132082891;
        @StyleRes
        public static final int cV = 2132082892;
        @StyleRes
        public static final int cW = 2132082893;
        @StyleRes
        public static final int cX = 2132082894;
        @StyleRes
        public static final int cY = 2132082895;
        @StyleRes
        public static final int cZ = 2132082896;
        /**
         * ca = 2132082689 + 52 + 104 = 2132082845, directly after bZ = 2132082844.
         */
        @StyleRes
        public static final int ca = 2132082845;
        @StyleRes
        public static final int cb = 2132082846;
        @StyleRes
        public static final int cc = 2132082847;
        @StyleRes
        public static final int cd = 2132082848;
        @StyleRes
        public static final int ce = 2132082849;
        @StyleRes
        public static final int cf = 2132082850;
        @StyleRes
        public static final int cg = 2132082851;
        @StyleRes
        public static final int ch = 2132082852;
        @StyleRes
        public static final int ci = 2132082853;
        @StyleRes
        public static final int cj = 2132082854;
        @StyleRes
        public static final int ck = 2132082855;
        @StyleRes
        public static final int cl = 2132082856;
        @StyleRes
        public static final int cm = 2132082857;
        @StyleRes
        public static final int cn = 2132082858;
        @StyleRes
        public static final int co = 2132082859;
        @StyleRes
        public static final int cp = 2132082860;
        @StyleRes
        public static final int cq = 2132082861;
        @StyleRes
        public static final int cr = 2132082862;
        @StyleRes
        public static final int cs = 2132082863;
        @StyleRes
        public static final int ct = 2132082864;
        @StyleRes
        public static final int cu = 2132082865;
        @StyleRes
        public static final int cv = 2132082866;
        @StyleRes
        public static final int cw = 2132082867;
        @StyleRes
        public static final int cx = 2132082868;
        @StyleRes
        public static final int cy = 2132082869;
        @StyleRes
        public static final int cz = 2132082870;
        /**
         * d = a + 3 = 2132082692.
         */
        @StyleRes
        public static final int d = 2132082692;
        /**
         * dA = 2132082689 + 78 + 156 = 2132082923, one past dz = 2132082922.
         */
        @StyleRes
        public static final int dA = 2132082923;
        @StyleRes
        public static final int dB = 2132082924;
        @StyleRes
        public static final int dC = 2132082925;
        @StyleRes
        public static final int dD = 2132082926;
        @StyleRes
        public static final int dE = 2132082927;
        @StyleRes
        public static final int dF = 2132082928;
        @StyleRes
        public static final int dG = 2132082929;
        @StyleRes
        public static final int dH = 2132082930;
        @StyleRes
        public static final int dI = 2132082931;
        @StyleRes
        public static final int dJ = 2132082932;
        @StyleRes
        public static final int dK = 2132082933;
        @StyleRes
        public static final int dL = 2132082934;
        @StyleRes
        public static final int dM = 2132082935;
        @StyleRes
        public static final int dN = 2132082936;
        @StyleRes
        public static final int dO = 2132082937;
        @StyleRes
        public static final int dP = 2132082938;
        @StyleRes
        public static final int dQ = 2132082939;
        @StyleRes
        public static final int dR = 2132082940;
        @StyleRes
        public static final int dS = 2132082941;
        @StyleRes
        public static final int dT = 2132082942;
        @StyleRes
        public static final int dU = 2132082943;
        @StyleRes
        public static final int dV = 2132082944;
        @StyleRes
        public static final int dW = 2132082945;
        @StyleRes
        public static final int dX = 2132082946;
        @StyleRes
        public static final int dY = 2132082947;
        @StyleRes
        public static final int dZ = 2132082948;
        /**
         * da = 2132082689 + 52 + 156 = 2132082897, right after cZ = 2132082896.
         */
        @StyleRes
        public static final int da = 2132082897;
        @StyleRes
        public static final int db = 2132082898;
        @StyleRes
        public static final int dc = 2132082899;
        @StyleRes
        public static final int dd = 2132082900;
        @StyleRes
        public static final int de = 2132082901;
        @StyleRes
        public static final int df = 2132082902;
        @StyleRes
        public static final int dg = 2132082903;
        @StyleRes
        public static final int dh = 2132082904;
        @StyleRes
        public static final int di = 2132082905;
        @StyleRes
        public static final int dj = 2132082906;
        @StyleRes
        public static final int dk = 2132082907;
        @StyleRes
        public static final int dl = 2132082908;
        @StyleRes
        public static final int dm = 2132082909;
        @StyleRes
        public static final int dn = 2132082910;
        /**
         * Occupies the do slot between dn = 2132082910 and dp = 2132082912: 2132082689 + 52 + 156
         * + 14 = 2132082911.
         */
        @StyleRes
        public static final int do__2 = 2132082911;
        @StyleRes
        public static final int dp = 2132082912;
        @StyleRes
        public static final int dq = 2132082913;
        @StyleRes
        public static final int dr = 2132082914;
        @StyleRes
        public static final int ds = 2132082915;
        @StyleRes
        public static final int dt = 2132082916;
        @StyleRes
        public static final int du = 2132082917;
        @StyleRes
        public static final int dv = 2132082918;
        @StyleRes
        public static final int dw = 2132082919;
        @StyleRes
        public static final int dx = 2132082920;
        @StyleRes
        public static final int dy = 2132082921;
        @StyleRes
        public static final int dz = 2132082922;
        /**
         * e = a + 4 = 2132082693; the e-prefixed pairs listed after it skip the capital run.
         */
        @StyleRes
        public static final int e = 2132082693;
        /**
         * ea = 2132082689 + 52 + 208 = 2132082949, directly after dZ = 2132082948.
         */
        @StyleRes
        public static final int ea = 2132082949;
        @StyleRes
        public static final int eb = 2132082950;
        @StyleRes
        public static final int ec = 2132082951;
        @StyleRes
        public static final int ed = 2132082952;
        @StyleRes
        public static final int ee = 2132082953;
        @StyleRes
        public static final int ef = 2132082954;
        @StyleRes
        public static final int eg = 2132082955;
        @StyleRes
        public static final int eh = 2132082956;
        @StyleRes
        public static final int ei = 2132082957;
        @StyleRes
        public static final int ej = 2132082958;
        @StyleRes
        public static final int ek = 2132082959;
        @StyleRes
        public static final int el = 2132082960;
        @StyleRes
        public static final int em = 2132082961;
        @StyleRes
        public static final int en = 2132082962;
        @StyleRes
        public static final int eo = 2132082963;
        @StyleRes
        public static final int ep = 2132082964;
        @StyleRes
        public static final int eq = 2132082965;
        @StyleRes
        public static final int er = 2132082966;
        @StyleRes
        public static final int es = 2132082967;
        @StyleRes
        public static final int et = 2132082968;
        @StyleRes
        public static final int eu = 2132082969;
        @StyleRes
        public static final int ev = 2132082970;
        @StyleRes
        public static final int ew = 2132082971;
        @StyleRes
        public static final int ex = 2132082972;
        /**
         * Highest value in this holder: 2132082689 + 52 + 208 + 24 = 2132082973. No ez or eA-run
         * constants are declared.
         */
        @StyleRes
        public static final int ey = 2132082973;
        /**
         * From f to z only single letters remain in the listing: f = a + 5 = 2132082694.
         */
        @StyleRes
        public static final int f = 2132082694;
        @StyleRes
        public static final int g = 2132082695;
        @StyleRes
        public static final int h = 2132082696;
        @StyleRes
        public static final int i = 2132082697;
        @StyleRes
        public static final int j = 2132082698;
        @StyleRes
        public static final int k = 2132082699;
        @StyleRes
        public static final int l = 2132082700;
        @StyleRes
        public static final int m = 2132082701;
        @StyleRes
        public static final int n = 2132082702;
        @StyleRes
        public static final int o = 2132082703;
        @StyleRes
        public static final int p = 2132082704;
        @StyleRes
        public static final int q = 2132082705;
        @StyleRes
        public static final int r = 2132082706;
        @StyleRes
        public static final int s = 2132082707;
        @StyleRes
        public static final int t = 2132082708;
        @StyleRes
        public static final int u = 2132082709;
        @StyleRes
        public static final int v = 2132082710;
        @StyleRes
        public static final int w = 2132082711;
        @StyleRes
        public static final int x = 2132082712;
        @StyleRes
        public static final int y = 2132082713;
        /**
         * Listed last but valued below A: z = 2132082689 + 25 = 2132082714.
         */
        @StyleRes
        public static final int z = 2132082714;
    }

    public static final class ViewIds {
        /**
         * A = 2131296257 + 26 = 2131296283, one past z = 2131296282.
         */
        @IdRes
        public static final int A = 2131296283;
        @IdRes
        public static final int B = 2131296284;
        @IdRes
        public static final int C = 2131296285;
        @IdRes
        public static final int D = 2131296286;
        @IdRes
        public static final int E = 2131296287;
        @IdRes
        public static final int F = 2131296288;
        @IdRes
        public static final int G = 2131296289;
        @IdRes
        public static final int H = 2131296290;
        @IdRes
        public static final int I = 2131296291;
        @IdRes
        public static final int J = 2131296292;
        @IdRes
        public static final int K = 2131296293;
        @IdRes
        public static final int L = 2131296294;
        @IdRes
        public static final int M = 2131296295;
        @IdRes
        public static final int N = 2131296296;
        @IdRes
        public static final int O = 2131296297;
        @IdRes
        public static final int P = 2131296298;
        @IdRes
        public static final int Q = 2131296299;
        @IdRes
        public static final int R = 2131296300;
        @IdRes
        public static final int S = 2131296301;
        @IdRes
        public static final int T = 2131296302;
        @IdRes
        public static final int U = 2131296303;
        @IdRes
        public static final int V = 2131296304;
        @IdRes
        public static final int W = 2131296305;
        @IdRes
        public static final int X = 2131296306;
        @IdRes
        public static final int Y = 2131296307;
        @IdRes
        public static final int Z = 2131296308;
        /**
         * Base of this holder; m = 2131296257 + 12 = 2131296269.
         */
        @IdRes
        public static final int a = 2131296257;
        /**
         * aA = 2131296257 + 78 = 2131296335, one past az = 2131296334.
         */
        @IdRes
        public static final int aA = 2131296335;
        @IdRes
        public static final int aB = 2131296336;
        @IdRes
        public static final int aC = 2131296337;
        @IdRes
        public static final int aD = 2131296338;
        @IdRes
        public static final int aE = 2131296339;
        @IdRes
        public static final int aF = 2131296340;
        @IdRes
        public static final int aG = 2131296341;
        @IdRes
        public static final int aH = 2131296342;
        @IdRes
        public static final int aI = 2131296343;
        @IdRes
        public static final int aJ = 2131296344;
        @IdRes
        public static final int aK = 2131296345;
        @IdRes
        public static final int aL = 2131296346;
        @IdRes
        public static final int aM = 2131296347;
        @IdRes
        public static final int aN = 2131296348;
        @IdRes
        public static final int aO = 2131296349;
        @IdRes
        public static final int aP = 2131296350;
        @IdRes
        public static final int aQ = 2131296351;
        @IdRes
        public static final int aR = 2131296352;
        @IdRes
        public static final int aS = 2131296353;
        @IdRes
        public static final int aT = 2131296354;
        @IdRes
        public static final int aU = 2131296355;
        @IdRes
        public static final int aV = 2131296356;
        @IdRes
        public static final int aW = 2131296357;
        @IdRes
        public static final int aX = 2131296358;
        @IdRes
        public static final int aY = 2131296359;
        @IdRes
        public static final int aZ = 2131296360;
        /**
         * aa = 2131296257 + 52 = 2131296309, directly after Z = 2131296308.
         */
        @IdRes
        public static final int aa = 2131296309;
        @IdRes
        public static final int ab = 2131296310;
        @IdRes
        public static final int ac = 2131296311;
        @IdRes
        public static final int ad = 2131296312;
        @IdRes
        public static final int ae = 2131296313;
        @IdRes
        public static final int af = 2131296314;
        @IdRes
        public static final int ag = 2131296315;
        @IdRes
        public static final int ah = 2131296316;
        @IdRes
        public static final int ai = 2131296317;
        @IdRes
        public static final int aj = 2131296318;
        @IdRes
        public static final int ak = 2131296319;
        @IdRes
        public static final int al = 2131296320;
        @IdRes
        public static final int am = 2131296321;
        @IdRes
        public static final int an = 2131296322;
        @IdRes
        public static final int ao = 2131296323;
        @IdRes
        public static final int ap = 2131296324;
        @IdRes
        public static final int aq = 2131296325;
        @IdRes
        public static final int ar = 2131296326;
        @IdRes
        public static final int as = 2131296327;
        @IdRes
        public static final int at = 2131296328;
        @IdRes
        public static final int au = 2131296329;
        @IdRes
        public static final int av = 2131296330;
        @IdRes
        public static final int aw = 2131296331;
        @IdRes
        public static final int ax = 2131296332;
        @IdRes
        public static final int ay = 2131296333;
        @IdRes
        public static final int az = 2131296334;
        /**
         * b = a + 1 = 2131296258.
         */
        @IdRes
        public static final int b = 2131296258;
        /**
         * bA = 2131296257 + 78 + 52 = 2131296387, one past bz = 2131296386.
         */
        @IdRes
        public static final int bA = 2131296387;
        @IdRes
        public static final int bB = 2131296388;
        @IdRes
        public static final int bC = 2131296389;
        @IdRes
        public static final int bD = 2131296390;
        @IdRes
        public static final int bE = 2131296391;
        @IdRes
        public static final int bF = 2131296392;
        @IdRes
        public static final int bG = 2131296393;
        @IdRes
        public static final int bH = 2131296394;
        @IdRes
        public static final int bI = 2131296395;
        @IdRes
        public static final int bJ = 2131296396;
        @IdRes
        public static final int bK = 2131296397;
        @IdRes
        public static final int bL = 2131296398;
        @IdRes
        public static final int bM = 2131296399;
        @IdRes
        public static final int bN = 2131296400;
        @IdRes
        public static final int bO = 2131296401;
        @IdRes
        public static final int bP = 2131296402;
        @IdRes
        public static final int bQ = 2131296403;
        @IdRes
        public static final int bR = 2131296404;
        @IdRes
        public static final int bS = 2131296405;
        @IdRes
        public static final int bT = 2131296406;
        @IdRes
        public static final int bU = 2131296407;
        @IdRes
        public static final int bV = 2131296408;
        @IdRes
        public static final int bW = 2131296409;
        @IdRes
        public static final int bX = 2131296410;
        @IdRes
        public static final int bY = 2131296411;
        @IdRes
        public static final int bZ = 2131296412;
        /**
         * ba = 2131296257 + 52 + 52 = 2131296361, right after aZ = 2131296360.
         */
        @IdRes
        public static final int ba = 2131296361;
        @IdRes
        public static final int bb = 2131296362;
        @IdRes
        public static final int bc = 2131296363;
        @IdRes
        public static final int bd = 2131296364;
        @IdRes
        public static final int be = 2131296365;
        @IdRes
        public static final int bf = 2131296366;
        @IdRes
        public static final int bg = 2131296367;
        @IdRes
        public static final int bh = 2131296368;
        @IdRes
        public static final int bi = 2131296369;
        @IdRes
        public static final int bj = 2131296370;
        @IdRes
        public static final int bk = 2131296371;
        @IdRes
        public static final int bl = 2131296372;
        @IdRes
        public static final int bm = 2131296373;
        @IdRes
        public static final int bn = 2131296374;
        @IdRes
        public static final int bo = 2131296375;
        @IdRes
        public static final int bp = 2131296376;
        @IdRes
        public static final int bq = 2131296377;
        @IdRes
        public static final int br = 2131296378;
        @IdRes
        public static final int bs = 2131296379;
        @IdRes
        public static final int bt = 2131296380;
        @IdRes
        public static final int bu = 2131296381;
        @IdRes
        public static final int bv = 2131296382;
        @IdRes
        public static final int bw = 2131296383;
        @IdRes
        public static final int bx = 2131296384;
        @IdRes
        public static final int by = 2131296385;
        @IdRes
        public static final int bz = 2131296386;
        /**
         * c = a + 2 = 2131296259.
         */
        @IdRes
        public static final int c = 2131296259;
        /**
         * cA = 2131296257 + 78 + 104 = 2131296439, one past cz = 2131296438.
         */
        @IdRes
        public static final int cA = 2131296439;
        @IdRes
        public static final int cB = 2131296440;
        @IdRes
        public static final int cC = 2131296441;
        @IdRes
        public static final int cD = 2131296442;
        @IdRes
        public static final int cE = 2131296443;
        @IdRes
        public static final int cF = 2131296444;
        @IdRes
        public static final int cG = 2131296445;
        @IdRes
        public static final int cH = 2131296446;
        @IdRes
        public static final int cI = 2131296447;
        @IdRes
        public static final int cJ = 2131296448;
        @IdRes
        public static final int cK = 2131296449;
        @IdRes
        public static final int cL = 2131296450;
        @IdRes
        public static final int cM = 2131296451;
        @IdRes
        public static final int cN = 2131296452;
        @IdRes
        public static final int cO = 2131296453;
        @IdRes
        public static final int cP = 2131296454;
        @IdRes
        public static final int cQ = 2131296455;
        @IdRes
        public static final int cR = 2131296456;
        @IdRes
        public static final int cS = 2131296457;
        @IdRes
        public static final int cT = 2131296458;
        @IdRes
        public static final int cU = 2131296459;
        @IdRes
        public static final int cV = 2131296460;
        @IdRes
        public static final int cW = 2131296461;
        @IdRes
        public static final int cX = 2131296462;
        @IdRes
        public static final int cY = 2131296463;
        @IdRes
        public static final int cZ = 2131296464;
        /**
         * ca = 2131296257 + 52 + 104 = 2131296413, directly after bZ = 2131296412.
         */
        @IdRes
        public static final int ca = 2131296413;
        @IdRes
        public static final int cb = 2131296414;
        @IdRes
        public static final int cc = 2131296415;
        @IdRes
        public static final int cd = 2131296416;
        @IdRes
        public static final int ce = 2131296417;
        @IdRes
        public static final int cf = 2131296418;
        @IdRes
        public static final int cg = 2131296419;
        @IdRes
        public static final int ch = 2131296420;
        @IdRes
        public static final int ci = 2131296421;
        @IdRes
        public static final int cj = 2131296422;
        @IdRes
        public static final int ck = 2131296423;
        @IdRes
        public static final int cl = 2131296424;
        @IdRes
        public static final int cm = 2131296425;
        @IdRes
        public static final int cn = 2131296426;
        @IdRes
        public static final int co = 2131296427;
        @IdRes
        public static final int cp = 2131296428;
        @IdRes
        public static final int cq = 2131296429;
        @IdRes
        public static final int cr = 2131296430;
        @IdRes
        public static final int cs = 2131296431;
        @IdRes
        public static final int ct = 2131296432;
        @IdRes
        public static final int cu = 2131296433;
        @IdRes
        public static final int cv = 2131296434;
        @IdRes
        public static final int cw = 2131296435;
        @IdRes
        public static final int cx = 2131296436;
        @IdRes
        public static final int cy = 2131296437;
        @IdRes
        public static final int cz = 2131296438;
        /**
         * d = a + 3 = 2131296260; the d-prefixed pairs after it stop at k and have no capital run.
         */
        @IdRes
        public static final int d = 2131296260;
        /**
         * da = 2131296257 + 52 + 156 = 2131296465, directly after cZ = 2131296464.
         */
        @IdRes
        public static final int da = 2131296465;
        @IdRes
        public static final int db = 2131296466;
        @IdRes
        public static final int dc = 2131296467;
        @IdRes
        public static final int dd = 2131296468;
        @IdRes
        public static final int de = 2131296469;
        @IdRes
        public static final int df = 2131296470;
        @IdRes
        public static final int dg = 2131296471;
        @IdRes
        public static final int dh = 2131296472;
        @IdRes
        public static final int di = 2131296473;
        @IdRes
        public static final int dj = 2131296474;
        /**
         * Highest value in this holder: with k at index 10, 2131296257 + 52 + 156 + 10 =
         * 2131296475. No dl–dz or dA-run constants are declared.
         */
        @IdRes
        public static final int dk = 2131296475;
        /**
         * From e to z only single letters remain in the listing: e = a + 4 = 2131296261.
         */
        @IdRes
        public static final int e = 2131296261;
        @IdRes
        public static final int f = 2131296262;
        @IdRes
        public static final int g = 2131296263;
        @IdRes
        public static final int h = 2131296264;
        @IdRes
        public static final int i = 2131296265;
        @IdRes
        public static final int j = 2131296266;
        @IdRes
        public static final int k = 2131296267;
        @IdRes
        public static final int l = 2131296268;
        @IdRes
        public static final int m = 2131296269;
        @IdRes
        public static final int n = 2131296270;
        @IdRes
        public static final int o = 2131296271;
        @IdRes
        public static final int p = 2131296272;
        @IdRes
        public static final int q = 2131296273;
        @IdRes
        public static final int r = 2131296274;
        @IdRes
        public static final int s = 2131296275;
        @IdRes
        public static final int t = 2131296276;
        @IdRes
        public static final int u = 2131296277;
        @IdRes
        public static final int v = 2131296278;
        @IdRes
        public static final int w = 2131296279;
        @IdRes
        public static final int x = 2131296280;
        @IdRes
        public static final int y = 2131296281;
        /**
         * Listed last but valued below A: z = 2131296257 + 25 = 2131296282.
         */
        @IdRes
        public static final int z = 2131296282;
    }
}
