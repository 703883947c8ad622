/*
 * Declares integer resource identifiers in the 0x7f11 range as named constants; the class has no
 * state or behaviour beyond these values. Each value is the hexadecimal number in its field name,
 * written in decimal, so a name can be checked without a table: drop the id prefix, read the rest
 * as hex and compare. The fields are public static final int with literal initializers. That makes
 * them compile-time constants, which other classes copy into their own compiled code instead of
 * reading them at run time.
 */
package app.res;

/**
 * Resource identifiers, each field named after its identifier in hexadecimal.
 */
public final class ResourceIdsPrimary {

    /**
     * Worked conversion for the first field: 0x7f110000 is 2131820544 and 0xb1 is 177, so
     * 0x7f1100b1 = 2131820544 + 177 = 2131820721, the value assigned here. Adding the low hex
     * digits to that same base is how the other values below can be checked.
     */
    public static final int id7f1100b1 = 2131820721;
    /**
     * Fields are listed in rows that step through separate stretches of the range, not in
     * ascending order: this line jumps from 0x7f1100b1 to 0x7f1101ba (0x1ba = 442, giving
     * 2131820986). Declaration order has no effect on any value, so a new field can go anywhere. A
     * field is found by its name, not by its position among numeric neighbours.
     */
    public static final int id7f1101ba = 2131820986;
    public static final int id7f1102ac = 2131821228;
    public static final int id7f11037a = 2131821434;
    public static final int id7f1103d1 = 2131821521;
    public static final int id7f110489 = 2131821705;
    /**
     * Not every entry in the range has a field. After 0x7f1100b1 the next low entry present is
     * 0x7f1100b7 (2131820727), so entries 0xb2 through 0xb6 are absent from this class. Code that
     * computes an identifier by adding an offset to another one can therefore land on a value that
     * no field here declares.
     */
    public static final int id7f1100b7 = 2131820727;
    public static final int id7f1101bb = 2131820987;
    public static final int id7f1102af = 2131821231;
    public static final int id7f11037b = 2131821435;
    public static final int id7f1103d2 = 2131821522;
    /**
     * The top byte 0x7f is below 0x80, so the sign bit is clear and each value here is a positive
     * int. The largest field, id7f1104fc at 2131821820, is well under Integer.MAX_VALUE
     * (2147483647).
     */
    public static final int id7f11048a = 2131821706;
    public static final int id7f1100be = 2131820734;
    public static final int id7f1101cc = 2131821004;
    public static final int id7f1102b0 = 2131821232;
    public static final int id7f11037d = 2131821437;
    public static final int id7f1103d3 = 2131821523;
    public static final int id7f11048b = 2131821707;
    public static final int id7f1100c0 = 2131820736;
    public static final int id7f1101d3 = 2131821011;
    public static final int id7f1102c2 = 2131821250;
    public static final int id7f110380 = 2131821440;
    public static final int id7f1103d4 = 2131821524;
    public static final int id7f11048c = 2131821708;
    public static final int id7f1100c8 = 2131820744;
    public static final int id7f1101d4 = 2131821012;
    public static final int id7f1102c3 = 2131821251;
    public static final int id7f110381 = 2131821441;
    public static final int id7f1103d8 = 2131821528;
    /**
     * Because these are constant variables, changing a value such as 2131821717 here does not
     * reach classes compiled earlier that referenced id7f110495. Those classes keep the old
     * literal until they are recompiled, so they would then use a different number than this class
     * declares.
     */
    public static final int id7f110495 = 2131821717;
    public static final int id7f1100cb = 2131820747;
    public static final int id7f1101d5 = 2131821013;
    public static final int id7f1102eb = 2131821291;
    public static final int id7f110383 = 2131821443;
    public static final int id7f1103d9 = 2131821529;
    public static final int id7f110496 = 2131821718;
    public static final int id7f1100cc = 2131820748;
    public static final int id7f1101d9 = 2131821017;
    public static final int id7f1102fd = 2131821309;
    public static final int id7f110385 = 2131821445;
    public static final int id7f1103da = 2131821530;
    public static final int id7f110497 = 2131821719;
    public static final int id7f1100cd = 2131820749;
    public static final int id7f1101da = 2131821018;
    public static final int id7f1102ff = 2131821311;
    public static final int id7f110387 = 2131821447;
    public static final int id7f1103db = 2131821531;
    public static final int id7f11049a = 2131821722;
    public static final int id7f1100d1 = 2131820753;
    public static final int id7f1101db = 2131821019;
    public static final int id7f110307 = 2131821319;
    public static final int id7f110388 = 2131821448;
    public static final int id7f1103dc = 2131821532;
    /**
     * As compile-time constants, these fields can serve as case labels in a switch. Two case
     * labels with the same value would fail to compile, and because each value mirrors its name,
     * distinct names keep the values distinct.
     */
    public static final int id7f11049e = 2131821726;
    public static final int id7f1100d2 = 2131820754;
    public static final int id7f1101de = 2131821022;
    public static final int id7f110309 = 2131821321;
    public static final int id7f110389 = 2131821449;
    public static final int id7f1103df = 2131821535;
    public static final int id7f11049f = 2131821727;
    public static final int id7f1100d4 = 2131820756;
    public static final int id7f1101df = 2131821023;
    public static final int id7f11030a = 2131821322;
    public static final int id7f11038a = 2131821450;
    public static final int id7f1103e0 = 2131821536;
    public static final int id7f1104a2 = 2131821730;
    public static final int id7f1100d9 = 2131820761;
    public static final int id7f1101e0 = 2131821024;
    public static final int id7f11030c = 2131821324;
    public static final int id7f11038b = 2131821451;
    public static final int id7f1103e6 = 2131821542;
    /**
     * Worked check for a larger entry: 0x4af is 4·256 + 10·16 + 15 = 1199, and 2131820544 + 1199 =
     * 2131821743.
     */
    public static final int id7f1104af = 2131821743;
    public static final int id7f1100e2 = 2131820770;
    public static final int id7f1101e1 = 2131821025;
    public static final int id7f11030e = 2131821326;
    public static final int id7f11038c = 2131821452;
    public static final int id7f1103e7 = 2131821543;
    public static final int id7f1104b1 = 2131821745;
    public static final int id7f1100e9 = 2131820777;
    public static final int id7f1101e2 = 2131821026;
    public static final int id7f11030f = 2131821327;
    public static final int id7f11038f = 2131821455;
    public static final int id7f1103e9 = 2131821545;
    public static final int id7f1104b2 = 2131821746;
    public static final int id7f1100eb = 2131820779;
    public static final int id7f1101e3 = 2131821027;
    public static final int id7f110314 = 2131821332;
    public static final int id7f110390 = 2131821456;
    public static final int id7f1103eb = 2131821547;
    public static final int id7f1104b3 = 2131821747;
    public static final int id7f1100ec = 2131820780;
    public static final int id7f1101e4 = 2131821028;
    public static final int id7f110316 = 2131821334;
    public static final int id7f110391 = 2131821457;
    public static final int id7f1103ec = 2131821548;
    public static final int id7f1104b4 = 2131821748;
    public static final int id7f1100ed = 2131820781;
    public static final int id7f1101e5 = 2131821029;
    public static final int id7f11031e = 2131821342;
    public static final int id7f110392 = 2131821458;
    public static final int id7f1103ee = 2131821550;
    public static final int id7f1104b5 = 2131821749;
    public static final int id7f1100ee = 2131820782;
    public static final int id7f1101eb = 2131821035;
    public static final int id7f110325 = 2131821349;
    public static final int id7f110393 = 2131821459;
    public static final int id7f1103ef = 2131821551;
    public static final int id7f1104b6 = 2131821750;
    public static final int id7f1100f2 = 2131820786;
    public static final int id7f1101fa = 2131821050;
    public static final int id7f110326 = 2131821350;
    public static final int id7f110394 = 2131821460;
    public static final int id7f1103f0 = 2131821552;
    public static final int id7f1104b7 = 2131821751;
    public static final int id7f1100f3 = 2131820787;
    public static final int id7f1101ff = 2131821055;
    public static final int id7f110328 = 2131821352;
    public static final int id7f110396 = 2131821462;
    public static final int id7f1103f1 = 2131821553;
    public static final int id7f1104b8 = 2131821752;
    /**
     * The first column's low part jumps from 0xf3 on the row above to 0x136 here (310, giving
     * 2131820854). This leaves another stretch of entries with no fields between them.
     */
    public static final int id7f110136 = 2131820854;
    public static final int id7f110200 = 2131821056;
    public static final int id7f110329 = 2131821353;
    public static final int id7f110398 = 2131821464;
    public static final int id7f1103f2 = 2131821554;
    public static final int id7f1104c3 = 2131821763;
    public static final int id7f110169 = 2131820905;
    public static final int id7f110206 = 2131821062;
    public static final int id7f11032a = 2131821354;
    public static final int id7f110399 = 2131821465;
    /**
     * 0x400 is 1024, so 2131821568 is the base plus exactly 1024. A name ending in 400 makes a
     * quick check that the decimal value and the name still agree.
     */
    public static final int id7f110400 = 2131821568;
    public static final int id7f1104c4 = 2131821764;
    public static final int id7f11016a = 2131820906;
    public static final int id7f11020e = 2131821070;
    public static final int id7f11032c = 2131821356;
    public static final int id7f11039a = 2131821466;
    public static final int id7f110402 = 2131821570;
    public static final int id7f1104c5 = 2131821765;
    public static final int id7f11016b = 2131820907;
    public static final int id7f110216 = 2131821078;
    public static final int id7f11032d = 2131821357;
    public static final int id7f11039b = 2131821467;
    public static final int id7f110403 = 2131821571;
    public static final int id7f1104c6 = 2131821766;
    public static final int id7f110172 = 2131820914;
    public static final int id7f11021e = 2131821086;
    public static final int id7f110330 = 2131821360;
    public static final int id7f11039d = 2131821469;
    public static final int id7f110404 = 2131821572;
    public static final int id7f1104d1 = 2131821777;
    public static final int id7f110173 = 2131820915;
    public static final int id7f110220 = 2131821088;
    public static final int id7f110331 = 2131821361;
    public static final int id7f11039e = 2131821470;
    public static final int id7f110405 = 2131821573;
    public static final int id7f1104d3 = 2131821779;
    /**
     * From here the rows hold seven fields instead of six, starting with the smallest entry in the
     * class: 0x28 is 40, so 0x7f110028 = 2131820584. The change in row width has no bearing on the
     * values.
     */
    public static final int id7f110028 = 2131820584;
    public static final int id7f110174 = 2131820916;
    public static final int id7f110222 = 2131821090;
    public static final int id7f110334 = 2131821364;
    public static final int id7f11039f = 2131821471;
    public static final int id7f110406 = 2131821574;
    public static final int id7f1104d5 = 2131821781;
    public static final int id7f110031 = 2131820593;
    public static final int id7f11017a = 2131820922;
    public static final int id7f110228 = 2131821096;
    public static final int id7f110335 = 2131821365;
    public static final int id7f1103a1 = 2131821473;
    public static final int id7f11040e = 2131821582;
    public static final int id7f1104d8 = 2131821784;
    public static final int id7f11006c = 2131820652;
    public static final int id7f11017b = 2131820923;
    public static final int id7f110235 = 2131821109;
    public static final int id7f110337 = 2131821367;
    public static final int id7f1103a3 = 2131821475;
    public static final int id7f11040f = 2131821583;
    public static final int id7f1104d9 = 2131821785;
    public static final int id7f11006d = 2131820653;
    public static final int id7f11017c = 2131820924;
    public static final int id7f110256 = 2131821142;
    public static final int id7f110338 = 2131821368;
    public static final int id7f1103a9 = 2131821481;
    public static final int id7f110410 = 2131821584;
    public static final int id7f1104db = 2131821787;
    public static final int id7f11006f = 2131820655;
    public static final int id7f110188 = 2131820936;
    public static final int id7f110257 = 2131821143;
    public static final int id7f110339 = 2131821369;
    public static final int id7f1103aa = 2131821482;
    public static final int id7f110411 = 2131821585;
    public static final int id7f1104de = 2131821790;
    /**
     * Worked check: 0x7a is 122, and 2131820544 + 122 = 2131820666.
     */
    public static final int id7f11007a = 2131820666;
    public static final int id7f11018a = 2131820938;
    public static final int id7f110259 = 2131821145;
    public static final int id7f11033b = 2131821371;
    public static final int id7f1103ab = 2131821483;
    public static final int id7f110412 = 2131821586;
    public static final int id7f1104df = 2131821791;
    public static final int id7f11007b = 2131820667;
    public static final int id7f11018c = 2131820940;
    public static final int id7f11025a = 2131821146;
    public static final int id7f110347 = 2131821383;
    public static final int id7f1103ac = 2131821484;
    public static final int id7f110418 = 2131821592;
    public static final int id7f1104e0 = 2131821792;
    public static final int id7f11007c = 2131820668;
    public static final int id7f110190 = 2131820944;
    public static final int id7f11025b = 2131821147;
    public static final int id7f110351 = 2131821393;
    public static final int id7f1103af = 2131821487;
    public static final int id7f11041b = 2131821595;
    public static final int id7f1104e2 = 2131821794;
    public static final int id7f11007d = 2131820669;
    public static final int id7f110191 = 2131820945;
    public static final int id7f11025c = 2131821148;
    public static final int id7f110352 = 2131821394;
    public static final int id7f1103b0 = 2131821488;
    public static final int id7f11041d = 2131821597;
    public static final int id7f1104e4 = 2131821796;
    public static final int id7f11007e = 2131820670;
    public static final int id7f110192 = 2131820946;
    public static final int id7f11025d = 2131821149;
    public static final int id7f110353 = 2131821395;
    public static final int id7f1103b1 = 2131821489;
    public static final int id7f11041e = 2131821598;
    public static final int id7f1104e8 = 2131821800;
    public static final int id7f11007f = 2131820671;
    public static final int id7f110197 = 2131820951;
    public static final int id7f11025e = 2131821150;
    public static final int id7f110356 = 2131821398;
    public static final int id7f1103bc = 2131821500;
    /**
     * Worked check: 0x427 is 1063, and 2131820544 + 1063 = 2131821607.
     */
    public static final int id7f110427 = 2131821607;
    public static final int id7f1104e9 = 2131821801;
    public static final int id7f110080 = 2131820672;
    public static final int id7f11019c = 2131820956;
    public static final int id7f110268 = 2131821160;
    public static final int id7f110359 = 2131821401;
    public static final int id7f1103bd = 2131821501;
    public static final int id7f110428 = 2131821608;
    public static final int id7f1104ea = 2131821802;
    public static final int id7f110081 = 2131820673;
    public static final int id7f11019e = 2131820958;
    public static final int id7f110277 = 2131821175;
    public static final int id7f11035a = 2131821402;
    public static final int id7f1103be = 2131821502;
    public static final int id7f11042a = 2131821610;
    public static final int id7f1104ed = 2131821805;
    public static final int id7f110082 = 2131820674;
    public static final int id7f11019f = 2131820959;
    public static final int id7f110278 = 2131821176;
    public static final int id7f11035b = 2131821403;
    public static final int id7f1103bf = 2131821503;
    public static final int id7f11042b = 2131821611;
    public static final int id7f1104ee = 2131821806;
    public static final int id7f110085 = 2131820677;
    public static final int id7f1101a0 = 2131820960;
    public static final int id7f11027b = 2131821179;
    public static final int id7f11035d = 2131821405;
    public static final int id7f1103c0 = 2131821504;
    public static final int id7f11042d = 2131821613;
    public static final int id7f1104f2 = 2131821810;
    /**
     * Within this stretch, the first column rises one entry per row (0x85, 0x86, 0x87, 0x88),
     * while other columns skip entries, for example 0x1a4 to 0x1a7.
     */
    public static final int id7f110086 = 2131820678;
    public static final int id7f1101a4 = 2131820964;
    public static final int id7f11027c = 2131821180;
    public static final int id7f110366 = 2131821414;
    public static final int id7f1103c1 = 2131821505;
    public static final int id7f11042e = 2131821614;
    public static final int id7f1104f3 = 2131821811;
    public static final int id7f110087 = 2131820679;
    public static final int id7f1101a7 = 2131820967;
    public static final int id7f11027d = 2131821181;
    public static final int id7f110367 = 2131821415;
    public static final int id7f1103c2 = 2131821506;
    public static final int id7f11042f = 2131821615;
    public static final int id7f1104f9 = 2131821817;
    public static final int id7f110088 = 2131820680;
    public static final int id7f1101ac = 2131820972;
    public static final int id7f11027f = 2131821183;
    public static final int id7f11036a = 2131821418;
    public static final int id7f1103c3 = 2131821507;
    public static final int id7f110430 = 2131821616;
    /**
     * This is the largest value in the class: 0x4fc = 1276, and 2131820544 + 1276 = 2131821820.
     * After this line the rows return to six fields.
     */
    public static final int id7f1104fc = 2131821820;
    public static final int id7f11008f = 2131820687;
    public static final int id7f1101ad = 2131820973;
    public static final int id7f110280 = 2131821184;
    public static final int id7f11036b = 2131821419;
    public static final int id7f1103c4 = 2131821508;
    public static final int id7f110431 = 2131821617;
    public static final int id7f110091 = 2131820689;
    public static final int id7f1101ae = 2131820974;
    public static final int id7f110282 = 2131821186;
    public static final int id7f11036c = 2131821420;
    public static final int id7f1103c5 = 2131821509;
    public static final int id7f110433 = 2131821619;
    public static final int id7f110095 = 2131820693;
    public static final int id7f1101af = 2131820975;
    public static final int id7f11028b = 2131821195;
    public static final int id7f11036e = 2131821422;
    public static final int id7f1103c6 = 2131821510;
    public static final int id7f110436 = 2131821622;
    public static final int id7f110096 = 2131820694;
    public static final int id7f1101b0 = 2131820976;
    public static final int id7f1102a4 = 2131821220;
    /**
     * Worked check: 0x373 is 883, giving 2131821427.
     */
    public static final int id7f110373 = 2131821427;
    public static final int id7f1103c7 = 2131821511;
    public static final int id7f110438 = 2131821624;
    public static final int id7f110098 = 2131820696;
    public static final int id7f1101b2 = 2131820978;
    public static final int id7f1102a5 = 2131821221;
    public static final int id7f110375 = 2131821429;
    public static final int id7f1103cb = 2131821515;
    public static final int id7f110439 = 2131821625;
    public static final int id7f110099 = 2131820697;
    public static final int id7f1101b4 = 2131820980;
    public static final int id7f1102a6 = 2131821222;
    public static final int id7f110376 = 2131821430;
    public static final int id7f1103ce = 2131821518;
    public static final int id7f11043a = 2131821626;
    public static final int id7f11009a = 2131820698;
    public static final int id7f1101b7 = 2131820983;
    public static final int id7f1102a9 = 2131821225;
    public static final int id7f110378 = 2131821432;
    public static final int id7f1103cf = 2131821519;
    public static final int id7f11043d = 2131821629;
    public static final int id7f11009d = 2131820701;
    public static final int id7f1101b9 = 2131820985;
    public static final int id7f1102ab = 2131821227;
    public static final int id7f110379 = 2131821433;
    public static final int id7f1103d0 = 2131821520;
    /**
     * The last field: 0x487 = 1159, giving 2131821703. It is smaller than id7f110489 on the first
     * row, which shows that position in the file says nothing about numeric order. The identifiers
     * in ResourceIdsSecondary start at 0x7f12 instead of 0x7f11; 0x7f120008 = 2131886088 lies
     * above every value here, so the two classes do not overlap.
     */
    public static final int id7f110487 = 2131821703;
}
