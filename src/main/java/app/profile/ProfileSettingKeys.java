/*
 * Wraps the contact, business and address labels, along with several RatesScreenSlots entries,
 * each in its own k0.d_2 built with false and a fixed int. Each key holds a shared
 * ProfileFieldContent or RatesScreenSlots instance instead of a new one, so a key and any direct
 * use of that label refer to one object.
 */
package app.profile;

public abstract class ProfileSettingKeys {
    public static final k0.d_2 primaryContactSetting = new k0.d_2 (RatesScreenSlots.USER_ITEM, false, -115767143);
    public static final k0.d_2 userNameSetting = new k0.d_2 (ProfileFieldContent.userName, false, 404893482);
    public static final k0.d_2 emailSetting = new k0.d_2 (ProfileFieldContent.email, false, 1072275372);
    public static final k0.d_2 secondaryContactSetting = new k0.d_2 (RatesScreenSlots.DIVIDER_ITEM, false, -1075797421);
    public static final k0.d_2 contactExtraSetting = new k0.d_2 (RatesScreenSlots.BUSINESS_ITEM, false, 1405377172);
    public static final k0.d_2 businessNoticeSetting = new k0.d_2 (ProfileFieldContent.businessNotice, false, 218483611);
    public static final k0.d_2 businessNameSetting = new k0.d_2 (ProfileFieldContent.businessName, false, -74135441);
    public static final k0.d_2 businessPhoneSetting = new k0.d_2 (ProfileFieldContent.businessPhone, false, -1887928144);
    public static final k0.d_2 websiteSetting = new k0.d_2 (ProfileFieldContent.website, false, 593246449);
    public static final k0.d_2 streetAddressSetting = new k0.d_2 (ProfileFieldContent.streetAddress, false, -1220546254);
    public static final k0.d_2 address2Setting = new k0.d_2 (ProfileFieldContent.address2, false, -1238274824);
    public static final k0.d_2 citySetting = new k0.d_2 (ProfileFieldContent.city, false, 1242899769);
    public static final k0.d_2 zipSetting = new k0.d_2 (ProfileFieldContent.zip, false, 1910281659);
    public static final k0.d_2 ownerSetting = new k0.d_2 (RatesScreenSlots.REMOVE_LOGO_BUTTON, false, -540625126);
    public static final k0.d_2 ownerExtraSetting = new k0.d_2 (RatesScreenSlots.PROFILE_HEADER_ITEM_SECOND, false, -1008877352);
    /**
     * Every int passed here differs from every other shown key's. A copied line needs a new int to
     * keep them distinct.
     */
    public static final k0.d_2 roleSetting = new k0.d_2 (ProfileFieldContent.role, false, -480391153);
}
