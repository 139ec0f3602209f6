/*
 * Kodein type token for ProductInfoRepository.RepositoryKey, the same type as
 * RepositoryKeyInstanceReference.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.ProductInfoRepository

class RepositoryKeyMultitonReference : TypeReference<ProductInfoRepository.RepositoryKey>()
