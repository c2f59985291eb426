/*
 * Maps animation time to an oscillation around 1 whose swings shrink over time, so an animated
 * value overshoots and settles.
 */
package com.lanrira.android.anim;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At time 0 this gives -1·1·cos(0)+1 = 0; the exponential factor decays, so later results
        // converge on 1.
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
