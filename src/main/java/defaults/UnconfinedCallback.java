package defaults;

/**
 * The shared default callback that TaskExecutors creates; it carries no state.
 */
public final class UnconfinedCallback {
}
