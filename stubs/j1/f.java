// Stand-in for Glide's preconditions.
package j1;

public final class f {

    public static Object b(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
