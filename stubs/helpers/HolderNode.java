package helpers;

/** Stand-in for the shaded ToStringHelper's value node: one value and the next node. */
public class HolderNode {
    public HolderNode next;
    public Object value;

    public HolderNode(int kind, boolean unnamed) {
    }
}
