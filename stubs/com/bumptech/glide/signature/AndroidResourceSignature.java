// Stand-in for Glide's resource signature: the night-mode bits with the package's key.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public final class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }
}
