/*
 * Holds two shared holders: a flag that starts false and a message that starts null.
 */
package app.sync;

import c0.g0_2;

public abstract class UpdateStates {

    public static final g0_2 bannerVisible = c0.r_2.r(Boolean.FALSE);
    public static final g0_2 bannerMessage = c0.r_2.r(null);

}
