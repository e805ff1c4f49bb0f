/*
 * Runs a CameraX preview with a capture use case, turns each captured frame upright, and hands it
 * on to DetectObjectAct. Camera permission is requested on every resume, and on success the
 * preview and capture use cases are bound after a post to mView.d. Switching lenses rebinds
 * everything with the new lens. A capture decodes the image on a single-thread executor, stores
 * the upright bitmap in the companion's capturedBitmap, then, on the view model's scope, starts
 * DetectObjectAct and re-enables the control that was disabled when the capture began.
 */
package com.zentarex.yj.search.detect

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.AppLogger
import com.chuanglan.shanyan_sdk.ActTakePhotoBinding
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher
import androidx.camera.core.ImageCaptureException
import com.chuanglan.shanyan_sdk.TakePhotoViewModel
import com.example.commonlibrary.BaseApplication
import com.google.common.util.concurrent.ListenableFuture
import com.zentarex.yj.R
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.main.PermissionHelper
import com.zentarex.yj.main.PermissionLegacy
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class TakePhotoActivity : BaseVMActivity<TakePhotoViewModel, ActTakePhotoBinding>() {

    companion object TakePhotoCompanion {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), TakePhotoActivity::class.java).apply {
                val holderIntent = DetectObjectAct.createIntent(null)
                // The DetectObjectAct intent travels as the NextStep extra and is handed to
                // mVM.keepNextStep when the page is created.
                putExtra("NextStep", holderIntent)
            }
        }

        /**
         * Shared across instances, this bitmap hands the latest capture to the next screen, and
         * each new capture overwrites it.
         */
        var capturedBitmap: Bitmap? = null
    }

    private var lensFacing = CameraSelector.LENS_FACING_BACK

    private val cameraExecutor = Executors.newSingleThreadExecutor()

    override fun getLayout() = R.layout.act_take_photo

    override fun onDestroy() {
        cameraExecutor.shutdown()
        // Waits up to 300 ms on the calling thread so that a capture callback already running on
        // the executor can finish.
        cameraExecutor.awaitTermination(300, TimeUnit.MILLISECONDS)
        super.onDestroy()
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.keepNextStep(intent.getParcelableExtra<Parcelable>("NextStep") as? Intent, this)
        mView.b.setOnClickListener {
            // Flips between the back and front lens, then rebinds so the camera restarts with the
            // new lens.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK)
                CameraSelector.LENS_FACING_FRONT else
                CameraSelector.LENS_FACING_BACK
            postStartCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the settings screen with the permission
        // granted starts the camera.
        PermissionHelper.requestPermissions(object : PermissionLegacy.RequestPermissionCallBack {
            override fun onRequestPermissionSuccess() {
                postStartCamera()
            }

            override fun onRequestPermissionFailure() {
                MessageDialog.newInstance().setMsg("需要摄像头权限，请到【设置】【应用】打开")
                    .setButton("取消", "确认").setOnClickListener {
                        // The dialog's click listener opens this app's details settings page,
                        // where the permission can be granted.
                        AppDetailsSettingsLauncher.openAppDetails(this@TakePhotoActivity)
                    }.show(supportFragmentManager, "")
            }

        }, this, Manifest.permission.CAMERA)
    }

    /**
     * Posting to mView.d runs the bind after the view's queued work, so its display is read once
     * the view is attached.
     */
    private fun postStartCamera() = mView.d.post {
        bindCameraProvider()
    }

    private fun bindCameraProvider() {
        val rotation = mView.d.display.rotation
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider is ready, with the rotation taken
        // at post time.
        cameraProviderFuture.addListener({ bindUseCases(cameraProviderFuture, rotation) }, ContextCompat.getMainExecutor(this))
    }

    private fun bindUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, rotation: Int) {
        // The future has completed when the listener fires, so get() returns without waiting.
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setTargetRotation(rotation)
            .build()

        val captureCase = ImageCapture.Builder()
            .setTargetRotation(rotation)
            .setTargetResolution(Size(1080, 1920))
            .build()

        // The handler is replaced on each bind, so a capture always uses the ImageCapture bound
        // most recently.
        mView.a.setOnClickListener {
            onCaptureClick(captureCase, it)
        }

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // Unbinding first lets a rebind, such as after a lens switch, replace the earlier use
        // cases instead of adding to them.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, captureCase)
        preview.setSurfaceProvider(mView.d.surfaceProvider)
    }

    private fun onCaptureClick(captureCase: ImageCapture, view: View) {
        // The control stays disabled until the success or error callback re-enables it, which
        // blocks overlapping captures.
        view.isEnabled = false
        takePhoto(captureCase)
    }

    private fun takePhoto(capture: ImageCapture) {
        // Callbacks run on cameraExecutor rather than the main thread, so view changes below are
        // launched on mVM.viewModelScope.
        capture.takePicture(cameraExecutor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(imp: ImageProxy) {
                val buffer = imp.planes[0].buffer
                // Copies all remaining bytes of the first plane so BitmapFactory can decode them
                // as one encoded image.
                val bytes = ByteArray(buffer.remaining()).let {
                    buffer.get(it)
                    it
                }
                var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val berfore = bitmap.width
                val beforeheight = bitmap.height

                val matrix = Matrix()
                //创建Matrix 根据参数旋转
                if (berfore > beforeheight) {
                    //旋转角度，可正可负
                    matrix.setRotate(90f)
                    val half1 = beforeheight / 2.0f
                    val half2 = berfore / 2.0f
                    // For a 1920×1080 frame, half1 = 540 and half2 = 960, so the pre-translation
                    // is (−420, 420) before the 90° rotation; createBitmap sizes its output to the
                    // mapped bounds, giving a 1080×1920 bitmap.
                    matrix.preTranslate(half1 - half2, -(half2 - half1))
                }

                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0,
                    berfore, beforeheight, matrix, true
                )
                // The bitmap is stored before DetectObjectAct is started, so it is already in
                // place when the next screen opens.
                capturedBitmap = rotatedBitmap
                mVM.viewModelScope.launch {
                    mVM.startActivity(DetectObjectAct.createIntent(null))
                    mView.a.isEnabled = true
                }
                // Closing the ImageProxy releases the frame so the next capture can proceed.
                imp.close()

                AppLogger.debug("we" + rotatedBitmap.height + bitmap.width)
            }

            override fun onError(exception: ImageCaptureException) {
                mVM.viewModelScope.launch {
                    // After a failed capture the control is re-enabled so the user can try again.
                    mView.a.isEnabled = true
                }
            }
        })
    }
}
