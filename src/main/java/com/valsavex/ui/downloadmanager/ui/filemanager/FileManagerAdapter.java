package com.valsavex.ui.downloadmanager.ui.filemanager;

import java.util.ArrayList;
import java.util.List;

/**
 * The file manager's list; a tap on an entry goes to the screen's ClickListener.
 */
public class FileManagerAdapter {

    /** The entries shown, as the folder listing hands them over (ListenerDispatcher kind 5). */
    public final List items = new ArrayList();

    public void setItems(List list) {
        items.clear();
        items.addAll(list);
    }

    public static class ViewHolder {

        /** The screen a tap on an entry goes to (DialogClickRouter kind 3). */
        public interface ClickListener {
        }
    }
}
