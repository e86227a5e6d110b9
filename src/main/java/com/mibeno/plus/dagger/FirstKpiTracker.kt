package com.mibeno.plus.dagger

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Qualifier for first app performance tracker. */
@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class FirstKpiTracker
