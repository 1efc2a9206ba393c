/*
 * Robolectric test that writes an 8x8 red PNG into the cache directory and sends its path through
 * the app's GlideRequests chain into an 8x8 ImageView. It then polls the main looper until a
 * drawable appears. NATIVE graphics mode gives real bitmap pixels, so the colour can be read back.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** An image request made through the app's GlideRequests reaches Glide and the image lands in the view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideRequestsTest {

  @Test
  public void posterLoadsThroughGlideIntoTheView() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File file = new File(context.getCacheDir(), "poster.png");
    Bitmap poster = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    poster.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(file)) {
      poster.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ImageView view = new ImageView(context);
    // Fixed 8x8 layout params give the view a size even though it is never attached or laid out.
    view.setLayoutParams(new ViewGroup.LayoutParams(8, 8));

    GlideRequests requests = jd.e_2.u(context);
    requests.i().N(file.getAbsolutePath()).d().L(view);

    // The loop runs at most 500 rounds of idling the main looper plus a 10 ms sleep, about five
    // seconds, and stops as soon as a drawable is set.
    for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(view.getDrawable() instanceof BitmapDrawable);
    // The centre pixel (4,4) must be pure red, which shows that the decoded file itself, not some
    // other drawable, reached the view.
    assertEquals(Color.RED, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(4, 4));
  }
}
