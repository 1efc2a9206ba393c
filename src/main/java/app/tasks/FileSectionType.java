/*
 * Maps the numeric section codes 0 to 4 to enum constants and back, and rejects any code that has
 * no constant.
 */
package app.tasks;

public enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    /**
     * The code compared by fromValue; each constant's code equals its declaration index.
     */
    private final long mValue;

    FileSectionType(long value) {
        this.mValue = value;
    }

    /**
     * Scans the constants in order and returns the first whose code matches, so lookup costs at
     * most five comparisons.
     */
    public static FileSectionType fromValue(long value) {
        for (FileSectionType t : values()) {
            if (t.getValue() == value) {
                return t;
            }
        }
        // Any unmatched code, such as 5 or -1, ends in IllegalArgumentException instead of
        // returning null.
        throw new IllegalArgumentException(androidx.activity.o_2.e("Unsupported FileSection Type ", value));
    }

    public long getValue() {
        return this.mValue;
    }
}
