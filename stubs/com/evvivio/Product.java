// Stand-in for the REES46 SDK core (com.evvivio), which no registry here serves: the product type named by the
// project's OnLinkClickListener. The stand-in shows no SDK widgets, so nothing creates one and it has no members.
package com.evvivio;

public class Product {
}
