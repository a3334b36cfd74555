package app.backup.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.items.ItemsHolder;

public final class MimeTypePicker implements Function0 {
    public final int kind;
    public final ItemsHolder chooser;

    public MimeTypePicker(ItemsHolder chooser, int kind) {
        this.kind = kind;
        this.chooser = chooser;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0x0:
                this.chooser.launch(null);
                break;
            case 0x1:
                this.chooser.launch(null);
                break;
            case 0x2:
                // A new array is built on every invoke, so no array object is shared between
                // launches.
                String[] anyType = {"*/*"};
                this.chooser.launch(anyType);
                break;
            case 0x3:
                String jpeg = "image/*";
                this.chooser.launch(jpeg);
                break;
            default:
                anyType = new String[]{"*/*"};
                this.chooser.launch(anyType);
                break;
        }
        return Unit.INSTANCE;
    }
}
