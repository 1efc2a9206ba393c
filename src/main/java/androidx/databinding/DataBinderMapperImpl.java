package androidx.databinding;

import android.view.View;

import app.databinding.SplashBinding;

import com.valsavex.R;

/**
 * Maps each of the app's data-binding layouts to the binding class that binds it, as Android's
 * data-binding build writes it into each app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_splash) {
      return new SplashBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == com.valsavex.BR._all ? "_all" : null;
  }
}
