/*
 * Robolectric tests of the generated data-binding layer under the app theme, inflating into a
 * FrameLayout parent without attaching. The first test walks every field of R.layout and keeps the
 * layouts DataBinderMapperImpl knows by their "layout/<name>_0" tag. It inflates each one, checks
 * that the binding is registered on its root, and checks that each id in the binding's static id
 * tables is found. The second test renders the movie detail layout to a PNG under target/screens
 * and reads the poster's centre pixel.
 */
package com.valsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Each data-binding layout inflates through DataBindingUtil into its binding, which finds its views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class BindingsTest {

  /**
   * ContextThemeWrapper supplies AppTheme, so themed attributes resolve during inflation.
   */
  private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  private final ViewGroup parent = new FrameLayout(context);

  @Test
  public void everyBindingLayoutInflatesToItsBindingWithItsViews() throws Exception {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    int bound = 0;
    for (Field f : R.layout.class.getFields()) {
      // getLayoutId returns 0 for a tag the mapper doesn't know, which marks a layout without data
      // binding, and that layout is skipped.
      if (mapper.getLayoutId("layout/" + f.getName() + "_0") == 0) {
        continue;
      }
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), f.getInt(null), parent, false);
      assertNotNull(f.getName(), binding);
      assertEquals(f.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
      for (Field ids : binding.getClass().getDeclaredFields()) {
        // Static SparseIntArray fields of the binding class map view ids. Each key must be found
        // under the root, and the value only labels the failure message.
        if (ids.getType() == SparseIntArray.class && Modifier.isStatic(ids.getModifiers())) {
          SparseIntArray map = (SparseIntArray) ids.get(null);
          for (int i = 0; i < map.size(); i++) {
            assertNotNull(f.getName() + " view " + map.valueAt(i), binding.getRoot().findViewById(map.keyAt(i)));
          }
        }
      }
      bound++;
    }
    // Requiring more than 40 bound layouts stops the test from passing when the tag check matches
    // nothing.
    assertTrue("bound layouts: " + bound, bound > 40);
  }

  @Test
  public void placeholderArtShows() throws Exception {
    View root = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_movie_detail, parent, false).getRoot();
    // The root is measured and laid out at exactly 1233 by 2673 px, the bitmap's size, so the
    // whole draw lands inside the bitmap.
    root.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2673, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1233, 2673);
    Bitmap bmp = Bitmap.createBitmap(1233, 2673, Bitmap.Config.ARGB_8888);
    // The bitmap is filled with an opaque dark colour first, so areas the layout leaves
    // transparent don't read as 0.
    bmp.eraseColor(0xFF111118);
    root.draw(new Canvas(bmp));
    File out = new File("target/screens/bindings-movie-detail.png");
    out.getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
    }
    View poster = root.findViewById(R.id.image_movie_poster);
    // offsetDescendantRectToMyCoords shifts the poster's own box into root coordinates, the ones
    // the bitmap uses.
    Rect box = new Rect(0, 0, poster.getWidth(), poster.getHeight());
    ((ViewGroup) root).offsetDescendantRectToMyCoords(poster, box);
    assertTrue(box.width() > 0);
    // The centre must be exactly 0xFF3A4A7A, showing that placeholder art was drawn where the
    // poster sits.
    assertEquals(0xFF3A4A7A, bmp.getPixel(box.centerX(), box.centerY()));
  }
}
