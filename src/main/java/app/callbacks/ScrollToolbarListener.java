/*
 * Recolors the catalog toolbar on each scroll of the fragment's scroll view, fading it in over the
 * first 256 pixels.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.ViewTreeObserver;

public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {

    public final CatalogFragment fragment;

    public ScrollToolbarListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        final int scrollY = fragment.binding.scrollView.getScrollY();
        final int desiredHeight = 256;
        // Toolbar alpha follows the scroll offset until it reaches the full color
        int colorCode;
        String color = "070707";
        String alpha = "#E6";
        int intensity = Color.parseColor(alpha + color);
        if (scrollY < desiredHeight) {
            // Bitwise alpha: scrollY 100 (0x64) shifted into the top byte and ANDed with
            // 0xE6070707 gives 0x64070707; from 256 on the fixed 0xE6070707 is used.
            colorCode = scrollY << 24 | 0xffffff;
            colorCode &= intensity;
        } else {
            colorCode = intensity;
        }
        fragment.binding.toolbarInclude.toolbar.setBackgroundColor(colorCode);
    }
}
