/*
 * Callback for a clicked link, given either as a Product or as a raw string.
 */
package com.evvivio;

public interface OnLinkClickListener {
    boolean onClick(Product product);

    boolean onClick(String link);
}
