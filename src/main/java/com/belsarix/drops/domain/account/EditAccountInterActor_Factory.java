/*
 * Supplies EditAccountInterActor objects to Dagger from eight providers, one per account update
 * use case. The constructor and create() only store the providers; nothing is resolved until
 * get(), which pulls one value from each and passes all eight to newInstance. newInstance mirrors
 * the interactor's constructor parameter for parameter, so the fields, get(), create() and
 * newInstance must all change together if that constructor changes.
 */
package com.belsarix.drops.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountInterActor_Factory implements Factory<EditAccountInterActor> {
  /**
   * Fields hold providers rather than instances, so each dependency's scope is set by how its
   * provider is bound, not by this factory.
   */
  private final Provider<UpdateNameUseCase> updateNameUseCaseProvider;

  private final Provider<UpdateEmailUaeCase> updateEmailUaeCaseProvider;

  private final Provider<UpdateNotifyUserUseCase> updateNotifyUserUseCaseProvider;

  private final Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

  private final Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider;

  private final Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider;

  private final Provider<UpdateWithKidsUseCase> updateWithKidsUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  public EditAccountInterActor_Factory(
      Provider<UpdateNameUseCase> updateNameUseCaseProvider,
      Provider<UpdateEmailUaeCase> updateEmailUaeCaseProvider,
      Provider<UpdateNotifyUserUseCase> updateNotifyUserUseCaseProvider,
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider,
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider,
      Provider<UpdateWithKidsUseCase> updateWithKidsUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
    // Every provider type differs, so passing arguments in the wrong order fails to compile
    // instead of crossing dependencies.
    this.updateNameUseCaseProvider = updateNameUseCaseProvider;
    this.updateEmailUaeCaseProvider = updateEmailUaeCaseProvider;
    this.updateNotifyUserUseCaseProvider = updateNotifyUserUseCaseProvider;
    this.updatePasswordUseCaseProvider = updatePasswordUseCaseProvider;
    this.updatePhoneUseCaseProvider = updatePhoneUseCaseProvider;
    this.updateBirthdayUseCaseProvider = updateBirthdayUseCaseProvider;
    this.updateWithKidsUseCaseProvider = updateWithKidsUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
  }

  @Override
  public EditAccountInterActor get() {
    // Java evaluates arguments left to right, so providers are queried in field order; if one
    // throws, the later ones are never called and no interactor is built.
    return newInstance(updateNameUseCaseProvider.get(), updateEmailUaeCaseProvider.get(), updateNotifyUserUseCaseProvider.get(), updatePasswordUseCaseProvider.get(), updatePhoneUseCaseProvider.get(), updateBirthdayUseCaseProvider.get(), updateWithKidsUseCaseProvider.get(), updateUserUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and caches nothing; it is equivalent to calling the
   * constructor.
   */
  public static EditAccountInterActor_Factory create(
      Provider<UpdateNameUseCase> updateNameUseCaseProvider,
      Provider<UpdateEmailUaeCase> updateEmailUaeCaseProvider,
      Provider<UpdateNotifyUserUseCase> updateNotifyUserUseCaseProvider,
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider,
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider,
      Provider<UpdateWithKidsUseCase> updateWithKidsUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
    return new EditAccountInterActor_Factory(updateNameUseCaseProvider, updateEmailUaeCaseProvider, updateNotifyUserUseCaseProvider, updatePasswordUseCaseProvider, updatePhoneUseCaseProvider, updateBirthdayUseCaseProvider, updateWithKidsUseCaseProvider, updateUserUseCaseProvider);
  }

  /**
   * Builds the interactor from use cases the caller already holds; get() also ends here, so within
   * this factory it is the only place the interactor's constructor is called.
   */
  public static EditAccountInterActor newInstance(UpdateNameUseCase updateNameUseCase,
      UpdateEmailUaeCase updateEmailUaeCase, UpdateNotifyUserUseCase updateNotifyUserUseCase,
      UpdatePasswordUseCase updatePasswordUseCase, UpdatePhoneUseCase updatePhoneUseCase,
      UpdateBirthdayUseCase updateBirthdayUseCase, UpdateWithKidsUseCase updateWithKidsUseCase,
      UpdateUserUseCase updateUserUseCase) {
    return new EditAccountInterActor(updateNameUseCase, updateEmailUaeCase, updateNotifyUserUseCase, updatePasswordUseCase, updatePhoneUseCase, updateBirthdayUseCase, updateWithKidsUseCase, updateUserUseCase);
  }
}
