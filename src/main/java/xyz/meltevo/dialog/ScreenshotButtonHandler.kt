/*
 * Handles presses of the screenshot buttons for a form item, refusing with a limit dialog once the
 * item store holds three or more screenshots. CAMERA captures through the screenshot controller.
 * ATTACH opens a gallery picker whose items are reloaded from MediaStore, newest first. Both paths
 * add the resulting bitmaps to host.screenshotItemStore and then call host.applyFieldValue. If
 * storage read permission is not granted, a permission dialog is shown instead, and dismissing it
 * tries to open the app's system settings page.
 */
package xyz.meltevo.dialog

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat

internal class ScreenshotButtonHandler(
    private val host: ScreenshotFormItem
) : DataReceiver {
    override fun deliver(buttonType: ScreenshotButtonType) {
        val max: Int = host.screenshotItemStore.items.size

        // The store count is checked before any capture, so with three items neither button does
        // anything beyond showing the limit dialog, whose dismissal has no action.
        if(max >= 3) {
            host.screenshotDialogProvider.get().apply {
                dialogType = ScreenshotRequirement.MAX_SCREENSHOT_NUMBER
                onDismiss = null
            }.show()
            return
        }

        when (buttonType) {
            ScreenshotButtonType.CAMERA -> {
                host.screenshotController.startScreenshot { bitmap ->
                    host.screenshotItemStore.addItem(bitmap)
                    // The bitmap is stored before applyFieldValue runs, so the field value
                    // includes the new screenshot.
                    host.applyFieldValue()
                }
            }

            ScreenshotButtonType.ATTACH -> {
                val activity: Activity = host.activity

                if(
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val attachDialog = host.attachScreenshotDialog
                    attachDialog.apply {
                        // The result callback is attached before show, and every bitmap the picker
                        // returns is added before a single applyFieldValue call.
                        setResultCallback { bitmaps ->
                            bitmaps.forEach { host.screenshotItemStore.addItem(it) }
                            host.applyFieldValue()
                        }
                    }.apply { show() }

                    // Reload the gallery images, newest first
                    with(attachDialog.galleryAdapter) {
                        // Any earlier selection and list are cleared, so each opening starts with
                        // nothing selected and a fresh list.
                        selectedItems.clear()
                        items.clear()
                        val cursor = contextProvider.context.contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            arrayOf("_id", "date_added"),
                            null,
                            null,
                            "date_added DESC"
                        )
                        // A null cursor yields an empty list, and a cursor with zero rows yields
                        // an empty list as well.
                        val uris: List<Uri> = if(cursor != null) {
                            val loaded = ArrayList<Uri>()
                            if(cursor.count > 0) {
                                cursor.moveToFirst()
                                // Walks exactly count rows from the first, building each content
                                // Uri from the row's _id.
                                for(i in 1..cursor.count) {
                                    loaded.add(
                                        ContentUris.withAppendedId(
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            cursor.getInt(cursor.getColumnIndex("_id")).toLong()
                                        )
                                    )
                                    cursor.moveToNext()
                                }
                            }
                            cursor.close()
                            loaded
                        } else {
                            emptyList()
                        }
                        items.addAll(uris)
                        notifyDataSetChanged()
                        // Reports the selection count after the reload, which is zero because of
                        // the clear above, and does nothing if no listener is set.
                        selectionListener?.onSelectionCountChanged(selectedItems.size)
                    }
                } else {
                    // Without the permission the picker never opens, and dismissing this dialog
                    // starts the settings screen.
                    host.screenshotDialogProvider.get().apply {
                        dialogType = ScreenshotRequirement.EXT_STORAGE_PERMISSION
                        onDismiss = {
                            try {
                                val currentActivity: Activity = host.activity
                                // The intent targets this app's own details screen through a
                                // package: Uri, and any exception from startActivity is caught and
                                // ignored.
                                currentActivity.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                                    data = Uri.fromParts("package", currentActivity.packageName, null)
                                })
                            } catch(e: Exception) {}
                        }
                    }.show()
                }
            }
        }
    }
}
