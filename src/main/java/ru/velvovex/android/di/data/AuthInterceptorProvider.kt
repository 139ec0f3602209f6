/*
 * Creates the AuthInterceptor singleton. Its one constructor argument is filled with whatever the
 * container binds for that argument's type, which the compiler infers.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import ru.velvovex.android.data.retrofit.AuthInterceptor

internal class AuthInterceptorProvider : (NoArgSimpleBindingKodein<*>) -> AuthInterceptor {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): AuthInterceptor =
        AuthInterceptor(singleton.instance())
}
