/*
 * Holds thirty-four constant int arrays and no logic. Each array is in strictly ascending order
 * with no value repeated inside it. Where an array mixes values near 16.8 million with values
 * above 2.13 billion, the smaller ones therefore come first. Many values recur across arrays, so
 * each array is a separate table rather than a slice of one list.
 */
package app.resources.styleables;

/**
 * Final, with only static members. It declares no constructor, so the default public one still
 * lets instances be created.
 */
public final class StyleableIds {

  /**
   * Three consecutive values. Because the order is ascending, Arrays.binarySearch works on it:
   * searching 2130969335 returns index 1.
   */
  public static final int[] attrSetA = {
      2130969334,
      2130969335,
      2130969336
  };

  /**
   * Its first five values, 16843039 through 2130968723, are also the first five of attrSetUpperC.
   * It also contains the pair 2130969669 and 2130969677 that forms attrSetT.
   */
  public static final int[] attrSetB = {
      16843039,
      16843040,
      16843840,
      2130968708,
      2130968723,
      2130968724,
      2130968725,
      2130968726,
      2130968727,
      2130968729,
      2130968730,
      2130968731,
      2130968732,
      2130969163,
      2130969369,
      2130969370,
      2130969371,
      2130969537,
      2130969539,
      2130969540,
      2130969543,
      2130969669,
      2130969677,
      2130969704
  };

  /**
   * Its value 16843071 also appears in attrSetUpperG. The remaining eleven values lie between
   * 2130968773 and 2130968930.
   */
  public static final int[] attrSetC = {
      16843071,
      16843072,
      2130968773,
      2130968774,
      2130968775,
      2130968777,
      2130968778,
      2130968779,
      2130968924,
      2130968925,
      2130968927,
      2130968928,
      2130968930
  };

  /**
   * Forty-two values. It shares 2130969058, 2130969177, 2130969631, 2130969669, 2130969677 and
   * 2130969709 with attrSetH.
   */
  public static final int[] attrSetD = {
      16842804,
      16842901,
      16842904,
      16842923,
      16843039,
      16843087,
      16843237,
      2130968800,
      2130968801,
      2130968805,
      2130968806,
      2130968809,
      2130968810,
      2130968811,
      2130968813,
      2130968814,
      2130968815,
      2130968816,
      2130968817,
      2130968818,
      2130968819,
      2130968824,
      2130968825,
      2130968826,
      2130968828,
      2130968844,
      2130968845,
      2130968846,
      2130968847,
      2130968848,
      2130968849,
      2130968850,
      2130969058,
      2130969177,
      2130969192,
      2130969197,
      2130969631,
      2130969669,
      2130969677,
      2130969709,
      2130969883,
      2130969898
  };

  /**
   * The two values are not adjacent, and no value lies between them here. Index 0 maps to
   * 2130968840 and index 1 to 2130968843.
   */
  public static final int[] attrSetE = {
      2130968840,
      2130968843
  };

  /**
   * Its middle value, 2130969400, is the only entry of attrSetY.
   */
  public static final int[] attrSetF = {
      2130968841,
      2130969400,
      2130969658
  };

  /**
   * Starts with 2130968721, the single entry of attrSetI, so attrSetI matches this array's first
   * position.
   */
  public static final int[] attrSetG = {
      2130968721,
      2130968722
  };

  /**
   * Opens with 16842766, the same first value as attrSetN and attrSetUpperG.
   */
  public static final int[] attrSetH = {
      16842766,
      2130968708,
      2130968709,
      2130968736,
      2130969038,
      2130969058,
      2130969098,
      2130969099,
      2130969177,
      2130969190,
      2130969422,
      2130969602,
      2130969631,
      2130969669,
      2130969677,
      2130969709,
      2130969985
  };

  /**
   * A one-element array: only index 0 is valid, and any other index throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] attrSetI = {
      2130968721
  };

  public static final int[] attrSetJ = {
      16843017,
      16843264,
      2130969157
  };

  /**
   * Four consecutive values, so index i holds 2130968701 + i. For example, index 3 gives
   * 2130968704.
   */
  public static final int[] attrSetK = {
      2130968701,
      2130968702,
      2130968703,
      2130968704
  };

  /**
   * Ends with the consecutive run 2130969717 to 2130969720, at indexes 2 to 5.
   */
  public static final int[] attrSetL = {
      16843296,
      16843916,
      2130969717,
      2130969718,
      2130969719,
      2130969720
  };

  /**
   * Its run 16843191 to 16843194 holds the same four values that open attrSetP.
   */
  public static final int[] attrSetM = {
      16842964,
      16843191,
      16843192,
      16843193,
      16843194,
      16843237,
      2130968708,
      2130968709,
      2130968941,
      2130969038,
      2130969191,
      2130969193,
      2130969194,
      2130969195,
      2130969198,
      2130969199,
      2130969631,
      2130969669,
      2130969677,
      2130969766,
      2130969767,
      2130969944
  };

  public static final int[] attrSetN = {
      16842766,
      2130968798,
      2130969657,
      2130969724
  };

  /**
   * Its last three values, 2130970018 to 2130970020, are the largest anywhere in this class.
   */
  public static final int[] attrSetO = {
      16843277,
      2130968967,
      2130968968,
      2130968969,
      2130968970,
      2130969522,
      2130969614,
      2130970018,
      2130970019,
      2130970020
  };

  public static final int[] attrSetP = {
      16843191,
      16843192,
      16843193,
      16843194,
      2130969228,
      2130969240,
      2130969241,
      2130969248,
      2130969249,
      2130969253
  };

  /**
   * Shares 16843237, 2130968800 and 2130968805 with attrSetD, but not the values between them.
   */
  public static final int[] attrSetQ = {
      16843237,
      2130968776,
      2130968800,
      2130968802,
      2130968803,
      2130968804,
      2130968805,
      2130969631,
      2130969669,
      2130969677,
      2130969757,
      2130969766,
      2130969767
  };

  /**
   * Both values of attrSetS, 2130968771 and 2130969987, appear here as well.
   */
  public static final int[] attrSetR = {
      16843015,
      2130968761,
      2130968763,
      2130968765,
      2130968766,
      2130968771,
      2130968791,
      2130968807,
      2130969061,
      2130969068,
      2130969987
  };

  public static final int[] attrSetS = {
      2130968771,
      2130969987
  };

  /**
   * Only the pair 2130969669 and 2130969677, which also occurs inside many of the longer arrays.
   */
  public static final int[] attrSetT = {
      2130969669,
      2130969677
  };

  /**
   * Differs from attrSetV only in its first value; both end with 16844159 and 2130969342.
   */
  public static final int[] attrSetU = {
      16843958,
      16844159,
      2130969342
  };

  public static final int[] attrSetV = {
      16842804,
      16844159,
      2130969342
  };

  public static final int[] attrSetW = {
      2130969365,
      2130969367,
      2130969515,
      2130969775,
      2130969927
  };

  /**
   * Thirty-five values, including the long consecutive run 2130969239 to 2130969246.
   */
  public static final int[] attrSetX = {
      16842931,
      16842964,
      16842973,
      16843039,
      2130968739,
      2130969008,
      2130969009,
      2130969027,
      2130969038,
      2130969170,
      2130969227,
      2130969229,
      2130969231,
      2130969232,
      2130969233,
      2130969234,
      2130969239,
      2130969240,
      2130969241,
      2130969242,
      2130969243,
      2130969244,
      2130969245,
      2130969246,
      2130969250,
      2130969253,
      2130969254,
      2130969428,
      2130969669,
      2130969677,
      2130969769,
      2130969770,
      2130969771,
      2130969772,
      2130969955
  };

  public static final int[] attrSetY = {
      2130969400
  };

  public static final int[] attrSetZ = {
      2130969220
  };

  public static final int[] attrSetUpperA = {
      2130968728
  };

  /**
   * Ten values from 2130968936 to 2130968946 with 2130968941 skipped. Index 5 therefore holds
   * 2130968942, and 2130968941 appears in attrSetM instead.
   */
  public static final int[] attrSetUpperB = {
      2130968936,
      2130968937,
      2130968938,
      2130968939,
      2130968940,
      2130968942,
      2130968943,
      2130968944,
      2130968945,
      2130968946
  };

  public static final int[] attrSetUpperC = {
      16843039,
      16843040,
      16843840,
      2130968708,
      2130968723,
      2130968935,
      2130969669,
      2130969677
  };

  /**
   * Holds 2130968615 and 2130968680, the lowest of the large values in any array here.
   */
  public static final int[] attrSetUpperD = {
      16843039,
      2130968615,
      2130968680,
      2130968705,
      2130968708,
      2130968709,
      2130969038,
      2130969418,
      2130969669,
      2130969677
  };

  /**
   * Twelve of its sixteen values are from the smaller range, more than in any other array.
   */
  public static final int[] attrSetUpperE = {
      16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130969144,
      2130969153,
      2130969838,
      2130969893
  };

  public static final int[] attrSetUpperF = {
      2130969888
  };

  /**
   * The longest array, at seventy-two values, mostly made of short consecutive runs.
   */
  public static final int[] attrSetUpperG = {
      16842766,
      16842906,
      16843039,
      16843071,
      16843088,
      16843095,
      16843098,
      2130968744,
      2130968745,
      2130968746,
      2130968747,
      2130968748,
      2130968749,
      2130968750,
      2130968751,
      2130968752,
      2130968753,
      2130968754,
      2130968947,
      2130968948,
      2130968949,
      2130968950,
      2130968951,
      2130968952,
      2130969048,
      2130969049,
      2130969050,
      2130969051,
      2130969052,
      2130969053,
      2130969054,
      2130969055,
      2130969062,
      2130969063,
      2130969064,
      2130969065,
      2130969066,
      2130969067,
      2130969069,
      2130969070,
      2130969074,
      2130969172,
      2130969173,
      2130969174,
      2130969175,
      2130969182,
      2130969183,
      2130969184,
      2130969185,
      2130969548,
      2130969549,
      2130969550,
      2130969551,
      2130969552,
      2130969566,
      2130969567,
      2130969568,
      2130969586,
      2130969587,
      2130969588,
      2130969669,
      2130969677,
      2130969747,
      2130969748,
      2130969749,
      2130969750,
      2130969751,
      2130969752,
      2130969753,
      2130969779,
      2130969780,
      2130969781
  };

  /**
   * Its last two values, 2130969056 and 2130969057, directly follow the run 2130969048 to
   * 2130969055 in attrSetUpperG but are absent from it.
   */
  public static final int[] attrSetUpperH = {
      16842804,
      2130969056,
      2130969057
  };
}
