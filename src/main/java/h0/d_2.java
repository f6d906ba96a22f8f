package h0;

/**
 * Compiler-made string concatenation.
 */
public final class d_2 {

    public static String e(String first, String second) {
        return first + second;
    }
}
