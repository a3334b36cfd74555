// Stand-in for Compose animation's Easing (renamed animation.FloatMapper): transform maps a fraction.
package animation;

public interface FloatMapper {
    float transform(float fraction);
}
