/*
 * Callback that writes a fixed value into one shared MutableState each time it runs: null for kind
 * 0, true for kind 1, false for any other kind.
 */
package app.dashboard2;

import runtime.MutableState;

import core.Unit;

import functions.Function0;

public final class SetCardFlagAction implements Function0 {
    public final MutableState flag;
    public final int kind;

    public SetCardFlagAction(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 writes null rather than false, so code that reads this state has to
                // handle null as well as true and false.
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
