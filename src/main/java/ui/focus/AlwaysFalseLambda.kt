package ui.focus

// Shared lambda that always returns false.
internal val AlwaysFalseLambda: () -> Boolean = { false }
