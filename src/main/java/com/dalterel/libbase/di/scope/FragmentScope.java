/*
 * Dagger scope annotation retained at runtime; a component and the bindings it marks share one
 * instance per component.
 */
package com.dalterel.libbase.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
