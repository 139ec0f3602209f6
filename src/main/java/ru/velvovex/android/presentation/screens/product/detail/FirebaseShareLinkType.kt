/*
 * Kodein type token carrying this package's FirebaseShareLink for type-based lookup.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

class FirebaseShareLinkType : TypeReference<FirebaseShareLink>()
