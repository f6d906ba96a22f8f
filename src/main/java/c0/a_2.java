package c0;

import android.widget.TextView;

/**
 * A compiler-made helper of the draw screen.
 */
public final class a_2 {

    /** Writes the number into the ball. */
    public static void s(Integer number, TextView ball) {
        // String.valueOf on a null Integer writes the text "null" into the ball.
        ball.setText(String.valueOf(number));
    }
}
