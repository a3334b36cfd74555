/*
 * Static helpers for content-capture sessions, Insets creation and trace counters; only
 * setTraceCounter checks the SDK level itself.
 */
package autofill;

import android.graphics.Insets;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ViewCompat {
    /**
     * Neither this method nor createInsets checks the version, so callers must guard both.
     */
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        Insets insetsOf = Insets.of(left, top, right, bottom);
        return insetsOf;
    }

    public static final void setTraceCounter(String counterName, long value) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(counterName, value);
        }
    }
}
