package tv.chili.common.android.libs.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Semibold font
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Semibold {
}
