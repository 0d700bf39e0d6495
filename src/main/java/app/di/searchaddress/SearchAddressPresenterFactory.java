/*
 * Supplies SearchAddressPresenter objects. get creates a new presenter with the no-argument
 * constructor and runs the members injector on it before returning.
 */
package app.di.searchaddress;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchAddressPresenterFactory implements Factory<SearchAddressPresenter> {
  public final MembersInjector<SearchAddressPresenter> membersInjector;

  public SearchAddressPresenterFactory(
      MembersInjector<SearchAddressPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<SearchAddressPresenter> create(
      MembersInjector<SearchAddressPresenter> membersInjector) {
    return new SearchAddressPresenterFactory(membersInjector);
  }

  @Override
  public SearchAddressPresenter get() {
    // Each call builds a fresh presenter; this factory keeps no instance between calls.
    SearchAddressPresenter instance = new SearchAddressPresenter();
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
