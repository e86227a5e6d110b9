/*
 * Contract that the activity's component is cast to in order to fill a
 * MobilePersonalAreaActivity's fields.
 */
package com.velnero.features.personal_area;

public interface MobilePersonalAreaActivity_GeneratedInjector {
  void injectMobilePersonalAreaActivity(MobilePersonalAreaActivity mobilePersonalAreaActivity);
}
