/*
 * Groups five fixed arrays of attribute ids under one abstract class that has no other members.
 */
package attrs;

// Attribute id arrays of styleables.

public abstract class StyleableIds {

    /**
     * Within each array the ids run in ascending order.
     */
    public static final int[] textViewAttrs = {16843173, 16843551, 16844359, 2130903084, 2130903219};

    public static final int[] fontFamilyAttrs = {2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198};

    public static final int[] gradientAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903189, 2130903199, 2130903200, 2130903201, 2130903368};

    public static final int[] marginAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Its first id also opens textViewAttrs.
     */
    public static final int[] stateAttrs = {16843173, 16844052};

}
