/*
 * Runtime-retained qualifier that marks an activity Context, so it is not confused with the
 * ApplicationContext binding.
 */
package com.renbera.app.injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
