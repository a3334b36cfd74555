/*
 * Keeps the context and label of UpdateDownloader.download across suspension. On resume it stores
 * the result, sets the sign bit of label and re-enters download with a null argument and itself.
 */
package app.sync;

import android.content.Context;

import download.UpdateDownloader;

public final class DownloadContinuation extends o4.c_2 {
    public Context context;
    public int label;
    public Object result;

    public DownloadContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return UpdateDownloader.download(null, this);
    }
}
