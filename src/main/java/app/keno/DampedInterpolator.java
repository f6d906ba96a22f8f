/*
 * Damped-oscillation interpolator f(t) = 1 − e^(−t/0.05)·cos(amplitude·t). It starts at 0, rings
 * around 1 and has settled near 1 by t = 1.
 */
package app.keno;

import android.view.animation.Interpolator;

public final class DampedInterpolator implements Interpolator {
    public final double amplitude;

    @Override
    public final float getInterpolation(float input) {
        // At t = 0.15 the decay factor is −e^(−3) ≈ −0.05, so the swing is already small.
        double decay = Math.pow(Math.E, (-input) / 0.05d) * (-1.0d);
        return (float) ((Math.cos(this.amplitude * input) * decay) + 1.0d);
    }

    public DampedInterpolator(double amplitude) {
        this.amplitude = amplitude;
    }
}
