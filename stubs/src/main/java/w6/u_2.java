// Stands in for an internal type of an SDK shrunk under the package name w6 (not served, not
// rebuilt): the event its listener (MultiCallback.a) hears.
package w6;

public class u_2 {
}
