/*
 * Produces a GetUserUseCase by resolving a UserApi and handing it to
 * UserModule.provideGetUserUseCase. The factory is built through create and fetches the API on
 * every get().
 */
package tv.chili.android.fifacommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.user.retrofit.UserApi;
import tv.chili.android.fifacommon.user.usecases.GetUserUseCase;

public final class UserModule_ProvideGetUserUseCaseFactory implements Factory<GetUserUseCase> {
  private final UserModule module;

  private final Provider<UserApi> userApiProvider;

  private UserModule_ProvideGetUserUseCaseFactory(UserModule module,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Goes back to the UserApi provider on each call instead of holding an instance.
    return provideGetUserUseCase(module, userApiProvider.get());
  }

  public static UserModule_ProvideGetUserUseCaseFactory create(UserModule module,
      Provider<UserApi> userApiProvider) {
    return new UserModule_ProvideGetUserUseCaseFactory(module, userApiProvider);
  }

  public static GetUserUseCase provideGetUserUseCase(UserModule instance, UserApi api) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserUseCase(api));
  }
}
