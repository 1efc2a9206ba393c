// Stands in for an internal type of an SDK shrunk under the package name w6 (not served, not
// rebuilt): an operation whose listener hears its status (MediaExtractorFactory.onUpdate).
package w6;

public class Operation {

    public interface Listener {
        void onUpdate(Status status);
    }
}
