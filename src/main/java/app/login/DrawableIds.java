/*
 * Holds fifty-five int constants whose values form one unbroken sequence from 2130837504 to
 * 2130837558, with no methods or other state.
 */
package app.login;

/**
 * The class is final and has only static final fields. Each value is a compile-time constant, so
 * code that reads one has the number inlined and must be recompiled if a value here changes.
 */
public final class DrawableIds {
  /**
   * Uppercase names A to Z take the middle block, 2130837530 to 2130837555, continuing directly
   * after lowercase z.
   */
  public static final int A = 2130837530; // 2130837530
  public static final int B = 2130837531; // 2130837531
  public static final int C = 2130837532; // 2130837532
  public static final int D = 2130837533; // 2130837533
  public static final int E = 2130837534; // 2130837534
  public static final int F = 2130837535; // 2130837535
  public static final int G = 2130837536; // 2130837536
  public static final int H = 2130837537; // 2130837537
  public static final int I = 2130837538; // 2130837538
  public static final int J = 2130837539; // 2130837539
  public static final int K = 2130837540; // 2130837540
  public static final int L = 2130837541; // 2130837541
  public static final int M = 2130837542; // 2130837542
  public static final int N = 2130837543; // 2130837543
  public static final int O = 2130837544; // 2130837544
  public static final int P = 2130837545; // 2130837545
  public static final int Q = 2130837546; // 2130837546
  public static final int R = 2130837547; // 2130837547
  public static final int S = 2130837548; // 2130837548
  public static final int T = 2130837549; // 2130837549
  public static final int U = 2130837550; // 2130837550
  public static final int V = 2130837551; // 2130837551
  public static final int W = 2130837552; // 2130837552
  public static final int X = 2130837553; // 2130837553
  public static final int Y = 2130837554; // 2130837554
  public static final int Z = 2130837555; // 2130837555
  /**
   * Lowercase a starts the whole sequence at 2130837504, even though the lowercase names are
   * declared after the uppercase ones.
   */
  public static final int a = 2130837504; // 2130837504
  /**
   * The two-letter names aa, ab and ac extend the sequence past Z to 2130837556, 2130837557 and
   * 2130837558, which ends it.
   */
  public static final int aa = 2130837556; // 2130837556
  public static final int ab = 2130837557; // 2130837557
  public static final int ac = 2130837558; // 2130837558
  public static final int b = 2130837505; // 2130837505
  public static final int c = 2130837506; // 2130837506
  public static final int d = 2130837507; // 2130837507
  public static final int e = 2130837508; // 2130837508
  public static final int f = 2130837509; // 2130837509
  public static final int g = 2130837510; // 2130837510
  public static final int h = 2130837511; // 2130837511
  public static final int i = 2130837512; // 2130837512
  public static final int j = 2130837513; // 2130837513
  public static final int k = 2130837514; // 2130837514
  public static final int l = 2130837515; // 2130837515
  public static final int m = 2130837516; // 2130837516
  public static final int n = 2130837517; // 2130837517
  public static final int o = 2130837518; // 2130837518
  public static final int p = 2130837519; // 2130837519
  public static final int q = 2130837520; // 2130837520
  public static final int r = 2130837521; // 2130837521
  public static final int s = 2130837522; // 2130837522
  public static final int t = 2130837523; // 2130837523
  public static final int u = 2130837524; // 2130837524
  public static final int v = 2130837525; // 2130837525
  public static final int w = 2130837526; // 2130837526
  public static final int x = 2130837527; // 2130837527
  public static final int y = 2130837528; // 2130837528
  /**
   * z closes the lowercase run at 2130837529, so the next value, 2130837530, belongs to A.
   */
  public static final int z = 2130837529; // 2130837529
}
