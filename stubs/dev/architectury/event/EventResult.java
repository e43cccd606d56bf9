// Stand-in for Architectury's EventResult.
package dev.architectury.event;

/**
 * Lacks Architectury's interrupt factory methods.
 */
public record EventResult(boolean interruptsFurtherEvaluation, Boolean value) {
    private static final EventResult PASS = new EventResult(false, null);

    public static EventResult pass() { return PASS; }

    public boolean isFalse() { return Boolean.FALSE.equals(value); }
}
