/*
 * Asks the user for runtime permissions one at a time, showing a tips dialog before each system
 * request. requestPermissions keeps only the permissions not yet granted, in a deque, and picks a
 * fragment manager from the activity or fragment that owns the request. showPermissionTips and
 * requestFirstPermission then call each other over that shared deque: the dialog shows the head,
 * and agreeing polls and requests it. The chain ends with the callback's success or failure, or,
 * for RequestPermissionCallBack2 only, disagree. A separate flag records whether write storage
 * access was found granted.
 */
package com.zentarex.yj.main

import android.Manifest
import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Deque
import java.util.LinkedList

object PermissionHelper {
    /**
     * Once a check finds write access granted this stays true and is never checked again.
     */
    private var storagePermissionRequested = false

    fun initStoragePermission(act: FragmentActivity) {
        if (!storagePermissionRequested) {
            storagePermissionRequested = RxPermissions(act).isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    fun hasStoragePermission(): Boolean {
        return storagePermissionRequested
    }

    // Requests the head of the queue, then shows the tips for the next one once granted
    @SuppressLint("CheckResult")
    fun requestFirstPermission(
        permissions: RxPermissions,
        back: PermissionLegacy.RequestPermissionCallBack,
        manager: FragmentManager,
        deque: Deque<String>,
    ) {
        // pollFirst removes the head before the request, so the next tips dialog peeks at the
        // following entry.
        permissions.request(
            deque.pollFirst()
        ).subscribe { granted ->
            if (granted) {
                if (!deque.isEmpty()) {
                    showPermissionTips(permissions, back, manager, deque)
                } else {
                    back.onRequestPermissionSuccess()
                }
            } else {
                back.onRequestPermissionFailure()
            }
        }
    }


    @SuppressLint("CheckResult")
    fun requestPermissions(
        requestPermission: PermissionLegacy.RequestPermissionCallBack,
        fragManagerOwner: Any,
        vararg permissions: String
    ) {
        // An empty list returns without calling any callback.
        if (permissions.isEmpty()) {
            return
        }
        val permissions1: RxPermissions
        if (fragManagerOwner is FragmentActivity) {
            permissions1 = RxPermissions(fragManagerOwner)
        } else if (fragManagerOwner is Fragment) {
            permissions1 = RxPermissions(fragManagerOwner)
        } else {
            // An owner that is neither a FragmentActivity nor a Fragment returns silently, with no
            // callback.
            return
        }

        val arrayDeque = LinkedList<String>()
        permissions.forEach {
            if (!permissions1.isGranted(it)) {
                arrayDeque.offerLast(it)
            }
        }
        // If everything is already granted, success is reported at once and no dialog is shown.
        if (arrayDeque.size == 0) {
            requestPermission.onRequestPermissionSuccess()
            return
        } else {
            // Write access is asked for instead of a separate read request
            if (arrayDeque.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // For example, [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] becomes
                // [WRITE_EXTERNAL_STORAGE].
                arrayDeque.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            val manager = if (fragManagerOwner is FragmentActivity) {
                fragManagerOwner.supportFragmentManager
            } else {
                (fragManagerOwner as Fragment).childFragmentManager
            }
            showPermissionTips(permissions1, requestPermission, manager, arrayDeque)
        }
    }

    private fun showPermissionTips(
        permissions: RxPermissions,
        back: PermissionLegacy.RequestPermissionCallBack,
        manager: FragmentManager,
        deque: Deque<String>,
    ) {
        // peekFirst leaves the entry queued, and requestFirstPermission removes it once the user
        // agrees.
        PermissionTipsDialog.newInstance(
            deque.peekFirst()
        ) { agree ->
            if (agree) {
                requestFirstPermission(permissions, back, manager, deque)
            } else {
                // A plain RequestPermissionCallBack gets no call when the user declines.
                if (back is PermissionLegacy.RequestPermissionCallBack2) {
                    back.onRequestPermissionDisagree()
                }
            }
        }.show(manager, "PermissionTips")
    }
}
