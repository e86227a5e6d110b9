/*
 * Dagger factory for MockOptionsClientRepositoryImpl, which takes no dependencies, so one factory
 * instance is shared while each get still constructs a new repository.
 */
package tv.chili.services.data.optionsclient.repo;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MockOptionsClientRepositoryImpl_Factory implements Factory<MockOptionsClientRepositoryImpl> {
  @Override
  public MockOptionsClientRepositoryImpl get() {
    return newInstance();
  }

  public static MockOptionsClientRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockOptionsClientRepositoryImpl newInstance() {
    return new MockOptionsClientRepositoryImpl();
  }

  // The holder is initialised on first access from create, so the class loader builds the shared
  // factory lazily and only once.
  public static final class InstanceHolder {
    static final MockOptionsClientRepositoryImpl_Factory INSTANCE = new MockOptionsClientRepositoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
