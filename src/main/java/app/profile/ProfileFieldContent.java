/*
 * Fifteen shared instances, each fixed to an index from 0 to 14, make invoke a switch that passes
 * one constant label string, plus the composer argument, to Z.w4.b. Every branch runs the same
 * guard: it emits the label unless the low two bits of the changed argument equal 2 and
 * composer.E() returns true, and in that case it calls composer.V() instead. All branches return
 * h4.G_2.a. An instance holds no state beyond its index, so the key classes below can wrap the
 * same object.
 */
package app.profile;

/* Composable text labels for the profile and rates form fields; the index picks the label. */
public final class ProfileFieldContent implements y4.n_2 {
	 /**
	  * Read only by the switch in invoke. Indices 0 to 13 have their own case, and every other
	  * value falls to the website label: 14, or any negative or larger number the public
	  * constructor allows.
	  */
	 public final int index;

	public ProfileFieldContent (int index) {
		this.index = index;
	}

    /**
     * The shared instances take indices in declaration order, so a new label needs both a new
     * instance and a matching case placed before default, or it renders the website text.
     */
    public static final ProfileFieldContent salesTax = new ProfileFieldContent (0);
    public static final ProfileFieldContent materialsMarkup = new ProfileFieldContent (1);
    public static final ProfileFieldContent defaultLaborRate = new ProfileFieldContent (2);
    public static final ProfileFieldContent billingIncrement = new ProfileFieldContent (3);
    public static final ProfileFieldContent streetAddress = new ProfileFieldContent (4);
    public static final ProfileFieldContent address2 = new ProfileFieldContent (5);
    public static final ProfileFieldContent city = new ProfileFieldContent (6);
    public static final ProfileFieldContent zip = new ProfileFieldContent (7);
    public static final ProfileFieldContent role = new ProfileFieldContent (8);
    public static final ProfileFieldContent userName = new ProfileFieldContent (9);
    public static final ProfileFieldContent email = new ProfileFieldContent (10);
    public static final ProfileFieldContent businessNotice = new ProfileFieldContent (11);
    public static final ProfileFieldContent businessName = new ProfileFieldContent (12);
    public static final ProfileFieldContent businessPhone = new ProfileFieldContent (13);
    public static final ProfileFieldContent website = new ProfileFieldContent (14);

@Override
public Object invoke(Object composerArg, Object changedArg) {
    // Unboxed once before the switch, so every branch tests the same value. A changedArg that is
    // not a Number throws ClassCastException, and a null one throws NullPointerException.
    int changed = ((Number) changedArg).intValue();
    switch (index) {
        case 0: {
            c0.q_2 composer = (c0.q_2) composerArg;
            // With changed = 6, 6 & 3 is 2, so the outcome rests on composer.E(): true leads to
            // composer.V() and false to emitting the label. With changed = 0 or 5 the masked value
            // is 0 or 1, so the label is emitted and E() is never called.
            if (((changed & 3) != 2) || !composer.E()) {
                // Only the first argument differs between branches and the other eighteen are
                // identical, so a change to any of them must be repeated in all fifteen calls to
                // keep the labels consistent.
                Z.w4.b ("Sales Tax %", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                // Reached only when both parts of the guard hold, and no label is emitted on that
                // call.
                composer.V();
            }
            // Every branch returns this same value, so a caller cannot tell from the result which
            // label ran or whether it was emitted.
            return h4.G_2.a;
        }
        case 1: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("Materials Markup %", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 2: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                // The unit is part of the label text itself, since the billing labels use the same
                // arguments as every other label.
                Z.w4.b ("Default Labor Rate ($/hr)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 3: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("Billing Increment (minutes)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 4: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("Street address", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 5: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                // Only this text marks the field as optional, because the call's arguments match
                // those for the other fields.
                Z.w4.b ("Address 2 (optional)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 6: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("City", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 7: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("ZIP", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 8: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("Role", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 9: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("User name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 10: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("Email", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 11: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                // Index 11 renders a full sentence rather than a field name, yet it uses the same
                // call and arguments as the short labels.
                Z.w4.b ("Required. It heads every estimate and invoice.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 12: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("Business name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        case 13: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("Business phone", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
        // Catches index 14 and every out-of-range index, so any index yields a label path rather
        // than an error.
        default: {
            c0.q_2 composer = (c0.q_2) composerArg;
            if (((changed & 3) != 2) || !composer.E()) {
                Z.w4.b ("Website (https://...)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00000006, 0x00000000, 0x0003fffe);
            } else {
                composer.V();
            }
            return h4.G_2.a;
        }
    }
}

}
