/*
 * Holds one immutable sort spec: a column name plus a direction.
 */
package app.sorting;

public class SortSpec {

  public final SortDirection direction;
  public final String columnName;

  public SortSpec(final String columnName, final SortDirection direction) {
    this.direction = direction;
    this.columnName = columnName;
  }

  @Override
  public final String toString() {
    return "BaseSorting{" + "direction=" + direction + ", columnName='"
        + columnName + '\'' + '}';
  }

  public enum SortDirection {
    ASC,
    DESC;

    /**
     * Matches the name case-insensitively, so "desc" gives DESC. Any unknown name, null included,
     * falls back to ASC.
     */
    public static SortDirection fromValue(final String name) {
      for (final SortDirection direction : SortDirection.class.getEnumConstants()) {
        if (direction.toString().equalsIgnoreCase(name)) {
          return direction;
        }
      }

      return ASC;
    }
  }
}
