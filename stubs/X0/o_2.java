// Stand-in for Glide's downsample strategies: fit centre, centre inside, centre outside.
package X0;

public final class o_2 {
    public static final o_2 b = new o_2();
    public static final o_2 c = new o_2();
    public static final o_2 d = new o_2();
}
