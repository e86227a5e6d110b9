package tv.chili.common.android.libs.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Bold font
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Bold {
}
