// Stand-in for Compose's FloatAnimationSpec (renamed session.TableSink): a float animation's
// duration, value and velocity at a play time in nanoseconds, and its end velocity.
package session;

public interface TableSink {
    long getDuration(float initialValue, float targetValue, float initialVelocity);

    float getPosition(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getFinalVelocity(float initialValue, float targetValue, float initialVelocity);
}
