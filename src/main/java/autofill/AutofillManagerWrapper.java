/*
 * Wraps an AutofillManager that is held as a plain Object and forwards commit, value-change,
 * enter, exit and autofill-request notifications to it, casting the field back to AutofillManager
 * on every call. Callers pass a TableSnapshot and a virtual int id with each notification.
 * setAutofilled is the only method gated on SDK level, and getAutofillId converts the same manager
 * through FontFamilyType.
 */
package autofill;

import compat.FontFamilyType;

import viewhost.TableSnapshot;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import app.ui.layout.AutofillVisibility;

public final class AutofillManagerWrapper {
    /**
     * A value that is not an AutofillManager only surfaces as a ClassCastException when a
     * forwarding method runs, not at construction.
     */
    public final Object manager;

    public AutofillManagerWrapper(Object manager) {
        this.manager = manager;
    }

    public void commit2() {
        ((AutofillManager) manager).commit();
    }
    public void notifyValueChanged2(TableSnapshot table, int id, AutofillValue value) {
        ((AutofillManager) manager).notifyValueChanged(table, id, value);
    }
    public void notifyViewEntered2(TableSnapshot table, int id, Rect bouns) {
        ((AutofillManager) manager).notifyViewEntered(table, id, bouns);
    }
    public void notifyViewExited2(TableSnapshot table, int id) {
        ((AutofillManager) manager).notifyViewExited(table, id);
    }
    public void setAutofilled(View view, int id, boolean autofill) {
        // Below API 27 this does nothing at all.
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillVisibility.notifyVisibilityChanged(view, (AutofillManager) manager, id, autofill);
        }
    }
    public void requestAutofill2(TableSnapshot table, int id, Rect bouns) {
        ((AutofillManager) manager).requestAutofill(table, id, bouns);
    }
    public AutofillId getAutofillId() {
        return FontFamilyType.toAutofillId(manager);
    }
}
