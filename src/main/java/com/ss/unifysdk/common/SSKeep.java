/*
 * Marks a class that is created by name, such as an ad adapter, so that shrinking keeps it.
 */
package com.ss.unifysdk.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SSKeep
{
}
