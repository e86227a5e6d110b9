/*
 * Hilt module that supplies KpiTracker instances tagged "hilt_tracker".
 */
package com.mibeno.plus.dagger

import com.mibeno.plus.kpi.KpiTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dependency injection setup for the KPI module.
 */
@Module
@InstallIn(SingletonComponent::class)
class KpiModule {

    /**
     * Unscoped, so each injection gets a new tracker with its own metrics map.
     */
    @Provides
    fun provideKpiTracker(): KpiTracker {
        return KpiTracker("hilt_tracker")
    }
}
