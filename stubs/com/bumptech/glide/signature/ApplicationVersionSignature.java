// Stand-in for Glide's application version signature: one key per package.
package com.bumptech.glide.signature;

import java.util.concurrent.ConcurrentHashMap;

public final class ApplicationVersionSignature {
    public static final ConcurrentHashMap PACKAGE_NAME_TO_KEY = new ConcurrentHashMap();
}
