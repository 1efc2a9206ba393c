// Stands in for an internal type of an SDK shrunk under the package name sa (not served, not
// rebuilt): the object MultiCallback.a checks when a w6 event arrives.
package sa;

public class f_2 {
}
