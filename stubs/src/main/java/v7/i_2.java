// Stands in for Glide's CenterInside transformation under its shrunk name (v7.i_2): it is one.
package v7;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public final class i_2 extends CenterInside implements m7.l_2<Bitmap> {
}
