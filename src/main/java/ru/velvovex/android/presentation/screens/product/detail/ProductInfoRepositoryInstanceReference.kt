/*
 * Kodein type token for ProductInfoRepository, the same type as
 * ProductInfoRepositoryMultitonReference.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.ProductInfoRepository

class ProductInfoRepositoryInstanceReference : TypeReference<ProductInfoRepository>()
