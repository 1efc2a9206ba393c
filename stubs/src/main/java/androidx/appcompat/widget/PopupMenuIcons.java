// Hands on to AppCompat's PopupMenu: PopupMenu.setForceShowIcon(boolean) came with AppCompat 1.4,
// the served 1.3.1 lacks it. It does what the 1.4 method does: tells the menu's popup helper to
// show the items' icons.
package androidx.appcompat.widget;

public final class PopupMenuIcons {

    private PopupMenuIcons() {
    }

    public static void setForceShowIcon(PopupMenu popupMenu, boolean forceShowIcon) {
        popupMenu.mPopup.setForceShowIcon(forceShowIcon);
    }
}
