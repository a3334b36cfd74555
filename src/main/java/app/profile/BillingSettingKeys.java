/*
 * Wraps the four billing-rate labels and two RatesScreenSlots entries in k0.d_2 objects. Each one
 * is built from a shared instance, false and its own fixed int, so each setting has a single
 * static key.
 */
package app.profile;

public abstract class BillingSettingKeys {
    public static final k0.d_2 salesTaxSetting = new k0.d_2 (ProfileFieldContent.salesTax, false, 1604896763);
    public static final k0.d_2 materialsMarkupSetting = new k0.d_2 (ProfileFieldContent.materialsMarkup, false, -885696334);
    public static final k0.d_2 laborRateSetting = new k0.d_2 (ProfileFieldContent.defaultLaborRate, false, 518172852);
    public static final k0.d_2 billingIncrementSetting = new k0.d_2 (ProfileFieldContent.billingIncrement, false, 1220107445);
    public static final k0.d_2 primaryKindSetting = new k0.d_2 (RatesScreenSlots.SAVE_BUTTON, false, 235928973);
    public static final k0.d_2 secondaryKindSetting = new k0.d_2 (RatesScreenSlots.PROFILE_HEADER_ITEM, false, -89675362);
}
