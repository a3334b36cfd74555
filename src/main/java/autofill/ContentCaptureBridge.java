/*
 * Forwards content-capture events for a view to a ContentCaptureSession, held as a plain Object,
 * behind the CaptureSession interface. Every method first checks for API 29 or later; below that
 * it does nothing, and the two factory methods return null. Where a parent AutofillId is needed,
 * it comes from the view's AutofillManagerWrapper via PhoneFormatter.autofillManagerOf, so the
 * view must have one when those methods run.
 */
package autofill;

import holders.TaggedValue;

import compat.FontFamilyType;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

import belnolin.CaptureSession;

import textutil.PhoneFormatter;

public final class ContentCaptureBridge implements CaptureSession {
    public final Object session;
    public final View view;

    public ContentCaptureBridge(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    @Override
    public final void notifyViewsDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession captureSession = FontFamilyType.toContentCaptureSession(session);
            AutofillManagerWrapper autofillManager = PhoneFormatter.autofillManagerOf(view);
            // A missing wrapper throws NullPointerException here instead of reaching the session.
            Objects.requireNonNull(autofillManager);
            // Reports a single virtual child id, Long.MIN_VALUE, under the AutofillId derived from
            // the manager.
            captureSession.notifyViewsDisappeared(FontFamilyType.toAutofillId(autofillManager.manager), new long[]{Long.MIN_VALUE});
        }
    }

    @Override
    public final TaggedValue createVirtualViewStructure(AutofillId virtualId, long virtualChildId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewStructure viewStructureFrom = FontFamilyType.toContentCaptureSession(session).newVirtualViewStructure(virtualId, virtualChildId);
            // The structure is returned wrapped in a TaggedValue with tag 26.
            return new TaggedValue(26, viewStructureFrom);
        }
        return null;
    }

    @Override
    public final void notifyViewAppeared2(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            FontFamilyType.toContentCaptureSession(session).notifyViewAppeared(viewStructure);
        }
    }

    @Override
    public final void notifyViewDisappeared2(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            FontFamilyType.toContentCaptureSession(session).notifyViewDisappeared(autofillId);
        }
    }

    @Override
    public final void notifyViewTextChanged2(AutofillId autofillId, String str) {
        // Casts session directly instead of going through FontFamilyType as the other methods do.
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) session).notifyViewTextChanged(autofillId, str);
        }
    }

    @Override
    public final AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession captureSession = FontFamilyType.toContentCaptureSession(session);
            AutofillManagerWrapper autofillManager = PhoneFormatter.autofillManagerOf(view);
            Objects.requireNonNull(autofillManager);
            // The new id is a child of the AutofillId derived from the view's manager, with
            // virtualId passed through unchanged.
            return captureSession.newAutofillId(FontFamilyType.toAutofillId(autofillManager.manager), virtualId);
        }
        return null;
    }
}
