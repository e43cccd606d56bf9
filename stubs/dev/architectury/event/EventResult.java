// Stand-in for Architectury's EventResult: pass on to the next listener, or stop with true or false.
package dev.architectury.event;

public record EventResult(boolean interruptsFurtherEvaluation, Boolean value) {
    private static final EventResult PASS = new EventResult(false, null);

    public static EventResult pass() { return PASS; }

    public static EventResult interruptFalse() { return new EventResult(true, false); }

    public static EventResult interruptTrue() { return new EventResult(true, true); }

    public boolean isFalse() { return Boolean.FALSE.equals(value); }
}
