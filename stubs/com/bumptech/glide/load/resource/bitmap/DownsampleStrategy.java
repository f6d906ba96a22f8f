// Stand-in for Glide's downsample strategies: fit centre, centre inside, centre outside.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy();
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy();
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();
}
