/*
 * Two more k0.d_2 keys, each wrapping a RatesScreenSlots entry with false and its own int.
 */
package app.profile;

public abstract class ExtraSettingKeys {
    public static final k0.d_2 extraSettingOne = new k0.d_2 (RatesScreenSlots.EDIT_USER_BUSINESS_BUTTON, false, 1929865177);
    public static final k0.d_2 extraSettingTwo = new k0.d_2 (RatesScreenSlots.EDIT_RATES_BUTTON, false, 1945285712);
}
