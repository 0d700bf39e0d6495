package app.di.provider;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.net.ApiService;

import e.b.b_2;
import g.a.a_2;

/**
 * Dagger-style factory with no module; it calls the OrderRepository constructor directly.
 */
public final class OrderRepositoryFactory implements b_2<OrderRepository> {
  public final a_2<ApiService> apiServiceProvider;
  public final a_2<GreenDaoUtils> greenDaoUtilsProvider;

  public OrderRepositoryFactory(a_2<ApiService> apiServiceProvider,
                                a_2<GreenDaoUtils> greenDaoUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.greenDaoUtilsProvider = greenDaoUtilsProvider;
  }

  @Override
  public OrderRepository get() {
    // Each get() builds a new repository, so isFirstPage and the cached user are not shared
    // between instances.
    return new OrderRepository(apiServiceProvider.get(), greenDaoUtilsProvider.get());
  }

  public static b_2<OrderRepository> create(a_2<ApiService> apiServiceProvider,
                                            a_2<GreenDaoUtils> greenDaoUtilsProvider) {
    return new OrderRepositoryFactory(apiServiceProvider, greenDaoUtilsProvider);
  }
}
