// Stand-in for Glide's application version signature: one key per package.
package i1;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();
}
