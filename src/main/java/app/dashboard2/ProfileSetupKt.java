/*
 * Builds a separate preference key for each id, so each id's hidden flag is stored on its own; id
 * "a" gives profile_setup_card_hidden_a.
 */
package app.dashboard2;

import app.sync.SchedulerConfig;

import preferences.PreferenceKeys;

/**
 * Preference key under which the profile setup card's hidden state is stored, suffixed with the given id.
 */
public final class ProfileSetupKt {
    public static final SchedulerConfig hiddenKey(String str) {
        return PreferenceKeys.key("profile_setup_card_hidden_" + str);
    }
}
