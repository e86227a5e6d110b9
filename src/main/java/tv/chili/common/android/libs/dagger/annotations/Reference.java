/*
 * Qualifier that separates same-typed date bindings by a format key; with no value given it
 * selects the ISO8601 key.
 */
package tv.chili.common.android.libs.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Date reference
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Reference {

    String ISO8601 = "ISO8601";
    String RFC1123 = "RFC1123";

    String value() default ISO8601;
}
