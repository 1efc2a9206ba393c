// Stands in for an internal type of an SDK shrunk under the package name w6 (not served, not
// rebuilt): the status an Operation.Listener hears.
package w6;

public class Status {
}
