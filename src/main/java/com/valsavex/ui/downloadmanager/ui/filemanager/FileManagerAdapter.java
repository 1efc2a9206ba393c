package com.valsavex.ui.downloadmanager.ui.filemanager;

/**
 * The file manager's list; a tap on an entry goes to the screen's ClickListener.
 */
public class FileManagerAdapter {

    public static class ViewHolder {

        /** The screen a tap on an entry goes to (DialogClickRouter kind 3). */
        public interface ClickListener {
        }
    }
}
