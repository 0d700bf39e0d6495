/*
 * Supplies GetCarAddressPresenter objects for injection. get builds a new presenter with the
 * no-argument constructor, then runs the members injector on it, so injected fields are set before
 * any caller receives the object.
 */
package app.di.getcaraddress;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetCarAddressPresenterFactory implements Factory<GetCarAddressPresenter> {
  public final MembersInjector<GetCarAddressPresenter> membersInjector;

  public GetCarAddressPresenterFactory(
      MembersInjector<GetCarAddressPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<GetCarAddressPresenter> create(
      MembersInjector<GetCarAddressPresenter> membersInjector) {
    return new GetCarAddressPresenterFactory(membersInjector);
  }

  @Override
  public GetCarAddressPresenter get() {
    // A fresh presenter on every call; this factory keeps no instance between calls.
    GetCarAddressPresenter instance = new GetCarAddressPresenter();
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
