// Stands in for Glide's RequestManagerTreeNode under its shrunk name (b8.n_2): answers with the node
// Glide gives the request manager.
package b8;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Set;

public final class n_2 implements RequestManagerTreeNode {
    public final RequestManagerTreeNode node;

    public n_2(RequestManagerTreeNode node) {
        this.node = node;
    }

    @Override
    public Set<RequestManager> getDescendants() {
        return node.getDescendants();
    }
}
