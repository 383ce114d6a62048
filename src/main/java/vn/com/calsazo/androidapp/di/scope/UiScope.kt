/*
 * Annotation kept at runtime, so reflection can read it from annotated elements.
 */
package vn.com.calsazo.androidapp.di.scope

@Retention(AnnotationRetention.RUNTIME)
annotation class UiScope
