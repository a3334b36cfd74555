/*
 * Empty MacComponent implementation that adds no members or behaviour.
 */
package ralmetro;

import mac.MacComponent;

public final class PlaceholderKeyManager implements MacComponent {}
