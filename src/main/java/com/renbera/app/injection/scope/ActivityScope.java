/*
 * Dagger scope annotation: a binding carrying it gets one instance per component that declares
 * this scope.
 */
package com.renbera.app.injection.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ActivityScope {
}
