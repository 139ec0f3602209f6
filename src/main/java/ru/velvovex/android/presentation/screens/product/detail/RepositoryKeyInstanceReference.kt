/*
 * Kodein type token for the nested RepositoryKey type of ProductInfoRepository, the same type as
 * RepositoryKeyMultitonReference.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.ProductInfoRepository

class RepositoryKeyInstanceReference : TypeReference<ProductInfoRepository.RepositoryKey>()
