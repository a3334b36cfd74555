/*
 * When run, copies each field of an OrgProfileEntity into its matching c0.X state, then sets
 * isLoaded to true so later runs leave the states alone. invoke builds a fresh copy through
 * create, holding the same profile and state references, and calls invokeSuspend on it directly.
 * invokeSuspend never returns COROUTINE_SUSPENDED and always returns h4.G_2.a. The states are the
 * caller's own objects, so the copy writes into the same objects the caller holds.
 */
package app.profile;

import Y1.L_2;

import format.PhoneFormatter;

import room.org.OrgProfileEntity;

/* Fills the profile form states from the saved organization profile, once. */
public final
class ProfileFormLoader extends o4.j_2 implements y4.n_2 {
	 public final OrgProfileEntity profile;
	 public final c0.X isLoaded;
	 public final c0.X businessNameState;
	 public final c0.X phoneState;
	 public final c0.X websiteState;
	 public final c0.X address1State;
	 public final c0.X address2State;
	 public final c0.X cityState;
	 public final c0.X stateState;
	 public final c0.X zipState;
	 public final c0.X logoUriState;

	public ProfileFormLoader (OrgProfileEntity profile, c0.X isLoaded, c0.X businessNameState, c0.X phoneState, c0.X websiteState, c0.X address1State, c0.X address2State, c0.X cityState, c0.X stateState, c0.X zipState, c0.X logoUriState, m4.d_2 completion) {
		super (2, completion);
		this.profile = profile;
		this.isLoaded = isLoaded;
		this.businessNameState = businessNameState;
		this.phoneState = phoneState;
		this.websiteState = websiteState;
		this.address1State = address1State;
		this.address2State = address2State;
		this.cityState = cityState;
		this.stateState = stateState;
		this.zipState = zipState;
		this.logoUriState = logoUriState;
	}

@Override
public m4.d_2 create(Object value, m4.d_2 completion) {
    // Only completion changes between copies. The profile and every state are the same references,
    // so writes from any copy land in shared state.
    return new ProfileFormLoader (this.profile, this.isLoaded, this.businessNameState, this.phoneState, this.websiteState, this.address1State, this.address2State, this.cityState, this.stateState, this.zipState, this.logoUriState, completion);
}

@Override
public Object invoke(Object scope, Object completion) {
    m4.d_2 create = create (scope, (m4.d_2) completion);
    Object unit = h4.G_2.a;
    ((ProfileFormLoader) create).invokeSuspend (unit);
    return unit;
}

@Override
public Object invokeSuspend(Object result) {
    Object COROUTINE_SUSPENDED = n4.a_2.COROUTINE_SUSPENDED;
    L_2.O (result);
    c0.X isLoaded = this.isLoaded;
    // Once isLoaded is true, no state is written again, so later runs do not overwrite values
    // typed into the form after the first fill.
    if (!((Boolean) isLoaded.getValue ()).booleanValue ()) {
        OrgProfileEntity profile = this.profile;
        // With a null profile nothing is set and isLoaded stays false, so a later run with a
        // loaded profile still fills the form.
        if (profile != null) {
            String businessName = profile.getBusinessName ();
            // Each text field turns null into an empty string before it is stored, so those states
            // never receive null from this method.
            if (businessName == null) {
                businessName = "";
            }
            businessNameState.setValue (businessName);
            String phone = profile.getPhone ();
            if (phone == null) {
                phone = "";
            }
            // Null has already become an empty string at this point, so PhoneFormatter.format is
            // never called with null.
            String raw_phone = PhoneFormatter.format (phone);
            phoneState.setValue (raw_phone);
            String website = profile.getWebsite ();
            if (website == null) {
                website = "";
            }
            websiteState.setValue (website);
            String address1 = profile.getAddress1 ();
            if (address1 == null) {
                address1 = "";
            }
            address1State.setValue (address1);
            String address2 = profile.getAddress2 ();
            if (address2 == null) {
                address2 = "";
            }
            address2State.setValue (address2);
            String city = profile.getCity ();
            if (city == null) {
                city = "";
            }
            cityState.setValue (city);
            String stateProvince = profile.getState ();
            if (stateProvince == null) {
                stateProvince = "";
            }
            stateState.setValue (stateProvince);
            String zip = profile.getZip ();
            if (zip == null) {
                zip = "";
            }
            zipState.setValue (zip);
            String logoUri = profile.getLogoUri ();
            // The logo URI is stored as returned, unlike the text fields, so logoUriState can hold
            // null.
            logoUriState.setValue (logoUri);
            // Set last, after every field state has been written.
            isLoaded.setValue (Boolean.TRUE);
        }
    }
    return h4.G_2.a;
}

}
