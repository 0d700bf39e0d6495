package app.common;

/**
 * Hands out a fresh LoadingDialog on every get call; nothing is shared.
 */
public final class LoadingDialogProvider implements e.b.b_2<LoadingDialog> {
  public static final LoadingDialogProvider INSTANCE = new LoadingDialogProvider();

  public static e.b.b_2<LoadingDialog> getProvider() {
    return INSTANCE;
  }

  @Override
  public LoadingDialog get() {
    return new LoadingDialog();
  }
}
