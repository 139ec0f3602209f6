/*
 * Asks for the runtime permissions that Bluetooth use needs and lists the paired Bluetooth
 * devices. checkBluetoothPermissions picks a permission set by API level and reports the result
 * through the granted and denied callbacks. Each subscription goes into the caller's
 * CompositeDisposable, so disposing it drops any pending results. getBluetoothDevices works on its
 * own and reads only devices that are already bonded.
 */
package ru.gc986.printers.support

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import com.vanniktech.rxpermission.Permission
import com.vanniktech.rxpermission.RealRxPermission
import io.reactivex.disposables.CompositeDisposable

class DeviceScanner {


    fun checkBluetoothPermissions(
        compositeDisposable: CompositeDisposable,
        context: Context,
        permissionGranded: () -> Unit,
        permissionDenied: () -> Unit,
    ) {
        // API 31 and newer require BLUETOOTH_CONNECT and BLUETOOTH_SCAN at runtime, so this branch
        // requests the longer list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkBluetoothPermissionsForActualOS(
                compositeDisposable,
                context,
                permissionGranded,
                permissionDenied
            )
        } else {
            checkBluetoothPermissionsForOldOS(
                compositeDisposable,
                context,
                permissionGranded,
                permissionDenied
            )
        }
    }

    private fun checkBluetoothPermissionsForActualOS(
        compositeDisposable: CompositeDisposable,
        context: Context,
        permissionGranded: () -> Unit,
        permissionDenied: () -> Unit,
    ) {
        // requestEach emits one result per listed permission, so the callbacks run once per
        // permission. With six permissions, permissionGranded may run up to six times, and a
        // single check can call both callbacks.
        val requestEach = RealRxPermission.getInstance(context).requestEach(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADMIN
        )
        // A stream error is reported as a denial, and completion does nothing.
        compositeDisposable.add(
            requestEach
                .subscribe(
                    { permission ->
                        if (permission.state() == Permission.State.GRANTED) {
                            permissionGranded()
                        } else {
                            permissionDenied()
                        }
                    },
                    { permissionDenied() },
                    {}
                )
        )
    }

    private fun checkBluetoothPermissionsForOldOS(
        compositeDisposable: CompositeDisposable,
        context: Context,
        permisionGranded: () -> Unit,
        permissionDenied: () -> Unit,
    ) {

        // Below API 31 only the location permissions and the older BLUETOOTH permission are
        // requested. The callbacks still run once per permission, as in the newer branch.
        val requestEach = RealRxPermission.getInstance(context).requestEach(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH
        )
        compositeDisposable.add(
            requestEach
                .subscribe(
                    { permission ->
                        if (permission.state() == Permission.State.GRANTED) {
                            permisionGranded()
                        } else {
                            permissionDenied()
                        }
                    },
                    { permissionDenied() },
                    {}
                )
        )
    }

    fun getBluetoothDevices(): List<BluetoothDevice> {
        return try {
            val bluetoothAdapterLocal = BluetoothAdapter.getDefaultAdapter()
            // bondedDevices lists paired devices only. No discovery scan is started here.
            val devices = bluetoothAdapterLocal.bondedDevices
            devices.toList()
        } catch (e: Exception) {
            // Any failure, such as no adapter on the device or a missing permission, yields an
            // empty list instead of an exception.
            listOf()
        }
    }

}
