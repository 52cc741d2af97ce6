// Stand-in: Glide's RequestManagerTreeNode (com.bumptech.glide.manager) under the name the code uses.
package s6;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface m_2 extends RequestManagerTreeNode {
}
