/*
 * Shows a two-button alert that cannot be cancelled, and loads drawables. loadDrawable prefers an
 * AppCompatResources.getDrawable method found once by reflection in the static initializer, and
 * falls back to Context.getDrawable. appContext must be set before loadDrawable is called.
 */
package app.ui.compat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Method;

public final class DialogUtils {
  
  static {
    Api23Method lookup = new Api23Method();
    try {
      // If the class or method is missing, the exception is swallowed and method stays null, which
      // sends every load to the fallback.
      lookup.method = Class.forName("android.support.v7.content.res.AppCompatResources").getMethod("getDrawable", Context.class, int.class);
    } catch (Exception ignored) {
    }
    appCompatDrawable = lookup;
  }
  
  @SuppressLint("StaticFieldLeak") public static Context appContext = null;
  public static final DialogUtils.Api23Method appCompatDrawable;
  
  /**
   * Both buttons share one callback, which tells them apart by the which argument. Because
   * setCancelable is false, the back key or a touch outside does not dismiss the dialog.
   */
  public static void showAlert(String title, String message, Context context, String ok, String cancel, DialogInterface.OnClickListener callback) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setPositiveButton(ok, callback);
    builder.setCancelable(false);
    builder.setNegativeButton(cancel, callback);
    builder.create().show();
  }
  
  public static Drawable loadDrawable(int id) throws Resources.NotFoundException {
    DialogUtils.CachedMethod lookup = DialogUtils.appCompatDrawable;
    if(lookup.method != null) {
      try {
        // The target is a static method, so invoke takes null as its receiver.
        return (Drawable)lookup.method.invoke(null, appContext, id);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception ignored) {
        // Clearing the cached method after a checked reflection failure makes later calls skip
        // straight to Context.getDrawable. Runtime exceptions are rethrown without changing the
        // cache.
        lookup.method = null;
      }
    }

    return appContext.getDrawable(id);
  }
  
  public static class CachedMethod {
    
    public Method method;
    
  }
  
  @TargetApi(21)
  public static class Api21Method extends DialogUtils.CachedMethod {
    
  }
  
  @TargetApi(23)
  public static final class Api23Method extends DialogUtils.Api21Method {
    
  }
}
