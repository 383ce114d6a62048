/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it. equals and
 * hashCode delegate to the wrapped function, so two wrappers of one function count as the same
 * observer.
 */
package vn.com.calsazo.androidapp.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
      FunctionAdapter {

      override fun equals(o: Any?): Boolean {
        if (o is Observer<*> && o is FunctionAdapter) {
          return functionDelegate == o.functionDelegate
        }
        return false
      }

      override fun getFunctionDelegate(): Function<*> {
        return function
      }

      override fun hashCode(): Int {
        return functionDelegate.hashCode()
      }

      override fun onChanged(o: Any?) {
        function.invoke(o)
      }
    }
