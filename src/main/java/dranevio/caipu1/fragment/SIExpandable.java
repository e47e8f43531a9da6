/*
 * Contract for a tree item with a level, expand state and child items.
 */
package dranevio.caipu1.fragment;

import java.util.List;

public interface SIExpandable<T> {
    public boolean isExpanded();

    public void setExpanded(boolean expand);

    public List<T> getSubItems();

    public int getLevel();
}
