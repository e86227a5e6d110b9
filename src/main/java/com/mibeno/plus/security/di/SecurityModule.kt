package com.mibeno.plus.security.di

import com.mibeno.plus.security.data.RootDetectionRepositoryImpl
import com.mibeno.plus.security.domain.RootDetectionRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds the root detection repository that the security check's use case reads.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SecurityModule {

    @Binds
    @Singleton
    abstract fun bindRootDetectionRepository(impl: RootDetectionRepositoryImpl): RootDetectionRepository
}
