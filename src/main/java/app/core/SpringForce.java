/*
 * Computes the closed-form state of a damped spring after a time step, taking stiffness as the
 * square of the natural frequency with unit mass. updateValues measures position relative to
 * finalPosition, picks the overdamped, critically damped or underdamped solution by dampingRatio,
 * and shifts the result back.
 */
package app.core;

/**
 * Spring of a SpringAnimation: moves a value towards finalPosition as a damped harmonic
 * oscillator. The animation ends once both velocity and distance are under their thresholds.
 */
public final class SpringForce {
    public double finalPosition;
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    public float valueThreshold = 0.75f;
    public float velocityThreshold = 0.75f * 62.5f;

    /** Position and velocity after deltaT milliseconds, from the given start. */
    public DynamicAnimation.PositionVelocity updateValues(double position, double velocity, long deltaT) {
        // deltaT arrives in milliseconds and the formulas use seconds: 16 ms becomes 0.016.
        double t = deltaT / 1000.0;
        double omega = Math.sqrt(stiffness);
        double x0 = position - finalPosition;
        double x;
        double v;
        // Above 1 the motion is a sum of two decaying exponentials with real roots r1 and r2, so
        // it never oscillates.
        if (dampingRatio > 1.0) {
            double root = omega * Math.sqrt(dampingRatio * dampingRatio - 1.0);
            double r1 = -dampingRatio * omega + root;
            double r2 = -dampingRatio * omega - root;
            double b = (r1 * x0 - velocity) / (r1 - r2);
            double a = x0 - b;
            x = a * Math.exp(r1 * t) + b * Math.exp(r2 * t);
            v = a * r1 * Math.exp(r1 * t) + b * r2 * Math.exp(r2 * t);
        } else if (dampingRatio == 1.0) {
            double b = velocity + omega * x0;
            double decay = Math.exp(-omega * t);
            x = (x0 + b * t) * decay;
            v = (b - omega * (x0 + b * t)) * decay;
        } else {
            // Below 1 the spring oscillates at the damped frequency inside a decaying envelope,
            // e.g. omega 10 and ratio 0.6 give 8.
            double dampedOmega = omega * Math.sqrt(1.0 - dampingRatio * dampingRatio);
            double b = (velocity + dampingRatio * omega * x0) / dampedOmega;
            double decay = Math.exp(-dampingRatio * omega * t);
            double cos = Math.cos(dampedOmega * t);
            double sin = Math.sin(dampedOmega * t);
            x = decay * (x0 * cos + b * sin);
            v = decay * (-dampingRatio * omega * (x0 * cos + b * sin) + dampedOmega * (b * cos - x0 * sin));
        }
        DynamicAnimation.PositionVelocity result = new DynamicAnimation.PositionVelocity();
        result.position = (float) (x + finalPosition);
        result.velocity = (float) v;
        return result;
    }
}
