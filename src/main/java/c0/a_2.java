package c0;

import android.widget.TextView;

/**
 * Compiler-made helpers of the draw screen.
 */
public final class a_2 {

    /** Writes the number into the ball. */
    public static void s(Integer number, TextView ball) {
        ball.setText(String.valueOf(number));
    }

    /** A builder holding the three texts in order. */
    public static StringBuilder o(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
