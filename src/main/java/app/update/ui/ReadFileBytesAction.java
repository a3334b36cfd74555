/*
 * Runs BackupArchive.readHeader on a captured file as a coroutine body and returns its result as
 * the coroutine's value. Kotlin's coroutine machinery calls create to get a fresh instance bound
 * to a continuation, then invokeSuspend; invoke does both in one step for a given scope and
 * continuation.
 */
package app.update.ui;

import java.io.File;

import app.backup.BackupArchive;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReadFileBytesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final File file;

    /**
     * Fields are assigned after the superclass constructor runs. The arity 2 matches the
     * scope-and-continuation pair that invoke receives.
     */
    public ReadFileBytesAction(File file, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps the same file. Kind 0 stays 0 and any other kind becomes 1, which does
        // not change what the body does.
        switch(kind) {
            case 0: {
                return new ReadFileBytesAction(file, completion, 0);
            }
            default: {
                return new ReadFileBytesAction(file, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope)p1;
        Continuation continuation = (Continuation)p2;
        switch(kind) {
            case 0: {
                return ((ReadFileBytesAction)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ReadFileBytesAction)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int kind = this.kind;
        File file = this.file;
        switch(kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return BackupArchive.readHeader(file);
            }
            default: {
                CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return BackupArchive.readHeader(file);
            }
        }
    }
}
