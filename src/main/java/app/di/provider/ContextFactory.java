package app.di.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger 生成的工厂类，提供 AppModule#getContext 的返回值
 */
public final class ContextFactory implements Factory<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.getContext();
    // Passes the module's context through Preconditions.checkNotNull with Dagger's null message, so a null context is
    // rejected here rather than reaching consumers.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
