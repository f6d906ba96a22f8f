// Stand-in for Glide's object key: a key made of one value.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = object;
    }
}
