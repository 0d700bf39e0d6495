package app.di.provider;

import android.content.Context;

import e.b.b_2;
import e.b.d_2;

/**
 * dagger 生成的工厂类，提供 AppModule#getContext 的返回值
 */
public final class ContextFactory implements b_2<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.getContext();
    // Passes the module's context through d_2.a with Dagger's null message, so a null context is
    // rejected here rather than reaching consumers.
    d_2.a(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static b_2<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
