/*
 * Provides a shared AppNext error callback: the single INSTANCE receives each error message and
 * does nothing with it.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdError;

public final class SilentAdErrorListener implements OnAdError {
   public static final SilentAdErrorListener INSTANCE = new SilentAdErrorListener();
   @Override
   public final void adError(String it) {
   }
   
  }
