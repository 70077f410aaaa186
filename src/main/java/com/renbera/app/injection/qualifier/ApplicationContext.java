/*
 * Runtime-retained qualifier that marks the app-wide Context, so it is not confused with an
 * ActivityContext binding.
 */
package com.renbera.app.injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
