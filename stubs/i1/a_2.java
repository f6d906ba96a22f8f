// Stand-in for Glide's resource signature: the night-mode bits with the package's key.
package i1;

public final class a_2 implements O0.f {
    public final int nightMode;
    public final O0.f key;

    public a_2(int nightMode, O0.f key) {
        this.nightMode = nightMode;
        this.key = key;
    }
}
