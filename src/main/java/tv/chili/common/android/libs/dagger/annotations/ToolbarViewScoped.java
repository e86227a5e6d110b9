package tv.chili.common.android.libs.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Annotation for the ToolbarView scope
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ToolbarViewScoped {
}
