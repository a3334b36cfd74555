// Stand-in for WorkManager's ConstraintsState (androidx.work.impl.constraints.ConstraintsState, a
// sealed class the library keeps to itself) under a renamed name (app.flows.ConstraintState): the
// base of what a constraint controller reports, ConstraintsNotMet(reason) being one of them.
package app.flows

abstract class ConstraintState
