/*
 * One action on a single state holder, picked by tag. Some tags write a fixed value and return
 * Unit. Others read the holder and return the value, a value derived from it, or that value
 * wrapped by r_2.r. Tags 2 to 7 read an OrgRatesEntity and fall back to a default when it is null.
 * Tags 11 to 13 require a non-null value. Every tag except 9 dereferences the holder, so a null
 * holder throws NullPointerException there.
 */
package app.update.ui;

import Z.I0_2;
import Z.R0_2;

import c0.X;
import c0.r_2;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import room.org.OrgRatesEntity;

public final class StateReader implements Function0 {
    public final int tag;
    public final X state;

    /**
     * Tags 0 to 28 have their own cases. Any other value writes Boolean.FALSE, the same as tags
     * 24, 26 and 28.
     */
    public StateReader(X state, int i) {
        this.tag = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.tag;
        X mutableState = this.state;
        Object obj = Unit.INSTANCE;
        // Starts as empty text, so tags 2 to 5 wrap "" when the holder contains no entity.
        String str = "";
        switch (i) {
            case 0:
                mutableState.setValue(null);
                return obj;
            case 1:
                mutableState.setValue(null);
                return obj;
            case 2: {
                OrgRatesEntity value = (OrgRatesEntity) mutableState.getValue();
                if (value != null) {

                    // Double formatting keeps a fractional part, so a stored 8.25 becomes "8.25"
                    // and a stored 10 becomes "10.0".
                    String string = Double.valueOf(value.getSalesTaxPct()).toString();
                    if (string != null) {
                        str = string;
                    }
                }
                return r_2.r(str);
            }
            case 3: {
                OrgRatesEntity value = (OrgRatesEntity) mutableState.getValue();
                if (value != null) {

                    String string = Double.valueOf(value.getMaterialMarkupPct()).toString();
                    if (string != null) {
                        str = string;
                    }
                }
                return r_2.r(str);
            }
            case 4: {
                OrgRatesEntity value = (OrgRatesEntity) mutableState.getValue();
                if (value != null) {

                    String string = Double.valueOf(value.getMileageRate()).toString();
                    if (string != null) {
                        str = string;
                    }
                }
                return r_2.r(str);
            }
            case 5: {
                OrgRatesEntity value = (OrgRatesEntity) mutableState.getValue();
                if (value != null) {

                    String string = Double.valueOf(value.getDefaultLaborRate()).toString();
                    if (string != null) {
                        str = string;
                    }
                }
                return r_2.r(str);
            }
            case 6: {
                OrgRatesEntity value = (OrgRatesEntity) mutableState.getValue();
                // Falls back to 15 with no entity. An entity whose increment is 30 yields "30",
                // and a null one yields "15".
                return r_2.r(String.valueOf(value == null ? 15 : value.getBillingIncrementMin()));
            }
            case 7: {
                OrgRatesEntity value = (OrgRatesEntity) mutableState.getValue();
                // Wraps a Boolean rather than text. A missing entity gives false.
                return r_2.r(value == null ? false : value.getDepositAutoApply());
            }
            case 8:
                mutableState.setValue(false);
                return obj;
            // Only this tag tolerates a null holder, returning null instead of throwing.
            case 9: {
                List list = null;
                if (mutableState != null) {
                    list = (List) mutableState.getValue();
                }

                return list;
            }
            case 10: {
                // A null stored value throws NullPointerException at the unboxing call. Otherwise
                // the same Boolean object is returned.
                Boolean bl = (Boolean) mutableState.getValue();
                bl.booleanValue();
                return bl;
            }
            // Tags 11 to 13 share one path. A null value calls z.b_2.d with the message and then
            // throws KotlinNothingValueException, so a caller never receives null from these tags.
            case 11:
            case 12:
            case 13: {
                O0.w_2 value = (O0.w_2) mutableState.getValue();
                if (value == null) {
                    z.b_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 14:
                mutableState.setValue(obj);
                return obj;
            // The getClass call throws NullPointerException when the holder is empty. Otherwise
            // the current I0_2 is replaced by a new default one.
            case 15: {
                ((I0_2) mutableState.getValue()).getClass();
                float defaultValue = R0_2.a;
                mutableState.setValue(new I0_2());
                return obj;
            }
            case 16:
                return mutableState.getValue();
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return obj;
            case 18:
                mutableState.setValue(false);
                return obj;
            case 19:
                mutableState.setValue(false);
                return obj;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return obj;
            case 21:
                mutableState.setValue(false);
                return obj;
            // Tags 22 and 23 write fixed category strings that readers compare by exact text.
            case 22:
                mutableState.setValue("RESIDENTIAL");
                return obj;
            case 23:
                mutableState.setValue("COMMERCIAL");
                return obj;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                return obj;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 27:
                // Unboxes any Number to int, so a Long of 4294967297 comes back as 1 and 2.9 as 2.
                return ((Number)mutableState.getValue()).intValue();
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            default:
                mutableState.setValue(Boolean.FALSE);
                return obj;
        }
    }
}
