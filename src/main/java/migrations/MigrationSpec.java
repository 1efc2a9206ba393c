package migrations;

/**
 * An automatic migration spec a Database can be given. DatabaseConfig keeps a list of them, which
 * is always empty.
 */
public interface MigrationSpec {
}
