// Stand-in for Glide's resource signature: the night-mode bits with the package's key. There is no
// cache to key, so both are taken and dropped.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public final class AndroidResourceSignature implements Key {

    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
    }
}
