/*
 * Maps shop web links to app deeplinks. fixUrlPath checks the URL against three host variants for
 * products and then three for alternative categories, and picks a builder. The builder parses the
 * URL path, removes the segment name and every slash, and appends what is left to the matching
 * deeplink prefix.
 */
package ru.velvovex.android.presentation.common

import java.net.URL

// Rewrites product and alternative-category web links into in-app deeplinks
class UrlLinkFixer {

    companion object {
        private const val PATH_ORIGINAL_ALTERNATIVE = "https://shop.example/alternative/"
        private const val PATH_ORIGINAL_ALTERNATIVE_BL = "https://bl.shop.example/alternative/"
        private const val PATH_ORIGINAL_ALTERNATIVE_KZ = "https://kz.shop.example/alternative/"

        const val PATH_ORIGINAL_CATALOG = "https://shop.example/catalog/"
        const val PATH_ORIGINAL_CATALOG_BL = "https://bl.shop.example/catalog/"
        const val PATH_ORIGINAL_CATALOG_KZ = "https://kz.shop.example/catalog/"

        const val PATH_SEGMENT_CATALOG = "/catalog/"

        private const val PATH_SEGMENT_PRODUCT = "/product/"
        private const val PATH_ORIGINAL_PRODUCT = "https://shop.example/product/"
        private const val PATH_ORIGINAL_PRODUCT_BL = "https://bl.shop.example/product/"
        private const val PATH_ORIGINAL_PRODUCT_KZ = "https://kz.shop.example/product/"

        private const val PATH_SEGMENT_ALTERNATIVE = "/alternative/"

        private const val DEEPLINK_PRODUCT = "kari://catalog/showProductDetail/?articul="
        const val DEEPLINK_CATALOG = "kari://catalog/showCategory/"
        private const val DEEPLINK_ALTERNATIVE = "kari://pages/showAlternativeCategory/"

        /**
         * Product prefixes are tested first, so a URL containing both a product and an alternative
         * prefix becomes a product deeplink. Returns null when neither set matches.
         */
        fun fixUrlPath(originalUrl: String): String? {
            when {
                originalUrl.containsVarArg(
                    PATH_ORIGINAL_PRODUCT,
                    PATH_ORIGINAL_PRODUCT_KZ,
                    PATH_ORIGINAL_PRODUCT_BL
                ) -> return makeNewProductDeeplink(originalUrl)

                originalUrl.containsVarArg(
                    PATH_ORIGINAL_ALTERNATIVE,
                    PATH_ORIGINAL_ALTERNATIVE_KZ,
                    PATH_ORIGINAL_ALTERNATIVE_BL
                ) -> return makeNewAlternativeDeeplink(originalUrl)

                else -> return null
            }
        }

        /**
         * Returns true at the first argument found anywhere in the string, not only at its start.
         * Returns false when no arguments are given.
         */
        fun String.containsVarArg(vararg str: String): Boolean {
            for (s in str) {
                if (this.contains(s)) {
                    return true
                }
            }
            return false
        }

        private fun makeNewProductDeeplink(originalUrl: String): String {
            val path = URL(originalUrl).path
            return "$DEEPLINK_PRODUCT${path.replace(PATH_SEGMENT_PRODUCT, "").replace("/", "")}"
        }

        private fun makeNewAlternativeDeeplink(originalUrl: String): String {
            val path = URL(originalUrl).path
            // Every slash is removed, so a nested path "/alternative/a/b" yields "ab" after the
            // prefix.
            return "$DEEPLINK_ALTERNATIVE${path.replace(PATH_SEGMENT_ALTERNATIVE, "").replace("/", "")}"
        }
    }
}
