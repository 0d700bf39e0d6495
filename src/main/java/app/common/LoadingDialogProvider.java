/*
 * Dagger factory, reached through one shared INSTANCE, that returns a new LoadingDialog on every
 * get call.
 */
package app.common;

public final class LoadingDialogProvider implements dagger.internal.Factory<LoadingDialog> {
  public static final LoadingDialogProvider INSTANCE = new LoadingDialogProvider();

  public static dagger.internal.Factory<LoadingDialog> getProvider() {
    return INSTANCE;
  }

  @Override
  public LoadingDialog get() {
    return new LoadingDialog();
  }
}
