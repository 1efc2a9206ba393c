package numbers;

/**
 * Arithmetic on boxed page numbers, as the paged sources use it.
 */
public final class Integers {

    private Integers() {
    }

    /** value - amount, boxed. */
    public static Integer subtract(Integer value, int amount) {
        return Integer.valueOf(value.intValue() - amount);
    }
}
