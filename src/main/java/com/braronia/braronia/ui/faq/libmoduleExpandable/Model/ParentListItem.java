package com.braronia.braronia.ui.faq.libmoduleExpandable.Model;

import java.util.List;

/**
 * An item that the ExpandableRecyclerAdapter shows as a parent row; its children are shown below
 * it while it is expanded.
 */
public interface ParentListItem {

    List<?> getChildItemList();
}
