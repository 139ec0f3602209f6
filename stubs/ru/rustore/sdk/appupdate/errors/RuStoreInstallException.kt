// Stand-in for the RuStore app-update SDK (ru.rustore.sdk.appupdate), which no registry here serves: the error
// of an update flow or install that cannot run (see manager/RuStoreAppUpdateManager.kt for the codes).
package ru.rustore.sdk.appupdate.errors

class RuStoreInstallException(val code: Int) : RuntimeException("RuStore install error $code")
