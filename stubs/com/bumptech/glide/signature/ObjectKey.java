// Stand-in for Glide's object key: a key made of one value. There is no cache to key, so the value
// is taken and dropped.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

    public ObjectKey(Object object) {
    }
}
