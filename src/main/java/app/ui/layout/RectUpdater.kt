/*
 * Writes the four received edges into the owner's bounds Rect first, so requestAutofill2 then
 * receives that same, already updated object along with the owner's snapshot and the source's
 * index.
 */
package app.ui.layout

import autofill.AutofillSource
import kotlin.jvm.functions.Function4

/**
 * Stores the new bounds on [owner] and passes them to its autofill manager for [source].
 */
internal class RectUpdater(
    private val owner: BackupFiles,
    private val source: AutofillSource
) : Function4<Int, Int, Int, Int, Unit> {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        owner.bounds.set(left, top, right, bottom)
        owner.autofillManager.requestAutofill2(
            owner.snapshot, source.index, owner.bounds,
        )
    }
}
