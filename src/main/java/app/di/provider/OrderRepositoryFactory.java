/*
 * Creates an OrderRepository from an ApiService and a GreenDaoUtils taken from its two providers.
 * It keeps no instance: each get() builds a new repository, whose constructor calls query() again,
 * so each repository holds whatever user query() returned at the moment it was created.
 */
package app.di.provider;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.net.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<OrderRepository> {
  public final Provider<ApiService> apiServiceProvider;
  public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

  public OrderRepositoryFactory(Provider<ApiService> apiServiceProvider,
                                Provider<GreenDaoUtils> greenDaoUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.greenDaoUtilsProvider = greenDaoUtilsProvider;
  }

  @Override
  public OrderRepository get() {
    // The ApiService is resolved before GreenDaoUtils, as Java evaluates arguments left to right.
    return new OrderRepository(apiServiceProvider.get(), greenDaoUtilsProvider.get());
  }

  public static Factory<OrderRepository> create(Provider<ApiService> apiServiceProvider,
                                            Provider<GreenDaoUtils> greenDaoUtilsProvider) {
    return new OrderRepositoryFactory(apiServiceProvider, greenDaoUtilsProvider);
  }
}
